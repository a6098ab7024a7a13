package com.brilaria.rubik.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a_2;
import com.brilaria.common.CommonSocket.MyWebSocketClient;
import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.base.BaseTradeSocketFragment;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.databinding.FragmentTradeActiveFloatStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradeReconnectStubBinding;
import com.brilaria.rubik.util.CustomDialog.KycCompleteDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositAlert;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.multithread.MultiThread;
import com.brilaria.rubik.view.ClearSearchEditText;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.CountDownTimerUtils;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class TradeFragment extends TradeFragmentController {

    public RecyclerView productRecyclerView;
    public MultiThread multiThread;
    public boolean isPaused2;
    public CountDownTimerUtils countDownTimer;
    public boolean isCountingDown;
    public TextView labelTextView;
    public ClearSearchEditText searchEditText;
    public HorizontalScrollView horizontalScrollView;
    public LinearLayoutManager linearLayoutManager;
    public View overlayView;
    public View bottomDividerView;
    public QuickAdapter quickAdapter;
    public KycCompleteDialog kycCompleteDialog;
    public ImageView openCloseIcon;
    public KChartFrameLayout kChartFrameLayout;
    public FragmentTradeBinding binding;
    public FragmentTradeActiveFloatStubBinding activeFloatStubBinding;
    public FragmentTradeReconnectStubBinding reconnectStubBinding;
    public WidgetDialogDepositAlert depositAlertDialog = null;
    public final HashMap localSortIds = new HashMap<>();

    public final void filterProductList(List<ProductBean> products, boolean clearKeyword, View searchLayout, View emptyLayout, boolean isPaused1) {
        String newText = this.searchEditText.getText().toString().trim();
        ArrayList newProducts = new ArrayList();
        if (!TextUtils.isEmpty(newText) && products.size() > 0) {
            String filterText = newText.toUpperCase();
            for (ProductBean product : products) {
                String showName = product.getShowName();
                String upperCase = !TextUtils.isEmpty(showName) ? showName.toUpperCase() : "";
                // Symbols such as XAU or BTC also match the product's full name
                if (TextUtils.isEmpty(upperCase) || upperCase.contains(filterText) || ("XAU".contains(filterText) && upperCase.equals("GOLD")) || ("XAG".contains(filterText) && upperCase.equals("SILVER")) || ("BTC".contains(filterText) && upperCase.equals("BITCOIN")) || ("ETH".contains(filterText) && upperCase.equals("ETHEREUM")) || ("XRP".contains(filterText) && upperCase.equals("RIPPLE"))) {
                    newProducts.add(product);
                }
            }
            setViewVisibility(0, searchLayout);
        } else if (clearKeyword) {
            newProducts.clear();
            setViewVisibility(8, searchLayout);
        } else {
            newProducts.addAll(products);
            setViewVisibility(0, searchLayout);
        }
        // An empty result shows the empty layout and hides the search layout, even when a branch
        // above had just made it visible. 0 is VISIBLE and 8 is GONE.
        if (newProducts.size() <= 0) {
            setViewVisibility(0, emptyLayout);
            setViewVisibility(8, searchLayout);
        } else {
            setViewVisibility(8, emptyLayout);
        }
        isPaused2 = isPaused1;
        ArrayList sortedList = newProducts;
        // Liked products are sorted first only while the search box is hidden
        if ((this.searchEditText == null || this.searchEditText.getVisibility() != 0) && !isPaused1) {
            sortedList = buildSortedProductList(newProducts);
        }
        // Each call builds a new adapter instead of updating the old one's data.
        TradeProductAdapter quickAdapter = new TradeProductAdapter(this, sortedList);
        if (this.productRecyclerView != null) {
            this.productRecyclerView.setVerticalScrollBarEnabled(false);
            this.productRecyclerView.setAdapter(quickAdapter);
            updateScrollArrows();
        }
    }

    /**
     * Changes the caller's list: liked products are removed from it, and every product gets its
     * like flag and local sort id set. filterProductList passes a fresh list, so the source
     * product list is not changed.
     */
    public final ArrayList buildSortedProductList(List<ProductBean> products) {
        ArrayList items;
        ArrayList likeList = ProductManager.getInstance().likeList;
        List likedProducts = new ArrayList();
        List normalProducts = new ArrayList();
        HashMap sortList = localSortIds;
        if (likeList != null && !likeList.isEmpty()) {
            for (ProductBean likedBean : (ArrayList<ProductBean>) likeList) {
                for (ProductBean product : products) {
                    String productId = product.getProductId();
                    // Sort ids are applied here only to products scanned before the match.
                    // Products left after removeAll get theirs in the second loop below.
                    if (!(sortList == null || TextUtils.isEmpty(productId))) {
                        Integer sortId = (Integer) sortList.get(productId);
                        if (sortId != null) {
                            product.setLocalSortId(sortId.intValue());
                        }
                    }
                    if (likedBean.getProductId().equals(productId)) {
                        product.setLike(true);
                        likedProducts.add(product);
                        break;
                    }
                }
            }
        }
        if (!likedProducts.isEmpty()) {
            // Removing the liked products first keeps them out of the normal group, so no product
            // appears in both sections of the result.
            products.removeAll(likedProducts);
        }
        for (ProductBean product : products) {
            String follId = product.getProductId();
            product.setLike(false);
            if (!(sortList == null || TextUtils.isEmpty(follId))) {
                Integer id = (Integer) sortList.get(follId);
                if (id != null) {
                    product.setLocalSortId(id.intValue());
                }
            }
            normalProducts.add(product);
        }
        Collections.sort(likedProducts, new LikedProductComparator());
        Collections.sort(normalProducts, new ProductSortComparator());
        items = new ArrayList();
        if (!likedProducts.isEmpty()) {
            items.addAll(likedProducts);
        }
        if (!normalProducts.isEmpty()) {
            items.addAll(normalProducts);
        }
        return items;
    }

    public final void showDemoAccountLabel() {
        this.binding.textD.setText(getLocalizedResources().getString(R.string.tv_demo_account_big));
        this.binding.textD.setTextColor(Color.parseColor("#FFE35728"));
    }

    public final void reconnectSocket(String closeStatus, boolean isTimeoutReconnecting) {
        if (!isSocketConnected()) {
            if (!isTimeoutReconnecting) {
                SocketManage manage = SocketManage.getInstance();
                MyWebSocketClient client;
                // A reconnect always goes ahead while the manager reports connected with a client
                // and no pending task. In any other state it goes ahead only if the reconnect
                // layout and its content are both visible (0 is VISIBLE) and no countdown is
                // running. Otherwise the refusal is logged and the method returns.
                if (!manage.isConnected() || (client = manage.client) == null || client.pendingTask != null) {
                    FragmentTradeReconnectStubBinding reconnectStubBinding = this.reconnectStubBinding;
                    if (reconnectStubBinding == null || reconnectStubBinding.reconnectLayout.getVisibility() != 0 || this.reconnectStubBinding.reconnectContent.getVisibility() != 0 || this.isCountingDown) {
                        // closeStatus must not be null here, because concat is called on it.
                        EventMG.getInstance().sendEvent("autoReconnect", "main", "response", closeStatus.concat(",return:is not reconnect"), null);
                        return;
                    }
                }
            }
            // A timeout reconnect skips both the checks above and markReconnecting, and goes
            // straight to connectSocket with no delay.
            if (!isTimeoutReconnecting) {
                markReconnecting(closeStatus);
            }
            connectSocket(closeStatus, 0L);
        }
    }

    public final void setButtonsClickable(boolean clickable) {
        this.binding.containerSecond.setClickable(clickable);
        this.binding.textL.setClickable(clickable);
        this.binding.iconEleven.setClickable(clickable);
        this.binding.textK.setClickable(clickable);
        this.binding.iconTwelve.setClickable(clickable);
    }

    public final void confirmTrade(boolean isUpTrend) {
        long start_time = System.currentTimeMillis();
        String country = a_2.i();
        // Only in this country case, with isShowTradeFloat and isPaused both true, is the KYC
        // dialog shown instead of any order flow. The dialog is created once and reused.
        if (CountryConstant.INDIA.getCountry().equals(country) && RubikApp.instance.getKycInfo().isShowTradeFloat() & this.isPaused) {
            if (this.kycCompleteDialog == null) {
                this.kycCompleteDialog = new KycCompleteDialog(getContext());
            }
            this.kycCompleteDialog.showDialog();
        } else if (getContext() != null) {
            String buyAmt = FormatStringTools.getParseNumberValue(this.binding.textI.getText().toString().trim());
            // The amount falls back to baseRate when the input parses to null, to an empty string
            // or to something Double cannot read. This way the BigDecimal below always gets a
            // number.
            if (buyAmt == null) {
                buyAmt = "" + baseRate;
            } else if ("".equals(buyAmt)) {
                buyAmt = "" + baseRate;
            }
            try {
                Double.parseDouble(buyAmt);
            } catch (NumberFormatException e) {
                buyAmt = "" + baseRate;
            }
            if (this.secondaryProduct != null) {
                String minBuy = this.secondaryProduct.getMin();
                if (TextUtils.isEmpty(minBuy)) {
                    minBuy = String.valueOf(this.maxLeverage);
                }
                // "50.00" becomes "50" before the comparison. An empty minimum falls back to
                // maxLeverage.
                String minBuy2 = minBuy.replace(".00", "");
                // The order path runs only when minimum <= amount. That branch always returns, so
                // the less-than-minimum message at the end is reached only when the amount is
                // below the minimum.
                if (new BigDecimal(minBuy2).compareTo(new BigDecimal(buyAmt)) <= 0) {
                    // 1 means up and -1 means down. The landscape view reads this value below for
                    // its colour, arrow and trend text.
                    this.pendingRequestId = isUpTrend ? 1 : -1;
                    if (isAmountValid(true)) {
                        // In trade state 1 the order is placed at once, or intercepted first while
                        // isShowingDialog is set. Any other state shows a confirm view first.
                        if (this.tradeState == 1) {
                            if (this.isShowingDialog) {
                                showOrderIntercept();
                            } else {
                                placeOrder(start_time);
                            }
                        } else {
                            PopupWindow window = this.commonPopupWindow;
                            // Nothing opens while the shared popup is already showing or the
                            // fragment has no activity.
                            if ((window == null || !window.isShowing()) && getActivity() != null) {
                                if (this.isLandscape) {
                                    if (this.binding.stubPrimary != null) {
                                        a_2.C("land_confirm_view", "main", "loadStart", null, null);
                                        // Once the stub is inflated it is no longer available, so
                                        // later calls reuse the bottomDividerView stored from the
                                        // first inflate.
                                        ViewStub productProfitLayoutStub = this.binding.stubPrimary.getViewStub();
                                        if (productProfitLayoutStub != null) {
                                            this.bottomDividerView = productProfitLayoutStub.inflate();
                                        }
                                        if (this.bottomDividerView != null) {
                                            this.bottomDividerView.setVisibility(0);
                                            TextView tv_add_amount = (TextView) this.bottomDividerView.findViewById(R.id.tv_add_amount);
                                            View img_close = this.bottomDividerView.findViewById(R.id.img_close);
                                            TextView tv_amount = (TextView) this.bottomDividerView.findViewById(R.id.tv_amount);
                                            TextView view_product_duration = (TextView) this.bottomDividerView.findViewById(R.id.view_product_duration);
                                            TextView view_product_amount = (TextView) this.bottomDividerView.findViewById(R.id.view_product_amount);
                                            LinearLayout layout_confirm_area = (LinearLayout) this.bottomDividerView.findViewById(R.id.layout_confirm_area);
                                            ImageView view_product_direction = (ImageView) this.bottomDividerView.findViewById(R.id.view_product_direction);
                                            if (this.pendingRequestId == -1) {
                                                layout_confirm_area.setBackgroundResource(R.drawable.button_click_red);
                                                view_product_direction.setImageResource(R.drawable.icon_down_arrow);
                                            } else {
                                                layout_confirm_area.setBackgroundResource(R.drawable.button_click_green);
                                                view_product_direction.setImageResource(R.drawable.icon_uparrow);
                                            }
                                            String sDuration = this.binding.textP.getText().toString();
                                            if (!TextUtils.isEmpty(sDuration)) {
                                                String resReplaceString = getLocalizedResources().getString(R.string.tv_min);
                                                String format = getLocalizedResources().getString(R.string.tv_min_f);
                                                // The duration unit is swapped for the long form
                                                // only when the short unit appears in the text.
                                                // Otherwise the duration view is left unchanged.
                                                if (sDuration.contains(resReplaceString)) {
                                                    view_product_duration.setText(sDuration.replace(resReplaceString, " " + format));
                                                }
                                            }
                                            TextView view_product_strike_price = (TextView) this.bottomDividerView.findViewById(R.id.view_product_strike_price);
                                            TextView tvPricesDes = (TextView) this.bottomDividerView.findViewById(R.id.tv_prices_des);
                                            String amt = this.binding.textI.getText().toString();
                                            // An empty amount field is filled with baseRate, and
                                            // the limits are checked again so the field and its
                                            // checks match what this view shows.
                                            if (TextUtils.isEmpty(amt)) {
                                                amt = "" + baseRate;
                                                LogUtil.log("showLandConfirmView:" + amt);
                                                this.binding.textI.setText(baseRate + "");
                                                checkAmountLimits(this.binding.textI.getText().toString());
                                            } else {
                                                amt = FormatStringTools.getParseNumberValue(amt.trim());
                                            }
                                            try {
                                                view_product_amount.setText(WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(amt));
                                                tv_amount.setText(WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(amt));
                                            } catch (Exception e2) {
                                                view_product_amount.setText(WidgetManage.getInstance().getCurrency() + baseRate);
                                                tv_amount.setText(WidgetManage.getInstance().getCurrency() + baseRate);
                                                // amt is reset to baseRate so that
                                                // Double.parseDouble below gets a number after a
                                                // formatting failure.
                                                amt = "" + baseRate;
                                            }
                                            TextView view_product_Profit = (TextView) this.bottomDividerView.findViewById(R.id.view_product_Profit);
                                            this.openCloseIcon = (ImageView) this.bottomDividerView.findViewById(R.id.view_open_close_icon);
                                            if (ThemeManager.getTheme() == 2) {
                                                this.openCloseIcon.setImageResource(R.drawable.icon_one_close_light);
                                            } else {
                                                this.openCloseIcon.setImageResource(R.mipmap.icon_one_close_small);
                                            }
                                            handleOneClickView(this.openCloseIcon);
                                            enableViews(this.openCloseIcon);
                                            this.openCloseIcon.setOnClickListener(new OpenCloseIconClickListener(this));
                                            enableViews(img_close);
                                            img_close.setOnClickListener(new LandConfirmCloseClickListener(this));
                                            enableViews(layout_confirm_area);
                                            layout_confirm_area.setOnClickListener(new LandConfirmClickListener(this));
                                            double mAmount = Double.parseDouble(amt);
                                            String profit = this.secondaryProduct.getProfit();
                                            if (TextUtils.isEmpty(profit)) {
                                                tv_add_amount.setText(getLocalizedResources().getString(R.string.the_profit_will_amount_to) + "--");
                                                view_product_Profit.setText("--");
                                            } else {
                                                // Payout = stake + stake × profit rate. For example,
                                                // 100 at a profit of 0.8 gives 180.
                                                double mamount = mAmount + (Double.parseDouble(profit) * mAmount);
                                                double mProfit = Double.parseDouble(profit);
                                                view_product_Profit.setText(FormatStringTools.percentageFormat(mProfit));
                                                profit = "+" + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat("" + mamount);
                                                FormatStringTools.setSpannable(new StringBuilder().append(getLocalizedResources().getString(R.string.the_profit_will_amount_to)).append("\n").append(profit).toString(), profit, getLocalizedResources().getColor(R.color.color_1FB971), tv_add_amount);
                                            }
                                            String data = String.format(getLocalizedResources().getString(R.string.tv_is_down), new Object[]{sDuration});
                                            String upTrend = String.format(getLocalizedResources().getString(R.string.tv_is_up), new Object[]{sDuration});
                                            // Any value other than -1 shows the "up" text,
                                            // matching the green button and up arrow chosen above.
                                            String trendStr = this.pendingRequestId != -1 ? upTrend : data;
                                            // With a zero delay, the strike price is filled in on
                                            // a later pass of the handler's queue, not within this
                                            // call.
                                            delayHandler.postDelayed(new StrikePriceRunnable(this, view_product_strike_price, trendStr, tvPricesDes), 0L);
                                        }
                                        a_2.C("land_confirm_view", "main", "loadComplete", null, null);
                                    }
                                } else {
                                    showConfirmPopup();
                                }
                            }
                        }
                    } else if (!UserInfoManager.getInstance().isLoggedIn()) {
                        showDemoDepositAlert();
                    } else if (this.isPaused) {
                        if (getContext() != null) {
                            WidgetDialogDepositAlert dialog = new WidgetDialogDepositAlert(getContext());
                            String currentAmt = this.binding.autofitText.getText().toString();
                            if (TextUtils.isEmpty(currentAmt)) {
                                currentAmt = WidgetManage.getInstance().getCurrency() + "0.00";
                            }
                            // "100.00" is the minimum shown when no transaction restrictions are
                            // cached. Otherwise the cached minimum amount is formatted.
                            String myBigDecimal = String.format(getLocalString(R.string.tv_min_amount_alert), new Object[]{WidgetManage.getInstance().getCurrency()}).concat("100.00");
                            TransactionRestrictionsBean beanRestrictions = TmpCache.getInstance().transactionRestrictions;
                            if (beanRestrictions != null) {
                                minBuy2 = String.format(getLocalString(R.string.tv_min_amount_alert), new Object[]{WidgetManage.getInstance().getCurrency()}) + FormatStringTools.decimalFormat("" + beanRestrictions.getMinAmount());
                            } else {
                                minBuy2 = myBigDecimal;
                            }
                            dialog.initValues(getLocalString(R.string.tv_make_deposit), getLocalString(R.string.tv_real_account), currentAmt, getLocalString(R.string.tv_deposit_alert_des), getLocalString(R.string.tv_deposit_alert_content), minBuy2, 0, new DepositAlertListener(this, dialog));
                            dialog.showDialog();
                        }
                    } else {
                        showDemoDepositAlert();
                    }
                    return;
                }
                String lessMinMessage = getLocalString(R.string.tv_error_less_min);
                if (this.isLandscape) {
                    // Landscape uses a toast alert. Other orientations use a different alert call.
                    ToastUtils.getInstance().showAlert(lessMinMessage);
                } else {
                    a_2.B(lessMinMessage);
                }
            }
        }
    }

    public final void showRealAccountLabel() {
        // Theme 2 uses its own green for the real-account label.
        this.binding.textD.setTextColor(Color.parseColor(ThemeManager.getTheme() == 2 ? "#1fb971" : "#00C79C"));
        this.binding.textD.setText(getLocalizedResources().getString(R.string.tv_real_account_big));
    }

    @Override
    public final void onNoSymbol() {
        // Without a symbol nothing is subscribed or requested. With one, it subscribes, loads
        // chart history at the current interval and sends the user change.
        if (this.secondaryProduct != null && !TextUtils.isEmpty(this.secondaryProduct.getSymbol())) {
            String symbol = this.secondaryProduct.getSymbol();
            String currentProductId = this.secondaryProduct.getProductId();
            int interval = getIntervalSeconds();
            BaseTradeSocketFragment.subscribeProductChoose(symbol, currentProductId);
            requestChartHistory(interval, symbol, currentProductId);
            sendUserChange();
        }
    }

    /**
     * Stops the countdown, hides and stops both animations and re-enables viewB and viewC so a new
     * trade can start.
     */
    public final void resetTradeViews() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        if (this.binding.animationA.getVisibility() != 8) {
            this.binding.animationA.setVisibility(8);
        }
        if (!this.binding.animationA.e.e()) {
            this.binding.animationA.c();
        }
        if (this.binding.animationB.getVisibility() != 8) {
            this.binding.animationB.setVisibility(8);
        }
        if (!this.binding.animationB.e.e()) {
            this.binding.animationB.c();
        }
        this.binding.viewB.setEnabled(true);
        this.binding.viewC.setEnabled(true);
    }
}
