/*
 * Shows a confirmation dialog that summarises a pending withdrawal and hands the data back through
 * a listener when the user confirms. The caller stores the data with setWithdrawalInfo and then
 * calls showDialog, which fills in the views from that data. showDialog picks one of three
 * layouts: a wallet view when the collection account type is "02", a compact amounts-only view for
 * an activated account with a nonzero id, or a full view that lists phone, email, identity code,
 * holder, bank name and account number. Each layout shows the payout as the withdrawable value
 * minus the service fee when a fee is present. Confirming shows a loading overlay and passes the
 * same data to the listener without closing the dialog.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilBankInfoBean;
import com.brilaria.common.withdrawal.OnWithdrawalListener;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;

public class WithdrawPkrBankDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private TextView tv_warn_des, tv_payment_name, tv_mobile_number, tv_email_address, tv_cnic_code,
            tv_holder_name, tv_bank_name, tv_bank_account_number, tv_withdraw_amount, tv_service_fee,
            tv_withdrawal_price, tv_confirm, tv_bank_account_number_title, tv_holder_name_title,
            tv_bonus_value;
    private ImageView img_payment, iv_cancel;
    private LinearLayout linear_payment, linear_mobile_phone, linear_email_address, linear_cnic, linear_bank_name,
            linear_bank_holder, linear_bank_account_number, linear_withdraw_amount, linear_fee, linear_bonus;
    private View view_line;
    private RelativeLayout relative_loading;
    private LottieAnimationView view_lottie_loading;

    /**
     * Stays null until setWithdrawalInfo is called; showDialog returns early while it is null, so
     * every later read assumes it is set.
     */
    private WithdrawalBrazilBankInfoBean withdrawalBankInfoBean;
    /**
     * Optional; when it is null, confirming only shows the loading overlay.
     */
    private OnWithdrawalListener onWithdrawalListener;

    public WithdrawPkrBankDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    /**
     * Reads strings through the application-wide resources rather than the dialog context; the
     * full bank view instead reads its phone prefix through getContext().
     */
    private Resources getAResource() {

        return RubikApp.instance.getResources();
    }

    /**
     * Only reached from showDialog for collection account type "02". It hides the phone, email,
     * identity and bank-name rows and reuses the holder and account-number rows with
     * wallet-specific titles.
     */
    private void initWalletView() {

        linear_payment.setVisibility(View.VISIBLE);
        linear_mobile_phone.setVisibility(View.GONE);
        linear_email_address.setVisibility(View.GONE);
        linear_cnic.setVisibility(View.GONE);
        linear_bank_name.setVisibility(View.GONE);
        linear_bank_holder.setVisibility(View.VISIBLE);
        linear_bank_account_number.setVisibility(View.VISIBLE);
        tv_holder_name_title.setText(getAResource().getString(R.string.tv_account_name_hint));

        String walletAccountType = withdrawalBankInfoBean.getWalletAccountType();
        // The title prefix and logo depend on the wallet type. Any other wallet type hides the
        // payment logo and name row.
        if ("EASYPAISA".equals(walletAccountType)) {
            img_payment.setImageResource(R.mipmap.icon_easy_item);
            tv_payment_name.setText(getAResource().getString(R.string.tv_easypaisa));
            tv_bank_account_number_title.setText(getAResource().getString(R.string.tv_easypaisa) + " " +
                    getAResource().getString(R.string.tv_account_number));
        } else if ("JAZZCASH".equals(walletAccountType)) {
            img_payment.setImageResource(R.mipmap.icon_jazz_item);
            tv_payment_name.setText(getAResource().getString(R.string.tv_jazzcash));
            tv_bank_account_number_title.setText(getAResource().getString(R.string.tv_jazzcash) + " " +
                    getAResource().getString(R.string.tv_account_number));
        } else {
            linear_payment.setVisibility(View.GONE);
        }

        String serviceFee = withdrawalBankInfoBean.getServiceFee();
        String bonusAmount = withdrawalBankInfoBean.getBonusAmount();
        String showWithdraw = withdrawalBankInfoBean.getWithDrawableValue();
        // When there is neither a fee nor a bonus, all three amount rows are hidden, but the
        // withdraw amount and payout texts are still filled in below.
        if (TextUtils.isEmpty(serviceFee) && TextUtils.isEmpty(bonusAmount)) {
            linear_withdraw_amount.setVisibility(View.GONE);
            linear_fee.setVisibility(View.GONE);
            linear_bonus.setVisibility(View.GONE);
        } else {
            linear_withdraw_amount.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(serviceFee)) {
                linear_fee.setVisibility(View.VISIBLE);
                tv_service_fee.setText(WidgetManage.getInstance().getCurrency() + " " +
                        FormatStringTools.decimalFormat(serviceFee));
                // The net payout is exact decimal arithmetic on the raw strings: "100.50" minus
                // "2.50" gives "98.00". Both strings must parse as numbers, or BigDecimal throws
                // NumberFormatException. The bonus is only displayed and never added.
                showWithdraw = new BigDecimal(withdrawalBankInfoBean.getWithDrawableValue())
                        .subtract(new BigDecimal(serviceFee)).toString();
            } else {
                linear_fee.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bonusAmount)) {
                linear_bonus.setVisibility(View.VISIBLE);
                tv_bonus_value.setText(WidgetManage.getInstance().getCurrency() + " " +
                        FormatStringTools.decimalFormat(bonusAmount));
            } else {
                linear_bonus.setVisibility(View.GONE);
            }
        }

        // The gross value goes to the withdraw-amount row, and the fee-adjusted value, or the
        // gross value when there is no fee, goes to the final price row.
        RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(),
                FormatStringTools.decimalFormat(withdrawalBankInfoBean.getWithDrawableValue()), tv_withdraw_amount);
        RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(),
                FormatStringTools.decimalFormat(showWithdraw), tv_withdrawal_price);
        tv_holder_name.setText(withdrawalBankInfoBean.getBankHolderName());
        // EASYPAISA prefixes the phone with the PKR phone prefix and a space, while JAZZCASH shows
        // the raw phone.
        if ("EASYPAISA".equals(walletAccountType)) {
            tv_bank_account_number.setText(getAResource().getString(R.string.tv_sub_phone_pkr) + " " +
                    withdrawalBankInfoBean.getMobilePhone());
        } else if ("JAZZCASH".equals(walletAccountType)) {
            tv_bank_account_number.setText(withdrawalBankInfoBean.getMobilePhone());
        }
    }

    @Override
    public int getLayout() {

        // Layout whose view ids initView looks up; every id used below must exist in it, or
        // findViewById returns null and later visibility calls throw.
        return R.layout.dialog_withdraw_pkr_bank_layout;
    }

    @Override
    public void initView() {

        tv_warn_des = findViewById(R.id.tv_warn_des);
        tv_payment_name = findViewById(R.id.tv_payment_name);
        img_payment = findViewById(R.id.img_payment);
        tv_mobile_number = findViewById(R.id.tv_mobile_number);
        tv_bank_account_number_title = findViewById(R.id.tv_bank_account_number_title);
        tv_email_address = findViewById(R.id.tv_email_address);
        tv_cnic_code = findViewById(R.id.tv_cnic_code);
        tv_holder_name = findViewById(R.id.tv_holder_name);
        tv_holder_name_title = findViewById(R.id.tv_holder_name_title);
        tv_bank_name = findViewById(R.id.tv_bank_name);
        tv_bank_account_number = findViewById(R.id.tv_bank_account_number);
        tv_withdraw_amount = findViewById(R.id.tv_withdraw_amount);
        tv_service_fee = findViewById(R.id.tv_service_fee);
        tv_withdrawal_price = findViewById(R.id.tv_withdrawal_price);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_bonus_value = findViewById(R.id.tv_bonus_value);

        linear_payment = findViewById(R.id.linear_payment);
        linear_mobile_phone = findViewById(R.id.linear_mobile_phone);
        linear_email_address = findViewById(R.id.linear_email_address);
        linear_cnic = findViewById(R.id.linear_cnic);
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

        // Only the cancel icon and the confirm button are routed to onClick.
        iv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        initTouchView(iv_cancel, tv_confirm);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // A rapid repeat click is dropped, but it is still reported to analytics before returning.
        if (ButtonClickTools.isFastDoubleClick()) {

            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        if (id == R.id.tv_confirm) {
            // The overlay stays visible after confirming, because nothing here hides it or closes
            // the dialog; only a later showDialog resets it.
            relative_loading.setVisibility(View.VISIBLE);
            view_lottie_loading.playAnimation();
            if (onWithdrawalListener != null) {
                onWithdrawalListener.onResult(withdrawalBankInfoBean);
            }
        } else if (id == R.id.iv_cancel) {
            cancel();
        }

        // Every click that is not dropped is tracked after it is handled, including clicks on
        // views that match neither branch.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public void setOnWithdrawalListener(OnWithdrawalListener onWithdrawalListener) {

        this.onWithdrawalListener = onWithdrawalListener;
    }

    /**
     * Only stores the reference; nothing is rendered until showDialog runs, so calling this after
     * showDialog has no visible effect until the dialog is shown again.
     */
    public void setWithdrawalInfo(WithdrawalBrazilBankInfoBean withdrawalBankInfoBean) {

        this.withdrawalBankInfoBean = withdrawalBankInfoBean;
    }

    @Override
    public void showDialog() {

        // The base class is shown before the null check, so a dialog without data still appears,
        // with the layout's default contents.
        super.showDialog();

        if (withdrawalBankInfoBean == null) {
            return;
        }

        // Clears a loading overlay left visible by an earlier confirm when the same dialog is
        // shown again.
        relative_loading.setVisibility(View.GONE);

        // collection account type "02" is shown as a wallet account
        if ((withdrawalBankInfoBean != null) &&
                "02".equals(withdrawalBankInfoBean.getCollectionAccountType())) {
            // The wallet path returns here, so the bank titles below are never applied, and
            // tv_warn_des and view_line keep whatever visibility they already had.
            initWalletView();
            return;
        }

        // The bank path hides the payment logo row and switches the holder and number titles from
        // their wallet wording to bank wording.
        linear_payment.setVisibility(View.GONE);
        tv_holder_name_title.setText(getAResource().getString(R.string.tv_bank_holder_name));
        tv_bank_account_number_title.setText(getAResource().getString(R.string.tv_bank_number_hint));

        // For an activated account with a nonzero id, only the amount rows are kept. The warning,
        // the divider and all account detail rows are hidden, so none of the account fields are
        // written.
        if (withdrawalBankInfoBean.getCollectionAccountId() != 0 && withdrawalBankInfoBean.isActivate()) {

            linear_mobile_phone.setVisibility(View.GONE);
            tv_warn_des.setVisibility(View.GONE);
            linear_email_address.setVisibility(View.GONE);
            linear_cnic.setVisibility(View.GONE);
            linear_bank_holder.setVisibility(View.GONE);
            linear_bank_name.setVisibility(View.GONE);
            linear_bank_account_number.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);

            String serviceFee = withdrawalBankInfoBean.getServiceFee();
            String bonusAmount = withdrawalBankInfoBean.getBonusAmount();
            String showWithdraw = withdrawalBankInfoBean.getWithDrawableValue();
            // This fee and bonus logic is the same as in initWalletView. For example, a
            // withdrawable value of "50" with fee "1.5" and no bonus shows the fee row and a
            // payout of "48.5", and hides the bonus row.
            if (TextUtils.isEmpty(serviceFee) && TextUtils.isEmpty(bonusAmount)) {
                linear_withdraw_amount.setVisibility(View.GONE);
                linear_fee.setVisibility(View.GONE);
                linear_bonus.setVisibility(View.GONE);
            } else {
                linear_withdraw_amount.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(serviceFee)) {
                    linear_fee.setVisibility(View.VISIBLE);
                    tv_service_fee.setText(WidgetManage.getInstance().getCurrency() + " " +
                            FormatStringTools.decimalFormat(serviceFee));
                    showWithdraw = new BigDecimal(withdrawalBankInfoBean.getWithDrawableValue())
                            .subtract(new BigDecimal(serviceFee)).toString();
                } else {
                    linear_fee.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bonusAmount)) {
                    linear_bonus.setVisibility(View.VISIBLE);
                    tv_bonus_value.setText(WidgetManage.getInstance().getCurrency() + " " +
                            FormatStringTools.decimalFormat(bonusAmount));
                } else {
                    linear_bonus.setVisibility(View.GONE);
                }
            }

            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(),
                    FormatStringTools.decimalFormat(withdrawalBankInfoBean.getWithDrawableValue()), tv_withdraw_amount);
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(),
                    FormatStringTools.decimalFormat(showWithdraw), tv_withdrawal_price);
        } else {

            // For an unbound or inactive account, the warning and all account detail rows are
            // shown so the user can check every field.
            tv_warn_des.setVisibility(View.VISIBLE);
            linear_mobile_phone.setVisibility(View.VISIBLE);
            linear_email_address.setVisibility(View.VISIBLE);
            linear_cnic.setVisibility(View.VISIBLE);
            linear_bank_holder.setVisibility(View.VISIBLE);
            linear_bank_name.setVisibility(View.VISIBLE);
            linear_bank_account_number.setVisibility(View.VISIBLE);

            String serviceFee = withdrawalBankInfoBean.getServiceFee();
            String bonusAmount = withdrawalBankInfoBean.getBonusAmount();
            String showWithdraw = withdrawalBankInfoBean.getWithDrawableValue();

            // Unlike the compact view, the divider is tied to the amount rows here; it is shown
            // only when at least one fee or bonus row follows it.
            if (TextUtils.isEmpty(serviceFee) && TextUtils.isEmpty(bonusAmount)) {
                view_line.setVisibility(View.GONE);
                linear_withdraw_amount.setVisibility(View.GONE);
                linear_fee.setVisibility(View.GONE);
                linear_bonus.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
                linear_withdraw_amount.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(serviceFee)) {
                    linear_fee.setVisibility(View.VISIBLE);
                    tv_service_fee.setText(WidgetManage.getInstance().getCurrency() + " " +
                            FormatStringTools.decimalFormat(serviceFee));
                    showWithdraw = new BigDecimal(withdrawalBankInfoBean.getWithDrawableValue())
                            .subtract(new BigDecimal(serviceFee)).toString();
                } else {
                    linear_fee.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bonusAmount)) {
                    linear_bonus.setVisibility(View.VISIBLE);
                    tv_bonus_value.setText(WidgetManage.getInstance().getCurrency() + " " +
                            FormatStringTools.decimalFormat(bonusAmount));
                } else {
                    linear_bonus.setVisibility(View.GONE);
                }
            }

            // The phone prefix is joined to the number without a space here, unlike the EASYPAISA
            // wallet text.
            tv_mobile_number.setText(getContext().getString(R.string.tv_sub_phone_pkr)
                    + withdrawalBankInfoBean.getMobilePhone());
            String email = withdrawalBankInfoBean.getEmail();
            // Removes every space from the email before showing it; a null email skips the replace
            // and setText shows empty text.
            if (email != null) email = email.replace(" ", "");
            tv_email_address.setText(email);
            // The identity-code row is filled from the bean's getCpf value.
            tv_cnic_code.setText(withdrawalBankInfoBean.getCpf());
            tv_holder_name.setText(withdrawalBankInfoBean.getBankHolderName());
            tv_bank_name.setText(withdrawalBankInfoBean.getBankName());
            tv_bank_account_number.setText(withdrawalBankInfoBean.getBankNumber());
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(),
                    FormatStringTools.decimalFormat(withdrawalBankInfoBean.getWithDrawableValue()), tv_withdraw_amount);
            RubikHelpers.setTextConcat(WidgetManage.getInstance().getCurrency(),
                    FormatStringTools.decimalFormat(showWithdraw), tv_withdrawal_price);
        }
    }
}
