/*
 * Builds the "More" tab of the home screen: account summary, entry rows for money, settings and
 * support, and social links, all switching between signed-in and signed-out layouts. initData
 * wires clicks and paints the first state; onHiddenChanged and onTabResumed repaint the status
 * bar, re-query whether the tickets row applies, and refresh the notification flag.
 * updateUserInfoViews is the central refresh: it sets account views, then calls
 * updateNotificationViews and updateMessageBadge, and EventBus messages re-enter the same paths.
 * The hasUnreadNotification flag is filled by requestNotificationList's callback and only shown by
 * updateNotificationViews. The host activity must be a HomeActivity, because several paths cast
 * getActivity() to it.
 */
package com.brilaria.rubik.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.login.FBController;
import com.sellanor.inappchat.ChatWindowUtils;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NotificationBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.other.NotificationManageActivity;
import com.brilaria.rubik.activity.transaction.item.TransTicketListActivity;
import com.brilaria.rubik.activity.user.FeedbackActivity;
import com.brilaria.rubik.activity.user.LeverCommonActivity;
import com.brilaria.rubik.activity.user.RegionsLanguageActivity;
import com.brilaria.rubik.activity.user.SettingActivity;
import com.brilaria.rubik.databinding.ActivityHomeBinding;
import com.brilaria.rubik.databinding.FragmentMoreBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.EdgeToEdgeUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreFragment extends MyViewTreeBaseFragment {

    /**
     * Written only in requestNotificationList's success callback and read only by
     * updateNotificationViews; it stays false until a signed-in refresh finds a list item with
     * send status 0.
     */
    public boolean hasUnreadNotification = false;

    /**
     * Typed view of the base class binding, assigned in initData; it is null before then, so only
     * requestNotificationList checks for null and the other methods assume initData has already
     * run.
     */
    public FragmentMoreBinding binding;

    /**
     * Delivered on the main thread, so the view updates below may touch widgets directly. Both
     * codes are checked independently, so a message can trigger at most one of the two refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage controllerMessage) {
        // Code 10000 repaints the whole account block, which also repaints notifications and the
        // badge.
        if (controllerMessage.getEventCode() == 10000) {
            updateUserInfoViews();
        }
        // Code 7000003 only re-syncs the message badge with the home activity's feedback dot.
        if (controllerMessage.getEventCode() == 7000003) {
            updateMessageBadge();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; leaving it out would keep this destroyed
        // fragment subscribed and let updateView touch a dead binding.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Work runs only when the fragment becomes visible; hiding it changes nothing.
        if (!hidden) {
            // Landscape always gets a black bar; in portrait, theme value 2 uses the light
            // background color with flag false, and any other theme uses the dark gradient color
            // with flag true.
            if (isLandscape) {
                EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.colorBlack), true);
            } else {
                if (ThemeManager.getTheme() == 2) {
                    EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.color_common_bg_light), false);
                } else {
                    EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.color_home_top_gradient_dark), true);
                }
            }
            // Without user info the ticket check and notification refresh are skipped, but the
            // status bar color above has already been set.
            if (UserInfoManager.getInstance().getUserInfo() == null) {
                return;
            }
            new UIViewTopUpDataPresenter().hasChangeTickets(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object data) {
                    // The request is asynchronous, so the fragment may be detached or its activity
                    // gone by the time it answers; touching binding then is avoided.
                    if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                        return;
                    }
                    // Only a Boolean result changes the row; any other type, and every failure,
                    // leaves its visibility as it was.
                    if (data instanceof Boolean) {
                        boolean hasChangeTickets = (boolean) data;
                        if (hasChangeTickets) {
                            binding.viewTickets.setVisibility(View.VISIBLE);
                        } else {
                            binding.viewTickets.setVisibility(View.GONE);
                        }
                    }

                }

                @Override
                public void onDataResultFailure(Object tag) {

                }
            });
            // Only a signed-in user refreshes notifications here, and message 7000006 is posted to
            // other subscribers after the request starts, not after it answers.
            if (UserInfoManager.getInstance().isLogin()) {
                requestNotificationList();
                EventControllerMessage messageHome = new EventControllerMessage(7000006);
                EventBus.getDefault().post(messageHome);
            }
        }
    }


    @Override
    public final void initData() {
        // Logs the start of loading under the fragment's TAG for both name and category.
        EventMG.getInstance().logEvent(TAG, TAG, "loadStart", null, null);
        // Registration must precede any event that should reach updateView; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Every later binding access in this class goes through this cast field, so this line must
        // run before the listeners and updateUserInfoViews below.
        binding = (FragmentMoreBinding) super.binding;

        // Every wired view routes to onClick, which picks its branch by view id.
        binding.viewDeposit.setOnClickListener(this);
        binding.viewWithdraw.setOnClickListener(this);
        binding.viewTransaction.setOnClickListener(this);
        binding.viewSetting.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);
        binding.viewSign.setOnClickListener(this);
        binding.viewStatuses.setOnClickListener(this);
        enableViews(binding.viewSign, binding.viewStatuses);
        enableViews(binding.viewDeposit, binding.viewWithdraw, binding.viewTransaction);
        enableViews(binding.viewSetting, binding.tvLogout);
        binding.viewRegionLanguage.setOnClickListener(this);
        binding.viewIslogin.setOnClickListener(this);
        binding.iconFb.setOnClickListener(this);
        binding.iconYoutube.setOnClickListener(this);
        binding.iconTel.setOnClickListener(this);
        binding.tvKycArrow.setOnClickListener(this);
        binding.viewNotification.setOnClickListener(this);
        binding.viewFeedback.setOnClickListener(this);
        binding.viewTickets.setOnClickListener(this);
        // The full-screen image only exists to wire in landscape; if it is missing there, a log
        // entry records that instead of a crash.
        if (isLandscape) {
            if (binding != null && binding.imgFull != null) {
                binding.imgFull.setOnClickListener(this);
                enableViews(binding.imgFull);
            } else {
                EventMG.getInstance().logEvent("img_full", TAG, "loadComplete", null, null);
            }
        }
        binding.iconIns.setOnClickListener(this);
        binding.iconTwiter.setOnClickListener(this);
        enableViews(binding.tvKycArrow);
        enableViews(binding.viewRegionLanguage, binding.viewNotification, binding.viewFeedback, binding.viewTickets);
        enableViews(binding.iconIns, binding.iconTwiter, binding.iconFb, binding.iconTel, binding.iconYoutube);
        // The signed-in header and the KYC arrow both open the same branch in onClick, so they
        // share this touch feedback too.
        ViewTouch.getInstance().bindEnabledFadeTouch(binding.viewIslogin, binding.tvKycArrow);
        // Paints the initial signed-in or signed-out layout once all listeners are set.
        updateUserInfoViews();
    }

    @Override
    public final void onTabResumed() {
        // Same status bar choice as onHiddenChanged: black in landscape, otherwise theme value 2
        // versus all other themes.
        if (!isHidden()) {
            if (isLandscape) {
                EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.colorBlack), true);
            } else {
                if (ThemeManager.getTheme() == 2) {
                    EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.color_common_bg_light), false);
                } else {
                    EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.color_home_top_gradient_dark), true);
                }
            }
        }
        // Unlike onHiddenChanged, the account views refresh even when the fragment is hidden, so
        // they are current whenever it is shown.
        updateUserInfoViews();
        // The network checks below run only for a visible fragment.
        if (isHidden()) {
            return;
        }
        // Same ticket check as in onHiddenChanged, with the same lifecycle guard before touching
        // the row.
        new UIViewTopUpDataPresenter().hasChangeTickets(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                if (data instanceof Boolean) {
                    boolean hasChangeTickets = (boolean) data;
                    if (hasChangeTickets) {
                        binding.viewTickets.setVisibility(View.VISIBLE);
                    } else {
                        binding.viewTickets.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onDataResultFailure(Object tag) {

            }
        });
        // Unlike onHiddenChanged, this path does not post message 7000006 after requesting
        // notifications.
        if (UserInfoManager.getInstance().isLogin()) {
            requestNotificationList();
        }
    }

    @Override
    public final void onTabStarted() {

    }

    @Override
    public final void onTabPaused() {

    }

    /**
     * Mirrors the home activity's feedback dot into this fragment's unread dot, so the two stay in
     * step. Signed out, the whole message layout is hidden.
     */
    public final void updateMessageBadge() {
        if (!UserInfoManager.getInstance().isLogin()) {
            binding.layoutMessage.setVisibility(View.GONE);
            return;
        }
        binding.layoutMessage.setVisibility(View.VISIBLE);
        // The cast needs the host to be a HomeActivity; any other host throws ClassCastException
        // here.
        HomeActivity activity = (HomeActivity) getActivity();
        if (activity == null) {
            return;
        }
        ActivityHomeBinding activityHomeBinding = activity.binding;
        // A missing home binding or a feedback dot in any state other than VISIBLE hides the dot;
        // INVISIBLE keeps its layout space.
        if (activityHomeBinding == null || activityHomeBinding.tvFeedbackRed.getVisibility() != View.VISIBLE) {
            binding.viewUnreadDot.setVisibility(View.INVISIBLE);
        } else {
            binding.viewUnreadDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When isLogin() is true, user info is assumed non-null, since its fields are read without a
     * check.
     */
    public final void updateUserInfoViews() {
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (UserInfoManager.getInstance().isLogin()) {
            binding.viewSign.setVisibility(View.GONE);
            binding.viewIslogin.setVisibility(View.VISIBLE);
            binding.layoutAccount.setVisibility(View.VISIBLE);
            binding.tvLogout.setVisibility(View.VISIBLE);
            binding.viewUserId.setVisibility(View.VISIBLE);
            binding.tvAccountNumber.setText(userInfoBean.getAccountNumber());
            // Concatenation hands setText a CharSequence; a bare int would pick the resource-id
            // overload instead.
            binding.viewUserId.setText(""+userInfoBean.getUserId());
            // The registration date is formatted only while the view is empty; the signed-out
            // branch clears it, so the next sign-in formats it again.
            String regionDateText = binding.tvRegisterTime.getText().toString();
            if (TextUtils.isEmpty(regionDateText)) {

                // Egypt accounts get formatIsoDate and all other countries formatDayMonthYear. The
                // stored timestamp is in seconds, so a value of 1,700,000,000 becomes
                // 1,700,000,000,000 ms; the 1000L literal makes the product a long.
                String countryCurrentCode = userInfoBean.getCountry();
                String regionDate = CountryConstant.EGYPT.getCountry().equals(countryCurrentCode) ?
                        DataTimeFormat.formatIsoDate(userInfoBean.getRegistTimestamp() * 1000L) :
                        DataTimeFormat.formatDayMonthYear(userInfoBean.getRegistTimestamp() * 1000L);
                binding.tvRegisterTime.setText(regionDate);
            }

        } else {
            binding.viewSign.setVisibility(View.VISIBLE);
            binding.viewIslogin.setVisibility(View.GONE);
            binding.layoutAccount.setVisibility(View.GONE);
            binding.tvLogout.setVisibility(View.GONE);
            binding.viewUserId.setVisibility(View.GONE);
            // Clearing the text re-arms the one-time date formatting above for the next account.
            binding.tvRegisterTime.setText("");
        }

        // Notification and badge views depend on sign-in state, so they refresh on every account
        // repaint.
        updateNotificationViews();
        updateMessageBadge();

    }


    /**
     * Signed in, the row and divider show and the new marker follows hasUnreadNotification. Signed
     * out, both are GONE and the marker is left untouched because its parent row is hidden.
     */
    public final void updateNotificationViews() {
        if (UserInfoManager.getInstance().isLogin()) {
            binding.viewNotification.setVisibility(View.VISIBLE);
            binding.lineNotification.setVisibility(View.VISIBLE);
            if (hasUnreadNotification) {
                binding.imgNotificationNew.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the row's layout the same whether or not the
                // marker shows.
                binding.imgNotificationNew.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.viewNotification.setVisibility(View.GONE);
            binding.lineNotification.setVisibility(View.GONE);

        }


    }


    /**
     * Opens the URL through a chooser titled with the select_browser string. A null or malformed
     * URL goes straight to Uri.parse, which the caller must avoid.
     */
    public final void openUrlInBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // When no activity resolves, the start is still attempted, and the toast for
        // browser_not_found appears only if it throws.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, getResources().getString(R.string.select_browser)));
        } else {
            try {
                context.startActivity(Intent.createChooser(intent, getResources().getString(R.string.select_browser)));
            } catch (Exception e) {
                // Landscape uses showAlert; portrait uses showAlertObject for the same text.
                if (isLandscape) {
                    ToastUtils.getInstance().showAlert(getLocalString(R.string.browser_not_found));
                } else {
                    ToastUtils.getInstance().showAlertObject(getLocalString(R.string.browser_not_found));
                }
            }

        }

    }


    /**
     * Every exit, early or normal, reports the click to the tracking helper with the "2_" prefix,
     * so a new branch must keep that call on all its paths.
     */
    @Override
    public final void onClick(View view) {
        HomeActivity activity = (HomeActivity) getActivity();
        // A finishing or gone host skips both onFragmentClick and the branch work, but the click
        // is still tracked.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
            return;
        }
        activity.onFragmentClick();
        if (view.getId() == R.id.tv_logout) {
            // Debouncing is keyed per view id, so a fast tap on one row does not block a different
            // row.
            if (ButtonClickTools.isFastDoubleClick(R.id.tv_logout)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
                return;
            }
            if (getContext() == null) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
                return;
            }
            // The sign-out runs only on confirm; dismissing the dialog leaves the session intact.
            PopupWindowDialogTools.showAlertConfirmWindow(getActivity(), getLocalString(com.brilaria.widget.R.string.tv_log_out), getLocalString(com.brilaria.widget.R.string.tv_log_out_msg), new PopupWindowDialogTools.OnClickListenerCallBack() {
                @Override
                public void onConfirm() {
                    AppHelper.logEvent("logout", "more", "click", "", null);
                    // User data is cleared first so the refresh right after sees a signed-out
                    // state and shows the sign-in layout.
                    RubikApp.instance.clearUserInfo();
                    updateUserInfoViews();
                    try {
                        // Any exception from clearing the chat session is swallowed so the rest of
                        // sign-out still runs.
                        ChatWindowUtils.clearSession();
                    } catch (Exception e) {

                    }
                    // Message 10003 is posted to the default bus for other subscribers after local
                    // state is reset.
                    AppHelper.postControllerMessage(10003, EventBus.getDefault());
                    if (isLandscape) {
                        ToastUtils.getInstance().showAlert(getLocalizedResources().getString(R.string.tv_logout_succcess));
                    } else {
                        ToastUtils.getInstance().showSuccess(getLocalizedResources().getString(R.string.tv_logout_succcess));
                    }
                    //fb登出
                    FBController.logOutIfExpired();
                }
            });
        } else if (view.getId() == R.id.view_sign) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_sign)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
                return;
            }
            AppHelper.logEvent("toLogin", "more", "click", "tap_to_sign_in", null);
            startLoginOrRegister(null);
            EventMG.getInstance().logEvent("tap_to_sign_in", "more", "click", null, null);
        } else if (view.getId() == R.id.view_islogin || view.getId() == R.id.tv_kyc_arrow) {
            // The header and the KYC arrow share one debounce key, so a tap on either blocks a
            // quick tap on the other.
            if (ButtonClickTools.isFastDoubleClick(R.id.view_islogin)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
                return;
            }
            if (!UserInfoManager.getInstance().isLogin()) {
                AppHelper.logEvent("toLogin", "more", "click", "tap_to_sign_in", null);
                startLoginOrRegister(null);
            } else {
                CountryDefaultUtils.getInstance().startProfileActivity(activity);
            }
        } else if (view.getId() == R.id.view_deposit) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_deposit)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
                return;
            }
            EventMG.getInstance().logEvent("deposit", "more", "click", null, null);
            // No sign-in check here; the deposit and withdraw starters get the activity and handle
            // any such rule themselves.
            CountryDefaultUtils.getInstance().startDepositActivity(activity);
        } else if (view.getId() == R.id.view_withdraw) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_withdraw)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
                return;
            }
            EventMG.getInstance().logEvent("withdrawal", "more", "click", null, null);
            CountryDefaultUtils.getInstance().startWithdrawActivity(activity, null);
        } else if (view.getId() == R.id.view_transaction) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_transaction)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
                return;
            }
            EventMG.getInstance().logEvent("transaction", "more", "click", null, null);
            if (!UserInfoManager.getInstance().isLogin()) {
                AppHelper.logEvent("toLogin", "more", "click", "transaction", null);
                startLoginOrRegister(null);

            } else {
                CountryDefaultUtils.getInstance().startTransactionList(activity);
            }
        } else if (view.getId() == R.id.view_statuses) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_statuses)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
                return;
            }
            EventMG.getInstance().logEvent("statuses", "more", "click", null, null);

            // Transactions, statuses and notifications all divert signed-out users to sign-in,
            // each logging its own source name.
            if (!UserInfoManager.getInstance().isLogin()) {
                AppHelper.logEvent("toLogin", "more", "click", "statuses", null);
                startLoginOrRegister(null);
            } else {
                startActivity(LeverCommonActivity.class);
            }
        } else if (view.getId() == R.id.view_region_language) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_region_language)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
                return;
            }
            startActivity(RegionsLanguageActivity.class);
            EventMG.getInstance().logEvent("regionLanguage", "more", "click", null, null);
        } else if (view.getId() == R.id.icon_fb) {
            // The social icons have no debounce, so a quick double tap can open two choosers.
            openUrlInBrowser(requireActivity(), "https://www.facebook.com/SampleBrokerage");
        } else if (view.getId() == R.id.icon_youtube) {
            openUrlInBrowser(requireActivity(), "https://www.youtube.com/@SampleBrokerage");
        } else if (view.getId() == R.id.icon_ins) {
            openUrlInBrowser(requireActivity(), "https://www.instagram.com/samplebrokerage/");
        } else if (view.getId() == R.id.icon_twiter) {
            openUrlInBrowser(requireActivity(), "https://twitter.com/samplebrokerage");
        } else if (view.getId() == R.id.icon_tel) {
            // The Telegram link comes from the country defaults rather than a fixed string, and is
            // passed on without a null check.
            String telegramGroupUrl = CountryDefaultUtils.getInstance().getTelegramGroupUrl();
            openUrlInBrowser(requireActivity(), telegramGroupUrl);
        } else if (view.getId() == R.id.view_notification) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_notification)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
                return;
            }
            if (!UserInfoManager.getInstance().isLogin()) {
                AppHelper.logEvent("toLogin", "more", "click", "notification", null);
                startLoginOrRegister(null);
            } else {
                AppHelper.logEvent("notification", "more", "click", null, null);
                startActivity(NotificationManageActivity.class);
            }
        } else if (view.getId() == R.id.view_setting) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_setting)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
                return;
            }
            AppHelper.logEvent("setting", "more", "click", null, null);
            startActivity(SettingActivity.class);
        } else if (view.getId() == R.id.view_tickets) {
            // This branch uses the no-argument debounce, not one keyed by R.id.view_tickets as the
            // other rows are.
            if (ButtonClickTools.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
                return;
            }
            startActivity(TransTicketListActivity.class);
        } else if (view.getId() == R.id.img_full) {
            // Only wired in landscape by initData, so portrait never reaches this branch.
            startActivity(MoreFullActivity.class);
        } else if (view.getId() == R.id.view_feedback) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_feedback)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
                return;
            }
            AppHelper.logEvent("feedback", "more", "click", null, null);
            startActivity(FeedbackActivity.class);
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "2_");
    }

    /**
     * Asks for page 1 with page size 1, so only the newest message decides the flag. Returns at
     * once if initData has not yet set binding.
     */
    public final void requestNotificationList() {
        if (binding == null) {
            return;
        }
        String logStartRequest = "request";
        String apiName = "requestNotification";
        EventMG.getInstance().logEvent(apiName, TAG, logStartRequest, null, null);
        OtherPresenter otherPresenter = new OtherPresenter();
        // The device parameters form the base of the request arguments before paging values are
        // added.
        HashMap args = RubikApp.instance.buildDeviceParams();
        args.put("pageNum", 1);
        args.put("pageSize", 1);
        otherPresenter.getMessageList(args, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                EventMG.getInstance().logEvent(apiName, TAG, "response", "pageNum:" + 1, null);
                if (data instanceof List) {
                    // The flag is reset before scanning so a stale true clears; a non-list result
                    // leaves it as it was and skips the repaint.
                    hasUnreadNotification = false;
                    List<NotificationBean> notificationBeans = (List<NotificationBean>) data;
                    for (NotificationBean notificationBean : notificationBeans) {
                        // The first item with send status 0 sets the flag and ends the scan; an
                        // empty list leaves it false.
                        if (notificationBean.getSendStatus() == 0) {
                            hasUnreadNotification = true;
                            break;
                        }
                    }
                    updateNotificationViews();
                }
            }

            @Override
            public void onDataResultFailure(Object tag) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                // The network-error string is the fallback; a String tag replaces it. Failures are
                // only logged, with no change to the views.
                String message = getResources().getString(R.string.tv_net_error);
                if (tag instanceof String) {
                    message = (String) tag;
                }
                EventMG.getInstance().logEvent(apiName, TAG, "response", message, null);

            }
        });
    }

}
