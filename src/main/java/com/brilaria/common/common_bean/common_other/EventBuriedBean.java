/*
 * Collects the data for one recorded event: a NetBaseBean of network details, an OkEventBean of
 * request details, a message string, and the short-named fields gd, rd, st, ud and ul. The class
 * only stores what callers set; primitive fields read as 0 until set, object fields as null.
 */
package com.brilaria.common.common_bean.common_other;

/**
 * 埋点相关实体
 */
public class EventBuriedBean {

    /**
     * 网络请求IP、DNS等
     */
    private NetBaseBean nt;

    /**
     * 网络请求完整参数列表
     */
    private OkEventBean ds;

    /**
     * 异常信息
     */
    private String mg;

    private String gd;

    private String rd;

    private int st;

    public OkEventBean getDs() {
        return ds;
    }

    public String getGd() {
        return gd;
    }

    public String getMg() {
        return mg;
    }

    public NetBaseBean getNt() {
        return nt;
    }

    public String getRd() {
        return rd;
    }

    public int getSt() {
        return st;
    }

    /**
     * Kept as a long, unlike the int st, so values past 2,147,483,647 fit without overflow.
     */
    private long ud;

    private String ul;

    public long getUd() {
        return ud;
    }

    public void setDs(OkEventBean ds) {
        this.ds = ds;
    }

    public void setGd(String gd) {
        this.gd = gd;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setNt(NetBaseBean nt) {
        this.nt = nt;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setSt(int st) {
        this.st = st;
    }

    public void setUd(long ud) {
        this.ud = ud;
    }

    public String getUl() {
        return ul;
    }

    public void setUl(String ul) {
        this.ul = ul;
    }
}
