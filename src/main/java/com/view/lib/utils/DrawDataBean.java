package com.view.lib.utils;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * One snapshot of the chart's layout pass, built on the worker thread and applied by the draw
 * handler. recycled marks a bean the handler is done with, so the pool may hand it out again.
 */
public class DrawDataBean {
    public boolean recycled;
    public int startIndex;
    public int stopIndex;
    public float maxY;
    public float minY;
    public float yScale;
    public float yInterval;
    public Path fillPath;
    public Path linePath;
    public Path gridPath;
    public Path markerPath;
    public ArrayList dateLabels;
    public ArrayList labelPositions;
    public ArrayList yLabelYs;
    public ArrayList yLabelTexts;
    public float maxValue;
    public float minValue;
    public float yScaleRatio;
    public float yValueSpace;
    public float lastPointX;
    public float lastPointY;
}
