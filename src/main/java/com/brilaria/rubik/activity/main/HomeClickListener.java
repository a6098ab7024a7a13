/*
 * Runs the home screen's click handling for two buttons, chosen by the type passed at
 * construction. Type 0 hides the deals view and the tips text. If the details tab is checked, it
 * first posts the first attached TradeFragment's value on the default EventBus, then checks the
 * trade tab. Both paths end by reporting the click to ThinkingData.
 */
package com.brilaria.rubik.activity.main;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.fragment.TradeFragment;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * Type 0 switches to the trade tab; any other type toggles the screen orientation.
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Both fields are set once. type is not range-checked, so every value other than 0 takes the
     * orientation branch.
     */
    public final HomeActivity activity;
    public final int type;

    public HomeClickListener(HomeActivity homeActivity, int i) {
        this.type = i;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    activity.setDealsHidden(true);
                    activity.binding.tvTips.setVisibility(View.GONE);
                    // The value is posted only when leaving the details tab; from any other tab
                    // the fragment loop is skipped.
                    if (activity.binding.tabGroup.getCheckedRadioButtonId() == R.id.rb_details) {
                        // Post the current selection of the first trade fragment before switching tabs
                        Iterator iterator = activity.getSupportFragmentManager().getFragments().iterator();
                        while (iterator.hasNext()) {
                            Fragment fragment = (Fragment) iterator.next();
                            if (fragment instanceof TradeFragment) {
                                TradeFragment base = (TradeFragment) fragment;
                                boolean primaryMode = RubikApp.getAccountType() == 1;
                                // The demo account posts code 2005 with lastIndex, the real one code 2014
                                // with pointCount. For example, the real account with pointCount 7
                                // posts (2014, 7).
                                int code = primaryMode ? 2005 : 2014;
                                int value = primaryMode ? base.lastIndex : base.pointCount;
                                EventBus.getDefault().post(new EventControllerMessage<>(code, Integer.valueOf(value)));
                                // Stops at the first TradeFragment, so at most one message is
                                // posted even when several are attached.
                                break;
                            }
                        }
                    }
                    // The tab is checked after the post, so the message goes out while details is
                    // still the checked tab.
                    activity.binding.tabGroup.check(R.id.rb_trade);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            default:
                activity.toggleOrientation(false);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
