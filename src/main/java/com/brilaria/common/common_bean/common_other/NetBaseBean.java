/*
 * Holds network measurements as public mutable fields with no accessors, plus two PingBean
 * results. PingBean is an inner, non-static class, so code outside a NetBaseBean instance must
 * create one as outer.new PingBean().
 */
package com.brilaria.common.common_bean.common_other;

public class NetBaseBean {

    public int nv;

    public int nt;

    public String ip;

    public String tcp;

    public String dns;

    public String wg;

    public String tcp_er;

    public String tcpg_er;

    public String tcpg;

    public long st;

    public long et;

    public PingBean ping;

    public PingBean pingg;

    /**
     * 异常信息
     */
    public String msg;

    /**
     * 组网类型
     */
    public String ng;

    public int sg;


    public class PingBean {
        public String avg;    //平均延迟
        public String er;
        public String ls;      //丢包率
        public String max;    //最大延迟
        public String mdv;   //延迟波动
        public String min;   //最小延迟
        public String tm;
    }



}
