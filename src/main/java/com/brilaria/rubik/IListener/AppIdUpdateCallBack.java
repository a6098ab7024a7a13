/*
 * Callback that receives an updated app ID string through onAppIdUpdate.
 */
package com.brilaria.rubik.IListener;

public interface AppIdUpdateCallBack {

    void onAppIdUpdate(String appID);
}
