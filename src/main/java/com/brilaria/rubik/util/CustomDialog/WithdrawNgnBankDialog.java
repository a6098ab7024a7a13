/*
 * Shows a bank-withdrawal confirmation dialog that also lists a bonus amount. The caller stores a
 * WithdrawalBankInfoBean with setWithdrawalInfo and a listener with setOnWithdrawalListener, then
 * calls showDialog to fill the rows. A nonzero collection account id together with the activated
 * flag hides the phone and bank rows; otherwise they are filled from the bean. The payout is the
 * withdrawable value minus any service fee, computed with BigDecimal, and the bonus is displayed
 * without entering that sum. Confirm shows a Lottie loading overlay and calls the listener, while
 * the close icon cancels the dialog.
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

public class WithdrawNgnBankDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    /**
     * tv_bonus_value and linear_bonus make up the bonus row. Like the other views, they are found
     * once in initView and keep their visibility between showings.
     */
    private TextView tv_warn_des, tv_mobile_number, tv_holder_name, tv_bank_name, tv_bank_account_number, tv_withdraw_amount, tv_service_fee, tv_withdrawal_price, tv_bonus_value;
    private TextView tv_confirm;
    private LinearLayout linear_mobile_phone, linear_bank_name, linear_bank_holder, linear_bank_account_number, linear_withdraw_amount, linear_fee, linear_bonus;
    private View view_line;
    private ImageView iv_cancel;
    /**
     * May stay null; confirm then only shows the loading overlay.
     */
    private OnWithdrawalListener onWithdrawalListener;
    /**
     * Must be set before showDialog to fill the rows. It is kept after showing, so a later show
     * reuses it unless it is replaced.
     */
    private WithdrawalBankInfoBean withdrawalBankInfoBean;
    private RelativeLayout relative_loading;
    private LottieAnimationView view_lottie_loading;

    public WithdrawNgnBankDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_ngn_bank_layout;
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
        tv_bonus_value = findViewById(R.id.tv_bonus_value);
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
        linear_bonus = findViewById(R.id.linear_bonus);

        iv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        initTouchView(iv_cancel, tv_confirm);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap that ButtonClickTools treats as a fast repeat is ignored, but it is still sent to
        // the analytics tracker before returning.
        if (ButtonClickTools.isFastDoubleClick()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (id == R.id.tv_confirm) {
            // The overlay stays up after this; in this class only the next showDialog with info
            // hides it, and the dialog itself is not dismissed here.
            relative_loading.setVisibility(View.VISIBLE);
            view_lottie_loading.playAnimation();
            if (onWithdrawalListener != null) {
                // The argument is always null, so the listener does not get the bean's details
                // through this call.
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
        // Shown first, so a null bean leaves the dialog visible with whatever content and
        // visibility its views already had.
        super.showDialog();
        if (withdrawalBankInfoBean == null) {
            return;
        }
        // Resets any overlay left visible by a previous confirm before the rows are laid out
        // again.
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
            // Holds the gross withdrawable value until a non-empty fee replaces it with the net
            // amount.
            String withdrawalPollAmount = withdrawalBankInfoBean.getWithDrawableValue();

            boolean serviceFeeStringIsEmpty = TextUtils.isEmpty(serviceFeeString);
            boolean bonusAmountStringIsEmpty = TextUtils.isEmpty(bonusAmountString);

            // With neither a fee nor a bonus, all three amount rows are hidden, but the payout
            // text is still set to the gross value below.
            if (serviceFeeStringIsEmpty && bonusAmountStringIsEmpty) {
                linear_withdraw_amount.setVisibility(View.GONE);
                linear_fee.setVisibility(View.GONE);
                linear_bonus.setVisibility(View.GONE);
            } else {
                linear_withdraw_amount.setVisibility(View.VISIBLE);
                if (!serviceFeeStringIsEmpty) {
                    linear_fee.setVisibility(View.VISIBLE);
                    tv_service_fee.setText(
                            WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(serviceFeeString)
                    );
                    // Worked example: withdrawable "250" minus fee "10.5" gives "239.5". A null,
                    // empty or non-numeric withdrawable value makes the BigDecimal constructor
                    // throw.
                    withdrawalPollAmount = new BigDecimal(withdrawalBankInfoBean.getWithDrawableValue()).subtract(new BigDecimal(serviceFeeString)).toString();
                } else {
                    linear_fee.setVisibility(View.GONE);
                }

                // The bonus is display only. With withdrawable "250", fee "10.5" and bonus "5",
                // the bonus row shows the currency and the formatted 5, while the payout stays
                // 239.5.
                if (!bonusAmountStringIsEmpty) {
                    linear_bonus.setVisibility(View.VISIBLE);
                    tv_bonus_value.setText(
                            WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(bonusAmountString)
                    );
                } else {
                    linear_bonus.setVisibility(View.GONE);
                }

            }
            // The amount row shows the gross value and the payout row shows the net value, each
            // prefixed by the currency from WidgetManage.
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(), FormatStringTools.decimalFormat(withdrawalBankInfoBean.getWithDrawableValue()), tv_withdraw_amount);
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(), FormatStringTools.decimalFormat(withdrawalPollAmount), tv_withdrawal_price);
        } else {
            // Reveals the bank rows hidden by the activated branch. The divider in this branch is
            // shown only when a fee or a bonus exists, whereas the activated branch always hides
            // it.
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
                linear_bonus.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
                linear_withdraw_amount.setVisibility(View.VISIBLE);
                if (!serviceFeeStringIsEmpty) {
                    linear_fee.setVisibility(View.VISIBLE);
                    tv_service_fee.setText(
                            WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(serviceFeeString)
                    );
                    // Same net computation as the activated branch, so a change to the payout rule
                    // must be made in both places.
                    withdrawalPollAmount = new BigDecimal(withdrawalBankInfoBean.getWithDrawableValue()).subtract(new BigDecimal(serviceFeeString)).toString();
                } else {
                    linear_fee.setVisibility(View.GONE);
                }
                if (!bonusAmountStringIsEmpty) {
                    linear_bonus.setVisibility(View.VISIBLE);
                    tv_bonus_value.setText(
                            WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(bonusAmountString)
                    );
                } else {
                    linear_bonus.setVisibility(View.GONE);
                }

            }

            // The prefix comes from the tv_sub_phone_npn string resource, and the number is
            // appended with no separator.
            tv_mobile_number.setText(getContext().getString(R.string.tv_sub_phone_npn) + withdrawalBankInfoBean.getMobilePhone());
            tv_holder_name.setText(withdrawalBankInfoBean.getBankHolderName());
            tv_bank_name.setText(withdrawalBankInfoBean.getBankName());
            tv_bank_account_number.setText(withdrawalBankInfoBean.getBankNumber());
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(), FormatStringTools.decimalFormat(withdrawalBankInfoBean.getWithDrawableValue()), tv_withdraw_amount);
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(), FormatStringTools.decimalFormat(withdrawalPollAmount), tv_withdrawal_price);

        }
    }
}
