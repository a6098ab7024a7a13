/*
 * Shows one deposit or withdrawal order and lets the user cancel it. initData must run first: it
 * takes the view binding from the base class, wires click listeners, creates the top-up presenter,
 * reads the order bean from the intent extras and calls bindOrderDetail. bindOrderDetail turns the
 * order's status, type, account-type and currency codes into texts and view visibility. A cancel
 * confirmed in the dialog goes through topUpPresenter. The reply comes back through
 * onDataResultSuccess, which rebinds from the returned bean, or through onDataResultFailure. The
 * fields binding, currency and orderDetail are shared by all of these steps.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityTransactionDetailBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogCancel;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

public class TranDetailActivity extends BaseTradeActivity implements CommonDataResultCallback {
    /**
     * Cast from baseBinding in initData and null before that call; bindOrderDetail and both result
     * callbacks use it without a null check.
     */
    public ActivityTransactionDetailBinding binding;
    /**
     * Currency prefix, read once in initData, put in front of every formatted amount and also
     * passed to getConfirmTime.
     */
    public String currency;

    /**
     * Maps a status code to a label. Both "00" and "04" give the processing text. Null or unknown
     * codes give "" because each comparison calls equals on the literal.
     */
    public final String statusText(String orderStatus) {
        String tv = "";
        if ("00".equals(orderStatus)) {
            tv = getResources().getString(R.string.tv_processing);
        } else if ("01".equals(orderStatus)) {
            tv = getResources().getString(R.string.tv_success);
        } else if ("02".equals(orderStatus)) {
            tv = getResources().getString(R.string.tv_failed);
        } else if ("03".equals(orderStatus)) {
            tv = getResources().getString(R.string.tv_cancel);
        } else if ("04".equals(orderStatus)) {
            tv = getResources().getString(R.string.tv_processing);
        } else if ("0".equals(orderStatus)) {
            tv = getResources().getString(R.string.tv_submitted);
        } else if ("05".equals(orderStatus)) {
            tv = getResources().getString(R.string.tv_closed);
        }
        return tv;
    }

    /**
     * Only "01" (deposit) and "10" (withdrawal) produce text. The "0", "1", "2" and "-1" branches
     * set nothing, so those codes and any others return "", and the caller then leaves the title
     * unchanged.
     */
    public final String typeText(String orderType) {
        String tv = "";
        if ("01".equals(orderType)) {
            tv = getResources().getString(R.string.tv_deposit_low);

        } else if ("10".equals(orderType)) {
            tv = getResources().getString(R.string.tv_withdrawal_low);
        } else if ("0".equals(orderType)) {
        } else if ("1".equals(orderType)) {
        } else if ("2".equals(orderType)) {
        } else if ("-1".equals(orderType)) {
        }
        return tv;
    }

    /**
     * Comes from the intent extras in initData and is replaced by the bean returned after a
     * successful cancel.
     */
    public RechargeOrderDetailBean orderDetail;
    public UIViewTopUpDataPresenter topUpPresenter;

    /**
     * Steps run in order and later visibility writes win. For example, getStatusEnable() true
     * makes layoutResult visible and hides tvCancel, but the status "0" check further down sets
     * both again. So a "0" order always ends with layoutResult invisible and tvCancel visible.
     */
    public final void bindOrderDetail() {
        if (orderDetail == null) {
            return;
        }
        // Any exception is recorded and the rest is skipped, so the views may be only partly
        // bound.
        try {
            String typeText = typeText(orderDetail.getOrderType());
            // An empty type text keeps the transaction title set in initData.
            if (!TextUtils.isEmpty(typeText)) {
                binding.backBar.viewTitleText.setText(typeText.toUpperCase());
            }
            binding.tvAmount.setText(currency + FormatStringTools.decimalFormat(orderDetail.getApplyAmount()));

            if ("01".equals(orderDetail.getOrderStatus())) {
                binding.tvStatus.setText(getResources().getString(R.string.tv_success));
            } else {
                binding.tvStatus.setText(statusText(orderDetail.getOrderStatus()));
            }

            binding.tvStatus.setEnabled(orderDetail.getStatusEnable());
            if (orderDetail.getStatusEnable()) {
                binding.tvProcessingTime.setText(getResources().getString(R.string.tv_processing_time) + orderDetail.getConfirmTime(currency));
                binding.layoutResult.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
            }

            if ("01".equals(orderDetail.getOrderType())) {
                binding.tvCancel.setVisibility(View.GONE);
                binding.layoutFee.setVisibility(View.GONE);
                binding.tvDepositTitle.setText(getResources().getString(R.string.tv_deposit_amount));
            }
            // For status "03" the processing time is rewritten with the current country passed to
            // getConfirmTime, replacing the currency-based text above.
            if ("03".equals(orderDetail.getOrderStatus())) {
                binding.tvProcessingTime.setText(getResources().getString(R.string.tv_processing_time) + orderDetail.getConfirmTime(
                        WidgetManage.getInstance().getCurrentCountry()));
                binding.tvCancel.setVisibility(View.GONE);
            }
            // The failure reason is shown only for status "02" with a non-empty description;
            // otherwise tvFail keeps its previous text.
            String reviewDesc = orderDetail.getReviewDesc();
            if (!TextUtils.isEmpty(reviewDesc) && "02".equals(orderDetail.getOrderStatus())) {
                binding.tvFail.setText(reviewDesc);
            }
            // This check is the last write to these two views, so it overrides the statusEnable
            // and order-type branches above.
            if ("0".equals(orderDetail.getOrderStatus())) {
                binding.layoutResult.setVisibility(View.INVISIBLE);
                binding.tvCancel.setVisibility(View.VISIBLE);
            } else {
                binding.layoutResult.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
            }
            binding.tvTime.setText(orderDetail.getTime(WidgetManage.getInstance().getCurrentCountry()));
            binding.tvOrderNo.setText(orderDetail.getOrderNo());
            binding.tvFee.setText(currency + FormatStringTools.decimalFormat(orderDetail.getServiceFee()));
            binding.tvAmountAfter.setText(currency + FormatStringTools.decimalFormat(orderDetail.getRealAmount()));

            // Account type "01" shows bank details, chosen by the order's currency: Brazil gets
            // its own layout, and every other currency gets the bank layout. Any other account
            // type goes to the wallet branch below.
            if ("01".equals(orderDetail.getCollectionAccountType())) {
                String value = orderDetail.getCurrencyType();
                if (CountryConstant.BRAZIL.getCurrency().equals(value)) {
                    binding.layoutPtmInfo.setVisibility(View.GONE);
                    binding.layoutBankInfo.setVisibility(View.GONE);
                    binding.layoutBrazilInfo.setVisibility(View.VISIBLE);

                    binding.tvBrazilName.setText(orderDetail.getPaytmName());
                    binding.tvBrazilCpf.setText(FormatStringTools.compareCPF(orderDetail.getDocumentId()));

                    // Bank name and branch name are joined with no separator and the branch number
                    // goes in parentheses: "X", "Y", "12" gives "XY(12)".
                    binding.tvBrazilBankName.setText(orderDetail.getBankName() + orderDetail.getBankBranchName()
                            + "(" + orderDetail.getBankBranchNumber() + ")");
                    binding.tvBrazilBankAccountNumber.setText(orderDetail.getPaytmNo() + "-"
                                    + orderDetail.getBankAccountDigit());
                    // Only the exact string "SAVING" picks savings; null or any other value shows
                    // checking.
                    if ("SAVING".equals(orderDetail.getBankAccountType())) {
                        binding.tvBrazilAccountType.setText(getResources().getText(R.string.tv_saving_big));
                    } else {
                        binding.tvBrazilAccountType.setText(getResources().getText(R.string.tv_checking_big));
                    }

                } else {
                    binding.layoutPtmInfo.setVisibility(View.GONE);
                    binding.layoutBankInfo.setVisibility(View.VISIBLE);
                    // Indonesia shows the email and bank-picker rows and hides IFSC. The other
                    // branch sets IFSC text but leaves those rows' visibility as the layout
                    // defines it.
                    if (CountryConstant.INDONESIA.getCurrency().equals(value)) {
                        binding.tvMobilePhone.setText(getResources().getString(R.string.tv_sub_indonsia_phone)
                                + " " + orderDetail.getMobile());
                        binding.tvBankSelectName.setText(orderDetail.getBankName());
                        binding.tvEmailAddress.setText(orderDetail.getEmail());
                        binding.tvBankHolderTitle.setText(getResources().getString(R.string.tv_full_name));
                        binding.linearEmail.setVisibility(View.VISIBLE);
                        binding.linearSelectBank.setVisibility(View.VISIBLE);
                        binding.linearIfscCode.setVisibility(View.GONE);
                    } else {
                        binding.tvMobilePhone.setText(getResources().getString(R.string.tv_area_heard)
                                + " " + orderDetail.getMobile());
                        binding.tvIfscCode.setText(orderDetail.getIfscCode());
                        binding.tvBankHolderTitle.setText(getResources().getString(R.string.tv_account_name_hint));
                    }
                    binding.tvBankName.setText(orderDetail.getPaytmName());
                    binding.tvBankAccount.setText(orderDetail.getPaytmNo());
                }

            } else {
                binding.layoutBankInfo.setVisibility(View.GONE);

                // A null number becomes "" so the contains and substring calls below can't throw;
                // paytmName may stay null.
                String paytmNo = orderDetail.getPaytmNo() == null ? "" : orderDetail.getPaytmNo();
                String paytmName = orderDetail.getPaytmName();

                // The wallet layout is hidden only when both the name and the number are empty.
                if (TextUtils.isEmpty(paytmName) && TextUtils.isEmpty(paytmNo)) {
                    binding.layoutPtmInfo.setVisibility(View.GONE);
                } else {
                    binding.layoutPtmInfo.setVisibility(View.VISIBLE);
                }
                // If the number contains the area prefix, the first three characters are dropped
                // and the prefix is added back with a space. With a three-character prefix ABC,
                // "ABC123" becomes "ABC 123", and "123" also becomes "ABC 123". The cut is always
                // three characters, whatever the prefix's length or position.
                String verifyNumber = paytmNo.contains(getResources().getString(R.string.tv_area_heard))
                        ? getResources().getString(R.string.tv_area_heard) + " " + paytmNo.substring(3)
                        : getResources().getString(R.string.tv_area_heard) + " " + paytmNo;
                binding.tvPaytmNo.setText(verifyNumber);
                binding.tvPaytmName.setText(paytmName);

            }

            // The default tip covers null and unknown statuses. "00" and "04" use tip two, "02"
            // uses tip three, and every other listed status uses tip one.
            String tips = getResources().getString(R.string.tv_tips_one);
            String orderStatus = orderDetail.getOrderStatus();
            if ("00".equals(orderStatus)) {
                tips = getResources().getString(R.string.tv_tips_two);
            } else if ("01".equals(orderStatus)) {
                tips = getResources().getString(R.string.tv_tips_one);
            } else if ("02".equals(orderStatus)) {
                tips = getResources().getString(R.string.tv_tips_three);
            } else if ("03".equals(orderStatus)) {
                tips = getResources().getString(R.string.tv_tips_one);
            } else if ("04".equals(orderStatus)) {
                tips = getResources().getString(R.string.tv_tips_two);
            } else if ("0".equals(orderStatus)) {
                tips = getResources().getString(R.string.tv_tips_one);
            } else if ("05".equals(orderStatus)) {
                tips = getResources().getString(R.string.tv_tips_one);
            }
            binding.tvTips.setText(tips);
        } catch (Exception e) {
            ExceptionUtil.recordException2(e);
        }

    }

    @Override
    public final int layoutResID() {
        return R.layout.activity_transaction_detail;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        binding = (ActivityTransactionDetailBinding) baseBinding;
        if (binding != null) {
            binding.backBar.viewBack.setOnClickListener(this);
            binding.backBar.viewBackText.setOnClickListener(this);
            binding.tvServer.setOnClickListener(this);
            binding.tvServerInner.setOnClickListener(this);
            binding.tvCancel.setOnClickListener(this);
            initViewTouch(binding.tvServer, binding.tvServerInner, binding.tvCancel);
            // Read here, so it must be set before bindOrderDetail runs below.
            currency = WidgetManage.getInstance().getCurrency();
            initViewTouchLink(binding.backBar.viewBackText, binding.backBar.viewBack);
        }

        // Theme 2 uses the light background colour with false; every other theme value uses the
        // dark one with true.
        if (ThemeManager.getTheme() == 2) {
            setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_light), false);
        } else {
            setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_dark), true);
        }

        // The default title is set before binding, so typeText can replace it for deposit and
        // withdrawal orders.
        binding.backBar.viewTitleText.setText(getResources().getString(R.string.tv_title_transaction));
        topUpPresenter = new UIViewTopUpDataPresenter(this);
        topUpPresenter.setExceptionInterface(this);

        UserPresenter presenter = new UserPresenter(this);
        presenter.setBaseExceptionInterface(this);

        // Extras are required, since the bundle is used without a null check. A missing
        // "transationModel" entry leaves orderDetail null, and bindOrderDetail then returns at
        // once.
        Bundle bundle = getIntent().getExtras();
        orderDetail = (RechargeOrderDetailBean) bundle.getSerializable("transationModel");
        bindOrderDetail();

        EventMG.getInstance().getClass();
        EventMG.logEvent("transaction_detail", "transaction_detail", "loadComplete", null, null);

        // post delays the toast until the title view's message queue runs it, after setup
        // finishes.
        if (bundle.getBoolean("isShowSuccessDialog", false)) {
            binding.backBar.viewTitleText.post(() -> {
                ToastUtils.showAlert(getAppSource().getString(R.string.tv_withdrawal_request_success));
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Routes by view id; the back arrow and back text both go through onHandleOnBackPressed.
        if (view.getId() == R.id.view_back || view.getId() == R.id.view_back_text) {
            onHandleOnBackPressed();
        } else if (view.getId() == R.id.tv_server_inner
                || view.getId() == R.id.tv_server
        ) {
            // A support tap only logs an analytics event and takes no further action.
            EventMG.getInstance().getClass();
            EventMG.logEvent("support", "transaction_detail", "click", null, null);
            if (UserInfoManager.getInstance().getUserInfo() != null) {
                EventMG.getInstance().getClass();
            }
        } else if (view.getId() == R.id.tv_cancel) {
            // On "yes" the dialog shows loading over layoutContainer, asks for the cancel by order
            // number and closes itself. The loading is cleared in onDataResultSuccess or
            // onDataResultFailure.
            WidgetDialogCancel cancel = new WidgetDialogCancel(this);
            cancel.init(getResources().getString(R.string.tv_withdraw_cancel_title),
                    getResources().getString(R.string.tv_yes), getResources().getString(R.string.tv_no)
            );
            cancel.setOkClick(v -> {
                showLoadingWithView(binding.layoutContainer);
                topUpPresenter.cancelWithdrawal(orderDetail.getOrderNo());
                cancel.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            });
            cancel.show();
        }
        // Every click is tracked, whichever branch ran.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public void onDataResultSuccess(Object data) {
        cancelLoadingWithView(binding.layoutContainer);
        if (data instanceof RechargeOrderDetailBean) {
            orderDetail = (RechargeOrderDetailBean) data;
            bindOrderDetail();
            ToastUtils.showAlert(getAppSource().getString(R.string.tv_withdrawal_cancelled_success));
        }
        if (data instanceof BalanceBean) {
            BalanceBean bean = (BalanceBean) data;

            EventMG mg = EventMG.getInstance();
            mg.getClass();
            EventMG.logEvent("real_account_balance", "detail", "response", "real account balance:" + bean.getBalance()
                    + ", total:" + bean.getTotalAmount(), null);


            String balance = FormatStringTools.decimalFormat(bean.getBalance()).toString();
            TmpCache.getInstance().setBalance(bean);
            binding.tvAmount.setText(WidgetManage.getInstance().getCurrency() + balance);
        }
    }

    @Override
    public void onDataResultFailure(Object data) {
        cancelLoadingWithView(binding.layoutContainer);
        if (data instanceof Throwable) {
            ToastUtils.showAlert(getResources().getString(R.string.tv_net_error));
        } else if (data instanceof String) {
            ToastUtils.showAlert((String) data);
        }
    }

    @Override
    public void onHandleOnBackPressed() {
        // The transaction list opens before this screen finishes.
        CountryDefaultUtils.startTransactionList(this);
        finish();
    }
}
