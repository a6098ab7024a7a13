/*
 * Handles DepositPkrActiveManager callbacks for the fragment's deposit-activity UI. It manages a
 * floating badge from a lazily inflated stub, highlights textE, shows a button from a second view
 * stub, and opens TranDetailNActivity to continue a payment. Every callback returns early when
 * fragment.isActivityGone() is true. Both stub bindings are fragment fields, so later calls reuse
 * them once they are set.
 */
package com.brilaria.rubik.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.databinding.FragmentTradeActiveButtonStubBinding;
import com.brilaria.rubik.util.DepositPkrActiveManager;

class TradeFragment$101 implements DepositPkrActiveManager.ActiveNotifyUIBack {
    public final TradeFragment fragment;

    public TradeFragment$101(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void updateActiveStatus(String orderNo, boolean isFloating, boolean showDetail) {
        if (this.fragment.isActivityGone()) {
            return;
        }
        if (isFloating) {
            // This relies on inflateActiveFloatStub assigning activeFloatStubBinding, because the
            // next line dereferences it.
            if (this.fragment.activeFloatStubBinding == null) {
                this.fragment.inflateActiveFloatStub();
            }
            // Container and icon are turned on together, and only when the container is not
            // already visible.
            if (this.fragment.activeFloatStubBinding.container.getVisibility() != View.VISIBLE) {
                this.fragment.activeFloatStubBinding.container.setVisibility(View.VISIBLE);
                this.fragment.activeFloatStubBinding.iconView.setVisibility(View.VISIBLE);
            }
            if (showDetail) {
                if (this.fragment.activeFloatStubBinding.titleText.getVisibility() != View.VISIBLE) {
                    this.fragment.activeFloatStubBinding.titleText.setVisibility(View.VISIBLE);
                }
                // While the fragment is hidden, the title is made visible but its text is not
                // updated, so it keeps the previous order number.
                if (!this.fragment.hidden) {
                    this.fragment.activeFloatStubBinding.titleText.setText(orderNo);
                    return;
                }
                return;
            }
            // Without showDetail, only the title is hidden; container and icon stay as they are.
            if (this.fragment.activeFloatStubBinding.titleText.getVisibility() != View.GONE) {
                this.fragment.activeFloatStubBinding.titleText.setVisibility(View.GONE);
                return;
            }
            return;
        }
        // The non-floating path hides all three views only if the float stub is inflated and the
        // text was visible.
        if (this.fragment.activeFloatStubBinding != null && this.fragment.activeFloatStubBinding.titleText.getVisibility() == View.VISIBLE) {
            this.fragment.activeFloatStubBinding.container.setVisibility(View.GONE);
            this.fragment.activeFloatStubBinding.titleText.setVisibility(View.GONE);
            this.fragment.activeFloatStubBinding.iconView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActiveAvailable() {
        if (this.fragment.isActivityGone()) {
            return;
        }
        this.fragment.tradeBinding.textE.setBackgroundResource(R.drawable.shape_pkr_deposit_active_bg);
        this.fragment.tradeBinding.textE.setTextColor(Color.parseColor("#f6d70a"));
        // Both guards must pass. If the stub is already inflated but no binding was kept, nothing
        // is bound and the button below is left untouched.
        if (this.fragment.activeButtonStubBinding == null && !this.fragment.tradeBinding.stubQuinary.isInflated()) {
            ViewStub viewStubProxy = this.fragment.tradeBinding.stubQuinary.getViewStub();
            if (viewStubProxy != null) {
                this.fragment.activeButtonStubBinding = (FragmentTradeActiveButtonStubBinding) DataBindingUtil.bind(viewStubProxy.inflate());
            }
        }
        // Only the button image is made visible here; the rest of the stub's layout keeps its
        // inflated state.
        if (this.fragment.activeButtonStubBinding != null) {
            this.fragment.activeButtonStubBinding.buttonImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onContinuePay(String orderNo) {
        if (this.fragment.isActivityGone()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The detail screen receives the order number under "OrderNo" and a fixed OrderType of 1.
        bundle.putString("OrderNo", orderNo);
        bundle.putInt("OrderType", 1);
        Intent intent = new Intent(this.fragment.getContext(), (Class<?>) TranDetailNActivity.class);
        intent.putExtras(bundle);
        this.fragment.startActivity(intent);
    }
}
