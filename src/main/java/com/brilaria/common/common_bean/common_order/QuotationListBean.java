/*
 * Plain holder of a line type, a symbol and a raw data string with getters and setters; unlike its
 * neighbours, it neither extends BaseBean nor implements Serializable.
 */
package com.brilaria.common.common_bean.common_order;

public class QuotationListBean {
    private int lineType;
    private String symbol;
    /**
     * The data stays as one unparsed string.
     */
    private String dataStr;

    public String getDataStr() {
        return dataStr;
    }

    public int getLineType() {
        return lineType;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
