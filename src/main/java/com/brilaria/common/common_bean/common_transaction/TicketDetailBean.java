/*
 * Describes one ticket record and its workflow entries, and is Serializable so it can pass whole
 * through Java serialization. The nested ProcessStatus entries in workflowInfos are Serializable
 * too, as every element of the list must be for the outer object to serialize.
 */
package com.brilaria.common.common_bean.common_transaction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TicketDetailBean implements Serializable {

    private String amount;
    private String applyNo;
    private String contactEmail;
    private String contactMobile;
    /**
     * createTime, orderTime, paymentTime and updateTime are kept as raw longs with no formatting
     * here; an absent value stays 0.
     */
    private long createTime;
    private String orderNo;
    private String orderStatus;
    private long orderTime;
    private String payAppName;
    private String payPic;
    private long paymentTime;
    private String remark;
    private String status;
    private List<ProcessStatus> workflowInfos;
    private long updateTime;
    private String urgent;

    public String getAmount() {
        return amount;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getPayAppName() {
        return payAppName;
    }

    public String getPayPic() {
        return payPic;
    }

    public long getPaymentTime() {
        return paymentTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns workflowInfos under a different name and never returns null. A missing list is
     * replaced by an empty ArrayList that is stored back, so items a caller adds to the result
     * stay in the bean.
     */
    public List<ProcessStatus> getStatusList() {
        if (workflowInfos==null){
            workflowInfos=new ArrayList<>();
        }
        return workflowInfos;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrgent() {
        return urgent;
    }

    /**
     * Represents one step in the workflow list; its setters cover every field except remark, so
     * remark has no public way to be changed.
     */
    public static class ProcessStatus implements Serializable {
        private long createTime;
        private String remark;
        /**
         * sort is a plain int and no ordering is applied here, so getStatusList returns entries in
         * their stored order.
         */
        private int sort;
        private String status;
        private String subContent;
        private String subTitle;
        private String title;

        public long getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getSubContent() {
            return subContent;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Starts true on each instance built by the constructor, and only setInit changes it.
         */
        private boolean isInit=true;

        public boolean isInit() {
            return isInit;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setInit(boolean init) {
            isInit = init;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubContent(String subContent) {
            this.subContent = subContent;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
