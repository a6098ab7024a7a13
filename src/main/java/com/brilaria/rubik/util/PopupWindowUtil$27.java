/*
 * Retry handler for a network-error popup. A click swaps the retry button for a playing Lottie
 * animation, then checks the active network through ConnectivityManager. If a network is
 * available, it clears every pending callback and message on the handler and dismisses the popup.
 * If not, it posts PopupWindowUtil$27$1 to run after 5000 ms, which restores the button. The click
 * is reported to analytics on both paths.
 */
package com.brilaria.rubik.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;

class PopupWindowUtil$27 implements View.OnClickListener {
    public final LottieAnimationView lottieView;
    public final TextView retryButton;
    public final Activity activity;
    public final Handler handler;
    public final WidgetCommonPopupWindow commonPopup;

    public PopupWindowUtil$27(LottieAnimationView lottieView, TextView retryButton, Activity activity, Handler handler, WidgetCommonPopupWindow commonPopup) {
        this.lottieView = lottieView;
        this.retryButton = retryButton;
        this.activity = activity;
        this.handler = handler;
        this.commonPopup = commonPopup;
    }

    @Override
    public void onClick(View v) {
        lottieView.setVisibility(View.VISIBLE);
        lottieView.playAnimation();
        // Disabled as well as hidden, so no second check can start until the delayed step enables
        // it again.
        retryButton.setEnabled(false);
        retryButton.setVisibility(View.INVISIBLE);
        // Stays false if the lookup throws, which is treated the same as no network.
        boolean flag = false;
        try {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) activity
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            flag = mNetworkInfo != null && mNetworkInfo.isAvailable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (flag) {
            // Passing null removes all callbacks and messages, including a restore step posted by
            // an earlier failed retry.
            handler.removeCallbacksAndMessages(null);

            try {
                commonPopup.dismiss();
            } catch (Exception ignored) {

            }
        } else {
            handler.postDelayed(new PopupWindowUtil$27$1(this), 5000);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
