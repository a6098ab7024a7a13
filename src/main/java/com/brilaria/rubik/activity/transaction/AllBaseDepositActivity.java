/*
 * Base screen for choosing a deposit payment channel: it fetches channels, turns them into adapter
 * rows grouped under recommended and other headers, flags channels whose range fits the entered
 * amount, preselects the first usable one, and hands the selection to the subclass's
 * submitDeposit. Order outcomes arrive through EventBus events, and checkOrderStatus routes them
 * to success, failure or processing screens or to an in-page problem view. channelList,
 * currentOrder, balance and the success-toast flags are shared between these callbacks. initData
 * must run first, since it casts the binding, registers the bus and result launcher, and starts
 * the channel load.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import helper.AnalyticsReporter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.transaction.result.DepositFailedActivity;
import com.brilaria.rubik.activity.transaction.result.DepositProcessingActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.adapter.DepositChannelPublicAdapter;
import com.brilaria.rubik.bean.DepositChannelBean;
import com.brilaria.rubik.databinding.ActivityDepositChannelLayoutBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.ListOrderComparator;
import com.brilaria.rubik.util.StringResourceHelper;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Subclasses implement submitDeposit, which is called once a channel is selected on submit, and
 * onPaymentResult, which receives every result returned to resultLauncher.
 */
public abstract class AllBaseDepositActivity extends BaseDepositActivity {

    /**
     * Assigned in initData by casting baseBinding; every view access in this class assumes that
     * cast has already happened.
     */
    protected ActivityDepositChannelLayoutBinding binding;
    /**
     * 渠道列表
     */
    protected ArrayList channelList;

    /**
     * Currency prefix from WidgetManage, placed before the amount label; the toasts and tips below
     * read the prefix from WidgetManage again rather than from this field.
     */
    public String currency;

    // 充值金额
    public String amount;

    /**
     * Formatted amount for the delayed success toast; it is emptied once the toast is shown, so an
     * empty value suppresses further toasts.
     */
    public String successAmount;
    /**
     * 当前选择的渠道
     */
    protected DepositChannelBean currentChannel;

    /**
     * Set when a pushed order status of "01" arrives; together with a non-empty successAmount it
     * lets scheduleSuccessToast post, and the toast resets it.
     */
    public boolean orderSucceeded;

    public static final int DEFAULT_POSITION = 0;

    /**
     * Renders channelList with header rows (item type 0) and channel rows (item type 1).
     */
    private DepositChannelPublicAdapter channelAdapter;

    //隐藏弹窗messgage
    private final Handler hideHandler = new Handler(
            new Handler.Callback() {
                // Message 1001 is the delayed hide posted by showTipMessage; returning false lets
                // the Handler's own handleMessage run as well.
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1001:
                            // The message can arrive up to three seconds after it was posted, so a
                            // destroyed activity is skipped.
                            if (!isDestroyed()) {
                                binding.layoutNoUse.setVisibility(View.GONE);
                            }
                            break;
                    }
                    return false;
                }
            }
    );

    protected final String depositType = "02";
    /**
     * 最新充值订单
     */
    protected RechargeCreateOrderBean currentOrder;

    /**
     * Checked in onResume: when true, the success toast is attempted, loading is dismissed, and
     * the flag is reset so this happens once per return.
     */
    protected boolean returnedFromWebSdk = false;

    protected BrowserOpenUtils browserOpenUtils;
    /**
     * Formatted total balance from the latest balance fetch; it is handed to the success screen
     * and then cleared, so that screen sees the value from an earlier fetch (null before any
     * fetch).
     */
    private String balance;

    /**
     * Inflated lazily from the viewProblem stub the first time an order is still pending on its
     * first check; its visibility drives the title and back-button handling.
     */
    private View problemView;
    /**
     * Registered in initData; every launch through it reports back through onPaymentResult.
     */
    protected ActivityResultLauncher resultLauncher;

    protected abstract void onPaymentResult(ActivityResult result);

    public AllBaseDepositActivity() {
    }

    @Override
    public int layoutResID() {
        return R.layout.activity_deposit_channel_layout;
    }

    /**
     * Called from onClick only after currentChannel has been set to a non-null selected channel.
     */
    protected abstract void submitDeposit();

    @Override
    public void initData(Bundle savedInstanceState) {
        int resId;
        // Theme 1 gets the dark background colour and any other theme gets white; the same colour
        // is passed for both arguments.
        if (ThemeManager.getTheme() == 1) {
            resId = R.color.color_111627;
        } else {
            resId = R.color.white;
        }
        BaseControllerActivity.setupBackgroundForPortrait(this, ContextCompat.getColor(this, resId), ContextCompat.getColor(this, resId));

        EventMG.getInstance().trackEvent(this, "deposit_open");
        EventMG.getInstance().track("deposit", "deposit", "loadStart", null, null);

        // Registration lets updateView receive order events on the main thread; it is undone in
        // onDestroy, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        // AndroidX requires result launchers to be registered before the activity is started;
        // results are forwarded untouched to the subclass's onPaymentResult.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        onPaymentResult(result);
                    }
                }
        );

        // Must come before every use of binding in this class.
        binding = (ActivityDepositChannelLayoutBinding) baseBinding;
        currency = WidgetManage.getInstance().getCurrency();

        binding.headBar.tvTitle.setText(StringResourceHelper.getInstance().getResources().getString(R.string.tv_select_payment_method));
        binding.headBar.tvBack.setOnClickListener(this);

        if (binding != null) {
            binding.headBar.tvBack.setOnClickListener(this);
            binding.viewSubmit.setOnClickListener(this);
            initViewTouch(binding.viewSubmit, binding.headBar.tvBack);
        }

        //intent中获取初始化数据
        Intent intent = getIntent();
        if (getIntent() != null) {
            // Amount arrives as a string extra under "Amount" and is normalised by
            // getParseNumberValue; it is later parsed as a double for each channel's range check,
            // and a value that fails to parse marks every channel as valid.
            amount = intent.getStringExtra("Amount");
            amount = FormatStringTools.getParseNumberValue(amount);

            UserInfoBean infoBean = UserInfoManager.getInstance().getUserInfo();
            // The amount label is only filled when user info is available; users whose country
            // matches Indonesia get decimalFormat2, and all others get decimalFormat.
            if (infoBean != null) {
                String countryText = infoBean.getCountry();
                if (CountryConstant.INDONESIA.getCountry().equals(countryText)) {
                    binding.tvAmount.setText(currency + FormatStringTools.decimalFormat2(amount));
                } else {
                    binding.tvAmount.setText(currency + FormatStringTools.decimalFormat(amount));
                }
            }
        }

        // channelList may still be null here; the real rows reach the adapter through setNewData
        // once the channel request succeeds.
        channelAdapter = new DepositChannelPublicAdapter(0, channelList);

        // Item type 0 is a group header row and item type 1 is a selectable channel row; the load
        // callback assigns these types.
        channelAdapter.addItemType(0, R.layout.deposit_item_channel_title);
        channelAdapter.addItemType(1, R.layout.deposit_item_channel_id);

        // Theme 1 takes the dark palette for name, description and disabled text and for the
        // icons; other themes take the light set.
        channelAdapter.nameColor = ThemeManager.getTheme() == 1 ? DepositChannelPublicAdapter.getResources2().getColor(R.color.white) : DepositChannelPublicAdapter.getResources2().getColor(R.color.color_111111);
        channelAdapter.subDescColor = ThemeManager.getTheme() == 1 ? DepositChannelPublicAdapter.getResources2().getColor(R.color.color_677A95) : DepositChannelPublicAdapter.getResources2().getColor(R.color.color_999999);
        channelAdapter.disabledColor = ThemeManager.getTheme() == 1 ? DepositChannelPublicAdapter.getResources2().getColor(R.color.color_80677A95) : DepositChannelPublicAdapter.getResources2().getColor(R.color.color_DDDDDD);
        channelAdapter.selectedIconId = ThemeManager.getTheme() == 1 ? R.mipmap.icon_id_channel_select : R.mipmap.icon_id_channel_select_l;
        channelAdapter.unselectedIconId = ThemeManager.getTheme() == 1 ? R.mipmap.ic_pay_un_selected_circle : R.mipmap.ic_pay_un_selected_circle_l;
        // In the light theme a disabled channel shows the same icon as an unselected one.
        channelAdapter.disabledIconId = ThemeManager.getTheme() == 1 ? R.mipmap.ic_pay_involid_selected_circle : R.mipmap.ic_pay_un_selected_circle_l;

        channelAdapter.setNewData(channelList);

        binding.rlvChannels.setLayoutManager(new LinearLayoutManager(this));
        binding.rlvChannels.setAdapter(channelAdapter);
        // Selection is single-choice, and it only changes after the tapped row passes the
        // position, header, enabled and amount checks in that order.
        channelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Guards against a stale position after the list has been rebuilt; with three
                // rows, position 3 is logged and ignored.
                if (position > (channelList.size() - 1)) {
                    AnalyticsReporter.logEvent("onItemClick", "deposit_channel", "click", "position invalid", null);
                    return;
                }
                DepositChannelBean itemBean = (DepositChannelBean) channelList.get(position);
                // Header rows carry only a group name and do nothing when tapped.
                if (itemBean.getItemType() == 0) {
                    return;
                }

                // 渠道是否可用
                if (itemBean.getUsingFlag() != 1) {
                    // A channel counts as enabled only when usingFlag equals 1; any other value
                    // shows a tip instead of selecting it.
                    showTipMessage(getResources().getString(R.string.tv_not_payment_channel_use));
                    EventMG.getInstance().track("onItemClick", "deposit_channel", "click", "channel invalid", null);
                    return;
                }

                // 金额是否可用
                if (!itemBean.isAmountValid()) {
                    // The range text is built from the channel's min and max, each with the
                    // currency prefix, and then wrapped by two format strings; for min 10 and max
                    // 100, both prefixed values appear inside the not-valid message.
                    String minS = WidgetManage.getInstance().getCurrency() + itemBean.getMinAmount();
                    String maxS = WidgetManage.getInstance().getCurrency() + itemBean.getMaxAmount();
                    String message = String.format(getString(R.string.txt_deposit_min_max_des), minS, maxS);
                    showTipMessage(String.format(getString(R.string.tv_amount_not_valid), message));
                    EventMG.getInstance().track("onItemClick", "deposit_channel", "click", "amount invalid", null);
                    return;
                }

                // 选择渠道
                if (itemBean.getItemType() == 1) {
                    // Clearing every row first keeps a single selection, which getSelectedChannel
                    // relies on since it returns the first selected row.
                    for (Object o : channelList) {
                        DepositChannelBean bean = (DepositChannelBean) o;
                        bean.setSelect(false);
                    }
                    itemBean.setSelect(true);
                }

                // The whole list is redrawn because the previously selected row may be anywhere in
                // it.
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

        // The channel request starts only after the adapter and click listener exist, since its
        // callback pushes data into them.
        loadChannelList();
    }

    /**
     * Bus callbacks run on the main thread, so the view and field updates below need no posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage messageEvent) {
        // Code 2000 re-checks the current order with the loading indicator shown.
        if (messageEvent.getEventCode() == 2000) {
            checkOrderStatus(false);
        } else if (messageEvent.getEventCode() == 300007) {
            // The payload is JSON whose data field is itself a JSON string holding orderStatus and
            // orderNo; only status "01" is acted on.
            String msg = messageEvent.getData().toString();
            if (!isDestroyed() && !isFinishing()) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    String dataJson = jsonObject.getString("data");
                    JSONObject dataObj = new JSONObject(dataJson);
                    String orderStatus = dataObj.getString("orderStatus");
                    if ("01".equals(orderStatus)) {
                        String orderNo = dataObj.getString("orderNo");
                        String orderId = "";
                        RechargeCreateOrderBean createOrderBean = this.currentOrder;
                        if (createOrderBean != null) {
                            orderId = createOrderBean.getOrderid();
                        }

                        // The status re-check runs only when the pushed order number equals the
                        // current order's id, and it runs without the loading indicator.
                        if (!TextUtils.isEmpty(orderNo) && orderNo.equals(orderId)) {
                            checkOrderStatus(true);
                        }

                        // The success flags are set for any "01" push, whether or not the order
                        // number matched, and the toast is then scheduled.
                        orderSucceeded = true;
                        successAmount = FormatStringTools.decimalFormat(amount).toString();
                        scheduleSuccessToast();

                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing key drops the event after the exception is
                    // recorded.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        } else if (messageEvent.getEventCode() == 900001) {
            Object data = messageEvent.getData();
            // A RechargeCreateOrderBean payload replaces the current order; any other payload
            // re-checks whichever order is already held.
            if (data instanceof RechargeCreateOrderBean) {
                currentOrder = (RechargeCreateOrderBean) data;
            }

            checkOrderStatus(false);
        }
    }

    private void scheduleSuccessToast() {
        // Both conditions are needed: onResume can call this with no success pending, and a
        // cleared amount means the toast was already shown.
        if (!orderSucceeded || TextUtils.isEmpty(successAmount)) {
            return;
        }
        // The 500 ms delay runs on the calling thread's looper; if the activity is finishing by
        // then, nothing is shown and the flags stay set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed() && !isFinishing()) {
                    String money = WidgetManage.getInstance().getCurrency() + successAmount;
                    String suc = getAppSource().getString(R.string.deposit_success_hint);
                    String amt = getAppSource().getString(R.string.deposit_success_amount_hint) + money;
                    String message = suc + "\n" + amt;
                    // The toast shows the success hint on one line, and the amount hint followed
                    // by currency and amount on the next.
                    RubikApp.instance.showToast(null, R.drawable.icon_toast_success, message);

                    // Resetting both fields makes each success toast show only once.
                    orderSucceeded = false;
                    successAmount = "";
                }
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the flag is set, the pending toast is attempted, loading is dismissed and the flag
        // is reset, so later resumes skip this block.
        if (returnedFromWebSdk) {
            scheduleSuccessToast();
            cancelLoading();
            returnedFromWebSdk = false;
            AnalyticsReporter.logEvent("web_sdk_back", "deposit", "response", null, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initData, so a destroyed screen no
        // longer receives order events.
        EventBus.getDefault().unregister(this);
    }

    private void loadChannelList() {
        // Loading covers the container until either callback dismisses it; the retry button calls
        // this method again.
        showLoadingWithView(binding.layoutContainer);
        EventMG.getInstance().track("channel_list", "deposit_channel", "request", null, null);

        UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
        presenter.qfChannelList(new CommonDataResultCallback() {

            @Override
            public void onDataResultSuccess(Object data) {
                // A response that arrives after the screen closed is ignored, because the binding
                // views may already be gone.
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                cancelLoadingWithView(binding.layoutContainer);

                // The same list instance is reused and cleared, so a reload replaces rows instead
                // of appending to them.
                if (channelList == null) {
                    channelList = new ArrayList();
                }
                channelList.clear();

                // Only a List payload builds rows; anything else leaves the list empty without
                // refreshing the adapter.
                if (data instanceof List) {
                    // 获取支持的支付渠道数据
                    List<QFChannelBean> channes = (List<QFChannelBean>) data;

                    //数据涣化
                    for (int i = 0; i < channes.size(); i++) {
                        QFChannelBean channelBean = channes.get(i);
                        // The first pass copies each server channel into a DepositChannelBean with
                        // the fields shown; the rows are regrouped in the next pass.
                        DepositChannelBean depositChannelBean = new DepositChannelBean();
                        depositChannelBean.setId(channelBean.getId());
                        depositChannelBean.setUsingFlag(channelBean.getUsingFlag());
                        depositChannelBean.setChannelCode(channelBean.getChannelCode());
                        depositChannelBean.setChannelType(channelBean.getChannelType());
                        depositChannelBean.setIsSupplementary(channelBean.getIsSupplementary());
                        depositChannelBean.setShowDesc(channelBean.getShowDesc());
                        depositChannelBean.setShowName(channelBean.getShowName());
                        depositChannelBean.setRangeDes(channelBean.getRangeDes());
                        depositChannelBean.setRecommendFlag(channelBean.getRecommendFlag());

                        channelList.add(depositChannelBean);
                    }

                    ArrayList<DepositChannelBean> recommends = new ArrayList<>();
                    ArrayList<DepositChannelBean> nodeeds = new ArrayList<>();

                    // The second pass marks every row as a channel row, clears its selection,
                    // computes amount validity, and splits rows by recommendFlag "1".
                    for (int m = 0; m < channelList.size(); m++) {
                        DepositChannelBean channelBean = (DepositChannelBean) channelList.get(m);
                        channelBean.setItemType(1);
                        String recommendFlag = channelBean.getRecommendFlag();
                        channelBean.setSelect(false);
                        // 判断金额是否可用
                        String min = channelBean.getMinAmount();
                        String max = channelBean.getMaxAmount();
                        try {
                            // Validity means min <= amount <= max, inclusive: amount 50 with min
                            // 10 and max 100 is valid, and amount 150 is not.
                            double d = Double.parseDouble(amount);
                            double minD = Double.parseDouble(min);
                            double maxD = Double.parseDouble(max);
                            channelBean.setAmountValid(d >= minD && d <= maxD);
                        } catch (Exception e) {
                            // If amount, min or max is missing or non-numeric, the channel is
                            // treated as valid rather than blocked.
                            channelBean.setAmountValid(true);
                        }
                        if ("1".equals(recommendFlag)) {
                            // 推荐
                            recommends.add(channelBean);
                        } else {
                            // 非推荐
                            nodeeds.add(channelBean);
                        }
                    }
                    // Each group is sorted on its own, so recommended channels always stay above
                    // the others.
                    Collections.sort(recommends, new ListOrderComparator(5));
                    Collections.sort(nodeeds, new ListOrderComparator(6));
                    // The list is rebuilt with a header before each non-empty group; two
                    // recommended and three other channels give seven rows: header, two, header,
                    // three.
                    channelList.clear();
                    if (recommends.size() != 0) {
                        DepositChannelBean recommendItem = new DepositChannelBean();
                        recommendItem.setShowName(getString(R.string.tv_recommend));
                        recommendItem.setItemType(0);
                        channelList.add(recommendItem);
                        channelList.addAll(recommends);
                    }
                    if (nodeeds.size() != 0) {
                        DepositChannelBean otherItem = new DepositChannelBean();
                        otherItem.setShowName(getString(R.string.tv_others));
                        otherItem.setItemType(0);
                        channelList.add(otherItem);
                        channelList.addAll(nodeeds);
                    }

                    // 默认选中
                    for (int i = 0; i < channelList.size(); i++) {
                        // The first enabled channel with a valid amount is preselected in list
                        // order, so recommended channels come first; if none qualifies, nothing is
                        // selected and submit does nothing.
                        DepositChannelBean channelBean = (DepositChannelBean) channelList.get(i);
                        if (channelBean.getItemType() != 1) {
                            continue;
                        }
                        if (channelBean.getUsingFlag() != 1) {
                            continue;
                        }
                        if (channelBean.isAmountValid()) {
                            channelBean.setSelect(true);
                            break;
                        }
                    }
                    if (channelAdapter != null) {
                        // setNewData gets the same list object that the click handler reads, so
                        // positions match the rows on screen.
                        channelAdapter.setNewData(channelList);
                        channelAdapter.notifyDataSetChanged();
                    }

                    int channelSize = channelList.size();

                    // The tracked event carries the text of the whole list.
                    EventMG.getInstance().track("channel_list", "deposit", "response", "channel_list:" + channelList.toString(), null);
                } else {
                    AnalyticsReporter.logEvent("channel_list", "deposit", "response", "channel_count is null", null);
                }
            }

            @Override
            public void onDataResultFailure(Object data) {
                // Failures that arrive after the screen closed are dropped, for the same reason as
                // in the success path.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                cancelLoadingWithView(binding.layoutContainer);

                // The tracked reason falls back to "request_error" when none is supplied or the
                // string is empty.
                String errMsg = "request_error";
                if (data instanceof Throwable) {
                    errMsg = ((Throwable) data).getLocalizedMessage();
                } else if (data instanceof String) {
                    errMsg = (String) data;
                    if (TextUtils.isEmpty(errMsg)) {
                        errMsg = "request_error";
                    }
                }

                // The error layout offers a retry; its listener is reassigned on each failure, and
                // tapping it hides the layout and loads again.
                binding.layoutError.setVisibility(View.VISIBLE);
                binding.tvRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.layoutError.setVisibility(View.GONE);
                        loadChannelList();
                    }
                });

                EventMG.getInstance().track("channel_list", "deposit_channel", "response", "fail:" + errMsg, null);
            }
        });
    }

    /**
     * Shows the channel-limit banner; a tap on it or its close icon hides it, and otherwise it
     * hides itself after 3000 ms.
     */
    protected void showTipMessage(String msg) {
        if (binding == null) {
            return;
        }
        binding.layoutNoUse.setVisibility(View.VISIBLE);
        binding.tvChannelLimit.setText(msg);
        binding.layoutNoUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding != null) {
                    binding.layoutNoUse.setVisibility(View.GONE);
                }
            }
        });
        binding.imgAlertClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (binding != null) {
                    binding.layoutNoUse.setVisibility(View.GONE);
                }
            }
        });

        Handler handler = hideHandler;
        Message message = handler.obtainMessage();
        // Any pending hide is removed so the timer restarts from the latest tip: tips at 0 s and 2
        // s keep the banner up until 5 s.
        if (handler.hasMessages(1001)) {
            handler.removeMessages(1001);
        }
        message.what = 1001;
        handler.sendMessageDelayed(message, 3000);
        EventMG.getInstance().track("showNoUpdate", "deposit_channel", "loadStart", null, null);
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; back and submit are then handled here by view id.
        super.onClick(v);
        if (v.getId() == R.id.tv_back) {
            // The track call after finish still runs, because finish only schedules the closing.
            finish();
            EventMG.getInstance().track("layout_back", "deposit_channel", "click", null, null);
        }

        if (v.getId() == R.id.view_submit) {
            // Taps that isFastDoubleClick reports as repeats of the submit button are ignored.
            if (ButtonClickTools.isFastDoubleClick(R.id.view_submit)) {
                return;
            }
            // currentChannel is replaced on every submit; with no selected channel, the tap is
            // logged and nothing is submitted.
            currentChannel = getSelectedChannel();
            if (currentChannel == null) {
                AnalyticsReporter.logEvent("view_submit", "deposit_channel", "click", "currentChannelBean is null", null);
                return;
            }
            submitDeposit();
            // Tracking happens after submitDeposit returns and records the amount and the chosen
            // channel code.
            EventMG.getInstance().track("view_submit", "deposit_channel", "click", "amount:" + amount + ", " + "channel:" + currentChannel.getChannelCode(), null);
        }
    }

    /**
     * Returns the first row with select set; headers are never selected, and a null or empty list
     * yields null.
     */
    protected DepositChannelBean getSelectedChannel() {
        if (channelList != null && channelList.size() > 0) {
            for (Object bean : channelList) {
                DepositChannelBean channelBean = (DepositChannelBean) bean;
                if (channelBean.isSelect()) {
                    return channelBean;
                }
            }
        }

        return null;
    }


    @Override
    public void onHandleOnBackPressed() {
        // While the problem view is showing, back hides it, dismisses loading and restores the
        // payment-method title instead of closing the screen.
        if (problemView != null && problemView.getVisibility() == View.VISIBLE) {
            cancelLoading();
            problemView.setVisibility(View.GONE);
            refreshPaymentHint();
            return;
        }

        AnalyticsReporter.logEvent("back", "deposit", "click", "back", null);
        finish();
    }

    @Override
    public void showLoading() {
        // Loading is always anchored to layoutContainer, so it needs binding to be set.
        showLoadingWithView(binding.layoutContainer);
    }

    public void cancelLoading() {
        cancelLoadingWithView(binding.layoutContainer);
    }

    /**
     * preserveProblemView only controls whether the loading indicator is shown; the status lookup
     * runs either way.
     */
    protected void checkOrderStatus(boolean preserveProblemView) {
        RechargeCreateOrderBean order = currentOrder;
        if (order == null) {
            return;
        }
        String orderNo = null;
        String orderId = order.getOrderid();
        // orderNo starts null, so the lookup always uses the current order's id; an empty id ends
        // the check.
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = orderId;
        }
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        if (!preserveProblemView) {
            this.showLoading();
        }
        EventMG.getInstance().track("back_check_order", "deposit", "request", null, null);
        // Status code "0" opens the success screen, and any code other than "1", "3" or "4" opens
        // the failure screen; those three show the problem view on the order's first check and the
        // processing screen afterwards.
        new UIViewTopUpDataPresenter().CheckOrderStatus(orderNo, new CommonDataResultCallback() {
            public void onDataResultSuccess(Object obj) {
                if (obj instanceof RechargeOrderDetailBean) {
                    RechargeOrderDetailBean detail = (RechargeOrderDetailBean) obj;
                    if (detail != null) {
                        EventMG.getInstance().track("back_check_order", "deposit", "response", "" + detail.getOrderNo(), null);
                        String status = String.valueOf(detail.getCode());
                        if ("0".equals(status)) {
                            // The put below stores the current user id under first_deposit, so the
                            // first-order check is skipped once that id is stored.
                            String uploadDepositEventSp = SharePTools.get("", "first_deposit");
                            String currentUid = "" + UserInfoManager.getInstance().getUserInfo().getUserId();
                            if (TextUtils.isEmpty(uploadDepositEventSp) || !currentUid.equals(uploadDepositEventSp)) {
                                UIViewTopUpDataPresenter topUpDataPresenter = new UIViewTopUpDataPresenter();
                                topUpDataPresenter.checkFirstOrder(detail.getOrderNo(), new CommonDataResultCallback() {

                                    @Override
                                    public void onDataResultSuccess(Object data) {
                                        if (data instanceof CheckFirstOrderBean) {
                                            CheckFirstOrderBean r = (CheckFirstOrderBean) data;
                                            String isFirst = r.getIsFirst();
                                            // Only an isFirst of "1" fires the key event and
                                            // records the user id; any other answer leaves the
                                            // check to run again on the next success.
                                            if ("1".equals(isFirst)) {
                                                EventMG.getInstance().trackKeyEvent();
                                                EventMG.getInstance().track("first_deposit", "deposit", "response", null, null);
                                                SharePTools.put("" + UserInfoManager.getInstance().getUserInfo().getUserId(), "first_deposit");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDataResultFailure(Object data) {
                                    }
                                });
                            }

                            // The success screen gets the balance left by an earlier fetch, plus
                            // the order detail and status; balance is then cleared and fetched
                            // again.
                            Bundle bundle = new Bundle();
                            bundle.putString("balance", balance);
                            bundle.putSerializable("obj", detail);
                            bundle.putString("orderStatus", status);
                            startActivity(DepositSuccessActivity.class, bundle);
                            cancelLoading();
                            balance = "";

                            HashMap hashMap = RubikApp.instance.getCommonParams();
                            // A "source" entry is added to the common parameter map before the
                            // balance is requested.
                            hashMap.put("source", "email");

                            UserPresenter presenter = new UserPresenter();
                            presenter.getBalanceWithCallback(hashMap, new CommonDataResultCallback() {
                                @Override
                                public void onDataResultSuccess(Object data) {
                                    if (data instanceof BalanceBean) {
                                        BalanceBean balanceBean = (BalanceBean) data;
                                        EventMG.getInstance().track("real_account_balance", "deposit", "response", "real account balance:" + balanceBean.getBalance() + ", total:" + balanceBean.getTotalAmount(), null);

                                        // The fresh balance is cached in TmpCache and formatted,
                                        // then posted as event 2001 after 500 ms; the runnable
                                        // reads the field at the moment it runs.
                                        TmpCache.getInstance().setBalance(balanceBean);

                                        balance = balanceBean.getTotalAmount();
                                        balance = FormatStringTools.decimalFormat(balance).toString();

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                EventBus.getDefault().post(new EventControllerMessage(2001, balance));
                                            }
                                        }, 500);
                                    }
                                }

                                @Override
                                public void onDataResultFailure(Object data) {

                                }
                            });
                        } else if (!"1".equals(status) && !"4".equals(status) && !"3".equals(status)) {
                            // The failure screen receives the review description and the status
                            // code.
                            startActivity(DepositFailedActivity.class,
                                    AnalyticsReporter.bundleOfTwo("fail", detail.getReviewDesc(), "orderStatus", status));
                        } else if (currentOrder == null || currentOrder.isFirstCall()) {
                            EventMG.getInstance().track("Deposit_Result", "deposit", "loadStart", "problem_page, order_status:" + status, null);
                            // A ViewStub inflates only once; the stub != null check avoids a
                            // second inflate and keeps reusing the existing problemView.
                            if (problemView == null || !binding.viewProblem.isInflated()) {
                                ViewStub stub = binding.viewProblem.getViewStub();
                                if (stub != null) {
                                    problemView = stub.inflate();
                                }
                            }
                            if (problemView == null) {
                                // If inflation yields no view, loading is dismissed and the
                                // failure is tracked, leaving the channel list on screen.
                                cancelLoading();
                                EventMG.getInstance().track("Deposit_Result", "deposit", "loadComplete", "problem_page failed,view is null, order_status:" + status, null);
                            } else {
                                // Showing the view also switches the title to the pending hint.
                                setProblemViewVisible(true);
                                View btGoTo = (Button) problemView.findViewById(R.id.view_go_to_trade);
                                View btPayment = (Button) problemView.findViewById(R.id.view_Repaysubmit);
                                View btRepay = (Button) problemView.findViewById(R.id.view_paymentsubmit);
                                // view_go_to_trade re-checks the order without showing loading;
                                // because the first check is over by then, a status that is still
                                // pending opens the processing screen.
                                btGoTo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        if (ButtonClickTools.isFastDoubleClick(R.id.view_go_to_trade)) return;
                                        checkOrderStatus(true);
                                    }
                                });
                                // view_Repaysubmit hides the problem view, which returns the
                                // screen to the channel list and its title.
                                btPayment.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        if (ButtonClickTools.isFastDoubleClick(R.id.view_Repaysubmit))
                                            return;
                                        setProblemViewVisible(false);
                                    }
                                });
                                // view_paymentsubmit opens HomeActivity as a new task with
                                // tab_position 3.
                                btRepay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        if (ButtonClickTools.isFastDoubleClick(R.id.view_paymentsubmit))
                                            return;
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("tab_position", 3);
                                        startNewTaskActivity(HomeActivity.class, bundle);
                                    }
                                });
                                // The listeners are reassigned each time the view is shown,
                                // replacing the previous ones.
                                initViewTouch(btGoTo, btPayment, btRepay);
                                cancelLoading();
                                EventMG.getInstance().track("Deposit_Result", "deposit", "loadComplete", "problem_page, order_status:" + status, null);
                            }
                        } else {
                            Bundle bundle = AnalyticsReporter.bundleOf("orderStatus", status);
                            // applyTime is multiplied by 1000 in place before the detail is passed
                            // on; 1700 becomes 1700000.
                            detail.setApplyTime(detail.getApplyTime() * 1000);
                            bundle.putSerializable("transationModel", detail);
                            startActivity(DepositProcessingActivity.class, bundle);
                        }

                        // Clearing firstCall after any handled status sends later pending results
                        // for this order to the processing screen instead of the problem view.
                        if (currentOrder != null) {
                            currentOrder.setFirstCall(false);
                        }
                    } else {
                        cancelLoading();
                        EventMG.getInstance().track("back_check_order", "deposit", "response", "back_obj_is_null", null);
                    }
                }
            }

            @Override
            public void onDataResultFailure(Object data) {
                // On a failed lookup, loading is dismissed; only string payloads are tracked.
                cancelLoading();
                if (data instanceof String) {
                    EventMG.getInstance().track(
                            "back_check_order",
                            "deposit",
                            "response",
                            "failed:" + data.toString(),
                            null
                    );
                }
            }
        });
    }

    /**
     * Both branches refresh the title so it follows the new visibility; any exception is recorded
     * rather than thrown.
     */
    private void setProblemViewVisible(boolean show) {
        if (problemView == null) {
            return;
        }

        try {
            if (show) {
                problemView.setVisibility(View.VISIBLE);
                refreshPaymentHint();
            } else {
                problemView.setVisibility(View.GONE);
                refreshPaymentHint();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void refreshPaymentHint() {
        // The title reads the pending hint while the problem view is visible, and the
        // payment-method prompt otherwise.
        if (problemView != null && problemView.getVisibility() == View.VISIBLE) {
            binding.headBar.tvTitle.setText(StringResourceHelper.getInstance().getResources().getString(R.string.tv_deposit_low));
        } else {
            binding.headBar.tvTitle.setText(StringResourceHelper.getInstance().getResources().getString(R.string.tv_select_payment_method));
        }
    }
}
