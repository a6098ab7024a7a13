/*
 * Wraps a list of EventConfigBean entries; unlike the lazy getters in AlertListBean and
 * FeedbackData, getSysConfigList returns the stored reference as is, which may be null.
 */
package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

import java.util.List;

public class EventConfigRespBean extends BaseBean {

    private List<EventConfigBean> sysConfigList;

    public List<EventConfigBean> getSysConfigList() {
        return sysConfigList;
    }

    public void setSysConfigList(List<EventConfigBean> sysConfigList) {
        this.sysConfigList = sysConfigList;
    }
}
