/*
 * Shows a waiting dialog with a Lottie loading animation, picking the animation asset from the
 * current theme and starting playback as soon as the views are set up.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

public class WidgetDialogDepositDana extends DialogSourceBase {

    private LottieAnimationView animDanaLoading;

    public WidgetDialogDepositDana(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_deposit_in_dana_wait;
    }

    @Override
    public void initView() {

        animDanaLoading = findViewById(R.id.anim_dana_loading);
        // Theme value 2 selects the black asset; every other value uses the white one.
        if (ThemeManager.getTheme() == 2) {
            animDanaLoading.setAnimation("deposit_loading_black.json");
        } else {
            animDanaLoading.setAnimation("deposit_loading_white.json");
        }
        animDanaLoading.playAnimation();
    }

}
