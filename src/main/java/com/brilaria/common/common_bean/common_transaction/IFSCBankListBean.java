/*
 * Holds two lists of IFSCBankBean, a recommended list and the full bank list; the getters and
 * setters pass the same list references through without copying.
 */
package com.brilaria.common.common_bean.common_transaction;

import java.util.List;

/**
 * 常用银行
 * */
public class IFSCBankListBean {

    private List<IFSCBankBean> recommendedBankList;
    private List<IFSCBankBean> bankList;

    public List<IFSCBankBean> getBankList() {
        return bankList;
    }
    public List<IFSCBankBean> getRecommendedBankList() {
        return recommendedBankList;
    }

    public void setBankList(List<IFSCBankBean> bankList) {
        this.bankList = bankList;
    }

    public void setRecommendedBankList(List<IFSCBankBean> recommendedBankList) {
        this.recommendedBankList = recommendedBankList;
    }
}
