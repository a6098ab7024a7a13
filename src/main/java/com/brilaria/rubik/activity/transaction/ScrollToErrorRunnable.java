/*
 * When run, scrolls the deposit screen's scroll view all the way down to its bottom end.
 */
package com.brilaria.rubik.activity.transaction;

import android.widget.ScrollView;

class ScrollToErrorRunnable implements Runnable {

    private final DepositBrazilActivity activity;

    public ScrollToErrorRunnable(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.viewScroll.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
