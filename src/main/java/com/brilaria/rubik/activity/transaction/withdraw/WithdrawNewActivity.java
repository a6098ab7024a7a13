/*
 * Hosts one country-specific withdrawal fragment chosen from AppHelper.getCountry(): Indonesia,
 * Mexico, India or Brazil, and no fragment for any other country. Launch extras decide whether a
 * cancel-success dialog opens at once, and what isShowDialog value is forwarded to the fragment as
 * an argument. The activity registers on the default EventBus in initData and unregisters in
 * onDestroy. It takes its background and status bar colors from ThemeManager, where theme 1
 * selects color_111627 instead of white.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityWithdrawNewBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelSuccessDialog;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawNewActivity extends BaseTradeActivity {
    /**
     * Read from the launch extras before the fragment is built, so each factory method below
     * forwards the launch value.
     */
    public boolean isShowDialog = false;

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Theme 1 uses color_111627 for both background colors; any other theme uses white.
        int bgColorRes = ThemeManager.getTheme() == 1 ? R.color.color_111627 : R.color.white;
        BaseControllerActivity.setupBackgroundForPortrait(this, ContextCompat.getColor(this, bgColorRes),
                ContextCompat.getColor(this, bgColorRes));

        ActivityWithdrawNewBinding wBinding = (ActivityWithdrawNewBinding) baseBinding;
        // If the binding is missing, setup stops before registering on EventBus or adding a
        // fragment.
        if (wBinding == null) {
            return;
        }
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Missing extras leave isShowDialog false, and no cancel dialog is shown.
                isShowDialog = bundle.getBoolean("isShowDialog", false);
                boolean isShowWithdrawCancel = bundle.getBoolean("cancel_withdraw", false);
                if (isShowWithdrawCancel) {
                    new WithdrawCancelSuccessDialog(this).showDialog();
                }
            }
        }
        Fragment fragment;
        String country = AppHelper.getCountry();
        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            fragment = getWithdrawInniFragment();
        } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
            fragment = getWithdrawMexicoFragment();
        } else if (CountryConstant.INDIA.getCountry().equals(country)) {
            fragment = getWithdrawIndiaFragment();
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            fragment = getWithdrawBrazilFragment();
        } else {
            fragment = null;
        }
        // The fragment is added only when the container is empty, so a fragment restored on
        // recreation is not stacked with a second copy. commitAllowingStateLoss lets the commit go
        // through even after the state has been saved.
        if (fragment != null && getSupportFragmentManager().findFragmentById(R.id.frame_withdraw) == null) {
            // 创建一个FragmentTransaction，用于添加Fragment
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // 添加Fragment到容器
            transaction.add(R.id.frame_withdraw, fragment, null);
            // 提交事务
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public final void initStatusBarColor() {
        int bgColorRes = ThemeManager.getTheme() == 1 ? R.color.color_111627 : R.color.white;
        // The last argument is true only for theme 1.
        setStatusBarColor(this, getAppSource().getColor(bgColorRes), ThemeManager.getTheme() == 1);
    }

    @Override
    public final int layoutResID() {
        return R.layout.activity_withdraw_new;
    }

    private Fragment getWithdrawInniFragment() {
        // Each factory puts isShowDialog into the arguments bundle of a new fragment instance.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowDialog", isShowDialog);
        WithdrawInniFragment withdrawInniFragment = new WithdrawInniFragment();
        withdrawInniFragment.setArguments(bundle);
        return withdrawInniFragment;
    }

    private Fragment getWithdrawMexicoFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowDialog", isShowDialog);
        WithdrawMexicoFragment withdrawMexicoFragment = new WithdrawMexicoFragment();
        withdrawMexicoFragment.setArguments(bundle);
        return withdrawMexicoFragment;
    }

    private Fragment getWithdrawIndiaFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowDialog", isShowDialog);
        WithdrawIndiaFragment withdrawIndiaFragment = new WithdrawIndiaFragment();
        withdrawIndiaFragment.setArguments(bundle);
        return withdrawIndiaFragment;
    }

    private Fragment getWithdrawBrazilFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowDialog", isShowDialog);
        WithdrawBrazilFragment withdrawBrazilFragment = new WithdrawBrazilFragment();
        withdrawBrazilFragment.setArguments(bundle);
        return withdrawBrazilFragment;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Either back view closes the activity, after the base click handling has run.
        if (id == R.id.view_back || id == R.id.view_back_text) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the EventBus registration made in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showErrorView(EventControllerMessage event) {
        switch (event.getEventCode()) {

        }
    }
}
