/*
 * Popup dismiss listener that stops the loading animation in each result view held by the popup
 * utility, then empties that list.
 */
package com.brilaria.rubik.util;

import android.view.View;
import android.widget.PopupWindow;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ChartLoadingView;

class PopupWindowUtil$2 implements PopupWindow.OnDismissListener {
    public final PopupWindowUtil popupUtil;

    public PopupWindowUtil$2(PopupWindowUtil popupUtil) {
        this.popupUtil = popupUtil;
    }

    @Override
    public void onDismiss() {
        if(popupUtil.resultViews!=null&&popupUtil.resultViews.size()>0){
            for (View resultView : popupUtil.resultViews) {
                // A view without this loading view yields null and is skipped.
                ChartLoadingView loadingView = resultView.findViewById(R.id.result_loading_view);
                if (loadingView != null) {
                    loadingView.stopAnimation();
                }
            }
            // Cleared only after the loop, so the list is not modified while it is being iterated.
            popupUtil.resultViews.clear();
        }
    }
}
