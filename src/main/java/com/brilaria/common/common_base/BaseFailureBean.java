/*
 * Mutable holder that pairs a numeric code type and a message with an optional single data object
 * or list, plus a flag saying whether the failure should be thrown. Every field has a plain getter
 * and setter with no validation, so any value, including null, is stored as given.
 */
package com.brilaria.common.common_base;

import java.util.List;

/**
 * 请求状态码及详情
 */
public class BaseFailureBean {
    private int codeType;
    private String message;
    private Object data;
    /**
     * Wildcard list, so elements of any type can be carried; it stays null until setDataList is
     * called.
     */
    private List<?> dataList;
    private boolean throwException;

    public int getCodeType() {
        return codeType;
    }

    public Object getData() {
        return data;
    }

    public List<?> getDataList() {
        return dataList;
    }

    public String getMessage() {
        return message;
    }

    public boolean isThrowException() {
        return throwException;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setDataList(List<?> dataList) {
        this.dataList = dataList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setThrowException(boolean throwException) {
        this.throwException = throwException;
    }
}
