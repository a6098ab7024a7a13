/*
 * Detects the soft keyboard on each layout pass by comparing the window's visible frame with the
 * root view height. It then sizes a bottom spacer so the content can sit above the keyboard.
 */
package com.brilaria.rubik.activity.transaction;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class DepositBeginActivity$2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DepositBeginActivity activity;

    public DepositBeginActivity$2(DepositBeginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decorView.getRootView().getHeight();
        int keyboardHeight = screenHeight - rect.bottom;
        // The keyboard counts as shown when the hidden strip is more than a quarter of the screen.
        // For example, with a 2400 px root and the visible bottom at 1500, 900 > 600. The spacer
        // then takes that height minus the bottom bar and header heights.
        if (keyboardHeight > screenHeight / 4) {
            // 软键盘弹出
            ViewGroup.LayoutParams layoutParams = activity.binding.vBottom.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = keyboardHeight - activity.binding.layoutBottom.getHeight() - activity.binding.viewDepositHeadBar.getRoot().getHeight();
            activity.binding.vBottom.setLayoutParams(layoutParams);
            activity.binding.vBottom.setVisibility(View.VISIBLE);
        } else {
            // 软键盘收起
            activity.binding.vBottom.setVisibility(View.GONE);
            activity.binding.layoutBottom.setVisibility(View.VISIBLE);
        }
    }
}
