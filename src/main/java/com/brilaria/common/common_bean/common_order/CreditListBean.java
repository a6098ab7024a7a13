/*
 * Installment options for a credit payment: a lazily created list of Cost entries, each holding a
 * count, a per-installment amount, a total amount and a recommended flag, with display text built
 * from them.
 */
package com.brilaria.common.common_bean.common_order;

import helper.DecimalJoiner;

import com.brilaria.common.common_base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CreditListBean extends BaseBean  {
    public static final String CREDIT_CARD_MASTER = "mastercard";
    private List<Cost> installmentList;

    /**
     * Non-static inner class, so creating one directly needs an enclosing CreditListBean instance.
     */
    public class Cost  {
        private int installments;
        private String installmentAmount;
        private String totalAmount;
        private boolean isRecommend;

        public int getInstallments() {
            return installments;
        }

        public String getRecommended_message() {
            // Starts a builder such as "3 parcela de RS " + installmentAmount + "(RS", then passes
            // that builder, totalAmount and the closing parenthesis to DecimalJoiner.join for the
            // final text.
            return DecimalJoiner.join(new StringBuilder().append(installments).append(" parcela de RS ").append(installmentAmount)
                    .append("(RS"), totalAmount, ")");
        }

        public boolean isRecommend() {
            return isRecommend;
        }

        public void setRecommend(boolean recommend) {
            isRecommend = recommend;
        }
    }

    public List<Cost> getInstallmentList(){
        // Never returns null: a missing list is replaced by an empty ArrayList, which later calls
        // then share.
        if (installmentList == null) {
            installmentList = new ArrayList<>();
        }
        return installmentList;
    }

}
