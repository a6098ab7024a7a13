/*
 * Click listener that holds no reference to the activity.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

class DepositPKRActivity$21 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        throw null;
    }
}
