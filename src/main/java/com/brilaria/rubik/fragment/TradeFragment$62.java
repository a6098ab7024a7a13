/*
 * Comparator that orders TimeLineBean entries by ascending priceTime; Long.compare avoids the
 * overflow that subtracting two long values could cause.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.common_bean.common_order.TimeLineBean;

import java.util.Comparator;

class TradeFragment$62 implements Comparator<TimeLineBean> {
    public TradeFragment$62() {
    }

    @Override
    public final int compare(TimeLineBean first, TimeLineBean second) {
        return Long.compare(first.getPriceTime(), second.getPriceTime());
    }
}
