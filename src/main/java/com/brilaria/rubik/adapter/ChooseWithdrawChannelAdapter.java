/*
 * Lists withdrawal channels for selection by writing each channel's name into tv_name of the row
 * layout passed to the constructor; no click or selection state is handled here.
 */
package com.brilaria.rubik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.common.common_bean.common_transaction.WithdrawChannelBean;
import com.brilaria.rubik.R;

import java.util.List;

public class ChooseWithdrawChannelAdapter extends BaseQuickAdapter<WithdrawChannelBean, BaseViewHolder> {



    public ChooseWithdrawChannelAdapter(int adapter_choose_bank_layout, List<WithdrawChannelBean> data) {
        super(adapter_choose_bank_layout, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, WithdrawChannelBean channelBean) {
        baseViewHolder.setText(R.id.tv_name, channelBean.getWithdrawChannelName());
    }
}
