/*
 * Shows the progress of one withdrawal order and keeps it current. initData loads the order either
 * from a JSON extra, going straight to the balance request, or from an order number, fetching the
 * detail first. The detail callback requests the balance only when a redraw is needed, and the
 * balance callback redraws the whole screen. After the first user-visible load, fresh data comes
 * from a 30-second poller that fetches only while the socket is disconnected, from an EventBus
 * event, and from the retry button. The bottom button opens either a transaction-detail screen or
 * the cancel dialog, depending on showDetail from the last redraw.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPIXActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPhpActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityWithdrawProcessLayoutBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.BonusDebitingAboutDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelConfirmDialog;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithDrawProcessActivity extends BaseTradeActivity {

    public ActivityWithdrawProcessLayoutBinding binding;
    public final static int defaultFlag = 0;
    public UIViewTopUpDataPresenter presenter;
    /**
     * False for status "0" and the payout stage, so the bottom button opens the cancel dialog.
     * True for statuses "01", "02", "03" and "08", where it opens the detail screen.
     */
    public boolean showDetail = false;
    public OrderDetailBean orderDetail;
    public String currency;
    public String orderNo;

    /**
     * Started by the balance callback after a loading request succeeds; it reposts itself until
     * the activity is destroyed or finishing.
     */
    public WithdrawProcessRunnable refreshRunnable;
    public Handler handler;
    /**
     * The status last drawn by the balance callback. The detail callback compares against it to
     * skip redraws.
     */
    public String lastOrderStatus;

    /**
     * Poll period in milliseconds. The runnable fetches when more than refreshInterval - 10000 =
     * 20000 ms have passed since the last poll.
     */
    public final long refreshInterval = 30 * 1000;

    /**
     * Starts at 0, so the first tick while disconnected always polls.
     */
    public long lastRefreshTime = 0;

    public String countryName;

    /**
     * Set by every detail or balance response, success or failure, and consumed by the poller.
     */
    public boolean needRefresh;

    @Override
    public final int layoutResID() {
        return R.layout.activity_withdraw_process_layout;
    }

    @Override
    public final void initData(Bundle bundle) {
        binding = (ActivityWithdrawProcessLayoutBinding) baseBinding;
        binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_withdraw_title));
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
        // The balance panel shows for a logged-in supported country or Pakistan. Otherwise the
        // panel and balance text are hidden and the withdraw amount row loses its top margin.
        if (RubikApp.isLoggedInSupportedCountry() || RubikHelpers.isCurrentCountry(CountryConstant.PAKISTAN.getCountry())) {
            binding.layoutBalance.rootLayout.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) binding.relativeTips.getLayoutParams()).topMargin = 0;
        } else {
            binding.layoutBalance.rootLayout.setVisibility(View.GONE);
            binding.layoutBalance.tvBalcance.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) binding.layoutBalance.layoutWithdrawAmount.getLayoutParams()).topMargin = 0;
        }
        // Paired with unregister in onDestroy; updateProcessDetail is the subscriber.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        String remark = "";
        // countryName serves as the mobile-number prefix in the payout rows for Pakistan and the
        // Philippines.
        countryName = CountryDefaultUtils.getInstance().getMobileHead2(UserInfoManager.getInstance().getUserInfo().getCountry());
        // With a null intent, no order is requested here.
        if (intent != null) {
            String withDrawProcess = intent.getStringExtra("withdraw_process");
            if (!TextUtils.isEmpty(withDrawProcess)) {
                // A JSON order skips the detail request and draws directly through
                // requestBalance(true).
                orderDetail = (OrderDetailBean) GsonUtil.fromJson(withDrawProcess, OrderDetailBean.class);
                orderNo = orderDetail.getOrderNo();
                requestBalance(true);
            } else {
                orderNo = intent.getStringExtra("order_no");
                String applyAmount = intent.getStringExtra("applyAmount");
                remark = intent.getStringExtra("remarkBuried");
                // A non-empty applyAmount extra also re-fetches the lock amount into TmpCache.
                if (!TextUtils.isEmpty(applyAmount)) {
                    if (presenter == null) {
                        presenter = new UIViewTopUpDataPresenter();
                    }
                    presenter.requestLockAmount(new WithDrawProcessActivity$1());
                }
                // An order-number launch fetches the detail first; its callback decides whether to
                // redraw.
                loadOrderDetail(true);
            }
        }
        // Used by the balance callback to prefix every displayed amount.
        currency = WidgetManage.getInstance().getCurrency();
        binding.layoutBalance.lltWithdrawQuestionAbout.setOnClickListener(this);
        binding.tvTipsOk.setOnClickListener(this);
        binding.tvSendRequest.setOnClickListener(this);
        binding.viewRetryNow.setOnClickListener(this);
        initViewTouch(binding.layoutBalance.lltWithdrawQuestionAbout);
        initViewTouch(binding.tvTipsOk, binding.viewRetryNow, binding.tvSendRequest);

        refreshRunnable = new WithdrawProcessRunnable();

        // The no-argument Handler binds to the current thread's looper, the main thread here, so
        // polls and redraws run on the UI thread.
        handler = new Handler();
        RubikNotificationManager.getInstance().setPendingShow(true);
        EventMG.getInstance().logEvent("withdraw_process", "main", "loadComplete", remark, null);

    }


    /**
     * Fetches the real balance. The balance callback redraws from orderDetail, so nothing is drawn
     * until an order has been set. isLoading shows the spinner and lets that callback start
     * polling.
     */
    public final void requestBalance(boolean isLoading) {
        if (presenter == null) {
            presenter = new UIViewTopUpDataPresenter();
        }
        if (isLoading) {
            showLoadingWithView(binding.layoutContainer);
        }
        presenter.requestRealBalance(new WithDrawProcessActivity$6(this, isLoading));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back || id == R.id.view_back || id == R.id.view_back_text) {
            finish();
        } else if (id == R.id.llt_withdraw_question_about) {
            try {
                BonusDebitingAboutDialog bonusDebitingAboutDialog = new BonusDebitingAboutDialog(this);
                bonusDebitingAboutDialog.setTitle(getResources().getString(R.string.tv_can_i_withdraw_bonus)).setContent(getResources().getString(R.string.tv_withdraw_bonus_des));
                bonusDebitingAboutDialog.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (id == R.id.tv_tips_ok) {
            binding.relativeTips.setVisibility(View.GONE);
        } else if (id == R.id.tv_send_request) {
            // showDetail is true only after a redraw, which requires an order, so orderDetail is
            // non-null in this branch.
            if (showDetail) {
                Bundle bundle = new Bundle();
                bundle.putString("OrderNo", orderNo);
                bundle.putInt("OrderType", 2);

                String payoutType = orderDetail.getOrderType();
                String currentCountry = AppHelper.getCountry();

                // Brazil opens TranDetailPIXActivity only for payout types "03" and "01"; any
                // other type does nothing. The Philippines has its own screen, and every other
                // country uses TranDetailNActivity.
                if (CountryConstant.BRAZIL.getCountry().equals(currentCountry)) {
                    if ("03".equals(payoutType) || "01".equals(payoutType)) {
                        bundle.putString("OrderCollectionType", payoutType);
                        startActivity(TranDetailPIXActivity.class, bundle);
                    }
                } else if (CountryConstant.PHILIPPINES.getCountry().equals(currentCountry)) {
                    startActivity(TranDetailPhpActivity.class, bundle);
                } else {
                    startActivity(TranDetailNActivity.class, bundle);
                }
            } else {
                // While showDetail is false, the button asks for confirmation before cancelling.
                WithdrawCancelConfirmDialog withdrawCancelConfirmDialog = new WithdrawCancelConfirmDialog(this);
                withdrawCancelConfirmDialog.setDialogCallback(new WithDrawProcessActivity$8(this));
                withdrawCancelConfirmDialog.showDialog();
            }
        } else if (id == R.id.view_retry_now) {
            // Retry hides the error layout and redraws through a loading balance request, using
            // the current orderDetail.
            binding.viewLayoutError.setVisibility(View.GONE);
            requestBalance(true);
        }
    }

    /**
     * Fetches the detail of orderNo with type 2; the detail callback decides whether to redraw.
     * isLading controls the spinner and whether a failure shows the error layout.
     */
    public final void loadOrderDetail(boolean isLading) {
        if (isLading) {
            showLoadingWithView(binding.layoutContainer);
        }
        if (presenter == null) {
            presenter = new UIViewTopUpDataPresenter();
        }
        presenter.reqTransactionDetail(orderNo, 2, new WithDrawProcessActivity$5(this, isLading));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes any pending poll. run() also stops reposting once the activity is destroyed or
        // finishing.
        if (handler != null && refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Polls the order detail while the socket is disconnected, either when a refresh
     * is pending or when the last poll is older than 20 seconds.
     */
    public class WithdrawProcessRunnable implements Runnable {
        @Override
        public final void run() {
            // Returns without reposting, which ends the polling loop.
            if (isDestroyed() || isFinishing()) {
                return;
            }
            // With the socket connected, no poll happens. While disconnected, the first tick polls
            // because lastRefreshTime is 0, and each later tick comes 30000 ms after the previous
            // one, which exceeds the 20000 ms threshold.
            if (!SocketManage.getInstance().isConnected()
                    && (needRefresh || System.currentTimeMillis() - lastRefreshTime > refreshInterval - 10000)) {
                needRefresh = false;
                lastRefreshTime = System.currentTimeMillis();
                loadOrderDetail(false);
            }
            // Reposted every refreshInterval whether or not this tick polled.
            handler.postDelayed(this, refreshInterval);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProcessDetail(EventControllerMessage message) {
        // Only event code 2012 triggers a silent detail reload, which bypasses the socket and time
        // checks of the poller.
        if (message.getEventCode() == 2012) {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            loadOrderDetail(false);
            EventMG.getInstance().logEvent("update_process", "withdraw_process", "request", null, null);
        }
    }
}
