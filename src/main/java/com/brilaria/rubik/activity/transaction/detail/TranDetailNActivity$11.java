/*
 * Callback for a chat-info request. A ChatInfoBean result is stored in the activity's chatInfo and
 * the speed button is refreshed from it. Any other result type, and every failure, leave the
 * activity unchanged.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.ChatInfoBean;

class TranDetailNActivity$11 implements CommonDataResultCallback {
    public final TranDetailNActivity activity;

    public TranDetailNActivity$11(TranDetailNActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultSuccess(Object obj) {
        if(obj instanceof ChatInfoBean) {
            this.activity.chatInfo = (ChatInfoBean)obj;
            this.activity.updateSpeedButton();
        }

    }

    @Override
    public final void onDataResultFailure(Object msg) {
    }
}
