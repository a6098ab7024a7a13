/*
 * Handles the reply to the deposit channel request for the Egypt deposit screen and pushes the
 * result into the activity's views. On success it copies the channels into fullList and adjusts
 * wallet entries. It may inflate the problem-info and notice-hint stubs, fills displayList with at
 * most three channels, preselects the first channel and, once amounts are cached, the first valid
 * amount. It then resets the expand toggle and refreshes the adapter. Each outcome is reported
 * through EventMG, and both callbacks first drop results that arrive after the activity is
 * finishing or destroyed.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.LayoutDepositHintBinding;
import com.brilaria.rubik.databinding.ProblemInfoLayoutBinding;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;

import java.util.List;

class DepositEgyptActivity$6 implements CommonDataResultCallback
{
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$6(DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDataResultSuccess(Object object) {
        DepositEgyptActivity depositEgyptActivity = this.activity;
        // The reply can arrive after the user has left the screen, so nothing is touched once the
        // activity is going away.
        if (depositEgyptActivity.isDestroyed() || depositEgyptActivity.isFinishing()) {
            return;
        }
        depositEgyptActivity.cancelLoading();
        if (object instanceof List) {
            List list = (List)object;
            if (list == null) {
                depositEgyptActivity.showErrorView(true);
                return;
            }
            EventMG eventMG = EventMG.getInstance();
            String string = "channel_count:" + list.size();
            eventMG.getClass();
            EventMG.logEvent("channel_list", "deposit", "response", string, null);
            // An empty list shows the error view and skips every update below, so the earlier
            // lists and selection stay as they were.
            if (list.size() <= 0) {
                depositEgyptActivity.showErrorView(true);
            } else {
                depositEgyptActivity.showErrorView(false);
                StringBuilder stringBuilder = new StringBuilder();
                // Both lists are cleared before refilling, so a repeated reply replaces the old
                // channels instead of appending duplicates.
                depositEgyptActivity.displayList.clear();
                depositEgyptActivity.fullList.clear();
                depositEgyptActivity.fullList.addAll(list);
                for (DepositPayTypeBean depositPayTypeBean : depositEgyptActivity.fullList) {
                    if (depositPayTypeBean == null) continue;
                    String channelCode = depositPayTypeBean.getChannelCode();
                    // Any channel whose code starts with the wallet prefix gets a fixed display
                    // name and an icon picked by theme, with theme 2 taking the light variant.
                    if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("Mobile-Wallet")) {
                        depositPayTypeBean.setImgId(2 == ThemeManager.getTheme() ? R.mipmap.icon_egp_wallet_light : R.mipmap.icon_egp_wallet);
                        depositPayTypeBean.setPayName("mobile wallet");
                    }
                    // A channel with try flag "1" brings up the problem-info panel; the null check
                    // on problemBinding keeps the stub from being inflated a second time when
                    // several channels carry the flag.
                    if ("1".equals(depositPayTypeBean.getTryFlag()) && depositEgyptActivity.binding != null) {
                        ViewStub viewStub = depositEgyptActivity.binding.viewStubProblemInfo.getViewStub();
                        if (viewStub != null) {
                            if (depositEgyptActivity.problemBinding == null) {
                                viewStub.inflate();
                                depositEgyptActivity.problemBinding = (ProblemInfoLayoutBinding) depositEgyptActivity.binding.viewStubProblemInfo.getBinding();
                            }
                            if (depositEgyptActivity.problemBinding != null) {
                                depositEgyptActivity.problemBinding.layoutContainer.setOnClickListener(depositEgyptActivity);
                                depositEgyptActivity.initViewTouch(depositEgyptActivity.problemBinding.layoutContainer);
                            }
                        }
                    }
                    stringBuilder.append(depositPayTypeBean.getChannelCode());
                    stringBuilder.append(",");
                }
                // Only the first three channels are shown collapsed, with the arrow offering the
                // rest; for example five channels give a displayList of three with the arrow
                // visible, while two channels show both and hide the arrow.
                if (depositEgyptActivity.fullList.size() > 3) {
                    depositEgyptActivity.binding.linearArrow.setVisibility(View.VISIBLE);
                    for (int i = 0; i < 3; ++i) {
                        depositEgyptActivity.displayList.add(depositEgyptActivity.fullList.get(i));
                    }
                } else {
                    depositEgyptActivity.displayList.addAll(list);
                    depositEgyptActivity.binding.linearArrow.setVisibility(View.GONE);
                }
                if (depositEgyptActivity.fullList.size() > 0) {
                    // The first channel becomes the default payment type and is marked selected
                    // before the adapter is refreshed.
                    DepositPayTypeBean depositPayTypeBean = depositEgyptActivity.fullList.get(0);
                    depositEgyptActivity.payType = depositPayTypeBean;
                    if (depositPayTypeBean != null) {
                        depositPayTypeBean.setSeleccted(true);
                        String string1 = depositPayTypeBean.getNoticeContent();
                        String string2 = depositEgyptActivity.payType.getNoticeTitle();
                        // The hint panel is inflated only when the channel has both a notice title
                        // and content; hintBinding is kept afterwards, so later replies reuse it.
                        if (!TextUtils.isEmpty(string1) && !TextUtils.isEmpty(string2) && depositEgyptActivity.binding != null) {
                            if (depositEgyptActivity.problemViewStub == null) {
                                depositEgyptActivity.problemViewStub = depositEgyptActivity.binding.layoutDepositHint.getViewStub();
                            }
                            if (depositEgyptActivity.problemViewStub != null) {
                                if (depositEgyptActivity.hintBinding == null) {
                                    depositEgyptActivity.problemViewStub.inflate();
                                    depositEgyptActivity.hintBinding = (LayoutDepositHintBinding) depositEgyptActivity.binding.layoutDepositHint.getBinding();
                                }
                                if (depositEgyptActivity.hintBinding != null) {
                                    depositEgyptActivity.hintBinding.layoutRoot.setVisibility(View.VISIBLE);
                                    depositEgyptActivity.hintBinding.tvOk.setOnClickListener(new DepositEgyptActivity$21(depositEgyptActivity));
                                    depositEgyptActivity.initViewTouch(depositEgyptActivity.hintBinding.tvOk);
                                }
                            }
                        }
                        // This runs even when the current channel lacks a notice, so an earlier
                        // inflated hint keeps its old text for any empty field.
                        if (depositEgyptActivity.hintBinding != null) {
                            if (!TextUtils.isEmpty(string1)) {
                                depositEgyptActivity.hintBinding.tvNoticeContent.setText(string1);
                            }
                            if (!TextUtils.isEmpty(string2)) {
                                // The title is shown behind a fixed run of leading spaces.
                                depositEgyptActivity.hintBinding.tvNoticeTitle.setText("       " + string2);
                            }
                        }
                    }
                    // Amounts are selected here only if the amount reply (DepositEgyptActivity$7)
                    // has already cached them; that callback also selects on its own, so either
                    // arrival order ends with an amount chosen.
                    RechargeAmountBean rechargeAmountBean = TmpCache.getInstance().rechargeAmount;
                    if (rechargeAmountBean != null && rechargeAmountBean.getAmountModelBeanList() != null) {
                        int i = depositEgyptActivity.findFirstValidAmountIndex();
                        if (i >= 0) {
                            depositEgyptActivity.selectAmount(i);
                        }
                    }
                }
                String string1 = depositEgyptActivity.getResources().getString(R.string.tv_view_all);
                CharSequence charSequence = depositEgyptActivity.binding.tvClose.getText();
                // The expand toggle is put back to its "view all" text and unrotated arrow,
                // matching the collapsed three-item displayList just built.
                if (TextUtils.isEmpty(charSequence) || !charSequence.equals(string1)) {
                    depositEgyptActivity.binding.tvClose.setText(string1);
                    depositEgyptActivity.binding.ivCloseList.setRotation(0);
                }
                depositEgyptActivity.listAdapter.notifyDataSetChanged();
                // The log detail is each channel code followed by a comma, then the status; codes
                // A and B give "A,B,page_status:success".
                stringBuilder.append("page_status:");
                stringBuilder.append("success");
                EventMG eventMG2 = EventMG.getInstance();
                String string2 = stringBuilder.toString();
                eventMG2.getClass();
                EventMG.logEvent("deposit_page", "deposit", "loadComplete", string2, null);
            }
        } else {
            depositEgyptActivity.showErrorView(true);
            EventMG eventMG2 = EventMG.getInstance();
            eventMG2.getClass();
            EventMG.logEvent("channel_list", "deposit", "response", "channel_count is null", null);
        }
    }

    @Override
    public final void onDataResultFailure(Object object) {
        DepositEgyptActivity depositEgyptActivity = this.activity;
        if (depositEgyptActivity.isDestroyed() || depositEgyptActivity.isFinishing()) {
            return;
        }
        depositEgyptActivity.cancelLoading();
        depositEgyptActivity.showErrorView(true);
        if (object instanceof Throwable) {
            EventMG eventMG = EventMG.getInstance();
            String string = "failed:" + ((Throwable)object).getLocalizedMessage();
            eventMG.getClass();
            EventMG.logEvent("channel_list", "deposit", "response", string, null);
        } else if (object instanceof String) {
            EventMG eventMG = EventMG.getInstance();
            String string = "failed:" + (String)object;
            eventMG.getClass();
            EventMG.logEvent("channel_list", "deposit", "response", string, null);
        }
    }
}
