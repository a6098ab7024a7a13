/*
 * Runs a deposit screen that loads preset amounts and payment channels, checks the typed amount
 * against the chosen channel's limits, creates an order and hands it to a DepositTrade, then
 * checks the order's status to choose a success page, a failure page or a pending panel. initData
 * builds the views and starts the amount, channel and account requests. A channel row click or the
 * submit button sets payType and enters onCancellableWithdrawListResult, which leads to
 * createOrder. The created order arrives in onDataResultSuccess, which starts the payment. Payment
 * callbacks, EventBus messages and returning pages all end in checkOrderStatus, whose answer comes
 * back to onDataResultSuccess as an order detail. payType, orderBean, lastOrderId and orderTimer
 * are shared across these steps, so a channel must be chosen before an order can be made.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.pay.sdk.call.deposit.DepositTrade;
import com.pay.sdk.call.pay.PayTmViewCallBackUtils;
import com.pay.sdk.callback.deposit.IDepositIndian;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.ChargeAccountBean;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.common_bean.common_transaction.DepositChannelListBean;
import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.common.common_bean.common_transaction.OrderTimeStatus;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderParamBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.RechargeQuestionListBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.result.DepositFailedNewActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.adapter.DepositItemAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.ActivityDepositEgyptBinding;
import com.brilaria.rubik.databinding.LayoutDepositHintBinding;
import com.brilaria.rubik.databinding.ProblemInfoLayoutBinding;
import com.brilaria.rubik.databinding.ViewLayoutErrorBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the result callback for its own presenters (CommonDataResultCallback) and as the payment
 * listener for the DepositTrade built in initData (IDepositIndian), so order, status, balance and
 * payment events all return to methods of this one activity.
 */
public class DepositEgyptActivity extends ExpandEgyptBaseDepositActivity implements CommonDataResultCallback, IDepositIndian {
    /**
     * Used as a size threshold in the amount-list failure handler: a list of size 0 or less counts
     * as empty.
     */
    public static final int DEFAULT_INDEX = 0;
    public ProblemInfoLayoutBinding problemBinding;
    public String currency;
    public DepositPayTypeBean payType;
    public RechargeAmountBean amountInfo;
    /**
     * Set by selectAmount and by EventBus code 1; onResume writes its amount back into the input
     * when the field is empty.
     */
    public RechargeAmountBean.AmountBean selectedAmount;
    /**
     * The current order, set by the order-creation response or by EventBus code 900001;
     * checkOrderStatus reads its id when it is called without an id.
     */
    public RechargeCreateOrderBean orderBean;
    public DepositItemAdapter depositItemAdapter;
    public UIViewTopUpDataPresenter depositPresenter;
    /**
     * Stored by createOrder and passed to startPayment as isRetry for the order that answers it.
     */
    public boolean retryOrder;
    public DepositTrade depositTrade;
    public String amountText;
    /**
     * Formatted total balance from the last BalanceBean; passed to the success page and then
     * cleared.
     */
    public String balance;

    public UserPresenter userPresenter;
    public String channelName;
    public View problemView;
    public UIViewTopUpDataPresenter topUpPresenter;
    /**
     * Id of the last order checked with isBusiness set; a second business check of the same id is
     * dropped. The submit click resets it to "" so a new order is checked at least once.
     */
    public String lastOrderId;

    public BrowserOpenUtils browserUtils;

    public ActivityDepositEgyptBinding binding;

    /**
     * The list that listAdapter shows; the arrow click switches it between the first three entries
     * of fullList and all of fullList, changing it in place because the adapter holds this same
     * list.
     */
    public ArrayList<DepositPayTypeBean> displayList;
    public ArrayList<DepositPayTypeBean> fullList;
    public LayoutDepositHintBinding hintBinding;
    public QuickAdapter<DepositPayTypeBean> listAdapter;

    /**
     * Sent as the request type of every CreateEGPOrder call.
     */
    public final String requestType = "02";
    /**
     * Copied into the parameters for the mobile deposit page; it stays "" unless something else
     * sets it.
     */
    public String mobile = "";
    /**
     * Built from the order number and channels when an order is created, then added to each
     * payment callback log so those lines can be matched to the order.
     */
    public String traceInfo = "";
    /**
     * Set only when a payment URL is opened in a browser tab; onNewIntent and onResume read it
     * once and clear it, so the return from the browser is handled a single time.
     */
    public boolean returnedFromWeb = false;
    /**
     * Logged when the page is closed; the back controls in the bar change it to "app_back" before
     * closing.
     */
    public String backSource = "phone_back";
    public ActivityResultLauncher resultLauncher;
    public ViewLayoutErrorBinding errorBinding;
    public ViewStub errorViewStub;
    public ViewStub problemViewStub;
    /**
     * Fallback timer for order creation; it is cancelled on every order response, on a failure and
     * in onDestroy.
     */
    public CountDownTimer orderTimer;

    @Override
    public final void onUserLoggedIn() {
        binding.viewSubmit.setVisibility(View.VISIBLE);
        binding.lltDepositNotLogin.setVisibility(View.GONE);
    }

    @Override
    public final void onUserNotLoggedIn() {
        binding.viewSubmit.setVisibility(View.GONE);
        binding.lltDepositNotLogin.setVisibility(View.VISIBLE);

        if (isFacebookOrEmailAccount()) {
            binding.tvOpenAndLogin.setText(getString(R.string.tv_login_and_deposit));
        } else {
            binding.tvOpenAndLogin.setText(getString(R.string.tv_open_account_deposit));
        }
    }

    @Override
    public final int layoutResID() {
        // registerForActivityResult must be called before the activity reaches STARTED.
        // layoutResID() runs during creation, so registering here meets that rule. A 306 from the
        // mobile and wallet pages checks the order they name ($11).
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new DepositEgyptActivity$11(this));
        return R.layout.activity_deposit_egypt;
    }

    @Override
    public final void initData(Bundle params) {
        EventMG.getInstance().onEvent(this, "deposit_open");
        EventMG.getInstance().logEvent("deposit", "deposit", "loadStart", null, null);

        // The check runs only when user info exists. A signed-in user whose country is not Egypt
        // closes the page before anything is built, while a signed-out user goes on.
        if (UserInfoManager.getInstance() != null && UserInfoManager.getInstance().getUserInfo() != null) {
            String currentCountry = AppHelper.getCountry();
            if (!CountryConstant.EGYPT.getCountry().equals(currentCountry)) {
                EventMG.getInstance().logEvent("deposit", "deposit", "loadComplete", "current country is not egypt, country:" + currentCountry, null);
                finish();
                return;
            }
        }

        // The base class inflates the layout from layoutResID and keeps the binding; every later
        // view lookup goes through this cast.
        this.binding = (ActivityDepositEgyptBinding) baseBinding;

        if (binding != null) {
            binding.viewBackBar.viewBack.setOnClickListener(this);
            binding.viewBackBar.viewBackText.setOnClickListener(this);
            binding.viewSubmit.setOnClickListener(this);
            initViewTouch(binding.viewSubmit);

            currency = WidgetManage.getInstance().getCurrency();
            initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
        }

        // Registration lets updateView receive messages on the main thread; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);

        binding.viewBackBar.viewTitleText.setText(this.getResources().getString(R.string.tv_deposit_low));
        // Starts with an empty bean so selectedAmount is never null before the amount list
        // arrives.
        selectedAmount = new RechargeAmountBean().new AmountBean();
        depositItemAdapter = new DepositItemAdapter(this);
        binding.viewTopUpList.setAdapter(depositItemAdapter);
        binding.viewTopUpList.setVisibility(View.GONE);//Hide first

        // placeholder items until the amount list is loaded
        ArrayList<RechargeAmountBean.AmountBean> list = new ArrayList<>();
        // Eight blank items fill the adapter until updateData replaces them. The list stays hidden
        // until real amounts are shown.
        for (int i = 0; i < 8; i++) {
            list.add(new RechargeAmountBean().new AmountBean("", ""));
        }
        depositItemAdapter.addData(list);

        // Clicks beyond the data and clicks on items that findFirstValidAmountIndex marked
        // isUnClick (outside the channel limits) are ignored, but the click is still tracked.
        binding.viewTopUpList.setOnItemClickListener((adapter, view, position) -> {
            if (depositItemAdapter.getData().size() > position
                    && !((RechargeAmountBean.AmountBean) depositItemAdapter.getItem(position)).isUnClick) {
                selectAmount(position);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        });

        topUpPresenter = new UIViewTopUpDataPresenter(this);
        topUpPresenter.setExceptionInterface(this);

        try {
            // Cached amounts are shown at once. The network request below then replaces them with
            // the same handling, so the screen fills without waiting for the request.
            if (TmpCache.getInstance().rechargeAmount != null) {
                amountInfo = TmpCache.getInstance().rechargeAmount;
                if (amountInfo != null) {
                    if (amountInfo.getAmountModelBeanList() != null && amountInfo.getAmountModelBeanList().size() > 0) {
                        EventMG.getInstance().logEvent("amount_list", "deposit", "loadStart", "amount count:" + amountInfo.getAmountModelBeanList().size(), null);
                        binding.viewTopUpList.setVisibility(View.VISIBLE);
                        depositItemAdapter.updateData(amountInfo.getAmountModelBeanList());
                        // At this point payType is usually still null because no channel has been
                        // clicked. findFirstValidAmountIndex then returns 0 and the first item is
                        // selected.
                        int firstValidIndex = findFirstValidAmountIndex();
                        if (firstValidIndex >= 0) {
                            selectAmount(firstValidIndex);
                        }
                        EventMG.getInstance().logEvent("amount_list", "deposit", "loadComplete", "amount count:" + amountInfo.getAmountModelBeanList().size(), null);
                    } else {
                        EventMG.getInstance().logEvent("amount_list", "deposit", "loadComplete", "amount count: 0", null);
                        binding.viewTopUpList.setVisibility(View.GONE);
                    }
                } else {
                    EventMG.getInstance().logEvent("amount_list", "deposit", "loadComplete", "amount obj is null", null);
                    binding.viewTopUpList.setVisibility(View.GONE);
                }
            }

            // A presenter without a view, created lazily. The same guard appears in each method
            // that uses it, so whichever runs first creates it.
            if (depositPresenter == null) {
                depositPresenter = new UIViewTopUpDataPresenter();
            }
            EventMG.getInstance().logEvent("amount_list", "deposit", "request", null, null);
            depositPresenter.rechargeAmountList(new CommonDataResultCallback() {

                @Override
                public void onDataResultSuccess(Object result) {
                    if (result instanceof RechargeAmountBean) {
                        amountInfo = (RechargeAmountBean) result;
                        if (amountInfo != null && amountInfo.getAmountModelBeanList() != null && amountInfo.getAmountModelBeanList().size() > 0) {
                            EventMG.getInstance().logEvent("amount_list", "deposit", "loadStart", "amount count:" + amountInfo.getAmountModelBeanList().size(), null);
                            binding.viewTopUpList.setVisibility(View.VISIBLE);
                            depositItemAdapter.updateData(amountInfo.getAmountModelBeanList());

                            int firstValidIndex = findFirstValidAmountIndex();
                            if (firstValidIndex >= 0) {
                                selectAmount(firstValidIndex);
                            }
                            EventMG.getInstance().logEvent("amount_list", "deposit", "loadComplete", "amount count:" + amountInfo.getAmountModelBeanList().size(), null);
                        } else {
                            EventMG.getInstance().logEvent("amount_list", "deposit", "loadComplete", "amount count: 0", null);
                            binding.viewTopUpList.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onDataResultFailure(Object result) {
                    // The list is hidden only if nothing usable is shown. Cached amounts already
                    // on screen stay visible when the refresh fails.
                    if (amountInfo == null || amountInfo.getAmountModelBeanList() == null || amountInfo.getAmountModelBeanList().size() <= DEFAULT_INDEX) {
                        binding.viewTopUpList.setVisibility(View.GONE);
                    }
                    EventMG.getInstance().logEvent("amount_list", "deposit", "loadComplete", "amount count: 0", null);
                }
            });
        } catch (Exception ignored) {

        }

        userPresenter = new UserPresenter(this);
        userPresenter.setBaseExceptionInterface(this);

        // The trade object gets this activity both as context and as listener, so its results
        // arrive in onPay*, onOpenUrl and onOpenSelfPage.
        depositTrade = new DepositTrade(this, this);
        proceedByLoginState();

        // Each keystroke passes the raw text to the amount adapter so it can match a preset. An
        // empty field hides the clear button and any other text shows it.
        binding.edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (depositItemAdapter != null) {
                    depositItemAdapter.setSelectedAmount(s.toString());
                }
                //clear
                if (s.toString().equals("")) {
                    binding.viewClear.setVisibility(View.GONE);
                } else {
                    binding.viewClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The bonus hint line and the login prompt and arrow listeners are set up once here;
        // initViewTouch gives them the touch feedback used elsewhere.
        binding.tvActivityBonusHint.setText(this.getResources().getString(R.string.tv_bonus_get));
        binding.lltDepositNotLogin.setOnClickListener(this);
        binding.linearArrow.setOnClickListener(this);
        initViewTouch(binding.lltDepositNotLogin, binding.linearArrow);

        // Both lists start empty. listAdapter is built on displayList, and the arrow handler
        // copies fullList into it.
        displayList = new ArrayList<>();
        fullList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclePay.setLayoutManager(linearLayoutManager);
        // The adapter keeps a reference to displayList, which is why the arrow handler changes
        // that list in place and reports only the changed ranges.
        listAdapter = new DepositEgyptActivity$2(this, displayList);
        binding.recyclePay.setAdapter(listAdapter);
        ((SimpleItemAnimator) binding.recyclePay.getItemAnimator()).setSupportsChangeAnimations(false);

        // The channel request shows the loading overlay and its own error view; the account info
        // request runs beside it.
        loadChannelList();
        loadAccountInfo();
    }


    public final void loadChannelList() {
        // The presenter made here is not the one used below; the channel request goes through
        // topUpPresenter.
        if (depositPresenter == null) {
            depositPresenter = new UIViewTopUpDataPresenter();
        }
        // Any earlier error is hidden before retrying, and the overlay stays up until the request
        // answers either way.
        showErrorView(false);
        showLoading();
        EventMG.getInstance().logEvent("channel_list", "deposit", "request", null, null);
        topUpPresenter.requestEGPChannelList(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object result) {
                if (result instanceof DepositChannelListBean) {
                    cancelLoading();
                    DepositChannelListBean listBean = (DepositChannelListBean) result;
                    if (listBean != null) {
                        // Channels with isSupplementary "0" are bonus channels and are placed
                        // first; all others follow. Within each group the first source comes
                        // before the second. Example: first source [A "0", B "1"] and second [C
                        // "0"] give the order A, C, B.
                        List<DepositPayTypeBean> bonus_list = new ArrayList<>();
                        List<DepositPayTypeBean> other_list = new ArrayList<>();
                        if (listBean.getEALPayList() != null && listBean.getEALPayList().size() > 0) {
                            for (DepositPayTypeBean bean : listBean.getEALPayList()) {
                                if (bean.getIsSupplementary().equals("0")) {
                                    bonus_list.add(bean);
                                } else {
                                    other_list.add(bean);
                                }
                            }
                        }

                        if (listBean.getJPay() != null && listBean.getJPay().size() > 0) {
                            for (DepositPayTypeBean bean : listBean.getJPay()) {
                                if (bean.getIsSupplementary().equals("0")) {
                                    bonus_list.add(bean);
                                } else {
                                    other_list.add(bean);
                                }
                            }
                        }
                        ArrayList<DepositPayTypeBean> objAllList = new ArrayList<>();
                        objAllList.addAll(bonus_list);
                        objAllList.addAll(other_list);
                        EventMG.getInstance().logEvent("channel_list", "deposit", "loadComplete", "channel count:" + objAllList.size() + ", bonus:" + bonus_list.size(), null);
                        if (objAllList.size() > 0) {
                            // Old rows are removed first, so a retry after an error view does not
                            // add the rows twice.
                            binding.layoutContent.removeAllViews();
                            // Read once when the rows are built and used only in the click log, so
                            // that log shows the amount from build time. The limit check reads the
                            // field again on each click.
                            String amountStr = binding.edtAmount.getText().toString().replace(",", "")
                                    .replace(currency, "");
                            for (int i = 0; i < objAllList.size(); i++) {
                                DepositPayTypeBean bean = objAllList.get(i);
                                View view;
                                BonusViewHolder viewHolder;
                                // Bonus rows use their own layout and get a logo chosen by a
                                // case-insensitive match on the show name.
                                if (bean.getIsSupplementary().equals("0")) {//bonus

                                    view = LayoutInflater.from(DepositEgyptActivity.this).inflate(R.layout.deposit_egypt_bonus_item, binding.layoutContent, false);
                                    TextView top_title_bonus = view.findViewById(R.id.top_title_bonus);

                                    if (bean.getShowName() != null && bean.getShowName().toLowerCase().contains("vodafone")) {
                                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_vodafone_logo);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        top_title_bonus.setCompoundDrawables(drawable, null, null, null);

                                    } else if (bean.getShowName() != null && bean.getShowName().toLowerCase().contains("instapay")) {
                                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_instapay_logo);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        top_title_bonus.setCompoundDrawables(drawable, null, null, null);
                                    }

                                    // The first row keeps the layout params from inflation; later
                                    // rows are added with MATCH_PARENT width and height.
                                    if (i == 0) {
                                        binding.layoutContent.addView(view);
                                    } else {
                                        binding.layoutContent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    }
                                    // Both layouts are read through the same holder, so each must
                                    // contain the ids that BonusViewHolder looks up.
                                    viewHolder = new BonusViewHolder(view);
                                } else {
                                    view = LayoutInflater.from(DepositEgyptActivity.this).inflate(R.layout.deposit_new_item, binding.layoutContent, false);
                                    if (i == 0) {
                                        binding.layoutContent.addView(view);
                                    } else {
                                        binding.layoutContent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    }
                                    viewHolder = new BonusViewHolder(view);
                                }

                                // The logo is chosen in order: the SDK flag first, then each name
                                // match, and the first match wins. It goes on the same title view
                                // as the bonus logo above, so a bonus row that also matches here
                                // shows this logo instead.
                                if ("PTM_SDK_ENABLED".equals(bean.getPayChannelFlag())) {
                                    Drawable drawable = getResources().getDrawable(R.mipmap.paytm_logo);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    viewHolder.title.setCompoundDrawables(drawable, null, null, null);

                                } else if (bean.getShowName() != null && bean.getShowName().toUpperCase().contains("JEEZPAY")) {
                                    Drawable drawable = getResources().getDrawable(R.mipmap.logo_jeezpay);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    viewHolder.title.setCompoundDrawables(drawable, null, null, null);

                                } else if (bean.getShowName() != null && bean.getShowName().toUpperCase().contains("PAYPERC")) {
                                    Drawable drawable = getResources().getDrawable(R.mipmap.logo_payperc);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    viewHolder.title.setCompoundDrawables(drawable, null, null, null);

                                } else if (bean.getShowName() != null && bean.getShowName().toLowerCase().contains("fawry")) {
                                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_fawry);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    viewHolder.title.setCompoundDrawables(drawable, null, null, null);
                                }

                                // A null show name gives an empty title instead of the text
                                // "null".
                                if (bean.getShowName() == null) {
                                    viewHolder.title.setText("");
                                } else {
                                    viewHolder.title.setText(bean.getShowName());
                                }

                                // Bonus rows always show their tip line. Other rows show it only
                                // when the name contains "cash punch" or "cashpunch", and then
                                // with the fixed hint text.
                                if (!bean.getIsSupplementary().equals("0")) {
                                    viewHolder.tv_tip_info.setVisibility(View.VISIBLE);
                                    if (bean.getShowName() != null && (bean.getShowName().toLowerCase().contains("cash punch") || bean.getShowName().toLowerCase().contains("cashpunch"))) {
                                        viewHolder.tv_tip_info.setText(getResources().getString(R.string.tv_cashpunch_hint));
                                    } else {
                                        viewHolder.tv_tip_info.setVisibility(View.GONE);
                                    }
                                } else {
                                    viewHolder.tv_tip_info.setVisibility(View.VISIBLE);
                                }

                                if (bean.getTips() == null) {
                                    viewHolder.detail_info.setText("");
                                } else {
                                    viewHolder.detail_info.setText(bean.getTips());
                                }

                                // On click, the typed amount is checked against this row's limits:
                                // an empty max counts as 100000 and an empty min as 0. Example:
                                // min "50" and typed "30" shows the minimum alert and nothing else
                                // happens. An amount in range selects the row as payType and opens
                                // the flow for that channel.
                                viewHolder.deposit_item_ll.setOnClickListener(itemView -> {
                                    // A row marked isUnClick never goes on, even with an amount in
                                    // range, because isLimit starts false.
                                    boolean isLimit = !bean.isUnClick;
                                    double mMinLimit = 0, mMax = 100000, enterAmount = 0;

                                    if (!TextUtils.isEmpty(bean.getMaxAmount())) {
                                        mMax = Double.parseDouble(bean.getMaxAmount());
                                    }

                                    if (!TextUtils.isEmpty(bean.getMinAmount())) {
                                        mMinLimit = Double.parseDouble(bean.getMinAmount());
                                    }
                                    // An empty field counts as 0, so any row with a minimum above
                                    // 0 shows its minimum alert.
                                    String limitAmount = binding.edtAmount.getText().toString();
                                    if (limitAmount == null || limitAmount.isEmpty()) {
                                        limitAmount = "0";
                                    }
                                    enterAmount = Double.parseDouble(limitAmount);

                                    if (enterAmount < mMinLimit) {
                                        isLimit = false;
                                        binding.tvErrorMsg.setVisibility(View.VISIBLE);
                                        String limit = FormatStringTools.decimalFormat2("" + mMinLimit).toString();
                                        binding.tvErrorMsg.setText(String.format(getAppSource().getString(R.string.tv_deposit_min_alert_india), bean.getShowName(), currency, limit));
                                    } else if (enterAmount > mMax) {
                                        isLimit = false;
                                        binding.tvErrorMsg.setVisibility(View.VISIBLE);
                                        String limit = FormatStringTools.decimalFormat2("" + mMax).toString();
                                        binding.tvErrorMsg.setText(String.format(getAppSource().getString(R.string.tv_deposit_max_alert_india), bean.getShowName(), currency, limit));
                                    } else {
                                        binding.tvErrorMsg.setVisibility(View.GONE);
                                    }

                                    //limit
                                    if (isLimit) {
                                        showErrorView(false);
                                        payType = bean;
                                        // SDK-flagged rows do not create an order here; they open
                                        // the transaction page with the demo URL from the channel
                                        // list. With no URL the click stops quietly after the
                                        // overlay is removed.
                                        if ("PTM_SDK_ENABLED".equals(payType.getPayChannelFlag())) {
                                            cancelLoading();
                                            String redirectUrl;
                                            if (listBean != null) {
                                                redirectUrl = listBean.getDemoUrl();
                                            } else {
                                                redirectUrl = "";
                                            }
                                            if (TextUtils.isEmpty(redirectUrl)) {
                                                return;
                                            }

                                            Intent intent = new Intent(DepositEgyptActivity.this, DepositUPITransaction.class);
                                            intent.putExtra("redirect_url", redirectUrl);
                                            intent.putExtra("TYPE", "nonpreloaded");

                                            // Launched through resultLauncher so the page's result
                                            // reaches the handler registered in layoutResID.
                                            resultLauncher.launch(intent);

                                        } else if ("0".equals(payType.getIsSupplementary())) {
                                            // Bonus channels go to the mobile deposit page, which
                                            // takes over the rest of the deposit.
                                            openMobileDeposit(bean.getPayChannel());
                                        } else {
                                            String payChannelFlag = "";
                                            String channelCode = "";
                                            if (payType != null) {
                                                payChannelFlag = payType.getPayChannelFlag();
                                                channelCode = payType.getChannelCode();
                                            }
                                            // Other channels follow the same path as the submit
                                            // button.
                                            showLoading();
                                            onCancellableWithdrawListResult(payChannelFlag, channelCode, false);
                                        }
                                    }

                                    EventMG.getInstance().logEvent("channel_render", "deposit", "click", "channel code:" + bean.getChannelCode() + "show name:" + bean.getShowName() + ", amount:" + amountStr + ", enterAmount:" + enterAmount + ", limit:" + isLimit, null);
                                });

                                // The radio icon shows whether the row can be chosen: icon_radio
                                // for rows marked isUnClick, icon_radio_ok otherwise.
                                if (bean.isUnClick) {
                                    viewHolder.imgView_right.setBackgroundResource(R.mipmap.icon_radio);
                                } else {
                                    viewHolder.imgView_right.setBackgroundResource(R.mipmap.icon_radio_ok);
                                }

                                // The divider is hidden only on the last row; the first row
                                // through the second-to-last show it.
                                if (i >= objAllList.size() - 1) {
                                    viewHolder.top_deposit_line.setVisibility(View.GONE);
                                } else {
                                    viewHolder.top_deposit_line.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onDataResultFailure(Object result) {
                // failed
                cancelLoading();
                // A failed channel request shows the error view, whose retry text is set up in
                // showErrorView.
                showErrorView(true);
            }
        });
    }

    public final void loadAccountInfo() {
        // Starts the charge account request with its own callback; it does not show or hide the
        // loading overlay.
        if (depositPresenter == null) {
            depositPresenter = new UIViewTopUpDataPresenter();
        }

        EventMG.getInstance().logEvent("account_info", "deposit", "request", null, null);
        depositPresenter.getChargeAccountInfo(new DepositEgyptActivity$4(this));
    }

    /**
     * Requests the status of the given order, or of the current order when id is empty.
     * With isBusiness set, a second check of the same order is skipped.
     */
    public final void checkOrderStatus(String id, boolean isBusiness) {
        String orderId = id;
        // With no id given, the current order's id is used; with no current order the call does
        // nothing.
        if (TextUtils.isEmpty(orderId)) {
            if (orderBean == null) {
                return;
            }
            orderId = orderBean.getOrderid();
        }

        if (!TextUtils.isEmpty(orderId)) {
            // Example: onPayCancel and then onPayResult for order "A" both call with isBusiness
            // set. The first stores "A" and asks; the second finds "A" in lastOrderId and only
            // logs "cancel:repeat". Calls without isBusiness always ask and do not change
            // lastOrderId.
            if (isBusiness) {
                if (!TextUtils.isEmpty(lastOrderId) && lastOrderId.equals(orderId)) {
                    EventMG.getInstance().logEvent("check_order", "deposit", "request", "cancel:repeat", null);
                    return;
                }
                lastOrderId = orderId;
            }
            // The overlay is posted to the UI thread, so this method can be called from any
            // thread.
            runOnUiThread(() -> showLoading());
            EventMG.getInstance().logEvent("back_check_order", "deposit", "request", null, null);
            // topUpPresenter was built with this activity, so the status arrives in
            // onDataResultSuccess as a RechargeOrderDetailBean, or in onDataResultFailure.
            topUpPresenter.CheckOrderStatus(orderId);
        }
    }

    public final void scrollToAmountInput() {
        View scrollView = binding.viewScroll;
        if (scrollView != null) {
            // Posted so the scroll runs after layout, when getTop gives the input's final position
            // inside the scroll view.
            scrollView.post(() -> {
                int targetY = binding.edtAmount.getTop();
                binding.viewScroll.scrollTo(0, targetY);
            });
        }

    }

    public final void openMobileDeposit(String payChannel) {
        // The mobile page gets the amount twice: without commas or currency for the request, and
        // as typed for display. Any exception, including one from a null payType, is printed and
        // nothing opens.
        try {
            Intent intent = new Intent(this, DepositEgyptMobileActivity.class);
            RechargeCreateOrderParamBean connectJumpObj = new RechargeCreateOrderParamBean();
            String amount = binding.edtAmount.getText().toString().trim();
            connectJumpObj.setAmountValue(amount.replace(",", "").replace(currency, ""));
            connectJumpObj.setShowAmountValue(amount);
            connectJumpObj.setChannelCode(payType.getChannelCode());
            connectJumpObj.setPayChannel(payChannel);
            connectJumpObj.setMobile(mobile);
            connectJumpObj.setShowName(payType.getShowName());
            intent.putExtra("jsonData", GsonTools.toJson(connectJumpObj));
            resultLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showErrorView(boolean isShow) {
        if (binding == null) {
            return;
        }
        // The stub is looked up once and inflated at most once; the errorBinding check keeps later
        // calls from inflating it again.
        if (errorViewStub == null) {
            errorViewStub = binding.viewStubError.getViewStub();
        }
        if (errorViewStub == null) {
            return;
        }
        if (errorBinding == null) {
            errorViewStub.inflate();
            errorBinding = (ViewLayoutErrorBinding) binding.viewStubError.getBinding();
        }

        if (isShow) {
            if (errorBinding != null) {
                errorBinding.errorLayout.setVisibility(View.VISIBLE);
                errorBinding.messageText.setText(R.string.tv_deposit_fail_load);
                // The retry listener and touch feedback are set again each time the view is shown.
                errorBinding.titleText.setOnClickListener(new DepositEgyptActivity$15(this));
                initViewTouch(errorBinding.titleText);
            }
            EventMG.getInstance().logEvent("deposit_page", "deposit", "loadComplete", "page_status:failed", null);
        } else {
            if (errorBinding != null) {
                errorBinding.errorLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void setProblemViewVisible(boolean isVisible, boolean isDelay) {
        // Does nothing before the pending panel has been inflated.
        if (problemView == null) {
            return;
        }
        try {
            if (isVisible) {
                problemView.setVisibility(View.VISIBLE);
            } else {
                if (isDelay) {
                    // The delayed hide runs 1000 ms later on this Handler and checks problemView
                    // again when it runs.
                    new Handler().postDelayed(() -> {
                        if (problemView != null) {
                            problemView.setVisibility(View.GONE);
                        }
                    }, 1000);
                } else {
                    problemView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Exceptions here are sent to Crashlytics and not passed on to the caller.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Marks the amounts outside the pay type's limits as not clickable and
     * returns the index of the first clickable one, or -1.
     */
    public final int findFirstValidAmountIndex() {
        // Returns 0 rather than -1 when no channel is chosen or no amounts are loaded, so callers
        // then select the first item.
        if (payType == null || amountInfo == null) return 0;

        List<RechargeAmountBean.AmountBean> amounts = amountInfo.getAmountModelBeanList();
        if (amounts == null || amounts.size() <= 0) return 0;

        String spinnerMinStr = payType.getMinAmount();
        String spinnerMaxStr = payType.getMaxAmount();

        // An empty minimum counts as 0 and an empty maximum as 100000.
        double min = TextUtils.isEmpty(spinnerMinStr) ? 0 : Double.parseDouble(spinnerMinStr);
        double max = TextUtils.isEmpty(spinnerMaxStr) ? 100000 : Double.parseDouble(spinnerMaxStr);

        int firstValidIndex = -1;

        for (int i = 0; i < amounts.size(); i++) {
            RechargeAmountBean.AmountBean bean = amounts.get(i);
            String amountStr = bean.getAmount();
            // Items with an empty amount, such as the placeholders, are skipped and keep their
            // current flag.
            if (TextUtils.isEmpty(amountStr)) continue;

            double amount = Double.parseDouble(amountStr);
            if (amount < min || amount > max) {
                bean.setUnClick(true);
            } else {
                bean.setUnClick(false);
                if (firstValidIndex == -1) {
                    firstValidIndex = i;
                }
            }
        }
        return firstValidIndex;
    }

    public final void selectAmount(int position) {
        // Positions outside the adapter's data and null items are ignored.
        if (position >= 0 && depositItemAdapter != null && position < depositItemAdapter.getData().size()) {
            selectedAmount = (RechargeAmountBean.AmountBean) depositItemAdapter.getItem(position);
            if (selectedAmount == null) return;
            depositItemAdapter.setSelectedPosition(position);

            String selectedAmountStr = selectedAmount.getAmount();
            if (!"".equals(selectedAmountStr) && selectedAmountStr != null) {
                // Writing the amount into the input also fires the TextWatcher, which passes the
                // same text to the adapter. An empty amount leaves the field as it is.
                binding.edtAmount.setText(selectedAmount.getAmount());
            }
        }
    }

    @Override
    public final void onDepositSuccess(String event) {
        EventMG.getInstance().logEvent(event, "deposit", "request", null, null);
    }

    @Override
    public final void onPayCancel() {
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", traceInfo + ",onBackPressedCancelTransaction", null);
        checkOrderStatus(null, true);
    }

    @Override
    public final void onPayFailure() {
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", traceInfo + ",someUIErrorOccurred", null);
        checkOrderStatus(null, true);
    }

    @Override
    public final void onPayPending() {
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", traceInfo + ",onTransactionCancel", null);
        checkOrderStatus(null, true);
    }

    @Override
    public final void onNetworkUnavailable() {
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", traceInfo + ",networkNotAvailable", null);
        checkOrderStatus(null, true);
    }

    @Override
    public final void onPaySuccess() {
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", traceInfo + ",onErrorProceed:Please retry with valid parameters", null);
        checkOrderStatus(null, true);
    }

    @Override
    public final void onPayPageOpened() {
        EventMG.getInstance().logEvent("sdkpay_page", "deposit", "response", traceInfo, null);
    }

    @Override
    public final void onPayResult(String s) {
        // Nothing is logged or checked once the activity is being torn down.
        if (isActivityIsRecycling()) return;
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", traceInfo + ",onTransactionResponse:" + s, null);
        checkOrderStatus(null, true);
    }

    @Override
    public final void onPayError(String s) {
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", traceInfo + ",ptm_exception:" + s, null);
        checkOrderStatus(null, true);
    }

    @Override
    public final void onRequestFinished() {
        cancelLoading();
    }

    @Override
    public final void cancelLoading() {
        // Clears the base loading state and the overlay drawn over layoutContainer.
        super.cancelLoading();
        cancelLoadingWithView(binding.layoutContainer);
    }

    @Override
    public final void showLoading() {
        // A second showLoading while the overlay is already visible does nothing, so overlapping
        // requests do not stack overlays.
        if (loadingView == null || loadingView.getVisibility() != View.VISIBLE) {
            showLoadingWithView(binding.layoutContainer);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.view_back && id != R.id.view_back_text) {
            if (id != R.id.view_clear) {
                if (id == R.id.view_submit) {
                    // A fast second tap on submit is dropped.
                    if (ButtonClickTools.isFastDoubleClick(R.id.view_submit)) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    resetDepositState();

                    EventMG.getInstance().onEvent(this, "deposit_button_click");
                    // Cleared so the first business status check of the order made by this tap is
                    // not dropped as a repeat.
                    lastOrderId = "";

                    MyEditText myEditText = binding.edtAmount;
                    // The request amount has its commas and the currency text removed, so "1,500"
                    // becomes "1500".
                    String amount = RubikHelpers.getTextReplaced(myEditText, ",", "").replace(currency, "");
                    // With no channel chosen the error view is shown and no order is made.
                    if (payType == null) {
                        showErrorView(true);
                        EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:is null", null);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    String payChannelFlag = payType.getPayChannelFlag();
                    String channelCode = payType.getChannelCode();
                    EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:" + channelCode, null);

                    // validateAmount may rewrite the input and shows its own alert when it fails.
                    if (!validateAmount(channelCode)) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }

                    // Bonus channels open the mobile page instead of making an order here.
                    if (payType != null && "0".equals(payType.getIsSupplementary())) {
                        openMobileDeposit(payType.getPayChannel());
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }

                    showLoading();
                    onCancellableWithdrawListResult(payChannelFlag, channelCode, false);
                } else if (id == R.id.llt_deposit_not_login) {
                    if (ButtonClickTools.isFastDoubleClick(R.id.llt_deposit_not_login)) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    // Runs the same checks as submit, and on success opens login or register with
                    // request code 294. onActivityResult then continues the deposit when RESULT_OK
                    // comes back.
                    boolean isAllow = false;
                    if (binding != null) {
                        MyEditText myEditText = binding.edtAmount;
                        String amount = RubikHelpers.getTextReplaced(myEditText, ",", "").replace(currency, "");
                        if (payType != null) {
                            payType.getPayChannelFlag();
                            String channelCode = payType.getChannelCode();
                            EventMG.getInstance().logEvent("toLogin", "deposit", "click", "amount:" + amount + ", channel:" + channelCode, null);
                            isAllow = validateAmount(channelCode);
                        } else {
                            showErrorView(true);
                            EventMG.getInstance().logEvent("toLogin", "deposit", "click", "amount:" + amount + ", channel:is null", null);
                        }
                    }

                    if (!isAllow) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }

                    String channelCode = payType != null ? payType.getChannelCode() : "is null";
                    EventMG.getInstance().logEvent("toLogin", "deposit", "click", "india deposit login, amount:" + RubikHelpers.getTextReplaced(binding.edtAmount, ",", "").replace(currency, "") + ", channel:" + channelCode, null);

                    Bundle param = new Bundle();
                    param.putString("depositAction", "depositAction");
                    intentToLoginOrRegisterForResult(param, 294);
                } else if (id == R.id.linear_arrow) {
                    // A rotation of 0 means collapsed. Expanding copies the rest of fullList into
                    // displayList and reports only the added rows. Example: 3 shown out of 7
                    // inserts 4 rows starting at position 3.
                    if (binding.ivCloseList.getRotation() == 0) {
                        binding.tvClose.setText(this.getResources().getString(com.brilaria.widget.R.string.tv_close));
                        binding.ivCloseList.setRotation(180);

                        if (displayList.size() < fullList.size()) {
                            int startPosition = displayList.size();
                            int count = fullList.size();

                            displayList.clear();
                            displayList.addAll(fullList);

                            listAdapter.notifyItemRangeInserted(startPosition, count - startPosition);
                        }
                    } else {
                        binding.tvClose.setText(this.getResources().getString(R.string.tv_view_all));
                        binding.ivCloseList.setRotation(0);

                        int currentSize = displayList.size();
                        // Collapsing happens only when every entry is shown and there are more
                        // than 3. Example: 7 shown keeps the first 3 and reports 4 rows removed
                        // from position 3.
                        if (currentSize > 3 && fullList.size() == currentSize) {
                            displayList.clear();
                            displayList.addAll(fullList.subList(0, 3)); // only first 3

                            listAdapter.notifyItemRangeRemoved(3, currentSize - 3);
                        }
                    }
                }

            } else {
                if (ButtonClickTools.isFastDoubleClick(R.id.view_clear)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Clearing the field also resets the hint, removes the preset selection and hides
                // the clear button.
                binding.edtAmount.setText("");
                binding.viewAmountValue.setHint(this.getResources().getString(R.string.tv_amount));
                depositItemAdapter.setSelectedPosition(-1);
                binding.viewClear.setVisibility(View.GONE);
            }

        } else {
            // The overlay is removed first, so onHandleOnBackPressed goes past the overlay step
            // and can close the page.
            cancelLoading();

            backSource = "app_back";
            onHandleOnBackPressed();
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Starts the order for the selected pay type.
     *
     * @param payFlag    "1" asks the server for the pay channel first
     * @param selectedChannelCode         Channel code
     * @param retryOrder Retry or not
     */
    @Override
    public final void onCancellableWithdrawListResult(String payFlag, String selectedChannelCode, boolean retryOrder) {
        // A retry makes an order at once with an empty first argument and a fixed pay channel
        // string, without asking for a channel.
        if (retryOrder) {
            String payChannel = "paytm";
            createOrder("", payChannel, true);
            return;
        }
        String payChannelFlag = payFlag;
        String channelCode = selectedChannelCode;
        // Flag "1" asks the server for the pay channel first ($5: a channel to open asks for the
        // mobile first, any other makes the order).
        if ("1".equals(payChannelFlag)) {
            if (depositPresenter == null) {
                depositPresenter = new UIViewTopUpDataPresenter();
            }
            if (payType != null) {
                showLoading();
                String code = payType.getChannelCode();
                EventMG.getInstance().logEvent("req_pay_channel", "deposit", "request", null, null);
                depositPresenter.reqPayChannel(code, new DepositEgyptActivity$5(this));
            }
        } else {
            String payChannel = "";
            if (payType != null) {
                payChannel = payType.getPayChannel();
            }
            createOrder(channelCode, payChannel, false);
        }

    }

    public final void createOrder(String payChannelFlag, String payChannel, boolean retryOrder) {
        // Kept so the order response passes the same retry flag to startPayment.
        this.retryOrder = retryOrder;
        MyEditText myEditText = binding.edtAmount;
        String amount = RubikHelpers.getTextReplaced(myEditText, ",", "").replace(currency, "");

        // Commas are removed again, so nAmount has none whatever getTextReplaced returned.
        final String nAmount = amount.replaceAll(",", "");
        showLoading();
        String channelCode = "";
        if (payType != null) {
            channelCode = payType.getChannelCode();
        }

        EventMG.getInstance().logEvent("create_order", "deposit", "request", "amount:" + nAmount + ", channel:" + payChannel + ", channel code:" + channelCode, null);
        // Saved so the response can log it and use it when the server sends no amount.
        amountText = nAmount;

        // Any earlier timer is cancelled, so only the newest order has a fallback waiting.
        if (orderTimer != null) {
            orderTimer.cancel();
        }
        // If no response arrives within 10 seconds, the loading overlay is hidden and the deposit
        // error shown ($16). The request itself is not cancelled.
        orderTimer = new DepositEgyptActivity$16(this);

        orderTimer.start();

        String requestType = this.requestType;

        // The inherited presenter field is created on first use. This activity is both its view
        // and its result callback, so the order comes back to onDataResultSuccess or
        // onDataResultFailure.
        if (presenter == null) {
            presenter = new UIViewTopUpDataPresenter(this);
            presenter.setExceptionInterface(this);
        }
        presenter.CreateEGPOrder(nAmount, "", requestType, payChannelFlag, payChannel, this);
    }

    /**
     * Handles the results of order creation, order status, balance and first deposit requests.
     *
     * @param result
     */
    @Override
    public final void onDataResultSuccess(Object result) {
        // Results that arrive after the page is closing are dropped, and any earlier amount error
        // is hidden.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        binding.tvErrorMsg.setVisibility(View.GONE);
        if (result instanceof RechargeCreateOrderBean) {

            //Cancel timeout listener
            if (orderTimer != null) {
                // The order response arrived, so the 10 second fallback must not hide the overlay
                // on its own.
                orderTimer.cancel();
            }

            // The response becomes the current order, and traceInfo is rebuilt from it for the
            // payment callback logs.
            orderBean = (RechargeCreateOrderBean) result;
            String openType = orderBean.getOpenType();

            String channelCode = "";
            if (payType != null) {
                channelCode = payType.getChannelCode();
            }
            traceInfo = "order no:" + orderBean.getOrderid() + ",channel code:" + channelCode + ",pay channel:" + orderBean.getChannel();
            EventMG.getInstance().logEvent("create_order", "deposit", "response", "amount:" + amountText + ",channel:" + orderBean.getChannel() + ",order no:" + orderBean.getOrderid(), null);

            // Set true before payment starts; the first status answer for the order sets it back
            // to false.
            orderBean.setFirstCall(true);
            // The trade model copies the order's payment fields one by one, so a field the server
            // adds is not passed on unless it is copied here as well.
            PTMTradeInfoModel model = new PTMTradeInfoModel();
            model.orderId = orderBean.getOrderid();
            model.mid = orderBean.getMid();
            model.txnToken = orderBean.getTxnToken();
            model.apiUrl = orderBean.getApiurl();
            model.param = orderBean.getParam();
            model.callbackUrl = orderBean.getCallbackurl();
            model.channel = orderBean.getChannel();
            model.webUrl = orderBean.getWebUrl();
            model.webFlag = orderBean.getWebFlag();
            model.defaultMin = orderBean.getDefaultMin();
            model.mobile = orderBean.getMobile();
            model.account = orderBean.getBankNum();
            RechargeCreateOrderBean.PayUData payUParam = orderBean.getPayUParam();
            if (payUParam != null) {
                payUParam.getKey();
                payUParam.getMerchantId();
                payUParam.getMerchantSecretKey();
                payUParam.getAmount();
                payUParam.isProduction();
                payUParam.getProductInfo();
                payUParam.getTransactionId();
                payUParam.getFirstName();
                payUParam.getSurl();
                payUParam.getFurl();
                payUParam.getSalt();
                payUParam.getEmail();
                payUParam.getPhone();
                payUParam.getHashCode();
                model.enablePayU();
            }

            model.amount = orderBean.getAmount();

            // When the server sends no amount, the typed amount without commas or currency is used
            // for both the model and the order. Example: "1,200" gives "1200". With no typed
            // amount either, the input is marked red and payment does not start.
            if (TextUtils.isEmpty(orderBean.getAmount())) {
                if (TextUtils.isEmpty(amountText)) {
                    cancelLoading();
                    binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
                    scrollToAmountInput();
                    PopupWindowDialogTools.showToastWindow(this, binding.edtAmount, getResources().getString(R.string.tv_alert_enter_amount), 1);
                    return;
                }
                String requestAmount = amountText.replace(",", "").replace(currency, "");
                model.amount = requestAmount;
                orderBean.setAmount(requestAmount);
            }

            RubikNotificationManager.getInstance().setPendingShow(true);

            String channel = orderBean.getChannel();
            boolean isRetry = retryOrder;

            EventMG.getInstance().onEvent(this, "deposit_back_success");
            channelName = channel;

            // The overlay is removed 1000 ms after payment starts, on layoutContainer's queue.
            binding.layoutContainer.postDelayed(() -> cancelLoading(), 1000);

            // openType and the channel decide how the trade object goes on; it answers through
            // onOpenUrl, onOpenSelfPage or the onPay* callbacks.
            depositTrade.startPayment(openType, channel, model, isRetry);

            EventMG.getInstance().logEvent("order_time_status", "deposit", "request", "order id:" + model.orderId, null);
            topUpPresenter.reqOrderTimeStatus(model.orderId, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object result) {
                    if (result instanceof OrderTimeStatus) {
                        OrderTimeStatus orderStatus = (OrderTimeStatus) result;
                        // The total time is multiplied by 1000 and stored as text under
                        // "order_time". Example: 900 is stored as "900000".
                        SharePTools.putValue(String.valueOf(orderStatus.getTotalTime() * 1000), "order_time");
                        EventMG.getInstance().logEvent("time_status", "deposit", "response", "time_status:" + orderStatus.getTimeStatus(), null);
                    }
                }

                @Override
                public void onDataResultFailure(Object result) {
                }
            });
            return;
        }
        if (result instanceof RechargeOrderDetailBean) {
            // Code 900002 is posted on EventBus for every order detail, before the status is read.
            EventBus.getDefault().post(new EventControllerMessage(900002));
            RechargeOrderDetailBean resValue = (RechargeOrderDetailBean) result;
            if (resValue != null) {
                EventMG.getInstance().logEvent("back_check_order", "deposit", "response", "" + resValue.getOrderNo(), null);
                String orderStatus = String.valueOf(resValue.getCode());
                // "0" means success. Any code other than "1", "3" or "4" is a failure. "1", "3"
                // and "4" show the pending panel.
                if ("0".equals(orderStatus)) {
                    //success
                    cancelLoading();
                    String firstDeposit = SharePTools.getValue("", "first_deposit");
                    String userInfo = RubikHelpers.prependUserId("", new StringBuilder());

                    // The first-deposit check is skipped only when the stored value equals the
                    // string that prependUserId builds for the current user. An empty stored value
                    // always leads to a check.
                    if (TextUtils.isEmpty(firstDeposit) || !userInfo.equals(firstDeposit)) {
                        new Handler().post(() -> {
                            EventMG.getInstance().logEvent("check_first_deposit", "deposit", "request", null, null);
                            // The signed-in user's params and the order, as the other screens ask it.
                            HashMap paramsMap = RubikApp.instance.buildDeviceParams();
                            // The request uses the device params plus the user id and order
                            // number, and its answer returns as a CheckFirstOrderBean.
                            paramsMap.put("userId", "" + UserInfoManager.getInstance().getUserInfo().getUserId());
                            paramsMap.put("orderNo", resValue.getOrderNo());
                            userPresenter.checkFirstDeposit(paramsMap);
                        });
                    }

                    Bundle param = new Bundle();
                    // The last known balance goes to the success page and is then cleared.
                    // getBalance asks again, and the answer arrives as a BalanceBean.
                    param.putString("balance", this.balance);
                    param.putSerializable("obj", resValue);
                    param.putString("orderStatus", orderStatus);
                    startActivity(DepositSuccessActivity.class, param);
                    setProblemViewVisible(false, true);
                    this.balance = "";

                    HashMap map = RubikApp.instance.buildDeviceParams();
                    map.put("source", "email");
                    userPresenter.getBalance(map);

                } else if (!"1".equals(orderStatus) && !"4".equals(orderStatus) && !"3".equals(orderStatus)) {
                    //failed
                    cancelLoading();
                    Bundle params = new Bundle();
                    params.putString("fail", resValue.getMessage());
                    params.putString("orderStatus", orderStatus);
                    params.putSerializable("obj", resValue);
                    startActivity(DepositFailedNewActivity.class, params);
                    setProblemViewVisible(false, true);
                } else {
                    EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadStart", "problem_page, order_status:" + orderStatus, null);
                    // The stub can be inflated only once, so it is inflated only when no panel
                    // exists or the stub has not been inflated yet.
                    if (this.problemView == null || !this.binding.viewProblem.isInflated()) {
                        ViewStub viewStub = this.binding.viewProblem.getViewStub();
                        if (viewStub != null) {
                            this.problemView = viewStub.inflate();
                        }
                    }

                    // With no panel view the overlay is removed and only a log line is written.
                    if (this.problemView == null) {
                        cancelLoading();
                        EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page failed,view is null, order_status:" + orderStatus, null);
                    } else {
                        setProblemViewVisible(true, false);
                        Button goTo = (Button) problemView.findViewById(R.id.view_go_to_trade);
                        Button repayView = (Button) problemView.findViewById(R.id.view_Repaysubmit);
                        TextView processing_des = (TextView) this.problemView.findViewById(R.id.tv_processing_des);
                        String desStr = getAppSource().getString(R.string.tv_payment_with_in_min);
                        // The text "1~5" inside the description is drawn in the accent color.
                        String reStr = "1~5";
                        FormatStringTools.setSpannable(desStr, reStr, getAppSource().getColor(R.color.color_E35728), processing_des);

                        goTo.setOnClickListener(new DepositEgyptActivity$17(this));
                        repayView.setOnClickListener(view -> {
                            // Retrying hides the panel at once and checks again without
                            // isBusiness, so a repeat check of the same order is not dropped.
                            setProblemViewVisible(false, false);

                            showLoading();
                            checkOrderStatus(null, false);
                        });
                        initViewTouch(new View[]{goTo, repayView});
                        cancelLoading();

                        EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page, order_status:" + orderStatus, null);

                    }

                }

                if (this.orderBean != null) {
                    // Every status answer that carries an order detail marks the current order as
                    // already called.
                    this.orderBean.setFirstCall(false);
                }
            } else {
                EventMG.getInstance().logEvent("back_check_order", "deposit", "response", "back_obj_is_null", null);

            }
            return;
        }
        if (result instanceof BalanceBean) {
            // The balance is cached, its total is formatted into this.balance, and a task is
            // posted to run 500 ms later.
            BalanceBean balanceInfo = (BalanceBean) result;
            EventMG.getInstance().logEvent("real_account_balance", "deposit", "response", "real account balance:" + balanceInfo.getBalance() + ", total:" + balanceInfo.getTotalAmount(), null);
            TmpCache.getInstance().setBalance(balanceInfo);
            this.balance = balanceInfo.getTotalAmount();
            this.balance = FormatStringTools.decimalFormat(this.balance).toString();
            Handler handler = new Handler();
            handler.postDelayed(new DepositEgyptActivity$9(this), 500);
            return;
        }
        if (result instanceof CheckFirstOrderBean) {
            CheckFirstOrderBean firstOrderBean = (CheckFirstOrderBean) result;
            firstOrderBean.getIsFirst();
            // "1" means this was the user's first deposit. It is tracked once and the user id is
            // stored, so later successes skip the check.
            if ("1".equals(firstOrderBean.getIsFirst())) {
                EventMG.getInstance().trackFirstDeposit();
                EventMG.getInstance().logEvent("first_deposit", "deposit", "response", null, null);
                SharePTools.putValue("" + UserInfoManager.getInstance().getUserInfo().getUserId(), "first_deposit");
            }
        }

    }

    /**
     * Handles failed presenter requests.
     *
     * @param result
     */
    @Override
    public final void onDataResultFailure(Object result) {
        // Any failure removes the overlay and stops the order timer, so its fallback does not fire
        // as well.
        if (isDestroyed() || isFinishing()) return;
        cancelLoading();

        if (orderTimer != null) {
            orderTimer.cancel();
        }

        if (result instanceof Throwable) {
            ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_deposit_error));
        } else if (result instanceof String) {
            String errorMsg = (String) result;
            // Both prefixes are 14 characters long, and the message keeps what follows them.
            // Example: "errorCode:9001Limit reached" becomes "Limit reached". Other strings are
            // shown unchanged after the failure text.
            if (errorMsg.contains("errorCode:9000")) {
                if (errorMsg.length() > 14) {
                    errorMsg = errorMsg.substring(14);
                }
                EventMG.getInstance().logEvent("back_check_order", "deposit", "response", "failed:" + errorMsg, null);
            } else if (errorMsg.contains("errorCode:9001")) {
                if (errorMsg.length() > 14) {
                    errorMsg = errorMsg.substring(14);
                }
                EventMG.getInstance().logEvent("create_order", "deposit", "response", "failed:" + errorMsg, null);
            }
            ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_error_deposit_failure) + errorMsg);
        } else if (result instanceof RechargeCreateOrderBean) {
            // A limit answer shows a dialog. A maximum is preferred over a minimum, and with
            // neither the general deposit error is shown.
            RechargeCreateOrderBean limitBean = (RechargeCreateOrderBean) result;
            String maxHintStr = limitBean.getMaxAmount();
            String minHintStr = limitBean.getMinAmount();
            String currentName = "";
            if (payType != null) {
                currentName = payType.getShowName();
            }

            String showStr = getResources().getString(R.string.tv_deposit_error);
            if (!TextUtils.isEmpty(maxHintStr)) {
                showStr = String.format(getResources().getString(R.string.tv_deposit_max_range_change_s), currentName, currency, maxHintStr);
            } else if (!TextUtils.isEmpty(minHintStr)) {
                showStr = String.format(getResources().getString(R.string.tv_deposit_min_range_change_s), currentName, currency, minHintStr);
            }

            DepositAmountRangeDialog dialog = new DepositAmountRangeDialog(this);
            dialog.setContent(showStr);
            dialog.setOnDepositLimitCallBack(new DepositEgyptActivity$20(this, dialog));
            dialog.showDialog();


            if (payType != null) {
                EventMG.getInstance().logEvent("deposit_amount_limit_popup", "deposit_amount_limit_popup", "loadComplete", ",channel:" + payType.getChannelCode() + ",content:" + showStr, null);
            }
        }

    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        // onNewIntent runs before onResume, so a return from the browser through an intent is
        // handled here and the flag is cleared before onResume can show the success hint.
        super.onNewIntent(newIntent);
        if (returnedFromWeb) {
            cancelLoading();
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", traceInfo + ", onNewIntent", null);

            RTDSdkUtils.getInstance().trackWebBack();
        }

        returnedFromWeb = false;
        // Links that start with the given prefix go to handleDeepLink.
        handleDeepLink(newIntent, "rd://rb.w.in.call?isdeposit=");
    }


    @Override
    public final void onResume() {
        super.onResume();
        // back from the browser payment page
        if (returnedFromWeb) {
            showDepositSuccessHint();
            cancelLoading();
            returnedFromWeb = false;
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", traceInfo, null);
            RTDSdkUtils.getInstance().trackWebBack();
        }
        if (depositItemAdapter != null) {
            // A typed amount re-selects its matching preset. An empty field selects position 0 and
            // refills the field from selectedAmount.
            if (binding.edtAmount.getText().length() != 0) {
                depositItemAdapter.setSelectedAmount(binding.edtAmount.getText().toString());
            } else {
                depositItemAdapter.setSelectedPosition(0);
                if (selectedAmount != null) {
                    binding.edtAmount.setText(selectedAmount.getAmount());
                }
            }
        }
    }

    /**
     * Checks the entered amount against the pay type's limits and shows an alert when it is out of range.
     */
    public final boolean validateAmount(String channelCode) {
        String amount = RubikHelpers.getTextReplaced(binding.edtAmount, ",", "").replace(currency, "");
        // The defaults differ from the row click check: here an empty minimum counts as 100, not
        // 0, and an empty maximum as 100000.
        double max = 100000, min = 100, payAmount;
        String spinnerName = "", payChannelCode = "";
        if (amount != null && !"".equals(amount)) {
            // Decimals are padded for display only; the string checked below is unchanged.
            // Example: "50." becomes "50.00" and "50.5" becomes "50.50". The rewrite fires the
            // TextWatcher.
            if (amount.endsWith(".")) {
                binding.edtAmount.setText(amount + "00");
            } else {
                String[] aaa = amount.split("\\.");
                if (aaa.length > 1) {
                    if (aaa[1].length() == 0) {
                        binding.edtAmount.setText(amount + "00");
                    } else if (aaa[1].length() == 1) {
                        binding.edtAmount.setText(amount + "0");
                    } else {
                        binding.edtAmount.setText(amount);
                    }
                }
            }

            try {
                if (payType != null) {
                    String maxStr = payType.getMaxAmount();
                    String minStr = payType.getMinAmount();
                    spinnerName = payType.getShowName();
                    payChannelCode = payType.getChannelCode();

                    if (!TextUtils.isEmpty(maxStr)) {
                        max = Double.parseDouble(maxStr);
                    }
                    if (!TextUtils.isEmpty(minStr)) {
                        min = Double.parseDouble(minStr);
                    }
                }
                payAmount = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                // an unreadable limit or amount fails the check
                binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(this.getResources().getString(R.string.tv_alert_enter_amount));
                scrollToAmountInput();
                return false;
            }

            // The maximum is checked before the minimum. Example: min "200" and typed "150" shows
            // the minimum alert and returns false.
            if (payAmount > max) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                String limit = FormatStringTools.decimalFormat2("" + max).toString();
                binding.tvErrorMsg.setText(String.format(getAppSource().getString(R.string.tv_deposit_max_alert_india), spinnerName, currency, limit));

                EventMG.getInstance().logEvent("deposit_parameter", "deposit", "click", "amount:" + amount + ", channel:" + payChannelCode + ",reason:" + "max limit " + limit, null);
            } else if (payAmount < min) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                String limit = FormatStringTools.decimalFormat2("" + min).toString();
                binding.tvErrorMsg.setText(String.format(getAppSource().getString(R.string.tv_deposit_min_alert_india), spinnerName, currency, limit));

                EventMG.getInstance().logEvent("deposit_parameter", "deposit", "click", "amount:" + amount + ", channel:" + payChannelCode + ",reason:" + "min limit " + limit, null);
            } else {
                return true;
            }

            // Both limit failures share this step: the input is marked red and scrolled into view.
            binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            scrollToAmountInput();
            return false;

        } else {
            // An empty amount marks the input red and shows the enter-amount alert.
            binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(this.getResources().getString(R.string.tv_alert_enter_amount));
            scrollToAmountInput();

            EventMG.getInstance().logEvent("deposit_parameter", "deposit", "click", "channel:" + channelCode + ",reason:" + "amount is null", null);
            return false;
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void updateView(EventControllerMessage message) {
        // Messages are ignored while the page is closing. Each code below takes a different
        // action.
        if (!this.isDestroyed() && !this.isFinishing()) {
            if (message.getEventCode() == 1 && message.getData() instanceof RechargeAmountBean.AmountBean) {
                selectedAmount = (RechargeAmountBean.AmountBean) message.getData();
            } else if (message.getEventCode() == 2000) {
                checkOrderStatus(null, false);
            } else if (message.getEventCode() == 5000) {
                // Code 5000 reloads the amount limits and amount list through topUpPresenter.
                topUpPresenter.AmountLimitationAndTopUpAmountList();
            } else if (message.getEventCode() == 3000) {
                if (binding.edtAmount.getText().toString().equals("")) {
                    binding.viewClear.setVisibility(View.GONE);
                }
            } else if (message.getEventCode() == 3001) {
                String amount = (String) message.getData();
                // When FormatStringTools.type returns 1, the text goes through Integer.parseInt,
                // so "0500" reaches the adapter as "500". Other text is passed unchanged.
                int type = FormatStringTools.type(amount);
                if (type == 1) {
                    int num = Integer.parseInt(amount);
                    depositItemAdapter.setSelectedAmount("" + num);
                } else {
                    depositItemAdapter.setSelectedAmount(amount);
                }
            } else if (message.getEventCode() == 2006) {
                String money = (String) message.getData();
                if (TextUtils.isEmpty(money)) {
                    depositItemAdapter.setSelectedPosition(-1);
                } else {
                    boolean found = false;
                    for (int i = 0; i < depositItemAdapter.getData().size(); i++) {
                        RechargeAmountBean.AmountBean bean = (RechargeAmountBean.AmountBean) depositItemAdapter.getItem(i);
                        // Amounts are compared as numbers, so "100" matches a preset "100.00".
                        // Presets marked isUnClick are never selected, and no match clears the
                        // selection.
                        if (!TextUtils.isEmpty(bean.getAmount()) && Double.parseDouble(bean.getAmount()) == Double.parseDouble(money) && !bean.isUnClick) {
                            depositItemAdapter.setSelectedPosition(i);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        depositItemAdapter.setSelectedPosition(-1);
                    }
                }
            } else if (message.getEventCode() == 300007) {
                // Channels whose auto result flag is "1" ask the server for the status. Others
                // parse the status carried in the message.
                if (payType != null && "1".equals(payType.getAutoResultPageFlag())) {
                    checkOrderStatus(null, false);
                    return;
                }

                parseOrderStatus(message.getData().toString());
            } else if (message.getEventCode() == 900001) {
                Object obj = message.getData();
                if (obj instanceof RechargeCreateOrderBean) {
                    // The message may carry an order, which then becomes the current one before
                    // the check.
                    orderBean = (RechargeCreateOrderBean) obj;
                }
                checkOrderStatus(null, false);
            }

        }
    }

    @Override
    public final void onHandleOnBackPressed() {
        if (problemView != null && problemView.getVisibility() == View.VISIBLE) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            problemView.setVisibility(View.GONE);
            return;
        }
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
            return;
        }
        EventMG.getInstance().logEvent("back", "deposit", "click", backSource, null);
        finish();
    }

    @Override
    public final void onOpenSelfPage(PTMTradeInfoModel obj) {
        // The wallet page gets the trade model and opens only when a channel is chosen; its result
        // returns through resultLauncher.
        if (obj instanceof PTMTradeInfoModel) {
            PTMTradeInfoModel tradeInfo = obj;
            if (payType != null) {
                payType.getChannelCode();
                Intent intent = new Intent(this, DepositEgptWalletActivity.class);
                intent.putExtra("obj", tradeInfo);
                resultLauncher.launch(intent);
            }
        }
    }

    @Override
    public final void onOpenUrl(String paymentUrl, String callBackUrl, String orderId, String channel) {
        String openUrlType = "";
        if (orderBean != null) {
            openUrlType = orderBean.getOpenUrlType();
        }

        String orderType = "";
        if (payType != null) {
            orderType = payType.getChannelCode();
        }

        // An empty URL shows the deposit error and opens nothing.
        if (TextUtils.isEmpty(paymentUrl)) {
            cancelLoading();
            ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_deposit_error));

            EventMG.getInstance().logEvent("deposit", "deposit", "click", "url empty", null);
            return;
        }
        // "OUT_SIDE" opens a browser tab and sets returnedFromWeb for onResume or onNewIntent. Any
        // other type opens the in-app web page with request code 148.
        if ("OUT_SIDE".equals(openUrlType)) {
            //outside the page
            returnedFromWeb = true;
            if (browserUtils == null) {
                browserUtils = new BrowserOpenUtils();
            }
            browserUtils.openCustomTab(this, paymentUrl);
            EventMG.getInstance().logEvent("pay_url", "pay_web", "loadStart", traceInfo + ",url:" + paymentUrl, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("web_load_type", "web_get");
            bundle.putString("url", paymentUrl);
            bundle.putString("title", "Deposit");
            bundle.putString("deposit_channel_type", "Dokypay");
            bundle.putString("deposit_order_id", orderId);
            bundle.putString("myepay_call_back_url", callBackUrl);
            bundle.putString("deposit_web_channel_code", orderType);
            bundle.putString("deposit_channel", channelName);
            startActivityForResult(WVComActivity.class, bundle, 148);

        }
    }

    @Override
    public final void onDepositError(String channel, String error) {
    }

    @Override
    public final void onDepositCancel(String channel) {
        String orderId = "";
        String payChannel = "";
        if (orderBean != null) {
            orderId = orderBean.getOrderid();
            payChannel = orderBean.getChannel();
        }
        EventMG.getInstance().logEvent("sdkpay_error", "deposit", "response", "id:" + orderId + ",channel:" + payChannel + "," + channel, null);
    }

    @Override
    public final void onPaymentVerify(String result) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The timer is cancelled so its fallback cannot touch views after they are gone.
        if (orderTimer != null) {
            orderTimer.cancel();
        }
        if (lottieLoadingView != null) {
            lottieLoadingView.clearAnimation();
            lottieLoadingView = null;
        }
        //Reset payment status
        resetDepositState();
        // Pairs with the registration in initData, so EventBus no longer sends messages to this
        // closed page.
        EventBus.getDefault().unregister(this);

        // Clears the callback field on the singleton, so it no longer points at this activity.
        PayTmViewCallBackUtils.getInstance().viewCallBack = null;
    }

    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent event) {
        // On a touch down, the keyboard is hidden and the amount input loses focus when
        // isShouldHideInput says the touch is outside the focused view. Other touch actions go to
        // the window first and then to onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    binding.edtAmount.clearFocus();
                }
            }
            return super.coverDispatchTouchEvent(event);
        } else {
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
        }
        return onTouchEvent(event);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive while the page is being torn down or has no binding are ignored.
        if (isActivityIsRecycling()) {
            return;
        }
        if (binding == null) {
            return;
        }
        // Code 257 shows the overlay and checks the current order without isBusiness. Codes 146,
        // 148 and 150 with their matching result codes only log.
        if (requestCode == 257) {
            showLoading();
            if (data != null) {
                data.getStringExtra("nativeSdkForMerchantMessage");
                data.getStringExtra("response");
            }
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", traceInfo, null);
            checkOrderStatus(null, false);

        } else if (requestCode == 146 && resultCode == 147) {
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", traceInfo, null);
        } else if (requestCode == 148 && resultCode == 149) {
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", traceInfo, null);
        } else if (requestCode == 150 && resultCode == 151) {
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", traceInfo, null);
        } else if ((requestCode == 294 || requestCode == 295) && resultCode == RESULT_OK) { //login and register are completed
            proceedByLoginState();
            if (payType != null && "0".equals(payType.getIsSupplementary())) {
                openMobileDeposit(payType.getPayChannel());
                return;
            }
            MyEditText myEditText = binding.edtAmount;
            String amount = RubikHelpers.getTextReplaced(myEditText, ",", "").replace(currency, "");

            EventMG.getInstance().logEvent("deposit_request", "deposit", "request", payType != null ? "amount:" + amount + ", channel:" + payType.getChannelCode() : "amount:" + amount + ", channel:is null", null);
            String payChannelFlag = "";
            String channelCode = "";
            if (payType != null) {
                payChannelFlag = payType.getPayChannelFlag();
                channelCode = payType.getChannelCode();
            }
            showLoading();
            if (requestCode == 295) {
                onCancellableWithdrawListResult(payChannelFlag, channelCode, true);
            } else {
                onCancellableWithdrawListResult(payChannelFlag, channelCode, false);
            }
        }
    }

    /**
     * Holds one row's views. Both row layouts use the id top_title_bonus for the title, so one
     * holder fits both.
     */
    static class BonusViewHolder {
        public FrameLayout deposit_item_ll;
        TextView top_deposit_line, detail_info, title, tv_tip_info;
        ImageView imgView_right;

        public BonusViewHolder(View view) {
            top_deposit_line = view.findViewById(R.id.top_deposit_line);

            title = view.findViewById(R.id.top_title_bonus);
            tv_tip_info = view.findViewById(R.id.tv_tip_info);
            detail_info = view.findViewById(R.id.detail_info);
            imgView_right = view.findViewById(R.id.imgView_right);
            deposit_item_ll = view.findViewById(R.id.deposit_item_ll);

        }
    }

}
