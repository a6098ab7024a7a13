/*
 * Click listener whose handler reads the activity constant initialCode, which is always 0.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.view.View;

class TransBaseActivity$2 implements View.OnClickListener {

    TransBaseActivity$2() {
    }

    @Override
    public final void onClick(View view) {
        int initialCode = TransBaseActivity.initialCode;
        throw null;
    }
}
