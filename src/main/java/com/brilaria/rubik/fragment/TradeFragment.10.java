package com.brilaria.rubik.fragment;

import android.animation.ValueAnimator;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.Constant.AmountDefaultUtils;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.base.BaseTradeSocketFragment;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradeProductCloseStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeReconnectStubBinding;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.CustomDialog.KycCompleteDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositAlert;
import com.brilaria.rubik.util.DepositPkrActiveManager;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.SocketTimeUtils;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;

/**
 * 交易页面
 */
public class TradeFragment extends TradeFragmentController {
    // UI组件
    public LottieAnimationView loadingAnimation;
    public ImageView iconView;
    public ValueAnimator priceAnimator;
    public TextView amountText;
    public TextView balanceText;
    public DepositPkrActiveManager depositPkrActiveManager;
    public TextView profitText;
    public TextView cancelText;
    public TextView timeText;
    public ImageView indicatorIcon;
    public View bottomDividerView;
    public AlphaAnimation blinkAnimation;
    public KycCompleteDialog kycCompleteDialog;
    public ImageView openCloseIcon;
    public HomeActivity homeActivity;
    public boolean isProductSwitching;
    public boolean amountEdited;
    public KChartFrameLayout chartLayout;
    public View contentView;
    public CountDownTimer countDownTimer2;
    public FragmentTradeBinding binding16;
    public String pendingSymbol;
    public FragmentTradeProductCloseStubBinding productCloseStubBinding;
    public FragmentTradeReconnectStubBinding reconnectStubBinding;
    public boolean viewCreated = false;
    public final StringBuilder textBuilder = new StringBuilder();
    public WidgetDialogDepositAlert depositAlertDialog = null;
    public boolean hidden = false;
    public int cachedScreenHeight = 0;
    public final Handler mainHandler2 = new Handler();
    public final NumberRunnalbe numberRunnable = new NumberRunnalbe();

    /**
     * 页面销毁时清理所有资源（严防内存泄漏）
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (skeletonLoader != null) {
            skeletonLoader.b();
        }
        // 停止所有动画
        if (priceAnimator != null && priceAnimator.isRunning()) {
            priceAnimator.cancel();
        }

        // 清理所有Handler的Runnable和消息
        mainHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        if (pendingTask != null && timerHandler != null) {
            timerHandler.removeCallbacks(pendingTask);
        }
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacks(numberRunnable);
        }

        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }

        stopCheckHeart();

        // 释放Socket连接
        SocketManage.getInstance().disconnect();

        SocketTimeUtils.getInstance();

        // 释放图表资源
        if (chartLayout != null) {
            if (chartLayout.multiThread != null) {
                // Clearing the listeners keeps the chart's worker thread from calling back into a
                // destroyed fragment.
                chartLayout.multiThread.setListeners(null, null);
            }
            try {
                if (chartLayout.executorService != null && !chartLayout.executorService.isShutdown()) {
                    chartLayout.executorService.shutdown();
                    // The executor is nulled after shutdown so the shutdown check is not repeated
                    // on a discarded executor.
                    chartLayout.executorService = null;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (chartLayout.mainSurfaceView != null && chartLayout.mainSurfaceView.drawThread != null) {
                chartLayout.mainSurfaceView.drawThread.stopDrawing();
            }
            if (chartLayout.subSurfaceView != null && chartLayout.subSurfaceView.drawThread != null) {
                chartLayout.subSurfaceView.drawThread.stopDrawing();
            }
            if (chartLayout.animatorSet != null && chartLayout.animatorSet.isRunning()) {
                chartLayout.animatorSet.cancel();
            }
        }

        // The timer is cancelled and dropped so its ticks stop touching this fragment's views.
        if (depositPkrActiveManager != null && depositPkrActiveManager.countDownTimer != null) {
            depositPkrActiveManager.countDownTimer.cancel();
            depositPkrActiveManager.countDownTimer = null;
        }

        // 清除GPManager回调
        GPManager.getInstance().listener = null;

        // 释放弹窗资源
        try {
            // An exception from any dismissal below is recorded and skips the remaining steps in
            // this block.
            listenerRef = null;
            if (commonPopupWindow != null) {
                if (commonPopupWindow.isShowing()) {
                    commonPopupWindow.dismiss();
                }
                commonPopupWindow = null;
            }
            if (secondCommonPopupWindow != null) {
                if (secondCommonPopupWindow.isShowing()) {
                    secondCommonPopupWindow.dismiss();
                }
                secondCommonPopupWindow = null;
            }
            if (anotherPopupWindow != null) {
                if (anotherPopupWindow.isShowing()) {
                    anotherPopupWindow.dismiss();
                }
                anotherPopupWindow = null;
            }
            if (kycCompleteDialog != null) {
                if (kycCompleteDialog.isShowing()) {
                    kycCompleteDialog.dismiss();
                }
                kycCompleteDialog = null;
            }

            // 清理动画资源
            if (blinkAnimation != null) {
                blinkAnimation.cancel();
                blinkAnimation = null;
            }

            if (loadingAnimation != null) {
                loadingAnimation.c();
                loadingAnimation = null;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The activity reference is dropped together with the view.
        homeActivity = null;
    }

    /**
     * Fragment显示/隐藏时调用
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is touched once the activity is gone, including the stored hidden flag.
        if (isActivityGone()) {
            return;
        }
        if (bottomDividerView != null) {
            bottomDividerView.setVisibility(View.GONE);
        }
        this.hidden = hidden;
        LogUtil.log("onHiddenChanged。。。" + hidden);
        if (hidden) {
            onTradeHidden();
        } else {
            RubikNotificationManager.getInstance().showNotificationDialog(getActivity());

            // The profit dialog needs a selected product.
            if (secondaryProduct != null) {
                showProfitChangeDialog(binding16.textL.getText().toString(),
                        binding16.textK.getText().toString(),
                        secondaryProduct.getProfit());
            }
            // Each time the page is shown again, the socket reconnect is requested before
            // onTradeShown.
            reconnectSocket("onHiddenChange", false);
            onTradeShown();
        }
    }

    /**
     * 关闭加载视图并显示交易控件
     */
    public final void showMarketView() {
        LogUtil.log("closeloadingMarket");
        if (isActivityGone()) {
            return;
        }
        LogUtil.log("cancelReconnectView");
        if (!isDataLoaded) {
            // The loading view's laid-out size is pinned into its layout params once. Until it has
            // a non-zero width and height, isDataLoaded stays false and the pinning is retried on
            // the next call.
            if (binding16.loadingView.getWidth() > 0 && binding16.loadingView.getHeight() > 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding16.loadingView.getLayoutParams();
                layoutParams.height = binding16.loadingView.getHeight();
                layoutParams.width = binding16.loadingView.getWidth();
                binding16.loadingView.setLayoutParams(layoutParams);
                isDataLoaded = true;
            }
        }
        if (binding16.loadingView.getVisibility() != View.GONE) {
            binding16.loadingView.setVisibility(View.GONE);
        }
        binding16.iconTwo.setVisibility(View.GONE);
        binding16.loadingView.c();
        hideReconnectStub("closeLoadingView");
        if (binding16.textN.getVisibility() != View.VISIBLE) {
            // In landscape textN and textF are hidden instead of shown; this only applies when
            // they are not already visible.
            if (!isLandscape) {
                binding16.textN.setVisibility(View.VISIBLE);
            } else {
                binding16.textN.setVisibility(View.GONE);
            }
        }
        if (binding16.textM.getVisibility() != View.VISIBLE) {
            binding16.textM.setVisibility(View.VISIBLE);
        }
        if (binding16.textF.getVisibility() != View.VISIBLE) {
            if (!isLandscape) {
                binding16.textF.setVisibility(View.VISIBLE);
            } else {
                binding16.textF.setVisibility(View.GONE);
            }
        }
        if (binding16.textG.getVisibility() != View.VISIBLE) {
            binding16.textG.setVisibility(View.VISIBLE);
        }
        if (binding16.textB.getVisibility() != View.VISIBLE) {
            binding16.textB.setVisibility(View.VISIBLE);
            binding16.textA.setVisibility(View.VISIBLE);
        }
        binding16.iconEight.setVisibility(View.VISIBLE);
        binding16.linearFirst.setVisibility(View.VISIBLE);
        binding16.textI.setVisibility(View.VISIBLE);
        // The trade controls get their click listeners here, so they stay inactive until the
        // market view is shown.
        binding16.viewG.setOnClickListener(this);
        binding16.textSecondary.setVisibility(View.VISIBLE);
        binding16.iconSeven.setVisibility(View.VISIBLE);
        binding16.viewA.setOnClickListener(this);
        binding16.viewD.setOnClickListener(this);
        binding16.iconNine.setVisibility(View.VISIBLE);
        binding16.iconTen.setVisibility(View.VISIBLE);
        binding16.viewK.setOnClickListener(this);
        binding16.viewL.setOnClickListener(this);
        binding16.viewN.setOnClickListener(this);
        binding16.linearSecond.setVisibility(View.VISIBLE);
        binding16.viewC.setClickable(true);
        binding16.viewB.setClickable(true);
        skeletonLoader.c(binding16.viewF);
        skeletonLoader.c(binding16.textJ);
        skeletonLoader.c(binding16.textO);
        skeletonLoader.c(binding16.textH);
        if (binding16.viewF.getVisibility() != View.GONE) {
            binding16.viewF.setVisibility(View.GONE);
        }
        if (binding16.textJ.getVisibility() != View.GONE) {
            binding16.textJ.setVisibility(View.GONE);
        }
        if (binding16.textO.getVisibility() != View.GONE) {
            binding16.textO.setVisibility(View.GONE);
        }
        if (binding16.textH.getVisibility() != View.GONE) {
            binding16.textH.setVisibility(View.GONE);
        }
        if (binding16.iconTwo.getVisibility() != View.GONE) {
            binding16.iconTwo.setVisibility(View.GONE);
        }
    }

    /**
     * 更新交易数量
     *
     * @param opcode 1:加，其他:减
     */
    public final void adjustAmount(int opcode) {
        LogUtil.log("updateAmount。。。" + opcode);

        if (secondaryProduct == null) {
            return;
        }

        // 缓存静态引用，避免重复创建
        if (fragmentRef == null) {
            fragmentRef = this;
        }

        String maxValueStr, minValueStr, priceStr, baseValue;

        // 计算基础步长
        String step = secondaryProduct.getDifferential();
        String baseStepStr = TextUtils.isEmpty(step) ? AmountDefaultUtils.getInstance().getMinWithdrawAmount() : step;
        // The step keeps only the part before the first ".", so "25.75" becomes 25; an empty
        // differential falls back to the minimum withdraw amount.
        String intStepStr = baseStepStr.contains(".") ? baseStepStr.substring(0, baseStepStr.indexOf(".")) : baseStepStr;
        BigDecimal baseStep = new BigDecimal(intStepStr.replace(".00", ""));

        // 解析当前金额
        String currentText = binding16.textI.getText().toString().trim();
        // An empty or unparseable amount falls back to baseRate, so the BigDecimal below is built
        // from a number string.
        priceStr = FormatStringTools.getParseNumberValue(currentText);
        if (priceStr == null || "".equals(priceStr)) {
            priceStr = baseRate + "";
        }

        try {
            Double.parseDouble(priceStr);
        } catch (Exception e) {
            priceStr = baseRate + "";
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        BigDecimal current = new BigDecimal(priceStr);

        // 计算最小值和最大值
        minValueStr = secondaryProduct.getMinAmount(isPaused);
        maxValueStr = secondaryProduct.getMaxAmount(isPaused);

        if (TextUtils.isEmpty(minValueStr)) {
            // When the product gives no minimum, pickCountryValue chooses one from the listed
            // candidates; the maximum below works the same way.
            minValueStr = this.fragmentRef.pickCountryValue(minValueStr, 10000, 10, 30, 50, 10, 200, 20, 20);
        }
        if (TextUtils.isEmpty(maxValueStr)) {
            maxValueStr = this.fragmentRef.pickCountryValue(maxValueStr, 2500000, 2000, 3000, 10000, 5000, 60000, 20000, 5000);
        }

        // Limits are cut to their integer part the same way, so "100.99" becomes 100.
        minValueStr = minValueStr.contains(".") ? minValueStr.substring(0, minValueStr.indexOf(".")) : minValueStr;
        maxValueStr = maxValueStr.contains(".") ? maxValueStr.substring(0, maxValueStr.indexOf(".")) : maxValueStr;

        BigDecimal minBd = new BigDecimal(minValueStr.replace(".00", ""));
        BigDecimal maxBd = new BigDecimal(maxValueStr.replace(".00", ""));

        BigDecimal newVal;
        BigDecimal targetMax;

        // Increase: the result is capped first at the product maximum, then at the balance, and
        // either cap disables the add button.
        if (opcode == 1) {
            // 加金额
            newVal = current.add(baseStep);
            if (newVal.compareTo(maxBd) >= 0) {
                disableAddButton();
                targetMax = maxBd;
            } else {
                targetMax = newVal;
            }

            baseValue = balanceBean.getSimulation();
            // isPaused picks the total amount as the cap, otherwise the simulation balance.
            String finalValue = isPaused ? balanceBean.getTotalAmount() : baseValue;
            BigDecimal limit = new BigDecimal(finalValue.replace(".00", ""));

            if (targetMax.compareTo(limit) >= 0) {
                disableAddButton();
                targetMax = limit;
            }

            // Remove is enabled again only when the capped result is at least the minimum.
            if (targetMax.compareTo(minBd) >= 0) {
                LogUtil.log("enableRemove。。。");
                binding16.iconEight.setEnabled(true);
                binding16.iconEight.setAlpha(1.0f);
            } else {
                disableRemoveButton();
            }

            // 格式化显示
            String result = FormatStringTools.decimalFormat3(targetMax.toString()).toString();
            if (TextUtils.isEmpty(currentText) || !currentText.equals(result)) {
                LogUtil.log("updateAmount1:" + result);
                binding16.textI.setText(result);
            }

        } else {
            // 减金额
            newVal = current.subtract(baseStep);
            BigDecimal finalVal = newVal;

            if (finalVal.compareTo(maxBd) >= 0) {
                disableAddButton();
            } else {
                baseValue = balanceBean.getSimulation();
                String finalValue = isPaused ? balanceBean.getTotalAmount() : baseValue;
                BigDecimal limit = new BigDecimal(finalValue.replace(".00", ""));
                if (finalVal.compareTo(limit) >= 0) {
                    disableAddButton();
                } else {
                    enableAddButton();
                }
            }

            // compareTo(...) < 1 means less than or equal to the minimum.
            if (finalVal.compareTo(minBd) < 1) {
                disableRemoveButton();
            }

            // The shown amount never drops below the minimum: with current 15, step 10 and minimum
            // 10, the result 5 is shown as 10 and remove is disabled.
            String result = FormatStringTools.decimalFormat3((finalVal.compareTo(minBd) != -1 ? finalVal : minBd)
                    .toString()).toString();
            if (TextUtils.isEmpty(currentText) || !currentText.equals(result)) {
                LogUtil.log("updateAmount2:" + result);
                binding16.textI.setText(result);
            }
        }
    }

    /**
     * 校验交易金额是否合法
     *
     * @param needCheck 是否需要检查仓位
     */
    public final boolean isAmountValid(boolean needCheck) {
        try {
            // The flag is reset on every call, so it only reflects the latest check.
            isShowingDialog = false;
            if (balanceBean == null) {
                return false;
            }
            //实时数据获取
            String textValue = FormatStringTools.getParseNumberValue(binding16.textI.getText().toString().trim());
            if (TextUtils.isEmpty(textValue)) {
                return false;
            }
            BigDecimal textDecimal;
            try {
                // Two decimals, half up: "10.005" becomes 10.01.
                textDecimal = new BigDecimal(textValue).setScale(2, BigDecimal.ROUND_HALF_UP);
            } catch (Exception e) {
                textDecimal = new BigDecimal(baseRate);
            }
            String value;
            if (!isPaused) {
                value = balanceBean.getSimulation();
                // An empty balance counts as zero, so any positive amount is rejected.
                if (TextUtils.isEmpty(value)) {
                    value = "0.0";
                }
                BigDecimal valueBigDecimal = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
                return textDecimal.compareTo(valueBigDecimal) <= 0;
            } else {
                value = balanceBean.getTotalAmount();
                if (TextUtils.isEmpty(value)) {
                    value = "0.0";
                }
                BigDecimal valueBigDecimal = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
                // With a pending amount and selectedIndex not 1, pending plus entered amount above
                // the total only raises isShowingDialog. The return value still compares the
                // entered amount alone: pending 80, amount 30 and total 100 set the flag and
                // return true.
                if (needCheck) {
                    String beiShuStr = TmpCache.getInstance().pendingAmount;
                    if (!TextUtils.isEmpty(beiShuStr)) {
                        if (selectedIndex == 1) {
                            // do nothing
                        } else {
                            BigDecimal beiShuStrRe = new BigDecimal(beiShuStr).setScale(2, BigDecimal.ROUND_HALF_UP);
                            BigDecimal actualStrRe = beiShuStrRe.add(textDecimal);
                            if (actualStrRe.compareTo(valueBigDecimal) > 0) {
                                isShowingDialog = true;
                            }
                        }
                    }
                }
                return textDecimal.compareTo(valueBigDecimal) <= 0;
            }
        } catch (Exception e) {
            ExceptionUtil.recordException2(e);
            return false;
        }

    }

    /**
     * 更新余额显示
     */
    public final void updateBalanceView(BalanceBean bean) {
        LogUtil.log("updateBalanceShow");
        if (bean == null) {
            return;
        }
        if (binding16.textD.getVisibility() != View.VISIBLE) {
            binding16.textD.setVisibility(View.VISIBLE);
        }
        if (binding16.autofitText.getVisibility() != View.VISIBLE) {
            binding16.autofitText.setVisibility(View.VISIBLE);
        }
        if (binding16.textE.getVisibility() != View.VISIBLE) {
            binding16.textE.setVisibility(View.VISIBLE);
        }
        updateAccountView(bean);

        // After a product switch, the default amount is filled once the new balance arrives, and
        // the flag is cleared so later balance updates keep the user's amount.
        if (isProductSwitching) {
            fillDefaultAmount();
            isProductSwitching = false;
        }
    }

    /**
     * 禁用"加金额"按钮
     */
    public final void disableAddButton() {
        LogUtil.log("disEnableAdd。。。");
        binding16.iconSeven.setEnabled(false);
        // 0.3 alpha marks the disabled state; the enable path restores 1.0.
        binding16.iconSeven.setAlpha(0.3f);
    }

    /**
     * 加载产品数据
     */
    public final void loadProduct(ProductBean data, boolean clocked) {
        if (data == null) {
            return;
        }
        EventMG.getInstance().logEvent("check_product", "main", "loadStart", "isClosed:" + clocked, null);
        if (clocked) {
            // The product is reloaded only when the current id does not end with the new id, so
            // selecting the same product again does nothing.
            if (secondaryProduct == null || !secondaryProduct.getProductId().endsWith(data.getProductId())) {
                // For a closed load, only a closed or limit-period product is applied. It is not
                // subscribed on the socket, and the pending refresh is removed without posting a
                // new one.
                if (data.isClosed() || data.isLimitPeriod()) {// 市场闭市或者开市倒计时阶段
                    selectProduct(data);
                    requestProportion(secondaryProduct.getProductId());
                    ProductManager.getInstance().setCurrentProduct(secondaryProduct);
                    SharePTools.saveString(GsonUtil.toJson(secondaryProduct), "AppDefaultProductDetailNew");
                    updateProductStatus(data);
                    refreshProductShow();
                    delayHandler.removeCallbacks(productRefreshTask);
                }
            }
        } else {
            ImageView imageView = this.openCloseIcon;
            if (secondaryProduct == null || !secondaryProduct.getProductId().endsWith(data.getProductId())) {
                selectProduct(data);
                if (secondaryProduct != null) {
                    refreshLimitTimes();
                    saveLineConfig();
                }
                requestProportion(secondaryProduct.getProductId());
                ProductManager.getInstance().setCurrentProduct(secondaryProduct);
                SharePTools.saveString(GsonUtil.toJson(secondaryProduct), "AppDefaultProductDetailNew");
                if (secondaryProduct != null) {
                    BaseTradeSocketFragment.subscribeProductChoose(secondaryProduct.getSymbol(), secondaryProduct.getProductId());
                }
                handleOneClickView(imageView);
                // A failure while filling the default amount is recorded and does not stop the
                // rest of the product switch.
                try {
                    fillDefaultAmount();
                } catch (Exception e) {
                    ExceptionUtil.recordException2(e);
                }
                onPriceRefresh();
                refreshProductShow();
                if (isSocketConnected()) {
                    onSocketReady();
                }
                clearChart();
                // Removing before posting keeps a single pending refresh, which runs 1000 ms
                // later.
                delayHandler.removeCallbacks(productRefreshTask);
                delayHandler.postDelayed(productRefreshTask, 1000);
                scheduleRefresh();
                requestTradeList();
            }
        }
    }

    /**
     * 使用当前金额文本刷新
     */
    @Override
    public final void onPriceRefresh() {
        // The null check guards against textI being absent before the amount limits are checked.
        if (binding16.textI != null) {
            checkAmountLimits(binding16.textI.getText().toString());
        }
    }

    /**
     * 禁用"减金额"按钮
     */
    public final void disableRemoveButton() {
        LogUtil.log("disEnableRemove。。。");
        binding16.iconEight.setEnabled(false);
        binding16.iconEight.setAlpha(0.3f);
    }

    /**
     * A limit time measured in seconds uses the 1 type and any other unit uses the 3 type. The
     * chart only switches away from the other value, and the label is refreshed either way.
     */
    public final void toggleChartType() {
        // 按限制时间的单位切换图表类型（1 / 3）
        boolean isSecondUnit = limitTradeTime != null && "s".equals(limitTradeTime.getTimeUnitType());
        if (isSecondUnit) {
            if (timeLineMinutes == 3) {
                timeLineMinutes = 1;
                chartLayout.setCurrentType(1);
            }
        } else {
            if (timeLineMinutes == 1) {
                timeLineMinutes = 3;
                chartLayout.setCurrentType(3);
            }
        }
        updateTimeTypeText(timeLineMinutes);
    }

}
