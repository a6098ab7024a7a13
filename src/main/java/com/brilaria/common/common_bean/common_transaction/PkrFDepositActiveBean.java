/*
 * Holds eight active2-prefixed strings, an int checkActiveType and the string pkrActiveMin on top
 * of BaseBean. Each field has a getter and a setter that pass the value through untouched.
 * Amounts, the countdown and the open flag therefore stay as text, and any parsing or validation
 * is left to callers.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

public class PkrFDepositActiveBean
        extends BaseBean {

    private String active2orderNo;

    private String active2bonusFixed;
    private String active2bonusTotal;
    private String active2content;
    /**
     * Stored as text like the bonus fields; no method here turns it into a number or a time.
     */
    private String active2countDown;

    /**
     * active2min and pkrActiveMin are separate fields; nothing here compares them or keeps them in
     * step.
     */
    private String active2min;
    /**
     * Raw flag text; unlike QFChannelBean.isDefaultSelect, no method here tests its value.
     */
    private String active2openFlag;
    private String active2title;

    /**
     * An int, so it reads 0 until setCheckActiveType is called; its values are not limited here.
     */
    private int checkActiveType;

    private String pkrActiveMin;//最低金额限制


    public String getActive2bonusFixed() {
        return active2bonusFixed;
    }

    public String getActive2bonusTotal() {
        return active2bonusTotal;
    }

    public String getActive2content() {
        return active2content;
    }

    public String getActive2countDown() {
        return active2countDown;
    }

    public String getActive2min() {
        return active2min;
    }

    public String getActive2openFlag() {
        return active2openFlag;
    }

    public String getActive2orderNo() {
        return active2orderNo;
    }

    public String getActive2title() {
        return active2title;
    }

    public int getCheckActiveType() {
        return checkActiveType;
    }

    public String getPkrActiveMin() {
        return pkrActiveMin;
    }

    public void setActive2bonusFixed(String active2bonusFixed) {
        this.active2bonusFixed = active2bonusFixed;
    }

    public void setActive2bonusTotal(String active2bonusTotal) {
        this.active2bonusTotal = active2bonusTotal;
    }

    public void setActive2content(String active2content) {
        this.active2content = active2content;
    }

    public void setActive2countDown(String active2countDown) {
        this.active2countDown = active2countDown;
    }

    public void setActive2min(String active2min) {
        this.active2min = active2min;
    }

    public void setActive2openFlag(String active2openFlag) {
        this.active2openFlag = active2openFlag;
    }

    public void setActive2orderNo(String active2orderNo) {
        this.active2orderNo = active2orderNo;
    }

    public void setActive2title(String active2title) {
        this.active2title = active2title;
    }

    public void setCheckActiveType(int checkActiveType) {
        this.checkActiveType = checkActiveType;
    }

    public void setPkrActiveMin(String pkrActiveMin) {
        this.pkrActiveMin = pkrActiveMin;
    }
}
