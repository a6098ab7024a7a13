/*
 * Models a user-level response: the user's current level and a list of rule entries, each giving
 * deposit, withdrawal and investment limits for a risk level. Keys come from the @SerializedName
 * annotations. Limits use BigDecimal and counts use Integer, so any of them can be null when the
 * payload omits it. Nothing here matches userLevel to an entry; picking the entry is up to the
 * caller.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

import java.math.BigDecimal;
import java.util.List;

public class RechargeGradeBean extends BaseBean {
    /**
     * gradeModelBeans 等级信息
     * userLevel 用户等级
     */
    @SerializedName("userRuleList")
    private List<GradeBean> gradeModelBeans;
    /**
     * This is a boxed Integer, so it is null when absent, and unboxing null into an int throws
     * NullPointerException.
     */
    @SerializedName("userLevel")
    private Integer userLevel;

    /**
     * Returns the stored list itself, or null when userRuleList was absent; unlike
     * RechargeCheckOderStatusBean.getData, no empty list is put in its place.
     */
    public List<GradeBean> getGradeModelBeans() {
        return gradeModelBeans;
    }

    public Integer getUserLevel() {
        return userLevel;
    }

    public void setGradeModelBeans(List<GradeBean> gradeModelBeans) {
        this.gradeModelBeans = gradeModelBeans;
    }

    public void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Prints under the label RechargeGradeModelBean rather than the class name, so search logs for
     * that label.
     */
    @Override
    public String toString() {
        return "RechargeGradeModelBean{" +
                "gradeModelBeans=" + gradeModelBeans +
                ", userLevel=" + userLevel +
                '}';
    }

    /**
     * An inner class, so building one with new needs an enclosing RechargeGradeBean. Compare its
     * BigDecimal limits with compareTo, not equals: new BigDecimal("10.0").equals(new
     * BigDecimal("10")) is false because the scales differ, while compareTo returns 0.
     */
    public class GradeBean extends BaseBean {
        /**
         * riskLevel 风险级别
         * maxWithdrawAmount 最大支付金额
         * maxWithdrawNumber 最大支付数量
         * minInputAmount 最小充值金额
         * maxInputAmount 最大充值金额
         * maxInvestmentAmount 最大投资金额
         * maxOpenPositions 最大操作数量
         */
        @SerializedName("riskLevel")
        private Integer riskLevel;
        @SerializedName("maxWithdrawAmount")
        private BigDecimal maxWithdrawAmount;
        /**
         * maxWithdrawNumber and the other Integer fields stay null when their keys are missing, so
         * unbox them only after a null check.
         */
        @SerializedName("maxWithdrawNumber")
        private Integer maxWithdrawNumber;
        @SerializedName("minInputAmount")
        private BigDecimal minInputAmount;
        @SerializedName("maxInputAmount")
        private BigDecimal maxInputAmount;
        @SerializedName("maxInvestmentAmount")
        private BigDecimal maxInvestmentAmount;
        @SerializedName("maxOpenPositions")
        private Integer maxOpenPositions;

        public BigDecimal getMaxInputAmount() {
            return maxInputAmount;
        }

        public BigDecimal getMaxInvestmentAmount() {
            return maxInvestmentAmount;
        }

        public Integer getMaxOpenPositions() {
            return maxOpenPositions;
        }

        public BigDecimal getMaxWithdrawAmount() {
            return maxWithdrawAmount;
        }

        public Integer getMaxWithdrawNumber() {
            return maxWithdrawNumber;
        }

        public BigDecimal getMinInputAmount() {
            return minInputAmount;
        }

        public Integer getRiskLevel() {
            return riskLevel;
        }

        public void setMaxInputAmount(BigDecimal maxInputAmount) {
            this.maxInputAmount = maxInputAmount;
        }

        public void setMaxInvestmentAmount(BigDecimal maxInvestmentAmount) {
            this.maxInvestmentAmount = maxInvestmentAmount;
        }

        public void setMaxOpenPositions(Integer maxOpenPositions) {
            this.maxOpenPositions = maxOpenPositions;
        }

        public void setMaxWithdrawAmount(BigDecimal maxWithdrawAmount) {
            this.maxWithdrawAmount = maxWithdrawAmount;
        }

        public void setMaxWithdrawNumber(Integer maxWithdrawNumber) {
            this.maxWithdrawNumber = maxWithdrawNumber;
        }

        public void setMinInputAmount(BigDecimal minInputAmount) {
            this.minInputAmount = minInputAmount;
        }

        public void setRiskLevel(Integer riskLevel) {
            this.riskLevel = riskLevel;
        }

        /**
         * Prints the fields in a different order from their declarations, starting with the
         * deposit limits, under the label GradeModelBean.
         */
        @Override
        public String toString() {
            return "GradeModelBean{" +
                    "minInputAmount=" + minInputAmount +
                    ", maxInputAmount=" + maxInputAmount +
                    ", riskLevel=" + riskLevel +
                    ", maxInvestmentAmount=" + maxInvestmentAmount +
                    ", maxOpenPositions=" + maxOpenPositions +
                    ", maxWithdrawAmount=" + maxWithdrawAmount +
                    ", maxWithdrawNumber=" + maxWithdrawNumber +
                    '}';
        }
    }
}
