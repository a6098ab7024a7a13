/*
 * Lazily created single instance that holds no state, plus an empty callback interface.
 */
package com.brilaria.rubik.util;

public class SocketTimeUtils {
    public static SocketTimeUtils instance;

    public static SocketTimeUtils getInstance() {
        if(instance == null){
            synchronized (SocketTimeUtils.class){
                if(instance == null){
                    instance = new SocketTimeUtils();
                }
            }
        }
        return instance;
    }

    public interface OnTimeCallBack {
    }
}
