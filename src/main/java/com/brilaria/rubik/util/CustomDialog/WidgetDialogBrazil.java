/*
 * Collects or completes a Brazilian deposit payer's details (name, CPF, CEP, email, mobile) for
 * one recharge order and returns the updated order to the caller as the activity result. initData
 * takes the order bean from the intent or TmpCache, attaches the listeners, then fills the form
 * from the bean. Each masked field (CPF, CEP, mobile) is typed into an edit control whose text
 * watcher writes a formatted copy into a separate display view plus a trailing placeholder hint.
 * The deposit button validates the display views and the bean's integrity status decides which
 * fields are required. Cancel or back writes what was typed into TmpCache so a later visit can
 * prefill it.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_transaction.RechargeCheckOrderBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.DialogDepositBrazilBinding;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.widget.tools.FormatStringTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A dialog-styled activity; the layout comes from layoutResID and the base class inflates it into
 * baseBinding.
 */
public class WidgetDialogBrazil extends BaseTradeActivity {


    /**
     * Order being edited. It stays null when the intent has no extras, and then initViewData,
     * saveCheckBean and depositClick all return early.
     */
    private RechargeCheckOrderBean mCurrentCheckBean;
    /**
     * Set in initData from the base class binding. Every view access in the listeners and handlers
     * goes through it.
     */
    private DialogDepositBrazilBinding binding;
    /**
     * Used both as the event name for load events and as the page argument of every analytics
     * event sent here.
     */
    private String CLASS_TAG = "deposit_info_dialog";


    String depositError = "Falha no depositar na conta real, tente novamente…";
    String nameInvalid = "Formato de nome inválido.";
    String nameError = "Insira apenas o caractere latino.";
    String cpfInvalid = "Número de ID de CPF inválido.";
    String cepInvalid = "Número de ID de CEP inválido.";
    String emailInvalid = "Inválido de endereço do e-mail";
    String mobilePhoneInvalid = "Número de telefone inválido.";
    String agreeError = "É necessário aceitar os termos e condições para continuar.";

    /**
     * These five flags make each field report its first-input analytics event at most once per
     * activity instance. The handler clears its flag right after sending.
     */
    boolean isFirstInputEditName = true;

    boolean isFirstCpfInput = true;

    boolean isFirstCepInput = true;

    boolean isFirstEmailInput = true;

    boolean isFirstMobileInput = true;

    @Override
    public int layoutResID() {

        return R.layout.dialog_deposit_brazil;
    }

    /**
     * Chooses the dialog theme before super.onCreate, because Android applies a theme only to
     * views inflated after setTheme.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A zero themeValue is treated as not yet loaded, so it is read once from shared
        // preferences.
        if (ThemeManager.themeValue == 0) {
            ThemeManager.themeValue = (int) SharePTools.getValue(1, "appTheme");
        }
        // Theme 2 gives the light dialog style. Theme 1 and any other value give the dark one.
        setTheme(ThemeManager.themeValue == 1 ? R.style.activity_style_dialog_Dark : (ThemeManager.themeValue == 2 ? R.style.activity_style_dialog_Light : R.style.activity_style_dialog_Dark));
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps a draft of the typed values in TmpCache when the user backs out, so initData can
     * prefill them later. Nothing is validated here.
     */
    private void saveCheckBean() {
        if (mCurrentCheckBean == null) {
            return;
        }
        String nameStr = binding.editName.getEditTextStr().trim();
        // Reads the formatted display views, not the edit fields, and strips the mask characters.
        // For example, a display of "123.456.789-01" becomes "12345678901".
        String cpfStr = binding.tvCpfInput.getText().toString().trim().replace(".", "").replace("-", "").trim();
        String postCodeStr = binding.tvCepInput.getText().toString().trim().replace("-", "");
        String emialStr = binding.editEmail.getEditTextStr().trim();
        String mobileStr = binding.tvMobileInput.getText().toString().trim().replace("(", "").replace(")", "").replace("-", "");

        // Status "0" stores every field, including the post code for any channel. Status "1"
        // stores only CPF and post code, and other statuses store nothing.
        if ("0".equals(mCurrentCheckBean.getIntegrityStatus())) {
            //完善信息
            mCurrentCheckBean.setUserName(nameStr);
            mCurrentCheckBean.setCpfNo(cpfStr);
            mCurrentCheckBean.setUserEmail(emialStr);
            mCurrentCheckBean.setUserMobile(mobileStr);
            mCurrentCheckBean.setPostCode(postCodeStr);
        } else if ("1".equals(mCurrentCheckBean.getIntegrityStatus())) {
            //更新基础地址
            mCurrentCheckBean.setCpfNo(cpfStr);
            mCurrentCheckBean.setPostCode(postCodeStr);
        }
        // Replaces the cached order as a whole, so the next initData reads this bean back through
        // getRechargeCheckOrder.
        TmpCache.getInstance().rechargeCheckOrder = mCurrentCheckBean;
    }

    /**
     * Maps the channel code to an icon. Codes are compared case-sensitively, and an unmatched code
     * keeps whatever image the layout already shows.
     */
    private void setImg(ImageView ivType, RechargeCheckOrderBean item) {
        if ("boleto".equals(item.getChannelCode())) {
            ivType.setImageResource(R.mipmap.icon_deposit_boleto);
        } else if ("picpay".equals(item.getChannelCode())) {
            ivType.setImageResource(R.mipmap.icon_deposit_pic);
        } else if ("ame".equals(item.getChannelCode())) {
            ivType.setImageResource(R.mipmap.icon_deposit_ame);
        } else if ("mercadopago".equals(item.getChannelCode())) {
            ivType.setImageResource(R.mipmap.icon_deposit_mercado);
        } else if ("pix".equals(item.getChannelCode())) {
            ivType.setImageResource(R.mipmap.icon_deposit_pix);
        }else if ("creditCard".equals(item.getChannelCode())) {
            ivType.setImageResource(R.mipmap.icon_deposit_payment_card);
        }

    }


    /**
     * Sends one "first input" event per field for name and email. These two use the custom view's
     * change callback, while CPF, CEP and mobile report from their TextWatchers in initListener.
     * Any exception while attaching is swallowed.
     */
    public void initInputLog() {
        try {
            binding.editName.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChange(String afterValue) {
                    // afterTextChange fires on every edit, so the flag keeps the event to the
                    // first change only.
                    if (isFirstInputEditName) {
                        EventMG.getInstance().sendEvent("deposit_input", CLASS_TAG, "loadComplete", "name_first_input", null);
                        isFirstInputEditName = false;
                    }
                }
            });
            binding.editEmail.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChange(String afterValue) {
                    if (isFirstEmailInput) {
                        EventMG.getInstance().sendEvent("deposit_input", CLASS_TAG, "loadComplete", "email_first_input", null);
                        isFirstEmailInput = false;
                    }
                }
            });

        } catch (Exception e) {

        }


    }

    /**
     * Runs the setup in a fixed order and brackets it with loadStart and loadComplete events. An
     * exception is caught and sent as a loadComplete event carrying the error text.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            EventMG.getInstance().sendEvent(CLASS_TAG, CLASS_TAG, "loadStart", null, null);
            // The cast assumes the base class inflated this activity's layout. A null binding
            // aborts setup without sending loadComplete.
            binding = (DialogDepositBrazilBinding) baseBinding;
            if (binding == null) {
                return;
            }

            // The intent's "checkObj" extra is preferred. Without it the cached bean is used, and
            // with it the cached data is merged in through copyNoCpf.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                Serializable obj = bundle.getSerializable("checkObj");
                if (obj instanceof RechargeCheckOrderBean) {
                    mCurrentCheckBean = (RechargeCheckOrderBean) obj;
                }
                // When the extras bundle is missing entirely, this block is skipped and
                // mCurrentCheckBean stays null.
                if (mCurrentCheckBean == null) {
                    mCurrentCheckBean = TmpCache.getInstance().getRechargeCheckOrder();
                } else {
                    mCurrentCheckBean.copyNoCpf(TmpCache.getInstance().getRechargeCheckOrder());
                }
            }
            // The terms checkbox starts checked, so the agreement check in depositClick fails only
            // after the user unticks it.
            binding.ckBox.setChecked(true);

            // Name field setup, passing the same label twice plus the limits 1 and 50. Fifty
            // matches the upper bound depositClick enforces on names.
            binding.editName.setDefaultValue(getResources().getString(R.string.tv_full_name), getResources().getString(R.string.tv_full_name), 1, 50, true);

            binding.editEmail.setDefaultValue(getResources().getString(R.string.tv_hint_email), getResources().getString(R.string.tv_hint_email), 1, 45, true);

            // Listeners must be attached before initViewData. Setting editCpf, editCep or
            // editMobile there fires their TextWatchers, which fill the display views that
            // depositClick and saveCheckBean read.
            initInputLog();
            initListener();
            initViewData(mCurrentCheckBean);
            initViewBg();
            EventMG.getInstance().sendEvent(CLASS_TAG, CLASS_TAG, "loadComplete", null, null);
        } catch (Exception e) {
            EventMG.getInstance().sendEvent(CLASS_TAG, CLASS_TAG, "loadComplete", "error:" + e, null);
        }

    }

    /**
     * Selector backgrounds for the three composite input rows, light for theme 2. Focus handlers
     * call this again to replace the red or plain border that resetViewBg or a failed check left
     * behind.
     */
    private void initViewBg() {
        int selectEditResource = (ThemeManager.getTheme() == 2) ? R.drawable.select_edit_light : R.drawable.select_edit;
        binding.layoutCpf.setBackgroundResource(selectEditResource);
        binding.layoutCep.setBackgroundResource(selectEditResource);
        binding.layoutMobile.setBackgroundResource(selectEditResource);
    }

    /**
     * Prefills and shows or hides rows from the bean's integrity status. Status "0" shows all rows
     * and fills what is known, and status "1" hides rows whose value the bean already has.
     */
    private void initViewData(RechargeCheckOrderBean checkOrderBean) {
        if (checkOrderBean == null) {
            return;
        }
        String nameStr = checkOrderBean.getUserName();
        String cpfStr = checkOrderBean.getCpfNo();
        String emialStr = checkOrderBean.getUserEmail();
        String mobileStr = checkOrderBean.getUserMobile();
        String postCodeStr = checkOrderBean.getPostCode();
        setImg(binding.imgIcon, checkOrderBean);
        String amountStr = checkOrderBean.getAmount();
        // An empty amount leaves tvValue as the layout set it. Otherwise the currency label is
        // prefixed to the decimal-formatted amount.
        if (!TextUtils.isEmpty(amountStr)) {
            amountStr = getAppSource().getString(R.string.tv_brazil_currency) + " " + FormatStringTools.decimalFormat(amountStr);
            binding.tvValue.setText(amountStr);
        }

        // Setting text on editCpf, editCep or editMobile runs their TextWatchers, which format the
        // display. Clearing the hint and showing the input area makes the prefilled value appear
        // as if the field had focus.
        if ("0".equals(checkOrderBean.getIntegrityStatus())) {
            if (!TextUtils.isEmpty(nameStr)) {
                binding.editName.setEditText(nameStr);
            }
            if (!TextUtils.isEmpty(cpfStr)) {
                binding.editCpf.setText(cpfStr);
                binding.editCpf.setHint("");
                showCPFInput(true);
            } else if (!TextUtils.isEmpty(TmpCache.getInstance().getRechargeCheckOrder().getCpfNo())) {
                cpfStr = TmpCache.getInstance().getRechargeCheckOrder().getCpfNo();
                binding.editCpf.setText(cpfStr);
                binding.editCpf.setHint("");
                showCPFInput(true);
            }
            // The CEP row is shown only for the "boleto" channel, which is also the only channel
            // whose post code depositClick checks.
            if ("boleto".equals(checkOrderBean.getChannelCode())) {
                //邮编
                binding.layoutCep.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(postCodeStr)) {
                    binding.editCep.setText(postCodeStr);
                    binding.editCep.setHint("");
                    showCepInput(true);
                }
            } else {
                binding.layoutCep.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(emialStr)) {
                binding.editEmail.setEditText(emialStr);
            }
            if (!TextUtils.isEmpty(mobileStr)) {
                binding.editMobile.setText(mobileStr);
                binding.editMobile.setHint("");
                showMobileNumberInput(true);
            }

        } else if ("1".equals(checkOrderBean.getIntegrityStatus())) {
            // In status "1" a hidden row means that value is kept as is. depositClick checks the
            // visibility of each row to decide what to validate and store.
            if (!TextUtils.isEmpty(nameStr)) {
                binding.editName.setVisibility(View.GONE);
            }
            // Only a missing CPF is asked for again, prefilled from the cache when the cache has
            // one.
            if (!TextUtils.isEmpty(cpfStr)) {
                binding.layoutCpf.setVisibility(View.GONE);
            } else {
                binding.layoutCpf.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(TmpCache.getInstance().getRechargeCheckOrder().getCpfNo()) && !TextUtils.isEmpty(TmpCache.getInstance().getRechargeCheckOrder().getCpfNo())) {
                    cpfStr = TmpCache.getInstance().getRechargeCheckOrder().getCpfNo();
                    binding.editCpf.setText(cpfStr);
                    binding.editCpf.setHint("");
                    showCPFInput(true);
                }
            }
            if (!TextUtils.isEmpty(emialStr)) {
                binding.editEmail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mobileStr)) {
                binding.layoutMobile.setVisibility(View.GONE);
            }

            // The CEP row is made visible here only for boleto. For other channels it keeps the
            // layout's own visibility.
            if ("boleto".equals(mCurrentCheckBean.getChannelCode())) {
                //邮编
                binding.layoutCep.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(postCodeStr)) {
                    binding.editCep.setText(postCodeStr);
                    binding.editCep.setHint("");
                    showCepInput(true);
                }
            }


        }


    }

    /**
     * Validates the form and, on success, returns the updated bean with result code 153 and
     * closes. Checks run in a fixed order and the first failure shows its message, marks that
     * field red, sends an event and stops, so only one error is shown at a time.
     */
    private void depositClick() {

        if (mCurrentCheckBean == null) {
            return;
        }

        // Clears the previous error state before reading the fields. Moving focus to the parent
        // also runs the fields' focus-lost handlers.
        resetViewBg();
        String nameStr = binding.editName.getEditTextStr().trim();
        // Values come from the formatted display views with mask characters removed. For example,
        // a mobile display of "(11)91234-5678" becomes "11912345678", which is 11 digits and
        // passes the 10-to-11 length check.
        String cpfStr = binding.tvCpfInput.getText().toString().trim().replace(".", "").replace("-", "");
        String postCodeStr = binding.tvCepInput.getText().toString().trim().replace("-", "");
        String emialStr = binding.editEmail.getEditTextStr().trim();
        String mobileStr = binding.tvMobileInput.getText().toString().trim().replace("(", "").replace(")", "").replace("-", "");

        // Status "0" requires every field. The bean is changed only after all checks pass, except
        // the boleto post code, which is stored as soon as it validates.
        if ("0".equals(mCurrentCheckBean.getIntegrityStatus())) {
            //完善信息
            if (nameStr==null|| nameStr.length() < 5 || nameStr.length() > 50) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(nameInvalid);
                binding.editName.setEditBackGroundBd(R.drawable.red_input_bd);
                EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "name length error:" + nameStr, null);
                return;
            }else if (!FormatStringTools.isNotSpecialChar(nameStr)) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(nameInvalid);
                binding.editName.setEditBackGroundBd(R.drawable.red_input_bd);
                EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "name format error:" + nameStr, null);
                return;
            }

            //替换巴西特殊字符
            if (FormatStringTools.isBariCharSpecial(nameStr)) {
                // Brazilian accented characters are replaced only after the name has passed both
                // checks, so the stored name may differ from what was typed.
                nameStr = FormatStringTools.replaceBariChar(nameStr);
            }

            // A CPF must be exactly 11 characters after the dots and dash are removed. For
            // example, 10 digits fails here.
            if (cpfStr == null || cpfStr.length() != 11) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(cpfInvalid);

                binding.layoutCpf.setBackground(getAppSource().getDrawable(R.drawable.red_input_bd));
                EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "cpf length error:" + cpfStr, null);
                return;
            }

            // A CEP is required only for boleto and must be 8 characters once the dash is removed,
            // as in "01310-100" giving "01310100".
            if ("boleto".equals(mCurrentCheckBean.getChannelCode())) {
                //邮编
                if (postCodeStr.length() != 8) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(cepInvalid);
                    binding.layoutCep.setBackground(getAppSource().getDrawable(R.drawable.red_input_bd));
                    //发送充值订单失败回执
                    EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "cepNo length error:" + postCodeStr, null);
                    return;
                } else {
                    mCurrentCheckBean.setPostCode(postCodeStr);
                }
            }


            // Accented characters are replaced before the email format check, so an address that
            // differs only in such characters can still pass.
            if (!TextUtils.isEmpty(emialStr) && FormatStringTools.isBariCharSpecial(emialStr)) {
                emialStr = FormatStringTools.replaceBariChar(emialStr);
            }

            // The failure path marks editEmail red through its own background setter, since email
            // is a custom view rather than a row layout.
            if (emialStr==null||!FormatStringTools.isEmail(emialStr)) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(emailInvalid);
                binding.editEmail.setEditBackGroundBd(R.drawable.red_input_bd);
                //发送充值订单失败回执
                EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "email format error:" + emialStr, null);
                return;
            }


            // Ten or eleven digits are accepted, such as a two-digit area code plus an eight- or
            // nine-digit number.
            if (mobileStr==null ||mobileStr.length() < 10 || mobileStr.length() > 11) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(mobilePhoneInvalid);
                binding.layoutMobile.setBackground(getAppSource().getDrawable(R.drawable.red_input_bd));
                //发送充值订单失败回执
                EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "mobile length error:" + mobileStr, null);
                return;
            }


            // The agreement check runs last, so an unticked box is reported only when every field
            // is valid. The checkbox button switches to an error icon until its change listener
            // resets it.
            if (!binding.ckBox.isChecked()) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(agreeError);
                binding.ckBox.setButtonDrawable(getAppSource().getDrawable(R.mipmap.icon_checked_error));
                //发送充值订单失败回执
                EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "check not selected error", null);
                return;
            }

            // For status "0" the post code was already set in the boleto branch. For non-boleto
            // channels the bean keeps its previous post code.
            mCurrentCheckBean.setUserName(nameStr);
            mCurrentCheckBean.setCpfNo(cpfStr);
            mCurrentCheckBean.setUserEmail(emialStr);
            mCurrentCheckBean.setUserMobile(mobileStr);

        } else if ("1".equals(mCurrentCheckBean.getIntegrityStatus())) {
            //更新基础信息
            // Name, email and mobile are checked as in status "0", each only when initViewData
            // left its field visible because the bean lacks it.
            if (binding.editName.getVisibility() == View.VISIBLE) {
                if (nameStr==null|| nameStr.length() < 5 || nameStr.length() > 50) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(nameInvalid);
                    binding.editName.setEditBackGroundBd(R.drawable.red_input_bd);
                    EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "name length error:" + nameStr, null);
                    return;
                }else if (!FormatStringTools.isNotSpecialChar(nameStr)) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(nameInvalid);
                    binding.editName.setEditBackGroundBd(R.drawable.red_input_bd);
                    EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "name format error:" + nameStr, null);
                    return;
                }

                //替换巴西特殊字符
                if (FormatStringTools.isBariCharSpecial(nameStr)) {
                    nameStr = FormatStringTools.replaceBariChar(nameStr);
                }
            }

            // Unlike status "0", the post code is checked here before the CPF.
            if ("boleto".equals(mCurrentCheckBean.getChannelCode())) {
                //邮编
                if (postCodeStr.length() != 8) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(cepInvalid);
                    binding.layoutCep.setBackground(getAppSource().getDrawable(R.drawable.red_input_bd));
                    //发送充值订单失败回执
                    EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "cepNo length error:" + postCodeStr, null);
                    return;
                } else {
                    mCurrentCheckBean.setPostCode(postCodeStr);
                }
            }
            // Row o is visible only when the bean had no CPF, as set in initViewData. A CPF
            // already on file is not revalidated, nor are a name, email or mobile on file.
            if (binding.layoutCpf.getVisibility() == View.VISIBLE) {
                if (cpfStr == null || cpfStr.length() != 11) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(cpfInvalid);
                    binding.layoutCpf.setBackground(getAppSource().getDrawable(R.drawable.red_input_bd));
                    EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "cpf length error:" + cpfStr, null);
                    return;
                } else {
                    mCurrentCheckBean.setCpfNo(cpfStr);
                }
            }

            // Email and mobile are checked only when their rows are visible. initViewData hides
            // them when the bean already holds a value.
            if (binding.editEmail.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(emialStr) && FormatStringTools.isBariCharSpecial(emialStr)) {
                    emialStr = FormatStringTools.replaceBariChar(emialStr);
                }

                if (emialStr==null||!FormatStringTools.isEmail(emialStr)) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(emailInvalid);
                    binding.editEmail.setEditBackGroundBd(R.drawable.red_input_bd);
                    //发送充值订单失败回执
                    EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "email format error:" + emialStr, null);
                    return;
                }
            }

            if (binding.layoutMobile.getVisibility() == View.VISIBLE) {
                if (mobileStr==null ||mobileStr.length() < 10 || mobileStr.length() > 11) {
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(mobilePhoneInvalid);
                    binding.layoutMobile.setBackground(getAppSource().getDrawable(R.drawable.red_input_bd));
                    //发送充值订单失败回执
                    EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "mobile length error:" + mobileStr, null);
                    return;
                }
            }

            if (!binding.ckBox.isChecked()) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(agreeError);
                binding.ckBox.setButtonDrawable(getAppSource().getDrawable(R.mipmap.icon_checked_error));
                //发送充值订单失败回执
                EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", "check not selected error", null);
                return;
            }

            // Name, email and mobile are written only for visible rows, and only after every check
            // and the agreement have passed. The CPF was already written once it validated.
            if (binding.editName.getVisibility() == View.VISIBLE) {
                mCurrentCheckBean.setUserName(nameStr);
            }
            if (binding.editEmail.getVisibility() == View.VISIBLE) {
                mCurrentCheckBean.setUserEmail(emialStr);
            }
            if (binding.layoutMobile.getVisibility() == View.VISIBLE) {
                mCurrentCheckBean.setUserMobile(mobileStr);
            }

        }

        // Reached for status "0", for status "1", and for any other status with no checks at all.
        // In each case the bean goes back under "checkObj".
        EventMG.getInstance().sendEvent("deposit", CLASS_TAG, "click", null, null);
        Intent intent = new Intent();
        intent.putExtra("checkObj", mCurrentCheckBean);
        //交还控制权
        setResult(153, intent);
        finish();
    }

    /**
     * Opens the shared web view activity through the base class helper, passing the title and URL
     * in a map under the keys "title" and "url".
     */
    private void intentToWeb(String url, String title) {
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("url", url);
        startActivity(WVComActivity.class, params);
    }

    /**
     * These three formatters return an empty builder for null or empty input and otherwise
     * delegate to FormatStringTools, so the display view is cleared when the edit text is emptied.
     */
    private StringBuilder formatCPFContent(String originContent) {
        if (TextUtils.isEmpty(originContent)) {
            return new StringBuilder();
        }
        return FormatStringTools.compareCPF(originContent);
    }

    private StringBuilder formatCepContent(String originContent) {
        if (TextUtils.isEmpty(originContent)) {
            return new StringBuilder();
        }
        return FormatStringTools.compareCEP(originContent);
    }

    private StringBuilder formatMobile(String originContent) {
        if (TextUtils.isEmpty(originContent)) {
            return new StringBuilder();
        }
        return FormatStringTools.brazilMobileFormat(originContent);
    }


    /**
     * Placeholder masks shown after the typed part. Each digit uses two mask positions, either a
     * digit slot and its space or a slot and its separator; initCPFText and its siblings cut them
     * at twice the input length.
     */
    private String cpfInputHint = "_ _ _._ _ _._ _ _-_ _ ";
    private String mobileHint = "(_ _)_ _ _ _ _-_ _ _ _";
    private String cepInputHint = "_ _ _ _ _-_ _ _";


    /**
     * INVISIBLE rather than GONE keeps the row's height when the title and input area are hidden.
     * The same holds for the CEP and mobile versions.
     */
    private void showCPFInput(boolean showFlag) {
        if (showFlag) {
            binding.tvCpfTitle.setVisibility(View.VISIBLE);
            binding.layoutInputArea.setVisibility(View.VISIBLE);
        } else {
            binding.tvCpfTitle.setVisibility(View.INVISIBLE);
            binding.layoutInputArea.setVisibility(View.INVISIBLE);
        }
    }

    private void showCepInput(boolean showFlag) {
        if (showFlag) {
            binding.tvCepTitle.setVisibility(View.VISIBLE);
            binding.layoutCepInputArea.setVisibility(View.VISIBLE);
        } else {
            binding.tvCepTitle.setVisibility(View.INVISIBLE);
            binding.layoutCepInputArea.setVisibility(View.INVISIBLE);
        }
    }

    private void showMobileNumberInput(boolean showFlag) {
        if (showFlag) {
            binding.tvMobileTitle.setVisibility(View.VISIBLE);
            binding.layoutMobileInputArea.setVisibility(View.VISIBLE);
        } else {
            binding.tvMobileTitle.setVisibility(View.INVISIBLE);
            binding.layoutMobileInputArea.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Shows the formatted CPF and the part of the mask not yet covered. For example, 3 digits cut
     * the 22-character mask at 6, leaving "_ _ _._ _ _-_ _ ".
     */
    private void initCPFText(String cpfText) {
        binding.tvCpfInput.setText(formatCPFContent(cpfText).toString());
        if (!TextUtils.isEmpty(cpfText)) {
            // Eleven digits give 22, which is not below the mask length, so the hint is cleared.
            // Ten digits leave "_ ".
            int textLength = cpfText.length() * 2;
            if (textLength < cpfInputHint.length() && textLength >= 0) {
                int inputLength = cpfText.length() * 2;
                String hint = cpfInputHint.substring(inputLength);
                binding.tvCpfInputHint.setText(hint);
            } else {
                binding.tvCpfInputHint.setText("");
            }
        } else {
            binding.tvCpfInputHint.setText(cpfInputHint);
        }
    }

    /**
     * The same scheme for the 15-character CEP mask. For example, 5 digits cut at 10, leaving "_ _
     * _", and 8 digits give 16, which clears the hint.
     */
    private void initCepText(String cepText) {
        binding.tvCepInput.setText(formatCepContent(cepText));
        if (!TextUtils.isEmpty(cepText)) {
            int textLength = cepText.length() * 2;
            if (textLength < cepInputHint.length() && textLength >= 0) {
                int inputLength = cepText.length() * 2;
                String hint = cepInputHint.substring(inputLength);
                binding.tvCepInputHint.setText(hint);
            } else {
                binding.tvCepInputHint.setText("");
            }
        } else {
            binding.tvCepInputHint.setText(cepInputHint);
        }
    }

    /**
     * The mobile mask starts with "(", so after the first digit the cut is shifted by one to skip
     * that bracket.
     */
    private void initMobileText(String mobileText) {
        binding.tvMobileInput.setText(formatMobile(mobileText));
        if (!TextUtils.isEmpty(mobileText)) {
            int textLength = mobileText.length() * 2;
            if (textLength < mobileHint.length() && textLength >= 0) {
                // One digit cuts at 2, leaving the rest from the space before the second area-code
                // slot, " _)_ _ _ _ _-_ _ _ _".
                if (textLength == 2) {
                    String hint = mobileHint.substring(textLength);
                    binding.tvMobileInputHint.setText(hint);
                } else {
                    // From two digits on, the cut is 2n+1. For example, 2 digits cut at 5, leaving
                    // "_ _ _ _ _-_ _ _ _"; 10 digits cut at 21, leaving "_"; and 11 digits clear
                    // the hint.
                    int inputLength = (mobileText.length() * 2) + 1;
                    if (inputLength < mobileHint.length()) {
                        String hint = mobileHint.substring(inputLength);
                        binding.tvMobileInputHint.setText(hint);
                    } else {
                        binding.tvMobileInputHint.setText("");
                    }
                }
            } else {
                binding.tvMobileInputHint.setText("");
            }
        } else {
            binding.tvMobileInputHint.setText(mobileHint);
        }
    }


    /**
     * Routes the cancel, deposit and policy clicks to onClick, then wires the checkbox and the
     * per-field focus, click and text handlers that keep the masked displays in sync.
     */
    private void initListener() {
        binding.ivCancel.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvDeposit.setOnClickListener(this);
        binding.tvPolicy.setOnClickListener(this);
        initViewTouch(binding.tvCancel, binding.tvDeposit, binding.tvPolicy, binding.ivCancel);

        // Checking the box hides the error line. Any toggle resets the button drawable, replacing
        // the error icon set by depositClick.
        binding.ckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tvErrorMsg.setVisibility(View.GONE);
                }
                binding.ckBox.setButtonDrawable(getAppSource().getDrawable(R.drawable.select_box_check_rect));
                ThinkingDataAutoTrackHelper.trackViewOnClick(buttonView, "");
            }
        });

        // With no movement method the cursor cannot be placed mid-text, and each tap moves it to
        // the end. Edits therefore only add or remove digits at the end, which matches the mask
        // cut by input length.
        binding.editCpf.setMovementMethod(null);
        binding.editCpf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = binding.editCpf.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    binding.editCpf.setSelection(str.length());
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        /**
         * cpf输入框焦点变化事件
         */
        binding.editCpf.setOnEditFocusChange(new ClearEditInputText.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean isFocus) {
                // The row's selected state follows focus. Losing focus with an empty display hides
                // the input area and restores the hint, while a filled display stays shown.
                binding.layoutCpf.setSelected(isFocus);
                if (isFocus) {
                    initViewBg();
                    binding.tvErrorMsg.setVisibility(View.GONE);
                    binding.editCpf.setHint("");
                    showCPFInput(true);
                } else {
                    if (TextUtils.isEmpty(binding.tvCpfInput.getText().toString())) {
                        showCPFInput(false);
                        binding.editCpf.setHint(getAppSource().getString(R.string.tv_crf_hint));
                    }
                }
            }
        });

        binding.editCpf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the text set by initViewData, so the display and
                // hint always follow editCpf.
                initCPFText(s.toString());
                if (isFirstCpfInput) {
                    EventMG.getInstance().sendEvent("deposit_input", CLASS_TAG, "loadComplete", "cpf_first_input", null);
                    isFirstCpfInput = false;
                }

            }
        });

        // Focusing name or email restores the selector row backgrounds and hides any error message
        // left by the last deposit attempt.
        binding.editName.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean isFocused) {
                if (isFocused) {
                    initViewBg();
                    binding.tvErrorMsg.setVisibility(View.GONE);
                }
            }
        });

        binding.editEmail.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean isFocused) {
                if (isFocused) {
                    initViewBg();
                    binding.tvErrorMsg.setVisibility(View.GONE);
                }

            }
        });

        // The CEP edit follows the same pattern as CPF: cursor pinned to the end, focus toggles
        // the masked area, and each change reformats through initCepText.
        binding.editCep.setMovementMethod(null);
        binding.editCep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = binding.editCep.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    binding.editCep.setSelection(str.length());
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        binding.editCep.setOnEditFocusChange(new ClearEditInputText.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean isFocus) {
                binding.layoutCep.setSelected(isFocus);
                if (isFocus) {
                    initViewBg();
                    binding.tvErrorMsg.setVisibility(View.GONE);
                    binding.editCep.setHint("");
                    showCepInput(true);
                } else {
                    if (TextUtils.isEmpty(binding.tvCepInput.getText().toString())) {
                        showCepInput(false);
                        binding.editCep.setHint(getAppSource().getString(R.string.tv_cep));
                    }
                }
            }
        });

        binding.editCep.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initCepText(s.toString());
                if (isFirstCepInput) {
                    EventMG.getInstance().sendEvent("deposit_input", CLASS_TAG, "loadComplete", "cep_first_input", null);
                    isFirstCepInput = false;
                }

            }
        });

        // The mobile edit follows the same pattern, with changes routed through initMobileText.
        binding.editMobile.setMovementMethod(null);
        binding.editMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = binding.editMobile.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    binding.editMobile.setSelection(str.length());
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        binding.editMobile.setOnEditFocusChange(new ClearEditInputText.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean isFocus) {
                binding.layoutMobile.setSelected(isFocus);
                if (isFocus) {
                    initViewBg();
                    binding.tvErrorMsg.setVisibility(View.GONE);
                    binding.editMobile.setHint("");
                    showMobileNumberInput(true);
                } else {
                    // Emptiness is tested on the edit text here, while CPF and CEP test their
                    // display views.
                    if (TextUtils.isEmpty(binding.editMobile.getText().toString())) {
                        showMobileNumberInput(false);
                        binding.editMobile.setHint(getAppSource().getString(R.string.tv_phone_hint));
                    }
                }
            }
        });

        binding.editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initMobileText(s.toString());
                if (isFirstMobileInput) {
                    EventMG.getInstance().sendEvent("deposit_input", CLASS_TAG, "loadComplete", "mobile_first_input", null);
                    isFirstMobileInput = false;
                }

            }
        });


    }

    /**
     * Requesting focus on the parent first moves focus off the fields, and each clearFocus then
     * ensures no edit keeps it.
     */
    private void clearForcus() {
        binding.layoutParent.requestFocus();
        binding.editEmail.clearFocus();
        binding.editName.clearFocus();
        binding.editMobile.clearFocus();
        binding.editCep.clearFocus();
        binding.editCpf.clearFocus();

    }

    /**
     * Puts every field back to its plain border, hides and empties the error line, and resets the
     * checkbox icon. This runs at the start of depositClick so that only the next failing check is
     * highlighted.
     */
    private void resetViewBg() {
        clearForcus();

        binding.tvErrorMsg.setVisibility(View.GONE);
        binding.tvErrorMsg.setText("");
        binding.ckBox.setButtonDrawable(getAppSource().getDrawable(R.drawable.select_box_check_rect));

        // Theme 2 uses the light plain border and every other theme value uses the default one.
        int bdRes = (ThemeManager.getTheme() == 2) ? R.drawable.edt_normal_light : R.drawable.edittext_bd_defu;

        binding.editName.setEditBackGroundBd(bdRes);
        binding.editEmail.setEditBackGroundBd(bdRes);
        binding.layoutCpf.setBackgroundResource(bdRes);
        binding.layoutCep.setBackgroundResource(bdRes);
        binding.layoutMobile.setBackgroundResource(bdRes);

    }


    /**
     * Back, the cancel icon and the cancel text all end here. The draft is saved to TmpCache
     * before closing, and no result is set.
     */
    @Override
    public void onBackPressed() {
        EventMG.getInstance().sendEvent("cancel", CLASS_TAG, "click", null, null);
        saveCheckBean();
        finish();
    }


    /**
     * super.onClick runs first, then the view id picks the action. The cancel icon and cancel text
     * both route through onBackPressed so they save the draft as well.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_cancel || v.getId() == R.id.tv_cancel) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_deposit) {
            depositClick();
        } else if (v.getId() == R.id.tv_policy) {
            intentToWeb("https://www.trading-app.example/Brazil-PrivacyPolicy.html", "Política de Privacidade");
        }
    }

}
