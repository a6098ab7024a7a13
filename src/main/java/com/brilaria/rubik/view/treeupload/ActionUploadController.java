/*
 * Process-wide singleton that forwards tree, device, session, exception and touch data to one
 * ViewTDataUploadListener. Until setViewTreeDataUploadListener is called with a listener, and
 * after it is called with null, every send method does nothing, so data sent then is dropped
 * rather than queued.
 */
package com.brilaria.rubik.view.treeupload;

import org.json.JSONObject;

public class ActionUploadController {

    private static ActionUploadController gActionUpload = null;
    private int errorCount;

    /**
     * The outer check skips locking once the instance exists; the inner check stops a thread that
     * waited on the lock from creating a second instance.
     */
    public static ActionUploadController getInstance() {
        if (gActionUpload == null) {
            synchronized (ActionUploadController.class) {
                if (gActionUpload == null) {
                    gActionUpload = new ActionUploadController();
                }
            }
        }
        return gActionUpload;
    }

    private ViewTDataUploadListener viewTDUploadListener;


    /**
     * 设置页面树形数据上传对象
     *
     * @param listener
     */
    public void setViewTreeDataUploadListener(ViewTDataUploadListener listener) {
        this.viewTDUploadListener = listener;
    }

    /**
     * 发送页面树形数据并比对差异
     *
     * @param firstCheck
     * @param linearly
     * @param json
     * @param pageName
     * @param parentName
     */
    public void sendTreeInfoAndCheckDiffer(boolean firstCheck, boolean linearly, JSONObject json, String pageName, String parentName){
        if(viewTDUploadListener!=null){
            viewTDUploadListener.sendTreeInfoAndCheckDiffer(firstCheck,linearly,json,pageName,parentName);
        }
    }

    /**
     * 发送设备信息
     *
     * @param deviceInfo
     */
    public void sendTDInfo(String deviceInfo, int hashCode) {
        if(viewTDUploadListener!=null){
            viewTDUploadListener.updateTDInfo(deviceInfo,hashCode);
        }
    }

    /**
     * 发送异常信息，最多发送约50次
     *
     * @param tx
     */
    public void sendTException(Exception tx) {
        // The count is compared before it is raised, so forwarding goes on while it is 0 through
        // 50, which lets 51 exceptions through; calls with a null exception or no listener are not
        // counted.
        if (errorCount > 50) {
            return;
        }
        if (viewTDUploadListener!=null && tx != null) {
            errorCount++;
            viewTDUploadListener.sendExceptionInfo(tx);
        }
    }

    /**
     * 发送会话信息
     * @param sessionId
     */
    public void sendSessionInfo(String sessionId) {
        if (viewTDUploadListener!=null) {
            viewTDUploadListener.updateSessionInfo(sessionId);
        }
    }

    /**
     * 发送点击事件信息
     * @param jsonValue
     */
    public void sendTouchActionInfoData(String jsonValue) {
        if (viewTDUploadListener!=null) {
            viewTDUploadListener.sendTouchEventInfoData(jsonValue);
        }
    }
}
