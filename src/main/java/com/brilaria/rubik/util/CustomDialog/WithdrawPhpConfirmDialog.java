/*
 * Shows a confirmation dialog for a withdrawal, filled with the payee's identity details, the
 * payment route and the amounts before the user confirms or closes it. The views are looked up
 * once in initView, and the chained setters then write into them, so initView must have run before
 * any setter is called. Each setter returns the dialog so that calls can be chained before
 * showDialog. The activate flag set beforehand decides in showDialog whether the main block and
 * the divider are hidden.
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

import com.brilaria.rubik.Constant.PhpConstant;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

/**
 * Each field stays null until initView binds it from dialog_withdrawal_layout.
 */
public class WithdrawPhpConfirmDialog extends WidgetDialogNormalBase {

    private LinearLayout llButton;
    private TextView tv_name, tv_state, tv_id, tv_city, tv_value, tv_birthday, tv_address, tv_id_type, tv_fee, tv_withdrawal_amount;
    private TextView tv_payment_method, tv_bank_name, tv_bank_account_number, tv_wallet_account_id, tv_bank_mobile_number;
    private ImageView img_payment_method;
    private ImageView img_channel_icon;
    private LinearLayout llt_bank_name, llt_bank_account, llt_wallet_account_id, llt_bank_mobile_number;
    private RelativeLayout rlt_main;
    private View vv_split;
    private LinearLayout linear_withdraw, linear_fee;
    /**
     * Read only in showDialog, so it must be set before the dialog is shown to have any effect.
     */
    private boolean isActivate;


    public WithdrawPhpConfirmDialog(Context context) {
        super(context, R.style.style_dialog);
        // Back presses and outside touches do not dismiss the dialog, which leaves the close icon
        // as the only way to cancel it.
        setCancelable(false);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdrawal_layout;
    }

    @Override
    public void initView() {
        tv_payment_method = findViewById(R.id.tv_payment_method);
        tv_name = findViewById(R.id.tv_name);
        tv_birthday = findViewById(R.id.tv_birthday);
        tv_id_type = findViewById(R.id.tv_id_type);
        tv_id = findViewById(R.id.tv_id);
        tv_value = findViewById(R.id.tv_value);
        tv_state = findViewById(R.id.tv_state);
        tv_city = findViewById(R.id.tv_city);
        tv_address = findViewById(R.id.tv_address);
        tv_fee = findViewById(R.id.tv_fee);
        tv_withdrawal_amount = findViewById(R.id.tv_withdrawal_amount);

        img_payment_method = findViewById(R.id.img_payment_method);
        img_channel_icon = findViewById(R.id.img_channel_icon);
        tv_bank_name = findViewById(R.id.tv_bank_name);
        tv_bank_account_number = findViewById(R.id.tv_bank_account_number);
        tv_wallet_account_id = findViewById(R.id.tv_wallet_account_id);
        llt_bank_name = findViewById(R.id.llt_bank_name);
        llt_bank_account = findViewById(R.id.llt_bank_account);
        llt_wallet_account_id = findViewById(R.id.llt_wallet_account_id);
        llt_bank_mobile_number = findViewById(R.id.llt_bank_mobile_number);
        tv_bank_mobile_number = findViewById(R.id.tv_bank_mobile_number);
        rlt_main = findViewById(R.id.rlt_main);
        vv_split = findViewById(R.id.vv_split);
        linear_withdraw = findViewById(R.id.linear_withdraw);
        linear_fee = findViewById(R.id.linear_fee);
        llButton = findViewById(R.id.layout_button);
        initTouchView(llButton, findViewById(R.id.tv_icon_close));

        // Cancels first and records the click afterwards, so tracking still runs after the dialog
        // is dismissed.
        findViewById(R.id.tv_icon_close).setOnClickListener(v -> {
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        // The dialog does not close itself on confirm: dismissing it, if wanted, is left to the
        // listener. With no listener set, only the tracking call runs.
        llButton.setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirm();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });

    }

    public void isActivate(boolean isActivate) {
        this.isActivate = isActivate;
    }

    public void setActivate(boolean activate) {
        isActivate = activate;
    }

    /**
     * This setter and the plain text setters that follow skip null or empty input, so the view
     * keeps whatever text it already had, from the layout or from an earlier call.
     */
    public WithdrawPhpConfirmDialog setAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            tv_address.setText(address);
        }
        return this;
    }

    public WithdrawPhpConfirmDialog setBankName(String bankName) {
        if (!TextUtils.isEmpty(bankName)) {
            tv_bank_name.setText(bankName);
        }
        return this;
    }

    public WithdrawPhpConfirmDialog setBankNumber(String bankNumber) {
        if (!TextUtils.isEmpty(bankNumber)) {
            tv_bank_account_number.setText(bankNumber);
        }
        return this;
    }

    public WithdrawPhpConfirmDialog setBirthday(String birthday) {
        if (!TextUtils.isEmpty(birthday)) {
            tv_birthday.setText(birthday);
        }
        return this;
    }

    public WithdrawPhpConfirmDialog setCity(String city) {
        if (!TextUtils.isEmpty(city)) {
            tv_city.setText(city);
        }
        return this;
    }

    /**
     * Unlike the other setters, an empty fee changes the layout: the divider, the withdraw row and
     * the fee row are hidden together. A non-empty fee shows all three again, so calling it twice
     * with "" and then "5" ends with the rows visible.
     */
    public WithdrawPhpConfirmDialog setFee(String fee) {
        if (TextUtils.isEmpty(fee)) {
            vv_split.setVisibility(View.GONE);
            linear_withdraw.setVisibility(View.GONE);
            linear_fee.setVisibility(View.GONE);
        } else {
            vv_split.setVisibility(View.VISIBLE);
            linear_withdraw.setVisibility(View.VISIBLE);
            linear_fee.setVisibility(View.VISIBLE);
            tv_fee.setText(fee);
        }

        return this;
    }

    public WithdrawPhpConfirmDialog setId(String id) {
        if (!TextUtils.isEmpty(id)) {
            tv_id.setText(id);
        }
        return this;
    }

    public WithdrawPhpConfirmDialog setIdType(String idType) {
        if (!TextUtils.isEmpty(idType)) {
            tv_id_type.setText(idType);
        }
        return this;
    }

    public WithdrawPhpConfirmDialog setMobileNumber(String mobileNumber) {
        if (!TextUtils.isEmpty(mobileNumber)) {
            StringBuilder builder = new StringBuilder();
            // A fresh builder is passed on each call, so the text is rebuilt from the
            // tv_php_mobile_head string, a space and the number rather than added to earlier text.
            tv_bank_mobile_number.setText(RubikHelpers.appendResourceString(context.getResources(), R.string.tv_php_mobile_head, builder, " ", mobileNumber));
        }
        return this;
    }

    public WithdrawPhpConfirmDialog setName(String name) {
        if (!TextUtils.isEmpty(name)) {
            // The shown name is the part PhpConstant.beforeComma returns, a space, then the part
            // afterComma returns.
            tv_name.setText(PhpConstant.beforeComma(name) + " " + PhpConstant.afterComma(name));
        }
        return this;
    }

    public WithdrawPhpConfirmDialog setPaymentMethod(String paymentMethod) {
        // Only the exact string "01" picks the bank-card icon and label. Null, empty or any other
        // value falls through to the wallet look.
        if (!TextUtils.isEmpty(paymentMethod) && paymentMethod.equals("01")) {
            img_payment_method.setImageResource(R.mipmap.icon_php_bank);
            tv_payment_method.setText(context.getResources().getString(R.string.tv_bank_card));
        } else {
            img_payment_method.setImageResource(R.mipmap.icon_php_wallet);
            tv_payment_method.setText(context.getResources().getString(R.string.tv_wallet));
        }
        // The same test switches the detail rows: the bank path shows the name, account and mobile
        // rows and hides the wallet row, and every other value does the reverse, so exactly one
        // set is visible.
        if (!TextUtils.isEmpty(paymentMethod) && paymentMethod.equals("01")) {
            llt_bank_name.setVisibility(View.VISIBLE);
            llt_bank_account.setVisibility(View.VISIBLE);
            llt_bank_mobile_number.setVisibility(View.VISIBLE);
            llt_wallet_account_id.setVisibility(View.GONE);
        } else {
            llt_bank_name.setVisibility(View.GONE);
            llt_bank_account.setVisibility(View.GONE);
            llt_bank_mobile_number.setVisibility(View.GONE);
            llt_wallet_account_id.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public WithdrawPhpConfirmDialog setReceiveAmount(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            tv_value.setText(amount);
        }
        return this;
    }

    public WithdrawPhpConfirmDialog setState(String state) {
        if (!TextUtils.isEmpty(state)) {
            tv_state.setText(state);
        }
        return this;
    }

    public WithdrawPhpConfirmDialog setWalletAccountId(String channel, String accountId) {
        // The channel icon is changed only when an account id is given. With an empty id the
        // channel is ignored and the icon stays as it was.
        if (!TextUtils.isEmpty(accountId)) {
            img_channel_icon.setImageResource(PhpConstant.withdrawIconFor(channel));
            StringBuilder builder = new StringBuilder();
            tv_wallet_account_id.setText(RubikHelpers.appendResourceString(context.getResources(), R.string.tv_php_mobile_head, builder, " ", accountId));
        }
        return this;
    }

    public WithdrawPhpConfirmDialog setWithdraw(String withdraw) {
        if (!TextUtils.isEmpty(withdraw)) {
            tv_withdrawal_amount.setText(withdraw);
        }
        return this;
    }

    /**
     * Runs after the setters, so its visibility changes override theirs.
     */
    @Override
    public void showDialog() {
        super.showDialog();
        // When activated, the divider is hidden even if setFee showed it. The other branch does
        // not touch the divider, so it keeps the state setFee left it in: with a non-empty fee and
        // no activation, it stays visible.
        if (isActivate) {
            rlt_main.setVisibility(View.GONE);
            vv_split.setVisibility(View.GONE);
        } else {
            rlt_main.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public and nullable, and checked on every confirm click, so it can be set or replaced at any
     * time before the click.
     */
    public OnConfirmClickListener onConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }

}
