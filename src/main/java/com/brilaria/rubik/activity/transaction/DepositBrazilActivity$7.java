/*
 * Handles the channel-list response for DepositBrazilActivity. On success it splits the returned
 * QFChannelBean list into the activity's two channel lists by type, updates the type labels,
 * adapters and section visibility, and may show a notice hint for the first channel. On failure it
 * shows the error view. Both paths do nothing when the activity is destroyed or finishing, and
 * both report EventMG events with the channel count or error message. The activity's lists are
 * cleared and refilled in place rather than replaced, and the adapters are only told to refresh.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.rubik.databinding.LayoutDepositHintBinding;
import com.brilaria.rubik.util.event.EventMG;

import java.util.List;

class DepositBrazilActivity$7 implements CommonDataResultCallback {
    /**
     * Activity whose lists, bindings, adapters and hint fields this callback reads and writes
     * directly.
     */
    public final DepositBrazilActivity activity;

    public DepositBrazilActivity$7(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultSuccess(Object result) {
        // A response that arrives after teardown is dropped silently, so no view of a finished
        // activity is touched.
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            DepositBrazilActivity.toggleLoadErrorView(this.activity, false);
            this.activity.cancelLoading();
            if (result instanceof List) {
                List list = (List) result;
                if (list != null) {
                    String channelTyep;
                    String noticeTitle;
                    String noticeContent;
                    // Both lists are cleared before refilling, so a repeated response replaces the
                    // old channels instead of appending to them.
                    this.activity.channelList.clear();
                    this.activity.secondChannelList.clear();
                    // This starting value never survives: the first iteration always overwrites it
                    // with element 0's type, even when that type is null or empty.
                    channelTyep = "OTHERS";

                    // Channels of the first channel's type go to the first list, all others to the second.
                    for (int i = 0; i < list.size(); i++) {
                        QFChannelBean channel = (QFChannelBean) list.get(i);
                        String channelType = channel.getChannelType();
                        if (i == 0) {
                            if (!TextUtils.isEmpty(channelType)) {
                                this.activity.binding.tvFirstChannelType.setText(channelType);
                            }
                            channelTyep = channelType;
                        }

                        // For example, types A, A, B give channelList the two A channels and
                        // secondChannelList the B channel. TextUtils.equals treats two nulls as
                        // equal, so a null first type groups every null-typed channel into the
                        // first list. The second label ends up showing the last non-empty type
                        // seen in the second group.
                        if (TextUtils.equals(channelType, channelTyep)) {
                            this.activity.channelList.add(channel);
                            this.activity.binding.tvFirstChannelType.setText(channelTyep);
                        } else {
                            if (!TextUtils.isEmpty(channelType)) {
                                this.activity.binding.tvSecondChannelType.setText(channelType);
                            }
                            this.activity.secondChannelList.add(channel);
                        }
                    }

                    // Default selection and the notice happen only when channelAdapter exists; the
                    // first channel of the first group is marked selected.
                    if (this.activity.channelAdapter != null) {
                        if (this.activity.channelList.size() > 0) {
                            ((QFChannelBean) this.activity.channelList.get(0)).setSelect(true);
                            QFChannelBean firstChannel = (QFChannelBean) this.activity.channelList.get(0);
                            if (firstChannel != null) {
                                noticeTitle = firstChannel.getNoticeTitle();
                                noticeContent = firstChannel.getNoticeContent();
                                // The notice is shown only when the first channel has both a
                                // non-empty title and non-empty content.
                                if (!TextUtils.isEmpty(noticeContent) && !TextUtils.isEmpty(noticeTitle)) {
                                    if (this.activity.binding != null) {
                                        // The stub is looked up and inflated lazily. Once
                                        // hintBinding is set it marks the hint as inflated, so a
                                        // later response reuses the view instead of inflating the
                                        // stub a second time.
                                        if (this.activity.hintViewStub == null) {
                                            this.activity.hintViewStub = this.activity.binding.layoutDepositHint.getViewStub();
                                        }

                                        if (this.activity.hintViewStub != null) {
                                            if (this.activity.hintBinding == null) {
                                                this.activity.hintViewStub.inflate();
                                                this.activity.hintBinding = (LayoutDepositHintBinding) this.activity.binding.layoutDepositHint.getBinding();
                                            }

                                            if (this.activity.hintBinding != null) {
                                                this.activity.hintBinding.layoutRoot.setVisibility(View.VISIBLE);
                                                // Pressing OK hides the hint and reports a click
                                                // event. The listener is set again on every
                                                // qualifying response, replacing the previous one.
                                                this.activity.hintBinding.tvOk.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public final void onClick(View view) {
                                                        activity.hintBinding.layoutRoot.setVisibility(View.GONE);
                                                        EventMG.getInstance().reportEvent("ok", "notice", "click", null, null);
                                                        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                                                    }
                                                });
                                                this.activity.initViewTouch(this.activity.hintBinding.tvOk);
                                            }

                                            EventMG.getInstance().reportEvent("deposit_page", "deposit", "loadComplete", "page_status:failed", null);
                                        }
                                    }

                                    // Text is set outside the inflation block, so an already
                                    // inflated hint still gets the newest title and content. The
                                    // title gets a seven-space prefix.
                                    if (this.activity.hintBinding != null) {
                                        this.activity.hintBinding.tvNoticeTitle.setText("       " + noticeTitle);
                                        this.activity.hintBinding.tvNoticeContent.setText(noticeContent);
                                    }
                                }
                            }
                        }

                        // The refresh comes after the default selection, so the selected state
                        // shows in the first list.
                        this.activity.channelAdapter.notifyDataSetChanged();
                    }

                    if (this.activity.secondChannelAdapter != null) {
                        this.activity.secondChannelAdapter.notifyDataSetChanged();
                    }

                    // Each section is hidden when its list is empty. For example, when every
                    // channel shares one type, layoutBottom is hidden.
                    if (this.activity.secondChannelList != null && this.activity.secondChannelList.size() > 0) {
                        this.activity.binding.layoutBottom.setVisibility(View.VISIBLE);
                    } else {
                        this.activity.binding.layoutBottom.setVisibility(View.GONE);
                    }

                    if (this.activity.channelList != null && this.activity.channelList.size() > 0) {
                        this.activity.binding.layoutTop.setVisibility(View.VISIBLE);
                    } else {
                        this.activity.binding.layoutTop.setVisibility(View.GONE);
                    }

                    EventMG.getInstance().reportEvent("deposit", "deposit", "loadComplete", null, null);
                    // Only reads whether the submit view is enabled at load time and reports it;
                    // the state is not changed here.
                    if (this.activity.binding.viewSubmit.isEnabled()) {
                        EventMG.getInstance().reportEvent("submit_button", "deposit", "loadComplete", "statue: can click", null);
                    } else {
                        EventMG.getInstance().reportEvent("submit_button", "deposit", "loadComplete", "statue: can not click", null);
                    }

                    // The count is the raw response size, covering both groups together.
                    int channelCount = list.size();
                    EventMG.getInstance().reportEvent("channel_list", "deposit", "response", "channel_count:" + channelCount, null);
                    EventMG.getInstance().reportEvent("deposit", "deposit", "loadComplete", "channel_count:" + channelCount, null);
                } else {
                    EventMG.getInstance().reportEvent("channel_list", "deposit", "response", "channel_count is null", null);
                    EventMG.getInstance().reportEvent("deposit", "deposit", "loadComplete", "channel_count is null", null);
                }

            }
        }
    }

    @Override
    public final void onDataResultFailure(Object result) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            this.activity.cancelLoading();
            // The channel lists and adapters are left as they were; only the loading state and
            // error view change.
            DepositBrazilActivity.toggleLoadErrorView(this.activity, true);
            String localizedMessage;
            // A Throwable's localized message is used as is and may be null, which string
            // concatenation below renders as "null". An empty String, or any other result type,
            // falls back to "request_error".
            if (result instanceof Throwable) {
                localizedMessage = ((Throwable) result).getLocalizedMessage();
            } else if (result instanceof String) {
                localizedMessage = (String) result;
                if (TextUtils.isEmpty(localizedMessage)) {
                    localizedMessage = "request_error";
                }
            } else {
                localizedMessage = "request_error";
            }

            EventMG.getInstance().reportEvent("channel_list", "deposit", "response", "error:" + localizedMessage, null);
            EventMG.getInstance().reportEvent("error_page", "deposit", "loadComplete", "failed:" + localizedMessage, null);
        }
    }
}
