package com.brilaria.rubik.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.a_2;
import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_order.CurrentTimeLineBean;
import com.brilaria.common.common_bean.common_order.TimeLineBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_bean.common_user.UserKycInfoBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.base.BaseTradeSocketFragment;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradePercentStubBinding;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.PopupWindowUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ChartLoadingView;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.view.WidgetDetailChart;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//交易页面
public class TradeFragment extends TradeFragmentController {

    public LinearLayout errorLayout;
    public TextView jumpButton;
    public ImageView tip;
    public HorizontalScrollView scrollView;
    public ImageView openCloseIcon;
    public boolean refreshed;
    public boolean isLane;
    public boolean amountEdited;
    public KChartFrameLayout chartLayout;
    public CountDownTimer countDownTimer;
    public FragmentTradeBinding binding;
    public String textValue;
    public FragmentTradePercentStubBinding percentBinding;
    public boolean isFirstLoad2 = true;
    // 余额已返回且当前产品已存在
    public boolean isInitialized = false;
    // 产品详情已成功返回
    public boolean accountStateChecked = false;
    public long recordTime = 0L;

    @Override
    public final void onDataResultSuccess(Object data) {
        // Responses that arrive after the activity is gone are ignored.
        if (isActivityGone()) return;
        if (data instanceof UserKycInfoBean) {
            RubikApp.instance.kycInfo = (UserKycInfoBean) data;
            checkKycStatus("response_kyc");
        } else if (data instanceof CurrentTimeLineBean) {
            //结果弹窗中的走势图数据
            CurrentTimeLineBean currentTimeLineBean = (CurrentTimeLineBean) data;
            if (currentTimeLineBean.isResult()) {
                PopupWindowUtil popupWindowUtil = PopupWindowUtil.getInstance();
                // setPaintSize is applied only when isLandscape is true.
                boolean portrait = isLandscape;
                PopupWindow resultWindow = popupWindowUtil.resultWindow;
                ArrayList<View> resultViews = popupWindowUtil.resultViews;
                if (resultWindow != null && resultViews != null && resultWindow.isShowing() && resultViews.size() > 0) {
                    // The quotation list is reversed in place before it is trimmed, so the bean's
                    // own list order changes for any later reader.
                    Collections.reverse(currentTimeLineBean.getQuotationList());
                    for (View resultView : resultViews) {
                        Object o = resultView.getTag();
                        if (o != null && o instanceof TradesBean) {
                            TradesBean trades = (TradesBean) o;
                            if (trades.getPositionId() == currentTimeLineBean.getPositionId()) {
                                WidgetDetailChart detailChartView = resultView.findViewById(R.id.view_detail_chart);
                                if (portrait) {
                                    detailChartView.setPaintSize();
                                }
                                // A chart that already holds data is not redrawn, so repeated
                                // timeline responses do nothing.
                                if (!detailChartView.isAddData()) {
                                    int settlePoint = PopupWindowUtil.findSettlePoint(currentTimeLineBean, trades);
                                    List<TimeLineBean> timeLineBeans = PopupWindowUtil.trimTimeLine(currentTimeLineBean, trades, settlePoint);
                                    int addCount = 0;
                                    if (timeLineBeans != null && !timeLineBeans.isEmpty()) {
                                        int size = timeLineBeans.size();
                                        if (size > 0) {
                                            int index1 = 0;
                                            int index2 = 0;
                                            for (int i = 0; i < size; i++) {
                                                TimeLineBean timeLineBean = timeLineBeans.get(i);
                                                // Points are matched to the open and close times at
                                                // whole-second precision, so 12345 ms and 12999 ms
                                                // both count as second 12. Matched points get
                                                // isFirst "1". index1 and index2 stay 0 when nothing
                                                // matches.
                                                if (timeLineBean.getPriceTime() / 1000 == trades.getOrderTimestamp() / 1000) {
                                                    timeLineBean.setIsFirst("1");
                                                    index1 = i;
                                                }
                                                if (timeLineBean.getPriceTime() / 1000 == trades.getClosePositionTimestamp() / 1000) {
                                                    timeLineBean.setIsFirst("1");
                                                    index2 = i;
                                                }
                                            }
                                            // diff is the number of points after the close point.
                                            // With size 10 and index2 7, diff is 2. With index1 3,
                                            // addCount is 1. A negative result is clamped to 0.
                                            int diff = (size - index2) - 1;
                                            addCount = index1 - diff;
                                            if (addCount <= 0) {
                                                addCount = 0;
                                            }
                                        }
                                    }
                                    int timeUnit = trades.getTimeUnit();
                                    String timeUnitType = trades.getTimeUnitType();
                                    // For trades measured in seconds this replaces the computed
                                    // padding: 1 point for 5 or 10 units, 2 otherwise.
                                    if ("s".equals(timeUnitType)) {
                                        if (timeUnit == 5 || timeUnit == 10) {
                                            addCount = 1;
                                        } else {
                                            addCount = 2;
                                        }
                                    }
                                    long diff1 = 0;
                                    if (timeLineBeans != null && timeLineBeans.size() > 0) {
                                        int closeIndex = 0;
                                        for (int i = 0; i < timeLineBeans.size(); i++) {
                                            TimeLineBean timeLineBean = timeLineBeans.get(i);
                                            // closeIndex is the first point at or after the close
                                            // time. It stays 0 if every point is earlier.
                                            if (timeLineBean.getPriceTime() >= trades.getClosePositionTimestamp()) {
                                                closeIndex = i;
                                                break;
                                            }
                                        }
                                        // The time from the first point to the order, minus the
                                        // time from the close point to the last point, clamped at
                                        // 0. Example: order 3000 ms after the first point and last
                                        // point 1000 ms after close gives 2000.
                                        long l = trades.getOrderTimestamp() - timeLineBeans.get(0).getPriceTime();
                                        long closeDiff = timeLineBeans.get(timeLineBeans.size() - 1).getPriceTime() - timeLineBeans.get(closeIndex).getPriceTime();
                                        diff1 = l - closeDiff;
                                        if (diff1 < 0) diff1 = 0;
                                        String timeUnitType1 = trades.getTimeUnitType();
                                        int timeUnit1 = trades.getTimeUnit();
                                        if ("s".equals(timeUnitType1)) {
                                            // A seconds trade whose close is the last point gets a
                                            // fixed 500 of extra width.
                                            if (closeDiff == 0) {
                                                diff1 = 500;
                                            }
                                        }
                                        int size1 = timeLineBeans.size();
                                    }
                                    ArrayList<Long> xData = new ArrayList<>();
                                    // mugao is added only to the final padded x value, so the
                                    // chart ends that far past the last point.
                                    long mugao = diff1;
                                    if (timeLineBeans != null) {
                                        for (TimeLineBean timeLineBean : timeLineBeans) {
                                            boolean isFirst = timeLineBean.getIsFirst();
                                            if (isFirst) {
                                                xData.add(timeLineBean.getPriceTime());
                                            }
                                        }
                                        // If fewer than three points are flagged, every point's
                                        // time is used instead of only the flagged ones.
                                        if (xData.size() < 3) {
                                            xData.clear();
                                            for (TimeLineBean timeLineBean : timeLineBeans) {
                                                xData.add(timeLineBean.getPriceTime());
                                            }
                                        }
                                        // The x axis is padded with addCount points. The first
                                        // addCount-1 repeat the last time, and the final one is
                                        // shifted by mugao.
                                        for (int i = 0; i < addCount; i++) {
                                            long last = xData.get(xData.size() - 1);
                                            if (i == addCount - 1) {
                                                last = last + mugao;
                                                xData.add(last);
                                            } else {
                                                xData.add(last);
                                            }
                                        }
                                    }
                                    ArrayList<Float> yData = new ArrayList<>();
                                    if (timeLineBeans != null) {
                                        for (TimeLineBean timeLineBean : timeLineBeans) {
                                            String cp = timeLineBean.getCp();
                                            // Prices come from flagged points with a non-empty cp,
                                            // and cp must parse as a float. The same
                                            // fewer-than-three fallback applies as for the x axis.
                                            if (!TextUtils.isEmpty(cp) && timeLineBean.getIsFirst()) {
                                                yData.add(Float.parseFloat(cp));
                                            }
                                        }
                                        if (yData.size() < 3) {
                                            yData.clear();
                                            for (TimeLineBean timeLineBean : timeLineBeans) {
                                                String cp = timeLineBean.getCp();
                                                if (!TextUtils.isEmpty(cp)) {
                                                    yData.add(Float.parseFloat(cp));
                                                }
                                            }
                                        }
                                        // The last price is repeated addCount times, so the line
                                        // stays flat over the padded x points.
                                        for (int i = 0; i < addCount; i++) {
                                            float l = yData.get(yData.size() - 1);
                                            yData.add(l);
                                        }
                                    }
                                    int accuracy = ProductManager.getInstance().getAccuracy(trades.getSymbol());
                                    detailChartView.setAccuracy(accuracy);

                                    // Seconds trades and minute trades under 3 units use 30000.
                                    // Longer minute trades use 60000.
                                    if ("s".equals(timeUnitType)) {
                                        detailChartView.setTimeTitle(30000);
                                    } else {
                                        if (timeUnit >= 3) {
                                            detailChartView.setTimeTitle(60000);
                                        } else {
                                            detailChartView.setTimeTitle(30000);
                                        }

                                    }
                                    int chartType = ThemeManager.getThemeType();
                                    detailChartView.addData(xData, yData, true, addCount, chartType, trades.getOrderTimestamp(),
                                            trades.getOpenPrice(), trades.getClosePrice());


                                    popupWindowUtil.layoutChartOverlay(resultView, detailChartView, trades);
                                }
                                // Only the first view whose position id matches is handled,
                                // whether or not it was drawn this time.
                                return;
                            }
                        }
                    }
                }
            }
        } else if (data instanceof UserInfoBean) {
            UserInfoBean info = (UserInfoBean) data;
            checkCountryLanguage(info);
        } else if (data instanceof TransactionRestrictionsBean) {
            TransactionRestrictionsBean info = (TransactionRestrictionsBean) data;
            TmpCache.getInstance().transactionRestrictions = info;
            showMinAmountDialog();
        } else if (data instanceof OKHttpResult) {
            // Status 0 triggers a fresh balance request.
            if (((OKHttpResult) data).getStatus() == 0) {
                mHomeDataPresenter.accountUserInfoBalance();
            }
        } else if (data instanceof BalanceBean) {
            this.mBalanceBean = (BalanceBean) data;
            TmpCache.getInstance().setBalance(this.mBalanceBean);
            updateBalanceView(this.mBalanceBean);
            // Together with the matching check on product detail, initDefaultAmount runs once,
            // after both balance and product detail have arrived, in whichever order they come.
            if (mSecondaryProduct != null && !isInitialized) {
                isInitialized = true;
                if (accountStateChecked) {
                    initDefaultAmount();
                }
            }
            AppCompatTextView tvAmount = binding.tvAmount;
            if (tvAmount != null) {
                checkAmountLimits(tvAmount.getText().toString());
            }
            // isPaused false means the demo account; switching to demo on code 18 sets it false.
            if (!isPaused) {
                //如果当前是模拟盘
                EventMG.getInstance().logEvent("demo_account_balance", "main", "response", "demo account balance:" + mBalanceBean.getSimulation() + ", total:" + mBalanceBean.getTotalAmount(), null);
            } else {
                //如果当前是实盘
                EventMG.getInstance().logEvent("real_account_balance", "main", "response", "real account balance:" + mBalanceBean.getBalance() + ", total:" + mBalanceBean.getTotalAmount(), null);
            }

            showMinAmountDialog();
        } else if (data instanceof ProductBean) {
            long l = System.currentTimeMillis();
            ProductBean dtaBean = (ProductBean) data;
            if (dtaBean != null) {
                LogUtil.log("onDataResultSuccess =" + dtaBean.toString());
            }
            if (mSecondaryProduct != null) {
                String productName = mSecondaryProduct.getProductId();
                // A detail response for a product other than the current one is logged and
                // dropped, so a late reply after a switch cannot overwrite the selection.
                if (!TextUtils.isEmpty(productName) && !productName.equals(dtaBean.getProductId())) {
                    EventMG.getInstance().logEvent("product_detail_return", "main", "response", "curr:" + productName + ",resp:" + dtaBean.getProductId(), null);
                    return;
                }
            }
            // lastUpdateTime is reset before the new status is applied.
            lastUpdateTime = 0;
            updateProductStatus(dtaBean);
            if (!TextUtils.isEmpty(dtaBean.getName())) {
                // The socket is connected here only on the first product, when nothing was
                // selected before.
                if (mSecondaryProduct == null) {
                    //如果当前是第一次进入，没有保存的产品数据
                    if (!TextUtils.isEmpty(dtaBean.getSymbol())) {
                        BaseTradeSocketFragment.connectSocket(dtaBean.getSymbol(), dtaBean.getProductId());
                    }
                }

                selectProduct(dtaBean);
                // Second half of the handshake with the balance branch: the default amount is set
                // here only if the balance came first.
                if (!accountStateChecked) {
                    accountStateChecked = true;
                    if (isInitialized) {
                        initDefaultAmount();
                    }
                }

                if (mSecondaryProduct != null) {
                    //刷新限时、限点信息
                    refreshLimitTimes();
                    //刷新线
                    saveLineConfig();
                }

                UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
                if (userInfoBean != null) {
                    mSecondaryProduct.setUserId(userInfoBean.getUserId());
                }
                LogUtil.log("selectProductaDtaBean =" + mSecondaryProduct.toString());


                // The percent stub is inflated and bound once. Later responses reuse
                // percentBinding.
                if (percentBinding == null) {
                    if (!binding.percentStub.isInflated()) {
                        ViewStub viewStub = binding.percentStub.getViewStub();
                        if (viewStub != null) {
                            View inflate = viewStub.inflate();
                            percentBinding = DataBindingUtil.bind(inflate);
                        }
                    }
                }
                if (percentBinding != null) {
                    String productid = null;
                    // The layoutPercent tag holds the product id whose proportion is shown. It is
                    // requested again only when that id differs or is missing.
                    if (percentBinding.layoutPercent.getTag() instanceof String) {
                        productid = (String) percentBinding.layoutPercent.getTag();
                    }
                    String productId = dtaBean.getProductId();
                    if (TextUtils.isEmpty(productId) || !productId.equals(productid)) {
                        //如果没有获取比例，则去获取
                        requestProportion(mSecondaryProduct.getProductId());//刷新百分比
                    }
                }

            } else {
                //名称为空时只更新收益、限制和休市状态
                mSecondaryProduct.setProfit(dtaBean.getProfit());
                mSecondaryProduct.setIsLimited(dtaBean.getIsLimited());
                mSecondaryProduct.setClosed(dtaBean.getClosed());
            }

            // The product is stored as the app default only while ProductManager has no current
            // product set.
            if (ProductManager.getInstance().currentSet == false) {
                //将当前产品保存为默认产品
                SharePTools.put(GsonUtil.toJson(mSecondaryProduct), "AppDefaultProductDetailNew");
            }

            //设置当前的产品信息
            ProductManager.getInstance().setCurrentProduct(mSecondaryProduct);

            if (binding.chartLoadingView.getVisibility() == View.VISIBLE) {
                //如果还在loading状态
                if (!isSocketConnected() || mOrderBuffer.size() == 0) {
                    //websocket未连接或还没有数据时，继续播放loading动画
                    if (binding.chartLoadingView.getVisibility() == View.VISIBLE) {
                        ChartLoadingView loadingView = binding.chartLoadingView;
                        if (loadingView.animator != null && loadingView.animator.isPaused()) {
                            loadingView.animator.resume();
                        }
                    }
                } else {
                    // With a 1-minute timeline after the first load, the loading view is left as
                    // it is.
                    if (timeLineMinutes == 1 && !isFirstLoad) {

                    } else {
                        showMarketView();
                        EventMG.getInstance().logEvent("close_loading", "main", "loadComplete", null, null);
                    }
                }
            }
            handleOneClickView(openCloseIcon);//刷新一键开奖
            refreshProductShow();
        } else if (data instanceof List<?>) {
            List<?> list = (List<?>) data;
            // Only a non-empty list whose first item is a TradesBean is treated as a trade list.
            // Any other list only clears chart views after an amount edit.
            if (list.size() > 0 && list.get(0) instanceof TradesBean) {
                if (tempList == null) {
                    tempList = new ArrayList<>();
                }
                tempList.clear();
                ArrayList<TradesBean> tradesBeans = new ArrayList<>();
                for (Object item : list) {
                    TradesBean trades = (TradesBean) item;
                    // Only trades with result 0 and a positive interval are kept. Their interval
                    // is copied to tagInterval, and they are marked not complete.
                    if (trades.getResult() == 0 && trades.getInterval() > 0) {
                        trades.setTagInterval(trades.getInterval());
                        trades.setComplete(false);
                        tradesBeans.add(trades);
                    }
                }
                ArrayList<TradesBean> deleteList = new ArrayList<>();
                for (TradesBean newTrade1 : tradesBeans) {
                    for (TradesBean tradesBean : tempList) {
                        if (tradesBean.getPositionId() == newTrade1.getPositionId()) {
                            tradesBean.setTagInterval(newTrade1.getInterval());
                            deleteList.add(newTrade1);
                            break;
                        }
                    }
                }
                tradesBeans.removeAll(deleteList);
                tempList.addAll(tradesBeans);
                // The list is reversed before markers are added, so markers go in the opposite
                // order to the response.
                Collections.reverse(tempList);

                int amount = 0;
                for (TradesBean trades : tempList) {
                    if (trades.isComplete()) continue;
                    amount++;
                    addTradeMarker(trades);
                }
                if (list.size() > 0) {
                    // The first trade's account type decides the target. Type 1 sets lastIndex and
                    // posts 2005; any other type sets pointCount and posts 2014. Failure codes 1
                    // and -1 reset the same pair to 0.
                    boolean b = ((TradesBean) list.get(0)).getAccountType() == 1;
                    if (b) {
                        lastIndex = amount;
                    } else {
                        pointCount = amount;
                    }
                    int i = b ? 2005 : 2014;
                    EventControllerMessage<Integer> message = new EventControllerMessage<Integer>(i, amount);
                    EventBus.getDefault().post(message);
                }
                a_2.C("tag_proList", "main", "response", null, null);
            } else {
                if (amountEdited) {
                    amountEdited = false;
                    // After an amount edit, chart views are cleared once, and only if any order,
                    // line or mark view exists.
                    if (!chartLayout.orderViews.isEmpty() || !chartLayout.lineViews.isEmpty() || !chartLayout.markViews.isEmpty()) {
                        chartLayout.clearAllViews();
                    }
                }
            }
        }
    }

    @Override
    public final void onDataResultFailure(Object data) {
        if (isActivityGone()) return;
        LogUtil.log("onDataResultFailure。。。。。。");
        if (data instanceof BaseTypeBean) {
            BaseTypeBean typeBean = (BaseTypeBean) data;
            int codeType = typeBean.getCodeType();
            // A failed default product load shows the reconnect view only while no current product
            // is set.
            if (codeType == 17) {
                if (ProductManager.getInstance().currentSet == false) {
                    showReconnectView(2, "defaultProduct fail");
                }
            }

            // Code 18 forces the demo account. It stores type 0, pauses the chart only when
            // maxCandleCount is non-zero, resets state, and then asks the presenter to switch.
            if (codeType == 18) {
                SharePTools.put(0, "switch_account_type");
                if (maxCandleCount != 0) {
                    pauseChart();
                }
                isPaused = false;
                maxCandleCount = 0;
                //进入模拟盘
                setArrowDrawable(binding.tvAccountType, 0);
                showDemoAccountLabel();
                updateAccountStateBackground();
                // A null demo balance is shown as "0.00".
                String demo = mBalanceBean.getSimulation() == null ? "0.00" : mBalanceBean.getSimulation();
                applyTradeState(demo, true);
                sendUserChange();
                checkKycStatus("toDemoAccount");
                mHomeDataPresenter.switchAccount();
            }

            if (codeType == 1) {
                lastIndex = 0;
                EventControllerMessage<Integer> eventTradeMessage = new EventControllerMessage<>(2005, 0);
                EventBus.getDefault().post(eventTradeMessage);
            } else if (codeType == -1) {
                pointCount = 0;
                EventControllerMessage<Integer> eventTradeMessage = new EventControllerMessage<>(2014, 0);
                EventBus.getDefault().post(eventTradeMessage);
            }
        } else if (data instanceof String) {
            String value = (String) data;

            // Known failure prefixes are only logged and return early. Any other message is shown
            // to the user as a type 3 popup.
            if (!TextUtils.isEmpty(value) && value.startsWith("login fail:")) {
                a_2.C("/ou/user/login", "main", "response", value, null);
                return;
            }
            //余额失败
            if (!TextUtils.isEmpty(value) && value.startsWith("balance fail:")) {
                a_2.C("balance", "main", "response", value, null);
                return;
            }
            //产品详情获取失败
            if (!TextUtils.isEmpty(value) && value.startsWith("product detail fail:")) {
                a_2.C("productDetail", "main", "response", value, null);
                return;
            }
            //交易列表获取失败
            if (!TextUtils.isEmpty(value) && value.startsWith("transaction list fail:")) {
                a_2.C("tradeList", "main", "response", value, null);
                return;
            }

            // The popup needs an attached activity for its content view, so a detached fragment
            // skips it.
            if (getActivity() == null) {
                return;
            }
            PopupWindowDialogTools.showPopup(getActivity(), getActivity().findViewById(android.R.id.content), value, 3);
        }
    }
}
