/*
 * Lets the user pick the bank that will receive a withdrawal, then hands the choice to
 * WithdrawChangeIfscInfoActivity. initData reads the withdrawal info JSON from the intent extras,
 * builds two lists and calls requestBankData. The presenter's success callback fills the
 * recommended grid and the allBanks field, then calls filterBanks. filterBanks also runs on every
 * search-text change and always reads whatever allBanks currently holds. Tapping a bank in either
 * list writes it into the shared bankInfo and opens the next screen with bankInfo serialized back
 * under the same extras key. The activity registers with EventBus in initData and unregisters in
 * onDestroy, finishing when a specific event code arrives.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.IFSCBankBean;
import com.brilaria.common.common_bean.common_transaction.IFSCBankListBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.IListener.IOnEditTextChange;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityWithdrawChangeReceiverBankBinding;
import com.brilaria.rubik.util.IfscBankUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.GridSpacingItemDecoration;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawChangeReceiverBankActivity extends BaseTradeActivity {
    public ActivityWithdrawChangeReceiverBankBinding binding;
    /**
     * Parsed from the "withdrawalInfo" extra; stays null when the intent carries no extras, and
     * openIfscInfo then does nothing.
     */
    public WithdrawalBankInfoBean bankInfo;

    public QuickAdapter<IFSCBankBean> recommendedAdapter;
    public QuickAdapter<IFSCBankBean> allBanksAdapter;
    /**
     * allBanks starts as the empty list handed to allBanksAdapter and is later replaced by the
     * response list; filterBanks reads the field, not the adapter.
     */
    public List<IFSCBankBean> recommendedBanks;
    public List<IFSCBankBean> allBanks;

    @Override
    public final int layoutResID() {
        return R.layout.activity_withdraw_change_receiver_bank;
    }

    @Override
    public final void initStatusBarColor() {
        // One theme check picks both values: theme 1 gives color_111627 with isLight true, any
        // other theme gives white with isLight false.
        int color = (ThemeManager.getTheme() == 1) ? R.color.color_111627 : R.color.white;
        boolean isLight = ThemeManager.getTheme() == 1;
        setStatusBarColor(this, getAppSource().getColor(color), isLight);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        int color = (ThemeManager.getTheme() == 1) ? R.color.color_111627 : R.color.white;
        // The same resolved color is passed for both background arguments.
        BaseControllerActivity.setupBackgroundForPortrait(this, ContextCompat.getColor(this, color), ContextCompat.getColor(this, color));
        binding = (ActivityWithdrawChangeReceiverBankBinding) baseBinding;
        // With no binding, initData stops before listeners, EventBus registration and the bank
        // request are set up.
        if (binding == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String info = bundle.getString("withdrawalInfo");
            bankInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(info, WithdrawalBankInfoBean.class);
            // When fromJson yields null, an empty bean takes its place so a later bank tap can
            // still fill it and navigate.
            if (bankInfo == null) {
                bankInfo = new WithdrawalBankInfoBean();
            }
        }
        EventMG.getInstance().trackEvent("withdraw_change_receiver_bank", "withdraw_change_receiver_bank", "loadStart", null, null);
        // Needed for updateEvent to receive messages; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding.searchEdit.setHint(getAppSource().getString(R.string.tv_ru_search_by_bank_name));
        binding.layoutBackView.tvTitle.setText(getAppSource().getString(R.string.tv_ru_select_receiver_bank));
        binding.layoutBackView.tvBackNew.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.viewTopBack.setOnClickListener(this);
        initViewTouch(binding.tvCancel, binding.viewTopBack);
        // The cancel button and the popular-banks section (searchLayout) swap places as focus
        // changes. Exactly one of them is visible at a time.
        binding.searchEdit.setOnEditFocusChange(focus -> {
            if (focus) {
                binding.tvCancel.setVisibility(View.VISIBLE);
                binding.searchLayout.setVisibility(View.GONE);
            } else {
                binding.tvCancel.setVisibility(View.GONE);
                binding.searchLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.searchEdit.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChange(String text) {
                // Each finished edit re-filters the full bank list; an empty string restores all
                // banks.
                filterBanks(text);
            }
        });


        // Starts empty; only a successful response with a non-null recommended list fills it.
        List<IFSCBankBean> list = new ArrayList<>();
        recommendedAdapter = new QuickAdapter<IFSCBankBean>(list) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.adapter_withdraw_change_popular_banks_item;
            }

            @Override
            public void convert(VH holder, IFSCBankBean entity, int position) {
                ImageView ivBankIcon = (ImageView) holder.findView(R.id.iv_bank_icon);
                TextView tvBankName = (TextView) holder.findView(R.id.tv_bank_name);
                tvBankName.setText(entity.getBankName());
                ivBankIcon.setImageResource(IfscBankUtils.getInstance().getBankIcon(entity.getIfscPrefix()));
            }

            @Override
            public void itemClick(IFSCBankBean itemData, int position) {
                openIfscInfo(itemData);
            }
        };
        // The recommended adapter goes into rvAllBacks as a three-column grid with 10dp spacing;
        // nested scrolling is off for this list.
        binding.rvAllBacks.setAdapter(recommendedAdapter);
        binding.rvAllBacks.setNestedScrollingEnabled(false);
        binding.rvAllBacks.setLayoutManager(new GridLayoutManager(this, 3));
        int spacing = CommonTools.dip2px(this, 10.0F);
        binding.rvAllBacks.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false));
        allBanks = new ArrayList<>();
        allBanksAdapter = new QuickAdapter<IFSCBankBean>(allBanks) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.adapter_withdraw_change_all_banks_item;
            }

            @Override
            public void convert(VH holder, IFSCBankBean entity, int position) {
                ImageView ivBankIcon = (ImageView) holder.findView(R.id.iv_bank_icon);
                TextView tvBankName = (TextView) holder.findView(R.id.tv_bank_name);
                tvBankName.setText(entity.getBankName());
                ivBankIcon.setImageResource(IfscBankUtils.getInstance().getBankIcon(entity.getIfscPrefix()));
            }

            @Override
            public void itemClick(IFSCBankBean itemData, int position) {
                openIfscInfo(itemData);
            }
        };
        // The all-banks adapter goes into rvPopularBanks as a linear list; filterBanks toggles
        // this view against viewAllBanks.
        binding.rvPopularBanks.setAdapter(allBanksAdapter);
        RubikHelpers.setupLinearLayout(binding.rvPopularBanks);
        binding.rvPopularBanks.setNestedScrollingEnabled(false);
        requestBankData();
        EventMG.getInstance().trackEvent("withdraw_change_receiver_bank", "withdraw_change_receiver_bank", "loadComplete", null, null);
    }

    /**
     * Each selection overwrites the bank stored in bankInfo, and the result is re-serialized under
     * "withdrawalInfo", the key initData reads. A null item or null bankInfo means no navigation.
     */
    public void openIfscInfo(IFSCBankBean itemData) {
        if (itemData != null && bankInfo != null) {
            bankInfo.setIfscBankBean(itemData);
            Bundle bundle = new Bundle();
            bundle.putString("withdrawalInfo", GsonUtil.toJson(bankInfo));
            startActivity(WithdrawChangeIfscInfoActivity.class, bundle);
        }
    }

    public final void requestBankData() {
        // The loading view over relativeContain is cancelled in both callbacks.
        showLoadingWithView(binding.relativeContain);
        EventMG.getInstance().trackEvent("request_bank_data", "withdraw_change_receiver_bank", "request", null, null);
        new WithdrawalBankPresenter(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                cancelLoadingWithView(binding.relativeContain);
                EventMG.getInstance().trackEvent("request_bank_data", "withdraw_change_receiver_bank", "response", null, null);
                // Data of any other type leaves both lists untouched, but the code below still
                // runs. If allBanks is still empty, filterBanks then shows the empty view.
                if (data instanceof IFSCBankListBean) {
                    IFSCBankListBean resultBean = (IFSCBankListBean) data;
                    recommendedBanks = resultBean.getRecommendedBankList();
                    // A null recommended list keeps whatever the grid already showed.
                    if (recommendedBanks != null && recommendedAdapter != null) {
                        recommendedAdapter.setData(recommendedBanks);
                    }
                    // Only the field is replaced here; the filterBanks("") call below pushes the
                    // new list into allBanksAdapter. A null list makes filterBanks show the empty
                    // view.
                    allBanks = resultBean.getBankList();
                }
                if (binding != null) {
                    // clAllBacks is hidden on success and shown on failure. A click on
                    // view_retry_now calls requestBankData again.
                    binding.clAllBacks.setVisibility(View.GONE);
                }
                filterBanks("");
            }

            @Override
            public void onDataResultFailure(Object data) {
                cancelLoadingWithView(binding.relativeContain);
                EventMG.getInstance().trackEvent("request_bank_data", "withdraw_change_receiver_bank", "response", "failed:" + data, null);
                if (binding != null) {
                    binding.clAllBacks.setVisibility(View.VISIBLE);
                }
            }
        }).requestIfscBankList(RubikApp.instance.buildDeviceParams());
    }

    // Shows the banks whose name contains the keyword, or the empty-state view (viewAllBanks, the
    // no-data layout) when none match.
    public void filterBanks(String keyword) {
        // The no-data text is formatted with the keyword before any branch, so it is current
        // whichever branch shows the empty view.
        binding.tvErrorRetryNow.setText(String.format(getAppSource().getString(R.string.tv_ru_search_no_data), keyword));
        // With no bank data at all, the empty view wins whatever the keyword is.
        if (allBanks == null || allBanks.isEmpty()) {
            if (binding.viewAllBanks.getVisibility() != View.VISIBLE) {
                binding.viewAllBanks.setVisibility(View.VISIBLE);
            }
            binding.rvPopularBanks.setVisibility(View.GONE);
            return;
        }
        // An empty or null keyword shows the full list directly, with no copying.
        if (TextUtils.isEmpty(keyword)) {
            if (allBanksAdapter != null) {
                allBanksAdapter.setData(allBanks);
            }
            if (binding.viewAllBanks.getVisibility() != View.GONE) {
                binding.viewAllBanks.setVisibility(View.GONE);
            }
            binding.rvPopularBanks.setVisibility(View.VISIBLE);
            return;
        }
        // Both sides are upper-cased, so matching is case-insensitive. For example, "hdfc" becomes
        // "HDFC", which matches "HDFC Bank" but not "Axis Bank".
        keyword = keyword.toUpperCase();
        // Matches go into a new list so allBanks itself is never narrowed, and clearing the search
        // can restore it.
        List<IFSCBankBean> list = new ArrayList<>();
        for (IFSCBankBean item : allBanks) {
            if (item.getBankName().toUpperCase().contains(keyword)) {
                list.add(item);
            }
        }
        if (allBanksAdapter != null) {
            allBanksAdapter.setData(list);
        }
        // The adapter already holds the filtered result; only the visibility of the list and the
        // empty view changes here.
        if (list.isEmpty()) {
            if (binding.viewAllBanks.getVisibility() != View.VISIBLE) {
                binding.viewAllBanks.setVisibility(View.VISIBLE);
            }
            binding.rvPopularBanks.setVisibility(View.GONE);
        } else {
            if (binding.viewAllBanks.getVisibility() != View.GONE) {
                binding.viewAllBanks.setVisibility(View.GONE);
            }
            binding.rvPopularBanks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Runs after super.onClick; a repeat click on the same id within the fast-click window is
        // dropped.
        if (ButtonClickTools.isFastDoubleClick(id)) {
            return;
        }
        if (id == R.id.tv_back_new) {
            EventMG.getInstance().trackEvent("back", "withdraw_change_receiver_bank", "click", null, null);
            finish();
        } else if (id == R.id.tv_cancel) {
            EventMG.getInstance().trackEvent("cancel", "withdraw_change_receiver_bank", "click", null, null);
            // Clearing the text and then the focus lets the focus listener bring searchLayout
            // back.
            binding.tvCancel.setVisibility(View.GONE);
            binding.searchEdit.setEditContent("");
            binding.searchEdit.clearFocus();
        } else if (id == R.id.view_retry_now) {
            EventMG.getInstance().trackEvent("retry_now", "withdraw_change_receiver_bank", "click", null, null);
            // Retries the same request; its callbacks set loading and visibility again.
            requestBankData();
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the register in initData, so updateEvent stops receiving once the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(EventControllerMessage eventMessage) {
        // Delivered on the main thread; only code 7000008 closes this screen, and every other code
        // is ignored.
        if (eventMessage.getEventCode() == 7000008) {
            finish();
        }
    }
}
