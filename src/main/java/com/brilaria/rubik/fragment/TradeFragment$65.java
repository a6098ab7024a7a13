/*
 * Back button handler for the product list search bar. If the search field is showing, it closes
 * search: it clears and hides the field, drops the keyboard, and restores the search icon, tabs,
 * title and arrow. It then refreshes the list with isSearchOpen now false. Otherwise it dismisses
 * anotherPopupWindow.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ThemeManager;

class TradeFragment$65 implements View.OnClickListener {
    public final LinearLayout searchBarLayout;
    public final ImageView searchIcon;
    public final TextView titleView;
    public final TradeFragment fragment;

    public TradeFragment$65(ImageView searchIcon, LinearLayout searchBarLayout, TextView titleView, TradeFragment fragment) {
        this.fragment = fragment;
        this.searchBarLayout = searchBarLayout;
        this.searchIcon = searchIcon;
        this.titleView = titleView;
    }

    @Override
    public final void onClick(View v) {
        // Only landscape reports the back event through AppHelper.logEvent.
        if (fragment.isLandscape) {
            AppHelper.logEvent("back", "landProductListDialog", "click", null, null);
        }
        fragment.isSearchOpen = false;
        if (fragment.searchEditText.getVisibility() == View.VISIBLE) {      //如果搜索视图是显示状态
            //关闭搜索视图
            fragment.searchEditText.clearFocus();
            // Focus moves to searchBarLayout so the cleared field no longer holds it; then the
            // keyboard is hidden using this view's window token.
            fragment.searchEditText.setText("");
            searchBarLayout.requestFocus();
            fragment.hideSoftInput(v.getWindowToken());
            fragment.searchEditText.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            //列表tab显示
            fragment.tabScrollView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            if (fragment.arrowIcon != null) {
                fragment.arrowIcon.setVisibility(View.VISIBLE);
            }
            // Only themes other than 2 repaint the bar with color_main_dark, mirroring the colour
            // $63 sets when search opens in portrait.
            if (ThemeManager.getTheme() != 2) {
                searchBarLayout.setBackgroundColor(fragment.getContext().getColor(R.color.color_main_dark));
            }
            //刷新列表
            TradeFragment.refreshListByMode(fragment, fragment.constraintContainer, fragment.closeTimeText, fragment.isSearchOpen);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        fragment.anotherPopupWindow.dismiss();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
