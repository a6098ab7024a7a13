/*
 * Package-private implementation of the continue callback declared by WithDrawBrazilWarnDialog,
 * for classes in the transaction package.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import com.brilaria.rubik.util.CustomDialog.WithDrawBrazilWarnDialog;

/**
 * des:提现提示弹框继续回调
 */
class WithDrawMexicoWarnCallBack implements WithDrawBrazilWarnDialog.OnWarnDialogCallBack {
    @Override
    public final void onContinueClick() {
        if (!TextUtils.isEmpty(null) && Double.parseDouble(null) > 0.0) {
            throw null;
        }
        throw null;
    }
}
