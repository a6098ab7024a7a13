/*
 * Handles the reply to a KYC info request for a trade fragment. On success it marks the bean as
 * successfully requested, stores it as the app-wide KYC info, asks the fragment to check KYC
 * status and logs the bean as JSON. On failure it logs the server message instead.
 */
package com.brilaria.rubik.fragment;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_user.UserKycInfoBean;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

class TradeFragmentController$13 implements CommonDataResultCallback {
    public final TradeFragment fragment;

    public TradeFragmentController$13(TradeFragment tradeFragment) {
        this.fragment=tradeFragment;
    }

    @Override
    public final void onDataResultFailure(Object tBaseTypeBean) {
        // 请求KYC信息失败 - FB 用户行为埋点
        String msg = "";
        // A failure payload of any other type leaves the message empty, so the logged detail
        // carries no server text.
        if (tBaseTypeBean instanceof BaseTypeBean) {
            msg = ((BaseTypeBean) tBaseTypeBean).getMessage();
        }
        EventMG.logEvent("kyc", "main", "response", AppHelper.join("fail:", msg, EventMG.getInstance()), null);
    }

    @Override
    public final void onDataResultSuccess(Object info) {
        // Success payloads of any other type are ignored: nothing is cached, checked or logged.
        if (info instanceof UserKycInfoBean) {
            UserKycInfoBean userKycInfoBean = (UserKycInfoBean) info;
            userKycInfoBean.setRequestSuccess(true);
            // The app-wide KYC info is replaced before checkKycStatus is called.
            RubikApp.instance.kycInfo = userKycInfoBean;
            this.fragment.checkKycStatus("response_kyc");
            EventMG.getInstance().logEvent("kyc", "main", "response", GsonUtil.toJson(userKycInfoBean), null);
        }
    }
}
