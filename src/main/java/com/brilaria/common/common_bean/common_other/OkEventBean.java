/*
 * Holds request details as public String fields with no accessors; every field is text, so any
 * numeric value must be parsed by the reader.
 */
package com.brilaria.common.common_bean.common_other;

public class OkEventBean {

    /**
     * 网络请求信息
     */
    public String msg;

    public String cad;
    public String ce;
    public String cf;
    public String cre;
    public String cs;
    public String cte;
    public String ctf;
    public String cts;
    public String de;
    public String ds;
    public String rbe;
    public String rbs;
    public String rf;
    public String rhe;
    public String rhs;
    public String rpbe;
    public String rpbs;
    public String rpf;
    public String rphe;
    public String rphs;
    public String sce;
    public String scs;

}
