package com.brilaria.rubik.chart;

/**
 * Line-chart counterpart of KChartLastCandleView. Only its listener is used: through it the chart
 * frame hears when the visible value range changes.
 */
public class KChartLastLineView {

    public interface AnimalListener {
        void onChartChanged(float x, float y, float changeValue);
    }
}
