/*
 * Groups two lists of IFSC code entries, the full bank list and a recommended list. Each list is
 * stored and returned as the same reference, with no copy and no null check.
 */
package com.brilaria.common.common_bean.common_transaction;

import java.util.List;

public class WithdrawBankListBean {
    private List<IFSCCodeBean> bankList;//bankList
    private List<IFSCCodeBean> recommendedBankList;//推荐银行列表

    public List<IFSCCodeBean> getBankList() {
        return bankList;
    }

    public List<IFSCCodeBean> getRecommendedBankList() {
        return recommendedBankList;
    }

    public void setBankList(List<IFSCCodeBean> bankList) {
        this.bankList = bankList;
    }

    public void setRecommendedBankList(List<IFSCCodeBean> recommendedBankList) {
        this.recommendedBankList = recommendedBankList;
    }
}
