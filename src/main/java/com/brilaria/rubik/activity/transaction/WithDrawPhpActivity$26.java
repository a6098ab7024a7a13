/*
 * Handles the result of loading the withdrawal bank account for WithDrawPhpActivity. On success
 * the returned WithdrawBankAccountBean is stored in the activity's shared field, and
 * onWithdrawAccountLoaded refreshes the screen from it. On failure the loading indicator is
 * dismissed first, then the BaseTypeBean code decides the layout. Type 3 still renders the form as
 * a no-deposit account with the go-deposit button wired, and any other code shows the error layout
 * instead. Every failure is then reported through EventMG with the page tag.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawBankAccountBean;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

class WithDrawPhpActivity$26 implements CommonDataResultCallback {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$26(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object result) {
        WithDrawPhpActivity withDrawPhpActivity = this.activity;
        withDrawPhpActivity.cancelLoadingWithView(withDrawPhpActivity.binding.relativeContain);
        // A failure that is not a BaseTypeBean skips both branches and changes no layout; only the
        // event report below runs.
        if (result instanceof BaseTypeBean) {
            BaseTypeBean baseTypeBean = (BaseTypeBean) result;
            // In the type 3 case a bean carried in the result replaces the stored one. Otherwise
            // any bean kept from an earlier load is reused, or an empty one is created, so the
            // flag set below always lands on a non-null bean.
            if (3 == baseTypeBean.getCodeType()) {
                Object data = baseTypeBean.getData();
                if (data instanceof WithdrawBankAccountBean) {
                    this.activity.withdrawBankAccountBean = (WithdrawBankAccountBean) data;
                }
                if (this.activity.withdrawBankAccountBean == null) {
                    this.activity.withdrawBankAccountBean = new WithdrawBankAccountBean();
                }
                this.activity.withdrawBankAccountBean.setNoDeposit(true);
                WithDrawPhpActivity.onWithdrawAccountLoaded(this.activity);
                this.activity.initViewTouch(this.activity.binding.goDepositButton);
                this.activity.binding.goDepositButton.setOnClickListener(new WithDrawPhpActivity$26$1(this));
                this.activity.binding.noDepositLayout.setOnClickListener(new WithDrawPhpActivity$26$2());
            } else {
                this.activity.binding.noDepositLayout.setVisibility(View.GONE);
                this.activity.binding.viewLayoutError.setVisibility(View.VISIBLE);
            }
        }
        EventMG eventMG = EventMG.getInstance();
        String pageTag = withDrawPhpActivity.pageTag;
        EventMG.reportEvent(pageTag, pageTag, "response", AppHelper.append(result, new StringBuilder("error:"), eventMG), null);
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultSuccess(Object result) {
        // Results of any other type are ignored. An exception thrown while rendering is recorded
        // to Crashlytics rather than propagated.
        try {
            if (result instanceof WithdrawBankAccountBean) {
                this.activity.withdrawBankAccountBean = (WithdrawBankAccountBean) result;
                WithDrawPhpActivity.onWithdrawAccountLoaded(this.activity);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
