/*
 * Dismiss listener for the time picker. When the dialog closes, it calls resetBg on the ticket
 * edit dialog of the TranTicketStatusActivity it holds. That call is skipped while the dialog
 * field is null.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.content.DialogInterface;

import com.brilaria.rubik.activity.transaction.detail.TranTicketStatusActivity;
import com.brilaria.rubik.util.CustomDialog.TicketEditDialog;

class TransBaseActivity$7 implements DialogInterface.OnDismissListener {
    public final TranTicketStatusActivity activity;

    public TransBaseActivity$7(TranTicketStatusActivity tranTicketStatusActivity) {
        this.activity = tranTicketStatusActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TicketEditDialog ticketEditDialog = this.activity.ticketEditDialog;
        if (ticketEditDialog != null) {
            ticketEditDialog.resetBg();
        }
    }
}
