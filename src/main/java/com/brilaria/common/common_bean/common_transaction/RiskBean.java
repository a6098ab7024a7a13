/*
 * Holds one deposit level read from the JSON key depositlevel; as a boxed Integer it stays null
 * when the key is absent, so unboxing it without a check throws NullPointerException.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

public class RiskBean extends BaseBean {
    @SerializedName("depositlevel")
    private Integer depositlevel;

    public Integer getDepositlevel() {
        return depositlevel;
    }

    public void setDepositlevel(Integer depositlevel) {
        this.depositlevel = depositlevel;
    }

    @Override
    public String toString() {
        return "RiskModelBean{" +
                "depositlevel=" + depositlevel +
                '}';
    }
}
