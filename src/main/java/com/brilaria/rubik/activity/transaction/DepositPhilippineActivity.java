/*
 * Runs a deposit screen. It loads payment channels and preset amounts, lets the user pick a
 * channel and type or tap an amount, and checks that amount against deposit limits. It then
 * creates an order, opens a result screen for it, and later queries the order status to choose a
 * success, processing, inline problem or failure outcome. Responses from topUpPresenter and
 * userPresenter arrive in this activity's onDataResultSuccess and onDataResultFailure, which
 * branch on the type of the returned object. EventBus messages handled in updateView carry
 * amount-field changes and requests to re-check the order. Fields such as channelList,
 * createdOrder, inputAmount, restrictions and balance carry state from one step to the next, and
 * checkOrderStatus does nothing until createdOrder is set.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.result.DepositFailedActivity;
import com.brilaria.rubik.activity.transaction.result.DepositPhpResultActivity;
import com.brilaria.rubik.activity.transaction.result.DepositProcessingActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.adapter.DepositItemAdapter;
import com.brilaria.rubik.adapter.DepositPhilippineChannelAdapter;
import com.brilaria.rubik.bean.DepositChannelBean;
import com.brilaria.rubik.databinding.ActivityDepositPhilippineBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.MoneyTextWatcher;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback target for its own presenters and as the click listener for the buttons
 * wired in initView, so presenter results and button taps all enter through this class's
 * overridden methods.
 */
public class DepositPhilippineActivity extends ExpandBaseDepositActivity implements CommonDataResultCallback, View.OnClickListener {

    /**
     * Assigned in initView from baseBinding. Almost every method below dereferences it without a
     * null check, so initView has to run before any of them.
     */
    public ActivityDepositPhilippineBinding binding;
    /**
     * Created lazily by whichever of loadChannels or loadAmounts runs first. It is built without
     * this activity, so its results arrive only through the anonymous callbacks passed to each
     * request.
     */
    public UIViewTopUpDataPresenter channelPresenter; // 获取渠道以及渠道金额
    /**
     * Built with this activity as its target. Order creation, status and first-order responses are
     * handled by type in onDataResultSuccess, and failures are handled in onDataResultFailure.
     */
    public UIViewTopUpDataPresenter topUpPresenter;   // 充值接口
    /**
     * Stays null until the view stub is inflated, which happens the first time a processing status
     * arrives on an order's first status check; setProblemViewVisible ignores calls while it is
     * null.
     */
    public View problemView;
    public DepositPhilippineChannelAdapter channelAdapter; // 渠道地址列表
    public DepositItemAdapter amountAdapter;   // 金额列表
    /**
     * Starts as an empty AmountBean created in initData. It is replaced by the first preset in
     * selectFirstAmount or by the data of an EventBus message with code 1.
     */
    public RechargeAmountBean.AmountBean selectedAmount; // 最终选中的金额
    public String currency;
    /**
     * Holds the normalized amount, stored by validateAmount and by createOrder. It is the fallback
     * when an order response carries no amount.
     */
    public String inputAmount;
    /**
     * Holds the formatted balance from the latest BalanceBean response. It is handed to the
     * success screen and then reset to "" before a fresh balance request.
     */
    public String balance;
    /**
     * Holds the latest order response. checkOrderStatus returns early while it is null. Its
     * firstCall flag is set to true on creation and to false after each status result, and that
     * flag chooses between the inline problem view and the processing screen.
     */
    public RechargeCreateOrderBean createdOrder; // 下单接口响应的数据
    /**
     * Sent unchanged with every CreateOrderPhp call.
     */
    public final String payMode = "02"; // 充值方式
    /**
     * Holds one flat list for the channel grid: header rows with item type 0 and channel rows with
     * item type 1. It is cleared and rebuilt on every successful channel load. The selection lives
     * in each row's select flag rather than in a separate index.
     */
    public final ArrayList<DepositChannelBean> channelList = new ArrayList<>();
    public UserPresenter userPresenter;
    /**
     * Stays null until getDepositMin answers, or until its failure copies the cached value, which
     * may itself be null. While it is null, validateAmount falls back to a range of 150 to 5000.
     */
    public TransactionRestrictionsBean restrictions;

    /**
     * 退出来源(phone_back：用户未完成交易，点击手机返回键退出；app_back：用户未完成交易，点击app返回上个页面
     */
    public String backSource = "phone_back";

    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_philippine;
    }

    /**
     * Sets the screen up in a fixed order: EventBus registration, presenters, view binding,
     * channel and amount loads, the deposit-limit request, login state, and finally the
     * amount-field watchers. Everything sits inside one try block, so an exception at any step
     * skips the remaining steps and is discarded.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        try {
            EventMG.getInstance().trackEvent(this, "deposit_open");
            EventMG.getInstance().logEvent("deposit", "deposit", "loadStart", null, null);
            // Pairs with the unregister call in onDestroy. updateView receives messages only after
            // this line has run.
            EventBus.getDefault().register(this);
            userPresenter = new UserPresenter(this);
            userPresenter.setBaseExceptionInterface(this);
            topUpPresenter = new UIViewTopUpDataPresenter(this);
            topUpPresenter.setExceptionInterface(this);
            // Must come before the binding calls below, because initView is what assigns binding.
            initView();
            binding.viewBack.viewTitleText.setText(getResources().getString(R.string.tv_deposit_low));
            binding.viewAmountType.setText(getResources().getString(R.string.tv_withdrawal_philippines_unit));
            binding.linearProblemInfo.setVisibility(View.GONE);
            binding.layoutInne.setVisibility(View.VISIBLE);
            initChannelView();
            loadChannels();
            RechargeAmountBean obj = new RechargeAmountBean();
            selectedAmount = obj.new AmountBean();
            // 初始化一个GridView的适配器
            amountAdapter = new DepositItemAdapter(this);
            binding.viewTopUpList.setAdapter(amountAdapter); // 绑定适配器到GridView
            binding.viewTopUpList.setVisibility(View.GONE);

            binding.viewTopUpList.setOnItemClickListener(new AmountItemClickListener(this));

            // Shows the cached presets first, so the grid has content before loadAmounts answers;
            // a successful loadAmounts then replaces them. The text that selectFirstAmount writes
            // here goes in before initEditText adds the watchers, so it posts no 2006 event.
            loadLocalAmount();
            loadAmounts();
            // 获取充值限额
            new UIViewTopUpDataPresenter().getDepositMin(new CommonDataResultCallback() {
                @Override
                public void onDataResultFailure(Object o) {
                    restrictions = TmpCache.getInstance().transactionRestrictions;
                }

                @Override
                public void onDataResultSuccess(Object o) {
                    if (o instanceof TransactionRestrictionsBean) {
                        restrictions = (TransactionRestrictionsBean) o;
                        TmpCache.getInstance().transactionRestrictions = restrictions;
                    }
                }
            });
            proceedByLoginState();
            // Runs last, so the watchers only see edits made after setup, such as typing,
            // selectFirstAmount on resume, or the padding written by validateAmount.
            initEditText();
        } catch (Exception ignored) {
        }
    }


    /**
     * Wires clicks and touch feedback for the back controls, submit, try, notice OK and login
     * entry. If baseBinding is null it returns before wiring anything, and the callers that read
     * binding afterwards would then fail.
     */
    public final void initView() {
        binding = (ActivityDepositPhilippineBinding) baseBinding;
        if (binding == null) return;
        TmpCache.getInstance().rechargeCheckOrder = null; // 重置检查订单结果
        binding.viewBack.viewBack.setOnClickListener(this);
        binding.viewBack.viewBackText.setOnClickListener(this);
        binding.viewSubmit.setOnClickListener(this);
        binding.viewTry.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.lltDepositNotLogin.setOnClickListener(this);
        // Read once here. The same currency string is later stripped out of amount text in
        // onActivityResult, in the login click branch, and when filling in a missing order amount.
        currency = WidgetManage.getInstance().getCurrency();
        initComboViewTouch(binding.viewBack.viewBackText, binding.viewBack.viewBack);
        initViewTouch(binding.viewSubmit, binding.tvOk, binding.lltDepositNotLogin);
    }

    /**
     * Restricts keys when amounts need translating, then adds two watchers in order:
     * MoneyTextWatcher first, then one that clears the error styling and posts the parsed amount
     * as event 2006. updateView uses that event to highlight a matching preset. The restriction
     * allows only digits plus the decimal separator that DecimalFormatSymbols reports for a Locale
     * built from the BRAZIL constant's language.
     */
    public final void initEditText() {
        if (WidgetManage.getInstance().isNeedTranslateAmount()) {
            DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(new Locale(CountryConstant.BRAZIL.getLanguage()));
            char decimalSeparator = instance.getDecimalSeparator();
            String allowDigits = "0123456789" + decimalSeparator;
            binding.edtAmount.setKeyListener(DigitsKeyListener.getInstance(allowDigits));
        }
        binding.edtAmount.addTextChangedListener(new MoneyTextWatcher(binding.edtAmount));
        binding.edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing after a validation error hides the message and restores the normal field
                // background. Theme 2 gets the light drawable and every other theme gets the
                // default one.
                if (binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
                    binding.tvErrorMsg.setVisibility(View.GONE);
                    if (ThemeManager.getTheme() == 2) {
                        binding.edtAmount.setBackgroundResource(R.drawable.edt_amount_bg_light);
                    } else {
                        binding.edtAmount.setBackgroundResource(R.drawable.bg_edittext);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = s.toString();
                if (!TextUtils.isEmpty(amount)) {
                    amount = FormatStringTools.getParseNumberValue(amount);
                    // A leading separator is rewritten as "0." or "0,", and the cursor moves after
                    // it. The setText call runs these watchers again; on that pass the text starts
                    // with "0", so the rewrite does not repeat, and the nested pass posts its own
                    // 2006 event, so this one is not posted.
                    if (amount.startsWith(".")) {
                        binding.edtAmount.setText("0.");
                        binding.edtAmount.setSelection(2); // 2-3
                        return;
                    } else if (amount.startsWith(",")) {
                        binding.edtAmount.setText("0,");
                        binding.edtAmount.setSelection(2); // 2-3
                        return;
                    }
                }
                // Also posts when the field is empty; updateView then clears the preset highlight.
                // For non-empty text the posted value is the output of getParseNumberValue, not
                // the raw field text.
                EventBus.getDefault().post(new EventControllerMessage<>(2006, amount));
            }
        });

        // This listener is replaced as soon as visibleReloadBtn(true) runs, because that method
        // sets its own retry listener on the same view.
        binding.tvRetry.setOnClickListener(new ActivityClickListener(this, 2));
        initViewTouch(binding.tvRetry);
    }

    /**
     * 初始化渠道view
     */
    public final void initChannelView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //判断是根节点，把它的单位设置为和grid一样，占满一排
                return (channelList.get(position).getItemType() == 0) ? 3 : 1;
            }
        });
        channelAdapter = new DepositPhilippineChannelAdapter(0, channelList);
        channelAdapter.addItemType(0, R.layout.view_deposit_channel_title);     // 渠道标题布局
        channelAdapter.addItemType(1, R.layout.view_deposit_philippines_layout); //渠道地址列表布局
        binding.channelRecycle.setAdapter(channelAdapter);
        binding.channelRecycle.setLayoutManager(layoutManager);
        channelAdapter.setOnItemClickListener(new ChannelSelectListener(this));
    }

    // 请求接口，获取渠道列表
    public final void loadChannels() {
        if (channelPresenter == null) {
            channelPresenter = new UIViewTopUpDataPresenter();
        }
        showLoadingWithView(binding.layoutContainer);
        EventMG.getInstance().logEvent("channel_list", "deposit", "request", null, null);
        channelPresenter.philippinesChannelList(new CommonDataResultCallback() {
            @Override
            public void onDataResultFailure(Object o) {
                if (o instanceof Throwable) {
                    EventMG.getInstance().logEvent("channel_list", "deposit", "response", "error:" + ((Throwable) o).getLocalizedMessage(), null);
                }
                EventMG.getInstance().logEvent("deposit", "deposit", "loadComplete", null, null);
                cancelLoading();
                visibleReloadBtn(true);
            }

            @Override
            public void onDataResultSuccess(Object o) {
                EventMG.getInstance().logEvent("deposit", "deposit", "loadComplete", null, null);
                // Stops before touching any views once the activity is finishing or destroyed.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                visibleReloadBtn(false);
                cancelLoading();
                if (o instanceof List) {
                    channelList.clear();
                    List<QFChannelBean> list = (List<QFChannelBean>) o;
                    EventMG.getInstance().logEvent("channel_list", "deposit", "response", null, null);
                    // 根据字段渠道区分
                    //第一级item
                    boolean hasSelect = false;
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            DepositChannelBean headerItem = new DepositChannelBean();
                            headerItem.setChannelType(list.get(i).getChannelType());
                            headerItem.setItemType(0);
                            channelList.add(headerItem);
                        } else {
                            if (!list.get(i).getChannelType().equals(list.get(i - 1).getChannelType())) {
                                DepositChannelBean headerItem = new DepositChannelBean();
                                headerItem.setChannelType(list.get(i).getChannelType());
                                headerItem.setItemType(0);
                                channelList.add(headerItem);
                            }
                        }
                        //第二级item
                        QFChannelBean secondEntity = list.get(i);
                        DepositChannelBean secondItem = new DepositChannelBean();
                        secondItem.setId(secondEntity.getId());
                        secondItem.setChannelCode(secondEntity.getChannelCode());
                        secondItem.setChannelType(secondEntity.getChannelType());
                        secondItem.setIsSupplementary(secondEntity.getIsSupplementary());
                        // Every channel flagged "1" is marked selected. If several are flagged,
                        // getSelectedChannel still returns only the first of them in list order.
                        if (secondEntity.getSelectFlag() != null && secondEntity.getSelectFlag().equals("1")) {
                            secondItem.setSelect(true); //默认选中，selectFlag为1的默认选中
                            hasSelect = true;
                        } else {
                            secondItem.setSelect(false);
                        }
                        secondItem.setItemType(1);
                        channelList.add(secondItem);
                    }
                    try {
                        if (!hasSelect) {
                            // 如果都没有选中，选中第一个
                            DepositChannelBean item = channelList.get(1);
                            item.setSelect(true);
                        }
                        // The notice is taken only from the first channel. It is shown only when
                        // both its title and its content are non-empty, and the title is prefixed
                        // with a run of spaces before display.
                        if (list.size() > 0) {
                            QFChannelBean secondEntity = list.get(0);
                            if (secondEntity != null) {
                                String noticeTitle = secondEntity.getNoticeTitle();
                                String noticeContent = secondEntity.getNoticeContent();
                                if (!TextUtils.isEmpty(noticeContent) && !TextUtils.isEmpty(noticeTitle)) {
                                    binding.tvNoticeTitle.setText("       " + noticeTitle);
                                    binding.tvNoticeContent.setText(noticeContent);
                                    binding.layoutDepositHint.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Called after the try block so the grid refreshes even when selecting a
                    // channel or showing the notice threw.
                    channelAdapter.notifyDataSetChanged();
                } else {
                    EventMG.getInstance().logEvent("channel_list", "deposit", "response", "channel_count is null", null);
                }
            }
        });
    }

    // 请求接口，获取金额列表
    public final void loadAmounts() {
        if (channelPresenter == null) {
            channelPresenter = new UIViewTopUpDataPresenter();
        }
        EventMG.getInstance().logEvent("amount_list", "deposit", "request", null, null);
        channelPresenter.rechargeAmountList(new CommonDataResultCallback() {
            @Override
            public void onDataResultFailure(Object o) {
                cancelLoading();
                loadLocalAmount();
                String error = "";
                if (o instanceof Throwable) {
                    error = ((Throwable) o).getLocalizedMessage();
                } else if (o instanceof String) {
                    error = (String) o;
                }
                EventMG.getInstance().logEvent("amount_list", "deposit", "response", "error:" + error, null);
            }

            @Override
            public void onDataResultSuccess(Object o) {
                if (o instanceof RechargeAmountBean) {
                    cancelLoading();
                    RechargeAmountBean rechargeAmountObj = (RechargeAmountBean) o;
                    if (rechargeAmountObj != null) {
                        if (rechargeAmountObj.getAmountModelBeanList() != null && rechargeAmountObj.getAmountModelBeanList().size() > 0) {
                            TmpCache.getInstance().rechargeAmount = rechargeAmountObj;
                            binding.viewTopUpList.setVisibility(View.VISIBLE);
                            amountAdapter.updateData(rechargeAmountObj.getAmountModelBeanList()); // 请求到接口地址后，更新界面
                            // selectFirstAmount sets position 0 again and also writes the amount
                            // into the field. Both steps leave the highlight and the field text on
                            // the first preset.
                            amountAdapter.setSelectedPosition(0); // 0的下标指item的第一位
                            selectFirstAmount(); // 设置输入框的金额value为第一个item的金额数值
                            EventMG.getInstance().logEvent("amount_list", "deposit", "response", "amount count:" + rechargeAmountObj.getAmountModelBeanList().size(), null);
                        } else {
                            EventMG.getInstance().logEvent("amount_list", "deposit", "response", "amount count: 0", null);
                            binding.viewTopUpList.setVisibility(View.GONE);
                        }
                    } else {
                        EventMG.getInstance().logEvent("amount_list", "deposit", "response", "amount obj is null", null);
                        binding.viewTopUpList.setVisibility(View.GONE);
                        loadLocalAmount(); // 加载本地金额
                    }
                }
            }
        });
    }


    /**
     * Swaps the login entry for the submit button.
     */
    @Override
    public final void onUserLoggedIn() {
        binding.viewSubmit.setVisibility(View.VISIBLE);
        binding.lltDepositNotLogin.setVisibility(View.GONE);
    }

    /**
     * Hides submit and shows the login entry. Its label depends on isFacebookOrEmailAccount,
     * choosing between the login-and-deposit text and the open-account text.
     */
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

    /**
     * Handles EventBus messages on the main thread by event code. Code 1 replaces selectedAmount.
     * Codes 2000, 300007 and 900001 re-check the order, and 900001 first stores an order bean when
     * the message carries one. Code 5000 asks topUpPresenter for limits and amounts, and 3000
     * hides the clear button when the field is empty. The second if chain is independent of the
     * first, but no code appears in both chains, so at most one branch runs per message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        if (event.getEventCode() == 1 && event.getData() instanceof RechargeAmountBean.AmountBean) {
            selectedAmount = (RechargeAmountBean.AmountBean) event.getData();
        } else if (event.getEventCode() == 2000) {
            checkOrderStatus();
        } else if (event.getEventCode() == 5000) {
            topUpPresenter.AmountLimitationAndTopUpAmountList();
        } else if (event.getEventCode() == 3000) {
            if (TextUtils.isEmpty(binding.edtAmount.getText().toString())) {
                binding.viewClear.setVisibility(View.GONE);
            }
        } else if (event.getEventCode() == 3001) {
            String amount = (String) event.getData();
            // When FormatStringTools.type returns 1, the string goes through Integer.parseInt
            // before matching, so for example "0150" is matched as "150".
            if (FormatStringTools.type(amount) == 1) {
                amountAdapter.setSelectedAmount("" + Integer.parseInt(amount));
            } else {
                amountAdapter.setSelectedAmount(amount);
            }
        } else if (event.getEventCode() == 2006) { // 输入框金额变化
            String value = (String) event.getData();
            if (!TextUtils.isEmpty(value)) {
                boolean found = false;
                for (int i = 0; i < amountAdapter.getData().size(); i++) {
                    double itemAmount = Double.parseDouble(((RechargeAmountBean.AmountBean) amountAdapter.getItem(i)).getAmount());
                    double enteredAmount = Double.parseDouble(value);
                    if (itemAmount == enteredAmount) {
                        amountAdapter.setSelectedPosition(i);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    amountAdapter.setSelectedPosition(-1);
                }
            } else {
                amountAdapter.setSelectedPosition(-1);
            }
        }
        if (event.getEventCode() == 300007) {
            checkOrderStatus();
        } else if (event.getEventCode() == 900001) {
            Object object = event.getData();
            if (object instanceof RechargeCreateOrderBean) {
                createdOrder = (RechargeCreateOrderBean) object;
            }
            checkOrderStatus();
        }
    }

    /**
     * Runs selectFirstAmount on every resume. Whenever presets exist, this overwrites whatever the
     * user typed with the first preset's amount.
     */
    @Override
    public final void onResume() {
        super.onResume();
        selectFirstAmount();
    }

    /**
     * 设置输入框的金额value为第一个item的金额数值
     */
    public final void selectFirstAmount() {
        if (amountAdapter == null) {
            return;
        }
        if (amountAdapter.getData().size() > 0) {
            selectedAmount = (RechargeAmountBean.AmountBean) amountAdapter.getItem(0);
            if (selectedAmount == null) {
                return;
            }
            amountAdapter.setSelectedPosition(0);
            String amount = selectedAmount.getAmount();
            if (!"".equals(amount) && amount != null) {
                binding.edtAmount.setText(selectedAmount.getAmount());
            }
        }
    }


    /**
     * 显示或隐藏重新加载按钮
     */
    public final void visibleReloadBtn(boolean visible) {
        if (visible) {
            EventMG.getInstance().logEvent("retry_view", "deposit", "loadComplete", null, null);
            binding.layoutError.setVisibility(View.VISIBLE);
            binding.tvRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadChannels();
                    loadAmounts();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
            initViewTouch(binding.tvRetry);
        } else {
            binding.layoutError.setVisibility(View.GONE);
        }
    }

    // 加载缓存的金额列表
    public final void loadLocalAmount() {
        RechargeAmountBean obj = TmpCache.getInstance().rechargeAmount;
        if (obj != null) {
            if (obj.getAmountModelBeanList() != null && obj.getAmountModelBeanList().size() > 0) {
                EventMG.getInstance().logEvent("amount_list", "deposit", "loadStart", "amount count:" + obj.getAmountModelBeanList().size(), null);
                binding.viewTopUpList.setVisibility(View.VISIBLE);
                List<RechargeAmountBean.AmountBean> list = new ArrayList<>(obj.getAmountModelBeanList());
                if (list != null) {
                    // With 9 or more items only the first 8 are kept; the cached list is not
                    // changed.
                    if (list.size() >= 9) {
                        list.subList(8, list.size()).clear();
                    }
                }
                amountAdapter.updateData(list);
                selectFirstAmount();
                EventMG.getInstance().logEvent("amount_list", "deposit", "loadComplete", "amount count:" + obj.getAmountModelBeanList().size(), null);
            } else {
                EventMG.getInstance().logEvent("amount_list", "deposit", "loadComplete", "amount count: 0", null);
                binding.viewTopUpList.setVisibility(View.GONE);
            }
        } else {
            EventMG.getInstance().logEvent("amount_list", "deposit", "loadComplete", "amount obj is null", null);
            binding.viewTopUpList.setVisibility(View.GONE);
        }
    }

    /**
     * On a finger-down, if the inherited isShouldHideInput check approves, it hides the soft
     * keyboard and clears focus from the amount field before passing the event to the base
     * handler. Every other action goes straight to the window and falls back to onTouchEvent when
     * the window does not consume it.
     */
    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (binding != null) {
                        binding.edtAmount.clearFocus();
                    }
                }
            }
            return super.coverDispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Codes 294 and 295 with RESULT_OK come back from the login flow, and 294 is the code the
     * login click branch uses. For these it logs the amount without commas or currency, re-applies
     * login state and continues to order creation; notNeedCheck is true only for 295. Code 292
     * with result 293 comes back from the result screen started after order creation and triggers
     * a status check. Any other result shows the overlay and then hides it again.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (binding == null) {
            return;
        }
        if ((requestCode == 294 || requestCode == 295) && resultCode == RESULT_OK) {
            String amount = RubikHelpers.getTextReplaced(binding.edtAmount, ",", "");
            amount = amount.replace(currency, "");
            QFChannelBean channel = getSelectedChannel();
            if (channel != null) {
                EventMG.getInstance().logEvent("deposit_request", "deposit", "request", "amount:" + amount + ", channel:" + channel.getChannelCode(), null);
            } else {
                EventMG.getInstance().logEvent("deposit_request", "deposit", "request", "amount:" + amount + ", channel:is null", null);
            }
            proceedByLoginState();
            final String payChannelFlag = (channel != null) ? channel.getPayChannelFlag() : "";
            final String channelCode = (channel != null) ? channel.getChannelCode() : "";
            showLoadingWithView(binding.layoutContainer);
            if (requestCode == 295) {
                // The two overrides below both forward this request's outcome to createOrder,
                // carrying the same notNeedCheck value.
                requestCancellableWithdrawList(payChannelFlag, channelCode, true);
            } else {
                requestCancellableWithdrawList(payChannelFlag, channelCode, false);
            }
        } else {
            showLoadingWithView(binding.layoutContainer);
            if (requestCode == 292 && resultCode == 293) {
                EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", null, null);
                checkOrderStatus(); // 从支付结果页返回，查询订单状态
            } else {
                cancelLoading();
            }
        }
    }


    /**
     * Logs how the user left and then closes the screen. backSource stays "phone_back" unless an
     * on-screen back control set it to "app_back" just before calling this method.
     */
    @Override
    public final void onHandleOnBackPressed() {
        EventMG.getInstance().logEvent("back", "deposit", "click", backSource, null);
        finish();
    }

    /**
     * Every branch except back and the notice OK ignores fast repeat taps. Every exit path reports
     * the click to ThinkingData, either before an early return or once at the end. Submit
     * validates and then calls createOrder(false) directly. The try button validates and then goes
     * through requestCancellableWithdrawList with an empty flag and code and notNeedCheck set to
     * true.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
            case R.id.view_back_text:
                cancelLoading();
                backSource = "app_back";
                onHandleOnBackPressed();
                break;
            case R.id.view_clear:
                if (ButtonClickTools.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Clears viewAmountValue and its preset highlight; the amount field used by
                // validation and ordering is a different view and is left unchanged.
                binding.viewAmountValue.setText("");
                binding.viewAmountValue.setHint(getResources().getString(R.string.tv_amount));
                amountAdapter.setSelectedPosition(-1); // 所有项都不会被选中
                binding.viewClear.setVisibility(View.GONE);
                break;
            case R.id.view_submit: // 充值按钮
                if (ButtonClickTools.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                String amount = binding.edtAmount.getText().toString().trim();
                EventMG.getInstance().trackEvent(this, "deposit_button_click");
                QFChannelBean channel = getSelectedChannel();
                if (channel != null) {
                    EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:" + channel.getChannelCode(), null);
                } else {
                    EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:is null", null);
                }
                if (!validateAmount()) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                showLoadingWithView(binding.layoutContainer);
                createOrder(false);
                break;
            case R.id.view_try:
                if (ButtonClickTools.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                amount = binding.edtAmount.getText().toString().trim();
                channel = getSelectedChannel();
                if (channel != null) {
                    EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:" + channel.getChannelCode(), null);
                } else {
                    EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:is null", null);
                }
                if (!validateAmount()) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                showLoadingWithView(binding.layoutContainer);
                String payChannelFlag = "";
                String channelCode = "";
                requestCancellableWithdrawList(payChannelFlag, channelCode, true);
                break;
            case R.id.tv_ok:
                EventMG.getInstance().logEvent("ok", "notice", "click", null, null);
                binding.layoutDepositHint.setVisibility(View.GONE);
                break;
            case R.id.llt_deposit_not_login: // 立即登录按钮
                // 跳转到登录
                if (ButtonClickTools.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Validates before leaving for login, so an amount outside the limits is reported
                // here. The login result returns to onActivityResult with code 294.
                if (!validateAmount()) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                String tmpAmount = RubikHelpers.getTextReplaced(binding.edtAmount, ",", "");
                tmpAmount = tmpAmount.replace(currency, "");
                channel = getSelectedChannel();
                if (channel != null) {
                    EventMG.getInstance().logEvent("toLogin", "deposit", "click", "inni deposit login, amount:" + tmpAmount + ", channel:" + channel.getChannelCode(), null);
                } else {
                    EventMG.getInstance().logEvent("toLogin", "deposit", "click", "inni deposit login, amount:" + tmpAmount + ", channel:is null", null);
                }
                int itemFlag = 294;
                Bundle bundle = new Bundle();
                bundle.putString("depositAction", "depositAction");
                intentToLoginOrRegisterForResult(bundle, itemFlag);
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }


    /**
     * 获取选中状态的渠道
     */
    public final DepositChannelBean getSelectedChannel() {
        if (channelList != null && channelList.size() > 0) {
            for (DepositChannelBean entity : channelList) {
                if (entity.isSelect()) {
                    return entity;
                }
            }
        }
        return null;
    }

    /**
     * 验证充值金额
     */
    public final boolean validateAmount() {
        String amount = FormatStringTools.getParseNumberValue(binding.edtAmount.getText().toString().trim());
        if (amount == null || "".equals(amount)) {
            binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_alert_enter_amount));
            scrollToBottom();
            EventMG.getInstance().logEvent("submit_button", "deposit", "click", getAppSource().getString(R.string.tv_alert_enter_amount), null);
            return false;
        } else {
            // 补全输入框中的小数位
            if (amount.endsWith(",")) {
                binding.edtAmount.setText(amount + "00");
            } else {
                String[] parts = amount.split(",");
                if (parts.length > 1) {
                    String decimal = parts[1];
                    String padded = amount;
                    if (decimal.length() == 0) {
                        padded = amount + "00";
                    } else if (decimal.length() == 1) {
                        padded = amount + "0";
                    }
                    binding.edtAmount.setText(padded);
                }
            }
            // 最大金额最小金额校验
            double max = 5000;
            double min = 150;
            if (restrictions != null) {
                max = restrictions.getMaxAmount();
                min = restrictions.getMinAmount();
            }
            double amountDouble;
            try {
                amountDouble = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                // An amount that does not parse is refused like one below the minimum.
                amountDouble = -1;
            }
            if (amountDouble > max) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                String maxValue = FormatStringTools.decimalFormat2(String.valueOf(max)).toString();
                binding.tvErrorMsg.setText(String.format(getResources().getString(R.string.tv_deposit_max_alert), currency) + maxValue);
                EventMG.getInstance().logEvent("submit_button", "deposit", "click", getAppSource().getString(R.string.tv_deposit_max_alert) + maxValue, null);
            } else if (amountDouble < min) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                String minValue = FormatStringTools.decimalFormat2(String.valueOf(min)).toString();
                binding.tvErrorMsg.setText(String.format(getResources().getString(R.string.tv_deposit_min_alert), currency) + minValue);
                EventMG.getInstance().logEvent("submit_button", "deposit", "click", RubikApp.instance.getResources().getString(R.string.tv_deposit_min_alert) + minValue, null);
            } else {
                // Within range it stores inputAmount and leaves the overlay showing for the
                // caller. It returns true only when a channel is selected; with no channel it
                // hides the overlay and returns false without showing any message.
                amount = FormatStringTools.getParseNumberValue(amount);
                showLoadingWithView(binding.layoutContainer);
                inputAmount = amount;
                QFChannelBean bean = getSelectedChannel();
                if (bean == null) {
                    cancelLoading();
                    return false;
                } else {
                    return true;
                }
            }
            // Reached only by the two out-of-range branches: the field is outlined in red and the
            // page scrolls down to the message.
            binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            scrollToBottom();
            return false;
        }
    }


    @Override
    public final void onCancellableWithdrawListResult(String payChannelFlag, String channelCode, boolean notNeedCheck) {
        createOrder(notNeedCheck);
    }

    @Override
    public final void loadCancellableWithdrawList(String payChannelFlag, String channelCode, boolean notNeedCheck) {
        createOrder(notNeedCheck);
    }

    /**
     * 充值下单接口
     */
    public final void createOrder(boolean notNeedCheck) {
        String amount = FormatStringTools.getParseNumberValue(binding.edtAmount.getText().toString().trim());
        amount = FormatStringTools.getParseNumberValue(amount);
        showLoadingWithView(binding.layoutContainer);
        inputAmount = amount;
        QFChannelBean bean = getSelectedChannel();
        if (bean == null) {
            cancelLoading();
            return;
        }
        final String channelCode = bean.getChannelCode();
        final String isSupplementary = bean.getIsSupplementary();
        EventMG.getInstance().logEvent("create_order", "deposit", "request", "amount:" + inputAmount + ", channel:" + channelCode, null);
        topUpPresenter.CreateOrderPhp(amount, payMode, null, null, channelCode, isSupplementary);
    }

    /**
     * 查询订单状态
     */
    public final void checkOrderStatus() {
        if (createdOrder == null) {
            return;
        }
        showLoadingWithView(binding.layoutContainer);
        String orderId = createdOrder.getOrderid();
        EventMG.getInstance().logEvent("back_check_order", "deposit", "request", null, null);
        topUpPresenter.CheckOrderStatus(orderId);
    }


    /**
     * A Throwable shows a generic deposit-error toast. A String is appended to the failure
     * message; if it contains errorCode 9000 it is logged as a status-check failure, and if it
     * contains 9001 as an order-creation failure. "errorCode:9001" is exactly 14 characters, so
     * for example "errorCode:9001 bad amount" becomes " bad amount". Any other type only hides the
     * overlay.
     */
    @Override
    public final void onDataResultFailure(Object object) {
        cancelLoading();
        if (object instanceof Throwable) {
            ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_deposit_error));
            scrollToBottom();
        } else if (object instanceof String) {
            String errorString = (String) object;
            if (errorString.contains("errorCode:" + 9000)) {
                if (errorString.length() > 14) {
                    errorString = errorString.substring(14);
                }
                EventMG.getInstance().logEvent("back_check_order", "deposit", "response", "failed:" + errorString, null);
            } else if (errorString.contains("errorCode:" + 9001)) {
                if (errorString.length() > 14) {
                    errorString = errorString.substring(14);
                }
                EventMG.getInstance().logEvent("create_order", "deposit", "response", "failed:" + errorString, null);
            }
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getResources().getString(R.string.tv_error_deposit_failure) + errorString);
            scrollToBottom();
        }
    }

    /**
     * Branches on the response type: order creation, order status, balance, or first-order check.
     * Any success first hides the inline error message.
     */
    @Override
    public final void onDataResultSuccess(Object object) {
        binding.tvErrorMsg.setVisibility(View.GONE);
        if (object instanceof RechargeCreateOrderBean) { // 充值下单响应
            createdOrder = (RechargeCreateOrderBean) object;
            if (createdOrder == null) {
                cancelLoading();
                EventMG.getInstance().logEvent("create_order", "deposit", "response", "order_obj_is_null", null);
                return;
            }

            EventMG.getInstance().logEvent("create_order", "deposit", "response", "" + createdOrder.getOrderid(), null);
            // Marks the next status result as the first one for this order, which sends a
            // processing status to the inline problem view. The flag is cleared after each status
            // result.
            createdOrder.setFirstCall(true);

            PTMTradeInfoModel orderForm = new PTMTradeInfoModel();
            orderForm.channelCode = getSelectedChannel().getChannelCode();
            orderForm.orderId = createdOrder.getOrderid();
            createdOrder.getMid();
            createdOrder.getTxnToken();
            orderForm.apiUrl = createdOrder.getApiurl();
            orderForm.param = createdOrder.getParam();
            createdOrder.getCallbackurl();
            orderForm.channel = createdOrder.getChannel();
            orderForm.defaultMin = createdOrder.getDefaultMin();
            createdOrder.getMerchantName();
            orderForm.amount = createdOrder.getAmount();
            // When the response carries no amount, inputAmount with commas and currency removed is
            // written to both the form and the order, so for example "1,500" becomes "1500". With
            // no inputAmount either, it shows the enter-amount error and the result screen is
            // never opened.
            if (TextUtils.isEmpty(createdOrder.getAmount())) {
                if (!TextUtils.isEmpty(inputAmount)) {
                    String amount = inputAmount.replace(",", "");
                    amount = amount.replace(currency, "");
                    orderForm.amount = amount;
                    createdOrder.setAmount(amount);
                } else {
                    cancelLoading();
                    binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_alert_enter_amount));
                    scrollToBottom();
                    return;
                }
            }
            // 跳转充值结果页面
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            bundle.putSerializable("orderBean", orderForm);
            intent.putExtras(bundle);
            intent.setClass(DepositPhilippineActivity.this, DepositPhpResultActivity.class);
            // Starts the result screen with request code 292. Coming back with result 293 makes
            // onActivityResult run checkOrderStatus.
            startActivityForResult(intent, 292);
            RubikNotificationManager.getInstance().setPendingShow(true);

            String channel = createdOrder.getChannel();
            EventMG.getInstance().trackEvent(this, "deposit_back_success");
            try {
                // JSON conversion is caught here so a failure to serialize the form only changes
                // the log line and does not stop the steps that follow.
                EventMG.getInstance().logEvent("call_ptm", "deposit", "request", "channel:" + channel + "," + GsonUtil.toJson(orderForm), null);
            } catch (Exception e) {
                ExceptionUtil.recordException2(e);
                EventMG.getInstance().logEvent("call_ptm", "deposit", "request", "error:" + e.getMessage(), null);
            }


            EventMG.getInstance().logEvent("order_time_status", "deposit", "request", "order id:" + orderForm.orderId, null);
            // This request's outcome is only logged in both callbacks; nothing else on the screen
            // depends on it.
            topUpPresenter.reqOrderTimeStatus(orderForm.orderId, new CommonDataResultCallback() {
                @Override
                public void onDataResultFailure(Object o) {
                    String error = "";
                    if (o instanceof Throwable) {
                        error = ((Throwable) o).getLocalizedMessage();
                    } else if (o instanceof String) {
                        error = (String) o;
                    }
                    EventMG.getInstance().logEvent("order_time_status", "deposit", "response", "error:" + error, null);
                }

                @Override
                public void onDataResultSuccess(Object o) {
                    EventMG.getInstance().logEvent("order_time_status", "deposit", "response", null, null);
                }
            });
        } else if (object instanceof RechargeOrderDetailBean) {
            cancelLoading();
            RechargeOrderDetailBean orderDetailBean = (RechargeOrderDetailBean) object;
            if (orderDetailBean != null) {
                EventMG.getInstance().logEvent("back_check_order", "deposit", "response", "" + orderDetailBean.getOrderNo(), null);
                // The numeric code chooses the outcome: "0" is success; "1", "3" and "4" are
                // processing; any other value goes to the failure screen with the review
                // description.
                String orderStatus = String.valueOf(orderDetailBean.getCode()); //订单状态
                if ("0".equals(orderStatus)) { // 充值成功
                    // 检查是否第一次充值
                    String flag = SharePTools.get("", "first_deposit");
                    String userId = RubikHelpers.prependUserId("", new StringBuilder());
                    if (TextUtils.isEmpty(flag) || !userId.equals(flag)) {
                        // Posting runs the check on a later turn of this thread's message queue,
                        // after the success screen below has been started.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                topUpPresenter.checkFirstOrder(orderDetailBean.getOrderNo());
                            }
                        });
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("balance", balance);
                    bundle.putSerializable("obj", orderDetailBean);
                    bundle.putString("orderStatus", orderStatus);
                    startActivity(DepositSuccessActivity.class, bundle);
                    // Cleared after being handed over. The balance request that follows fills it
                    // again through the BalanceBean branch.
                    balance = "";
                    HashMap globalParams = RubikApp.instance.buildDeviceParams();
                    globalParams.put("source", "email");
                    userPresenter.getBalance(globalParams);
                } else if ("1".equals(orderStatus) || "4".equals(orderStatus) || "3".equals(orderStatus)) { // 处理中
                    Bundle bundle = new Bundle();
                    bundle.putString("orderStatus", orderStatus);
                    // A false firstCall means this order's status was already checked once, so the
                    // processing screen opens instead. The apply time is multiplied by 1000 in
                    // place before it is sent, so for example 1,000 becomes 1,000,000.
                    if (createdOrder != null && !createdOrder.isFirstCall()) {
                        orderDetailBean.setApplyTime(orderDetailBean.getApplyTime() * 1000L);
                        bundle.putSerializable("transationModel", orderDetailBean);
                        startActivity(DepositProcessingActivity.class, bundle);
                    } else {
                        EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadStart", "problem_page, order_status:" + orderStatus, null);
                        // Inflates the stub at most once; later processing results reuse the same
                        // problemView.
                        if (problemView == null || (!binding.viewStub.isInflated())) {
                            ViewStub stub = binding.viewStub.getViewStub();
                            if (stub != null) {
                                problemView = stub.inflate();
                            }
                        }
                        if (problemView == null) {
                            cancelLoading();
                            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page failed,view is null, order_status:" + orderStatus, null);
                        } else {
                            // The three buttons re-check the order, hide the problem view, and
                            // open the home tab; each one ignores fast repeat taps.
                            setProblemViewVisible(true);
                            Button btn_viewTrade = (Button) problemView.findViewById(R.id.view_go_to_trade);
                            Button btn_submit = (Button) problemView.findViewById(R.id.view_Repaysubmit);
                            Button btn_payment = (Button) problemView.findViewById(R.id.view_paymentsubmit);
                            // 重新检查充值结果
                            btn_viewTrade.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonClickTools.isFastDoubleClick(v.getId())) {
                                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                        return;
                                    }
                                    checkOrderStatus();
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                }
                            });
                            btn_submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonClickTools.isFastDoubleClick(v.getId())) {
                                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                        return;
                                    }
                                    setProblemViewVisible(false);
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                }
                            });
                            btn_payment.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonClickTools.isFastDoubleClick(v.getId())) {
                                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                        return;
                                    }
                                    openHomeTab();
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                }
                            });
                            initViewTouch(btn_viewTrade, btn_submit, btn_payment);
                            cancelLoading();
                            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page, order_status:" + orderStatus, null);
                        }
                    }
                } else { // 到失败页面
                    Bundle failBundle = new Bundle();
                    failBundle.putString("fail", orderDetailBean.getReviewDesc());
                    failBundle.putString("orderStatus", orderStatus);
                    startActivity(DepositFailedActivity.class, failBundle);
                }
                // Cleared after every status result, so any later processing status for this order
                // opens the processing screen instead of the problem view.
                if (createdOrder != null) {
                    createdOrder.setFirstCall(false);
                }
            } else {
                EventMG.getInstance().logEvent("back_check_order", "deposit", "response", "back_obj_is_null", null);
            }
        } else if (object instanceof BalanceBean) {
            BalanceBean tmpBean = (BalanceBean) object;
            EventMG.getInstance().logEvent("real_account_balance", "deposit", "response", "real account balance:" + tmpBean.getBalance() + ", total:" + tmpBean.getTotalAmount(), null);
            TmpCache.getInstance().setBalance(tmpBean);
            balance = FormatStringTools.decimalFormat(tmpBean.getBalance()).toString();
            // Stores the balance in TmpCache and formats it for the next success screen, then
            // posts a runnable built with this activity to run 500 ms later.
            new Handler().postDelayed(new DepositPhilippineEventPoster(this), 500);
        } else if (object instanceof CheckFirstOrderBean) {
            cancelLoading();
            CheckFirstOrderBean tmpBean = (CheckFirstOrderBean) object;
            String isFirst = tmpBean.getIsFirst();
            // When the server reports a first order, pending events are flushed, the first deposit
            // is logged, and the user id is stored so later successful deposits by the same user
            // skip the check.
            if ("1".equals(tmpBean.getIsFirst())) {
                EventMG.getInstance().flush();
                EventMG.getInstance().logEvent("first_deposit", "deposit", "response", null, null);
                String str = "" + UserInfoManager.getInstance().getUserInfo().getUserId();
                SharePTools.put(str, "first_deposit");
            }
        }
    }

    /**
     * Hides both loading indicators once a presenter request finishes, whether it succeeded or
     * failed.
     */
    @Override
    public final void onRequestFinished() {
        cancelLoading();
    }

    /**
     * Pairs with the registration in initData; without it the bus would keep delivering messages
     * to this activity after it is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts the scroll to the view's queue so it runs after the current handler returns, once
     * views made visible just before, such as the error text, are part of the scroll content.
     */
    public final void scrollToBottom() {
        if (binding.viewScroll != null) {
            binding.viewScroll.post(new Runnable() {
                @Override
                public void run() {
                    binding.viewScroll.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Ignores calls while the stub has not produced a view. Any exception while changing
     * visibility is reported to Crashlytics rather than thrown.
     */
    public final void setProblemViewVisible(boolean status) {
        if (problemView == null) {
            return;
        }
        try {
            if (status) {
                problemView.setVisibility(View.VISIBLE);
            } else {
                problemView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Hides the base loading state and also the overlay that showLoadingWithView put on
     * layoutContainer, so each of those calls in this class is undone here. It reads binding and
     * therefore assumes initView has already assigned it.
     */
    @Override
    public final void cancelLoading() {
        super.cancelLoading();
        cancelLoadingWithView(binding.layoutContainer);
    }
}
