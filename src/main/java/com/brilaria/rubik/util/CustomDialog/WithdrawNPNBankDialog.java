/*
 * Shows a confirmation dialog for a bank withdrawal. The caller stores a WithdrawalBankInfoBean
 * with setWithdrawalInfo and a listener with setOnWithdrawalListener, then calls showDialog, which
 * fills the rows from the bean. When the bean has a nonzero collection account id and is
 * activated, only the amount rows are shown; otherwise the phone, holder, bank name and account
 * number rows are shown as well. The payout row shows the withdrawable value minus the service
 * fee, computed with BigDecimal. Confirm shows a loading overlay with a Lottie animation and calls
 * the listener, while the close icon cancels the dialog.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.withdrawal.OnWithdrawalListener;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;

public class WithdrawNPNBankDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    /**
     * Views are found once in initView and reused on every showDialog, so visibility set during
     * one showing carries into the next unless showDialog sets it again.
     */
    private TextView tv_warn_des, tv_mobile_number, tv_holder_name, tv_bank_name, tv_bank_account_number, tv_withdraw_amount, tv_service_fee, tv_withdrawal_price;
    private TextView tv_confirm;
    private LinearLayout linear_mobile_phone, linear_bank_name, linear_bank_holder, linear_bank_account_number, linear_withdraw_amount, linear_fee;
    private View view_line;
    private ImageView iv_cancel;
    /**
     * Optional; when it is null, confirm still shows the loading overlay but nothing else happens.
     */
    private OnWithdrawalListener onWithdrawalListener;
    /**
     * Read by showDialog but never cleared, so showing the dialog again without a new
     * setWithdrawalInfo call reuses the same data.
     */
    private WithdrawalBankInfoBean withdrawalBankInfoBean;
    private RelativeLayout relative_loading;
    private LottieAnimationView view_lottie_loading;

    public WithdrawNPNBankDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_npn_bank_layout;
    }

    @Override
    public void initView() {
        tv_warn_des = findViewById(R.id.tv_warn_des);
        tv_mobile_number = findViewById(R.id.tv_mobile_number);
        tv_holder_name = findViewById(R.id.tv_holder_name);
        tv_bank_name = findViewById(R.id.tv_bank_name);
        tv_bank_account_number = findViewById(R.id.tv_bank_account_number);
        tv_withdraw_amount = findViewById(R.id.tv_withdraw_amount);
        tv_service_fee = findViewById(R.id.tv_service_fee);
        tv_withdrawal_price = findViewById(R.id.tv_withdrawal_price);
        tv_confirm = findViewById(R.id.tv_confirm);
        linear_mobile_phone = findViewById(R.id.linear_mobile_phone);
        linear_bank_name = findViewById(R.id.linear_bank_name);
        linear_bank_holder = findViewById(R.id.linear_bank_holder);
        linear_bank_account_number = findViewById(R.id.linear_bank_account_number);
        linear_withdraw_amount = findViewById(R.id.linear_withdraw_amount);
        linear_fee = findViewById(R.id.linear_fee);
        view_line = findViewById(R.id.view_line);
        relative_loading = findViewById(R.id.relative_loading);
        view_lottie_loading = findViewById(R.id.view_lottie_loading);

        iv_cancel = findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        initTouchView(iv_cancel, tv_confirm);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A rapid second tap is dropped but still reported to the analytics tracker, so each tap
        // is tracked once on either path.
        if (ButtonClickTools.isFastDoubleClick()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (id == R.id.tv_confirm) {
            // Nothing here dismisses the dialog or hides the overlay again; within this class only
            // a later showDialog with non-null info sets it back to GONE.
            relative_loading.setVisibility(View.VISIBLE);
            view_lottie_loading.playAnimation();
            if (onWithdrawalListener != null) {
                // The listener receives null rather than the bean, so whatever withdrawal details
                // it needs do not come from this argument.
                onWithdrawalListener.onResult(null);
            }
        } else if (id == R.id.iv_cancel) {
            cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public void setOnWithdrawalListener(OnWithdrawalListener onWithdrawalListener) {
        this.onWithdrawalListener = onWithdrawalListener;
    }

    public void setWithdrawalInfo(WithdrawalBankInfoBean withdrawalBankInfoBean) {
        this.withdrawalBankInfoBean = withdrawalBankInfoBean;
    }

    @Override
    public void showDialog() {
        // The dialog is shown before the null check, so without info it appears with whatever text
        // and visibility its views already hold.
        super.showDialog();
        if (withdrawalBankInfoBean == null) {
            return;
        }
        // Clears an overlay left visible by an earlier confirm, so a reshown dialog starts without
        // the loading state.
        relative_loading.setVisibility(View.GONE);
        // Collection account set and activated: bank details are hidden
        if (withdrawalBankInfoBean.getCollectionAccountId() != 0 && withdrawalBankInfoBean.isActivate()) {
            linear_mobile_phone.setVisibility(View.GONE);
            tv_warn_des.setVisibility(View.GONE);
            linear_bank_holder.setVisibility(View.GONE);
            linear_bank_name.setVisibility(View.GONE);
            linear_bank_account_number.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);

            String serviceFeeString = withdrawalBankInfoBean.getServiceFee();
            String bonusAmountString = withdrawalBankInfoBean.getBonusAmount();
            // Starts as the raw withdrawable value and is replaced only when a service fee is
            // present.
            String withdrawalPollAmount = withdrawalBankInfoBean.getWithDrawableValue();

            boolean serviceFeeStringIsEmpty = TextUtils.isEmpty(serviceFeeString);
            boolean bonusAmountStringIsEmpty = TextUtils.isEmpty(bonusAmountString);

            // With neither a fee nor a bonus, the amount and fee rows are hidden, yet the payout
            // row below is still filled with the unchanged withdrawable value. A bonus on its own
            // keeps the amount row visible, hides the fee row, and leaves the payout unchanged.
            if (serviceFeeStringIsEmpty && bonusAmountStringIsEmpty) {
                linear_withdraw_amount.setVisibility(View.GONE);
                linear_fee.setVisibility(View.GONE);
            } else {
                linear_withdraw_amount.setVisibility(View.VISIBLE);
                if (!serviceFeeStringIsEmpty) {
                    linear_fee.setVisibility(View.VISIBLE);
                    tv_service_fee.setText(
                            WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(serviceFeeString)
                    );
                    // Worked example: withdrawable "100.00" minus fee "2.50" gives "97.50". Both
                    // strings must parse as decimals; a null, empty or non-numeric withdrawable
                    // value makes the BigDecimal constructor throw.
                    withdrawalPollAmount = new BigDecimal(withdrawalBankInfoBean.getWithDrawableValue()).subtract(new BigDecimal(serviceFeeString)).toString();
                } else {
                    linear_fee.setVisibility(View.GONE);
                }

            }
            // The amount row always shows the gross value and the payout row shows the possibly
            // reduced value. Each is joined with the current currency from WidgetManage.
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(), FormatStringTools.decimalFormat(withdrawalBankInfoBean.getWithDrawableValue()), tv_withdraw_amount);
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(), FormatStringTools.decimalFormat(withdrawalPollAmount), tv_withdrawal_price);
        } else {
            // Shows the bank detail rows that the activated branch hides. Here the divider follows
            // whether a fee or a bonus is present, while in the activated branch it is always
            // hidden.
            tv_warn_des.setVisibility(View.VISIBLE);
            linear_mobile_phone.setVisibility(View.VISIBLE);
            linear_bank_holder.setVisibility(View.VISIBLE);
            linear_bank_name.setVisibility(View.VISIBLE);
            linear_bank_account_number.setVisibility(View.VISIBLE);

            String serviceFeeString = withdrawalBankInfoBean.getServiceFee();
            String bonusAmountString = withdrawalBankInfoBean.getBonusAmount();
            String withdrawalPollAmount = withdrawalBankInfoBean.getWithDrawableValue();

            boolean serviceFeeStringIsEmpty = TextUtils.isEmpty(serviceFeeString);
            boolean bonusAmountStringIsEmpty = TextUtils.isEmpty(bonusAmountString);

            if (serviceFeeStringIsEmpty && bonusAmountStringIsEmpty) {
                view_line.setVisibility(View.GONE);
                linear_withdraw_amount.setVisibility(View.GONE);
                linear_fee.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
                linear_withdraw_amount.setVisibility(View.VISIBLE);
                if (!serviceFeeStringIsEmpty) {
                    linear_fee.setVisibility(View.VISIBLE);
                    tv_service_fee.setText(
                            WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(serviceFeeString)
                    );
                    withdrawalPollAmount = new BigDecimal(withdrawalBankInfoBean.getWithDrawableValue()).subtract(new BigDecimal(serviceFeeString)).toString();
                } else {
                    linear_fee.setVisibility(View.GONE);
                }

            }

            // The phone number is appended directly after a prefix string resource, with no
            // separator added.
            tv_mobile_number.setText(getContext().getString(R.string.tv_sub_phone_npn) + withdrawalBankInfoBean.getMobilePhone());
            tv_holder_name.setText(withdrawalBankInfoBean.getBankHolderName());
            tv_bank_name.setText(withdrawalBankInfoBean.getBankName());
            tv_bank_account_number.setText(withdrawalBankInfoBean.getBankNumber());
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(), FormatStringTools.decimalFormat(withdrawalBankInfoBean.getWithDrawableValue()), tv_withdraw_amount);
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(), FormatStringTools.decimalFormat(withdrawalPollAmount), tv_withdrawal_price);

        }
    }
}
