/*
 * Adapter for the first group of payment channels on the Brazil deposit screen. Each row uses the
 * shared deposit item layout, and convert marks the row selected from the bean's select flag. Icon
 * and name binding are handed to the activity. A click runs the activity's clearChannelSelection
 * on both channel lists, sets the flag on the tapped bean and refreshes both adapters, so
 * selection is handled across the two lists together.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;

import java.util.ArrayList;

class ChannelAdapter extends QuickAdapter<QFChannelBean> {

    private final DepositBrazilActivity activity;

    public ChannelAdapter(DepositBrazilActivity activity, ArrayList<QFChannelBean> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.view_deposit_brazil_item;
    }

    @Override
    public final void convert(QuickAdapter.VH holder, QFChannelBean item, int position) {
        // A null bean returns early, so the recycled row keeps whatever it showed when it was last
        // bound.
        if (item == null) {
            return;
        }
        View layoutItem = holder.findView(R.id.layout_item);
        ImageView imgIcon = (ImageView) holder.findView(R.id.img_icon);
        TextView tvSelect = (TextView) holder.findView(R.id.tv_select);
        TextView tvName = (TextView) holder.findView(R.id.tv_name);
        View ivRemand = holder.findView(R.id.iv_left_recommend);
        // only the first channel carries the recommend badge
        if (position == 0) {
            ivRemand.setVisibility(View.VISIBLE);
        } else {
            // The badge is hidden explicitly because rows are recycled; a row reused from position
            // 0 would otherwise keep its badge.
            ivRemand.setVisibility(View.GONE);
        }
        if (item.isSelect()) {
            // The null checks let rendering go on if the layout lacks the container or the check
            // mark.
            if (layoutItem != null) {
                layoutItem.setSelected(true);
            }
            if (tvSelect != null) {
                tvSelect.setVisibility(View.VISIBLE);
            }
        } else {
            if (layoutItem != null) {
                layoutItem.setSelected(false);
            }
            if (tvSelect != null) {
                tvSelect.setVisibility(View.GONE);
            }
        }
        DepositBrazilActivity.bindChannelIcon(activity, imgIcon, tvName, item);
    }

    @Override
    public final void itemClick(QFChannelBean item, int position) {
        // Both lists are cleared because a selection in either adapter must unmark channels in the
        // other.
        DepositBrazilActivity.clearChannelSelection(activity, activity.channelList);
        DepositBrazilActivity.clearChannelSelection(activity, activity.secondChannelList);
        item.setSelect(true);
        // Each adapter is refreshed only if the activity has already created it.
        if (activity.channelAdapter != null) {
            activity.channelAdapter.notifyDataSetChanged();
        }

        if (activity.secondChannelAdapter != null) {
            activity.secondChannelAdapter.notifyDataSetChanged();
        }
    }
}
