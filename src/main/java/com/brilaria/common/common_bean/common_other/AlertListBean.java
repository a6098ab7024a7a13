/*
 * Wraps a list of AlertBean tips; getTips creates and keeps an empty list when none is set, so it
 * never returns null and callers may iterate or add without a check.
 */
package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class AlertListBean extends BaseBean {

    private List<AlertBean> Tips;

    public List<AlertBean> getTips() {
        if (Tips == null) {
            Tips = new ArrayList<>();
        }
        return Tips;
    }
}
