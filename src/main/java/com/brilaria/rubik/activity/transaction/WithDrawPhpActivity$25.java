/*
 * Scrolls the activity's scroll view for one view when run. For the withdrawal amount field it
 * calls fullScroll with direction 33 and then gives that field input focus. Any other view is
 * scrolled vertically to the view's bottom coordinate. A null view does nothing.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;

class WithDrawPhpActivity$25 implements Runnable {
    public final WithDrawPhpActivity activity;
    public final View view;

    public WithDrawPhpActivity$25(WithDrawPhpActivity withDrawPhpActivity, View view) {
        this.activity = withDrawPhpActivity;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.edit_withdrawal_value) {
            this.activity.binding.scrollView.fullScroll(33);
            this.activity.binding.editWithdrawalValue.requestFocus();
        } else {
            // getBottom is measured in the view's parent, so the offset matches the scroll content
            // only when the view sits directly inside it.
            this.activity.binding.scrollView.scrollTo(0, view.getBottom());
        }
    }
}
