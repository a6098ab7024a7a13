/*
 * Handles a tap on a preset deposit amount in DepositBeginActivity by putting the formatted amount
 * into the amount field with the caret at its end. It then posts the activity's
 * DepositBeginActivity$3 task to that field and logs the tap with its position.
 */
package com.brilaria.rubik.activity.transaction.deposit;

import helper.DecimalJoiner;

import com.brilaria.rubik.adapter.DepositAmountAdapter;
import com.brilaria.rubik.util.event.EventMG;

public final class DepositBeginAmountClickListener implements DepositAmountAdapter.OnItemClickListener {

    public final DepositBeginActivity activity;

    public DepositBeginAmountClickListener(DepositBeginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void selectAmount(int position) {
        // The field is filled only when amountList has rows; position must be a valid index, or
        // the get call throws.
        if (activity.amountList != null && !activity.amountList.isEmpty()) {
            String amount = activity.amountList.get(position).getAmount();

            if (activity.binding != null) {
                activity.binding.edtAmount.setInputStatus(0);
                activity.binding.edtAmount.setTag(true);
                String amText = DepositBeginActivity.formatAmount(amount);
                activity.binding.edtAmount.setText(amText);
                try {
                    // The caret goes after the last character; for a formatted text of 5
                    // characters the selection is 5.
                    int index = amText.length();
                    if (index > 0) {
                        activity.binding.edtAmount.setSelection(index);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        if (activity.binding != null) {
            // The task is queued on the field's message queue, so it runs after this handler
            // returns, even when amountList was empty.
            activity.binding.edtAmount.post(new DepositBeginActivity$3(activity));
        }
        // The position is logged together with the activity's amountInputTag.
        EventMG.getInstance().logEvent("amount_item", activity.amountInputTag, "click", DecimalJoiner.join(position, ""), null);
    }
}
