/*
 * Scrolls the fragment's scroll view to suit the given view when run; a null view does nothing.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;

class WithDrawBrazilFragment$14 implements Runnable {

    public final WithDrawBrazilFragment fragment;
    public final View view;

    public WithDrawBrazilFragment$14(WithDrawBrazilFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        View target = this.view;
        if (target != null) {
            if (target.getId() == R.id.edit_withdrawal_value) {
                // 33 is View.FOCUS_UP, so for the amount field the content scrolls fully to its
                // top.
                this.fragment.binding.scrollView.fullScroll(33);
            } else {
                // getBottom is measured in the view's parent's coordinates, and the scroll view
                // goes to that y.
                this.fragment.binding.scrollView.scrollTo(0, this.view.getBottom());
            }

        }
    }
}
