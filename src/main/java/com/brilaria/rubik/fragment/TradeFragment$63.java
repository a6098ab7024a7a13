/*
 * Click handler that opens product search. It shows and focuses the search field, raises the soft
 * keyboard and hides the product title, then rearranges the list for the orientation. Portrait
 * hides the search icon, the bottom list and the tabs, then rebuilds the tabs from dealList.
 * Landscape keeps the search icon, hides the tabs and filters the products of the group selected
 * in productGroupAdapter. isSearchOpen becomes true on every click, even when search is already
 * open.
 */
package com.brilaria.rubik.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_product.ProductAllBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_product.ProductParentBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ThemeManager;

import java.util.List;

class TradeFragment$63 implements View.OnClickListener {
    public final ImageView searchIcon;
    public final TextView titleView;
    public final LinearLayout toolbarLayout;
    public final TradeFragment fragment;


    public TradeFragment$63(ImageView searchIcon, LinearLayout toolbarLayout, TextView titleView, TradeFragment fragment) {
        this.fragment = fragment;
        this.searchIcon = searchIcon;
        this.titleView = titleView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public final void onClick(View v) {
        fragment.isSearchOpen = true;
        // If the field is already visible, nothing else changes apart from isSearchOpen and click
        // tracking.
        if (fragment.searchEditText.getVisibility() == View.VISIBLE) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        fragment.searchEditText.setVisibility(View.VISIBLE);
        fragment.searchEditText.requestFocus();
        // Theme 2 gets the gray icon and keeps the toolbar background; other themes get the white
        // icon and, in portrait, the color_001D21 toolbar colour.
        if (ThemeManager.getTheme() == 2) {
            searchIcon.setImageResource(R.mipmap.icon_edit_search_big_gray_light);
        } else {
            searchIcon.setImageResource(R.mipmap.icon_edit_search_big_white);
        }
        InputMethodManager inputManager = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(fragment.searchEditText, 0);
        //调节商品标题
        titleView.setVisibility(View.GONE);
        if (!fragment.isLandscape) {
            //竖屏
            searchIcon.setVisibility(View.GONE);
            if (ThemeManager.getTheme() != 2) {
                toolbarLayout.setBackgroundColor(fragment.getContext().getColor(R.color.color_001D21));
            }
            fragment.bottomRecyclerView.setVisibility(View.GONE);
            fragment.tabScrollView.setVisibility(View.GONE);
            // lastChartIndex is set to 1 before the tabs are rebuilt from dealList with both flags
            // true.
            fragment.lastChartIndex = 1;
            fragment.updateTradeTabs(fragment.dealList, true, fragment.constraintContainer, fragment.closeTimeText, true);
        } else {
            //横屏
            AppHelper.logEvent("search", "landProductListDialog", "click", null, null);
            searchIcon.setVisibility(View.VISIBLE);
            fragment.tabScrollView.setVisibility(View.GONE);
            if (fragment.productGroupAdapter == null) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // selectedGroup indexes pendingList and selectedChild indexes that group's product
            // list. Both bounds are checked, so with selectedGroup 2 and a pendingList of size 2,
            // filtering is skipped.
            int firstPosition = fragment.productGroupAdapter.selectedGroup;
            int selectedChild = fragment.productGroupAdapter.selectedChild;
            if (fragment.pendingList != null && fragment.pendingList.size() > firstPosition && ((ProductParentBean) fragment.pendingList.get(firstPosition)).getProductList() != null && ((ProductParentBean) fragment.pendingList.get(firstPosition)).getProductList().size() > selectedChild) {
                // The elements are cast to ProductParentBean and ProductAllBean, so pendingList
                // must hold those types at these positions.
                List<ProductBean> productBeanList = ((ProductAllBean) ((ProductParentBean) fragment.pendingList.get(firstPosition)).getProductList().get(selectedChild)).getProductList();
                // A null inner list returns early, so arrowIcon and closeTimeText stay visible in
                // that case.
                if (productBeanList == null) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                fragment.filterProductList(productBeanList, false, fragment.constraintContainer, fragment.closeTimeText, true);
            }

        }
        // This is reached in both orientations unless an early return happened above.
        if (fragment.arrowIcon != null) {
            fragment.arrowIcon.setVisibility(View.GONE);
        }
        if (fragment.closeTimeText != null) {
            fragment.closeTimeText.setVisibility(View.GONE);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
