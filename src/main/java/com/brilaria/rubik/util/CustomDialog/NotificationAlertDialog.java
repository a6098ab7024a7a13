/*
 * Presents a notification-permission prompt whose texts come from an AlertBean and whose open
 * button drives a permission request through OnNotificationCallBack. initView binds every view
 * field, so it must run before any other method. The caller then sets the callback, fills the
 * texts with updateNotificationBean and, once the request resolves, reflects the result with
 * updateSelectBtnSucess. A Lottie loading overlay can be toggled around the request, and
 * dismissing notifies the callback once and stops the overlay.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_other.AlertBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

/**
 * 启动通知对话框
 * */
public class NotificationAlertDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private TextView tv_title;
    private TextView tv_warn_des;
    private TextView tv_content;
    private TextView tv_turn_on_des;
    private TextView tv_open_bottom_des;
    private ImageView iv_open_btn;
    private ImageView iv_delete;
    private RelativeLayout relative_loading;
    private LottieAnimationView view_lottie_loading;
    private View view_open_bg;

    public NotificationAlertDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    /**
     * Shows the overlay and starts the animation only if it is not already running, so repeated
     * calls don't restart it.
     */
    public void showLoading() {
        relative_loading.setVisibility(View.VISIBLE);
        LottieAnimationView loadingAnim = view_lottie_loading;
        if (!loadingAnim.isAnimating()) {
            loadingAnim.playAnimation();
        }
    }

    public void cancelLoading() {
        relative_loading.setVisibility(View.GONE);
        LottieAnimationView loadingAnim = view_lottie_loading;
        if (loadingAnim.isAnimating()) {
            loadingAnim.cancelAnimation();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The callback is cleared after dialogIsDismiss, so a second dismiss does not notify
        // again.
        if (onNotificationCallBack != null) {
            onNotificationCallBack.dialogIsDismiss();
            onNotificationCallBack = null;
        }
        // Loading is hidden after dismissing so the animation does not keep running once the
        // dialog is gone.
        cancelLoading();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_notify_push_layout;
    }

    @Override
    public void initView() {
        iv_delete = findViewById(R.id.iv_delete);
        tv_title = findViewById(R.id.tv_title);
        tv_warn_des = findViewById(R.id.tv_warn_des);
        tv_content = findViewById(R.id.tv_content);
        tv_turn_on_des = findViewById(R.id.tv_turn_on_des);
        tv_open_bottom_des = findViewById(R.id.tv_open_bottom_des);
        iv_open_btn = findViewById(R.id.iv_open_btn);
        relative_loading = findViewById(R.id.relative_loading);
        view_lottie_loading = findViewById(R.id.view_lottie_loading);
        view_open_bg = findViewById(R.id.view_open_bg);
        iv_delete.setOnClickListener(this);
        iv_open_btn.setOnClickListener(this);
        initTouchView(iv_delete,iv_open_btn);
        // Tapping anywhere on the root view cancels the dialog.
        findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // Lets long content scroll inside its TextView; a failure here is recorded to Crashlytics
        // instead of stopping setup.
        try{
            tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_delete) {
            cancel();
        }else if (id == R.id.iv_open_btn){
            // The selected state is not changed here. The request asks for the opposite of the
            // current state: for example, unselected asks to open (true). The caller later reports
            // the outcome through updateSelectBtnSucess.
            boolean isSelected = iv_open_btn.isSelected();
            if (onNotificationCallBack != null){
                onNotificationCallBack.requestNotificationPermission(!isSelected);
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public interface OnNotificationCallBack{
        void requestNotificationPermission(boolean isOpen);
        void dialogIsDismiss();
    }
    private OnNotificationCallBack onNotificationCallBack;

    public void setOnNotificationCallBack(OnNotificationCallBack onNotificationCallBack) {
        this.onNotificationCallBack = onNotificationCallBack;
    }

    /**
     * A null bean leaves all four texts unchanged.
     */
    public void updateNotificationBean(AlertBean alertBean){
        if (alertBean != null){
            tv_title.setText(alertBean.getTitle());
            tv_warn_des.setText(alertBean.getSubtitle());
            tv_content.setText(alertBean.getContent());
            tv_turn_on_des.setText(alertBean.getButtonText());
        }
    }

    /**
     * Selected shows a solid color and the bottom description; unselected restores a drawable
     * background and hides the description. In both branches a theme value of 2 picks the light
     * variant, and any other value picks the dark one.
     */
    public void updateSelectBtnSucess(boolean isSelected){
        iv_open_btn.setSelected(isSelected);
        if (isSelected){
            int resId = R.color.color_dialog_bottom_area_dark;
            if (2 == ThemeManager.getTheme()){
                resId = R.color.color_dialog_bottom_area_light;
            }
            view_open_bg.setBackgroundColor(RubikApp.instance.getResources().getColor(resId));
            tv_open_bottom_des.setVisibility(View.VISIBLE);
        }else{
            int drawableId = R.drawable.dialog_bottom_area_dark;
            if (2 == ThemeManager.getTheme()){
                drawableId = R.drawable.dialog_bottom_area_light;
            }
            view_open_bg.setBackgroundResource(drawableId);
            tv_open_bottom_des.setVisibility(View.GONE);
        }
    }
}
