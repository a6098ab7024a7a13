/*
 * Adapter for the list of payment types. convert fills one row from a DepositPayTypeBean:
 * selection state, name, icon, recommendation badge and a currency-prefixed min to max range.
 * itemClick keeps a single selection across the activity's allList, refreshes the rows that
 * changed and stores the choice as selectedPayType. It then has the activity recompute its first
 * valid amount index and redraw the amount adapter.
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
import java.util.List;

// 支付方式列表适配器
class DepositPKRActivity$2 extends QuickAdapter<DepositPayTypeBean> {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$2(DepositPKRActivity activity, ArrayList list) {
        super((List) list);
        this.activity = activity;
    }

    @Override
    public final int getLayoutId(int position) {
        // Every row uses the same layout, whatever the position.
        return R.layout.new_view_deposit_pay_icon_pkr_layout;
    }

    @Override
    public final void convert(QuickAdapter.VH holder, DepositPayTypeBean data, int position) {
        DepositPayTypeBean bean = data;
        if (bean != null) {
            ImageView imageView = (ImageView) holder.findView(R.id.iv_selected);
            View findView = holder.findView(R.id.view_bg);
            // One flag drives both the check mark and the background, so both always match the
            // bean's selection.
            boolean seleccted = bean.isSeleccted();
            imageView.setSelected(seleccted);
            findView.setSelected(seleccted);
            TextView title = (TextView) holder.findView(R.id.tv_pay_name);
            // An empty show name leaves the row's previous text in place.
            if (!TextUtils.isEmpty(bean.getShowName())) {
                title.setText(bean.getShowName());
            }
            int imgId = bean.getImgId();
            ImageView paymentIcon = (ImageView) holder.findView(R.id.pay_icon);
            // A non-positive image id hides the icon with INVISIBLE, so the icon still takes its
            // space and the row keeps its shape.
            if (imgId > 0) {
                paymentIcon.setImageResource(imgId);
                paymentIcon.setVisibility(View.VISIBLE);
            } else {
                paymentIcon.setVisibility(View.INVISIBLE);
            }

            String recommendFlag = bean.getRecommendFlag();
            View viewById = holder.findView(R.id.iv_recommend);
            // 推荐标记为 "1" 时显示推荐角标
            if ("1".equals(recommendFlag)) {
                viewById.setVisibility(View.VISIBLE);
            } else {
                viewById.setVisibility(View.INVISIBLE);
            }

            String tmpMinAmount = bean.getMinAmount();
            String tmpMaxAmount = bean.getMaxAmount();
            TextView tvAmountRange = (TextView) holder.findView(R.id.tv_pay_amount_range);
            // Both limits must be non-empty. For example, min 100 and max 5000 render as currency
            // + "100 - " + currency + "5000"; if either is empty, GONE removes the range line.
            if (!TextUtils.isEmpty(tmpMaxAmount) && !TextUtils.isEmpty(tmpMinAmount)) {
                String tmpCurrency = this.activity.getResources().getString(R.string.tv_pakistan_currency);
                tvAmountRange.setVisibility(View.VISIBLE);
                StringBuilder tempSb = new StringBuilder();
                tempSb.append(tmpCurrency);
                tempSb.append(tmpMinAmount);
                tempSb.append(" - ");
                tempSb.append(tmpCurrency);
                tempSb.append(tmpMaxAmount);
                tvAmountRange.setText(tempSb.toString());
            } else {
                tvAmountRange.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void itemClick(DepositPayTypeBean item, int position) {
        DepositPayTypeBean bean = item;
        if (bean != null) {
            int lastIndex = -1;
            // 查找并取消上次选中项
            for (int i = 0; i < this.activity.allList.size(); i++) {
                DepositPayTypeBean channel = (DepositPayTypeBean) this.activity.allList.get(i);
                if (channel.isSeleccted()) {
                    channel.setSeleccted(false);
                    lastIndex = i;
                    break;
                }
            }
            bean.setSeleccted(true);
            this.activity.selectedPayType = bean;
            // 刷新当前选中项
            notifyItemChanged(position);
            // 刷新上次选中项
            if (lastIndex != -1 && lastIndex < this.activity.visibleList.size()) {
                notifyItemChanged(lastIndex);
            }
            // 刷新金额列表
            this.activity.findFirstValidAmountIndex();
            this.activity.depositAdapter.notifyDataSetChanged();
        }
    }
}
