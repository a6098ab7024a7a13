/*
 * Click listener that holds only an onClick handler for a view.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

class DepositActivity$9 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        throw null;
    }
}
