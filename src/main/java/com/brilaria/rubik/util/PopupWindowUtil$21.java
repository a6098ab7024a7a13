/*
 * Dismiss listener that stops a chart loading animation when its popup closes.
 */
package com.brilaria.rubik.util;

import android.widget.PopupWindow;

import com.brilaria.rubik.view.ChartLoadingView;

class PopupWindowUtil$21 implements PopupWindow.OnDismissListener{
    public final ChartLoadingView loadingView;

    public PopupWindowUtil$21(ChartLoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onDismiss() {
        // loadingView must be non-null when the popup is dismissed.
        loadingView.stopAnimation();
    }
}
