/*
 * Shows a bottom dialog that displays a QR code, plus a description in which an app name is drawn
 * in a highlight colour. initView looks up the views, so every setter that touches a view
 * (setAppName, setQRCodeContent) must be called after it has run. The close button tells the
 * listener the dialog was cancelled and then dismisses it. The store button only notifies the
 * listener and leaves the dialog open. Display, load and click steps are each reported through
 * EventMG, and each click is also passed to the ThinkingData tracker.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.lang.QRUtil;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.view.lib.utils.ViewUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogBottomQrcode extends WidgetDialogNormalBase implements View.OnClickListener {
    private ImageView ivQRCode;
    private ImageView iv_google_play;
    private ImageView iv_close;
    private TextView tv_method_2_des;
    /**
     * Holds the bitmap from the last setQRCodeContent call that succeeded; it stays null, or keeps
     * its old value, when generation throws.
     */
    private Bitmap qrBitmap;
    private OnDialogClickListener onDialogClickListener;
    public static final String TAG = "BottomQrcodeDialog";
    /**
     * Starts as an empty string and changes only through setBuriedInfo or direct assignment.
     */
    public String buriedInfo = "";

    public DialogBottomQrcode(Context context) {
        super(context, R.style.style_dialog);
    }


    @Override
    public int getLayout() {
        return R.layout.dialog_upi_qrcode_layout;
    }

    @Override
    public void initView() {
        ivQRCode = findViewById(R.id.iv_qr_code);
        iv_close = findViewById(R.id.iv_close);
        iv_google_play = findViewById(R.id.iv_google_play);
        tv_method_2_des=findViewById(R.id.tv_method_2_des);

        iv_close.setOnClickListener(this);
        iv_google_play.setOnClickListener(this);
        initTouchView(iv_close, iv_google_play);
    }

    @Override
    public void onBackPressed() {
        // The base dialog's back handling runs first, then the listener hears onDialogCancel, so
        // the back key and the close button end in the same callback.
        super.onBackPressed();
        if (onDialogClickListener != null) {
            onDialogClickListener.onDialogCancel();
        }
    }

    @Override
    public void onClick(View v) {
        // The two ids are tested with separate ifs instead of else-if; the tracking call at the
        // end runs for any view routed here.
        int id = v.getId();
        if (id == R.id.iv_close) {
            if (onDialogClickListener != null) {
                onDialogClickListener.onDialogCancel();
            }
            // The listener is told before cancel(), so its callback still runs while the dialog is
            // showing.
            cancel();
            EventMG.logEvent("iv_close", TAG, "click", null, null);
        }

        if (id == R.id.iv_google_play) {
            if (onDialogClickListener != null) {
                onDialogClickListener.onIntentToInstall();
            }
            EventMG.logEvent("iv_google_play", TAG, "click", null, null);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
    public void setAppName(String appName){
        // The resource string's format specifier is filled with appName, and the same appName is
        // passed on so that each occurrence of it in the result is coloured.
        String tvDes=String.format(getContext().getResources().getString(R.string.tv_method_2_desc),appName);
        setLightText(tv_method_2_des,tvDes,appName);
        EventMG.logEvent("upi_app",TAG,"loadComplete","appName:"+appName,null);
    }
    public void setBuriedInfo(String buriedInfo) {
        this.buriedInfo = buriedInfo;
    }

    public void setLightText(TextView textView, String str,String tricker) {
        // 定义要设置不同颜色的文本，并创建一个 SpannableString
        SpannableString spannableString = new SpannableString(str);
        String textToChangeColor = tricker;
        int startIndex = 0;
        // 根据传入的字符串，查找需要修改颜色的部分，并设置颜色
        Pattern pattern = Pattern.compile(Pattern.quote(textToChangeColor));
        Matcher matcher = pattern.matcher(str);
        // Each match gets its own span; for str "Open GPay and scan" and tricker "GPay" the match
        // runs from 5 to 9, so only those four characters are recoloured.
        while (matcher.find()) {
            startIndex = matcher.start();
            int endIndex = matcher.end();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_AE53FF));
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 设置文本
        textView.setText(spannableString);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public void setQRCodeContent(String qrcode) {
        try {
            // Width and height are both 120dp converted to pixels; any exception from encoding or
            // the view is printed and sent to Crashlytics, leaving the image view and qrBitmap
            // unchanged.
            Bitmap bitmap = QRUtil.createCroppedQRCodeBitmap(qrcode, null, ViewUtil.dp2px(getContext(), 120f), ViewUtil.dp2px(getContext(), 120f));
            qrBitmap = bitmap;
            ivQRCode.setImageBitmap(bitmap);
            EventMG.logEvent("upi_app",TAG,"loadComplete","appUrl:"+qrcode,null);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public int dpToPx(float dp) {
        // applyDimension returns a float and the cast truncates it toward zero, so 0.5dp at
        // density 1.5 gives 0.75 and then 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // The event is logged only after the base class has shown the dialog.
        EventMG.logEvent("upi_app",TAG,"loadComplete",null,null);
    }

    public interface OnDialogClickListener {
        void onDialogCancel();

        void onIntentToInstall();
    }
}
