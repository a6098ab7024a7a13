/*
 * Carries the list of Pix type strings for withdrawal configuration, stored and returned without
 * copying or null checks.
 */
package com.brilaria.common.common_bean.common_transaction;

import java.util.List;

/**
 * 配置信息
 */
public class WithdrawConfigBean {
    private List<String> pixTypes;//pix类型

    public List<String> getPixTypes() {
        return pixTypes;
    }

    public void setPixTypes(List<String> pixTypes) {
        this.pixTypes = pixTypes;
    }
}
