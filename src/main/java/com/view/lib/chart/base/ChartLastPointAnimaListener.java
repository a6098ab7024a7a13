package com.view.lib.chart.base;

import com.brilaria.rubik.chart.KLineModel;

/**
 * Chart最后一个点数据的Data
 */
public interface ChartLastPointAnimaListener {
    /**
     * 设置当前动画是否在执行
     */
    void setAnimaRunning(boolean running);
    /**
     * 设置当前动画的偏移量
     */
    void setAnimaOffset(float offSet);
    /**
     * 设置当前动画的索引
     */
    void setAnimaIndex(int curIndex);
    /**
     * 动画的进度: how far the live candle is drawn shifted, in px
     */
    void updateVolume(float offset);
    /**
     * 上一个点对象数据
     */
    KLineModel getPrevLastPoint();
    /**
     * 当前的最后一个点对象
     */
    KLineModel getLastPoint();
    /**
     * 下一个点数据的对象
     */
    KLineModel getNextPoint();
}
