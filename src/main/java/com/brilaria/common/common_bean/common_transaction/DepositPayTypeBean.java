/*
 * Describes one deposit payment option: channel id and code, display names and notices, amount
 * limits, a sort key and several String flags. It also holds view state that the UI changes:
 * selected, expanded, unclickable and icon id. Values from the response are Strings read through
 * getters, a few of them also settable. The view state starts false or -1 and changes only through
 * its setters, or, for isUnClick, by writing the public field directly.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;

import java.util.List;

public class DepositPayTypeBean {

    private String autoResultPageFlag;
    private String channelCode;
    private String depositNotice;
    private String depositTitle;
    private String id;
    private String isSupplementary;
    /**
     * Amount limits stay Strings, so any range check must convert them first, for example to
     * BigDecimal; compared as text, "1000" sorts before "500".
     */
    private String maxAmount;
    private String minAmount;
    private String noticeContent;//分类说明
    private String noticeTitle;
    private String payChannel;//支付渠道
    /**
     * Primitive, so a new bean reads as not selected until setSeleccted(true) is called.
     */
    private boolean isSeleccted;//是否有选中
    private String payChannelFlag;//支付通道标记
    private String payName;
    private String pkrNoticeContent;
    private String pkrNoticeTitle;
    private String recommendFlag;//推荐标签
    private String showName;
    /**
     * The sort key is text; ordering on it without conversion puts "10" before "9".
     */
    private String sort;
    private String tryFlag;
    private String tips;//渠道提示
    /**
     * Public with no getter or setter, so code reads and writes this field directly; it defaults
     * to false.
     */
    public boolean isUnClick;//不允许点击
    /**
     * Package-private and starts false; other code reaches it through isExpand and setExpand.
     */
    boolean isExpand = false;//是否展开
    /**
     * The same list reference is stored and returned, so changes made through either side are
     * shared; it is null until set or deserialized.
     */
    private List<UPIPriorityAppBean> appInstallList;
    private String checkUpiAppFlag;
    /**
     * Starts at -1, so getImgId returns -1 rather than 0 for a bean whose icon was never assigned
     * with setImgId.
     */
    private int imgId = -1;//图标id

    public List<UPIPriorityAppBean> getAppInstallList() {
        return appInstallList;
    }

    public String getAutoResultPageFlag() {
        return autoResultPageFlag;
    }
    public String getChannelCode() {
        return channelCode;
    }

    public String getDepositNotice() {
        return depositNotice;
    }

    public String getDepositTitle() {
        return depositTitle;
    }

    public String getId() {
        return id;
    }

    public int getImgId() {
        return imgId;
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

    public String getTips() {
        return tips;
    }

    public String getPayName() {
        return payName;
    }

    public String getPkrNoticeContent() {
        return pkrNoticeContent;
    }


    public String getPkrNoticeTitle() {
        return pkrNoticeTitle;
    }


    public String getRecommendFlag() {
        return recommendFlag;
    }

    public String getShowName() {
        return showName;
    }

    public String getSort() {
        return sort;
    }

    public String getTryFlag() {
        return tryFlag;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isSeleccted() {
        return isSeleccted;
    }

    public void setAppInstallList(List<UPIPriorityAppBean> appInstallList) {
        this.appInstallList = appInstallList;
    }

    public void setAutoResultPageFlag(String autoResultPageFlag) {
        this.autoResultPageFlag = autoResultPageFlag;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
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

    public void setPayChannelFlag(String payChannelFlag) {
        this.payChannelFlag = payChannelFlag;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPkrNoticeContent(String pkrNoticeContent) {
        this.pkrNoticeContent = pkrNoticeContent;
    }

    public void setPkrNoticeTitle(String pkrNoticeTitle) {
        this.pkrNoticeTitle = pkrNoticeTitle;
    }


    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public void setSeleccted(boolean seleccted) {
        isSeleccted = seleccted;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

}
