package com.brilaria.rubik.fragment;

import android.view.View;

import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositAlert;

/**
 * Button of the real-account deposit alert: closes the alert and opens the deposit screen.
 */
class DepositAlertListener implements View.OnClickListener {
    public final TradeFragment fragment;
    public final WidgetDialogDepositAlert dialog;

    public DepositAlertListener(TradeFragment fragment, WidgetDialogDepositAlert dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        fragment.goToDeposit();
    }
}
