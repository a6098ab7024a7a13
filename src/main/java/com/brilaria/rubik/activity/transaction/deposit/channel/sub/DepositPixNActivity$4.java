/*
 * Runnable that shows the given message as a success toast inside the given ViewGroup through
 * ToastUtils, unless the activity is recycling when it runs.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.view.ViewGroup;

import com.brilaria.rubik.util.ToastUtils;

class DepositPixNActivity$4 implements Runnable {
    public final DepositPixNActivity activity;
    public final ViewGroup container;
    public final String message;

    public DepositPixNActivity$4(DepositPixNActivity depositPixNActivity, ViewGroup viewGroup, String message) {
        this.activity = depositPixNActivity;
        this.container = viewGroup;
        this.message = message;
    }

    @Override
    public final void run() {
        ToastUtils toastUtils;
        // Checked when the runnable fires, not when it was built, so a late run after recycling
        // starts shows nothing.
        if (this.activity.isActivityIsRecycling()) {
            return;
        }
        toastUtils = ToastUtils.getInstance();
        toastUtils.getClass();
        ToastUtils.showSuccessInGroup(this.message, this.container);
    }
}
