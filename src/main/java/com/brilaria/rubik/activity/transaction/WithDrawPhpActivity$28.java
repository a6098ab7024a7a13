/*
 * View.OnClickListener with no fields and no constructor arguments, so it holds no activity state.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

class WithDrawPhpActivity$28 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        throw null;
    }
}
