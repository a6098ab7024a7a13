/*
 * Shows a bottom-sliding, two-step withdrawal confirmation for the region reported by
 * CommonHelper.getCountry(). setWithdrawData must run before showDialog, because showDialog calls
 * showWithdrawData to pick the starting step. In step 1, llInfoView lists account rows built from
 * WithdrawItemView. In step 2, llFeeView holds the amount and fee rows and tvWithdrawPrice shows
 * the net amount. Every path that changes the shared step field then calls showConfirmContent,
 * which switches title, panels and buttons to match; confirming the withdrawal starts a looping
 * Lottie loader and hands the bean to IDialogCallback.sureClick.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.CommonHelper;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilPixInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AmountUtils;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.WithdrawBankUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.WithdrawItemView;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import helper.DecimalJoiner;

import java.math.BigDecimal;

public class WithdrawConfirmDialog extends WidgetDialogNormalBase implements View.OnClickListener{
    private ConstraintLayout rootView;
    private ConstraintLayout centerView;
    private TextView tvConfirm;
    private TextView tvCancel;
    private TextView tvWithdrawPrice;
    private TextView tvTitle;
    private TextView tvConfirmWithdraw;
    private ImageView ivClose;
    private View v_line;
    private LinearLayout llInfoView;
    private LinearLayout llFeeView;
    private LinearLayout llWithdrawAmount;
    private LinearLayout llContent;
    private RelativeLayout loadingView;
    private LottieAnimationView loadingAnim;
    private static final String TAG = "withdraw_confirm_dialog";
    /**
     * Account read by showBankView; cached from getBankAccount in setWithdrawData and overwritten
     * in showWithdrawData by the selected withdrawal or, failing that, the bank account again.
     */
    private WithdrawalBrazilBankInfoBean bankInfoBean;
    /**
     * Account read by showWalletView; filled the same way as bankInfoBean, from getWalletAccount
     * or the selected withdrawal.
     */
    private WithdrawalBrazilBankInfoBean walletInfoBean;
    private WithdrawalBankInfoBean withdrawalInfoBean;
    /**
     * Chooses between the bank and the e-wallet branch, and only the Indonesia branch of
     * showWithdrawData reads it.
     */
    private boolean showBank;
    // 1 = account information, 2 = withdrawal amount confirmation
    private int step = 1;
    /**
     * Dialing prefix for the current region, resolved in showWithdrawData before any phone row is
     * built; it stays empty until then.
     */
    private String mobileHead = "";
    private IDialogCallback callback;

    public WithdrawConfirmDialog(Context context) {
        super(context, R.style.BottomSlideDialog);
    }

    /**
     * Stores the bean and caches its bank and wallet accounts. A null argument throws
     * NullPointerException at getBankAccount, and without this call showWithdrawData returns early
     * and the dialog is left unfilled.
     */
    public void setWithdrawData(WithdrawalBankInfoBean withdrawalInfoBean, boolean showBank){
        this.showBank = showBank;
        this.withdrawalInfoBean = withdrawalInfoBean;
        bankInfoBean = this.withdrawalInfoBean.getBankAccount();
        walletInfoBean = this.withdrawalInfoBean.getWalletAccount();
    }

    @Override
    public void initView() {
        rootView = findViewById(R.id.root_view);
        centerView = findViewById(R.id.center_view);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        tvWithdrawPrice = findViewById(R.id.tv_withdraw_price);
        tvTitle = findViewById(R.id.tv_title);
        tvConfirmWithdraw = findViewById(R.id.tv_confirm_withdraw);
        ivClose = findViewById(R.id.iv_close);
        v_line = findViewById(R.id.v_line);
        llInfoView = findViewById(R.id.ll_info_view);
        llFeeView = findViewById(R.id.ll_fee_view);
        llContent = findViewById(R.id.ll_content);
        llWithdrawAmount = findViewById(R.id.ll_withdraw_amount);
        loadingView = findViewById(R.id.relative_loading);
        loadingAnim = findViewById(R.id.view_lottie_loading);

        // Theme value 2 selects loading_light.json and any other value keeps loading.json; the
        // animation repeats from the start until cancelLoading stops it.
        String loadingPath = "loading.json";
        if(ThemeManager.getTheme() == 2){
            loadingPath = "loading_light.json";
        }
        loadingAnim.setAnimation(loadingPath);
        loadingAnim.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnim.setRepeatMode(LottieDrawable.RESTART);

        initTouchView(tvCancel, ivClose, tvConfirm, tvConfirmWithdraw);

        // All five views share this class's onClick, which dispatches on the view id.
        rootView.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvConfirmWithdraw.setOnClickListener(this);

        RTDSdkUtils.getInstance();
        TDAnalytics.track(TAG);

        setUpYAnimalView(centerView);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdrawal_confirm;
    }

    @Override
    public void showDialog() {
        // Rows are rebuilt on every show, but step is never reset, so a dialog shown again after
        // reaching step 2 opens on the amount view.
        super.showDialog();
        showWithdrawData();
    }

    /**
     * Skips everything when the overlay is not bound, and only plays the animation when its view
     * is bound too.
     */
    private void showLoadingView(){
        if(loadingView != null){
            loadingView.setVisibility(View.VISIBLE);
            if(loadingAnim != null){
                loadingAnim.playAnimation();
            }
        }
    }

    /**
     * Public so the callback's owner can hide the loader that the withdraw confirmation leaves
     * running; it does nothing while the views are unbound.
     */
    public void cancelLoading(){
        if(loadingView != null){
            loadingView.setVisibility(View.GONE);
            if(loadingAnim != null){
                loadingAnim.cancelAnimation();
            }
        }
    }

    /**
     * Appends a CPF row, text formatted by FormatStringTools.compareCPF, at the end of llInfoView,
     * passing -1 where icon rows pass a drawable id.
     */
    private void addCpfView(String cpf){
        if(llInfoView == null){
            return;
        }
        WithdrawItemView cpfView = new WithdrawItemView(getContext());
        cpfView.setItemData(getAResources().getString(R.string.tv_cpf), FormatStringTools.compareCPF(cpf).toString(), -1);
        llInfoView.addView(cpfView);
    }

    /**
     * Row text is mobileHead, a space and the raw number joined by DecimalJoiner.append4, so
     * mobileHead must already be resolved.
     */
    private void addTelePhoneView(String mobilePhone){
        if(llInfoView == null){
            return;
        }
        WithdrawItemView teleView = new WithdrawItemView(getContext());
        teleView.setItemData(getAResources().getString(R.string.tv_telephone_number), DecimalJoiner.append4(new StringBuilder(), mobileHead," ", mobilePhone), -1);
        llInfoView.addView(teleView);
    }

    /**
     * Rebuilds the PIX account list: a method row first, then any CPF or phone rows added inside
     * the switch, then the key-type and key rows. The extra rows are appended during the switch,
     * so they appear above the key-type row.
     */
    private void showBrazilContentView(WithdrawalBrazilPixInfoBean pixAccount){

        if(pixAccount == null){
            return;
        }

        Resources resources = getAResources();
        llInfoView.removeAllViews();

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_ru_withdraw_method), resources.getString(R.string.tv_deposit_pix), R.mipmap.icon_pix);
            llInfoView.addView(withdrawItemView);
        }

        {

            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            String typePix = "";
            String pixAccountStr = "";
            String pixType = pixAccount.getPixType();
            String telePhone = pixAccount.getMobilePhone();
            // CPF uses the formatted CPF as key and adds a phone row. EMAIL uses pixKey and adds
            // CPF and phone rows. PHONE uses the prefixed phone and adds a CPF row. An empty or
            // unknown type leaves both strings empty and adds no extra rows.
            if(!TextUtils.isEmpty(pixType)){
                switch (pixType){
                    case "CPF":
                        typePix = getAppSource().getString(R.string.tv_cpf);
                        pixAccountStr = FormatStringTools.compareCPF(pixAccount.getCpf()).toString();
                        addTelePhoneView(telePhone);
                        break;
                    case "EMAIL":
                        typePix = getAppSource().getString(R.string.tv_withdraw_email);
                        pixAccountStr = pixAccount.getPixKey();
                        addCpfView(pixAccount.getCpf());
                        addTelePhoneView(telePhone);
                        break;
                    case "PHONE":
                        typePix = getAppSource().getString(R.string.tv_telephone_number);
                        pixAccountStr = DecimalJoiner.append4(new StringBuilder(), mobileHead," ", telePhone);
                        addCpfView(pixAccount.getCpf());
                        break;
                    default:
                        break;
                }
            }
            withdrawItemView.setItemData(resources.getString(R.string.tv_ru_type_of_pix_key), typePix, -1);
            llInfoView.addView(withdrawItemView);

            withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_do_pix), pixAccountStr, -1);
            llInfoView.addView(withdrawItemView);
        }
    }

    /**
     * Row labels come from the application's resources rather than the dialog's context.
     */
    private Resources getAResources(){
        return RubikApp.instance.getResources();
    }

    @SuppressLint("SetTextI18n")
    private void showMexicoContentView(){
        if(withdrawalInfoBean == null){
            return;
        }

        Resources resources = getAResources();
        llInfoView.removeAllViews();

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_ru_withdraw_method), resources.getString(R.string.tv_ru_spei_uppercase), R.mipmap.icon_spei_small);
            llInfoView.addView(withdrawItemView);
        }
        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_ru_clabe),withdrawalInfoBean.getClabe(), -1);
            llInfoView.addView(withdrawItemView);
        }
        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());

            String pixType = withdrawalInfoBean.getPixType();

            String type = "";


            // Only an exact "CURP" shows the CURP label; null, empty or any other value shows RFC.
            if(!TextUtils.isEmpty(pixType) && pixType.equals("CURP")){
                type = getContext().getResources().getString(R.string.tv_ru_curp);
            }else {
                type = getContext().getResources().getString(R.string.tv_ru_rfc);
            }

            withdrawItemView.setItemData(resources.getString(R.string.tv_ru_document_type), type, -1);
            llInfoView.addView(withdrawItemView);
        }
        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());

            withdrawItemView.setItemData(resources.getString(R.string.tv_ru_document_number), withdrawalInfoBean.getPixKey(), -1);

            llInfoView.addView(withdrawItemView);
        }


        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_full_name), withdrawalInfoBean.getBankHolderName(), -1);
            llInfoView.addView(withdrawItemView);
        }
    }


    @SuppressLint("SetTextI18n")
    private void showBankView(){

        Resources resources = getAResources();
        llInfoView.removeAllViews();

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_ru_withdraw_method), resources.getString(R.string.tv_bank), -1);
            llInfoView.addView(withdrawItemView);
        }

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            String label = resources.getString(R.string.tv_ru_withdraw_destination_bank);
            String title = bankInfoBean.getBankName();
            // The bank row gets an icon looked up from the bank code by WithdrawBankUtils, next to
            // the bank name.
            int res = WithdrawBankUtils.getInstance().getBankIcon(bankInfoBean.getBankCode());
            withdrawItemView.setItemData(label, title, res);
            llInfoView.addView(withdrawItemView);
        }

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_account_number), bankInfoBean.getBankNumber(), -1);
            llInfoView.addView(withdrawItemView);
        }

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_full_name), bankInfoBean.getBankHolderName(), -1);
            llInfoView.addView(withdrawItemView);
        }

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            // Shown as mobileHead, a space, then the number as formatted by
            // formatPhoneNumberForInni.
            StringBuilder strPhone = FormatStringTools.formatPhoneNumberForInni(bankInfoBean.getMobilePhone());
            withdrawItemView.setItemData(resources.getString(R.string.tv_telephone_number), mobileHead + " " + strPhone.toString(), -1);
            llInfoView.addView(withdrawItemView);
        }

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_email_address), bankInfoBean.getEmail(), -1);
            llInfoView.addView(withdrawItemView);
        }

    }

    /**
     * Wallet counterpart of showBankView, likewise reached only with a non-null walletInfoBean;
     * its account-number row shows the wallet's formatted mobile phone.
     */
    private void showWalletView(){
        Resources resources = getAResources();
        llInfoView.removeAllViews();

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_ru_withdraw_method), resources.getString(R.string.tv_e_wallet), -1);
            llInfoView.addView(withdrawItemView);
        }

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            String label = resources.getString(R.string.tv_ru_withdraw_wallet_name);
            String title = walletInfoBean.getBankName();
            int res = WithdrawBankUtils.getInstance().getWalletIcon(walletInfoBean.getBankCode());
            withdrawItemView.setItemData(label, title, res);
            llInfoView.addView(withdrawItemView);
        }

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            StringBuilder strPhone = FormatStringTools.formatPhoneNumberForInni(walletInfoBean.getMobilePhone());
            withdrawItemView.setItemData(resources.getString(R.string.tv_ru_wallet_account_number), mobileHead + " " + strPhone.toString(), -1);
            llInfoView.addView(withdrawItemView);
        }

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_full_name), walletInfoBean.getBankHolderName(), -1);
            llInfoView.addView(withdrawItemView);
        }

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_email_address), walletInfoBean.getEmail(), -1);
            llInfoView.addView(withdrawItemView);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showWithdrawData(){
        if(withdrawalInfoBean == null){
            return;
        }


        String region = CommonHelper.getCountry();
        CountryDefaultUtils.getInstance();
        // Resolved before any row builder runs, because the bank, wallet and phone rows all read
        // mobileHead.
        mobileHead = CountryDefaultUtils.getMobileHead2(region);

        if(CountryConstant.INDONESIA.getCountry().equals(region)){
            if(showBank){
                // A null result from getSelectWithdrawal() falls back to the account held by
                // withdrawalInfoBean, which step 1 then lists. Step 2 is entered only
                // for a non-null selection; otherwise step keeps its current value, which is 1 on
                // the first show.
                if((bankInfoBean = withdrawalInfoBean.getSelectWithdrawal()) != null){
                    step = 2;
                    llContent.setVisibility(View.GONE);
                }else if((bankInfoBean = withdrawalInfoBean.getBankAccount()) != null){
                    showBankView();
                }
            }else {
                if((walletInfoBean = withdrawalInfoBean.getSelectWithdrawal()) != null){
                    step = 2;
                    llContent.setVisibility(View.GONE);
                }else if((walletInfoBean = withdrawalInfoBean.getWalletAccount()) != null){
                    showWalletView();
                }
            }

        }else if (CountryConstant.MEXICO.getCountry().equals(region)){
            step = 2;
            llContent.setVisibility(View.GONE);
        }else if(CountryConstant.BRAZIL.getCountry().equals(region)){
            WithdrawalBrazilPixInfoBean pixAccount = withdrawalInfoBean.getPixAccount();
            if(pixAccount == null) return;

            step = 2;
            llContent.setVisibility(View.GONE);
        }else if(CountryConstant.INDIA.getCountry().equals(region)){
            step = 2;
            llContent.setVisibility(View.GONE);
        }

        // Runs whenever step is 2, including a step carried over from an earlier show.
        if(step == 2){
            showWithdrawAmountView();
        }


        showConfirmContent();
    }

    /**
     * Replaces llInfoView's rows with the bank number, IFSC code, holder name, and phone. The
     * phone is shown unformatted after mobileHead and a space.
     */
    private void showIndiaContentView(){
        if(withdrawalInfoBean == null){
            return;
        }

        Resources resources = getAResources();
        llInfoView.removeAllViews();

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_bank_number_hint), withdrawalInfoBean.getBankNumber(), -1);
            llInfoView.addView(withdrawItemView);
        }

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_ifsc_hint), withdrawalInfoBean.getIfscCode(), -1);
            llInfoView.addView(withdrawItemView);
        }

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_account_name_hint), withdrawalInfoBean.getBankHolderName(), -1);
            llInfoView.addView(withdrawItemView);
        }

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            withdrawItemView.setItemData(resources.getString(R.string.tv_phone_hint), mobileHead + " " + withdrawalInfoBean.getMobilePhone(), -1);
            llInfoView.addView(withdrawItemView);
        }
    }

    /**
     * Fills the step-2 panel and moves to step 2. It is reached from showWithdrawData or from the
     * step-1 confirm button, and calling it again clears and rebuilds llFeeView.
     */
    private void showWithdrawAmountView(){
        String region = CommonHelper.getCountry();
        Resources resources = getAResources();
        String currency = WidgetManage.getInstance().getCurrency();
        llFeeView.removeAllViews();

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            String amountTemp = withdrawalInfoBean.getWithDrawableValue();
            // Both rows pass through AmountUtils.formatAmount and are prefixed with the currency
            // from WidgetManage.
            String amount = DecimalJoiner.newBuilder(currency).append(getAmount(amountTemp)).toString();
            withdrawItemView.setItemData(resources.getString(R.string.tv_withdrawal_amount_hint), amount, -1);
            llFeeView.addView(withdrawItemView);
        }

        {
            WithdrawItemView withdrawItemView = new WithdrawItemView(getContext());
            String amountTemp = withdrawalInfoBean.getServiceFee();
            String amount = DecimalJoiner.newBuilder(currency).append(getAmount(amountTemp)).toString();
            withdrawItemView.setItemData(resources.getString(R.string.tv_service_fee), amount, -1);
            llFeeView.addView(withdrawItemView);
        }


        {
            // amount received = withdrawable value minus service fee
            String amount = withdrawalInfoBean.getWithDrawableValue();
            // A null or non-numeric withdrawable value makes the BigDecimal constructor throw;
            // only an empty fee defaults to "0". Example: value "150.00" and fee "5.50" give
            // 144.50 before formatting, and an empty fee leaves 150.00.
            BigDecimal keyBig = new BigDecimal(amount);
            String feeAmount = withdrawalInfoBean.getServiceFee();
            if(TextUtils.isEmpty(feeAmount)){
                feeAmount = "0";
            }

            BigDecimal subtractBig = keyBig.subtract(new BigDecimal(feeAmount));

            // Indonesia appends the rupiah label after the formatted number, while Mexico, India
            // and Brazil prefix the currency. Any other region leaves tvWithdrawPrice unchanged.
            if(CountryConstant.INDONESIA.getCountry().equals(region)){
                tvWithdrawPrice.setText(getAmount(subtractBig.toString()) +" "+resources.getString(R.string.tv_ru_rupiahs));
            }else if(CountryConstant.MEXICO.getCountry().equals(region)){
                amount = DecimalJoiner.newBuilder(currency).append(getAmount(subtractBig.toString())).toString();
                tvWithdrawPrice.setText(amount);
            }else if(CountryConstant.INDIA.getCountry().equals(region)){
                amount = DecimalJoiner.newBuilder(currency).append(getAmount(subtractBig.toString())).toString();
                tvWithdrawPrice.setText(amount);
            }else if(CountryConstant.BRAZIL.getCountry().equals(region)){
                amount = DecimalJoiner.newBuilder(currency).append(getAmount(subtractBig.toString())).toString();
                tvWithdrawPrice.setText(amount);
            }
        }
        step = 2;
        showConfirmContent();
    }

    private String getAmount(String amount){
        return AmountUtils.formatAmount(amount);
    }

    /**
     * Step 1 shows the account panel and the first confirm button; step 2 shows the amount panel
     * and the withdraw button. Any other value changes nothing.
     */
    private void showConfirmContent(){
        if(step == 1){
            tvTitle.setText(getAResources().getString(R.string.tv_ru_withdraw_confirm_account_information));
            llContent.setVisibility(View.VISIBLE);
            llWithdrawAmount.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirmWithdraw.setVisibility(View.GONE);
        }else if(step == 2){
            tvTitle.setText(getAResources().getString(R.string.tv_withdrawal_confirmation));
            llContent.setVisibility(View.GONE);
            llWithdrawAmount.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.GONE);
            tvConfirmWithdraw.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A fast repeat tap on the same id is only reported to the auto-tracker and otherwise
        // ignored.
        if(ButtonClickTools.isFastDoubleClick(id)){
            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            return;
        }

        // The backdrop and the close icon dismiss without notifying the callback; only the cancel
        // text also calls cancelClick.
        if(id == R.id.root_view){
            CommonHelper.trackEvent("root_view", TAG, "click", null, null);
            cancel();
        }else if(id == R.id.tv_cancel){
            CommonHelper.trackEvent("cancel", TAG, "click", null, null);
            cancel();
            if(callback != null){
                callback.cancelClick();
            }
        }else if(id == R.id.iv_close){
            CommonHelper.trackEvent("close", TAG, "click", null, null);
            cancel();
        }else if(id == R.id.tv_confirm){
            EventMG.getInstance().trackEvent("confirm", TAG, "click", null, null);
            LogUtil.log( "step......" + step);
            // Moves from the account check to the amount check; no callback fires until the
            // withdraw button is tapped.
            showWithdrawAmountView();
        }else if(id == R.id.tv_confirm_withdraw){
            EventMG.getInstance().trackEvent("confirm_withdraw", TAG, "click", null, null);
            LogUtil.log( "step......" + step);
            // After sureClick the dialog stays open with the loader running, so hiding it is left
            // to cancelLoading.
            showLoadingView();

            if(callback != null){
                callback.sureClick(withdrawalInfoBean);
            }
        }
        // Each tap that was not a fast repeat is reported here as well, including ids not handled
        // above.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    public void setDialogCallback(IDialogCallback callback){
        this.callback = callback;
    }
}
