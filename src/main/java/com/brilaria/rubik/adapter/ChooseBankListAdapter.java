/*
 * Lists IFSC entries by bank name in a row layout chosen by the caller. The layout passed to the
 * constructor must contain a tv_name text view, which receives getBankName for each item.
 */
package com.brilaria.rubik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.rubik.R;

import java.util.List;

public class ChooseBankListAdapter extends BaseQuickAdapter<IFSCCodeBean, BaseViewHolder> {



    public ChooseBankListAdapter(int adapter_choose_bank_layout, List<IFSCCodeBean> data) {
        super(adapter_choose_bank_layout, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, IFSCCodeBean ifscCodeBean) {
        baseViewHolder.setText(R.id.tv_name, ifscCodeBean.getBankName());
    }
}
