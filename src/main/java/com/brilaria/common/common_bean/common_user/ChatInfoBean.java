/*
 * Holds the grade, group and value strings that route a user's live chat. They are read-only, and
 * each is null when the response leaves it out.
 */
package com.brilaria.common.common_bean.common_user;

import com.brilaria.common.common_base.BaseBean;

/**
 * The user's live-chat routing: grade, group and value.
 */
public class ChatInfoBean extends BaseBean {
    private String grade;
    private String group;
    private String value;

    public String getGrade() {
        return grade;
    }

    public String getGroup() {
        return group;
    }

    public String getValue() {
        return value;
    }
}
