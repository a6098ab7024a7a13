/*
 * Chart line payload: the annotated fields come from JSON, and symbol, productId and the result
 * flag can also be set afterwards through setters. The quotation list holds the TimeLineBean
 * points of the line.
 */
package com.brilaria.common.common_bean.common_order;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

import java.util.List;

public class CurrentTimeLineBean extends BaseBean {
    /**
     * positionId and reset are read-only here, because no setter is declared for either.
     */
    @SerializedName("positionId")
    private long positionId;
    @SerializedName("reset")
    private String reset;
    @SerializedName("quotationList")
    private List<TimeLineBean> quotationList;
    private String symbol;
    private String productId;
    /**
     * Has no SerializedName annotation; it is reached through isResult and setResult.
     */
    private boolean isResult;
    /**
     * The JSON key interval lands in lineType, so the JSON and the Java code use different names
     * for the same value.
     */
    @SerializedName("interval")
    private int lineType;

    public int getLineType() {
        return lineType;
    }

    public long getPositionId() {
        return positionId;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns null when quotationList was never filled; unlike CreditListBean, no empty list is
     * substituted.
     */
    public List<TimeLineBean> getQuotationList() {
        return quotationList;
    }

    public String getReset() {
        return reset;
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isResult() {
        return isResult;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuotationList(List<TimeLineBean> quotationList) {
        this.quotationList = quotationList;
    }

    public void setResult(boolean result) {
        isResult = result;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
