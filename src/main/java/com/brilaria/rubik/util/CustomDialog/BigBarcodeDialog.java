/*
 * Shows a barcode image with its text in a cancelable dialog. initView binds the image, the
 * surrounding layout and the text view, and makes a tap on either the image or the layout cancel
 * the dialog and report the click to ThinkingData. setImgQrcode and setBarcode fill in the content
 * afterwards, so they rely on initView having bound the views.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class BigBarcodeDialog extends WidgetDialogNormalBase {

    private ImageView imgQrcode;
    private LinearLayout rltBigBarcode;
    private TextView tvBarcode;

    public BigBarcodeDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.big_barcode_img_layout;
    }

    @Override
    public void initView() {
        imgQrcode = findViewById(R.id.img_barcode);
        rltBigBarcode = findViewById(R.id.rlt_big_barcode);
        tvBarcode = findViewById(R.id.tv_barcode);

        imgQrcode.setOnClickListener(this::dismissFromImgClick);
        rltBigBarcode.setOnClickListener(this::dismissFromLayoutClick);

        initTouchView(imgQrcode,rltBigBarcode);
    }

    /**
     * A null bitmap is ignored, so the view keeps whatever image it already shows.
     */
    public void setImgQrcode(Bitmap img) {
        if (img != null) {
            imgQrcode.setImageBitmap(img);
        }
    }

    /**
     * Does nothing while the text view is unbound; a null or empty string goes straight to
     * setText.
     */
    public void setBarcode(String termBarcode) {
        if (tvBarcode != null) {
            tvBarcode.setText(termBarcode);
        }
    }

    /**
     * The image and layout handlers do the same thing: cancel the dialog first, then record the
     * click.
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
