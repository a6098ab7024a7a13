/*
 * Runs a deposit screen. On start it checks the user's country, then wires views and asks
 * presenters for pay channels, preset amounts and deposit limits; their callbacks fill two lists
 * and the shared fields. A submit validates the typed amount, may first ask for a pay channel, and
 * then creates an order. That order result arrives in onDataResultSuccess, which hands it to
 * DepositTrade.startPayment; a payment URL comes back through onOpenUrl. Order status checks
 * (started from activity results, EventBus messages or buttons) return a RechargeOrderDetailBean,
 * which routes to a success, processing or failed screen or to an inline problem view. EventBus
 * registration lasts from initData to onDestroy.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.pay.sdk.call.deposit.DepositTrade;
import com.pay.sdk.callback.deposit.IDeposit;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.common.common_bean.common_transaction.PayChannelBean;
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
import com.brilaria.rubik.activity.transaction.result.DepositFailedActivity;
import com.brilaria.rubik.activity.transaction.result.DepositProcessingActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.adapter.DepositItemAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.ActivityDepositNgnLayoutBinding;
import com.brilaria.rubik.databinding.LayoutDepositHintBinding;
import com.brilaria.rubik.databinding.ProblemInfoLayoutBinding;
import com.brilaria.rubik.databinding.ViewLayoutErrorBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.MoneyTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the result callback for topUpPresenter and userPresenter (CommonDataResultCallback) and
 * as the payment callback for DepositTrade (IDeposit), so most network results land in the two
 * onDataResult methods below and are split by their runtime type.
 */
public class DepositNGNActivity extends ExpandBaseDepositActivity implements CommonDataResultCallback, IDeposit {
    /**
     * Set in initData by casting baseBinding; most methods dereference it without a null check, so
     * they must not run before initData.
     */
    public ActivityDepositNgnLayoutBinding binding;
    public LayoutDepositHintBinding hintBinding;
    /**
     * Looked up lazily the first time a notice must be shown; hintBinding stays null until that
     * stub is inflated.
     */
    public ViewStub hintViewStub;
    public ViewLayoutErrorBinding errorBinding;
    public ProblemInfoLayoutBinding problemBinding;
    /**
     * Built with this activity as both callback and exception interface, so create-order,
     * order-status, first-order and other results from it reach onDataResultSuccess and
     * onDataResultFailure.
     */
    public UIViewTopUpDataPresenter topUpPresenter;
    /**
     * Built without a callback and created lazily wherever it is first needed; its calls pass
     * their own anonymous callbacks instead.
     */
    public UIViewTopUpDataPresenter amountPresenter;

    public String currency;
    public DepositItemAdapter amountAdapter;
    public QuickAdapter payTypeAdapter;
    /**
     * Cleaned amount (commas and currency removed) from the last createOrder; it is logged with
     * the order response and used when the server returns an order with no amount.
     */
    public String amount;
    /**
     * A ten-second guard started by createOrder; it is cancelled when a create-order success or
     * any failure arrives and in onDestroy, otherwise its onFinish shows a generic error.
     */
    public CountDownTimer timeoutTimer;
    public ViewStub errorViewStub;
    public static final int UNUSED_INDEX = 0;
    public UserPresenter userPresenter;
    /**
     * Formatted total balance from the last BalanceBean; passed to the success screen and then
     * cleared until the refreshed balance arrives.
     */
    public String balance ;
    /**
     * Sent with the back-click event; it stays "phone_back" unless the toolbar back views were
     * tapped.
     */
    public String backSource = "phone_back"; //app_back,phone_back
    public TransactionRestrictionsBean restrictions;
    /**
     * Set when the pay URL is opened in an external custom tab; onResume reads it once to show the
     * success hint and clear loading, then resets it.
     */
    public boolean returnedFromWeb = false;
    /**
     * Preset the user picked; initData starts it with an empty bean, so it is not null before
     * presets arrive.
     */
    public RechargeAmountBean.AmountBean selectedAmount;
    public RechargeAmountBean amountBean;
    public DepositTrade depositTrade;
    /**
     * Channel marked as selected in the list; null until a channel list loads, and submit refuses
     * to proceed while it is null.
     */
    public DepositPayTypeBean selectedPayType;
    /**
     * Backing list of payTypeAdapter: either the first three entries of allPayTypes or all of
     * them, depending on the expand toggle.
     */
    public ArrayList<DepositPayTypeBean> visiblePayTypes;
    /**
     * Full channel list from the last successful load; selection flags are kept on these beans.
     */
    public ArrayList<DepositPayTypeBean> allPayTypes;
    /**
     * Remembers the autoPay argument of the last createOrder so the later create-order response
     * can pass it to startPayment.
     */
    public boolean autoPayFlag;
    /**
     * Inflated from the viewProblem stub the first time a processing status must be shown inline;
     * reused afterwards.
     */
    public View problemView ;
    /**
     * Latest created order. Its firstCall flag is true right after creation and false after the
     * first status result, which decides whether a processing status opens a new screen or the
     * inline problem view.
     */
    public RechargeCreateOrderBean createOrderBean;
    /**
     * Channel of the last created order, forwarded to the in-app web page in onOpenUrl.
     */
    public String depositChannel;
    /**
     * Summary of the last order (number and channels) attached to the logs sent when returning
     * from the web page.
     */
    public String orderInfo="";
    public BrowserOpenUtils browserOpenUtils;

    @Override
    public int layoutResID() {
        return R.layout.activity_deposit_ngn_layout;
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Cast first because every later step reads binding.
        binding = (ActivityDepositNgnLayoutBinding) baseBinding;


        EventMG.getInstance().logEvent(this,"deposit_open");
        EventMG.getInstance().sendEvent("deposit","deposit","loadStart",null,null);

        // Registers updateView for EventBus messages; onDestroy unregisters it. The early finish()
        // below still leaves the activity registered until onDestroy.
        EventBus.getDefault().register(this);
        // Only a known, non-Nigerian country closes the screen; with no user info the setup
        // continues as normal.
        if (UserInfoManager.getInstance()!=null&&UserInfoManager.getInstance().getUserInfo()!=null) {
            String country = UserInfoManager.getInstance().getUserInfo().getCountry();
            if (!CountryConstant.NIGERIA.getCountry().equals(country)) {
                EventMG.getInstance().sendEvent("deposit", "deposit", "loadComplete",
                        "current country is not pkr, country:" + country, null);
                finish();
                return;
            }
        }

        binding.backBar.viewBack.setOnClickListener(DepositNGNActivity.this);
        binding.backBar.viewBackText.setOnClickListener(DepositNGNActivity.this);
        binding.viewSubmit.setOnClickListener(this);
        initViewTouch(binding.viewSubmit);

        // Currency text is later stripped from every amount read from the edit box.
        currency = WidgetManage.getInstance().getCurrency();
        binding.backBar.viewTitleText.setText(getResources().getString(R.string.tv_deposit_low));
        binding.viewAmountType.setText(getResources().getString(R.string.tv_withdrawal_ngn_unit));
        // Gives selectedAmount a non-null empty value before any preset loads.
        RechargeAmountBean emptyBean = new RechargeAmountBean();
        selectedAmount = emptyBean.new AmountBean();
        amountAdapter = new DepositItemAdapter(DepositNGNActivity.this);
        binding.viewTopUpList.setAdapter(amountAdapter);
        binding.viewTopUpList.setVisibility(View.GONE);
        // Eight blank placeholder presets fill the grid until real amounts arrive; their amount is
        // "", so selecting one leaves the edit box alone.
        ArrayList<RechargeAmountBean.AmountBean> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            RechargeAmountBean amount = new RechargeAmountBean();
            RechargeAmountBean.AmountBean m = amount.new AmountBean("","");
            list.add(m);
        }
        amountAdapter.addData(list);
        // Items flagged as unclickable are only tracked. Other items become the selection and
        // their amount is written to the edit box, which also fires the text watchers and event
        // 2006.
        binding.viewTopUpList.setOnItemClickListener((parent, view, position, id) -> {
            selectedAmount = (RechargeAmountBean.AmountBean)amountAdapter.getItem(position);
            if (selectedAmount.isUnClick()) {
                ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
                return;
            }
            amountAdapter.setSelectedPosition(position);
            String amount = selectedAmount.getAmount();
            if (!"".equals(amount) && amount != null) {
                binding.edtAmount.setText(selectedAmount.getAmount());
            }
            ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
        });

        // Both presenters report back to this activity, so their results share onDataResultSuccess
        // and onDataResultFailure.
        topUpPresenter = new UIViewTopUpDataPresenter(this);
        topUpPresenter.setExceptionInterface(this);
        userPresenter = new UserPresenter(this);
        userPresenter.setBaseExceptionInterface(this);

        // The second argument is the IDeposit listener, so startPayment results come back through
        // onOpenUrl and the empty callbacks below.
        depositTrade = new DepositTrade(this, this);

        visiblePayTypes = new ArrayList<>();
        allPayTypes = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        binding.recyclePay.setLayoutManager(layoutManager);
        // The adapter holds visiblePayTypes itself, so the expand/collapse code changes that list
        // in place and then notifies the adapter.
        payTypeAdapter = new QuickAdapter<DepositPayTypeBean>(visiblePayTypes) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.new_view_deposit_pay_icon_pkr_layout;
            }

            @Override
            public void convert(VH holder, DepositPayTypeBean item, int position) {
                // Selection drives the selected state of both the tick icon and the background.
                if (item == null) return;

                ImageView icon = (ImageView) holder.findView(R.id.iv_selected);
                View bgSelect = holder.findView(R.id.view_bg);
                boolean selected = item.isSeleccted();
                icon.setSelected(selected);
                bgSelect.setSelected(selected);

                TextView payName = (TextView) holder.findView(R.id.tv_pay_name);
                if (!TextUtils.isEmpty(item.getShowName())) {
                    payName.setText(item.getShowName());
                }

                // The image id is set in loadChannels only for known channel-code prefixes; 0
                // hides the icon as INVISIBLE, so rows keep the same layout width.
                int payIcon = item.getImgId();
                ImageView imageView = (ImageView) holder.findView(R.id.pay_icon);
                if(payIcon>0){
                    imageView.setImageResource(payIcon);
                    imageView.setVisibility(View.VISIBLE);
                }else {
                    imageView.setVisibility(View.INVISIBLE);
                }
                String recommendFlag = item.getRecommendFlag();
                View recommendImageView = holder.findView(R.id.iv_recommend);
                // The recommend badge shows only for the exact flag "1"; any other value, null
                // included, hides it.
                if("1".equals(recommendFlag)) {
                    recommendImageView.setVisibility(View.VISIBLE);
                } else {
                    recommendImageView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void itemClick(DepositPayTypeBean object, int position) {
                DepositPayTypeBean bean = object;

                if (null != bean) {

                    int index = -1;
                    for (int i = 0; i < allPayTypes.size(); i++) {
                        DepositPayTypeBean beanNew = allPayTypes.get(i);
                        if (beanNew.isSeleccted()) {
                            index = i;
                            beanNew.setSeleccted(false);
                            break;
                        }
                    }

                    bean.setSeleccted(true);
                    selectedPayType = bean;
                    notifyItemChanged(position);

                    if(index!=-1&&index<visiblePayTypes.size()) {
                        notifyItemChanged(index);
                    }

                    // Rebinds the amount grid after a channel change.
                    amountAdapter.notifyDataSetChanged();

                }
            }

        };

        binding.recyclePay.setAdapter(payTypeAdapter);
        ((SimpleItemAnimator) binding.recyclePay.getItemAnimator())
                .setSupportsChangeAnimations(false);

        loadChannels();

        // MoneyTextWatcher is added before the plain watcher below, so it sees each edit first.
        binding.edtAmount.addTextChangedListener(new MoneyTextWatcher(binding.edtAmount));

        binding.edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides a visible error message and restores the normal edit-box
                // background for the current theme; theme 2 uses the light drawable.
                if (binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
                    binding.tvErrorMsg.setVisibility(View.GONE);
                    if(ThemeManager.getTheme() == 2) {
                        //light
                        binding.edtAmount.setBackgroundResource(R.drawable.edt_amount_select_light);
                    }else {
                        //dark
                        binding.edtAmount.setBackgroundResource(R.drawable.bg_edittext_new);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = s.toString();
                if (!TextUtils.isEmpty(amount)) {
                    // Text that begins with "." gets a "0" in front, e.g. ".5" becomes "0.5", and the
                    // cursor moves to the end. This setText runs both watchers again and posts the new text.
                    if (amount.startsWith(".")) {
                        binding.edtAmount.setText("0" + amount);
                        binding.edtAmount.setSelection(amount.length() + 1);
                        return;
                    }
                }
                // Event 2006 carries the raw text to updateView, which highlights the preset that
                // has the same numeric value.
                EventBus.getDefault().post(new EventControllerMessage<String>(2006, amount));

            }
        });

        binding.tvActivityBonusHint.setText(getResources().getString(R.string.tv_bonus_get));

        binding.lltDepositNotLogin.setOnClickListener(this);
        binding.linearArrow.setOnClickListener(this);
        initViewTouch(binding.lltDepositNotLogin,binding.linearArrow);


        proceedByLoginState();

        // Cached presets are shown at once and then replaced by the fresh request. Any exception
        // while doing this is caught and dropped, so the screen keeps whatever list it already
        // has.
        try {
            if (TmpCache.getInstance().rechargeAmount != null) {
                amountBean = TmpCache.getInstance().rechargeAmount;
                if (amountBean != null) {
                    List amountBeanList = amountBean.getAmountModelBeanList();
                    if (null != amountBeanList && amountBeanList.size() > 0) {
                        EventMG.getInstance().sendEvent("amount_list","deposit","loadStart",
                                "amount count:"+ amountBeanList.size(), null);

                        binding.viewTopUpList.setVisibility(View.VISIBLE);
                        amountAdapter.updateData(amountBeanList);
                        selectFirstAmount();
                        EventMG.getInstance().sendEvent("amount_list","deposit","loadComplete",
                                "amount count:"+ amountBeanList.size(), null);
                    }else {
                        EventMG.getInstance().sendEvent("amount_list","deposit","loadComplete",
                                "amount count: 0", null);
                        binding.viewTopUpList.setVisibility(View.GONE);
                    }
                }else {
                    EventMG.getInstance().sendEvent("amount_list","deposit","loadComplete",
                            "amount obj is null", null);
                    binding.viewTopUpList.setVisibility(View.GONE);
                }

            }

            if (amountPresenter == null) amountPresenter = new UIViewTopUpDataPresenter();
            EventMG.getInstance().sendEvent("amount_list","deposit","request",null,null);
            amountPresenter.rechargeAmountList(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object object) {
                    // Results that arrive after the screen has gone are ignored, here and in every
                    // other callback.
                    if (isDestroyed() || isFinishing()) return;

                    if(object instanceof RechargeAmountBean){

                        amountBean = (RechargeAmountBean) object;

                        List amountBeanList = amountBean.getAmountModelBeanList();

                        // Only a non-empty list updates the cache, so an empty response does not
                        // erase the cached presets used on the next launch.
                        if (null != amountBeanList && amountBeanList.size() > 0) {

                            TmpCache.getInstance().rechargeAmount = amountBean;
                            binding.viewTopUpList.setVisibility(View.VISIBLE);
                            amountAdapter.updateData(amountBeanList);
                            selectFirstAmount();

                            EventMG.getInstance().sendEvent("amount_list","deposit","response",
                                    "amount count:"+ amountBeanList.size(), null);
                        }else {
                            EventMG.getInstance().sendEvent("amount_list","deposit","response",
                                    "amount count: 0", null);
                            binding.viewTopUpList.setVisibility(View.GONE);
                        }

                        // The page-level loadComplete is sent only when a RechargeAmountBean
                        // arrives; a failure or another type sends nothing.
                        EventMG.getInstance().sendEvent("deposit","deposit","loadComplete",null,null);
                    }
                }

                @Override
                public void onDataResultFailure(Object object) {
                }
            });

        } catch (Exception e) {

        }

        // Cached limits are applied first so checkAmount can use them before getDepositMin
        // answers; with neither, checkAmount falls back to 300 and 100000.
        if (TmpCache.getInstance().transactionRestrictions != null) {
            restrictions = TmpCache.getInstance().transactionRestrictions;
        }

        final UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
        presenter.getDepositMin(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object object) {
                if (isDestroyed() || isFinishing()) return;

                if (object instanceof TransactionRestrictionsBean) {
                    restrictions = (TransactionRestrictionsBean) object;
                    TmpCache.getInstance().transactionRestrictions = restrictions;
                }
            }

            @Override
            public void onDataResultFailure(Object object) {
                if (isDestroyed() || isFinishing()) return;

                // On failure the screen keeps the cached limits if there are any.
                if (TmpCache.getInstance().transactionRestrictions != null) {
                    restrictions = TmpCache.getInstance().transactionRestrictions;
                }
            }
        });

        initComboViewTouch(binding.backBar.viewBackText, binding.backBar.viewBack);
    }

    /**
     * load channel list
     */
    public void loadChannels(){
        // Hides any old error and shows loading; the success and failure callbacks both cancel the
        // loading.
        if (amountPresenter == null) amountPresenter = new UIViewTopUpDataPresenter();
        setLoadErrorVisible(false);
        showLoading();
        EventMG.getInstance().sendEvent("channel_list","deposit","request",null,null);
        topUpPresenter.requestNgnChannelList(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object object) {
                if (isDestroyed() || isFinishing()) return;

                cancelLoading();
                // Anything other than a list is treated as a load error.
                if(object!=null&& object instanceof List) {
                    List<DepositPayTypeBean> channelList = (List<DepositPayTypeBean>) object;
                    if (channelList == null) {
                        setLoadErrorVisible(true);
                        return;
                    }
                    EventMG.getInstance().sendEvent("channel_list","deposit","response",
                            "channel_count:"+channelList.size(), null);

                    if (channelList.size() > 0) {
                        setLoadErrorVisible(false);
                        StringBuilder channelSB = new StringBuilder();

                        // Both lists are cleared before they are refilled, so a retry replaces the
                        // channels instead of adding to them.
                        visiblePayTypes.clear();
                        allPayTypes.clear();
                        allPayTypes.addAll(channelList);
                        for (DepositPayTypeBean bean : allPayTypes) {
                            if(bean!=null){
                                String channel = bean.getChannelCode();
                                // Channel codes that start with "Internet-Bank" or "bank-Transfer"
                                // get a local icon and a fixed pay name; other channels keep the
                                // name from the server and get no icon.
                                if(!TextUtils.isEmpty(channel)&&channel.startsWith("Internet-Bank")){
                                    bean.setImgId(R.mipmap.icon_ngn_internet_bank);
                                    bean.setPayName("Internet-Bank");
                                }else  if(!TextUtils.isEmpty(channel)&&channel.startsWith("bank-Transfer")){
                                    bean.setImgId(R.mipmap.icon_ngn_bank);
                                    bean.setPayName("bank-Transfer");
                                }
                                // Any channel with try flag "1" inflates the problem-info stub
                                // once and sends its try button to onClick.
                                if ("1".equals(bean.getTryFlag())) {
                                    if(binding!=null){
                                        ViewStub stub  = binding.stubProblemInfo.getViewStub();
                                        if(stub!=null) {
                                            if(problemBinding==null) {
                                                stub.inflate();
                                                problemBinding = (ProblemInfoLayoutBinding)binding.stubProblemInfo.getBinding();
                                            }
                                            if(problemBinding!=null) {
                                                problemBinding.tvTry.setOnClickListener(DepositNGNActivity.this);
                                                initViewTouch(problemBinding.tvTry);
                                            }
                                        }
                                    }
                                }

                                // Builds a comma-separated list of the channel codes for the page
                                // log; a null code is added as "null".
                                channelSB.append(channel).append(",");
                            }
                        }

                        // With more than three channels only the first three are shown and the
                        // expand arrow appears; for example, with 5 channels rows 0–2 are visible
                        // and 3–4 stay hidden.
                        if (allPayTypes.size() > 3) {
                            binding.linearArrow.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 3; i++) {
                                visiblePayTypes.add(allPayTypes.get(i));
                            }
                        } else {
                            visiblePayTypes.addAll(channelList);
                            binding.linearArrow.setVisibility(View.GONE);
                        }

                        // The first channel is always preselected after a load, so submit has a
                        // pay type without any tap.
                        if (allPayTypes.size() > 0) {
                            allPayTypes.get(0).setSeleccted(true);
                            selectedPayType = allPayTypes.get(0);
                            if(selectedPayType!=null){
                                String title = selectedPayType.getNoticeTitle();
                                String content = selectedPayType.getNoticeContent();
                                // The notice appears only when the first channel has both a title
                                // and content; its stub is inflated once and then reused.
                                if(!TextUtils.isEmpty(content)&&!TextUtils.isEmpty(title)) {
                                    if(binding!=null) {
                                        if (hintViewStub == null) {
                                            hintViewStub = binding.layoutDepositHint.getViewStub();
                                        }
                                        if (hintViewStub != null) {
                                            if (hintBinding == null) {
                                                hintViewStub.inflate();
                                                hintBinding = (LayoutDepositHintBinding) binding.layoutDepositHint.getBinding();
                                            }
                                            if (hintBinding != null) {
                                                hintBinding.layoutRoot.setVisibility(View.VISIBLE);
                                                hintBinding.tvOk.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        hintBinding.layoutRoot.setVisibility(View.GONE);
                                                        EventMG.getInstance().sendEvent("ok","notice","click",null,null);
                                                        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                                                    }
                                                });
                                                initViewTouch(hintBinding.tvOk);
                                            } else {
                                                EventMG.getInstance().sendEvent("deposit_page", "deposit", "loadComplete",
                                                        "page_status:failed", null);
                                            }
                                        }
                                    }
                                    if(hintBinding!=null){
                                        String fullTitle = "       "+title;
                                        hintBinding.tvNoticeTitle.setText(fullTitle);
                                        hintBinding.tvNoticeContent.setText(content);
                                    }

                                }

                            }
                            // Re-selects the first preset when cached presets exist, so the edit
                            // box holds that amount after the channels load.
                            RechargeAmountBean amountBean = TmpCache.getInstance().rechargeAmount;
                            if (amountBean != null && amountBean.getAmountModelBeanList() != null) {
                                selectFirstAmount();
                            }
                        }


                        // Resets the toggle text and arrow to the collapsed state, which matches a
                        // visible list of at most three rows.
                        String viewAllText = getResources().getString(R.string.tv_view_all);
                        CharSequence currentText = binding.tvClose.getText();
                        if(TextUtils.isEmpty(currentText)||!currentText.equals(viewAllText)){
                            binding.tvClose.setText(viewAllText);
                            binding.ivCloseList.setRotation(0);
                        }
                        payTypeAdapter.notifyDataSetChanged();

                        channelSB.append("page_status:").append("success");
                        EventMG.getInstance().sendEvent("deposit_page","deposit","loadComplete",
                                channelSB.toString(), null);
                    }else {
                        // A list that is empty shows the load error, just as a non-list result
                        // does.
                        setLoadErrorVisible(true);
                    }
                }else {
                    setLoadErrorVisible(true);
                    EventMG.getInstance().sendEvent("channel_list","deposit","response",
                            "channel_count is null", null);
                }
            }

            @Override
            public void onDataResultFailure(Object object) {
                if (isDestroyed() || isFinishing()) return;

                // Any failure shows the retry view; only Throwable and String failures are logged
                // with details.
                cancelLoading();
                setLoadErrorVisible(true);
                if(object != null) {
                    if (object instanceof Throwable) {
                        Throwable throwable = (Throwable) object;
                        EventMG.getInstance().sendEvent("channel_list", "deposit", "response",
                                "failed:" + throwable.getLocalizedMessage(), null);

                    } else if (object instanceof String) {
                        String error = (String) object;
                        EventMG.getInstance().sendEvent("channel_list", "deposit", "response",
                                "failed:" + error, null);
                    }
                }
            }
        });
    }

    /**
     * Needs an order with a non-empty id and returns quietly otherwise. A manual check (the
     * problem view's trade button) shows the blocking loading over the container; automatic checks
     * inflate the separate deposit loading view. The view changes go through runOnUiThread.
     */
    public void checkOrderStatus(boolean isManual){
        if(createOrderBean==null) return;
        String orderNo = null;
        orderNo = createOrderBean.getOrderid();
        if(TextUtils.isEmpty(orderNo)) return;
        final String finalOrderNo = orderNo;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(isManual){
                    hideLoadingView();
                    DepositNGNActivity.this.showLoadingWithView(binding.layoutContainer);
                }else {
                    DepositNGNActivity.this.inflateLoadingView(binding.viewDepositLoading,binding.layoutContainer);
                }

            }
        });
        EventMG.getInstance().sendEvent("back_check_order","deposit","request",null,null);
        // The back_check_order response for this request is logged in the RechargeOrderDetailBean
        // branch of onDataResultSuccess.
        topUpPresenter.CheckOrderStatus(finalOrderNo);
    }

    /**
     * Selects preset 0 and copies its amount into the edit box when that amount is not empty;
     * placeholder items have "", so the box is left unchanged.
     */
    public void selectFirstAmount() {
        if (null != amountAdapter && amountAdapter.getData().size() > 0) {
            selectedAmount = (RechargeAmountBean.AmountBean) amountAdapter.getItem(0);
            if(selectedAmount == null ) {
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
     * The error stub is inflated on the first call even when hiding; loadChannels calls this with
     * false, so that inflation happens during the first load.
     */
    public void setLoadErrorVisible(boolean visible) {
        if(binding == null) return;
        if(errorViewStub == null) errorViewStub = binding.stubError.getViewStub();
        if(errorViewStub == null) return;
        if(errorBinding==null){
            errorViewStub.inflate();
            errorBinding = (ViewLayoutErrorBinding) binding.stubError.getBinding();
        }
        if(visible) {
            if(errorBinding!=null){
                errorBinding.errorLayout.setVisibility(View.VISIBLE);
                errorBinding.messageText.setText(R.string.tv_deposit_fail_load);
                // The retry button hides the error and calls loadChannels again.
                errorBinding.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorBinding.errorLayout.setVisibility(View.GONE);
                        loadChannels();
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    }
                });
                initViewTouch(errorBinding.titleText);
            }
            EventMG.getInstance().sendEvent("deposit_page","deposit","loadComplete","page_status:failed",null);
        }else{
            if(errorBinding!=null){
                errorBinding.errorLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDataResultSuccess(final Object object) {
        if (isDestroyed() || isFinishing()) return;

        // Any success first hides the inline error message.
        binding.tvErrorMsg.setVisibility(View.GONE);

        if (object instanceof RechargeCreateOrderBean) {

            // The create-order response came back, so the timeout message must not fire.
            if (timeoutTimer != null) timeoutTimer.cancel();
            createOrderBean = (RechargeCreateOrderBean) object;
            String channelCode = "";
            if(selectedPayType!=null){
                channelCode = selectedPayType.getChannelCode();
            }

            orderInfo="order no:"+createOrderBean.getOrderid()
                    +",channel code:"+ channelCode
                    +",pay channel:"+createOrderBean.getChannel();

            EventMG.getInstance().sendEvent("create_order", "deposit", "response",
                    "amount:"+amount+",channel:"+createOrderBean.getChannel()
                            +",order no:"+createOrderBean.getOrderid(), null);

            // Marks the order so that its first processing status shows the inline problem view;
            // the flag is cleared after any status result below.
            createOrderBean.setFirstCall(true);

            // Copies the order's payment fields into the model that DepositTrade.startPayment
            // receives.
            PTMTradeInfoModel model = new PTMTradeInfoModel();
            model.orderId=createOrderBean.getOrderid();
            model.mid=createOrderBean.getMid();
            model.txnToken=createOrderBean.getTxnToken();
            model.apiUrl=createOrderBean.getApiurl();
            model.param=createOrderBean.getParam();
            model.callbackUrl=createOrderBean.getCallbackurl();
            model.channel=createOrderBean.getChannel();
            model.webUrl=createOrderBean.getWebUrl();
            model.webFlag=createOrderBean.getWebFlag();
            model.paymentBankAccount=createOrderBean.getPaymentBankAccount();
            model.paymentBankName=createOrderBean.getPaymentBankName();
            createOrderBean.getUserName();
            model.mobile=createOrderBean.getMobile();
            model.bankNum=createOrderBean.getBankNum();

            model.qrCode=createOrderBean.getQrCode();

            RechargeCreateOrderBean.PayUData data = createOrderBean.getPayUParam();
            if (null != data) {
                data.getKey();
                data.getMerchantId();
                data.getMerchantSecretKey();
                data.getAmount();
                data.isProduction();
                data.getProductInfo();
                data.getTransactionId();
                data.getFirstName();
                data.getSurl();
                data.getFurl();
                data.getSalt();
                data.getEmail();
                data.getPhone();
                data.getHashCode();
                // This mode is switched on only when getPayUParam returns data.
                model.enablePayU();
            }

            // Uses the server's amount when there is one. Otherwise it falls back to the amount
            // sent in createOrder; for example, a field "1,500" was already stored as "1500". If
            // that is empty too, the user is prompted and no payment starts.
            model.amount = createOrderBean.getAmount();

            if (TextUtils.isEmpty(createOrderBean.getAmount())) {
                if (TextUtils.isEmpty(amount)) {
                    cancelLoading();
                    binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
                    scrollToBottom();
                    PopupWindowDialogTools.showToastWindow(DepositNGNActivity.this, binding.edtAmount, getResources().getString(R.string.tv_alert_enter_amount), 1);
                    return;
                }
                String orderAmount = amount.replace(",", "");
                orderAmount = orderAmount.replace(currency,"");
                model.amount = orderAmount;
                createOrderBean.setAmount(orderAmount);
            }

            // Sets the notification manager's pending flag before the payment flow opens.
            RubikNotificationManager.getInstance().setPendingShow(true);

            String openType = createOrderBean.getOpenType();
            String channel = createOrderBean.getChannel();
            boolean autoPay = autoPayFlag;

            EventMG.getInstance().logEvent(this,"deposit_back_success");
            depositChannel = channel;

            // The loading stays up for one second after startPayment is called, unless the
            // activity is being recycled by then.
            binding.layoutContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isActivityIsRecycling()) return;
                    cancelLoading();
                }
            }, 1000);
            // startPayment may call back onOpenUrl, which opens either a custom tab or the in-app
            // web page.
            depositTrade.startPayment(openType, channel, model, autoPay);

            EventMG.getInstance().sendEvent("order_time_status","deposit","request",
                    "order id:"+model.orderId, null);

            // The order time status result is only logged; neither outcome changes the screen.
            topUpPresenter.reqOrderTimeStatus(model.orderId, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object object) {
                    if (isDestroyed() || isFinishing()) return;

                    EventMG.getInstance().sendEvent("order_time_status","deposit","response",null,null);
                }

                @Override
                public void onDataResultFailure(Object object) {
                    if (isDestroyed() || isFinishing()) return;

                    String info = "";
                    if (object instanceof Throwable){
                        Throwable throwable = (Throwable)object;
                        info = throwable.getLocalizedMessage();
                    }else if( object instanceof String){
                        String error = (String)object;
                        info = error;
                    }
                    EventMG.getInstance().sendEvent("order_time_status","deposit","response",
                            "error:"+info, null);
                }
            });
        } else if (object instanceof RechargeOrderDetailBean) {
            // Event 900002 is posted before the status is handled.
            EventBus.getDefault().post(new EventControllerMessage<>(900002, null));
            final RechargeOrderDetailBean bean = (RechargeOrderDetailBean) object;
            if(bean!=null) {
                EventMG.getInstance().sendEvent("back_check_order","deposit","response",
                        ""+bean.getOrderNo(), null);

                // Status code 0 opens the success screen; codes 1, 3 and 4 count as processing;
                // every other code opens the failed screen.
                final String orderStatus = String.valueOf(bean.getCode());
                if ("0".equals(orderStatus)) {//success
                    cancelLoading();
                    String firstDeposit = SharePTools.getParam("", "first_deposit");
                    String currentUserID = "" + UserInfoManager.getInstance().getUserInfo().getUserId();
                    // The first-order check runs unless the stored first_deposit value equals this
                    // user's id; the Handler post defers it until after this callback returns.
                    if (TextUtils.isEmpty(firstDeposit) || !currentUserID.equals(firstDeposit)) {
                        Handler handler = new Handler();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                topUpPresenter.checkFirstOrder(bean.getOrderNo());
                            }
                        });
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("balance", balance);
                    bundle.putSerializable("obj", bean);
                    bundle.putString("orderStatus", orderStatus);
                    startActivity(DepositSuccessActivity.class, bundle);
                    setProblemViewVisible(false,true);
                    // balance is cleared and then refreshed: getBalance's BalanceBean result sets
                    // it again and broadcasts it.
                    balance = "";
                    HashMap params = RubikApp.instance.buildDeviceParams();
                    params.put("source","email");
                    userPresenter.getBalance(params);
                } else if ("1".equals(orderStatus) || "4".equals(orderStatus) || "3".equals(orderStatus)) {//processing
                    Bundle bundle = new Bundle();
                    bundle.putString("orderStatus", orderStatus);
                    // A processing status after the first one opens the processing screen, with
                    // applyTime multiplied by 1000 (seconds to milliseconds). The first status
                    // after creation, or a status with no order bean, shows the inline problem
                    // view instead.
                    if(createOrderBean!=null&&!createOrderBean.isFirstCall()) {
                        cancelLoading();
                        bean.setApplyTime(bean.getApplyTime()*1000L);
                        bundle.putSerializable("transationModel", bean);
                        DepositNGNActivity.this.startActivity(DepositProcessingActivity.class, bundle);
                        setProblemViewVisible(false,true);
                    }else {
                        EventMG.getInstance().sendEvent("Deposit_Result", "deposit", "loadStart",
                                "problem_page, order_status:"+orderStatus, null);
                        // The problem view is inflated only when it has never been inflated; later
                        // statuses reuse it.
                        if(problemView==null||!binding.viewProblem.isInflated()){
                            ViewStub stub  = binding.viewProblem.getViewStub();
                            if(stub!=null) {
                                problemView = stub.inflate();
                            }
                        }
                        if(problemView==null){
                            cancelLoading();
                            EventMG.getInstance().sendEvent("Deposit_Result", "deposit", "loadComplete",
                                    "problem_page failed,view is null, order_status:"+orderStatus, null);
                        }else {
                            setProblemViewVisible(true,false);
                            // Trade re-checks the status with the blocking loading; repay just
                            // hides the problem view; home calls openHomeTab. Each button ignores
                            // fast repeat taps.
                            View.OnClickListener goTrade = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonClickTools.isFastDoubleClick(R.id.view_go_to_trade)) {
                                        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                                        return;
                                    }
                                    checkOrderStatus(true);
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                                }
                            };

                            View.OnClickListener repay = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonClickTools.isFastDoubleClick(R.id.view_Repaysubmit)) {
                                        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                                        return;
                                    }
                                    setProblemViewVisible(false,false);
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                                }
                            };

                            View.OnClickListener home = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (ButtonClickTools.isFastDoubleClick(R.id.view_paymentsubmit)) {
                                        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                                        return;
                                    }
                                    openHomeTab();
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                                }
                            };

                            Button btnTrade = (Button) problemView.findViewById(R.id.view_go_to_trade);
                            Button btnRepay = (Button) problemView.findViewById(R.id.view_Repaysubmit);
                            Button btnHome = (Button) problemView.findViewById(R.id.view_paymentsubmit);
                            btnTrade.setOnClickListener(goTrade);
                            btnRepay.setOnClickListener(repay);
                            btnHome.setOnClickListener(home);
                            initViewTouch(btnTrade,btnRepay,btnHome);

                            cancelLoading();
                            EventMG.getInstance().sendEvent("Deposit_Result", "deposit", "loadComplete",
                                    "problem_page, order_status:"+orderStatus, null);
                        }
                    }
                } else { //fail
                    cancelLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("fail", bean.getMessage());
                    bundle.putString("orderStatus", orderStatus);
                    DepositNGNActivity.this.startActivity(DepositFailedActivity.class, bundle);
                    setProblemViewVisible(false,true);
                }
                // Once any status has been handled, later processing results open the processing
                // screen instead of the problem view.
                if(createOrderBean!=null){
                    createOrderBean.setFirstCall(false);
                }
            }else {
                EventMG.getInstance().sendEvent("back_check_order","deposit","response",
                        "back_obj_is_null", null);
            }
        } else if (object instanceof BalanceBean) {
            BalanceBean bean = (BalanceBean) object;

            EventMG.getInstance().sendEvent("real_account_balance","deposit","response",
                    "real account balance:"+bean.getBalance()
                            +", total:"+bean.getTotalAmount(), null);

            // The balance is cached, formatted and broadcast as event 2001 after 500 ms.
            TmpCache.getInstance().setBalance(bean);
            balance = bean.getTotalAmount();
            balance = FormatStringTools.decimalFormat(balance).toString();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new EventControllerMessage<>(2001,balance));
                }
            },500);
        } else if (object instanceof CheckFirstOrderBean) {
            CheckFirstOrderBean bean = (CheckFirstOrderBean)object;
            bean.getIsFirst();
            // Only "1" counts as a first deposit; storing the user id under first_deposit makes
            // the success branch skip this check for the same user next time.
            if ( "1".equals(bean.getIsFirst())) {
                EventMG.getInstance().trackFirstDeposit();

                EventMG.getInstance().sendEvent("first_deposit","deposit","response",null,null);
                SharePTools.setParam(UserInfoManager.getInstance().getUserInfo().getUserId()+"","first_deposit");
            }
        }
    }

    @Override
    public void onDataResultFailure(final Object object) {
        if (isDestroyed() || isFinishing()) return;

        cancelLoading();
        String info = "";
        // A failure also ends the create-order wait, so the timeout message is cancelled.
        if (timeoutTimer != null) timeoutTimer.cancel();
        if (object instanceof Throwable) {
            ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_deposit_error));
        }else if( object instanceof String){
            String error = (String)object;
            info = error;
            // The code prefix is cut from the start of the message, e.g. "errorCode:9000timeout"
            // becomes "timeout". The cut assumes the code is at the start; a message that is
            // exactly the code stays unchanged.
            if(info.contains("errorCode:9000")){//check order status error
                if(info.length()>"errorCode:9000".length()) {
                    info = info.substring("errorCode:9000".length());
                }
                EventMG.getInstance().sendEvent("back_check_order","deposit","response",
                        "failed:"+info, null);
            }else if(info.contains("errorCode:9001")){//create order error
                if(info.length()>"errorCode:9001".length()) {
                    info = info.substring("errorCode:9001".length());
                }
                EventMG.getInstance().sendEvent("create_order", "deposit", "response",
                        "failed:"+info, null);
            }else if(info.contains("errorCode:10406")){//first deposit 50 active is close
                if(info.length()>"errorCode:10406".length()) {
                    info = info.substring("errorCode:10406".length());
                }
                EventMG.getInstance().sendEvent("create_order", "deposit", "response",
                        "failed:"+"first deposit 50 active is close", null);
            }
            // Every String failure ends with the inline error: the generic failure text followed
            // by the message (stripped or not).
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getResources().getString(R.string.tv_error_deposit_failure) + info);
        }else if (object instanceof RechargeCreateOrderBean) {
            RechargeCreateOrderBean bean = (RechargeCreateOrderBean) object;
            final String maxAmount = bean.getMaxAmount();
            final String minAmount = bean.getMinAmount();

            String channel = "";
            if(selectedPayType!=null){
                channel = selectedPayType.getShowName();
            }
            String content = getResources().getString(R.string.tv_deposit_error);
            if(!TextUtils.isEmpty(maxAmount)){
                content = String.format(getResources().getString(R.string.tv_deposit_max_range_change),channel, currency, (maxAmount));
            }else if(!TextUtils.isEmpty(minAmount)){
                content = String.format(getResources().getString(R.string.tv_deposit_min_range_change),channel, currency, (minAmount));
            }


            DepositAmountRangeDialog rangeDialog = new DepositAmountRangeDialog(DepositNGNActivity.this);
            rangeDialog.setContent(content);
            // Both dialog buttons close it and reload the channel list.
            rangeDialog.setOnDepositLimitCallBack(new DepositAmountRangeDialog.OnDepositLimitCallBack() {
                @Override
                public void onKnowClick() {
                    EventMG.getInstance().sendEvent("I_know_btn","deposit_amount_limit_popup","click",null,null);
                    rangeDialog.cancel();
                    loadChannels();
                }

                @Override
                public void closeDialogClick() {
                    EventMG.getInstance().sendEvent("close_btn","deposit_amount_limit_popup","click",null,null);
                    rangeDialog.cancel();
                    loadChannels();
                }
            });
            rangeDialog.showDialog();

            if(selectedPayType!=null){
                EventMG.getInstance().sendEvent("deposit_amount_limit_popup","deposit_amount_limit_popup","loadComplete",
                        ",channel:"+selectedPayType.getChannelCode()+",content:"+content, null);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isActivityIsRecycling()) return;
        // Back from the web pay page (openPayUrl's request 148): the order's status is checked.
        if (requestCode == 148 && resultCode == 149) {
            checkOrderStatus(false);
        }
        // Back from login: 294 came from the not-logged-in button and 295 from the try button. The
        // amount was already checked before login, so this path goes straight to the order without
        // a new checkAmount.
        if (binding != null && (requestCode == 294 || requestCode == 295) && resultCode == RESULT_OK) {
            String inputAmount = binding.edtAmount.getText().toString().replace(",", "").replace(currency, "");
            EventMG.getInstance().sendEvent("deposit_request", "deposit", "request",
                    selectedPayType != null ? "amount:" + inputAmount + ", channel:" + selectedPayType.getChannelCode()
                            : "amount:" + inputAmount + ", channel:is null", null);
            proceedByLoginState();
            String payChannel;
            String channel;
            if (selectedPayType != null) {
                payChannel = selectedPayType.getPayChannelFlag();
                channel = selectedPayType.getChannelCode();
            } else {
                payChannel = "";
                channel = "";
            }
            showLoading();
            // The try path always uses the auto-pay order; the other path goes through the
            // selected channel's pay-channel flag.
            if (requestCode == 295) {
                createOrder("", "paytm", true);
            } else {
                onCancellableWithdrawListResult(payChannel, channel, false);
            }
        }
    }

    @Override
    public void loadCancellableWithdrawList(String channelCode, String payChannel, boolean autoPay) {

    }

    /**
     * These DepositTrade callbacks have empty bodies; the screen takes no action on them.
     */
    @Override
    public void onPayPageOpened() {

    }

    @Override
    public void onPaySuccess() {

    }

    @Override
    public void onPayFailure() {

    }

    @Override
    public void onPayCancel() {

    }

    @Override
    public void onPayPending() {

    }

    @Override
    public void onNetworkUnavailable() {

    }

    @Override
    public void onPayError(String s) {

    }

    /**
     * When logged in, the submit button shows and the login prompt hides; onUserNotLoggedIn does
     * the reverse.
     */
    @Override
    public void onUserLoggedIn() {
        binding.viewSubmit.setVisibility(View.VISIBLE);
        binding.lltDepositNotLogin.setVisibility(View.GONE);
    }

    @Override
    public void onUserNotLoggedIn() {
        binding.viewSubmit.setVisibility(View.GONE);
        binding.lltDepositNotLogin.setVisibility(View.VISIBLE);

        // The prompt text depends on whether the account is a Facebook or email account.
        if (isFacebookOrEmailAccount()) {
            binding.tvOpenAndLogin.setText(getString(R.string.tv_login_and_deposit));
        } else {
            binding.tvOpenAndLogin.setText(getString(R.string.tv_open_account_deposit));
        }
    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.view_back_text:
            case R.id.view_back:
                cancelLoading();
                // Marks the back as coming from the toolbar so the back event reports "app_back".
                backSource = "app_back";
                onHandleOnBackPressed();
                break;
            case R.id.view_clear:{
                if (ButtonClickTools.isFastDoubleClick(v.getId())){
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                // Clears the separate amount value view and deselects every preset.
                binding.viewAmountValue.setText("");
                binding.viewAmountValue.setHint(getResources().getString(R.string.tv_amount));
                amountAdapter.setSelectedPosition(-1);
                binding.viewClear.setVisibility(View.GONE);
                break;
            }
            case R.id.view_submit: {
                if (ButtonClickTools.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                // Each path that can create an order calls resetDepositState first.
                resetDepositState();

                EventMG.getInstance().logEvent(this,"deposit_button_click");

                String inputAmount = binding.edtAmount.getText().toString();
                inputAmount = inputAmount.replace(",", "");
                inputAmount = inputAmount.replace(currency,"");

                // With no channel selected the load error is shown, which lets the user retry
                // loading channels.
                if(selectedPayType==null){
                    setLoadErrorVisible(true);
                    EventMG.getInstance().sendEvent("deposit_button_click","deposit","click",
                            "amount:"+inputAmount+", channel:is null", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                String payChannel = selectedPayType.getPayChannelFlag();
                String channel = selectedPayType.getChannelCode();
                EventMG.getInstance().sendEvent("deposit_button_click","deposit","click",
                        "amount:"+inputAmount+", channel:"+channel, null);
                if (!checkAmount(channel)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                showLoading();
                // The first argument is the channel's pay-channel flag; "1" there asks the server
                // for a pay channel before the order is created.
                onCancellableWithdrawListResult(payChannel,channel,false);
                break;
            }
            case R.id.view_try: {
                if (ButtonClickTools.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                resetDepositState();
                String channel = "is null";
                if(selectedPayType!=null){
                    channel =selectedPayType.getChannelCode();
                }

                String inputAmount = binding.edtAmount.getText().toString();
                inputAmount = inputAmount.replace(",", "");
                inputAmount = inputAmount.replace(currency,"");
                EventMG.getInstance().sendEvent("try_here","deposit","click",
                        "amount:"+inputAmount+", channel:"+channel, null);
                // The try path needs a login first; after login, onActivityResult with 295 goes on
                // to the auto-pay order.
                if (!UserInfoManager.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("depositAction", "depositAction");
                    EventMG.getInstance().sendEvent("toLogin","deposit","click","retry",null);
                    intentToLoginOrRegisterForResult(bundle, 295);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                if (!checkAmount(channel)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                showLoading();
                onCancellableWithdrawListResult("", "", true);
                break;
            }
            case R.id.llt_deposit_not_login: {
                if (ButtonClickTools.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                // Login is offered only when a channel is selected and the amount passes
                // checkAmount; otherwise the tap ends here.
                boolean allow = false;
                if (binding != null)  {
                    String inputAmount = binding.edtAmount.getText().toString();
                    inputAmount = inputAmount.replace(",", "");
                    inputAmount = inputAmount.replace(currency,"");
                    if(selectedPayType!=null){
                        selectedPayType.getPayChannelFlag();
                        String channel = selectedPayType.getChannelCode();
                        EventMG.getInstance().sendEvent("toLogin","deposit","click",
                                "amount:"+inputAmount+", channel:"+channel, null);
                        allow = checkAmount(channel);
                    }else {
                        setLoadErrorVisible(true);
                        EventMG.getInstance().sendEvent("toLogin","deposit","click",
                                "amount:"+inputAmount+", channel:is null", null);
                    }

                }
                if(!allow){
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    return;
                }
                String channel = "is null";
                if(selectedPayType!=null){
                    channel =selectedPayType.getChannelCode();
                }
                String inputAmount = binding.edtAmount.getText().toString();
                inputAmount = inputAmount.replace(",", "");
                inputAmount = inputAmount.replace(currency,"");
                EventMG.getInstance().sendEvent("toLogin","deposit","click",
                        "india deposit login, amount:"+inputAmount+", channel:"+channel, null);
                Bundle bundle = new Bundle();
                bundle.putString("depositAction", "depositAction");
                intentToLoginOrRegisterForResult(bundle, 294);
                break;
            }
            case R.id.linear_arrow:
                // Rotation 0 means collapsed. Expanding swaps in all channels and reports inserts
                // from the old size, e.g. 3 visible of 5 inserts 2 at position 3.
                if (binding.ivCloseList.getRotation() == 0) {
                    binding.tvClose.setText(getResources().getString(com.brilaria.widget.R.string.tv_close));
                    binding.ivCloseList.setRotation(180);
                    int currentSize = visiblePayTypes.size();
                    if(currentSize<allPayTypes.size()){
                        int allSize = allPayTypes.size();
                        visiblePayTypes.clear();
                        visiblePayTypes.addAll(allPayTypes);
                        payTypeAdapter.notifyItemRangeInserted(currentSize,allSize-currentSize);
                    }
                } else {
                    binding.tvClose.setText(getResources().getString(R.string.tv_view_all));
                    binding.ivCloseList.setRotation(0);

                    int currentSize = visiblePayTypes.size();
                    // Collapsing happens only when every channel is shown and there are more than
                    // three; the first three are copied back and rows 3 onward are reported as
                    // removed.
                    if(currentSize>3&&allPayTypes.size()==currentSize){
                        visiblePayTypes.clear();
                        List<DepositPayTypeBean> list =  allPayTypes.subList(0,3);
                        visiblePayTypes.addAll(list);
                        payTypeAdapter.notifyItemRangeRemoved(3,currentSize-3);

                    }

                }
                break;
            default:
                break;
        }
        // Every click that reaches the end of the switch is tracked here; the early returns track
        // their own.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    /**
     * Returns true only for a non-empty amount inside the limits; every failure shows the error
     * text, turns the box red and scrolls down. The channel argument is used only in the
     * empty-amount log.
     */
    public boolean checkAmount(String channel) {
        String inputAmount = binding.edtAmount.getText().toString();
        inputAmount = inputAmount.replace(",", "");
        inputAmount = inputAmount.replace(currency,"");
        if (inputAmount != null && !"".equals(inputAmount)) {

            // Pads decimals in the edit box: "500." becomes "500.00" and "500.5" becomes "500.50".
            // The setText fires the text watchers again, but the value checked below is still the
            // unpadded text.
            if (inputAmount.endsWith(".")) {
                binding.edtAmount.setText(inputAmount + "00");
            } else {
                String[] array = inputAmount.split("\\.");
                if (array.length > 1) {
                    String cent = array[1];
                    String text = inputAmount;
                    if (cent.length() == 0) {
                        text = inputAmount + "00";
                    } else if (cent.length() == 1) {
                        text = inputAmount + "0";
                    }
                    binding.edtAmount.setText(text);
                }
            }
            // These defaults apply when no limits have loaded.
            double max = 100000;
            double min = 300;
            double amountPrice = 300;
            try {
                if (restrictions != null) {
                    max = restrictions.getMaxAmount();
                    min = restrictions.getMinAmount();
                }
                // A value that cannot be parsed keeps amountPrice at 300. Under the default limits
                // (300 to 100000) it passes, e.g. "1.2.3".
                amountPrice = Double.parseDouble(inputAmount);
            }catch (NumberFormatException e){

            }

            // The limits are inclusive: an amount equal to max or to min is accepted.
            if(amountPrice>max){
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                String maxStr = FormatStringTools.decimalFormat2(max+"").toString();
                binding.tvErrorMsg.setText(String.format(getAppSource().getString(R.string.tv_deposit_max_alert_india), "", currency, (maxStr)));
                EventMG.getInstance().sendEvent("deposit_parameter","deposit","click",
                        "amount:"+inputAmount+", channel:"+",reason:max limit "+maxStr, null);
            }else if(amountPrice<min){
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                String minStr = FormatStringTools.decimalFormat2(min+"").toString();
                binding.tvErrorMsg.setText(String.format(getAppSource().getString(R.string.tv_deposit_min_alert_india), "", currency, (minStr)));
                EventMG.getInstance().sendEvent("deposit_parameter","deposit","click",
                        "amount:"+inputAmount+", channel:"+",reason:min limit "+minStr, null);
            } else {
                return true;
            }

            binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            scrollToBottom();

            return false;
        } else {
            binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getResources().getString(R.string.tv_alert_enter_amount));
            scrollToBottom();
            EventMG.getInstance().sendEvent("deposit_parameter","deposit","click",
                    "channel:"+channel+",reason:"+"amount is null", null);
            return false;
        }

    }

    @Override
    public void onCancellableWithdrawListResult(String data,String channelCode, boolean autoPay) {
        // Auto-pay orders skip the channel code and use a fixed pay channel literal.
        if(autoPay){
            String payChannel = "paytm";
            createOrder("",payChannel,true);
        }else {
            // Flag "1" asks the server for the selected channel's pay channel and creates the
            // order from the answer. With no selected channel nothing is requested.
            if ("1".equals(data)) {
                if (amountPresenter == null)
                    amountPresenter = new UIViewTopUpDataPresenter();

                if(selectedPayType!=null){
                    showLoading();
                    EventMG.getInstance().sendEvent("req_pay_channel","deposit","request",null,null);
                    amountPresenter.reqPayChannel(selectedPayType.getChannelCode(), new CommonDataResultCallback() {
                        @Override
                        public void onDataResultSuccess(Object object) {
                            if (isDestroyed() || isFinishing()) return;

                            EventMG.getInstance().sendEvent("req_pay_channel","deposit","response",
                                    "pay_channel:"+object, null);
                            if (object instanceof PayChannelBean) {
                                PayChannelBean bean = (PayChannelBean) object;
                                createOrder(selectedPayType.getChannelCode(),bean.getPayChannel(),false);
                            }
                        }

                        @Override
                        public void onDataResultFailure(Object object) {
                            if (isDestroyed() || isFinishing()) return;

                            cancelLoading();
                            if(object != null) {
                                if (object instanceof Throwable) {
                                    Throwable throwable = (Throwable) object;
                                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                                    binding.tvErrorMsg.setText(getResources().getString(R.string.tv_deposit_error));
                                    EventMG.getInstance().sendEvent("req_pay_channel", "deposit", "response",
                                            "failed:" + throwable.getLocalizedMessage(), null);
                                } else if (object instanceof String) {
                                    String error = (String) object;
                                    EventMG.getInstance().sendEvent("req_pay_channel", "deposit", "response",
                                            "failed:" + error, null);
                                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                                    binding.tvErrorMsg.setText(getResources().getString(R.string.tv_error_deposit_failure) + error);
                                }
                            }
                        }
                    });
                }
            } else {
                String payChannel = "";
                if(selectedPayType!=null) {
                    // Otherwise the selected channel's own pay channel is used directly with the
                    // given channel code.
                    payChannel = selectedPayType.getPayChannel();
                }
                createOrder(channelCode,payChannel,false);
            }
        }

    }

    /**
     * Stores autoPay for startPayment, records the cleaned amount, and starts a 10-second timeout;
     * the response comes back through this activity's onDataResultSuccess or onDataResultFailure.
     */
    public void createOrder(String channelCode, String payChannel,boolean autoPay) {
        this.autoPayFlag = autoPay;

        String othAmount = binding.edtAmount.getText().toString();
        othAmount = othAmount.replace(",", "");
        othAmount = othAmount.replace(currency,"");

        String amountValue = othAmount.replaceAll(",", "");
        showLoading();
        String channelCodeText = "";
        if(selectedPayType!=null){
            channelCodeText = selectedPayType.getChannelCode();
        }
        EventMG.getInstance().sendEvent("create_order", "deposit", "request",
                "amount:"+amountValue+", channel:"+payChannel +", channel code:"+channelCodeText, null);
        amount = amountValue;
        // An earlier timer is cancelled first, so only the newest order can show the timeout.
        if (timeoutTimer != null) timeoutTimer.cancel();

        timeoutTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                cancelLoading();
                scrollToBottom();
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(getResources().getString(R.string.tv_deposit_error));
            }
        };
        timeoutTimer.start();

        topUpPresenter.CreateNGNOrder(amountValue, "", "02", channelCode, payChannel);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs once after the external pay tab returns: shows the success hint, clears loading and
        // logs the order summary.
        if(returnedFromWeb){
            showDepositSuccessHint();
            cancelLoading();
            returnedFromWeb = false;
            EventMG.getInstance().sendEvent("web_sdk_back","deposit","response",orderInfo,null);
        }
        // Keeps the grid matching the edit box: typed text selects the same preset; an empty box
        // selects preset 0 and copies selectedAmount into the box.
        if (null != amountAdapter) {
            if (binding.edtAmount.getText().length()!=0) {
                amountAdapter.setSelectedAmount(binding.edtAmount.getText().toString());
            } else {
                amountAdapter.setSelectedPosition(0);
                if (selectedAmount!=null) {
                    binding.edtAmount.setText(selectedAmount.getAmount());
                }
            }
        }
    }

    /**
     * Posting the scroll lets it run after pending layout, so the error text at the bottom is
     * brought into view.
     */
    public void scrollToBottom(){
        if(binding.viewScroll != null){
            binding.viewScroll.post(new Runnable() {
                @Override
                public void run() {
                    binding.viewScroll.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * A delayed hide waits one second, which keeps the problem view in place while a result screen
     * opens; failures are recorded with Crashlytics rather than thrown.
     */
    public void setProblemViewVisible(boolean visible,boolean delay) {

        if(problemView==null) return;
        try {
            if (visible) {
                problemView.setVisibility(View.VISIBLE);
            } else {
                if(delay){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            problemView.setVisibility(View.GONE);
                        }
                    }, 1000);
                }else {
                    problemView.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onHandleOnBackPressed() {
        // Back closes the problem view first, then a visible loading view; only when neither is
        // showing does it log and finish.
        if(problemView!=null&&problemView.getVisibility()==View.VISIBLE){
            if(loadingView!=null){
                loadingView.setVisibility(View.GONE);
            }
            problemView.setVisibility(View.GONE);
            return;
        }

        if(loadingView!=null&&loadingView.getVisibility()==View.VISIBLE){
            loadingView.setVisibility(View.GONE);
            return;
        }
        EventMG.getInstance().sendEvent("back","deposit","click",backSource,null);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(final EventControllerMessage message) {
        // Event 1 only replaces the selected preset.
        if (message.getEventCode() == 1 && message.getData() instanceof RechargeAmountBean.AmountBean) {
            selectedAmount = (RechargeAmountBean.AmountBean) message.getData();
            return;
        }
        // Events 2000 and 900001 run an automatic status check; 900001 first adopts the order bean
        // it carries.
        if(message.getEventCode() == 2000){
            checkOrderStatus(false);
            return;
        }
        if(message.getEventCode() == 5000){
            topUpPresenter.AmountLimitationAndTopUpAmountList();
            return;
        }

        // Event 3000 hides the clear button once the edit box is empty.
        if (message.getEventCode() == 3000) {
            if (binding.edtAmount.getText().toString().equals(""))
                binding.viewClear.setVisibility(View.GONE);
            return;
        }

        if (message.getEventCode() == 3001) {
            String price = (String) message.getData();
            // When FormatStringTools.type reports 1, the price is parsed as an integer first, so
            // "0500" is looked up as "500".
            if (FormatStringTools.type(price) == 1)
                amountAdapter.setSelectedAmount("" + Integer.parseInt(price));
            else
                amountAdapter.setSelectedAmount(price);
            return;
        }

        // Compares amounts numerically after removing commas, so a typed "1000.00" selects a
        // "1,000" preset. Blank and unclickable presets are skipped; no match, or empty text,
        // clears the selection.
        if (message.getEventCode() == 2006) {
            String price = (String) message.getData();
            boolean hasAmount = false;
            if (!TextUtils.isEmpty(price)){
                for (int i = 0; i < amountAdapter.getData().size(); i++) {
                    RechargeAmountBean.AmountBean bean = (RechargeAmountBean.AmountBean) amountAdapter.getItem(i);
                    if (TextUtils.isEmpty(bean.getAmount())) continue;
                    double amount = Double.parseDouble(bean.getAmount().replace(",", ""));
                    double enteredAmount = Double.parseDouble(price.replace(",", ""));
                    if (amount == enteredAmount) {
                        if(!bean.isUnClick){
                            hasAmount = true;
                            amountAdapter.setSelectedPosition(i);
                            break;
                        }
                    }
                }
                if(!hasAmount){
                    amountAdapter.setSelectedPosition(-1);
                }
            }
            else
                amountAdapter.setSelectedPosition(-1);
            return;
        }

        if(message.getEventCode() == 300007) {
            // Channels with auto-result flag "1" check the status with the server; others parse
            // the status carried in the message.
            if(selectedPayType!=null
                    &&"1".equals(selectedPayType.getAutoResultPageFlag())) {
                checkOrderStatus(false);
            }else {
                parseOrderStatus(message.getData().toString());
            }
            return;
        }

        if(message.getEventCode() == 900001){
            Object object = message.getData();
            if(object instanceof RechargeCreateOrderBean){
                RechargeCreateOrderBean bean = (RechargeCreateOrderBean) object;
                createOrderBean = bean;
            }
            checkOrderStatus(false);
            return;
        }

    }

    @Override
    public void onDestroy() {

        // Cleanup stops the timer, drops the loading animation, resets deposit state and removes
        // the EventBus subscription.
        super.onDestroy();

        if (timeoutTimer != null){
            timeoutTimer.cancel();
        }

        if(lottieLoadingView!=null){
            lottieLoadingView.clearAnimation();
            lottieLoadingView = null;
        }

        resetDepositState();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onOpenSelfPage(PTMTradeInfoModel object) {

    }

    @Override
    public void onPayResult(String s) {

    }

    @Override
    public void onOpenUrl(final String url, final String shippingUrl, final String elementId, final String myepayPaySn) {
        // The order's open-URL type picks the target: "OUT_SIDE" opens a custom tab and flags
        // returnedFromWeb; any other value opens the in-app web page for result 148.
        String otherUrlType = "";
        if(createOrderBean!=null){
            otherUrlType = createOrderBean.getOpenUrlType();
        }
        String channel = "";
        if(selectedPayType!=null){
            channel = selectedPayType.getChannelCode();
        }
        // An empty URL ends the attempt with an error toast and no page opens.
        if (TextUtils.isEmpty(url)) {
            cancelLoading();
            ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_deposit_error));
            EventMG.getInstance().sendEvent("deposit","deposit","click","url empty",null);
        } else {
            if("OUT_SIDE".equals(otherUrlType)){
                returnedFromWeb = true;
                if(browserOpenUtils==null){
                    browserOpenUtils = new BrowserOpenUtils();
                }
                browserOpenUtils.openCustomTab(this,url);
                EventMG.getInstance().sendEvent("pay_url","pay_web","loadStart",
                        orderInfo+",url:"+url, null);

            }else {
                Bundle bundle = new Bundle();
                bundle.putString("web_load_type", "web_get");
                bundle.putString("url", url);
                bundle.putString("title", "Deposit");
                bundle.putString("deposit_channel_type", "Dokypay");
                // elementId is passed as the order id and shippingUrl as the callback URL for the
                // web page.
                bundle.putString("deposit_order_id", elementId);
                bundle.putString("myepay_call_back_url", shippingUrl);
                bundle.putString("deposit_web_channel_code", channel);
                bundle.putString("deposit_channel", depositChannel);
                startActivityForResult(WVComActivity.class, bundle, 148);
            }
        }
    }

    @Override
    public void showLoading() {
        // Returns early if the loading view is already visible, so repeated calls do not stack
        // loading views.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) return;
        showLoadingWithView(binding.layoutContainer);
    }

    /**
     * Hides both kinds of loading: the inflated loading view and the loading shown over the
     * container.
     */
    @Override
    public void cancelLoading() {
        hideLoadingView();
        cancelLoadingWithView(binding.layoutContainer);
    }


}
