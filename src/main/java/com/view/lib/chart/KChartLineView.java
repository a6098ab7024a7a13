package com.view.lib.chart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chart view the trade screen's layout inflates.
 */
public class KChartLineView extends KChartBaseView {

    public KChartLineView(Context context) {
        super(context);
    }

    public KChartLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stops drags, flings and pinches while data is merged in; unlockScrollAndScale allows them
     * again.
     */
    public void lockScrollAndScale() {
        scrollEnabled = false;
        scaleEnabled = false;
    }

    public void unlockScrollAndScale() {
        scrollEnabled = true;
        scaleEnabled = true;
    }
}
