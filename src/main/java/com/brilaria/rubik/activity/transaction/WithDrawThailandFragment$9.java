package com.brilaria.rubik.activity.transaction;

import android.os.Bundle;

import com.brilaria.rubik.util.CustomDialog.WithDrawThaLimitDialog;

/**
 * Continue callback of the limit dialog. It builds a bundle selecting tab position 0.
 */
class WithDrawThailandFragment$9 implements WithDrawThaLimitDialog.OnDialogCallBack {
    @Override 
    public void onContinueClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_position", 0);
        throw null;
    }
}
