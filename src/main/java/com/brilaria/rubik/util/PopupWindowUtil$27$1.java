/*
 * Delayed step that ends a failed retry. It pauses and hides the host's animation, then shows and
 * re-enables the host's retry button.
 */
package com.brilaria.rubik.util;

import android.view.View;

class PopupWindowUtil$27$1 implements Runnable {
    public final PopupWindowUtil$27 host;

    public PopupWindowUtil$27$1(PopupWindowUtil$27 host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.lottieView.pauseAnimation();
        host.lottieView.setVisibility(View.GONE);
        host.retryButton.setVisibility(View.VISIBLE);
        host.retryButton.setEnabled(true);
    }
}
