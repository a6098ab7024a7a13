/*
 * Dialog dismiss listener that makes viewO clickable again, however the dialog was dismissed.
 */
package com.brilaria.rubik.fragment;

import android.content.DialogInterface;

class TradeFragment$48 implements DialogInterface.OnDismissListener {
    public final TradeFragment fragment;

    public TradeFragment$48(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.fragment.tradeBinding.viewO.setClickable(true);
    }
}
