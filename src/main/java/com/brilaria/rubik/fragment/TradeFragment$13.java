/*
 * Comparator that orders TimeLineBean by priceTime, newest first. The arguments are swapped into
 * Long.compare, so times 200 and 100 sort with 200 first.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.common_bean.common_order.TimeLineBean;

import java.util.Comparator;

class TradeFragment$13 implements Comparator<TimeLineBean> {
    public TradeFragment$13() {
    }

    @Override
    public final int compare(TimeLineBean timeLineBean, TimeLineBean other) {
        return Long.compare(other.getPriceTime(), timeLineBean.getPriceTime());
    }
}
