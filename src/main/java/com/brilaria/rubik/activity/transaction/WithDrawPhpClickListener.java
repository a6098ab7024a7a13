package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

/**
 * Clicks on the PHP withdrawal form. Type 0 toggles the bank list. Types 1, 2 and 3 clear account
 * number, account name and mobile. Any other type toggles the channel list.
 */
public final class WithDrawPhpClickListener implements View.OnClickListener {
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
                // Input focus is cleared before the list opens. Bank names are requested only
                // while the list is empty, so an empty result triggers a new request on the next
                // open.
                withDrawPhpActivity.binding.editAmount.clearFocus();
                withDrawPhpActivity.binding.layoutBankInfo.editAccountNumber.clearFocus();
                withDrawPhpActivity.binding.layoutBankInfo.editMobile.clearFocus();
                withDrawPhpActivity.binding.layoutBankInfo.editAccountName.clearFocus();
                if (withDrawPhpActivity.binding.layoutBankInfo.layoutBankList.getVisibility() != View.VISIBLE) {
                    withDrawPhpActivity.binding.layoutBankInfo.ivBankArrow.setImageResource(R.mipmap.icon_gray_triangle);
                    withDrawPhpActivity.binding.layoutBankInfo.layoutBankList.setVisibility(View.VISIBLE);
                    if (withDrawPhpActivity.bankNameList.size() == 0) {
                        withDrawPhpActivity.requestBankNameList();
                    }
                } else {
                    withDrawPhpActivity.binding.layoutBankInfo.ivBankArrow.setImageResource(R.mipmap.icon_gray_inverted_triangle);
                    withDrawPhpActivity.binding.layoutBankInfo.layoutBankList.setVisibility(View.GONE);
                }
                // The bank field is highlighted whether the list was just opened or closed.
                if (ThemeManager.getTheme() == 2) {
                    withDrawPhpActivity.binding.layoutBankInfo.layoutBankName.setBackgroundResource(R.drawable.edt_select_light);
                } else {
                    withDrawPhpActivity.binding.layoutBankInfo.layoutBankName.setBackgroundResource(R.drawable.edittext_bd);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                // The field is emptied, then focused, so the user can retype straight away.
                withDrawPhpActivity.binding.layoutBankInfo.editAccountNumber.setText("");
                withDrawPhpActivity.binding.layoutBankInfo.editAccountNumber.requestFocus();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                withDrawPhpActivity.binding.layoutBankInfo.editAccountName.setText("");
                withDrawPhpActivity.binding.layoutBankInfo.editAccountName.requestFocus();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                withDrawPhpActivity.binding.layoutBankInfo.editMobile.setText("");
                withDrawPhpActivity.binding.layoutBankInfo.editMobile.requestFocus();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                withDrawPhpActivity.binding.editAmount.clearFocus();
                withDrawPhpActivity.binding.layoutBankInfo.editAccountNumber.clearFocus();
                withDrawPhpActivity.binding.layoutBankInfo.editMobile.clearFocus();
                if (withDrawPhpActivity.binding.layoutBankInfo.layoutChannelList.getVisibility() == View.VISIBLE) {
                    withDrawPhpActivity.binding.layoutBankInfo.layoutChannelList.setVisibility(View.GONE);
                    withDrawPhpActivity.binding.layoutBankInfo.ivChannelArrow.setImageResource(R.mipmap.icon_gray_inverted_triangle);
                } else {
                    // Channels are requested only while the list is empty, before it is shown.
                    // Later opens reuse the loaded list.
                    if (withDrawPhpActivity.channelList.size() == 0) {
                        withDrawPhpActivity.requestWithdrawChannelList();
                    }
                    withDrawPhpActivity.binding.layoutBankInfo.layoutChannelList.setVisibility(View.VISIBLE);
                    withDrawPhpActivity.binding.layoutBankInfo.ivChannelArrow.setImageResource(R.mipmap.icon_gray_triangle);
                }
                // The channel field is highlighted on both open and close.
                if (ThemeManager.getTheme() == 2) {
                    withDrawPhpActivity.binding.layoutBankInfo.layoutChannel.setBackgroundResource(R.drawable.edt_select_light);
                } else {
                    withDrawPhpActivity.binding.layoutBankInfo.layoutChannel.setBackgroundResource(R.drawable.edittext_bd);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
