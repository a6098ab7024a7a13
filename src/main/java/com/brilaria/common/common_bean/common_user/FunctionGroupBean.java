/*
 * Pairs a type string with a functionCode string. The functionCode field is declared after the
 * accessors that use it, which Java allows for fields.
 */
package com.brilaria.common.common_bean.common_user;

public class FunctionGroupBean {
    private String type;

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    private String functionCode;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
