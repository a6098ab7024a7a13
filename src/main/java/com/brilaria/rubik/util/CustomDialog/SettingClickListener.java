/*
 * Passes a click on to one of two static SettingDialog handlers and hands them the stored dialog
 * as their first argument.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int type;
    public final SettingDialog dialog;

    public SettingClickListener(SettingDialog settingDialog, int i) {
        this.type = i;
        this.dialog = settingDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onCancelClicked. Any other value, negatives included, calls onApplyClicked.
        switch (type){
            case 0:
                SettingDialog.onCancelClicked(dialog, view);
                break;
            default:
                SettingDialog.onApplyClicked(dialog, view);
                break;
        }
    }
}
