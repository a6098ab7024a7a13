/*
 * Callback that receives pushed tree data as a raw, untyped list.
 */
package com.brilaria.common.callback;

import java.util.List;

public interface TreeSocketServerCallBack {
    void onTreeData( List list);//服务器推送结果
}
