/*
 * Hosts two child fragments inside R.id.frame_container, active deals at index 0 and history at
 * index 1, and switches between them with a radio group. initData builds both fragments, adds only
 * the one that matches whether user info is stored, then wires the listeners. Every later check on
 * the group flows through onCheckedChanged into switchTab, which updates currentIndex and calls
 * refreshTab. syncTabWithAccount keeps the checked tab in line with the stored account type, and
 * EventBus code 2004 or becoming visible again restarts the current tab's refresh.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.HomeTouchListener;
import com.brilaria.rubik.databinding.FragmentDealsBinding;
import com.brilaria.rubik.fragment.deals.DealsActiveFragment;
import com.brilaria.rubik.fragment.deals.DealsHistoryFragment;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.MyCustomRadioGroup;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.EdgeToEdgeUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealsFragment extends MyViewTreeBaseFragment {
    public FragmentDealsBinding dealsBinding;
    /**
     * Index 0 is DealsActiveFragment and index 1 is DealsHistoryFragment; onDestroy clears the
     * list and sets it to null.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Must match the fragment added in initData, because switchTab first hides
     * fragments.get(currentIndex).
     */
    public int currentIndex = 0;
    /**
     * -1 matches neither value syncTabWithAccount computes (0 or 1), so its first call always runs
     * the tab checks.
     */
    public int lastAccountType = -1;

    // Hides the current tab fragment and shows (adding it first if needed) the one at index i.
    public static void switchTab(DealsFragment dealsFragment, int i) {
        // Choosing the tab already shown does nothing, including no refresh.
        if (dealsFragment.currentIndex != i) {
            FragmentManager childFragmentManager = dealsFragment.getChildFragmentManager();
            FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
            beginTransaction.hide(dealsFragment.fragments.get(dealsFragment.currentIndex));
            // A fragment is added only on its first selection; after that it is just hidden or
            // shown, so it keeps its state.
            if (!dealsFragment.fragments.get(i).isAdded()) {
                beginTransaction.add(R.id.frame_container, dealsFragment.fragments.get(i), null);
                beginTransaction.show(dealsFragment.fragments.get(i));
            } else {
                beginTransaction.show(dealsFragment.fragments.get(i));
            }
            // The state-loss commit lets switches triggered by events or syncs go through even
            // after the state is saved.
            beginTransaction.commitAllowingStateLoss();
            dealsFragment.currentIndex = i;
            // currentIndex is updated first, so the next hide targets the newly shown fragment.
            dealsFragment.refreshTab(i);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_deals;
    }

    @Override
    public final void onTabStarted() {
    }

    @Override
    public final void onTabPaused() {
    }

    @Override
    public final void onTabResumed() {
        if (!isHidden()) {
            // Landscape always uses black. Otherwise theme 2 uses the light common background with
            // false, and any other theme uses the dark gradient colour with true.
            if (this.isLandscape) {
                EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.colorBlack), true);
            } else if (ThemeManager.getTheme() == 2) {
                EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.color_common_bg_light), false);
            } else {
                EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.color_home_top_gradient_dark), true);
            }
        }
    }

    public final void refreshTab(int selectIndex) {
        // Only the upper bound is checked; callers pass 0 or 1. A fragment not yet added is
        // skipped, so restartRefresh only reaches attached fragments.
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
    public final void onClick(View v) {
        // This button is wired only in landscape (see initData).
        if (v.getId() == R.id.img_full) {
            startActivity(DealsFullActivity.class, null);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "2_");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering first stops updateView from running against the cleared list.
        EventBus.getDefault().unregister(this);
        try {
            // Failures while clearing or logging are reported to Crashlytics instead of being
            // thrown from teardown.
            if (this.fragments != null) {
                this.fragments.clear();
                this.fragments = null;
            }
            EventMG.getInstance().logEvent("deal_destroy", "deals", "click", "tag:" + toString(), null);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible does work; hiding needs no colour or refresh handling.
        if (!hidden) {
            if (this.isLandscape) {
                EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.colorBlack), true);
            } else if (ThemeManager.getTheme() == 2) {
                EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.color_common_bg_light), false);
            } else {
                EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.color_home_top_gradient_dark), true);
            }
            // A logged-out user cannot stay on active. Checking history fires onCheckedChanged,
            // whose switchTab already refreshes, so the method returns early.
            if (!SharePTools.contains("user_info_data") && this.dealsBinding.radioGroup.getCheckedRadioButtonId() == R.id.rb_active) {
                this.dealsBinding.radioGroup.check(R.id.rb_history);
                return;
            }
            // The account type may have changed while the fragment was hidden, so the tab is
            // synced before the shown fragment is refreshed.
            syncTabWithAccount();
            if (this.currentIndex >= 0 && this.fragments.size() > this.currentIndex) {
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

    @Override
    public final void initData() {
        EventMG.getInstance().logEvent(TAG, TAG, "loadStart", null, null);
        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        this.fragments = new ArrayList<>();
        this.dealsBinding = (FragmentDealsBinding) this.binding;
        this.fragments.add(new DealsActiveFragment());
        this.fragments.add(new DealsHistoryFragment());
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction bthaAutoTrackFragmentTransaction = childFragmentManager.beginTransaction();
        // Only one fragment is added at first: active when user info is stored, otherwise history,
        // with currentIndex moved to 1 so the first switchTab hides the right one.
        if (SharePTools.contains("user_info_data")) {
            bthaAutoTrackFragmentTransaction.add(R.id.frame_container, this.fragments.get(0), null);
            bthaAutoTrackFragmentTransaction.commit();
            // The group is checked before its change listener is attached below, so this initial
            // check does not call switchTab.
            this.dealsBinding.radioGroup.check(R.id.rb_active);
        } else {
            this.currentIndex = 1;
            bthaAutoTrackFragmentTransaction.add(R.id.frame_container, this.fragments.get(1), null);
            bthaAutoTrackFragmentTransaction.commit();
            this.dealsBinding.radioGroup.check(R.id.rb_history);
        }
        this.dealsBinding.radioGroup.setOnChildRadioButtonClickedListener(new MyCustomRadioGroup.OnChildRadioButtonClickedListener() {
            @Override
            public void onRadioButtonSelected(RadioButton button) {
                button.setChecked(true);
            }

            @Override
            public void onRadioButtonChanged(RadioButton button) {
                int buttonId = button.getId();
                // Any button may be checked except active while logged out, which starts login or
                // registration and leaves the current tab unchanged.
                if (SharePTools.contains("user_info_data") || buttonId != R.id.rb_active) {
                    button.setChecked(true);
                } else {
                    DealsFragment.this.startLoginOrRegister(null);
                }
            }

            @Override
            public void onPressChanged(RadioButton button, boolean isPressed) {
                // Only unchecked buttons show the pressed look; releasing always clears it.
                if (isPressed) {
                    if (!button.isChecked()) {
                        button.setPressed(true);
                        return;
                    }
                    return;
                }
                button.setPressed(false);
            }
        });
        this.dealsBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every accepted check ends here; indexes 0 and 1 must match the order the
                // fragments were added.
                if (checkedId == R.id.rb_active) {
                    AppHelper.logEvent("real", "deals", "click", null, null);
                    DealsFragment.switchTab(DealsFragment.this, 0);
                } else if (checkedId == R.id.rb_history) {
                    AppHelper.logEvent("demo", "deals", "click", null, null);
                    DealsFragment.switchTab(DealsFragment.this, 1);
                }
                ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId, "");
            }
        });
        // The cast assumes the host is HomeActivity. Touch listeners are attached only while it is
        // neither finishing nor destroyed.
        HomeActivity acitvity = (HomeActivity) getActivity();
        if (acitvity != null && !acitvity.isFinishing() && !acitvity.isDestroyed()) {
            this.dealsBinding.rbActive.setOnTouchListener(new HomeTouchListener(acitvity, 5));
            this.dealsBinding.rbHistory.setOnTouchListener(new HomeTouchListener(acitvity, 6));
        }
        if (this.isLandscape) {
            FragmentDealsBinding fragmentDealsBinding = this.dealsBinding;
            // If the full-screen view is missing, the problem is logged instead of throwing.
            if (fragmentDealsBinding == null || fragmentDealsBinding.imgFull == null) {
                EventMG.getInstance().logEvent("img_full", TAG, "loadComplete", "activity:" + getActivity() + ", fragment:" + this + ", img_full is null", null);
            } else {
                this.dealsBinding.imgFull.setOnClickListener(this);
                enableViews(this.dealsBinding.imgFull);
            }
        }
        FragmentDealsBinding tabBinding = this.dealsBinding;
        enableViews(tabBinding.rbActive, tabBinding.rbHistory);
        // Runs after the listeners exist, so any correction goes through switchTab. For example,
        // logged in with switch_account_type 0 while active is checked moves to history.
        syncTabWithAccount();
        EventMG.getInstance().logEvent("deal_load", "deals", "loadComplete", toString(), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage messageEvent) {
        // Only code 2004 is handled; it restarts the refresh of the tab now shown.
        if (messageEvent.getEventCode() == 2004) {
            refreshTab(this.currentIndex);
        }
    }

    // Moves the checked tab to match the account type whenever that type has changed.
    public final void syncTabWithAccount() {
        // The result is 1 only when user info is stored and switch_account_type is 1, which is its
        // default when absent; otherwise it is 0. For example, logged in with no stored type gives
        // 1, and logged out gives 0.
        int currentAccountType = (!SharePTools.contains("user_info_data") || SharePTools.getInt("switch_account_type", 1) != 1) ? 0 : 1;
        // An unchanged type leaves the user's own tab choice alone, so manual switches are not
        // undone on each call.
        if (currentAccountType == this.lastAccountType) {
            return;
        }
        this.lastAccountType = currentAccountType;
        // Logged out, or type 0, moves active to history, and type 1 moves history to active. Each
        // check fires onCheckedChanged and therefore switchTab.
        if (!SharePTools.contains("user_info_data") && this.dealsBinding.radioGroup.getCheckedRadioButtonId() == R.id.rb_active) {
            this.dealsBinding.radioGroup.check(R.id.rb_history);
        } else if (SharePTools.contains("user_info_data") && SharePTools.getInt("switch_account_type", 1) == 0 && this.dealsBinding.radioGroup.getCheckedRadioButtonId() == R.id.rb_active) {
            this.dealsBinding.radioGroup.check(R.id.rb_history);
        } else if (SharePTools.contains("user_info_data") && SharePTools.getInt("switch_account_type", 1) == 1 && this.dealsBinding.radioGroup.getCheckedRadioButtonId() == R.id.rb_history) {
            this.dealsBinding.radioGroup.check(R.id.rb_active);
        }
    }
}
