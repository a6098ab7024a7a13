/*
 * Handles loaded product categories by filling the owning TradeFragment's lists, header views and
 * adapters, but only while anotherPopupWindow is showing. Each category type goes to one fragment
 * list: "Popular" to dealList, "Currencies" to productList, "Crypto" to positionList, "Stocks" to
 * orderList, "Commodities" to historyList and "Indices" to pendingOrderList. The categories kept
 * for the group view become the child list of a ProductParentBean appended to pendingList, which
 * the landscape group adapter or the portrait quickAdapter then redraws. Failures are ignored.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

import com.brilaria.common.common_bean.common_product.ProductAllBean;
import com.brilaria.common.common_bean.common_product.ProductParentBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.multithread.AsyncCallback;
import com.view.lib.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

class TradeFragment$88 implements AsyncCallback<List<ProductAllBean>> {
    public final TradeFragment fragment;

    public TradeFragment$88(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable e) {
    }

    @Override
    public final void onSuccess(List<ProductAllBean> list) {
        try {
            // A missing or dismissed popup drops the result without touching any list.
            if (this.fragment.anotherPopupWindow == null || !this.fragment.anotherPopupWindow.isShowing()) {
                return;
            }
            if (this.fragment.productRecyclerView != null) {
                // The recycler view is made visible before the lists are rebuilt.
                this.fragment.productRecyclerView.setVisibility(View.VISIBLE);
            }

            // pendingList is created on first use so it can be cleared and appended to below.
            if (this.fragment.pendingList == null) {
                this.fragment.pendingList = new ArrayList<>();
            }

            // All lists are cleared first so a reload replaces rather than appends; a category
            // type that appears twice in one response would still add both of its product lists.
            this.fragment.dealList.clear();
            this.fragment.productList.clear();
            this.fragment.positionList.clear();
            this.fragment.orderList.clear();
            this.fragment.historyList.clear();
            this.fragment.pendingOrderList.clear();
            this.fragment.pendingList.clear();
            this.fragment.balanceText.setVisibility(View.GONE);
            ArrayList<ProductAllBean> categories = new ArrayList<>();
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    ProductAllBean productAll = list.get(i);
                    // "Popular" is kept for the group view even when empty, while the other five
                    // types are kept only when their list is non-empty, each toggling its own
                    // header view.
                    if ("Popular".equals(productAll.getProductType())) {
                        this.fragment.dealList.addAll(productAll.getProductList());
                        categories.add(productAll);
                    } else if ("Currencies".equals(productAll.getProductType())) {
                        this.fragment.productList.addAll(productAll.getProductList());
                        // productList was cleared above, so its size here is the Currencies
                        // category's count unless that type repeats.
                        if (this.fragment.productList.size() == 0) {
                            this.fragment.amountText.setVisibility(View.GONE);
                        } else {
                            categories.add(productAll);
                            this.fragment.amountText.setVisibility(View.VISIBLE);
                        }
                    } else if ("Crypto".equals(productAll.getProductType())) {
                        this.fragment.positionList.addAll(productAll.getProductList());
                        if (this.fragment.positionList.size() == 0) {
                            this.fragment.changeText.setVisibility(View.GONE);
                        } else {
                            categories.add(productAll);
                            this.fragment.changeText.setVisibility(View.VISIBLE);
                        }
                    } else if ("Stocks".equals(productAll.getProductType())) {
                        this.fragment.orderList.addAll(productAll.getProductList());
                        if (this.fragment.orderList.size() == 0) {
                            this.fragment.fifthColumnView.setVisibility(View.GONE);
                        } else {
                            categories.add(productAll);
                            this.fragment.fifthColumnView.setVisibility(View.VISIBLE);
                        }
                    } else if ("Commodities".equals(productAll.getProductType())) {
                        this.fragment.historyList.addAll(productAll.getProductList());
                        if (this.fragment.historyList.size() == 0) {
                            this.fragment.commoditiesView.setVisibility(View.GONE);
                        } else {
                            categories.add(productAll);
                            this.fragment.commoditiesView.setVisibility(View.VISIBLE);
                        }
                    } else if ("Indices".equals(productAll.getProductType())) {
                        this.fragment.pendingOrderList.addAll(productAll.getProductList());
                        if (this.fragment.pendingOrderList.size() == 0) {
                            this.fragment.fourthColumnView.setVisibility(View.GONE);
                        } else {
                            categories.add(productAll);
                            this.fragment.fourthColumnView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // A type absent from the response never reaches the branches above, so these
                // checks are what hide its header.
                if (this.fragment.productList.isEmpty()) {
                    this.fragment.amountText.setVisibility(View.GONE);
                }

                if (this.fragment.positionList.isEmpty()) {
                    this.fragment.changeText.setVisibility(View.GONE);
                }

                if (this.fragment.orderList.isEmpty()) {
                    this.fragment.fifthColumnView.setVisibility(View.GONE);
                }

                if (this.fragment.historyList.isEmpty()) {
                    this.fragment.commoditiesView.setVisibility(View.GONE);
                }

                if (this.fragment.pendingOrderList.isEmpty()) {
                    this.fragment.fourthColumnView.setVisibility(View.GONE);
                }

                // updateProductList gets a copy, while the new adapter shares dealList itself.
                ArrayList popular = new ArrayList();
                popular.addAll(this.fragment.dealList);
                this.fragment.updateProductList(popular);
                if (this.fragment.productRecyclerView != null) {
                    // A Popular list with no products shows closeTimeText instead.
                    if (this.fragment.dealList != null && this.fragment.dealList.size() <= 0) {
                        if (this.fragment.closeTimeText != null) {
                            this.fragment.closeTimeText.setVisibility(View.VISIBLE);
                        }
                    } else if (this.fragment.closeTimeText != null) {
                        this.fragment.closeTimeText.setVisibility(View.GONE);
                    }

                    this.fragment.productRecyclerView.setVerticalScrollBarEnabled(false);
                    this.fragment.lastChartIndex = 1;
                    // The adapter is given dealList itself, so row moves from TradeFragment$85 act
                    // on the fragment's own list.
                    TradeFragment$84 adapter = new TradeFragment$84(this.fragment, this.fragment.dealList);
                    this.fragment.productRecyclerView.setAdapter(adapter);
                    this.fragment.updateScrollArrows();
                    this.fragment.productRecyclerView.scheduleLayoutAnimation();
                }

                // Loading and error views give way to content only when the response held at least
                // one category; for a null or empty list they stay as they were.
                this.fragment.bottomLayout.setVisibility(View.GONE);
                this.fragment.loadingAnimation.cancelAnimation();
                this.fragment.constraintContainer.setVisibility(View.VISIBLE);
                this.fragment.loadingErrorLayout.setVisibility(View.GONE);
            }

            // A group is appended even for an empty response, holding no categories.
            ProductParentBean parent = new ProductParentBean();
            parent.setProductList(categories);
            parent.setName(this.fragment.getLocalizedResources().getString(R.string.tv_options));
            this.fragment.pendingList.add(parent);
            if (this.fragment.isLandscape) {
                this.fragment.productGroupAdapter.notifyDataSetChanged();
                // In landscape the first group is expanded if it is collapsed.
                if (this.fragment.productGroupAdapter.getGroupCount() > 0 && !this.fragment.expandListView.isGroupExpanded(0)) {
                    this.fragment.expandListView.expandGroup(0);
                }
            } else {
                if (this.fragment.quickAdapter != null) {
                    this.fragment.quickAdapter.notifyDataSetChanged();
                }

                // In portrait each successful load registers a new TradeFragment$83 scroll
                // listener on tabScrollView with a 30 dp offset.
                ViewTreeObserver observer = this.fragment.tabScrollView.getViewTreeObserver();
                int offset = ViewUtil.dp2px(this.fragment.getContext(), 30.0F);
                observer.addOnScrollChangedListener(new TradeFragment$83(this.fragment, offset));
            }
        } catch (Exception e) {
            // Any exception ends the update at that step, leaving views and lists as far as they
            // got.
            e.getLocalizedMessage();
        }

    }
}
