/*
 * Callback for a product list request that keeps the request parameters. On success it accepts
 * either a ready List or a ProductTotalBean, which TradeFragmentController.mergeProductData turns
 * into a list. It then hands that list to the fragment's MultiThread, created on first use, with
 * TradeFragment$87 holding the list and TradeFragment$88 as the second task. Any other result type
 * is ignored. On failure, while anotherPopupWindow is showing and the search box is hidden, the
 * popup content is replaced by an error layout with a retry button and a cancel button.
 */
package com.brilaria.rubik.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_product.ProductTotalBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.multithread.MultiThread;

import java.util.HashMap;
import java.util.List;

class TradeFragment$82 implements CommonDataResultCallback {
    public final TradeFragment fragment;
    public final HashMap params;

    TradeFragment$82(TradeFragment tradeFragment, HashMap hashMap) {
        this.fragment = tradeFragment;
        this.params = hashMap;
    }

    @Override
    public void onDataResultSuccess(Object obj) {
        List arrayList;
        if (obj instanceof List) {
            arrayList = (List) obj;
        } else if (obj instanceof ProductTotalBean) {
            TextUtils.isEmpty((String) this.params.get("productModel"));
            arrayList = TradeFragmentController.mergeProductData((ProductTotalBean) obj);
        } else {
            return;
        }
        // Created lazily and stored on the fragment, so later responses reuse the same
        // MultiThread.
        if (this.fragment.multiThread == null) {
            this.fragment.multiThread = MultiThread.Builder.create().build();
        }
        this.fragment.multiThread.execute(new TradeFragment$87(this.fragment, arrayList), new TradeFragment$88(this.fragment));
    }

    @Override
    public void onDataResultFailure(Object obj) {
        TradeFragment tradeFragment = this.fragment;
        // Exceptions raised while changing the views are caught and dropped.
        try {
            PopupWindow popupWindow = tradeFragment.anotherPopupWindow;
            if (popupWindow != null && popupWindow.isShowing()) {
                View searchView = tradeFragment.searchEditText;
                // If the search box is visible, the failure changes nothing and the popup stays as
                // it is.
                if (searchView == null || searchView.getVisibility() != View.VISIBLE) {
                    // show the error layout with retry actions
                    tradeFragment.bottomLayout.setVisibility(View.GONE);
                    tradeFragment.loadingAnimation.cancelAnimation();
                    tradeFragment.constraintContainer.setVisibility(View.GONE);
                    tradeFragment.productRecyclerView.setVisibility(View.GONE);
                    if (searchView != null) {
                        searchView.setVisibility(View.GONE);
                    }
                    tradeFragment.loadingErrorLayout.setVisibility(View.VISIBLE);
                    // The trade button becomes the retry button: it is relabelled, enabled and
                    // given TradeFragment$91 as its listener.
                    tradeFragment.tradeBtn.setText(tradeFragment.getLocalString(R.string.tv_retry_now));
                    tradeFragment.enableViews(tradeFragment.tradeBtn);
                    tradeFragment.tradeBtn.setOnClickListener(new TradeFragment$91(tradeFragment));
                    // The cancel button is enabled as well and given TradeFragment$92 as its
                    // listener.
                    tradeFragment.enableViews(tradeFragment.cancleBtn);
                    tradeFragment.cancleBtn.setOnClickListener(new TradeFragment$92(tradeFragment));
                }
            }
        } catch (Exception e) {
        }
    }
}
