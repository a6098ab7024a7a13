/*
 * Forwards focus and timer callbacks from the phone input field and the deposit dialog to
 * DepositOvoActivity. Gaining focus turns the input hint back on, hides the clear icon and resets
 * the input background, while losing focus does nothing. When the dialog's timer finishes, the
 * activity's back handling runs.
 */
package com.brilaria.rubik.activity.transaction.result;

import com.brilaria.rubik.util.CustomDialog.OvoDepositDialog;
import com.brilaria.rubik.view.ClearEditInputText;

public final class DepositOvoListener implements ClearEditInputText.EditFocusChangeListener, ClearEditInputText.OnEditFocusChange,
        OvoDepositDialog.OvoTimeListener {
    public final DepositOvoActivity activity;

    public DepositOvoListener(DepositOvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChanged(boolean b) {
        DepositOvoActivity depositOvoActivity = this.activity;
        if (b) {
            depositOvoActivity.phoneBinding.inputLayout.setHintEnabled(true);
            depositOvoActivity.phoneBinding.mobileInput.setClearIconVisible(false);
            depositOvoActivity.resetInputBackground();
        }
    }

    /**
     * Takes the same three steps as onFocusChanged, for the second focus interface this class
     * implements.
     */
    @Override
    public void onFocusChange(boolean b) {
        DepositOvoActivity depositOvoActivity = this.activity;
        if (b) {
            depositOvoActivity.phoneBinding.inputLayout.setHintEnabled(true);
            depositOvoActivity.phoneBinding.mobileInput.setClearIconVisible(false);
            depositOvoActivity.resetInputBackground();
        }
    }

    @Override
    public void onTimeFinish() {
        this.activity.onHandleOnBackPressed();
    }
}
