package com.brilaria.rubik.view.treeupload;

import org.json.JSONObject;

/**
 * 针对视图数据收集或上报接口的监听
 */
public interface ViewTDataUploadListener {
    /**
     * 页面视图的数据变更比对和上传数据
     * @param firstCheck 是否需要进行数据更新比对
     * @param linearly 上报的数据是否为打平的数据
     * @param treeInfo 打平的数据
     * @param pageName 页面名称
     * @param parentName 页面父名称
     */
    void sendTreeInfoAndCheckDiffer(boolean firstCheck, boolean linearly, JSONObject treeInfo, String pageName, String parentName);

    /**
     * 上传设备信息
     * @param deviceInfo 上报的设备信息
     */
    void updateTDInfo(String deviceInfo, int hashCode);

    /**
     * 上传会话信息
     * @param uniqueId 会话标识信息
     */
    void updateSessionInfo(String uniqueId);

    /**
     * 上传异常信息
     * @param ex
     */
    void sendExceptionInfo(Exception ex);

    /**
     * 上传触摸事件信息
     * @param jsonValue
     */
    void sendTouchEventInfoData(String jsonValue);
}
