/*
 * Mutable holder for chart x/y offsets, an untyped item list, position and visibility flags, and a
 * max/min price range.
 */
package com.brilaria.rubik.chart;

import java.util.ArrayList;

public class KChartTransBean {
    public float offsetX;
    public float offsetY;
    public ArrayList items;
    public boolean isFirst;
    public boolean isLast;
    public boolean isVisible;
    public boolean isKLineData;
    public boolean emptyData;
    public float maxPrice;
    public float minPrice;
}
