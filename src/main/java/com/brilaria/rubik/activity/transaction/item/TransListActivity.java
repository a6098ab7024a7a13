/*
 * Shows the account's transaction history as tabbed lists (all, deposits, withdrawals and, when
 * the country check passes, bonus), with a balance header above them. initData builds the header
 * from the cached balance, fills the fragment list and the tab titles under the same country
 * condition so that their counts match, wires the pager and tabs, then starts the balance request.
 * The presenter reports back through onDataResultSuccess or onDataResultFailure, which set
 * dataLoaded. Bus events set networkOk or trigger a reload. updateViews shows the error layout
 * unless both flags are true. EventBus registration in initData is paired with unregistration in
 * onDestroy.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.adapter.TransactionPageAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityTransactionBinding;
import com.brilaria.rubik.databinding.FragmentTransListItemBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TransListActivity extends BaseTradeActivity implements  CommonDataResultCallback {
    /**
     * Holds three or four titles, set in initData. The tab loop indexes it by fragment position,
     * so it must hold one title per entry in fragments.
     */
    public String[] tabTitles;
    public UserPresenter presenter;
    public ActivityTransactionBinding binding;
    /**
     * Holds the page fragments in tab order. refreshFragments walks it to force each list to
     * reload.
     */
    public ArrayList fragments;

    public String currency;

    /**
     * Both flags start true. The error layout is hidden only while both are true: dataLoaded
     * follows the last balance response, and networkOk follows the bus events handled in
     * updateView.
     */
    public boolean dataLoaded = true;
    public boolean networkOk = true;
    /**
     * Indexed by tab position in initData. It has four entries so that the optional fourth (bonus)
     * tab also gets a background, and that tab reuses the right-end drawable.
     */
    public final int[] tabBackgrounds = new int[]{R.drawable.selector_tab_tran_left, R.drawable.selector_tab_tran_center, R.drawable.selector_tab_tran_right, R.drawable.selector_tab_tran_right};

    @Override
    public final int layoutResID() {
        return R.layout.activity_transaction;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Only when the screen density differs from the one stored on the app instance is the new
        // value stored and checkAndChangeDensity run.
        if (RubikApp.instance.scale != metrics.density) {
            RubikApp.instance.scale = metrics.density;
            checkAndChangeDensity();
        }

        // Registration must happen before any bus event can arrive. It is undone in onDestroy.
        EventBus.getDefault().register(this);

        // Arms the pending notification prompt that onHandleOnBackPressed shows on the first back
        // press.
        RubikNotificationManager.getInstance().setPendingShow(true);

        currency = WidgetManage.getInstance().getCurrency();

        binding = (ActivityTransactionBinding) baseBinding;

        if (binding != null) {
            // A fourth title (bonus) is added only for a logged-in supported country or for
            // Pakistan. The same condition later decides whether the balance detail header is
            // shown and whether a BonusHisFragment is added.
            if (RubikApp.isLoggedInSupportedCountry() ||
                    RubikHelpers.isCurrentCountry(CountryConstant.PAKISTAN.getCountry())) {
                tabTitles = new String[]{getResources().getString(R.string.tv_all_low),
                        getResources().getString(R.string.tv_deposit_low),
                        getResources().getString(R.string.tv_withdrawal_low),
                        getResources().getString(R.string.tv_bonus)};

            } else {
                tabTitles = new String[]{getResources().getString(R.string.tv_all_low),
                        getResources().getString(R.string.tv_deposit_low),
                        getResources().getString(R.string.tv_withdrawal_low)};
            }
            binding.backBar.viewBack.setOnClickListener(this);
            binding.backBar.viewBackText.setOnClickListener(this);

            initViewTouchLink(binding.backBar.viewBackText, binding.backBar.viewBack);

            // The activity is both the result callback and the exception handler of the presenter,
            // so balance responses come back to onDataResultSuccess or onDataResultFailure.
            presenter = new UserPresenter(this);
            presenter.setBaseExceptionInterface(this);

            // Fills the header from the last cached balance so something shows before the network
            // answer. With no cached balance, the fields keep their layout defaults.
            BalanceBean balanceBean = TmpCache.getInstance().balance;
            if (balanceBean != null) {
                binding.tvBalance.setText(balanceBean.getBalance());
            }


            if (RubikApp.isLoggedInSupportedCountry() ||
                    RubikHelpers.isCurrentCountry(CountryConstant.PAKISTAN.getCountry())) {
                // The detailed header (total, balance, bonus) replaces the single balance line in
                // this case. Otherwise the single line is shown and the detail header is hidden.
                binding.tvAmountTitle.setVisibility(View.GONE);
                binding.tvBalance.setVisibility(View.GONE);
                binding.balanceDetail.layoutHead.setVisibility(View.VISIBLE);

                if (balanceBean != null) {
                    binding.balanceDetail.tvTotalAmount.setText(currency + FormatStringTools.decimalFormat(balanceBean.getTotalAmount()));
                    binding.balanceDetail.tvBalance.setText(currency + FormatStringTools.decimalFormat(balanceBean.getBalance()));
                    binding.balanceDetail.tvBonus.setText(currency + FormatStringTools.decimalFormat(balanceBean.getBonus()));

                    // Long amounts get a smaller font. A text of 11 or 12 characters gets size 13,
                    // and one of 13 or more gets size 12. For example, a 12-character
                    // currency-plus-amount string is set to 13, and a 14-character one to 12.
                    // Shorter text keeps whatever size the layout or an earlier shrink gave it.
                    if (binding.balanceDetail.tvBalance.getText().length() >= 11 && binding.balanceDetail.tvBalance.getText().length() < 13) {
                        binding.balanceDetail.tvBalance.setTextSize(13);
                    }
                    if (binding.balanceDetail.tvBalance.getText().length() >= 13) {
                        binding.balanceDetail.tvBalance.setTextSize(12);
                    }
                    if (binding.balanceDetail.tvBonus.getText().length() >= 11 && binding.balanceDetail.tvBonus.getText().length() < 13) {
                        binding.balanceDetail.tvBonus.setTextSize(13);
                    }

                    if (binding.balanceDetail.tvBonus.getText().length() >= 13) {
                        binding.balanceDetail.tvBonus.setTextSize(12);
                    }
                }
            } else {
                binding.tvAmountTitle.setVisibility(View.VISIBLE);
                binding.tvBalance.setVisibility(View.VISIBLE);
                binding.balanceDetail.layoutHead.setVisibility(View.GONE);
            }
        }

        binding.backBar.viewTitleText.setText(getResources().getString(R.string.tv_title_transaction));
        initComboViewTouch(binding.backBar.viewBackText, binding.backBar.viewBack);

        // The fragments are added in the same order as the tab titles, so the tab at position i
        // shows tabTitles[i].
        fragments = new ArrayList<>();
        AllHisFragment allHisFragment = new AllHisFragment();
        DepositHisFragment depositHisFragment = new DepositHisFragment();
        WithdrawalHisFragment withdrawalHisFragment = new WithdrawalHisFragment();
        fragments.add(allHisFragment);
        fragments.add(depositHisFragment);
        fragments.add(withdrawalHisFragment);
        if (RubikApp.isLoggedInSupportedCountry() ||
                RubikHelpers.isCurrentCountry(CountryConstant.PAKISTAN.getCountry())) {
            BonusHisFragment bonusHisFragment = new BonusHisFragment();
            fragments.add(bonusHisFragment);
        }

        binding.viewPage.setAdapter(new TransactionPageAdapter(getSupportFragmentManager(), fragments));
        // Swiping between pages is turned off here, so pages change through the tabs.
        binding.viewPage.setScrollble(false);
        // Keeps up to three pages on each side alive. With at most four pages, every fragment
        // stays created, which lets refreshFragments reach their bindings.
        binding.viewPage.setOffscreenPageLimit(3);


        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Theme 2 uses the light selection colour, and every other theme value uses the default
        // blue. The same test repeats in the tab loop and the listener.
        if (ThemeManager.getTheme() == 2) {
            binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_tab_select_light));
        } else {
            binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_009DFF));
        }


        binding.tabLayout.setSelectedTabIndicatorHeight((int) getResources().getDimension(com.brilaria.widget.R.dimen.dp_2));
        // setupWithViewPager creates one tab per page, so getTabAt(i) below finds a tab for each
        // fragment index.
        binding.tabLayout.setupWithViewPager(binding.viewPage);
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            View customVIew = LayoutInflater.from(this).inflate(R.layout.view_tab_transaction_layout, binding.tabLayout, false);
            TextView tv_title = customVIew.findViewById(R.id.tv_title);
            tv_title.setText(tabTitles[i]);
            // Tab 0 starts selected, so it gets the bold, selected styling up front. The selection
            // listener only restyles tabs on later changes.
            if (i == 0) {
                tv_title.setTextAppearance(this, R.style.style_text_bold);

                if (ThemeManager.getTheme() == 2) {
                    tv_title.setTextColor(getResources().getColor(R.color.color_tab_select_light));
                } else {
                    tv_title.setTextColor(getResources().getColor(R.color.color_009DFF));
                }

            }
            tv_title.setBackground(getResources().getDrawable(tabBackgrounds[i]));
            // Every tab after the first is shifted two pixels left so that the borders of
            // neighbouring backgrounds overlap instead of doubling.
            if (i != 0) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv_title.getLayoutParams();
                lp.leftMargin = -2;
                tv_title.setLayoutParams(lp);
            }

            tab.setCustomView(customVIew);
        }

        // Restyles the custom title views as the selection moves: bold and accent colour on
        // select, normal style and the theme's text colour on unselect. Reselecting does nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                    tv_title.setTextAppearance(TransListActivity.this, R.style.style_text_bold);

                    if (ThemeManager.getTheme() == 2) {
                        tv_title.setTextColor(getResources().getColor(R.color.color_tab_select_light));
                    } else {
                        tv_title.setTextColor(getResources().getColor(R.color.color_009DFF));
                    }
                }
                ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                    tv_title.setTextAppearance(TransListActivity.this, R.style.style_text_nomal);
                    if (ThemeManager.getTheme() == 2) {
                        tv_title.setTextColor(getResources().getColor(R.color.color_text_level_1_light));
                    } else {
                        tv_title.setTextColor(getResources().getColor(R.color.color_6E7E9C));
                    }
                }
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        // The loading overlay stays up until a balance callback or a missing presenter calls
        // cancelLoading.
        showLoading();
        loadBalance();
    }

    /**
     * Sends the balance request with the device parameters plus source=email. Without a presenter
     * it only clears the loading overlay so that the overlay cannot stay up.
     */
    public final void loadBalance() {
        if (presenter == null) {
            cancelLoading();
            return;
        }

        HashMap params = RubikApp.instance.buildDeviceParams();
        params.put("source", "email");
        presenter.getBalance(params);
    }

    /**
     * Starts a pull-to-refresh on each fragment's list so that it reloads its records. A fragment
     * whose binding or refresh layout is still null is skipped, and an exception from one fragment
     * is recorded without stopping the loop.
     */
    public final void refreshFragments() {
        if (fragments == null) {
            return;
        }

        final int length = fragments.size();

        for (int index = 0; index < length; index++) {
            Fragment fragment = (Fragment) fragments.get(index);

            // Each fragment type is checked separately because AllHisFragment exposes its view
            // binding as binding while the other three use listBinding.
            if (fragment instanceof AllHisFragment) {
                try {
                    FragmentTransListItemBinding itemBinding = ((AllHisFragment) fragment).binding;
                    if (itemBinding != null) {
                        SmartRefreshLayout refreshLayout = itemBinding.refreshLayout;
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    ExceptionUtil.recordException2(e);
                }
            } else if (fragment instanceof DepositHisFragment) {
                try {
                    FragmentTransListItemBinding itemBinding = ((DepositHisFragment) fragment).listBinding;
                    if (itemBinding != null) {
                        SmartRefreshLayout refreshLayout = itemBinding.refreshLayout;
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                } catch (Exception e) {
                    ExceptionUtil.recordException2(e);
                }
            } else if (fragment instanceof WithdrawalHisFragment) {
                try {
                    FragmentTransListItemBinding itemBinding = ((WithdrawalHisFragment) fragment).listBinding;
                    if (itemBinding != null) {
                        SmartRefreshLayout refreshLayout = itemBinding.refreshLayout;
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                } catch (Exception e) {
                    ExceptionUtil.recordException2(e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else if (fragment instanceof BonusHisFragment) {
                try {
                    FragmentTransListItemBinding itemBinding = ((BonusHisFragment) fragment).listBinding;
                    if (itemBinding != null) {
                        SmartRefreshLayout refreshLayout = itemBinding.refreshLayout;
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                } catch (Exception e) {
                    ExceptionUtil.recordException2(e);
                }
            }
        }
    }

    /**
     * Clears the loading overlay and shows or hides the error layout from the two flags. The retry
     * handler is set again on each call, replacing the previous one.
     */
    public final void updateViews() {
        cancelLoading();

        if (networkOk && dataLoaded) {
            binding.layoutError.setVisibility(View.GONE);
        } else {
            binding.layoutError.setVisibility(View.VISIBLE);
        }

        binding.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry hides the error, shows loading and requests the balance again. It also
                // posts event 2007 on the bus for other listeners.
                binding.layoutError.setVisibility(View.GONE);
                showLoading();
                loadBalance();
                EventBus.getDefault().post(new EventControllerMessage<String>(2007));
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        initViewTouch(binding.tvRetry);
    }

    /*-------network request call back-------*/
    @Override
    public final void onDataResultSuccess(Object o) {
        // Any successful response clears the error state from the data side, even when the result
        // is not a BalanceBean. Only a BalanceBean updates the header.
        dataLoaded = true;
        cancelLoading();

        updateViews();

        if (o instanceof BalanceBean) {
            BalanceBean balanceBean = (BalanceBean) o;
            String balance = balanceBean.getBalance();

            EventMG.getInstance().sendEvent("real_account_balance", "transaction", "response",
                    "real account balance:" + balanceBean.getBalance() + ", total:" + balanceBean.getTotalAmount(), null);

            // The formatted balance goes to the single balance line with the currency as read at
            // this moment. The detail fields use the currency captured in initData.
            balance = FormatStringTools.decimalFormat(balance).toString();
            // The new balance is cached so that a later initData shows it before its own request
            // finishes.
            TmpCache.getInstance().setBalance(balanceBean);
            binding.tvBalance.setText(WidgetManage.getInstance().getCurrency() + balance);
            binding.balanceDetail.tvTotalAmount.setText(currency + FormatStringTools.decimalFormat(balanceBean.getTotalAmount()));
            binding.balanceDetail.tvBalance.setText(currency + FormatStringTools.decimalFormat(balanceBean.getBalance()));
            binding.balanceDetail.tvBonus.setText(currency + FormatStringTools.decimalFormat(balanceBean.getBonus()));

            // Same shrink rule as in initData. For example, a 13-character bonus text drops to
            // size 12, and an 11-character one to size 13.
            if (binding.balanceDetail.tvBalance.getText().length() >= 11 && binding.balanceDetail.tvBalance.getText().length() < 13) {
                binding.balanceDetail.tvBalance.setTextSize(13);
            }

            if (binding.balanceDetail.tvBalance.getText().length() >= 13) {
                binding.balanceDetail.tvBalance.setTextSize(12);
            }

            if (binding.balanceDetail.tvBonus.getText().length() >= 11 && binding.balanceDetail.tvBonus.getText().length() < 13) {
                binding.balanceDetail.tvBonus.setTextSize(13);
            }

            if (binding.balanceDetail.tvBonus.getText().length() >= 13) {
                binding.balanceDetail.tvBonus.setTextSize(12);
            }
        }
    }

    @Override
    public final void onDataResultFailure(Object o) {
        cancelLoading();

        // On failure the single balance line shows only the currency, and dataLoaded = false makes
        // updateViews show the error layout.
        binding.tvBalance.setText(WidgetManage.getInstance().getCurrency());
        dataLoaded = false;

        updateViews();
    }

    @Override
    public void onClick(View v) {
        // Both back controls route through onHandleOnBackPressed so that they follow the same
        // notification prompt rule as the system back.
        switch (v.getId()) {
            case R.id.view_back:
            case R.id.view_back_text:
                onHandleOnBackPressed();
                break;
            default:
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void cancelLoading() {
        // Both loading helpers return quietly while binding is null, so they can be called before
        // or without a layout.
        if (binding == null) return;
        cancelLoadingWithView(binding.layoutContainer);
    }

    @Override
    public final void showLoading() {
        if (binding == null) return;
        showLoadingWithView(binding.layoutContainer);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results arriving while the activity is closing are dropped before they reach the
        // notification manager.
        if (isDestroyed() || isFinishing()) return;

        RubikNotificationManager.getInstance().onSettingsResult(requestCode);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (isDestroyed() || isFinishing()) return;

        RubikNotificationManager.getInstance().onPermissionResult(requestCode, permissions, grantResults);
    }

    /*-------eventbus-------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage message) {
        // Codes 5001, 5000 and 50001 mark the network as down, and code 2008 marks it as back.
        // Each change calls updateViews so that the error layout follows.
        if (message.getEventCode() == 5001 ||
                message.getEventCode() == 5000 ||
                message.getEventCode() == 50001) {
            networkOk = false;
            updateViews();
        }

        if (message.getEventCode() == 2008) {
            networkOk = true;
            updateViews();
        }

        // Code 300007 carries JSON whose data field is itself a JSON string. When its orderStatus
        // is "01", the balance and every list are reloaded. A payload that fails to parse is
        // recorded and ignored.
        if (message.getEventCode() == 300007) {
            String data = message.getData().toString();
            try {
                JSONObject root = new JSONObject(data);
                JSONObject body = new JSONObject(root.getString("data"));
                String type = body.getString("orderStatus");
                if (type.equals("01")) {
                    loadBalance();
                    refreshFragments();
                }

            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Returning to this screen from another activity reloads the balance and all lists, so changes
     * made elsewhere show up.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        loadBalance();
        refreshFragments();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onHandleOnBackPressed() {
        // The first back press after initData shows the notification dialog once and clears the
        // pending flag. A later press goes to HomeActivity and closes this screen.
        if (RubikNotificationManager.getInstance().showPending) {
            RubikNotificationManager.getInstance().showNotificationDialog(TransListActivity.this);
            RubikNotificationManager.getInstance().setPendingShow(false);
            return;
        }

        startActivity(HomeActivity.class);
        finish();
    }
}
