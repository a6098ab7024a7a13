/*
 * Renders a string as a large QR code in a cancelable dialog that a close icon dismisses. After
 * initView binds the image and the close icon, setQRCodeContent turns the content into a cropped
 * bitmap, 270 dp on each side, and puts it in the image view.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.lang.QRUtil;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class BigQrCodeDialog extends WidgetDialogNormalBase {

    private ImageView imgQrCode;
    private ImageView imgClose;

    public BigQrCodeDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.big_qrcode_dialog_layout;
    }

    @Override
    public void initView() {
        imgQrCode = findViewById(R.id.img_qr_code);
        imgClose = findViewById(R.id.img_close);

        // The close icon is the only view given a cancel handler here, and it reports the click
        // with an empty property string.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        initTouchView(imgClose);
    }

    /**
     * Any failure while the bitmap is built is printed and swallowed, so the image view keeps its
     * previous image.
     */
    public void setQRCodeContent(String content) {

        try {
            Bitmap qRCodeImg = QRUtil.createCroppedQRCodeBitmap(content, null, dpToPx(270), dpToPx(270));
            imgQrCode.setImageBitmap(qRCodeImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales density-independent pixels by the display density and truncates to int: 270 dp at
     * density 2.75 is 742.5, which becomes 742.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }
}
