/*
 * Close handler for one result view. It stops that view's loading animation, removes the view
 * stored in the image view's tag from the popup utility, and records a close event with the
 * trade's position id before the analytics click report.
 */
package com.brilaria.rubik.util;

import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.rubik.view.ChartLoadingView;

class PopupWindowUtil$5 implements View.OnClickListener{
    public final PopupWindowUtil popupUtil;
    public final ChartLoadingView loadingView;
    public final ImageView imageView;
    public final boolean expanded;
    public final TradesBean trade;


    public PopupWindowUtil$5(PopupWindowUtil popupUtil, ChartLoadingView loadingView, ImageView imageView, boolean expanded, TradesBean trade) {
        this.popupUtil = popupUtil;
        this.loadingView = loadingView;
        this.imageView = imageView;
        this.expanded = expanded;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        loadingView.stopAnimation();
        // The tag must hold the result view this button belongs to; a tag that is not a View
        // throws ClassCastException.
        View remove = (View) imageView.getTag();
        popupUtil.removeResultView(remove, expanded);
        PopupWindowUtil.trackCloseDialog(popupUtil, "trade no: "+trade.getPositionId());
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

    }
}
