/*
 * Groups four string lists for one pay app, split by success or error and by big or small, all
 * read-only.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

import java.util.List;

public class DropImgBean extends BaseBean {

    private String payAppName;
    private List<String> errorBigList;
    private List<String> errorSmallList;
    private List<String> successBigList;
    private List<String> successSmallList;

    /**
     * Each getter hands back the stored list itself, so callers share one instance and get null
     * when it was never filled.
     */
    public List<String> getErrorBiglist() {
        return errorBigList;
    }

    public List<String> getErrorSmalllist() {
        return errorSmallList;
    }

    public String getPayAppName() {
        return payAppName;
    }

    public List<String> getSuccessBigList() {
        return successBigList;
    }

    public List<String> getSuccessSmallList() {
        return successSmallList;
    }
}
