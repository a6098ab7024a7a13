/*
 * A package-private click listener whose onClick throws a NullPointerException on every click.
 */
package com.brilaria.rubik.activity.user;

import android.view.View;

class FeedbackItemClickListener implements View.OnClickListener {
    FeedbackItemClickListener() {
    }

    @Override
    public void onClick(View view) {
        // Throwing null raises a NullPointerException for each click.
        throw null;
    }
}
