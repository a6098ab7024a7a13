/*
 * Shows SPEI bank-transfer details (CLABE, beneficiary, bank, amount) from a PTMTradeInfoModel
 * passed as the "obj" extra, and lets the user copy fields, open a SPEI dialog or ask for an
 * order-status check. checkOrderStatus is the central path, reached from the update button or from
 * an EventBus message for this order. It queries the order and branches on the returned code: "0"
 * opens the success screen, runs a first-deposit check, refreshes the balance and closes the
 * deposit flow; "1", "3" or "4" show a short-lived tip; any other code opens the failure screen.
 * initData must run first: it sets binding and tradeInfo, wires the clicks and registers on
 * EventBus, which onDestroy undoes.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.activity.transaction.deposit.DepositBeginActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.DepositMexicoNActivity;
import com.brilaria.rubik.activity.transaction.result.DepositFailedActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.databinding.ActivityDepositMexicoSpeiBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.MexicoSpeiDialog;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ActivityManageTools;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.EdgeToEdgeUtils;
import com.brilaria.widget.tools.FormatStringTools;

import java.io.Serializable;
import java.util.HashMap;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DepositMexicoSPEIActivity extends BaseDepositActivity {

    public ActivityDepositMexicoSpeiBinding binding;
    /**
     * Set only in initData from the "obj" extra; while null, checkOrderStatus does nothing and the
     * 300007 handler never matches an order.
     */
    public PTMTradeInfoModel tradeInfo;
    public MexicoSpeiDialog speiDialog;
    /**
     * Sent to DepositSuccessActivity as "balance" and then reset to "". The later balance request
     * overwrites it with the formatted total.
     */
    public String balance;
    /**
     * Detail string for the back log event. It defaults to a hardware back and becomes "app_back"
     * when the on-screen back button is used.
     */
    public String backSource = "phone_back";

    /**
     * Cancels the dialog only if it is showing, but always drops the reference. Every path that
     * opens, restarts or destroys the screen calls it, so at most one dialog is held.
     */
    public void dismissDialog() {
        if (null != speiDialog && speiDialog.isShowing()) {
            speiDialog.cancel();
        }
        speiDialog = null;
    }

    /**
     * Needs tradeInfo with a non-empty orderId; otherwise it returns before showing the loading
     * view or sending any request.
     */
    public void checkOrderStatus() {
        if (tradeInfo == null) {
            return;
        }
        String orderNo = tradeInfo.orderId;
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        // Each response path that runs while the activity is alive cancels this loading view
        // again.
        showLoadingWithView(binding.relativeLoading);
        EventMG.getInstance().logEvent("back_check_order", "deposit_spei", "request", null, null);
        UIViewTopUpDataPresenter mPresenter = new UIViewTopUpDataPresenter();
        mPresenter.CheckOrderStatus(orderNo, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object rspData) {
                // Responses that arrive after the activity is finishing or destroyed are dropped.
                // The instanceof test also rejects a null response.
                if (!isDestroyed() && !isFinishing() && rspData instanceof RechargeOrderDetailBean) {
                    RechargeOrderDetailBean bean = (RechargeOrderDetailBean) rspData;
                    if (bean != null) {
                        cancelLoadingWithView(binding.relativeLoading);
                        EventMG.getInstance().logEvent("back_check_order", "deposit_spei", "response", "" + bean.getOrderNo(), null);
                        // The code is turned into a string so it can be compared with the literal
                        // statuses "0", "1", "3" and "4".
                        String code = String.valueOf(bean.getCode());
                        if ("0".equals(code)) {
                            // Check the first deposit only while it is not yet recorded for the current user
                            String signInUserId = SharePTools.getParam("", "first_deposit");
                            String currentUserId = RubikHelpers.prependUserId("", new StringBuilder());
                            // The first-deposit request is skipped only when the stored
                            // "first_deposit" value is non-empty and equals the value from
                            // RubikHelpers.prependUserId.
                            if (TextUtils.isEmpty(signInUserId) || !currentUserId.equals(signInUserId)) {
                                EventMG.getInstance().logEvent("first_deposit", "deposit_spei", "request", null, null);
                                UIViewTopUpDataPresenter mPresenter = new UIViewTopUpDataPresenter();
                                // Runs alongside the success flow below, which does not wait for
                                // it. Its result only logs, tracks and stores.
                                mPresenter.checkFirstOrder(bean.getOrderNo(),
                                        new CommonDataResultCallback() {
                                            @Override
                                            public void onDataResultSuccess(Object rspData) {
                                                if (rspData instanceof CheckFirstOrderBean) {
                                                    // Only an isFirst of "1" counts as a first deposit.
                                                    // Storing the user id under "first_deposit" makes
                                                    // later successes for the same user skip this
                                                    // request.
                                                    if ("1".equals(((CheckFirstOrderBean) rspData).getIsFirst())) {
                                                        EventMG.getInstance().trackFirstDeposit();
                                                        EventMG.getInstance().logEvent("first_deposit", "deposit_spei", "response", null, null);
                                                        SharePTools.putParam("" + UserInfoManager.getInstance().getUserInfo().getUserId(), "first_deposit");
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onDataResultFailure(Object rspData) {
                                                // Only String failure payloads are logged, as
                                                // "failed:" followed by the payload.
                                                if (!isDestroyed() && !isFinishing()) {
                                                    if (rspData instanceof String) {
                                                        EventMG mg = EventMG.getInstance();
                                                        EventMG.logEvent("first_deposit", "deposit_spei", "response",
                                                                AppHelper.append(rspData, new StringBuilder("failed:"), mg), null);
                                                    }
                                                }
                                            }
                                        });
                            }

                            // The success screen gets the previous balance, the whole order bean
                            // and the status code.
                            Bundle bundle = new Bundle();
                            bundle.putString("balance", balance);
                            bundle.putSerializable("obj", bean);
                            bundle.putString("orderStatus", code);
                            Activity top = ActivityManageTools.getTopActivity();
                            // Keeps a second success screen from stacking if one is already on
                            // top.
                            if (!(top instanceof DepositSuccessActivity)) {
                                startActivity(DepositSuccessActivity.class, bundle);
                            }
                            // Cleared before the asynchronous refresh, so a failed refresh leaves
                            // "" and not a stale amount.
                            balance = "";
                            HashMap params = RubikApp.instance.buildDeviceParams();
                            params.put("source", "email");
                            UserPresenter userPresenter = new UserPresenter();
                            userPresenter.getBalanceWithCallback(params, new CommonDataResultCallback() {
                                @Override
                                public void onDataResultSuccess(Object rspData) {
                                    if (rspData instanceof BalanceBean) {
                                        BalanceBean bean = (BalanceBean) rspData;
                                        EventMG.getInstance().logEvent("real_account_balance", "deposit", "response", "real account balance:" + bean.getBalance() + ", total:" + bean.getTotalAmount(), null);
                                        TmpCache.getInstance().setBalance(bean);
                                        // The total amount, not the balance field, is what gets
                                        // formatted and broadcast.
                                        balance = bean.getTotalAmount();
                                        balance = FormatStringTools.decimalFormat(balance).toString();
                                        // After 500 ms the formatted balance is posted under code
                                        // 2001. This activity's own updateView handles only
                                        // 300007, so other subscribers must consume it.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                EventBus.getDefault().post(new EventControllerMessage<>(2001, balance));
                                            }
                                        }, 500);
                                    }
                                }

                                // A balance failure is ignored, so no 2001 event is posted.
                                @Override
                                public void onDataResultFailure(Object rspData) {
                                }
                            });
                            // Closes both earlier deposit-flow activities together with this one,
                            // so the success screen does not lead back into them.
                            ActivityManageTools.finishActivity(DepositBeginActivity.class);
                            ActivityManageTools.finishActivity(DepositMexicoNActivity.class);
                            finish();
                        } else if ("1".equals(code) || "4".equals(code) || "3".equals(code)) {
                            if (binding != null) {
                                binding.layoutUpdateTip.setVisibility(View.VISIBLE);
                                // Tapping the tip hides it at once and logs "no_update".
                                binding.layoutUpdateTip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AppHelper.logEvent("no_update", "deposit_spei", "click", null, null);
                                        if (binding != null) {
                                            binding.layoutUpdateTip.setVisibility(View.GONE);
                                        }
                                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                    }
                                });

                                // Hides the tip after 3000 ms unless the activity is already
                                // ending by then.
                                binding.layoutUpdateTip.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isDestroyed() || isFinishing()) {
                                            return;
                                        }
                                        AppHelper.logEvent("no_update_3s_later", "deposit_spei", "click", null, null);
                                        if (binding != null) {
                                            binding.layoutUpdateTip.setVisibility(View.GONE);
                                        }
                                    }
                                }, 3000);
                            }
                        } else {
                            // Any code other than "0", "1", "3" or "4" opens the failure screen
                            // with the order's review description and the code, then closes this
                            // screen.
                            startActivity(DepositFailedActivity.class, AppHelper.bundleOf("fail", bean.getReviewDesc(), "orderStatus", code));
                            finish();
                        }
                    } else {
                        cancelLoadingWithView(binding.relativeLoading);
                        EventMG.getInstance().logEvent("back_check_order", "deposit_spei", "response", "back_obj_is_null", null);
                    }
                }
            }

            @Override
            public void onDataResultFailure(Object rspData) {
                // Only a live activity is touched. The loading view is always cancelled, but only
                // String failures are logged.
                if (!isDestroyed() && !isFinishing()) {
                    cancelLoadingWithView(binding.relativeLoading);
                    if (rspData instanceof String) {
                        EventMG mg = EventMG.getInstance();
                        EventMG.logEvent("back_check_order", "deposit_spei", "response",
                                AppHelper.append(rspData, new StringBuilder("failed:"), mg), null);
                    }
                }
            }
        });
    }

    /**
     * Casts the base binding. If baseBinding is null it returns before the extras are read, the
     * clicks are wired or the EventBus registration is made.
     */
    @Override
    public void initData(Bundle icicle) {
        binding = (ActivityDepositMexicoSpeiBinding) baseBinding;
        if (binding == null) {
            return;
        }
        AppHelper.logEvent("deposit_spei", "deposit_spei", "loadStart", null, null);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Any extra that is not a PTMTradeInfoModel is ignored, so the labels keep their
            // layout defaults.
            Serializable bb = bundle.getSerializable("obj");
            if (bb instanceof PTMTradeInfoModel) {
                tradeInfo = (PTMTradeInfoModel) bb;
            }
        }
        // Needed for updateView to receive order messages. onDestroy unregisters.
        EventBus.getDefault().register(this);
        binding.tvBack.setOnClickListener(this);
        binding.relativeCopyBenefica.setOnClickListener(this);
        binding.relativeCopyClabe.setOnClickListener(this);
        binding.tvPaySpei.setOnClickListener(this);
        binding.tvUpdate.setOnClickListener(this);
        initViewTouch(binding.tvBack, binding.relativeCopyBenefica, binding.relativeCopyClabe);
        initViewTouch(binding.tvPaySpei, binding.tvUpdate);

        binding.tvTitle.setText(getAppSource().getString(R.string.tv_deposit_low));
        if (tradeInfo != null) {
            binding.tvClabe.setText(tradeInfo.clabe);
            binding.tvBeneficiary.setText(tradeInfo.beneficiaryName);
            binding.tvBank.setText(tradeInfo.bankName);

            // The amount goes through FormatStringTools.decimalFormat and is shown after the
            // currency string and a space.
            String incomeAmount = tradeInfo.amount;
            incomeAmount = FormatStringTools.decimalFormat(incomeAmount).toString();
            binding.tvPaymentCode.setText(RubikHelpers.appendResourceString(getAppSource(), R.string.tv_mexico_currency, new StringBuilder(), " ", incomeAmount));
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String one = getAppSource().getString(R.string.tv_ru_spei_instrutions_one);
        String two = getAppSource().getString(R.string.tv_ru_clabe_point);
        String three = getAppSource().getString(R.string.tv_ru_spei_instrutions_two);
        // Part four is read back from tvPaymentCode, so this must run after the amount text is set
        // above.
        String four = binding.tvPaymentCode.getText().toString();
        String five = getAppSource().getString(R.string.tv_ru_spei_instrutions_three);

        spannableStringBuilder.append(one);
        spannableStringBuilder.append(two);
        // Part two is bold and dark-coloured from the end of part one to the current end. For
        // example, if one is 10 characters and two is 5, both spans cover [10, 15).
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), one.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getAppSource().getColor(R.color.color_111111)), one.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(three);
        spannableStringBuilder.append(four);
        // The range is exactly the amount text just appended. For example, with a total length of
        // 40 and an amount of 8 characters, both spans cover [32, 40).
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), spannableStringBuilder.length() - four.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getAppSource().getColor(R.color.color_111111)), spannableStringBuilder.length() - four.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(five);
        binding.tvInstructions.setText(spannableStringBuilder);
        EventMG.getInstance().logEvent("deposit_spei", "deposit_spei", "loadComplete", null, null);
    }

    @Override
    public void initStatusBarColor() {
        // Theme 1 gives the dark background and sets the status-bar flag to true; any other theme
        // gives white with false. The icon colour is white in both cases.
        int themeBackgroud = (ThemeManager.getTheme() == 1 ? getAppSource().getColor(R.color.color_111627) : getAppSource().getColor(R.color.white));
        int themeIcon = getAppSource().getColor(R.color.white);
        boolean themeStatusBar = (ThemeManager.getTheme() == 1);
        EdgeToEdgeUtils.setStatusBarColorCompat(this, themeBackgroud, themeIcon, themeStatusBar);
    }

    @Override
    public int layoutResID() {
        return R.layout.activity_deposit_mexico_spei;
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first. Then repeated fast taps on the same view id are dropped
        // before any branch runs.
        super.onClick(view);
        int id = view.getId();
        if (ButtonClickTools.isFastDoubleClick(id)) return;
        if (id == R.id.tv_back) {
            // Marks the back as coming from the on-screen button, so the log tells it apart from a
            // hardware back.
            backSource = "app_back";
            onHandleOnBackPressed();
        } else if (id == R.id.relative_copy_benefica) {
            AppHelper.logEvent("copy_benefica", "deposit_spei", "click", null, null);
            // On a successful copy, the copied row gets the success icon and the other row is
            // reset, so only the last copied field shows success.
            if (copyText(binding.tvBeneficiary.getText().toString())) {
                binding.ivCopyBenefica.setImageResource(R.mipmap.icon_copy_spei_success);
                binding.ivCopyClabe.setImageResource(R.mipmap.icon_copy_spei);
            }
        } else if (id == R.id.relative_copy_clabe) {
            AppHelper.logEvent("copy_clabe", "deposit_spei", "click", null, null);
            if (copyText(binding.tvClabe.getText().toString())) {
                binding.ivCopyClabe.setImageResource(R.mipmap.icon_copy_spei_success);
                binding.ivCopyBenefica.setImageResource(R.mipmap.icon_copy_spei);
            }
        } else if (id == R.id.tv_pay_spei) {
            AppHelper.logEvent("pay_with_spei", "deposit_spei", "click", null, null);
            // Any earlier dialog is closed before a new one is made, keeping a single reference.
            dismissDialog();
            speiDialog = new MexicoSpeiDialog(this);
            speiDialog.showDialog();
        } else if (id == R.id.tv_update) {
            AppHelper.logEvent("already_paid_update", "deposit_spei", "click", null, null);
            // A manual check, the same one the 300007 message triggers.
            checkOrderStatus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is closed here so it does not outlive the activity, and the EventBus
        // registration from initData is removed.
        dismissDialog();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Backs with a backSource of "socket_call_back" or "time_limit_back" are logged as
     * loadComplete; every other backSource is logged as a click. The screen then finishes in both
     * cases.
     */
    @Override
    public void onHandleOnBackPressed() {
        //调用手机返回键
        //1. socket回调；2. 订单超时；3. 手机返回键；
        if ("socket_call_back".equals(this.backSource) || "time_limit_back".equals(this.backSource)) {
            EventMG.getInstance().logEvent("back", "deposit_spei", "loadComplete", backSource, null);
        } else {
            EventMG.getInstance().logEvent("back", "deposit_spei", "click", backSource, null);
        }
        finish();
    }

    /**
     * Each return to the screen closes any open SPEI dialog and makes the update button visible.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        dismissDialog();
        binding.tvUpdate.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread and reacts only to code 300007. For example, a payload whose "data"
     * holds {"orderStatus":"01","orderNo":"A1"} triggers checkOrderStatus when tradeInfo.orderId
     * is "A1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        if (event.getEventCode() == 300007) {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            try {
                // A null payload, a missing key or bad JSON throws here. The exception is recorded
                // to Crashlytics and the message is ignored.
                String json = event.getData().toString();
                JSONObject jsonObject = new JSONObject(json);
                // getString also returns a nested object as its JSON text, so "data" may be either
                // a string or an object before it is parsed again.
                String data = jsonObject.getString("data");
                JSONObject obj = new JSONObject(data);
                String orderStatus = obj.getString("orderStatus");
                if ("01".equals(orderStatus)) {
                    String orderNum = obj.getString("orderNo");
                    String currentOrderNum = "";
                    if (tradeInfo != null) {
                        currentOrderNum = tradeInfo.orderId;
                    }
                    // Messages for other orders, or with an empty orderNo, are ignored.
                    if (!TextUtils.isEmpty(orderNum) && orderNum.equals(currentOrderNum)) {
                        checkOrderStatus();
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
