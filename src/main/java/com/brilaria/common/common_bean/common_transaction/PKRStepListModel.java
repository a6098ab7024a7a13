/*
 * Groups PKRStepModel entries under one appId.
 */
package com.brilaria.common.common_bean.common_transaction;

import java.util.ArrayList;
import java.util.List;

public class PKRStepListModel {

    private String appId;
    private List<PKRStepModel> list;

    public String getAppId() {
        return appId;
    }

    public List<PKRStepModel> getList() {
        // Creates and stores an empty list when the field is null, so callers never see null;
        // after setList(null), the next call starts a new empty list.
        if (list == null) list = new ArrayList<>();
        return list;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setList(List<PKRStepModel> list) {
        this.list = list;
    }
}
