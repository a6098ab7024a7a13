/*
 * Describes one channel entry: id, codes and type, amount bounds with a range description, display
 * name and description, notice text and several string flags, plus two local states, isSelect and
 * isAmountValid. isDefaultSelect turns the selectFlag string into a boolean, and copyObj
 * overwrites a fixed subset of fields from another instance. Two int constants mark title and item
 * entries for callers.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

public class QFChannelBean extends BaseBean
{

    public static final int DEPOSIT_CHANNEL_TITLE_TYPE = 0;//title
    public static final int DEPOSIT_CHANNEL_ITEM_TYPE = 1;//item

    @SerializedName("selectFlag")
    private String selectFlag;//是否默认选中（"1"：选中）
    /**
     * An int flag that stays 0 until setUsingFlag is called; no method here interprets its value.
     */
    private int usingFlag;//占用标志
    private String businessCode;
    private String autoResultPageFlag;
    private String noticeTitle;
    private String noticeContent;
    @SerializedName("id")
    private String id;
    @SerializedName("channelCode")
    private String channelCode;
    private String payChannel;
    @SerializedName("channelType")
    private String channelType;
    /**
     * Amount bounds are kept as text; nothing here parses them or sets isAmountValid from them.
     */
    private String minAmount;
    private String maxAmount;
    private String showName;
    private String showDesc;
    private String recommendFlag;
    private String payChannelFlag;
    private String tryFlag;
    /**
     * A String despite the is prefix, so its accessors are getIsSupplementary and
     * setIsSupplementary rather than a boolean isSupplementary().
     */
    @SerializedName("isSupplementary")
    private String isSupplementary;
    private String rangeDes;

    /**
     * Runtime state kept apart from selectFlag: isDefaultSelect reads only selectFlag and
     * setSelect writes only this field, so changing one never changes the other.
     */
    private boolean isSelect;//是否当前被选中
    /**
     * Starts true, so a new instance counts as valid until setAmountValid(false) is called.
     */
    private boolean isAmountValid = true;



    /**
     * Copies only isSelect, id, channelCode, channelType and isSupplementary from bean; amounts,
     * names, notices, other flags and isAmountValid keep this object's values. A null bean throws
     * a NullPointerException at the first field read.
     */
    public void copyObj(QFChannelBean bean){
        this.isSelect = bean.isSelect;
        this.id = bean.id;
        this.channelCode = bean.channelCode;
        this.channelType = bean.channelType;
        this.isSupplementary = bean.isSupplementary;
    }

    /**
     * autoResultPageFlag and tryFlag have getters but no setters in this class.
     */
    public String getAutoResultPageFlag() {
        return autoResultPageFlag;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getId() {
        return id;
    }

    public String getIsSupplementary() {
        return isSupplementary;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayChannelFlag() {
        return payChannelFlag;
    }

    public String getRangeDes() {
        return rangeDes;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public String getSelectFlag() {
        return selectFlag;
    }

    public String getShowDesc() {
        return showDesc;
    }

    public String getShowName() {
        return showName;
    }

    public String getTryFlag() {
        return tryFlag;
    }

    public int getUsingFlag() {
        return usingFlag;
    }

    public boolean isAmountValid() {
        return isAmountValid;
    }

    public boolean isDefaultSelect() {
        // True only for exactly "1": null, "", "0" and " 1" all give false.
        if ( selectFlag != null && selectFlag.equals("1")) {
            return true;
        }
        return false;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAmountValid(boolean amountValid) {
        isAmountValid = amountValid;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setIsSupplementary(String isSupplementary) {
        this.isSupplementary = isSupplementary;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayChannelFlag(String payChannelFlag) {
        this.payChannelFlag = payChannelFlag;
    }

    public void setRangeDes(String rangeDes) {
        this.rangeDes = rangeDes;
    }

    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }


    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectFlag(String selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setShowDesc(String showDesc) {
        this.showDesc = showDesc;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setUsingFlag(int usingFlag) {
        this.usingFlag = usingFlag;
    }
}
