/*
 * Holds a feedback type's name and type value plus a select flag. All three have setters, so the
 * screen can build or mark entries itself.
 */
package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

/**
 * A feedback type as the feedback screen lists it.
 */
public class FeedbackTypeBean extends BaseBean {
    private String name;
    private String type;
    /**
     * False until setSelect is called.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
