/*
 * Shows the details of one deposit, withdrawal or payment-detail order, which it fetches by the
 * order number and type passed in the launching Intent. initData reads the extras and calls
 * loadTransactionDetail, whose callback fills the header, the account or payment section, a status
 * timeline (reshaped by sortProcessStatus) and a list of payment rows. Tapping a payment row opens
 * another instance of this screen with type 3. A withdrawal can be cancelled through
 * cancelWithdrawal, which reloads the details and asks UserPresenter for the balance, whose reply
 * arrives in this activity's own onDataResultSuccess or onDataResultFailure. The orderNo,
 * orderType, refundType and currency fields are set during setup and read later by the callbacks
 * and click handlers.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.zxing.oned.Code128Writer;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.error.RespMsgUtils;
import com.brilaria.common.lang.QRUtil;
import com.brilaria.rubik.Constant.PhpConstant;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.item.TransListActivity;
import com.brilaria.rubik.adapter.ExpressDetailAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.bean.PhpDocumentIdBean;
import com.brilaria.rubik.databinding.ActivityLayoutPhpTransactionBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AlertToastTask;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.BigBarcodeDialog;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelConfirmDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelFailDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelSuccessDialog;
import com.brilaria.rubik.util.ListOrderComparator;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.BaseControllerActivity;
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
 * Activity that is both the click listener for its views and the result callback for
 * UserPresenter's balance request, while presenter requests use their own anonymous callbacks.
 */
@SuppressLint({"NotifyDataSetChanged"})
public class TranDetailPhpActivity extends BaseTradeActivity implements View.OnClickListener, CommonDataResultCallback {

    public ActivityLayoutPhpTransactionBinding binding;
    public static final int defaultValue = 0;
    // Order number from the "OrderNo" extra, used for the detail request, the cancel request and
    // the log messages.
    public String orderNo;
    // Type from the "OrderType" extra: 1 gives the deposit title, 3 gives the transaction-details
    // title and skips the list screen on back, and any other non-zero value gives the withdrawal
    // title.
    public int orderType;

    // Currency prefix placed on the amounts, assigned near the end of initData from WidgetManage.
    public String currency;
    // Created on the first barcode tap and reused for every later tap.
    public BigBarcodeDialog barcodeDialog;
    // Reference number of a barcode deposit, set when the details load and read again by the
    // enlarged-barcode dialog.
    public String referenceNumber;
    // Refund type from the "refund_type" extra; with orderType 3, the value "11" switches the
    // screen to the original-channel refund view.
    public String refundType;
    public UserPresenter userPresenter;
    public ExpressDetailAdapter expressAdapter;
    public UIViewTopUpDataPresenter presenter;

    public QuickAdapter paymentAdapter;
    // Backing list shared with paymentAdapter; it is cleared and refilled in place so the adapter
    // keeps its reference.
    public ArrayList paymentDetailList;
    // Biller name and contract number of a non-barcode deposit, kept so the copy buttons can put
    // them on the clipboard.
    public String payChannel;
    public String contractNumber;

    // Maps a document type id to its display name by pairing the first five entries of
    // PhpConstant.idTypeNames and idTypeCodes and scanning them in order. The first matching code
    // wins, and "OTHERS" is returned when no code matches. Both arrays must hold at least five
    // entries, or the pairing loop fails with an index error.
    public static String getDocumentTypeName(String documentTypeId) {
        List<PhpDocumentIdBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            PhpDocumentIdBean bean = new PhpDocumentIdBean();
            bean.setDocumentType(PhpConstant.idTypeNames[i]);
            bean.setDocumentTypeId(PhpConstant.idTypeCodes[i]);
            list.add(bean);
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDocumentTypeId().equals(documentTypeId)) {
                return list.get(i).getDocumentType();
            }
        }

        return "OTHERS";
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers for EventBus delivery to onUpdateView; onDestroy unregisters.
        EventBus.getDefault().register(this);

        binding = (ActivityLayoutPhpTransactionBinding) baseBinding;
        presenter = new UIViewTopUpDataPresenter();
        // The title starts empty and stays empty when the Intent has no extras.
        String title = "";
        binding.backBar.viewTitleText.setText(title);
        binding.backBar.viewBack.setOnClickListener(this);
        binding.backBar.viewBackText.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvCancelWithdraw.setOnClickListener(this);
        initViewTouch(binding.tvCancel, binding.tvCancelWithdraw);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // The default animator's change animations are switched off so notifyDataSetChanged
        // redraws the timeline rows in place instead of cross-fading them.
        RubikHelpers.setupLinearLayout(binding.recyclerView);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        expressAdapter = new ExpressDetailAdapter();
        binding.recyclerView.setAdapter(expressAdapter);
        userPresenter = new UserPresenter(this);
        userPresenter.setBaseExceptionInterface(this);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                orderNo = bundle.getString("OrderNo", "");
                int type = bundle.getInt("OrderType", 0);
                refundType = bundle.getString("refund_type", "");
                String depositTypeName = bundle.getString("deposit_type_name");
                // Type 1 picks the deposit title and every other type the withdrawal title. Type 3
                // and a "deposit_type_name" of "2" then override it, with the compensation title
                // winning when both apply.
                title = type == 1 ? getString(R.string.tv_deposit_big) : getString(R.string.tv_withdrawal);
                orderType = type;
                if (type == 3) {
                    title = getString(R.string.tv_transaction_details);
                }

                if ("2".equals(depositTypeName)) {
                    title = getAppSource().getString(R.string.tv_deposit_compensation);
                }

                binding.backBar.viewTitleText.setText(title);
                // This is the same guard loadTransactionDetail checks, so the loading view only
                // appears when a request is really sent and its callback can hide it again.
                if (!TextUtils.isEmpty(orderNo) && type != 0) {
                    showLoadingWithView(binding.layoutContainer);
                }
                loadTransactionDetail(type, orderNo, refundType);
            }
            // Posting to the title view delays the success toast until the view is attached and
            // laid out.
            boolean isShowSuccessDialog = bundle != null && bundle.getBoolean("isShowSuccessDialog", false);
            if (isShowSuccessDialog) {
                binding.backBar.viewTitleText.post(() -> {
                    ToastUtils.getInstance().showSuccess(getAppSource().getString(R.string.tv_withdrawal_request_success));
                });
            }

        }

        //paytment 列表
        paymentDetailList = new ArrayList();
        binding.rvPaymentDetails.setLayoutManager(new LinearLayoutManager(binding.rvPaymentDetails.getContext()));
        // Payment rows for orders that carry payment details. Each row shows a channel title, two
        // account lines, the amount and a coloured status.
        paymentAdapter = new QuickAdapter<OrderDetailBean.PaymentDetails>(paymentDetailList) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.layout_transaction_bottom_item;
            }

            @Override
            public void convert(VH holder, OrderDetailBean.PaymentDetails data, int position) {
                OrderDetailBean.PaymentDetails item = data;
                if (item != null) {
                    // Type "11" rows show only the original-method label, and the two account
                    // lines are cleared so a recycled row keeps no old text.
                    if ("11".equals(item.getType())) {
                        //原渠道退回
                        holder.setText(R.id.tv_title, getAppSource().getString(R.string.tv_orginal_payment_method_noline));
                        holder.setText(R.id.tv_date, "");
                        holder.setText(R.id.tv_ifsc, "");
                    } else {
                        String ifsc = item.getNoNumber();
                        String bankName = item.getPaytmNo();
                        // For order type "02" the second line shows the mobile prefix plus the
                        // paytm number, and the first shows the paytm name. Otherwise the first
                        // line shows the paytm number and the second the noNumber value.
                        if ("02".equals(item.getOrderType())) {
                            //转账到Paytm
                            ifsc = getAppSource().getString(R.string.tv_mobile_phone_php_head) + " " + item.getPaytmNo();
                            bankName = item.getPaytmName();
                            holder.setText(R.id.tv_title, getAppSource().getString(R.string.tv_transfer_to_paytm_account));
                        } else {
                            //转账到银行
                            holder.setText(R.id.tv_title, getAppSource().getString(R.string.tv_transfer_to_bank_account));
                        }

                        holder.setText(R.id.tv_date, TextUtils.isEmpty(bankName) ? "" : bankName);
                        holder.setText(R.id.tv_ifsc, TextUtils.isEmpty(ifsc) ? "" : ifsc);
                    }

                    String realAmount = item.getRealAmount();
                    if (!TextUtils.isEmpty(realAmount)) {
                        // Amounts get no space after the currency here, unlike the applied amount
                        // in the header.
                        realAmount = currency + FormatStringTools.decimalFormat(realAmount);
                        holder.setText(R.id.tv_amount, realAmount);
                    }

                    String status = item.getStatus();
                    // Codes "00", "06" and "07" share one colour, "02" and "05" share another, and
                    // "01" keeps the default colour. Any other code gets empty text and the
                    // default colour. An empty status leaves both the text and the colour
                    // untouched.
                    if (!TextUtils.isEmpty(status)) {
                        String statusStr = "";
                        if ("00".equals(status)) {
                            statusStr = getAppSource().getString(R.string.tv_state_in_review);
                        } else if ("01".equals(status)) {
                            statusStr = getAppSource().getString(R.string.tv_success);
                        } else if ("02".equals(status)) {
                            statusStr = getAppSource().getString(R.string.tv_failed);
                        } else if ("05".equals(status)) {
                            statusStr = getAppSource().getString(R.string.tv_failed);
                        } else if ("06".equals(status)) {
                            statusStr = getAppSource().getString(R.string.tv_state_bank_is_processing);
                        } else if ("07".equals(status)) {
                            statusStr = getAppSource().getString(R.string.tv_state_bank_is_processing);
                        }
                        holder.setText(R.id.tv_status, statusStr);
                        TextView tv_status = (TextView) holder.findView(R.id.tv_status);
                        int fail_tip_color = getAppSource().getColor(R.color.color_AFC9F1);
                        if ("00".equals(status)) {
                            fail_tip_color = getAppSource().getColor(R.color.color_FF7700);
                        } else if ("01".equals(status)) {
                            fail_tip_color = getAppSource().getColor(R.color.color_AFC9F1);
                        } else if ("02".equals(status)) {
                            fail_tip_color = getAppSource().getColor(R.color.color_FF4D4D);
                        } else if ("05".equals(status)) {
                            fail_tip_color = getAppSource().getColor(R.color.color_FF4D4D);
                        } else if ("06".equals(status)) {
                            fail_tip_color = getAppSource().getColor(R.color.color_FF7700);
                        } else if ("07".equals(status)) {
                            fail_tip_color = getAppSource().getColor(R.color.color_FF7700);
                        }
                        tv_status.setTextColor(fail_tip_color);
                    }
                }
            }

            @Override
            public void itemClick(OrderDetailBean.PaymentDetails data, int position) {
                OrderDetailBean.PaymentDetails item = data;
                if (item != null) {
                    // Opens a nested detail screen for this row's serial number as type 3 and
                    // passes the row type as the refund type, so a type "11" row opens in the
                    // refund-to-original view.
                    BaseControllerActivity activity = TranDetailPhpActivity.this;
                    Intent intent = new Intent(activity, TranDetailPhpActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderNo", item.getSerialNo());
                    bundle.putInt("OrderType", 3);
                    bundle.putString("refund_type", item.getType());
                    intent.putExtras(bundle);
                    activity.startAppActivity(intent);
                }
            }
        };
        binding.rvPaymentDetails.setAdapter(paymentAdapter);
        ((SimpleItemAnimator) binding.rvPaymentDetails.getItemAnimator()).setSupportsChangeAnimations(false);

        // The detail callback and the row binder read this when they run, which is after initData
        // has returned.
        currency = WidgetManage.getInstance().getCurrency();
        initViewTouchLink(binding.backBar.viewBackText, binding.backBar.viewBack);


        // Records that the screen finished its setup, separately from the request and response
        // events that loadTransactionDetail logs.
        AppHelper.logEvent("transaction_detail", "transaction_detail", "loadComplete", null, null);
    }

    // Sorts the timeline in place with ListOrderComparator(13) and returns the same list, or a new
    // two-step list. A null list is returned as null and an empty list is returned unchanged. The
    // first step may cancel only when the order status is "0" and the bean's order code is 2.
    public static List sortProcessStatus(OrderDetailBean orderData, List<OrderDetailBean.ProcessStatus> rollData) {
        if (rollData == null) {
            return rollData;
        }
        Collections.sort(rollData, new ListOrderComparator(13));

        if (rollData.size() > 0) {
            OrderDetailBean.ProcessStatus firstStatus = rollData.get(0);
            if (firstStatus == null) {
                return rollData;
            }
            // The order code was set by loadTransactionDetail to the requested type, so this flag
            // depends on the type the screen was opened with.
            if ("0".equals(orderData.getOrderStatus()) && orderData.getOrderCode() == 2) {
                firstStatus.setCanCancel(true);
            } else {
                firstStatus.setCanCancel(false);
            }
            // rebuild the timeline from the first step and the last step only
            if ("01".equals(firstStatus.getOrderOld())) {
                List<OrderDetailBean.ProcessStatus> arrayList = new ArrayList<>();
                OrderDetailBean.ProcessStatus firstData = new OrderDetailBean.ProcessStatus();
                OrderDetailBean.ProcessStatus lastData = new OrderDetailBean.ProcessStatus();
                firstData.setStatus("0");
                firstData.setTime(firstStatus.getTime());
                firstData.setType(1);
                arrayList.add(firstData);

                OrderDetailBean.ProcessStatus laststate =
                        (OrderDetailBean.ProcessStatus) AppHelper.fromEnd(1, rollData);
                // If fromEnd returns null, only the start step is returned.
                if (laststate != null) {
                    if ("01".equals(laststate.getStatus()) || "02".equals(laststate.getStatus()) ||
                            "03".equals(laststate.getStatus()) || "05".equals(laststate.getStatus()) ||
                            "08".equals(laststate.getStatus())) {

                        lastData.setStatus(laststate.getStatus());
                        lastData.setTime(laststate.getTime());
                    } else {
                        lastData.setStatus("01");
                        lastData.setType(-1);
                    }
                    arrayList.add(lastData);
                }
                return arrayList;
            }
        }
        return rollData;
    }

    @Override
    public int layoutResID() {
        return R.layout.activity_layout_php_transaction;
    }

    public void loadTransactionDetail(int businessCode, String orderNo, String refundType) {
        // A missing order number or a type of 0 means there is nothing to request, so the method
        // returns quietly and no loading view was shown.
        if (TextUtils.isEmpty(orderNo) || businessCode == 0) {
            return;
        }
        EventMG.getInstance().logEvent("order_detail", "transaction_detail", "request", "order No:" + orderNo, null);
        presenter.reqTransactionDetail(orderNo, businessCode, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object responseBean) {
                cancelLoadingWithView(binding.layoutContainer);

                // Any other response type is ignored, and the loading view is already hidden by
                // then.
                if (responseBean instanceof OrderDetailBean) {
                    responseBean.toString();
                    OrderDetailBean bean = (OrderDetailBean) responseBean;
                    // Stamps the requested type on the bean, because sortProcessStatus and the
                    // branches below read getOrderCode instead of a value from the server.
                    bean.setOrderCode(businessCode);
                    // All binding runs inside this try. An exception stops binding part way,
                    // leaves the screen partly filled and only prints the stack trace, and the
                    // response event below is still logged.
                    try {
                        String applayAmount = bean.getApplyAmount();
                        if (!TextUtils.isEmpty(applayAmount)) {
                            binding.tvValue.setText(currency + " " + FormatStringTools.decimalFormat(applayAmount));
                        }
                        String orderNo = bean.getOrderNo();
                        String orderFee = bean.getServiceFee();
                        String realAmount = bean.getRealAmount();
                        String errorTip = bean.getDescribe();

                        String orderStatus = bean.getOrderStatus();
                        // The error tip is hidden first so that a reload after a cancel does not
                        // keep an older message.
                        binding.tvErrorTip.setVisibility(View.GONE);
                        String errorCodeTip = bean.getDescribeCode();
                        String errorCodeMessage = "";
                        if (!TextUtils.isEmpty(errorCodeTip)) {
                            errorCodeMessage = RespMsgUtils.getRespMsg(TranDetailPhpActivity.this, errorCodeTip);
                        }

                        // show the reason unless the status is "01"
                        if (!"01".equals(orderStatus)) {
                            if (!TextUtils.isEmpty(errorCodeMessage)) {
                                errorTip = errorCodeMessage;
                            } else if (TextUtils.isEmpty(errorTip)) {
                                errorTip = "";
                            }

                            if (!TextUtils.isEmpty(errorTip)) {
                                binding.tvErrorTip.setVisibility(View.VISIBLE);
                                binding.tvErrorTip.setText(errorTip);
                            }
                        }

                        if (!TextUtils.isEmpty(orderNo)) {
                            binding.tvOrderNo.setText(orderNo);
                        }

                        // An empty fee hides the fee row here. The order-code checks further down
                        // can show it again only when a fee exists.
                        if (!TextUtils.isEmpty(orderFee)) {
                            binding.tvServiceFee.setText(currency + FormatStringTools.decimalFormat(orderFee));
                        } else {
                            binding.layoutFee.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(realAmount)) {
                            binding.tvAmountAfter.setText(currency + FormatStringTools.decimalFormat(realAmount));
                        }

                        String withdraw_type = bean.getOrderType();

                        // Built once and used for both the wallet and the bank layouts below.
                        String withdrawMobile = CountryConstant.PHILIPPINES.getMobileHead() + " " + bean.getMobile();
                        // Order code 1 shows payment information: either a 7-11 barcode or a
                        // contract account number with biller name. All personal and account rows
                        // are hidden.
                        if (bean.getOrderCode() == 1) {
                            binding.tvListTitle.setText(getResources().getString(R.string.tv_payment_info));
                            if ("7-11-BarCode".equals(bean.getPayChannelType())) {
                                binding.lltBarcode.setVisibility(View.VISIBLE);
                                binding.lltContractAccountNumber.setVisibility(View.GONE);
                                binding.lltBillerName.setVisibility(View.GONE);
                                referenceNumber = bean.getReferenceNumber();

                                // Width starts at 250dp in pixels and is raised to the module
                                // count if that is larger. It is then rounded down to a multiple
                                // of the count so every module gets a whole number of pixels. For
                                // example, 750 px with 90 modules gives 750 - 750 % 90 = 720,
                                // which is 8 px per module.
                                int maxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250,
                                        getResources().getDisplayMetrics());
                                String code_str = referenceNumber;
                                int code_length = new Code128Writer().encode(code_str).length;
                                maxWidth = Math.max(maxWidth, code_length);
                                maxWidth = maxWidth - (maxWidth % code_length);
                                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42,
                                        getResources().getDisplayMetrics());
                                Bitmap code128 = QRUtil.createCode128Bitmap(maxWidth, height, referenceNumber);
                                binding.imgBarcode.setImageBitmap(code128);
                                binding.tvBarcodeNo.setText(referenceNumber);
                                binding.lltBarcode.setOnClickListener(TranDetailPhpActivity.this);
                                initViewTouch(binding.lltBarcode);
                            } else {
                                // Non-barcode channels show the contract number and biller name,
                                // both stored in fields so the copy buttons can read them.
                                binding.lltContractAccountNumber.setVisibility(View.VISIBLE);
                                binding.lltBillerName.setVisibility(View.VISIBLE);
                                binding.lltBarcode.setVisibility(View.GONE);
                                payChannel = bean.getPayChannel();
                                contractNumber = bean.getContractNumber();
                                binding.tvContractAccountNumber.setText(contractNumber);
                                binding.tvBillerName.setText(payChannel);
                            }
                            binding.layoutProvince.setVisibility(View.GONE);
                            binding.lltBankName.setVisibility(View.GONE);
                            binding.layoutBankAccountNumber.setVisibility(View.GONE);
                            binding.layoutPhone.setVisibility(View.GONE);
                            binding.layoutWallet.setVisibility(View.GONE);
                            binding.layoutDocumentId.setVisibility(View.GONE);
                            binding.lltBirthday.setVisibility(View.GONE);
                            binding.layoutUserName.setVisibility(View.GONE);
                            binding.layoutDocumentType.setVisibility(View.GONE);
                            binding.layoutAccountType.setVisibility(View.GONE);
                            binding.lltCity.setVisibility(View.GONE);
                            binding.lltAddress.setVisibility(View.GONE);
                            // Both the text and the copy icon of each row copy the same value in
                            // onClick.
                            binding.tvContractAccountNumber.setOnClickListener(TranDetailPhpActivity.this);
                            binding.tvBillerName.setOnClickListener(TranDetailPhpActivity.this);
                            binding.imgCopyAccountNumber.setOnClickListener(TranDetailPhpActivity.this);
                            binding.imgCopyBillerName.setOnClickListener(TranDetailPhpActivity.this);
                            initViewTouch(binding.tvContractAccountNumber, binding.tvBillerName,
                                    binding.imgCopyAccountNumber, binding.imgCopyBillerName);
                        } else {
                            // Other order codes show the user's receiving account: a wallet when
                            // the order type is "02", otherwise a bank card with bank name,
                            // account number and mobile.
                            binding.lltContractAccountNumber.setVisibility(View.GONE);
                            binding.lltBillerName.setVisibility(View.GONE);
                            binding.tvListTitle.setText(getResources().getString(R.string.tv_your_account));
                            binding.lltBarcode.setVisibility(View.GONE);
                            binding.layoutProvince.setVisibility(View.VISIBLE);
                            binding.layoutDocumentId.setVisibility(View.VISIBLE);
                            binding.lltBirthday.setVisibility(View.VISIBLE);
                            binding.layoutUserName.setVisibility(View.VISIBLE);
                            binding.layoutDocumentType.setVisibility(View.VISIBLE);
                            binding.layoutAccountType.setVisibility(View.VISIBLE);
                            binding.lltCity.setVisibility(View.VISIBLE);
                            binding.lltAddress.setVisibility(View.VISIBLE);
                            if ("02".equals(withdraw_type)) {
                                binding.imgAccountType.setImageResource(R.mipmap.icon_php_wallet);
                                binding.tvPaymentMethod.setText(getResources().getString(R.string.tv_wallet));
                                binding.lltBankName.setVisibility(View.GONE);
                                binding.layoutBankAccountNumber.setVisibility(View.GONE);
                                binding.layoutPhone.setVisibility(View.GONE);
                                binding.layoutWallet.setVisibility(View.VISIBLE);
                                binding.imgChannelIcon.setImageResource(PhpConstant.withdrawIconFor(bean.getWithdrawChannel()));
                                binding.tvWalletMobile.setText(withdrawMobile);
                            } else {
                                binding.imgAccountType.setImageResource(R.mipmap.icon_php_bank);
                                binding.tvPaymentMethod.setText(getResources().getString(R.string.tv_bank_card));
                                binding.lltBankName.setVisibility(View.VISIBLE);
                                binding.layoutBankAccountNumber.setVisibility(View.VISIBLE);
                                binding.layoutPhone.setVisibility(View.VISIBLE);
                                binding.layoutWallet.setVisibility(View.GONE);
                                binding.tvBankName.setText(bean.getBankName());
                                binding.tvBankAccountNumber.setText(bean.getBankNum());
                                binding.tvMobile.setText(withdrawMobile);
                            }
                        }
                        // The displayed name joins the parts that PhpConstant.beforeComma and
                        // afterComma return, separated by a space. These personal fields are
                        // filled for every order code, even when their rows are hidden.
                        binding.tvName.setText(PhpConstant.beforeComma(bean.getPaytmName())
                                + " " + PhpConstant.afterComma(bean.getPaytmName()));
                        binding.tvAddress.setText(bean.getUserAddress());
                        binding.tvBirthday.setText(bean.getUserBirthday());
                        // Goes through getDocumentTypeName, so unknown ids show as "OTHERS".
                        binding.tvIdType.setText(getDocumentTypeName(bean.getDocumentType()));
                        binding.tvDocumentId.setText(bean.getDocumentId());
                        binding.tvState.setText(bean.getProvinceName());
                        binding.tvCity.setText(bean.getCityName());
                        // Code 1 never shows a fee. Code 3 (a payment row opened from the list)
                        // also hides the summary and renames the order-number label. Other codes
                        // show the receiving section and the fee row when a fee exists.
                        if (bean.getOrderCode() == 1) {
                            binding.layoutFee.setVisibility(View.GONE);
                        } else if (bean.getOrderCode() == 3) {
                            binding.layoutFee.setVisibility(View.GONE);
                            binding.layoutTransactionSummary.setVisibility(View.GONE);
                            binding.layoutReceivingAccountInfo.setVisibility(View.VISIBLE);
                            binding.tvOrderNoTitle.setText(getAppSource().getString(R.string.tv_paytment_no));
                        } else {
                            binding.layoutReceivingAccountInfo.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(orderFee)) {
                                binding.layoutFee.setVisibility(View.VISIBLE);
                            }
                        }

                        // Marks which timeline step is drawn as the last one. When a type -1
                        // placeholder is found after the first step, the step before it gets tag 1
                        // and the last-item flag and the loop stops. For example, a collapsed list
                        // [start, placeholder] ends with start marked. Without a placeholder, the
                        // final entry is marked.
                        List<OrderDetailBean.ProcessStatus> data = sortProcessStatus(bean, bean.getProcessStatus());
                        if (data != null) {
                            for (int i = 0; i < data.size(); i++) {
                                OrderDetailBean.ProcessStatus mData = data.get(i);
                                if (mData.getType() == -1 && i > 0) {
                                    OrderDetailBean.ProcessStatus temp = data.get(i - 1);
                                    temp.setTag(1);
                                    temp.setLastItem(true);
                                    break;
                                }
                                if (i == data.size() - 1) {
                                    mData.setLastItem(true);
                                }
                            }
                        }
                        // Everything from here on, including the payment list and the refund view,
                        // is updated only when the response had a timeline list.
                        if (data != null) {
                            ExpressDetailAdapter adapter = expressAdapter;
                            int businessCode = bean.getOrderCode();
                            // The adapter calls this from a timeline row's cancel action; the user
                            // must confirm in a dialog before cancelWithdrawal runs.
                            adapter.dialogCallback = new IDialogCallback() {
                                @Override
                                public void sureClick(Object object) {
                                    EventMG.getInstance().logEvent("cancel_withdraw", "transaction_detail", "click",
                                            "orderNo:" + TranDetailPhpActivity.this.orderNo, null);
                                    WithdrawCancelConfirmDialog dialog = new WithdrawCancelConfirmDialog(TranDetailPhpActivity.this);
                                    dialog.setDialogCallback(new IDialogCallback() {
                                        @Override
                                        public void sureClick(Object object) {
                                            cancelWithdrawal();
                                        }

                                        @Override
                                        public void cancelClick() {
                                        }
                                    });
                                    dialog.showDialog();
                                }

                                @Override
                                public void cancelClick() {
                                }
                            };
                            adapter.statusList = data;
                            adapter.businessType = businessCode;
                            adapter.subStatus = orderStatus;
                            adapter.isPayout = false;
                            adapter.isRefund = false;
                            adapter.context = TranDetailPhpActivity.this;
                            adapter.notifyDataSetChanged();
                            // Both cancel buttons are hidden, so cancelling is offered only
                            // through the timeline row.
                            binding.tvCancel.setVisibility(View.GONE);
                            binding.tvCancelWithdraw.setVisibility(View.GONE);

                            List<OrderDetailBean.PaymentDetails> paymentDetails = bean.getPaymentDetails();

                            //判断订单详情支付详情，如果有，则优先展示
                            if (paymentDetails != null && paymentDetails.size() > 0) {
                                binding.tvListTitle.setText(getAppSource().getString(R.string.tv_payment_detail));
                                binding.rvPaymentDetails.setVisibility(View.VISIBLE);
                                binding.layoutReceivingAccountInfo.setVisibility(View.GONE);
                                paymentDetailList.clear();
                                paymentDetailList.addAll(paymentDetails);
                                paymentAdapter.notifyDataSetChanged();
                            } else {
                                binding.rvPaymentDetails.setVisibility(View.GONE);
                            }

                            // For a nested refund screen with type "11", only the original-channel
                            // refund label is shown. This check runs after the payment-detail
                            // block so it can hide what that block made visible.
                            if (orderType == 3 && !TextUtils.isEmpty(refundType)
                                    && "11".equals(refundType)) {
                                binding.tvRefundOriginal.setVisibility(View.VISIBLE);
                                binding.layoutReceivingAccountInfo.setVisibility(View.GONE);
                                binding.rvPaymentDetails.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EventMG.getInstance().logEvent("order_detail", "transaction_detail", "response", "order No:" + bean.getOrderNo() + ", order statue:" + String.valueOf(bean.getOrderStatus()), null);
                }
            }

            @Override
            public void onDataResultFailure(Object error_msg) {
                cancelLoadingWithView(binding.layoutContainer);

                String error_msg_log = "";
                if (error_msg instanceof Throwable) {
                    error_msg_log = ((Throwable) error_msg).getLocalizedMessage();
                } else if (error_msg instanceof String) {
                    error_msg_log = (String) error_msg;
                }
                EventMG.getInstance().logEvent("order_detail", "transaction_detail", "response", "error:" + error_msg_log, null);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so EventBus holds no reference to a finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every branch below runs before the click is passed to ThinkingData tracking at the end.
        if (id == R.id.view_back || id == R.id.view_back_text) {
            onHandleOnBackPressed();
        } else if (id == R.id.tv_cancel) {
            // This button calls cancelWithdrawal directly, without the confirmation that
            // tv_cancel_withdraw and the timeline row show.
            cancelWithdrawal();
        } else if (id == R.id.llt_barcode) {
            try {
                // The enlarged barcode is drawn at 400 by 100 dp from the same reference number,
                // inside a try so a failed encode only prints a stack trace.
                if (barcodeDialog == null) {
                    barcodeDialog = new BigBarcodeDialog(TranDetailPhpActivity.this);
                }

                String code_str = referenceNumber;
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400,
                        getResources().getDisplayMetrics());
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                        getResources().getDisplayMetrics());
                Bitmap code128 = QRUtil.createCode128Bitmap(width, height, code_str);
                barcodeDialog.setImgQrcode(code128);
                barcodeDialog.setBarcode(referenceNumber);
                barcodeDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.tv_biller_name || id == R.id.img_copy_biller_name) {
            // Copy targets are the field values saved when the details loaded; an empty value
            // shows the not-found message instead.
            copyToClipboard(payChannel, "transaction_detail");
        } else if (id == R.id.img_copy_account_number || id == R.id.tv_contract_account_number) {
            copyToClipboard(contractNumber, "transaction_detail");
        } else if (id == R.id.tv_cancel_withdraw) {
            EventMG.getInstance().logEvent("cancel_withdraw", "transaction_detail", "click",
                    "orderNo:" + orderNo, null);
            WithdrawCancelConfirmDialog dialog = new WithdrawCancelConfirmDialog(this);
            dialog.setDialogCallback(new IDialogCallback() {
                @Override
                public void sureClick(Object object) {
                    cancelWithdrawal();
                }

                @Override
                public void cancelClick() {
                }
            });
            dialog.showDialog();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    // Sends the cancel request for the current orderNo under a loading view. On success the
    // details reload as type 2 and the balance is refreshed; on a String failure a dialog shows
    // the server message and the details reload with the original type.
    public void cancelWithdrawal() {
        EventMG.getInstance().logEvent("cancel", "transaction_detail", "request", "order No:" + orderNo, null);
        showLoadingWithView(binding.layoutContainer);
        presenter.cancelWithdrawal(orderNo, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object responseBean) {
                cancelLoadingWithView(binding.layoutContainer);

                if (responseBean instanceof RechargeOrderDetailBean) {
                    // Reloads with type 2 and the order number returned by the server, with an
                    // empty refund type, whatever type this screen was opened with.
                    loadTransactionDetail(2, ((RechargeOrderDetailBean) responseBean).getOrderNo(), "");
                    TmpCache.getInstance().text = "";
                    ((RechargeOrderDetailBean) responseBean).getApplyAmount();

                    //请求账户余额
                    if (userPresenter == null) {
                        cancelLoading();
                    } else {
                        // The balance request uses the device parameters plus source "email", and
                        // its result arrives in this activity's onDataResultSuccess, which stores
                        // it in TmpCache.
                        HashMap params = RubikApp.instance.buildDeviceParams();
                        params.put("source", "email");
                        userPresenter.getBalance(params);
                    }
                    EventMG.getInstance().logEvent("cancel", "transaction_detail", "request", "order No:" + orderNo, null);
                    new WithdrawCancelSuccessDialog(TranDetailPhpActivity.this).showDialog();
                }
            }

            @Override
            public void onDataResultFailure(Object error_msg) {
                cancelLoadingWithView(binding.layoutContainer);

                // A Throwable means the request itself failed, so a generic network-error toast is
                // shown. A String is the server's refusal and is shown as given.
                if (error_msg instanceof Throwable) {
                    String errorMsgStr = getResources().getString(R.string.tv_net_operation_error);
                    try {
                        String cancel_withdraw_failed = getResources().getString(R.string.tv_cancel_withdraw_failed);
                        String finalErrorMsgStr = errorMsgStr;
                        ToastUtils.showResult(cancel_withdraw_failed, finalErrorMsgStr, false);
                    } catch (Exception e) {
                    }
                } else if (error_msg instanceof String) {
                    //显示失败弹框
                    WithdrawCancelFailDialog dialog = new WithdrawCancelFailDialog(TranDetailPhpActivity.this);
                    dialog.setFailedMessage((String) error_msg);
                    dialog.showDialog();
                    // The status may have changed on the server, so the details are fetched again
                    // with the screen's original type and refund type.
                    loadTransactionDetail(orderType, orderNo, refundType);
                }
            }
        });
    }

    // Failures reaching the activity-level callback (the balance refresh after a cancel) show the network-error toast.
    @Override
    public void onDataResultFailure(Object error_msg) {
        // Hides the general loading indicator, not the container loading view used by the detail
        // and cancel requests.
        cancelLoading();
        ToastUtils utils = ToastUtils.getInstance();
        AppHelper.showAlert(getAppSource(), R.string.tv_net_operation_error, utils);
    }

    @Override
    public void onHandleOnBackPressed() {
        // A type 3 screen was opened from a payment row over another detail screen, so it only
        // finishes. Other types open the transaction list before finishing.
        if (orderType != 3) {
            startActivity(TransListActivity.class);
        }
        finish();
    }

    @Override
    public void onDataResultSuccess(Object responseBean) {
        cancelLoading();
        // Only a BalanceBean is handled; the balance is logged with its total and cached in
        // TmpCache for other screens.
        if (responseBean instanceof BalanceBean) {
            BalanceBean bean = (BalanceBean) responseBean;
            EventMG.getInstance().logEvent("real_account_balance", "detail", "response", "real account balance:" + bean.getBalance() + ", total:" + bean.getTotalAmount(), null);
            bean.getBalance();
            TmpCache.getInstance().setBalance(bean);
        }
    }

    // Copies the trimmed text as plain text and shows a confirmation toast. Empty text logs a
    // "code is null" event, shows the not-found message instead and returns without touching the
    // clipboard. Any exception during the copy is logged as an event and not shown to the user.
    public void copyToClipboard(String text, String page) {
        if (TextUtils.isEmpty(text)) {
            AppHelper.logEvent("copy", page, "click", "code is null", null);
            text = getAppSource().getString(R.string.tv_can_not_find_account_number_en);
            if (!TextUtils.isEmpty(text)) {
                runOnUiThread(new AlertToastTask(this, text, 23));
            }
            return;
        }
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("", text.trim());
            // The listener is added before setPrimaryClip and removed in the finally block, so it
            // is never left registered even when setting the clip throws.
            ClipboardManager.OnPrimaryClipChangedListener clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                }
            };
            cm.addPrimaryClipChangedListener(clipListener);
            try {
                cm.setPrimaryClip(mClipData);
            } finally {
                cm.removePrimaryClipChangedListener(clipListener);
            }
            String tip = getAppSource().getString(R.string.tv_copy_success);
            if (!TextUtils.isEmpty(tip)) {
                runOnUiThread(new AlertToastTask(this, tip, 23));
            }
            // The success event includes the copied text in its message.
            EventMG.getInstance().logEvent("copy", page, "click", "code:" + text, null);
        } catch (Exception e) {
            EventMG mg = EventMG.getInstance();
            mg.logEvent("copy", page, "click", AppHelper.appendMessage(e, new StringBuilder("error:"), mg), null);
        }
    }

    // EventBus refuses to register a class with no @Subscribe method, so this main-thread
    // subscriber is what lets the registration in initData succeed.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateView(EventControllerMessage msg) {
        msg.getEventCode();
    }
}
