/*
 * Checks the amount typed on the numeric keypad when its popup is about to close, and decides
 * whether the close is blocked. interceptDismiss reads the keypad's input buffer and parses it. It
 * compares the amount with minimum and maximum limits, taken from the product or from
 * AmountDefaultUtils defaults, and with the cached real or simulated balance from TmpCache. On a
 * violation it disables submit, shows a message built by PopupWindowUtil helpers and returns true.
 * Otherwise it re-enables submit, hides the message area, writes the formatted amount into
 * amountTextView and returns false.
 */
package com.brilaria.rubik.util;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.rubik.Constant.AmountDefaultUtils;
import com.brilaria.rubik.IListener.KeyboardCall;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetKeyboardPopupWindow;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.view.WidgetNumericKeypadView;

class PopupWindowUtil$6 implements WidgetKeyboardPopupWindow.PopCall {
    public final WidgetNumericKeypadView keypadView;
    public final WidgetKeyboardPopupWindow keyboardPopupWindow;
    /**
     * Handed only to buildBalanceMessage.
     */
    public final KeyboardCall keyboardCall;
    public final ProductBean productBean;
    public final boolean isRealAccount;
    /**
     * Passed unchanged to every buildBalanceMessage call.
     */
    public final boolean messageFlag;
    public final FragmentActivity activity;
    /**
     * Used only on the fallback path, when reading the product limits throws, to pick the maximum
     * through initMaxAmountText.
     */
    public final int maxAmountType;
    public final TextView amountTextView;

    public PopupWindowUtil$6(WidgetNumericKeypadView widgetNumericKeypadView, WidgetKeyboardPopupWindow widgetKeyboardPopupWindow, KeyboardCall keyboardCall, ProductBean productBean, boolean isRealAccount, boolean messageFlag, FragmentActivity fragmentActivity, String str, int maxAmountType, TextView textView) {
        this.keypadView = widgetNumericKeypadView;
        this.keyboardPopupWindow = widgetKeyboardPopupWindow;
        this.keyboardCall = keyboardCall;
        this.productBean = productBean;
        this.isRealAccount = isRealAccount;
        this.messageFlag = messageFlag;
        this.activity = fragmentActivity;
        this.maxAmountType = maxAmountType;
        this.amountTextView = textView;
    }

    @Override // com.brilaria.rubik.view.widget_dialog.WidgetKeyboardPopupWindow.PopCall
    public final boolean interceptDismiss() {
        SpannableStringBuilder message;
        WidgetNumericKeypadView widgetNumericKeypadView = this.keypadView;
        // When an error message is already on screen, the dismiss goes through at once: nothing is
        // checked again and amountTextView is left unchanged.
        if (widgetNumericKeypadView.getLayout_msg().getVisibility() == View.VISIBLE) {
            return false;
        }
        ProductBean productBean = this.productBean;
        StringBuilder stringBuilder = widgetNumericKeypadView.getStringBuilder();
        String parseNumberValue = FormatStringTools.getParseNumberValue(stringBuilder.toString());
        // An empty buffer, or a lone '.' or ',', skips every limit check and goes straight to the
        // final text update.
        if (!"".equals(stringBuilder.toString()) && !".".equals(stringBuilder.toString()) && !",".equals(stringBuilder.toString())) {
            // The default recharge amount is only a fallback, kept if parseNumberValue fails to
            // parse below.
            double amount = Double.parseDouble(AmountDefaultUtils.getInstance().getDefaultRechargeAmount());
            BalanceBean balanceBean = TmpCache.TmpCacheHolder.INSTANCE.balance;
            boolean isRealAccount = this.isRealAccount;
            // -1 marks the balance as unknown. It stays -1 when there is no cached balance or its
            // text is empty or unparseable. Because the later test is balance > 0, a zero balance
            // is handled the same way, so only the minimum and maximum checks apply.
            double balance = -1.0d;
            if (balanceBean != null) {
                String balanceText;
                // A real account is checked against the total amount; otherwise the simulation
                // balance is used.
                if (isRealAccount) {
                    balanceText = balanceBean.getTotalAmount();
                } else {
                    balanceText = balanceBean.getSimulation();
                }
                if (!TextUtils.isEmpty(balanceText)) {
                    try {
                        balance = Double.parseDouble(balanceText);
                    } catch (Exception ignored) {
                    }
                }
            }
            try {
                amount = Double.parseDouble(parseNumberValue);
            } catch (NumberFormatException ignored) {
            }
            // These are the default limits. Product values replace them only when productBean is
            // non-null, though getMaxAmount is called either way.
            double minAmount = Double.parseDouble(AmountDefaultUtils.getInstance().getDefaultTransferAmount());
            double maxAmount = Double.parseDouble(AmountDefaultUtils.getInstance().getMaxWithdrawAmount());
            try {
                String max = PopupWindowUtil.getMaxAmount(productBean, isRealAccount);
                if (productBean != null) {
                    minAmount = Double.parseDouble(productBean.getMinAmount(isRealAccount));
                    maxAmount = Double.parseDouble(max);
                }
                LogUtil.log("checkInput。。。max=" + max);
            } catch (Exception e1) {//最小值
                FirebaseCrashlytics.getInstance().recordException(e1);
                minAmount = Double.parseDouble(AmountDefaultUtils.getInstance().getDefaultTransferAmount());
                PopupWindowUtil.initMaxAmountText(productBean, this.maxAmountType, isRealAccount);//最大值
                maxAmount = Double.parseDouble(PopupWindowUtil.maxAmountText.replace(PopupWindowUtil.currencySymbol, ""));
            }
            // Lets clickable spans inside the built messages respond to taps.
            widgetNumericKeypadView.getViewNumericKeypadMsg().setMovementMethod(LinkMovementMethod.getInstance());
            FragmentActivity fragmentActivity = this.activity;
            boolean showError = true;
            // With a known balance the checks run in this order: below minimum, above maximum,
            // above balance, and the first match wins. Example with min 10, max 500, balance 200:
            // 5 gets the amount alert, 600 gets the balance message because 200 is not above 500,
            // 300 gets the balance message, and 150 passes.
            if (balance > 0.0d) {
                boolean messageFlag = this.messageFlag;
                final WidgetKeyboardPopupWindow widgetKeyboardPopupWindow = this.keyboardPopupWindow;
                //1.小于最小值
                if (amount < minAmount) {
                    widgetNumericKeypadView.closeApplySubmit();//关闭提商按钮
                    widgetNumericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);//打开信息栏
                    widgetNumericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);//显示信息
                    //2.大于余额
                    if (amount > balance) {
                        message = PopupWindowUtil.buildBalanceMessage(fragmentActivity, balanceBean, isRealAccount, false, messageFlag, widgetNumericKeypadView, widgetKeyboardPopupWindow, this.keyboardCall, new PopupWindowUtil$11(widgetNumericKeypadView));
                        widgetNumericKeypadView.getViewNumericKeypadMsg().setText(message);
                    }
                    //3.小于余额
                    else {
                        message = PopupWindowUtil.buildAmountAlertMessage(fragmentActivity, false, minAmount, maxAmount, widgetNumericKeypadView);
                        // In the known-balance branch, setIsclean(true) follows each amount alert
                        // but never a balance message.
                        widgetNumericKeypadView.setIsclean(true);
                    }
                    widgetNumericKeypadView.getViewNumericKeypadMsg().setText(message);
                    // Within this branch only the below-minimum and above-maximum errors are
                    // tracked, with the message text after an "error:" prefix; the above-balance
                    // error sends no event.
                    EventMG.getInstance().trackEvent("apply", "keyboard", "click", "error:" + message, null);
                } //大于最大值
                else if (amount > maxAmount) {
                    widgetNumericKeypadView.closeApplySubmit();
                    widgetNumericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                    widgetNumericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                    //3.余额大于最大值
                    if (balance > maxAmount) {
                        message = PopupWindowUtil.buildAmountAlertMessage(fragmentActivity, true, minAmount, maxAmount, widgetNumericKeypadView);
                        widgetNumericKeypadView.setIsclean(true);
                    } else {
                        // The fourth argument is true when the balance is at least the minimum.
                        message = PopupWindowUtil.buildBalanceMessage(fragmentActivity, balanceBean, isRealAccount, !(balance < minAmount), messageFlag, widgetNumericKeypadView, widgetKeyboardPopupWindow, this.keyboardCall, new PopupWindowUtil$12(widgetNumericKeypadView));
                    }
                    widgetNumericKeypadView.getViewNumericKeypadMsg().setText(message);
                    EventMG.getInstance().trackEvent("apply", "keyboard", "click", "error:" + message, null);
                } //大于余额
                else if (amount > balance) {
                    widgetNumericKeypadView.closeApplySubmit();
                    widgetNumericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                    widgetNumericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                    message = PopupWindowUtil.buildBalanceMessage(fragmentActivity, balanceBean, isRealAccount, !(balance < minAmount), messageFlag, widgetNumericKeypadView, widgetKeyboardPopupWindow, this.keyboardCall, new PopupWindowUtil$13(widgetNumericKeypadView));
                    widgetNumericKeypadView.getViewNumericKeypadMsg().setText(message);
                } else {
                    showError = false;
                }
            } else if (amount < minAmount) {
                widgetNumericKeypadView.closeApplySubmit();
                widgetNumericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                widgetNumericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                message = PopupWindowUtil.buildAmountAlertMessage(fragmentActivity, false, minAmount, maxAmount, widgetNumericKeypadView);
                widgetNumericKeypadView.getViewNumericKeypadMsg().setText(message);
            } else if (amount > maxAmount) {
                widgetNumericKeypadView.closeApplySubmit();
                widgetNumericKeypadView.getLayout_msg().setVisibility(View.VISIBLE);
                widgetNumericKeypadView.getViewNumericKeypadMsg().setVisibility(View.VISIBLE);
                message = PopupWindowUtil.buildAmountAlertMessage(fragmentActivity, true, minAmount, maxAmount, widgetNumericKeypadView);
                widgetNumericKeypadView.getViewNumericKeypadMsg().setText(message);
            } else {
                showError = false;
            }
            // keep the keyboard open while an error message is shown
            if (showError) {
                return true;
            }
            //验证成功
            widgetNumericKeypadView.applySubmit();
            widgetNumericKeypadView.getLayout_msg().setVisibility(View.INVISIBLE);
            widgetNumericKeypadView.getViewNumericKeypadMsg().setVisibility(View.INVISIBLE);
            widgetNumericKeypadView.getViewClick().setVisibility(View.GONE);
            widgetNumericKeypadView.setInput(stringBuilder);
        }
        // Reached after validation passes or for empty or separator-only input. If
        // parseNumberValue does not parse, 20.0 is formatted and shown instead.
        double inputAmount = 20.0d;
        try {
            inputAmount = Double.parseDouble(parseNumberValue);
        } catch (NumberFormatException ignored) {
        }
        String text_cash = String.valueOf(inputAmount);
        // Logs the raw parsed string, not the formatted value.
        AppHelper.logEvent("input_amount", "main", "onblur", parseNumberValue, null);
        this.amountTextView.setText(FormatStringTools.decimalFormat3(text_cash));
        return false;
    }
}
