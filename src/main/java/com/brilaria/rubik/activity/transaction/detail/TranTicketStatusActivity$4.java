/*
 * Glide callback used by bindTicketDetail for the payment picture. Both success and failure hide
 * the loading view, so a failed image load never leaves the loading view showing.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.common.lang.GlideMG;

class TranTicketStatusActivity$4 implements GlideMG.OnLoadImageCallBack {

    public final TranTicketStatusActivity activity;

    public TranTicketStatusActivity$4(TranTicketStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadSuccess() {
        activity.cancelLoading();
    }

    @Override
    public final void onBitmapFail() {
        activity.cancelLoading();
    }
}
