/*
 * Click handler for the go-to-trade view. Unless the click counts as a fast double click, it opens
 * HomeActivity as a new task with tab_position 0 in its bundle. Analytics tracking of the click
 * runs on both paths.
 */
package com.brilaria.rubik.activity.transaction;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.widget.tools.ButtonClickTools;

class DepositEgyptActivity$17 implements View.OnClickListener {
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$17(final DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // The double-click check is keyed by this view's id, so a repeat tap inside the tool's
        // window is only tracked and does not navigate.
        if (ButtonClickTools.isFastDoubleClick(R.id.view_go_to_trade)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
        else {
            final int default_INDEX = DepositEgyptActivity.DEFAULT_INDEX;
            final Bundle bundle = new Bundle();
            bundle.putInt("tab_position", 0);
            this.activity.startNewTaskActivity(HomeActivity.class, bundle);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
}
