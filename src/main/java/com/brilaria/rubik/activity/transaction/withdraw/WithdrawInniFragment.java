/*
 * Drives one withdrawal screen built on WithdrawBaseFragment: it shows the user's payout accounts
 * (type "01" bank cards and "02" e-wallets), checks the chosen one, and submits it.
 * refreshBankInfoView rebuilds accountList from the server's account list plus accounts cached in
 * SharePTools. It then picks a selected entry and hands off to selectDefaultAccount, which sets
 * the chooseDefault flags, stores selectedBean and refreshes the adapter that isNoDepositMode
 * created over the same list. validateForm, buildRequestParams and isAutoConfirm all read
 * selectedBean, so a selection must exist before submitting. onWithdrawSuccess then routes the
 * server reply to a limit, bonus or confirm dialog.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilBankInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.ChangeWDInfoActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.util.AmountSeparatorTextWatcher;
import com.brilaria.rubik.util.CustomDialog.WithdrawLimitInniDialog;
import com.brilaria.rubik.util.ListUtils;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.WithdrawBankUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adds Inni-specific account selection, validation, fee math and FAQ text to the shared withdrawal
 * flow. The flow also uses fields from the base class: bankInfo, restrictions, currencySymbol,
 * feeRate, noDeposit, accountCount and withdrawBinding.
 */
public class WithdrawInniFragment extends WithdrawBaseFragment {


    /**
     * The account the withdrawal will use. It stays null until selectDefaultAccount or
     * refreshBankInfoView finds a match. Validation, request parameters and the change button's
     * account type are all read from it.
     */
    public WithdrawalBrazilBankInfoBean selectedBean;
    /**
     * Raw list whose items are always cast to WithdrawalBrazilBankInfoBean. refreshBankInfoView
     * clears it in place rather than replacing it, so it stays the same object that
     * isNoDepositMode passed to the adapter's constructor.
     */
    public ArrayList accountList;
    public QuickAdapter adapter;
    /**
     * Amount text saved before bank info is reloaded. refreshBankInfoView writes it back into
     * etWithdrawAmount so a reload does not wipe what the user typed.
     */
    public String mainText = "";
    /**
     * Index of the chosen row, or -1 when none has been chosen yet. At -1, refreshBankInfoView
     * falls back to each item's own chooseDefault flag.
     */
    public int selectedPosition =-1;


    /**
     * Phone length bounds used by isValidPhoneNumber. Numbers starting with "08" may be 8 to 13
     * characters long; numbers starting with "8" may be 8 to 12 characters (maxPhoneLength - 1).
     */
    public final int maxPhoneLength =13;
    public final int minPhoneLength =8;
    /**
     * Longest email validateForm accepts for either account type.
     */
    public final int maxEmailLength =40;
    /**
     * Marks exactly the matching row as selected and clears every other row. Accounts whose
     * collectionAccountId is 0 exist only in the local cache, so they are matched by getId; server
     * accounts are matched by collectionAccountId. For example, an argument with
     * collectionAccountId 0 and id 5 selects the row with id 5. A null argument skips the loop and
     * leaves every flag as it was. If no row matches, selectedPosition and selectedBean keep their
     * previous values.
     */
    public final void selectDefaultAccount(WithdrawalBrazilBankInfoBean brazilBankInfoBean) {
        if (ListUtils.isEmpty(accountList)) return;
        if(brazilBankInfoBean!=null){
            for(int i=0;i<accountList.size();i++){
                WithdrawalBrazilBankInfoBean itemBean =(WithdrawalBrazilBankInfoBean)( accountList.get(i));
                long collectionAccountId = brazilBankInfoBean.getCollectionAccountId();
                if(collectionAccountId==0){
                    if(itemBean.getId()== brazilBankInfoBean.getId()){
                        selectedPosition =i;
                        itemBean.setChooseDefault(true);
                        selectedBean = itemBean;
                    }else{
                        itemBean.setChooseDefault(false);
                    }
                }else{
                    if(collectionAccountId==itemBean.getCollectionAccountId()){
                        selectedPosition =i;
                        itemBean.setChooseDefault(true);
                        selectedBean = itemBean;
                    }else{
                        itemBean.setChooseDefault(false);
                    }
                }
            }
        }
        LogUtil.log("oldSelectPosition="+ selectedPosition);
        if(selectedBean!=null){
            LogUtil.log("selectWithdrawalBean="+ GsonUtil.toJson(selectedBean));
        }
        // The adapter is null until isNoDepositMode has run, so before then only the flags and
        // selection change.
        if(adapter!=null){
            adapter.setData(accountList);
        }
        // Re-evaluates the submit button, because changing the selection is a point where the form
        // state is recomputed.
        refreshAmountState();
    }



    /**
     * Formats both amounts; if formatting throws, the error is recorded and the raw strings are
     * used. The dialog shows only the maximum amount with the currency symbol, while the lock
     * amount appears only in the tracking event.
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
        String trackText = withdrawSummary + ";max amount:"
                + maxWithdrawAmount + ", lock amount:"
                + lockAmount;
        EventMG.getInstance().trackEvent("withdrawal_limit_dialog", "withdrawal", "loadComplete", trackText, null);
    }


    /**
     * 验证手机号格式是否正确
     * 逻辑：
     * <p>
     * 以08开头：长度为8~13位
     * <p>
     * 以8开头：长度为8~12位
     *
     * @param mobile 原始手机号
     * @return true 合法，false 非法
     */
    public final boolean isValidPhoneNumber(String mobile) {
        // Worked cases: "0812345678" (10 characters) passes. "812345678901" (12 characters)
        // passes. "8123456789012" (13 characters) fails because the "8" prefix is capped at 12.
        // "0812345" (7 characters) fails the minimum. Any other prefix, such as "62...", is
        // rejected before length is checked.
        if (TextUtils.isEmpty(mobile)) return false;
        if (!mobile.startsWith("08") && !mobile.startsWith("8")) {
            return false;
        }
        int length = mobile.length();
        if (mobile.startsWith("08")) {
            if (length < minPhoneLength) {
                return false;
            }
            if (length > maxPhoneLength) {
                return false;
            }
        } else if (mobile.startsWith("8")) {
            if (length < minPhoneLength) {
                return false;
            }
            if (length > maxPhoneLength - 1) {
                return false;
            }
        }
        return true;
    }


    /**
     * While a request is in progress the button stays disabled whatever the input. Otherwise only
     * emptiness matters; the amount's value is not range-checked here, and isValidAmount always
     * returns true.
     */
    @Override
    public final void refreshAmountState() {
        if (progressShowing) {
            updateSubmitButton(false);
            return;
        }
        String input = getAmountInput();
        if (TextUtils.isEmpty(input)) {
            updateSubmitButton(false);

        } else {
            updateSubmitButton(true);
        }
    }

    /**
     * Returns false if nothing is selected, and true at once for activated accounts. It returns
     * false, without a tracking event, when the account type is empty. Bank cards ("01") must have
     * a bank name, card number, a letters-and-spaces holder name, a valid phone and an email of at
     * most 40 characters; wallets ("02") need the same except the card number. Each failure is
     * tracked under a type-specific event before returning false. Any other non-empty type passes
     * unchecked.
     */
    @Override
    public final boolean validateForm() {
        if (selectedBean == null) {
            String failMessage = "selectWithdrawalBean is null";
            EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", failMessage, null);
            return false;
        }
        if (selectedBean.isActivate()) {
            //已激活的账号不需要验证
            String bean = "selectWithdrawalBean is Activate";
            EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", bean, null);
            return true;
        }
        String collectionAccountType = selectedBean.getCollectionAccountType();
        if (TextUtils.isEmpty(collectionAccountType)) {
            return false;
        }
        String bankName = selectedBean.getBankName();
        String bankNumber = selectedBean.getBankNumber();
        String mobilePhone = selectedBean.getMobilePhone();
        String fullName = selectedBean.getBankHolderName();
        String email = selectedBean.getEmail();
        if (collectionAccountType.equals("01")) {
            //  银行卡
            if (TextUtils.isEmpty(bankName)) {
                String failMessage = "error:bank name is:" + bankName;
                EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", failMessage, null);
                return false;
            }
            if (TextUtils.isEmpty(bankNumber)) {
                String failMessage = "error:bankNumber is:" + bankNumber;
                EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", failMessage, null);
                return false;
            }
            if (TextUtils.isEmpty(fullName)) {
                String failMessage = "error:fullName is:" + fullName;
                EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", failMessage, null);
                return false;
            }
            // Only ASCII letters and spaces are allowed. "Budi Santoso" passes, while "Budi S." or
            // names with accented letters fail. An empty name would match, but the isEmpty check
            // above already rejects it.
            String enRegex = "^[a-zA-Z ]*$";
            if (!fullName.matches(enRegex)) {
                String failMessage = "error:fullName Valid, name:" + fullName;
                EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", failMessage, null);
                return false;
            }
            if (!isValidPhoneNumber(mobilePhone)) {
                String failMessage = "error:mobile is:" + mobilePhone;
                EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", failMessage, null);
                return false;
            }
            // Because the conditions short-circuit, a null or empty email is rejected before
            // isEmail or length() is reached.
            if (TextUtils.isEmpty(email)
                    || !FormatStringTools.isEmail(email)
                    || email.length() > maxEmailLength) {
                String failMessage = "error:email is:" + email;
                EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", failMessage, null);
                return false;
            }
        } else if (collectionAccountType.equals("02")) {
            //  电子钱包
            if (TextUtils.isEmpty(bankName)) {
                String failMessage = "error:wallet name is:" + bankName;
                EventMG.getInstance().trackEvent("send_request_wallet", "withdrawal", "click", failMessage, null);
                return false;
            }
            if (TextUtils.isEmpty(fullName)) {
                String failMessage = "error:fullName is:" + fullName;
                EventMG.getInstance().trackEvent("send_request_wallet", "withdrawal", "click", failMessage, null);
                return false;
            }
            String enRegex = "^[a-zA-Z ]*$";
            if (!fullName.matches(enRegex)) {
                String failMessage = "error:fullName Valid, name:" + fullName;
                EventMG.getInstance().trackEvent("send_request_wallet", "withdrawal", "click", failMessage, null);
                return false;
            }
            if (!isValidPhoneNumber(mobilePhone)) {
                String failMessage = "error:mobile is:" + mobilePhone;
                EventMG.getInstance().trackEvent("send_request_wallet", "withdrawal", "click", failMessage, null);
                return false;
            }
            if (TextUtils.isEmpty(email)
                    || !FormatStringTools.isEmail(email)
                    || email.length() > maxEmailLength) {
                String failMessage = "error:email is:" + email;
                EventMG.getInstance().trackEvent("send_request_wallet", "withdrawal", "click", failMessage, null);
                return false;
            }

        }
        // Reached after all checks for "01" or "02" pass, and directly for any other non-empty
        // type.
        return true;
    }

    /**
     * Null or empty input yields "0". Whole-number strings go through decimalFormat2, and anything
     * else goes through decimalFormat.
     */
    @Override
    public final String formatBalance(String balance) {
        String newBalance = "0";
        if (TextUtils.isEmpty(balance)) {
            return newBalance;
        }
        newBalance = balance;
        if (FormatStringTools.isIntegerValue(newBalance)) {
            return FormatStringTools.decimalFormat2(newBalance).toString();
        }
        return FormatStringTools.decimalFormat(newBalance).toString();
    }

    /**
     * Returns "" with no selection; otherwise it returns the selected bean's raw type, as reported
     * by getCollectionAccountType.
     */
    @Override
    public final String getAccountType() {
        if (selectedBean == null) return "";
        return selectedBean.getCollectionAccountType();
    }

    /**
     * Always true, so this screen applies no extra client-side check on the amount.
     */
    @Override
    public final boolean isValidAmount() {
        return true;
    }

    /**
     * Passes the whole bankInfo as JSON under "withdrawalInfo", including any account set through
     * setChangeWithdrawal by the row's change button. Nothing opens while bankInfo is null.
     */
    @Override
    public final void navigateToAddAccount() {
        if (bankInfo == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("withdrawalInfo", GsonUtil.toJson(bankInfo));
        startActivity(WithdrawSelectMethodForInniActivity.class, bundle);
    }

    /**
     * Only a locally cached account (collectionAccountId 0) is removed from bankInfo, after which
     * the updated bankInfo JSON overwrites the cached entry under withdrawInfoKey. Server-side
     * accounts and an empty selection leave storage untouched.
     */
    @Override
    public final void closeDialogs() {
        if (selectedBean != null) {
            if (selectedBean.getCollectionAccountId() == 0) {
                //删除本地数据
                bankInfo.removeLocalWithdrawData(selectedBean.getId());
                String withdrawData = GsonTools.toJson(bankInfo);
                SharePTools.put(withdrawData, withdrawInfoKey);
            }

        }
    }

    /**
     * Gives "0" for a locally cached account and "" when nothing is selected.
     */
    @Override
    public final String getCollectionAccountId() {
        if (selectedBean != null) {
            return selectedBean.getCollectionAccountId() + "";
        }
        return "";
    }

    /**
     * Subtracts from amount the product amount × (1 − rate) rounded up to a whole number; dividing
     * by 1 at scale 0 with RoundingMode.UP performs that rounding. Example: amount 10001 and rate
     * 0.03 give 9700.97, rounded up to 9701, so the result is 300 before decimalFormatRemovePoint
     * formats it.
     */
    @Override
    public final String calcReceiveAmount(BigDecimal amount, BigDecimal feeRateDecimal) {
        BigDecimal oneDecimal = new BigDecimal(1);
        BigDecimal fee = amount.multiply(oneDecimal.subtract(feeRateDecimal));
        BigDecimal receiveAmount = amount.subtract(fee.divide(new BigDecimal("1"), 0, RoundingMode.UP));
        String receiveAmountText = receiveAmount.toString();
        String formatString = FormatStringTools.decimalFormatRemovePoint(receiveAmountText).toString();
        return formatString;
    }

    /**
     * Multiplies amount by (1 − feeRate), using the feeRate field, and rounds the product up to a
     * whole number. Example: amount 10001 with feeRate 0.03 gives 9700.97, which becomes "9701"
     * before formatting.
     */
    @Override
    public final String calcActualAmountText(BigDecimal amount, String realFeeRate) {
        BigDecimal feeRateDecimal = new BigDecimal(1);
        BigDecimal multiply = amount.multiply(feeRateDecimal.subtract(feeRate));
        String roundedAmount = multiply.divide(new BigDecimal("1"), 0, RoundingMode.UP).toString();
        String formatString = FormatStringTools.decimalFormatRemovePoint(roundedAmount).toString();

        return formatString;
    }


    /**
     * Starts from the device parameters. The amount comes from bankInfo's withdrawable value, not
     * from the text field. collectionAccountId is sent only when non-zero, so a local-only account
     * is identified purely by the account details that follow. Those details are put even when
     * null.
     */
    @Override
    public final HashMap buildRequestParams() {
        HashMap params = RubikApp.instance.buildDeviceParams();
        if (bankInfo != null) {
            params.put("amount", bankInfo.getWithDrawableValue());//可提取金额
        }
        if (selectedBean != null) {
            params.put("collectionAccountType", selectedBean.getCollectionAccountType());
            long collectionAccountId = selectedBean.getCollectionAccountId();
            if (collectionAccountId != 0) {
                params.put("collectionAccountId", selectedBean.getCollectionAccountId());
            }

            params.put("mobile", selectedBean.getMobilePhone());
            params.put("holderName", selectedBean.getBankHolderName());
            params.put("bankAccountNumber", selectedBean.getBankNumber());
            params.put("bankCode", selectedBean.getBankCode());
            params.put("email", selectedBean.getEmail());
        }
        return params;
    }



    /**
     * True only for bank card accounts ("01"). Wallets and an empty selection are not
     * auto-confirmed.
     */
    @Override
    public final boolean isAutoConfirm() {
        if (selectedBean == null) {
            return false;
        }
        return selectedBean.getCollectionAccountType().equals("01");
    }

    /**
     * A null reply is ignored. If nothing is selected, a blank bean is created so the fee and real
     * amount can still be stored; realAmount overwrites the withdrawable value only when present.
     * warnFlag "2" shows the limit dialog and stops. A positive bonus is recorded and the bonus
     * dialog shown; otherwise the confirm dialog appears. Any exception, such as a non-numeric
     * bonusAmount failing parseDouble, is recorded and falls back to the confirm dialog.
     */
    @Override
    public final void onWithdrawSuccess(WithdrawalBean bean) {
        if (bean == null) return;
        if (selectedBean == null) {
            selectedBean = new WithdrawalBrazilBankInfoBean();
        }
        selectedBean.setServiceFee(bean.getServiceFee());
        if (!TextUtils.isEmpty(bean.getRealAmount())) {
            selectedBean.setWithDrawableValue(bean.getRealAmount());
        }
        String bonusAmount = bean.getBonusAmount();
        //warnFlag 为 2 时显示提现限额提示
        try {
            String warnFlag = bean.getWarnFlag();
            if (!TextUtils.isEmpty(warnFlag) && "2".equals(warnFlag)) {
                showWithdrawLimitDialog(bean.getMaxWithdrawAmount(), bean.getLockAmount());
                return;
            }
            if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) > 0) {
                //记录绑定赠送金额
                bankInfo.setBonusAmount(bonusAmount);
                selectedBean.setBonusAmount(bonusAmount);
                //显示绑定赠送的金额提示，重新提交；
                showBonusDebitingDialog(bonusAmount);
            } else {
                //显示确认提现dialog
                showConfirmDialog();
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            showConfirmDialog();
        }
    }

    /**
     * When amount translation is on, the key listener allows only digits plus the decimal
     * separator that DecimalFormatSymbols reports for the CountryConstant.INDONESIA language. The
     * separator-inserting text watcher is attached in both cases. A null view is skipped.
     */
    @Override
    public final void setupAmountInput(EditText intAmountView) {
        if (intAmountView == null)
            return;
        if (WidgetManage.getInstance().isNeedTranslateAmount()) {
            //默认的印尼键盘是,我们取一下小数点符号
            Locale defIndonesianLocale = new Locale(CountryConstant.INDONESIA.getLanguage());
            DecimalFormatSymbols format = DecimalFormatSymbols.getInstance(defIndonesianLocale);
            intAmountView.setKeyListener(DigitsKeyListener.getInstance("0123456789" + format.getDecimalSeparator()));//防止使用减号
        }
        AmountSeparatorTextWatcher textWatcher = new AmountSeparatorTextWatcher(intAmountView);
        intAmountView.addTextChangedListener(textWatcher);
    }

    /**
     * Sets the first FAQ title and body from the localized resources; if either view is null,
     * neither is set. The three methods below do the same for FAQ entries two to four.
     */
    @Override
    public final void bindFaqFirst(TextView tvFaqTitle1, TextView tvFaqContent1) {
        if (tvFaqTitle1 == null || tvFaqContent1 == null) {
            return;
        }
        Resources localizedResources = getLocalizedResources();
        String title = localizedResources.getString(R.string.tv_ru_withdraw_faq_1_title);
        String content = localizedResources.getString(R.string.tv_ru_withdraw_faq_1_content);
        tvFaqTitle1.setText(title);
        tvFaqContent1.setText(content);
    }

    @Override
    public final void bindFaqSecond(TextView tvFaqTitle2, TextView tvFaqContent2) {
        if (tvFaqTitle2 == null || tvFaqContent2 == null) {
            return;
        }
        Resources localizedResources = getLocalizedResources();
        String title = localizedResources.getString(R.string.tv_ru_withdraw_faq_2_title);
        String content = localizedResources.getString(R.string.tv_ru_withdraw_faq_2_content);
        tvFaqTitle2.setText(title);
        tvFaqContent2.setText(content);
    }

    @Override
    public final void bindFaqThird(TextView tvFaqTitle3, TextView tvFaqContent3) {
        if (tvFaqTitle3 == null || tvFaqContent3 == null) {
            return;
        }
        Resources localizedResources = getLocalizedResources();
        String title = localizedResources.getString(R.string.tv_ru_withdraw_faq_3_title);
        String content = localizedResources.getString(R.string.tv_ru_withdraw_faq_3_content);
        tvFaqTitle3.setText(title);
        tvFaqContent3.setText(content);
    }

    @Override
    public final void bindFaqFourth(TextView tvFaqTitle4, TextView tvFaqContent4) {
        if (tvFaqTitle4 == null || tvFaqContent4 == null) {
            return;
        }
        Resources localizedResources = getLocalizedResources();
        String title = localizedResources.getString(R.string.tv_ru_withdraw_faq_4_title);
        String content = localizedResources.getString(R.string.tv_ru_withdraw_faq_4_content);
        tvFaqTitle4.setText(title);
        tvFaqContent4.setText(content);
    }

    /**
     * Inserts the currency symbol and the formatted minimum amount into the first FAQ body's
     * format placeholder, and shows the result as the hint. Nothing happens without restrictions
     * or a view.
     */
    @Override
    public final void updateFaqHint(TextView tvHint) {
        if (restrictions == null || tvHint == null) {
            return;
        }
        String minWithdrawAmount = restrictions.getMinAmount() + "";
        LogUtil.log("minWithdrawAmount......" + minWithdrawAmount);

        if (TextUtils.isEmpty(minWithdrawAmount)) {
            return;
        }
        String faqHint = getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_1_content);
        faqHint = String.format(faqHint,
                (currencySymbol + FormatStringTools.decimalFormat(minWithdrawAmount)));
        tvHint.setText(faqHint);

    }

    /**
     * Truncates both limits to int before formatting, so a minimum of 10000.75 is shown from
     * "10000". The result has the form min + " ~ " + max, each passed through decimalFormat2.
     * Returns "" when restrictions is null.
     */
    @Override
    public final String getHintText() {
        // 获取最小和最大提现金额并转换为字符串
        TransactionRestrictionsBean restrictions = this.restrictions;
        if (restrictions == null) {
            return "";
        }
        int minAmount = (int) restrictions.getMinAmount();
        int maxAmount = (int) this.restrictions.getMaxAmount();
        return FormatStringTools.decimalFormat2(minAmount + "").append(" ~ ")
                .append(FormatStringTools.decimalFormat2(maxAmount + "")).toString();
    }


    /**
     * The base class handles the message first. Codes 7000008 and 7000009 are treated identically.
     * In noDeposit mode the message's WithdrawalBankInfoBean replaces bankInfo and the view is
     * rebuilt at once, while data of any other type is ignored. Otherwise the typed amount is kept
     * in mainText and bank info is requested again.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(EventControllerMessage msg) {
        super.updateEvent(msg);
        int code = msg.getEventCode();
        if (7000008 == code) {
            if (noDeposit) {
                Object data = msg.getData();
                if (data instanceof WithdrawalBankInfoBean) {
                    bankInfo = (WithdrawalBankInfoBean) data;
                    refreshBankInfoView();
                }
            } else {
                mainText = getAmountInput();
                requestBankInfo();
            }
        } else if (7000009 == code) {
            if (noDeposit) {
                Object data = msg.getData();
                if (data instanceof WithdrawalBankInfoBean) {
                    bankInfo = (WithdrawalBankInfoBean) data;
                    refreshBankInfoView();
                }
            } else {
                mainText = getAmountInput();
                requestBankInfo();
            }
        }
    }


    /**
     * Rebuilds the account list and selection from bankInfo plus the cached JSON. Missing bankInfo
     * becomes an empty bean, so later steps can call it without null checks.
     */
    @Override
    public final void refreshBankInfoView() {
        if (bankInfo == null) {
            bankInfo = new WithdrawalBankInfoBean();
        }

        if (accountList == null) {
            accountList = new ArrayList();
        } else {
            accountList.clear();
        }
        String withdrawInfo = SharePTools.get("", withdrawInfoKey);
        LogUtil.log("showWithdrawData cache withdrawalInfo......" + withdrawInfo);
        ArrayList accountResList = bankInfo.getAccountResList();
        // Cached accounts are loaded only when the server returned fewer accounts than
        // accountCount. For example, accountCount 3 with 2 server accounts loads the cache, while
        // 3 server accounts skip it. Cached entries are added before server entries, so they come
        // first in the list.
        if (ListUtils.isEmpty(accountResList) || accountResList.size() < accountCount) {
            //账号数量不足时加载本地缓存的账号
            if (!TextUtils.isEmpty(withdrawInfo)) {
                WithdrawalBankInfoBean callback = (WithdrawalBankInfoBean) GsonUtil.fromJson(withdrawInfo, WithdrawalBankInfoBean.class);
                if (callback != null) {
                    ArrayList cacheList = callback.getCacheList();
                    bankInfo.setCacheList(cacheList);
                    if (!ListUtils.isEmpty(cacheList)) {
                        accountList.addAll(cacheList);
                        LogUtil.log("getCacheList......" + cacheList.size());
                    }
                }

            }
        }
        if (!ListUtils.isEmpty(accountResList)) {
            LogUtil.log("getAccountResList......" + accountResList.size());
            accountList.addAll(accountResList);
        }
        // Copies the base class's bank sort order onto bankInfo; an empty sort list leaves the
        // existing value in place.
        if (!ListUtils.isEmpty(bankSortList)) {
            bankInfo.setSortList(bankSortList);
        }

        bankInfo.setNoDeposit(noDeposit);
        bankInfo.setWithdrawAccountCounts(accountCount);
        String bankInfoString = GsonUtil.toJson(bankInfo);
        EventMG.getInstance().trackEvent("withdraw_data", "withdrawal", "response", bankInfoString, null);
        //获取默认选中银行卡
        if (!ListUtils.isEmpty(accountList)) {
            for (int i = 0; i < accountList.size(); i++) {
                WithdrawalBrazilBankInfoBean itemBean = (WithdrawalBrazilBankInfoBean) accountList.get(i);
                // A stored index picks that row and clears the others. An index past the end
                // clears every flag and leaves selectedBean unchanged. Indexes count from the
                // newly built list order.
                if (selectedPosition != -1) {
                    if (i == selectedPosition) {
                        itemBean.setChooseDefault(true);
                        selectedBean = itemBean;
                    } else {
                        itemBean.setChooseDefault(false);
                    }
                } else {
                    // With no stored index, each flagged item overwrites selectedBean, so the last
                    // flagged item wins. If no item is flagged, the previous selection stays.
                    boolean flag = itemBean.isChooseDefault();
                    if (flag) {
                        selectedBean = itemBean;
                    }
                }
            }
        } else {
            // With no accounts at all, bankInfo is replaced wholesale by the cached object, when a
            // cache exists.
            if (!TextUtils.isEmpty(withdrawInfo)) {
                bankInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(withdrawInfo, WithdrawalBankInfoBean.class);
            }
        }
        LogUtil.log("maxWithdrawDataCount......" + accountCount);
        // The add-account button is shown only while there are fewer accounts than the allowed
        // count.
        if (accountList.size() < accountCount) {
            withdrawBinding.tvAddWithdrawAccount.setVisibility(View.VISIBLE);
        } else {
            withdrawBinding.tvAddWithdrawAccount.setVisibility(View.GONE);
        }
        // Reconciles flags by id or collectionAccountId, which re-marks the selection after a
        // stale index cleared it. It also refreshes the adapter and the submit button.
        selectDefaultAccount(selectedBean);
        withdrawBinding.etWithdrawAmount.setText(mainText);
        withdrawBinding.tvWithdrawAccountError.setVisibility(View.GONE);
    }

    /**
     * Creates the account list adapter on the first call and only re-sends the list on later
     * calls. It returns true in every case.
     */
    @Override
    public final boolean isNoDepositMode() {
        //初始化提现账号列表
        RecyclerView mRecyclerView = withdrawBinding.rvWithdrawDataList;
        if (mRecyclerView != null) {
            if (accountList == null) {
                accountList = new ArrayList();
            }
            if (adapter == null) {
                // Each row uses one layout. convert draws either the account or an add-account
                // placeholder, and itemClick routes selection back through selectDefaultAccount.
                adapter = new QuickAdapter<WithdrawalBrazilBankInfoBean>((List<WithdrawalBrazilBankInfoBean>) accountList) {

                    @Override
                    public final int getLayoutId(int viewType) {
                        return R.layout.adapter_withdraw_data_list_item;
                    }

                    @Override
                    public final void convert(VH holder, WithdrawalBrazilBankInfoBean bean, int position) {
                        TextView tvAddWithdrawAccount = (TextView) holder.findView(R.id.tv_add_withdraw_account);
                        ConstraintLayout clWithdrawAccount = (ConstraintLayout) holder.findView(R.id.cl_withdraw_account);
                        ImageView ivSelect = (ImageView) holder.findView(R.id.iv_select);
                        ImageView ivAccountIcon = (ImageView) holder.findView(R.id.iv_account_icon);
                        TextView tvAccountName = (TextView) holder.findView(R.id.tv_account_name);
                        TextView tvAccountCode = (TextView) holder.findView(R.id.tv_account_code);
                        TextView tvChange = (TextView) holder.findView(R.id.tv_change);

                        if (bean == null) {
                            //显示添加账号
                            tvAddWithdrawAccount.setVisibility(View.VISIBLE);
                            clWithdrawAccount.setVisibility(View.GONE);
                        } else {
                            String collectionAccountType = bean.getCollectionAccountType();
                            if (!TextUtils.isEmpty(collectionAccountType)) {
                                tvAddWithdrawAccount.setVisibility(View.GONE);
                                clWithdrawAccount.setVisibility(View.VISIBLE);
                                String accountName = "", accountCode = "";
                                // -1 means no icon was found, in which case setImageResource is
                                // skipped and the view keeps whatever image it already had.
                                int iconRes = -1;
                                if (collectionAccountType.equals("01")) {
                                    //银行卡
                                    accountName = bean.getBankName();
                                    accountCode = bean.getBankNumber();
                                    iconRes = WithdrawBankUtils.getInstance().getBankIcon(bean.getBankCode());
                                } else if (collectionAccountType.equals("02")) {
                                    //电子钱包
                                    accountName = bean.getBankName();
                                    accountCode = FormatStringTools.formatPhoneNumberForInni(bean.getMobilePhone()).toString();
                                    int iconId = WithdrawBankUtils.getInstance().getWalletIcon(bean.getBankCode());
                                    if (iconId != -1) {
                                        iconRes = iconId;
                                    }

                                }
                                tvAccountName.setText(accountName);
                                tvAccountCode.setText(accountCode);
                                if (iconRes != -1) {
                                    ivAccountIcon.setImageResource(iconRes);
                                }
                            } else {
                                //显示添加账号
                                tvAddWithdrawAccount.setVisibility(View.VISIBLE);
                                clWithdrawAccount.setVisibility(View.GONE);
                            }
                        if(bean.isChooseDefault()){
                            if (ThemeManager.getTheme() == 1) {
                                ivSelect.setImageResource(R.mipmap.icon_withdraw_selected);
                            } else {
                                ivSelect.setImageResource(R.mipmap.icon_withdraw_selected_light);
                            }
                            clWithdrawAccount.setBackgroundResource(R.drawable.shape_corner_36_stroke_ffffff_e35728_solid_tran_bg);
                        }else{
                            if (ThemeManager.getTheme() == 1) {
                                ivSelect.setImageResource(R.mipmap.icon_withdraw_unselect);
                            } else {
                                ivSelect.setImageResource(R.mipmap.icon_withdraw_unselect_light);
                            }
                            clWithdrawAccount.setBackgroundResource(R.drawable.shape_corner_36_stroke_80677a95_dddddd_solid_tran_bg);
                        }

                        }

                        // Inactive accounts hide the error text, store this row as the account
                        // being changed, and open the add flow with bankInfo. Active accounts open
                        // ChangeWDInfoActivity. The accountType it passes comes from
                        // getAccountType, which reads the selected account, not necessarily this
                        // row.
                        tvChange.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                if (bean == null) {
                                    return;
                                }

                                boolean isActive = bean.isActivate();
                                EventMG.getInstance().trackEvent("change", "withdrawal", "click", "isActive=" + isActive, null);
                                if (isActive) {
                                    Intent intent = new Intent(WithdrawInniFragment.this.getContext(), ChangeWDInfoActivity.class);
                                    intent.putExtra("accountType", getAccountType());
                                    WithdrawInniFragment.this.startActivity(intent);
                                } else {
                                    withdrawBinding.tvWithdrawAccountError.setVisibility(View.GONE);
                                    if (bankInfo != null) {
                                        bankInfo.setChangeWithdrawal(bean);
                                    }
                                    navigateToAddAccount();
                                }


                            }
                        });
                    }

                    // Placeholder rows, meaning null or with no account type, are ignored. Any
                    // other tap selects that account and redraws the list through
                    // selectDefaultAccount.
                    @Override
                    public final void itemClick(WithdrawalBrazilBankInfoBean itemInfo, int position) {
                        WithdrawalBrazilBankInfoBean infoBean = itemInfo;
                        if (infoBean == null || TextUtils.isEmpty(infoBean.getCollectionAccountType())) {
                            return;
                        }
                        selectDefaultAccount(infoBean);
                    }
                };
                mRecyclerView.setAdapter(adapter);
            } else {
                // The adapter already exists, so it only receives the current list again.
                adapter.setData(accountList);
            }
        }
        return true;
    }

}
