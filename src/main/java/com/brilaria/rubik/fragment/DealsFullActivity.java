/*
 * Full-screen activity showing the same two deals tabs as DealsFragment, with the same layout and
 * radio group: active at index 0, history at index 1. initData discards any restored deals
 * fragments, adds a fresh one that matches whether user info is stored, and wires the group. Each
 * accepted check stores switch_account_type (1 for active, 0 for history) and calls switchTab.
 * onResume and onRestart move logged-out users back to history, and event 2004 or a restart
 * refreshes the tab in view.
 */
package com.brilaria.rubik.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.FragmentDealsBinding;
import com.brilaria.rubik.fragment.deals.DealsActiveFragment;
import com.brilaria.rubik.fragment.deals.DealsHistoryFragment;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.view.MyCustomRadioGroup;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealsFullActivity extends BaseTradeActivity {
    public static final int DEFAULT_TAB_INDEX = 0;
    public FragmentDealsBinding binding;
    public ArrayList<Fragment> fragments;
    /**
     * Set to 1 in initData when history is added first, so switchTab hides the fragment actually
     * shown.
     */
    public int currentIndex = 0;

    // Hides the current tab fragment and shows (adding it first if needed) the one at index i.
    public static void switchTab(DealsFullActivity activity, int i) {
        // Does nothing when the requested tab is already shown.
        if (activity.currentIndex != i) {
            FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
            beginTransaction.hide(activity.fragments.get(activity.currentIndex));
            // The first selection adds the fragment; later selections only show it, so each tab
            // keeps its state while hidden.
            if (!activity.fragments.get(i).isAdded()) {
                beginTransaction.add(R.id.frame_container, activity.fragments.get(i), null);
                beginTransaction.show(activity.fragments.get(i));
            } else {
                beginTransaction.show(activity.fragments.get(i));
            }
            // The state-loss commit lets switches from onResume or onRestart go through after the
            // state is saved.
            beginTransaction.commitAllowingStateLoss();
            activity.currentIndex = i;
            activity.refreshTab(i);
        }
    }

    public final void refreshTab(int selectIndex) {
        // Indexes past the list and fragments not yet added are skipped.
        if (this.fragments.size() > selectIndex) {
            Fragment fragment = this.fragments.get(selectIndex);
            if (fragment.isAdded()) {
                if (fragment instanceof DealsActiveFragment) {
                    ((DealsActiveFragment) fragment).restartRefresh();
                } else if (fragment instanceof DealsHistoryFragment) {
                    ((DealsHistoryFragment) fragment).restartRefresh();
                }
            }
        }
    }

    @Override
    public final int layoutResID() {
        return R.layout.fragment_deals;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Assigned before any view access below.
        this.binding = (FragmentDealsBinding) this.baseBinding;
        EventBus.getDefault().register(this);
        this.fragments = new ArrayList<>();
        this.fragments.add(new DealsActiveFragment());
        this.fragments.add(new DealsHistoryFragment());
        FragmentManager childFragmentManager = getSupportFragmentManager();
        FragmentTransaction bthaAutoTrackFragmentTransaction = childFragmentManager.beginTransaction();
        // After recreation the manager still holds the saved deals fragments. Removing them in the
        // same transaction keeps them from stacking under the fresh instances in fragments.
        for (Fragment restored : childFragmentManager.getFragments()) {
            if (restored instanceof DealsActiveFragment || restored instanceof DealsHistoryFragment) {
                bthaAutoTrackFragmentTransaction.remove(restored);
            }
        }
        if (SharePTools.contains("user_info_data")) {
            bthaAutoTrackFragmentTransaction.add(R.id.frame_container, this.fragments.get(0), null);
            bthaAutoTrackFragmentTransaction.commit();
            // Checked before the listener is attached, so opening the activity does not write
            // switch_account_type.
            this.binding.radioGroup.check(R.id.rb_active);
        } else {
            this.currentIndex = 1;
            bthaAutoTrackFragmentTransaction.add(R.id.frame_container, this.fragments.get(1), null);
            bthaAutoTrackFragmentTransaction.commit();
            this.binding.radioGroup.check(R.id.rb_history);
        }
        this.binding.radioGroup.setOnChildRadioButtonClickedListener(new MyCustomRadioGroup.OnChildRadioButtonClickedListener() {
            @Override
            public void onRadioButtonSelected(RadioButton button) {
                button.setChecked(true);
            }

            @Override
            public void onRadioButtonChanged(RadioButton button) {
                int buttonId = button.getId();
                // Tapping active while logged out opens login or registration instead of checking
                // the button.
                if (!SharePTools.contains("user_info_data") && buttonId == R.id.rb_active) {
                    DealsFullActivity.this.intentToLoginOrRegister(null);
                } else {
                    button.setChecked(true);
                }
            }

            @Override
            public void onPressChanged(RadioButton button, boolean isPressed) {
                // Only unchecked buttons show a pressed state; releasing always clears it.
                if (isPressed) {
                    if (!button.isChecked()) {
                        button.setPressed(true);
                    }
                } else {
                    button.setPressed(false);
                }
            }
        });
        this.binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_active) {
                    AppHelper.logEvent("real", "deals", "click", null, null);
                    // Stores the chosen tab as the account type, the value that
                    // DealsFragment.syncTabWithAccount reads back.
                    SharePTools.put(1, "switch_account_type");
                    DealsFullActivity.switchTab(DealsFullActivity.this, 0);
                } else if (checkedId == R.id.rb_history) {
                    AppHelper.logEvent("demo", "deals", "click", null, null);
                    SharePTools.put(0, "switch_account_type");
                    DealsFullActivity.switchTab(DealsFullActivity.this, 1);
                }
                ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId, "");
            }
        });
        // The shared layout's back button is shown here and routed to the same handler as the
        // system back action.
        this.binding.imgBack.setVisibility(View.VISIBLE);
        this.binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DealsFullActivity.this.onHandleOnBackPressed();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        initViewTouch(this.binding.imgBack);
    }

    @Override
    public final void onHandleOnBackPressed() {
        // Logs the exit, then finishes the activity.
        AppHelper.logEvent("back", "deals", "click", null, null);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A logged-out user on active is moved to history; that check fires the listener, which
        // also stores 0. Any tab other than active stores 0, so the stored type follows the
        // visible tab.
        if (!SharePTools.contains("user_info_data") && this.binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_active) {
            this.binding.radioGroup.check(R.id.rb_history);
            SharePTools.put(0, "switch_account_type");
        } else if (this.binding.radioGroup.getCheckedRadioButtonId() != R.id.rb_active) {
            SharePTools.put(0, "switch_account_type");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage messageEvent) {
        // Code 2004 restarts the refresh of the tab in view.
        if (messageEvent.getEventCode() == 2004) {
            refreshTab(this.currentIndex);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Same logged-out correction as onResume. Otherwise the shown fragment restarts its
        // refresh if it has been added.
        if (!SharePTools.contains("user_info_data") && this.binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_active) {
            this.binding.radioGroup.check(R.id.rb_history);
        } else if (this.currentIndex >= 0 && this.fragments.size() > this.currentIndex) {
            Fragment fragment = this.fragments.get(this.currentIndex);
            if (fragment.isAdded()) {
                if (fragment instanceof DealsActiveFragment) {
                    ((DealsActiveFragment) fragment).restartRefresh();
                } else if (fragment instanceof DealsHistoryFragment) {
                    ((DealsHistoryFragment) fragment).restartRefresh();
                }
            }
        }
    }
}
