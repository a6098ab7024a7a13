/*
 * Screen logic for withdrawing to a PIX account with key types CPF, EMAIL or PHONE, supplying the
 * base fragment's hooks for validation, amount maths, request building and FAQ text.
 * refreshBankInfoView reads the account from bankInfo, or from a cached JSON copy when the server
 * has no key, and sets pixAccount, pixType and pixKey; validateForm and buildRequestParams then
 * read pixAccount. initData fetches personal data in the background and its callback fills
 * holderName and cpfNumber. When the server answers a withdraw, onWithdrawSuccess chooses between
 * the warning, limit, bonus-debiting and confirmation dialogs.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;
import android.widget.TextView;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilPixInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.presenter.UIViewPersonalDataPresenter;
import com.brilaria.rubik.util.AmountSeparatorTextWatcher;
import com.brilaria.rubik.util.CustomDialog.WithdrawLimitInniDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawWarnBrazilDialog;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawBrazilFragment extends WithdrawBaseFragment {

    /**
     * Current PIX account; refreshBankInfoView can leave it null when the cached copy has no
     * account, and the methods that read it then return early.
     */
    public WithdrawalBrazilPixInfoBean pixAccount;

    /**
     * Type and key as last shown by refreshBankInfoView; validation and request building read
     * pixAccount directly instead.
     */
    public String pixType, pixKey;

    /**
     * Set from personal data; stays "" until the callback succeeds and is used when the account
     * has no holder name.
     */
    public String holderName = "";

    /**
     * CPF from personal data; null until the callback succeeds and sent as documentId for non-CPF
     * keys.
     */
    public String cpfNumber;

    @Override
    public final boolean validateForm() {
        if (pixAccount == null) {
            return false;
        }

        // An already active account skips every field check below.
        if (accountActive) {
            return true;
        }

        // 检查PIX类型和PIX Key
        String pixType = pixAccount.getPixType();
        String pixKey = pixAccount.getPixKey();
        String mobile = pixAccount.getMobilePhone();

        if (TextUtils.isEmpty(pixType)) {
            EventMG.getInstance().reportEvent("send_request", "withdrawal", "click", "error:pixType name is:" + pixType, null);
            return false;
        }

        if (TextUtils.isEmpty(pixKey)) {
            EventMG.getInstance().reportEvent("send_request", "withdrawal", "click", "error:pixKey is:" + pixKey, null);
            return false;
        }

        if (TextUtils.isEmpty(mobile)) {
            EventMG.getInstance().reportEvent("send_request", "withdrawal", "click", "error:mobile is:" + mobile, null);
            return false;
        }

        // The length limit applies to the mobile phone field, not to the key, even for PHONE keys.
        if ("PHONE".equals(pixType) && mobile.length() > 15) {
            EventMG.getInstance().reportEvent("send_request", "withdrawal", "click", "error:key type is mobile, more than 15:" + mobile, null);
            return false;
        }

        // Dots and dashes are stripped before counting, so "123.456.789-09" becomes "12345678909",
        // which has 11 characters and passes.
        if ("CPF".equals(pixType) && pixKey.replace(".", "").replace("-", "").length() != 11) {
            EventMG.getInstance().reportEvent("send_request", "withdrawal", "click", "error:key type is cpf, cpf length is not 11: " + pixKey, null);
            return false;
        }

        if ("EMAIL".equals(pixType) && (TextUtils.isEmpty(pixKey) || !FormatStringTools.isEmail(pixKey) || pixKey.length() > 60)) {
            EventMG.getInstance().reportEvent("send_request", "withdrawal", "click", "error:key type is email:" + pixKey + ", email error", null);
            return false;
        }

        return true;
    }

    @Override
    public final String formatBalance(String balance) {
        // Null or empty balance shows as "0" rather than going through the formatter.
        if (TextUtils.isEmpty(balance)) {
            return "0";
        }

        return FormatStringTools.decimalFormat(balance).toString();
    }

    @Override
    public final boolean isValidAmount() {
        return false;
    }

    @Override
    public final String getAccountType() {
        return "03";
    }

    @Override
    public final String getCollectionAccountId() {
        if (pixAccount != null) {
            // Concatenation turns the numeric id into text; with no account the id is "".
            return pixAccount.getCollectionAccountId() + "";
        }

        return "";
    }

    //---------------------------------------------------------------------------------------
    @Override
    public final String calcReceiveAmount(BigDecimal receiveAmount, BigDecimal standardExchangeRate) {
        // Rate times amount, rounded half-up to 2 places: 1.2345 × 10 = 12.3450 becomes 12.35.
        BigDecimal result = standardExchangeRate.multiply(receiveAmount)
                .setScale(2, RoundingMode.HALF_UP);
        return result.toString();
    }

    @Override
    public final String calcActualAmountText(BigDecimal receiveAmount, String serviceFee) {
        // Amount minus fee, for example 100.00 - 2.50 = 97.50; the multiply by 1 below leaves
        // value and scale unchanged. A fee that is not a number throws here.
        String realDraw = receiveAmount.subtract(new BigDecimal(serviceFee)).toString();
        BigDecimal realAmount = new BigDecimal(realDraw).multiply(new BigDecimal("1"));
        return realAmount.toString();
    }

    @Override
    public final void onWithdrawSuccess(WithdrawalBean withdrawalBean) {
        // Creates an account if none exists, so the server figures can be stored before bankInfo
        // takes the account.
        if (pixAccount == null) {
            pixAccount = new WithdrawalBrazilPixInfoBean();
        }

        pixAccount.setServiceFee(withdrawalBean.getServiceFee());

        if (!TextUtils.isEmpty(withdrawalBean.getRealAmount())) {
            pixAccount.setWithDrawableValue(withdrawalBean.getRealAmount());
        }
        if (!TextUtils.isEmpty(withdrawalBean.getBonusAmount())) {
            pixAccount.setBonusAmount(withdrawalBean.getBonusAmount());
        }

        bankInfo.setPixAccount(pixAccount);

        try {
            String bonusAmount = withdrawalBean.getBonusAmount();

            String warnFlag = withdrawalBean.getWarnFlag();

            // Warn flag "1" opens the warning dialog, whose confirm handler repeats the
            // bonus-or-confirm choice made in the else branch. Flag "2" opens only the limit
            // dialog, and no confirmation follows.
            if (!TextUtils.isEmpty(warnFlag) && "1".equals(warnFlag)) {
                showWithdrawWarnDialog(bonusAmount);
                return;
            } else if (!TextUtils.isEmpty(warnFlag) && "2".equals(warnFlag)) {
                showWithdrawLimitDialog(withdrawalBean.getMaxWithdrawAmount(), withdrawalBean.getLockAmount());
                return;
            } else {
                if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) > 0) {
                    showBonusDebitingDialog(bonusAmount);
                } else {
                    showConfirmDialog();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            showConfirmDialog();
        }
    }

    /**
     * Shows the warning dialog with a confirm handler that holds the bonus amount, then reports
     * the summary and bonus.
     */
    public final void showWithdrawWarnDialog(String bonusAmount) {
        WithdrawWarnBrazilDialog withdrawWarnDialog = new WithdrawWarnBrazilDialog(getContext());
        withdrawWarnDialog.setCallback(new WithdrawBrazilFragment$1(this, bonusAmount));
        withdrawWarnDialog.showDialog();
        EventMG.getInstance().reportEvent("withdrawal_warn_dialog", "withdrawal", "loadComplete", withdrawSummary + ";bonusAmount:" + bonusAmount, null);
    }

    /**
     * 显示提现限额弹窗
     *
     * @param maxAmount 最大可提现金额
     */
    public final void showWithdrawLimitDialog(String maxAmount, String lockAmount) {
        // If formatting throws, the raw strings are kept for display and reporting.
        try {
            maxAmount = FormatStringTools.decimalFormat(maxAmount).toString();
            lockAmount = FormatStringTools.decimalFormat(lockAmount).toString();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        WithdrawLimitInniDialog limitDialog = new WithdrawLimitInniDialog(getContext());
        // Only the maximum is shown to the user; the locked amount appears only in the analytics
        // event.
        limitDialog.showWithdrawAmount(currencySymbol + maxAmount);
        limitDialog.showDialog();
        EventMG.getInstance().reportEvent("withdrawal_limit_dialog", "withdrawal", "loadComplete", withdrawSummary + ";max amount:" + maxAmount + ", lock amount:" + lockAmount, null);
    }

    @Override
    public final void setupAmountInput(EditText edtAmount) {
        if (edtAmount == null) {
            return;
        }

        // When amount translation is on, input is limited to digits plus the decimal separator of
        // the locale built from the Brazil constant's language.
        if (WidgetManage.getInstance().isNeedTranslateAmount()) {
            edtAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789" +
                    DecimalFormatSymbols.getInstance(new Locale(CountryConstant.BRAZIL.getLanguage())).getDecimalSeparator()));
        }

        // Added in both cases, so separator handling applies even without the key restriction.
        edtAmount.addTextChangedListener(new AmountSeparatorTextWatcher(edtAmount));
    }

    @Override
    public final void bindFaqFirst(TextView faq_1_title, TextView faq_1_content) {
        if (faq_1_title == null || faq_1_content == null) {
            return;
        }

        faq_1_title.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_1_title_brazil));
        faq_1_content.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_1_content_brazil));
    }

    @Override
    public final void bindFaqSecond(TextView faq_2_title, TextView faq_2_content) {
        if (faq_2_title == null || faq_2_content == null) {
            return;
        }

        faq_2_title.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_2_title_brazil));
        faq_2_content.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_2_content_brazil));
    }


    @Override
    public final void bindFaqThird(TextView faq_3_title, TextView faq_3_content) {
        if (faq_3_title == null || faq_3_content == null) {
            return;
        }

        faq_3_title.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_3_title_brazil));
        faq_3_content.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_3_content_brazil));
    }

    @Override
    public final void bindFaqFourth(TextView faq_4_title, TextView faq_4_content) {
        if (faq_4_title == null || faq_4_content == null) {
            return;
        }

        faq_4_title.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_4_title_brazil));
        faq_4_content.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_4_content_brazil));
    }

    @Override
    public final void updateFaqHint(TextView faq_1_content) {
        // Leaves the static FAQ text from bindFaqFirst in place when no restrictions are loaded.
        if (restrictions == null || faq_1_content == null) {
            return;
        }

        String minWithdrawAmount = restrictions.getMinAmount() + "";
        LogUtil.log("minWithdrawAmount......" + minWithdrawAmount);

        if (TextUtils.isEmpty(minWithdrawAmount)) {
            return;
        }

        String hint = currencySymbol + FormatStringTools.decimalFormat(minWithdrawAmount);
        // The localized FAQ string acts as a format template filled with the currency symbol plus
        // the formatted minimum.
        faq_1_content.setText(String.format(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_1_content_brazil), hint));
    }

    @Override
    public final void initData() {
        super.initData();
        EventMG.getInstance().reportEvent("get_personal_data", "withdrawal", "request", null, null);
        HashMap paramsMap = RubikApp.instance.buildDeviceParams();
        UIViewPersonalDataPresenter presenter = new UIViewPersonalDataPresenter();
        presenter.syncPersonalData(paramsMap, new WithdrawBrazilFragment$2(this));

    }

    @Override
    public final void refreshBankInfoView() {
        // Makes sure bankInfo and pixAccount exist before their flags are read, so a missing
        // server response gives an empty, inactive account.
        if (bankInfo == null) {
            bankInfo = new WithdrawalBankInfoBean();
        }

        bankInfo.setNoDeposit(noDeposit);

        pixAccount = bankInfo.getPixAccount();

        if (pixAccount == null) {
            pixAccount = new WithdrawalBrazilPixInfoBean();
        }

        EventMG.getInstance().reportEvent("withdraw_data", "withdrawal", "response", GsonUtil.toJson(pixAccount), null);

        accountActive = pixAccount.isActivate();

        LogUtil.log("showWithdrawData......isActive=" + accountActive);

        // Cached JSON saved under withdrawInfoKey; closeDialogs deletes it.
        String withdrawalInfo = SharePTools.getValue("", withdrawInfoKey);

        LogUtil.log("showWithdrawData cache withdrawalInfo......" + withdrawalInfo);

        pixType = pixAccount.getPixType();
        pixKey = pixAccount.getPixKey();

        // The cache is used only when the server returned neither type nor key; a partial server
        // account is kept as is.
        if (TextUtils.isEmpty(pixType) && TextUtils.isEmpty(pixKey)) {
            if (!TextUtils.isEmpty(withdrawalInfo)) {
                // This local copy hides the field of the same name; the next lines write the
                // cached account into the field through this.bankInfo.
                WithdrawalBankInfoBean bankInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(withdrawalInfo, WithdrawalBankInfoBean.class);

                if (bankInfo != null) {
                    pixAccount = bankInfo.getPixAccount();
                    // The cached account may be null here, which leaves pixAccount null for
                    // validateForm and buildRequestParams.
                    this.bankInfo.setPixAccount(pixAccount);

                    if (pixAccount != null) {
                        pixType = pixAccount.getPixType();
                        pixKey = pixAccount.getPixKey();
                    }

                    LogUtil.log("cache pix data.......pixType=" + pixType + "__pixKey=" + pixKey);
                }
            }
        } else {
            LogUtil.log("server pix data.......pixType=" + pixType + "__pixKey=" + pixKey);
        }

        // With no PIX type the view is switched with true; otherwise with false, plus a tip for
        // the known key types.
        if (TextUtils.isEmpty(pixType)) {
            updateAccountViews(true);
        } else {
            updateAccountViews(false);

            if ("CPF".equals(pixType)) {
                String title = getLocalizedResources().getString(R.string.tv_cpf);
                // Only CPF keys are reformatted for display; email and phone keys are shown as
                // stored. Other types get no tip.
                String value = FormatStringTools.compareCPF(pixKey).toString();
                setTipView(R.mipmap.icon_pix, title, value);
            } else if ("EMAIL".equals(pixType)) {
                String title = getLocalizedResources().getString(R.string.tv_withdraw_email);
                String value = pixKey;
                setTipView(R.mipmap.icon_pix, title, value);
            } else if ("PHONE".equals(pixType)) {
                String title = getLocalizedResources().getString(R.string.tv_telephone_number);
                String value = pixKey;
                setTipView(R.mipmap.icon_pix, title, value);
            }
        }

        // Recomputes the submit button after the account views change.
        refreshAmountState();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(EventControllerMessage eventControllerMessage) {
        // Only this event code carries a bank info payload; a null payload leaves the current
        // state as it is.
        if (eventControllerMessage.getEventCode() == 7000013) {
            WithdrawalBankInfoBean bankInfo = (WithdrawalBankInfoBean) eventControllerMessage.getData();

            if (bankInfo != null) {
                this.bankInfo = bankInfo;
                pixAccount = this.bankInfo.getPixAccount();
                refreshBankInfoView();
            }
        }
    }

    @Override
    public final void navigateToAddAccount() {
        Bundle bundle = new Bundle();
        // Passes the current bank info as JSON under "withdrawalInfo" so the next screen starts
        // from it.
        bundle.putString("withdrawalInfo", GsonUtil.toJson(bankInfo));
        startActivity(WithdrawSelectMethodForBrazilActivity.class, bundle);
    }

    @Override
    public final HashMap buildRequestParams() {
        // Null tells the caller there is nothing to submit.
        if (pixAccount == null) {
            return null;
        }

        HashMap paramsMap = RubikApp.instance.buildDeviceParams();
        paramsMap.put("collectionAccountType", getAccountType());

        // An id of 0 is left out of the request instead of being sent.
        if (pixAccount.getCollectionAccountId() != 0) {
            paramsMap.put("collectionAccountId", pixAccount.getCollectionAccountId());
        }

        paramsMap.put("amount", pixAccount.getWithDrawableValue());
        paramsMap.put("mobile", pixAccount.getMobilePhone());

        String holderName = pixAccount.getBankHolderName();

        // Falls back to the name from personal data, which is "" if that request has not
        // succeeded.
        if (TextUtils.isEmpty(holderName)) {
            holderName = this.holderName;
        }

        String pixType = pixAccount.getPixType();
        String pixKey = pixAccount.getPixKey();

        paramsMap.put("holderName", holderName);
        paramsMap.put("pixType", pixType);
        paramsMap.put("pixKey", pixKey);

        // documentId is the CPF key without dots and dashes when the key type is CPF; otherwise it
        // is the personal-data CPF. It is omitted when neither is available.
        if (!TextUtils.isEmpty(pixType) && "CPF".equals(pixType)) {
            if (!TextUtils.isEmpty(pixKey)) {
                paramsMap.put("documentId", pixKey.replace(".", "").replace("-", ""));
            }
        } else {
            if (!TextUtils.isEmpty(this.cpfNumber)) {
                paramsMap.put("documentId", this.cpfNumber.replace(".", "").replace("-", ""));
            }
        }

        return paramsMap;
    }

    @Override
    public final boolean isAutoConfirm() {
        return false;
    }

    @Override
    public final String getHintText() {
        if (restrictions == null) {
            return "";
        }

        // The limits are cut to whole numbers before formatting, so 10.5 and 5000.99 become "10"
        // and "5000", giving "<min> ~ <max>".
        int minAmount = (int) restrictions.getMinAmount();
        int maxAmount = (int) restrictions.getMaxAmount();
        String minWithdrawAmount = "" + minAmount;
        String maxWithdrawAmount = "" + maxAmount;

        return FormatStringTools.decimalFormat(minWithdrawAmount)
                .append(" ~ ").append(FormatStringTools.decimalFormat(maxWithdrawAmount))
                .toString();
    }

    @Override
    public final void closeDialogs() {
        // Deleting the cache means the next refreshBankInfoView has no cached account to fall back
        // on.
        SharePTools.remove(withdrawInfoKey);
    }

    @Override
    public final void refreshAmountState() {
        // The submit button stays disabled while progress is showing, whatever the amount field
        // holds.
        if (progressShowing) {
            updateSubmitButton(false);
        } else {
            String amountText = getAmountInput();

            // Only emptiness is checked here; amount limits are not applied at this point.
            if (TextUtils.isEmpty(amountText)) {
                updateSubmitButton(false);
            } else {
                updateSubmitButton(true);
            }
        }
    }
}
