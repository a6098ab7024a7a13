package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

/**
 * The ip check's answer as the home screen reads it: whether the ip is a security risk.
 */
public class RiskCheckIpResp extends BaseBean {
    private boolean isSecurity;

    public boolean isSecurity() {
        return isSecurity;
    }
}
