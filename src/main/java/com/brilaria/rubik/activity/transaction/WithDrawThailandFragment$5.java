/*
 * Keyboard listener registered in initData. While the soft keyboard is up it hides the
 * send-request bar. When the keyboard goes down it shows the bar again and collapses the list
 * spacer view if that view is not already gone.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.util.KeyBoardListenerHelper;

class WithDrawThailandFragment$5 implements KeyBoardListenerHelper.OnKeyBoardChangeListener {

    public final WithDrawThailandFragment fragment;

    public WithDrawThailandFragment$5(WithDrawThailandFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public void onKeyboardChanged(boolean isShow) {
        if (!isShow) {
            if (this.fragment.viewBinding.viewListSpace.getVisibility() != View.GONE) {
                this.fragment.viewBinding.viewListSpace.setVisibility(View.GONE);
            }
            this.fragment.viewBinding.linearSendRequest.setVisibility(View.VISIBLE);
            return;
        }
        this.fragment.viewBinding.linearSendRequest.setVisibility(View.GONE);
    }
}
