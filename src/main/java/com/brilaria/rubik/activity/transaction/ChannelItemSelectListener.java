/*
 * Reacts to a channel chosen in the deposit channel dialog: records the group and channel on the
 * activity, hides the payment error, resets the checkbox icons for the theme, moves the channel to
 * the front of its group list, refreshes the adapters and logs the choice. Any exception goes to
 * Crashlytics and to an error event instead of propagating.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositChoose;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;

class ChannelItemSelectListener implements WidgetDialogDepositChoose.ItemSelectListener {
    private final DepositINNIActivity activity;

    ChannelItemSelectListener(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectItem(String channelType, QFChannelBean channel) {
        try {
            // The group is switched before the null check, so a null channel still changes the
            // group and clears selectedChannel before returning.
            activity.selectChannelGroup(channelType);
            activity.selectedChannel = channel;
            if (null == channel) {
                return;
            }

            activity.depositBinding.tvPaymentError.setVisibility(View.GONE);

            // Theme value 2 uses the light checkbox drawable; any other theme uses the default
            // one.
            if (ThemeManager.getTheme() == 2) {
                activity.depositBinding.cbStores.setButtonDrawable(R.drawable.select_box_check_light);
                activity.depositBinding.cbWallet.setButtonDrawable(R.drawable.select_box_check_light);
                activity.depositBinding.cbBank.setButtonDrawable(R.drawable.select_box_check_light);
            } else {
                activity.depositBinding.cbStores.setButtonDrawable(R.drawable.select_box_check);
                activity.depositBinding.cbWallet.setButtonDrawable(R.drawable.select_box_check);
                activity.depositBinding.cbBank.setButtonDrawable(R.drawable.select_box_check);
            }

            // 更新channel list,选中的统一在顶部显示
            if ("WALLET".equals(channelType)) {
                // 如果不在这组支付渠道中在展示
                if (!activity.walletItems.contains(channel)) {
                    // An absent channel goes to index 0 and the last entry is dropped, keeping the
                    // length fixed: with three items the new one becomes first and the old third
                    // is removed.
                    activity.walletItems.add(0, channel);
                    activity.walletItems.remove(activity.walletItems.size() - 1);
                } else {
                    // A channel already in the list is reordered by sortChannels instead of being
                    // inserted again.
                    DepositINNIActivity.sortChannels(activity.walletItems);
                }
            } else if ("VIRTUALCODE".equals(channelType)) {
                if (!activity.virtualItems.contains(channel)) {
                    activity.virtualItems.add(0, channel);
                    activity.virtualItems.remove(activity.virtualItems.size() - 1);
                } else {
                    DepositINNIActivity.sortChannels(activity.virtualItems);
                }
            } else {
                // Any group type other than WALLET and VIRTUALCODE lands in the store list.
                if (!activity.storeItems.contains(channel)) {
                    activity.storeItems.add(0, channel);
                    activity.storeItems.remove(activity.storeItems.size() - 1);
                } else {
                    DepositINNIActivity.sortChannels(activity.storeItems);
                }
            }
            // All three adapters are refreshed, whichever list changed.
            activity.walletAdapter.notifyDataSetChanged();
            activity.virtualAdapter.notifyDataSetChanged();
            activity.storeAdapter.notifyDataSetChanged();
            EventMG.getInstance().logEvent("pay_type_check", "deposit", "click", "group:" + channelType + ", check:" + activity.selectedChannel.getChannelCode(), null);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            EventMG.getInstance().logEvent("pay_type_check", "deposit", "click", "group:" + channelType + ", error:" + e, null);
        }
    }
}
