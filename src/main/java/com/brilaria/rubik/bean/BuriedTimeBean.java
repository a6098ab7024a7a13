/*
 * Records elapsed times measured from a start timestamp, with an outcome code and a message, and
 * renders them as a compact key=value string. Call setcT before setBtEnd or setTtEnd, because both
 * subtract cT from the current clock.
 */
package com.brilaria.rubik.bean;

public class BuriedTimeBean {
    public static final int FAIL=2;
    public static final int SUCCESS=1;
    public static final int TIMEOUT=3;

    private long tT;
    private long bT;
    private long cT;
    private int type;
    private boolean oC;
    private String msg;

    public long getbT() {
        return bT;
    }

    /**
     * Stores the milliseconds elapsed since cT. If cT is still 0, the result is the raw epoch
     * time.
     */
    public void setBtEnd() {
        this.bT = System.currentTimeMillis()-cT;
    }

    public void setMsg(String msg){
        this.msg=msg;
    }

    public void setTimeValue(int type,String msg){
        this.type=type;
        this.msg=msg;
    }

    public void setTtEnd() {
        this.tT = System.currentTimeMillis()-cT;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setcT(long cT,boolean oC){
        this.cT=cT;
        this.oC=oC;
    }

    public String toSimpleString(){
        return "tT="+tT+",bT="+bT+",tp="+type+",oC="+oC+",msg="+msg;
    }
}
