/*
 * A package-private click listener whose onClick throws a NullPointerException on every click.
 */
package com.brilaria.rubik.activity.user;

import android.view.View;

class FeedbackArrowClickListener implements View.OnClickListener {
    FeedbackArrowClickListener() {
    }

    @Override
    public void onClick(View view) {
        // Throwing null raises a NullPointerException, so nothing after this line runs.
        throw null;
    }
}
