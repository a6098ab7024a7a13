/*
 * Shows the detail screen for one transaction order. initData reads the order number, order type,
 * collection type and refund type from the launching Intent's extras, sets the title and calls
 * requestOrderDetail. That method's success callback fills the binding's rows according to the
 * order's currency, the stamped order code and the app country, then builds the status timeline
 * for expressAdapter and the payment-detail list. Cancelling a withdrawal goes through a confirm
 * dialog to cancelOrder, which refreshes the detail and asks userPresenter for the balance. Fields
 * set in initData (currency, countryCode, orderType, refundType) are read later by the request
 * callbacks and by the payment rows.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.error.RespMsgUtils;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.item.TransListActivity;
import com.brilaria.rubik.adapter.ExpressDetailAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityLayoutPixDetailBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelConfirmDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelFailDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelSuccessDialog;
import com.brilaria.rubik.util.ListOrderComparator;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own click listener for the back, copy and cancel views. It is also the
 * result callback for userPresenter, so balance responses arrive in onDataResultSuccess and
 * onDataResultFailure below.
 */
public class TranDetailPIXActivity extends BaseTradeActivity implements View.OnClickListener ,
        CommonDataResultCallback {
    /**
     * Used as the page name in every EventMG event sent from this screen.
     */
    public final String pageName = "transaction_detail_Pix";
    public ActivityLayoutPixDetailBinding binding;
    /**
     * Default for the OrderType extra. Its value 0 makes both the loading guard in initData and
     * requestOrderDetail skip the request.
     */
    public static final int defaultType = 0x000;
    public UIViewTopUpDataPresenter presenter;
    /**
     * orderNo, orderCollectionType and refundType come from the extras. countryCode is derived
     * from the user's country and used as the mobile-number prefix. currency is filled at the end
     * of initData.
     */
    public String orderNo, orderCollectionType, countryCode, currency, refundType;
    /**
     * The order type from the extras. Only initData assigns it. onHandleOnBackPressed and the
     * refund-type check in the detail callback read it.
     */
    public int orderType;
    public ExpressDetailAdapter expressAdapter;
    public String depositTypeName;
    /**
     * Backing list for paymentAdapter. The detail callback clears and refills it in place, then
     * calls notifyDataSetChanged.
     */
    public ArrayList paymentDetailList;
    public QuickAdapter paymentAdapter;
    public UserPresenter userPresenter;
    @Override
    public final int layoutResID() {
        return R.layout.activity_layout_pix_detail;
    }

    /**
     * Shows the drawable in the start slot of the TextView and clears the other three slots.
     * setCompoundDrawables draws only drawables that already have bounds, so the bounds are first
     * set to the drawable's minimum size.
     */
    public final void setCompoundDrawable(TextView textView, int resId) {
        Drawable nav_up = getResources().getDrawable(resId);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        textView.setCompoundDrawables(nav_up, null, null, null);
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        // Pairs with the unregister call in onDestroy. onUpdateView is the subscriber that this
        // registration picks up.
        EventBus.getDefault().register(this);
        binding = (ActivityLayoutPixDetailBinding) baseBinding;
        presenter = new UIViewTopUpDataPresenter();
        binding.backBarBinding.viewTitleText.setText("");
        binding.backBarBinding.viewBack.setOnClickListener(this);
        binding.backBarBinding.viewBackText.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvCopyIcon.setOnClickListener(this);
        initViewTouch(binding.tvCancel, binding.tvCopyIcon);
        initViewTouchLink(binding.backBarBinding.viewBackText, binding.backBarBinding.viewBack);
        binding.tvCancelWithdraw.setOnClickListener(this);
        initViewTouch(binding.tvCancelWithdraw);
        binding.recyclerView.setVisibility(View.VISIBLE);
        RubikHelpers.setupLinearLayout(binding.recyclerView);
        // DefaultItemAnimator extends SimpleItemAnimator, so the cast below holds. Change
        // animations are turned off so that notifyDataSetChanged on the timeline redraws rows
        // without cross-fading them.
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
        expressAdapter = new ExpressDetailAdapter();
        binding.recyclerView.setAdapter(expressAdapter);
        // The activity is passed both as the result callback and as the exception interface.
        // getBalance results therefore come back to this class's own onDataResult methods.
        userPresenter = new UserPresenter(this);
        userPresenter.setBaseExceptionInterface(this);
        CountryDefaultUtils countryDefaultUtils = CountryDefaultUtils.getInstance();
        String countryName = UserInfoManager.getInstance().getUserInfo().getCountry();
        // getMobileHead2 turns the user's country name into the prefix that the mobile rows below
        // place in front of numbers.
        countryCode = countryDefaultUtils.getMobileHead2(countryName);
        // Without an Intent or extras no request is sent and the title stays empty.
        if(getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if(bundle != null) {
                orderNo = bundle.getString("OrderNo", "");
                orderCollectionType = bundle.getString("OrderCollectionType", "");
                // A missing OrderType extra yields defaultType, which is 0, so no detail request
                // goes out.
                int intOrderType = bundle.getInt("OrderType", TranDetailPIXActivity.defaultType);
                refundType = bundle.getString("refund_type","");
                depositTypeName = bundle.getString("deposit_type_name");

                // The title is chosen in three steps, and the last matching step wins. Type 1 gets
                // the deposit title and any other type gets the withdrawal title. Type 3 then
                // switches to transaction details, and deposit_type_name "2" overrides both. For
                // example, OrderType 3 with deposit_type_name "2" ends with the compensation
                // title.
                String title = intOrderType == 1 ? getResources().getString(R.string.tv_deposit_big) :
                        getResources().getString(R.string.tv_withdrawal);
                orderType = intOrderType;
                if(orderType == 3) {
                    title = getResources().getString(R.string.tv_transaction_details);
                }
                if ("2".equals(depositTypeName)) {
                    title = getAppSource().getString(R.string.tv_deposit_compensation);
                }
                binding.backBarBinding.viewTitleText.setText(title);
                // The loading view is shown only when a request goes out. The request callbacks
                // clear it.
                if (!TextUtils.isEmpty(orderNo) && intOrderType != 0) {
                    showLoadingWithView(binding.layoutContainer);
                }
                // Called even when the guard above fails. requestOrderDetail repeats the same
                // check and returns without a request, so the loading view is never left showing
                // with no callback to clear it.
                requestOrderDetail(intOrderType, orderNo, refundType);
            }
            // Checks the bundle for null again because this line sits outside the bundle block
            // above.
            boolean isShowSuccessDialog = bundle != null && bundle.getBoolean("isShowSuccessDialog", false);
            if(isShowSuccessDialog) {
                // Posting to the title view's queue defers the toast until after the current UI
                // pass, so it appears once the screen has been set up.
                binding.backBarBinding.viewTitleText.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.getInstance().showSuccess(getAppSource().getString(R.string.tv_withdrawal_request_success));
                    }
                });
            }
        }
        // Created empty here. Only the detail success callback fills it.
        paymentDetailList = new ArrayList<>();
        binding.rvPaymentDetails.setLayoutManager(new LinearLayoutManager(binding.rvPaymentDetails.getContext()));

        // Binds one row per payment detail, and every row uses the same item layout. The row text
        // reads the activity fields currency and countryCode.
        paymentAdapter = new QuickAdapter<OrderDetailBean.PaymentDetails>(paymentDetailList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_transaction_bottom_item;
            }
            @Override
            public void itemClick(OrderDetailBean.PaymentDetails item, int position) {
                // Opens another detail screen for this row's serial number with OrderType 3 and
                // the row's type as refund_type. Type 3 keeps onHandleOnBackPressed from opening
                // the list screen. With refund type "11" it also shows the original-payment
                // layout.
                if (item != null) {
                    Intent intent = new Intent(TranDetailPIXActivity.this, TranDetailPIXActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderNo",item.getSerialNo());
                    bundle.putInt("OrderType",3);
                    bundle.putString("refund_type",item.getType());
                    intent.putExtras(bundle);
                    startAppActivity(intent);
                }
            }
            @Override
            public void convert(VH holder, OrderDetailBean.PaymentDetails item, int position) {
                if (item != null) {
                    // Rows of type "11" show only the original-payment title. The date and ifsc
                    // fields are set to "" explicitly so that a recycled row does not keep the
                    // previous row's text.
                    if("11".equals(item.getType())) {
                        holder.setText(R.id.tv_title,getAppSource().getString(R.string.tv_orginal_payment_method_noline));
                        holder.setText(R.id.tv_date, "");
                        holder.setText(R.id.tv_ifsc, "");
                    } else {
                        // By default tv_ifsc shows getNoNumber and tv_date shows getPaytmNo. Order
                        // type "02" instead shows countryCode, a space and getPaytmNo in tv_ifsc,
                        // and getPaytmName in tv_date. For example, countryCode "X" with number
                        // "123" gives "X 123".
                        String  bankNum = item.getNoNumber() ;
                        String bankName = item.getPaytmNo();
                        if ("02".equals(item.getOrderType())) {
                            bankNum = countryCode+" " + item.getPaytmNo();
                            bankName = item.getPaytmName();
                            holder.setText(R.id.tv_title,getAppSource().getString(R.string.tv_transfer_to_paytm_account));
                        } else {
                            holder.setText(R.id.tv_title,getAppSource().getString(R.string.tv_transfer_to_bank_account));
                        }
                        // TextUtils.isEmpty also treats null as empty, so a null value is written
                        // as "".
                        holder.setText(R.id.tv_date, TextUtils.isEmpty(bankName) ? "" : bankName);
                        holder.setText(R.id.tv_ifsc, TextUtils.isEmpty(bankNum) ? "" : bankNum);
                    }
                    String amount = item.getRealAmount();
                    // The amount is written only when the item has one. The currency is joined
                    // with no space, unlike the header value in the detail callback.
                    if (!TextUtils.isEmpty(amount)) {
                        amount = currency + FormatStringTools.decimalFormat(amount);
                        holder.setText(R.id.tv_amount, amount);
                    }
                    String status = item.getStatus();
                    // Maps the status code to a label. "00", "06" and "07" get the
                    // payout-in-process text, "01" gets success, and "02" and "05" get failed. Any
                    // other non-empty code writes an empty label. An empty status leaves the label
                    // and its colour untouched.
                    if (!TextUtils.isEmpty(status)) {
                        String statusDes = "";
                        if ("00".equals(status)) {
                            statusDes = getAppSource().getString(R.string.tv_withdraw_payout_process);
                        } else if ("01".equals(status)) {
                            statusDes = getAppSource().getString(R.string.tv_success);
                        } else if ("02".equals(status)) {
                            statusDes = getAppSource().getString(R.string.tv_failed);
                        } else if ("05".equals(status)) {
                            statusDes = getAppSource().getString(R.string.tv_failed);
                        }else if ("06".equals(status)) {
                            statusDes = getAppSource().getString(R.string.tv_withdraw_payout_process);
                        } else if ("07".equals(status)) {
                            statusDes = getAppSource().getString(R.string.tv_withdraw_payout_process);
                        }
                        holder.setText(R.id.tv_status, statusDes);
                        TextView tv_status = (TextView) holder.findView(R.id.tv_status);
                        // The colour follows the same grouping as the label. The in-process codes
                        // use color_FF7700, the failed codes use color_FF4D4D, and "01" and
                        // unknown codes keep the default color_AFC9F1.
                        int colorRes = getAppSource().getColor(R.color.color_AFC9F1);
                        if ("00".equals(status)) {
                            colorRes = getAppSource().getColor(R.color.color_FF7700);
                        } else if ("01".equals(status)) {
                            colorRes = getAppSource().getColor(R.color.color_AFC9F1);
                        } else if ("02".equals(status)) {
                            colorRes =  getAppSource().getColor(R.color.color_FF4D4D);
                        } else if ("05".equals(status)) {
                            colorRes =  getAppSource().getColor(R.color.color_FF4D4D);
                        }else if ("06".equals(status)) {
                            colorRes =  getAppSource().getColor(R.color.color_FF7700);
                        } else if ("07".equals(status)) {
                            colorRes =  getAppSource().getColor(R.color.color_FF7700);
                        }
                        tv_status.setTextColor(colorRes);
                    }
                }
            }
        };
        binding.rvPaymentDetails.setAdapter(paymentAdapter);
        ((SimpleItemAnimator)  binding.rvPaymentDetails.getItemAnimator()).setSupportsChangeAnimations(false);
        // This currency prefixes every amount on the screen, both in the payment rows and in the
        // detail callback.
        currency = WidgetManage.getInstance().getCurrency();
        EventMG.getInstance().event(pageName, pageName, "loadComplete", null, null);
    }

    public final void requestOrderDetail(int intOrderType, String orderNo, String refundType) {
        // Sends the detail request only for a non-empty order number and a non-zero type. It is
        // called from initData, after a successful cancel with type 2, and after a failed cancel
        // with the stored values. Each response rewrites the screen from the returned bean.
        if(!TextUtils.isEmpty(orderNo) && intOrderType != 0) {
            EventMG.getInstance().event("order_detail", pageName, "request", "order No:"+orderNo, null);
            presenter.reqTransactionDetail(orderNo, intOrderType, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object sign) {
                    // Loading is cleared before the type check. A response that is not an
                    // OrderDetailBean therefore still hides the loading view but leaves the layout
                    // as it was.
                    cancelLoadingWithView(binding.layoutContainer);
                    if(sign instanceof OrderDetailBean) {
                        OrderDetailBean item = (OrderDetailBean) sign;
                        sign.toString();
                        // Stamps the requested type into the bean. Every branch below reads
                        // getOrderCode, so the requested type, not a server field, decides the
                        // order-code sections. After a cancel this is 2.
                        item.setOrderCode(intOrderType);
                        String applyAmount = item.getApplyAmount();
                        if (!TextUtils.isEmpty(applyAmount)) {
                            binding.tvValue.setText(currency + " " + FormatStringTools.decimalFormat(applyAmount));
                        }
                        // The local names do not follow their getters. totalAmount holds the
                        // service fee, bankNum holds getPaytmNo, bankName holds getPaytmName, ifsc
                        // holds getBankNum, ft holds getIfsc, and transferTo holds getBankName.
                        // The branches below use the local names.
                        String orderNo = item.getOrderNo();
                        String totalAmount = item.getServiceFee();
                        String realAmount = item.getRealAmount();
                        String bonus = item.getBonus();
                        String bankNum = item.getPaytmNo();
                        String bankName = item.getPaytmName();
                        String mobile = item.getMobile();
                        String ifsc = item.getBankNum();
                        String ft = item.getIfsc();

                        String message = item.getDescribe();
                        String currencyType = item.getCurrencyType();
                        String documentId = item.getDocumentId();
                        String transferTo  = item.getBankName();
                        String endBankBranchName = item.getBankBranchName();
                        String branchNo = item.getBankBranchNumber();
                        String accountDigit = item.getBankAccountDigit();
                        String email = item.getEmail();
                        String qrcode = item.getQrCode();
                        String brazilAccountType = item.getPixType();
                        String pixKey = item.getPixKey();

                        String status = item.getOrderStatus();

                        // The description is hidden first and shown again only for a status other
                        // than "01" that has a message, so a re-request clears any old text.
                        binding.tvDescribe.setVisibility(View.GONE);
                        // This writes the amount once without a check. The block further down
                        // rewrites it with the same format when realAmount is non-empty.
                        binding.tvAmountAfter.setText(currency + FormatStringTools.decimalFormat(realAmount));

                        boolean isL = RubikApp.isLoggedInSupportedCountry();
                        // The bonus row is hidden when isL is false, or when the bonus is empty,
                        // "0", or parses to zero. Because of short-circuiting, parseDouble runs
                        // only on non-empty values other than "0". For example, "0.00" parses to
                        // 0.0 and is hidden.
                        if(!isL || TextUtils.isEmpty(bonus) || "0".equals(bonus)
                                || Double.parseDouble(FormatStringTools.getParseNumberValue(bonus)) == 0) {
                            binding.layoutDepositBonus.setVisibility(View.GONE);
                        } else {
                            binding.layoutDepositBonus.setVisibility(View.VISIBLE);
                            binding.tvBonus.setText(currency + FormatStringTools.decimalFormat(bonus));
                        }

                        String describeCode = item.getDescribeCode();
                        String describeMsg = "";
                        // A message looked up from describeCode takes priority over the plain
                        // describe text. Status "01" never shows either one.
                        if(!TextUtils.isEmpty(describeCode)) {
                            describeMsg = RespMsgUtils.getRespMsg(TranDetailPIXActivity.this, describeCode);
                        }
                        if(!"01".equals(status)) {
                            if(!TextUtils.isEmpty(describeMsg)) {
                                message = describeMsg;
                            } else if(TextUtils.isEmpty(message)) {
                                message = "";
                            }
                            if(!TextUtils.isEmpty(message)) {
                                binding.tvDescribe.setVisibility(View.VISIBLE);
                                binding.tvDescribe.setText(message);
                            }
                        }
                        if(!TextUtils.isEmpty(orderNo)) {
                            binding.tvOrderNo.setText(orderNo);
                        }
                        // totalAmount is reassigned to its formatted form here. The final fee
                        // check further down still sees it as empty only when the fee itself was
                        // empty.
                        if(!TextUtils.isEmpty(totalAmount)) {
                            totalAmount = currency + FormatStringTools.decimalFormat(totalAmount);
                            binding.tvServiceFee.setText(totalAmount);
                        }
                        if(!TextUtils.isEmpty(realAmount)) {
                            realAmount = currency + FormatStringTools.decimalFormat(realAmount);
                            binding.tvAmountAfter.setText(realAmount);
                        }
                        // Picks the account section in order: order type "02", then the Brazil
                        // currency, then the Indonesia currency, then the default. Each of the
                        // four branches sets the visibility of all nine account layouts (mobile,
                        // name, holder, cpf, account type, full name, email, ifsc, bank account).
                        // A re-request therefore fully resets that set.
                        if ("02".equals(item.getOrderType())) {
                            binding.tvMobileLabel.setText(getAppSource().getString(R.string.tv_paytm_no));
                            binding.tvBankNameLabel.setText(getAppSource().getString(R.string.tv_paytm_name));
                            binding.layoutMobile.setVisibility(View.VISIBLE);
                            binding.layoutName.setVisibility(View.VISIBLE);
                            binding.layoutHolderName.setVisibility(View.GONE);
                            binding.layoutCpf.setVisibility(View.GONE);
                            binding.layoutAccountType.setVisibility(View.GONE);
                            binding.layoutFullName.setVisibility(View.GONE);
                            binding.layoutEmail.setVisibility(View.GONE);
                            binding.layoutIfsc.setVisibility(View.GONE);
                            binding.layoutBankAccount.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(bankName)) {
                                binding.tvName.setText(bankName);
                            }
                            if (!TextUtils.isEmpty(bankNum)) {
                                // When bankNum contains countryCode, its first three characters
                                // are dropped before countryCode and a space are added again. For
                                // example, countryCode "+xx" and bankNum "+xx98765" give "+xx
                                // 98765".
                                if (bankNum.contains(countryCode)) {
                                    binding.tvMobile.setText(countryCode + " " + bankNum.substring(3));
                                } else {
                                    binding.tvMobile.setText(countryCode + " " + bankNum);
                                }
                            }
                        } else if (CountryConstant.BRAZIL.getCurrency().equals(currencyType)) {
                            binding.layoutHolderName.setVisibility(View.VISIBLE);
                            binding.layoutCpf.setVisibility(View.VISIBLE);
                            binding.layoutName.setVisibility(View.VISIBLE);
                            binding.layoutBankAccount.setVisibility(View.VISIBLE);
                            binding.layoutAccountType.setVisibility(View.VISIBLE);
                            binding.layoutMobile.setVisibility(View.GONE);
                            binding.layoutIfsc.setVisibility(View.GONE);
                            binding.layoutFullName.setVisibility(View.GONE);
                            binding.layoutEmail.setVisibility(View.GONE);
                            binding.tvBankNameLabel.setText(getResources().getString(R.string.tv_bank_name));
                            if(!TextUtils.isEmpty(bankName)) {
                                binding.tvHolderName.setText(bankName);
                            }
                            if(!TextUtils.isEmpty(documentId)) {
                                binding.tvCpf.setText(documentId);
                            }
                            //银行branch名字
                            if (!TextUtils.isEmpty(transferTo)) {
                                // The bank name and branch name are joined with no separator. By
                                // Java string concatenation, a null branch name appends the text
                                // "null".
                                binding.tvName.setText(transferTo + endBankBranchName);
                            }
                            //银行账号
                            if (!TextUtils.isEmpty(bankNum)) {
                                // Passes the account number, a "-" separator and the account digit
                                // to RubikHelpers.setConcatText, which writes into tvBankAccount.
                                RubikHelpers.setConcatText(bankNum,"-",accountDigit,binding.tvBankAccount);
                            }
                            // The branch row is only ever made visible in this method. No branch
                            // here hides it.
                            if (!TextUtils.isEmpty(branchNo)) {
                                binding.layoutBranch.setVisibility(View.VISIBLE);
                                binding.tvBranchNumberLabel.setText(getResources().getString(R.string.tv_branch_number));
                                binding.tvBranchNumber.setText(branchNo);
                            }
                            //银行账户类型
                            if (item.getBankAccountType() != null &&"SAVINGS".equals(item.getBankAccountType())) {
                                binding.tvAccountType.setText(getResources().getText(R.string.tv_saving_big));
                            } else {
                                binding.tvAccountType.setText(getResources().getText(R.string.tv_checking_big));
                            }
                        } else if (CountryConstant.INDONESIA.getCurrency().equals(currencyType)) {
                            binding.layoutMobile.setVisibility(View.VISIBLE);
                            binding.layoutEmail.setVisibility(View.VISIBLE);
                            binding.layoutFullName.setVisibility(View.VISIBLE);
                            binding.layoutName.setVisibility(View.VISIBLE);
                            binding.layoutBankAccount.setVisibility(View.VISIBLE);
                            binding.layoutIfsc.setVisibility(View.GONE);
                            binding.layoutHolderName.setVisibility(View.GONE);
                            binding.layoutCpf.setVisibility(View.GONE);
                            binding.layoutAccountType.setVisibility(View.GONE);
                            binding.tvBankNameLabel.setText(getResources().getString(R.string.tv_bank_name));
                            if(!TextUtils.isEmpty(mobile)) {
                                // The Indonesia branch shows the mobile number with the
                                // countryCode prefix, the email, the bank name and the account
                                // holder in the full-name row.
                                binding.tvMobile.setText(countryCode+" "+mobile);
                            }
                            if(!TextUtils.isEmpty(email)) {
                                binding.tvEmail.setText(email);
                            }
                            if(!TextUtils.isEmpty(transferTo)) {
                                binding.tvName.setText(transferTo);
                            }
                            if (!TextUtils.isEmpty(bankName)) {
                                binding.tvFullName.setText(bankName);
                            }
                            if (!TextUtils.isEmpty(bankNum)) {
                                binding.tvBankAccount.setText(bankNum);
                            }
                        } else {
                            // In the default branch tvBankAccount shows the local ifsc, which
                            // comes from getBankNum, and tvIfscCode shows ft, which comes from
                            // getIfsc.
                            binding.layoutMobile.setVisibility(View.VISIBLE);
                            binding.layoutName.setVisibility(View.VISIBLE);
                            binding.layoutBankAccount.setVisibility(View.VISIBLE);
                            binding.layoutIfsc.setVisibility(View.VISIBLE);
                            binding.layoutHolderName.setVisibility(View.GONE);
                            binding.layoutCpf.setVisibility(View.GONE);
                            binding.layoutEmail.setVisibility(View.GONE);
                            binding.layoutFullName.setVisibility(View.GONE);
                            binding.layoutAccountType.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(bankName)) {
                                binding.tvName.setText(bankName);
                            }
                            if (!TextUtils.isEmpty(mobile)) {
                                binding.tvMobile.setText(countryCode+" "+mobile);
                            }
                            if (!TextUtils.isEmpty(ifsc)) {
                                binding.tvBankAccount.setText(ifsc);
                            }
                            if (!TextUtils.isEmpty(ft)) {
                                binding.tvIfscCode.setText(ft);
                            }
                        }
                        //Deposit
                        if(item.getOrderCode() == 1) {
                            // Code 1 shows the deposit info and hides the fee. The QR row is only
                            // shown when a code exists and is never hidden here. Its text is what
                            // the copy icon in onClick copies.
                            binding.layoutOrderInfo.setVisibility(View.VISIBLE);
                            binding.layoutFee.setVisibility(View.GONE);
                            binding.layoutDepositInfo.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(qrcode)) {
                                binding.layoutQrCode.setVisibility(View.VISIBLE);
                                binding.tvQrCode.setText(qrcode);
                            }
                        } else if(item.getOrderCode() == 3) {
                            // Code 3 makes the bonus row visible with the credited label. This
                            // undoes the hiding above, so the row appears even for a zero bonus.
                            binding.layoutFee.setVisibility(View.GONE);
                            binding.layoutReceivingAccountInfo.setVisibility(View.GONE);
                            binding.tvBonusLabel.setText(getResources().getString(R.string.tv_bonus_credited));
                            binding.layoutDepositBonus.setVisibility(View.VISIBLE);
                            binding.layoutOrderInfo.setVisibility(View.VISIBLE);
                            binding.layoutTransferInfo.setVisibility(View.VISIBLE);
                            binding.tvOrderNoTitle.setText(getAppSource().getString(R.string.tv_paytment_no));
                        } else {
                            // Every code other than 1 and 3, including 2 after a cancel, gets the
                            // withdrawal layout: fee, receiving account and method rows, with no
                            // deposit, QR or bonus rows.
                            binding.layoutDepositInfo.setVisibility(View.GONE);
                            binding.layoutQrCode.setVisibility(View.GONE);
                            binding.layoutDepositBonus.setVisibility(View.GONE);
                            binding.tvBonusLabel.setText(getResources().getString(R.string.tv_bonuses_debited));
                            binding.layoutOrderInfo.setVisibility(View.VISIBLE);
                            binding.layoutTransferInfo.setVisibility(View.VISIBLE);
                            binding.layoutFee.setVisibility(View.VISIBLE);
                            binding.layoutReceivingAccountInfo.setVisibility(View.VISIBLE);
                            binding.layoutMethod.setVisibility(View.VISIBLE);
                        }
                        // This is the app's country, not the order's currencyType. The Brazil
                        // overrides below apply only when the app country is Brazil and the
                        // collection type is "03" or "01".
                        String country = AppHelper.getCountry();

                        if(CountryConstant.BRAZIL.getCountry().equals(country)) {
                            // Collection type "03" reuses existing rows for other data. The mobile
                            // row is hidden and relabelled as name, the bank-name row shows the
                            // formatted documentId under a cpf label, and tvBankAccount shows the
                            // key type. tvIfscCode shows the key, and the account-type row shows
                            // the phone number.
                            if("03".equals(orderCollectionType)) {
                                binding.layoutDepositBonus.setVisibility(View.GONE);
                                binding.tvBonusLabel.setText(getResources().getString(R.string.tv_bonuses_debited));
                                binding.layoutOrderInfo.setVisibility(View.VISIBLE);
                                binding.layoutTransferInfo.setVisibility(View.VISIBLE);
                                binding.layoutFee.setVisibility(View.VISIBLE);
                                binding.layoutReceivingAccountInfo.setVisibility(View.VISIBLE);
                                binding.layoutMethod.setVisibility(View.VISIBLE);
                                binding.tvMethod.setText(getResources().getString(R.string.tv_deposit_pix));
                                binding.tvMethodLabel.setText(getResources().getString(R.string.tv_ru_withdraw_method));
                                // Theme 2 uses the light icon. Any other theme value uses the
                                // default icon.
                                if(ThemeManager.getTheme() == 2) {
                                    setCompoundDrawable(binding.tvMethod, R.mipmap.icon_pix_detail_light);
                                } else {
                                    setCompoundDrawable(binding.tvMethod, R.mipmap.icon_pix_detail);
                                }
                                binding.layoutMobile.setVisibility(View.GONE);
                                //姓名
                                binding.tvMobileLabel.setText(getAppSource().getString(R.string.tv_name));
                                binding.tvMobile.setText(bankName);
                                // The phone row ends up hidden on both paths. Only its text
                                // depends on whether bankNum is present.
                                binding.layoutPhone.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(bankNum)) {
                                    binding.tvPhone.setText(getAppSource().getString(R.string.tv_brazil_phone_head)+ bankNum);
                                } else {
                                    binding.layoutPhone.setVisibility(View.GONE);
                                }
                                binding.layoutName.setVisibility(View.GONE);
                                binding.tvBankNameLabel.setText(getAppSource().getString(R.string.tv_cpf));
                                binding.tvAccountTypeTitle.setText(getAppSource().getString(R.string.tv_pix_number));
                                binding.tvListTitle.setText(getAppSource().getString(R.string.tv_do_pix));
                                binding.layoutAccountType.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(documentId)) {
                                    binding.tvName.setText(FormatStringTools.compareCPF(documentId).toString());
                                }
                                String keyDes = "";
                                // CPF keys are formatted with compareCPF. PHONE keys get the phone
                                // prefix and hide the account-type row shown just above. EVP and
                                // EMAIL keys only get a label. Any other type leaves keyDes empty,
                                // which blanks tvBankAccount.
                                if("CPF".equals(brazilAccountType)) {
                                    keyDes = getAppSource().getString(R.string.tv_cpf);
                                    pixKey = FormatStringTools.compareCPF(pixKey).toString();
                                } else if("PHONE".equals(brazilAccountType)) {
                                    keyDes = getAppSource().getString(R.string.tv_telephone_number);
                                    binding.layoutPhone.setVisibility(View.GONE);
                                    pixKey = "" + getAppSource().getString(R.string.tv_brazil_phone_head)+ pixKey;
                                    binding.layoutAccountType.setVisibility(View.GONE);
                                } else if("EVP" .equals(brazilAccountType)) {
                                    keyDes = getAppSource().getString(R.string.tv_copy_des_title);
                                } else if("EMAIL".equals(brazilAccountType)) {
                                    keyDes = getAppSource().getString(R.string.tv_withdraw_email);
                                }
                                binding.tvBankAccount.setText(keyDes);
                                if (!TextUtils.isEmpty(pixKey)) {
                                    binding.tvIfscCode.setText(pixKey);
                                }
                                // These two lines run after the key branch. The title overrides
                                // the tv_pix_number text set above, and the value is the phone
                                // prefix followed by bankNum whatever the key type.
                                binding.tvAccountTypeTitle.setText(getAppSource().getString(R.string.tv_telephone_number));
                                binding.tvAccountType.setText(getAppSource().getString(R.string.tv_brazil_phone_head)+ bankNum);
                            } else if("01".equals(orderCollectionType)) {
                                // Collection type "01" keeps the withdrawal layout and shows the
                                // bank-card method with the card icon.
                                binding.layoutDepositBonus.setVisibility(View.GONE);
                                binding.tvBonusLabel.setText(getResources().getString(R.string.tv_bonuses_debited));
                                binding.layoutOrderInfo.setVisibility(View.VISIBLE);
                                binding.layoutTransferInfo.setVisibility(View.VISIBLE);
                                binding.layoutFee.setVisibility(View.VISIBLE);
                                binding.layoutReceivingAccountInfo.setVisibility(View.VISIBLE);
                                binding.layoutMethod.setVisibility(View.VISIBLE);
                                binding.tvMethod.setText(getAppSource().getString(R.string.tv_bank_card));
                                setCompoundDrawable(binding.tvMethod, R.mipmap.icon_redict_card_2);
                            }
                        }
                        // This runs after every branch, so an empty service fee hides the fee row
                        // even where a branch above showed it.
                        if(TextUtils.isEmpty(totalAmount)) {
                            binding.layoutFee.setVisibility(View.GONE);
                        }
                        java.util.List<OrderDetailBean.ProcessStatus> statusList = item.getProcessStatus();
                        if(statusList != null) {
                            // The timeline is sorted with ListOrderComparator(12) before its first
                            // element is read, so "first" means first after sorting.
                            Collections.sort(statusList, new ListOrderComparator(12));
                            if(statusList.size() > 0 ) {
                                OrderDetailBean.ProcessStatus processStatus = statusList.get(0);
                                if(processStatus != null) {
                                    //状态为"0"的提现单（订单类型2）可取消
                                    if(("0".equals(item.getOrderStatus()) && item.getOrderCode() == 2)) {
                                        // Only the first sorted entry carries the cancel flag. The
                                        // flag is set explicitly either way, so a refresh after a
                                        // cancel clears it.
                                        processStatus.setCanCancel(true);
                                    } else {
                                        processStatus.setCanCancel(false);
                                    }
                                    // When the first entry's orderOld is "01", the timeline
                                    // collapses to at most two new entries. The first has status
                                    // "0", the first entry's time and type 1. The second is built
                                    // from the entry that AppHelper.fromEnd(1, statusList)
                                    // returns. These are fresh objects, so the cancel flag set
                                    // above is not carried into them.
                                    if("01".equals(processStatus.getOrderOld())) {
                                        List<OrderDetailBean.ProcessStatus> newStatus = new ArrayList<>();
                                        OrderDetailBean.ProcessStatus one = new OrderDetailBean.ProcessStatus();
                                        OrderDetailBean.ProcessStatus two = new OrderDetailBean.ProcessStatus();

                                        one.setStatus("0");
                                        one.setTime(processStatus.getTime());
                                        one.setType(1);
                                        newStatus.add(one);
                                        OrderDetailBean.ProcessStatus oldTwo = (OrderDetailBean.ProcessStatus) AppHelper.fromEnd(1, statusList);
                                        if (oldTwo != null) {
                                            // A status of 01, 02, 03, 05 or 08 is copied with its
                                            // time. Any other status becomes "01" with type -1 and
                                            // no time, which marks a pending step for the loop
                                            // below. If fromEnd returns null, only the first entry
                                            // remains.
                                            if("01".equals(oldTwo.getStatus()) || "02".equals(oldTwo.getStatus()) || "03".equals(oldTwo.getStatus())
                                                    || "05".equals(oldTwo.getStatus()) || "08".equals(oldTwo.getStatus())){
                                                two.setStatus(oldTwo.getStatus());
                                                two.setTime(oldTwo.getTime());
                                            } else {
                                                two.setStatus("01");
                                                two.setType(-1);
                                            }
                                            newStatus.add(two);
                                        }

                                        statusList = newStatus;
                                    }
                                }
                            }
                        }

                        if(statusList != null) {
                            // A type -1 entry at index i > 0 makes entry i-1 the last item with
                            // tag 1, and the loop stops there. Otherwise the final entry is marked
                            // last. For example, the collapsed list [one, two(-1)] marks one at
                            // i=1 and breaks. A type -1 entry at index 0 is skipped by the i > 0
                            // check.
                            for (int i = 0; i < statusList.size(); i++) {
                                OrderDetailBean.ProcessStatus processStatus = statusList.get(i);
                                if (processStatus.getType() == -1) {
                                    if(i > 0) {
                                        OrderDetailBean.ProcessStatus nextStatus = statusList.get(i - 1);
                                        nextStatus.setTag(1);
                                        nextStatus.setLastItem(true);
                                        break;
                                    }
                                }
                                if (i == statusList.size() - 1) {
                                    processStatus.setLastItem(true);
                                }
                            }
                        }

                        if(statusList != null) {
                            // When the adapter calls sureClick, the cancel confirm dialog opens,
                            // and confirming it calls cancelOrder. Both cancelClick methods do
                            // nothing, so dismissing either step leaves the order as it is.
                            expressAdapter.dialogCallback = new IDialogCallback() {
                                @Override
                                public void cancelClick() {

                                }

                                @Override
                                public void sureClick(Object model) {
                                    EventMG.getInstance().event("cancel_withdraw", pageName, "click", "orderNo:"+ TranDetailPIXActivity.this.orderNo, null);
                                    WithdrawCancelConfirmDialog dialog = new WithdrawCancelConfirmDialog(TranDetailPIXActivity.this);
                                    dialog.setDialogCallback(new IDialogCallback() {
                                        @Override
                                        public void cancelClick() {

                                        }

                                        @Override
                                        public void sureClick(Object model) {
                                            cancelOrder();
                                        }
                                    });
                                    dialog.showDialog();
                                }
                            };
                            // The adapter's fields are assigned directly before
                            // notifyDataSetChanged. businessType receives the stamped order code.
                            expressAdapter.statusList = statusList;
                            expressAdapter.businessType = item.getOrderCode();
                            expressAdapter.context = TranDetailPIXActivity.this;
                            expressAdapter.notifyDataSetChanged();

                            // Once a timeline is present, both standalone cancel views are hidden.
                            binding.tvCancel.setVisibility(View.GONE);
                            binding.tvCancelWithdraw.setVisibility(View.GONE);

                            java.util.List<OrderDetailBean.PaymentDetails> paymentList = item.getPaymentDetails();
                            // A non-empty payment list replaces the transfer-info block. A null or
                            // empty list hides the list view instead.
                            if (paymentList != null && paymentList.size() > 0) {
                                binding.tvDetailTitle.setText(getAppSource().getString(R.string.tv_payment_detail));
                                binding.rvPaymentDetails.setVisibility(View.VISIBLE);
                                binding.layoutTransferInfo.setVisibility(View.GONE);
                                paymentDetailList.clear();
                                paymentDetailList.addAll(paymentList);
                                paymentAdapter.notifyDataSetChanged();
                            } else {
                                binding.rvPaymentDetails.setVisibility(View.GONE);
                            }
                            // This reads the fields orderType and refundType, not this call's
                            // arguments. Refund type "11" on an order-type-3 screen shows the
                            // original-payment block and hides both the transfer info and the
                            // payment list.
                            if(orderType == 3 && (!TextUtils.isEmpty(refundType) && "11".equals(refundType))) {
                                binding.layoutOriginalPayment.setVisibility(View.VISIBLE);
                                binding.layoutTransferInfo.setVisibility(View.GONE);
                                binding.rvPaymentDetails.setVisibility(View.GONE);
                            }
                        }

                        EventMG.getInstance().event("order_detail", pageName, "response", "order No:" + item.getOrderNo() + ", order statue:"+item.getOrderStatus(), null);
                    }
                }

                @Override
                public void onDataResultFailure(Object sign) {
                    cancelLoadingWithView(binding.layoutContainer);
                    String msg = "";
                    if(sign instanceof Throwable) {
                        msg = ((Throwable) sign).getLocalizedMessage();
                    } else if(sign instanceof String) {
                        msg = (String) sign;
                    }
                    EventMG.getInstance().event("order_detail", pageName, "response", "error:"+msg, null);
                }
            });
        }
    }

    //取消提现订单
    public final void cancelOrder() {
        // Cancels the withdrawal for the orderNo field. The result is handled by type: a
        // RechargeOrderDetailBean counts as success and a String as a refusal with a message. A
        // Throwable counts as a network error, and any other type only hides the loading view.
        EventMG.getInstance().event("cancel", pageName, "request", "order No:"+ orderNo, null);
        showLoadingWithView(binding.layoutContainer);
        presenter.cancelWithdrawal(orderNo, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object o) {
                cancelLoadingWithView(binding.layoutContainer);
                if(o instanceof RechargeOrderDetailBean) {
                    // The refresh always uses type 2 and an empty refund type. The reloaded screen
                    // therefore takes the withdrawal layout whatever type it was opened with.
                    RechargeOrderDetailBean responseBean = (RechargeOrderDetailBean) o;
                    //取消单取消成功时，更新状态
                    requestOrderDetail(2, responseBean.getOrderNo(), "");
                    TmpCache.getInstance().text = "";
                    String applyAmount = responseBean.getApplyAmount();
                    String bonus = responseBean.getBonusAmount();
                    // With a presenter, the balance is requested with the device params plus
                    // source "email". The result arrives in this activity's onDataResultSuccess,
                    // which stores it in TmpCache.
                    if(userPresenter == null) {
                        cancelLoading();
                    } else {
                        HashMap<String, String> params = RubikApp.instance.buildDeviceParams();
                        params.put("source", "email");
                        userPresenter.getBalance(params);
                    }
                    EventMG.getInstance().event("cancel", pageName, "request", "order No:" + orderNo, null);
                    // The success dialog opens at once and does not wait for the detail refresh or
                    // the balance response.
                    WithdrawCancelSuccessDialog failDialog = new WithdrawCancelSuccessDialog(TranDetailPIXActivity.this);
                    failDialog.showDialog();
                }
            }

            @Override
            public void onDataResultFailure(Object o) {
                cancelLoadingWithView(binding.layoutContainer);
                if(o instanceof Throwable) {
                    // A Throwable shows the generic network-error toast. Any exception thrown
                    // while showing it is caught and ignored.
                    String msg = getResources().getString(R.string.tv_net_operation_error);
                    try {
                        ToastUtils.getInstance().showResult(getResources().getString(R.string.tv_cancel_withdraw_failed), msg, false);
                    } catch (Exception e) {
                    }
                } else if(o instanceof String) {
                    // The server's message is shown in the fail dialog, and the detail is then
                    // reloaded with the stored type and refund type.
                    WithdrawCancelFailDialog dialog  = new WithdrawCancelFailDialog(TranDetailPIXActivity.this);
                    dialog.setFailedMessage((String) o);
                    dialog.showDialog();
                    //取消单取消失败,更新状态
                    requestOrderDetail(orderType, orderNo, refundType);
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.view_back || id == R.id.view_back_text) {
            onHandleOnBackPressed();
        } else if(id == R.id.tv_copy_icon) {
            // Copies the code currently shown in tvQrCode. That text stays empty unless a deposit
            // detail with a QR code has filled it.
            String urlCode = binding.tvQrCode.getText().toString();
            if (TextUtils.isEmpty(urlCode)) {
                AppHelper.logEvent("copy", pageName, "click", "code is null", null);
                String paramsErrorValue = getAppSource().getString(R.string.tv_can_not_find_account_number_en);
                if (!TextUtils.isEmpty(paramsErrorValue)) {
                    // A click handler already runs on the UI thread, so runOnUiThread runs this at
                    // once. The finishing and destroyed check stops an alert on a closing screen.
                    TranDetailPIXActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (TranDetailPIXActivity.this.isFinishing() || TranDetailPIXActivity.this.isDestroyed()) {
                                return;
                            }
                            if (!TextUtils.isEmpty(paramsErrorValue)) {
                                AppHelper.showAlert(paramsErrorValue);
                            }
                        }
                    });
                }
            } else {
                // Places the trimmed code on the clipboard as a plain-text clip with an empty
                // label. The listener is added just before setPrimaryClip and removed right after
                // it, and its body is empty.
                try {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("", urlCode.trim());
                    // 将ClipData内容放到系统剪贴板里。
                    ClipboardManager.OnPrimaryClipChangedListener clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
                        @Override
                        public void onPrimaryClipChanged() {

                        }
                    };
                    cm.addPrimaryClipChangedListener(clipListener);
                    cm.setPrimaryClip(mClipData);
                    cm.removePrimaryClipChangedListener(clipListener);
                    // The copy-success alert follows the same finishing and destroyed check as the
                    // error alert above.
                    String paramsErrorValue = getAppSource().getString(R.string.tv_copy_success);
                    if (!TextUtils.isEmpty(paramsErrorValue)) {
                        TranDetailPIXActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (TranDetailPIXActivity.this.isFinishing() || TranDetailPIXActivity.this.isDestroyed()) {
                                    return;
                                }
                                if (!TextUtils.isEmpty(paramsErrorValue)) {
                                    AppHelper.showAlert(paramsErrorValue);
                                }
                            }
                        });
                    }

                    EventMG.getInstance().event("copy", pageName, "click", "code:"+urlCode, null);
                } catch (Exception e) {
                    // Any exception from the clipboard steps is logged with its message appended,
                    // and no alert is shown.
                    EventMG mg = EventMG.getInstance();
                    mg.event("copy", pageName, "click", AppHelper.appendMessage(e, new StringBuilder("error:"), mg), null);
                }
            }
        } else if(id == R.id.tv_cancel) {
            // This view calls cancelOrder directly, with no confirm dialog, unlike
            // tv_cancel_withdraw below.
            cancelOrder();

        } else if(id == R.id.tv_cancel_withdraw) {
            // Logs the click, then asks for confirmation. Only the dialog's sureClick leads to
            // cancelOrder.
            EventMG.getInstance().event("cancel_withdraw", pageName, "click", "orderNo:"+ orderNo, null);
            WithdrawCancelConfirmDialog dialog = new WithdrawCancelConfirmDialog(TranDetailPIXActivity.this);
            dialog.setDialogCallback(new IDialogCallback() {
                @Override
                public void cancelClick() {

                }

                @Override
                public void sureClick(Object model) {
                    cancelOrder();
                }
            });
            dialog.showDialog();
        }
        // Runs after every branch, including ids that match none of them.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final void onDataResultFailure(Object sign) {
        cancelLoading();
        ToastUtils toastUtils = ToastUtils.getInstance();
        AppHelper.showAlert(getAppSource(), R.string.tv_net_operation_error, toastUtils);
    }

    @Override
    public final void onDataResultSuccess(Object sign) {
        cancelLoading();
        if (sign instanceof BalanceBean) {
            BalanceBean balanceBean = (BalanceBean) sign;
            EventMG.getInstance().event("real_account_balance", "detail", "response", "real account balance:"+balanceBean.getBalance()+", total:"+balanceBean.getTotalAmount(), null);
            TmpCache.getInstance().setBalance(balanceBean);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateView(EventControllerMessage obj) {
        obj.getEventCode();
    }
    @Override
    public final void onHandleOnBackPressed() {
        if(orderType != 3) {
            startActivity(TransListActivity.class);
        }
        finish();
    }
}
