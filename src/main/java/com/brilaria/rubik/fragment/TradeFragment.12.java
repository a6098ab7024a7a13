package com.brilaria.rubik.fragment;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_order.TimeLineBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.WithDrawProcessActivity;
import com.brilaria.rubik.activity.transaction.withdraw.WithdrawNewActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.databinding.FragmentTradeActiveButtonStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradeReconnectStubBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositAlert;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.SocketTimeUtils;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.network.NetWorkUtil;
import com.brilaria.rubik.view.ClearSearchEditText;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ActivityManageTools;
import com.brilaria.widget.tools.FormatStringTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TradeFragment extends TradeFragmentController {
    public FragmentTradeBinding binding;
    public LinearLayout lin_tu;
    public ConstraintLayout constraint;
    public ClearSearchEditText editText;
    public Animation animConnect2;
    public boolean isConnecting2;
    public ImageView imgCurrencyTop;
    public LottieAnimationView lottieLoadIng2;
    public TextView accountType;
    public TextView withdrawText;
    public boolean amountUserEdited5;
    public TextView amountText;

    public KChartFrameLayout chartFullLayout;

    public boolean isAsset2 = false;
    public CountDownTimer timer2;
    public FragmentTradeActiveButtonStubBinding activeButtonStubBinding;
    public FragmentTradeReconnectStubBinding reconnectStubBinding;

    public boolean isInit2 = true;
    public boolean isInitSuccess2 = false;

    public long lastUpdateTime2 = 0L;
    public boolean isFirstFail = false;
    public ArrayList timeList2 = new ArrayList<>();

    public WidgetDialogDepositAlert depositAlertDialog = null;
    public boolean isHidden = false;
    public int reconnectCount2 = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage message) {
        // Once released, every event is dropped, so no branch touches views or presenters.
        if (isReleased) {
            return;
        }
        if (message.getEventCode() == 5000) {
            EventMG.getInstance().logEvent("net_receive", "main", "loadComplete", "net_time_out", null);
            initViewState();
            requestSimulationInfo();
            if (homeDataPresenter != null) {
                homeDataPresenter.accountUserInfoBalance();
            }

        } else if (message.getEventCode() == 5001) {
            LogUtil.log("Network Error。。。。。。");
            // The flag is cleared first, so the auto-connect branches for 3000408 and 3000409
            // return early while the network is reported down.
            NetWorkUtil.netEnabled = false;
            if (isSocketConnected()) {
                EventMG.getInstance().logEvent("net_receive", "main", "loadComplete", "no netWork: preCloseSocket", null);
                disconnectSocket("net_error");
            } else {
                EventMG.getInstance().logEvent("net_receive", "main", "loadComplete", "no netWork: socketConnect:false", null);
            }
            dismissPopup(secondCommonPopupWindow);
            setConnectStatus("NET_ERROR");
            Object messageObj = message.getData();
            if (messageObj instanceof String) {
                // Only a String payload replaces lastMessage. Other payload types keep the
                // previous text.
                lastMessage = (String) messageObj;
            }

        } else if (message.getEventCode() == 30000) {
            if (homeDataPresenter != null) {
                homeDataPresenter.accountUserInfoBalance();
            }
            // The trade list is requested here only when isSearch is positive and the socket is
            // not connected.
            if (TmpCache.getInstance().isSearch > 0 && !isSocketConnected()) {
                requestTradeList();
            }
        } else if (message.getEventCode() == 30001) {
            Intent intent = (Intent) message.getData();
            if (intent != null) {
                try {
                    BaseBundle bundle = intent.getExtras();
                    if (bundle != null) {
                        // -1 is the default when the extra is missing, so only an explicit code 2
                        // logs out. Any failure reading the extras is recorded and ignored.
                        int code = bundle.getInt("code", -1);
                        if (code == 2) {
                            logOut();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ExceptionUtil.recordException2(e);
                }
            }
        } else if (message.getEventCode() == 300004) {
            SocketTimeUtils.getInstance();

        } else if (message.getEventCode() == 300005) {
            // Codes 300005 and 300014 carry the same chart payload. 300005 is handled only when
            // chartType is 1, and 300014 only for other chart types, so each update is processed
            // by exactly one branch.
            if (chartType == 1) {
                String json = message.getData().toString();
                // A value is emitted only if animationEnded is already true when the source runs.
                // Otherwise the payload is dropped, not queued, and the observer never fires.
                new ObservableCreate<String>(e -> {
                    if (animationEnded) {
                        e.onNext(json);
                    }
                }).k(Schedulers.b).i(AndroidSchedulers.mainThread()).subscribe(new LambdaObserver<String>((String value) -> {
                    try {
                        JSONObject object = new JSONObject(value);
                        String symbol = object.optString("symbol");
                        // interval is either "timeline" in any case or a number compared with
                        // chartType. optInt turns any other string into 0, which matches only when
                        // chartType is 0.
                        String interval = object.optString("interval");
                        if (secondaryProduct != null
                                && secondaryProduct.getSymbol() != null
                                && secondaryProduct.getSymbol().equals(symbol)) {
                            // optJSONArray returns null when "datas" is missing or not an array,
                            // so the chart methods can receive a null array.
                            JSONArray array = object.optJSONArray("datas");
                            // A missing isLimited field writes "0", so a message without it clears
                            // an earlier limit flag on the current product.
                            secondaryProduct.setIsLimited(object.optString("isLimited", "0"));
                            //分时
                            if ("timeline".equalsIgnoreCase(interval)) {
                                procLineChartData(symbol, array);
                            } else if (object.optInt("interval") == chartType) {
                                //行情
                                procKChartData(symbol, chartType, array);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        ExceptionUtil.recordException2(ex);
                    }
                }));
            }

        } else if (message.getEventCode() == 300014) {
            if (chartType != 1) {
                String json = message.getData().toString();
                // The parsing here matches the 300005 branch. Only the chartType condition above
                // differs.
                new ObservableCreate<String>(e -> {
                    if (animationEnded) {
                        e.onNext(json);
                    }
                }).k(Schedulers.b).i(AndroidSchedulers.mainThread()).subscribe(new LambdaObserver<String>((String value) -> {
                    try {
                        JSONObject object = new JSONObject(value);
                        String symbol = object.optString("symbol");
                        String interval = object.optString("interval");
                        if (secondaryProduct != null
                                && secondaryProduct.getSymbol() != null
                                && secondaryProduct.getSymbol().equals(symbol)) {
                            JSONArray array = object.optJSONArray("datas");
                            secondaryProduct.setIsLimited(object.optString("isLimited", "0"));
                            //分时
                            if ("timeline".equalsIgnoreCase(interval)) {
                                procLineChartData(symbol, array);
                            } else if (object.optInt("interval") == chartType) {
                                //行情
                                procKChartData(symbol, chartType, array);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        ExceptionUtil.recordException2(ex);
                    }
                }));
            }

        } else if (message.getEventCode() == 300002) {
            TimeLineBean bean = (TimeLineBean) message.getData();
            if (bean == null) {
                return;
            }
            if (secondaryProduct != null) {
                if (secondaryProduct.getSymbol() == null) {
                    return;
                }
                // Ticks for any symbol other than the current one are dropped. isFirstLoad is set
                // even when lineDataList is null.
                if (secondaryProduct.getSymbol().equals(bean.getSymbol())) {
                    if (lineDataList != null) {
                        lineDataList.add(bean);
                    }
                    isFirstLoad = true;
                }
            }
        } else if (message.getEventCode() == 300001) {
            TradesBean trades = null;
            String json = message.getData().toString();
            EventMG.getInstance().logEvent("down_order_result", "main", "response", json, null);
            try {
                JSONObject object = new JSONObject(json);
                String data = object.getString("data");
                String status = object.getString("status");
                // trades stays null unless status is exactly "0" and data parses. A JSON error is
                // printed and the result is then dropped.
                if (!TextUtils.isEmpty(status)) {
                    if ("0".equals(status)) {
                        trades = GsonTools.fromJson(TradesBean.class, data);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (trades != null) {
                // A result is used only when its account type equals the one currently set in
                // RubikApp. Results for the other account are ignored.
                if (RubikApp.getAccountType() == trades.getIsActual()) {
                    // The check falls back to this fragment, so the currency test always has a
                    // receiver.
                    if (fragmentRef == null) {
                        fragmentRef = this;
                    }
                    // 加上货币判断
                    if (fragmentRef.isCurrencyAllowed(trades.getCurrencyType())) {
                        EventMG.getInstance().logEvent("down_order_result", "main", "response", "result:" + trades.getResult(), null);
                        // Only results 1 and -1 refresh the balance and show the dialog. Other
                        // values are only logged.
                        if (trades.getResult() == 1 || trades.getResult() == -1) {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                if (homeDataPresenter != null) {
                                    homeDataPresenter.updateBalanceOrUnfinishedOrder();
                                }
                                EventMG.getInstance().logEvent("tradeL_B", "main", "request", null, null);
                                final TradesBean result = trades;
                                // This handler already runs on the main thread, so runOnUiThread
                                // shows the dialog at once instead of posting it.
                                getActivity().runOnUiThread(() -> {
                                    showTradeResultDialog(result);
                                });
                            }
                        }
                    }
                }
            }
        } else if (message.getEventCode() == 4002) {
            showSessionTimeout();
        } else if (message.getEventCode() == 300007) {
            FragmentActivity activity = getActivity();
            String json = message.getData().toString();
            if (!isActivityGone()) {
                EventMG.getInstance().logEvent("deposit_toast", "main", "response", null, null);
                ActivityManager activityManager = (ActivityManager) RubikApp.instance.getApplicationContext().
                        getSystemService(Context.ACTIVITY_SERVICE);
                String packageName = RubikApp.instance.getApplicationContext().getPackageName();
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                boolean isAppOnForeground = false;

                // getRunningAppProcesses may return null. In that case the app counts as not in
                // the foreground, and no toast is shown.
                if (appProcesses != null) {
                    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                        if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            isAppOnForeground = true;
                            break;
                        }
                    }
                }
                try {
                    JSONObject object = new JSONObject(json);
                    String dataStr = object.getString("data");

                    JSONObject objectData = new JSONObject(dataStr);
                    String status = objectData.getString("orderStatus");
                    String amount = objectData.getString("amount");
                    // A "01" status sets the pay-order flag and re-checks KYC even in background.
                    // Only the toast and refreshes below need the foreground.
                    if ("01".equals(status)) {
                        RubikApp.instance.getKycInfo().setPayOrder(true);
                        checkKycStatus("deposit_success");
                    }
                    if (isAppOnForeground && status.equals("01")) {
                        View view = LayoutInflater.from(activity).inflate(R.layout.deposit_success_toast_layout, null);

                        TextView tvDepositAmount = view.findViewById(R.id.tv_deposit_amount);
                        TextView tvDepositTitle = view.findViewById(R.id.tv_deposit_title);
                        TextView tvDepositContent = view.findViewById(R.id.tv_deposit_content);

                        tvDepositTitle.setText(getResources().getString(R.string.deposit_success_hint));
                        tvDepositContent.setText(getResources().getString(R.string.deposit_success_amount_hint));
                        tvDepositAmount.setText(WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(amount));

                        // 获取本地化资源
                        String depositSuccessHint = getLocalizedResources().getString(R.string.deposit_success_hint);
                        String depositSuccessAmountHint = getLocalizedResources().getString(R.string.deposit_success_amount_hint);
                        String formatAmount = WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(amount);

                        // 构造最终的文本消息
                        String resultMessage = depositSuccessHint + "\n" + depositSuccessAmountHint + formatAmount;
                        // 调用 showToast 方法
                        RubikApp.instance.showToast(null, R.drawable.icon_toast_success, resultMessage);

                        homeDataPresenter.accountUserInfoBalance();
                        requestDepositLevel(true);
                        if (delayHandler == null) {
                            return;
                        }
                        delayHandler.removeCallbacks(productRefreshTask);
                        // Removing before posting replaces any pending run, so several deposits
                        // within a second lead to one product refresh.
                        delayHandler.postDelayed(productRefreshTask, 1000);
                    }
                } catch (JSONException e) {
                    // a malformed deposit notification is skipped
                }
            }

        } else if (message.getEventCode() == 300010) {
            amountUserEdited5 = true;
            boolean isPause = isPaused;
            if (TmpCache.getInstance().isSearch != 0) {
                requestTradeList();
            }
            if (selectedIndex != 1 && isPause
                    && (!TextUtils.isEmpty(TmpCache.getInstance().select_tradeType) || !isFLayout2)) {
                if (topUpDataPresenter != null) {
                    topUpDataPresenter.requestLockAmount(new UIViewTopUpDataPresenter.UIViewTopUpDataPresnterLisenter() {
                        @Override
                        public void onSuccess(String amount) {
                            updateLockAmount(amount);
                        }
                    });
                }
            }
        } else if (message.getEventCode() == 400000200) {
            LogUtil.log("Network Success。。。。。。");
            NetWorkUtil.netEnabled = true;
            Object messageObj = message.getData();
            // A non-String payload falls back to "net success", so lastMessage is never left with
            // the text from the earlier network error.
            if (messageObj instanceof String) {
                lastMessage = (String) messageObj;
            } else {
                lastMessage = "net success";
            }
            // The reconnect runs only when the socket is down. The status text is set only if no
            // connection is in progress, and connectSocket starts without delay.
            if (!isSocketConnected()) {
                resetConnectState();
                if (!isConnecting2) {
                    setConnectStatus("net success");
                }
                connectSocket(lastMessage, 0L);
            }

        } else if (message.getEventCode() == 3000407) {
            LogUtil.log("socket connect 10s later,show connecting 。。。。。。");
            showReconnectView(1, "connect 10sec");

        } else if (message.getEventCode() == 3000408
                || message.getEventCode() == 3000409) {
            if (!NetWorkUtil.netEnabled) {
                EventMG.getInstance().logEvent("autoConnect", "main", "request", "return not network", null);
                return;
            }
            // A local copy is used, so both visibility checks read the same binding.
            FragmentTradeReconnectStubBinding reconnectStub = this.reconnectStubBinding;
            // While the manual retry layout and button are visible, auto-connect is skipped, so
            // only the user's retry starts a connection.
            if (reconnectStub != null && reconnectStub.retryLayout.getVisibility() == View.VISIBLE && reconnectStub.retryButton.getVisibility() == View.VISIBLE) {
                EventMG.getInstance().logEvent("autoConnect", "main", "request", "return is retry show", null);
                return;
            }
            long delay;
            String requestMsg;
            // 3000409 connects after a 2000 ms delay and 3000408 connects at once. Both use the
            // same log prefix.
            if (message.getEventCode() == 3000409) {
                requestMsg = "autoConnect,delayTime:";
                delay = 2000L;
            } else {
                requestMsg = "autoConnect,delayTime:";
                delay = 0L;
            }
            connectSocket(requestMsg, delay);

        } else if (message.getEventCode() == 3000404) {
            LogUtil.log("SOCKET_CONNECT_ERROR_CODE。。。。。。");
            Object messageObj = message.getData();
            String msg = "";
            if (messageObj instanceof String) {
                msg = (String) messageObj;
            }
            // The reconnect view uses mode 2 with the error text. The 10-second notice for 3000407
            // uses mode 1.
            showReconnectView(2, msg);

        } else if (message.getEventCode() == 3000401) {
            if (isSocketConnected()) {
                setConnectStatus("firstAlwaysNotReceive");
            }

        } else if (message.getEventCode() == 10003) {
            LogUtil.log("CommonEventCode.LOG_OUT_SUCCESS");
            isInit2 = true;
            isInitSuccess2 = false;
            isAsset2 = false;
            lastUpdateTime2 = System.currentTimeMillis();
            pauseChart();
            initViewState();
            requestSimulationInfo();
            sendUserChange();
            if (homeDataPresenter != null) {
                homeDataPresenter.accountUserInfoBalance();
            }
            checkKycStatus("logout");
            // 删除缓存
            SharePTools.remove("DeleteAccountInfo");
            FragmentTradeActiveButtonStubBinding deleteActiveButtonStubBinding = this.activeButtonStubBinding;
            if (deleteActiveButtonStubBinding != null) {
                deleteActiveButtonStubBinding.buttonImage.setVisibility(View.GONE);
            }

        } else if (message.getEventCode() == 10000
                || message.getEventCode() == 10001) {
            // On login or account switch, sendUserChange runs before the state reset. On logout it
            // runs after the reset.
            sendUserChange();
            LogUtil.log("switchAccount。。。。。。");
            // These are the same four resets as on logout. lastUpdateTime2 is set to the current
            // time, not cleared.
            isInit2 = true;
            isInitSuccess2 = false;
            isAsset2 = false;
            lastUpdateTime2 = System.currentTimeMillis();
            pauseChart();
            initViewState();
            requestSimulationInfo();
            //查询余额
            if (homeDataPresenter != null) {
                homeDataPresenter.requestBalanceForResult();
            }
            requestDepositLevel(true);
            refreshLockAmount();
            if (message.getEventCode() == 10000) {
                LogUtil.log("CommonEventCode.LOG_IN_SUCCESS。。。。。。");
                // Only code 10000 reports loginSuccess, deferred by 500 ms. new Handler() binds to
                // the main looper because this method runs on MAIN.
                new Handler().postDelayed(() -> {
                    EventMG.getInstance().loginSuccess();
                }, 500L);
            }
            // The saved input amount is removed, so the new account does not start from the
            // previous account's amount.
            SharePTools.remove("user_select_input_amount");
            RubikApp.instance.getKycInfo().setRequestSuccess(false);
            checkKycStatus("logIn");
            requestDepositPkrActive(true);
            // After 1 s, the product refresh is rescheduled 30 s out, replacing any pending run.
            // The current product is then checked again, and the callback result is ignored.
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (delayHandler != null) {
                        delayHandler.removeCallbacks(productRefreshTask);
                        delayHandler.postDelayed(productRefreshTask, 30*1000);
                    }
                    findAvailableProduct(secondaryProduct, (isHas) -> {
                        return null;
                    });
                }
            }, 1*1000);
        } else if (message.getEventCode() == 10001) {
            // never reached: 10001 is already handled by the branch above
            homeDataPresenter.switchAccount();
        } else if (message.getEventCode() == 4) {
            if (message.getData() instanceof ProductBean) {
                ProductBean bean = (ProductBean) message.getData();
                // Non-ProductBean payloads are ignored. Code 4 loads with false and code 5 loads
                // with true.
                this.loadProduct(bean, false);
            }
        } else if (message.getEventCode() == 5) {
            if (message.getData() instanceof ProductBean) {
                ProductBean bean = (ProductBean) message.getData();
                this.loadProduct(bean, true);
            }

        } else if (message.getEventCode() == 6666) {
            if (editText != null) {
                editText.clearFocus();
                forceHideSoftInput(editText.getWindowToken());
            }
            selectedProduct = (ProductBean) message.getData();
            dismissPopup(anotherPopupWindow);

            lin_tu.setVisibility(View.GONE);
            lottieLoadIng2.c();
            binding.imgDown.setImageResource(R.drawable.icon_dow);
            if (selectedProduct != null) {
                if (selectedProduct.getProductId() != null) {
                    if (!"".equals(selectedProduct.getProductId())) {
                        if (!selectedProduct.getProductId().equals(secondaryProduct.getProductId())) {
                            if (!TextUtils.isEmpty(selectedProduct.getProfit())) {
                                if (secondaryProduct != null) {
                                    String profit = secondaryProduct.getProfit();
                                    if (TextUtils.isEmpty(profit)) {
                                        binding.tvPayout.setText("--");
                                    } else {
                                        String amount = FormatStringTools.getParseNumberValue(binding.tvAmount.getText().toString());
                                        // baseRate is kept as the amount when the amount text does
                                        // not parse as a double. The parse failure is recorded.
                                        double lockup = baseRate;
                                        try {
                                            lockup = Double.parseDouble(amount);
                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                        // Worked example: profit "0.85" times 100 gives 85.00.
                                        // With amount 100 and bigAmountQuantity 1, the money is
                                        // 100*0.85 + 100 = 185.00 before decimalFormat.
                                        BigDecimal bigDecimal = new BigDecimal(profit).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                                        // stripTrailingZeros makes 85.50 into 85.5, but it turns
                                        // 80.00 into 8E+1. toPlainString brings that back to "80".
                                        BigDecimal stripped = new BigDecimal(bigDecimal + "").stripTrailingZeros();
                                        String profitStr = stripped.toPlainString() + getLocalString(R.string.tv_percent);
                                        BigDecimal bigDecimal3 = new BigDecimal(lockup);
                                        // bigAmountQuantity defaults to 1 when null. The divide
                                        // rounds to 2 places, half-even, and needs a non-zero
                                        // divisor.
                                        if (bigAmountQuantity == null) {
                                            bigAmountQuantity = new BigDecimal(1);
                                        }
                                        String money = FormatStringTools.decimalFormat(
                                                bigDecimal3.multiply(new BigDecimal(profit)).add(bigDecimal3)
                                                        .divide(bigAmountQuantity, 2, BigDecimal.ROUND_HALF_EVEN).toString()
                                        ).toString();
                                        String payout = "+" + WidgetManage.getInstance().getCurrency() + money + "(" + profitStr + ")";
                                        binding.tvPayout.setText(payout);
                                    }
                                }
                            }
                            // Code 4 is the same code handled above, which loads the product with
                            // loadProduct(bean, false).
                            EventBus.getDefault().e(new EventControllerMessage<ProductBean>(4, selectedProduct));
                        }
                        EventMG.getInstance().logEvent("asset", "main", "response", "asset:" + selectedProduct.getProductId(), null);
                    }
                }
            }
        } else if (message.getEventCode() == 300008) {
            String message3 = (String) message.getData();
            EventMG.getInstance().creates(getContext(), message3);
        } else if (message.getEventCode() == 300009) {
            if (message.getData() != null && message.getData() instanceof String) {
                String proPro = (String) message.getData();
                if (!TextUtils.isEmpty(proPro)) {
                    try {
                        if (secondaryProduct != null) {
                            String id = secondaryProduct.getProductId();
                            JSONObject dataObj = new JSONObject(proPro);
                            String dataJson = dataObj.optString("data");
                            EventMG.getInstance().logEvent("product_profit", "main", "response", "product info:" + dataJson, null);

                            if (!TextUtils.isEmpty(dataJson)) {
                                JSONObject object = new JSONObject(dataJson);
                                String productId = object.optString("productId");
                                String profit = object.optString("profit");
                                String isLimited = object.optString("isLimited");
                                // Updates for any product other than the current one are ignored.
                                // An empty profit or isLimited leaves the existing value in place.
                                if (!TextUtils.isEmpty(productId) && productId.equals(id)) {
                                    if (!TextUtils.isEmpty(profit)) {
                                        secondaryProduct.setProfit(profit);
                                    }
                                    if (!TextUtils.isEmpty(isLimited)) {
                                        secondaryProduct.setIsLimited(isLimited);
                                    }
                                    //更新默认本地收益率
                                    ProductManager.getInstance().setCurrentProduct(secondaryProduct);
                                    ProductManager.getInstance();
                                    // The updated product is stored as JSON under
                                    // "AppDefaultProductDetailNew".
                                    SharePTools.put(GsonUtil.toJson(secondaryProduct), "AppDefaultProductDetailNew");
                                    updateProfitDisplay();
                                    updateProductStatus(secondaryProduct);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        } else if (message.getEventCode() == 300011) {
            if (isActivityGone()) {
                return;
            }
            if (message.getData() instanceof String) {
                String data = (String) message.getData();
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject dataObj = new JSONObject(data);
                        String dataJson = dataObj.optString("data");
                        if (!TextUtils.isEmpty(dataJson)) {
                            LogUtil.log("dataJson=" + dataJson);
                            JSONObject object = new JSONObject(dataJson);
                            String orderStatus = object.optString("orderStatus");
                            // Statuses 00, 01 and 02 refresh the balance. Only 01 and 02 also send
                            // 7000010 or 7000011 and show a toast on the top activity.
                            if ("00".equals(orderStatus)
                                    || "01".equals(orderStatus)
                                    || "02".equals(orderStatus)) {
                                if (homeDataPresenter != null) {
                                    homeDataPresenter.requestBalanceForResult();
                                }
                                if ("01".equals(orderStatus)) {
                                    EventBus.getDefault().e(new EventControllerMessage<String>(7000010, dataJson));
                                    Activity topActivity = ActivityManageTools.getTopActivity();
                                    if (topActivity != null) {
                                        ((BaseTradeActivity) topActivity).showWithdrawSuccessToast(dataJson);
                                    }
                                } else if ("02".equals(orderStatus)) {
                                    EventBus.getDefault().e(new EventControllerMessage<String>(7000011, dataJson));
                                    Activity topActivity = ActivityManageTools.getTopActivity();
                                    if (topActivity != null) {
                                        ((BaseTradeActivity) topActivity).showWithdrawFailedToast(dataJson);
                                    }
                                }
                            }

                            if (selectedIndex != 1) {
                                if (topUpDataPresenter != null) {
                                    topUpDataPresenter.requestLockAmount(new UIViewTopUpDataPresenter.UIViewTopUpDataPresnterLisenter() {
                                        @Override
                                        public void onSuccess(String amount) {
                                            // 锁定金额
                                            updateLockAmount(amount);
                                        }
                                    });
                                }
                            }

                            // 关闭原提现页面
                            List<Activity> activitys = ActivityManageTools.activitys;
                            // Only the last entry in ActivityManageTools.activitys is checked.
                            // WithDrawProcessActivity gets code 2012 with no data, and
                            // WithdrawNewActivity gets it with the order JSON.
                            if (activitys != null && activitys.size() > 0) {
                                Activity preActivity = ActivityManageTools.activitys.get(ActivityManageTools.activitys.size() - 1);
                                if (preActivity instanceof WithDrawProcessActivity) {
                                    EventBus.getDefault().e(new EventControllerMessage<String>(2012));
                                } else if (preActivity instanceof WithdrawNewActivity) {
                                    EventBus.getDefault().e(new EventControllerMessage<String>(2012, dataJson));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        } else if (message.getEventCode() == 400000201) {
            // 本地恢复数据
            isAuto = (Boolean) SharePTools.get(Boolean.FALSE, "is_auto_buy");
            // isAuto is restored from storage, defaulting to false, before the one-click view is
            // redrawn.
            handleOneClickView(imgCurrencyTop);
        } else if (message.getEventCode() == 300013) {
            if (message.getData() != null && message.getData() instanceof String) {
                String data = (String) message.getData();
                handleProportionResponse(secondaryProduct, data);
            }
        } else if (message.getEventCode() == 7000001) {
            String interval = (String) message.getData();
            // Only the exact string "2" takes the background path. Any other value, including
            // null, is handled as returning to the front.
            if ("2".equals(interval)) {
                heartbeatBeatCount = 0;
                isBackground = true;
                if (timer2 == null) {
                    // The timer runs for 30000*1000 = 30,000,000 ms (500 minutes) and ticks every
                    // 5000*1000 = 5,000,000 ms (about 83 minutes). onFinish starts it again, so
                    // the heartbeat repeats until it is cancelled. Android's CountDownTimer also
                    // calls onTick at once on start.
                    timer2 = new CountDownTimer(30000 * 1000, 5000 * 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            try {
                                // Heartbeats are sent only while the fragment is added, resumed
                                // and still in background mode. heartbeatBeatCount rises only when
                                // the socket is connected at the time of the tick.
                                if (isAdded() && isResumed() && isBackground) {
                                    sendHeartCountToServer();
                                    if (isSocketConnected()) {
                                        heartbeatBeatCount = heartbeatBeatCount + 1;
                                    }
                                }
                            } catch (Exception e) {
                                ExceptionUtil.recordException2(e);
                            }
                        }

                        @Override
                        public void onFinish() {
                            timer2.start();
                        }
                    };
                }
                // Cancelling before start resets the cycle, so entering background again restarts
                // the schedule from zero instead of keeping the old one.
                if (timer2 != null) {
                    timer2.cancel();
                }
                timer2.start();
            } else {
                retryCount = 0;
                isBackground = false;
                if (timer2 != null) {
                    timer2.cancel();
                }
                if (!isSocketConnected()) {
                    // isManualClose is set after the reset and before reconnectSocket runs, so the
                    // reconnect sees the flag.
                    resetConnectState();
                    //手动关闭
                    isManualClose = true;
                    setConnectStatus("backToFront_AutoConnect");
                    reconnectSocket("backToFront_AutoConnect", true);
                }
            }
        } else if (message.getEventCode() == 300015) {
            if (message.getData() != null && message.getData() instanceof String) {
                String data = (String) message.getData();
                RTDSdkUtils.getInstance().updateAttribution(data);
            }

        } else if (message.getEventCode() == 7000015) {
            if (message.getData() != null && message.getData() instanceof ProductBean) {
                ProductBean itemData = (ProductBean) message.getData();
                if (!secondaryProduct.getProductId().equals(itemData.getProductId())) {
                    return;
                }
                //更新产品
                secondaryProduct.setLike(itemData.isLike());
                if (secondaryProduct != null) {
                    binding.ivFavorite.setSelected(secondaryProduct.isLike());
                }
            }
        }
    }

}
