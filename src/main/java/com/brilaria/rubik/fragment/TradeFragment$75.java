/*
 * Search text listener that acts only after the text changes. A non-empty query hides the
 * fragment's arrow icon. Every change, including clearing the text, re-runs refreshListByMode with
 * the fragment's container, its close-time view and its isSearchOpen flag, so the list follows the
 * query.
 */
package com.brilaria.rubik.fragment;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import com.brilaria.rubik.view.ClearSearchEditText;

class TradeFragment$75 implements ClearSearchEditText.OnSearchTextChangeListener {
    public final TradeFragment fragment;

    public TradeFragment$75(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int length = editable.length();
        TradeFragment tradeFragment = this.fragment;
        // Emptying the box does not show the arrow again here; the tab scroll-change listener
        // decides that later, based on scroll position and search visibility.
        if (length > 0) {
            ImageView imageView = tradeFragment.arrowIcon;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        TradeFragment.refreshListByMode(tradeFragment, tradeFragment.constraintContainer, tradeFragment.closeTimeText, tradeFragment.isSearchOpen);
    }

    /**
     * Left empty; only afterTextChanged triggers the refresh.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Left empty for the same reason as beforeTextChanged.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
