/*
 * Takes the IFSC entry confirmed in the find dialog, posts it on the default EventBus as a
 * controller message with id 7000014, and then closes the selection activity.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.rubik.util.CustomDialog.WithdrawFindIfscCodeDialog;
import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

class WithdrawSelectIfscActivity$4 implements WithdrawFindIfscCodeDialog.IFindIfscListener {

    public final WithdrawSelectIfscActivity activity;

    public WithdrawSelectIfscActivity$4(
            WithdrawSelectIfscActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void findIfsc(IFSCCodeBean targetIfscCodeBean) {
        // A null entry leaves the activity open and posts nothing.
        if (targetIfscCodeBean == null) return;
        // Posted before finish so subscribers get the code while this screen closes.
        EventBus.getDefault().post(new EventControllerMessage<IFSCCodeBean>(7000014, targetIfscCodeBean));
        activity.finish();
    }
}
