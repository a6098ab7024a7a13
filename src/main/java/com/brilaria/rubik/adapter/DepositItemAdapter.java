/*
 * Binds each preset deposit amount cell: the currency-prefixed amount, an optional bonus label,
 * and selected, clickable or unclickable styling. Selection is held either as a position
 * (selectedPosition) or as an amount string (selectedAmount). Each setter clears the other source
 * and refreshes every cell, and a cell counts as selected when either source matches. handleItem
 * can also drop selectedPosition to -1 while binding, when the checked position belongs to an
 * unclickable amount.
 */
package com.brilaria.rubik.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.ExpandBaseDepositActivity;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.BaseControllerAdapter;

public class DepositItemAdapter extends BaseControllerAdapter {

    /**
     * -1 means no position is selected, just as a null selectedAmount means no amount match.
     */
    public int selectedPosition = -1;
    public String selectedAmount = null;

    public boolean showBonus;
    public String bonusPrefix;

    public DepositItemAdapter(ExpandBaseDepositActivity activity) {
        super(activity);
    }

    /**
     * Clearing the amount keeps only one selection source live, so a stale amount string cannot
     * keep a second cell highlighted.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        selectedAmount = null;
        notifyDataSetChanged();
    }

    public final void setSelectedAmount(String selectedAmount) {
        this.selectedAmount = selectedAmount;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final int getItemLayoutId(int position) {
        return R.layout.item_view_deposit;
    }

    @Override
    public final void handleItem(int position, int itemUserChecked, Object object, ViewHolder holder, boolean c) {
        // The object must be a RechargeAmountBean.AmountBean; any other type throws
        // ClassCastException here.
        RechargeAmountBean.AmountBean amount = (RechargeAmountBean.AmountBean) object;
        TextView view_select = (TextView) holder.get(R.id.view_select);
        TextView view_amount = (TextView) holder.get(R.id.view_amount);
        // An amount of "500", for example, shows as the currency, a space, then "500".
        view_amount.setText(WidgetManage.getInstance().getCurrency() + " " + amount.getAmount());
        TextView bonusFixed = (TextView) holder.get(R.id.view_bonusFixed);
        ImageView img_select = (ImageView) holder.get(R.id.img_select);

        // Bonus text precedence is fixed bonus first, then ratio, else hidden, and any bonus text
        // appears only while showBonus is true.
        if (showBonus) {
            if (!TextUtils.isEmpty(amount.getBonus())) {
                bonusFixed.setVisibility(View.VISIBLE);
                bonusFixed.setText("+" + bonusPrefix + amount.getBonus() + " " + mContext.getResources().getString(R.string.tv_bonus));
            } else if (!TextUtils.isEmpty(amount.getBonusRatio())) {
                bonusFixed.setVisibility(View.VISIBLE);
                String letterDisplayRatio = amount.getBonusRatio();
                try {
                    // The ratio is a fraction turned into a truncated whole percent: "0.15" times
                    // 100 gives 15.000000000000002, and cutting at the dot leaves "15"; "0.125"
                    // gives "12", not 13. An unparsable ratio is shown exactly as written.
                    letterDisplayRatio = (Double.parseDouble(letterDisplayRatio) * 100) + "";
                    if (letterDisplayRatio.contains(".")) {
                        letterDisplayRatio = letterDisplayRatio.substring(0, letterDisplayRatio.indexOf("."));
                    }
                } catch (Exception ignored) {
                    letterDisplayRatio = amount.getBonusRatio();
                }
                bonusFixed.setText("+" + letterDisplayRatio + "%" + " " + mContext.getResources().getString(R.string.tv_bonus));
            } else {
                bonusFixed.setVisibility(View.GONE);
            }
        } else {
            bonusFixed.setVisibility(View.GONE);
        }
        // Active amounts override any bonus text and show even when showBonus is false; the
        // smaller text size is set only in this branch.
        if (amount.isActiveAmount()) {
            bonusFixed.setVisibility(View.VISIBLE);
            bonusFixed.setText(mContext.getResources().getString(R.string.tv_pkr_deposit_active_amount));
            bonusFixed.setTextSize(8); 
        }
        // Binding the checked position of an unclickable amount clears selectedPosition, so this
        // cell and later binds see no position selection.
        if (selectedPosition == itemUserChecked) {
            if (amount.isUnClick) {
                selectedPosition = -1;
            }
        }
        // Fade touch feedback is removed on every bind and bound again only for clickable,
        // unselected cells, so selected and unclickable cells get none.
        ViewTouch.getInstance().removeTouchListener(view_select);
        // Either source selects the cell: a selectedPosition equal to itemUserChecked, or a
        // selectedAmount equal to this cell's amount string.
        if (selectedPosition == itemUserChecked || amount.getAmount().equals(selectedAmount)) {
            //选中
            view_select.setBackgroundResource(R.drawable.deposit_item_select_border_new);
            img_select.setVisibility(View.VISIBLE);
            // Theme 2 takes the "_light" text color; any other theme takes the "_dark" one.
            if (ThemeManager.getTheme() == 2) {
                view_amount.setTextColor(mContext.getResources().getColor(R.color.color_common_text_light));
            } else {
                view_amount.setTextColor(mContext.getResources().getColor(R.color.color_common_text_dark));
            }
        } else {
            if (amount.isUnClick()) {
                //不能点击
                if (ThemeManager.getTheme() == 2) {
                    view_amount.setTextColor(mContext.getResources().getColor(R.color.color_deposit_amount_light));
                    view_select.setBackgroundResource(R.drawable.deposit_item_unclick_bg);
                } else {
                    view_amount.setTextColor(mContext.getResources().getColor(R.color.color_40White));
                    view_select.setBackgroundResource(R.drawable.deposit_item_border_half_trans_273051);
                }
            } else {
                //可点击
                if (ThemeManager.getTheme() == 2) {
                    view_amount.setTextColor(mContext.getResources().getColor(R.color.color_common_text_light));
                    view_select.setBackgroundResource(R.drawable.deposit_item_border_new_2_50_light);
                } else {
                    view_amount.setTextColor(mContext.getResources().getColor(R.color.color_common_text_dark));
                    view_select.setBackgroundResource(R.drawable.deposit_item_border_new_selector);
                }
                // The selected state is reset because a selector background may read it and the
                // cell view can be reused.
                view_select.setSelected(false);
                ViewTouch.getInstance().bindFadeTouch(view_select);
            }

            // The check image is hidden for every unselected cell, clickable or not.
            img_select.setVisibility(View.GONE);
        }
    }
}
