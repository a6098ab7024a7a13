/*
 * Holds one Paytm account record: an id, a name and a number, each mapped from the JSON key named
 * in its Gson annotation, with plain accessors and a debug string.
 */
package com.brilaria.common.common_bean.common_paytm;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

public class AccountPaytmBean extends BaseBean {

    @SerializedName("id")
    private long id;
    @SerializedName("paytmName")
    private String paytmName;
    @SerializedName("paytmNo")
    private String paytmNo;

    public long getId() {
        return id;
    }

    public String getPaytmName() {
        return paytmName;
    }

    public String getPaytmNo() {
        return paytmNo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPaytmName(String paytmName) {
        this.paytmName = paytmName;
    }

    public void setPaytmNo(String paytmNo) {
        this.paytmNo = paytmNo;
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, so a null prints as 'null' and an empty value
        // stays visible as ''.
        return "AccountPaytmBean{" +
                "id=" + id +
                ", paytmName='" + paytmName + '\'' +
                ", paytmNo='" + paytmNo + '\'' +
                '}';
    }
}
