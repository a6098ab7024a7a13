/*
 * Carries the amounts of one withdrawal: the requested amount, the service fee, the bonus, a
 * warning flag, and the frozen bonus and maximum amounts. Gson fills realAmount from the
 * applyAmount key. lockAmount and maxWithdrawAmount have getters but no setters in this class.
 * getServiceFee blanks a zero fee for display, while toString prints the raw fields.
 */
package com.brilaria.common.common_bean.common_transaction;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

/**
 * 提现数据
 */
public class WithdrawalBean extends BaseBean {

    @SerializedName("applyAmount")
    private String realAmount;//提现金额
    @SerializedName("serviceFee")
    private String serviceFee;//服务费
    @SerializedName("bonusAmount")
    private String bonusAmount;//彩金
    @SerializedName("warnFlag")
    private String warnFlag;//风控字段

    private String lockAmount;//冻结的彩金的金额
    private String maxWithdrawAmount;//风控提现最大金额

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getLockAmount() {
        return lockAmount;
    }

    public String getMaxWithdrawAmount() {
        return maxWithdrawAmount;
    }

    public String getRealAmount() {
        return realAmount;
    }

    /**
     * 提现页要显示的服务费，为0时不显示服务费
     */
    public String getServiceFee() {
        // Only "0" and "0.00" become ""; a value such as "0.5", or null, is returned unchanged.
        if (!TextUtils.isEmpty(serviceFee) && ("0".equals(serviceFee) || "0.00".equals(serviceFee))) {
            return "";
        }
        return serviceFee;
    }

    public String getWarnFlag() {
        return warnFlag;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setWarnFlag(String warnFlag) {
        this.warnFlag = warnFlag;
    }

    @Override
    public String toString() {
        // The label reads WithdrawalDataBean and only three fields appear; warnFlag, lockAmount
        // and maxWithdrawAmount are left out, and serviceFee shows its raw value rather than the
        // blanked one.
        return "WithdrawalDataBean{" +
                "realAmount='" + realAmount + '\'' +
                ", serviceFee='" + serviceFee + '\'' +
                ", bonusAmount='" + bonusAmount + '\'' +
                '}';
    }
}
