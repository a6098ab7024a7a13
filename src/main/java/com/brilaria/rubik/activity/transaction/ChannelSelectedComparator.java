/*
 * Compares channel beans only by their select flag, so selected ones sort ahead of unselected
 * ones.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.common_bean.common_transaction.QFChannelBean;

import java.util.Comparator;

/**
 * 选中状态靠前的排在前面,未选中的排在后面
 */
class ChannelSelectedComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        QFChannelBean first = (QFChannelBean) o1;
        QFChannelBean second = (QFChannelBean) o2;

        // 调用排序函数前,必须先标记选中
        return (second.isSelect() ? 1 : 0) - (first.isSelect() ? 1 : 0);
    }
}
