/*
 * Click handler that closes the first result view held by the popup utility and records a close
 * event labelled with the trade's position id. The analytics click report runs whether or not a
 * view was removed.
 */
package com.brilaria.rubik.util;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_product.TradesBean;

class PopupWindowUtil$1 implements View.OnClickListener {
    public final PopupWindowUtil popupUtil;
    public final boolean expanded;
    public final TradesBean trade;


    public PopupWindowUtil$1(PopupWindowUtil popupUtil, boolean expanded, TradesBean trade) {
        this.popupUtil = popupUtil;
        this.expanded = expanded;
        this.trade = trade;
    }

    @Override
    public void onClick(View v) {
        // A null or empty list skips the removal entirely, so get(0) below cannot throw.
        if(this.popupUtil.resultViews!=null&&this.popupUtil.resultViews.size()>0){
            popupUtil.removeResultView(this.popupUtil.resultViews.get(0), expanded);
            // The static tracker receives the utility itself plus a text label naming the trade.
            PopupWindowUtil.trackCloseDialog(popupUtil, "trade no: "+trade.getPositionId());
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
