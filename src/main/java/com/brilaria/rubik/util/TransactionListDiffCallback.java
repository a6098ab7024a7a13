/*
 * Compares old and new RechargeOrderDetailBean lists for the inherited diff callback. Any pair
 * where either side is another type counts as different on both checks.
 */
package com.brilaria.rubik.util;

import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;

import java.util.List;

public class TransactionListDiffCallback<T> extends ListDiffCallback {
  public TransactionListDiffCallback(List oldList, List newList) {
    super(oldList, newList);
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    Object oldItem = oldList.get(oldItemPosition);
    Object newItem = newList.get(newItemPosition);
    if (oldItem instanceof RechargeOrderDetailBean && newItem instanceof RechargeOrderDetailBean) {
      RechargeOrderDetailBean oldBean = (RechargeOrderDetailBean) oldItem;
      RechargeOrderDetailBean newBean = (RechargeOrderDetailBean) newItem;
      // Items match only when their toString output is equal, so the result depends on what that
      // method prints.
      return oldBean.toString().equals(newBean.toString());
    }
    return false;
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    Object oldItem = oldList.get(oldItemPosition);
    Object newItem = newList.get(newItemPosition);
    if (oldItem instanceof RechargeOrderDetailBean && newItem instanceof RechargeOrderDetailBean) {
      RechargeOrderDetailBean oldBean = (RechargeOrderDetailBean) oldItem;
      RechargeOrderDetailBean newBean = (RechargeOrderDetailBean) newItem;
      // Contents match when the order numbers are equal; a null order number on the old bean
      // throws here.
      return oldBean.getOrderNo().equals(newBean.getOrderNo());
    }
    return false;
  }
}
