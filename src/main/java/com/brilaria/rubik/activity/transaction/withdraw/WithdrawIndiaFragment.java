/*
 * Drives the India bank-transfer withdrawal screen on top of WithdrawBaseFragment, filling in the
 * country-specific hooks that the base class calls. initData fetches server length limits for the
 * account number and holder name, which validateForm then applies together with fixed IFSC and
 * mobile rules. Bank details arrive in the shared bankInfo field through updateEvent or a cached
 * JSON copy, and refreshBankInfoView redraws the account card and the submit button from them.
 * buildRequestParams turns the same bankInfo into the withdrawal request, and onWithdrawSuccess
 * picks the limit, bonus-debit or confirm dialog from the server reply.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawConfigData;
import com.brilaria.common.common_bean.common_transaction.WithdrawConfigResponse;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AmountSeparatorTextWatcher;
import com.brilaria.rubik.util.CustomDialog.WithdrawLimitInniDialog;
import com.brilaria.rubik.util.IfscBankUtils;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawIndiaFragment extends WithdrawBaseFragment {

    /**
     * Fixed exact lengths: validateForm rejects a mobile number that is not exactly 10 characters
     * and an IFSC code that is not exactly 11.
     */
    public final int mobileLength=10;
    public final int ifscLength=11;
    //收款人最小最大长度
    public int holderNameMinLength=5;
    /**
     * These defaults apply only until initData receives the withdraw config, which overwrites the
     * holder-name and account-number bounds with server values.
     */
    public int holderNameMaxLength=34;
    //银行卡号最小最大长度
    public int bankNumberMaxLength=50;
    public int bankNumberMinLength=9;



    @Override
    public final String getAccountType() {
        // Same type code that buildRequestParams sends as collectionAccountType.
        return "01";
    }

    @Override
    public final String getCollectionAccountId() {
        // Returns an empty string when no bank info is loaded. A loaded bean whose id is unset
        // still yields its numeric text, such as "0".
        String collId = "";
        if (bankInfo != null) {
            collId = String.valueOf(bankInfo.getCollectionAccountId());
        }
        return collId;
    }

    @Override
    public final boolean validateForm() {
        // An already activated account skips every field check below.
        if (accountActive) {
            return true;
        }
        // All fields start empty, so a null bankInfo fails at the bank-number check further down.
        String bankName = "";
        String bankNumber = "";
        String mobile = "";
        String ifsc = "";
        String name = "";
        String errorCode = "";
        String isValid = "";
        if (bankInfo!=null){
            bankName = bankInfo.getBankName();
            bankNumber = bankInfo.getBankNumber();
            mobile = bankInfo.getMobilePhone();
            ifsc = bankInfo.getIfscCode();
            name = bankInfo.getBankHolderName();
            errorCode = bankInfo.getErrorCode();
            isValid = bankInfo.getIsValid();
        }
        if(!TextUtils.isEmpty(errorCode)){
            EventMG.logEvent("send_request_bank","withdrawal",
                    "click","errorCode is:"+errorCode,null);
            // Only these three server error codes block submission. Any other non-empty code is
            // logged and the field checks go on.
            if(errorCode.equals("10547")){
                return false;
            }else if(errorCode.equals("10548")){
                return false;
            }else if(errorCode.equals("10549")){
                return false;
            }
        }
        if(!TextUtils.isEmpty(isValid)){
            EventMG.logEvent("send_request_bank","withdrawal",
                    "click","isValid is:"+isValid,null);
            if (isValid.equals("0")){
                return false;
            }
        }

        // The account number must fall within the current bounds, inclusive. With the defaults, 9
        // to 50 characters pass, so an 8-character number fails.
        if (TextUtils.isEmpty(bankNumber)) {
            EventMG.logEvent("send_request_bank","withdrawal",
                    "click","error:bankNumber is:"+bankNumber,null);
            return false;
        }else{
            if (bankNumber.length()<bankNumberMinLength) {
                EventMG.logEvent("send_request_bank","withdrawal",
                        "click","bankNumber length is not enough:"+bankNumber,null);
                return false;
            }else if (bankNumber.length()>bankNumberMaxLength) {
                EventMG.logEvent("send_request_bank","withdrawal",
                        "click","bankNumber length is more then "+bankNumberMaxLength+":"+bankNumber,null);
                return false;
            }
        }
        if (TextUtils.isEmpty(ifsc)) {
            EventMG.logEvent("send_request_bank","withdrawal",
                    "click","error:ifsc is:"+ifsc,null);
            return false;
        }
        //length
        if (ifsc.length()!=ifscLength) {
            EventMG.logEvent("send_request_bank","withdrawal",
                    "click","error:ifsc is:"+ifsc,null);
            return false;
        }
        //添加第5位数字不为0的判断
        if (!String.valueOf(ifsc.charAt(4)).equals("0")) {
            EventMG.logEvent("send_request_bank","withdrawal",
                    "click","error:ifsc is:"+ifsc,null);
            return false;
        }
        //只能为数字和字母
        if (!FormatStringTools.containsOnlyDigitsAndLetters(ifsc)) {
            EventMG.logEvent("send_request_bank","withdrawal",
                    "click","error:ifsc is:"+ifsc,null);
            return false;
        }

        if (TextUtils.isEmpty(name)) {
            EventMG.logEvent("send_request_bank","withdrawal",
                    "click","bankHolderName empty",null);
            return false;
        }else{
            // The holder name must pass the pure-English check and stay within the configurable
            // bounds. With the defaults, 5 to 34 characters inclusive are accepted.
            if(!FormatStringTools.isPureEnglish(name)||name.length()<holderNameMinLength||name.length()>holderNameMaxLength){
                EventMG.logEvent("send_request_bank","withdrawal",
                        "click","bankHolderName is error:"+name,null);
                return false;
            }
        }
        if (TextUtils.isEmpty(mobile)) {
            EventMG.logEvent("send_request_bank","withdrawal",
                    "click","error:mobile is empty",null);
            return false;
        }
        //length
        if (mobile.length()!=mobileLength) {
            EventMG.logEvent("send_request_bank","withdrawal",
                    "click","error:mobile is:"+mobile,null);
            return false;
        }
        return true;
    }

    @Override
    public final HashMap buildRequestParams() {
        // Starts from the app's device parameters, and the bank fields are added on top of them.
        HashMap params = RubikApp.instance.buildDeviceParams();
        if (bankInfo != null) {
            params.put("amount", bankInfo.getWithDrawableValue());
        }
        if (bankInfo != null) {
            params.put("collectionAccountType", "01");
            // An id of 0 means no saved collection account, so the key is left out rather than
            // sent as 0.
            if (bankInfo.getCollectionAccountId()!=0) {
                params.put("collectionAccountId", bankInfo.getCollectionAccountId());
            }
            params.put("mobile", bankInfo.getMobilePhone());
            params.put("holderName", bankInfo.getBankHolderName());
            params.put("bankAccountNumber", bankInfo.getBankNumber());
            params.put("ifscCode", bankInfo.getIfscCode());
            return params;
        }
        // Without bank info the caller receives null instead of a partly built map.
        return null;
    }

    @Override
    public final String formatBalance(String balance) {
        String result = "0";
        // Null or empty input yields the plain string "0" without calling the formatter.
        if (!TextUtils.isEmpty(balance)) {
            result = FormatStringTools.decimalFormat(balance).toString();
        }
        return result;
    }

    @Override
    public final void refreshAmountState() {
        // The submit button stays disabled while a request is in progress and whenever the amount
        // field is empty.
        if (progressShowing) {
            updateSubmitButton(false);
        }else{
            if (TextUtils.isEmpty(getAmountInput())) {
                updateSubmitButton(false);
            } else {
                updateSubmitButton(true);
            }
        }

    }

    @Override
    public final boolean isValidAmount() {
        // This variant applies no amount check of its own and accepts every value.
        return true;
    }

    @Override
    public final boolean isAutoConfirm() {
        return true;
    }

    @Override
    public final void navigateToAddAccount() {
        Bundle bundle = new Bundle();
        // The whole current bean, which may be null, goes to the account-selection screen as JSON
        // under "withdrawalInfo".
        bundle.putString("withdrawalInfo", GsonUtil.toJson(bankInfo));
        startActivity(WithdrawSelectMethodForIndiaActivity.class, bundle);
    }

    @Override
    public final String getBankInfoIncorrectMessage() {
        return getLocalizedResources().getString(R.string.tv_ru_withdraw_bank_account_error);
    }

    @Override
    public final void closeDialogs() {
        // Deleting this cache stops refreshBankInfoView from filling an empty account with the
        // bank details stored earlier.
        SharePTools.remove(withdrawInfoKey);
    }

    @Override
    public final void onWithdrawSuccess(WithdrawalBean withdrawalBean) {
        // A null reply is ignored. Otherwise bankInfo is created if needed so the fee and amount
        // can be stored for the dialogs.
        if (withdrawalBean == null)
            return;
        if (bankInfo == null) {
            bankInfo = new WithdrawalBankInfoBean();
        }
        bankInfo.setServiceFee(withdrawalBean.getServiceFee());
        // The withdrawable value is overwritten only when the server sends a non-empty real
        // amount.
        if (!TextUtils.isEmpty(withdrawalBean.getRealAmount())){
            bankInfo.setWithDrawableValue(withdrawalBean.getRealAmount());
        }
        String bonusAmount = withdrawalBean.getBonusAmount();
        try{
                String flag = withdrawalBean.getWarnFlag();
                // Warn flag "2" means the limit was reached. Only the limit dialog appears, and
                // the bonus and confirm dialogs are skipped by the return.
                if (!TextUtils.isEmpty(flag)&&"2".equals(flag)){
                    //达到上限交弹框
                    String maxAmount = withdrawalBean.getMaxWithdrawAmount();
                    String lockAmount = withdrawalBean.getLockAmount();
                    showWithdrawLimitDialog(maxAmount,lockAmount);
                    return;
                }
                //bonusAmount : >0
                if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) > 0) {
                    //显示解冻金额不为0
                    bankInfo.setBonusAmount(bonusAmount);
                    showBonusDebitingDialog(bonusAmount);
                } else {
                    showConfirmDialog();
                }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
                showConfirmDialog();
        }

    }


    @Override
    public final void setupAmountInput(EditText amountEdit) {
        if (amountEdit == null)
            return;
        // The separator watcher is attached to the field passed in. A null field is ignored.
        amountEdit.addTextChangedListener(new AmountSeparatorTextWatcher(amountEdit));
    }

    @Override
    public final void bindFaqFirst(TextView faqtvTitle1, TextView faqtvContent1) {
        // Each FAQ binder sets the India title and content only when both views are present.
        if (faqtvTitle1 != null && faqtvContent1 != null) {
            faqtvTitle1.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_1_title_india));
            faqtvContent1.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_1_content_india));
        }
    }

    @Override
    public final void bindFaqSecond(TextView faqtvTitle2, TextView faqtvContent2) {
        if (faqtvTitle2 != null && faqtvContent2 != null) {
            faqtvTitle2.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_2_title_india));
            faqtvContent2.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_2_content_india));
        }
    }

    @Override
    public final void bindFaqThird(TextView faqtvTitle3, TextView faqtvContent3) {
        if (faqtvTitle3 != null && faqtvContent3 != null) {
            faqtvTitle3.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_3_title_india));
            faqtvContent3.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_3_content_india));
        }
    }

    @Override
    public final void bindFaqFourth(TextView faqtvTitle4, TextView faqtvContent4) {
        if (faqtvTitle4 != null && faqtvContent4 != null) {
            faqtvTitle4.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_4_title_india));
            faqtvContent4.setText(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_4_content_india));
        }
    }

    @Override
    public final String calcReceiveAmount(BigDecimal entryAmountValue, BigDecimal serviceFeeInt) {
        // The factor (1 - serviceFeeInt) times the amount is rounded up to a whole number, and
        // that whole number is then subtracted from the amount. For example, 1000.5 with
        // serviceFeeInt 0.98 gives 20.010, which rounds up to 21, so the result is "979.5".
        BigDecimal fee = entryAmountValue.multiply(new BigDecimal(1).subtract(serviceFeeInt)).divide(new BigDecimal("1"), 0, RoundingMode.UP);
        BigDecimal bd = entryAmountValue.subtract(fee);

        return bd.toString();
    }

    @Override
    public final void updateFaqHint(TextView faqHint1) {
        // Without restrictions or a target view the hint is left unchanged.
        if(restrictions==null||faqHint1==null)
            return;
        String minWithdrawAmount = restrictions.getMinAmount()+"";
        LogUtil.log("minWithdrawAmount......"+minWithdrawAmount);

        if (TextUtils.isEmpty(minWithdrawAmount))
            return;
        // The localized FAQ text serves as a format pattern, and its placeholder receives the
        // currency symbol followed by the formatted minimum amount.
        String hintInfo = getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_1_content_india).toString();
        faqHint1.setText(String.format(hintInfo, currencySymbol + FormatStringTools.decimalFormat(minWithdrawAmount)));
    }

    @Override
    public final String calcActualAmountText(BigDecimal bigDecimal, String value) {
        // This reads the field feeRate, not a parameter, and returns the rounded-up product
        // itself. For example, 1000.5 × 0.02 = 20.01, which becomes 21.
        BigDecimal bd = bigDecimal.multiply(new BigDecimal(1).subtract(feeRate)).divide(new BigDecimal("1"), 0, RoundingMode.UP);
        return bd.toString();
    }

    public final void showWithdrawLimitDialog(String maxWithdrawAmount, String lockedAmount){
        try {
            // If either amount fails to format, the exception is recorded and the raw strings are
            // used for both display and logging.
            String intMaxAmountStr = FormatStringTools.decimalFormat(maxWithdrawAmount).toString();
            maxWithdrawAmount = intMaxAmountStr;
            String intLockedAmountStr = FormatStringTools.decimalFormat(lockedAmount).toString();
            lockedAmount = intLockedAmountStr;
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        WithdrawLimitInniDialog withdrawLimitInniDialog = new WithdrawLimitInniDialog(getContext());
        // Only the maximum amount is shown in the dialog. The locked amount appears only in the
        // analytics event.
        withdrawLimitInniDialog.showWithdrawAmount(currencySymbol+maxWithdrawAmount);
        withdrawLimitInniDialog.showDialog();
        EventMG.logEvent("withdrawal_limit_dialog","withdrawal",
                "loadComplete",withdrawSummary+";max amount:"+maxWithdrawAmount+", lock amount:"+lockedAmount,null);
    }


    @Override
    public final String getHintText() {
        String hint = "";
        if(restrictions==null)
            return hint;
        // The int casts drop any fraction, so a minimum of 100.9 is shown as 100. The result has
        // the form "min ~ max".
        int minWithdrawAmount = (int)restrictions.getMinAmount();
        int maxWithdrawAmount = (int)restrictions.getMaxAmount();
        StringBuffer sb = new StringBuffer();
        sb.append(FormatStringTools.decimalFormat(""+minWithdrawAmount)).append(" ~ ").append(FormatStringTools.decimalFormat(""+maxWithdrawAmount));
        hint = sb.toString();
        return hint;
    }

    @Override
    public final void initData() {
        super.initData();
        EventMG.logEvent("get_withdraw_config","withdrawal",
                "request",null,null);
        // Both callbacks only log or update fields, so a failed request leaves the default length
        // bounds in place.
        WithdrawalBankPresenter bankPresenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
            @Override
            public void onDataResultFailure(Object object) {
                // The generic network-error text is used unless the failure object carries a
                // server message.
                String tip = getLocalizedResources().getString(R.string.tv_net_error);
                if (object instanceof BaseTypeBean) {
                    BaseTypeBean bean = (BaseTypeBean) object;
                    tip = bean.getMessage();
                }
                EventMG.logEvent("get_withdraw_config","withdrawal",
                        "response","failed:"+tip,null);
            }

            @Override
            public void onDataResultSuccess(Object object) {
                if (object instanceof WithdrawConfigResponse) {
                    WithdrawConfigResponse config = (WithdrawConfigResponse) object;
                    EventMG.logEvent("get_withdraw_config","withdrawal",
                            "response",GsonUtil.toJson(config),null);
                    // Each bound pair is replaced only when its section is present in the config.
                    // An absent section keeps the earlier values.
                    WithdrawConfigData data = config.getBankAccount();
                    if (data != null){
                        bankNumberMinLength = data.getMin();
                        bankNumberMaxLength = data.getMax();
                    }
                    data=config.getHolderName();
                    if (data != null){
                        holderNameMinLength =data.getMin();
                        holderNameMaxLength =data.getMax();
                    }
                }
            }
        });
        HashMap params = RubikApp.instance.buildDeviceParams();
        bankPresenter.requestWithdrawConfig(params);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(EventControllerMessage message){
        super.updateEvent(message);
        //withdrawal refresh page
        if (7000008 == message.getEventCode()) {
            WithdrawalBankInfoBean data = (WithdrawalBankInfoBean) message.getData();
            if (data != null) {
                bankInfo = data;
                refreshBankInfoView();
            }
        }
    }

    @Override
    public final void refreshBankInfoView() {
        if (bankInfo == null) {
            // bankInfo is made non-null first, so the later null check always passes and the
            // no-deposit flag can be stored.
            bankInfo = new WithdrawalBankInfoBean();
        }
        bankInfo.setNoDeposit(noDeposit);
        EventMG.logEvent("withdraw_data","withdrawal",
                "response",GsonUtil.toJson(bankInfo),null);
        String bankNumber = "";
        String ifscCode = "";

        String res = SharePTools.get("", withdrawInfoKey);
        LogUtil.log("showWithdrawData cache withdrawalInfo......" + res);
        if (bankInfo != null) {
            // The activation flag read here is what lets validateForm skip its field checks.
            accountActive = bankInfo.isActivate();
            bankNumber = bankInfo.getBankNumber();
            ifscCode = bankInfo.getIfscCode();
            // The cached copy is used only when the bean has neither an account number nor an IFSC
            // code. In that case the number, IFSC, holder name, mobile and bank name are all taken
            // from the cache.
            if(TextUtils.isEmpty(bankNumber)&&TextUtils.isEmpty(ifscCode)&&!TextUtils.isEmpty(res)) {
                WithdrawalBankInfoBean withdrawInfoBean = (WithdrawalBankInfoBean) GsonUtil.fromJson(res, WithdrawalBankInfoBean.class);
                if (withdrawInfoBean != null) {
                    bankInfo.setBankNumber(withdrawInfoBean.getBankNumber());
                    bankInfo.setIfscCode(withdrawInfoBean.getIfscCode());
                    bankInfo.setBankHolderName(withdrawInfoBean.getBankHolderName());
                    bankInfo.setMobilePhone(withdrawInfoBean.getMobilePhone());
                    bankInfo.setBankName(withdrawInfoBean.getBankName());
                    bankNumber = bankInfo.getBankNumber();
                    ifscCode = bankInfo.getIfscCode();
                }

            }
        }
        LogUtil.log("showBankView......isActive=" + accountActive);
        // With no account number and no IFSC the empty-account layout is shown. Otherwise the card
        // shows the masked number.
        if (TextUtils.isEmpty(bankNumber) && TextUtils.isEmpty(ifscCode)) {
            updateAccountViews(true);
        } else {
            updateAccountViews(false);
            String showbank = FormatStringTools.maskMiddleWithRegex(bankNumber);
            String  showifsc = "";
            // The first four IFSC characters are used to look up the bank icon. A code of four
            // characters or fewer yields an empty prefix.
            if(!TextUtils.isEmpty(ifscCode)&&ifscCode.length()>4){
                showifsc = ifscCode.substring(0,4);
            }
            int bankIcon = IfscBankUtils.getInstance().getBankIcon(showifsc);
            // The lookup returns -1 when no icon matches, and the generic bank icon is used
            // instead.
            int default_icon = bankIcon==-1? R.mipmap.icon_bank: bankIcon;
            setTipView(default_icon, showbank, ifscCode);
        }
        // The submit button state is recomputed after every redraw of the bank info.
        refreshAmountState();
    }


}
