/*
 * Handles the recharge-amount response for DepositBrazilActivity. It shows the bonus view and
 * normalizes each amount, plus each bonus when getActivity() is 1, to a plain decimal string. It
 * then caches the bean in TmpCache, hands the list to the amount adapter with the first item
 * selected, and prefills the amount field. Success is ignored once the activity is destroyed or
 * finishing. A result that is not a RechargeAmountBean is dropped without clearing the loading
 * state or reporting an event. Failure runs without the lifecycle check, clearing loading and
 * logging the error message.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;
import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.adapter.DepositItemAdapter;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;

import java.math.BigDecimal;
import java.math.BigInteger;

class DepositBrazilActivity$9 implements CommonDataResultCallback {
    public final DepositBrazilActivity activity;

    public DepositBrazilActivity$9(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultSuccess(Object result) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            if (result instanceof RechargeAmountBean) {
                this.activity.cancelLoading();
                RechargeAmountBean amountBean = (RechargeAmountBean) result;
                if (amountBean != null) {
                    DepositBrazilActivity depositActivity = this.activity;
                    // Starts true and is cleared only when getActivity() is not 1. It is applied
                    // only inside the amountAdapter block, so bonusEnabled stays unchanged when
                    // the adapter is null.
                    boolean useBonus = true;
                    depositActivity.showBonusView(amountBean);
                    if (amountBean.getAmountModelBeanList() != null && amountBean.getAmountModelBeanList().size() > 0) {
                        // The bean is cached only when the list is non-empty; otherwise any
                        // earlier cached value stays.
                        TmpCache.getInstance().rechargeAmount = amountBean;
                        this.activity.binding.viewTopUpList.setVisibility(View.VISIBLE);

                        // Normalize amounts (and bonuses while the activity is on) to plain strings without trailing zeros.
                        for (int i = 0; i < amountBean.getAmountModelBeanList().size(); i++) {
                            String value = amountBean.getAmountModelBeanList().get(i).getAmount();
                            // A null or non-numeric amount makes the BigDecimal constructor throw,
                            // and nothing here catches it.
                            BigDecimal amount = new BigDecimal(value);
                            // Worked values: "10.50" becomes "10.5". "100.00" strips to 1E+2,
                            // which toPlainString prints as "100". Zero is rebuilt at scale 0, so
                            // "0.00" becomes "0".
                            if (amount.signum() == 0) {
                                amount = new BigDecimal(BigInteger.ZERO, 0);
                            } else {
                                amount = amount.stripTrailingZeros();
                            }

                            value = amount.toPlainString();
                            amountBean.getAmountModelBeanList().get(i).setAmount(value);
                            if (amountBean.getActivity() == 1) {
                                value = amountBean.getAmountModelBeanList().get(i).getBonus();
                                // An empty bonus is left untouched rather than parsed.
                                if (!android.text.TextUtils.isEmpty(value)) {
                                    BigDecimal bonus = new BigDecimal(value);
                                    if (bonus.signum() == 0) {
                                        bonus = new BigDecimal(BigInteger.ZERO, 0);
                                    } else {
                                        bonus = bonus.stripTrailingZeros();
                                    }

                                    value = bonus.toPlainString();
                                    amountBean.getAmountModelBeanList().get(i).setBonus(value);
                                }
                            }
                        }

                        DepositItemAdapter adapter;
                        if (this.activity.amountAdapter != null) {
                            if (amountBean.getActivity() != 1) {
                                useBonus = false;
                            }

                            this.activity.bonusEnabled = useBonus;
                            adapter = this.activity.amountAdapter;
                            String currency = this.activity.currency;
                            // The bonus flag and currency are set on the adapter before its data
                            // is replaced. Position 0 is then selected as the default.
                            adapter.showBonus = useBonus;
                            adapter.currency = currency;
                            adapter.notifyDataSetChanged();
                            this.activity.amountAdapter.updateData(amountBean.getAmountModelBeanList());
                            this.activity.amountAdapter.setSelectedPosition(0);
                        }

                        if (amountBean.getAmountModelBeanList().size() > 0) {
                            String firstAmount = amountBean.getAmountModelBeanList().get(0).getAmount();
                            // This repeats the normalization on the already normalized first
                            // amount. The result is the same string, for example "10.5" stays
                            // "10.5", and it is used to prefill edtAmount.
                            BigDecimal decimal = new BigDecimal(firstAmount);
                            if (decimal.signum() == 0) {
                                decimal = new BigDecimal(BigInteger.ZERO, 0);
                            } else {
                                decimal = decimal.stripTrailingZeros();
                            }

                            firstAmount = decimal.toPlainString();
                            this.activity.binding.edtAmount.setText(firstAmount);
                        }

                        // For example, six amounts give the message "amount count:6".
                        StringBuilder builder = new StringBuilder();
                        builder.append("amount count:");
                        builder.append(amountBean.getAmountModelBeanList().size());
                        String message = builder.toString();
                        EventMG.getInstance().reportEvent("amount_list", "deposit", "response", message, null);
                    } else {
                        EventMG.getInstance().reportEvent("amount_list", "deposit", "response", "amount count: 0", null);
                        this.activity.binding.viewTopUpList.setVisibility(View.GONE);
                    }

                } else {
                    EventMG.getInstance().reportEvent("amount_list", "deposit", "response", "amount obj is null", null);
                    this.activity.binding.viewTopUpList.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onDataResultFailure(Object result) {
        this.activity.cancelLoading();
        StringBuilder builder = new StringBuilder();
        builder.append("error:");
        // The message stays empty for result types other than Throwable or String, giving
        // "error:". A null localized message is appended as "null".
        String message = "";
        if (result instanceof Throwable) {
            message = ((Throwable) result).getLocalizedMessage();
        } else if (result instanceof String) {
            message = (String) result;
        }

        builder.append(message);
        EventMG.getInstance().reportEvent("amount_list", "deposit", "response", builder.toString(), null);
    }
}
