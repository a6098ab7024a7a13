/*
 * Restarts loading of the product list on tap: it shows the loading animation, hides the content,
 * list, search field and error layout, then requests the list again with device parameters plus
 * interfaceVersion "3.0" and TradeFragment$82 as callback.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.RubikApp;

import java.util.HashMap;

class TradeFragment$91 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$91(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.bottomLayout.setVisibility(View.VISIBLE);
        this.fragment.loadingAnimation.playAnimation();
        this.fragment.constraintContainer.setVisibility(View.GONE);
        this.fragment.productRecyclerView.setVisibility(View.GONE);
        this.fragment.searchEditText.setVisibility(View.GONE);
        this.fragment.loadingErrorLayout.setVisibility(View.GONE);
        HashMap params = RubikApp.instance.buildDeviceParams();
        params.put("interfaceVersion", "3.0");
        this.fragment.homeDataPresenter.productList(params, new TradeFragment$82(this.fragment, params));
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
