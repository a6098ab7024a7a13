/*
 * Wraps the PAN number from the parent's kycPanInfo part; null if absent.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

public class KycPanInfoBean extends BaseBean {
    private String panNum;

    public String getPanNum() {
        return panNum;
    }
}
