/*
 * The two list toggles swap the arrow icon and show or hide their list. They ask the activity for
 * the list's data only while the backing list is still empty. The clear actions empty one field
 * and move focus to it. Every branch reports the tap to ThinkingData before returning.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

/**
 * Clicks on the bound-account view (layoutAccountDone) of the PHP withdrawal form. Type 0 toggles
 * the bank list. Types 1, 2 and 3 clear the bank account number, the wallet account ID and the
 * mobile. Any other type toggles the channel list.
 */
public final class WithDrawPhpClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; the class comment gives the action each value selects.
     */
    public final int type;
    public final WithDrawPhpActivity activity;

    public WithDrawPhpClickListener(WithDrawPhpActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WithDrawPhpActivity withDrawPhpActivity = this.activity;
        switch (this.type) {
            case 0:
                // Focus is taken from the amount field and the account fields first, so none of
                // them keeps focus while the bank list is toggled.
                withDrawPhpActivity.binding.editWithdrawalValue.clearFocus();
                withDrawPhpActivity.binding.layoutAccountDone.edtBankNumber.clearFocus();
                withDrawPhpActivity.binding.layoutAccountDone.edtBankMobile.clearFocus();
                withDrawPhpActivity.binding.layoutAccountDone.edtAccountId.clearFocus();
                // Anything other than VISIBLE, GONE or INVISIBLE, counts as closed and is opened.
                if (withDrawPhpActivity.binding.layoutAccountDone.rvBankList.getVisibility() != View.VISIBLE) {
                    withDrawPhpActivity.binding.layoutAccountDone.imgBankNameArrow.setImageResource(R.mipmap.icon_gray_triangle);
                    withDrawPhpActivity.binding.layoutAccountDone.rvBankList.setVisibility(View.VISIBLE);
                    // The list is shown at once and filled when the request returns. A loaded list
                    // is reused, while a list still empty after a load is requested again on each
                    // opening.
                    if (withDrawPhpActivity.bankNameList.size() == 0) {
                        withDrawPhpActivity.requestBankNameList();
                    }
                } else {
                    withDrawPhpActivity.binding.layoutAccountDone.imgBankNameArrow.setImageResource(R.mipmap.icon_gray_inverted_triangle);
                    withDrawPhpActivity.binding.layoutAccountDone.rvBankList.setVisibility(View.GONE);
                }
                // The bank-name row gets the selected background whether the list was just opened
                // or closed.
                if (ThemeManager.getTheme() == 2) {
                    withDrawPhpActivity.binding.layoutAccountDone.rltBankName.setBackgroundResource(R.drawable.edt_select_light);
                } else {
                    withDrawPhpActivity.binding.layoutAccountDone.rltBankName.setBackgroundResource(R.drawable.edittext_bd);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                // Emptying the field and then focusing it lets the user type the new value
                // straight away; cases 2 and 3 do the same for their fields.
                withDrawPhpActivity.binding.layoutAccountDone.edtBankNumber.setText("");
                withDrawPhpActivity.binding.layoutAccountDone.edtBankNumber.requestFocus();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                withDrawPhpActivity.binding.layoutAccountDone.edtAccountId.setText("");
                withDrawPhpActivity.binding.layoutAccountDone.edtAccountId.requestFocus();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                withDrawPhpActivity.binding.layoutAccountDone.edtBankMobile.setText("");
                withDrawPhpActivity.binding.layoutAccountDone.edtBankMobile.requestFocus();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                withDrawPhpActivity.binding.editWithdrawalValue.clearFocus();
                withDrawPhpActivity.binding.layoutAccountDone.edtBankNumber.clearFocus();
                withDrawPhpActivity.binding.layoutAccountDone.edtBankMobile.clearFocus();
                // The reverse of the bank toggle: an open channel list is closed first, and when
                // opening, the data request is made before the list is shown.
                if (withDrawPhpActivity.binding.layoutAccountDone.rvChannelList.getVisibility() == View.VISIBLE) {
                    withDrawPhpActivity.binding.layoutAccountDone.rvChannelList.setVisibility(View.GONE);
                    withDrawPhpActivity.binding.layoutAccountDone.imgChannelArrow.setImageResource(R.mipmap.icon_gray_inverted_triangle);
                } else {
                    if (withDrawPhpActivity.channelList.size() == 0) {
                        withDrawPhpActivity.requestWithdrawChannelList();
                    }
                    withDrawPhpActivity.binding.layoutAccountDone.rvChannelList.setVisibility(View.VISIBLE);
                    withDrawPhpActivity.binding.layoutAccountDone.imgChannelArrow.setImageResource(R.mipmap.icon_gray_triangle);
                }
                // As in case 0, the payment-method row stays highlighted after either toggle.
                if (ThemeManager.getTheme() == 2) {
                    withDrawPhpActivity.binding.layoutAccountDone.rltPaymentMethod.setBackgroundResource(R.drawable.edt_select_light);
                } else {
                    withDrawPhpActivity.binding.layoutAccountDone.rltPaymentMethod.setBackgroundResource(R.drawable.edittext_bd);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
