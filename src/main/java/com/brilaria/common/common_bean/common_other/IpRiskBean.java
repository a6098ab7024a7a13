package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

/**
 * The ip check's answer: flag "1" blocked, "2" allowed, and the country of the ip.
 */
public class IpRiskBean extends BaseBean {
    private String flag;
    private String country;

    public String getFlag() {
        return flag;
    }

    public String getCountry() {
        return country;
    }
}
