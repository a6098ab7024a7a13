/*
 * Cancelable dialog that shows a title, an amount and a QR code bitmap, which the caller fills in
 * after initView has found the views. Taps on the QR image and on the open-QR text both go to the
 * single OnViewClickListener, if one is set, and neither dismisses the dialog; only the close
 * image cancels it. Each tap is also reported to ThinkingData's auto-tracking.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.lang.QRUtil;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class UpiQrCodeDialog extends WidgetDialogNormalBase {

    public interface OnViewClickListener{
        void onClick();
    }

    /**
     * Public and also settable through setClickListener; while it is null the two open taps only
     * record analytics.
     */
    public OnViewClickListener clickListener;

    private TextView tvTitle;

    private TextView tvAmount;

    private ImageView imgQrCode;

    private ImageView imgClose;

    public UpiQrCodeDialog(Context context) {
        super(context, R.style.style_dialog);
        //设置点击外侧可以退出
        this.setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.upi_qrcode_dialog_layout;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvAmount = findViewById(R.id.tv_amount);
        imgQrCode = findViewById(R.id.img_qr_code);
        imgClose = findViewById(R.id.img_close);

        imgQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null){
                    clickListener.onClick();

                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        findViewById(R.id.tv_open_qr_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null){
                    clickListener.onClick();

                }

                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();

                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        // The QR image, the close image and the open-QR text are handed together to the base
        // class's initTouchView.
        initTouchView(this.imgQrCode, this.imgClose,findViewById(R.id.tv_open_qr_code));

    }

    public void setClickListener(OnViewClickListener onViewClickListener){
        this.clickListener = onViewClickListener;
    }


    /**
     * Null or empty titles are ignored and the layout's text stays; tvTitle must already be found
     * by initView.
     */
    public void setTvTitle(String title){
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
    }

    /**
     * Same rule as the title: an empty or null amount keeps the current text.
     */
    public void setAmount(String amount){
        if(!TextUtils.isEmpty(amount)){
            tvAmount.setText(amount);
        }
    }

    /**
     * The result of QRUtil.createCroppedQRCodeBitmap is drawn at 200 dp square. Any exception is printed and leaves the
     * previous image in place.
     */
    public void setQRCodeContent(String content){
        try {
            // Width and height are both dpToPx(200f), so the code is requested as a square sized
            // for the current screen density.
            Bitmap bitmap = QRUtil
                    .createCroppedQRCodeBitmap(content, null, this.dpToPx(200f), this.dpToPx(200f));
            imgQrCode.setImageBitmap(bitmap);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * applyDimension scales dp by the display density and the cast truncates; at density 2.75, 200
     * dp gives 550 px, and at 1.5 it gives 300.
     */
    public int dpToPx(float f) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics());
    }
}
