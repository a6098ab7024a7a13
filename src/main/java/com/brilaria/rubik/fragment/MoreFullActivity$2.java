/*
 * Toggles the tickets entry on the More screen from the result of a ticket-change query started in
 * MoreFullActivity's onResume and onRestart. A Boolean result sets VISIBLE or GONE. A failure, or
 * a non-Boolean result, leaves the entry as it is.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;

// Shows the tickets entry only when the ticket list has changed
class MoreFullActivity$2 implements CommonDataResultCallback {

    /**
     * Owning screen. It is read on every callback to check its lifecycle and reach its binding.
     */
    public final MoreFullActivity activity;

    public MoreFullActivity$2(MoreFullActivity moreFullActivity) {
        this.activity = moreFullActivity;
    }

    @Override
    public final void onDataResultSuccess(Object obj) {
        MoreFullActivity moreFullActivity = this.activity;
        // A reply can arrive after the screen closed, so touching its views is skipped then. A
        // non-Boolean payload is also ignored rather than cast.
        if (moreFullActivity.isDestroyed() || moreFullActivity.isFinishing() || !(obj instanceof Boolean)) {
            return;
        }
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            moreFullActivity.binding.viewTickets.setVisibility(View.VISIBLE);
        } else {
            moreFullActivity.binding.viewTickets.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDataResultFailure(Object obj) {
    }
}
