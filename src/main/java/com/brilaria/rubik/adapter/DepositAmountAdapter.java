/*
 * Renders preset deposit amounts as selectable items. Each item's text is the currency prefix plus
 * the formatted amount, with the prefix shrunk to 73% size. Selected items get the selected
 * typeface, the selected state and a green colour. Clicks are passed to clickListener as positions
 * unless the item is marked unclickable. currencyPrefix, the two typefaces and activity are public
 * fields the caller sets before any item is bound.
 */
package com.brilaria.rubik.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.deposit.DepositBeginActivity;
import com.brilaria.rubik.activity.transaction.deposit.DepositBeginAmountClickListener;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.List;

public class DepositAmountAdapter extends QuickAdapter<RechargeAmountBean.AmountBean> {
    /**
     * Must be non-null before binding; its length marks where the smaller-size span ends.
     */
    public String currencyPrefix;
    public DepositBeginAmountClickListener clickListener;
    public Typeface selectedTypeface;
    public Typeface normalTypeface;
    public DepositBeginActivity activity;

    /**
     * Selects decimalFormat when true and decimalFormat2 otherwise.
     */
    public boolean useDecimalFormat;


    public DepositAmountAdapter(List<RechargeAmountBean.AmountBean> data) {
        super(data);
    }

    @Override
    public final int getLayoutId(int position) {
        return R.layout.deposit_amount_n_item;
    }

    @Override
    public final void convert(VH viewHolder, RechargeAmountBean.AmountBean item, int position) {

        String amount = useDecimalFormat ? FormatStringTools.decimalFormat(item.getAmount()).toString() : FormatStringTools.decimalFormat2(item.getAmount()).toString();
        // For example, with prefix "ABC" and amount "500" the text is "ABC 500" and the span
        // covers indices 0 to 3, so only "ABC" is scaled and the space keeps normal size.
        String text = currencyPrefix + " " + amount;
        SpannableString ss = new SpannableString(text);
        int length = currencyPrefix.length();
        ss.setSpan(new RelativeSizeSpan(0.73f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tv_amount = (TextView) viewHolder.findView(R.id.view_amount);
        tv_amount.setText(ss);

        // The background is reset on every bind, and the selected flags set below decide which
        // drawable state shows.
        viewHolder.findView(R.id.view_select).setBackgroundResource(R.drawable.select_deposit_amount_item_n);
        if (item.isSelect()) {
            tv_amount.setTypeface(selectedTypeface);
            viewHolder.findView(R.id.view_select).setSelected(true);
            viewHolder.findView(R.id.view_amount).setSelected(true);
            ((TextView) viewHolder.findView(R.id.view_amount)).setTextColor(activity.getResources().getColor(R.color.color_02B334));
        } else {
            // Unselected text is white when ThemeManager reports theme 1, and dark otherwise.
            tv_amount.setTypeface(normalTypeface);
            viewHolder.findView(R.id.view_select).setSelected(false);
            viewHolder.findView(R.id.view_amount).setSelected(false);
            ((TextView) viewHolder.findView(R.id.view_amount)).setTextColor(activity.getResources().getColor(ThemeManager.getTheme() == 1 ? R.color.white : R.color.color_111111));
        }
    }


    @Override
    public final void itemClick(RechargeAmountBean.AmountBean item, int position) {
        // Unclickable items consume the click without notifying the listener.
        if (item.isUnClick()) {
            return;
        }
        if (clickListener != null) {
            clickListener.selectAmount(position);
        }
    }

    public interface OnItemClickListener {
        void selectAmount(int position);
    }
}
