package com.brilaria.rubik.activity.transaction;

import android.os.Bundle;

import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.util.CustomDialog.WithDrawThaLimitDialog;

/**
 * Continue callback of the limit dialog. It opens HomeActivity in a new task with tab position 0.
 */
class WithDrawThailandFragment$9 implements WithDrawThaLimitDialog.OnDialogCallBack {
    public final WithDrawThailandFragment fragment;

    public WithDrawThailandFragment$9(WithDrawThailandFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public void onContinueClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_position", 0);
        fragment.startNewTaskActivity(HomeActivity.class, bundle);
    }
}
