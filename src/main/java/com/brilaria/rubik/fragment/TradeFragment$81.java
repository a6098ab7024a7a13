/*
 * List adapter for product groups that binds each ProductParentBean's name into R.id.tv_name of a
 * single item layout; itemClick does nothing, so taps on rows have no effect here.
 */
package com.brilaria.rubik.fragment;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_product.ProductParentBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;

import java.util.List;

class TradeFragment$81 extends QuickAdapter<ProductParentBean> {
    TradeFragment$81(List<ProductParentBean> list) {
        super(list);
    }

    @Override
    public void itemClick(ProductParentBean productParentBean, int i) {
    }

    @Override
    public void convert(QuickAdapter.VH vh, ProductParentBean productParentBean, int i) {
        // A null bean or an empty name skips setText, so the row's name view is not written for
        // that position.
        if (productParentBean != null) {
            String name = productParentBean.getName();
            if (!TextUtils.isEmpty(name)) {
                vh.setText(R.id.tv_name, name);
            }
        }
    }

    @Override
    public int getLayoutId(int i) {
        // Every position uses the same layout, whatever i is.
        return R.layout.view_pop_product_group_item;
    }
}
