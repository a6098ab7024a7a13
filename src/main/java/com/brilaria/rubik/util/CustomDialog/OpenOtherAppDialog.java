/*
 * Asks the user to confirm leaving for another app, showing a title and that app's icon with
 * cancel and complete buttons. Both buttons report to a single OnItemClickListener, passing true
 * for cancel and false for complete. Neither button closes the dialog itself, so the listener
 * decides what happens. The icon may come from a drawable resource or a Base64-encoded image
 * string, and the setters must follow initView because they use the bound views.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

/**
 * 跳转其他app对话框
 * */
public class OpenOtherAppDialog extends WidgetDialogNormalBase {

    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvComplete;
    private ImageView icon_other_app;

    public OpenOtherAppDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.open_other_app_dialog_layout;
    }


    @Override
    public void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvComplete = findViewById(R.id.tv_complete);
        tvTitle = findViewById(R.id.tv_title);
        icon_other_app = findViewById(R.id.icon_other_app);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(true);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(false);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        initTouchView(tvCancel, tvComplete);
    }

    public interface OnItemClickListener{
        void onItemClick(boolean isCancel);
    }

    public OnItemClickListener onItemClickListener;

    /**
     * Only positive IDs are applied; zero or a negative value leaves the current image.
     */
    public void setIcon(int resId){
        if (resId > 0){
            icon_other_app.setImageResource(resId);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Empty text is ignored, and a null title view (before initView) makes the call a no-op.
     */
    public void setTitle(String text) {
        if(!TextUtils.isEmpty(text)){
            if (tvTitle == null){
                return;
            }
            tvTitle.setText(text);
        }
    }

    /**
     * Decodes with NO_WRAP and sets the resulting bitmap. If the bytes are not a decodable image,
     * decodeByteArray returns null and the view receives a null bitmap.
     */
    public void setIcon(String base64) {
        if (!TextUtils.isEmpty(base64)) {
            byte[] decode = Base64.decode(base64, Base64.NO_WRAP);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            icon_other_app.setImageBitmap(bitmap);
        }
    }
}
