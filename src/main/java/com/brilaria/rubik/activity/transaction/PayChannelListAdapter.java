/*
 * Binds payment channel beans to the same icon-fill row layout as the icon adapter, with identical
 * binding: the select flag drives the highlight, label and spacers, and the icon comes from the
 * activity.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;
import android.widget.TextView;

import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;

import java.util.ArrayList;

class PayChannelListAdapter extends QuickAdapter<QFChannelBean> {
    private final DepositINNIActivity activity;

    PayChannelListAdapter(DepositINNIActivity activity, ArrayList<QFChannelBean> itemList){
          super(itemList);
          this.activity = activity;
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.view_deposit_pay_icon_fill_layout;
    }

    @Override
    public void convert(VH holder, QFChannelBean itemData, int position) {
        // Rows with a null bean are not rebound at all.
        if (null != itemData) {
            View img_pay_icon = holder.findView(R.id.layout_item);
            TextView tvSelect = (TextView) holder.findView(R.id.tv_select);

            // Selected items highlight the container and show the label and both spacers;
            // unselected ones hide all three, so reused rows are always reset.
            if (itemData.isSelect()) {
                if (img_pay_icon != null) {
                    img_pay_icon.setSelected(true);
                }
                if (tvSelect != null) {
                    tvSelect.setVisibility(View.VISIBLE);
                }
                // The spacers are looked up without a null check, so both must exist in the
                // layout.
                holder.findView(R.id.tv_space_top).setVisibility(View.VISIBLE);
                holder.findView(R.id.tv_space_bottom).setVisibility(View.VISIBLE);
            } else {
                if (img_pay_icon != null) {
                    img_pay_icon.setSelected(false);
                }
                if (tvSelect != null) {
                    tvSelect.setVisibility(View.GONE);
                }
                holder.findView(R.id.tv_space_top).setVisibility(View.GONE);
                holder.findView(R.id.tv_space_bottom).setVisibility(View.GONE);
            }
            int resId = DepositINNIActivity.getChannelIcon(activity, itemData);
            // An icon id of -1 skips setting the image.
            if (resId != -1) {
                holder.setImageRes(R.id.img_icon, resId);
            }
        }
    }

    @Override
    public void itemClick(QFChannelBean itemData, int position) {
    }
}
