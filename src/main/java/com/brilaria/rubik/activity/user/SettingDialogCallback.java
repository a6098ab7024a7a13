/*
 * Confirm handler for the two settings dialogs. On sureClick it stores the inverse of the value
 * captured when the dialog opened, logs that value and mirrors it on the matching switch. Cancel
 * changes neither storage nor switches.
 */
package com.brilaria.rubik.activity.user;

import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.event.EventMG;

import org.greenrobot.eventbus.EventBus;

class SettingDialogCallback implements IDialogCallback {
    public final SettingActivity activity;
    public final boolean isAutoBuy;
    public final boolean isShowResultDialog;
    public final int type;
    public final long userId;

    public SettingDialogCallback(SettingActivity settingActivity, int type, boolean isShowResultDialog, long userId, boolean isAutoBuy) {
        this.activity = settingActivity;
        this.type = type;
        this.isShowResultDialog = isShowResultDialog;
        this.userId = userId;
        this.isAutoBuy = isAutoBuy;
    }

    @Override
    public final void sureClick(Object obj) {
        // Type 1 is the result dialog. Every other type is handled as auto buy.
        if (this.type == 1) {
            EventMG.getInstance().logEvent("apply", "result_dialog", "click", "is show:" + !this.isShowResultDialog, null);
            // This key is built by concatenation, while SettingActivity reads it through AppHelper.join.
            // Both must produce the same key, or the switch and the stored flag drift apart.
            SharePTools.putValue(!this.isShowResultDialog, "result_dialog_show_tag" + this.userId);
            this.activity.binding.imgResultKey.setSelected(!this.isShowResultDialog);
            return;
        }
        EventMG.getInstance().logEvent("apply", "one_click_dialog", "click", "is show:" + !this.isAutoBuy, null);
        // The auto-buy flag is saved under its single global key, matching the key SettingActivity
        // reads.
        SharePTools.putValue(!this.isAutoBuy, "is_auto_buy");
        this.activity.binding.imgOneClickKey.setSelected(!this.isAutoBuy);
        // Only the auto-buy branch posts controller message 400000201 on the default EventBus, so
        // its subscribers learn the setting changed.
        AppHelper.postControllerMessage(400000201, EventBus.getDefault());
    }

    @Override
    public final void cancelClick() {
    }
}
