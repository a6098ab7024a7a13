/*
 * Runnable that displays the given message as a success toast within the given ViewGroup, doing
 * nothing if the activity is recycling by run time.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.view.ViewGroup;

import com.brilaria.rubik.util.ToastUtils;

class DepositPixNActivity$5 implements Runnable {
    public final DepositPixNActivity activity;
    public final ViewGroup container;
    public final String message;

    public DepositPixNActivity$5(DepositPixNActivity depositPixNActivity, ViewGroup viewGroup, String message) {
        this.activity = depositPixNActivity;
        this.container = viewGroup;
        this.message = message;
    }

    @Override
    public final void run() {
        ToastUtils toastUtils;
        // The check happens at run time, so a delayed execution after recycling begins leaves the
        // screen untouched.
        if (this.activity.isActivityIsRecycling()) {
            return;
        }
        toastUtils = ToastUtils.getInstance();
        toastUtils.getClass();
        ToastUtils.showSuccessInGroup(this.message, this.container);
    }
}
