package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

/**
 * Whether the user's feedback replies are read ("0" unread).
 */
public class FeedbackStatusBean extends BaseBean {
    private String readStatus;

    public String getReadStatus() {
        return readStatus;
    }
}
