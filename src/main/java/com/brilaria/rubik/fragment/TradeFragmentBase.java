/*
 * Abstract base for the trade screen that holds the state its subclasses read and write directly:
 * account and one-click flags, chart type and time line, product and order lists, popups, the
 * input amount and several Handlers. It extends the socket-based trade fragment and receives data
 * results through CommonDataResultCallback, whose methods are left to subclasses. Besides this
 * state, it gives a dp-to-pixel helper, a toast helper that chooses its style from the inherited
 * isLandscape flag, and callback interfaces for refill and account popups.
 */
package com.brilaria.rubik.fragment;

import android.os.Handler;
import android.util.TypedValue;
import android.view.animation.AlphaAnimation;
import android.widget.PopupWindow;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_order.CurrentProductBean;
import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.rubik.base.BaseTradeSocketFragment;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;

import me.samlss.broccoli.Broccoli;

public abstract class TradeFragmentBase extends BaseTradeSocketFragment implements CommonDataResultCallback {
    public int tradeState = 0; // 交易状态：0=模拟账户, 1=真实账户
    public int timeLineMinutes = 3; // 时间线分钟数：1,3,5,15,30
    public int chartType = 1; // 图表类型：1=分时线, 2=蜡烛图, 3=美国线, 4=平均K线
    public boolean isLoading = false;
    /**
     * These lists start null, unlike the final buffers below, so they must be assigned before
     * anything reads them.
     */
    public ArrayList productList = null;
    public ArrayList positionList = null;
    public ArrayList orderList = null;
    public ArrayList historyList = null;
    public ArrayList pendingOrderList = null;
    public ArrayList dealList = null;
    /**
     * Final, so the reference can't be replaced; any change happens in place on this one list.
     */
    public final ArrayList lineDataList = new ArrayList();
    public boolean isIpLoaded;
    public double maxAmount = 10000.0;
    public double maxLeverage = 20.0;
    public long lastUpdateTime = 0L;
    public Broccoli skeletonLoader;
    /**
     * A Handler made with the no-argument constructor is tied to the Looper of the thread that
     * creates the fragment, so work posted to it runs on that thread.
     */
    public final Handler mainHandler = new Handler();
    public boolean isFirstLoad = false;
    public boolean isChartReady = false;
    public UIViewHomeDataPresenter homeDataPresenter;
    public BalanceBean balanceBean;
    public boolean isRealAccount = false; // 一键下单（is_auto_buy）是否开启
    public UIViewTopUpDataPresenter topUpDataPresenter;
    /**
     * Starts at -1, which is not a valid list index.
     */
    public int selectedIndex = -1;
    public boolean isShowingDialog = false;
    public CurrentProductBean currentProduct;
    public ProductBean selectedProduct;
    public PopupWindow popupWindow;
    public PopupWindow anotherPopupWindow;
    public WidgetCommonPopupWindow secondCommonPopupWindow;
    public WidgetCommonPopupWindow commonPopupWindow;
    public boolean isPaused = false; // 当前是否为真实账户
    public AlphaAnimation alphaAnimation;
    public int maxCandleCount = 3;
    public boolean isRefreshing = false;
    public int retryCount = 0;
    public boolean isDataLoaded = false;
    public ProductBean secondaryProduct;
    public boolean isSocketConnected = false;
    public BigDecimal amountDecimal;
    public String inputAmount; // 输入的金额
    public boolean isKeyboardShown = false;
    public int lastChartIndex = 0;
    public int pointCount;
    public int pendingRequestId = -1;
    public int selectedTabIndex;
    public boolean isDialogShowing = false;
    public ArrayList pendingList;
    public LimitTradeTimeBean limitTradeTime;
    public int candleSpacing;
    public int maxVisibleCount;
    public int scrollPosition = 0;
    public int pageIndex;
    public int chartHeight;
    public int chartWidth;
    public final Handler delayHandler = new Handler();
    public final ArrayList orderBuffer = new ArrayList<>(); // 图表当前的K线数据（KLineModel）
    public final ArrayList historyBuffer = new ArrayList<>();
    public double baseRate = 20.0;
    public final Handler timerHandler = new Handler();
    public ArrayList tempList = null;

    /**
     * Converts dp to pixels using the density from getLocalizedResources(); the cast truncates the
     * float result, so 1.5 dp at density 3.0 gives 4.5 and then 4.
     */
    public final int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getLocalizedResources().getDisplayMetrics());
    }

    /**
     * 接口，用于处理回调操作
     */
    public interface RefillCall<T> {
        void onRefillSuccess();

        void onRefillError(Object data);
    }

    /**
     * 内部接口，继承 RefillCall
     */
    public interface KeyboardPopCall<T> extends RefillCall {
    }

    /**
     * 内部接口，继承 RefillCall，并扩展了 balance 相关的方法
     */
    public interface AccountPopCall<T> extends RefillCall {
        /**
         * Implementers of AccountPopCall must supply these two methods as well as the two refill
         * methods they inherit.
         */
        void onBalanceLoaded(BalanceBean balance);

        void onAccountError(Object data);
    }

    /**
     * 显示Toast消息
     *
     * @param message 要显示的消息内容
     */
    public final void showToast(CharSequence message) {
        // Landscape uses showAlert and portrait uses showAlertObject.
        if (isLandscape) {
            ToastUtils.getInstance().showAlert(message);
        } else {
            ToastUtils.getInstance().showAlertObject(message);
        }
    }
}
