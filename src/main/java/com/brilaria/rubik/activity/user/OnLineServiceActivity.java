/*
 * Hosts an embedded live-chat window and, for grade "3" users, a question screen that leads to
 * picking an order before chatting. initData reads the intent extras into groupId, userLevel and
 * orderNo, checks a saved chat record in shared preferences and picks which view to show.
 * initChatWindow builds the chat configuration from those fields and the logged-in user.
 * sendOrderMessage posts the chosen order to the server, and onWindowInitialized sends it again
 * once if an earlier send was started and no confirmed success has come back. The order-list
 * dialog, loading overlay and chat view are shared by these paths, and each network callback
 * returns early once the activity is finishing or destroyed.
 */
package com.brilaria.rubik.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.PermissionRequest;

import androidx.core.view.ViewCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sellanor.inappchat.ChatWindowConfiguration;
import com.sellanor.inappchat.ChatWindowErrorType;
import com.sellanor.inappchat.ChatWindowEventsListener;
import com.sellanor.inappchat.ChatWindowViewImpl;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_order.UpdateOrderDetails;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.UiCompatHelper;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityOnLineServiceBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.DialogOrderList;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.HashMap;
import java.util.List;

/**
 * 在线客服Activity
 */
public class OnLineServiceActivity extends BaseTradeActivity implements ChatWindowEventsListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Comes from the "group" extra, defaults to "1", and is sent in both the chat configuration
     * and the order message.
     */
    public String groupId;
    /**
     * Raw "value" extra; when non-empty it is used as userLevel unchanged, ahead of any grade
     * mapping.
     */
    public String value;
    public ActivityOnLineServiceBinding binding;
    public String orderNo;
    /**
     * Derived in initData, then sent as a custom chat parameter and as an order message field.
     */
    public String userLevel;
    public DialogOrderList orderListDialog;
    /**
     * Set by the first onWindowInitialized call so that later calls do nothing.
     */
    public boolean resumed = false;
    /**
     * Set to true as soon as a send with a non-empty orderNo starts; only the empty-orderNo path
     * resets it to false.
     */
    public boolean pendingSend;
    /**
     * Either restored from preferences or replaced by the server response; its entryId and chatId
     * are added to later sends.
     */
    public UpdateOrderDetails chatInfo;
    /**
     * Copied from the response's isSendSuccess; it decides whether the response is persisted and
     * whether a retry happens.
     */
    public boolean sendSuccess = false;

    @Override
    public void initData(Bundle savedInstanceState) {

        EventMG.getInstance().trackEvent("chat", "chat", "click", null, null);

        // With no binding nothing is wired up, so the screen stays blank apart from the tracked
        // event.
        binding = (ActivityOnLineServiceBinding) baseBinding;
        if (binding == null) {
            return;
        }

        binding.viewBackBar.viewBackText.setOnClickListener(this);
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_online_support));

        String grade = getIntent().getStringExtra("grade");

        groupId = getIntent().getStringExtra("group");
        value = getIntent().getStringExtra("value");

        if (TextUtils.isEmpty(groupId))
            groupId = "1";

        // A non-empty "value" wins over "grade"; otherwise the grade is mapped below.
        if (!TextUtils.isEmpty(value))
            userLevel = value;
        else {
            // This local shadows the field and is copied into it afterwards. For example, grade
            // "2" gives "sVip", grade "7" gives "starter", and a missing grade leaves "0".
            String userLevel = "0";

            if (!TextUtils.isEmpty(grade)) {

                if ("1".equals(grade))
                    userLevel = "vip";
                else if ("2".equals(grade))
                    userLevel = "sVip";
                else if ("3".equals(grade))
                    userLevel = "ssvip";
                else
                    userLevel = "starter";
            }

            this.userLevel = userLevel;
        }

        // File sharing is attached to the result registry and lifecycle before any initChatWindow
        // call.
        binding.chatWindowView.supportFileSharing(getActivityResultRegistry(), getLifecycle(), this);

        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();

        String chatInfoJson = SharePTools.get("", "USER_SSVIP_LIVECHAT_INFO");
        // A saved record survives only if it matches the current user id and group and has both
        // entryId and chatId; any other parsed record is removed from preferences.
        if (!TextUtils.isEmpty(chatInfoJson)) {
            chatInfo = (UpdateOrderDetails) GsonUtil.fromJson(chatInfoJson, UpdateOrderDetails.class);

            if (chatInfo != null) {
                if (!(userInfoBean.getUserId() == chatInfo.userId
                        && !TextUtils.isEmpty(groupId)
                        && groupId.equals(chatInfo.groupId)
                        && !TextUtils.isEmpty(chatInfo.entryId)
                        && !TextUtils.isEmpty(chatInfo.chatId))) {
                    SharePTools.remove("USER_SSVIP_LIVECHAT_INFO");
                    EventMG.getInstance().trackEvent("chat_info", "live_chat", "loadComplete", "remove chat info:" + chatInfoJson, null);
                } else
                    EventMG.getInstance().trackEvent("chat_info", "live_chat", "loadComplete", "has chat info:" + chatInfoJson, null);
            }
        }

        orderNo = getIntent().getStringExtra("orderNo");

        // Any grade other than "3" goes straight to the chat. Grade "3" with an orderNo hides both
        // views and sends the order behind the loading overlay. Without an orderNo it shows the
        // question list instead.
        if (!"3".equals(grade)) {
            showChatWindow();
            initChatWindow();
        } else {
            if (!TextUtils.isEmpty(orderNo)) {
                binding.chatWindowView.setVisibility(View.GONE);
                binding.questionView.setVisibility(View.GONE);
                initChatWindow();
                sendOrderMessage(true);
                // Returning here skips the back-button touch setup and the insets listener below
                // for this path.
                return;
            } else {
                binding.chatWindowView.setVisibility(View.GONE);
                binding.questionView.setVisibility(View.VISIBLE);
                binding.layoutDeposit.setOnClickListener(this);
                binding.layoutWithdrawProcess.setOnClickListener(this);
                binding.layoutWithdrawSuccess.setOnClickListener(this);
                binding.tvStartChat.setOnClickListener(this);
                initViewTouch(binding.layoutDeposit,
                        binding.layoutWithdrawProcess,
                        binding.layoutWithdrawSuccess,
                        binding.tvStartChat);
            }
        }

        initComboViewTouch(binding.viewBackBar.viewBack, binding.viewBackBar.viewBack);

        // Returning the insets as they are replaces the view's default inset handling for the chat
        // view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.chatWindowView, (view, insets) -> insets);

        // Repeated calls are cheap, because initChatWindow only initialises the view once and
        // afterwards just shows it.
        initChatWindow();
    }

    @Override
    public int layoutResID() {
        return R.layout.activity_on_line_service;
    }

    @Override
    public void onHandleOnBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each question row loads orders with a fixed type and status pair, while the start button
        // opens the chat without picking an order.
        int id = v.getId();
        if (id == R.id.view_back || id == R.id.view_back_text) {
            finish();
        } else if (id == R.id.layout_deposit_question) {
            loadOrderList("01", "");
        } else if (id == R.id.layout_withdraw_process_question) {
            loadOrderList("10", "00");
        } else if (id == R.id.layout_withdraw_success_question) {
            loadOrderList("10", "01");
        } else if (id == R.id.tv_start_chat) {
            showChatWindow();
            initChatWindow();
        }

        // Every click is passed to the auto-tracking hook, including ids that matched no branch.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * first is true for user-driven sends, which show the loading overlay and are tagged as the
     * first request. The retry from onWindowInitialized passes false and sends without the
     * overlay.
     */
    public void sendOrderMessage(boolean first) {

        // Without an order there is nothing to send, so the pending flag is cleared and the plain
        // chat is shown.
        if (TextUtils.isEmpty(orderNo)) {
            pendingSend = false;
            cancelLoading();
            showChatWindow();
            EventMG.getInstance().trackEvent("send_message", "live_chat", "response", "failure,orderNo:" + orderNo + "," + "message: orderNo is null", null);
            return;
        }

        pendingSend = true;
        UIViewTopUpDataPresenter uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter();
        if (first)
            showLoading();
        HashMap<String, Object> param = RubikApp.instance.buildDeviceParams();
        param.put("orderNo", orderNo);

        param.put("groupId", groupId);
        param.put("userLevel", userLevel);

        // Tracking label. For example, orderNo "A1" with a saved entryId "e" and chatId "c"
        // becomes "A1,entryId,e,chartId,c".
        String ep = orderNo;

        if (chatInfo != null) {
            param.put("entryId", chatInfo.entryId);
            param.put("chatId", chatInfo.chatId);
            ep = orderNo + ",entryId," + chatInfo.entryId + ",chartId," + chatInfo.chatId;
        }

        uiViewTopUpDataPresenter.pushOrderMessageToServer(param, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object object) {
                // The response can arrive after the user has left, so no view is touched in that
                // case.
                if (isDestroyed() || isFinishing())
                    return;

                cancelLoading();
                showChatWindow();

                // Any other response type only swaps in the chat view and leaves chatInfo and
                // sendSuccess unchanged.
                if (object instanceof UpdateOrderDetails) {
                    UpdateOrderDetails info = (UpdateOrderDetails) object;

                    sendSuccess = info.isSendSuccess;

                    chatInfo = info;

                    String json = GsonUtil.toJson(info);

                    // Only a confirmed send is persisted, so the next visit by the same user and
                    // group reuses its entryId and chatId.
                    if (sendSuccess)
                        SharePTools.put(json, "USER_SSVIP_LIVECHAT_INFO");

                    EventMG.getInstance().trackEvent("send_message", "live_chat", "response", "success,orderNo:" + orderNo + "," + "response:" + json, null);
                }
            }

            @Override
            public void onDataResultFailure(Object object) {
                if (isDestroyed() || isFinishing())
                    return;

                cancelLoading();

                showChatWindow();

                EventMG.getInstance().trackEvent("send_message", "live_chat", "response", "failure,orderNo:" + orderNo + "," + "message:" + object.toString(), null);
            }
        });

        // The request event is logged right after dispatch, before any response arrives.
        if (first)
            EventMG.getInstance().trackEvent("send_message_first", "live_chat", "request", ep, null);
        else
            EventMG.getInstance().trackEvent("send_message_second", "live_chat", "request", ep, null);
    }

    /**
     * Fetches orders for the given type and status, then either lets the user pick one or falls
     * back to the plain chat.
     */
    public void loadOrderList(String orderType, String status) {
        showLoading();
        HashMap<String, Object> param = RubikApp.instance.buildDeviceParams();
        param.put("orderType", orderType);
        param.put("orderStatus", status);
        new UIViewTopUpDataPresenter().reqCharOrderList(param, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object object) {
                if (isDestroyed() || isFinishing())
                    return;

                cancelLoading();

                // An empty list, a non-list result or a failure all end in the plain chat window.
                if (object instanceof List) {

                    List<RechargeOrderDetailBean> beans = (List<RechargeOrderDetailBean>) object;

                    if (beans.size() == 0) {
                        showChatWindow();
                        initChatWindow();
                        EventMG.getInstance().trackEvent("order_list", "live_chat", "response", "orderList is empty", null);
                    } else {
                        // The dialog is created once and reused; each load replaces its list and
                        // its click listener.
                        if (orderListDialog == null)
                            orderListDialog = new DialogOrderList(OnLineServiceActivity.this);
                        orderListDialog.setList(beans);
                        orderListDialog.setOnItemViewClickListener(new DialogOrderList.OnItemViewClickListener() {
                            @Override
                            public void onViewClick(RechargeOrderDetailBean recordRvBean) {
                                orderListDialog.cancel();
                                // The chosen order replaces orderNo before sending, so the send
                                // and the tracked click both use it.
                                orderNo = recordRvBean.getOrderNo();

                                initChatWindow();
                                sendOrderMessage(true);
                                EventMG.getInstance().trackEvent("send_btn", "live_chat", "click", "orderNo:" + orderNo, null);
                            }
                        });
                        orderListDialog.showDialog();
                        EventMG.getInstance().trackEvent("order_list", "live_chat", "response", null, null);
                    }
                } else {
                    showChatWindow();
                    initChatWindow();
                    EventMG.getInstance().trackEvent("order_list", "live_chat", "response", "orderList is null", null);
                }
            }

            @Override
            public void onDataResultFailure(Object object) {
                if (isDestroyed() || isFinishing())
                    return;

                cancelLoading();

                showChatWindow();
                initChatWindow();

                EventMG.getInstance().trackEvent("order_list", "live_chat", "response", "fail:" + object, null);
            }
        });
    }

    /**
     * Closes a visible order dialog first, so the chat never sits under it.
     */
    public void showChatWindow() {
        if (orderListDialog != null && orderListDialog.isShowing())
            orderListDialog.cancel();
        binding.chatWindowView.setVisibility(View.VISIBLE);
        binding.questionView.setVisibility(View.GONE);
    }

    /**
     * Does nothing without a binding or a logged-in user, and leaves the chat view hidden in that
     * case.
     */
    public void initChatWindow() {
        if (binding == null)
            return;
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (userInfoBean == null)
            return;

        HashMap<String, String> map = new HashMap<>();
        map.put("userLevel", userLevel);
        map.put("userId", userInfoBean.getUserId() + "");
        map.put("appVersion", "3.8.4");

        String name = userInfoBean.getName();
        // A missing name is sent as an empty string, and the account number is sent as the visitor
        // email only when it has email form.
        if (TextUtils.isEmpty(name))
            name = "";
        String accountNumber = userInfoBean.getAccountNumber();
        if (!FormatStringTools.isEmail(accountNumber))
            accountNumber = "";

        ChatWindowConfiguration.Builder builder = new ChatWindowConfiguration.Builder();
        builder.licenceNumber = getResources().getString(R.string.live_chat_channel);
        builder.groupId = groupId;
        builder.visitorName = name;
        builder.visitorEmail = accountNumber;
        builder.customParams = map;
        ChatWindowConfiguration configuration = builder.build();

        // Only the first call sets the listener and runs init; later calls just bring the window
        // to the front and log again.
        if (!binding.chatWindowView.isInitialized()) {
            binding.chatWindowView.setEventsListener(this);
            binding.chatWindowView.init(configuration);
        }
        binding.chatWindowView.showChatWindow();

        EventMG.getInstance().trackEvent("chat", "chat", "loadComplete", null, null);
    }

    @Override
    public void onRequestPermissions(String[] permissions) {
        // Below API 23 nothing is requested, because runtime permissions do not apply there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            UiCompatHelper.requestOnLinePermissions(this, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        ChatWindowViewImpl chatWindowView = binding.chatWindowView;
        // For this request code, a pending WebView request is granted audio and video capture
        // whatever grantResults holds, then cleared. Every other case goes to the superclass.
        if (requestCode == 89292) {
            PermissionRequest permissionRequest = chatWindowView.permissionRequest;
            if (permissionRequest != null) {
                String[] resources = new String[]{"android.webkit.resource.AUDIO_CAPTURE", "android.webkit.resource.VIDEO_CAPTURE"};
                permissionRequest.grant(resources);
                chatWindowView.permissionRequest = null;
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (this.binding != null) {
            ChatWindowViewImpl chatWindowView = this.binding.chatWindowView;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public boolean onError(
            ChatWindowErrorType errorType,
            int errorCode
    ) {

        // -2 is WebViewClient.ERROR_HOST_LOOKUP. False is returned only for that WebView error
        // while isInitialized() is true; every other error returns true.
        if (errorType == ChatWindowErrorType.WebViewClient && errorCode == -2 && binding != null && binding.chatWindowView.isInitialized())
            return false;

        return true;
    }

    @Override
    public void onWindowInitialized() {
        // Runs its logic once per activity instance.
        if (resumed)
            return;

        // A send that started but has no confirmed success yet is sent again, this time without
        // the overlay.
        if (pendingSend && !sendSuccess)
            sendOrderMessage(false);

        resumed = true;
    }

    @Override
    public boolean handleUri(Uri uri) {
        // Opens the link in an outside app. Any failure, such as no app handling the URI, is
        // recorded to Crashlytics and swallowed. True is returned in every case.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    @Override
    public void onChatWindowVisibilityChanged(boolean visible) {
        // Hiding the chat window closes the whole screen.
        if (!visible)
            finish();
    }

    @Override
    public void onFilePickerActivityNotFound() {
        // Shows a toast and logs the event when no file picker app exists.
        ToastUtils.getInstance().showAlertObject(getAppSource().getString(R.string.tv_no_file_picker));
        EventMG.getInstance().trackEvent("no file picker", "live_chat", "response", null, null);
    }

    @Override
    public void showLoading() {
        // The overlay is drawn over layoutContainer, which covers both the question view and the
        // chat view.
        showLoadingWithView(binding.layoutContainer);
    }

    @Override
    public void cancelLoading() {
        cancelLoadingWithView(binding.layoutContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the order dialog so it does not outlive the activity.
        if (orderListDialog != null)
            orderListDialog.cancel();
    }
}
