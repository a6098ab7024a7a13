/*
 * A Comparator that orders KLineModel items by ascending time, using Long.compare so large gaps
 * cannot overflow.
 */
package com.brilaria.rubik.chart;

import java.util.Comparator;

class KChartFrameLayout$7$1 implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        KLineModel o1 = (KLineModel) lhs;
        KLineModel o2 = (KLineModel) rhs;
        return Long.compare(o1.time, o2.time);
    }

    public KChartFrameLayout$7$1() {
    }
}
