/*
 * Child click handler for the grouped product list. Picking a child stores its position in
 * lastChartIndex and resets the change label to the 5-minute text. When both positions fall inside
 * pendingList, it also highlights the child in productGroupAdapter and filters the product list to
 * that child's products. Every path reports the click to ThinkingData and returns false.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_product.ProductAllBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_product.ProductParentBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.ProductGroupAdapter;

import java.util.List;

class TradeFragment$80 implements ExpandableListView.OnChildClickListener {

    public final TradeFragment fragment;
    public final View constraintContainer;
    public final View closeTimeText;

    TradeFragment$80(TradeFragment tradeFragment, View constraintContainer, View closeTimeText) {
        this.fragment = tradeFragment;
        this.constraintContainer = constraintContainer;
        this.closeTimeText = closeTimeText;
    }

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // These two updates happen before the bounds check, so a click outside the data still
        // changes lastChartIndex and the label.
        this.fragment.lastChartIndex = childPosition;
        this.fragment.changeLabel.setText(this.fragment.getLocalizedResources().getString(R.string.tv_5_min_change));
        // Both levels are bounds-checked. A null or too-short pendingList, or a null or too-short
        // child list, skips selection and filtering; for example, groupPosition 2 with a two-item
        // pendingList does nothing more.
        if (this.fragment.pendingList != null && this.fragment.pendingList.size() > groupPosition && (((ProductParentBean) this.fragment.pendingList.get(groupPosition)).getProductList() != null && ((ProductParentBean) this.fragment.pendingList.get(groupPosition)).getProductList().size() > childPosition)) {
            ProductAllBean productAllBean = (ProductAllBean) ((ProductParentBean) this.fragment.pendingList.get(groupPosition)).getProductList().get(childPosition);
            List<ProductBean> productList = productAllBean.getProductList();
            // A child without a product list leaves the adapter selection unchanged and filters
            // nothing.
            if (productList == null) {
                ThinkingDataAutoTrackHelper.trackExpandableListViewOnChildClick(expandableListView, view, groupPosition, childPosition);
                return false;
            }
            ProductGroupAdapter productGroupAdapter = this.fragment.productGroupAdapter;
            // The selection is stored on the adapter, and notifyDataSetChanged redraws its rows
            // with the new group and child.
            productGroupAdapter.selectedGroup = groupPosition;
            productGroupAdapter.selectedChild = childPosition;
            productGroupAdapter.notifyDataSetChanged();
            // The container and close-time views captured at construction are passed on, with both
            // boolean flags false.
            this.fragment.filterProductList(productList, false, this.constraintContainer, this.closeTimeText, false);
        }
        ThinkingDataAutoTrackHelper.trackExpandableListViewOnChildClick(expandableListView, view, groupPosition, childPosition);
        return false;
    }
}
