/*
 * Parent KYC response holding the name and phone child, the PAN child and the two display flags.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

public class KycInfoParentBean extends BaseBean {

    private KycInfoChildBean kycInfo;
    private KycPanInfoBean kycPanInfo;
    private boolean payOrder;
    private boolean prompt;

    /**
     * Creates and keeps an empty child when none was set, so this and getKycPanInfo never return
     * null.
     */
    public KycInfoChildBean getKycInfo() {
        if(kycInfo==null){
            kycInfo = new KycInfoChildBean();
        }
        return kycInfo;
    }

    public KycPanInfoBean getKycPanInfo() {
        if(kycPanInfo==null){
            kycPanInfo = new KycPanInfoBean();
        }
        return kycPanInfo;
    }

    public boolean isPayOrder() {
        return payOrder;
    }

    public boolean isPrompt() {
        return prompt;
    }
}
