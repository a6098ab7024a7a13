/*
 * Holds a shared network-enabled flag and an enum of network kinds.
 */
package com.brilaria.rubik.util.network;

public class NetWorkUtil {
    //网络是否可用
    public static boolean netEnabled = true;

    public enum NetType {
        wifi,
        CMNET,
        CMWAP,
        noneNet
    }
}
