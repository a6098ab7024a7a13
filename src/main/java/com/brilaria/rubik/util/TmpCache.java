/*
 * Holds server data for the whole process in one instance created on first use. setBalance also
 * persists the balance string, which the analytics hook in RTDSdkUtils falls back to when the
 * in-memory balance is empty. getRechargeCheckOrder never returns null, since it creates an empty
 * bean on first access.
 */
package com.brilaria.rubik.util;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_other.VersionBean;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCheckOrderBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.MembershipGradeBean;
import com.brilaria.common.lang.SharePTools;

import java.util.HashMap;
import java.util.List;

/**
 * @Description:   缓存
 */
public class TmpCache {

    public VersionBean versionInfo;

    //余额
    public BalanceBean balance;

    public boolean balanceFlagA;

    public boolean balanceFlagB;

    public boolean balanceFlagC;

    //普通充值充值 RechargeAmountBean
    public RechargeAmountBean rechargeAmount;

    //普通充值确认订单 RechargeCheckOrderBean
    public RechargeCheckOrderBean rechargeCheckOrder;

    //限制
    public TransactionRestrictionsBean transactionRestrictions;

    //会员
    public MembershipGradeBean membershipGrade;

    // The user's pay setting (number of decimals), null when unknown.
    public Integer decimal;

    public String text;

    public String label;

    // The amount locked by a pending withdrawal, as the server sent it; "" once the order ends.
    public String lockAmount;

    public int counter;

    // 通用的List数据
    public List itemList;
    public HashMap extraMap;//通用
    /**
     * The holder class is initialised on the first getInstance call, which makes creation lazy and
     * lets class initialisation rules guard it.
     */
    public static class TmpCacheHolder{
        public final static TmpCache INSTANCE = new TmpCache();
        static {
            INSTANCE.balanceFlagA = false;
            INSTANCE.balanceFlagB = false;
            INSTANCE.balanceFlagC = false;
        }
    }

    public static TmpCache getInstance(){
        return TmpCacheHolder.INSTANCE;
    }

    public void setDecimal(Integer decimal) {
        this.decimal = decimal;
    }

    /**
     * A null balance is stored but nothing is persisted. Otherwise the value is written under
     * REAL_BALANCE_CACHE_KEY when lastSavedBalance is empty or differs, so "100.00" against an
     * empty lastSavedBalance is written.
     */
    public void setBalance(BalanceBean balance) {
        this.balance = balance;
        if(balance != null) {
            // 检查余额是否有变化
            String newBalance = balance.getBalance();
            if (TextUtils.isEmpty(RTDSdkUtils.getInstance().lastSavedBalance) || !RTDSdkUtils.getInstance().lastSavedBalance.equals(newBalance)) {
                SharePTools.setStringValue(newBalance, "REAL_BALANCE_CACHE_KEY");
            }
        }
    }

    /**
     * Creates an empty bean on first access, so callers can set fields on it without a null check.
     */
    public RechargeCheckOrderBean getRechargeCheckOrder() {
        if (rechargeCheckOrder == null) {
            rechargeCheckOrder = new RechargeCheckOrderBean();
        }
        return rechargeCheckOrder;
    }
}
