/*
 * Handles the result of the IFSC lookup started by the activity's search button. Both paths first
 * drop out if the activity is finishing or destroyed, and otherwise dismiss the loading overlay.
 * On success, a typed result with code type 20 and a non-empty list opens a dialog showing the
 * first IFSC entry, with a listener that hands the pick back. On failure, an alert is shown for
 * failure beans and the error text is logged.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.text.TextUtils;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseFailureBean;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.WithdrawFindIfscCodeDialog;
import com.brilaria.rubik.util.event.EventMG;

import java.util.List;

class WithdrawSelectIfscActivity$3 implements CommonDataResultCallback {

    public final WithdrawSelectIfscActivity activity;

    public WithdrawSelectIfscActivity$3(WithdrawSelectIfscActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onDataResultSuccess(Object dataBean) {
        // Returns before any UI call, so a late response never touches a finishing screen.
        if (activity.isDestroyed() || activity.isFinishing()) return;
        //取消Loading框
        activity.cancelLoadingWithView(activity.binding.relativeContain);
        EventMG.getInstance().trackEvent("search_ifsc_code", "withdraw_select_ifsc", "response", null, null);
        if (dataBean instanceof BaseTypeBean) {
            BaseTypeBean bankTypeBean = (BaseTypeBean) dataBean;
            // Only code type 20 shows a dialog; any other type just dismisses loading.
            if (bankTypeBean.getCodeType() == 20) {
                List<?> ifscCodeBeanList = bankTypeBean.getDataList();
                //当前搜索条件没有IFSC时不处理
                if (ifscCodeBeanList != null && !ifscCodeBeanList.isEmpty()) {
                    // Only the first match is shown, and list elements must be IFSCCodeBean for
                    // this cast.
                    IFSCCodeBean ifscCodeBean = (IFSCCodeBean) ifscCodeBeanList.get(0);
                    if (ifscCodeBean != null) {
                        EventMG.getInstance().trackEvent("search_ifsc_code", "withdraw_select_ifsc", "response", "ifsc:" + GsonUtil.toJson(ifscCodeBean), null);
                        WithdrawFindIfscCodeDialog dialog = new WithdrawFindIfscCodeDialog(activity);
                        // The listener posts the chosen code and closes this activity.
                        dialog.setFindIfscListener(new WithdrawSelectIfscActivity$4(activity));
                        dialog.showIfsc(ifscCodeBean);
                        dialog.showDialog();
                    }
                }
            }
        }
    }

    @Override
    public final void onDataResultFailure(Object err) {
        if (activity.isDestroyed() || activity.isFinishing()) return;
        //取消Loading框
        activity.cancelLoadingWithView(activity.binding.relativeContain);
        // Stays empty when err is null, giving a logged "failed:".
        String errStr = "";
        if (err != null) {
            if (err instanceof BaseFailureBean) {
                BaseFailureBean failureBean = (BaseFailureBean) err;
                String errMsg = failureBean.getMessage();
                // A thrown exception or an empty server message falls back to the generic network
                // error text.
                if (failureBean.isThrowException() || TextUtils.isEmpty(errMsg)) {
                    errMsg = activity.getAppSource().getString(R.string.tv_internet_error);
                }
                AppHelper.showAlert(errMsg);
                errStr = errMsg;
            } else {
                // Non-bean errors show no alert; only their text is logged.
                errStr = err.toString();
            }
        }
        EventMG.getInstance().trackEvent("create_personal_data", "withdraw_select_ifsc", "response", "failed:" + errStr, null);
    }
}
