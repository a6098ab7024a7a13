/*
 * On a balance response it logs the real and total amounts, caches the BalanceBean in TmpCache,
 * stores the formatted total on the activity and, 500 ms later, runs DepositPixNActivity$14$1 to
 * broadcast it. Results that are not a BalanceBean, and all failures, are ignored.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.os.Handler;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.FormatStringTools;

class DepositPixNActivity$14 implements CommonDataResultCallback {
    public final DepositPixNActivity activity;

    public DepositPixNActivity$14(DepositPixNActivity depositPixNActivity) {
        this.activity = depositPixNActivity;
    }

    @Override
    public final void onDataResultSuccess(Object obj) {
        if (obj instanceof BalanceBean) {
            BalanceBean balanceBean = (BalanceBean) obj;
            EventMG eventMG = EventMG.getInstance();
            String detail = "real account balance:" + balanceBean.getBalance() + ", total:" + balanceBean.getTotalAmount();
            eventMG.getClass();
            EventMG.trackEvent("real_account_balance", "deposit", "response", detail, null);
            TmpCache.getInstance().setBalance(balanceBean);
            DepositPixNActivity depositPixNActivity = this.activity;
            // The raw total is written first and then overwritten with its decimalFormat form, so
            // the field holds the formatted text by the time the delayed broadcast reads it.
            depositPixNActivity.balance = balanceBean.getTotalAmount();
            depositPixNActivity.balance = FormatStringTools.decimalFormat(depositPixNActivity.balance).toString();
            // The no-argument Handler attaches to the calling thread's Looper, so this callback
            // must run on a thread that has one.
            new Handler().postDelayed(new DepositPixNActivity$14$1(this), 500L);
        }
    }

    @Override
    public final void onDataResultFailure(Object obj) {
    }
}
