/*
 * Group click listener that records the click for ThinkingData tracking and returns true.
 * Returning true marks the click as handled, so the ExpandableListView does not expand or collapse
 * the group itself.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$79 implements ExpandableListView.OnGroupClickListener {
    TradeFragment$79() {
    }

    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        ThinkingDataAutoTrackHelper.trackExpandableListViewOnGroupClick(expandableListView, view, groupPosition);
        return true;
    }
}
