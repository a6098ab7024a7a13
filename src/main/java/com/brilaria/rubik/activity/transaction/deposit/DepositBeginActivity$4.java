/*
 * Stateless View.OnClickListener with no fields and a single onClick handler.
 */
package com.brilaria.rubik.activity.transaction.deposit;

import android.view.View;

class DepositBeginActivity$4 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        throw null;
    }
}
