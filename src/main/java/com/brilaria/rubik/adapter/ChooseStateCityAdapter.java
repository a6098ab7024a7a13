/*
 * Lists state or city entries with one adapter. Each row shows the province name when it is
 * present and otherwise falls back to the city name, so a bean carrying both is shown by its
 * province.
 */
package com.brilaria.rubik.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.common.common_bean.common_transaction.StateCityBean;
import com.brilaria.rubik.R;

import java.util.List;

public class ChooseStateCityAdapter extends BaseQuickAdapter<StateCityBean, BaseViewHolder> {



    public ChooseStateCityAdapter(int adapter_choose_bank_layout, List<StateCityBean> data) {
        super(adapter_choose_bank_layout, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, StateCityBean stateCityBean) {
        // A null province name counts as missing, just like an empty one, because
        // TextUtils.isEmpty is used.
        if (!TextUtils.isEmpty(stateCityBean.getProvinceName())) {
            baseViewHolder.setText(R.id.tv_name, stateCityBean.getProvinceName());
        } else {
            baseViewHolder.setText(R.id.tv_name, stateCityBean.getCityName());
        }
    }
}
