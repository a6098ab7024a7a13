/*
 * Deposit-click listener for the Indonesia bonus dialog; its only method throws.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.util.CustomDialog.DepositIndonesiaBonusDialog;

class HomeActivity$5 implements DepositIndonesiaBonusDialog.ToDepositClickListener {

    HomeActivity$5() {
    }

    @Override
    public void toDeposit() {
        throw null;
    }
}
