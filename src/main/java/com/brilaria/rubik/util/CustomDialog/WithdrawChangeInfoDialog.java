/*
 * Shows a bottom-slide dialog asking the user to confirm a change of withdrawal receiving account,
 * with rows filled for the current country from the data given to setWithdrawData. setWithdrawData
 * must run before showDialog, which renders rows through showWithdrawData and then starts a
 * countdown that keeps the confirm button disabled for about six seconds. Clicks go through
 * onClick, which closes the dialog and, for cancel and confirm, notifies the IDialogCallback. The
 * timer is shared state: startCountDownTime creates it once, and stopCountDownTime cancels it and
 * re-enables the confirm button; it runs on the last tick, on finish or on dismiss.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.TDAnalytics;

import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilPixInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.databinding.DialogWithdrawalChangeInfoBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.WithdrawBankUtils;
import com.brilaria.rubik.view.WithdrawItemView;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

/**
 * 提现修改收款账号确认弹窗
 */
public class WithdrawChangeInfoDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private static final String TAG = "withdraw_change_dialog";

    /**
     * One-second tick period; with TOTAL_TIME of 6000 the button label counts whole seconds down
     * from at most 6.
     */
    private static final long INTERVAL = 1000;
    private static final long TOTAL_TIME = 6000;//总的计时时间 单位 毫秒

    /**
     * Non-null only while a countdown is running; the null check in startCountDownTime relies on
     * stopCountDownTime resetting it.
     */
    private CountDownTimer countDownTimer;

    private DialogWithdrawalChangeInfoBinding binding;
    private IDialogCallback callback;

    private WithdrawalBankInfoBean withdrawalInfoBean;
    private boolean showBank;//是否展示银行卡信息

    /**
     * setWithdrawData fills both from the bank and wallet accounts, but on the Indonesia path
     * showWithdrawData replaces the one it shows with getChangeWithdrawal before rendering.
     */
    private WithdrawalBrazilBankInfoBean bankInfoBean;
    private WithdrawalBrazilBankInfoBean walletInfoBean;
    /**
     * Area-code prefix for phone rows; showWithdrawData sets it before any row builder runs, so
     * the builders see the country's value rather than this empty default.
     */
    private String mobileHead = "";

    public WithdrawChangeInfoDialog(@NonNull Context context) {
        super(context, R.style.BottomSlideDialog);
    }

    /**
     * Row labels and colors come from the application instance's resources rather than the
     * dialog's own context.
     */
    private Resources getAResources() {
        return RubikApp.instance.getResources();
    }

    /**
     * Returns at once if a timer exists, so a second showDialog during a countdown neither starts
     * a parallel timer nor resets the remaining time.
     */
    private void startCountDownTime() {
        if (countDownTimer != null) {
            return;
        }
        countDownTimer = new CountDownTimer(TOTAL_TIME, INTERVAL) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left by integer division, e.g. 4987 ms gives "4" and 850 ms gives
                // "0".
                String time = String.format("%d", millisUntilFinished / 1000);
                // With under one second left the timer is stopped early instead of showing "(0s)",
                // so the button is re-enabled on that tick rather than waiting for onFinish.
                if (time.equals("0")) {
                    stopCountDownTime();
                } else {
                    showCountDownTime(time);
                }

            }

            @Override
            public void onFinish() {
                // Stopping here too restores the button if the countdown ends without a tick that
                // yields "0"; a second stop call is harmless because stopCountDownTime checks for
                // null.
                stopCountDownTime();
            }
        };
        countDownTimer.start();
    }

    private void stopCountDownTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs even when no timer exists, so every stop path, dismiss included, leaves the confirm
        // button in its enabled state.
        showCountDownTime("");
    }

    @SuppressLint("SetTextI18n")
    private void showCountDownTime(String second) {
        if (TextUtils.isEmpty(second)) {
            binding.tvConfirm.setText(getAppSource().getString(R.string.tv_confirm));
            if (ThemeManager.getTheme() == 1) {
                binding.tvConfirm.setTextColor(getAppSource().getColor(R.color.color_111111));
            } else {
                binding.tvConfirm.setTextColor(getAppSource().getColor(R.color.white));
            }
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_corner_24_btn_click_bg);
            binding.tvConfirm.setEnabled(true);
        } else {
            binding.tvConfirm.setText(getAppSource().getString(R.string.tv_confirm) + " (" + second + "s)");
            if (ThemeManager.getTheme() == 1) {
                binding.tvConfirm.setTextColor(getAppSource().getColor(R.color.color_677A95));
            } else {
                binding.tvConfirm.setTextColor(getAppSource().getColor(R.color.color_999999));
            }
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_corner_24_btn_unclick_bg);
            binding.tvConfirm.setEnabled(false);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stopping after super.dismiss cancels the timer so no further ticks touch the hidden
        // button. It also nulls the timer so the next showDialog starts a fresh countdown.
        stopCountDownTime();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdrawal_change_info;
    }

    @Override
    public void initView() {
        // When baseBinding is null, initView returns before tracking the show event or wiring any
        // click listener.
        binding = (DialogWithdrawalChangeInfoBinding) baseBinding;
        if (binding == null) {
            return;
        }
        RTDSdkUtils.getInstance();
        TDAnalytics.track(TAG);
        binding.rootView.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        // A tap on the panel is handled by its own listener, which only logs and does not cancel.
        binding.layout.setOnClickListener(this);
        initTouchView(binding.rootView, binding.tvConfirm, binding.layout);
        setUpYAnimalView(binding.layout);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Rapid repeat taps on the same view id are dropped before any event is logged or the
        // dialog is closed.
        if (ButtonClickTools.isFastDoubleClick(id)) {
            return;
        }
        // Root view and close icon only cancel. Cancel and confirm first cancel, then call the
        // optional callback; confirm always passes null to sureClick.
        if (id == R.id.root_view) {
            AppHelper.logEvent("root_view", TAG, "click", null, null);
            cancel();
        } else if (id == R.id.tv_cancel) {
            AppHelper.logEvent("cancel", TAG, "click", null, null);
            cancel();
            if (callback != null) {
                callback.cancelClick();
            }
        } else if (id == R.id.iv_close) {
            AppHelper.logEvent("close", TAG, "click", null, null);
            cancel();
        } else if (id == R.id.tv_confirm) {
            AppHelper.logEvent("confirm", TAG, "click", null, null);
            cancel();
            if (callback != null) {
                callback.sureClick(null);
            }
        } else if (id == R.id.layout) {
            AppHelper.logEvent("layout", TAG, "click", null, null);
        }
    }

    public void setDialogCallback(IDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Expects a non-null bean, since its bank and wallet accounts are read at once; showBank only
     * matters on the Indonesia path of showWithdrawData.
     */
    public void setWithdrawData(WithdrawalBankInfoBean withdrawalInfoBean, boolean showBank) {
        this.showBank = showBank;
        this.withdrawalInfoBean = withdrawalInfoBean;
        bankInfoBean = withdrawalInfoBean.getBankAccount();
        walletInfoBean = withdrawalInfoBean.getWalletAccount();
    }

    @Override
    public void showDialog() {
        // Rows are rendered after super.showDialog and before the countdown starts, each time the
        // dialog is shown.
        super.showDialog();
        showWithdrawData();
        startCountDownTime();
    }

    /**
     * Nothing is rendered when no data was set or the country matches none of the four branches.
     * On the Indonesia path showBank picks bank or wallet, and a null change-withdrawal entry
     * leaves the container as it was; so does a null Brazil pix account.
     */
    private void showWithdrawData() {
        if (withdrawalInfoBean == null) {
            return;
        }
        String country = AppHelper.getCountry();
        // 获取区号
        mobileHead = CountryDefaultUtils.getInstance().getMobileHead2(country);
        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            // 印尼
            if (showBank) {
                //展示银行卡信息
                bankInfoBean = withdrawalInfoBean.getChangeWithdrawal();
                if (bankInfoBean == null) {
                    return;
                }
                showBankView();
            } else {
                // 展示电子信息
                walletInfoBean = withdrawalInfoBean.getChangeWithdrawal();
                if (walletInfoBean == null) {
                    return;
                }
                showWalletView();
            }
        } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
            // 墨西哥
            showMexicoContentView();
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            WithdrawalBrazilPixInfoBean pixInfoBean = withdrawalInfoBean.getPixAccount();
            if (pixInfoBean == null) {
                return;
            }
            showBrazilContentView(pixInfoBean);
        } else if (CountryConstant.INDIA.getCountry().equals(country)) {
            // 印度
            showIndiaContentView();
        }
    }


    private void showWalletView() {
        Resources resources = getAResources();
        // Each row builder clears the container first, so showing the dialog again replaces rows
        // instead of appending duplicates.
        binding.layoutContainer.removeAllViews();

        WithdrawItemView methodView = new WithdrawItemView(getContext());
        // -1 is passed where other rows pass an icon resource id.
        methodView.setItemData(resources.getString(R.string.tv_ru_withdraw_method), resources.getString(R.string.tv_e_wallet), -1);
        binding.layoutContainer.addView(methodView);

        WithdrawItemView walletNameView = new WithdrawItemView(getContext());
        walletNameView.setItemData(resources.getString(R.string.tv_ru_withdraw_wallet_name), walletInfoBean.getBankName(),
                WithdrawBankUtils.getInstance().getWalletIcon(walletInfoBean.getBankCode()));
        binding.layoutContainer.addView(walletNameView);

        WithdrawItemView accountNumberView = new WithdrawItemView(getContext());
        accountNumberView.setItemData(resources.getString(R.string.tv_ru_wallet_account_number),
                mobileHead + " " + FormatStringTools.formatPhoneNumberForInni(walletInfoBean.getMobilePhone()).toString(), -1);
        // The account identifier row gets the same green used for the key identifier in each of
        // the other country layouts.
        accountNumberView.setTextColor(resources.getColor(R.color.color_009E4A));
        binding.layoutContainer.addView(accountNumberView);

        WithdrawItemView fullNameView = new WithdrawItemView(getContext());
        fullNameView.setItemData(resources.getString(R.string.tv_full_name), walletInfoBean.getBankHolderName(), -1);
        binding.layoutContainer.addView(fullNameView);

        WithdrawItemView emailView = new WithdrawItemView(getContext());
        emailView.setItemData(resources.getString(R.string.tv_email_address), walletInfoBean.getEmail(), -1);
        binding.layoutContainer.addView(emailView);
    }

    private void showMexicoContentView() {
        if (withdrawalInfoBean == null) {
            return;
        }
        Resources resources = getAResources();
        binding.layoutContainer.removeAllViews();

        WithdrawItemView methodView = new WithdrawItemView(getContext());
        methodView.setItemData(resources.getString(R.string.tv_ru_withdraw_method), resources.getString(R.string.tv_ru_spei_uppercase), R.mipmap.icon_spei_small);
        binding.layoutContainer.addView(methodView);

        WithdrawItemView clabeView = new WithdrawItemView(getContext());
        clabeView.setItemData(resources.getString(R.string.tv_ru_clabe), withdrawalInfoBean.getClabe(), -1);
        clabeView.setTextColor(resources.getColor(R.color.color_009E4A));
        binding.layoutContainer.addView(clabeView);

        WithdrawItemView documentTypeView = new WithdrawItemView(getContext());
        String pixType = withdrawalInfoBean.getPixType();
        String pixTypeName;
        // Only the exact value "CURP" selects the CURP label; any other, empty or null type is
        // shown as RFC.
        if (!TextUtils.isEmpty(pixType) && pixType.equals("CURP")) {
            pixTypeName = getContext().getResources().getString(R.string.tv_ru_curp);
        } else {
            pixTypeName = getContext().getResources().getString(R.string.tv_ru_rfc);
        }
        documentTypeView.setItemData(resources.getString(R.string.tv_ru_document_type), pixTypeName, -1);
        binding.layoutContainer.addView(documentTypeView);

        WithdrawItemView documentNumberView = new WithdrawItemView(getContext());
        documentNumberView.setItemData(resources.getString(R.string.tv_ru_document_number), withdrawalInfoBean.getPixKey(), -1);
        binding.layoutContainer.addView(documentNumberView);

        WithdrawItemView fullNameView = new WithdrawItemView(getContext());
        fullNameView.setItemData(resources.getString(R.string.tv_full_name), withdrawalInfoBean.getBankHolderName(), -1);
        binding.layoutContainer.addView(fullNameView);
    }

    private void showBankView() {
        Resources resources = getAResources();
        binding.layoutContainer.removeAllViews();

        WithdrawItemView methodView = new WithdrawItemView(getContext());
        methodView.setItemData(resources.getString(R.string.tv_ru_withdraw_method), resources.getString(R.string.tv_bank), -1);
        binding.layoutContainer.addView(methodView);

        WithdrawItemView bankView = new WithdrawItemView(getContext());
        // The bank row's icon is looked up from the bank code, while the wallet layout uses
        // getWalletIcon for the same purpose.
        bankView.setItemData(resources.getString(R.string.tv_ru_withdraw_destination_bank), bankInfoBean.getBankName(), WithdrawBankUtils.getInstance().getBankIcon(bankInfoBean.getBankCode()));
        binding.layoutContainer.addView(bankView);

        WithdrawItemView accountNumberView = new WithdrawItemView(getContext());
        accountNumberView.setItemData(resources.getString(R.string.tv_account_number), bankInfoBean.getBankNumber(), -1);
        accountNumberView.setTextColor(resources.getColor(R.color.color_009E4A));
        binding.layoutContainer.addView(accountNumberView);

        WithdrawItemView fullNameView = new WithdrawItemView(getContext());
        fullNameView.setItemData(resources.getString(R.string.tv_full_name), bankInfoBean.getBankHolderName(), -1);
        binding.layoutContainer.addView(fullNameView);

        WithdrawItemView phoneView = new WithdrawItemView(getContext());
        phoneView.setItemData(resources.getString(R.string.tv_telephone_number), mobileHead + " " + FormatStringTools.formatPhoneNumberForInni(bankInfoBean.getMobilePhone()).toString(), -1);
        binding.layoutContainer.addView(phoneView);

        WithdrawItemView emailView = new WithdrawItemView(getContext());
        emailView.setItemData(resources.getString(R.string.tv_email_address), bankInfoBean.getEmail(), -1);
        binding.layoutContainer.addView(emailView);
    }

    private void showBrazilContentView(WithdrawalBrazilPixInfoBean pixInfoBean) {
        if (pixInfoBean == null) {
            return;
        }
        Resources resources = getAResources();
        binding.layoutContainer.removeAllViews();

        WithdrawItemView methodView = new WithdrawItemView(getContext());
        methodView.setItemData(resources.getString(R.string.tv_ru_withdraw_method), resources.getString(R.string.tv_deposit_pix), R.mipmap.icon_pix);
        binding.layoutContainer.addView(methodView);

        WithdrawItemView pixKeyTypeView = new WithdrawItemView(getContext());
        // Both stay empty if the pix type is missing or is not PHONE, CPF or EMAIL; the type and
        // key rows then show blank values and no extra CPF or phone row is added.
        String pixTypeName = "";
        String pixKey = "";
        String pixType = pixInfoBean.getPixType();
        String mobilePhone = pixInfoBean.getMobilePhone();
        // Extra rows added inside these branches go into the container before the type and key
        // rows below, so they appear above them. PHONE adds a CPF row, CPF adds a phone row, and
        // EMAIL adds both.
        if (!TextUtils.isEmpty(pixType)) {
            if ("PHONE".equals(pixType)) {
                pixTypeName = getAppSource().getString(R.string.tv_telephone_number);
                pixKey = mobileHead + " " + mobilePhone;
                addCpfView(pixInfoBean.getCpf());
            } else if ("CPF".equals(pixType)) {
                pixTypeName = getAppSource().getString(R.string.tv_cpf);
                // The key is the formatted pix key, falling back to the formatted CPF when
                // formatting the key yields an empty string.
                pixKey = FormatStringTools.compareCPF(pixInfoBean.getPixKey()).toString();
                if (TextUtils.isEmpty(pixKey)) {
                    pixKey = FormatStringTools.compareCPF(pixInfoBean.getCpf()).toString();
                }
                addTelePhoneView(mobilePhone);
            } else if ("EMAIL".equals(pixType)) {
                pixTypeName = getAppSource().getString(R.string.tv_withdraw_email);
                pixKey = pixInfoBean.getPixKey();
                addCpfView(pixInfoBean.getCpf());
                addTelePhoneView(mobilePhone);
            }
        }

        pixKeyTypeView.setItemData(resources.getString(R.string.tv_ru_type_of_pix_key), pixTypeName, -1);
        binding.layoutContainer.addView(pixKeyTypeView);

        WithdrawItemView pixKeyView = new WithdrawItemView(getContext());
        pixKeyView.setItemData(resources.getString(R.string.tv_do_pix), pixKey, -1);
        pixKeyView.setTextColor(resources.getColor(R.color.color_009E4A));
        binding.layoutContainer.addView(pixKeyView);
    }

    private void showIndiaContentView() {
        if (withdrawalInfoBean == null) {
            return;
        }
        Resources resources = getAResources();
        binding.layoutContainer.removeAllViews();

        WithdrawItemView bankNumberView = new WithdrawItemView(getContext());
        // India rows read straight from the top-level bean and, unlike the other countries,
        // include no withdrawal-method row.
        bankNumberView.setItemData(resources.getString(R.string.tv_bank_number_hint), withdrawalInfoBean.getBankNumber(), -1);
        bankNumberView.setTextColor(resources.getColor(R.color.color_009E4A));
        binding.layoutContainer.addView(bankNumberView);

        WithdrawItemView ifscView = new WithdrawItemView(getContext());
        ifscView.setItemData(resources.getString(R.string.tv_ifsc_hint), withdrawalInfoBean.getIfscCode(), -1);
        ifscView.setTextColor(resources.getColor(R.color.color_009E4A));
        binding.layoutContainer.addView(ifscView);

        WithdrawItemView accountNameView = new WithdrawItemView(getContext());
        accountNameView.setItemData(resources.getString(R.string.tv_account_name_hint), withdrawalInfoBean.getBankHolderName(), -1);
        binding.layoutContainer.addView(accountNameView);

        WithdrawItemView phoneView = new WithdrawItemView(getContext());
        phoneView.setItemData(resources.getString(R.string.tv_phone_hint),
                mobileHead + " " + withdrawalInfoBean.getMobilePhone(), -1);
        binding.layoutContainer.addView(phoneView);
    }

    /**
     * Skipped when binding is absent or the number is empty, so no blank phone row appears. The
     * number gets the area-code prefix but, unlike the Indonesian rows, no phone formatting.
     */
    private void addTelePhoneView(String mobilePhone) {
        if (binding == null) {
            return;
        }
        if (TextUtils.isEmpty(mobilePhone)) {
            return;
        }
        WithdrawItemView phoneView = new WithdrawItemView(getContext());
        phoneView.setItemData(getAResources().getString(R.string.tv_telephone_number),
                mobileHead + " " + mobilePhone, -1);
        binding.layoutContainer.addView(phoneView);
    }

    /**
     * Skipped for a missing binding or an empty CPF; otherwise the CPF is shown through compareCPF
     * formatting.
     */
    private void addCpfView(String CPF) {
        if (binding == null) {
            return;
        }
        if (TextUtils.isEmpty(CPF)) {
            return;
        }
        WithdrawItemView cpfView = new WithdrawItemView(getContext());
        cpfView.setItemData(getAResources().getString(R.string.tv_cpf),
                FormatStringTools.compareCPF(CPF).toString(), -1);
        binding.layoutContainer.addView(cpfView);
    }
}
