/*
 * Click handler that scrolls the product list five items past the last visible one, clamped to the
 * last entry of dealList. It returns early when there is no layout manager or dealList is empty.
 * Any exception, including a failed cast of the layout manager, only prints a stack trace, and the
 * click is still tracked.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.ListUtils;

class TradeFragment$66 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$66(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // 获取RecyclerView的LayoutManager
            LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.productRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // 没有数据
            if (ListUtils.isEmpty(fragment.dealList)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            // 获取最后可见项的位置
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // 计算目标位置，确保不会超出dataList的范围
            if (fragment.dealList != null && lastVisibleItem + 5 > fragment.dealList.size() - 1) {
                fragment.productRecyclerView.smoothScrollToPosition(fragment.dealList.size() - 1);
            } else {
                fragment.productRecyclerView.smoothScrollToPosition(lastVisibleItem + 5);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
