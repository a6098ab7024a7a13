/*
 * A package-private click listener whose onClick throws a NullPointerException on every click.
 */
package com.brilaria.rubik.activity.user;

import android.view.View;

class FeedbackContentClickListener implements View.OnClickListener {
    FeedbackContentClickListener() {
    }

    @Override
    public void onClick(View view) {
        // Throwing null raises a NullPointerException, so the view tap ends here.
        throw null;
    }
}
