/*
 * Shows a ready-made QR bitmap full size in a cancelable dialog. initView binds the image and its
 * enclosing layout and makes a tap on either one cancel the dialog and report the click.
 * setImgQrcode then supplies the bitmap and needs initView to have run first.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class BigQrcodeImgDialog extends WidgetDialogNormalBase {
    private ImageView imgQrcode;
    private RelativeLayout rltBigQrcode;

    public BigQrcodeImgDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.big_qrcode_img_layout;
    }

    @Override
    public void initView() {
        imgQrcode = findViewById(R.id.img_qrcode);
        rltBigQrcode = findViewById(R.id.rlt_big_qrcode);

        imgQrcode.setOnClickListener(this::dismissFromImgClick);
        rltBigQrcode.setOnClickListener(this::dismissFromLayoutClick);

        initTouchView(imgQrcode,rltBigQrcode);
    }

    /**
     * Null is ignored, so the view keeps its previous image.
     */
    public void setImgQrcode(Bitmap img) {
        if (img != null) {
            imgQrcode.setImageBitmap(img);
        }
    }

    /**
     * Both tap handlers behave the same way: cancel first, then record the click with
     * ThinkingData.
     */
    void dismissFromImgClick(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    void dismissFromLayoutClick(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }
}
