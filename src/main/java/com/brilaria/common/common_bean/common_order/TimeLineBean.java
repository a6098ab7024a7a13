/*
 * One point on a product price chart: it carries a timestamp, prices, a packet marker, a display
 * style and an order state. Points come from JSON, from a closed trade through
 * addNewCloseBeanByOrder, or from copying with cloneBean. The timestamp ct is accessed only
 * through getPriceTime and setPriceTime, and the string isFirst is read back as a boolean.
 */
package com.brilaria.common.common_bean.common_order;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;
import com.brilaria.common.common_bean.common_product.TradesBean;

public class TimeLineBean extends BaseBean {
    private String productId;                   //产品ID
    @SerializedName("isFirst")
    private String isFirst;                     //当前数据是否为封包数据
    /**
     * Not annotated, unlike most neighbouring fields; it is set only through setForceAdd.
     */
    private boolean forceAdd;                   //流水线补全数据
    @SerializedName("symbol")
    private String symbol;                      //产品Symbol
    @SerializedName("ct")
    private long ct;                            //当前产品的时间戳
    @SerializedName("cp")
    private String cp;                          //当前产品的收盘价
    @SerializedName("mf")
    private String mf;                          //当前产品开盘价

    @SerializedName("it")
    private int it;                             //数据样式0折线(分时)，1蜡烛
    @SerializedName("ff")
    private String ff;                          //当前产品的开仓价格
    /**
     * No SerializedName here, so Gson uses the field name inf as the JSON key.
     */
    private int inf;                            //当前订单状态主要状态0持仓，1平仓

    /**
     * Turns a closed trade into a point: its close price becomes cp, isFirst is set to "1", and
     * the settlement timestamp becomes the time; every other field keeps its value.
     */
    public void addNewCloseBeanByOrder(TradesBean bean) {
        setCp(bean.getClosePrice());
        setIsFirst("1");
        setPriceTime(bean.getSettleTimestamp());
    }


    /**
     * Copies only cp, isFirst and ct into the given bean, which is the one modified. productId,
     * symbol, mf, ff, it, inf and forceAdd are not copied, and a null argument throws
     * NullPointerException.
     */
    public void cloneBean(TimeLineBean bean) {

        bean.setCp(cp);
        bean.setIsFirst(isFirst);
        bean.setPriceTime(ct);
    }

    public String getCp() {
        return cp;
    }

    public String getFf() {
        return ff;
    }

    public int getInf() {
        return inf;
    }

    /**
     * True only for the exact string "1": null or "" give false through isEmpty, and "0" or "true"
     * fail equals.
     */
    public boolean getIsFirst() {
        return !TextUtils.isEmpty(isFirst) && isFirst.equals("1");
    }

    public int getIt() {
        return it;
    }

    public String getMf() {
        return mf;
    }

    public long getPriceTime() {
        return ct;
    }

    public String getProductId() {
        return productId;
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isForceAdd() {
        return forceAdd;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public void setFf(String ff) {
        this.ff = ff;
    }

    public void setForceAdd(boolean forceAdd) {
        this.forceAdd = forceAdd;
    }

    public void setInf(int inf) {
        this.inf = inf;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public void setMf(String mf) {
        this.mf = mf;
    }

    /**
     * Writes ct, the same timestamp that getPriceTime returns, despite the different name.
     */
    public void setPriceTime(long priceTime) {
        this.ct = priceTime;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
