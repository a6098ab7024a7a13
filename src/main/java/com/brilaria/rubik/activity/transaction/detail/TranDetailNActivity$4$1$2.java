/*
 * Continue-click listener for the transaction-id confirm dialog. It keeps the id, amount flag and
 * amount that were passed to needShowTransIdSureDialog. On continue, it replays them into the
 * enclosing callback's onTransIdClick, so confirming submits those same values.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.rubik.util.CustomDialog.PkrDepositTransIdSureDialog;

class TranDetailNActivity$4$1$2 implements PkrDepositTransIdSureDialog.OnDepositTransIdClick {
    public final String transactionId;
    public final boolean isNeedShowAmount;
    public final String realAmount;
    public final TranDetailNActivity$4$1 outer;

    @Override
    public final void onContinueClick() {
        this.outer.onTransIdClick(this.transactionId, this.isNeedShowAmount, this.realAmount);
    }

    public TranDetailNActivity$4$1$2(TranDetailNActivity$4$1 outer, String transactionId, boolean isNeedShowAmount, String realAmount) {
        this.outer = outer;
        this.transactionId = transactionId;
        this.isNeedShowAmount = isNeedShowAmount;
        this.realAmount = realAmount;
    }
}
