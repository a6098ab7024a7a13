/*
 * Continue callback for the withdraw-limit dialog that opens HomeActivity through the fragment's
 * startNewTaskActivity, with a tab_position of 0 in the extras bundle.
 */
package com.brilaria.rubik.activity.transaction;

import android.os.Bundle;

import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.util.CustomDialog.WithDrawLimitDialog;

class WithDrawBankFragment$13 implements WithDrawLimitDialog.OnDialogCallBack {
    public final WithDrawBankFragment fragment;

    public WithDrawBankFragment$13(WithDrawBankFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onContinueClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_position", 0);

       fragment.startNewTaskActivity(HomeActivity.class,bundle);
    }
}
