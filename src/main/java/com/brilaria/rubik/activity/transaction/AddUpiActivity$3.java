/*
 * Fills the UPI input from a tapped suggestion row, using the position as an index into the
 * activity's upiSuggestions list.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilaria.rubik.util.event.EventMG;

class AddUpiActivity$3 implements BaseQuickAdapter.OnItemClickListener {
    public final AddUpiActivity activity;

    public AddUpiActivity$3(AddUpiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position at or past the list size is logged with both numbers instead of being read,
        // so get is never called out of range.
        if (position >= this.activity.upiSuggestions.size()) {
            EventMG.getInstance().logEvent("onItemClick", "deposit", "click", "error:" + position + "size:" + this.activity.upiSuggestions.size(), null);
        } else {
            String suggestion = this.activity.upiSuggestions.get(position);
            this.activity.binding.edtUpiId.setText(suggestion);
            this.activity.binding.rlvUipSuffix.setVisibility(View.INVISIBLE);
            // Puts the cursor after the inserted text, e.g. at index 12 for a 12-character
            // suggestion.
            this.activity.binding.edtUpiId.setSelection(suggestion.length());
        }
    }
}
