/*
 * Handles a click on the close control of a chart order whose model carries a TradesBean. It sends
 * a close event with the position id, asks the layout to remove the orders for that position, and
 * then logs either a demo or a real close event. The account kind comes from the login state and
 * the saved switch_account_type setting. Every click, with or without a trade, is then reported to
 * the auto-track helper.
 */
package com.brilaria.rubik.chart;

import helper.DecimalJoiner;

import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

class KChartFrameLayout$13 implements View.OnClickListener {
    public final KChartFrameLayout chartLayout;
    public final KLineModel model;

    public KChartFrameLayout$13(KChartFrameLayout layout, KLineModel model) {
        this.chartLayout = layout;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TradesBean trades = this.model.trades;
        // A null trades field fails instanceof, so a model without a trade skips the events and
        // the removal but is still tracked below.
        if (trades instanceof TradesBean) {
            long posId = trades.getPositionId();
            EventMG.getInstance().getClass();
            EventMG.sendEvent("down_order_result_close", "main", "click", "trade id:" + posId, null);
            this.chartLayout.removeOrdersByPositionId(posId);
            String id = "trade no:" + posId;
            // A logged-out user is always logged under the demo event, with the id given the
            // close_tag_demo prefix.
            if (!UserInfoManager.getInstance().isLoggedIn()) {
                String msg = "close_tag";
                if (!TextUtils.isEmpty(msg)) {
                    id = DecimalJoiner.concat("close_tag_demo,", id);
                }
                AppHelper.logEvent("down_order_result_demo", "main", "click", id, null);
            } else {
                // A stored switch_account_type of 0, also the default when the key is unset,
                // counts as demo. Any other value logs the real event with the close_tag_real
                // prefix.
                int type = SharePTools.getInt("switch_account_type", 0);
                if (type == 0) {
                    String closeTag = "close_tag";
                    if (!TextUtils.isEmpty(closeTag)) {
                        id = DecimalJoiner.concat("close_tag_demo,", id);
                    }
                    AppHelper.logEvent("down_order_result_demo", "main", "click", id, null);
                } else {
                    String closeTag = "close_tag";
                    if (!TextUtils.isEmpty(closeTag)) {
                        id = DecimalJoiner.concat("close_tag_real,", id);
                    }
                    AppHelper.logEvent("down_order_result_real", "main", "click", id, null);
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
