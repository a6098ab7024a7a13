package com.org.trade_buried_point.util;

import java.util.List;

/**
 * The two lists are parallel: the same index refers to the same row.
 */
public interface TreeDBQueryListener {
    /**
     * 正常查询到数据库数据
     * @param content 查询到的具体数值
     * @param ids 数据库中对应的id
     * @param currentSessionId 正确的,要上传的sessionId
     * @param errorSessionId 原始错误的sessionId,需要上传记录
     */
    void queryDBCallBack(List<String> content, List<Long> ids, String currentSessionId, String errorSessionId);

    /**
     * 没有检索到数据库数据
     */
    void queryDBFail();
}
