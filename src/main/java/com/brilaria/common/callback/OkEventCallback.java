/*
 * Callback that receives an event as flag, tag, index, method name and an OkEventBean model.
 */
package com.brilaria.common.callback;

import com.brilaria.common.common_bean.common_other.OkEventBean;

public interface OkEventCallback {
    void onOkEvent(String flag,
                   String tag,
                   int index,
                   String method,
                   OkEventBean model);
}
