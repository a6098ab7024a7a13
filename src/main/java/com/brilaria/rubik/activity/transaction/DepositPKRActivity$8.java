/*
 * Processes the deposit channel list after a lifecycle guard and hiding the loader. A null,
 * non-list or empty payload, or a failure, shows the error view. Otherwise it rebuilds allList and
 * visibleList and gives each channel an icon and display name by its code. It inflates the problem
 * and notice stubs when the data asks for them, preselects the first channel and the first valid
 * amount, and resets the expand toggle. Analytics events record the channel count, the joined
 * channel codes and whether the load succeeded.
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
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;

import java.util.Iterator;
import java.util.List;

class DepositPKRActivity$8 implements CommonDataResultCallback {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$8(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultSuccess(Object data) {
        if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        this.activity.cancelLoading();
        // Any payload that is not a List, null included, skips this block and reaches the error
        // view and the "channel_count is null" event at the end.
        if (data instanceof List) {
            List<DepositPayTypeBean> channelPayTypes = (List) data;
            if (channelPayTypes == null) {
                this.activity.showErrorView(true);
                return;
            }
            EventMG mg = EventMG.getInstance();
            mg.trackEvent("channel_list", "deposit", "response", "channel_count:" + channelPayTypes.size(), null);
            // An empty list is treated like a missing one, and because this returns before the
            // clears below, the previous lists stay in place.
            if (channelPayTypes.size() <= 0) {
                this.activity.showErrorView(true);
                return;
            }
            this.activity.showErrorView(false);
            StringBuilder allChannelNames = new StringBuilder();
            // Both lists are cleared before refilling, so a repeated response replaces the
            // channels instead of appending; allList holds every channel and visibleList the
            // collapsed subset.
            this.activity.visibleList.clear();
            this.activity.allList.clear();
            this.activity.allList.addAll(channelPayTypes);
            Iterator it = this.activity.allList.iterator();
            while (it.hasNext()) {
                DepositPayTypeBean channelPayType = (DepositPayTypeBean) it.next();
                // Null entries stay in allList but get no icon, no name and no code in the joined
                // string.
                if (channelPayType != null) {
                    String channelCode = channelPayType.getChannelCode();
                    // The two codes after these are matched by prefix, so a code with any suffix
                    // after either literal still gets that wallet's icon, and its display name is
                    // the bare literal instead of a localized string; unknown codes fall back to
                    // the generic e-wallet icon and label.
                    if ("bank-transfer".equals(channelCode)) {
                        channelPayType.setImgId(R.mipmap.icon_pkr_bank);
                        channelPayType.setPayName(this.activity.getAppSource().getString(R.string.tv_bank_transfer));
                    } else if ("E-wallet".equals(channelCode)) {
                        channelPayType.setImgId(R.mipmap.icon_pkr_wallet);
                        channelPayType.setPayName(this.activity.getAppSource().getString(R.string.tv_e_wallet));
                    } else if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("jazz-cash")) {
                        channelPayType.setImgId(R.mipmap.icon_pkr_wallet_jazz);
                        channelPayType.setPayName("jazz-cash");
                    } else if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("easy-paisa")) {
                        channelPayType.setImgId(R.mipmap.icon_pkr_wallet_easypaisa);
                        channelPayType.setPayName("easy-paisa");
                    } else {
                        channelPayType.setImgId(R.mipmap.icon_pkr_wallet);
                        channelPayType.setPayName(this.activity.getAppSource().getString(R.string.tv_e_wallet));
                    }
                    // A tryFlag of "1" on a channel shows the problem panel; the problemBinding
                    // check means only the first flagged channel inflates the stub, while later
                    // ones just wire the try button to the activity's click handler again.
                    if ("1".equals(channelPayType.getTryFlag())) {
                        if (this.activity.binding != null) {
                            ViewStub problemStub = this.activity.binding.problemStub.getViewStub();
                            if (problemStub != null) {
                                if (this.activity.problemBinding == null) {
                                    problemStub.inflate();
                                    this.activity.problemBinding = (ProblemInfoLayoutBinding) this.activity.binding.problemStub.getBinding();
                                }
                                if (this.activity.problemBinding != null) {
                                    this.activity.problemBinding.tvTry.setOnClickListener(this.activity);
                                    this.activity.initViewTouch(this.activity.problemBinding.tvTry);
                                }
                            }
                        }
                    }
                    // Each code gets a trailing comma, so channels a, b and c give "a,b,c," and
                    // the success event below reads "a,b,c,page_status:success"; a null code
                    // appends "null".
                    allChannelNames.append(channelCode).append(",");
                }
            }
            // With more than three channels only the first three go into visibleList and the
            // expand arrow shows, so 5 channels show items 0 to 2; otherwise visibleList gets
            // every channel and the arrow hides.
            if (this.activity.allList.size() > 3) {
                this.activity.binding.linearArrow.setVisibility(View.VISIBLE);
                for (int i = 0; i < 3; i++) {
                    this.activity.visibleList.add(this.activity.allList.get(i));
                }
            } else {
                this.activity.visibleList.addAll(channelPayTypes);
                this.activity.binding.linearArrow.setVisibility(View.GONE);
            }
            if (this.activity.allList.size() > 0) {
                ((DepositPayTypeBean) this.activity.allList.get(0)).setSeleccted(true);
                // The first channel is marked selected and becomes selectedPayType, which the
                // pay-channel callback later reads for its channel code.
                this.activity.selectedPayType = (DepositPayTypeBean) this.activity.allList.get(0);
                DepositPKRActivity noticeActivity = this.activity;
                if (noticeActivity.selectedPayType != null) {
                    String noticeTitle = noticeActivity.selectedPayType.getPkrNoticeTitle();
                    String noticeContent = noticeActivity.selectedPayType.getPkrNoticeContent();
                    // The notice appears only when both title and content are non-empty; the stub
                    // is looked up and inflated once and its binding kept in hintBinding, so later
                    // responses only make the root visible again.
                    if (!TextUtils.isEmpty(noticeContent) && !TextUtils.isEmpty(noticeTitle)) {
                        if (noticeActivity.binding != null) {
                            if (noticeActivity.extraViewStub == null) {
                                noticeActivity.extraViewStub = noticeActivity.binding.hintStub.getViewStub();
                            }
                            if (noticeActivity.extraViewStub != null) {
                                if (noticeActivity.hintBinding == null) {
                                    noticeActivity.extraViewStub.inflate();
                                    noticeActivity.hintBinding = (LayoutDepositHintBinding) noticeActivity.binding.hintStub.getBinding();
                                }
                                if (noticeActivity.hintBinding != null) {
                                    noticeActivity.hintBinding.layoutRoot.setVisibility(View.VISIBLE);
                                    // Each such response sets a new OK listener, replacing the one
                                    // set before.
                                    noticeActivity.hintBinding.tvOk.setOnClickListener(new DepositPKRActivity$30(noticeActivity));
                                    noticeActivity.initViewTouch(noticeActivity.hintBinding.tvOk);
                                } else {
                                    // If inflating the stub yields no binding, a failed page-load
                                    // event is logged and no notice is shown.
                                    EventMG.getInstance().trackEvent("deposit_page", "deposit", "loadComplete", "page_status:failed", null);
                                }
                            }
                        }
                        // Texts are set whenever hintBinding exists, whether it was inflated now
                        // or by an earlier response.
                        if (noticeActivity.hintBinding != null) {
                            noticeActivity.hintBinding.tvNoticeContent.setText(noticeContent);
                            noticeActivity.hintBinding.tvNoticeTitle.setText("       " + noticeTitle);
                        }
                    }
                }
                // When the amount-list callback has already cached amounts, the first valid one is
                // selected again after the channel reset; a negative index means none qualifies
                // and nothing is selected.
                RechargeAmountBean saveModel = TmpCache.getInstance().rechargeAmount;
                if (saveModel != null && saveModel.getAmountModelBeanList() != null) {
                    DepositPKRActivity amountActivity = this.activity;
                    int index = amountActivity.findFirstValidAmountIndex();
                    if (index >= 0) {
                        amountActivity.selectAmount(index);
                    }
                }
            }
            // The toggle is put back in the collapsed "view all" state with an unrotated arrow,
            // matching the three-item visibleList; the text comparison skips the update when it
            // already reads that.
            String 全部 = this.activity.getResources().getString(R.string.tv_view_all);
            CharSequence currentText = this.activity.binding.tvClose.getText();
            if (TextUtils.isEmpty(currentText) || !currentText.equals(全部)) {
                this.activity.binding.tvClose.setText(全部);
                this.activity.binding.ivCloseList.setRotation(0.0f);
            }
            // quickAdapter is refreshed only after both lists and the selection are final.
            this.activity.quickAdapter.notifyDataSetChanged();
            EventMG mg2 = EventMG.getInstance();
            mg2.trackEvent("deposit_page", "deposit", "loadComplete", allChannelNames.append("page_status:success").toString(), null);
            return;
        }
        // Reached only for payloads that are not a List.
        this.activity.showErrorView(true);
        EventMG mg = EventMG.getInstance();
        mg.trackEvent("channel_list", "deposit", "response", "channel_count is null", null);
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object data) {
        if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        // On failure the error view is always shown, while only Throwable or String payloads are
        // logged.
        this.activity.cancelLoading();
        this.activity.showErrorView(true);
        if (data instanceof Throwable) {
            Throwable t = (Throwable) data;
            EventMG mg = EventMG.getInstance();
            mg.trackEvent("channel_list", "deposit", "response", "failed:" + t.getLocalizedMessage(), null);
        } else if (data instanceof String) {
            String errorMsg = (String) data;
            EventMG mg = EventMG.getInstance();
            mg.trackEvent("channel_list", "deposit", "response", "failed:" + errorMsg, null);
        }
    }
}
