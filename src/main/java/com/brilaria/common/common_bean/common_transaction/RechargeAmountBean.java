/*
 * Models a recharge-options response: a list of selectable amounts, a list of activity bonus
 * ranges and an activity value, each read from the JSON key named in its @SerializedName.
 * AmountBean and ActivityBean are inner classes, so code that builds them with new needs an
 * enclosing RechargeAmountBean, as in outer.new AmountBean(...). Besides the mapped keys, the
 * amount entries also carry view state, such as which amount is selected or disabled, that callers
 * set through setters. Nothing here computes a bonus or checks an amount against an activity
 * range; the beans only store values.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

import java.util.List;

public class RechargeAmountBean extends BaseBean {

    /**
     * Getters hand back this same list object rather than a copy, so a caller that sorts or edits
     * it changes what every later reader of this bean sees. The field stays null when the key is
     * missing, since no getter here puts in an empty list.
     */
    @SerializedName("amountList")
    private List<AmountBean> amountModelBeanList;
    /**
     * Follows the same rules as amountList: the list object itself is returned, and it is null
     * when activityList is absent from the payload.
     */
    @SerializedName("activityList")
    private List<ActivityBean> activityModelBeanList;
    /**
     * This is a boxed Integer, so it stays null when the response omits the key, and unboxing it
     * into an int then throws NullPointerException; check for null first.
     */
    @SerializedName("activity")
    private Integer activity;

    private String country;

    public Integer getActivity() {
        return activity;
    }

    public List<ActivityBean> getActivityModelBeanList() {
        return activityModelBeanList;
    }

    public List<AmountBean> getAmountModelBeanList() {
        return amountModelBeanList;
    }

    public String getCountry() {
        return country;
    }

    public void setActivity(Integer activity) {
        this.activity = activity;
    }

    public void setActivityModelBeanList(List<ActivityBean> activityModelBeanList) {
        this.activityModelBeanList = activityModelBeanList;
    }

    public void setAmountModelBeanList(List<AmountBean> amountModelBeanList) {
        this.amountModelBeanList = amountModelBeanList;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String toString() {
        return "RechargeAmountModelBean{" +
                "amountModelBeanList=" + amountModelBeanList +
                ", activityModelBeanList=" + activityModelBeanList +
                ", activity=" + activity +
                '}';
    }

    /**
     * Represents one selectable amount. Only amount, bonusFixed and bonusRatio carry an
     * annotation; the other fields keep their defaults (false, 0 or null) unless the payload has
     * keys spelled like the fields or a caller sets them. All money values are kept as text, so
     * any arithmetic must parse them first.
     */
    public class AmountBean extends BaseBean{
        /**
         * bonusRatio 充值赠送百分比
         * amount 充值金额
         * bonusFixed 充值赠送固定金额
         * isSelect 默认选择的充值金额
         * Bonus 充值赠送
         * bonusAmount 实际充值金额(支付)
         * isUnClick 不允许点击
         * isActiveAmount 是当前活动充值
         */
        public boolean isUnClick;
        @SerializedName("bonusRatio")
        private String bonusRatio;
        @SerializedName("amount")
        private String amount;
        @SerializedName("bonusFixed")
        private String bonusFixed;
        private boolean isSelect;
        private String bonus;
        private String bonusAmount;
        private boolean isActiveAmount;
        private int amountInt;//充值金额(不带小数)
        private String selectFlag;
        private String defaultChoose;

        /**
         * Sets the three mapped values and leaves every other field at its default, so isSelect is
         * false and amountInt is 0 until they are set.
         */
        public AmountBean(String amount, String bonusFixed, String bonusRatio) {
            this.amount = amount;
            this.bonusFixed = bonusFixed;
            this.bonusRatio = bonusRatio;
        }

        /**
         * Works like the three-argument form, except that bonusRatio stays null, so code that
         * reads the ratio of an amount built this way must allow for null.
         */
        public AmountBean(String amount, String bonusFixed) {
            this.amount = amount;
            this.bonusFixed = bonusFixed;
        }

        /**
         * Leaves every field at its default; values are filled in afterwards through the setters.
         */
        public AmountBean() {
        }

        public String getAmount() {
            return amount;
        }

        /**
         * The whole amount as read from the amountInt key or stored through setAmountInt; amount
         * keeps the text, which may carry decimals.
         */
        public int getAmountInt() {
            return amountInt;
        }

        public String getBonus() {
            return bonus;
        }

        public String getBonusAmount() {
            return bonusAmount;
        }

        public String getBonusFixed() {
            return bonusFixed;
        }

        public String getBonusRatio() {
            return bonusRatio;
        }

        public String getDefaultChoose() {
            return defaultChoose;
        }

        public String getSelectFlag() {
            return selectFlag;
        }

        public boolean isActiveAmount() {
            return isActiveAmount;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * isUnClick is also a public field, so code can change it directly as well as through
         * setUnClick; both paths write the same field.
         */
        public boolean isUnClick() {
            return isUnClick;
        }

        /**
         * The setter name drops the is prefix: setActiveAmount writes isActiveAmount, which is
         * read back through isActiveAmount().
         */
        public void setActiveAmount(boolean activeAmount) {
            isActiveAmount = activeAmount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountInt(int amountInt) {
            this.amountInt = amountInt;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public void setBonusAmount(String bonusAmount) {
            this.bonusAmount = bonusAmount;
        }

        public void setBonusFixed(String bonusFixed) {
            this.bonusFixed = bonusFixed;
        }

        public void setBonusRatio(String bonusRatio) {
            this.bonusRatio = bonusRatio;
        }

        public void setDefaultChoose(String defaultChoose) {
            this.defaultChoose = defaultChoose;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSelectFlag(String selectFlag) {
            this.selectFlag = selectFlag;
        }

        public void setUnClick(boolean unClick) {
            isUnClick = unClick;
        }

        /**
         * Prints only the three mapped values and leaves out the selection and bonus state, so
         * logs will not show them.
         */
        @Override
        public String toString() {
            return "AmountModelBean{" +
                    "amount='" + amount + '\'' +
                    ", bonusFixed='" + bonusFixed + '\'' +
                    ", bonusRatio='" + bonusRatio + '\'' +
                    '}';
        }
    }

    /**
     * Represents one bonus range, with all four values kept as strings. Comparing an amount with
     * min and max therefore needs numeric parsing first, because string order puts "100" before
     * "20".
     */
    public class ActivityBean extends BaseBean {

        /**
         * min 最小金额(充值金额需在最大值与最小值之间才可赠送)
         * max 最大金额(充值金额需在最大值与最小值之间才可赠送)
         * bonusRatio 赠送比例
         * bonusFixed 赠送固定金额
         */
        @SerializedName("min")
        private String min;
        @SerializedName("max")
        private String max;
        @SerializedName("bonusRatio")
        private String bonusRatio;
        @SerializedName("bonusFixed")
        private String bonusFixed;

        public ActivityBean() {
        }

        /**
         * All four parameters are String, so a call site that swaps bonusRatio and bonusFixed
         * still compiles but exchanges the ratio and the fixed bonus.
         */
        public ActivityBean(String min, String max, String bonusRatio, String bonusFixed) {
            this.min = min;
            this.max = max;
            this.bonusRatio = bonusRatio;
            this.bonusFixed = bonusFixed;
        }

        public String getBonusFixed() {
            return bonusFixed;
        }

        public String getBonusRatio() {
            return bonusRatio;
        }

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public void setBonusFixed(String bonusFixed) {
            this.bonusFixed = bonusFixed;
        }

        public void setBonusRatio(String bonusRatio) {
            this.bonusRatio = bonusRatio;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMin(String min) {
            this.min = min;
        }

        @Override
        public String toString() {
            return "ActivityModelBean{" +
                    "min='" + min + '\'' +
                    ", max='" + max + '\'' +
                    ", bonusRatio='" + bonusRatio + '\'' +
                    ", bonusFixed='" + bonusFixed + '\'' +
                    '}';
        }
    }
}
