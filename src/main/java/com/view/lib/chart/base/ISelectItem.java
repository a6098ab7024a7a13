package com.view.lib.chart.base;

import com.view.lib.chart.entity.ICandle;
import com.view.lib.chart.entity.IKLine;

/**
 * 选择点的回调事件
 */
public interface ISelectItem {
    /**
     * 选择K线点
     */
    void onSelectKLine(IKLine point, float xPos, float yPos, float dashWidth, float dashGap, float lineWidth);

    /**
     * 选择数据
     */
    void onSelectCandle(ICandle point, float xPos, float yPos);

    /**
     * 出错回调
     */
    void onSelectError(String str, Exception e);

    /**
     * K线移动回调
     */
    void onSelectScroll(float moveRate);

    //不加载回调
    void setLoadMoreGone();
}
