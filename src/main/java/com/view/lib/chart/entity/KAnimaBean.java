/*
 * Mutable holder for one animation's state, made only of public fields with no logic.
 */
package com.view.lib.chart.entity;

import java.util.ArrayList;

public class KAnimaBean {
    public boolean solid;//虚线或实线
    public boolean up;
    public ArrayList points;
    public boolean finished;//动画是否结束
    public long time;//开始动画时间
    public float startY;
    public float endY;
}
