/*
 * Same five-field shape as BaseFailureBean: code type, message, single data object, list and throw
 * flag, each with a bare getter and setter and no checks.
 */
package com.brilaria.common.common_base;

import java.util.List;

public class BaseTypeBean {
    private int codeType;
    private String message;
    private Object data;
    private List<?> dataList;
    /**
     * The field keeps the is prefix, but the accessors are isThrowException and setThrowException,
     * so the setter assigns it without this.
     */
    private boolean isThrowException;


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
        return isThrowException;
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
        isThrowException = throwException;
    }
}
