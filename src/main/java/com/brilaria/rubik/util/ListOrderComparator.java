package com.brilaria.rubik.util;

import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.rubik.bean.DepositChannelBean;

import java.util.Comparator;

/**
 * The app's list orders, chosen by the code given at creation. 5 and 6: deposit channels, those
 * valid for the amount first, then usable ones. 11, 12 and 13: the steps of an order's progress, by
 * status code.
 */
public final class ListOrderComparator implements Comparator {
    public final int type;

    public ListOrderComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (type) {
            case 5:
            case 6: {
                DepositChannelBean first = (DepositChannelBean) o1;
                DepositChannelBean second = (DepositChannelBean) o2;
                if (first.isAmountValid() != second.isAmountValid()) {
                    return Boolean.compare(second.isAmountValid(), first.isAmountValid());
                }
                return Integer.compare(second.getUsingFlag(), first.getUsingFlag());
            }
            default: {
                String first = ((OrderDetailBean.ProcessStatus) o1).getStatus();
                String second = ((OrderDetailBean.ProcessStatus) o2).getStatus();
                return String.valueOf(first).compareTo(String.valueOf(second));
            }
        }
    }
}
