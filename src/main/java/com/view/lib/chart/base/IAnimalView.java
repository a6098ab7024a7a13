/*
 * Animation hooks taking old and new point x positions, progress factors, and old and new data
 * lists.
 */
package com.view.lib.chart.base;

import java.util.ArrayList;

/**
 * 动画效果的View
 */
public interface IAnimalView {
    void startAnima(float oldPointX, float newPointX);
    void updateAnima(float factor, float decimal);
    void animateData(ArrayList oldList, ArrayList newList, float factor);
}
