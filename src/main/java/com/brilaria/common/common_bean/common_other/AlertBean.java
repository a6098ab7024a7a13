package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

/**
 * A notice from ou/tips: its texts, its type (for example "risk_deposit"), whether it is on, and the interval between showings.
 */
public class AlertBean extends BaseBean {
    private String title;
    private String subtitle;
    private String content;
    private String buttonText;
    private String type;
    private boolean enable;
    private String interval;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getType() {
        return type;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getInterval() {
        return interval;
    }
}
