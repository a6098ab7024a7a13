/*
 * Binds a two-type channel list: type 0 rows show the channel type as a section title, and type 1
 * rows show the channel code as the name, the item's own image id and a selection marker.
 */
package com.brilaria.rubik.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.rubik.R;
import com.brilaria.rubik.bean.DepositChannelBean;

import java.util.List;

public class DepositPhilippineChannelAdapter extends BaseMultiItemQuickAdapter<DepositChannelBean, BaseViewHolder> {

    public DepositPhilippineChannelAdapter(int layoutResId, List<DepositChannelBean> data) {
        super(layoutResId,data);
    }

    @Override
    public final void convert(BaseViewHolder holder, DepositChannelBean item) {
        // item type 0: section title, 1: deposit channel
        if(item.getItemType() == 0){
            holder.setText(R.id.tv_title,item.getChannelType());
        }else if(item.getItemType() == 1){
            holder.setText(R.id.tv_name, item.getChannelCode());
            holder.setImageResource(R.id.img_icon, item.getImageId());
            // The tv_select marker and layout_item's selected state both follow isSelect and are
            // set on every bind, so reused rows drop a stale selection.
            holder.setVisible(R.id.tv_select, item.isSelect());
            holder.getView(R.id.layout_item).setSelected(item.isSelect());
        }
    }
}
