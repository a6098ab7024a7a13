/*
 * Shows an update prompt built from a VersionBean and can open an app's store listing. initView
 * must run first, since setVersionBean writes into the views it finds. setVersionBean then fills
 * the title and text, hides the later option for forced updates and wires the caller's click
 * listeners. The back key is forwarded to OnBackPressedClick. toGPStore tries the Play Store app,
 * then the web listing, and swallows failures.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_other.VersionBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogLevelBase;

/**
 * 更新下载/版本更新提示框
 */
public class AppVersionDialog extends WidgetDialogLevelBase {

    private TextView view_content,view_remind_later,viewTitle;
    private Button view_update_now;

    private OnBackPressedClick onBackPressedClick;


    public void setVersionBean(VersionBean versionBean, View.OnClickListener onClickListenerSure, View.OnClickListener onClickListenerCancel, OnBackPressedClick onBackPressedClicks) {
        this.onBackPressedClick = onBackPressedClicks;
        String des = versionBean.getVersionContent();
        String title = versionBean.getTitle();
        // getForce is parsed as an int, so a null or non-numeric value throws
        // NumberFormatException here. For forced updates the later view stays in the layout but is
        // invisible and gets no taps.
        if (Integer.parseInt(versionBean.getForce()) == 1) { //1强制 0 非强制
            view_remind_later.setVisibility(View.INVISIBLE);
            // Forced and optional updates fall back to different default texts when the bean's
            // content is empty.
            if (TextUtils.isEmpty(des)) {
                des = getContext().getString(R.string.tv_update_version_msg);
            }
        } else {
            if (TextUtils.isEmpty(des)) {
                des = getContext().getString(R.string.tv_update_version_des);
            }
        }

        // An empty title keeps whatever text the layout already gives viewTitle.
        if (!TextUtils.isEmpty(title)) {
            viewTitle.setText(title);
        }
        view_content.setText(des);
        view_update_now.setOnClickListener(onClickListenerSure);
        // The cancel listener is set even for forced updates, but the invisible view never
        // receives the tap.
        view_remind_later.setOnClickListener(onClickListenerCancel);
        initTouchView(view_remind_later,view_update_now);
    }


    public interface OnBackPressedClick {
        void onBackPressedClick();
    }

    public AppVersionDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public String getCurrentDialogName() {
        return "AppVersionDialog";
    }

    @Override
    public int getLayout() {
        return R.layout.view_update;
    }

    @Override
    public void initView() {

        view_update_now = findViewById(R.id.view_update_now);
        view_content = findViewById(R.id.tv_content);
        view_remind_later = findViewById(R.id.view_remind_later);
        viewTitle = findViewById(R.id.view02);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (onBackPressedClick != null) {
            onBackPressedClick.onBackPressedClick();
        }
    }

    public void toGPStore(Context context, String packageName) {
        try {
            // An empty or null package name opens nothing.
            if (TextUtils.isEmpty(packageName)) return;
            try {
                // If the activity was started for a result by an activity of another package, the
                // method returns without opening a store. Any error in this check is ignored, and
                // the store is opened anyway.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    ComponentName callingActivity = activity.getCallingActivity();
                    if (callingActivity != null && !callingActivity.getPackageName().equals(activity.getPackageName()))
                        return;
                }
            } catch (Exception ex) {
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            // Pinning the package sends the intent to the Play Store app only; resolveActivity
            // returns null when that app is not installed.
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                // Falls back to the web listing, which any browser that is present can handle.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    // With no handler found, startActivity is still tried. The exception it throws
                    // shows a toast and is recorded in Crashlytics.
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(getContext(), "Please down load the Google Play!", Toast.LENGTH_SHORT).show();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }

        } catch (Exception e) {
        }
    }
}
