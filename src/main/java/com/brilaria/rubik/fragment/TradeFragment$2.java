/*
 * Text watcher for the trade amount input. After each edit, afterTextChanged calls
 * fragment.checkAmountLimits and rebuilds the payout label in textB from secondaryProduct's profit
 * rate. It also saves the parsed amount when the product belongs to the logged-in user, then
 * shrinks the font of textI and textSecondary as the combined text grows. It reads shared fragment
 * state: secondaryProduct, baseRate and amountDecimal, which it defaults to 1 when missing.
 */
package com.brilaria.rubik.fragment;

import helper.DecimalJoiner;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.math.BigInteger;

class TradeFragment$2 implements TextWatcher {
    public final TradeFragment fragment;

    public TradeFragment$2(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        LogUtil.log("afterTextChanged。。。" + ((Object) editable));
        this.fragment.checkAmountLimits(editable.toString());
        String string = editable.toString();
        if (this.fragment.secondaryProduct != null) {
            String profit = this.fragment.secondaryProduct.getProfit();
            if (TextUtils.isEmpty(profit)) {
                // An empty profit shows "--" instead of a payout.
                this.fragment.tradeBinding.textB.setText("--");
            } else {
                String parseNumberValue = FormatStringTools.getParseNumberValue(string);
                // baseRate is the fallback amount when the parsed text is not a number; the parse
                // exception is recorded to Crashlytics.
                double d = this.fragment.baseRate;
                try {
                    d = Double.parseDouble(parseNumberValue);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // The percent is profit × 100 at 2 decimals with rounding mode 5 (HALF_DOWN).
                // Example: profit "0.8" gives 80.00, which stripTrailingZeros turns into 8E+1, and
                // toPlainString prints it as "80".
                BigDecimal divide = new BigDecimal(100).multiply(new BigDecimal(profit)).setScale(2, 5);
                BigDecimal bigDecimal = new BigDecimal("" + divide);
                // A zero result is replaced by a scale-0 zero so it prints as "0".
                if (bigDecimal.signum() == 0) {
                    bigDecimal = new BigDecimal(BigInteger.ZERO, 0);
                } else {
                    bigDecimal = bigDecimal.stripTrailingZeros();
                }
                String plainString = bigDecimal.toPlainString();
                String str = DecimalJoiner.startWith(plainString).append(this.fragment.getLocalString(R.string.tv_percent)).toString();
                // new BigDecimal(double) keeps the double's exact binary expansion. The final
                // divide rounds the payout back to 2 places.
                BigDecimal val = new BigDecimal(d);
                // The default of 1 is stored on the fragment, so later edits reuse it; a divisor
                // of 1 leaves the payout unchanged. A zero amountDecimal would make divide throw
                // ArithmeticException.
                if (this.fragment.amountDecimal == null) {
                    this.fragment.amountDecimal = new BigDecimal(1);
                }
                // Payout is (amount × profit + amount) / amountDecimal at 2 places, HALF_DOWN.
                // Example: amount 100, profit 0.85 and amountDecimal 1 give 185.00. The label is
                // built from "+", the currency, the formatted payout, "(", the percent text and
                // ")".
                String payout = val.multiply(new BigDecimal(profit)).add(val).divide(this.fragment.amountDecimal, 2, 5).toString();
                String payoutText = FormatStringTools.decimalFormat(payout).toString();
                this.fragment.tradeBinding.textB.setText(AppHelper.newBuilder("+", WidgetManage.getInstance().getCurrency(), payoutText, "(", str).append(")").toString());
            }
        }
        UserInfoBean userInfoBeanB = UserInfoManager.getInstance().getUserInfo();
        // The amount is saved with "user_select_input_amount" only when the product's userId
        // matches the logged-in user's id.
        if (userInfoBeanB != null && this.fragment.secondaryProduct != null && this.fragment.secondaryProduct.getUserId() == userInfoBeanB.getUserId()) {
            SharePTools.saveString(FormatStringTools.getParseNumberValue(editable.toString()), "user_select_input_amount");
        }
        // Shrink the amount font as the text gets longer
        int size = this.fragment.tradeBinding.textSecondary.getText().toString().length() + editable.toString().length();
        float max = this.fragment.getLocalizedResources().getDimensionPixelSize(com.brilaria.widget.R.dimen.fontSize_12);
        float min = this.fragment.getLocalizedResources().getDimensionPixelSize(com.brilaria.widget.R.dimen.fontSize_9);
        // A scale below 1 is clamped to 1, so the division never enlarges the sizes.
        float scale = RubikApp.instance.scale;
        if (scale < 1.0f) {
            scale = 1.0f;
        }
        max = max / scale;
        min = min / scale;
        // Tiers by length: up to 6 keeps max, 7–8 moves one third toward min, 9 moves two thirds,
        // and 10 or more uses min. Example: max 12 and min 9 with size 8 give 12 − 1 = 11.
        if (size < 10) {
            if (size > 8) {
                max -= ((max - min) / 3.0f) * 2.0f;
            } else if (size > 6) {
                max -= (max - min) / 3.0f;
            }
        } else {
            max = min;
        }
        // Both views get the same size. setTextSize(float) interprets the value in sp.
        this.fragment.tradeBinding.textI.setTextSize(max);
        this.fragment.tradeBinding.textSecondary.setTextSize(max);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
