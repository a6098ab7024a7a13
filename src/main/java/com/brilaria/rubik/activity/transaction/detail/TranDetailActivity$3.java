/*
 * A View click listener whose onClick throws instead of returning.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.view.View;

class TranDetailActivity$3 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        throw null;
    }
}
