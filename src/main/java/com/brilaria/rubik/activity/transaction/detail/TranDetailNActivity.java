/*
 * Shows the details of a single deposit or withdrawal order. initData reads the order number and
 * type from the launching intent and sends one detail request through topUpPresenter.
 * bindOrderDetail then fills the shared layout from the returned OrderDetailBean, choosing which
 * rows to show and how to label them by the bean's order type, its currency code and whether the
 * order is a deposit. The process-status list is sorted and trimmed by sortProcessStatus and
 * markLastItem before it goes to ExpressDetailAdapter, and payment details fill a second list.
 * orderDetail and chatInfo together decide the speed button in updateSpeedButton, and the EventBus
 * registration made in initData is undone in onDestroy.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.ChatInfoBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.error.RespMsgUtils;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.user.OnLineServiceActivity;
import com.brilaria.rubik.adapter.ExpressDetailAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityLayoutTransactionBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AmountUtils;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.DepositEgpMobileInputDialog;
import com.brilaria.rubik.util.CustomDialog.DialogHasAccelerated;
import com.brilaria.rubik.util.CustomDialog.PkrDepositPidInfoDialog;
import com.brilaria.rubik.util.CustomDialog.PkrDepositTransIdSureDialog;
import com.brilaria.rubik.util.CustomDialog.PkrPayKassInputDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelConfirmDialog;
import com.brilaria.rubik.util.ListOrderComparator;
import com.brilaria.rubik.util.PictureCompressUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import helper.DecimalJoiner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TranDetailNActivity extends BaseTradeActivity implements View.OnClickListener, CommonDataResultCallback {

    /**
     * View binding cast from baseBinding in initData. Every view access in this class goes through
     * it, so initData must run before any bind method or click handler.
     */
    public ActivityLayoutTransactionBinding binding;
    /**
     * Raw list that paymentAdapter was built around. bindOrderDetail clears and refills this same
     * instance, so the adapter only needs a notify rather than a new list.
     */
    public ArrayList paymentDetails;
    public QuickAdapter paymentAdapter;
    /**
     * Sends the detail and cancel-withdrawal requests. Results come back through the callback
     * objects passed with each call.
     */
    public UIViewTopUpDataPresenter topUpPresenter;
    /**
     * Adapter for the process-status timeline. bindOrderDetail sets its public fields directly and
     * then calls notifyDataSetChanged.
     */
    public ExpressDetailAdapter expressAdapter;
    /**
     * Read from the "OrderNo" extra, default "". An empty value stops requestTransactionDetail
     * from sending anything.
     */
    public String orderNo;
    /**
     * Read from the "refund_type" extra, default "". It is only forwarded as the third argument of
     * requestTransactionDetail, both at start-up and on retry.
     */
    public String refundType;
    /**
     * Compared with "2" in two places: the screen title and the Egypt payer-mobile row.
     */
    public String depositType;//默认"1"；"2"为补偿充值
    /**
     * Read from the "OrderType" extra. 1 selects the deposit title and the deposit-only rows, 3
     * selects the transaction-details title and makes back skip the transaction list, and 0
     * suppresses the request.
     */
    public int orderType;
    public UserPresenter userPresenter;
    /**
     * Set to -1 and then to 1–4 in bindOrderDetail. Only values 1 to 4 make lltList visible.
     */
    public int paymentMode;
    /**
     * Must already exist when an image result arrives in onActivityResult. If it is null, the
     * picked image is ignored.
     */
    public PkrDepositPidInfoDialog pidInfoDialog;
    /**
     * Created lazily on the first picked image and reused afterwards.
     */
    public PictureCompressUtils pictureCompressor;
    /**
     * Phone prefix for the logged-in user's country, computed once in initData. It is prepended,
     * followed by a space, to the phone numbers shown in several country branches.
     */
    public String countryPrefix;
    /**
     * Currency shown before every amount bindOrderDetail writes. The applied amount gets a space
     * after the symbol, while fee, real amount and bonus are written without one.
     */
    public String currencySymbol;
    public DepositEgpMobileInputDialog egpMobileDialog;
    public PkrDepositTransIdSureDialog transIdSureDialog;
    /**
     * The most recently bound detail. updateSpeedButton, openOnlineService and the speed-button
     * click all read it.
     */
    public OrderDetailBean orderDetail;
    /**
     * Created on the first speed click with timeType 0 and reused for later clicks. The item
     * listener is set again on every click.
     */
    public DialogHasAccelerated accelerateDialog;
    /**
     * VIP chat settings. updateSpeedButton requires its grade to be "3", and openOnlineService
     * passes its grade, group and value to the chat screen.
     */
    public ChatInfoBean chatInfo;
    public PkrPayKassInputDialog payKassInputDialog;
    public static final int ZERO_VALUE = 0;

    /**
     * Shows the speed bar only when every guard passes in turn: user info exists, the user's
     * country equals India's country code, both orderDetail and chatInfo are set, orderType is 1,
     * the order status is non-empty and not "01", and the chat grade is exactly "3". Any early
     * return leaves the bar as it was. Only a timeType other than 0 or 1 hides it explicitly.
     * Example: grade "3", status "00", timeType 1 shows it; the same order with timeType 2 hides
     * it.
     */
    public final void updateSpeedButton() {
        UserInfoBean info = UserInfoManager.getInstance().getUserInfo();
        if (info == null)
            return;
        String country = info.getCountry();
        if (!CountryConstant.INDIA.getCountry().equals(country))
            return;
        if (orderDetail == null)
            return;
        if (chatInfo ==null)
            return;
        if (orderType != 1)
            return;
        String orderStatus = orderDetail.getOrderStatus();
        if (TextUtils.isEmpty(orderStatus))
            return;
        if ("01".equals(orderStatus))
            return;
        String grade = chatInfo.getGrade();
        if (TextUtils.isEmpty(grade))
            return;
        if (!"3".equals(grade))
            return;
        int timeType = orderDetail.getTimeType();
        // Both timeType 0 and 1 show the same button. The click handler later tells them apart,
        // opening the accelerate dialog for 0 and online chat for 1.
        if (timeType == 0 || timeType==1) {
            binding.speedBar.layoutRoot.setVisibility(View.VISIBLE);
            binding.speedBar.layoutSpeed.setOnClickListener(this);
            initViewTouch(binding.speedBar.layoutSpeed);
        } else {//隐藏
            binding.speedBar.layoutRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public final int layoutResID() {
        return R.layout.activity_layout_transaction;
    }

    @Override
    public final void initData(Bundle bundle) {
        // Registration needed for onUpdateView to receive EventControllerMessage. It is balanced
        // by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding = (ActivityLayoutTransactionBinding) baseBinding;
        topUpPresenter = new UIViewTopUpDataPresenter();
        // Title starts empty. It is replaced only when the intent carries extras.
        binding.backBar.viewTitleText.setText("");
        binding.backBar.viewBack.setOnClickListener(this);
        binding.backBar.viewBackText.setOnClickListener(this);
        binding.tvToService.setOnClickListener(this);
        binding.tvToService.setOnClickListener(this);
        binding.tvMsgNotice.setOnClickListener(this);
        binding.tvCancelWithdraw.setOnClickListener(this);
        binding.tvCancelWithdraw.setOnClickListener(this);
        binding.viewRetryNow.setOnClickListener(this);

        // Applies initViewTouch to the service and notice views, and the next line does the same
        // for the cancel button. Their click listeners are set just above.
        initViewTouch(binding.tvToService, binding.tvToService, binding.tvMsgNotice);
        initViewTouch(binding.tvCancelWithdraw, binding.tvCancelWithdraw);

        binding.rvProcessStatus.setVisibility(View.VISIBLE);
        // Sets up the process-status RecyclerView through RubikHelpers.setupLinearLayout, then
        // replaces its item animator below.
        RubikHelpers.setupLinearLayout(binding.rvProcessStatus);
        binding.rvProcessStatus.setItemAnimator(new DefaultItemAnimator());
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.rvProcessStatus.getItemAnimator();
        // Turning off change animations keeps notifyDataSetChanged from cross-fading the timeline
        // rows each time a detail is bound.
        animator.setSupportsChangeAnimations(false);
        expressAdapter = new ExpressDetailAdapter();
        binding.rvProcessStatus.setAdapter(expressAdapter);

        // This activity implements CommonDataResultCallback. It is passed in here and also
        // registered as the exception interface, so results and failures from this presenter come
        // back to onDataResultSuccess and onDataResultFailure.
        userPresenter = new UserPresenter(this);
        userPresenter.setBaseExceptionInterface(this);

        // Reads the user's country without a null check on getUserInfo. countryPrefix is therefore
        // fixed for the screen's lifetime.
        String country = UserInfoManager.getInstance().getUserInfo().getCountry();
        countryPrefix = CountryDefaultUtils.getInstance().getMobileHead2(country);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Missing extras fall back to "" for OrderNo and refund_type, 0 for OrderType, and
                // "1" for deposit_type_name.
                orderNo = extras.getString("OrderNo", "");
                int shortValue = extras.getInt("OrderType", 0);
                refundType = extras.getString("refund_type", "");
                depositType = extras.getString("deposit_type_name","1");
                // OrderType 1 gives the deposit title; every other value gives the withdrawal
                // title.
                String typeTitle = getString(shortValue == 1 ? R.string.tv_deposit_big : R.string.tv_withdrawal);

                orderType = shortValue;
                // Title precedence is: depositType "2" beats OrderType 3, which beats the
                // deposit/withdrawal choice. Example: OrderType 1 with deposit_type_name "2" shows
                // the compensation title rather than the deposit title.
                String title = shortValue == 3 ? getString(R.string.tv_transaction_details) : typeTitle;
                if ("2".equals(depositType)) {
                    title = getAppSource().getString(R.string.tv_deposit_compensation);
                }
                binding.backBar.viewTitleText.setText(title);
                // Loading is shown under the same condition that requestTransactionDetail checks
                // before sending. The spinner therefore appears only when a response will actually
                // come back to clear it.
                if (!TextUtils.isEmpty(orderNo) && shortValue != 0) {
                    showLoadingWithView(binding.layoutContainer);
                }
                // Sent unconditionally; requestTransactionDetail applies its own guard.
                requestTransactionDetail(shortValue, orderNo, refundType);
                // VIP chat data is requested only for logged-in users whose AppHelper country is
                // India. A fresh local UserPresenter is used here, separate from the userPresenter
                // field.
                if (UserInfoManager.getInstance().isLogin()) {
                    String userCountry = AppHelper.getCountry();
                    if (CountryConstant.INDIA.getCountry().equals(userCountry)) {
                        UserPresenter userPresenter = new UserPresenter();
                        userPresenter.getVipLiveChat(RubikApp.instance.buildDeviceParams(), new TranDetailNActivity$11(this));
                    }
                }
            }
            // The success dialog is queued with post on the title view, so it runs after initData
            // has returned and the layout is attached.
            if (extras != null && extras.getBoolean("isShowSuccessDialog", false)) {
                binding.backBar.viewTitleText.post(new TranDetailNActivity$1(this));
            }
        }
        // The payment list and its adapter are built around one shared ArrayList. bindOrderDetail
        // later refills that list in place.
        paymentDetails = new ArrayList<>();
        binding.rvPaymentDetails.setLayoutManager(new LinearLayoutManager(this));
        paymentAdapter = new TranDetailNActivity$2(this, paymentDetails);
        binding.rvPaymentDetails.setAdapter(paymentAdapter);
        // Same change-animation switch as the timeline list, applied to the payment-details list.
        SimpleItemAnimator paymentAnimator = (SimpleItemAnimator) binding.rvPaymentDetails.getItemAnimator();
        paymentAnimator.setSupportsChangeAnimations(false);

        initViewTouchLink(binding.backBar.viewBackText, binding.backBar.viewBack);
        // Read once here and used for every amount written by bindOrderDetail.
        currencySymbol = WidgetManage.getInstance().getCurrency();

        /* 事件分析
         * 场景：详情页展示
         * */
        AppHelper.logEvent("transaction_detail", "transaction_detail", "loadComplete", null, null);

    }

    /**
     * Fills the screen from one detail bean and returns at once on null. The String orderType
     * parameter shadows the int field: this.orderType drives the deposit-only branches, and the
     * parameter is only compared with "11" near the end. The first branch is the bean's own order
     * type "02"; otherwise the bean's currency code picks Brazil, Indonesia, Pakistan, Egypt,
     * Nigeria, Thailand, Mexico or the default layout.
     */
    public final void bindOrderDetail(OrderDetailBean detailBean, String orderType) {
        if (detailBean == null) {
            return;
        }
        // The applied amount is written only when present. Some deposit branches below overwrite
        // it with the real amount when the two differ.
        String orderApplyAmount = detailBean.getApplyAmount();
        if (!TextUtils.isEmpty(orderApplyAmount)) {
            binding.tvOrderAmount.setText(currencySymbol + " " + AmountUtils.formatAmount(orderApplyAmount));
        }

        String orderId = detailBean.getOrderNo();//订单号
        String realAmount = detailBean.getRealAmount();//实际到账
        String bonus = detailBean.getBonus();//奖励

        // The paytm number and name getters serve as the generic account number and holder name.
        // Each branch below places them into different rows.
        String summaryInfoName = detailBean.getPaytmNo();
        String summaryInfoValue = detailBean.getPaytmName();
        String moblieNumber = detailBean.getMobile();//手机号码
        String bankNum = detailBean.getBankNum();//银行卡账号
        String ifsc = detailBean.getIfsc();//IFSC
        String hint = detailBean.getDescribe();//提示

        // Stored before updateSpeedButton because that method reads the field rather than a
        // parameter.
        orderDetail = detailBean;

        updateSpeedButton();


        String payAreaCode = detailBean.getCurrencyType();
        String withdrawCpf = detailBean.getDocumentId();
        String bankName = detailBean.getBankName();
        String bankBranch = detailBean.getBankBranchName();
        String bankCode = detailBean.getBankBranchNumber();
        String bankAccountDigit = detailBean.getBankAccountDigit();

        String egpEmailOrPText = detailBean.getEmail();
        String orderStatus = detailBean.getOrderStatus();//订单状态

        // Hidden first, so a hint from an earlier bind does not linger. It is shown again only if
        // the block below finds text.
        binding.tvDescribe.setVisibility(View.GONE);

        List status = detailBean.getProcessStatus();//流程状态
        // Sorting happens before marking the last item. sortProcessStatus may return a new
        // two-node list for old orders, so all later code uses this returned list rather than the
        // bean's original.
        status = markLastItem(sortProcessStatus(detailBean, status));

        // 优先展示describeCode对应的提示
        String describeCode = detailBean.getDescribeCode();
        // When describeCode is set, its text from RespMsgUtils takes priority over the server
        // describe text.
        String getRespMsg = "";
        if (!TextUtils.isEmpty(describeCode)) {
            getRespMsg = RespMsgUtils.getRespMsg(this, describeCode);
        }

        // Status "01" never shows a hint. Example: status "00" with a describeCode that maps to
        // some text shows that text even if describe is also set; with no code and an empty
        // describe, the hint row stays hidden.
        if (!"01".equals(orderStatus)) {
            if (!TextUtils.isEmpty(getRespMsg)) {
                hint = getRespMsg;
            } else if (TextUtils.isEmpty(hint)) {
                // Only turns a null describe into "", so the isEmpty check below treats both cases
                // the same.
                hint = "";
            }

            if (!TextUtils.isEmpty(hint)) {
                binding.tvDescribe.setVisibility(View.VISIBLE);
                binding.tvDescribe.setText(hint);
            }
        }

        if (!TextUtils.isEmpty(orderId)) {//订单号
            binding.tvOrderNo.setText(orderId);
        }

        String serviceFeePkgAmount = detailBean.getServiceFee();
        if (!TextUtils.isEmpty(serviceFeePkgAmount)) {//手续费
            binding.tvServiceFee.setText(currencySymbol + AmountUtils.formatAmount(serviceFeePkgAmount));
        }

        if (!TextUtils.isEmpty(realAmount)) {//实际到账
            binding.tvRealAmount.setText(currencySymbol + AmountUtils.formatAmount(realAmount));
        }

        // An empty bonus, or one that parses to zero or less, hides the bonus row. Example: "0.00"
        // hides it; "5" shows it labelled as credited for deposits and as debited otherwise.
        if (TextUtils.isEmpty(bonus) || Double.parseDouble(bonus) <= 0) {
            binding.layoutBonus.setVisibility(View.GONE);
        } else {
            binding.layoutBonus.setVisibility(View.VISIBLE);
            if (this.orderType == 1) {
                binding.tvBonusLabel.setText(getResources().getString(R.string.tv_bonus_credited));
            } else {
                binding.tvBonusLabel.setText(getResources().getString(R.string.tv_bonuses_debited));
            }
            binding.tvBonus.setText(currencySymbol + AmountUtils.formatAmount(bonus));
        }

        // For supported countries, deposits label the real-amount row as deposit cash. Every other
        // case uses the after-deduction label.
        if (RubikApp.getInstance().isSupportedCountry()) {
            if (1 == this.orderType) {
                binding.tvRealAmountLabel.setText(getResources().getString(R.string.tv_deposit_cash));
            } else {
                binding.tvRealAmountLabel.setText(getResources().getString(R.string.tv_amount_after_deduction));
            }
        } else {
            binding.tvRealAmountLabel.setText(getResources().getString(R.string.tv_amount_after_deduction));
        }

        // This check comes before all currency branches, so an order of type "02" never reaches
        // the Brazil, Pakistan or other currency layouts. Inside it, Egypt's currency and the
        // Indonesia sub-case get their own row sets.
        if ("02".equals(detailBean.getOrderType())) {
            // Egypt layout: the phone row shows the email, the name row shows the account number,
            // and the holder row shows the account name. All bank and document rows are hidden.
            if (CountryConstant.EGYPT.getCurrency().equals(payAreaCode)) {
                binding.tvPhoneLabel.setText(getAppSource().getString(R.string.tv_e_mail_address));
                binding.tvNameLabel.setText(getAppSource().getString(R.string.tv_egp_mobile_number));
                binding.tvHolderNameLabel.setText(getAppSource().getString(R.string.tv_egp_account_holder_name));
                binding.layoutPhone.setVisibility(View.VISIBLE);
                binding.layoutName.setVisibility(View.VISIBLE);
                binding.layoutHolderName.setVisibility(View.VISIBLE);
                binding.layoutDocument.setVisibility(View.GONE);
                binding.layoutAccountType.setVisibility(View.GONE);
                binding.layoutFullName.setVisibility(View.GONE);
                binding.layoutEmail.setVisibility(View.GONE);
                binding.layoutIfsc.setVisibility(View.GONE);
                binding.layoutBankNumber.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(egpEmailOrPText)) {
                    binding.tvPhone.setText(egpEmailOrPText);//邮件
                }
                if (!TextUtils.isEmpty(summaryInfoValue)) {
                    binding.tvHolderName.setText(summaryInfoValue);//户主姓名
                }
                if (!TextUtils.isEmpty(summaryInfoName)) {
                    binding.tvName.setText(summaryInfoName);//电话
                }
            } else {
                // Wallet type picks the labels. EASYPAISA and JAZZCASH prefix their own wallet
                // name, and anything else uses the paytm labels.
                String walletAccountType = detailBean.getWalletAccountType();//提款的电子钱包名字
                if ("EASYPAISA".equals(walletAccountType)) {
                    RubikHelpers.setConcatText(getAppSource().getString(R.string.tv_easypaisa), " ", getAppSource().getString(R.string.tv_account_no), binding.tvPhoneLabel);
                    binding.tvNameLabel.setText(getAppSource().getString(R.string.tv_easypaisa) + " " + getAppSource().getString(R.string.tv_account_name));
                    if (!TextUtils.isEmpty(summaryInfoName)) {
                        // Only EASYPAISA gets countryPrefix in front of the number. JAZZCASH shows
                        // the number as stored.
                        binding.tvPhone.setText(countryPrefix + " " + summaryInfoName);
                    }
                } else if ("JAZZCASH".equals(walletAccountType)) {
                    RubikHelpers.setConcatText(getAppSource().getString(R.string.tv_jazzcash), " ", getAppSource().getString(R.string.tv_account_no), binding.tvPhoneLabel);
                    binding.tvNameLabel.setText(getAppSource().getString(R.string.tv_jazzcash) + " " + getAppSource().getString(R.string.tv_account_name));
                    if (!TextUtils.isEmpty(summaryInfoName)) {
                        binding.tvPhone.setText(summaryInfoName);
                    }
                } else {
                    binding.tvPhoneLabel.setText(getAppSource().getString(R.string.tv_paytm_no));//paytm号码
                    binding.tvNameLabel.setText(getAppSource().getString(R.string.tv_paytm_name));//paytm姓名
                    if (!TextUtils.isEmpty(summaryInfoName)) {
                        // When the number contains countryPrefix, the first three characters are
                        // dropped before the prefix is added back. Example: prefix "ABC" and
                        // number "ABC123" display as "ABC 123". The code always cuts exactly three
                        // characters, whatever the prefix length.
                        if (summaryInfoName.contains(countryPrefix)) {
                            binding.tvPhone.setText(countryPrefix + " " + summaryInfoName.substring(3));
                        } else {
                            binding.tvPhone.setText(countryPrefix + " " + summaryInfoName);
                        }
                    }
                }

                // Baseline for wallet orders: only the phone and name rows are shown. The
                // Indonesia check below may widen this.
                binding.layoutPhone.setVisibility(View.VISIBLE);
                binding.layoutName.setVisibility(View.VISIBLE);

                binding.layoutHolderName.setVisibility(View.GONE);
                binding.layoutDocument.setVisibility(View.GONE);
                binding.layoutAccountType.setVisibility(View.GONE);
                binding.layoutFullName.setVisibility(View.GONE);
                binding.layoutEmail.setVisibility(View.GONE);
                binding.layoutIfsc.setVisibility(View.GONE);
                binding.layoutBankNumber.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(summaryInfoValue)) {//姓名
                    binding.tvName.setText(summaryInfoValue);
                }

                // Indonesian currency inside an "02" order shows phone, email, full name and
                // bank-name rows. The card number is written into tvBankNumber, but its row stays
                // hidden in this branch.
                if (CountryConstant.INDONESIA.getCurrency().equals(payAreaCode)) {//印度尼西亚
                    binding.layoutPhone.setVisibility(View.VISIBLE);
                    binding.layoutEmail.setVisibility(View.VISIBLE);
                    binding.layoutFullName.setVisibility(View.VISIBLE);
                    binding.layoutName.setVisibility(View.VISIBLE);

                    binding.layoutBankNumber.setVisibility(View.GONE);
                    binding.layoutIfsc.setVisibility(View.GONE);
                    binding.layoutHolderName.setVisibility(View.GONE);
                    binding.layoutDocument.setVisibility(View.GONE);
                    binding.layoutAccountType.setVisibility(View.GONE);

                    binding.tvNameLabel.setText(getResources().getString(R.string.tv_ru_withdraw_wallet_name));
                    binding.tvPhoneLabel.setText(getResources().getString(R.string.tv_ru_wallet_account_number));

                    if (!TextUtils.isEmpty(moblieNumber)) {//印尼电话号码
                        // Indonesian numbers go through FormatStringTools.formatPhoneNumberForInni
                        // before countryPrefix and a space are prepended.
                        binding.tvPhone.setText(countryPrefix + " " + FormatStringTools.formatPhoneNumberForInni(moblieNumber));
                    }

                    if (!TextUtils.isEmpty(egpEmailOrPText)) {//邮件
                        binding.tvEmail.setText(egpEmailOrPText);
                    }
                    if (!TextUtils.isEmpty(bankName)) {//印尼银行名字
                        binding.tvName.setText(bankName);
                    }
                    if (!TextUtils.isEmpty(summaryInfoValue)) {//姓名
                        binding.tvFullName.setText(summaryInfoValue);
                    }
                    if (!TextUtils.isEmpty(summaryInfoName)) {//卡号
                        binding.tvBankNumber.setText(summaryInfoName);
                    }
                }
            }
        } else if (CountryConstant.BRAZIL.getCurrency().equals(payAreaCode)) {//巴西
            // Brazil shows holder name, document, bank name, account number and account type, and
            // hides the phone, IFSC, full-name and email rows.
            binding.layoutHolderName.setVisibility(View.VISIBLE);
            binding.layoutDocument.setVisibility(View.VISIBLE);
            binding.layoutName.setVisibility(View.VISIBLE);
            binding.layoutBankNumber.setVisibility(View.VISIBLE);
            binding.layoutAccountType.setVisibility(View.VISIBLE);
            binding.layoutPhone.setVisibility(View.GONE);
            binding.layoutIfsc.setVisibility(View.GONE);
            binding.layoutFullName.setVisibility(View.GONE);
            binding.layoutEmail.setVisibility(View.GONE);

            binding.tvNameLabel.setText(getResources().getString(R.string.tv_bank_name));

            if (!TextUtils.isEmpty(summaryInfoValue)) {//户主姓名
                binding.tvHolderName.setText(summaryInfoValue);
            }
            if (!TextUtils.isEmpty(withdrawCpf)) {//CPF
                binding.tvDocument.setText(withdrawCpf);
            }
            if (!TextUtils.isEmpty(bankName)) {//银行名称+支行名称+代码
                // Bank name, branch name and branch number are joined with no separator between
                // the first two. Example: "BankA", "Centro", "001" shows "BankACentro(001)".
                binding.tvName.setText(bankName + bankBranch + "(" + bankCode + ")");
            }
            if (!TextUtils.isEmpty(summaryInfoName)) {
                // The account number and account digit are joined around "-". This row is filled
                // only when the account number is present.
                RubikHelpers.setConcatText(summaryInfoName, "-", bankAccountDigit, binding.tvBankNumber);
            }
            // Only the exact value "SAVING" shows the saving label. null or any other value shows
            // checking.
            if (detailBean.getBankAccountType() != null && "SAVING".equals(detailBean.getBankAccountType())) {
                binding.tvAccountType.setText(getResources().getText(R.string.tv_saving_big));
            } else {
                binding.tvAccountType.setText(getResources().getText(R.string.tv_checking_big));
            }
        } else if (CountryConstant.INDONESIA.getCurrency().equals(payAreaCode)) {//印度尼西亚
            binding.layoutPhone.setVisibility(View.VISIBLE);
            binding.layoutEmail.setVisibility(View.VISIBLE);
            binding.layoutFullName.setVisibility(View.VISIBLE);
            binding.layoutName.setVisibility(View.VISIBLE);
            binding.layoutBankNumber.setVisibility(View.VISIBLE);

            binding.layoutIfsc.setVisibility(View.GONE);
            binding.layoutHolderName.setVisibility(View.GONE);
            binding.layoutDocument.setVisibility(View.GONE);
            binding.layoutAccountType.setVisibility(View.GONE);

            binding.tvNameLabel.setText(getResources().getString(R.string.tv_bank_name));
            if (!TextUtils.isEmpty(moblieNumber)) {//印尼电话号码
                binding.tvPhone.setText(countryPrefix + " " + FormatStringTools.formatPhoneNumberForInni(moblieNumber));
            }
            if (!TextUtils.isEmpty(egpEmailOrPText)) {//邮件
                binding.tvEmail.setText(egpEmailOrPText);
            }
            if (!TextUtils.isEmpty(bankName)) {//印尼银行名字
                binding.tvName.setText(bankName);
            }
            if (!TextUtils.isEmpty(summaryInfoValue)) {//姓名
                binding.tvFullName.setText(summaryInfoValue);
            }
            if (!TextUtils.isEmpty(summaryInfoName)) {//卡号
                binding.tvBankNumber.setText(summaryInfoName);
            }
        } else if (CountryConstant.PAKISTAN.getCurrency().equals(payAreaCode)) {//巴基斯坦
            //手机号码
            binding.layoutPhone.setVisibility(View.VISIBLE);
            // Pakistan reuses the generic rows under new labels: the holder row holds the CNIC,
            // the document row the account name, the email row the bank name, and the full-name
            // row the bank number. The CNIC comes from getDocumentId.
            RubikHelpers.setConcatText(countryPrefix, " ", moblieNumber, binding.tvPhone);

            //cnic
            binding.layoutHolderName.setVisibility(View.VISIBLE);
            binding.tvHolderNameLabel.setText(getString(R.string.tv_cnic_code_hint));
            binding.tvHolderName.setText(withdrawCpf);

            //账户名称
            binding.layoutDocument.setVisibility(View.VISIBLE);
            binding.tvDocumentLabel.setText(getString(R.string.tv_account_name_hint));
            binding.tvDocument.setText(summaryInfoValue);

            //银行名称
            binding.layoutEmail.setVisibility(View.VISIBLE);
            binding.tvEmailLabel.setText(getString(R.string.tv_bank_name));
            binding.tvEmail.setText(bankName);

            //银行账户
            binding.layoutFullName.setVisibility(View.VISIBLE);
            binding.tvFullNameLabel.setText(getString(R.string.tv_bank_number_hint));
            binding.tvFullName.setText(bankNum);

            boolean isPaykassPkrChannel = false;

            String payChannel = detailBean.getPayChannel();//pkr的ztpay/Paykass渠道展示订单号，交易ID
            String payChannelType = detailBean.getPayChannelType();
            // For the paykassma and ztpay channels, the real-amount row is relabelled to show the
            // order number, and the order-number row is relabelled to show the transaction id.
            if ("paykassma".equals(payChannel) || "ztpay".equals(payChannel)) {
                isPaykassPkrChannel = true;
                binding.tvRealAmountLabel.setText(getResources().getString(R.string.tv_order_no));
                binding.tvRealAmount.setText(orderId);

                String tvTransId;
                // The transaction-id label depends on whether the channel type starts with
                // "jazz-cash". See isJazzCash.
                if (isJazzCash(payChannelType)){
                    tvTransId = getResources().getString(R.string.tv_ztpay_trans_id_1);
                }else {
                    tvTransId = getResources().getString(R.string.tv_epasy_trans_id_2);
                }

                binding.tvOrderNoLabel.setText(tvTransId);
                binding.tvOrderNo.setText(TextUtils.isEmpty(detailBean.getTransactionId()) ? "null" : detailBean.getTransactionId());
            }

            // The receiving bank name and account texts are always filled when present. Their rows
            // are made visible only in the bank-transfer case below.
            if (!TextUtils.isEmpty(detailBean.getPaymentBankName())) {//收款银行名称
                binding.tvPaymentBankName.setText(detailBean.getPaymentBankName());
            }
            if (!TextUtils.isEmpty(detailBean.getPaymentBankAccount())) {//收款银行账户
                binding.tvPaymentBankAccount.setText(detailBean.getPaymentBankAccount());
            }

            // Deposit-only block for Pakistan. Withdrawals stop after the rows above.
            if (this.orderType == 1) {
                // Paykass channels show the third party's transaction amount when it came back.
                // Otherwise, if the real amount differs from the applied amount as strings, the
                // header shows the real amount and the actual-amount row shows the applied one.
                // Example: applied "1000" and real "950" puts 950 in the header and 1000 in the
                // row. Note that "1000" and "1000.00" count as different.
                if (isPaykassPkrChannel && !TextUtils.isEmpty(detailBean.getTransactionAmount())) {//展示实际打款金额，但是如果第三方没返回就不展示
                    binding.layoutActualAmount.setVisibility(View.VISIBLE);
                    binding.tvActualAmountLabel.setText(getString(R.string.tv_actual_amount));
                    RubikHelpers.setConcatText(currencySymbol, " ", AmountUtils.formatAmount(detailBean.getTransactionAmount()), binding.tvActualAmount);
                } else {
                    if (!TextUtils.isEmpty(realAmount) && !realAmount.equals(orderApplyAmount)) {
                        binding.tvOrderAmount.setText(currencySymbol + " " + AmountUtils.formatAmount(realAmount));
                        binding.tvRealAmountLabel.setText(getString(R.string.tv_pid_amount));
                        binding.layoutActualAmount.setVisibility(View.VISIBLE);
                        //申请金额
                        binding.tvActualAmount.setText(currencySymbol + " " + AmountUtils.formatAmount(orderApplyAmount));
                    } else {
                        binding.layoutActualAmount.setVisibility(View.GONE);
                    }
                }

                boolean isBankTransfer = false;
                // Only the "bank-transfer" channel type reveals the transfer-account and
                // payment-bank rows. Its flag is also handed to the supplement link below.
                if ("bank-transfer".equals(detailBean.getPayChannelType())) {
                    //银行账户
                    String paymentBankAccount = detailBean.getPaymentBankAccount();
                    if (!TextUtils.isEmpty(paymentBankAccount)) {
                        binding.layoutTransferAccount.setVisibility(View.VISIBLE);
                        binding.tvTransferAccount.setText(paymentBankAccount);
                    }
                    //银行名称
                    String paymentBankName = detailBean.getPaymentBankName();
                    if (!TextUtils.isEmpty(paymentBankName)) {
                        binding.layoutPaymentBankName.setVisibility(View.VISIBLE);
                    }
                    //银行账户
                    String bankAccount = detailBean.getPaymentBankAccount();
                    if (!TextUtils.isEmpty(bankAccount)) {
                        binding.layoutPaymentBankAccount.setVisibility(View.VISIBLE);
                    }
                    isBankTransfer = true;
                }
                // Supplement "1" shows a sentence built from sub1, sub2 and sub3 in which only
                // sub2 is coloured and clickable. The span offsets assume DecimalJoiner.joinTriple
                // places sub2 directly after sub1. Paykass channels use a different sub1 and drop
                // sub3.
                if ("1".equals(detailBean.getSupplement())) {//是否需要补充pid
                    binding.layoutSupplement.setVisibility(View.VISIBLE);
                    String sub2 = getString(R.string.tv_pkr_paid_des_sub2);
                    String sub1 = isPaykassPkrChannel ? getString(R.string.tv_pkr_paid_des_sub1_pass) : getString(R.string.tv_pkr_paid_des_sub1);
                    String sub3 = isPaykassPkrChannel ? "" : getString(R.string.tv_pkr_paid_des_sub3);
                    String pkrDepositDes = DecimalJoiner.joinTriple(sub1, sub2, sub3);
                    SpannableString spanString = new SpannableString(pkrDepositDes);
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#008DCC"));
                    spanString.setSpan(span, sub1.length(), sub1.length() + sub2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The click span receives the channel, order number, order type, applied
                    // amount, bank-transfer flag and the bean, so it can act without reading
                    // fields later.
                    TranDetailNActivity$4 clickableSpan = new TranDetailNActivity$4(this,isPaykassPkrChannel,payChannelType,
                            orderId,payChannel,orderType,orderApplyAmount,isBankTransfer,detailBean);
                    spanString.setSpan(clickableSpan, sub1.length(), sub1.length() + sub2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // LinkMovementMethod is what routes taps on the TextView to the span set just
                    // above.
                    binding.tvSupplementDesc.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tvSupplementDesc.setText(spanString);

                    // Non-Paykass channels may offer customer service and cancellation. The
                    // service link appears once 3 × 60 × 60 × 1000 = 10,800,000 ms have passed
                    // since the first timeline entry's time. Example: a first entry four hours old
                    // shows it; one two hours old does not.
                    if (!isPaykassPkrChannel) {
                        // 下单三小时以上时展示联系客服入口
                        if (status != null && status.size() > 0) {
                            OrderDetailBean.ProcessStatus processStatus = (OrderDetailBean.ProcessStatus) status.get(0);
                            long orderProcessTime = processStatus.getTime();
                            long currentTime = System.currentTimeMillis();
                            long timeDifference = currentTime - orderProcessTime;
                            if (timeDifference >= 3 * 60 * 60 * 1000L) {
                                binding.tvToService.setVisibility(View.VISIBLE);
                            }
                        }

                        // Status "00" also shows the cancel-withdraw button while the supplement
                        // prompt is up.
                        if ("00".equals(orderStatus)) {
                            binding.tvCancelWithdraw.setVisibility(View.VISIBLE);
                            binding.tvCancelWithdraw.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Without a supplement, status "01" shows nothing extra. Other statuses show
                    // the service notice, either at once for Paykass channels or after three hours
                    // otherwise.
                    binding.layoutSupplement.setVisibility(View.GONE);
                    if (!"01".equals(orderStatus)) {
                        if (isPaykassPkrChannel) {
                            binding.tvMsgNotice.setVisibility(View.VISIBLE);
                            binding.ivMsgNotice.setVisibility(View.VISIBLE);
                            // The notice text is built only while empty, so rebinding after a
                            // retry keeps the existing text instead of rebuilding it. The blue
                            // underlined span covers only the customer-service part; its offsets
                            // assume joinPair places it right after the first string.
                            if (TextUtils.isEmpty(binding.tvMsgNotice.getText())) {
                                String tvTrans = getResources().getString(R.string.tv_trans_detail_pkr_pid_sub1);
                                String strTvho = getResources().getString(R.string.tv_customer_service);

                                String originJ = DecimalJoiner.joinPair(tvTrans, strTvho);
                                SpannableString unclearStr = new SpannableString(originJ);
                                ForegroundColorSpan spanUnclear = new ForegroundColorSpan(Color.parseColor("#009DFF"));
                                unclearStr.setSpan(spanUnclear, tvTrans.length(), tvTrans.length() + strTvho.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                UnderlineSpan underLineSpan = new UnderlineSpan();
                                unclearStr.setSpan(underLineSpan, tvTrans.length(), tvTrans.length() + strTvho.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                binding.tvMsgNotice.setText(unclearStr);
                            }
                        } else {
                            if (status != null && status.size() > 0) {
                                boolean isExist = false;
                                long statusTime = 0;
                                // Looks for the first entry with timeType 4 and status "00". Its
                                // presence hides the cancel button and supplies the time the
                                // three-hour wait is measured from.
                                for (int k = 0; k < status.size(); k++) {
                                    OrderDetailBean.ProcessStatus ss = (OrderDetailBean.ProcessStatus) status.get(k);
                                    if (ss.getTimeType() == 4 && "00".equals(ss.getStatus())) {
                                        statusTime = ss.getTime();
                                        isExist = true;
                                        break;
                                    }
                                }
                                if ("00".equals(orderStatus) && !isExist) {
                                    binding.tvCancelWithdraw.setVisibility(View.VISIBLE);
                                    binding.tvCancelWithdraw.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvCancelWithdraw.setVisibility(View.GONE);
                                    binding.tvCancelWithdraw.setVisibility(View.GONE);
                                }
                                // With no such entry, or one whose time is 0, the wait falls back
                                // to the first timeline entry's time.
                                if (statusTime == 0) {
                                    OrderDetailBean.ProcessStatus processStatus = (OrderDetailBean.ProcessStatus) status.get(0);
                                    statusTime = processStatus.getTime();
                                }

                                long currentTime = System.currentTimeMillis();

                                long timeDifference = currentTime - statusTime;
                                // 超过三小时
                                if (timeDifference >= 3 * 60 * 60 * 1000L) {
                                    binding.tvMsgNotice.setVisibility(View.VISIBLE);
                                    binding.ivMsgNotice.setVisibility(View.VISIBLE);
                                    if (TextUtils.isEmpty(binding.tvMsgNotice.getText())) {
                                        String tvTrans = getResources().getString(R.string.tv_trans_detail_pkr_pid_sub1);
                                        String strTvho = getResources().getString(R.string.tv_customer_service);

                                        String originJ = DecimalJoiner.joinPair(tvTrans, strTvho);
                                        SpannableString unclearStr = new SpannableString(originJ);
                                        ForegroundColorSpan spanUnclear = new ForegroundColorSpan(Color.parseColor("#009DFF"));
                                        unclearStr.setSpan(spanUnclear, tvTrans.length(), tvTrans.length() + strTvho.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        UnderlineSpan underLineSpan = new UnderlineSpan();
                                        unclearStr.setSpan(underLineSpan, tvTrans.length(), tvTrans.length() + strTvho.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        binding.tvMsgNotice.setText(unclearStr);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (CountryConstant.EGYPT.getCurrency().equals(payAreaCode)) {//埃及
            // Egypt puts bankName into the phone row under an e-mail label, the account name into
            // the document row, and the account number into the full-name row.
            binding.layoutPhone.setVisibility(View.VISIBLE);
            binding.tvPhone.setText("" + bankName);
            binding.tvPhoneLabel.setText(getAppSource().getString(R.string.tv_email_address));

            //户主姓名
            binding.layoutDocument.setVisibility(View.VISIBLE);
            binding.tvDocumentLabel.setText(getString(R.string.tv_account_holder_name));
            binding.tvDocument.setText(summaryInfoValue);

            binding.layoutFullName.setVisibility(View.VISIBLE);
            binding.tvFullNameLabel.setText(getString(R.string.tv_mobile_account_number));
            binding.tvFullName.setText(bankNum);

            if (this.orderType == 1) {
                binding.layoutWithdrawInfo.setVisibility(View.GONE);
                // Compensation deposits (depositType "2") hide the payer-mobile row. The label and
                // text are still set below.
                if (!"2".equals(depositType)) {
                    binding.layoutPaymentBankName.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutPaymentBankName.setVisibility(View.GONE);
                }
                //Payer手机号
                binding.tvPaymentBankNameLabel.setText(getAppSource().getString(R.string.tv_payer_mobile_number));
                String paymentMobile = detailBean.getMobile();
                if (!TextUtils.isEmpty(paymentMobile)) {
                    binding.tvPaymentBankName.setText(paymentMobile);
                    int color;
                    // Theme 2 draws the payer mobile in color_333333 and every other theme in
                    // white. A missing mobile shows a fallback string in color_E35728 instead.
                    if(ThemeManager.getTheme() == 2) {
                        color = getAppSource().getColor(R.color.color_333333);
                    }else{
                        color = getAppSource().getColor(R.color.white);
                    }
                    binding.tvPaymentBankName.setTextColor(color);
                } else {
                    binding.tvPaymentBankName.setText(getAppSource().getString(R.string.tv_no_payment_mobile));
                    binding.tvPaymentBankName.setTextColor(getAppSource().getColor(R.color.color_E35728));
                }
                //实际金额
                if (!TextUtils.isEmpty(realAmount) && !realAmount.equals(orderApplyAmount)) {
                    binding.tvOrderAmount.setText(currencySymbol + " " + AmountUtils.formatAmount(realAmount));
                }
                String supplement = detailBean.getSupplement();//是否需要补充pid，1为补充

                //补充回单内容
                binding.layoutSupplement.setVisibility(View.GONE);
                if ("1".equals(supplement)) {//是否需要补充pid
                    binding.layoutSupplement.setVisibility(View.VISIBLE);

                    binding.tvSupplementTitle.setText(getAppSource().getString(R.string.tv_having_questions));
                    binding.tvSupplementDesc.setTextColor(getAppSource().getColor(R.color.color_6D87A8));

                    String des = getString(R.string.tv_egp_have_questions_des);
                    String here = getString(R.string.here);
                    String pkrDepositDes = DecimalJoiner.joinPair(des, here);
                    SpannableString spanString = new SpannableString(pkrDepositDes);
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#008DCC"));
                    spanString.setSpan(span, des.length(), des.length() + here.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // This click span receives only the order type and payer mobile, unlike the
                    // Pakistan span.
                    TranDetailNActivity$5 clickableSpan = new TranDetailNActivity$5(this,orderType,paymentMobile);
                    spanString.setSpan(clickableSpan, des.length(), des.length() + here.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvSupplementDesc.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tvSupplementDesc.setText(spanString);
                } else if (("05".equals(orderStatus) || "02".equals(orderStatus)) && status != null && status.size() > 0) {
                    binding.layoutSupplement.setVisibility(View.VISIBLE);
                    binding.tvSupplementTitle.setVisibility(View.GONE);
                    binding.tvSupplementDesc.setVisibility(View.INVISIBLE);
                    binding.tvSupplementTip.setVisibility(View.GONE);
                    binding.tvToService.setVisibility(View.VISIBLE);
                }
            }
        } else if (CountryConstant.NIGERIA.getCurrency().equals(payAreaCode)) {//尼日利亚
            //手机号码
            binding.layoutPhone.setVisibility(View.VISIBLE);
            // Nigeria uses the holder row for the bank holder name, the document row for the bank
            // name, and the email row for the account number.
            RubikHelpers.setConcatText(countryPrefix, " ", moblieNumber, binding.tvPhone);

            //户主姓名
            binding.layoutHolderName.setVisibility(View.VISIBLE);
            binding.tvHolderNameLabel.setText(getString(R.string.tv_bank_holder_name));// 银行户主姓名
            binding.tvHolderName.setText(summaryInfoValue);

            //银行名称
            binding.layoutDocument.setVisibility(View.VISIBLE);
            binding.tvDocumentLabel.setText(getString(R.string.tv_bank_name));
            binding.tvDocument.setText(bankName);

            //银行账户
            binding.layoutEmail.setVisibility(View.VISIBLE);
            binding.tvEmailLabel.setText(getString(R.string.tv_bank_number_hint));
            binding.tvEmail.setText(bankNum);

            if (this.orderType == 1) {
                binding.layoutWithdrawInfo.setVisibility(View.GONE);
                //实际金额
                if (!TextUtils.isEmpty(realAmount) && !realAmount.equals(orderApplyAmount)) {
                    RubikHelpers.setConcatText(currencySymbol, " ", AmountUtils.formatAmount(realAmount), binding.tvOrderAmount);
                }
                // For Nigerian deposits, the three-hour wait starts at the first entry with status
                // "00" of any timeType. Pakistan additionally requires timeType 4. If no entry
                // matches, or its time is 0, the first entry's time is used.
                if (!"01".equals(orderStatus) && status != null && status.size() > 0) {
                    long statusTime = 0;
                    for (int k = 0; k < status.size(); k++) {
                        OrderDetailBean.ProcessStatus ss = (OrderDetailBean.ProcessStatus) status.get(k);
                        if ("00".equals(ss.getStatus())) {
                            statusTime = ss.getTime();
                            break;
                        }
                    }
                    if (statusTime == 0) {
                        OrderDetailBean.ProcessStatus processStatus = (OrderDetailBean.ProcessStatus) status.get(0);
                        statusTime = processStatus.getTime();
                    }

                    long currentTime = System.currentTimeMillis();

                    long timeDifference = currentTime - statusTime;
                    // 超过三小时
                    if (timeDifference >= 3 * 60 * 60 * 1000L) {
                        binding.tvMsgNotice.setVisibility(View.VISIBLE);
                        binding.ivMsgNotice.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(binding.tvMsgNotice.getText())) {
                            String tvTrans = getResources().getString(R.string.tv_trans_detail_pkr_pid_sub1);
                            String strTvho = getResources().getString(R.string.tv_customer_service);

                            String originJ = DecimalJoiner.joinPair(tvTrans, strTvho);
                            SpannableString unclearStr = new SpannableString(originJ);
                            ForegroundColorSpan spanUnclear = new ForegroundColorSpan(Color.parseColor("#009DFF"));
                            unclearStr.setSpan(spanUnclear, tvTrans.length(), tvTrans.length() + strTvho.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            UnderlineSpan underLineSpan = new UnderlineSpan();
                            unclearStr.setSpan(underLineSpan, tvTrans.length(), tvTrans.length() + strTvho.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            binding.tvMsgNotice.setText(unclearStr);
                        }
                    }
                }
            }
        } else if (CountryConstant.THAILAND.getCurrency().equals(payAreaCode)) {//泰国
            // Thailand matches Nigeria's rows except that the phone row is hidden and the account
            // number is split into groups of four by formatCardNumber.
            binding.layoutPhone.setVisibility(View.GONE);

            //户主姓名
            binding.layoutHolderName.setVisibility(View.VISIBLE);
            binding.tvHolderNameLabel.setText(getString(R.string.tv_bank_holder_name));// 银行户主姓名
            binding.tvHolderName.setText(summaryInfoValue);

            //银行名称
            binding.layoutDocument.setVisibility(View.VISIBLE);
            binding.tvDocumentLabel.setText(getString(R.string.tv_bank_name));
            binding.tvDocument.setText(bankName);

            //银行账户
            binding.layoutEmail.setVisibility(View.VISIBLE);
            binding.tvEmailLabel.setText(getString(R.string.tv_bank_number_hint));
            binding.tvEmail.setText(formatCardNumber(bankNum));

            if (this.orderType == 1) {
                binding.layoutWithdrawInfo.setVisibility(View.GONE);
                //实际金额
                if (!TextUtils.isEmpty(realAmount) && !realAmount.equals(orderApplyAmount)) {
                    RubikHelpers.setConcatText(currencySymbol, " ", AmountUtils.formatAmount(realAmount), binding.tvOrderAmount);
                }
                if (!"01".equals(orderStatus) && status != null && status.size() > 0) {
                    long statusTime = 0;
                    for (int k = 0; k < status.size(); k++) {
                        OrderDetailBean.ProcessStatus ss = (OrderDetailBean.ProcessStatus) status.get(k);
                        if ("00".equals(ss.getStatus())) {
                            statusTime = ss.getTime();
                            break;
                        }
                    }
                    if (statusTime == 0) {
                        OrderDetailBean.ProcessStatus processStatus = (OrderDetailBean.ProcessStatus) status.get(0);
                        statusTime = processStatus.getTime();
                    }

                    long currentTime = System.currentTimeMillis();

                    long timeDifference = currentTime - statusTime;
                    // 超过三小时
                    if (timeDifference >= 3 * 60 * 60 * 1000L) {
                        binding.tvMsgNotice.setVisibility(View.VISIBLE);
                        binding.ivMsgNotice.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(binding.tvMsgNotice.getText())) {
                            String tvTrans = getResources().getString(R.string.tv_trans_detail_pkr_pid_sub1);
                            String strTvho = getResources().getString(R.string.tv_customer_service);

                            String originJ = DecimalJoiner.joinPair(tvTrans, strTvho);
                            SpannableString unclearStr = new SpannableString(originJ);
                            ForegroundColorSpan spanUnclear = new ForegroundColorSpan(Color.parseColor("#009DFF"));
                            unclearStr.setSpan(spanUnclear, tvTrans.length(), tvTrans.length() + strTvho.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            UnderlineSpan underLineSpan = new UnderlineSpan();
                            unclearStr.setSpan(underLineSpan, tvTrans.length(), tvTrans.length() + strTvho.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            binding.tvMsgNotice.setText(unclearStr);
                        }
                    }
                }
            }
        } else if (CountryConstant.MEXICO.getShowCurrency().equalsIgnoreCase(payAreaCode)) {//墨西哥
            // Mexico is matched case-insensitively against getShowCurrency, where the other
            // branches use getCurrency with equals. bindMexicoDetail sets orderDetail again and
            // repeats the speed-button check.
            bindMexicoDetail(detailBean);
        } else {
            // Default layout shows the phone, name, bank-number and IFSC rows with their default
            // labels.
            binding.layoutPhone.setVisibility(View.VISIBLE);
            binding.layoutName.setVisibility(View.VISIBLE);
            binding.layoutBankNumber.setVisibility(View.VISIBLE);
            binding.layoutIfsc.setVisibility(View.VISIBLE);

            binding.layoutHolderName.setVisibility(View.GONE);
            binding.layoutDocument.setVisibility(View.GONE);
            binding.layoutEmail.setVisibility(View.GONE);
            binding.layoutFullName.setVisibility(View.GONE);
            binding.layoutAccountType.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(summaryInfoValue)) {//姓名
                binding.tvName.setText(summaryInfoValue);
            }
            if (!TextUtils.isEmpty(moblieNumber)) {//手机号码
                binding.tvPhone.setText(countryPrefix + " " + moblieNumber);
            }
            if (!TextUtils.isEmpty(bankNum)) {//银行卡账号
                binding.tvBankNumber.setText(bankNum);
            }
            if (!TextUtils.isEmpty(ifsc)) {//印度IFSC
                binding.tvIfsc.setText(ifsc);
            }

            String country = AppHelper.getCountry();
            //印度 国家展示
            if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)) {
                binding.tvPhoneLabel.setText(getAppSource().getString(R.string.tv_bank_number_hint));
                if (!TextUtils.isEmpty(bankNum)) {//银行卡账号
                    binding.tvPhone.setText(bankNum);
                }

                binding.tvNameLabel.setText(getAppSource().getString(R.string.tv_ifsc_hint));
                if (!TextUtils.isEmpty(ifsc)) {//印度IFSC
                    binding.tvName.setText(ifsc);
                }

                binding.tvBankNumberLabel.setText(getAppSource().getString(R.string.tv_bank_holder_name));
                if (!TextUtils.isEmpty(summaryInfoValue)) {//银行户主姓名
                    binding.tvBankNumber.setText(summaryInfoValue);
                }

                binding.tvIfscLabel.setText(getAppSource().getString(R.string.tv_telephone_number));
                if (!TextUtils.isEmpty(moblieNumber)) {//手机号码
                    binding.tvIfsc.setText(countryPrefix + " " + moblieNumber);
                }
            }
        }


        // Order code 1 hides order info and the fee row. Code 3 hides the fee and withdraw info,
        // shows the order and receiving blocks, and relabels the order number. Any other code
        // shows both blocks, with the fee row only when a fee exists.
        if (detailBean.getOrderCode() == 1) {
            binding.layoutOrderInfo.setVisibility(View.GONE);
            binding.layoutServiceFee.setVisibility(View.GONE);
        } else if (detailBean.getOrderCode() == 3) {
            binding.layoutServiceFee.setVisibility(View.GONE);
            binding.layoutWithdrawInfo.setVisibility(View.GONE);

            binding.layoutOrderInfo.setVisibility(View.VISIBLE);
            binding.layoutReceivingAccountInfo.setVisibility(View.VISIBLE);
            binding.tvOrderNoLabel.setText(getAppSource().getString(R.string.tv_paytment_no));
        } else {
            binding.layoutOrderInfo.setVisibility(View.VISIBLE);
            binding.layoutReceivingAccountInfo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(serviceFeePkgAmount)) {
                binding.layoutServiceFee.setVisibility(View.VISIBLE);
            } else {
                binding.layoutServiceFee.setVisibility(View.GONE);
            }
        }

        // Without a timeline this returns early. The adapter, payment list and lltList visibility
        // then keep whatever the previous bind left, and the list-title click is not wired.
        if (status == null) {
            return;
        }

        String payType = detailBean.getPayType();
        // Refund means payType "03", and payout means the bean's type "11". Both flags go to the
        // timeline adapter with the order code.
        boolean isRefnud = "03".equals(payType);
        boolean isPayout = "11".equals(detailBean.getType());
        int orderCode = detailBean.getOrderCode();
        expressAdapter.dialogCallback = new TranDetailNActivity$6(this);
        expressAdapter.statusList = status;
        expressAdapter.businessType = orderCode;
        expressAdapter.subStatus = "";
        expressAdapter.isPayout = isPayout;
        expressAdapter.isRefund = isRefnud;
        expressAdapter.context = this;
        expressAdapter.notifyDataSetChanged();

        // paymentMode outcomes: with payment details, payType "04" gives 4 for more than two
        // entries and 3 otherwise, and every other payType gives 2. Without details, "03" gives 1,
        // and anything else stays -1, which hides lltList.
        paymentMode = -1;
        List<OrderDetailBean.PaymentDetails> paymentDetailsList = detailBean.getPaymentDetails();
        if (paymentDetailsList != null && paymentDetailsList.size() > 0) {
            binding.tvListTitle.setText(getAppSource().getString(R.string.tv_payment_detail));
            binding.rvPaymentDetails.setVisibility(View.VISIBLE);
            binding.layoutReceivingAccountInfo.setVisibility(View.GONE);
            paymentDetails.clear();
            paymentDetails.addAll(paymentDetailsList);
            paymentAdapter.notifyDataSetChanged();
            paymentMode = 2;
            if ("03".equals(payType)) {
                paymentMode = 2;
            } else if ("04".equals(payType)) {
                if (paymentDetailsList.size() > 2) {
                    paymentMode = 4;
                } else {
                    paymentMode = 3;
                }
            }
        } else {
            binding.rvPaymentDetails.setVisibility(View.GONE);
            if ("03".equals(payType)) {
                binding.layoutReceivingAccountInfo.setVisibility(View.GONE);
                binding.layoutReceivingAccountInfo.setVisibility(View.VISIBLE);
                paymentMode = 1;
            }
        }

        // On the transaction-details screen (field value 3) with the parameter "11", the receiving
        // block and payment list are both hidden and paymentMode is forced to 1, so lltList still
        // shows.
        if (this.orderType == 3 && !TextUtils.isEmpty(orderType) && "11".equals(orderType)) {
            binding.layoutReceivingAccountInfo.setVisibility(View.VISIBLE);
            binding.layoutReceivingAccountInfo.setVisibility(View.GONE);
            binding.rvPaymentDetails.setVisibility(View.GONE);
            paymentMode = 1;
        }

        // A new title listener is set on every bind and replaces the previous one.
        binding.lltListTitle.setOnClickListener(new TranDetailNActivity$7(this));
        initViewTouch(binding.lltListTitle);
        // Only modes 1 to 4 show the list section; -1 hides it.
        if (paymentMode == 1 || paymentMode == 2 || paymentMode == 3 || paymentMode == 4) {
            binding.lltList.setVisibility(View.VISIBLE);
        } else {
            binding.lltList.setVisibility(View.GONE);
        }
    }


    /**
     * Does nothing until chatInfo is set. It passes the chat grade, group and value, plus the
     * order number when a detail has been bound.
     */
    public final void openOnlineService() {
        if (chatInfo == null)
            return;
        Intent intent = new Intent();
        intent.setClass(this, OnLineServiceActivity.class);
        intent.putExtra("grade", chatInfo.getGrade());
        intent.putExtra("group", chatInfo.getGroup());
        intent.putExtra("value", chatInfo.getValue());
        if (orderDetail != null) {
            intent.putExtra("orderNo", orderDetail.getOrderNo());
        }
        startActivity(intent);
    }

    /**
     * Sends nothing when the order number is empty or the type is 0, which matches the loading
     * condition in initData. The callback keeps the type and refund type so the response can be
     * bound with them.
     */
    public final void requestTransactionDetail(int orderType, String orderNo, String type) {
        if (!TextUtils.isEmpty(orderNo) && orderType != 0) {
            EventMG.logEvent("order_detail", "transaction_detail", "request",
                    AppHelper.join("order No:", orderNo, EventMG.getInstance()), null);

            topUpPresenter.reqTransactionDetail(orderNo, orderType, new TranDetailNActivity$3(this, orderType, type));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
            case R.id.view_back_text:
                onHandleOnBackPressed();
                break;
            // The tv_cancel id calls cancelWithdrawal directly. tv_cancel_withdraw goes through a
            // confirmation dialog first.
            case R.id.tv_cancel:
                cancelWithdrawal();
                break;
            case R.id.view_retry_now:
                // Retry hides the error view and re-sends the request with the stored order
                // number, type and refund type.
                binding.viewLayoutError.setVisibility(View.GONE);
                showLoadingWithView(binding.layoutContainer);
                String mOrderNo = this.orderNo;
                int mOrderType = this.orderType;
                requestTransactionDetail(mOrderType, mOrderNo, refundType);
                break;
            case R.id.tv_to_service:
            case R.id.tv_msg_notice:
                // Both the service button and the notice open HomeActivity through
                // startNewTaskActivity with tab_position 3.
                final Bundle bundle = new Bundle();
                bundle.putInt("tab_position", 3);
                startNewTaskActivity(HomeActivity.class, bundle);
                break;
            case R.id.copy_pkr_bank_account://银行账号
                // Copy failures are recorded to Crashlytics instead of crashing. Both copy cases
                // show the same success string.
                try {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("rubikTrade account", binding.tvPaymentBankAccount.getText().toString());
                    cmb.setPrimaryClip(clip);
                    String tvCopySuccess = getResources().getString(R.string.tv_copy_email_success);
                    ToastUtils.getInstance().showSuccess(tvCopySuccess);
                } catch (Exception error) {
                    FirebaseCrashlytics.getInstance().recordException(error);
                }
                break;
            case R.id.copy_pkr_bank_name://银行名称
                try {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("rubikTrade name", binding.tvPaymentBankName.getText().toString());
                    cmb.setPrimaryClip(clip);
                    String tvCopySuccess = getResources().getString(R.string.tv_copy_email_success);
                    ToastUtils.getInstance().showSuccess(tvCopySuccess);
                } catch (Exception error) {
                    FirebaseCrashlytics.getInstance().recordException(error);
                }
                break;
            case R.id.layout_speed: {
                // timeType 0 opens the accelerate dialog and 1 opens online chat. The click is
                // logged even when no detail has been bound.
                if (orderDetail != null) {
                    int timeType = orderDetail.getTimeType();
                    if (timeType == 0) {//加速
                        if (accelerateDialog == null) {
                            accelerateDialog = new DialogHasAccelerated(TranDetailNActivity.this);
                        }
                        accelerateDialog.setOnItemViewClickListener(new TranDetailNActivity$10(this));
                        accelerateDialog.showDialog();
                    } else if (timeType == 1) {
                        openOnlineService();
                    }
                }
                /* 事件分析
                 * 场景：加速按钮
                 * 内容：点击加速到账按钮
                 * */
                EventMG mg = EventMG.getInstance();
                EventMG.logEvent("speed_processing_btn", "transaction_detail", "click",
                        RubikHelpers.appendAndGet(new StringBuilder("orderNo:"), orderNo, mg), null);
                break;
            }
            case R.id.tv_cancel_withdraw: {
                EventMG mg = EventMG.getInstance();
                EventMG.logEvent("cancel_withdraw", "transaction_detail", "click",
                        RubikHelpers.appendAndGet(new StringBuilder("orderNo:"), orderNo, mg), null);
                // A new confirmation dialog is built for each click. Its callback object is
                // created here with this activity.
                WithdrawCancelConfirmDialog cancelDialg = new WithdrawCancelConfirmDialog(TranDetailNActivity.this);
                cancelDialg.setDialogCallback(new TranDetailNActivity$12(this));
                cancelDialg.showDialog();
                break;
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Logs the request, shows loading over the container, and asks the presenter to cancel the
     * stored order number.
     */
    public final void cancelWithdrawal() {
        /**
         * 事件分析
         * 场景：撤回按钮
         * 内容：点击撤回按钮
         * */
        EventMG mg = EventMG.getInstance();
        EventMG.logEvent("cancel", "transaction_detail", "request",
                RubikHelpers.appendAndGet(new StringBuilder("order No:"), orderNo, mg), null);

        showLoadingWithView(binding.layoutContainer);
        topUpPresenter.cancelWithdrawal(orderNo, new TranDetailNActivity$8(this));
    }

    @Override
    public final void onHandleOnBackPressed() {
        if (orderType != 3) {
            CountryDefaultUtils.getInstance().startTransactionList(this);
        }
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    try {
                        if (pictureCompressor == null) {
                            pictureCompressor = new PictureCompressUtils();
                        }
                        // Returns after the compressor has been created. Without the dialog there
                        // is nothing to show progress on, so the image is dropped.
                        if (pidInfoDialog == null) {
                            return;
                        }
                        this.pidInfoDialog.showLoading();
                        pictureCompressor.compressAsync(this, uri.toString(), new TranDetailNActivity$9(this));

                    } catch (Exception e) {
                        if (pidInfoDialog != null && pidInfoDialog.isShowing()) {
                            pidInfoDialog.closeLoading(false);
                        }
                        ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_upload_pic_too_large));

                        /**
                         * 事件分析
                         * 场景：选择图片后压缩错误
                         * */
                        EventMG mg = EventMG.getInstance();
                        EventMG.logEvent("choose_pic", "transaction_detail", "response",
                                AppHelper.appendMessage(e, new StringBuilder("error:"), mg), null);

                    }
                }
            }
        }
    }

    /**
     * 展示墨西哥订单详情
     */
    public final void bindMexicoDetail(OrderDetailBean orderDetail) {
        if (orderDetail == null)
            return;
        String userName = orderDetail.getPaytmName();

        // Overwrites the field with the same bean bindOrderDetail already stored, then re-runs the
        // speed-button check.
        this.orderDetail = orderDetail;

        updateSpeedButton();
        String documentType = orderDetail.getPixType();
        String documentNo = orderDetail.getPixKey();
        String clabe = orderDetail.getClabe();

        binding.layoutPhone.setVisibility(View.VISIBLE);
        binding.layoutHolderName.setVisibility(View.VISIBLE);
        binding.layoutDocument.setVisibility(View.VISIBLE);
        binding.layoutEmail.setVisibility(View.VISIBLE);
        binding.layoutFullName.setVisibility(View.VISIBLE);

        binding.tvPhoneLabel.setText(getResources().getString(R.string.tv_ru_withdraw_method));
        binding.tvPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_spei, 0);
        binding.tvHolderNameLabel.setText(getAppSource().getString(R.string.tv_ru_clabe));
        if (!TextUtils.isEmpty(clabe)) {//Clabe
            binding.tvHolderName.setText(clabe);
        }

        binding.tvDocumentLabel.setText(getAppSource().getString(R.string.tv_ru_document_type));
        if (!TextUtils.isEmpty(documentType)) {
            binding.tvDocument.setText(documentType);
        }

        binding.tvEmailLabel.setText(getAppSource().getString(R.string.tv_ru_document_number));
        if (!TextUtils.isEmpty(documentNo)) {
            binding.tvEmail.setText(documentNo);
        }

        binding.tvFullNameLabel.setText(getAppSource().getString(R.string.tv_full_name));
        if (!TextUtils.isEmpty(userName)) {
            binding.tvFullName.setText(userName);
        }

    }

    /**
     * 筛选最后一个状态
     */
    public static List markLastItem(List status) {
        if (status == null) {
            return status;
        }

        for (int i = 0; i < status.size(); i++) {
            OrderDetailBean.ProcessStatus ps = (OrderDetailBean.ProcessStatus) status.get(i);
            if (ps.getType() == -1 && i > 0) {
                OrderDetailBean.ProcessStatus temp = (OrderDetailBean.ProcessStatus) status.get(i - 1);
                temp.setTag(1);
                temp.setLastItem(true);
                break;
            }
            if (i == status.size() - 1) {
                ps.setLastItem(true);
            }
        }
        return status;
    }

    /**
     * Sorts the list in place with ListOrderComparator(11), then sets canCancel on the first entry
     * only. Status "0" together with order code 2 gives true; every other combination gives false.
     */
    public static List sortProcessStatus(OrderDetailBean bean, List status) {
        if (status == null) {
            return status;
        }

        //按订单状态排序
        Collections.sort(status, new ListOrderComparator(11));

        if (status.size() > 0) {
            OrderDetailBean.ProcessStatus st = (OrderDetailBean.ProcessStatus) status.get(0);
            if (st == null) {
                return status;
            }
            if ("0".equals(bean.getOrderStatus())) {
                if (bean.getOrderCode() == 2) {
                    st.setCanCancel(true);
                } else {
                    st.setCanCancel(false);
                }
            } else {
                st.setCanCancel(false);
            }

            // For old orders, two new nodes replace the list. The first node has status "0", type
            // 1 and the original first entry's time, so canCancel is not carried over. The second
            // node comes from the entry AppHelper.fromEnd(1, status) returns.
            if ("01".equals(st.getOrderOld())) {//老订单只保留两个节点
                List newList = new ArrayList();
                OrderDetailBean.ProcessStatus firstNode = new OrderDetailBean.ProcessStatus();
                OrderDetailBean.ProcessStatus secondNode = new OrderDetailBean.ProcessStatus();
                firstNode.setStatus("0");
                firstNode.setTime(st.getTime());
                firstNode.setType(1);
                newList.add(firstNode);
                OrderDetailBean.ProcessStatus s = (OrderDetailBean.ProcessStatus) AppHelper.fromEnd(1, status);
                if (s != null) {
                    // A final status of 01, 02, 03, 05 or 08 is copied with its time. Any other
                    // status becomes "01" with type -1, which makes markLastItem mark the first
                    // node as last. If fromEnd returns null, only one node remains.
                    if ("01".equals(s.getStatus()) ||
                            "02".equals(s.getStatus()) ||
                            "03".equals(s.getStatus()) ||
                            "05".equals(s.getStatus()) ||
                            "08".equals(s.getStatus())) {
                        secondNode.setStatus(s.getStatus());
                        secondNode.setTime(s.getTime());
                    } else {
                        secondNode.setStatus("01");
                        secondNode.setType(-1);
                    }
                    newList.add(secondNode);
                }

                return newList;
            }
        }

        return status;
    }

    /**
     * 判断是否为Jazz-Cash支付方式
     */
    public static boolean isJazzCash(String payChannelType) {
        // Null or empty returns false. Example: "jazz-cash-wallet" returns true, and "JAZZ-CASH"
        // returns false because the prefix match is case-sensitive.
        return !TextUtils.isEmpty(payChannelType) && payChannelType.startsWith("jazz-cash");
    }

    /**
     * 格式化银行卡号，每4位一个空格
     * @param cardNumber 待格式化的银行卡号
     * @return 格式化后的银行卡号
     */
    public static String formatCardNumber(String cardNumber) {
        if(TextUtils.isEmpty(cardNumber)) {
            return "";
        }
        // 使用正则表达式将银行卡号每4位后面添加一个空格
        String regex = "(.{4})";
        // A space follows every complete group of four characters, including the last group.
        // Example: "12345678" becomes "1234 5678 " and "123456" becomes "1234 56".
        String formattedCardNumber = cardNumber.replaceAll(regex, "$1 ");
        return formattedCardNumber;
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        cancelLoading();
        if (data instanceof BalanceBean) {
            BalanceBean balanceBean = (BalanceBean) data;

            EventMG.getInstance().logEvent("real_account_balance", "detail", "response", "real account balance:" + balanceBean.getBalance() + ", total:" + balanceBean.getTotalAmount(), null);

            TmpCache.getInstance().setBalance(balanceBean);

        }
    }

    @Override
    public final void onDataResultFailure(Object reason) {
        // Every failure from userPresenter ends the loading state and shows the same
        // network-operation alert.
        cancelLoading();
        ToastUtils utils = ToastUtils.getInstance();
        AppHelper.showAlert(getAppSource(), R.string.tv_net_operation_error, utils);
    }

    /**
     * Main-thread subscriber that receives EventControllerMessage posts while this activity is
     * registered between initData and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateView(EventControllerMessage msg) {
        msg.getEventCode();
    }

    @Override
    public final void onDestroy() {
        // Unregisters from EventBus after the base teardown, balancing the register call in
        // initData.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
