/*
 * Supplies the Mexico-specific overrides of WithdrawBaseFragment: form checks, amount formatting,
 * the request map and handling of the withdrawal result. Bank details live in the inherited
 * bankInfo bean. The clabe field mirrors its clabe value and is filled by refreshBankInfoView,
 * from the bean or, when that is empty, from a JSON cache stored under withdrawInfoKey. An event
 * with code 7000012 copies new account details into bankInfo and re-runs refreshBankInfoView,
 * which ends by re-evaluating the submit button. validateForm and buildRequestParams both read
 * clabe, so refreshBankInfoView must have run first for it to hold a value.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AmountSeparatorTextWatcher;
import com.brilaria.rubik.util.CustomDialog.WithdrawLimitInniDialog;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawMexicoFragment extends WithdrawBaseFragment {

    /**
     * Copy of bankInfo's clabe taken in refreshBankInfoView. It is checked for exactly 18
     * characters in validateForm and sent under three keys in buildRequestParams.
     */
    public String clabe;

    /**
     * If formatting throws, the raw strings are kept and the error is only recorded, so the dialog
     * still opens. Only the max amount is shown, prefixed with currencySymbol; the lock amount
     * appears only in the logged event.
     */
    public final void showWithdrawLimitDialog(String maxWithdrawAmount, String lockAmount) {
        try {
            maxWithdrawAmount = FormatStringTools.decimalFormat(maxWithdrawAmount).toString();
            lockAmount = FormatStringTools.decimalFormat(lockAmount).toString();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        WithdrawLimitInniDialog withdrawLimitInniDialog = new WithdrawLimitInniDialog(getContext());
        withdrawLimitInniDialog.showWithdrawAmount(currencySymbol + maxWithdrawAmount);
        withdrawLimitInniDialog.showDialog();
        EventMG.getInstance().logEvent("withdrawal_limit_dialog", "withdrawal", "loadComplete",
                withdrawSummary + ";max amount:" + maxWithdrawAmount
                        + ", lock amount:" + lockAmount, null);
    }

    @Override
    public final void refreshAmountState() {
        // Submit is enabled only when no progress is showing and the amount input is non-empty;
        // for example, typing 100 while a request is in flight still leaves it disabled.
        if (progressShowing) {
            updateSubmitButton(false);
        } else if (TextUtils.isEmpty(getAmountInput())) {
            updateSubmitButton(false);
        } else {
            updateSubmitButton(true);
        }
    }

    @Override
    public final boolean validateForm() {
        // Without bank info nothing can be checked or sent, so the form is invalid.
        if (bankInfo == null) {
            return false;
        }

        // An active account skips every field check below, so an activated account with missing
        // fields still validates.
        if (accountActive) {
            return true;
        }

        String fullName = bankInfo.getBankHolderName();
        // The document type is taken from the bean's pix type.
        String documentType = bankInfo.getPixType();

        // Checks run in order and stop at the first failure, each logging its reason. For example,
        // a valid name with a 17-character clabe fails at the length check, before documentType is
        // looked at.
        if (TextUtils.isEmpty(fullName)) {
            EventMG.getInstance().logEvent("send_request", "withdrawal", "click", "error:fullName is empty, name:" + fullName, null);
            return false;
        } else if (fullName.length() < 5) {
            EventMG.getInstance().logEvent("send_request", "withdrawal", "click", "error:fullName length is less than 5, name:" + fullName, null);
            return false;
        } else if (TextUtils.isEmpty(clabe)) {
            EventMG.getInstance().logEvent("send_request", "withdrawal", "click", "error:clabe is empty: " + clabe, null);
            return false;
        } else if (clabe.length() != 18) {
            EventMG.getInstance().logEvent("send_request", "withdrawal", "click", "error:clabe length is less than 18: " + clabe, null);
            return false;
        } else if (TextUtils.isEmpty(documentType)) {
            EventMG.getInstance().logEvent("send_request", "withdrawal", "click", "error:documentType is empty: " + documentType, null);
            return false;
        }
        return true;
    }

    @Override
    public final String formatBalance(String withDrawableValue) {
        // Empty or null input yields "0" instead of being passed to the formatter.
        if (TextUtils.isEmpty(withDrawableValue)) {
            return "0";
        }
        return FormatStringTools.decimalFormat(withDrawableValue).toString();
    }

    @Override
    public final String getAccountType() {
        return "04";
    }

    @Override
    public final String getCollectionAccountId() {
        String collectionAccountId = "";
        if (bankInfo != null) {
            collectionAccountId = bankInfo.getCollectionAccountId() + "";
        }
        return collectionAccountId;
    }

    @Override
    public final String calcReceiveAmount(BigDecimal amount, BigDecimal exchangeRate) {
        // Rounds toward positive infinity at two decimals; for example, amount 10 at rate 1.2345
        // gives 12.3450, returned as "12.35".
        return exchangeRate.multiply(amount).setScale(2, RoundingMode.CEILING).toString();
    }

    @Override
    public final String calcActualAmountText(BigDecimal amount, String feeSum) {
        // Subtracts the fee from the amount; for example, 100 minus "2.50" gives "97.50". feeSum
        // must parse as a decimal, or the BigDecimal constructor throws.
        BigDecimal actualGetBigDecimal = amount.subtract(new BigDecimal(feeSum));
        String actualGet = actualGetBigDecimal.toString();
        String realGetAmount = new BigDecimal(actualGet).multiply(new BigDecimal("1")).toString();
        return realGetAmount;
    }

    @Override
    public final HashMap buildRequestParams() {
        // With no bank info there is no map at all. Otherwise the map starts from the device
        // parameters and gains the account fields.
        if (bankInfo == null) {
            return null;
        }

        HashMap params = RubikApp.instance.buildDeviceParams();
        params.put("collectionAccountType", bankInfo.getCollectionAccountType());
        // A collection account id of 0 is left out of the map entirely.
        if (bankInfo.getCollectionAccountId() != 0) {
            params.put("collectionAccountId", bankInfo.getCollectionAccountId());
        }
        params.put("amount", bankInfo.getWithDrawableValue());
        params.put("holderName", bankInfo.getBankHolderName());
        params.put("pixType", bankInfo.getPixType());
        params.put("pixKey", bankInfo.getPixKey());
        // The same clabe value is sent as documentId, clabe and bankAccountNumber.
        params.put("documentId", clabe);

        params.put("clabe", clabe);
        params.put("bankAccountNumber", clabe);
        return params;
    }

    @Override
    public final boolean isAutoConfirm() {
        return true;
    }

    @Override
    public final boolean isValidAmount() {
        return true;
    }

    @Override
    public final void navigateToAddAccount() {
        Bundle bundle = new Bundle();
        // Serializes the current bank info into the withdrawalInfo extra for the Mexico
        // add-account screen.
        bundle.putString("withdrawalInfo", GsonUtil.toJson(bankInfo));
        startActivity(WithdrawSelectMethodForMexicoActivity.class, bundle);
    }

    @Override
    public final void closeDialogs() {
        // Removes the cached withdrawal info that refreshBankInfoView falls back to when the bean
        // has no clabe.
        SharePTools.remove(withdrawInfoKey);
    }

    @Override
    public final void onWithdrawSuccess(WithdrawalBean withDrawalBean) {
        if (withDrawalBean == null) {
            return;
        }

        try {
            String bonusAmount = withDrawalBean.getBonusAmount();
            String warnFlag = withDrawalBean.getWarnFlag();
            // A warnFlag of "2" takes precedence over any bonus. Otherwise a positive bonusAmount
            // shows the bonus dialog, and anything else the confirm dialog; for example, bonus
            // "0.00" parses to 0 and goes to confirm.
            if (!TextUtils.isEmpty(warnFlag) && "2".equals(warnFlag)) {
                showWithdrawLimitDialog(withDrawalBean.getMaxWithdrawAmount(), withDrawalBean.getLockAmount());
            } else {
                if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) > 0) {
                    showBonusDebitingDialog(bonusAmount);
                } else {
                    showConfirmDialog();
                }
            }
        } catch (Exception e) {
            // A non-numeric bonusAmount makes parseDouble throw. The error is recorded and the
            // confirm dialog is still shown.
            FirebaseCrashlytics.getInstance().recordException(e);
            showConfirmDialog();
        }
    }

    @Override
    public final void setupAmountInput(EditText amountInputEditText) {
        if (amountInputEditText == null) {
            return;
        }
        amountInputEditText.addTextChangedListener(new AmountSeparatorTextWatcher(amountInputEditText));
    }

    @Override
    public final void bindFaqFirst(TextView tvFirstTitle, TextView tvFirstContent) {
        // Each FAQ binder returns silently if either view is null; otherwise it fills both views
        // with the Mexico strings from the localized resources.
        if (tvFirstTitle == null || tvFirstContent == null) {
            return;
        }
        tvFirstTitle.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_1_title_mexico));
        tvFirstContent.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_1_content_mexico));
    }

    @Override
    public final void bindFaqSecond(TextView tvSecondTitle, TextView tvSecondContent) {
        if (tvSecondTitle == null || tvSecondContent == null) {
            return;
        }
        tvSecondTitle.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_2_title_mexico));
        tvSecondContent.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_2_content_mexico));
    }

    @Override
    public final void bindFaqThird(TextView tvThirdTitle, TextView tvThirdContent) {
        if (tvThirdTitle == null || tvThirdContent == null) {
            return;
        }
        tvThirdTitle.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_3_title_mexico));
        tvThirdContent.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_3_content_mexico));
    }

    @Override
    public final void bindFaqFourth(TextView tvFourthTitle, TextView tvFourthContent) {
        if (tvFourthTitle == null || tvFourthContent == null) {
            return;
        }
        tvFourthTitle.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_4_title_mexico));
        tvFourthContent.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_4_content_mexico));
    }

    @Override
    public final void updateFaqHint(TextView tvFaqHint) {
        if (restrictions == null || tvFaqHint == null) {
            return;
        }
        // The minimum is turned into text by concatenation before being logged and formatted.
        String minWithdrawAmount = restrictions.getMinAmount() + "";
        LogUtil.log("minWithdrawAmount......" + minWithdrawAmount);
        if (TextUtils.isEmpty(minWithdrawAmount)) {
            return;
        }
        // The first FAQ content string serves as a format pattern, filled with the
        // currency-prefixed, formatted minimum.
        tvFaqHint.setText(String.format(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_1_content_mexico),
                currencySymbol + FormatStringTools.decimalFormat(minWithdrawAmount)));
    }

    @Override
    public final String getHintText() {
        if (restrictions == null) {
            return "";
        }

        // The casts truncate the limits to whole numbers before formatting; for example, min 50.9
        // and max 10000.5 become 50 and 10000, joined as "min ~ max".
        int minAmount = (int) restrictions.getMinAmount();
        int maxAmount = (int) restrictions.getMaxAmount();
        return FormatStringTools.decimalFormat(minAmount + "").append(" ~ ")
                .append(FormatStringTools.decimalFormat(maxAmount + "")).toString();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(EventControllerMessage messageEvent) {
        // Base handling runs first. Code 7000012 carries a WithdrawalBankInfoBean whose clabe, pix
        // fields, holder name and activation flag overwrite those in bankInfo, and then the view
        // is rebuilt.
        super.updateEvent(messageEvent);
        if (7000012 == messageEvent.getEventCode()) {
            WithdrawalBankInfoBean withdrawalBankInfoBean = (WithdrawalBankInfoBean) messageEvent.getData();
            if (withdrawalBankInfoBean != null) {
                bankInfo.setClabe(withdrawalBankInfoBean.getClabe());
                bankInfo.setPixType(withdrawalBankInfoBean.getPixType());
                bankInfo.setPixKey(withdrawalBankInfoBean.getPixKey());
                bankInfo.setBankHolderName(withdrawalBankInfoBean.getBankHolderName());
                bankInfo.setActivate(withdrawalBankInfoBean.isActivate());

                refreshBankInfoView();
            }
        }
    }

    @Override
    public final void refreshBankInfoView() {
        if (bankInfo == null) {
            // Creates an empty bean when none exists, so bankInfo is non-null after this method
            // runs.
            bankInfo = new WithdrawalBankInfoBean();
        }
        bankInfo.setNoDeposit(noDeposit);
        EventMG.getInstance().logEvent("withdraw_data", "withdrawal", "response", GsonUtil.toJson(bankInfo), null);

        // 激活状态
        accountActive = bankInfo.isActivate();
        // accountActive, set just above from the bean, is what lets validateForm skip its field
        // checks.
        LogUtil.log("showWithdrawData......isActive=" + accountActive);

        clabe = bankInfo.getClabe();

        // Reads the cached JSON stored under withdrawInfoKey, with an empty default.
        String withdrawalInfoCache = SharePTools.getValue("", withdrawInfoKey);
        LogUtil.log("showWithdrawData cache withdrawalInfo......" + withdrawalInfoCache);

        // The cache is used only when the bean has no clabe. It then supplies clabe, pix key, pix
        // type and holder name, and clabe is re-read so the field matches the bean.
        if (TextUtils.isEmpty(clabe) && !TextUtils.isEmpty(withdrawalInfoCache)) {
            WithdrawalBankInfoBean bankInfoCache = (WithdrawalBankInfoBean) GsonUtil.fromJson(withdrawalInfoCache, WithdrawalBankInfoBean.class);
            if (bankInfoCache != null) {
                bankInfo.setClabe(bankInfoCache.getClabe());
                bankInfo.setPixKey(bankInfoCache.getPixKey());
                bankInfo.setPixType(bankInfoCache.getPixType());
                bankInfo.setBankHolderName(bankInfoCache.getBankHolderName());
                clabe = bankInfo.getClabe();
            }
        }

        // With no clabe, the account views are switched to the add-account state; otherwise they
        // show the clabe under its localized title with the small icon.
        if (TextUtils.isEmpty(clabe)) {
            updateAccountViews(true);
        } else {
            updateAccountViews(false);
            String title = getLocalizedResources().getString(R.string.tv_ru_clabe);
            setTipView(R.mipmap.icon_spei_small, title, clabe);
        }

        // Runs last, so the submit button reflects the rebuilt bank state.
        refreshAmountState();
    }
}
