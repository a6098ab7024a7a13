package com.brilaria.rubik.fragment;

import android.animation.AnimatorSet;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.a_2;
import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_order.TimeLineBean;
import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.chart.KChartAdapter;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.databinding.FragmentTradeActiveFloatStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradePercentStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeProductCloseStubBinding;
import com.brilaria.rubik.util.CustomDialog.ProfitChangeDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositAlert;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TradeFragment extends TradeFragmentController {

    public ImageView iconImage;
    public TextView balanceText2;
    public TextView changeLabel;
    public TextView closeTimeText;
    public Animation blinkAnimation2;
    public boolean isLoading2;
    public KChartFrameLayout chartLayout;
    public View rootView;
    public FragmentTradeBinding binding;
    public FragmentTradeActiveFloatStubBinding activeFloatBinding;
    public FragmentTradeProductCloseStubBinding productCloseBinding;
    public ProfitChangeDialog profitChangeDialog;
    public FragmentTradePercentStubBinding percentBinding;
    public boolean initialized = false;
    public boolean accountStateChecked = false;
    public long lastUpdateTime2 = 0L;
    public ArrayList limitTimeList = new ArrayList<>();
    public boolean isInitialized = false;
    public WidgetDialogDepositAlert depositAlertDialog = null;

    public final void checkAmountLimits(String amount) {
        if (balanceBean == null) {
            return;
        }

        if (secondaryProduct == null) {
            return;
        }

        String finalAmount = FormatStringTools.getParseNumberValue(amount);
        // Input that parses to an empty value falls back to baseRate, so the checks below always
        // see a number.
        if (finalAmount == null || "".equals(finalAmount)) {
            finalAmount = "" + baseRate;
        }
        try {
            Double.parseDouble(finalAmount); // 只是尝试解析
        } catch (Exception e) {
            // 记录不可解析的原始输入便于排查
            String oriText = "" + baseRate;
            FirebaseCrashlytics.getInstance().recordException(e);
            EventMG.getInstance().sendEvent("errorInput", "main", "response", amount + ";" + finalAmount);
            // Unparsable input is reported with both the raw and the parsed text, then replaced by
            // baseRate so the BigDecimal below cannot throw.
            finalAmount = oriText;
        }
        BigDecimal amountValue = new BigDecimal(finalAmount);
        String minLimitStr = secondaryProduct.getMinAmount(isPaused);
        String maxLimitStr = secondaryProduct.getMaxAmount(isPaused);
        if (fragmentRef == null) {
            fragmentRef = this;
        }
        // An empty configured limit falls back to a per-country default chosen by
        // pickCountryValue.
        minLimitStr = TextUtils.isEmpty(minLimitStr) ? fragmentRef.pickCountryValue(minLimitStr, 10000, 10, 30, 50, 10, 200, 20, 20) : minLimitStr;
        maxLimitStr = TextUtils.isEmpty(maxLimitStr) ? fragmentRef.pickCountryValue(maxLimitStr, 2500000, 2000, 3000, 10000, 5000, 60000, 20000, 5000) : maxLimitStr;
        // Limits are cut to their integer part, so "50.75" becomes "50". This keeps the minimum at
        // or below, and the maximum at or below, the configured value.
        minLimitStr = minLimitStr.contains(".") ? minLimitStr.substring(0, minLimitStr.indexOf(".")) : minLimitStr;
        maxLimitStr = maxLimitStr.contains(".") ? maxLimitStr.substring(0, maxLimitStr.indexOf(".")) : maxLimitStr;
        BigDecimal minAmount = new BigDecimal(minLimitStr.replace(".00", ""));
        BigDecimal maxAmount = new BigDecimal(maxLimitStr.replace(".00", ""));
        // Both buttons are re-enabled first, then the checks below may disable them again. While
        // isLoading2 is set, the previous enabled state is kept and only disabling can happen.
        if (!isLoading2) {
            LogUtil.log("enableRemove。。。");
            binding.amountRemoveButton.setEnabled(true);
            binding.amountRemoveButton.setAlpha(1.0f);
            enableAddButton();
        }

        // 执行边界检查
        if (amountValue.compareTo(maxAmount) >= 0) {
            // 超出最大值时的处理
            disableAddButton();
        }

        // 余额检查
        String simulationBalance = balanceBean.getSimulation();
        String realBalance = balanceBean.getTotalAmount();
        // With isPaused true the stake is checked against the real total amount; otherwise it is
        // checked against the simulation balance.
        String relValue = isPaused ? realBalance : simulationBalance;
        if (amountValue.compareTo(new BigDecimal(relValue.replace(".00", ""))) >= 0) {
            disableAddButton();
        }

        // compareTo returns -1, 0 or 1, so "< 1" means at or below the minimum. With a minimum of
        // "10.50", truncated to 10, an amount of 10 disables the remove button.
        if (amountValue.compareTo(minAmount) < 1) {
            disableRemoveButton();
        }
    }


    public final void updateTimeTypeText(int key) {
        // Keys other than 1, 3, 5, 15 and 30 fall back to the 5m label.
        String type = getLocalizedResources().getString(R.string.tv_5m);
        if (key == 1) {
            type = getLocalizedResources().getString(R.string.tv_1m);
        } else if (key == 3) {
            type = getLocalizedResources().getString(R.string.tv_3m);
        } else if (key == 5) {
            type = getLocalizedResources().getString(R.string.tv_5m);
        } else if (key == 15) {
            type = getLocalizedResources().getString(R.string.tv_15m);
        } else if (key == 30) {
            type = getLocalizedResources().getString(R.string.tv_30m);
        }
        binding.timeTypeText.setText(type);
    }

    public final void updateAccountStateBackground() {
        LogUtil.log("checkViewAccountStateAboutBg");
        if (isActivityGone()) return;
        binding.accountStateView.setBackgroundResource(R.drawable.state_bg_green);
        // getHeight is 0 before the first layout, so this also applies the 35dp height on the
        // first call. Afterwards params are only reset when the height differs, which avoids
        // needless relayouts.
        if (binding.accountStateView.getHeight() != dpToPx(35.0f)) {
            ConstraintLayout.LayoutParams b1LP = (ConstraintLayout.LayoutParams) binding.accountStateView.getLayoutParams();
            b1LP.height = dpToPx(35.0f);
            binding.accountStateView.setLayoutParams(b1LP);
        }

    }

    public final void onTimeTypeClick(int type) {
        // An unmatched id leaves the line type unchanged but still reports the 5m label.
        String text_des_key = getLocalizedResources().getString(R.string.tv_5m);
        if (type == R.id.view_type_1) {
            setLineType(1);
            text_des_key = getLocalizedResources().getString(R.string.tv_1m);
        } else if (type == R.id.view_type_3) {
            setLineType(3);
            text_des_key = getLocalizedResources().getString(R.string.tv_3m);
        } else if (type == R.id.view_type_5) {
            setLineType(5);
            text_des_key = getLocalizedResources().getString(R.string.tv_5m);
        } else if (type == R.id.view_type_15) {
            setLineType(15);
            text_des_key = getLocalizedResources().getString(R.string.tv_15m);
        } else if (type == R.id.view_type_30) {
            setLineType(30);
            text_des_key = getLocalizedResources().getString(R.string.tv_30m);
        }
        a_2.C(text_des_key, "time_select_dialog", "click", null, null);
    }

    public final void handleOneClickView(ImageView imageView) {
        if (isActivityGone()) return;
        if (secondaryProduct != null && secondaryProduct.getOneClick() != null) {
            // When the product does not allow one-click ("0"), the stored auto-buy preference and
            // the flag are switched off before the view is refreshed.
            if (secondaryProduct.getOneClick().equals("0") && isRealAccount) {
                SharePTools.put(false, "is_auto_buy");
                isRealAccount = false;
            }
        }
        updateOneClickView(imageView);
    }


    public final void switchTimeLimit(boolean increase) {
        if (increase) {
            if (limitTimeList == null || limitTimeList.size() == 0) {
                disableButtonN();
                disableButtonO();
            } else {
                int currentIndex = 0;

                for (int i = 0; i < limitTimeList.size(); i++) {
                    LimitTradeTimeBean bean = (LimitTradeTimeBean) limitTimeList.get(i);
                    // If several entries are flagged, the last flagged one counts as current; all
                    // flags are cleared so exactly one ends up selected.
                    if (bean.isSelect()) {
                        currentIndex = i;
                    }
                    bean.setSelect(false);
                }
                // The step is clamped to the list ends, so increasing from the last entry keeps it
                // selected. With no entry selected, currentIndex stays 0 and an increase selects
                // index 1.
                int newIndex = Math.min(limitTimeList.size() - 1, currentIndex + 1);
                ((LimitTradeTimeBean) limitTimeList.get(newIndex)).setSelect(true);
                limitTradeTime = (LimitTradeTimeBean) limitTimeList.get(newIndex);
                // The chosen limit is persisted as JSON so it can be restored later.
                SharePTools.put(GsonUtil.toJson(limitTradeTime), "time_limit_type_bean");
            }
        } else {
            if (limitTimeList == null || limitTimeList.size() == 0) {
                disableButtonN();
                disableButtonO();
            } else {
                int currentIndex = 0;

                for (int i = 0; i < limitTimeList.size(); i++) {
                    LimitTradeTimeBean bean = (LimitTradeTimeBean) limitTimeList.get(i);
                    if (bean.isSelect()) {
                        currentIndex = i;
                    }
                    bean.setSelect(false);
                }
                int newIndex = Math.max(0, currentIndex - 1);
                ((LimitTradeTimeBean) limitTimeList.get(newIndex)).setSelect(true);
                limitTradeTime = (LimitTradeTimeBean) limitTimeList.get(newIndex);
                SharePTools.put(GsonUtil.toJson(limitTradeTime), "time_limit_type_bean");
            }
        }
        if (chartLayout != null) {
            chartLayout.setLineStyle(limitTradeTime.getLimitType());
        }
        String limitText = getTimeUnitText();
        binding.limitTimeText.setText(limitText);
        updateLimitButtons(limitTradeTime);
        toggleChartType();
    }

    public final void clearChart() {
        // A time of -1 makes clearTimeLinesAfter drop every stored line point.
        clearTimeLinesAfter(-1L);
        if (this.chartLayout != null) {
            orderBuffer.clear();
            KChartFrameLayout layout = this.chartLayout;
            // The views are set to INVISIBLE rather than GONE, so they keep their layout space for
            // reuse.
            for (View view : (ArrayList<View>) layout.orderViews) {
                view.setVisibility(View.INVISIBLE);
            }
            for (View view : (ArrayList<View>) layout.tipViews) {
                view.setVisibility(View.INVISIBLE);
            }
            for (View view : (ArrayList<View>) layout.lineViews) {
                view.setVisibility(View.INVISIBLE);
            }
            for (View view : (ArrayList<View>) layout.labelViews) {
                view.setVisibility(View.INVISIBLE);
            }
            for (View view : (ArrayList<View>) layout.pointViews) {
                view.setVisibility(View.INVISIBLE);
            }
            this.chartLayout.pause();
            // 重置图表内部的数据和状态
            KChartFrameLayout chart = this.chartLayout;
            chart.isCleared = true;
            chart.chartView.clearData();
            KChartAdapter adapter = chart.adapter;
            adapter.dataList.clear();
            adapter.notifyDataChanged();
            chart.priceList.clear();
            chart.timeList.clear();
            chart.orderList.clear();
            ArrayList pendingList = chart.pendingList;
            pendingList.clear();
            Handler handler = chart.handler;
            if (handler != null) {
                // Only queued messages with what == 1 are dropped; other messages on this handler
                // survive.
                handler.removeMessages(1);
            }
            chart.lastTime = 0L;
            TextView priceLabel = chart.priceLabel;
            if (priceLabel != null) {
                priceLabel.setText("");
                chart.priceLabel.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            chart.isTouching = false;
            chart.isScrolling = false;
            AnimatorSet animatorSet = chart.animatorSet;
            if (animatorSet != null && animatorSet.isRunning()) {
                chart.animatorSet.cancel();
            }
            // Auto-scroll is switched back on so a fresh data set follows the latest price again.
            chart.chartConfig.autoScroll = true;
            chart.offsetX = 0.0f;
            chart.offsetY = 0.0f;
            if (pendingList != null) {
                pendingList.clear();
            }
            ArrayList markList = chart.markList;
            if (markList != null) {
                markList.clear();
            }
            chart.startTime = 0L;
            chart.scale = 0.0f;
        }
    }

    public final void logOut() {
        try {
            System.currentTimeMillis();
            // Window alpha is forced back to 1 in case a dimming popup left it lowered.
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 1.0f;
            getActivity().getWindow().setAttributes(lp);
            UserInfoManager.getInstance().clear();
            // User info is cleared before the logout event is posted, so receivers see the
            // logged-out state.
            EventBus.getDefault().post(new EventControllerMessage<>(10003));
            resetTradeViews();
            showSessionTimeout();
            dismissPopup(secondCommonPopupWindow);
            resetOrderState();
            clearChart();
        } catch (Exception e) {
            ExceptionUtil.recordException2(e);
            // If resetting the session state fails, the refresh and reconnect steps below are
            // skipped.
            return;
        }
        try {
            // Removing first keeps at most one pending product refresh queued, even if logOut runs
            // twice.
            delayHandler.removeCallbacks(productRefreshTask);
            delayHandler.postDelayed(productRefreshTask, 1000L);
            scheduleRefresh();
            reconnectSocket("tokenInvalid", false);
            SharePTools.remove("DeleteAccountInfo");
            EventMG.getInstance().trackEvent("logOut", "main", "loadComplete", null, null);
        } catch (Exception e) {
            ExceptionUtil.recordException2(e);
        }
    }

    public final void pauseChart() {
        if (chartLayout != null) {
            chartLayout.pause();
        }
    }

    public final void showSessionTimeout() {
        if (isActivityGone()) return;
        // Any earlier popup is dismissed first so only one timeout message is shown.
        dismissPopup(popupWindow);
        if (isLandscape) {
            ToastUtils.getInstance().showAlert(getLocalizedResources().getString(R.string.tv_account_session_timeout));
        } else {
            // In portrait the failure popup stays on screen for 3 seconds before it is dismissed.
            popupWindow = PopupWindowDialogTools.showFailureToastWindow(getActivity().findViewById(android.R.id.content), getActivity(), getLocalizedResources().getString(R.string.tv_account_session_timeout));
            Handler delayHandler = new Handler();
            Runnable runnable = new Runnable() {
                public void run() {
                    dismissPopup(popupWindow);
                }
            };
            delayHandler.postDelayed(runnable, 3000L);
        }


    }

    public final void clearTimeLinesAfter(long time) {
        clearPriceTimers();
        ArrayList lineDataList = this.lineDataList;
        if (lineDataList == null) return;
        // A non-positive time, no points or no buffered orders wipes every point; clearChart
        // relies on this by passing -1.
        if (time <= 0 || lineDataList.isEmpty() || orderBuffer.isEmpty()) {
            lineDataList.clear();
            return;
        }
        // 只保留价格时间晚于给定时间的点
        ArrayList timeLineDataList = new ArrayList();
        // Walking backwards stores the kept points newest-first. Times [1, 2, 3] with time 1
        // become [3, 2], not [2, 3].
        for (int i = lineDataList.size() - 1; i >= 0; i--) {
            if (((TimeLineBean) lineDataList.get(i)).getPriceTime() > time) {
                timeLineDataList.add((TimeLineBean) lineDataList.get(i));
            }
        }
        lineDataList.clear();
        lineDataList.addAll(timeLineDataList);
    }

    public final void setArrowDrawable(TextView textChange, int i) {
        if (isActivityGone()) return;
        Drawable drawable;
        // In landscape only the arrow view is rotated (0 for down, 180 for up), and textChange is
        // left untouched.
        if (isLandscape) {
            View viewJ = binding.arrowView;
            if (isActivityGone()) return;
            if (i == 0) {  //倒三角形
                viewJ.setRotation(0f);
            } else {
                viewJ.setRotation(180f);
            }
            return;
        }
        if (i == 0) {
            // Theme type 2 uses the gray triangle icons.
            if (ThemeManager.getThemeType() == 2) {
                drawable = getResources().getDrawable(R.drawable.icon_triangle_down_gray);
            } else {
                drawable = getResources().getDrawable(R.drawable.icon_dow);
            }
        } else {
            if (ThemeManager.getThemeType() == 2) {
                drawable = getResources().getDrawable(R.mipmap.icon_triangle_up_gray);
            } else {
                drawable = getResources().getDrawable(R.mipmap.icon_up);
            }
        }
        // setCompoundDrawables uses the drawable's own bounds, so without them the icon would not
        // be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (textChange != null) {
            textChange.setCompoundDrawables(null, null, drawable, null);
        }
    }


}
