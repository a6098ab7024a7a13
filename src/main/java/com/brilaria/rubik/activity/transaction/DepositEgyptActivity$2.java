/*
 * List adapter for the pay type options. convert binds one DepositPayTypeBean to a row: its
 * selection state, name, icon, recommend badge and min-max amount range. itemClick moves the
 * single selection. It clears the first selected bean in the activity's fullList, selects the
 * tapped bean and stores it as the activity's payType. It then refreshes the two affected rows,
 * recomputes the first valid amount and redraws the amount list.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;

import java.util.ArrayList;

class DepositEgyptActivity$2 extends QuickAdapter<DepositPayTypeBean> {
    public final DepositEgyptActivity activity;
    
    public DepositEgyptActivity$2(final DepositEgyptActivity activity, final ArrayList list) {
        super(list);
        this.activity = activity;
    }
    
    @Override
    public final void convert(final VH vh, final DepositPayTypeBean depositPayTypeBean, final int n) {
        // A null bean leaves the row's views unchanged.
        if (depositPayTypeBean == null) {
            return;
        }
        final ImageView imageView = (ImageView) vh.findView(R.id.iv_selected);
        final View clickiew = vh.findView(R.id.view_bg);
        // The same flag drives both the check icon and the background view, so the two always
        // change together.
        final boolean seleccted = depositPayTypeBean.isSeleccted();
        imageView.setSelected(seleccted);
        clickiew.setSelected(seleccted);
        final TextView textView = (TextView) vh.findView(R.id.tv_pay_name);
        // With an empty show name the text view is cleared.
        if (!TextUtils.isEmpty((CharSequence)depositPayTypeBean.getShowName())) {
            textView.setText((CharSequence)depositPayTypeBean.getShowName());
        }
        else {
            textView.setText((CharSequence)"");
        }
        final int imgId = depositPayTypeBean.getImgId();
        final ImageView payIcon = (ImageView) vh.findView(R.id.pay_icon);
        // Only a positive resource id shows an icon; INVISIBLE still keeps the icon's space in the
        // layout.
        if (imgId > 0) {
            payIcon.setImageResource(imgId);
            payIcon.setVisibility(View.VISIBLE);
        }
        else {
            payIcon.setVisibility(View.INVISIBLE);
        }
        final String recommendFlag = depositPayTypeBean.getRecommendFlag();
        final View recommendView = vh.findView(R.id.iv_recommend);
        // Only the exact string "1" counts as recommended; null or any other value hides the
        // badge.
        if ("1".equals(recommendFlag)) {
            recommendView.setVisibility(View.VISIBLE);
        }
        else {
            recommendView.setVisibility(View.INVISIBLE);
        }
        final String minAmount = depositPayTypeBean.getMinAmount();
        final String maxAmount = depositPayTypeBean.getMaxAmount();
        final TextView amountRangeView = (TextView) vh.findView(R.id.tv_pay_amount_range);
        // Both limits must be non-empty for the range to show. For example, min 50 and max 5000
        // show as the currency text plus "50 - ", then the currency text again plus "5000", so
        // each bound gets its own prefix.
        if (!TextUtils.isEmpty((CharSequence)maxAmount) && !TextUtils.isEmpty((CharSequence)minAmount)) {
            final String string = this.activity.getResources().getString(R.string.tv_egypt_currency);
            amountRangeView.setVisibility(View.VISIBLE);
            amountRangeView.setText((CharSequence)(string + minAmount + " - " + string + maxAmount));
        }
        else {
            amountRangeView.setVisibility(View.GONE);
        }
    }
    
    @Override
    public final int getLayoutId(final int i) {
        return R.layout.new_view_deposit_pay_icon_egp_layout;
    }
    
    @Override
    public final void itemClick(final DepositPayTypeBean payType, final int position) {
        if (payType == null) {
            return;
        }
        // index of the previously selected pay type, or -1 if none was selected
        int previousIndex = -1;
        // The loop stops at the first selected bean, so only that one is cleared; previousIndex is
        // its position in fullList.
        for (int i = 0; i < this.activity.fullList.size(); ++i) {
            final DepositPayTypeBean item = this.activity.fullList.get(i);
            if (item.isSeleccted()) {
                item.setSeleccted(false);
                previousIndex = i;
                break;
            }
        }
        payType.setSeleccted(true);
        this.activity.payType = payType;
        this.notifyItemChanged(position);
        // previousIndex comes from fullList but is used as a row position, and that row is
        // refreshed only if the index lies within displayList's size.
        if (previousIndex != -1 && previousIndex < this.activity.displayList.size()) {
            this.notifyItemChanged(previousIndex);
        }
        // The first valid amount is recomputed before the amount adapter redraws, so the redraw
        // sees the result for the newly chosen pay type.
        this.activity.findFirstValidAmountIndex();
        this.activity.depositItemAdapter.notifyDataSetChanged();
    }
}
