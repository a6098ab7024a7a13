/*
 * Reacts to connectivity broadcasts by posting EventBus status messages and by showing or
 * dismissing a network popup. The connected flag remembers a seen loss, so the first broadcast
 * after one calls AppHelper.postControllerMessage with a 5000 delay argument; popupWindow holds at
 * most one popup, created on loss over a live activity and cleared once a network is available
 * again.
 */
package com.brilaria.rubik.util.network;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.PopupWindowUtil;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ActivityManageTools;

import org.greenrobot.eventbus.EventBus;

public class NetWorkStateReceiver extends BroadcastReceiver {
    /**
     * Starts true, so no delayed message is posted until a loss has been seen.
     */
    public boolean connected = true;
    public WidgetCommonPopupWindow popupWindow;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast is passed to the analytics tracker before it is handled.
        TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
        if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)){
            if(!connected){
                //如果没连接,转换之后.延时再去处理.
                AppHelper.postControllerMessage(5000, EventBus.getDefault());
                connected = true;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            //如果当前网络可用.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                activeNetworkInfo.getType();
                try{
                    //结束与网络有关的弹窗
                    if(popupWindow!=null){
                        //结束dialog
                        if(popupWindow.isShowing()){
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                }catch (Exception e){}
                popupWindow = null;
                String typeName = activeNetworkInfo.getTypeName();
                // Posts code 400000200 with text such as "hasNet:1,type:WIFI".
                EventBus.getDefault().post(new EventControllerMessage<>(
                        400000200,"hasNet:1,type:"+typeName));
            }else {
                //不可用,就结束连接.
                connected = false;
                //显示网络弹框
                if (popupWindow == null) {
                    boolean isShow = true;
                    Activity topActivity = null;
                    if (ActivityManageTools.activitys != null && ActivityManageTools.activitys.size() > 0)
                        topActivity = (Activity) AppHelper.fromEnd(1, ActivityManageTools.activitys);
                    //如果activity被销毁了,就不再弹出弹框
                    if (topActivity == null
                            || topActivity.isFinishing()
                            || topActivity.isDestroyed()) {
                        isShow = false;
                    }
                    //show
                    if (isShow) {
                        popupWindow = PopupWindowUtil.showNetworkPopup(topActivity);
                    }
                }
                //在有错误时,返回0
                EventBus.getDefault().post(new EventControllerMessage<>(
                        5001,"hasNet:0"));
            }
        }
    }
}
