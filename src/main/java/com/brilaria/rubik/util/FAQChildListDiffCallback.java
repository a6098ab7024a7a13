/*
 * Compares FAQ item lists for a list diff: two entries count as the same item when their answers
 * are equal, and as having the same content when their questions are equal. Any element that is
 * not a FAQItemBean is treated as different.
 */
package com.brilaria.rubik.util;

import com.brilaria.common.common_bean.common_user.FAQBean;

import java.util.List;

public class FAQChildListDiffCallback<T> extends ListDiffCallback{
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object o = oldList.get(oldItemPosition);
        Object n = newList.get(newItemPosition);
        if (o instanceof FAQBean.FAQItemBean && n instanceof FAQBean.FAQItemBean){
            boolean isSame = false;
            FAQBean.FAQItemBean oldFAQ = (FAQBean.FAQItemBean) o;
            FAQBean.FAQItemBean newFAQ = (FAQBean.FAQItemBean) n;
            // A null answer on the old item throws inside the try, so the result stays false
            // instead of propagating.
            try {
                isSame = oldFAQ.getAnswer().equals(newFAQ.getAnswer());
            }catch (Exception ignored){
            }
            return isSame;
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object o = oldList.get(oldItemPosition);
        Object n = newList.get(newItemPosition);
        if (o instanceof FAQBean.FAQItemBean && n instanceof FAQBean.FAQItemBean){

            FAQBean.FAQItemBean oldFAQ = (FAQBean.FAQItemBean) o;
            FAQBean.FAQItemBean newFAQ = (FAQBean.FAQItemBean) n;
            // Unlike the answer check, this comparison has no try, so it relies on the old
            // question being non-null.
            return oldFAQ.getQuestion().equals(newFAQ.getQuestion());
        }
        return false;
    }

    /**
     * Hands both lists to ListDiffCallback, whose oldList and newList fields the comparisons read
     * by position.
     */
    public FAQChildListDiffCallback(List<T> oldDataList, List<T> newDataList) {
        super(oldDataList, newDataList);
    }
}
