/*
 * Shows a withdrawal confirmation dialog that lists the payout account rows for the signed-in
 * user's country, the service fee and any bonus debit, and the net amount, then switches to a
 * success or failure panel. The caller sets the account bean, payment type, PIX key type, PIX key
 * value and listener, then calls showDialog. The confirm button raises a loading overlay and fires
 * onResult(null). The caller then ends the request with showSuccessState or cancelLoading. The row
 * views are created once in initView and are detached and re-added to linearBankInfo on each
 * showDialog, and userInfoBean from initView decides the country in every step.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilPixInfoBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.withdrawal.OnWithdrawalListener;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPIXActivity;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.WithDrawalInfoItemView;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;

/**
 * Holds one set of reusable row views for each country layout, and switches between the
 * confirmation panel (linearContent) and the result panel (linearResult) instead of creating new
 * dialogs.
 */
public class WithDrawalBankDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private LinearLayout linearBankInfo;
    private TextView tvWithDrawalPrice, tvConfirm;
    private ImageView ivCancel;
    private RelativeLayout relativeLoading;
    private LottieAnimationView lottieAnimationView;

    /**
     * The bean passed to setWithdrawalInfo, used as is; for Brazil PIX, showDialog writes the PIX
     * account's fee, amount and activation flag back into it.
     */
    private WithdrawalBankInfoBean withDrawalBankInfoBean;
    /**
     * valueType selects the PIX key label and hides the duplicate CPF or phone row; valueContent
     * is the key shown; paymentType "pix" picks the PIX branches and the "03" detail code.
     */
    private String valueType, valueContent, paymentType;
    private WithDrawalInfoItemView drawalMobileItemView, drawalBankHolder, drawalBankNumber,
            drawalIfscCode, drawalSecondBankHolder, drawalServiceFee, emailView, bankSelectName, bonusItemView;
    private LinearLayout linearContent, linearResult;
    private TextView tvType, tvErrorMsg, tvClose, viewTitle, tvWarnDes;
    /**
     * True only after showSuccessState(true, ...) and reset to false by showDialog, so it always
     * reflects the latest request.
     */
    private boolean isRequestSucess;
    /**
     * Supplies the order number for the detail screen opened when a successful result is closed.
     */
    private RechargeOrderDetailBean transactionRestrictionsBean;
    private UserInfoBean userInfoBean;
    /**
     * Pixel gaps computed once in initView from 1dp and 20dp; sectionGap is reused by showDialog
     * for the gap below a divider.
     */
    private int rowGap;
    private int sectionGap;

    private WithDrawalInfoItemView brazilPayMethod, brazilName, brazilCPF, brazilPhone, brazilBankAccountNumber,
            brazilBankName, brazilAccountType, brazilBranchNumber;

    @Override
    public int getLayout() {
        return R.layout.dialog_with_drawal_bank;
    }

    /**
     * Receives onResult(null) when confirm is tapped and onCancel() when a failed result is
     * closed; it may be null, and each call is guarded.
     */
    private OnWithdrawalListener onWithdrawalListener;

    private TextView tv_deal_time_desc;
    private LinearLayout llt_deal_time_desc;

    public WithDrawalBankDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    /**
     * Binds the layout views, wires the click handlers and builds a first row layout for the
     * user's country. The fee rows always go last, below a 1dp gap, or a 20dp gap after the Brazil
     * divider. showDialog clears and rebuilds this layout whenever an account bean is set.
     */
    @Override
    public void initView() {
        linearBankInfo = findViewById(R.id.linear_info);
        tvWithDrawalPrice = findViewById(R.id.tv_withdrawal_price);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivCancel = findViewById(R.id.iv_cancel);
        relativeLoading = findViewById(R.id.relative_loading);
        lottieAnimationView = findViewById(R.id.view_lottie_loading);
        linearContent = findViewById(R.id.linear_content);
        linearResult = findViewById(R.id.linear_result);
        tvType = findViewById(R.id.tv_type_des);
        tvErrorMsg = findViewById(R.id.tv_error_msg);
        tvClose = findViewById(R.id.tv_close);
        viewTitle = findViewById(R.id.view_title);
        tvWarnDes = findViewById(R.id.tv_warn_des);
        tv_deal_time_desc = findViewById(R.id.tv_deal_time_desc);
        llt_deal_time_desc = findViewById(R.id.llt_deal_time_desc);

        ivCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        relativeLoading.setOnClickListener(this);

        // Passes the three tappable controls to the base class's touch handling.
        initTouchView(ivCancel, tvConfirm, tvClose);

        drawalMobileItemView = new WithDrawalInfoItemView(getContext());
        drawalBankHolder = new WithDrawalInfoItemView(getContext());
        drawalBankNumber = new WithDrawalInfoItemView(getContext());
        drawalIfscCode = new WithDrawalInfoItemView(getContext());
        drawalSecondBankHolder = new WithDrawalInfoItemView(getContext());
        drawalServiceFee = new WithDrawalInfoItemView(getContext());
        emailView = new WithDrawalInfoItemView(getContext());
        bankSelectName = new WithDrawalInfoItemView(getContext());
        bonusItemView = new WithDrawalInfoItemView(getContext());

        brazilPayMethod = new WithDrawalInfoItemView(getContext());
        brazilName = new WithDrawalInfoItemView(getContext());
        brazilCPF = new WithDrawalInfoItemView(getContext());
        brazilPhone = new WithDrawalInfoItemView(getContext());
        brazilBankName = new WithDrawalInfoItemView(getContext());
        brazilBankAccountNumber = new WithDrawalInfoItemView(getContext());
        brazilAccountType = new WithDrawalInfoItemView(getContext());
        brazilBranchNumber = new WithDrawalInfoItemView(getContext());

        // Clears whatever the layout put in the container, so only the rows added below are shown.
        linearBankInfo.removeAllViews();

        // Read once here; later calls to showDialog and onClick use this cached value rather than
        // re-reading the user.
        userInfoBean = UserInfoManager.getInstance().getUserInfo();

        // Guarded by zero so the dp conversion runs only on the first initView call.
        if (sectionGap == 0) {
            sectionGap = CommonTools.dip2px(getContext(), 20);
        }
        if (rowGap == 0) {
            rowGap = CommonTools.dip2px(getContext(), 1);
        }

        // Indonesia and the default layout keep the 1dp row gap; Brazil switches to the 20dp
        // section gap because a divider precedes the fee rows.
        int spaceTop = rowGap;
        if (userInfoBean != null && CountryConstant.INDONESIA.getCountry().equals(userInfoBean.getCountry())) {
            linearBankInfo.addView(drawalMobileItemView);
            linearBankInfo.addView(emailView);
            linearBankInfo.addView(drawalBankHolder);
            linearBankInfo.addView(bankSelectName);
            linearBankInfo.addView(drawalBankNumber);
        } else if (userInfoBean != null && CountryConstant.BRAZIL.getCountry().equals(userInfoBean.getCountry())) {
            linearBankInfo.addView(brazilPayMethod);
            linearBankInfo.addView(brazilName);
            linearBankInfo.addView(brazilCPF);
            linearBankInfo.addView(brazilPhone);
            linearBankInfo.addView(brazilBankName);
            linearBankInfo.addView(brazilBranchNumber);
            linearBankInfo.addView(brazilBankAccountNumber);
            linearBankInfo.addView(brazilAccountType);
            spaceTop = sectionGap;

            TextView textView = new TextView(getContext());
            // The divider is a 2px-high full-width TextView with 40px side and top margins, given
            // in raw pixels and not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
            params.leftMargin = 40;
            params.rightMargin = 40;
            params.topMargin = 40;
            // Theme value 2 selects the _light colour; any other value uses the dark split colour.
            if (2 == ThemeManager.getTheme()) {
                textView.setBackgroundColor(getContext().getResources().getColor(R.color.color_split_vv2_light));
            } else {
                textView.setBackgroundColor(getContext().getResources().getColor(R.color.color_505E80));
            }
            linearBankInfo.addView(textView, params);
        } else {
            linearBankInfo.addView(drawalMobileItemView);
            linearBankInfo.addView(drawalBankHolder);
            linearBankInfo.addView(drawalBankNumber);
            linearBankInfo.addView(drawalIfscCode);
        }

        // Only drawalSecondBankHolder gets the computed top margin; drawalServiceFee follows with
        // default params.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = spaceTop;
        linearBankInfo.addView(drawalSecondBankHolder, params);
        linearBankInfo.addView(drawalServiceFee);
    }

    /**
     * Every handled tap ends in the analytics click tracker. The loading overlay is registered too
     * so that its taps are consumed, but no branch matches its id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // The overlay stays up until showSuccessState, cancelLoading or dismiss hides it.
            relativeLoading.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
            if (onWithdrawalListener != null) {
                // The listener gets null and must start the request itself.
                onWithdrawalListener.onResult(null);
            }
        } else if (view.getId() == R.id.tv_close || view.getId() == R.id.iv_cancel) {
            // isRequestSucess is set by showSuccessState and cleared by showDialog. On a successful
            // result, closing opens the order detail instead of just cancelling.
            if (isRequestSucess) {

                // when opened by another app, the dialog is left as is
                boolean launchedByOtherApp = false;
                // Calling getCallingActivity on a null owner activity throws, and the catch treats
                // any such failure as a normal in-app launch.
                try {
                    ComponentName callingActivity = getOwnerActivity().getCallingActivity();
                    if (callingActivity != null && !callingActivity.getPackageName().equals(getOwnerActivity().getPackageName())) {
                        launchedByOtherApp = true;
                    }
                } catch (Exception e) {
                    launchedByOtherApp = false;
                }

                // This path records the click and returns before cancel(), so the success panel
                // stays open.
                if (launchedByOtherApp) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                //返回详情页
                Bundle bundle = new Bundle();
                // Reads the bean given to showSuccessState, so a success state needs a non-null
                // bean there. OrderType is fixed at 2 for withdrawals.
                bundle.putString("OrderNo", transactionRestrictionsBean.getOrderNo());
                bundle.putInt("OrderType", 2);

                if (userInfoBean != null && CountryConstant.BRAZIL.getCountry().equals(userInfoBean.getCountry())) {
                    Intent intent = new Intent(getContext(), TranDetailPIXActivity.class);
                    // PIX orders pass "03" and every other Brazil payment type passes "01", for
                    // example "bank" gives "01".
                    bundle.putString("OrderCollectionType", "pix".equals(paymentType) ? "03" : "01");
                    intent.putExtras(bundle);
                    if (getContext() != null) {
                        getContext().startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getContext(), TranDetailNActivity.class);
                    intent.putExtras(bundle);
                    if (getContext() != null) {
                        getContext().startActivity(intent);
                    }
                }

                // Finishes the owner activity after starting the detail screen, so back navigation
                // does not return to it.
                if (getOwnerActivity() != null) {
                    getOwnerActivity().finish();
                }
            } else {
                // On the confirmation panel, closing just cancels without a callback; only a
                // failure result panel reports onCancel.
                if (linearResult.getVisibility() == View.VISIBLE) {
                    if (onWithdrawalListener != null) {
                        onWithdrawalListener.onCancel();
                    }
                }
            }
            // Reached by both the success path and the failure path, except when the dialog was
            // launched by another app.
            cancel();
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * Stops the Lottie animation and hides the overlay, so a reopened dialog does not start in the
     * loading state.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        lottieAnimationView.cancelAnimation();
        relativeLoading.setVisibility(View.GONE);
    }

    /**
     * The null check covers calls made before initView has bound the views.
     */
    public void cancelLoading() {
        if (relativeLoading != null) {
            relativeLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the dialog to the confirmation panel and rebuilds the rows from the current bean and
     * setters. It then computes the shown amount. With no bean set, it only runs the base
     * showDialog and leaves the previous views untouched.
     */
    @Override
    public void showDialog() {
        super.showDialog();

        if (withDrawalBankInfoBean == null) {
            return;
        }

        relativeLoading.setVisibility(View.GONE);
        linearResult.setVisibility(View.GONE);
        linearContent.setVisibility(View.VISIBLE);
        isRequestSucess = false;

        viewTitle.setText(context.getResources().getString(R.string.tv_withdrawal_confirmation));

        /***************巴西***************/
        linearBankInfo.removeAllViews();
        boolean isPix = false;
        if (userInfoBean != null && CountryConstant.BRAZIL.getCountry().equals(userInfoBean.getCountry())) {
            // For PIX, the PIX account's own fee, amount and activation flag replace those on the
            // main bean before any display logic reads them.
            if ("pix".equals(paymentType)) {
                isPix = true;
                WithdrawalBrazilPixInfoBean pixAccount = withDrawalBankInfoBean.getPixAccount();
                if (pixAccount != null) {
                    withDrawalBankInfoBean.setServiceFee(pixAccount.getServiceFee());
                    withDrawalBankInfoBean.setWithDrawableValue(pixAccount.getWithDrawableValue());
                    withDrawalBankInfoBean.setActivate(pixAccount.isActivate());
                }
            }
        }

        // Account rows are built only for a non-activated account, which also shows the warning
        // text; an activated account shows only the fee and amount rows.
        if (withDrawalBankInfoBean.isActivate()) {
            tvWarnDes.setVisibility(View.GONE);
        } else {
            tvWarnDes.setVisibility(View.VISIBLE);

            if (userInfoBean != null && CountryConstant.INDONESIA.getCountry().equals(userInfoBean.getCountry())) {
                linearBankInfo.addView(drawalMobileItemView);
                linearBankInfo.addView(emailView);
                linearBankInfo.addView(drawalBankHolder);
                linearBankInfo.addView(bankSelectName);
                linearBankInfo.addView(drawalBankNumber);

                //Mobile Phone Number
                drawalMobileItemView.setBankInfo(getContext().getResources().getString(R.string.tv_phone_hint),
                        getContext().getResources().getString(R.string.tv_sub_indonsia_phone) + " " + withDrawalBankInfoBean.getMobilePhone());

                //Email address
                emailView.setBankInfo(getContext().getResources().getString(R.string.tv_email_address_hint),
                        withDrawalBankInfoBean.getEmail());

                //Account Holder
                drawalBankHolder.setBankInfo(getContext().getResources().getString(R.string.tv_full_name), withDrawalBankInfoBean.getBankHolderName());

                //Bank Name
                bankSelectName.setBankInfo(getContext().getResources().getString(R.string.tv_bank_name), withDrawalBankInfoBean.getBankName());

                //Bank Number
                drawalBankNumber.setBankInfo(getContext().getResources().getString(R.string.tv_bank_number_hint),
                        withDrawalBankInfoBean.getBankNumber());
            } else if (userInfoBean != null && CountryConstant.BRAZIL.getCountry().equals(userInfoBean.getCountry())) {
                if (isPix) {
                    WithdrawalBrazilPixInfoBean pixAccount = withDrawalBankInfoBean.getPixAccount();
                    // Without a PIX account, the method returns before any fee rows or amount text
                    // are set.
                    if (pixAccount == null) {
                        return;
                    }

                    linearBankInfo.addView(brazilPayMethod);
                    linearBankInfo.addView(brazilName);
                    linearBankInfo.addView(brazilCPF);
                    linearBankInfo.addView(brazilPhone);
                    linearBankInfo.addView(brazilBankName);
                    linearBankInfo.addView(brazilBankAccountNumber);

                    //支付方式
                    brazilPayMethod.setBankInfo(getContext().getResources().getString(R.string.tv_payment_method), "");
                    if (2 == ThemeManager.getTheme()) {
                        brazilPayMethod.setValueImage(R.mipmap.icon_pix_detail_light);
                    } else {
                        brazilPayMethod.setValueImage(R.mipmap.icon_pix_detail);
                    }

                    //信息
                    brazilName.setBankInfo(getContext().getResources().getString(R.string.tv_name), pixAccount.getBankHolderName());

                    //CPF判断
                    if ("CPF".equals(valueType)) {
                        // For a CPF key, the CPF is already shown as the PIX key value below, so
                        // the separate CPF row is hidden; the same holds for the phone row with a
                        // PHONE key.
                        brazilCPF.setVisibility(View.GONE);
                    } else {
                        brazilCPF.setVisibility(View.VISIBLE);
                        brazilCPF.setBankInfo(getContext().getResources().getString(R.string.tv_cpf), pixAccount.getCpf());
                    }

                    //电话判断
                    if ("PHONE".equals(valueType)) {
                        brazilPhone.setVisibility(View.GONE);
                    } else {
                        brazilPhone.setVisibility(View.VISIBLE);
                        brazilPhone.setBankInfo(getContext().getResources().getString(R.string.tv_telephone_number), showMobilePhone(pixAccount.getMobilePhone()));
                    }

                    //添加pix number
                    String pixNumerType = "";
                    // Maps the key type to its label: CPF, PHONE, EVP or EMAIL; any other value
                    // leaves the label empty.
                    if ("CPF".equals(valueType)) {
                        pixNumerType = getContext().getResources().getString(R.string.tv_cpf);
                    } else if ("PHONE".equals(valueType)) {
                        pixNumerType = getContext().getResources().getString(R.string.tv_telephone_number);
                    } else if ("EVP".equals(valueType)) {
                        pixNumerType = getContext().getResources().getString(R.string.tv_copy_des_title);
                    } else if ("EMAIL".equals(valueType)) {
                        pixNumerType = getContext().getResources().getString(R.string.tv_withdraw_email);
                    }
                    brazilBankName.setBankInfo(getContext().getResources().getString(R.string.tv_pix_number), pixNumerType);

                    //添加 Valor do PIX
                    brazilBankAccountNumber.setBankInfo(getContext().getResources().getString(R.string.tv_do_pix), valueContent);
                    // A PHONE key is shown with the Brazil dialling prefix added by
                    // showMobilePhone, replacing the raw value set just above.
                    if ("PHONE".equals(valueType)) {
                        brazilBankAccountNumber.setBankInfo(getContext().getResources().getString(R.string.tv_do_pix), showMobilePhone(valueContent));
                    }
                } else {
                    if ("bank".equals(paymentType)) {

                    }
                }
            } else {
                //印度
                linearBankInfo.addView(drawalMobileItemView);
                // Used for every country other than Indonesia and Brazil, and for users with no
                // profile loaded.
                linearBankInfo.addView(drawalBankHolder);
                linearBankInfo.addView(drawalBankNumber);
                linearBankInfo.addView(drawalIfscCode);

                //Mobile Phone Number
                drawalMobileItemView.setBankInfo(getContext().getResources().getString(R.string.tv_phone_hint),
                        getContext().getResources().getString(R.string.tv_sub_phone) + " " + withDrawalBankInfoBean.getMobilePhone());

                //Account Holder
                drawalBankHolder.setBankInfo(getContext().getResources().getString(R.string.tv_account_name_hint), withDrawalBankInfoBean.getBankHolderName());

                // Ifsc Code
                drawalIfscCode.setBankInfo(getContext().getResources().getString(R.string.tv_ifsc_hint), withDrawalBankInfoBean.getIfscCode());

                //Bank Number
                drawalBankNumber.setBankInfo(getContext().getResources().getString(R.string.tv_bank_number_hint),
                        withDrawalBankInfoBean.getBankNumber());
            }
        }

        //计算过后
        String serviceFee = withDrawalBankInfoBean.getServiceFee();
        // Defaults to "0", so unsupported countries and unlisted cases skip the bonus row.
        String bonusFee = "0";
        // For Brazil, the bonus comes from the PIX or bank sub-account; a missing sub-account
        // returns before the amount text is set.
        if (RubikApp.isSupportedCountry()) {
            if (userInfoBean != null && CountryConstant.BRAZIL.getCountry().equals(userInfoBean.getCountry())) {
                if (isPix) {
                    //pix
                    WithdrawalBrazilPixInfoBean pixAccount = withDrawalBankInfoBean.getPixAccount();
                    if (pixAccount == null) {
                        return;
                    }
                    bonusFee = pixAccount.getBonusAmount();

                } else {
                    //BankCard
                    WithdrawalBrazilBankInfoBean bankAccount = withDrawalBankInfoBean.getBankAccount();
                    if (bankAccount == null) {
                        return;
                    }
                    bonusFee = bankAccount.getBonusAmount();
                }
            } else if (userInfoBean != null && CountryConstant.INDONESIA.getCountry().equals(userInfoBean.getCountry())) {
                //印尼
                if (withDrawalBankInfoBean == null) {
                    return;
                }
                bonusFee = withDrawalBankInfoBean.getBonusAmount();
            } else if (userInfoBean != null && CountryConstant.INDIA.getCountry().equals(userInfoBean.getCountry())) {
                //印度
                if (withDrawalBankInfoBean == null) {
                    return;
                }
                bonusFee = withDrawalBankInfoBean.getBonusAmount();
            }
        }

        //显示
        String withDrawableValue = withDrawalBankInfoBean.getWithDrawableValue();
        // The && binds tighter than ||, so the section shows when a service fee exists or the
        // bonus is non-empty and not zero. For example, a fee "" with a bonus "0" skips it. The
        // bonus must parse as a number, or parseDouble throws NumberFormatException.
        if (!TextUtils.isEmpty(serviceFee) || !TextUtils.isEmpty(bonusFee) && Double.parseDouble(bonusFee) != 0) {
            //到账金额
            if (withDrawalBankInfoBean.isActivate()) {
                // For an activated account, the container is otherwise empty, so no divider or gap
                // is added before the amount row.
                linearBankInfo.addView(drawalSecondBankHolder);
            } else {
                // For a non-activated account, a divider and a 20dp gap separate the account rows
                // from the amount rows.
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                params.leftMargin = 40;
                params.rightMargin = 40;
                params.topMargin = 40;
                if (2 == ThemeManager.getTheme()) {
                    textView.setBackgroundColor(getContext().getResources().getColor(R.color.color_split_vv2_light));
                } else {
                    textView.setBackgroundColor(getContext().getResources().getColor(R.color.color_505E80));
                }
                linearBankInfo.addView(textView, params);
                LinearLayout.LayoutParams paramsClick = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsClick.topMargin = sectionGap;
                linearBankInfo.addView(drawalSecondBankHolder, paramsClick);
            }
            // Shows the gross withdrawable amount; the net amount appears only in the big price
            // text.
            drawalSecondBankHolder.setBankInfo(getContext().getResources().getString(R.string.tv_withdrawal_amount_hint), WidgetManage.getInstance().getCurrency() +
                    FormatStringTools.decimalFormat(withDrawalBankInfoBean.getWithDrawableValue()));

            //服务费
            if (!TextUtils.isEmpty(serviceFee)) {
                linearBankInfo.addView(drawalServiceFee);
                drawalServiceFee.setBankInfo(getContext().getResources().getString(R.string.tv_service_fee), WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(serviceFee));
                //实际到账
                BigDecimal s1 = new BigDecimal(withDrawalBankInfoBean.getWithDrawableValue());
                // Both strings must be valid decimals, or BigDecimal throws. For example,
                // withdrawable "100.00" minus fee "2.50" gives "97.50" for the price text.
                BigDecimal s2 = new BigDecimal(serviceFee);
                withDrawableValue = s1.subtract(s2).toString();
            }

            //扣除的奖金
            if (!TextUtils.isEmpty(bonusFee) && Double.parseDouble(bonusFee) != 0) {
                // The bonus is shown as a debit line but is not subtracted from the displayed
                // amount.
                linearBankInfo.addView(bonusItemView);
                bonusItemView.setBankInfo(context.getResources().getString(R.string.tv_bonuses_debited), WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(bonusFee));
            }
        }
        // Shows the net amount when a fee was subtracted and the raw withdrawable value otherwise,
        // with a space after the currency, unlike the row values.
        tvWithDrawalPrice.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(withDrawableValue));
    }

    /**
     * 处理巴西电话号码显示
     */
    private String showMobilePhone(String mobile) {
        // An empty or null number is returned unchanged, with no prefix.
        if (TextUtils.isEmpty(mobile)) {
            return mobile;
        }
        String head = getContext().getResources().getString(R.string.tv_brazil_phone_head);
        // A number that already contains the prefix is returned as is, so the prefix is never
        // doubled.
        if (mobile.contains(head)) {
            return mobile;
        }
        return head + mobile;
    }

    /**
     * Switches to the result panel and hides the loading overlay. It records the outcome and the
     * order bean that a later close uses. The message is shown only on failure.
     */
    public void showSuccessState(boolean isSuccess, String strMsg, RechargeOrderDetailBean transactionRestrictionsBean) {
        this.transactionRestrictionsBean = transactionRestrictionsBean;
        viewTitle.setText(context.getResources().getString(R.string.tv_alert_withdrawal_request));
        isRequestSucess = isSuccess;
        relativeLoading.setVisibility(View.GONE);
        linearResult.setVisibility(View.VISIBLE);
        linearContent.setVisibility(View.GONE);
        if (isSuccess) {
            tvType.setText(com.brilaria.widget.R.string.tv_success_big);
            tvType.setTextColor(getContext().getResources().getColor(R.color.color_1FB971));
            tvErrorMsg.setVisibility(View.GONE);
        } else {
            tvType.setText(com.brilaria.widget.R.string.tv_failure_big);
            tvType.setTextColor(getContext().getResources().getColor(R.color.color_FF4D4D));
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(strMsg);
        }
    }

    /**
     * Only the most recent listener is kept; passing null turns the callbacks off.
     */
    public void setOnWithdrawalListener(OnWithdrawalListener onWithdrawalListener) {
        this.onWithdrawalListener = onWithdrawalListener;
    }

    /**
     * Must be called before showDialog, which returns early without a bean; the PIX branch mutates
     * the object passed in.
     */
    public void setWithdrawalInfo(WithdrawalBankInfoBean withDrawalBankInfoBean) {
        this.withDrawalBankInfoBean = withDrawalBankInfoBean;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public void setValueContent(String valueContent) {
        this.valueContent = valueContent;
    }

    /**
     * Compared exactly with "pix" and "bank"; any other value takes the non-PIX paths.
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
