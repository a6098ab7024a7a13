/*
 * Wraps a single dateSize count read from the JSON key of the same name.
 */
package com.brilaria.common.common_bean.common_order;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

public class OrderBean extends BaseBean {

    @SerializedName("dateSize")
    private int dateSize;

    public int getDateSize() {
        return dateSize;
    }

    public void setDateSize(int dateSize) {
        this.dateSize = dateSize;
    }

    @Override
    public String toString() {
        // The output is labelled OrderModelBean, which differs from the class name.
        return "OrderModelBean{" +
                "dateSize=" + dateSize +
                '}';
    }
}
