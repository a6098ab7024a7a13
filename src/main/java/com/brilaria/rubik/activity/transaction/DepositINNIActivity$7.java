/*
 * Handles the response to the deposit channel list request. On failure it shows the error view and
 * reports the failure message through analytics events. On success it clears and rebuilds the
 * activity's three channel groups (wallet, virtual code, store) and their displayed item lists of
 * at most four entries each. It can also inflate and fill a notice banner from the first channel,
 * and it hides empty group layouts. It then picks a selected channel: the one flagged
 * default-select, or else the first of the first non-empty group. Both paths return early when the
 * activity is finishing or destroyed, so no views are touched after teardown.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.LayoutDepositHintBinding;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;

import java.util.List;

class DepositINNIActivity$7 implements CommonDataResultCallback {
    /**
     * Owner whose channel lists, adapters and bindings this callback reads and rewrites.
     */
    public final DepositINNIActivity activity;

    public DepositINNIActivity$7(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultFailure(Object result) {
        if (activity.isDestroyed() || activity.isFinishing()) return;
        activity.cancelLoading();

        EventMG.sendEvent("retry_view", "deposit", "loadComplete", null, null);
        activity.showErrorView(true);
        // Message fallback: a Throwable gives its localized message, a non-empty String is used as
        // it is, and any other result or an empty String keeps request_error. For example, result
        // "" is reported as error:request_error.
        String failMsg = "request_error";
        if (result instanceof Throwable) {
            Throwable t = (Throwable) result;
            failMsg = t.getLocalizedMessage();
        } else if (result instanceof String) {
            String t = (String) result;
            if (TextUtils.isEmpty(t)) t = "request_error";
            failMsg = t;
        }
        String errorMessage = failMsg;
        EventMG.sendEvent("channel_list", "deposit", "response", "error:" + errorMessage, null);
        EventMG.sendEvent("error_page", "deposit", "loadComplete", "failed:" + errorMessage, null);
    }

    @Override
    public final void onDataResultSuccess(Object obj) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        activity.showErrorView(false);
        activity.cancelLoading();

        // A result that is not a List ends here after the error view is hidden and loading is
        // cancelled, so all channel lists keep their previous contents.
        if (!(obj instanceof List)) return;

        List list = (List) obj;
        if (list == null) {
            EventMG.sendEvent("channel_list", "deposit", "response", "channel_count is null", null);
            EventMG.sendEvent("deposit", "deposit", "loadComplete", "channel_count is null", null);
            return;
        }
        // Both the full group lists and the displayed item lists are cleared before refilling, so
        // a repeated response does not add duplicates.
        activity.walletChannels.clear();
        activity.virtualChannels.clear();
        activity.storeChannels.clear();

        activity.walletItems.clear();
        activity.virtualItems.clear();
        activity.storeItems.clear();

        // Only the first channel's notice drives the banner, and the banner is used only when both
        // its title and its content are non-empty.
        if (list.size() > 0) {
            QFChannelBean first = (QFChannelBean) list.get(0);
            if (first != null) {
                String noticeTitle = first.getNoticeTitle();
                String noticeText = first.getNoticeContent();
                if (!TextUtils.isEmpty(noticeText) && !TextUtils.isEmpty(noticeTitle)) {
                    if (activity.depositBinding != null) {
                        // The stub reference is cached on the activity, and inflate runs only
                        // while hintBinding is still null, because a ViewStub can be inflated just
                        // once.
                        if (activity.bonusStub == null) {
                            activity.bonusStub = activity.depositBinding.layoutDepositHint.getViewStub();
                        }
                        ViewStub stub = activity.bonusStub;
                        if (stub != null) {
                            if (activity.hintBinding == null) {
                                stub.inflate();
                                activity.hintBinding = (LayoutDepositHintBinding) activity.depositBinding.layoutDepositHint.getBinding();
                            }
                            LayoutDepositHintBinding hint = activity.hintBinding;
                            if (hint != null) {
                                hint.layoutRoot.setVisibility(View.VISIBLE);
                                // A new listener is attached on each such response; the OK button
                                // hides the banner again.
                                activity.hintBinding.tvOk.setOnClickListener(new DepositINNIActivity$8(activity));
                                activity.initViewTouch(activity.hintBinding.tvOk);
                            } else {
                                // With no binding after inflation, a failed page-status event is
                                // sent and the banner text below is skipped.
                                EventMG.sendEvent("deposit_page", "deposit", "loadComplete", "page_status:failed", null);
                            }
                        }
                    }
                    // Text is set whenever a hint binding exists, whether it was created on this
                    // response or an earlier one.
                    LayoutDepositHintBinding hint = activity.hintBinding;
                    if (hint != null) {
                        String title = noticeTitle;
                        hint.tvNoticeContent.setText(noticeText);
                        LayoutDepositHintBinding tvContent = activity.hintBinding;
                        tvContent.tvNoticeTitle.setText("       " + title);
                    }
                }
            }

        }

        // selectBean ends as the last bean in the list flagged default-select, and every flagged
        // bean also gets its select flag set, so more than one can show as selected.
        QFChannelBean selectBean = null;
        for (Object o : list) {
            QFChannelBean bean = (QFChannelBean) o;
            if (bean == null) continue;

            if (bean.isDefaultSelect()) {
                bean.setSelect(true);
                selectBean = bean;
            }

            // Any other channel type, including null, goes to the store group.
            if ("WALLET".equals(bean.getChannelType())) {
                activity.walletChannels.add(bean);
            } else if ("VIRTUALCODE".equals(bean.getChannelType())) {
                activity.virtualChannels.add(bean);
            } else {
                activity.storeChannels.add(bean);
            }
        }

        // apply wallet
        if (activity.walletChannels.size() < 4) {
            // Displayed items are the first four channels of a group, or all of them when there
            // are fewer; seven wallet channels give walletItems holding channels 0 to 3.
            activity.walletItems.addAll(activity.walletChannels);
        } else {
            List sub = activity.walletChannels.subList(0, 4);
            activity.walletItems.addAll(sub);
        }

        // apply virtual code
        if (activity.virtualChannels.size() < 4) {
            activity.virtualItems.addAll(activity.virtualChannels);
        } else {
            List sub = activity.virtualChannels.subList(0, 4);
            activity.virtualItems.addAll(sub);
        }

        // apply store
        if (activity.storeChannels.size() < 4) {
            activity.storeItems.addAll(activity.storeChannels);
        } else {
            List sub = activity.storeChannels.subList(0, 4);
            activity.storeItems.addAll(sub);
        }

        // A group's layout is shown or hidden by whether the group has channels, but only when
        // that group's adapter exists; the adapter is then refreshed with the rebuilt items.
        if (activity.walletAdapter != null) {
            if (activity.walletChannels.size() == 0) {
                activity.depositBinding.layoutWollet.setVisibility(View.GONE);
            } else {
                activity.depositBinding.layoutWollet.setVisibility(View.VISIBLE);
            }
            activity.walletAdapter.notifyDataSetChanged();
        }
        if (activity.virtualAdapter != null) {
            if (activity.virtualChannels.size() == 0) {
                activity.depositBinding.layoutVitual.setVisibility(View.GONE);
            } else {
                activity.depositBinding.layoutVitual.setVisibility(View.VISIBLE);
            }
            activity.virtualAdapter.notifyDataSetChanged();
        }
        if (activity.storeAdapter != null) {
            if (activity.storeChannels.size() == 0) {
                activity.depositBinding.layoutStores.setVisibility(View.GONE);
            } else {
                activity.depositBinding.layoutStores.setVisibility(View.VISIBLE);
            }
            activity.storeAdapter.notifyDataSetChanged();
        }
        // group keeps VIRTUALCODE only when the fallback branch below finds no wallet channels but
        // some virtual ones; every other path overwrites it.
        String group = "VIRTUALCODE";
        EventMG.sendEvent("deposit", "deposit", "loadComplete", null, null);


        // Reports whether the submit button is enabled before any selection below is applied.
        if (activity.depositBinding.viewSubmit.isEnabled()) {
            EventMG.sendEvent("submit_button", "deposit", "loadComplete", "statue: can click", null);
        } else {
            EventMG.sendEvent("submit_button", "deposit", "loadComplete", "statue: can not click", null);
        }
        // A default-selected bean wins: its group becomes active and it becomes the selected
        // channel. The payment error is hidden, and the three checkboxes get the checked drawable,
        // the _light one when ThemeManager reports theme 2.
        if (selectBean != null) {
            try {
                group = selectBean.getChannelType();
                activity.selectChannelGroup(group);
                activity.selectedChannel = selectBean;
                activity.depositBinding.tvPaymentError.setVisibility(View.GONE);
                if (ThemeManager.getTheme() == 2) {
                    activity.depositBinding.cbWallet.setButtonDrawable(R.drawable.select_box_check_light);
                    activity.depositBinding.cbStores.setButtonDrawable(R.drawable.select_box_check_light);
                    activity.depositBinding.cbBank.setButtonDrawable(R.drawable.select_box_check_light);
                } else {
                    activity.depositBinding.cbWallet.setButtonDrawable(R.drawable.select_box_check);
                    activity.depositBinding.cbStores.setButtonDrawable(R.drawable.select_box_check);
                    activity.depositBinding.cbBank.setButtonDrawable(R.drawable.select_box_check);
                }


                if ("WALLET".equals(group)) {
                    // If the bean lies beyond the first four, it is put in front and the last
                    // displayed item is dropped, keeping the list length; items A,B,C,D with
                    // selected E become E,A,B,C. Otherwise sortChannels reorders the existing
                    // items.
                    if (!activity.walletItems.contains(selectBean)) {
                        activity.walletItems.add(0, selectBean);
                        activity.walletItems.remove(activity.walletItems.size() - 1);
                    } else {
                        DepositINNIActivity.sortChannels(activity.walletItems);
                    }
                } else if ("VIRTUALCODE".equals(group)) {
                    if (!activity.virtualItems.contains(selectBean)) {
                        activity.virtualItems.add(0, selectBean);
                        activity.virtualItems.remove(activity.virtualItems.size() - 1);
                    } else {
                        DepositINNIActivity.sortChannels(activity.virtualItems);
                    }
                } else {
                    if (!activity.storeItems.contains(selectBean)) {
                        activity.storeItems.add(0, selectBean);
                        activity.storeItems.remove(activity.storeItems.size() - 1);
                    } else {
                        DepositINNIActivity.sortChannels(activity.storeItems);
                    }
                }

                // All three adapters are refreshed because the selected bean's group and order may
                // have changed.
                activity.walletAdapter.notifyDataSetChanged();
                activity.virtualAdapter.notifyDataSetChanged();
                activity.storeAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                // An exception anywhere in this block is recorded in Crashlytics and the rest of
                // the block is skipped, but the count events at the end are still sent.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // Without a default, group becomes WALLET when wallet channels exist, else VIRTUALCODE
            // when virtual ones exist, else STOR when store ones exist, and otherwise WALLET.
            if (activity.walletChannels.size() == 0) {
                if (activity.virtualChannels.size() == 0) {
                    if (activity.storeChannels.size() != 0) {
                        group = "STOR";
                    } else {
                        group = "WALLET";
                    }
                }
            } else {
                group = "WALLET";
            }
            activity.selectChannelGroup(group);
            // The first entry of the first non-empty group is marked and stored as selected. For
            // wallet that entry comes from walletItems; for the other groups it comes from the
            // full channel list, which is then passed to sortChannels.
            if (activity.walletChannels.size() != 0) {
                QFChannelBean bean = (QFChannelBean) activity.walletItems.get(0);
                bean.setSelect(true);
                activity.selectedChannel = (QFChannelBean) activity.walletItems.get(0);
                DepositINNIActivity.sortChannels(activity.walletItems);
            } else if (activity.virtualChannels.size() != 0) {
                QFChannelBean bean = (QFChannelBean) activity.virtualChannels.get(0);
                bean.setSelect(true);
                activity.selectedChannel = (QFChannelBean) activity.virtualChannels.get(0);
                DepositINNIActivity.sortChannels(activity.virtualChannels);
            } else if (activity.storeChannels.size() != 0) {
                QFChannelBean bean = (QFChannelBean) activity.storeChannels.get(0);
                bean.setSelect(true);
                activity.selectedChannel = (QFChannelBean) activity.storeChannels.get(0);
                DepositINNIActivity.sortChannels(activity.storeChannels);
            }

            // When every group is empty nothing is selected, so the error hint and checkbox
            // drawables stay as they were and the adapters are not refreshed again.
            if (activity.selectedChannel != null) {
                activity.depositBinding.tvPaymentError.setVisibility(View.GONE);
                if (ThemeManager.getTheme() == 2) {
                    activity.depositBinding.cbWallet.setButtonDrawable(R.drawable.select_box_check_light);
                    activity.depositBinding.cbStores.setButtonDrawable(R.drawable.select_box_check_light);
                    activity.depositBinding.cbBank.setButtonDrawable(R.drawable.select_box_check_light);
                } else {
                    activity.depositBinding.cbWallet.setButtonDrawable(R.drawable.select_box_check);
                    activity.depositBinding.cbStores.setButtonDrawable(R.drawable.select_box_check);
                    activity.depositBinding.cbBank.setButtonDrawable(R.drawable.select_box_check);
                }

                activity.walletAdapter.notifyDataSetChanged();
                activity.virtualAdapter.notifyDataSetChanged();
                activity.storeAdapter.notifyDataSetChanged();
            }
        }
        // The count is the raw response size, including null entries skipped in the loop.
        int itemNum = list.size();
        EventMG.sendEvent("channel_list", "deposit", "response", "channel_count:" + itemNum, null);
        EventMG.sendEvent("deposit", "deposit", "loadComplete", "channel_count:" + itemNum, null);
    }
}
