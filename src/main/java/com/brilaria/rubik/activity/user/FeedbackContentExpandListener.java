/*
 * Listens for AutoIconTextView expand events, meaning line-count and truncation changes; both
 * callbacks throw a NullPointerException when called.
 */
package com.brilaria.rubik.activity.user;

import com.brilaria.rubik.view.AutoIconTextView;

class FeedbackContentExpandListener implements AutoIconTextView.IExpandListener {
    FeedbackContentExpandListener() {
    }

    @Override
    public void onLineCountChanged(int i) {
        // The new line count arrives as i, but the method throws before using it.
        throw null;
    }

    @Override
    public void onTruncationChanged(boolean z) {
        // z carries the new truncation state, but the method throws before reading it.
        throw null;
    }
}
