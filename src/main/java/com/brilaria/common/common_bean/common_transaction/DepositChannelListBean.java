/*
 * Holds the demo URL and two groups of DepositPayTypeBean channels. No setters exist, so the
 * values come only from parsing.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;
import java.util.List;

/**
 * The Egypt deposit channels by group, and the demo URL.
 */
public class DepositChannelListBean extends BaseBean {
    private String demoUrl;
    /**
     * Each list stays null when absent, so callers check before iterating.
     */
    private List<DepositPayTypeBean> EALPayList;
    private List<DepositPayTypeBean> JPay;

    public String getDemoUrl() {
        return demoUrl;
    }

    public List<DepositPayTypeBean> getEALPayList() {
        return EALPayList;
    }

    public List<DepositPayTypeBean> getJPay() {
        return JPay;
    }
}
