/*
 * Listens to focus changes of a ClearEditInputText and calls the activity's resetSelectorViews
 * only when focus is gained; losing focus does nothing.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.view.ClearEditInputText;

class WithDrawPhpActivity$2 implements ClearEditInputText.OnEditFocusChange {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$2(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void onFocusChange(boolean focus) {
        if (focus) {
            this.activity.resetSelectorViews();
        }
    }
}
