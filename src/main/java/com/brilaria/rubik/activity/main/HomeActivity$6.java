/*
 * Click listener for the deposit bonus dialog; its only method throws.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.util.CustomDialog.DepositBonusDialog;

class HomeActivity$6 implements DepositBonusDialog.BonusClickListener {

    HomeActivity$6() {
    }

    @Override
    public void onClick() {
        throw null;
    }
}
