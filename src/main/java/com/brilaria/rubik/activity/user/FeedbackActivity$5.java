package com.brilaria.rubik.activity.user;

/**
 * FeedbackActivity's listener on its history list: FeedbackHistoryListAdapter$1$5 opens the
 * "continue asking" edit page from this activity.
 */
class FeedbackActivity$5 implements FeedbackHistoryListAdapter.IFeedbackListener {

    public final FeedbackActivity activity;

    public FeedbackActivity$5(FeedbackActivity activity) {
        this.activity = activity;
    }
}
