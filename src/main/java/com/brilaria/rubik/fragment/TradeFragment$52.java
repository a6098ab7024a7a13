/*
 * When the dialog is dismissed, this clears the selected state of tradeBinding.iconFour and makes
 * tradeBinding.viewH clickable again; nothing else in the fragment changes.
 */
package com.brilaria.rubik.fragment;

import android.content.DialogInterface;

class TradeFragment$52 implements DialogInterface.OnDismissListener {
    public final TradeFragment fragment;

    public TradeFragment$52(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        fragment.tradeBinding.iconFour.setSelected(false);
        fragment.tradeBinding.viewH.setClickable(true);
    }
}
