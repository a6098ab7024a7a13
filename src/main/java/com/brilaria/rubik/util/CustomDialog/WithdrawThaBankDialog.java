/*
 * Shows a withdrawal confirmation for a bank payout. The caller sets the bank info bean and an
 * optional listener, then calls showDialog, which fills the views from the bean. Accounts that
 * have a collection id and are active get a short layout without bank rows. All others get the
 * warning text and holder, bank and number rows. In both layouts the fee and bonus rows appear
 * only when their strings are non-empty, and the payout shown is the withdrawable value minus the
 * fee. Confirm shows a loading overlay and notifies the listener. The cancel icon cancels the
 * dialog.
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

public class WithdrawThaBankDialog extends WidgetDialogNormalBase implements View.OnClickListener{
    private TextView tv_warn_des;
    private TextView tv_holder_name;
    private TextView tv_bank_name;
    private TextView tv_bank_account_number;
    private TextView tv_withdraw_amount;
    private TextView tv_service_fee;
    private TextView tv_withdrawal_price;
    private TextView tv_confirm;
    private TextView tv_bonus_value;

    private LinearLayout linear_bank_name;
    private LinearLayout linear_bank_holder;
    private LinearLayout linear_bank_account_number;
    private LinearLayout linear_withdraw_amount;
    private LinearLayout linear_fee;
    private LinearLayout linear_bonus;

    private View view_line;
    private RelativeLayout relative_loading;
    private LottieAnimationView view_lottie_loading;
    private ImageView iv_cancel;

    /**
     * Stays null until setWithdrawalInfo is called. While it is null, showDialog shows the dialog
     * but fills and hides nothing.
     */
    private WithdrawalBankInfoBean withdrawalBankInfoBean;
    /**
     * Optional. A confirm click with no listener set only starts the loading animation.
     */
    private OnWithdrawalListener onWithdrawalListener;
    public WithdrawThaBankDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_tha_bank_layout;
    }

    @Override
    public void initView() {
        // Looks up each view once by id. showDialog later reads these fields, so initView must run
        // before it. linear_bonus is looked up further down, next to the cancel icon.
        tv_warn_des = findViewById(R.id.tv_warn_des);
        tv_holder_name = findViewById(R.id.tv_holder_name);
        tv_bank_name = findViewById(R.id.tv_bank_name);
        tv_bank_account_number = findViewById(R.id.tv_bank_account_number);
        tv_withdraw_amount = findViewById(R.id.tv_withdraw_amount);
        tv_service_fee = findViewById(R.id.tv_service_fee);
        tv_withdrawal_price = findViewById(R.id.tv_withdrawal_price);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_bonus_value = findViewById(R.id.tv_bonus_value);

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
        // Both buttons share this dialog as their listener, and onClick tells them apart by view
        // id.
        iv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        initTouchView(iv_cancel,tv_confirm);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A fast repeated click is still sent to analytics but does nothing else. Both paths track
        // exactly once per click.
        if (ButtonClickTools.isFastDoubleClick()){
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (id == R.id.tv_confirm){
            // The overlay and animation start before the listener is told. In this class only
            // showDialog hides the overlay again.
            relative_loading.setVisibility(View.VISIBLE);
            view_lottie_loading.playAnimation();
            if (onWithdrawalListener != null){
                // The listener receives null, not the bean. A caller that needs the data must keep
                // its own copy.
                onWithdrawalListener.onResult(null);
            }

        }else if (id == R.id.iv_cancel){
            cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public void setOnWithdrawalListener(OnWithdrawalListener listener){
        onWithdrawalListener = listener;
    }

    public void setWithdrawalInfo(WithdrawalBankInfoBean infoBean){
        withdrawalBankInfoBean = infoBean;
    }

    @Override
    public void showDialog() {
        // The base class shows the dialog first, so a null bean still shows the layout with the
        // visibilities it already had.
        super.showDialog();
        if (withdrawalBankInfoBean == null){
            return;
        }
        // Clears any loading overlay left over from an earlier confirm click.
        relative_loading.setVisibility(View.GONE);
        // Short layout: a non-zero collection account id and an active flag. Failing either test
        // leads to the full layout with bank details.
        if (withdrawalBankInfoBean.getCollectionAccountId() != 0 && withdrawalBankInfoBean.isActivate()){
            tv_warn_des.setVisibility(View.GONE);
            linear_bank_holder.setVisibility(View.GONE);
            linear_bank_name.setVisibility(View.GONE);
            linear_bank_account_number.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            String fee = withdrawalBankInfoBean.getServiceFee();
            String bonus = withdrawalBankInfoBean.getBonusAmount();
            // Starts as the raw withdrawable value and stays that way when there is no fee.
            String withdraw_amount = withdrawalBankInfoBean.getWithDrawableValue();
            // The amount row appears if a fee or a bonus is present. When both are empty, all
            // three breakdown rows are hidden.
            if (!TextUtils.isEmpty(fee) || !TextUtils.isEmpty(bonus)){
                linear_withdraw_amount.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(fee)){
                    linear_fee.setVisibility(View.VISIBLE);
                    tv_service_fee.setText(WidgetManage.getInstance().getCurrency()+" " + FormatStringTools.decimalFormat(fee));
                    // The subtraction is exact decimal arithmetic, so "100.50" minus "2.5" gives
                    // "98.00". A non-numeric string makes the BigDecimal constructor throw
                    // NumberFormatException.
                    BigDecimal bigWithdraw = new BigDecimal(withdrawalBankInfoBean.getWithDrawableValue());
                    BigDecimal bigFee = new BigDecimal(fee);
                    withdraw_amount = bigWithdraw.subtract(bigFee).toString();
                }else {
                    linear_fee.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bonus)){
                    // The bonus is only displayed. It is never added to the payout amount.
                    linear_bonus.setVisibility(View.VISIBLE);
                    tv_bonus_value.setText(WidgetManage.getInstance().getCurrency()+" " + FormatStringTools.decimalFormat(bonus));
                }else {
                    linear_bonus.setVisibility(View.GONE);
                }
            }else {
                linear_withdraw_amount.setVisibility(View.GONE);
                linear_fee.setVisibility(View.GONE);
                linear_bonus.setVisibility(View.GONE);
            }
            // The gross row always shows the unreduced withdrawable value, and the next line shows
            // the net amount after any fee.
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(), FormatStringTools.decimalFormat(withdrawalBankInfoBean.getWithDrawableValue()),tv_withdraw_amount);
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(), FormatStringTools.decimalFormat(withdraw_amount),tv_withdrawal_price);
        }else {
            // Full layout: the warning and bank rows are shown. Unlike the short layout, the
            // divider here follows whether a fee or bonus is present.
            tv_warn_des.setVisibility(View.VISIBLE);
            linear_bank_holder.setVisibility(View.VISIBLE);
            linear_bank_name.setVisibility(View.VISIBLE);
            linear_bank_account_number.setVisibility(View.VISIBLE);
            String fee = withdrawalBankInfoBean.getServiceFee();
            String bonus = withdrawalBankInfoBean.getBonusAmount();
            String withdraw_amount = withdrawalBankInfoBean.getWithDrawableValue();
            if (TextUtils.isEmpty(fee) && TextUtils.isEmpty(bonus)){
                view_line.setVisibility(View.GONE);
                linear_withdraw_amount.setVisibility(View.GONE);
                linear_fee.setVisibility(View.GONE);
                linear_bonus.setVisibility(View.GONE);
            }else {
                view_line.setVisibility(View.VISIBLE);
                linear_withdraw_amount.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(fee)){
                    linear_fee.setVisibility(View.VISIBLE);
                    tv_service_fee.setText(WidgetManage.getInstance().getCurrency()+" "+FormatStringTools.decimalFormat(fee));
                    // Same fee subtraction as the short layout. With withdrawable "50" and fee
                    // "1.25" the payout becomes "48.75".
                    BigDecimal bigWithdraw = new BigDecimal(withdrawalBankInfoBean.getWithDrawableValue());
                    BigDecimal bigFee = new BigDecimal(fee);
                    withdraw_amount = bigWithdraw.subtract(bigFee).toString();
                }else {
                    linear_fee.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bonus)){
                    linear_bonus.setVisibility(View.VISIBLE);
                    tv_bonus_value.setText(WidgetManage.getInstance().getCurrency()+" "+FormatStringTools.decimalFormat(bonus));
                }else {
                    linear_bonus.setVisibility(View.GONE);
                }
            }
            // Bank holder, name and number are written only in this layout, because the short
            // layout keeps those rows hidden.
            tv_holder_name.setText(withdrawalBankInfoBean.getBankHolderName());
            tv_bank_name.setText(withdrawalBankInfoBean.getBankName());
            tv_bank_account_number.setText(withdrawalBankInfoBean.getBankNumber());
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(), FormatStringTools.decimalFormat(withdrawalBankInfoBean.getWithDrawableValue()),tv_withdraw_amount);
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(), FormatStringTools.decimalFormat(withdraw_amount),tv_withdrawal_price);
        }

    }
}
