/*
 * Orders timeline entries by ascending price time.
 */
package com.brilaria.rubik.util;

import com.brilaria.common.common_bean.common_order.TimeLineBean;

import java.util.Comparator;

class PopupWindowUtil$22 implements Comparator<TimeLineBean> {
    @Override
    public int compare(TimeLineBean o1, TimeLineBean o2) {
        // Long.compare avoids the overflow that subtracting two long times and casting the result
        // to int could cause.
        return Long.compare(
                o1.getPriceTime(),
                o2.getPriceTime()
        );
    }

    public PopupWindowUtil$22() {}
}
