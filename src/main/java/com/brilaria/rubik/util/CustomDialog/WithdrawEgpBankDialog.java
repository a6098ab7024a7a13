/*
 * Confirmation dialog for a bank withdrawal. The caller stores a WithdrawalBankInfoBean with
 * setWithdrawalInfo and a listener with setOnWithdrawalListener, then calls showDialog, which
 * fills the rows from that bean. When the collection account id is 0 or the account is not active,
 * the email, holder name and mobile number rows and the warning are shown; otherwise only the
 * amount rows are. The amount paid out is the withdrawable value minus the service fee when a fee
 * is present. Tapping confirm shows a loading overlay and notifies the listener, and the close
 * icon cancels the dialog.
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
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;

public class WithdrawEgpBankDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private TextView tv_email_address, tv_warn_des, tv_holder_name, tv_mobile_account_number,
            tv_withdraw_amount, tv_service_fee, tv_withdrawal_price, tv_confirm;

    private ImageView iv_cancel;

    private LinearLayout linear_email_address, linear_bank_holder,
            linear_mobile_account_number, linear_withdraw_amount, linear_fee;

    private View view_line;

    /**
     * Overlay with a Lottie animation shown after confirm is tapped; showDialog hides it again
     * whenever it runs with a bean set.
     */
    private RelativeLayout relative_loading;

    private LottieAnimationView view_lottie_loading;

    /**
     * Optional; when null, confirm still shows the loading overlay but nothing is notified.
     */
    private OnWithdrawalListener onWithdrawalListener;

    /**
     * Source of every value showDialog displays; when null, showDialog leaves the views as they
     * are.
     */
    private WithdrawalBankInfoBean withdrawalBankInfoBean;

    public WithdrawEgpBankDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_egp_bank_layout;
    }

    @Override
    public void initView() {
        tv_warn_des = findViewById(R.id.tv_warn_des);
        tv_email_address = findViewById(R.id.tv_email_address);
        tv_holder_name = findViewById(R.id.tv_holder_name);
        tv_mobile_account_number = findViewById(R.id.tv_mobile_account_number);
        tv_withdraw_amount = findViewById(R.id.tv_withdraw_amount);
        tv_service_fee = findViewById(R.id.tv_service_fee);
        tv_withdrawal_price = findViewById(R.id.tv_withdrawal_price);
        tv_confirm = findViewById(R.id.tv_confirm);
        linear_email_address = findViewById(R.id.linear_email_address);
        linear_bank_holder = findViewById(R.id.linear_bank_holder);
        linear_mobile_account_number = findViewById(R.id.linear_mobile_account_number);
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
        // A tap too soon after the previous one is still reported to the analytics helper but does
        // nothing else.
        if (ButtonClickTools.isFastDoubleClick()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (id == R.id.tv_confirm) {
            // The dialog stays open after confirm: the overlay and animation mark the pending
            // withdrawal, and the listener receives null rather than any data from this dialog.
            relative_loading.setVisibility(View.VISIBLE);
            view_lottie_loading.playAnimation();
            if (onWithdrawalListener != null) {
                onWithdrawalListener.onResult(null);
            }
        } else if (id == R.id.iv_cancel) {
            cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Replaces any earlier listener; passing null turns confirm into a loading display only.
     */
    public void setOnWithdrawalListener(OnWithdrawalListener onWithdrawalListener) {
        this.onWithdrawalListener = onWithdrawalListener;
    }

    /**
     * Only stores the bean; the views change on the next showDialog call.
     */
    public void setWithdrawalInfo(WithdrawalBankInfoBean bankInfoBean) {
        withdrawalBankInfoBean = bankInfoBean;
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // Without a bean the dialog is shown with its layout defaults and none of the rows below
        // are changed.
        if (null == withdrawalBankInfoBean) return;
        // Clears a loading overlay left visible by an earlier confirm tap.
        relative_loading.setVisibility(View.GONE);
        // No active collection account yet: show the account details to confirm
        if (withdrawalBankInfoBean.getCollectionAccountId() == 0 || !withdrawalBankInfoBean.isActivate()) {
            tv_warn_des.setVisibility(View.VISIBLE);
            linear_email_address.setVisibility(View.VISIBLE);
            linear_bank_holder.setVisibility(View.VISIBLE);
            linear_mobile_account_number.setVisibility(View.VISIBLE);

            linear_email_address.setVisibility(View.VISIBLE);
            linear_bank_holder.setVisibility(View.VISIBLE);

            String serviceFee = withdrawalBankInfoBean.getServiceFee();
            String bonusFee = withdrawalBankInfoBean.getBonusAmount();
            String withdrawValue = withdrawalBankInfoBean.getWithDrawableValue();
            // When neither a service fee nor a bonus amount is set, the divider, the
            // withdrawable-amount row and the fee row are all hidden, and the final price equals
            // the withdrawable value. A bonus amount alone shows the withdrawable row but not the
            // fee row, and the price is not reduced.
            if (TextUtils.isEmpty(serviceFee) && TextUtils.isEmpty(bonusFee)) {
                view_line.setVisibility(View.GONE);
                linear_withdraw_amount.setVisibility(View.GONE);
                linear_fee.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
                linear_withdraw_amount.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(serviceFee)) {
                    linear_fee.setVisibility(View.VISIBLE);
                    tv_service_fee.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(serviceFee));

                    // BigDecimal subtraction on the raw strings keeps decimal amounts exact; for
                    // example, withdrawable "100.50" and fee "5" give "95.50", which is then
                    // formatted for the final price row.
                    BigDecimal withdrawableValue = new BigDecimal(withdrawalBankInfoBean.getWithDrawableValue());
                    BigDecimal fee = new BigDecimal(serviceFee);
                    withdrawValue = withdrawableValue.subtract(fee).toString();
                } else {
                    linear_fee.setVisibility(View.GONE);
                }
            }
            tv_email_address.setText(withdrawalBankInfoBean.getEmail());
            tv_holder_name.setText(withdrawalBankInfoBean.getBankHolderName());
            tv_mobile_account_number.setText(withdrawalBankInfoBean.getMobilePhone());
            // The withdrawable row shows the value before the fee, and the price row shows the
            // value after it.
            tv_withdraw_amount.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(withdrawalBankInfoBean.getWithDrawableValue()));
            tv_withdrawal_price.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(withdrawValue));
        } else {
            // Active collection account: account details, the warning and the divider are hidden,
            // and only the amount rows follow the same fee rules as the branch above.
            tv_warn_des.setVisibility(View.GONE);
            linear_email_address.setVisibility(View.GONE);
            linear_bank_holder.setVisibility(View.GONE);
            linear_mobile_account_number.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);

            String serviceFee = withdrawalBankInfoBean.getServiceFee();
            String bonusFee = withdrawalBankInfoBean.getBonusAmount();
            String withdrawValue = withdrawalBankInfoBean.getWithDrawableValue();
            if (TextUtils.isEmpty(serviceFee) && TextUtils.isEmpty(bonusFee)) {
                linear_withdraw_amount.setVisibility(View.GONE);
                linear_fee.setVisibility(View.GONE);
            } else {
                linear_withdraw_amount.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(serviceFee)) {
                    linear_fee.setVisibility(View.VISIBLE);
                    tv_service_fee.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(serviceFee));
                    // Same exact subtraction as in the branch above, so the price row shows the
                    // withdrawable value less the fee.
                    BigDecimal withdrawableValue = new BigDecimal(withdrawalBankInfoBean.getWithDrawableValue());
                    BigDecimal fee = new BigDecimal(serviceFee);
                    withdrawValue = withdrawableValue.subtract(fee).toString();
                } else {
                    linear_fee.setVisibility(View.GONE);
                }
            }
            tv_withdraw_amount.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(withdrawalBankInfoBean.getWithDrawableValue()));
            tv_withdrawal_price.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(withdrawValue));
        }
    }
}
