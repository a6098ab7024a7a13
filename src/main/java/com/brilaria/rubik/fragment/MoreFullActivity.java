/*
 * Account hub screen. It shows either a sign-in row or the logged-in account details, and routes
 * taps to deposit, withdrawal, transactions, profile, notifications, settings, tickets, region and
 * language, logout and external links. onResume, onRestart and EventBus events with code 10000
 * refresh the views through updateUserViews. Ticket visibility and the unread-notification flag
 * come back asynchronously through MoreFullActivity$2 and MoreFullActivity$3, which write into
 * binding and hasUnreadNotification. The EventBus registration made in initData is undone in
 * onDestroy.
 */
package com.brilaria.rubik.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fb.sdk.login.FBController;
import com.sellanor.inappchat.ChatWindowUtils;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.other.NotificationManageActivity;
import com.brilaria.rubik.activity.transaction.item.TransTicketListActivity;
import com.brilaria.rubik.activity.user.LeverCommonActivity;
import com.brilaria.rubik.activity.user.RegionsLanguageActivity;
import com.brilaria.rubik.activity.user.SettingActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.FragmentMoreBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreFullActivity extends BaseTradeActivity {

    public static final int DEFAULT_CODE = 0X0000;

    /**
     * Typed view of baseBinding. It is assigned in initData, and every view update depends on it.
     */
    public FragmentMoreBinding binding;

    /**
     * Written by MoreFullActivity$3 and read by updateNotificationDot. It stays false until a
     * notification reply with a status-0 item arrives.
     */
    public boolean hasUnreadNotification = false;

    // Tag reported with a successful notification response
    public static String getSuccessTag(MoreFullActivity activity) {
        return activity.TAG;
    }

    // Tag reported with a failed notification response
    public static String getFailureTag(MoreFullActivity activity) {
        return activity.TAG;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Registration must precede any event delivery to updateView, and onDestroy unregisters it
        // to match.
        EventBus.getDefault().register(this);
        // Assigned before any listener is set or updateUserViews runs, since all of them
        // dereference binding.
        binding = ((FragmentMoreBinding) baseBinding);
        binding.tvLogout.setOnClickListener(this);
        binding.viewDeposit.setOnClickListener(this);
        binding.viewStatuses.setOnClickListener(this);
        binding.viewTransaction.setOnClickListener(this);
        binding.viewWithdraw.setOnClickListener(this);
        binding.viewSign.setOnClickListener(this);
        initViewTouch(binding.viewSign);
        initViewTouch(binding.tvLogout, binding.viewDeposit, binding.viewStatuses, binding.viewTransaction, binding.viewWithdraw);
        binding.viewRegionLanguage.setOnClickListener(this);
        binding.viewIslogin.setOnClickListener(this);
        binding.iconFb.setOnClickListener(this);
        binding.iconYoutube.setOnClickListener(this);
        binding.iconTel.setOnClickListener(this);
        binding.iconIns.setOnClickListener(this);
        binding.iconTwiter.setOnClickListener(this);
        binding.tvKycArrow.setOnClickListener(this);
        binding.viewNotification.setOnClickListener(this);
        binding.viewSetting.setOnClickListener(this);
        binding.viewTickets.setOnClickListener(this);
        // The shared back bar is hidden by default in this layout. Here it is shown, and its back
        // area is routed through onClick to onHandleOnBackPressed.
        binding.viewBackBar.layoutRoot.setVisibility(View.VISIBLE);
        binding.viewBackBar.layoutBack.setOnClickListener(this);
        binding.viewBackBar.tvTitleText.setText(getAppSource().getString(R.string.tv_more_big));
        initViewTouch(binding.tvKycArrow);
        initViewTouch(binding.viewRegionLanguage, binding.viewNotification, binding.viewSetting, binding.viewTickets);
        initViewTouch(binding.iconIns, binding.iconTwiter, binding.iconFb, binding.iconTel, binding.iconYoutube);
        initComboViewTouch(binding.viewIslogin, binding.tvKycArrow);
        initComboViewTouch(binding.viewBackBar.tvBackText, binding.viewBackBar.layoutBack);
        // First fill of the account views. Ticket and notification requests wait until onResume.
        updateUserViews();
    }

    @Override
    public final int layoutResID() {
        return R.layout.fragment_more;
    }

    /**
     * Rebuilds the account section from UserInfoManager. It is called at start, on resume, after
     * logout and on event 10000. It ends by refreshing the notification dot, so login changes also
     * update that entry.
     */
    public final void updateUserViews() {
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (UserInfoManager.getInstance().isLogin()) {
            binding.viewSign.setVisibility(View.GONE);
            binding.viewIslogin.setVisibility(View.VISIBLE);
            binding.viewWithdraw.setVisibility(View.VISIBLE);
            // getUserInfo is dereferenced only in the logged-in branch, so a null user while
            // logged out is never touched.
            binding.tvAccountNumber.setText(userInfoBean.getAccountNumber());
            binding.viewUserId.setText(userInfoBean.getUserId() + "");
            // The register time is written only while the field is empty, so it is formatted at
            // most once per login shown on this screen.
            if (TextUtils.isEmpty(binding.tvRegisterTime.getText().toString())) {
                String country = userInfoBean.getCountry();
                // The registration timestamp is in seconds and is multiplied by 1000 to get
                // milliseconds, so 86400 becomes 86400000. Users whose country equals the Egypt
                // constant get the ISO date format, and everyone else gets day-month-year.
                String time = CountryConstant.EGYPT.getCountry().equals(country) ?
                        DataTimeFormat.formatIsoDate((userInfoBean.getRegistTimestamp() * 1000L))
                        : DataTimeFormat.formatDayMonthYear(userInfoBean.getRegistTimestamp() * 1000L);
                binding.tvRegisterTime.setText(time);
            }
        } else {
            binding.viewSign.setVisibility(View.VISIBLE);
            binding.viewIslogin.setVisibility(View.GONE);
            binding.viewWithdraw.setVisibility(View.GONE);
            // Clearing the field here lets the next login pass the isEmpty check and format its
            // own register time.
            binding.tvRegisterTime.setText("");
        }
        updateNotificationDot();
    }

    /**
     * The notification entry appears only for logged-in users whose app country is not the
     * Philippines constant; otherwise the whole row is GONE. When shown, the badge is INVISIBLE
     * rather than GONE, so the row keeps the same layout with or without unread items.
     */
    public final void updateNotificationDot() {
        String country = AppHelper.getCountry();
        if (UserInfoManager.getInstance().isLogin() && !CountryConstant.PHILIPPINES.getCountry().equals(country)) {
            binding.viewNotification.setVisibility(View.VISIBLE);
            if (hasUnreadNotification) {
                binding.imgNotificationNew.setVisibility(View.VISIBLE);
            } else
                binding.imgNotificationNew.setVisibility(View.INVISIBLE);
        } else
            binding.viewNotification.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fires on every resume. MoreFullActivity$2 later toggles the tickets entry if the
        // activity is still alive.
        new UIViewTopUpDataPresenter().hasChangeTickets(new MoreFullActivity$2(MoreFullActivity.this));
        updateUserViews();
        // Uses the same login and non-Philippines condition as updateNotificationDot, so no
        // request is sent for a row that would stay hidden.
        if (UserInfoManager.getInstance().isLogin() && !RubikHelpers.isCurrentCountry(CountryConstant.PHILIPPINES.getCountry()))
            requestNotifications();

    }

    @Override
    public final void onRestart() {
        super.onRestart();
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        // With no cached user, the ticket check and notification request are both skipped. Unlike
        // onResume, the country here is taken from the stored user.
        if (userInfoBean == null) return;
        new UIViewTopUpDataPresenter().hasChangeTickets(new MoreFullActivity$2(MoreFullActivity.this));
        if (UserInfoManager.getInstance().isLogin() && !CountryConstant.PHILIPPINES.getCountry().equals(userInfoBean.getCountry()))
            requestNotifications();
    }

    /**
     * Asks for only the first notification, page 1 with size 1, on top of the device parameters
     * built by RubikApp. The "request" event here pairs with the "response" events sent by
     * MoreFullActivity$3.
     */
    public final void requestNotifications() {
        // Guards against calls made before initData assigned binding.
        if (binding == null) return;
        EventMG.getInstance().sendEvent("requestNotification", TAG, "request", null, null);
        OtherPresenter presenter = new OtherPresenter();
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        map.put("pageNum", 1);
        map.put("pageSize", 1);
        presenter.getMessageList(map, new MoreFullActivity$3(MoreFullActivity.this));
    }

    @Override
    public void onClick(View v) {
        // Taps that land while the screen is closing are dropped before any navigation starts.
        if (isFinishing() || isDestroyed()) return;
        int id = v.getId();
        if (id == R.id.tv_logout) {
            if (ButtonClickTools.isFastDoubleClick(id)) return;
            PopupWindowDialogTools.showAlertConfirmWindow(this, getAppSource().getString(com.brilaria.widget.R.string.tv_log_out),
                    getAppSource().getString(com.brilaria.widget.R.string.tv_log_out_msg),
                    new PopupWindowDialogTools.OnClickListenerCallBack() {
                        @Override
                        public void onConfirm() {
                            // Order matters: the session is cleared first, so updateUserViews sees
                            // the logged-out state and shows the sign-in row.
                            AppHelper.logEvent("logout", "more", "click", "", null);
                            RubikApp.logout();
                            updateUserViews();
                            try {
                                // A failure to clear the chat session is swallowed so that the
                                // broadcast, toast and Facebook logout still run.
                                ChatWindowUtils.clearSession();
                            } catch (Exception ignored) {
                            }
                            // Event code 10003 tells other EventBus subscribers about the logout.
                            // It differs from 10000, so this screen's updateView ignores it.
                            EventBus.getDefault().post(new EventControllerMessage<String>(10003));
                            ToastUtils.getInstance().showSuccess(getAppSource().getString(R.string.tv_logout_succcess));
                            FBController.logOutIfExpired();
                        }
                    });
        } else if (id == R.id.view_sign) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_sign)) return;
            AppHelper.logEvent("toLogin", "more", "click", "tap_to_sign_in", null);
            intentToLoginOrRegister(null);
            EventMG.getInstance().sendEvent("tap_to_sign_in", "more", "click", null, null);
        } else if (id == R.id.view_islogin || id == R.id.tv_kyc_arrow) {
            // Both the account row and the verification arrow pass view_islogin's id, so they
            // share one throttle key.
            if (ButtonClickTools.isFastDoubleClick(R.id.view_islogin)) return;
            if (!UserInfoManager.getInstance().isLogin()) {
                AppHelper.logEvent("toLogin", "more", "click", "tap_to_sign_in", null);
                intentToLoginOrRegister(null);
            } else
                CountryDefaultUtils.getInstance().startProfileActivity(this);
        } else if (id == R.id.view_deposit) {
            if (ButtonClickTools.isFastDoubleClick(id)) return;
            EventMG.getInstance().sendEvent("deposit", "more", "click", null, null);
            CountryDefaultUtils.getInstance().startDepositActivity(this);
        } else if (id == R.id.view_withdraw) {
            if (ButtonClickTools.isFastDoubleClick(id)) return;
            EventMG.getInstance().sendEvent("withdrawal", "more", "click", null, null);
            CountryDefaultUtils.getInstance().startWithdrawActivity(this, null);
        } else if (id == R.id.view_transaction) {
            if (ButtonClickTools.isFastDoubleClick(id)) return;
            EventMG.getInstance().sendEvent("transaction", "more", "click", null, null);
            if (!UserInfoManager.getInstance().isLogin()) {
                AppHelper.logEvent("toLogin", "more", "click", "transaction", null);
                intentToLoginOrRegister(null);
            } else
                CountryDefaultUtils.getInstance().startTransactionList(this);
        } else if (id == R.id.view_statuses) {
            if (ButtonClickTools.isFastDoubleClick(id)) return;
            EventMG.getInstance().sendEvent("statuses", "more", "click", null, null);
            if (!UserInfoManager.getInstance().isLogin()) {
                AppHelper.logEvent("toLogin", "more", "click", "statuses", null);
                intentToLoginOrRegister(null);
            } else
                startActivity(LeverCommonActivity.class);
        } else if (id == R.id.view_region_language) {
            if (ButtonClickTools.isFastDoubleClick(id)) return;
            startActivity(RegionsLanguageActivity.class);
            EventMG.getInstance().sendEvent("regionLanguage", "more", "click", null, null);
        } else if (id == R.id.icon_fb) {
            // Social icons open their links without the double-click throttle used by the other
            // rows.
            String uri = "https://www.facebook.com/examplebrand";
            openUrlInBrowser(this, uri);
        } else if (id == R.id.icon_youtube) {
            String uri = "https://www.youtube.com/@examplebrand";
            openUrlInBrowser(this, uri);
        } else if (id == R.id.icon_ins) {
            String uri = "https://www.instagram.com/examplebrand/";
            openUrlInBrowser(this, uri);
        } else if (id == R.id.icon_twiter) {
            String uri = "https://twitter.com/examplebrand";
            openUrlInBrowser(this, uri);
        } else if (id == R.id.icon_tel) {
            // This link comes from CountryDefaultUtils rather than a fixed string, so it can
            // change with the country setup.
            String uri = CountryDefaultUtils.getInstance().getTelegramGroupUrl();
            openUrlInBrowser(this, uri);
        } else if (id == R.id.view_notification) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_notification)) return;
            if (!UserInfoManager.getInstance().isLogin()) {
                AppHelper.logEvent("toLogin", "more", "click", "notification", null);
                intentToLoginOrRegister(null);
            } else {
                AppHelper.logEvent("notification", "more", "click", null, null);
                startActivity(NotificationManageActivity.class);
            }
        } else if (id == R.id.view_setting) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_setting)) return;
            AppHelper.logEvent("setting", "more", "click", null, null);
            startActivity(SettingActivity.class);
        } else if (id == R.id.view_tickets) {
            // Unlike the other rows, this throttle call passes no view id.
            if (ButtonClickTools.isFastDoubleClick()) return;
            startActivity(TransTicketListActivity.class);
        } else if (id == R.id.layout_back) {
            onHandleOnBackPressed();
        }
    }

    /**
     * Opens the url through a chooser titled with select_browser. When resolveActivity finds no
     * handler, it still tries to start the chooser and shows browser_not_found if that throws. The
     * resolved branch is not wrapped in try.
     */
    public final void openUrlInBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null)
            context.startActivity(Intent.createChooser(intent, getResources().getString(R.string.select_browser)));
        else {
            try {
                context.startActivity(Intent.createChooser(intent, getResources().getString(R.string.select_browser)));
            } catch (Exception ignored) {
                ToastUtils.getInstance().showAlertObject(getAppSource().getString(R.string.browser_not_found));
            }
        }
    }

    /**
     * Runs on the main thread because it touches views. It reacts only to code 10000, which
     * rebuilds the account views; every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage message) {
        if (message.getEventCode() == 10000)
            updateUserViews();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onHandleOnBackPressed() {
        AppHelper.logEvent("back", "more", "click", null, null);
        finish();
    }

}
