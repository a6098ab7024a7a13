/*
 * Click handler for an I_Know button on the main screen; it logs the click and then throws.
 */
package com.brilaria.rubik.activity.main;

import android.view.View;

import com.brilaria.rubik.util.event.EventMG;

class HomeActivity$4 implements android.view.View.OnClickListener {

    HomeActivity$4() {
    }

    @Override
    public void onClick(View view) {
        EventMG.getInstance().getClass();
        EventMG.sendEvent("I_Know", "main", "click", null, null);
        throw null;
    }
}
