/*
 * Runnable that shows a loading indicator over the layout container. With showNewLoading set, it
 * hides the current loading view first and shows a fresh one; otherwise it inflates the loading
 * view from its stub.
 */
package com.brilaria.rubik.activity.transaction;

class DepositPKRActivity$17 implements Runnable {
    public final DepositPKRActivity activity;
    public final boolean showNewLoading;

    public DepositPKRActivity$17(DepositPKRActivity activity, boolean z) {
        this.activity = activity;
        this.showNewLoading = z;
    }

    @Override
    public final void run() {
        if (this.showNewLoading) {
            this.activity.hideLoadingView();
            this.activity.showLoadingWithView(this.activity.binding.layoutContainer);
        } else {
            this.activity.inflateLoadingView(this.activity.binding.loadingViewStub, this.activity.binding.layoutContainer);
        }
    }
}
