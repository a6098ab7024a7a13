/*
 * Dialog callback that logs an analytics click event for cancel-withdrawal and continue-deposit
 * choices on the deposit confirm dialog before leaving each handler.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.event.EventMG;

class ExpandBaseDepositActivity$2 implements IDialogCallback
{
    @Override
    public void cancelClick() {
        EventMG.getInstance().eventI("confirm", "deposit", "click", "cancel withdrawal", null);
        throw null;
    }
    
    @Override
    public void sureClick(final Object o) {
        EventMG.getInstance().eventI("confirm", "deposit", "click", "continue deposit", null);
        throw null;
    }
}
