/*
 * Editor action listener for the search box. It reports an action as consumed only when the key
 * code is 66 or the action id is 6 and the search text is empty; a non-empty query returns false,
 * so the action is left unconsumed.
 */
package com.brilaria.rubik.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

class TradeFragment$74 implements TextView.OnEditorActionListener {
    public final TradeFragment fragment;

    public TradeFragment$74(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return ((keyEvent != null && keyEvent.getKeyCode() == 66) || actionId == 6)
                && TextUtils.isEmpty(this.fragment.searchEditText.getText().toString());
    }
}
