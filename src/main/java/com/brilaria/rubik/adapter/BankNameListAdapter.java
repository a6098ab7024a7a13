/*
 * Shows each IFSC code entry in the search list by its bank name only. The fixed
 * adapter_search_ifsc_code_layout row provides the tv_name view that receives the text, and the
 * bean's other fields are not displayed.
 */
package com.brilaria.rubik.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.rubik.R;

import java.util.ArrayList;

public class BankNameListAdapter extends BaseQuickAdapter<IFSCCodeBean, BaseViewHolder> {



    public BankNameListAdapter(ArrayList<IFSCCodeBean> data) {
        super(R.layout.adapter_search_ifsc_code_layout, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, IFSCCodeBean ifscCodeBean) {
        TextView tv_name = (TextView) baseViewHolder.getView(R.id.tv_name);
        tv_name.setText(ifscCodeBean.getBankName());
    }




}
