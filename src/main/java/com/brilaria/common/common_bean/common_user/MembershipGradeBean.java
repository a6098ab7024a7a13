/*
 * Describes membership levels for a user. It holds a list of grade rows read from the JSON key
 * userRuleList, the current level read from userLevel, and two amount strings for total deposits
 * and the upgrade amount. Each MembershipGrade row holds minimum and maximum input amounts,
 * investment, withdrawal and open-position limits as strings, plus an integer riskLevel. The outer
 * class does not extend BaseBean, while the nested grade type does.
 */
package com.brilaria.common.common_bean.common_user;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

import java.util.List;

public class MembershipGradeBean {

    /**
     * The key userRuleList feeds this field, so renaming the field does not change the JSON name
     * it is read from.
     */
    @SerializedName("userRuleList")
    private List<MembershipGrade> membershipGradeList;
    /**
     * An int defaulting to 0 when absent; UserInfoBean keeps its own userLevel as a string.
     */
    @SerializedName("userLevel")
    private int userLevel;
    /**
     * Without SerializedName, Gson matches these two by their field names; they have getters but
     * no setters in this class.
     */
    private String totalDepositAmount;
    private String upgradeAmount;

    public List<MembershipGrade> getMembershipGradeList() {
        return membershipGradeList;
    }

    public void setMembershipGradeList(List<MembershipGrade> membershipGradeList) {
        this.membershipGradeList = membershipGradeList;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getTotalDepositAmount() {
        return totalDepositAmount;
    }

    public String getUpgradeAmount() {
        return upgradeAmount;
    }

    /**
     * The label printed is MembershipGradeDataBean, and only the grade list and the level appear;
     * totalDepositAmount and upgradeAmount are not included.
     */
    @Override
    public String toString() {
        return "MembershipGradeDataBean{" +
                "membershipGradeList=" + membershipGradeList +
                ", userLevel=" + userLevel +
                "}";
    }


    /**
     * One grade row. Because it is an inner class, creating one directly in code needs an
     * enclosing MembershipGradeBean instance, written as outer.new MembershipGrade(). All limits
     * are strings, and riskLevel stays 0 when absent.
     */
    public class MembershipGrade extends BaseBean {

        @SerializedName("minInputAmount")
        private String minInputAmount;
        @SerializedName("maxInputAmount")
        private String maxInputAmount;
        @SerializedName("riskLevel")
        private int riskLevel;
        @SerializedName("maxInvestmentAmount")
        private String maxInvestmentAmount;
        @SerializedName("maxOpenPositions")
        private String maxOpenPositions;
        @SerializedName("maxWithdrawAmount")
        private String maxWithdrawAmount;
        @SerializedName("maxWithdrawNumber")
        private String maxWithdrawNumber;

        public String getMaxInputAmount() {
            return maxInputAmount;
        }

        public String getMaxInvestmentAmount() {
            return maxInvestmentAmount;
        }

        public String getMaxOpenPositions() {
            return maxOpenPositions;
        }

        public String getMaxWithdrawAmount() {
            return maxWithdrawAmount;
        }

        public String getMaxWithdrawNumber() {
            return maxWithdrawNumber;
        }

        public String getMinInputAmount() {
            return minInputAmount;
        }

        public int getRiskLevel() {
            return riskLevel;
        }

        public void setMaxInputAmount(String maxInputAmount) {
            this.maxInputAmount = maxInputAmount;
        }

        public void setMaxInvestmentAmount(String maxInvestmentAmount) {
            this.maxInvestmentAmount = maxInvestmentAmount;
        }

        public void setMaxOpenPositions(String maxOpenPositions) {
            this.maxOpenPositions = maxOpenPositions;
        }

        public void setMaxWithdrawAmount(String maxWithdrawAmount) {
            this.maxWithdrawAmount = maxWithdrawAmount;
        }

        public void setMaxWithdrawNumber(String maxWithdrawNumber) {
            this.maxWithdrawNumber = maxWithdrawNumber;
        }

        public void setMinInputAmount(String minInputAmount) {
            this.minInputAmount = minInputAmount;
        }

        public void setRiskLevel(int riskLevel) {
            this.riskLevel = riskLevel;
        }

        /**
         * Prints all seven fields, with the string values quoted.
         */
        @Override
        public String toString() {
            return "MembershipGrade{" +
                    "minInputAmount='" + minInputAmount + '\'' +
                    ", maxInputAmount='" + maxInputAmount + '\'' +
                    ", riskLevel=" + riskLevel +
                    ", maxInvestmentAmount='" + maxInvestmentAmount + '\'' +
                    ", maxOpenPositions='" + maxOpenPositions + '\'' +
                    ", maxWithdrawAmount='" + maxWithdrawAmount + '\'' +
                    ", maxWithdrawNumber='" + maxWithdrawNumber + '\'' +
                    '}';
        }
    }

}
