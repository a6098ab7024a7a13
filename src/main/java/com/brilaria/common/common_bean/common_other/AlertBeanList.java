package com.brilaria.common.common_bean.common_other;

import java.util.List;

/**
 * The ou/tips/getNew answer as the home screen reads it: the notices of its Tips list.
 */
public class AlertBeanList extends AlertListBean {

    public List<AlertBean> getAlertList() {
        return getTips();
    }
}
