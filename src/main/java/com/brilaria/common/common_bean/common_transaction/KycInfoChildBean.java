/*
 * Name and mobile read from the kycInfo part of the parent KYC response; read-only, and null when
 * absent.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

public class KycInfoChildBean extends BaseBean {
    private String name;
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }
}
