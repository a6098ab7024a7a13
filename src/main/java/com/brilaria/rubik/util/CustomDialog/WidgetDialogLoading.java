/*
 * Shows a cancelable dialog holding a looping Lottie loading animation. initView picks the
 * animation file by theme and sets it to restart forever. showLoading resumes the animation before
 * showing the dialog. cancelLoading stops the animation before cancelling.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class WidgetDialogLoading extends WidgetDialogNormalBase {

    private LottieAnimationView view_loading;

    public WidgetDialogLoading(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_loading_layout;
    }

    @Override
    public void initView() {

        view_loading = findViewById(R.id.view_loading);

        String resName = "loading.json";
        // Theme code 2 selects the light animation file. Every other theme uses the default one.
        if (ThemeManager.getTheme() == 2) {
            resName = "loading_light.json";
        }
        view_loading.setAnimation(resName);

        view_loading.setRepeatCount(LottieDrawable.INFINITE);
        view_loading.setRepeatMode(LottieDrawable.RESTART);
    }

    public void showLoading() {
        // The view is null until initView has run, in which case the dialog is still shown but the
        // animation is not touched.
        if (view_loading != null) {
            view_loading.resumeAnimation();
        }
        showDialog();

    }

    public void cancelLoading() {
        if (view_loading != null) {
            view_loading.cancelAnimation();
        }
        cancel();
    }
}
