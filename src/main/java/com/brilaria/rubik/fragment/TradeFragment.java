package com.brilaria.rubik.fragment;
import android.animation.ValueAnimator;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_order.CurrentProductBean;
import com.brilaria.common.common_bean.common_order.TimeLineBean;
import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_product.ProductTotalBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.adapter.ProductGroupAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.databinding.DownOrderInterceptLayoutBinding;
import com.brilaria.rubik.databinding.FragmentTradeActiveButtonStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeActiveFloatStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradePercentStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeProductCloseStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeReconnectStubBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.FirstAutoBuyClickDialog;
import com.brilaria.rubik.util.CustomDialog.KycCompleteDialog;
import com.brilaria.rubik.util.CustomDialog.OneClickAutoBuyDialog;
import com.brilaria.rubik.util.CustomDialog.ProfitChangeDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogAccountMainDes;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositAlert;
import com.brilaria.rubik.util.DepositPkrActiveManager;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.SeverTimeMG;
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import cn.thinkingdata.analytics.TDAnalytics;
import com.brilaria.common.CommonSocket.MyWebSocketClient;
import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.callback.CommonSuccessCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.BaseBean;
import com.brilaria.common.common_bean.common_order.CurrentTimeLineBean;
import com.brilaria.common.common_bean.common_product.ProductProportionBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.MembershipGradeBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_bean.common_user.UserKycInfoBean;
import com.brilaria.common.common_net.Observer;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.Constant.AmountDefaultUtils;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.IListener.ICallBack;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.WithDrawProcessActivity;
import com.brilaria.rubik.activity.transaction.deposit.DepositActivityControl;
import com.brilaria.rubik.activity.transaction.withdraw.WithdrawNewActivity;
import com.brilaria.rubik.activity.user.UpdateKycBasicActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.base.BaseTradeSocketFragment;
import com.brilaria.rubik.bean.BuriedTimeBean;
import com.brilaria.rubik.chart.KChartAdapter;
import com.brilaria.rubik.chart.KChartTransBean;
import com.brilaria.rubik.chart.KLineModel;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.DepositPkrActivePresenter;
import com.brilaria.rubik.presenter.KycInfoDataPresenter;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.AccountPop;
import com.brilaria.rubik.util.CustomDialog.DetailPop;
import com.brilaria.rubik.util.CustomDialog.LimitTypeDialog;
import com.brilaria.rubik.util.CustomDialog.LimitTypePop;
import com.brilaria.rubik.util.CustomDialog.LineTypeDialog;
import com.brilaria.rubik.util.CustomDialog.LineTypePop;
import com.brilaria.rubik.util.CustomDialog.TimeTypeDialog;
import com.brilaria.rubik.util.CustomDialog.TimeTypePop;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.NavigationBarUtil;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.PopupWindowUtil;
import com.brilaria.rubik.util.ProductDiffCallback;
import com.brilaria.rubik.util.QtUtils;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.SocketTimeUtils;
import com.brilaria.rubik.util.network.NetWorkUtil;
import com.brilaria.rubik.view.ChartLoadingView;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ActivityManageTools;
import com.brilaria.widget.tools.AnimalTool;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.EdgeToEdgeUtils;
import com.brilaria.widget.tools.SystemManageTools;
import com.brilaria.widget.view.WidgetDetailChart;
import com.view.lib.chart.KChartBaseView;
import com.view.lib.chart.base.IAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.math.BigInteger;
import me.samlss.broccoli.Broccoli;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易页面
 */
public class TradeFragment extends TradeFragmentController {

    /**
     * 以当前币种显示金额
     */
    public class NumberRunnalbe implements Runnable {
        public String amount;

        @Override
        public final void run() {
            // A null or empty amount is shown as "0.00".
            if (TextUtils.isEmpty(amount)) amount = "0.00";
            var currency = WidgetManage.getInstance().getCurrency();
            // This sets a view, so the runnable must run on the main thread. The text is the
            // currency, a space, then the formatted amount.
            TradeFragment.this.tradeBinding.autofitText.setText(currency + " " + FormatStringTools.decimalFormat(amount));
        }
    }

    public RecyclerView productRecyclerView;
    public MultiThread multiThread;
    public RecyclerView bottomRecyclerView;
    public boolean isCountingDown;
    public ExpandableListView expandListView;
    public LinearLayout bottomLayout;
    public LinearLayout loadingErrorLayout;
    /**
     * 倒计时
     */
    public CountDownTimerUtils countDownTimer;
    public ConstraintLayout constraintContainer;
    // 产品详情已成功返回
    public boolean accountStateChecked = false;
    // UI组件
    public LottieAnimationView loadingAnimation;
    /**
     * 最小购买金额弹窗
     */
    public WidgetDialogAccountMainDes accountMainDialog;
    public ImageView openCloseIcon;
    public ValueAnimator priceAnimator;
    public TextView changeText;
    public TextView changeLabel;
    public TextView accountLabel;
    public DownOrderInterceptLayoutBinding downOrderInterceptBinding;
    public TextView balanceText;
    public DepositPkrActiveManager depositPkrActiveManager;
    public TextView amountText;
    public TextView cancelText;
    public TextView minAmountText;
    public TextView closeTimeText;
    public TextView accountText;
 //重连倒计时是否正在倒计时
    public TextView fourthColumnView;
    public TextView fifthColumnView;
    public TextView blinkingText;
    public ImageView arrowIcon;
    public ImageView arrowIcon2;
    public ClearSearchEditText searchEditText;
    public HorizontalScrollView tabScrollView;
    public LinearLayoutManager linearLayoutManager;
    public View topLineView;
    public View bottomDividerView;
    public QuickAdapter quickAdapter;
    public ProductGroupAdapter productGroupAdapter;
    public AlphaAnimation blinkAnimation;
    public Animation blinkAnimation2;
    public KycCompleteDialog kycCompleteDialog;
    public ImageView arrowImage;
    public HomeActivity homeActivity;
    public boolean hidden = false;
    // 余额已返回且当前产品已存在
    public boolean isInitialized = false;
    public boolean isSearchOpen;
    public KChartFrameLayout chartLayout;
    public View kycView;
    public CountDownTimer countDownTimer2;
    public FragmentTradeBinding tradeBinding;
    public FragmentTradeActiveFloatStubBinding activeFloatStubBinding;
    /**
     * 上次记录的收益率
     */
    public String pendingSymbol;
    public FragmentTradeProductCloseStubBinding productCloseStubBinding;
    public String lastProductId;
    public FragmentTradeActiveButtonStubBinding activeButtonStubBinding;
    public ProfitChangeDialog profitChangeDialog;
    public FragmentTradePercentStubBinding percentStubBinding;
    public FragmentTradeReconnectStubBinding reconnectStubBinding;
    public boolean isFirstAmountLoad = true;
    public boolean isLongPressing = false;
    public boolean amountEdited = false;
    public ArrayList<LimitTradeTimeBean> limitTimeList = new ArrayList<>();
    public boolean isInitializedFlag = false;
    public final StringBuilder logBuilder = new StringBuilder();
    public WidgetDialogDepositAlert depositAlertDialog = null;
    public boolean amountEditedFlag = false;
    public int secondContainerHeight = 0;
    public int cachedScreenHeight = 0;
    public boolean isSocketDelayed = false;
    public final HashMap localSortIds = new HashMap<>();
    public final Handler numberHandler = new Handler();
    public final NumberRunnalbe numberRunnable = new NumberRunnalbe();
    /**
     * 二级界面（全屏交易页）
     */
    public boolean isSecondLevel;
    /**
     * 下单确认弹窗已锁定
     */
    public boolean isLocking;
    /**
     * 模拟账户未结算订单数
     */
    public int lastIndex;
    public boolean isReleased;
    public boolean isFLayout;
    /**
     * 商品列表当前排序标签
     */
    public int mFoldRightIconClickTime;
    /**
     * 模拟账户充值图标的旋转动画
     */
    public Animation rotationAnimation;
    public LinearLayout contentLayout;
    public ImageView headerIcon;
    public TextView titleText;
    public TextView subTitleText;
    public TextView valueText;
    public TextView labelText;
    public TextView tipText;
    public TextView hintText;
    public ImageView statusIcon;
    public KChartFrameLayout kChartFrameLayout;
    public LinearLayout llContainer;
    public TextView tvTitle;
    public TextView tvSubTitle;
    public TextView tvPrice;
    public TextView tvPercent;
    public TextView tvTime;
    public TextView tvAmount;
    public TextView tvTips;
    public TextView tvLabel;
    public ImageView ivIcon;
    public ImageView ivArrow;
    public long lastLoginChangeTime = 0L;
    public TextView labelTextView;
    public HorizontalScrollView horizontalScrollView;
    public View overlayView;
    public ImageView shadowImage;
    public TextView labelView;
    public ImageView iconView;
//kline
    public View contentView;
    public boolean isFirstShow = true;
    public ImageView iconImage;
    public TextView commoditiesView;
    public View rootView;
    public FragmentTradeActiveFloatStubBinding activeFloatBinding;
    public FragmentTradeProductCloseStubBinding productCloseBinding;
    public boolean initialized = false;
    public TextView tradeBtn;
    public TextView cancleBtn;
    public ImageView moreImage;
    public View heweeadView;
    public String searchText;
    public long lastClickTime = 0L;
    public final StringBuilder textBuilder = new StringBuilder();
    public LinearLayout errorLayout;
    public TextView jumpButton;
    public ImageView tip;
    public HorizontalScrollView scrollView;
    public boolean refreshed;
    public boolean isLane;
    public String textValue;
    public long recordTime = 0L;
    public TextView profitText;
    public TextView timeText;
    public ImageView indicatorIcon;
    public boolean isProductSwitching;
    public boolean viewCreated = false;
    public LottieAnimationView lottieView;
    public Animation fadeAnimation;
    public boolean statusFlag;
    public ConstraintLayout constraint;
    public ClearSearchEditText editText;
    public Animation animConnect;
    public boolean isConnecting;
    public ImageView imgCurrencyTop;
    public TextView accountType;
    public TextView withdrawText;
    public boolean amountUserEdited;
    public KChartFrameLayout chartFullLayout;
    public boolean isAsset = false;
    public CountDownTimer timer;
    public boolean isInit = true;
    public boolean isInitSuccess = false;
    public boolean isFirstFail = false;
    public ArrayList timeList = new ArrayList<>();
    public int reconnectCount = 0;
    public int animDelayTime = 0;

    public static void setViewVisibility(int visibility, View target) {
        if (target != null) {
            target.setVisibility(visibility);
        }
    }

    /**
     * lastChartIndex 1 to 6 selects which list feeds the tabs (1 Popular, 2 Currencies, 3 Crypto,
     * 4 Stocks, 5 Commodities, 6 Indices). Any other value leaves the view
     * untouched.
     */
    public static void refreshListByMode(TradeFragment tradeFragment, View emptyLayout, View listContainer, boolean isListScrollEnabled) {
        switch (tradeFragment.lastChartIndex) {
            case 1 -> {
                tradeFragment.updateTradeTabs(tradeFragment.dealList, false, emptyLayout, listContainer, isListScrollEnabled);
            }
            case 2 -> {
                tradeFragment.updateTradeTabs(tradeFragment.productList, false, emptyLayout, listContainer, isListScrollEnabled);
            }
            case 3 -> {
                tradeFragment.updateTradeTabs(tradeFragment.positionList, false, emptyLayout, listContainer, isListScrollEnabled);
            }
            case 4 -> {
                tradeFragment.updateTradeTabs(tradeFragment.orderList, false, emptyLayout, listContainer, isListScrollEnabled);
            }
            case 5 -> {
                tradeFragment.updateTradeTabs(tradeFragment.historyList, false, emptyLayout, listContainer, isListScrollEnabled);
            }
            case 6 -> {
                tradeFragment.updateTradeTabs(tradeFragment.pendingOrderList, false, emptyLayout, listContainer, isListScrollEnabled);
            }
        }
    }

    /**
     * An empty refilledAmount means failure and errMsg is shown. A non-empty refilledAmount is passed to the dialog as
     * extra content for the success text. If the dialog is missing or not showing, the result is
     * dropped without any toast.
     */
    public static void showRefillResult(TradeFragment tradeFragment, String refilledAmount, String errMsg) {
        if (tradeFragment.depositAlertDialog == null
                || !tradeFragment.depositAlertDialog.isShowing()) {
            return;
        }
        if (TextUtils.isEmpty(refilledAmount)) {
            tradeFragment.depositAlertDialog.failResult(errMsg);
            tradeFragment.depositAlertDialog.cancel();
            if (tradeFragment.isLandscape) {
                ToastUtils.getInstance().showAlert(errMsg);
            } else {
                AppHelper.showAlert(errMsg);
            }
        } else {
            tradeFragment.depositAlertDialog.resetContent(null,
                    tradeFragment.getLocalizedResources().getString(R.string.refill_success)
                    , tradeFragment.getLocalizedResources().getString(R.string.refill_content_des)
                    , refilledAmount);
            tradeFragment.depositAlertDialog.successResult();
            tradeFragment.depositAlertDialog.cancel();
            if (tradeFragment.isLandscape) {
                ToastUtils.getInstance().showAlert(
                        tradeFragment.getLocalizedResources().getString(R.string.refill_success));
            } else {
                ToastUtils.getInstance().showSuccess(tradeFragment.getLocalizedResources().getString(R.string.refill_success));
            }
        }
    }

    public static void showAccountTypeToast(TradeFragment tradeFragment, boolean isReal) {
        if (tradeFragment.getContext() == null || tradeFragment.isActivityGone()) return;
        String model = tradeFragment.getLocalizedResources().getString(R.string.tv_your_account_is);
        String accountType = isReal ?
                tradeFragment.getLocalizedResources().getString(R.string.tv_real_account) :
                tradeFragment.getLocalizedResources().getString(R.string.tv_demo_account);
        accountType = accountType.toUpperCase();

        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(model).append(" ").append(accountType);

        // The click handler does nothing. Its only visible effect is drawing the account type
        // without an underline.
        ClickableSpan click = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The span starts at model.length() + 1 to skip the single space appended after model.
        // With a 15-character model it covers 16 through 16 + accountType.length().
        span.setSpan(click, model.length() + 1, model.length() + 1 + accountType.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        int ulColor;
        if (isReal) {
            ulColor = R.color.color_1FB971;
        } else {
            ulColor = R.color.color_008DCC;
        }
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tradeFragment.getContext(), ulColor)), model.length() + 1, model.length() + 1 + accountType.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        if (tradeFragment.isLandscape) {
            ToastUtils.getInstance().showAlert(span);
        } else {
            ToastUtils.getInstance();
            // A failure while showing the toast is recorded to Crashlytics and not rethrown.
            try {
                int iconRes = ThemeManager.getTheme() == 2 ? R.mipmap.icon_toast_success_light : R.drawable.icon_toast_success;
                RubikApp.instance.showToast(null, iconRes, span);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * A oneClick of "0" only shows an informational dialog and leaves isAutoBuy unchanged.
     */
    public static void toggleAutoBuy(TradeFragment tradeFragment, ProductBean data, ImageView ivSession) {
        if (data != null && data.getOneClick() != null && data.getOneClick().equals("0")) {
            OneClickAutoBuyDialog autoBuyDeploymentDialog = new OneClickAutoBuyDialog(tradeFragment.getContext());
            autoBuyDeploymentDialog.init(tradeFragment.getString(R.string.auto_buy_dialog_title), tradeFragment.getString(R.string.auto_buy_dialog_content), null);
            autoBuyDeploymentDialog.setAutoBuyClickListener(new OneClickAutoBuyDialog.AutoBuyClickListener() {
                @Override
                public void onAutoBuy() {
                    autoBuyDeploymentDialog.cancel();
                }
            });
            autoBuyDeploymentDialog.showDialog();
        } else {
            Boolean isOpenedAutoBuy = SharePTools.get(false, "user_is_opened_auto_buy");
            // The explanation dialog replaces the toggle only when the stored flag is false and
            // auto-buy is currently off. A null flag falls through to the toggle, as does turning
            // auto-buy off.
            if (isOpenedAutoBuy != null && !isOpenedAutoBuy && !tradeFragment.isRealAccount) {
                // auto buy was never opened before: explain it first
                if (!tradeFragment.isActivityGone()) {
                    FirstAutoBuyClickDialog firstAutoBuyClickDialog = new FirstAutoBuyClickDialog(tradeFragment.getActivity());
                    String mContent = tradeFragment.getResources().getString(R.string.first_auto_buy_content);
                    String mDes = tradeFragment.getResources().getString(R.string.first_auto_buy_content_des);
                    firstAutoBuyClickDialog.init(tradeFragment.getResources().getString(R.string.first_auto_buy_title), mContent, mDes);
                    firstAutoBuyClickDialog.setFirstAutoBuyClickListener(new FirstAutoBuyClickDialog.FirstAutoBuyClickListener() {
                        @Override
                        public void onClick(boolean confirm) {
                            firstAutoBuyClickDialog.cancel();
                        }
                    });
                    firstAutoBuyClickDialog.showDialog();
                }
            } else {
                // The new state is persisted under "is_auto_buy" before the view is refreshed.
                tradeFragment.isRealAccount = !tradeFragment.isRealAccount;
                SharePTools.put(tradeFragment.isRealAccount, "is_auto_buy");
                tradeFragment.handleOneClickView(ivSession);
            }
        }
    }

    /**
     * The choice is persisted as JSON, then selection is rebuilt by limit type. Every entry
     * sharing the chosen type is marked selected and all others are cleared. Each element is cast
     * to LimitTradeTimeBean.
     */
    public static void onTimeLimitSelected(TradeFragment tradeFragment, LimitTradeTimeBean bean) {
        tradeFragment.limitTradeTime = bean;
        SharePTools.put(GsonUtil.toJson(bean), "time_limit_type_bean");
        tradeFragment.updateLimitTradeTime(bean);
        if (tradeFragment.limitTimeList != null) {
            for (int i = 0; i < tradeFragment.limitTimeList.size(); i++) {
                LimitTradeTimeBean limitBean = tradeFragment.limitTimeList.get(i);
                if (limitBean.getLimitType() == tradeFragment.limitTradeTime.getLimitType()) {
                    limitBean.setSelect(true);
                } else {
                    limitBean.setSelect(false);
                }
            }
        }
        String time = tradeFragment.getTradeTimeText();
        EventMG.getInstance().reportEvent(time, "time_limit_dialog", "click", null, null);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trade;
    }

    /**
     * isInflated guards the stub because a ViewStub can be inflated only once. Listeners are
     * attached only when a binding exists.
     */
    public final void inflateActiveFloatStub() {
        if (!tradeBinding.stubQuaternary.isInflated()) {
            ViewStub viewStub = tradeBinding.stubQuaternary.getViewStub();
            if (viewStub != null) {
                View inflated = viewStub.inflate();
                activeFloatStubBinding = DataBindingUtil.bind(inflated);
            }
            if (activeFloatStubBinding != null) {
                activeFloatStubBinding.container.setOnClickListener(this);
                enableViews(activeFloatStubBinding.container);
            }
        }
    }

    @Override
    public final String getInputAmount() {
        return FormatStringTools.getParseNumberValue(tradeBinding.textI.getText().toString());
    }

    public final void inflateKycStub() {
        try {
            // The early return needs both the cached view and an inflated stub. Any exception
            // during inflation is swallowed and leaves kycView as it was.
            if (kycView != null && tradeBinding.stubSecondary.isInflated()) {
                return;
            }
            ViewStub viewStub = tradeBinding.stubSecondary.getViewStub();
            if (viewStub != null) {
                kycView = viewStub.inflate();
                blinkingText = kycView.findViewById(R.id.tv_kyc_bg);
                TextView completeNow = kycView.findViewById(R.id.tv_complete_now);
                completeNow.setOnClickListener(this);
                enableViews(completeNow);
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * Elements are cast to ProductBean and nulls are skipped. For the currently shown product, the
     * whole bean is applied before ProductManager has loaded. After that only a non-empty profit
     * is copied over.
     */
    public final void updateProductList(ArrayList list) {
        for (ProductBean bean : (ArrayList<ProductBean>) list) {
            if (bean == null) {
                continue;
            }
            String symbol = bean.getSymbol();
            int accuracy = bean.getAccuracy();
            String productId = bean.getProductId();
            if (secondaryProduct != null) {
                String currentProductId = secondaryProduct.getProductId();
                if (!TextUtils.isEmpty(productId) && productId.equals(currentProductId)) {
                    if (!ProductManager.getInstance().currentSet) {
                        onDataResultSuccess(bean);
                    } else {
                        String profit = bean.getProfit();
                        if (!TextUtils.isEmpty(profit)) {
                            secondaryProduct.setProfit(profit);
                            updateProfitDisplay();
                        }
                    }
                }
            }
            // remember the price accuracy of each symbol
            ProductManager manager = ProductManager.getInstance();
            // Accuracy is stored only for a non-empty symbol with accuracy above 0. The map is
            // (re)initialised whenever it is null or empty, before the put.
            if (!TextUtils.isEmpty(symbol) && accuracy > 0) {
                HashMap accuracyMap = manager.accuracyMap;
                if (accuracyMap == null || accuracyMap.isEmpty()) {
                    // getAccuracy builds the table when it is absent.
                    manager.getAccuracy(symbol);
                }
                manager.accuracyMap.put(symbol, accuracy);
            }
        }
    }

    public final void inflateProductCloseStub() {
        if (!tradeBinding.stubSeptenary.isInflated()) {
            ViewStub viewStub = tradeBinding.stubSeptenary.getViewStub();
            if (viewStub != null) {
                productCloseStubBinding = DataBindingUtil.bind(viewStub.inflate());
            }
        }
    }

    /**
     * Drains the points gathered since the last tick into historyBuffer, sorts them and hands them
     * to the chart. Every path ends by posting runnable again after 300 ms, so the caller's
     * runnable keeps the loop going.
     */
    @Override
    public final void scheduleTask(Runnable runnable) {
        List<TimeLineBean> list = lineDataList;
        ArrayList<TimeLineBean> lineDataListTmp = historyBuffer;
        long currentUnixTime = 0;
        // historyBuffer is reused on every tick, so it is cleared first. Only this batch of points
        // is passed on.
        lineDataListTmp.clear();
        if (list.size() > 0) {
            lineDataListTmp.addAll(list);
            // removeAll matches by equals, so the shared list loses every point just copied.
            // Points equal to a copied one are removed too. The next tick sees only newer
            // arrivals.
            list.removeAll(lineDataListTmp);
            // Sorted by ascending priceTime, so the last element is the newest point. For times
            // 1000, 3000, 2000 the current line is the one at 3000.
            Collections.sort(lineDataListTmp, new Comparator<TimeLineBean>() {
                @Override
                public int compare(TimeLineBean o1, TimeLineBean o2) {
                    return Long.compare(o1.getPriceTime(), o2.getPriceTime());
                }
            });
            TimeLineBean currentLine = lineDataListTmp.get(lineDataListTmp.size() - 1);
            if (currentLine != null) {

                if (currentProduct == null) {
                    currentProduct = new CurrentProductBean();
                }
                currentProduct.setCurrentPrice(currentLine.getCp());
                currentUnixTime = currentLine.getPriceTime();
                currentProduct.setCurrentUnixTime(currentUnixTime);
                final boolean socketConnected = isSocketConnected();
                if (socketConnected) {
                    SeverTimeMG severTimeMG = SeverTimeMG.getInstance();
                    if (severTimeMG.timeSynced) {
                        long currentServerTime = severTimeMG.getServerTime();
                        // subtractExact throws ArithmeticException on long overflow instead of
                        // wrapping. subTime is server time minus socket time. With server 10000
                        // and socket 11500 it is -1500, and 1000 + (-1500) < 0 triggers the resync
                        // below.
                        long subTime = Math.subtractExact(currentServerTime, currentUnixTime);
                        // the socket is more than a second ahead of the local server clock: resync
                        if (1000L + subTime < 0L) {
                            severTimeMG.serverTimeBase = currentUnixTime;
                            severTimeMG.elapsedBase = SystemClock.elapsedRealtime();
                        }
                        // The flag only clears once the lag is back at 5000 ms or less. With
                        // subTime 6000 the event is sent once, then suppressed until a tick with
                        // subTime ≤ 5000 re-arms it.
                        if (subTime <= 5000L) {
                            severTimeMG.delayReported = false;
                        } else if (!severTimeMG.delayReported) {
                            // report a socket delay of more than five seconds once
                            SystemClock.elapsedRealtime();
                            long localTotalTime = SystemClock.elapsedRealtime() - severTimeMG.elapsedBase;
                            String message = "socket latest time:" + currentUnixTime + "currentServerTime:" + currentServerTime
                                    + ", serverTime:" + severTimeMG.serverTimeBase + ", subTime(currentServerTime-sTime):" + subTime
                                    + ", localTotalTime:" + localTotalTime + ", localSystemClockRealTime:" + severTimeMG.elapsedBase;
                            EventMG.getInstance().reportEvent("time_max_five_second", "socket_delay", "response", message, null);
                            severTimeMG.delayReported = true;
                        }
                    }
                }
            }
            // For 1, 3 and 5 minute timelines, points whose inf is 30 or 60 get ff set to "1".
            if (timeLineMinutes == 1 || timeLineMinutes == 3 || timeLineMinutes == 5) {
                for (int i = 0; i < lineDataListTmp.size(); i++) {
                    TimeLineBean bean = lineDataListTmp.get(i);
                    if (bean.getInf() == 30 || bean.getInf() == 60) {
                        lineDataListTmp.get(i).setFf("1");
                    }
                }
            }
            // For line charts (chartType 1), a point is kept only if its it value reaches the
            // timeline length. A 15-minute line keeps it ≥ 15, and a 30-minute line keeps it ≥ 30.
            // Any other timeLineMinutes value leaves the list empty.
            if (timeLineMinutes != 1 && timeLineMinutes != 3 && timeLineMinutes != 5 && chartType == 1) {
                ArrayList<TimeLineBean> lineDataListL = new ArrayList<>();
                for (int i = 0; i < lineDataListTmp.size(); i++) {
                    TimeLineBean bean = lineDataListTmp.get(i);
                    if (timeLineMinutes == 15) {
                        if (bean.getIt() >= 15) {
                            lineDataListL.add(bean);
                        }
                    } else if (timeLineMinutes == 30) {
                        if (bean.getIt() >= 30) {
                            lineDataListL.add(bean);
                        }
                    }

                }
                lineDataListTmp.clear();
                lineDataListTmp.addAll(lineDataListL);
                // When filtering keeps nothing, the chart only gets the last price. If the chart
                // also holds no orders, the tick returns early without runDataTask. Otherwise the
                // empty list still goes to runDataTask below.
                if (lineDataListTmp.size() <= 0) {
                    chartLayout.updateLastPrice(currentLine);
                    int size = chartLayout.getOrderListSize();
                    if (size == 0) {
                        delayHandler.postDelayed(runnable, 300);
                        return;
                    }
                }
            }
        }
        // The chart is fed only while secondaryProduct is set, but the runnable is reposted either
        // way.
        if (secondaryProduct != null) {
            chartLayout.runDataTask(lineDataListTmp);
        }
        delayHandler.postDelayed(runnable, 300);
    }

    /**
     * This runs once: isFirstAmountLoad is cleared after the default amount is written, so later calls
     * keep what the user typed.
     */
    public final void initDefaultAmount() {
        if (!isFirstAmountLoad) {
            return;
        }
        String productDefaultAmount = getDefaultInitAmount();
        LogUtil.log("productDefaultAmount=" + productDefaultAmount);
        setAmountText(productDefaultAmount);
        isFirstAmountLoad = false;
    }

    public final void initViewState() {
        LogUtil.log("initState");
        tradeBinding.textPrimary.setText(getLocalizedResources().getString(R.string.tv_deposit_low));
        if (UserInfoManager.getInstance().isLogin()) {
            // Logged-in users from Brazil get 16sp for this text. Everyone else, including
            // logged-out users, gets 12sp.
            if (CountryConstant.BRAZIL.getCountry().equals(UserInfoManager.getInstance().getUserInfo().getCountry())) {
                tradeBinding.textPrimary.setTextSize(16);
            } else {
                tradeBinding.textPrimary.setTextSize(12);
            }

        } else {
            tradeBinding.textPrimary.setTextSize(12);
        }
        updateAccountStateBackground();
        // balanceBean falls back to the cached balance and may still be null when passed on.
        if (balanceBean == null) {
            balanceBean = TmpCache.getInstance().balance;
        }
        updateAccountView(balanceBean);

    }

    @Override
    public final void showProportionError() {
        if (percentStubBinding != null) {
            percentStubBinding.percentView.setVisibility(View.GONE);
        }
    }

    public final void initViewStatusByProduct(String amount) {
        LogUtil.log("initViewStatusByProduct");
        // An empty product default falls back to the country default.
        String defaultAmount = getDefaultInitAmount();
        if (TextUtils.isEmpty(defaultAmount)) {
            defaultAmount = getDefaultAmountByCountry();
        }
        // amount must be non-null and numeric once ".00" is removed, or BigDecimal throws
        // NumberFormatException. compareTo < 1 means the default is less than or equal to amount.
        // With default "10" and amount "10.00" they compare equal, and the field is cleared.
        if (new BigDecimal(defaultAmount).compareTo(new BigDecimal(amount.replace(".00", ""))) < 1) {
            tradeBinding.textI.setText("");
        }
        // An empty field is refilled with the default, and its limits are checked right away.
        if (tradeBinding.textI.length() == 0) {
            tradeBinding.textI.setText(FormatStringTools.decimalFormat3(defaultAmount));
            checkAmountLimits(tradeBinding.textI.getText().toString());
            LogUtil.log("initViewStatusByProduct:" + FormatStringTools.decimalFormat3(defaultAmount));
        }
    }

    @Override
    public final void applyTradeState(String result, boolean isParent) {
        Object tag = tradeBinding.autofitText.getTag(R.id.tag_key_one);
        Object parentTag = tradeBinding.autofitText.getTag(R.id.tag_key_two);
        // Switching level cancels the running animation and the pending numberRunnable, so a late
        // frame from the old level cannot overwrite the value set here.
        if (parentTag instanceof Boolean && ((Boolean) parentTag) != isParent) {
            if (priceAnimator != null && priceAnimator.isRunning()) {
                priceAnimator.cancel();
            }
            if (numberHandler != null && numberRunnable != null) {
                numberHandler.removeCallbacks(numberRunnable);
            }
            //切换一级状态时直接赋值
            tradeBinding.autofitText.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(result));
            tradeBinding.autofitText.setTag(R.id.tag_key_one, result);
            tradeBinding.autofitText.setTag(R.id.tag_key_two, isParent);
            return;
        }
        // An empty last value leaves both the text and the tags as they were.
        if (tag instanceof String) {//二级产品价格更新。使用动画
            String lastValue = (String) tag;
            if (!TextUtils.isEmpty(lastValue)) {
                /* 如果值相等则不进行操作 */
                try {
                    // An identical string is skipped, so the same price arriving again does not
                    // restart the animation.
                    if (lastValue.equals(result)) {//相等，直接return
                        return;
                    }
                    float oldValue = Float.parseFloat(lastValue);
                    float newValue = Float.parseFloat(result);
                    // 动画赋值方式
                    animatePrice(oldValue, newValue, result);
                } catch (Exception e) {
                    tradeBinding.autofitText.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(result));
                }
                tradeBinding.autofitText.setTag(R.id.tag_key_one, result);
                tradeBinding.autofitText.setTag(R.id.tag_key_two, isParent);
            }
        } else {//第一次赋值，直接赋值
            tradeBinding.autofitText.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(result));
            tradeBinding.autofitText.setTag(R.id.tag_key_one, result);
            tradeBinding.autofitText.setTag(R.id.tag_key_two, isParent);
        }
    }

    public final void showScreenOldLoading() {
        try {
            if (tradeBinding != null) {
                if (this.productCloseStubBinding == null) {
                    inflateProductCloseStub();
                }
                // The loading view starts only while the product-closed layout is not visible, so
                // it does not cover that notice.
                if (productCloseStubBinding != null && productCloseStubBinding.layout.getVisibility() != View.VISIBLE) {
                    if (tradeBinding.loadingView.getVisibility() != View.VISIBLE) {
                        tradeBinding.loadingView.setVisibility(View.VISIBLE);
                    }
                    tradeBinding.loadingView.startAnimation();
                }
                tradeBinding.iconTwo.setVisibility(View.VISIBLE);
                if (reconnectStubBinding != null) {
                    hideReconnectDialog("showScreenOldLoading");//隐藏弹框
                }
                if (tradeBinding.iconTwo.getVisibility() != View.VISIBLE) {
                    tradeBinding.iconTwo.setVisibility(View.VISIBLE);
                }
                // Copies the loading view's measured size into its layout params once per refresh.
                // This runs only after the view has been laid out, meaning its height is above 0,
                // and isRefreshing stops it from repeating.
                if (!isRefreshing && tradeBinding.loadingView.getHeight() > 0) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tradeBinding.loadingView.getLayoutParams();
                    lp.width = tradeBinding.loadingView.getWidth();
                    lp.height = tradeBinding.loadingView.getHeight();
                    isRefreshing = true;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        tradeBinding.viewC.setClickable(false);
        tradeBinding.viewB.setClickable(false);

        //加载动画
        TradeFragmentController.addPlaceholder(skeletonLoader, tradeBinding.viewF, alphaAnimation, R.drawable.view_gray_bar);
        TradeFragmentController.addPlaceholder(skeletonLoader, tradeBinding.textJ, alphaAnimation, R.drawable.view_gray_bar);
        TradeFragmentController.addPlaceholder(skeletonLoader, tradeBinding.textO, alphaAnimation, R.drawable.view_gray_bar_bt);
        TradeFragmentController.addPlaceholder(skeletonLoader, tradeBinding.textH, alphaAnimation, R.drawable.view_gray_bar_bt);
        skeletonLoader.show();

        if (tradeBinding.textN.getVisibility() != View.GONE) {
            tradeBinding.textN.setVisibility(View.GONE);
        }
        if (tradeBinding.textM.getVisibility() != View.GONE) {
            tradeBinding.textM.setVisibility(View.GONE);
        }
        if (tradeBinding.textF.getVisibility() != View.GONE) {
            tradeBinding.textF.setVisibility(View.GONE);
        }
        if (tradeBinding.textG.getVisibility() != View.GONE) {
            tradeBinding.textG.setVisibility(View.GONE);
        }
        if (tradeBinding.textB.getVisibility() != View.GONE) {
            tradeBinding.textB.setVisibility(View.GONE);
            // textA is made invisible rather than gone, so it keeps its space, and only when textB
            // was showing.
            tradeBinding.textA.setVisibility(View.INVISIBLE);
        }

        tradeBinding.iconEight.setVisibility(View.GONE);
        tradeBinding.textI.setVisibility(View.GONE);
        tradeBinding.viewA.setOnClickListener(null);
        tradeBinding.viewD.setOnClickListener(null);
        tradeBinding.viewG.setOnClickListener(null);

        tradeBinding.textSecondary.setVisibility(View.GONE);
        tradeBinding.linearFirst.setVisibility(View.GONE);
        tradeBinding.iconSeven.setVisibility(View.GONE);

        tradeBinding.iconNine.setVisibility(View.GONE);
        tradeBinding.iconTen.setVisibility(View.GONE);
        tradeBinding.viewK.setOnClickListener(null);
        tradeBinding.viewL.setOnClickListener(null);
        tradeBinding.viewN.setOnClickListener(null);
        tradeBinding.linearSecond.setVisibility(View.GONE);

        //加载动画
        if (tradeBinding.viewF.getVisibility() != View.VISIBLE) {
            tradeBinding.viewF.setVisibility(View.VISIBLE);
        }
        if (tradeBinding.textJ.getVisibility() != View.VISIBLE) {
            tradeBinding.textJ.setVisibility(View.VISIBLE);
        }
        if (tradeBinding.textO.getVisibility() != View.VISIBLE) {
            tradeBinding.textO.setVisibility(View.VISIBLE);
        }
        if (tradeBinding.textH.getVisibility() != View.VISIBLE) {
            tradeBinding.textH.setVisibility(View.VISIBLE);
        }
        if (tradeBinding.iconTwo.getVisibility() != View.VISIBLE) {
            tradeBinding.iconTwo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 将列表中 result 位置的商品移动到 i 位置，并刷新列表
     *
     * @param mAdapter
     * @param result
     * @param i
     */
    public final void moveProductItem(QuickAdapter mAdapter, int result, int i) {
        if (productRecyclerView == null) {
            isSocketDelayed = false;
            return;
        }
        // 避免空移动
        if (result < 0 || result >= mAdapter.getDatas().size()) {
            isSocketDelayed = false;
            return;
        }
        // 不需要移动时，更新当前项即可
        if (result == i) {
            mAdapter.notifyItemChanged(result);
            isSocketDelayed = false;
            return;
        }
        // 执行移动
        ArrayList<ProductBean> currentList = new ArrayList<>(mAdapter.getDatas());
        ProductBean item = currentList.remove(result);
        currentList.add(i, item);
        ProductDiffCallback productDiffCallback = new ProductDiffCallback(mAdapter.getDatas(), currentList);
        mAdapter.updateList(currentList, productDiffCallback);
        // 判断当前滚动位置
        LinearLayoutManager layoutManager = (LinearLayoutManager) productRecyclerView.getLayoutManager();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // 列表在顶部时，滚动到顶部
        if (result < i && firstVisible == 0) {
            productRecyclerView.scrollToPosition(0);
        } else {
            if (firstVisible == 0) {
                productRecyclerView.scrollToPosition(0);
            }
            // 否则：用户中途滚动 → 不滚动
        }
        // After 300 ms every row is rebound, then isSocketDelayed is cleared.
        productRecyclerView.postDelayed(() -> {
            for (int position = 0; position < mAdapter.getDatas().size(); position++) {
                mAdapter.notifyItemChanged(position);
            }
            isSocketDelayed = false;
        }, 300);
    }

    @Override
    public final void onTabPaused() {
        // The hidden flag makes onFragmentHide run once per pause, even when onTabPaused is called
        // repeatedly. onTabResumed resets it.
        if (!hidden) {//未隐藏的时候，才触发隐藏处理
            onFragmentHide();
        }
        hidden = true;
    }

    @Override
    public final void setAmountText(String amount) {
        String result = FormatStringTools.decimalFormat3(amount).toString();
        LogUtil.log("setAmountInput。。。" + result);
        tradeBinding.textI.setText(result);
        EventMG.getInstance().logEvent("input_amount", "main", "loadComplete", result, null);
    }

    public final void onFragmentHide() {
        LogUtil.log("onFragmentHide。。。");
        isLongPressing = false;
        //暂停定时任务
        pauseTimeLine();
        //暂停产品刷新任务
        if (delayHandler != null) {
            delayHandler.removeCallbacks(productRefreshTask);
        }
        //暂停动画
        if (tradeBinding.loadingView.getVisibility() == View.VISIBLE) {
            ChartLoadingView view = tradeBinding.loadingView;
            ValueAnimator animator = view.animator;
            // The loading animator is paused rather than cancelled, so onFragmentShow can resume
            // it from where it stopped.
            if (animator != null && animator.isRunning()) {
                view.animator.pause();
            }
        }
    }

    /*------------------------------------二级和交易公用方法 start ----------------------------------*/

    @Override
    public final void onTabResumed() {
        LogUtil.log("onTabResumed。。。。。。");
        hidden = false;
        // The socket, notification dialog and refresh tasks resume only while the fragment is not
        // hidden. The KYC check runs either way.
        if (!isHidden()) {
            RubikNotificationManager.getInstance().showNotificationDialog(getActivity());
            reconnectSocket("onResume", false);
            onFragmentShow();
        }
        checkKycStatus("onResume");
        if (bottomDividerView != null) {
            bottomDividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setProportion(float value) {
        // Does nothing until the percent stub has been inflated. onProportionLoaded follows the
        // same rule.
        if (percentStubBinding != null) {
            percentStubBinding.percentView.setPercent(value);
        }
    }

    public final void onFragmentShow() {
        LogUtil.log("onFragmentShow。。。");
        //设置StatusBarColor
        if (isSecondLevel) {//二级界面
            EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.colorBlack), true);
        } else {
            //一级界面
            if (ThemeManager.getTheme() == 2) {
                EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.color_common_bg_light), false);
            } else {
                EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.color_home_top_gradient_dark), true);
            }
        }

        //重启定时任务
        if (delayHandler != null) {
            // Existing timeline callbacks are removed before restarting, so repeated shows do not
            // queue duplicate tasks. The product refresh is handled the same way below.
            pauseTimeLine();
            restartTimeLine(1000L);
        }

        //继续产品刷新
        delayHandler.removeCallbacks(productRefreshTask);
        delayHandler.postDelayed(productRefreshTask, 1000L);

        //恢复动画
        if (tradeBinding.loadingView.getVisibility() == View.VISIBLE) {
            ChartLoadingView view = tradeBinding.loadingView;
            Animator animator = view.animator;
            if (animator != null && animator.isPaused()) {
                view.animator.resume();
            }
        }

        //如果模式有切换
        if (homeActivity != null) {
            // The trade list is reloaded only when the stored real-account state differs from
            // isPaused.
            boolean isStatus = UserInfoManager.getInstance().isReal();
            if (isStatus != isPaused) {
                requestTradeList();
            }
        }
    }

    @Override
    public final void onTabStarted() {
        // isLoading is set only at the end of this method, so the body runs once per fragment
        // instance.
        if (isLoading) {
            return;
        }
        if (!isSecondLevel) {
            enableViews(tradeBinding.textD, tradeBinding.autofitText);
        } else {
            ViewTouch.getInstance().bindEnabledFadeTouch(tradeBinding.textPrimary, tradeBinding.iconOne);
        }
        enableViews(tradeBinding.textE);

        ViewTouch.getInstance().bindEnabledFadeTouch(tradeBinding.viewL, tradeBinding.iconTen);
        ViewTouch.getInstance().bindEnabledFadeTouch(tradeBinding.viewK, tradeBinding.iconNine);

        requestDepositLevel(false);

        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        map.put("interfaceVersion", "3.0");
        homeDataPresenter.productList(map, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                // A null or empty response, or an error, leaves the product list as it was. A
                // non-empty one replaces it.
                List<ProductBean> all = data instanceof ProductTotalBean ? ((ProductTotalBean) data).getProductInfoAll() : null;
                if (all != null && !all.isEmpty()) {
                    productList = new ArrayList<>(all);
                }
            }

            @Override
            public void onDataResultFailure(Object data) {

            }
        });

        requestTradeList();

        TradeFragmentController controller = this.fragmentRef;
        if (controller != null) {
            System.currentTimeMillis();
            if (controller.getActivity() != null) {
                GPManager.getInstance().notifyListener = controller::onPushTokenTaskDone;
                GPManager.getInstance().getPushToken();
                System.currentTimeMillis();
                EventMG.getInstance().logEvent("tag_fireinit", "main", "loadComplete", null, null);
            }
        }

        Activity activity = getActivity();
        if (activity != null) {
            // 有 HomeActivity 时，仅从欢迎页进入才显示账户弹框
            boolean comeFromWel = true;
            if (homeActivity != null) {
                comeFromWel = false;
                if (activity instanceof HomeActivity) {
                    try {
                        Bundle extras = homeActivity.getIntent().getExtras();
                        if (extras != null) {
                            comeFromWel = extras.getBoolean("isComeFromWel");
                        }
                    } catch (Exception ignored) {

                    }
                }
            }
            if (comeFromWel) {
                // The marker is saved before the dialog is shown, so the account dialog and the
                // minimum-amount dialog appear only while no marker has been stored.
                String accountDialog = SharePTools.get("", "account_dialog_tag");
                if (TextUtils.isEmpty(accountDialog)) {
                    if (accountMainDialog == null) {
                        accountMainDialog = new WidgetDialogAccountMainDes(getActivity());
                    }
                    if (!accountMainDialog.isShowing()) {
                        SharePTools.put("account_dialog_tag", "account_dialog_tag");
                        accountMainDialog.showDialog();
                    }
                    accountMainDialog.setRealButtonClick(new TradeFragment$99(this));
                    showMinAmountDialog();
                }
            }
        }

        requestDepositPkrActive(false);

        isLoading = true;
    }

    @Override
    public final void updateProportion(ProductProportionBean data) {
        if (data != null) {
            setProportion(data.getPutProportion());
        }
    }

    public final void handleOneClickView(ImageView view) {
        if (isActivityGone()) return;
        if (secondaryProduct != null && secondaryProduct.getOneClick() != null) {
            // When the product does not allow one-click ("0"), the stored auto-buy preference and
            // the flag are switched off before the view is refreshed.
            if (secondaryProduct.getOneClick().equals("0") && isRealAccount) {
                SharePTools.put(false, "is_auto_buy");
                isRealAccount = false;
            }
        }
        if (view != null) {
            if (isRealAccount) {
                if (tradeState != 1) {
                    tradeState = 1;
                    // Theme 2 uses the light drawables. Otherwise the second level uses the small
                    // mipmaps.
                    if (ThemeManager.getTheme() == 2) {
                        view.setImageResource(R.drawable.icon_one_open_light);
                    } else {
                        if (isSecondLevel) {
                            view.setImageResource(R.mipmap.icon_one_open_small);
                        } else {
                            view.setImageResource(R.mipmap.icon_one_open);
                        }
                    }
                }
            } else {
                if (tradeState != 0) {
                    tradeState = 0;
                    if (ThemeManager.getTheme() == 2) {
                        view.setImageResource(R.drawable.icon_one_close_light);
                    } else {
                        if (isSecondLevel) {
                            view.setImageResource(R.mipmap.icon_one_close_small);
                        } else {
                            view.setImageResource(R.mipmap.icon_one_close);
                        }
                    }
                }
            }
        } else {
            // With no view, the state update is handed to fragmentRef.
            TradeFragmentConfig config = this.fragmentRef;
            if (config != null) {
                config.updateTradeState();
            }
        }
    }

    public final void hideReconnectDialog(String from) {
        // Logs and hides only when the reconnect layout is not already gone. from identifies the
        // caller in the logged event.
        try {
            if (reconnectStubBinding != null && reconnectStubBinding.rootView.getVisibility() != View.GONE) {
                LogUtil.log("hide reconnect dialog。。。");
                reconnectStubBinding.rootView.setVisibility(View.GONE);
                EventMG.getInstance().logEvent("cancel_reconnect_dialog", "show_reconnect_dialog", "loadComplete", from, null);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onProportionLoaded(String data) {
        if (percentStubBinding != null) {
            percentStubBinding.percentView.setTag(data);
            percentStubBinding.percentView.setVisibility(View.VISIBLE);
        }
    }

    public final void pauseTimeLine() {
        LogUtil.log("pauseTimeLine。。。。。。");
        //暂停定时任务
        if (delayHandler != null) {
            delayHandler.removeCallbacks(scheduledTaskF);
            delayHandler.removeCallbacks(scheduledTaskG);
            delayHandler.removeCallbacks(scheduledTaskH);
            delayHandler.removeCallbacks(scheduledTaskI);
            delayHandler.removeCallbacks(scheduledTaskJ);
        }
    }

    @Override
    public final void onDepositLevelLoaded() {
        try {
            String decimalFormat = tradeBinding.textI.getText().toString().trim();
            decimalFormat = FormatStringTools.getParseNumberValue(decimalFormat);
            if (decimalFormat == null || "".equals(decimalFormat)) {
                decimalFormat = "" + baseRate;
            }
            double p = Double.parseDouble(decimalFormat);
            if (secondaryProduct != null) {
                // The maximum comes from getMaxAmount first. If that is empty, it comes from the
                // product's max, or its demo max when isPaused is false, and finally from the
                // default withdraw maximum.
                String max = getMaxAmount();
                if (!TextUtils.isEmpty(max)) {
                    double m = Double.parseDouble(max);
                    // For example, an input of 1500 with a maximum of "1000" rewrites the field to
                    // 1000 formatted by decimalFormat3. Inputs at or under the maximum are left as
                    // they are.
                    if (p > m) {
                        LogUtil.log("switchAccountInputMax1:" + FormatStringTools.decimalFormat3(max));
                        tradeBinding.textI.setText(FormatStringTools.decimalFormat3(max));
                    }

                } else {
                    max = secondaryProduct.getMax();
                    if (!isPaused) {
                        max = secondaryProduct.getDemoMax();
                    }
                    if (TextUtils.isEmpty(max)) {
                        max = AmountDefaultUtils.getInstance().getMaxWithdrawAmount();
                    }
                    double m = Double.parseDouble(max);
                    if (p > m) {
                        LogUtil.log("switchAccountInputMax2:" + FormatStringTools.decimalFormat3("" + m));
                        tradeBinding.textI.setText(FormatStringTools.decimalFormat3("" + m));
                    }
                }
                // The limit check runs only when a secondary product is set. A parse failure skips
                // it and is recorded instead.
                checkAmountLimits(tradeBinding.textI.getText().toString());
            }
        } catch (Exception e) {
            ExceptionUtil.recordException2(e);
        }
    }

    public final void updateProductStatus(ProductBean selectProductData) {
        LogUtil.debug("productCloseLogic。。。");
        if (selectProductData == null) {
            return;
        }
        if (secondaryProduct == null) return;
        if (selectProductData.isClosed()) {
            LogUtil.debug("productCloseDoIt。。。");
            if (productCloseStubBinding == null) {
                inflateProductCloseStub();
            }
            // The close layout is already showing with a reason. Only the step is tracked, and the
            // hide-and-suggest sequence is not run again.
            if (productCloseStubBinding != null && productCloseStubBinding.layout.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(productCloseStubBinding.openTimeView.getText().toString())) {
                trackCloseStep("productCloseDoIt");
            } else {
                // 隐藏走势图 停掉定时器
                tradeBinding.loadingView.setVisibility(View.GONE);
                tradeBinding.loadingView.stopAnimation();
                if (productCloseStubBinding != null) {
                    productCloseStubBinding.layout.setVisibility(View.VISIBLE);
                    tradeBinding.containerRoot.setVisibility(View.GONE);
                    String name = secondaryProduct.getName();
                    String resultStr = getLocalString(R.string.tv_trade_on) + name + getLocalString(R.string.tv_trade_closed_asset);
                    productCloseStubBinding.openTimeView.setText(resultStr);

                    trackCloseStep("productCloseDoIt2");
                }
                LogUtil.debug("autoShowSuggestProduct。。。");
                // The callback fills the close-suggestion view with an open product.
                findAvailableProduct(selectProductData, new TradeFragment$61(this));
            }
        }else if (selectProductData.isLimitPeriod()) {
            LogUtil.debug("productLimitDoIt。。。");
            if (productCloseStubBinding == null) {
                inflateProductCloseStub();
            }
            if (productCloseStubBinding != null && productCloseStubBinding.layout.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(productCloseStubBinding.openTimeView.getText().toString())) {
                trackCloseStep("productLimitDoIt");
            } else {
                // 隐藏走势图 停掉定时器
                tradeBinding.loadingView.setVisibility(View.GONE);
                tradeBinding.loadingView.stopAnimation();
                if (productCloseStubBinding != null) {
                    productCloseStubBinding.layout.setVisibility(View.VISIBLE);
                    tradeBinding.containerRoot.setVisibility(View.GONE);
                    trackCloseStep("productLimitDoIt2");
                    String nextDay = selectProductData.getNextDay();
                    if (!TextUtils.isEmpty(nextDay)) {
                        // nextDay must be a numeric millisecond string, or parseLong throws
                        // NumberFormatException.
                        long nextDayTS = Long.parseLong(nextDay);
                        // Egypt has its own date format for the reopening time.
                        String openDayTime = RubikHelpers.isCurrentCountry(CountryConstant.EGYPT.getCountry()) ? DataTimeFormat.formatNumericDateTime(nextDayTS) : DataTimeFormat.formatDayMonthTime(nextDayTS);
                        productCloseStubBinding.closeSuggestProductView.setText(getLocalString(R.string.tv_trade_open) + openDayTime);
                    }
                    String name = secondaryProduct.getName();
                    String resultStr = getLocalString(R.string.tv_trade_on) + name + getLocalString(R.string.tv_trade_closed_asset);
                    productCloseStubBinding.openTimeView.setText(resultStr);
                }
                LogUtil.debug("autoShowSuggestProduct。。。");
                findAvailableProduct(selectProductData, new TradeFragment$61(this));
            }
        } else {
            if (productCloseStubBinding == null) {
                inflateProductCloseStub();
            }
            // Runs only when the close layout is not already gone, so an open product does not
            // toggle views on every call.
            if(productCloseStubBinding != null && productCloseStubBinding.layout.getVisibility() != View.GONE) {
                productCloseStubBinding.layout.setVisibility(View.GONE);
                tradeBinding.containerRoot.setVisibility(View.VISIBLE);
                // With the socket down, the loading view is shown again but its animation stays
                // paused, since no data will arrive to stop it.
                if (!isSocketConnected() && tradeBinding.loadingView.getVisibility() != View.VISIBLE) {
                    tradeBinding.loadingView.setVisibility(View.VISIBLE);
                    // 重新显示时，关闭socket了，继续暂停动画
                    ChartLoadingView loadingView = tradeBinding.loadingView;
                    ValueAnimator loadingAnimator = loadingView.animator;
                    if (loadingAnimator != null && loadingAnimator.isRunning()) {
                        loadingView.animator.pause();
                    }
                }
            }
        }
    }

    @Override
    public final KChartTransBean getKChartData(String data) {
        // Cleared on every call, so the trace only describes the latest message.
        logBuilder.setLength(0);
        KChartTransBean return_bean = new KChartTransBean();
        // Every history reply is a first screen of data; it acts once loading has finished.
        return_bean.isFirst = true;
        try {
            logBuilder.append("start,");
            if (TextUtils.isEmpty(data)) {
                logBuilder.append("empty,");
                return return_bean;
            }
            JSONObject jsCurrent = new JSONObject(data);
            // getString throws when "data" is missing. The catch below then returns the bean with
            // its defaults.
            String encodedMessage = jsCurrent.getString("data");
            String mark = jsCurrent.optString("mark");
            if (!TextUtils.isEmpty(encodedMessage)) {
                return_bean.isKLineData = true;
                String decodeData = QtUtils.decodeText(encodedMessage);
                // 按 2000 字符分段截取调试文本
                String logText = "decodeData:" + decodeData;
                while (logText.length() > 2000) {
                    logText = logText.replace(logText.substring(0, 2000), "");
                }
                CurrentTimeLineBean response = GsonTools.fromJson(CurrentTimeLineBean.class, decodeData);
                List<TimeLineBean> quotationList = response.getQuotationList();
                int quotationLineType = chartType != 1 ? 1 : 0;
                int timeInterval = chartLayout.getTimeInterval(timeLineMinutes, chartType);

                // Any mark other than "-1" is treated as time-share data, and "-1" as candle data.
                if (!String.valueOf(-1L).equals(mark)) {
                    // 分时图
                    return_bean.isKLineData = false;
                    // In the time-share branch loadFinished is set before any filtering, so even
                    // dropped responses end the loading state.
                    return_bean.isLast = true;
                    if (quotationList != null && quotationList.size() > 0) {
                        // Responses for another interval or symbol are stale and are dropped.
                        // Without these checks, a late reply from a previous selection would
                        // overwrite the chart.
                        if (getIntervalSeconds() != response.getLineType()) {
                            return return_bean;
                        }
                        if (secondaryProduct == null) {
                            return return_bean;
                        }
                        if (!secondaryProduct.getSymbol().equals(response.getSymbol())) {
                            return return_bean;
                        }
                        return_bean.isLast = true;
                        Collections.sort(quotationList, (v1, v2) -> Long.compare(v2.getPriceTime(), v1.getPriceTime()));
                        for (int i = 0; i < quotationList.size(); i++) {
                            TimeLineBean bean = quotationList.get(i);
                            if ((timeLineMinutes == 1 || timeLineMinutes == 3 || timeLineMinutes == 5)) {
                                // In the 1/3/5-minute modes, points with inf 30 or 60 get ff "1".
                                // Here points already marked mf "1" are skipped. The candle branch
                                // below flags them regardless of mf.
                                if (!"1".equals(bean.getMf()) && (bean.getInf() == 30 || bean.getInf() == 60)) {
                                    bean.setFf("1");
                                }
                            }
                        }
                        ArrayList newList = chartLayout.convertTimeLines(quotationList);
                        // Conversion can drop every point, and emptyData lets the chart tell that
                        // apart from a load that is still running.
                        if (newList.size() == 0) {
                            return_bean.emptyData = true;
                        }
                        return_bean.items = newList;
                    }
                } else {
                    // k线图
                    if (timeLineMinutes == 1 && response.getLineType() == 3) {
                        // 点击秒点击的分 从秒直接切到分 不用处理
                        logBuilder.append("currentType:").append(getIntervalSeconds()).append("responseType:").append(response.getLineType());
                    } else if (getIntervalSeconds() != response.getLineType()) {
                        logBuilder.append("currentType:").append(getIntervalSeconds()).append("responseType:").append(response.getLineType());
                        return return_bean;
                    }
                    SocketTimeUtils.getInstance();
                    // An empty list still ends the loading state. An interval or symbol mismatch
                    // above does not.
                    if (quotationList == null || quotationList.size() <= 0) {
                        return_bean.isLast = true;//结束展示
                        logBuilder.append("quotationList.size()==0,");
                        return return_bean;
                    }
                    if (secondaryProduct == null) {
                        logBuilder.append("selectProductaDtaBean == null,");
                        return return_bean;
                    }
                    if (!secondaryProduct.getSymbol().equals(response.getSymbol())) {
                        logBuilder.append("symbol:").append(secondaryProduct.getSymbol()).append("resSymbol:").append(response.getProductId());

                        return return_bean;
                    }
                    return_bean.isLast = true;//结束展示
                    Collections.sort(quotationList, (v1, v2) -> Long.compare(v2.getPriceTime(), v1.getPriceTime()));
                    ArrayList<KLineModel> list = new ArrayList<>();
                    KLineModel last = null;
                    // Sentinels that the first parsed price always overwrites. highestPrice ends up
                    // as maxPrice.
                    float highestPrice = -2.1474836E9f;
                    float lowestPrice = 2.1474836E9f;
                    for (int i = 0; i < quotationList.size(); i++) {
                        TimeLineBean bean = quotationList.get(i);
                        long time = bean.getPriceTime();
                        if ((timeLineMinutes == 1 || timeLineMinutes == 3 || timeLineMinutes == 5)) {
                            if (bean.getInf() == 30 || bean.getInf() == 60) {
                                bean.setFf("1");
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getCp())) {
                            // Only the newest record, index 0, updates currentProduct. If its cp
                            // is empty, no price update happens on this pass.
                            if (i == 0) {
                                if (currentProduct == null) {
                                    currentProduct = new CurrentProductBean();
                                }
                                currentProduct.setCurrentPrice(bean.getCp());
                                currentProduct.setCurrentUnixTime(time);
                            }
                            float current = chartLayout.parseFloatSafe(bean.getCp());
                            if (last == null) {
                                last = new KLineModel();
                                long maxNowTime = time / 1000;
                                long headSecond = 0;
                                if (timeInterval < 10) {
                                    // 求余计算秒
                                    headSecond = maxNowTime % 100 % timeInterval;
                                } else {
                                    headSecond = maxNowTime % 60 % timeInterval;
                                }
                                if (headSecond == 0) {
                                    last.rangeStart = maxNowTime * 1000;
                                } else {
                                    last.rangeStart = (maxNowTime - headSecond) * 1000;
                                }
                                last.rangeEnd = timeInterval * 1000L + last.rangeStart;
                                last.price = current;
                                last.avgPrice = current;
                                last.closePrice = current;
                                last.openPrice = current;
                                last.lastTime = time;
                                last.time = last.rangeEnd - last.candleDuration;
                                last.cpCode = bean.getCp();
                                list.add(last);

                                highestPrice = current;
                                lowestPrice = current;
                            } else {
                                // A tick joins the current bucket only if its paused-shifted time
                                // lies in (startTime, endTime]. The start is exclusive, so a tick
                                // exactly on startTime opens the earlier bucket.
                                if (time + last.candleDuration > last.rangeStart && time + last.candleDuration <= last.rangeEnd) {
                                    if (current > last.closePrice) {
                                        last.closePrice = current;
                                    } else {
                                        if (current < last.openPrice) {
                                            last.openPrice = current;
                                        }
                                    }
                                    // 更新最大值和最小值
                                    if (current > highestPrice) {
                                        highestPrice = current;
                                    }
                                    if (current < lowestPrice) {
                                        lowestPrice = current;
                                    }

                                    last.price = current;
                                } else {
                                    long lastStartTime = last.rangeStart;
                                    long lastOffset = last.candleDuration;
                                    long offsetTime = time + lastOffset;
                                    last = new KLineModel();
                                    last.price = current;
                                    last.closePrice = current;
                                    last.avgPrice = current;
                                    last.openPrice = current;
                                    // The new bucket is always the single interval right before
                                    // the previous one, however old the tick is. A larger gap is
                                    // only absorbed below, through pauseOffset.
                                    last.rangeStart = lastStartTime - timeInterval * 1000L;
                                    last.rangeEnd = lastStartTime;
                                    last.lastTime = time;
                                    last.cpCode = bean.getCp();
                                    last.candleDuration = lastOffset;
                                    // The tick falls before even the new bucket. If the newer
                                    // neighbour at i-1 carries mf "1", the gap is counted as
                                    // paused time. Example: lastStartTime 100000, offsetTime 88000
                                    // gives stampTime 12000, added to pauseOffset. i-1 is always
                                    // valid here, because last is only non-null once an earlier
                                    // index was handled.
                                    if (offsetTime <= last.rangeStart) {
                                        TimeLineBean previousBean = quotationList.get(i - 1);
                                        String previousMf = previousBean.getMf();

                                        if ("1".equals(previousMf)) {
                                            long stampTime = lastStartTime - offsetTime;// 暂停时间
                                            if (stampTime > 0) {
                                                last.candleDuration = stampTime + lastOffset;
                                            }
                                        }
                                    }
                                    last.time = last.rangeEnd - last.candleDuration;
                                    // 更新最大值和最小值
                                    if (current > highestPrice) {
                                        highestPrice = current;
                                    }
                                    if (current < lowestPrice) {
                                        lowestPrice = current;
                                    }
                                    list.add(last);
                                }
                            }

                            last.marketFlag = bean.getMf();
                            // ff is copied only when set, so a flag already on the bucket is not
                            // cleared by a tick without one. mf is overwritten by every tick.
                            if (!TextUtils.isEmpty(bean.getFf())) {
                                last.period = bean.getFf();
                            }
                            last.openTime = time;// 最后数据时间
                        }
                    }
                    // The list was built newest-first. The chart receives it oldest-first.
                    Collections.reverse(list);
                    // Only for chart types other than 1. Each candle after the first is seeded
                    // with the previous candle's (candleOpen + candleClose) / 2, and the first
                    // with its own close.
                    if (quotationLineType == 1) {
                            float lastClose = -1f;
                            for (int i = 0; i < list.size(); i++) {
                                KLineModel klineBean = list.get(i);
                                if (i == 0) {
                                    chartLayout.calcCandleValues(klineBean.price, klineBean);
                                } else {
                                    chartLayout.calcCandleValues(lastClose, klineBean);
                                }
                                lastClose = (klineBean.smoothOpen + klineBean.smoothClose) / 2f;
                            }
                        }
                        return_bean.items = list;
                        return_bean.maxPrice = highestPrice;
                        return_bean.minPrice = lowestPrice;
                }
                return return_bean;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return return_bean;
    }

    public final void trackDownOrder(String eventKey, String suffix) {
        trackEvent("down_order", eventKey, "", suffix);
    }

    @Override
    public final int getChartType() {
        return chartType;
    }

    /**
     * The event key gets an "_real" or "_demo" suffix depending on the account. Example:
     * trackDownOrder("click", "x") on demo logs "down_order_demo" with key "click" and value "x".
     * A non-empty eventName is prepended to the value with the same suffix.
     */
    public final void trackEvent(String eventKey, String action, String eventName, String eventValue) {
        if (isPaused) {
            String value = eventValue;
            if (!TextUtils.isEmpty(eventName)) {
                value = eventName + "_real,"+eventValue;
            }
            EventMG.getInstance().logEvent(eventKey+"_real","main",action,value,null);
        } else {
            String value = eventValue;
            if (!TextUtils.isEmpty(eventName)) {
                value = eventName + "_demo,"+eventValue;
            }
            EventMG.getInstance().logEvent(eventKey+"_demo","main",action,value,null);
        }
    }

    public final void checkDensity() {
        if (getContext() instanceof HomeActivity) {
            // The cached scale is updated before checkAndChangeDensity, so the check only fires
            // when the density actually changed.
            if (getContext().getResources().getDisplayMetrics().density != RubikApp.instance.scale) {
                RubikApp.instance.scale = getContext().getResources().getDisplayMetrics().density;
                ((HomeActivity) getContext()).checkAndChangeDensity();
            }
        }
    }

    @Override
    public final String getProductId2() {
        // Returns "" rather than null when no product is selected.
        return secondaryProduct!=null?secondaryProduct.getProductId():"";
    }

    public final void scheduleRefresh() {
        Handler mHandler = delayHandler;
        // Does nothing without a handler. The close timer is stopped first so only one refresh
        // chain runs.
        if (mHandler == null) return;
        // 先停掉其他再启动
        mHandler.removeCallbacks(periodicQueryTask);
        mHandler.post(periodicQueryTask);
    }

    @Override
    public final String getSymbol() {
        return secondaryProduct!=null?secondaryProduct.getSymbol():"";
    }

    public final void restartTimeLine(long time) {
        // No timeline task is scheduled while the fragment is hidden or no orders are buffered.
        if (hidden) {
            return;
        }
        if (orderBuffer!=null && orderBuffer.size()>0) {
            LogUtil.debug("restartTimeLineType。。。。。。"+time);
            // Only 1, 3, 5, 15 and 30 minute lines have a task. Any other value schedules nothing.
            switch (timeLineMinutes) {
                case 1:
                    delayHandler.postDelayed(scheduledTaskF, time);
                    break;
                case 3:
                    delayHandler.postDelayed(scheduledTaskG, time);
                    break;
                case 5:
                    delayHandler.postDelayed(scheduledTaskH, time);
                    break;
                case 15:
                    delayHandler.postDelayed(scheduledTaskI, time);
                    break;
                case 30:
                    delayHandler.postDelayed(scheduledTaskJ, time);
                    break;
            }
        }
    }

    /**
     * Animates the balance text from startPrice to endPrice; the last frame shows amount exactly.
     */
    public final void animatePrice(float startPrice, float endPrice,String amount) {
        // The previous animator is cancelled first, so two animators never write the balance text
        // at once.
        if (priceAnimator != null) {
            priceAnimator.cancel();
            priceAnimator = null;
        }
        priceAnimator = ValueAnimator.ofFloat(startPrice, endPrice);
        long time = 1000;
        // A move larger than 50 after the modulo gets a 2 s animation. Example: 100 to 260 gives
        // 160 % 100 = 60. If the smaller price is 0, the float modulo yields NaN, the test fails,
        // and 1 s is used.
        if (Math.abs((startPrice-endPrice)) % Math.min(startPrice, endPrice) > 50) {
            time = 2000;
        }
        priceAnimator.setDuration(time);
        priceAnimator.addUpdateListener(new TradeFragment$100(this, amount));
        priceAnimator.start();
    }

    public final void saveLineConfig() {
        // These keys are read back to restore the user's last line, chart type and time limit.
        SharePTools.save(timeLineMinutes, "user_select_line_type_new");
        SharePTools.save(chartType, "user_select_chart_type");
        SharePTools.save(GsonUtil.toJson(limitTradeTime), "time_limit_type_bean");
        LogUtil.debug("initLineCommonConfig: save:"+timeLineMinutes+", mCurrentChartType:"+chartType+", mCurrentTimeLimitType:"+getTradeTimeText()+", inputAmount:"+ inputAmount);
        // 保存用户最后一次输入金额
        if (tradeBinding!=null) {
            // The amount is parsed from the displayed text, so it is saved only while the view
            // binding exists.
            String tv_current_input_amount = tradeBinding.textI.getText().toString();
            LogUtil.debug("inputAmount:"+tv_current_input_amount);
            SharePTools.save(FormatStringTools.getParseNumberValue(tv_current_input_amount), "user_select_input_amount");
        }
    }

    // 展示接单提示
    public final void addTradeMarker(TradesBean response) {
        if (secondaryProduct == null) return;
        // Trades for any other product are ignored.
        if (response != null && response.getProductId().equals(secondaryProduct.getProductId())) {
            String openPrice = response.getOpenPrice();
            int tickAccuracy = secondaryProduct.getAccuracy();
            // Accuracy is set before the order line is added.
            chartLayout.setChartAccuracy(tickAccuracy);
            KLineModel kBean = new KLineModel();
            long orderTimestamp = response.getOrderTimestamp();
            // All times equal the order time, so the marker is a single point. Its length is kept
            // separately in duration.
            kBean.time = orderTimestamp;
            kBean.rangeStart = orderTimestamp;
            kBean.rangeEnd = orderTimestamp;
            kBean.lastTime = orderTimestamp;
            kBean.openTime = orderTimestamp;
            kBean.hasLine = true;
            float value = chartLayout.parseFloatSafe(openPrice);
            kBean.price = value;
            kBean.avgPrice = value;
            kBean.closePrice = value;
            kBean.openPrice = value;
            kBean.cpCode = openPrice;
            kBean.trades = response;
            kBean.durationMs = response.getSettleTimestamp() - response.getOrderTimestamp();
            // buySell 1 marks a buy, and any other value a sell.
            kBean.tradeType = response.getBuySell();
            int currentType = timeLineMinutes;
            chartLayout.addOrderLine(kBean);
        }
    }

    public final void filterProductList(List<ProductBean> products, boolean clearKeyword, View searchLayout, View emptyLayout, boolean searchOpen) {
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
            setViewVisibility(View.VISIBLE, searchLayout);
        } else if (clearKeyword) {
            newProducts.clear();
            setViewVisibility(View.GONE, searchLayout);
        } else {
            newProducts.addAll(products);
            setViewVisibility(View.VISIBLE, searchLayout);
        }
        // An empty result shows the empty layout and hides the search layout, even when a branch
        // above had just made it visible.
        if (newProducts.size() <= 0) {
            setViewVisibility(View.VISIBLE, emptyLayout);
            setViewVisibility(View.GONE, searchLayout);
        } else {
            setViewVisibility(View.GONE, emptyLayout);
        }
        isSearchOpen = searchOpen;
        ArrayList sortedList = newProducts;
        // Liked products are sorted first only while the search box is hidden
        if ((this.searchEditText == null || this.searchEditText.getVisibility() != View.VISIBLE) && !searchOpen) {
            sortedList = buildSortedProductList(newProducts);
        }
        // Each call builds a new adapter instead of updating the old one's data.
        TradeFragment$84 quickAdapter = new TradeFragment$84(this, sortedList);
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
        Collections.sort(likedProducts, new TradeFragment$89());
        Collections.sort(normalProducts, new TradeFragment$90());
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
        this.tradeBinding.textD.setText(getLocalizedResources().getString(R.string.tv_demo_account_big));
        this.tradeBinding.textD.setTextColor(Color.parseColor("#FFE35728"));
    }

    public final void reconnectSocket(String closeStatus, boolean isTimeoutReconnecting) {
        if (!isSocketConnected()) {
            if (!isTimeoutReconnecting) {
                SocketManage manage = SocketManage.getInstance();
                MyWebSocketClient client;
                // A reconnect always goes ahead while the manager reports connected with a client
                // and no pending task. In any other state it goes ahead only if the reconnect
                // layout and its content are both visible and no countdown is
                // running. Otherwise the refusal is logged and the method returns.
                if (!manage.isConnected() || (client = manage.webSocketClient) == null || !client.isOpen()) {
                    FragmentTradeReconnectStubBinding reconnectStubBinding = this.reconnectStubBinding;
                    if (reconnectStubBinding == null || reconnectStubBinding.rootView.getVisibility() != View.VISIBLE || this.reconnectStubBinding.reconnectContent.getVisibility() != View.VISIBLE || this.isCountingDown) {
                        // closeStatus must not be null here, because concat is called on it.
                        EventMG.getInstance().sendEvent("autoReconnect", "main", "response", closeStatus.concat(",return:is not reconnect"), null);
                        return;
                    }
                }
            }
            // A timeout reconnect skips both the checks above and markReconnecting, and goes
            // straight to connectSocket with no delay.
            if (!isTimeoutReconnecting) {
                showReconnectView(1, closeStatus);
            }
            connectSocket(closeStatus, 0L);
        }
    }

    public final void setButtonsClickable(boolean clickable) {
        this.tradeBinding.containerSecond.setClickable(clickable);
        this.tradeBinding.textL.setClickable(clickable);
        this.tradeBinding.iconEleven.setClickable(clickable);
        this.tradeBinding.textK.setClickable(clickable);
        this.tradeBinding.iconTwelve.setClickable(clickable);
    }

    public final void confirmTrade(boolean isUpTrend) {
        long start_time = System.currentTimeMillis();
        String country = AppHelper.getCountry();
        // Only in this country case, with isShowTradeFloat and isPaused both true, is the KYC
        // dialog shown instead of any order flow. The dialog is created once and reused.
        if (CountryConstant.INDIA.getCountry().equals(country) && RubikApp.instance.getKycInfo().isShowTradeFloat() & this.isPaused) {
            if (this.kycCompleteDialog == null) {
                this.kycCompleteDialog = new KycCompleteDialog(getContext());
            }
            this.kycCompleteDialog.showDialog();
        } else if (getContext() != null) {
            String buyAmt = FormatStringTools.getParseNumberValue(this.tradeBinding.textI.getText().toString().trim());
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
                String minBuyText = minBuy.replace(".00", "");
                // The order path runs only when minimum <= amount. That branch always returns, so
                // the less-than-minimum message at the end is reached only when the amount is
                // below the minimum.
                if (new BigDecimal(minBuyText).compareTo(new BigDecimal(buyAmt)) <= 0) {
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
                                    if (this.tradeBinding.stubPrimary != null) {
                                        AppHelper.logEvent("land_confirm_view", "main", "loadStart", null, null);
                                        // Once the stub is inflated it is no longer available, so
                                        // later calls reuse the bottomDividerView stored from the
                                        // first inflate.
                                        ViewStub productProfitLayoutStub = this.tradeBinding.stubPrimary.getViewStub();
                                        if (productProfitLayoutStub != null) {
                                            this.bottomDividerView = productProfitLayoutStub.inflate();
                                        }
                                        if (this.bottomDividerView != null) {
                                            this.bottomDividerView.setVisibility(View.VISIBLE);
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
                                            String sDuration = this.tradeBinding.textP.getText().toString();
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
                                            String amt = this.tradeBinding.textI.getText().toString();
                                            // An empty amount field is filled with baseRate, and
                                            // the limits are checked again so the field and its
                                            // checks match what this view shows.
                                            if (TextUtils.isEmpty(amt)) {
                                                amt = "" + baseRate;
                                                LogUtil.log("showLandConfirmView:" + amt);
                                                this.tradeBinding.textI.setText(baseRate + "");
                                                checkAmountLimits(this.tradeBinding.textI.getText().toString());
                                            } else {
                                                amt = FormatStringTools.getParseNumberValue(amt.trim());
                                            }
                                            try {
                                                view_product_amount.setText(WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(amt));
                                                tv_amount.setText(WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(amt));
                                            } catch (Exception e) {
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
                                            this.openCloseIcon.setOnClickListener(new TradeFragment$38(this));
                                            enableViews(img_close);
                                            img_close.setOnClickListener(new TradeFragment$39(this));
                                            enableViews(layout_confirm_area);
                                            layout_confirm_area.setOnClickListener(new TradeFragment$40(this));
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
                                            delayHandler.postDelayed(new TradeFragment$41(this, view_product_strike_price, trendStr, tvPricesDes), 0L);
                                        }
                                        AppHelper.logEvent("land_confirm_view", "main", "loadComplete", null, null);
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
                            String currentAmt = this.tradeBinding.autofitText.getText().toString();
                            if (TextUtils.isEmpty(currentAmt)) {
                                currentAmt = WidgetManage.getInstance().getCurrency() + "0.00";
                            }
                            // "100.00" is the minimum shown when no transaction restrictions are
                            // cached. Otherwise the cached minimum amount is formatted.
                            String myBigDecimal = String.format(getLocalString(R.string.tv_min_amount_alert), new Object[]{WidgetManage.getInstance().getCurrency()}).concat("100.00");
                            TransactionRestrictionsBean beanRestrictions = TmpCache.getInstance().transactionRestrictions;
                            if (beanRestrictions != null) {
                                minBuyText = String.format(getLocalString(R.string.tv_min_amount_alert), new Object[]{WidgetManage.getInstance().getCurrency()}) + FormatStringTools.decimalFormat("" + beanRestrictions.getMinAmount());
                            } else {
                                minBuyText = myBigDecimal;
                            }
                            dialog.initValues(getLocalString(R.string.tv_make_deposit), getLocalString(R.string.tv_real_account), currentAmt, getLocalString(R.string.tv_deposit_alert_des), getLocalString(R.string.tv_deposit_alert_content), minBuyText, 0, new DepositAlertListener(this, dialog));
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
                    AppHelper.showAlert(lessMinMessage);
                }
            }
        }
    }

    public final void showRealAccountLabel() {
        // Theme 2 uses its own green for the real-account label.
        this.tradeBinding.textD.setTextColor(Color.parseColor(ThemeManager.getTheme() == 2 ? "#1fb971" : "#00C79C"));
        this.tradeBinding.textD.setText(getLocalizedResources().getString(R.string.tv_real_account_big));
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
        if (this.tradeBinding.animationA.getVisibility() != View.GONE) {
            this.tradeBinding.animationA.setVisibility(View.GONE);
        }
        if (this.tradeBinding.animationA.isAnimating()) {
            this.tradeBinding.animationA.cancelAnimation();
        }
        if (this.tradeBinding.animationB.getVisibility() != View.GONE) {
            this.tradeBinding.animationB.setVisibility(View.GONE);
        }
        if (this.tradeBinding.animationB.isAnimating()) {
            this.tradeBinding.animationB.cancelAnimation();
        }
        this.tradeBinding.viewB.setEnabled(true);
        this.tradeBinding.viewC.setEnabled(true);
    }

    /**
     * Builds and shows the full-screen order confirm popup for secondaryProduct, reading duration
     * from textP and stake from textI.
     */
    public final void showConfirmPopup(){
        // The lock and dialog flags are cleared first so a lock left by an earlier popup cannot
        // block this popup's confirm button.
        isLocking = false;
        isKeyboardShown = false;
        isDialogShowing = false;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View contentView = inflater.inflate(R.layout.view_pop_trade_detail_confirm, null);

        CommonTools.measureWidthAndHeight(contentView);

        View view_bg = contentView.findViewById(R.id.view_bg);
        TextView tv_type = contentView.findViewById(R.id.tv_type);
        TextView tv_add_amount = contentView.findViewById(R.id.tv_add_amount);
        TextView tv_product_value = contentView.findViewById(R.id.tv_product_value);
        TextView view_account_state = contentView.findViewById(R.id.view_account_state);
        TextView   view_product_duration = contentView.findViewById(R.id.view_product_duration);
        ImageView view_product_direction = contentView.findViewById(R.id.view_product_direction);
        // pendingRequestId of -1 selects the put styling in red; any other value selects the call
        // styling in green.
        if (pendingRequestId == -1) {
            tv_type.setText(getLocalizedResources().getString(R.string.tv_put));
            tv_type.setTextColor(getLocalizedResources().getColor(R.color.color_F56531));
            view_account_state.setBackgroundResource(R.drawable.button_click_red);
            view_product_direction.setImageResource(R.mipmap.icon_redup_new);
        } else {
            tv_type.setText(getLocalizedResources().getString(R.string.tv_call));
            tv_type.setTextColor(getLocalizedResources().getColor(R.color.color_1FB971));
            view_account_state.setBackgroundResource(R.drawable.button_click_green);
            view_product_direction.setImageResource(R.mipmap.icon_bluedown_new);
        }
        //设置产品时间信息
        String timeStr = tradeBinding.textP.getText().toString();
        view_product_duration.setText(timeStr);

        View view_top = contentView.findViewById(R.id.view_top);
        ImageView view_product_icon = contentView.findViewById(R.id.view_product_icon);
        ProductManager.getInstance().loadProductIcon(getActivity(), secondaryProduct.getSymbol(), new TradeFragment$32(this, view_product_icon));
        TextView view_product_name = contentView.findViewById(R.id.view_product_name);
        view_product_name.setText(secondaryProduct.getShowName());
        TextView view_product_time = contentView.findViewById(R.id.view_product_time);
        TextView view_product_strike_price = contentView.findViewById(R.id.view_product_strike_price);
        TextView tv_prices_des = contentView.findViewById(R.id.tv_prices_des);
        TextView view_product_amount = contentView.findViewById(R.id.view_product_amount);



        String amount = tradeBinding.textI.getText().toString();
        String productI = baseRate+"";
        // An empty stake field is filled with baseRate and checked against the limits, so the
        // popup and the field show the same amount.
        if (!TextUtils.isEmpty(amount)) {
            amount = amount.trim();
            amount = FormatStringTools.getParseNumberValue(amount);
            productI = amount;
        }else {
            LogUtil.log("showConfirmView_Port:"+productI);
            tradeBinding.textI.setText(productI);
            checkAmountLimits(tradeBinding.textI.getText().toString());
        }

        // If formatting fails, both labels fall back to baseRate and productI is reset, so the
        // parse below reads baseRate and not the text that failed.
        try {
            view_account_state.setText(getLocalString(R.string.tv_confirm_big) + " " + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(productI));
            view_product_amount.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(productI));
        } catch (Exception e) {
            view_account_state.setText(getLocalString(R.string.tv_confirm_big) + " " + WidgetManage.getInstance().getCurrency() + baseRate);
            view_product_amount.setText(WidgetManage.getInstance().getCurrency() + " " + baseRate);
            productI = baseRate+"";
        }
        TextView view_product_Profit = contentView.findViewById(R.id.view_product_Profit);

        openCloseIcon = contentView.findViewById(R.id.view_open_close_icon);
        handleOneClickView(openCloseIcon);
        enableViews(openCloseIcon);
        openCloseIcon.setOnClickListener(new TradeFragment$33(this));

        enableViews(view_top);
        // Tapping the top area disables it and closes the popup.
        view_top.setOnClickListener(new TradeFragment$34(this, view_top));

        enableViews(view_account_state);
        view_account_state.setOnClickListener(v -> {
            if (!isLocking) {
                dismissPopup(commonPopupWindow);
                if (isShowingDialog) {
                    showOrderIntercept();
                } else {
                    placeOrder(System.currentTimeMillis());
                }
            }
        });

        // A background tap dismisses the popup unless it is locked.
        view_bg.setOnClickListener(v -> {
            isDialogShowing = false;
            if (!isLocking) {
                commonPopupWindow.dismiss();
            }
        });

        // Total payout is stake plus stake times profit. Stake 100 and profit 0.8 show +180, with
        // 80 as the profit part.
        double amountI = Double.parseDouble(productI);
        String proFit = secondaryProduct.getProfit();
        if(!TextUtils.isEmpty(proFit)){
            double v = Double.parseDouble(proFit) * amountI + amountI;
            tv_add_amount.setText("+" + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(v + ""));
            view_product_Profit.setText(FormatStringTools.percentageFormat(Double.parseDouble(proFit))+"("+WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(amountI*Double.parseDouble(proFit)+"")+")");
        }else{
            tv_add_amount.setText("--");
            view_product_Profit.setText( "--" );
        }
        
        WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(getActivity());
        builder.setView(contentView);
        builder.setSize(-1, -1);
        commonPopupWindow = builder.build();
        View   rootView = this.view;
        // With no root view the popup is built but never shown, and the direction text and strike
        // price below are not set.
        if(rootView == null){
            return;
        }
        try{
            commonPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }catch (Exception e){

        }

        String down = String.format(getLocalizedResources().getString(R.string.tv_is_down), timeStr);
        String up = String.format(getLocalizedResources().getString(R.string.tv_is_up), timeStr);
        tv_prices_des.setText(pendingRequestId == -1 ? down : up);

        // Posted with no delay so it runs after the popup is shown; it refreshes the time and
        // price every 500 ms while the popup shows.
        delayHandler.postDelayed(new TradeFragment$37(this, view_product_time, view_product_strike_price, tv_product_value), 0);


    }

    /**
     * Writes a starting stake into textI from the product limits, the balance and the current
     * input.
     */
    public final void fillDefaultAmount(){
        AmountDefaultUtils.getInstance();
        String defaultMaxAmount = AmountDefaultUtils.getMaxWithdrawAmount();
        AmountDefaultUtils.getInstance();
        String defaultMinAmount = AmountDefaultUtils.getDefaultTransferAmount();
        AmountDefaultUtils.getInstance();
        String defaultCurrentAmount = AmountDefaultUtils.getDefaultRechargeAmount();
        String inputAmount = getInputAmount();
        // When isPaused is true the real-account limits and total balance are used. When it is
        // false the demo limits and simulation balance are used.
        if(secondaryProduct != null){
            if (isPaused) {
                defaultMaxAmount = secondaryProduct.getMax();
                defaultMinAmount = secondaryProduct.getMin();
                defaultCurrentAmount = secondaryProduct.getAmount();
            } else {
                defaultMaxAmount = secondaryProduct.getDemoMax();
                defaultMinAmount = secondaryProduct.getDemoMin();
                defaultCurrentAmount = secondaryProduct.getDemoAmount();
            }
        }
        String totalAmount = "0";
        if (balanceBean != null) {
            if (isPaused) {
                totalAmount = balanceBean.getTotalAmount();
            } else {
                totalAmount = balanceBean.getSimulation();
            }
        }
        // Each empty value falls back to an AmountDefaultUtils default and the balance falls back
        // to "0", so the parses below never see an empty string.
        if (TextUtils.isEmpty(defaultMinAmount)) {
            AmountDefaultUtils.getInstance();
            defaultMinAmount = AmountDefaultUtils.getDefaultTransferAmount();
        }
        if (TextUtils.isEmpty(defaultMaxAmount)) {
            AmountDefaultUtils.getInstance();
            defaultMaxAmount = AmountDefaultUtils.getMaxWithdrawAmount();
        }
        if (TextUtils.isEmpty(totalAmount)) {
            totalAmount = "0";
        }
        if (TextUtils.isEmpty(inputAmount)) {
            AmountDefaultUtils.getInstance();
            inputAmount = AmountDefaultUtils.getDefaultRechargeAmount();
        }
        if (TextUtils.isEmpty(defaultCurrentAmount)) {
            AmountDefaultUtils.getInstance();
            defaultCurrentAmount = AmountDefaultUtils.getDefaultRechargeAmount();
        }
        // Any value that is not a plain number makes Double.parseDouble throw here.
        double inputValue = Double.parseDouble(inputAmount);
        double currentValue = Double.parseDouble(defaultCurrentAmount);
        double minValue = Double.parseDouble(defaultMinAmount);
        double maxValue = Double.parseDouble(defaultMaxAmount);
        double totalValue = Double.parseDouble(totalAmount);
        // With min 10, default 100 and max 5000: a balance of 50 gives 50, and a balance of 5
        // gives 100. With a balance of 500, an input of 3 gives 10, 9000 gives 5000 and 200 stays
        // 200.
        if (totalValue >= minValue && totalValue <= currentValue) {
            inputAmount = totalValue + "";
        } else if (totalValue <= minValue && minValue <= currentValue) {
            inputAmount = currentValue + "";
        } else if (inputValue < minValue) {
            inputAmount = minValue + "";
        } else if (inputValue > maxValue) {
            inputAmount = maxValue + "";
        } else {
            inputAmount = inputValue + "";
        }
        if(!TextUtils.isEmpty(inputAmount)){
            tradeBinding.textI.setText(FormatStringTools.decimalFormat3(inputAmount));
        }
    }

    /**
     * Shows the demo-account refill alert with the simulation balance and the maxAmount cap.
     */
    public final void showDemoDepositAlert() {
        if(getContext()==null){
            return;
        }

        // The dialog is reused while it exists. Its callback sets the field back to null, so the
        // next call builds a fresh one.
        if (depositAlertDialog == null) {
            depositAlertDialog = new WidgetDialogDepositAlert(getContext());
        }


        String balance = tradeBinding.autofitText.getText().toString();
        // The simulation balance from balanceBean wins over the on-screen text. If both are empty,
        // currency plus "0.00" is shown.
        if (balanceBean != null) {
            balance = FormatStringTools.decimalFormat3(balanceBean.getSimulation()).toString();
        }
        String balanceValue = TextUtils.isEmpty(balance) ? WidgetManage.getInstance().getCurrency() + "0.00" : balance;
        String max = WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(String.valueOf(maxAmount));

        depositAlertDialog.setDialogState(WidgetDialogDepositAlert.DialogState.NORMAL);

        depositAlertDialog.initValues(getLocalString(R.string.tv_refill), getLocalString(R.string.tv_demo_account), balanceValue, String.format(getLocalString(R.string.tv_deposit_demo_alert_des), max), getLocalString(R.string.tv_refill), null, 1, new TradeFragment$57(this));
        if (!depositAlertDialog.isShowing()) {
            depositAlertDialog.showDialog();
        }
    }

    /**
     * Only runs for users whose country matches CountryConstant.INDIA. Every other country returns
     * with no change.
     */
    public final void checkKycStatus(String from) {
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        String country = userInfo.getCountry();
        if (!CountryConstant.INDIA.getCountry().equals(country)) {
            return;
        }

        try {
            RubikApp app = RubikApp.instance;
            UserKycInfoBean kycInfo = app.getKycInfo();

            // The stub is inflated before the float is shown or hidden, since both use
            // kycView.
            inflateKycStub();

            if (UserInfoManager.getInstance().isLogin()) {
                showTradeFloat(kycInfo);
            } else {
                // A logged-out user gets the KYC info marked as not fetched, so it is requested
                // again later, and the float is hidden.
                kycInfo.setRequestSuccess(false);
                if (kycView != null) {
                    kycView.setVisibility(View.GONE);
                }
            }
            EventMG.getInstance().logEvent("check_kyc", "main", "loadComplete", from + "," + GsonUtil.toJson(kycInfo), null);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.getLocalizedMessage();
        }
    }

    /**
     * Applies a new trade-time limit: buttons, chart line style from the limit type, the duration
     * text in textP, then the chart type.
     */
    public final void updateLimitTradeTime(LimitTradeTimeBean limitTradeTimeBean) {
        updateLimitButtons(limitTradeTimeBean);
        getTradeTimeText();
        if (chartLayout != null) {
            chartLayout.setLineStyle(limitTradeTimeBean.getLimitType());
        }
        String timeUnitText = getTradeTimeText();
        tradeBinding.textP.setText(timeUnitText);
        toggleChartType();
    }

    /**
     * The float shows only when KYC info was fetched, it asks for the float, and isPaused is true.
     * Every other case hides it.
     */
    public final void showTradeFloat(UserKycInfoBean kycInfoBean) {
        if (!kycInfoBean.isRequestSuccess()) {
            // Info not fetched yet is requested first; the answer is stored as fetched and checked
            // again (TradeFragmentController$13), and nothing is shown on this call.
            KycInfoDataPresenter presenter = new KycInfoDataPresenter();
            presenter.requestKycInfo(RubikApp.instance.buildDeviceParams(), new TradeFragmentController$13(this));
            return;
        }

        if (!kycInfoBean.isShowTradeFloat()) {
            if (kycView != null) {
                kycView.setVisibility(View.GONE);
            }
            return;
        }
        if (!isPaused) {
            if (kycView != null) {
                kycView.setVisibility(View.GONE);
            }
            return;
        }
        if (kycView != null && blinkingText != null) {
            kycView.setVisibility(View.VISIBLE);
            // Built once and reused: alpha goes 0.6 to 1.0 and back, 1 s each way, with no end.
            // clearAnimation restarts it from the start.
            if (blinkAnimation == null) {
                blinkAnimation = new AlphaAnimation(0.6F, 1.0F);
                blinkAnimation.setDuration(1000);
                blinkAnimation.setRepeatCount(Animation.INFINITE);
                blinkAnimation.setRepeatMode(Animation.REVERSE);
            }
            blinkingText.clearAnimation();
            blinkingText.startAnimation(blinkAnimation);
        }
    }

    /**
     * Shows the scroll arrows only while the last fully visible product is neither the first nor
     * the last item.
     */
    public final void updateScrollArrows() {
        if (linearLayoutManager == null || productRecyclerView == null) {
            return;
        }
        RecyclerView.Adapter adapter = productRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }

        int lastCompletelyVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // This holds the last index, not the count. With 10 items, arrows show when the last
        // visible position is 1 to 8. RecyclerView.NO_POSITION (-1) also shows them unless the
        // list is empty.
        int itemCount = adapter.getItemCount() - 1;
       if (lastCompletelyVisiblePosition != 0 && lastCompletelyVisiblePosition != itemCount) {
            arrowImage.setVisibility(View.VISIBLE);
           if(shadowImage != null){
               shadowImage.setVisibility(View.VISIBLE);
           }
        } else {
            arrowImage.setVisibility(View.GONE);
           if(shadowImage != null){
               shadowImage.setVisibility(View.GONE);
           }
        }
    }

    /**
     * 1 is the line chart and 2, 3 and 4 are the candle-style charts. The choice is saved only
     * when it differs from the current type.
     */
    public final void selectChartType(int chartType) {
        if (TradeFragment.this.chartType != chartType) {
            SharePTools.putInt(chartType, "user_select_chart_type");
        }
        // Switching to the line chart always resubscribes, clears, reschedules the kline task and
        // reloads trades.
        if (chartType == 1) {
            AppHelper.logEvent("chart_line", "chart_select_dialog", "click", null, null);
            setChartTypeIcon(R.mipmap.icon_line_type_light, R.drawable.select_line_type_line);
            TradeFragment.this.chartType = chartType;
            if (isSocketConnected()) {
                subscribeProductChoose(getSymbol(), getProductId2());
            }
            clearChart();
            scheduleRefresh();
            requestTradeList();
        } else {
            if (chartType == 2 || chartType == 3 || chartType == 4) {
                setChartTypeIcon(R.drawable.icon_candle_type_light, R.drawable.select_line_type_candle);

                // Moving from line to a candle-style type needs the same full reload. Moving
                // between candle-style types only re-renders the existing chart, and only when its
                // lineType differs.
                if (TradeFragment.this.chartType == 1) {
                    TradeFragment.this.chartType = chartType;
                    if (isSocketConnected()) {
                        subscribeProductChoose(getSymbol(), getProductId2());
                    }
                    clearChart();
                    scheduleRefresh();
                    requestTradeList();
                } else {
                    TradeFragment.this.chartType = chartType;
                    KChartFrameLayout layout = chartLayout;
                    KChartBaseView chartView = layout.chartView;
                    if (chartView != null && layout.chartMode != chartType) {
                        layout.chartMode = chartType;
                        chartView.setLineType(layout.chartPeriod, chartType, layout.xSpaceType);
                        chartView.invalidate();
                    }
                }
                if (chartType == 2) {
                    setChartTypeIcon(R.drawable.icon_candle_type_light, R.drawable.select_line_type_candle);
                    EventMG.getInstance().logEvent("chart_candle", "chart_select_dialog", "click", null, null);
                } else if (chartType == 3) {
                    setChartTypeIcon(R.drawable.icon_bars_type_light, R.drawable.select_line_type_bar);
                    EventMG.getInstance().logEvent("chart_bars", "chart_select_dialog", "click", null, null);
                } else {
                    setChartTypeIcon(R.drawable.icon_ha_type_light, R.drawable.select_line_type_ha);
                    EventMG.getInstance().logEvent("chart_HA", "chart_select_dialog", "click", null, null);
                }
            }
        }


    }

    /**
     * Builds the manager on the first call and reuses it afterwards. The context is taken from
     * that first call, and later calls only query.
     */
    public final void requestDepositPkrActive(boolean shouldShowDialog) {
        if (depositPkrActiveManager == null) {
            Context context = getContext();
            DepositPkrActiveManager manager = new DepositPkrActiveManager();
            manager.activeState = -1;
            manager.depositActivePresenter = new DepositPkrActivePresenter(manager);
            manager.context = context;
            depositPkrActiveManager = manager;
            manager.activeNotifyCallback = new TradeFragment$101(this);
        }
        depositPkrActiveManager.queryDepositActive(shouldShowDialog);
    }

    public final void setChartTypeIcon(int lightThemeIcon, int defaultIcon) {
        // Theme 2 picks the first icon and every other theme the second.
        int selectedIcon = ThemeManager.getTheme() == 2 ? lightThemeIcon : defaultIcon;
        tradeBinding.iconFour.setImageResource(selectedIcon);
    }

    /**
     * Skipped when there is no product, the product is closed or in a limit period, or the
     * fragment is hidden. The dialog is created once and then only updated.
     */
    public final void showProfitChangeDialog(String productId, String profit, String currentAmount) {
        if (secondaryProduct == null || secondaryProduct.isClosed() || secondaryProduct.isLimitPeriod()) {
            return;
        }
        if (!isHidden()) {
            if (profitChangeDialog == null) {
                profitChangeDialog = new ProfitChangeDialog(getContext());
                profitChangeDialog.setOnProfitChangeListener(new TradeFragment$60(this));
            }
            profitChangeDialog.updateProductProfit(productId, secondaryProduct.getSymbol(), profit, currentAmount);
        }
    }

    public final void showOrderIntercept() {
        // ViewStub can be inflated only once, so the inflated binding is kept and the click
        // listeners are set on that first pass only.
        if (downOrderInterceptBinding == null) {
            downOrderInterceptBinding = DataBindingUtil.findBinding(tradeBinding.stubTertiary.getViewStub().inflate());

            if (downOrderInterceptBinding == null) {
                return;
            }

            downOrderInterceptBinding.warnIcon.setOnClickListener(this);
            downOrderInterceptBinding.cancelWarnText.setOnClickListener(this);
            downOrderInterceptBinding.processedText.setOnClickListener(this);
            downOrderInterceptBinding.rootLayout.setOnClickListener(this);
            enableViews(downOrderInterceptBinding.warnIcon, downOrderInterceptBinding.cancelWarnText);
            enableViews(downOrderInterceptBinding.processedText, downOrderInterceptBinding.rootLayout);
        }

        // Each show starts with the warning icon unselected.
        downOrderInterceptBinding.warnIcon.setSelected(false);
        downOrderInterceptBinding.rootLayout.setVisibility(View.VISIBLE);
        EventMG.getInstance().logEvent("order_intercept_show", "main", "request", null, null);
    }

    /**
     * Shows the reconnect overlay. Type 1 shows the loading animation and type 2 the retry panel.
     * Any other type only makes the overlay visible and enables the retry button. Without network,
     * only a status message is shown and the overlay is left as it was.
     */
    public final void showReconnectView(int type, String via) {
        LogUtil.log("showReconnectViewWhileSocketClose。。。。。。" + type);

        if (!NetWorkUtil.netEnabled) {
            LogUtil.log("showReconnectView: no network");
            return;
        }

        // The stub is inflated at most once. The binding is kept in reconnectStubBinding and
        // reused on every later call.
        if (reconnectStubBinding == null && tradeBinding != null && tradeBinding.stubOctonary != null && !tradeBinding.stubOctonary.isInflated()) {
            ViewStub stub = tradeBinding.stubOctonary.getViewStub();
            if (stub != null) {
                View inflated = stub.inflate();
                reconnectStubBinding = DataBindingUtil.bind(inflated);
                reconnectStubBinding.tvReconnect.setOnClickListener(this);

                String lottie = "loading.json";
                // Theme 2 uses the light animation at full opacity. Other themes use the default
                // animation at 70% opacity.
                if (ThemeManager.getTheme() == 2) {
                    lottie = "loading_light.json";
                }
                float alpha = 0.7f;
                if (ThemeManager.getTheme() == 2) {
                    alpha = 1f;
                }
                reconnectStubBinding.layoutLoading.setAlpha(alpha);
                reconnectStubBinding.loadingLottie.setAlpha(alpha);
                reconnectStubBinding.loadingLottie.setAnimation(lottie);
                reconnectStubBinding.loadingLottie.setRepeatCount(-1);//设置动画重复次数-1为一直重复
                reconnectStubBinding.loadingLottie.setRepeatMode(1);//设置动画重复模
                enableViews(reconnectStubBinding.tvReconnect);
            }
        }

        if (reconnectStubBinding != null) {
            if (reconnectStubBinding.rootView.getVisibility() != View.VISIBLE) {
                reconnectStubBinding.rootView.setVisibility(View.VISIBLE);
            }
            // The retry button is enabled again on every call, whatever its state before.
            reconnectStubBinding.tvReconnect.setEnabled(true);
            if (reconnectStubBinding.loadingLottie != null && reconnectStubBinding.loadingLottie.isAnimating()) {
                reconnectStubBinding.loadingLottie.cancelAnimation();
            }
            switch (type) {
                case 1:
                    if (isBackground) {
                        AppHelper.logEvent("showSocketLoading_back", "reconnect_dialog", "loadStart", via, null);
                    } else {
                        AppHelper.logEvent("showSocketLoading", "reconnect_dialog", "loadStart", via, null);
                    }
                    // The loading state never counts down.
                    isCountingDown = false;
                    if (reconnectStubBinding.layoutLoading.getVisibility() != View.VISIBLE) {
                        reconnectStubBinding.layoutLoading.setVisibility(View.VISIBLE);
                        // Retry is made INVISIBLE rather than GONE, so it keeps its layout space
                        // while loading shows. In type 2 the loading layout is made GONE instead.
                        reconnectStubBinding.retryLayout.setVisibility(View.INVISIBLE);
                    }
                    if (reconnectStubBinding.layoutLoading.getVisibility() == View.VISIBLE && reconnectStubBinding.loadingLottie != null && !reconnectStubBinding.loadingLottie.isAnimating()) {
                        reconnectStubBinding.loadingLottie.playAnimation();
                    }

                    break;
                case 2:
                    if (isBackground) {
                        AppHelper.logEvent("showSocketRetry_back", "reconnect_dialog", "loadStart", via, null);
                    } else {
                        AppHelper.logEvent("showSocketRetry", "reconnect_dialog", "loadStart", via, null);
                    }
                    if (reconnectStubBinding.retryLayout.getVisibility() != View.VISIBLE) {
                        reconnectStubBinding.layoutLoading.setVisibility(View.GONE);
                        reconnectStubBinding.retryLayout.setVisibility(View.VISIBLE);
                    }
                    // The countdown counts as running only while the fragment is neither hidden
                    // nor paused.
                    isCountingDown = !hidden && !paused;
                    break;
            }
        }
    }

    /**
     * Enables both step buttons, then disables the one that would step past either end of the
     * list. The first and last entries are taken as the bounds, so the list is expected in
     * ascending limit order. With a single entry equal to the limit, both buttons end up disabled.
     * checkBean must not be null when the list is non-empty.
     */
    public final void updateLimitButtons(LimitTradeTimeBean checkBean) {
        if (limitTimeList != null && limitTimeList.size() != 0) {

            int limit = checkBean.getLimitType();
            LimitTradeTimeBean firstBean = limitTimeList.get(0);
            LimitTradeTimeBean lastBean = (LimitTradeTimeBean) helper.DecimalJoiner.getFromEnd(limitTimeList, 1);
            int firstLimit = firstBean.getLimitType();
            int lastLimit = lastBean.getLimitType();
            tradeBinding.iconNine.setEnabled(true);
            tradeBinding.iconNine.setAlpha(1f);
            tradeBinding.iconTen.setEnabled(true);
            tradeBinding.iconTen.setAlpha(1f);
            if (limit <= firstLimit) {
                disableButtonO();
            }
            if (limit >= lastLimit) {
                disableButtonN();
            }
            if (limit > firstLimit && limit < lastLimit) {
                tradeBinding.iconNine.setEnabled(true);
                tradeBinding.iconNine.setAlpha(1f);
                tradeBinding.iconTen.setEnabled(true);
                tradeBinding.iconTen.setAlpha(1f);
            }
        }
    }

    /**
     * Logs before and after adding the result view, then asks for the result timeline of the same
     * position id.
     */
    public final void showDownOrderDialog(TradesBean tradesBean, boolean isLand) {
        trackEvent( "down_order_result", "loadStart", "show dialog", "trade no:" + tradesBean.getPositionId());

        PopupWindowUtil.getInstance().addTradeResultView(mActivity, mActivity.findViewById(android.R.id.content), tradesBean, isLand);

        trackEvent( "down_order_result", "loadComplete", "show dialog", "trade no:" + tradesBean.getPositionId());

        homeDataPresenter.getResultTimeLine(String.valueOf(tradesBean.getPositionId()));
    }

    /**
     * Rebuilds the expiry list for the current secondary product, then reselects the entry
     * matching or nearest to the current limitTradeTime. Does nothing when there is no product.
     */
    public final void refreshLimitTimes() {
        if (secondaryProduct == null) {
            return;
        }

        if (limitTimeList == null) {
            limitTimeList = new ArrayList<>();
        }

        if (secondaryProduct != null) {
            if (limitTimeList == null) {
                limitTimeList = new ArrayList<>();
            }
            // The list is rebuilt from the product's beans. The bean objects themselves are reused
            // and changed in place, not copied.
            limitTimeList.clear();
            List<LimitTradeTimeBean> limitTradeTimeRespList = secondaryProduct.getTradeTimeRespList();
            if (limitTradeTimeRespList != null) {
                for (int i = 0; i < limitTradeTimeRespList.size(); i++) {
                    LimitTradeTimeBean data = limitTradeTimeRespList.get(i);
                    int limitNumber = data.getTimeUnit();
                    String limitUnit = data.getTimeUnitType();
                    // Lengths are turned into seconds so entries of both units can be compared: 45
                    // "s" gives 45, 2 "m" gives 120. Any other unit leaves the bean's previous
                    // limit type untouched.
                    if ("s".equals(limitUnit)) {
                        data.setLimitType(limitNumber);
                    } else if ("m".equals(limitUnit)) {
                        data.setLimitType(limitNumber * 60);
                    }
                    // Every bean is unselected here. selectBestLimitTimeBean then marks one again,
                    // or none.
                    data.setSelect(false);
                    limitTimeList.add(data);
                }
            }
        }
        // Selection runs before the update so the update receives the bean chosen from the new
        // list.
        selectBestLimitTimeBean(limitTradeTime);

        updateLimitTradeTime(limitTradeTime);
    }

    private void selectBestLimitTimeBean(LimitTradeTimeBean bestBean) {
        if (limitTimeList == null || bestBean == null) {
            return;
        }
        ArrayList<LimitTradeTimeBean> secondList = new ArrayList<>();
        ArrayList<LimitTradeTimeBean> minuteList = new ArrayList<>();
        LimitTradeTimeBean sameTimeBean = null;
        for (LimitTradeTimeBean data : limitTimeList) {
            if ("s".equals(data.getTimeUnitType())) {
                secondList.add(data);
            } else if ("m".equals(data.getTimeUnitType())) {
                minuteList.add(data);
            }
            // The loop does not stop at a match, so if several beans share the wanted length, the
            // last one is chosen.
            if (data.getLimitType() == bestBean.getLimitType()) {
                sameTimeBean = data;
            }
        }

        // With no exact match and only one unit present, the first bean of that unit is taken
        // whatever its distance. If no bean is in "s" or "m", nothing is selected and
        // limitTradeTime keeps its old value.
        if (sameTimeBean == null) {
            boolean hasSecond = !secondList.isEmpty();
            boolean hasMinute = !minuteList.isEmpty();
            if (hasSecond && !hasMinute) {
                sameTimeBean = secondList.get(0);
            } else if (hasMinute && !hasSecond) {
                sameTimeBean = minuteList.get(0);
            } else if (hasSecond && hasMinute) {
                int diffTemp = Integer.MAX_VALUE;
                // When both units are present and nothing matches exactly, the bean nearest in
                // seconds wins. The test is strict, so the first one wins a tie. Example: 30s, 60s
                // and 2m against a wanted 90 give distances 60, 30 and 30, so 60s is chosen.
                for (LimitTradeTimeBean data : limitTimeList) {
                    int limit = data.getLimitType();
                    int diff = Math.abs(limit - bestBean.getLimitType());
                    if (diff < diffTemp) {
                        sameTimeBean = data;
                        diffTemp = diff;
                    }
                }
            }
        }

        // limitTradeTime is replaced by the list's own instance, so the selected flag and later
        // lookups refer to the list entry.
        if (sameTimeBean != null) {
            sameTimeBean.setSelect(true);
            limitTradeTime = sameTimeBean;
        }
    }

    /**
     * In landscape an anchored account popup is shown and the method returns. Otherwise a
     * full-screen sheet is built and the balance is requested over the network. isPaused picks the
     * account shown as selected: false means demo, true means real.
     */
    public final void showAccountSelector() {
        if (getActivity() == null) {
            return;
        }
        setArrowDrawable(tradeBinding.autofitText, 1);
        if (isLandscape) {
            MyView view = tradeBinding.dividerB;
            AppHelper.logEvent("land_account_dialog","main", "loadStart", null, null);

            // 获取PopupWindow布局
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_account_pop, null);

            // 获取xml中的控件
            AccountPop accountPop = new AccountPop(getActivity());
            accountPop.setParam(maxAmount, isPaused, balanceBean,maxCandleCount);
            tradeBinding.textPrimary.setSelected(true);
            accountPop.setNotifyMainCall(new TradeFragment$29(this));

            accountPop.setContentView(contentView);
            accountPop.setWidth(CommonTools.dip2px(getActivity(), 220));
            accountPop.setFocusable(true);
            accountPop.setOutsideTouchable(true);
            accountPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            accountPop.showOnAnchor(view, 2, 4, 0, 4, false);
            // This flag is set to true here and cleared in the dismiss listener, so it is reset
            // however the popup closes.
            if (homeActivity != null) {
                homeActivity.setPopupShowing(true);
            }
            // Restores the arrow and the unselected label when the popup closes, undoing the
            // changes made before it opened.
            accountPop.setOnDismissListener(() -> {
                if (homeActivity != null) {
                    homeActivity.setPopupShowing(false);
                }
                tradeBinding.textPrimary.setSelected(false);
                setArrowDrawable(tradeBinding.autofitText, 2);
            });

            EventMG.getInstance().getClass();
            EventMG.logEvent("land_account_dialog","main", "loadComplete", null, null);
            return;
        }
        // 获取PopupWindow布局
        View orderTypeView = LayoutInflater.from(getActivity()).inflate(R.layout.view_pop, null);
        WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(getActivity());
        builder.setView(orderTypeView);
        // -1 is MATCH_PARENT for both sides, so the sheet covers the screen and bgView serves as
        // the tap-outside area.
        builder.setSize(-1, -1);
        secondCommonPopupWindow = builder.build();

        secondCommonPopupWindow.setOnDismissListener(() -> {
            setArrowDrawable(tradeBinding.autofitText, 2);
            tradeBinding.textPrimary.setSelected(false);
        });

        // With a non-zero navigation bar shorter than 45, the interceptor reports every touch the
        // popup receives as handled.
        if (NavigationBarUtil.getNavigationBarHeight(getActivity()) != 0 && NavigationBarUtil.getNavigationBarHeight(getActivity()) < 45) {
            secondCommonPopupWindow.setTouchInterceptor(new TradeFragment$27(this));
        }
        ViewGroup contentView = getActivity().findViewById(android.R.id.content);
        View popView = contentView.getChildAt(0);
        // A failure to show the window is swallowed. The views below are still set up even if the
        // sheet never appears.
        try {
            secondCommonPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
        }


        AnimalTool animalTool = new AnimalTool();
        animalTool.setUpYAnimalView(orderTypeView);

        // 获取xml中的控件
        TextView selectDemoRefillTV = orderTypeView.findViewById(R.id.view_select_demo_refill);
        TextView selectRealRefillTv = orderTypeView.findViewById(R.id.view_open_registere);
        View bgView = orderTypeView.findViewById(R.id.view_bg);

        ImageView demoImageIcon = orderTypeView.findViewById(R.id.img_demo_box);
        RelativeLayout demoViewLayout = orderTypeView.findViewById(R.id.layout_demo);

        LinearLayout demoAccountLayout = orderTypeView.findViewById(R.id.view_select_demo);
        LinearLayout realAccountLayout = orderTypeView.findViewById(R.id.view_select_account);

        TextView demoBalanceValue = orderTypeView.findViewById(R.id.view_select_balance);
        TextView unRegisteredTv = orderTypeView.findViewById(R.id.view_unregistered_layout);
        //real
        TextView realBalValue = orderTypeView.findViewById(R.id.acc_balance);
        //demo 那个账户view
        TextView demoAccountBalValue = orderTypeView.findViewById(R.id.demo_balance);
        TextView realErrorMsgView = orderTypeView.findViewById(R.id.view_error_msg); //real错误详情
        LinearLayout realBalLayout = orderTypeView.findViewById(R.id.view_balance_layout);
        LinearLayout loadingLayout01 = orderTypeView.findViewById(R.id.view_loading_layout01);
        LinearLayout loadingLayout02 = orderTypeView.findViewById(R.id.view_loading_layout02);
        LinearLayout loadingLayout03 = orderTypeView.findViewById(R.id.view_loading_layout03);
        LottieAnimationView lottieAnimationView = orderTypeView.findViewById(R.id.view_lottie_star);
        ImageView unRealSelectPointView = orderTypeView.findViewById(R.id.view_select_point);
        ImageView unDemoSelectPointView = orderTypeView.findViewById(R.id.view_demo_select_point);//demo 选中点
        TextView demoSelectBalance = orderTypeView.findViewById(R.id.view_demo_select_balance);
        ImageView realAccountImage = orderTypeView.findViewById(R.id.view_select_account_img);
        ImageView demoAccountImage = orderTypeView.findViewById(R.id.view_activity_registered_select_point);
        LinearLayout orderCreateLayout = orderTypeView.findViewById(R.id.view_select_account_layout);
        LinearLayout activityDetailsLayout = orderTypeView.findViewById(R.id.llt_activity_details);
        ImageView realImageIcon = orderTypeView.findViewById(R.id.img_real_box);
        RelativeLayout realViewLayout = orderTypeView.findViewById(R.id.layout_real);
        RelativeLayout registeredLayout = orderTypeView.findViewById(R.id.rlt_registered_activity);
        RelativeLayout unRegisteredLayout = orderTypeView.findViewById(R.id.rlt_un_activity);
        RelativeLayout brzBalanceLayout = orderTypeView.findViewById(R.id.rlt_brz_balance);
        TextView brzBalanceTv = orderTypeView.findViewById(R.id.tv_brz_balance);
        TextView toDepositTv = orderTypeView.findViewById(R.id.view_to_deposit);
        TextView totalAmountTv = orderTypeView.findViewById(R.id.tv_total_amount);
        TextView balanceTv = orderTypeView.findViewById(R.id.tv_balance);
        TextView bonusTv = orderTypeView.findViewById(R.id.tv_bonus);
        TextView brzFillTv = orderTypeView.findViewById(R.id.tv_brz_fill);
        ImageView refeshImg = orderTypeView.findViewById(R.id.img_fresh);
        RelativeLayout refeshLayout = orderTypeView.findViewById(R.id.layout_refill);

        enableViews(refeshLayout, toDepositTv, selectRealRefillTv);

        // Registered and unregistered users see different balance blocks and loaders. The deposit
        // link appears only for registered users.
        if (UserInfoManager.getInstance().isActivityRegistered()) {
            registeredLayout.setVisibility(View.VISIBLE);
            activityDetailsLayout.setVisibility(View.INVISIBLE);
            loadingLayout03.setVisibility(View.VISIBLE);
            toDepositTv.setVisibility(View.VISIBLE);
            loadingLayout01.setVisibility(View.GONE);
            unRegisteredLayout.setVisibility(View.GONE);
        } else {
            toDepositTv.setVisibility(View.GONE);
            loadingLayout01.setVisibility(View.VISIBLE);
            loadingLayout03.setVisibility(View.GONE);
            registeredLayout.setVisibility(View.GONE);
            unRegisteredLayout.setVisibility(View.VISIBLE);
        }

        bgView.setOnClickListener(view -> {
            if (secondCommonPopupWindow != null && secondCommonPopupWindow.isShowing()) {
                secondCommonPopupWindow.dismiss();
            }
        });
        enableViews(bgView);

        orderCreateLayout.setOnClickListener(new TradeFragment$17(this));
        enableViews(orderCreateLayout);

        ImageView demoSelectImage = orderTypeView.findViewById(R.id.view_select_demo_img);
        LinearLayout demoSelectLayout = orderTypeView.findViewById(R.id.view_select_demo_layout);
        demoSelectLayout.setOnClickListener(new TradeFragment$18(this));
        enableViews(demoSelectLayout);

        /*占位view*/
        TextView loading01 = orderTypeView.findViewById(R.id.view_loading01);
        TextView loading02 = orderTypeView.findViewById(R.id.view_loading02);
        TextView loading05 = orderTypeView.findViewById(R.id.view_loading05);
        TextView loading06 = orderTypeView.findViewById(R.id.view_loading06);
        TextView loading09 = orderTypeView.findViewById(R.id.view_loading09);
        TextView loading10 = orderTypeView.findViewById(R.id.view_loading10);
        TextView loading11 = orderTypeView.findViewById(R.id.view_loading11);
        TextView loading12 = orderTypeView.findViewById(R.id.view_loading12);
        TextView loading13 = orderTypeView.findViewById(R.id.view_loading13);
        TextView loading14 = orderTypeView.findViewById(R.id.view_loading14);
        ArrayList<TextView> loadingList = new ArrayList<>();
        // Registered users get six placeholder bars instead of two. Bars 05 and 06 are shared by
        // both layouts.
        if (UserInfoManager.getInstance().isActivityRegistered()) {
            loadingList.add(loading09);
            loadingList.add(loading10);
            loadingList.add(loading11);
            loadingList.add(loading12);
            loadingList.add(loading13);
            loadingList.add(loading14);
        } else {
            loadingList.add(loading01);
            loadingList.add(loading02);
        }
        loadingList.add(loading05);
        loadingList.add(loading06);
        // Placeholders animate only when skeletonLoader exists. The loading layouts are shown
        // either way.
        if (skeletonLoader != null) {
            for (TextView loading : loadingList) {
                TradeFragmentController.addPlaceholder(skeletonLoader, loading, alphaAnimation, R.drawable.white_bar);
            }
            skeletonLoader.show();
        }

        if (!isPaused) {
            if (ThemeManager.getTheme() == 2) {
                demoImageIcon.setImageResource(R.mipmap.icon_circle_gray_orange);
                realImageIcon.setImageResource(R.mipmap.icon_circle_gray_light);
            } else {
                demoImageIcon.setImageResource(R.mipmap.icon_circle_green);
                realImageIcon.setImageResource(R.drawable.icon_circle_gray);
            }
            if (ThemeManager.getTheme() == 2) {
                if (UserInfoManager.getInstance().isActivityRegistered()) {
                    realViewLayout.setBackgroundResource(R.drawable.selector_account_bg_light);
                } else {
                    realViewLayout.setBackgroundResource(R.drawable.view_account_bg_normal_light);
                }
            } else {
                if (UserInfoManager.getInstance().isActivityRegistered()) {
                    realViewLayout.setBackgroundResource(R.drawable.selector_account_bg);
                } else {
                    realViewLayout.setBackgroundResource(R.drawable.view_account_bg_normal);
                }
            }
            brzBalanceLayout.setVisibility(View.GONE);
            unRealSelectPointView.setVisibility(View.GONE);
            if (ThemeManager.getTheme() == 2) {
                demoViewLayout.setBackgroundResource(R.drawable.view_account_bg_press_light);
            } else {
                demoViewLayout.setBackgroundResource(R.drawable.view_account_bg_select);
            }
            showDemoAccountLabel();
            // balanceBean may still hold the last known balance. It is applied now and shown again
            // when the request below answers.
            if (balanceBean != null) {
                applyTradeState(balanceBean.getSimulation(), true);
            }
        } else {
            if (ThemeManager.getTheme() == 2) {
                demoImageIcon.setImageResource(R.mipmap.icon_circle_gray_light);
                realImageIcon.setImageResource(R.mipmap.icon_circle_green);
            } else {
                demoImageIcon.setImageResource(R.drawable.icon_circle_gray);
                realImageIcon.setImageResource(R.mipmap.icon_circle_green);
            }
            if (ThemeManager.getTheme() == 2) {
                demoViewLayout.setBackgroundResource(R.drawable.selector_account_bg_light);
            } else {
                demoViewLayout.setBackgroundResource(R.drawable.selector_account_bg);
            }
            if (UserInfoManager.getInstance().isActivityRegistered()) {
                brzBalanceLayout.setVisibility(View.INVISIBLE);
                if (ThemeManager.getTheme() == 2) {
                    realViewLayout.setBackgroundResource(R.drawable.view_account_bg_press_light);
                } else {
                    realViewLayout.setBackgroundResource(R.drawable.view_account_bg_select);
                }
            } else {
                unRealSelectPointView.setVisibility(View.VISIBLE);
            }

            showRealAccountLabel();

            if (balanceBean != null) {
                // A missing total amount is treated as "0" here and in balanceUpdater.
                applyTradeState(balanceBean.getTotalAmount() == null ? "0" : balanceBean.getTotalAmount(), false);
            }
        }

        // The sheet's views, as the balance and refill answers fill them
        TradeFragment$19 accountPanel = new TradeFragment$19(this, demoAccountBalValue, realBalValue, brzBalanceLayout, demoAccountLayout, demoSelectBalance, brzBalanceTv, demoBalanceValue, registeredLayout, balanceTv, totalAmountTv, bonusTv, realErrorMsgView, selectDemoRefillTV, refeshLayout, refeshImg, lottieAnimationView, realBalLayout, unRegisteredTv, unRegisteredLayout, activityDetailsLayout, selectRealRefillTv, loadingList, loadingLayout01, loadingLayout02, loadingLayout03);
        enableViews(realViewLayout);
        realViewLayout.setOnClickListener(new TradeFragment$20(this, demoAccountLayout, realAccountLayout, unDemoSelectPointView, unRealSelectPointView, demoBalanceValue));
        enableViews(demoViewLayout);
        demoViewLayout.setOnClickListener(new TradeFragment$21(this));
        enableViews(toDepositTv);
        toDepositTv.setOnClickListener(new TradeFragment$22(this));
        enableViews(selectRealRefillTv);
        selectRealRefillTv.setOnClickListener(new TradeFragment$23(this, selectRealRefillTv));
        enableViews(selectDemoRefillTV);
        selectDemoRefillTV.setOnClickListener(new TradeFragment$24(this, lottieAnimationView, selectDemoRefillTV, refeshLayout, refeshImg, accountPanel));
        enableViews(refeshLayout);
        refeshLayout.setOnClickListener(new TradeFragment$25(this, refeshLayout, refeshImg, accountPanel));

        // The balance answer fills the sheet; a failure replays the cached balance.
        homeDataPresenter.accountUserInfoBalance(new TradeFragment$28(this, accountPanel));
    }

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
        // isLongPressing is set, the previous enabled state is kept and only disabling can happen.
        if (!isLongPressing) {
            LogUtil.log("enableRemove。。。");
            tradeBinding.iconEight.setEnabled(true);
            tradeBinding.iconEight.setAlpha(1.0f);
            enableAdd();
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
        tradeBinding.textC.setText(type);
    }

    public final void updateAccountStateBackground() {
        LogUtil.log("checkViewAccountStateAboutBg");
        if (isActivityGone()) return;
        tradeBinding.textE.setBackgroundResource(R.drawable.state_bg_green);
        // getHeight is 0 before the first layout, so this also applies the 35dp height on the
        // first call. Afterwards params are only reset when the height differs, which avoids
        // needless relayouts.
        if (tradeBinding.textE.getHeight() != dpToPx(35.0f)) {
            ConstraintLayout.LayoutParams b1LP = (ConstraintLayout.LayoutParams) tradeBinding.textE.getLayoutParams();
            b1LP.height = dpToPx(35.0f);
            tradeBinding.textE.setLayoutParams(b1LP);
        }

    }

    public final void onTimeTypeClick(int type) {
        // An unmatched id leaves the line type unchanged but still reports the 5m label.
        String text_des_key = getLocalizedResources().getString(R.string.tv_5m);
        if (type == R.id.view_type_1) {
            selectLineType(1);
            text_des_key = getLocalizedResources().getString(R.string.tv_1m);
        } else if (type == R.id.view_type_3) {
            selectLineType(3);
            text_des_key = getLocalizedResources().getString(R.string.tv_3m);
        } else if (type == R.id.view_type_5) {
            selectLineType(5);
            text_des_key = getLocalizedResources().getString(R.string.tv_5m);
        } else if (type == R.id.view_type_15) {
            selectLineType(15);
            text_des_key = getLocalizedResources().getString(R.string.tv_15m);
        } else if (type == R.id.view_type_30) {
            selectLineType(30);
            text_des_key = getLocalizedResources().getString(R.string.tv_30m);
        }
        AppHelper.logEvent(text_des_key, "time_select_dialog", "click", null, null);
    }

    public final void switchTimeLimit(boolean increase) {
        if (increase) {
            if (limitTimeList == null || limitTimeList.size() == 0) {
                disableButtonN();
                disableButtonO();
            } else {
                int currentIndex = 0;

                for (int i = 0; i < limitTimeList.size(); i++) {
                    LimitTradeTimeBean bean = limitTimeList.get(i);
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
                limitTimeList.get(newIndex).setSelect(true);
                limitTradeTime = limitTimeList.get(newIndex);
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
                    LimitTradeTimeBean bean = limitTimeList.get(i);
                    if (bean.isSelect()) {
                        currentIndex = i;
                    }
                    bean.setSelect(false);
                }
                int newIndex = Math.max(0, currentIndex - 1);
                limitTimeList.get(newIndex).setSelect(true);
                limitTradeTime = limitTimeList.get(newIndex);
                SharePTools.put(GsonUtil.toJson(limitTradeTime), "time_limit_type_bean");
            }
        }
        if (chartLayout != null) {
            chartLayout.setLineStyle(limitTradeTime.getLimitType());
        }
        String limitText = getTradeTimeText();
        tradeBinding.textP.setText(limitText);
        updateLimitButtons(limitTradeTime);
        toggleChartType();
    }

    public final void clearChart() {
        // A time of -1 makes clearTimeLinesAfter drop every stored line point.
        clearTimeLinesAfter(-1L);
        if (this.chartLayout != null) {
            orderBuffer.clear();
            // 重置图表内部的数据和状态: every order overlay is removed and the candles dropped.
            KChartFrameLayout chart = this.chartLayout;
            chart.clearAllViews();
            KChartAdapter adapter = chart.chartAdapter;
            if (adapter.klineList != null) {
                adapter.klineList.clear();
            }
            adapter.notifyNewItems();
            chart.pendingList.clear();
            Handler handler = chart.countdownHandler;
            if (handler != null) {
                // Only queued messages with what == 1 are dropped; other messages on this handler
                // survive.
                handler.removeMessages(1);
            }
            AnimatorSet animatorSet = chart.priceAnimatorSet;
            if (animatorSet != null && animatorSet.isRunning()) {
                animatorSet.cancel();
            }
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
        // The chart's countdown stops ticking until the next startCountdown.
        if (chartLayout != null && chartLayout.countdownHandler != null) {
            chartLayout.countdownHandler.removeMessages(1);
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
            View viewJ = tradeBinding.iconOne;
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
            if (ThemeManager.getTheme() == 2) {
                drawable = getResources().getDrawable(R.drawable.icon_triangle_down_gray);
            } else {
                drawable = getResources().getDrawable(R.drawable.icon_dow);
            }
        } else {
            if (ThemeManager.getTheme() == 2) {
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

    @Override
    public final void onClick(View v) {
        // Clicks that arrive after the host activity is gone or finishing are ignored, so no popup
        // or dialog is attached to a dead window.
        Activity activity = getActivity();
        if(activity == null||activity.isFinishing()||activity.isDestroyed()){
            return;
        }
        if (homeActivity != null) {
            homeActivity.onFragmentClick();
        }
        // While the orientation does not match, every click after the host notification is only
        // recorded and then dropped.
        if(orientationMismatch){
            AppHelper.logEvent("click_return","main","click","isReturnRecreateFragment",null);
            return;
        }

        int i = v.getId();
        if (i == R.id.view_account_name || i == R.id.tv_account_area_bg || i == R.id.view_amount) {
            // The guard is keyed on view_switch, not on the clicked id, so the three account views
            // share one double-click key.
            if (ButtonClickTools.isFastDoubleClick(R.id.view_switch)) {
                return;
            }
            //切换账户
            showAccountSelector();
            return;
        }
        // This icon's click is consumed here with no action.
        if (i == R.id.view_open_close_icon) {
            return;
        }

        if (i == R.id.view_account_state_text) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_account_state_text)) {
                return;
            }
            // fragmentRef is filled lazily so the deposit launch below always has a fragment to
            // reach the activity through.
            if (fragmentRef == null) {
                fragmentRef = this;
            }
            //入金
            EventMG.getInstance().track("deposit", "main", "click", null, null);
            try {
                CountryDefaultUtils.getInstance();
                // The cast requires a HomeActivity host. Any other host throws ClassCastException,
                // the catch below swallows it, and the click then does nothing.
                BaseControllerActivity depositActivity = (HomeActivity) fragmentRef.getActivity();
                if (depositActivity != null) {
                    DepositActivityControl.getInstance();
                    Class depositClass = DepositActivityControl.resolveTargetActivity();
                    // The deposit screen is opened, with request code 0, only when a deposit
                    // activity class is available.
                    if (depositClass != null) {
                        depositActivity.startActivityForResult(depositClass, null, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;

        }
        if (i == R.id.layout_product_area||i==R.id.view_product_name
                ||i==R.id.view_product_icon||i== R.id.view_product_interest_rate||i==R.id.view_pruduct_down_icon) {
            //弹出产品列表
            setButtonsClickable(false);
            tradeBinding.iconTwelve.setImageResource(R.mipmap.icon_up);
            // The icon view is captured so that the dismiss listener can flip the arrow back down.
            MyImageView arrowIcon = tradeBinding.iconTwelve;
            if (!isActivityGone()) {
                checkDensity();
                // Every open starts from new, empty lists, so nothing from an earlier product
                // popup carries over.
                productList = new ArrayList<>();
                positionList = new ArrayList<>();
                orderList = new ArrayList<>();
                historyList = new ArrayList<>();
                pendingOrderList = new ArrayList<>();
                dealList = new ArrayList<>();

                final View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_pop_product_list, null);
                WindowManager wm = (WindowManager) getActivity().getSystemService("window");
                DisplayMetrics displayMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(displayMetrics);
                RTDSdkUtils.getInstance();
                TDAnalytics.track("product_list_view");

                if (isLandscape) {
                    EventMG.getInstance().track("landProductListDialog", "main", "loadStart", null, null);
                    FragmentActivity fragmentActivity = getActivity();
                    DetailPop detailPop = new DetailPop(fragmentActivity);
                    detailPop.setContentView(view);
                    SystemManageTools.Width();
                    // Landscape panel width is the screen width minus a fixed side margin: 303dp
                    // on screens with density up to 1.68, otherwise 240dp. For example, a 2400 px
                    // wide screen at density 3.0 loses 720 px and gets a 1680 px panel.
                    int width = SystemManageTools.Width() -
                            (getActivity().getResources().getDisplayMetrics().density <= 1.68 ? CommonTools.dip2px(getActivity(), 303) : CommonTools.dip2px(getActivity(), 240));

                    // Screen height is read on the first landscape open only and reused after
                    // that. A later change in screen size is not picked up while this fragment
                    // lives.
                    if(cachedScreenHeight==0){
                        cachedScreenHeight = SystemManageTools.Height();
                    }
                    // The top bar height is cached only once it is non-zero. If the bar has not
                    // been laid out yet, getHeight() returns 0 and the value is read again on the
                    // next open.
                    if (secondContainerHeight == 0) {
                        secondContainerHeight = tradeBinding.containerSecond.getHeight();
                    }
                    // Panel height is the cached screen height minus 4 px minus the top bar. For
                    // example, 1080 - 4 - 120 gives a 956 px panel.
                    int height = cachedScreenHeight - 4-secondContainerHeight;
                    detailPop.setHeight(height);
                    detailPop.setWidth(width);
                    detailPop.setFocusable(true);
                    detailPop.setOutsideTouchable(true);
                    detailPop.setClippingEnabled(false);
                    // This call is made only on API 22 and above.
                    if (Build.VERSION.SDK_INT >= 22) {
                        detailPop.setAttachedInDecor(false);
                    }
                    // A transparent background drawable is set because older platform versions
                    // only apply outside-touch dismissal to a PopupWindow that has a background.
                    detailPop.setBackgroundDrawable(new ColorDrawable(0));
                    detailPop.showOnAnchor(tradeBinding.containerSecond, 2, 3, 0, 4, false);
                    // Both branches store their window here, so the soft-input setup, listeners
                    // and showAsDropDown below act on whichever window was built.
                    anotherPopupWindow = detailPop;
                    AppHelper.logEvent("landProductListDialog", "main", "loadComplete", null, null);
                } else {
                    WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(getActivity());
                    builder.setView(view);
                    // -1 is the value of LayoutParams.MATCH_PARENT.
                    builder.setSize(-1, -1);
                    builder.setAlpha(1f);
                    anotherPopupWindow = builder.build();
                }
                // Pan mode keeps the list from being resized when the keyboard opens for the
                // search field. INPUT_METHOD_NEEDED lets this focusable window raise the keyboard.
                anotherPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                anotherPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

                // These fields are reassigned from the newly inflated content on each open,
                // replacing any views from a previous popup.
                bottomLayout = view.findViewById(R.id.view_loading_layout);
                loadingErrorLayout = view.findViewById(R.id.view_loading_error_layout);
                constraintContainer = view.findViewById(R.id.linear_label);
                closeTimeText = view.findViewById(R.id.tv_empty);
                searchEditText = view.findViewById(R.id.edit_product);
                tabScrollView = view.findViewById(R.id.scroll_cate);
                productRecyclerView = view.findViewById(R.id.view_product_listview);
                LinearLayout layoutTop = view.findViewById(R.id.layout_top);
                bottomRecyclerView = view.findViewById(R.id.recycle_product_group);

                if (isLandscape) {
                    expandListView = view.findViewById(R.id.expand_list);
                }

                // Final copies tie the child-click listener to this popup's label and empty view,
                // even if the fields are later reassigned by another open.
                final ConstraintLayout labelLayout = constraintContainer;
                final TextView emptyView = closeTimeText;
                if (bottomRecyclerView != null) {
                    // pendingList is the one list backing both the landscape group adapter and the
                    // portrait quick adapter. It is cleared on each open, so both adapters start
                    // empty.
                    if (pendingList == null) {
                        pendingList = new ArrayList<>();
                    }
                    pendingList.clear();
                    if (isLandscape) {
                        // Theme value 2 is treated as light, which matches the theme toggle
                        // further down.
                        boolean isLightTheme = 2 == ThemeManager.getTheme();
                        productGroupAdapter = new ProductGroupAdapter();
                        productGroupAdapter.groups = pendingList;
                        productGroupAdapter.activity = getActivity();
                        productGroupAdapter.lightTheme = isLightTheme;
                        if (expandListView != null) {
                            expandListView.setAdapter(productGroupAdapter);
                            expandListView.setGroupIndicator(null);
                            expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                                @Override
                                public boolean onGroupClick(ExpandableListView expandListView, View v, int groupPosition, long id) {
                                    // Returning false leaves the default expand and collapse
                                    // handling in place.
                                    return false;
                                }
                            });
                            expandListView.setOnChildClickListener(new TradeFragment$80(this, labelLayout, emptyView));
                        }
                        // When a product is already selected, the first child of the first group
                        // is marked as selected.
                        if(secondaryProduct!=null) {
                            productGroupAdapter.selectedGroup = 0;
                            productGroupAdapter.selectedChild = 0;
                            productGroupAdapter.notifyDataSetChanged();
                        }
                    } else {
                        bottomRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        quickAdapter = new TradeFragment$81(pendingList);
                        bottomRecyclerView.setAdapter(quickAdapter);
                    }
                }

                ImageView ivSearch = view.findViewById(R.id.img_product_search);
                TextView productTv = view.findViewById(R.id.tv_product_title);
                productTv.setText(requireContext().getString(R.string.tv_choose_asset));
                enableViews(ivSearch);
                // The search icon swaps the category strip and title for the search bar and its field.
                // The close icon reverses the swap.
                ivSearch.setOnClickListener(clickedView -> {
                    tabScrollView.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.GONE);
                    layoutTop.setVisibility(View.VISIBLE);
                    searchEditText.setVisibility(View.VISIBLE);
                    productTv.setVisibility(View.INVISIBLE);
                });

                ImageView ivClose = view.findViewById(R.id.img_product_close);
                ViewTouch.getInstance().bindGroupFadeTouch(ivClose, productTv);
                // Tapping the title does the same as tapping close.
                productTv.setOnClickListener(clickedView -> ivClose.callOnClick());
                ivClose.setOnClickListener(clickedView -> {
                    // The search text is cleared before the category strip is shown again.
                    searchEditText.setText("");
                    tabScrollView.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.VISIBLE);
                    layoutTop.setVisibility(View.GONE);
                    searchEditText.setVisibility(View.GONE);
                    productTv.setVisibility(View.VISIBLE);
                });
                loadingAnimation = view.findViewById(R.id.view_lottie_star);
                loadingAnimation.playAnimation();
                linearLayoutManager = new LinearLayoutManager(getActivity());
                productRecyclerView.setLayoutManager(linearLayoutManager);

                balanceText = view.findViewById(R.id.view_flash);
                accountLabel = view.findViewById(R.id.view_all);
                heweeadView = view.findViewById(R.id.view_heweead);
                amountText = view.findViewById(R.id.view_currencies);
                changeText = view.findViewById(R.id.view_crypto);
                fourthColumnView = view.findViewById(R.id.view_indices);
                fifthColumnView = view.findViewById(R.id.view_stocks);
                commoditiesView = view.findViewById(R.id.view_commodities);
                LinearLayout typeLayout = view.findViewById(R.id.linear_type);
                arrowImage = view.findViewById(R.id.iv_product_shadow);
                changeLabel = view.findViewById(R.id.tv_hour);

                enableViews(accountLabel);
                enableViews(amountText);

                enableViews(changeText);

                enableViews(fifthColumnView);

                enableViews(commoditiesView);

                enableViews(fourthColumnView);


                shadowImage = view.findViewById(R.id.linear_shadow);
                moreImage = view.findViewById(R.id.img_more);
                RelativeLayout layout = view.findViewById(R.id.view_layout);
                tradeBtn = view.findViewById(R.id.view_retryn_now);
                tradeBtn.setText(getLocalString(com.brilaria.widget.R.string.tv_apply));
                cancleBtn = view.findViewById(R.id.view_cancel);

                // The search field is emptied on every open.
                searchEditText.setText("");
                if (pendingList == null) {
                    pendingList = new ArrayList<>();
                }
                //更多分类展示
                if (moreImage != null) {
                    enableViews(moreImage);
                    moreImage.setOnClickListener(clickedView -> {
                        // Stays a no-op until arrowImage has been assigned.
                        if (arrowImage == null) {
                            return;
                        }
                        if (arrowImage.getVisibility() == View.VISIBLE) {
                            arrowImage.setVisibility(View.GONE);
                        } else {
                            arrowImage.setVisibility(View.VISIBLE);
                        }
                    });
                }

                // 点击事件
                enableViews(heweeadView);
                // Each category tab clears the selected state of the other tabs and then shows its
                // own list through onProductAllTypeErrorClick. The fast-click guard drops rapid
                // repeated taps.
                heweeadView.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    changeText.setSelected(false);
                    amountText.setSelected(false);
                    fourthColumnView.setSelected(false);
                    fifthColumnView.setSelected(false);
                    commoditiesView.setSelected(false);
                    onProductAllTypeErrorClick(clickedView, 1);
                });
                accountLabel.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    amountText.setSelected(false);
                    changeText.setSelected(false);
                    fourthColumnView.setSelected(false);
                    fifthColumnView.setSelected(false);
                    commoditiesView.setSelected(false);
                    onProductAllTypeErrorClick(clickedView, 1);
                });
                amountText.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    accountLabel.setSelected(false);
                    changeText.setSelected(false);
                    fourthColumnView.setSelected(false);
                    fifthColumnView.setSelected(false);
                    commoditiesView.setSelected(false);
                    onProductAllTypeErrorClick(clickedView, 2);
                });
                changeText.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    amountText.setSelected(false);
                    accountLabel.setSelected(false);
                    fourthColumnView.setSelected(false);
                    fifthColumnView.setSelected(false);
                    commoditiesView.setSelected(false);
                    onProductAllTypeErrorClick(clickedView, 3);
                });
                fifthColumnView.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    amountText.setSelected(false);
                    accountLabel.setSelected(false);
                    fourthColumnView.setSelected(false);
                    changeText.setSelected(false);
                    commoditiesView.setSelected(false);
                    onProductAllTypeErrorClick(clickedView, 4);
                });
                commoditiesView.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    amountText.setSelected(false);
                    accountLabel.setSelected(false);
                    fourthColumnView.setSelected(false);
                    fifthColumnView.setSelected(false);
                    changeText.setSelected(false);
                    onProductAllTypeErrorClick(clickedView, 5);
                });
                fourthColumnView.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    amountText.setSelected(false);
                    accountLabel.setSelected(false);
                    fifthColumnView.setSelected(false);
                    changeText.setSelected(false);
                    commoditiesView.setSelected(false);
                    onProductAllTypeErrorClick(clickedView, 6);
                });

                searchEditText.setOnEditorActionListener((textView, actionId, event) -> {
                    // A search action from the IME, or an Enter key-down from a hardware key,
                    // commits the trimmed text. The event is null for IME actions, hence the null
                    // check. Returning true consumes the action.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                            && KeyEvent.ACTION_DOWN == event.getAction())) {
                        searchText = textView.getText().toString().trim();
                        return true;
                    }
                    return false;
                });

                searchEditText.setOnSearchTextChangeListener(new TradeFragment$75(this));

                // On dismissal the product arrow is set back to down and the buttons made
                // unclickable on opening take taps again.
                anotherPopupWindow.setOnDismissListener(new TradeFragment$76(this, arrowIcon));
                // Tapping the outer layout closes the popup.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        if(anotherPopupWindow != null && anotherPopupWindow.isShowing()){
                            anotherPopupWindow.dismiss();
                        }
                    }
                });
                productRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Starting a drag on the list takes focus away from the search field.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            searchEditText.clearFocus();
                        }
                    }
                });

                productRecyclerView.addOnScrollListener(new TradeFragment$78(this));

                anotherPopupWindow.showAsDropDown(getActivity().findViewById(R.id.view_product_interest_rate), 0, 0);

                // The request sends the device parameters with interfaceVersion set to "3.0"; the
                // answer fills the list as the retry button's request does.
                HashMap params = RubikApp.instance.buildDeviceParams();
                params.put("interfaceVersion", "3.0");
                homeDataPresenter.productList(params, new TradeFragment$82(this, params));
                // With a product selected, the tabs are rebuilt from dealList, which was emptied
                // at the start of this open.
                if (secondaryProduct != null) {
                    lastChartIndex = 1;
                    updateTradeTabs(dealList, false, constraintContainer, closeTimeText, false);
                }
            }
            AppHelper.logEvent("product_all","main","click",null,null);
        }else if(i==R.id.view_arrow_down){
            if (ButtonClickTools.isFastDoubleClick()) {
                return;
            }
            onArrowClick(true);
        }else if(i==R.id.view_arrow_up){
            if (ButtonClickTools.isFastDoubleClick()) {
                return;
            }
            onArrowClick(false);
        }else if(i==R.id.view_delete){
            adjustAmount(0);
        }else if(i==R.id.view_add){
            // The amount is increased only after isAmountValid(false) passes. Decreasing has no
            // such check.
            boolean isValid = isAmountValid(false);
            if (isValid) adjustAmount(1);
        }else if(i==R.id.view_input_root){
            if (ButtonClickTools.isFastDoubleClick(R.id.view_input_root)) {
                return;
            }
            if (getActivity() == null) return;
            checkDensity();
            boolean isForex = false;
            // isForex is true only for a logged-in user whose stored switch_account_type is
            // non-zero. It is always false when logged out.
            if (UserInfoManager.getInstance().isLogin()) {
                isForex = SharePTools.getInt("switch_account_type", 0) != 0;
            }
            // In landscape, the input root is marked selected while the amount keypad is open and
            // unmarked when it closes.
            if(isLandscape){
                View inputRoot = tradeBinding.viewG;
                if(inputRoot!=null) inputRoot.setSelected(true);
            }

            PopupWindowUtil.showKeyboardPopup(getActivity(), tradeBinding.textI, getActivity().findViewById(android.R.id.content), getLocalString(R.string.tv_investment_amount), secondaryProduct
                    , isForex, new TradeFragment$42(this), isLandscape, tradeBinding.linearFirst, () -> {
                // The input root is unmarked when the keypad closes. The callback can arrive after
                // the fragment has detached, so it stops early when there is no activity.
                if (getActivity() == null) {
                    return;
                }
                if (isLandscape) {
                    View inputRoot = tradeBinding.viewG;
                    if (inputRoot != null) inputRoot.setSelected(false);
                }
            });
        }else if(i== R.id.tv_reconnect){
            LogUtil.logInfo("reconnectClick。。。");
            long currentTime = System.currentTimeMillis();
            // The reconnect button is disabled first so repeated taps during the retry are
            // blocked.
            if (reconnectStubBinding != null) {
                reconnectStubBinding.tvReconnect.setEnabled(false);
            }
            socketConnectTimeout = 5L;
            isManualClose=true;
            showReconnectView(1,"retry_click");
            // When disconnected, time lines are cleared and the socket is reconnected. When still
            // connected, only chart history is reloaded.
            if (!isSocketConnected()) {
                clearTimeLinesAfter(-1L);
                reconnectSocket("retry_click",true);
            }else {
                //重新加载周期数据
                int tradeFlag = "s".equals(limitTradeTime.getTimeUnitType()) ? 1 : 3;
                if(secondaryProduct!=null)
                    requestChartHistory(tradeFlag,secondaryProduct.getSymbol(),secondaryProduct.getProductId());
            }

            //重新拉取产品信息
            if(!ProductManager.getInstance().currentSet){
                 if((homeDataPresenter!=null)){
                    if(secondaryProduct!=null)
                        homeDataPresenter.requestProductDetailById(secondaryProduct.getProductId());
                }
            }
            AppHelper.logEvent("reconnect_button","main","click",null,null);

        }  else if (i == R.id.tv_complete_now) {
            EventMG.getInstance().track("complete_now", "main","click","to_verification",null);
            // sourceFlag 1 is passed to the KYC screen.
            Intent intent = new Intent(getContext(), UpdateKycBasicActivity.class);
            intent.putExtra("sourceFlag", 1);
            startAppActivity(intent);
        } else if(i==R.id.tv_cancel_warn){
            //点击取消
            if (downOrderInterceptBinding != null) {
                downOrderInterceptBinding.rootLayout.setVisibility(View.GONE);
            }
            AppHelper.logEvent("cancel_button","main","click",null,null);
        }else if(i==R.id.tv_processed){
            if (downOrderInterceptBinding != null) {
                downOrderInterceptBinding.rootLayout.setVisibility(View.GONE);
            }
            //继续下单
            placeOrder(System.currentTimeMillis());
            EventMG.getInstance().track("process_button","main","click",null,null);
        }else if(i==R.id.iv_down_warn){
            // Toggles the "never show again" choice for the order warning. The preference key is
            // the user id followed by a fixed suffix, for example "1024never_show_downTips_dialog"
            // for user 1024. Checking stores 1 under that key, unchecking removes the key, and
            // selectedIndex mirrors the choice as 1 or -1.
            boolean selected = downOrderInterceptBinding.warnIcon.isSelected();
            downOrderInterceptBinding.warnIcon.setSelected(!selected);
            long userId = UserInfoManager.getInstance().getUserInfo().getUserId();
            if(downOrderInterceptBinding.warnIcon.isSelected()){
                SharePTools.putInt(1,userId+"never_show_downTips_dialog");
                selectedIndex = 1;
                AppHelper.logEvent("no_show_ag_button","main","click","1",null);
            }else{
                SharePTools.remove((userId+"never_show_downTips_dialog"));
                selectedIndex = -1;
                AppHelper.logEvent("no_show_ag_button","main","click","0",null);
            }

        }
        else if(i == R.id.view_active_time_bg){
            //点击浮窗，直接弹出动画弹窗...
            if(depositPkrActiveManager!=null){
                // Logged-in users get the activity dialog, unless it is already showing. For
                // logged-out users the countdown is cancelled and dropped.
                if(UserInfoManager.getInstance().isLogin()){
                    if ((depositPkrActiveManager.activeTwoDialog != null) && !depositPkrActiveManager.activeTwoDialog.isShowing()) {
                        depositPkrActiveManager.activeTwoDialog.showDialog();
                    }
                }else {
                    if(depositPkrActiveManager!=null){
                        if(depositPkrActiveManager.countDownTimer!=null){
                            depositPkrActiveManager.countDownTimer.cancel();
                            depositPkrActiveManager.countDownTimer = null;
                        }
                    }
                }
                // The stub is inflated first because the float views below are accessed through
                // its binding.
                if(activeFloatStubBinding==null){
                    inflateActiveFloatStub();
                }
                activeFloatStubBinding.container.setVisibility(View.INVISIBLE);
                activeFloatStubBinding.iconView.setVisibility(View.INVISIBLE);
                activeFloatStubBinding.titleText.setVisibility(View.INVISIBLE);
            }
        }
        else if(i==R.id.view_time_delete){
            //减少时间单位
            switchTimeLimit(false);
        }else if(i==R.id.view_time_add){
            //增加时间单位
            switchTimeLimit(true);
        }
        else if(i==R.id.view_time_input_root) {   //限价交易时间点击
            AppHelper.logEvent("time_limit_view", "main","click",null,null);
            if (isActivityGone()) return;
            if (isLandscape) {
                MyConstraintLayout myConstraintLayout = tradeBinding.containerThird;

                AppHelper.logEvent("land_limit_area_dialog", "main","loadStart",null,null);

                final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_limit_type, null);
                View timeInputRoot = tradeBinding.viewN;
                if(timeInputRoot!=null) timeInputRoot.setSelected(true);
                FragmentActivity fragmentActivity = getActivity();
                LimitTypePop popupWindow = new LimitTypePop(fragmentActivity);
                // A negative offset of 12dp lifts the popup above the anchor.
                int yoffset=-CommonTools.dip2px(getActivity(),12f);
                popupWindow.setContentView(view);

                int itemHeight = CommonTools.dip2px(getActivity(),254f);
                int itemWidth = CommonTools.dip2px(getActivity(),128f);
               //只有1 2 3 项， 进行宽度控制
                int popHeight = limitTimeList != null && limitTimeList.size() <= 3 ? itemWidth : itemHeight;

                popupWindow.setWidth(popHeight);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.showOnAnchor(myConstraintLayout, 3, 1, yoffset, 2, false);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if(timeInputRoot!=null) timeInputRoot.setSelected(false);
                    }
                });
                // Picking an entry applies it as the trade time limit.
                popupWindow.setOnDialogBtnClick(new TradeFragment$46(this));

                popupWindow.setList(limitTimeList);
                EventMG.getInstance().track("land_limit_area_dialog", "main","loadComplete",null,null);

            } else {
                AppHelper.logEvent("time_limit_dialog", "main","loadStart",null,null);
                // The portrait limit dialog opens only when a product is selected.
                if (secondaryProduct != null) {
                    FragmentActivity fragmentActivity = getActivity();
                    LimitTypeDialog dialog = new LimitTypeDialog(fragmentActivity);
                    dialog.setOnDialogBtnClick(new TradeFragment$44(this, dialog));
                    dialog.setList(limitTimeList);
                    dialog.show();
                    EventMG.getInstance().track("time_limit_dialog", "main","loadComplete",null,null);
                }
            }
        }
        else if(i==R.id.view_line_type){   //图表种类选择
            AppHelper.logEvent("chart_button","main","click",null,null);
            // Blocks repeated taps while the chooser is open; its dismiss listener makes the view
            // clickable again.
            tradeBinding.viewH.setClickable(false);
            if (isActivityGone()) return;
            AppHelper.logEvent("chart_select_dialog", "main","loadStart",null,null);
            if (isLandscape) {
                View anchor = tradeBinding.viewH ;
                View viewAnchor = anchor;
                // Once initialized, the popup anchors to the trade menu with offsets of -8dp and
                // 2dp. Before that it anchors to the line-type view itself.
                if (isInitialized) {
                    viewAnchor = tradeBinding.containerThird;
                }
                final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_line_type, null);
                if(anchor!=null) anchor.setSelected(true);
                FragmentActivity fragmentActivity = getActivity();
                LineTypePop popupWindow = new LineTypePop(fragmentActivity);
                popupWindow.setContentView(view);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));

                if (isInitialized) {
                    popupWindow.showOnAnchor(viewAnchor, 3, 4,
                            -dpToPx(8f), dpToPx(2f), false);
                } else {
                    popupWindow.showOnAnchor(viewAnchor, 2, 3, 0, 2, false);
                }
                // Popup-showing is set back to false when the popup is dismissed.
                if(homeActivity!=null) homeActivity.setPopupShowing(true);
                popupWindow.setOnDismissListener(new TradeFragment$53(this, anchor));
                popupWindow.setOnDialogBtnClick(new TradeFragment$54(this));
                popupWindow.setLineType(chartType);
                EventMG.getInstance().track("chart_select_dialog", "main","loadComplete",null,null);
            } else {
                tradeBinding.iconFour.setSelected(true);
                FragmentActivity fragmentActivity = getActivity();
                LineTypeDialog dialog = new LineTypeDialog(fragmentActivity);
                dialog.setOnDialogBtnClick(new TradeFragment$51(this));
                dialog.setOnDismissListener(new TradeFragment$52(this));
                dialog.setLineType(chartType);
                dialog.show();
                EventMG.getInstance().track("chart_select_dialog", "main","loadComplete",null,null);
            }
        }
        else if(i==R.id.view_time_type){   //时间选择
            AppHelper.logEvent("time_button","main","click",null,null);
            // Blocks repeated taps while the time chooser is open; its dismiss listener makes the
            // view clickable again.
            tradeBinding.viewO.setClickable(false);
            if (isActivityGone()) return;
            AppHelper.logEvent("time_select_dialog", "main","loadStart",null,null);
            if (isLandscape) {
                View anchor = tradeBinding.viewH ;
                View viewAnchor = anchor;
                if (isInitialized) {
                    viewAnchor = tradeBinding.containerThird;
                }
                final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_time_type, null);
                View timetypeAnchor =  tradeBinding.viewO;
                if(timetypeAnchor!=null) timetypeAnchor.setSelected(true);
                FragmentActivity fragmentActivity = getActivity();
                TimeTypePop popupWindow = new TimeTypePop(fragmentActivity);
                popupWindow.setContentView(view);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                if (isInitialized) {
                    popupWindow.showOnAnchor(viewAnchor, 3, 4,
                            -dpToPx(8f), dpToPx(2f), false);
                } else {
                    popupWindow.showOnAnchor(viewAnchor, 2, 3, 0, 2, false);
                }
                if(homeActivity!=null) homeActivity.setPopupShowing(true);
                popupWindow.setOnDismissListener(new TradeFragment$49(this, timetypeAnchor));
                popupWindow.setOnDialogBtnClick(new TradeFragment$50(this));

                // The chooser is told whether the product trades in seconds. A null limitTradeTime
                // counts as not seconds.
                popupWindow.setProductType(limitTradeTime != null && "s".equals(limitTradeTime.getTimeUnitType()));
                popupWindow.setCurrentSelectType(timeLineMinutes);
                EventMG.getInstance().track("time_select_dialog", "main","loadComplete",null,null);
            } else {
                FragmentActivity fragmentActivity = getActivity();
                TimeTypeDialog dialog = new TimeTypeDialog(fragmentActivity);
                dialog.setOnDialogBtnClick(new TradeFragment$47(this));
                dialog.setOnDismissListener(new TradeFragment$48(this));

                dialog.setProductType("s".equals(limitTradeTime.getTimeUnitType()));
                dialog.setCurrentSelectType(timeLineMinutes);
                dialog.show();
                EventMG.getInstance().track("time_select_dialog", "main","loadComplete",null,null);
            }

        }
        else if (i == R.id.view_theme_type) { // 主题切换
            // Theme 1 switches to 2, and any other value switches to 1. Value 2 is logged as
            // light.
            int theme = 1;
            if(ThemeManager.getTheme()==1){
                theme = 2;
            }
            AppHelper.logEvent("theme_button","main","click","current theme:",theme==2?"light":"dark");
            if (homeActivity != null) {
                homeActivity.changeAppTheme(theme);
            }
        } else if(i==R.id.view_roll){
            // The line configuration is saved before the host switches back to portrait.
            saveLineConfig();
            if (homeActivity != null) {
                homeActivity.toggleOrientation(false);
            }

        } else if(i==R.id.img_like){    //是否 收藏点击
            ProductBean productBean = secondaryProduct;
            if (productBean != null) {
                boolean like = productBean.isLike();
                //反置收藏
                productBean.setLike(!like);
                tradeBinding.iconThree.setSelected(productBean.isLike());
                if (productBean.isLike()) {
                    //存起来
                    ProductManager.getInstance().saveLike(productBean);
                } else {
                    //删除
                    ProductManager.getInstance().removeLike(productBean);
                }
            }
        }

    }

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
                                    TimeLineBean settlePoint = PopupWindowUtil.findSettlePoint(currentTimeLineBean, trades);
                                    List<TimeLineBean> timeLineBeans = PopupWindowUtil.trimTimeLine(currentTimeLineBean, trades, settlePoint);
                                    int addCount = 0;
                                    if (timeLineBeans != null && !timeLineBeans.isEmpty()) {
                                        int size = timeLineBeans.size();
                                        if (size > 0) {
                                            int openPointIndex = 0;
                                            int closePointIndex = 0;
                                            for (int i = 0; i < size; i++) {
                                                TimeLineBean timeLineBean = timeLineBeans.get(i);
                                                // Points are matched to the open and close times at
                                                // whole-second precision, so 12345 ms and 12999 ms
                                                // both count as second 12. Matched points get
                                                // isFirst "1". openPointIndex and closePointIndex stay 0 when nothing
                                                // matches.
                                                if (timeLineBean.getPriceTime() / 1000 == trades.getOrderTimestamp() / 1000) {
                                                    timeLineBean.setIsFirst("1");
                                                    openPointIndex = i;
                                                }
                                                if (timeLineBean.getPriceTime() / 1000 == trades.getClosePositionTimestamp() / 1000) {
                                                    timeLineBean.setIsFirst("1");
                                                    closePointIndex = i;
                                                }
                                            }
                                            // diff is the number of points after the close point.
                                            // With size 10 and closePointIndex 7, diff is 2. With openPointIndex 3,
                                            // addCount is 1. A negative result is clamped to 0.
                                            int diff = (size - closePointIndex) - 1;
                                            addCount = openPointIndex - diff;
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
                                    long endPadding = 0;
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
                                        endPadding = l - closeDiff;
                                        if (endPadding < 0) endPadding = 0;
                                        String tradeTimeUnitType = trades.getTimeUnitType();
                                        int tradeTimeUnit = trades.getTimeUnit();
                                        if ("s".equals(tradeTimeUnitType)) {
                                            // A seconds trade whose close is the last point gets a
                                            // fixed 500 of extra width.
                                            if (closeDiff == 0) {
                                                endPadding = 500;
                                            }
                                        }
                                        int pointCount = timeLineBeans.size();
                                    }
                                    ArrayList<Long> xData = new ArrayList<>();
                                    // mugao is added only to the final padded x value, so the
                                    // chart ends that far past the last point.
                                    long mugao = endPadding;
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
                                    int chartType = ThemeManager.getTheme();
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
        } else if (data instanceof TradesBean) {
            // 下单成功: the loading state ends, the order goes on the chart and the balance is
            // fetched again.
            TradesBean trades = (TradesBean) data;
            trackDownOrder("response_success", "trade no:" + trades.getPositionId());
            resetTradeViews();
            addTradeMarker(trades);
            homeDataPresenter.accountUserInfoBalance();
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
                homeDataPresenter.accountUserInfoBalance();
            }
        } else if (data instanceof BalanceBean) {
            this.balanceBean = (BalanceBean) data;
            TmpCache.getInstance().setBalance(this.balanceBean);
            updateBalanceView(this.balanceBean);
            // Together with the matching check on product detail, initDefaultAmount runs once,
            // after both balance and product detail have arrived, in whichever order they come.
            if (secondaryProduct != null && !isInitialized) {
                isInitialized = true;
                if (accountStateChecked) {
                    initDefaultAmount();
                }
            }
            AppCompatTextView tvAmount = tradeBinding.textI;
            if (tvAmount != null) {
                checkAmountLimits(tvAmount.getText().toString());
            }
            // isPaused false means the demo account; switching to demo on code 18 sets it false.
            if (!isPaused) {
                //如果当前是模拟盘
                EventMG.getInstance().logEvent("demo_account_balance", "main", "response", "demo account balance:" + balanceBean.getSimulation() + ", total:" + balanceBean.getTotalAmount(), null);
            } else {
                //如果当前是实盘
                EventMG.getInstance().logEvent("real_account_balance", "main", "response", "real account balance:" + balanceBean.getBalance() + ", total:" + balanceBean.getTotalAmount(), null);
            }

            showMinAmountDialog();
        } else if (data instanceof ProductBean) {
            long l = System.currentTimeMillis();
            ProductBean dtaBean = (ProductBean) data;
            if (dtaBean != null) {
                LogUtil.log("onDataResultSuccess =" + dtaBean.toString());
            }
            if (secondaryProduct != null) {
                String productName = secondaryProduct.getProductId();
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
                if (secondaryProduct == null) {
                    //如果当前是第一次进入，没有保存的产品数据
                    if (!TextUtils.isEmpty(dtaBean.getSymbol())) {
                        BaseTradeSocketFragment.subscribeProductChoose(dtaBean.getSymbol(), dtaBean.getProductId());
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

                if (secondaryProduct != null) {
                    //刷新限时、限点信息
                    refreshLimitTimes();
                    //刷新线
                    saveLineConfig();
                }

                UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
                if (userInfoBean != null) {
                    secondaryProduct.setUserId(userInfoBean.getUserId());
                }
                LogUtil.log("selectProductaDtaBean =" + secondaryProduct.toString());


                // The percent stub is inflated and bound once. Later responses reuse
                // percentStubBinding.
                if (percentStubBinding == null) {
                    if (!tradeBinding.stubSenary.isInflated()) {
                        ViewStub viewStub = tradeBinding.stubSenary.getViewStub();
                        if (viewStub != null) {
                            View inflate = viewStub.inflate();
                            percentStubBinding = DataBindingUtil.bind(inflate);
                        }
                    }
                }
                if (percentStubBinding != null) {
                    String productid = null;
                    // The layoutPercent tag holds the product id whose proportion is shown. It is
                    // requested again only when that id differs or is missing.
                    if (percentStubBinding.percentView.getTag() instanceof String) {
                        productid = (String) percentStubBinding.percentView.getTag();
                    }
                    String productId = dtaBean.getProductId();
                    if (TextUtils.isEmpty(productId) || !productId.equals(productid)) {
                        //如果没有获取比例，则去获取
                        requestProportion(secondaryProduct.getProductId());//刷新百分比
                    }
                }

            } else {
                //名称为空时只更新收益、限制和休市状态
                secondaryProduct.setProfit(dtaBean.getProfit());
                secondaryProduct.setIsLimited(dtaBean.getIsLimited());
                secondaryProduct.setClosed(dtaBean.getClosed());
            }

            // The product is stored as the app default only while ProductManager has no current
            // product set.
            if (ProductManager.getInstance().currentSet == false) {
                //将当前产品保存为默认产品
                SharePTools.put(GsonUtil.toJson(secondaryProduct), "AppDefaultProductDetailNew");
            }

            //设置当前的产品信息
            ProductManager.getInstance().setCurrentProduct(secondaryProduct);

            if (tradeBinding.loadingView.getVisibility() == View.VISIBLE) {
                //如果还在loading状态
                if (!isSocketConnected() || orderBuffer.size() == 0) {
                    //websocket未连接或还没有数据时，继续播放loading动画
                    if (tradeBinding.loadingView.getVisibility() == View.VISIBLE) {
                        ChartLoadingView loadingView = tradeBinding.loadingView;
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
                for (TradesBean newTrade : tradesBeans) {
                    for (TradesBean tradesBean : (ArrayList<TradesBean>) tempList) {
                        if (tradesBean.getPositionId() == newTrade.getPositionId()) {
                            tradesBean.setTagInterval(newTrade.getInterval());
                            deleteList.add(newTrade);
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
                for (TradesBean trades : (ArrayList<TradesBean>) tempList) {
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
                AppHelper.logEvent("tag_proList", "main", "response", null, null);
            } else {
                if (amountEdited) {
                    amountEdited = false;
                    // After an amount edit, chart views are cleared once, and only if any order,
                    // line or mark view exists.
                    if (chartLayout.getOrderListSize() > 0) {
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
                setArrowDrawable(tradeBinding.autofitText, 0);
                showDemoAccountLabel();
                updateAccountStateBackground();
                // A null demo balance is shown as "0.00".
                String demo = balanceBean == null || balanceBean.getSimulation() == null ? "0.00" : balanceBean.getSimulation();
                applyTradeState(demo, true);
                sendUserChange();
                checkKycStatus("toDemoAccount");
                homeDataPresenter.switchAccount();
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
                AppHelper.logEvent("/ou/user/login", "main", "response", value, null);
                return;
            }
            //余额失败
            if (!TextUtils.isEmpty(value) && value.startsWith("balance fail:")) {
                AppHelper.logEvent("balance", "main", "response", value, null);
                return;
            }
            //产品详情获取失败
            if (!TextUtils.isEmpty(value) && value.startsWith("product detail fail:")) {
                AppHelper.logEvent("productDetail", "main", "response", value, null);
                return;
            }
            //交易列表获取失败
            if (!TextUtils.isEmpty(value) && value.startsWith("transaction list fail:")) {
                AppHelper.logEvent("tradeList", "main", "response", value, null);
                return;
            }

            // The popup needs an attached activity for its content view, so a detached fragment
            // skips it.
            if (getActivity() == null) {
                return;
            }
            PopupWindowDialogTools.showToastWindow(getActivity(), getActivity().findViewById(android.R.id.content), value, 3);
        }
    }

    /**
     * 页面销毁时清理所有资源（严防内存泄漏）
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        isReleased = true;
        if (skeletonLoader != null) {
            skeletonLoader.clearAllPlaceholders();
        }
        // 停止所有动画
        if (priceAnimator != null && priceAnimator.isRunning()) {
            priceAnimator.cancel();
        }

        // 清理所有Handler的Runnable和消息
        mainHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        if (mediaPendingTask != null && timerHandler != null) {
            timerHandler.removeCallbacks(mediaPendingTask);
        }
        if (numberHandler != null) {
            numberHandler.removeCallbacks(numberRunnable);
        }

        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        if (timer != null) {
            timer.cancel();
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
                if (chartLayout.scheduler != null && !chartLayout.scheduler.isShutdown()) {
                    chartLayout.scheduler.shutdown();
                    // The executor is nulled after shutdown so the shutdown check is not repeated
                    // on a discarded executor.
                    chartLayout.scheduler = null;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (chartLayout.priceAnimatorSet != null && chartLayout.priceAnimatorSet.isRunning()) {
                chartLayout.priceAnimatorSet.cancel();
            }
        }

        // The timer is cancelled and dropped so its ticks stop touching this fragment's views.
        if (depositPkrActiveManager != null && depositPkrActiveManager.countDownTimer != null) {
            depositPkrActiveManager.countDownTimer.cancel();
            depositPkrActiveManager.countDownTimer = null;
        }

        // 清除GPManager回调
        GPManager.getInstance().notifyListener = null;

        // 释放弹窗资源
        try {
            // An exception from any dismissal below is recorded and skips the remaining steps in
            // this block.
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
                loadingAnimation.cancelAnimation();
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
            onFragmentHide();
        } else {
            RubikNotificationManager.getInstance().showNotificationDialog(getActivity());

            // The profit dialog needs a selected product.
            if (secondaryProduct != null) {
                showProfitChangeDialog(tradeBinding.textL.getText().toString(),
                        tradeBinding.textK.getText().toString(),
                        secondaryProduct.getProfit());
            }
            // Each time the page is shown again, the socket reconnect is requested before
            // onTradeShown.
            reconnectSocket("onHiddenChange", false);
            onFragmentShow();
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
            if (tradeBinding.loadingView.getWidth() > 0 && tradeBinding.loadingView.getHeight() > 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tradeBinding.loadingView.getLayoutParams();
                layoutParams.height = tradeBinding.loadingView.getHeight();
                layoutParams.width = tradeBinding.loadingView.getWidth();
                tradeBinding.loadingView.setLayoutParams(layoutParams);
                isDataLoaded = true;
            }
        }
        if (tradeBinding.loadingView.getVisibility() != View.GONE) {
            tradeBinding.loadingView.setVisibility(View.GONE);
        }
        tradeBinding.iconTwo.setVisibility(View.GONE);
        tradeBinding.loadingView.stopAnimation();
        hideReconnectDialog("closeLoadingView");
        if (tradeBinding.textN.getVisibility() != View.VISIBLE) {
            // In landscape textN and textF are hidden instead of shown; this only applies when
            // they are not already visible.
            if (!isLandscape) {
                tradeBinding.textN.setVisibility(View.VISIBLE);
            } else {
                tradeBinding.textN.setVisibility(View.GONE);
            }
        }
        if (tradeBinding.textM.getVisibility() != View.VISIBLE) {
            tradeBinding.textM.setVisibility(View.VISIBLE);
        }
        if (tradeBinding.textF.getVisibility() != View.VISIBLE) {
            if (!isLandscape) {
                tradeBinding.textF.setVisibility(View.VISIBLE);
            } else {
                tradeBinding.textF.setVisibility(View.GONE);
            }
        }
        if (tradeBinding.textG.getVisibility() != View.VISIBLE) {
            tradeBinding.textG.setVisibility(View.VISIBLE);
        }
        if (tradeBinding.textB.getVisibility() != View.VISIBLE) {
            tradeBinding.textB.setVisibility(View.VISIBLE);
            tradeBinding.textA.setVisibility(View.VISIBLE);
        }
        tradeBinding.iconEight.setVisibility(View.VISIBLE);
        tradeBinding.linearFirst.setVisibility(View.VISIBLE);
        tradeBinding.textI.setVisibility(View.VISIBLE);
        // The trade controls get their click listeners here, so they stay inactive until the
        // market view is shown.
        tradeBinding.viewG.setOnClickListener(this);
        tradeBinding.textSecondary.setVisibility(View.VISIBLE);
        tradeBinding.iconSeven.setVisibility(View.VISIBLE);
        tradeBinding.viewA.setOnClickListener(this);
        tradeBinding.viewD.setOnClickListener(this);
        tradeBinding.iconNine.setVisibility(View.VISIBLE);
        tradeBinding.iconTen.setVisibility(View.VISIBLE);
        tradeBinding.viewK.setOnClickListener(this);
        tradeBinding.viewL.setOnClickListener(this);
        tradeBinding.viewN.setOnClickListener(this);
        tradeBinding.linearSecond.setVisibility(View.VISIBLE);
        tradeBinding.viewC.setClickable(true);
        tradeBinding.viewB.setClickable(true);
        skeletonLoader.removePlaceholder(tradeBinding.viewF);
        skeletonLoader.removePlaceholder(tradeBinding.textJ);
        skeletonLoader.removePlaceholder(tradeBinding.textO);
        skeletonLoader.removePlaceholder(tradeBinding.textH);
        if (tradeBinding.viewF.getVisibility() != View.GONE) {
            tradeBinding.viewF.setVisibility(View.GONE);
        }
        if (tradeBinding.textJ.getVisibility() != View.GONE) {
            tradeBinding.textJ.setVisibility(View.GONE);
        }
        if (tradeBinding.textO.getVisibility() != View.GONE) {
            tradeBinding.textO.setVisibility(View.GONE);
        }
        if (tradeBinding.textH.getVisibility() != View.GONE) {
            tradeBinding.textH.setVisibility(View.GONE);
        }
        if (tradeBinding.iconTwo.getVisibility() != View.GONE) {
            tradeBinding.iconTwo.setVisibility(View.GONE);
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
        String currentText = tradeBinding.textI.getText().toString().trim();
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
                tradeBinding.iconEight.setEnabled(true);
                tradeBinding.iconEight.setAlpha(1.0f);
            } else {
                disableRemoveButton();
            }

            // 格式化显示
            String result = FormatStringTools.decimalFormat3(targetMax.toString()).toString();
            if (TextUtils.isEmpty(currentText) || !currentText.equals(result)) {
                LogUtil.log("updateAmount1:" + result);
                tradeBinding.textI.setText(result);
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
                    enableAdd();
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
                tradeBinding.textI.setText(result);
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
            String textValue = FormatStringTools.getParseNumberValue(tradeBinding.textI.getText().toString().trim());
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
                    String beiShuStr = TmpCache.getInstance().lockAmount;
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
        if (tradeBinding.textD.getVisibility() != View.VISIBLE) {
            tradeBinding.textD.setVisibility(View.VISIBLE);
        }
        if (tradeBinding.autofitText.getVisibility() != View.VISIBLE) {
            tradeBinding.autofitText.setVisibility(View.VISIBLE);
        }
        if (tradeBinding.textE.getVisibility() != View.VISIBLE) {
            tradeBinding.textE.setVisibility(View.VISIBLE);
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
        tradeBinding.iconSeven.setEnabled(false);
        // 0.3 alpha marks the disabled state; the enable path restores 1.0.
        tradeBinding.iconSeven.setAlpha(0.3f);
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
            // The product is reloaded only when the current id differs from the new id, so
            // selecting the same product again does nothing.
            if (secondaryProduct == null || !secondaryProduct.getProductId().equals(data.getProductId())) {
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
            if (secondaryProduct == null || !secondaryProduct.getProductId().equals(data.getProductId())) {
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
                    subscribeProductChoose(getSymbol(), getProductId2());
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
        if (tradeBinding.textI != null) {
            checkAmountLimits(tradeBinding.textI.getText().toString());
        }
    }

    /**
     * 禁用"减金额"按钮
     */
    public final void disableRemoveButton() {
        LogUtil.log("disEnableRemove。。。");
        tradeBinding.iconEight.setEnabled(false);
        tradeBinding.iconEight.setAlpha(0.3f);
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

    @Override
    public final void initData() {
        //埋点-main_start
        EventMG.getInstance().logEvent("main_start", "main", "loadStart", "land:" + (isLandscape ? "land" : "port") + ", theme:" + (ThemeManager.getTheme() == 2 ? "light" : "dark"), null);
        // binding is cast to the trade layout binding. Every view access below goes through
        // tradeBinding.
        tradeBinding = (FragmentTradeBinding) binding;
        fragmentRef = this;

        KChartFrameLayout kChartFrameLayout = tradeBinding.chartFrame;
        chartLayout = kChartFrameLayout;
        try {
            updateLimitButtons(limitTradeTime);
            ProductManager productManager = ProductManager.getInstance();
            ProductBean currentProduct = productManager.getCurrentProduct();
            if (secondaryProduct == null) {
                selectProduct(currentProduct);
            }

            // selectProduct may still leave secondaryProduct null, so this is checked again before
            // subscribing.
            if (secondaryProduct != null) {
                BaseTradeSocketFragment.subscribeProductChoose(secondaryProduct.getSymbol(), secondaryProduct.getProductId());
                requestProportion(secondaryProduct.getProductId());
                String amount = secondaryProduct.getMin();
                boolean currentSet = productManager.currentSet;
                // An empty min or an unset product falls back to the country default amount. The
                // default is written back into the product only when currentSet is false. An empty
                // min with currentSet true uses the default for the view alone.
                if (TextUtils.isEmpty(amount) || !currentSet) {
                    if (fragmentRef == null) {
                        fragmentRef = this;
                    }
                    //进入默认设置
                    amount = fragmentRef.getDefaultAmountByCountry();
                    if (!currentSet) {
                        //设置默认值
                        secondaryProduct.setMin(amount);
                        secondaryProduct.setAmount(amount);
                    }
                }
                initViewStatusByProduct(amount);
                productManager.loadLikes();
            }
        } catch (Exception orEx) {
            orEx.printStackTrace();
            ExceptionUtil.recordException2(orEx);
        }

        try {
            //获取默认值
            chartType = SharePTools.get(1, "user_select_chart_type");
            timeLineMinutes = SharePTools.get(1, "user_select_line_type_new");
            //LimitTradeTimeBean限时交易时间
            String s = SharePTools.get("", "time_limit_type_bean");
            if (TextUtils.isEmpty(s)) {
                initLimitTradeTime();
            } else {
                // Stored limit-time JSON that fails to parse is replaced by the initial limit
                // times, just as when nothing is stored.
                try {
                    limitTradeTime = (LimitTradeTimeBean) GsonUtil.fromJson(s, LimitTradeTimeBean.class);
                } catch (Exception e) {
                    initLimitTradeTime();
                }
            }
            inputAmount = SharePTools.get("", "user_select_input_amount");
            // This runs only if every stored preference read above succeeds. An exception skips it
            // and goes to the fallback.
            reportLoadComplete();
        } catch (Exception orEx) {
            //之前没存，用默认值
            if (secondaryProduct != null) {
                timeLineMinutes = 3;
                chartType = 1;
                initLimitTradeTime();
            }
        }
        refreshLimitTimes();

        String timeUnitText = getTradeTimeText();
        tradeBinding.textP.setText(timeUnitText);

        if (ThemeManager.getTheme() == 2) {
            tradeBinding.iconFour.setImageResource(R.mipmap.icon_line_type_light);
        } else {
            tradeBinding.iconFour.setImageResource(R.drawable.select_line_type_line);
        }
        tradeBinding.textSecondary.setText(WidgetManage.getInstance().getCurrency());

        //初始化数据
        dealList = new ArrayList<>();
        amountDecimal = new BigDecimal(1);

        // This fades from 10% to full opacity over 3000 ms and repeats 1000 times.
        alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(3000);
        alphaAnimation.setRepeatCount(1000);

        if (UserInfoManager.getInstance().isLogin()) {
            // Account type defaults to 1 only when no value has ever been stored, so an existing
            // choice is kept.
            if (!SharePTools.contains("switch_account_type")) {
                SharePTools.put(1, "switch_account_type");
            }
            isPaused = true;
        }

        isRealAccount = SharePTools.get(false, "is_auto_buy");
        if (fragmentRef != null) {
            fragmentRef.updateTradeState();
        }

        homeDataPresenter = new UIViewHomeDataPresenter(this);
        homeDataPresenter.setExceptionInterface(this);
        topUpDataPresenter = new UIViewTopUpDataPresenter(this);
        topUpDataPresenter.setExceptionInterface(this);

        skeletonLoader = new Broccoli();

        if (fragmentRef == null) {
            fragmentRef = this;
        }

        // userInfoBean may be null here, and the language check below treats that as an empty
        // language.
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        fragmentRef.maxAmount = AmountDefaultUtils.getInstance().getDemoAmount(fragmentRef.maxAmount);
        AmountDefaultUtils.getInstance();
        // Some countries scale maxLeverage by their rate, others replace it with a fixed value.
        // Any other country keeps maxLeverage unchanged.
        double leverage = fragmentRef.maxLeverage;
        //按国家换算金额
        String country = userInfoBean == null ? null : userInfoBean.getCountry();
        CountryConstant constant = CountryConstant.INDONESIA;
        if (constant.getCountry().equals(country)) {
            leverage *= constant.getRate();
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            leverage *= CountryConstant.BRAZIL.getRate();
        } else if (CountryConstant.PHILIPPINES.getCountry().equals(country)) {
            leverage = 30.0;
        } else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
            leverage = 50.0;
        } else if (CountryConstant.EGYPT.getCountry().equals(country)) {
            leverage = 10.0;
        } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
            leverage = 200.0;
        } else if (CountryConstant.THAILAND.getCountry().equals(country)) {
            leverage = 40.0;
        } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
            leverage *= CountryConstant.MEXICO.getRate();
        }
        fragmentRef.maxLeverage = leverage;
        //判断语言
        String lang = userInfoBean == null ? "" : userInfoBean.getLanguage();

        //墨西哥语言
        if (CountryConstant.MEXICO.getLanguage().equals(lang) && isLandscape) {
            tradeBinding.textG.setTextSize(14f);
            tradeBinding.textM.setTextSize(14f);
        }

        if (!isLandscape) {
            tradeBinding.textD.setOnClickListener(this);
            tradeBinding.autofitText.setOnClickListener(this);
            // The loading view uses a 1:10 scale in portrait and 2:20 in landscape.
            tradeBinding.loadingView.setWidthScaleHeight(1.0f, 10.0f);
        } else {
            tradeBinding.textPrimary.setOnClickListener(this);
            tradeBinding.loadingView.setWidthScaleHeight(2.0f, 20.0f);
        }

        tradeBinding.textE.setOnClickListener(this);
        tradeBinding.viewC.setOnClickListener(this);
        tradeBinding.viewB.setOnClickListener(this);
        tradeBinding.viewD.setOnClickListener(this);
        tradeBinding.viewA.setOnClickListener(this);
        tradeBinding.viewG.setOnClickListener(this);
        enableViews(tradeBinding.viewC, tradeBinding.viewB);
        enableViews(tradeBinding.viewG);

        tradeBinding.containerSecond.setOnClickListener(this);
        tradeBinding.textL.setOnClickListener(this);

        tradeBinding.iconEleven.setOnClickListener(this);
        tradeBinding.textK.setOnClickListener(this);
        tradeBinding.iconTwelve.setOnClickListener(this);
        tradeBinding.loadingView.setOnClickListener(this);
        tradeBinding.viewK.setOnClickListener(this);
        tradeBinding.viewL.setOnClickListener(this);
        ViewTouch.getInstance().bindGroupFadeTouch(new View[]{tradeBinding.textL, tradeBinding.iconEleven, tradeBinding.textK, tradeBinding.iconTwelve});
        enableViews(tradeBinding.containerSecond);
        enableViews(tradeBinding.viewK, tradeBinding.iconNine);
        enableViews(tradeBinding.viewL, tradeBinding.iconTen);

        tradeBinding.viewH.setOnClickListener(this);
        tradeBinding.viewJ.setOnClickListener(this);
        tradeBinding.viewO.setOnClickListener(this);
        tradeBinding.viewI.setOnClickListener(this);
        tradeBinding.viewN.setOnClickListener(this);
        tradeBinding.iconThree.setOnClickListener(this);

        ViewTouch.getInstance().bindGroupFadeTouch(new View[]{tradeBinding.viewH, tradeBinding.iconFour});
        ViewTouch.getInstance().bindGroupFadeTouch(new View[]{tradeBinding.viewJ, tradeBinding.iconSix});
        ViewTouch.getInstance().bindGroupFadeTouch(new View[]{tradeBinding.viewO, tradeBinding.textC});
        ViewTouch.getInstance().bindGroupFadeTouch(new View[]{tradeBinding.viewI, tradeBinding.iconFive});
        enableViews(tradeBinding.viewN);

        //金额输入变化
        tradeBinding.textI.addTextChangedListener(new TradeFragment$2(this));
        //加号长按与松开
        tradeBinding.viewA.setOnLongClickListener(new TradeFragment$3(this));
        tradeBinding.viewA.setOnTouchListener(new TradeFragment$4(this));
        //减号长按与松开
        tradeBinding.viewD.setOnLongClickListener(new TradeFragment$5(this));
        tradeBinding.viewD.setOnTouchListener(new TradeFragment$6(this));
        // Chart events go to TradeFragment through TradeChartListener.
        chartLayout.setChartListener(new TradeFragment$8(this));

        if (isLandscape) {
            // The layout listener is only added in landscape.
            TradeFragment$1 layoutListener = new TradeFragment$1(this);
            tradeBinding.containerSecond.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        //需要刷新余额
        if (TmpCache.getInstance().balanceFlagB) {
            UIViewHomeDataPresenter presenter = homeDataPresenter;
            if (presenter != null) {
                presenter.requestBalanceForResult();
            }
            TmpCache.getInstance().balanceFlagB = false;
        }

        //使用缓存的余额
        if (TmpCache.getInstance().balance != null) {
            balanceBean = TmpCache.getInstance().balance;
            updateBalanceView(TmpCache.getInstance().balance);
        }

        // The trade panel and view state are set after the balance and listeners are in place.
        initDefaultAmount();
        initViewState();

        // Both tasks are posted only when delayHandler exists. The product refresh is queued with
        // no delay.
        if (delayHandler != null) {
            delayHandler.post(periodicQueryTask);
            delayHandler.postDelayed(productRefreshTask, 0L);
        }
        // Landscape reuses an existing refresh task and posts it after 1000 ms. Portrait removes
        // any pending one so it never runs there.
        if (isLandscape) {
            if (mediaPendingTask == null) {
                mediaPendingTask = new TradeFragment$102(this);
            }
            timerHandler.postDelayed(mediaPendingTask, 1000L);
        } else if (timerHandler != null) {
            if (mediaPendingTask != null) {
                timerHandler.removeCallbacks(mediaPendingTask);
            }
        }
        refreshLockAmount();
        updateTimeTypeText(timeLineMinutes);

        //图表类型图标
        int type = chartType;
        if (type != 1 && (type == 2 || type == 3 || type == 4)) {
            setChartTypeIcon(R.drawable.icon_candle_type_light, R.drawable.select_line_type_candle);
            if (type == 2) {
                setChartTypeIcon(R.drawable.icon_candle_type_light, R.drawable.select_line_type_candle);
            } else if (type == 3) {
                setChartTypeIcon(R.drawable.icon_bars_type_light, R.drawable.select_line_type_bar);
            } else {
                setChartTypeIcon(R.drawable.icon_ha_type_light, R.drawable.select_line_type_ha);
            }
        }

        if (!TextUtils.isEmpty(inputAmount)) {
            // The saved amount is reformatted before display, so the field never shows the raw
            // stored string.
            inputAmount = FormatStringTools.decimalFormat3("" + inputAmount).toString();
            LogUtil.log("updateInputAmount:" + inputAmount);
            // The watcher added earlier on textI is already attached, so this setText also runs
            // AmountTextWatcher with the stored amount.
            tradeBinding.textI.setText(inputAmount);
        }

        LogUtil.log("getDiffAmountList。。。。。。");
        //获取购买金额
        new OtherPresenter().getDifAmountList(RubikApp.instance.buildDeviceParams(), new TradeFragmentController.DiffAmountListCallback());
        EventMG.getInstance().logEvent("main_load", "main", "loadComplete", toString(), null);
    }

    /**
     * The plus icon is disabled and dimmed to 30% opacity.
     */
    public final void disableButtonN() {
        tradeBinding.iconNine.setEnabled(false);
        tradeBinding.iconNine.setAlpha(0.3f);
    }

    /**
     * 提示最小购买金额
     */
    public final void showMinAmountDialog() {
        String balance = String.valueOf(maxAmount);
        BalanceBean bean = balanceBean;
        //当前余额
        String balanceValue = FormatStringTools.decimalFormat(bean != null ? bean.getSimulation() : balance).toString();
        TransactionRestrictionsBean restrictionsBean = TmpCache.getInstance().transactionRestrictions;
        String country = AppHelper.getCountry();
        CountryConstant constant = CountryConstant.INDONESIA;
        // The minimum amount comes from the transaction restrictions when cached. Otherwise it is
        // 100, or 100 × rate for Indonesia, or 20 for Brazil.
        double amount = 100.0;
        if (constant.getCountry().equals(country)) {
            amount = 100.0 * constant.getRate();
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            amount = 20.0;
        }
        //当前最小购买值
        String minAmountValue = FormatStringTools.decimalFormat2("" + (restrictionsBean != null ? restrictionsBean.getMinAmount() : amount)).toString();
        WidgetDialogAccountMainDes dialog = accountMainDialog;
        // Nothing is shown while the dialog has not been created.
        if (dialog != null) {
            dialog.showDialogInfo(balanceValue, minAmountValue);
        }
    }

    /**
     * The minus icon is disabled and dimmed to 30% opacity.
     */
    public final void disableButtonO() {
        tradeBinding.iconTen.setEnabled(false);
        tradeBinding.iconTen.setAlpha(0.3f);
    }

    /**
     * 盈利数据、金额展示
     */
    public final void updateProfitDisplay() {
        // With no product selected, no label is changed.
        if (secondaryProduct != null) {
            String profit = secondaryProduct.getProfit();
            // An empty profit clears both rate labels and shows "--" on textK.
            if (TextUtils.isEmpty(profit)) {
                tradeBinding.textN.setText("");
                tradeBinding.textF.setText("");
                tradeBinding.textK.setText("--");
            } else {
                BigDecimal symbol = new BigDecimal(profit);
                // The rate becomes a percentage with 2 decimals, rounding half-down. For example,
                // "0.855" gives 85.50, which is shown as "85.5" plus the percent sign once
                // trailing zeros are stripped.
                BigDecimal rateNumber = symbol.multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                BigDecimal exchangeRate = new BigDecimal("" + rateNumber);
                // Zero is mapped to a plain 0 so it reads "0" and not a zero with decimals. Other
                // values lose their trailing zeros.
                String rate = (exchangeRate.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : exchangeRate.stripTrailingZeros())
                        .toPlainString()
                        + getLocalString(R.string.tv_percent);
                String proStr = tradeBinding.textN.getText().toString();
                String findStr = tradeBinding.textF.getText().toString();
                String textK = tradeBinding.textK.getText().toString();
                // Each rate label is written only when it is empty or shows a different rate, so
                // an unchanged rate leaves the view untouched.
                if (!TextUtils.isEmpty(proStr) && !proStr.equals(rate)) {
                    tradeBinding.textN.setText(rate);
                } else if (TextUtils.isEmpty(proStr)) {
                    tradeBinding.textN.setText(rate);
                }

                if (!TextUtils.isEmpty(findStr) && !findStr.equals(rate)) {
                    tradeBinding.textF.setText(rate);
                } else if (TextUtils.isEmpty(findStr)) {
                    tradeBinding.textF.setText(rate);
                }

                if (!TextUtils.isEmpty(textK) && !textK.equals(rate)) {
                    tradeBinding.textK.setText(rate);
                } else if (TextUtils.isEmpty(textK)) {
                    tradeBinding.textK.setText(rate);
                }
                //收益金额
                if (secondaryProduct != null) {
                    if (TextUtils.isEmpty(secondaryProduct.getProfit())) {
                        tradeBinding.textB.setText("--");
                    } else {
                        //当前金额
                        String c = tradeBinding.textI.getText().toString();
                        c = FormatStringTools.getParseNumberValue(c);
                        // If the typed amount fails to parse, baseRate is used as the amount and
                        // the error goes to Crashlytics, so the payout line is still filled.
                        double d = baseRate;
                        try {
                            d = Double.parseDouble(c);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        BigDecimal decimal = new BigDecimal(d);

                        if (amountDecimal == null) {
                            amountDecimal = new BigDecimal(1);
                        }
                        //金额 * (1 + 收益率) / 换算系数
                        decimal = decimal.multiply(symbol).add(decimal).divide(amountDecimal, 2, BigDecimal.ROUND_HALF_DOWN);
                        c = FormatStringTools.decimalFormat(decimal.toString()).toString();
                        tradeBinding.textB.setText("+" + WidgetManage.getInstance().getCurrency() + c + "(" + rate + ")");
                    }
                }

                // This is called on every update with the formatted rate and the raw profit.
                showProfitChangeDialog(secondaryProduct.getShowName(), rate, profit);

                //收益率或产品变化时记录埋点
                if (TextUtils.isEmpty(pendingSymbol) || !pendingSymbol.equals(profit)
                        || TextUtils.isEmpty(lastProductId) || !lastProductId.equals(secondaryProduct.getProductId())) {
                    pendingSymbol = profit;
                    lastProductId = secondaryProduct.getProductId();
                    String p = "isHidden:" + isHidden() + ",profit:" + pendingSymbol
                            + ",symbol:" + secondaryProduct.getSymbol()
                            + ",productId:" + secondaryProduct.getProductId();
                    EventMG.getInstance().logEvent("profit", "main", "response", p, null);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage message) {
        // Once released, every event is dropped, so no branch touches views or presenters.
        if (isReleased) {
            return;
        }
        if (message.getEventCode() == 5000) {
            EventMG.getInstance().logEvent("net_receive", "main", "loadComplete", "net_time_out", null);
            initViewState();
            requestSimulationInfo();
            if (homeDataPresenter != null) {
                homeDataPresenter.accountUserInfoBalance();
            }

        } else if (message.getEventCode() == 5001) {
            LogUtil.log("Network Error。。。。。。");
            // The flag is cleared first, so the auto-connect branches for 3000408 and 3000409
            // return early while the network is reported down.
            NetWorkUtil.netEnabled = false;
            if (isSocketConnected()) {
                EventMG.getInstance().logEvent("net_receive", "main", "loadComplete", "no netWork: preCloseSocket", null);
                disconnectSocket("net_error");
            } else {
                EventMG.getInstance().logEvent("net_receive", "main", "loadComplete", "no netWork: socketConnect:false", null);
            }
            dismissPopup(secondCommonPopupWindow);
            reconnectSocket("NET_ERROR", false);
            Object messageObj = message.getData();
            if (messageObj instanceof String) {
                // Only a String payload replaces lastMessage. Other payload types keep the
                // previous text.
                lastMessage = (String) messageObj;
            }

        } else if (message.getEventCode() == 30000) {
            if (homeDataPresenter != null) {
                homeDataPresenter.accountUserInfoBalance();
            }
            // The trade list is requested here only when isSearch is positive and the socket is
            // not connected.
            if (TmpCache.getInstance().counter > 0 && !isSocketConnected()) {
                requestTradeList();
            }
        } else if (message.getEventCode() == 30001) {
            Intent intent = (Intent) message.getData();
            if (intent != null) {
                try {
                    BaseBundle bundle = intent.getExtras();
                    if (bundle != null) {
                        // -1 is the default when the extra is missing, so only an explicit code 2
                        // logs out. Any failure reading the extras is recorded and ignored.
                        int code = bundle.getInt("code", -1);
                        if (code == 2) {
                            logOut();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ExceptionUtil.recordException2(e);
                }
            }
        } else if (message.getEventCode() == 300004) {
            SocketTimeUtils.getInstance();

        } else if (message.getEventCode() == 300005) {
            // Codes 300005 and 300014 carry the same chart payload. 300005 is handled only when
            // chartType is 1, and 300014 only for other chart types, so each update is processed
            // by exactly one branch.
            if (chartType == 1) {
                String json = message.getData().toString();
                // The payload is parsed into chart data off the main thread, and the chart takes it
                // on the main thread.
                Observable.create(new TradeFragmentController$16(this, json)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TradeFragmentController$15(this));
            }

        } else if (message.getEventCode() == 300014) {
            if (chartType != 1) {
                String json = message.getData().toString();
                // The payload is parsed into chart data off the main thread, and the chart takes it
                // on the main thread.
                Observable.create(new TradeFragmentController$16(this, json)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TradeFragmentController$15(this));
            }

        } else if (message.getEventCode() == 300002) {
            TimeLineBean bean = (TimeLineBean) message.getData();
            if (bean == null) {
                return;
            }
            if (secondaryProduct != null) {
                if (secondaryProduct.getSymbol() == null) {
                    return;
                }
                // Ticks for any symbol other than the current one are dropped. isFirstLoad is set
                // even when lineDataList is null.
                if (secondaryProduct.getSymbol().equals(bean.getSymbol())) {
                    if (lineDataList != null) {
                        lineDataList.add(bean);
                    }
                    isFirstLoad = true;
                }
            }
        } else if (message.getEventCode() == 300001) {
            TradesBean trades = null;
            String json = message.getData().toString();
            EventMG.getInstance().logEvent("down_order_result", "main", "response", json, null);
            try {
                JSONObject object = new JSONObject(json);
                String data = object.getString("data");
                String status = object.getString("status");
                // trades stays null unless status is exactly "0" and data parses. A JSON error is
                // printed and the result is then dropped.
                if (!TextUtils.isEmpty(status)) {
                    if ("0".equals(status)) {
                        trades = GsonTools.fromJson(TradesBean.class, data);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (trades != null) {
                // A result is used only when its account type equals the one currently set in
                // RubikApp. Results for the other account are ignored.
                if (RubikApp.getAccountType() == trades.getIsActual()) {
                    // The check falls back to this fragment, so the currency test always has a
                    // receiver.
                    if (fragmentRef == null) {
                        fragmentRef = this;
                    }
                    // 加上货币判断
                    if (fragmentRef.isCurrencyAllowed(trades.getCurrencyType())) {
                        EventMG.getInstance().logEvent("down_order_result", "main", "response", "result:" + trades.getResult(), null);
                        // Only results 1 and -1 refresh the balance and show the dialog. Other
                        // values are only logged.
                        if (trades.getResult() == 1 || trades.getResult() == -1) {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                if (homeDataPresenter != null) {
                                    homeDataPresenter.updateBalanceOrUnfinishedOrder();
                                }
                                EventMG.getInstance().logEvent("tradeL_B", "main", "request", null, null);
                                final TradesBean result = trades;
                                // This handler already runs on the main thread, so runOnUiThread
                                // runs the result at once: a dialog, or the result on the chart
                                // when result dialogs are turned off.
                                getActivity().runOnUiThread(new TradeFragment$95(this, result));
                            }
                        }
                    }
                }
            }
        } else if (message.getEventCode() == 4002) {
            showSessionTimeout();
        } else if (message.getEventCode() == 300007) {
            FragmentActivity activity = getActivity();
            String json = message.getData().toString();
            if (!isActivityGone()) {
                EventMG.getInstance().logEvent("deposit_toast", "main", "response", null, null);
                ActivityManager activityManager = (ActivityManager) RubikApp.instance.getApplicationContext().
                        getSystemService(Context.ACTIVITY_SERVICE);
                String packageName = RubikApp.instance.getApplicationContext().getPackageName();
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                boolean isAppOnForeground = false;

                // getRunningAppProcesses may return null. In that case the app counts as not in
                // the foreground, and no toast is shown.
                if (appProcesses != null) {
                    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                        if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            isAppOnForeground = true;
                            break;
                        }
                    }
                }
                try {
                    JSONObject object = new JSONObject(json);
                    String dataStr = object.getString("data");

                    JSONObject objectData = new JSONObject(dataStr);
                    String status = objectData.getString("orderStatus");
                    String amount = objectData.getString("amount");
                    // A "01" status sets the pay-order flag and re-checks KYC even in background.
                    // Only the toast and refreshes below need the foreground.
                    if ("01".equals(status)) {
                        RubikApp.instance.getKycInfo().setPayOrder(true);
                        checkKycStatus("deposit_success");
                    }
                    if (isAppOnForeground && status.equals("01")) {
                        View view = LayoutInflater.from(activity).inflate(R.layout.deposit_success_toast_layout, null);

                        TextView tvDepositAmount = view.findViewById(R.id.tv_deposit_amount);
                        TextView tvDepositTitle = view.findViewById(R.id.tv_deposit_title);
                        TextView tvDepositContent = view.findViewById(R.id.tv_deposit_content);

                        tvDepositTitle.setText(getResources().getString(R.string.deposit_success_hint));
                        tvDepositContent.setText(getResources().getString(R.string.deposit_success_amount_hint));
                        tvDepositAmount.setText(WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(amount));

                        // 获取本地化资源
                        String depositSuccessHint = getLocalizedResources().getString(R.string.deposit_success_hint);
                        String depositSuccessAmountHint = getLocalizedResources().getString(R.string.deposit_success_amount_hint);
                        String formatAmount = WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(amount);

                        // 构造最终的文本消息
                        String resultMessage = depositSuccessHint + "\n" + depositSuccessAmountHint + formatAmount;
                        // 调用 showToast 方法
                        RubikApp.instance.showToast(null, R.drawable.icon_toast_success, resultMessage);

                        homeDataPresenter.accountUserInfoBalance();
                        requestDepositLevel(true);
                        if (delayHandler == null) {
                            return;
                        }
                        delayHandler.removeCallbacks(productRefreshTask);
                        // Removing before posting replaces any pending run, so several deposits
                        // within a second lead to one product refresh.
                        delayHandler.postDelayed(productRefreshTask, 1000);
                    }
                } catch (JSONException e) {
                    // a malformed deposit notification is skipped
                }
            }

        } else if (message.getEventCode() == 300010) {
            amountUserEdited = true;
            boolean isPause = isPaused;
            if (TmpCache.getInstance().counter != 0) {
                requestTradeList();
            }
            if (selectedIndex != 1 && isPause
                    && (!TextUtils.isEmpty(TmpCache.getInstance().text) || !isFLayout)) {
                refreshLockAmount();
            }
        } else if (message.getEventCode() == 400000200) {
            LogUtil.log("Network Success。。。。。。");
            NetWorkUtil.netEnabled = true;
            Object messageObj = message.getData();
            // A non-String payload falls back to "net success", so lastMessage is never left with
            // the text from the earlier network error.
            if (messageObj instanceof String) {
                lastMessage = (String) messageObj;
            } else {
                lastMessage = "net success";
            }
            // The reconnect runs only when the socket is down. The status text is set only if no
            // connection is in progress, and connectSocket starts without delay.
            if (!isSocketConnected()) {
                resetConnectState();
                if (!isConnecting) {
                    reconnectSocket("net success", false);
                }
                connectSocket(lastMessage, 0L);
            }

        } else if (message.getEventCode() == 3000407) {
            LogUtil.log("socket connect 10s later,show connecting 。。。。。。");
            showReconnectView(1, "connect 10sec");

        } else if (message.getEventCode() == 3000408
                || message.getEventCode() == 3000409) {
            if (!NetWorkUtil.netEnabled) {
                EventMG.getInstance().logEvent("autoConnect", "main", "request", "return not network", null);
                return;
            }
            // A local copy is used, so both visibility checks read the same binding.
            FragmentTradeReconnectStubBinding reconnectStub = this.reconnectStubBinding;
            // While the manual retry layout and button are visible, auto-connect is skipped, so
            // only the user's retry starts a connection.
            if (reconnectStub != null && reconnectStub.retryLayout.getVisibility() == View.VISIBLE && reconnectStub.tvReconnect.getVisibility() == View.VISIBLE) {
                EventMG.getInstance().logEvent("autoConnect", "main", "request", "return is retry show", null);
                return;
            }
            long delay;
            String requestMsg;
            // 3000409 connects after a 2000 ms delay and 3000408 connects at once. Both use the
            // same log prefix.
            if (message.getEventCode() == 3000409) {
                requestMsg = "autoConnect,delayTime:";
                delay = 2000L;
            } else {
                requestMsg = "autoConnect,delayTime:";
                delay = 0L;
            }
            connectSocket(requestMsg, delay);

        } else if (message.getEventCode() == 3000404) {
            LogUtil.log("SOCKET_CONNECT_ERROR_CODE。。。。。。");
            Object messageObj = message.getData();
            String msg = "";
            if (messageObj instanceof String) {
                msg = (String) messageObj;
            }
            // The reconnect view uses mode 2 with the error text. The 10-second notice for 3000407
            // uses mode 1.
            showReconnectView(2, msg);

        } else if (message.getEventCode() == 3000401) {
            if (isSocketConnected()) {
                reconnectSocket("firstAlwaysNotReceive", false);
            }

        } else if (message.getEventCode() == 10003) {
            LogUtil.log("CommonEventCode.LOG_OUT_SUCCESS");
            isInit = true;
            isInitSuccess = false;
            isAsset = false;
            lastLoginChangeTime = System.currentTimeMillis();
            pauseChart();
            initViewState();
            requestSimulationInfo();
            sendUserChange();
            if (homeDataPresenter != null) {
                homeDataPresenter.accountUserInfoBalance();
            }
            checkKycStatus("logout");
            // 删除缓存
            SharePTools.remove("DeleteAccountInfo");
            FragmentTradeActiveButtonStubBinding deleteActiveButtonStubBinding = this.activeButtonStubBinding;
            if (deleteActiveButtonStubBinding != null) {
                deleteActiveButtonStubBinding.buttonImage.setVisibility(View.GONE);
            }

        } else if (message.getEventCode() == 10000
                || message.getEventCode() == 10001) {
            // On login or account switch, sendUserChange runs before the state reset. On logout it
            // runs after the reset.
            sendUserChange();
            LogUtil.log("switchAccount。。。。。。");
            // These are the same four resets as on logout. lastLoginChangeTime is set to the current
            // time, not cleared.
            isInit = true;
            isInitSuccess = false;
            isAsset = false;
            lastLoginChangeTime = System.currentTimeMillis();
            pauseChart();
            initViewState();
            requestSimulationInfo();
            //查询余额
            if (homeDataPresenter != null) {
                homeDataPresenter.requestBalanceForResult();
            }
            requestDepositLevel(true);
            refreshLockAmount();
            if (message.getEventCode() == 10000) {
                LogUtil.log("CommonEventCode.LOG_IN_SUCCESS。。。。。。");
                // Only code 10000 reports loginSuccess, deferred by 500 ms. new Handler() binds to
                // the main looper because this method runs on MAIN.
                new Handler().postDelayed(() -> {
                    EventMG.getInstance().loginSuccess();
                }, 500L);
            }
            // The saved input amount is removed, so the new account does not start from the
            // previous account's amount.
            SharePTools.remove("user_select_input_amount");
            RubikApp.instance.getKycInfo().setRequestSuccess(false);
            checkKycStatus("logIn");
            requestDepositPkrActive(true);
            // After 1 s, the product refresh is rescheduled 30 s out, replacing any pending run.
            // The current product is then checked again, and the callback result is ignored.
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (delayHandler != null) {
                        delayHandler.removeCallbacks(productRefreshTask);
                        delayHandler.postDelayed(productRefreshTask, 30*1000);
                    }
                    findAvailableProduct(secondaryProduct, new TradeFragment$61(TradeFragment.this));
                }
            }, 1*1000);
        } else if (message.getEventCode() == 10001) {
            // never reached: 10001 is already handled by the branch above
            homeDataPresenter.switchAccount();
        } else if (message.getEventCode() == 4) {
            if (message.getData() instanceof ProductBean) {
                ProductBean bean = (ProductBean) message.getData();
                // Non-ProductBean payloads are ignored. Code 4 loads with false and code 5 loads
                // with true.
                this.loadProduct(bean, false);
            }
        } else if (message.getEventCode() == 5) {
            if (message.getData() instanceof ProductBean) {
                ProductBean bean = (ProductBean) message.getData();
                this.loadProduct(bean, true);
            }

        } else if (message.getEventCode() == 6666) {
            if (editText != null) {
                editText.clearFocus();
                hideSoftInput(editText.getWindowToken());
            }
            selectedProduct = (ProductBean) message.getData();
            dismissPopup(anotherPopupWindow);

            // The product popup's loading state ends with it; both are unset until the popup opened.
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.GONE);
            }
            if (loadingAnimation != null) {
                loadingAnimation.cancelAnimation();
            }
            tradeBinding.iconTwelve.setImageResource(R.drawable.icon_dow);
            if (selectedProduct != null) {
                if (selectedProduct.getProductId() != null) {
                    if (!"".equals(selectedProduct.getProductId())) {
                        if (!selectedProduct.getProductId().equals(secondaryProduct.getProductId())) {
                            if (!TextUtils.isEmpty(selectedProduct.getProfit())) {
                                if (secondaryProduct != null) {
                                    String profit = secondaryProduct.getProfit();
                                    if (TextUtils.isEmpty(profit)) {
                                        tradeBinding.textB.setText("--");
                                    } else {
                                        String amount = FormatStringTools.getParseNumberValue(tradeBinding.textI.getText().toString());
                                        // baseRate is kept as the amount when the amount text does
                                        // not parse as a double. The parse failure is recorded.
                                        double lockup = baseRate;
                                        try {
                                            lockup = Double.parseDouble(amount);
                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                        // Worked example: profit "0.85" times 100 gives 85.00.
                                        // With amount 100 and amountDecimal 1, the money is
                                        // 100*0.85 + 100 = 185.00 before decimalFormat.
                                        BigDecimal bigDecimal = new BigDecimal(profit).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                                        // stripTrailingZeros makes 85.50 into 85.5, but it turns
                                        // 80.00 into 8E+1. toPlainString brings that back to "80".
                                        BigDecimal stripped = new BigDecimal(bigDecimal + "").stripTrailingZeros();
                                        String profitStr = stripped.toPlainString() + getLocalString(R.string.tv_percent);
                                        BigDecimal lockupAmount = new BigDecimal(lockup);
                                        // amountDecimal defaults to 1 when null. The divide
                                        // rounds to 2 places, half-even, and needs a non-zero
                                        // divisor.
                                        if (amountDecimal == null) {
                                            amountDecimal = new BigDecimal(1);
                                        }
                                        String money = FormatStringTools.decimalFormat(
                                                lockupAmount.multiply(new BigDecimal(profit)).add(lockupAmount)
                                                        .divide(amountDecimal, 2, BigDecimal.ROUND_HALF_EVEN).toString()
                                        ).toString();
                                        String payout = "+" + WidgetManage.getInstance().getCurrency() + money + "(" + profitStr + ")";
                                        tradeBinding.textB.setText(payout);
                                    }
                                }
                            }
                            // Code 4 is the same code handled above, which loads the product with
                            // loadProduct(bean, false).
                            EventBus.getDefault().post(new EventControllerMessage<ProductBean>(4, selectedProduct));
                        }
                        EventMG.getInstance().logEvent("asset", "main", "response", "asset:" + selectedProduct.getProductId(), null);
                    }
                }
            }
        } else if (message.getEventCode() == 300008) {
            String eventData = (String) message.getData();
            EventMG.getInstance().creates(getContext(), eventData);
        } else if (message.getEventCode() == 300009) {
            if (message.getData() != null && message.getData() instanceof String) {
                String proPro = (String) message.getData();
                if (!TextUtils.isEmpty(proPro)) {
                    try {
                        if (secondaryProduct != null) {
                            String id = secondaryProduct.getProductId();
                            JSONObject dataObj = new JSONObject(proPro);
                            String dataJson = dataObj.optString("data");
                            EventMG.getInstance().logEvent("product_profit", "main", "response", "product info:" + dataJson, null);

                            if (!TextUtils.isEmpty(dataJson)) {
                                JSONObject object = new JSONObject(dataJson);
                                String productId = object.optString("productId");
                                String profit = object.optString("profit");
                                String isLimited = object.optString("isLimited");
                                // Updates for any product other than the current one are ignored.
                                // An empty profit or isLimited leaves the existing value in place.
                                if (!TextUtils.isEmpty(productId) && productId.equals(id)) {
                                    if (!TextUtils.isEmpty(profit)) {
                                        secondaryProduct.setProfit(profit);
                                    }
                                    if (!TextUtils.isEmpty(isLimited)) {
                                        secondaryProduct.setIsLimited(isLimited);
                                    }
                                    //更新默认本地收益率
                                    ProductManager.getInstance().setCurrentProduct(secondaryProduct);
                                    ProductManager.getInstance();
                                    // The updated product is stored as JSON under
                                    // "AppDefaultProductDetailNew".
                                    SharePTools.put(GsonUtil.toJson(secondaryProduct), "AppDefaultProductDetailNew");
                                    updateProfitDisplay();
                                    updateProductStatus(secondaryProduct);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        } else if (message.getEventCode() == 300011) {
            if (isActivityGone()) {
                return;
            }
            if (message.getData() instanceof String) {
                String data = (String) message.getData();
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject dataObj = new JSONObject(data);
                        String dataJson = dataObj.optString("data");
                        if (!TextUtils.isEmpty(dataJson)) {
                            LogUtil.log("dataJson=" + dataJson);
                            JSONObject object = new JSONObject(dataJson);
                            String orderStatus = object.optString("orderStatus");
                            // Statuses 00, 01 and 02 refresh the balance. Only 01 and 02 also send
                            // 7000010 or 7000011 and show a toast on the top activity.
                            if ("00".equals(orderStatus)
                                    || "01".equals(orderStatus)
                                    || "02".equals(orderStatus)) {
                                if (homeDataPresenter != null) {
                                    homeDataPresenter.requestBalanceForResult();
                                }
                                if ("01".equals(orderStatus)) {
                                    EventBus.getDefault().post(new EventControllerMessage<String>(7000010, dataJson));
                                    Activity topActivity = ActivityManageTools.getTopActivity();
                                    if (topActivity != null) {
                                        ((BaseTradeActivity) topActivity).showWithdrawSuccessToast(dataJson);
                                    }
                                } else if ("02".equals(orderStatus)) {
                                    EventBus.getDefault().post(new EventControllerMessage<String>(7000011, dataJson));
                                    Activity topActivity = ActivityManageTools.getTopActivity();
                                    if (topActivity != null) {
                                        ((BaseTradeActivity) topActivity).showWithdrawFailedToast(dataJson);
                                    }
                                }
                            }

                            if (selectedIndex != 1) {
                                refreshLockAmount();
                            }

                            // 关闭原提现页面
                            List<Activity> activitys = ActivityManageTools.activitys;
                            // Only the last entry in ActivityManageTools.activitys is checked.
                            // WithDrawProcessActivity gets code 2012 with no data, and
                            // WithdrawNewActivity gets it with the order JSON.
                            if (activitys != null && activitys.size() > 0) {
                                Activity preActivity = ActivityManageTools.activitys.get(ActivityManageTools.activitys.size() - 1);
                                if (preActivity instanceof WithDrawProcessActivity) {
                                    EventBus.getDefault().post(new EventControllerMessage<String>(2012));
                                } else if (preActivity instanceof WithdrawNewActivity) {
                                    EventBus.getDefault().post(new EventControllerMessage<String>(2012, dataJson));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        } else if (message.getEventCode() == 400000201) {
            // 本地恢复数据
            isRealAccount = SharePTools.get(Boolean.FALSE, "is_auto_buy");
            // isAuto is restored from storage, defaulting to false, before the one-click view is
            // redrawn.
            handleOneClickView(imgCurrencyTop);
        } else if (message.getEventCode() == 300013) {
            if (message.getData() != null && message.getData() instanceof String) {
                String data = (String) message.getData();
                parseProportionResponse(secondaryProduct, data);
            }
        } else if (message.getEventCode() == 7000001) {
            String interval = (String) message.getData();
            // Only the exact string "2" takes the background path. Any other value, including
            // null, is handled as returning to the front.
            if ("2".equals(interval)) {
                heartbeatSkipCount = 0;
                isBackground = true;
                if (timer == null) {
                    // The timer runs for 30000*1000 = 30,000,000 ms (500 minutes) and ticks every
                    // 5000*1000 = 5,000,000 ms (about 83 minutes). onFinish starts it again, so
                    // the heartbeat repeats until it is cancelled. Android's CountDownTimer also
                    // calls onTick at once on start.
                    timer = new CountDownTimer(30000 * 1000, 5000 * 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            try {
                                // Heartbeats are sent only while the fragment is added, resumed
                                // and still in background mode. heartbeatSkipCount rises only when
                                // the socket is connected at the time of the tick.
                                if (isAdded() && isResumed() && isBackground) {
                                    sendHeartbeat();
                                    if (isSocketConnected()) {
                                        heartbeatSkipCount = heartbeatSkipCount + 1;
                                    }
                                }
                            } catch (Exception e) {
                                ExceptionUtil.recordException2(e);
                            }
                        }

                        @Override
                        public void onFinish() {
                            timer.start();
                        }
                    };
                }
                // Cancelling before start resets the cycle, so entering background again restarts
                // the schedule from zero instead of keeping the old one.
                if (timer != null) {
                    timer.cancel();
                }
                timer.start();
            } else {
                retryCount = 0;
                isBackground = false;
                if (timer != null) {
                    timer.cancel();
                }
                if (!isSocketConnected()) {
                    // isManualClose is set after the reset and before reconnectSocket runs, so the
                    // reconnect sees the flag.
                    resetConnectState();
                    //手动关闭
                    isManualClose = true;
                    reconnectSocket("backToFront_AutoConnect", false);
                    reconnectSocket("backToFront_AutoConnect", true);
                }
            }
        } else if (message.getEventCode() == 300015) {
            if (message.getData() != null && message.getData() instanceof String) {
                String data = (String) message.getData();
                RTDSdkUtils.getInstance().updateAttribution(data);
            }

        } else if (message.getEventCode() == 7000015) {
            if (message.getData() != null && message.getData() instanceof ProductBean) {
                ProductBean itemData = (ProductBean) message.getData();
                if (!secondaryProduct.getProductId().equals(itemData.getProductId())) {
                    return;
                }
                //更新产品
                secondaryProduct.setLike(itemData.isLike());
                if (secondaryProduct != null) {
                    tradeBinding.iconThree.setSelected(secondaryProduct.isLike());
                }
            }
        }
    }

    /**
     * Handles the first screen of chart data. A non-empty list replaces orderBuffer wholesale and
     * redraws the chart. An empty list schedules clearAndQueryTask after 1 second and clears time
     * lines from -1.
     */
    @Override
    public final void onChartShow(KChartTransBean chartDetailBean) {
        LogUtil.log("doFirstScreenData");
        ArrayList<KLineModel> list = chartDetailBean.items;
        if (list != null && list.size() != 0) {
            // Accuracy falls back to 6 when no product is selected. The same value goes to
            // setChartAccuracy and setChartParams so axis and points agree.
            int accuracy = (this.secondaryProduct != null) ? this.secondaryProduct.getAccuracy() : 6;
            this.chartLayout.setChartAccuracy(accuracy);
            // On non-short periods isChartReady stays false until the runnable below sets it 1
            // second after the params are applied. Short-period charts leave the flag as it was.
            if (!this.chartLayout.isShortPeriod()) {
                this.isChartReady = false;
            }
            this.orderBuffer.clear();
            this.orderBuffer.addAll(chartDetailBean.items);

            // Drops time lines after the newest candle's lastTime. Reading the last element relies
            // on the non-empty check above.
            clearTimeLinesAfter(((KLineModel) this.orderBuffer.get(this.orderBuffer.size() - 1)).lastTime);
            this.chartLayout.setChartParams(this.orderBuffer, chartDetailBean.offsetX, chartDetailBean.offsetY, this.chartType, this.timeLineMinutes, accuracy, this.isLandscape, this.limitTradeTime.getLimitType());
            if (!this.chartLayout.isShortPeriod()){
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TradeFragment.this.isChartReady = true;
                    }
                }, 1000L);
            }
            updateLimitTradeTime(this.limitTradeTime);
            // Quotation restarts only while the fragment is neither hidden nor paused. Either way
            // the chart_data event carries the whole logBuilder text, which this method appends to
            // but never clears.
            if (!this.hidden && !this.paused) {
                this.logBuilder.append(",start quotation");
                restartTimeLine(1000L);
                EventMG.getInstance().logEvent("chart_data","main","response",this.logBuilder.toString(),null);
            } else {
                this.logBuilder.append(",isHidden,not start quotation");
                EventMG.getInstance().logEvent("chart_data","main","response",this.logBuilder.toString(),null);
            }
        } else {
            delayHandler.postDelayed(this.clearAndQueryTask, 1000L);
            clearTimeLinesAfter(-1L);
        }
    }

    /**
     * 下单
     */
    public final void placeOrder(final long order_request_time) {
        // When the socket is not connected nothing happens: no request, no loading state, no
        // event.
        if (isSocketConnected()) {
            amountEdited = false;
            // The formatted input is turned back into a plain number. If parsing fails, the
            // exception is recorded and the order still goes out with baseRate as the amount.
            String inputamount = FormatStringTools.getParseNumberValue(tradeBinding.textI.getText().toString());
            double orderAmount = baseRate;
            try {
                orderAmount = Double.parseDouble(inputamount);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            final String chooreprofit = this.secondaryProduct != null ? this.secondaryProduct.getProfit() : null;
            HashMap<String, Object> param = RubikApp.instance.buildDeviceParams();
            param.put("amount", orderAmount);
            param.put("buySell", this.pendingRequestId);
            param.put("oneClick", this.tradeState);
            param.put("productId", this.secondaryProduct.getProductId());
            final String paramtime = this.limitTradeTime.getTimeUnitType();
            param.put("timeUnit", this.limitTradeTime.getTimeUnit());
            param.put("timeUnitType",paramtime);
            if (!TextUtils.isEmpty(chooreprofit)) {
                param.put("profit", chooreprofit);
            }
            // quotationTime is sent only for short-period charts, and only once a point has
            // arrived (timestamp above 0).
            if (this.chartLayout.isShortPeriod()) {
                long lastPacketTimestamp = this.chartLayout.getLastPointTime();
                if (lastPacketTimestamp > 0L) {
                    param.put("quotationTime", lastPacketTimestamp);
                }
            }

            // pendingRequestId 1 (up) maps to "call" and -1 (down) to "put". The same field is
            // sent as buySell.
            final String orderType = this.pendingRequestId == 1 ? "call" : "put";
            final BuriedTimeBean buryCallLog = new BuriedTimeBean();
            // tradeState 1 marks a one-click order in the timing record. The same value is sent as
            // oneClick.
            buryCallLog.setcT(order_request_time,this.tradeState == 1);
            buryCallLog.setBtEnd();
            this.trackDownOrder("request", "input amount:" + orderAmount + "," + orderType);
            // Both trade buttons stay disabled with loading animations shown until the failure
            // callback or the 15000 ms timer restores them. The isAnimating checks keep a running
            // animation from being restarted.
            if (tradeBinding.animationB.getVisibility() != View.VISIBLE) {
                tradeBinding.animationB.setVisibility(View.VISIBLE);
            }
            if (!tradeBinding.animationB.isAnimating()) {
                tradeBinding.animationB.playAnimation();
            }
            if (tradeBinding.animationA.getVisibility() != View.VISIBLE) {
                tradeBinding.animationA.setVisibility(View.VISIBLE);
            }
            if (!tradeBinding.animationA.isAnimating()) {
                tradeBinding.animationA.playAnimation();
            }
            tradeBinding.viewC.setEnabled(false);
            tradeBinding.viewB.setEnabled(false);
            // The timer and its finish delegate are created once and reused. start() is called for
            // every order. The delegate checks tradeBinding because the view can be gone before the
            // timer ends.
            if (this.countDownTimer == null) {
                this.countDownTimer = new CountDownTimerUtils();
                this.countDownTimer.setMillisInFuture(15000L);
                this.countDownTimer.setFinishDelegate(() -> {
                    if (tradeBinding != null) {
                        if (tradeBinding.animationB.getVisibility() != View.GONE) {
                            tradeBinding.animationB.setVisibility(View.GONE);
                        }
                        if (tradeBinding.animationA.getVisibility() != View.GONE) {
                            tradeBinding.animationA.setVisibility(View.GONE);
                        }
                        tradeBinding.viewC.setEnabled(true);
                        tradeBinding.viewB.setEnabled(true);
                    }
                });
            }
            this.countDownTimer.start();
            // On failure the loading state is undone straight away instead of waiting for the
            // timer, and the error content is tracked.
            this.homeDataPresenter.getPlaceOrder(param, new TradeFragmentController.HomePresentImpl(){

                @Override
                public void onFailure(String content) {
                    super.onFailure(content);
                    if (tradeBinding.animationB.getVisibility() != View.GONE) {
                        tradeBinding.animationB.setVisibility(View.GONE);
                    }
                    if (tradeBinding.animationA.getVisibility() != View.GONE) {
                        tradeBinding.animationA.setVisibility(View.GONE);
                    }
                    tradeBinding.viewC.setEnabled(true);
                    tradeBinding.viewB.setEnabled(true);
                    trackDownOrder("response_error", "networkErrorPopup_show:" + content);
                }
            });
            // All three branches make the same call, so onPlaceOrder fires once per order whatever
            // the login or pause state.
            if (!UserInfoManager.getInstance().isLoggedIn()) {
                EventMG.getInstance().onPlaceOrder(getActivity());
            } else if (!isPaused) {
                EventMG.getInstance().onPlaceOrder(getActivity());
            } else {
                EventMG.getInstance().onPlaceOrder(getActivity());
            }
        }
    }

    /**
     * 更新产品名称、图标和默认金额
     */
    public final void refreshProductShow() {
        // Refreshes profit, icon, name and baseRate from secondaryProduct. The icon is set later,
        // when the load callback runs.
        LogUtil.log("updateProductShow");
        updateProfitDisplay();
        if (!TextUtils.isEmpty(this.secondaryProduct.getSymbol())) {
            ProductManager.getInstance().loadProductIcon(getActivity(), this.secondaryProduct.getSymbol(), new TradeFragment$10(this));
        }
        String currencyName = this.secondaryProduct.getShowName();
        this.tradeBinding.textL.setText(currencyName);
        this.tradeBinding.textL.setTextSize(14);
        if (this.secondaryProduct == null) {
            this.baseRate = this.maxLeverage;
        } else {
            // An empty amount resets baseRate to maxLeverage, and so does an unparsable one.
            // Otherwise the amount is parsed and truncated, e.g. "25.7" gives 25.
            String defaultAmount = this.secondaryProduct.getAmount();
            if (TextUtils.isEmpty(defaultAmount)) {
                this.baseRate = this.maxLeverage;
            } else if (!defaultAmount.equals(String.valueOf(this.baseRate))) {
                try {
                    this.baseRate = Double.valueOf(defaultAmount).intValue();
                } catch (Exception e) {
                    this.baseRate = this.maxLeverage;
                }
            }
        }
    }

    /**
     * Handles a page of older history. When isVisible is set, only the load-more end flag is
     * cleared. Otherwise a non-empty page is prepended, and an empty page marks the end of
     * history.
     */
    @Override
    public final void onChartHide(KChartTransBean chartDataPacket) {
        if (chartDataPacket.isVisible) {
            this.chartLayout.setLoadMoreEnd(false);
        } else {
            ArrayList<KLineModel> newItems = chartDataPacket.items;
            if (newItems != null && newItems.size() != 0) {
                KChartFrameLayout layout = this.chartLayout;
                ArrayList<KLineModel> headItems = chartDataPacket.items;
                if (headItems != null && headItems.size() > 0) {
                    KChartAdapter adapter = layout.chartAdapter;
                    if (!headItems.isEmpty()) {
                        // 历史数据插入到头部，保持当前可见位置不变
                        adapter.klineList.addAll(0, headItems);
                        KChartBaseView chartView = adapter.chartView;
                        // itemCount is refreshed inside the condition. When the chart has no
                        // items, nothing is recomputed.
                        if (chartView != null && (chartView.dataCount = chartView.getAdapter().getCount()) != 0) {
                            long startTime;
                            long endTime;
                            // Display mode 1 measures the span by item times. Other modes use the
                            // bound times of the first and last items.
                            if (chartView.chartType != 1) {
                                startTime = chartView.adapter.getValueAt(0, true);
                                IAdapter dataAdapter = chartView.adapter;
                                endTime = dataAdapter.getValueAt(dataAdapter.getCount() - 1, false);
                            } else {
                                startTime = chartView.adapter.getTimeAt(0);
                                IAdapter dataAdapter = chartView.adapter;
                                endTime = dataAdapter.getTimeAt(dataAdapter.getCount() - 1);
                            }
                            // Keeps the distance from the right edge so the visible candles stay
                            // put. Example: width 1000 and scroll 800 give offset 200. If the new
                            // width is 1500, scroll becomes 1300. The width is span seconds times
                            // scalePerSecond, e.g. 3600000 ms at 2 per second gives 7200.
                            float offset = chartView.contentWidth - chartView.scrollX;
                            chartView.contentWidth = (endTime - startTime) / 1000.0F * chartView.pointWidth;
                            chartView.scrollX = chartView.contentWidth - offset;
                            KChartBaseView.OnLoadMoreListener listener = chartView.loadMoreListener;
                            if (listener != null) {
                                listener.onLoadMore();
                            }
                            chartView.requestDraw();
                            chartView.rangeChanged = true;
                        }
                    } else {
                        KChartBaseView chartView = adapter.chartView;
                        if (chartView != null && (chartView.dataCount = chartView.getAdapter().getCount()) != 0) {
                            long startTime;
                            long endTime;
                            if (chartView.chartType != 1) {
                                startTime = chartView.adapter.getValueAt(0, true);
                                IAdapter dataAdapter = chartView.adapter;
                                endTime = dataAdapter.getValueAt(dataAdapter.getCount() - 1, false);
                            } else {
                                startTime = chartView.adapter.getTimeAt(0);
                                IAdapter dataAdapter = chartView.adapter;
                                endTime = dataAdapter.getTimeAt(dataAdapter.getCount() - 1);
                            }
                            float offset = chartView.contentWidth - chartView.scrollX;
                            chartView.contentWidth = (endTime - startTime) / 1000.0F * chartView.pointWidth;
                            chartView.scrollX = chartView.contentWidth - offset;
                            KChartBaseView.OnLoadMoreListener listener = chartView.loadMoreListener;
                            if (listener != null) {
                                listener.onLoadMore();
                                chartView.overLimitOffset = 0.0F;
                                if (chartView.scrollX < 0.0F) {
                                    chartView.scrollX = 0.0F;
                                }
                            }
                            chartView.requestDraw();
                            chartView.rangeChanged = true;
                        }
                    }
                    // The loading view is hidden only after a non-empty page has been merged.
                    layout.loadingView.setVisibility(View.GONE);
                }
            } else {
                // An empty page means there is no older data. Load-more stops and the request time
                // is logged.
                this.chartLayout.setLoadMoreEnd(true);
                EventMG.getInstance().logEvent("socHis","main","loadComplete","no more" + this.lastChartRequestTime,null);
            }
        }
        // Runs for every history response, whichever branch was taken.
        AppHelper.logEvent("chart_his","main","response",null,null);
    }

    /**
     * Re-enabling and full opacity go together so the icon does not look disabled while it is
     * clickable.
     */
    public final void enableAdd() {
        LogUtil.log("enableAdd。。。");
        tradeBinding.iconSeven.setEnabled(true);
        tradeBinding.iconSeven.setAlpha(1.0F);
    }

    /**
     * 更新排序标签的样式，再过滤商品列表
     */
    public final void updateTradeTabs(List<ProductBean> productList, boolean refreshProduct, View cryptoSelectionArrow, View binaryOptionArrow, boolean refreshProductTips) {
        // Returns silently if a tab view is not bound yet or no product is selected. In that case
        // neither styling nor filtering happens.
        if(accountLabel == null || amountText == null || changeText == null || fourthColumnView == null || fifthColumnView == null|| commoditiesView == null|| productRecyclerView == null) {
            return;
        }
        if (this.secondaryProduct == null) {
            return;
        }

        // 设置默认颜色
        if (pageIndex == 0)pageIndex = getLocalizedResources().getColor(R.color.color_909CA5);
        if (chartHeight == 0)chartHeight = getLocalizedResources().getColor(R.color.color_7E95BA);
        if (candleSpacing == 0)candleSpacing = getLocalizedResources().getColor(R.color.color_001D21);
        if (maxVisibleCount == 0)maxVisibleCount = getLocalizedResources().getColor(R.color.colorTextWhite);
        if (selectedTabIndex == 0)selectedTabIndex = getLocalizedResources().getColor(R.color.color_CF25FF);

        // Theme 2 uses pageIndex for unselected tab text, other themes use chartHeight. All tabs
        // get this color first, and the branch below recolors the selected one.
        int grayColor =0;
        if (ThemeManager.getTheme() == 2){
            grayColor = pageIndex;
        }else {
            grayColor = chartHeight;
        }
        accountLabel.setTextColor(grayColor);
        amountText.setTextColor(grayColor);
        changeText.setTextColor(grayColor);
        fourthColumnView.setTextColor(grayColor);
        fifthColumnView.setTextColor(grayColor);
        commoditiesView.setTextColor(grayColor);
        balanceText.setTextColor(selectedTabIndex);
        // The label shows the 5-minute change text unless tab 0 switches it to price.
        changeLabel.setText(getLocalizedResources().getString(R.string.tv_5_min_change));
        // mFoldRightIconClickTime selects the highlighted tab: 0 balanceText, 1 accountLabel, 2
        // amountText, 3 changeText, 4 fifthColumnView, 5 commoditiesView, 6 fourthColumnView. The
        // selected tab gets solid_2 (solid_4 for tab 0 in theme 2) and the rest get solid_3. Any
        // other value leaves the backgrounds unchanged.
        if (mFoldRightIconClickTime == 0) {
            changeLabel.setText(getLocalizedResources().getString(R.string.tv_price));
            // 双主题处理
            if (ThemeManager.getTheme() == 2){
                balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_4);
                balanceText.setTextColor(maxVisibleCount);
            }else {
                balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
                balanceText.setTextColor(selectedTabIndex);
            }
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            commoditiesView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
        }
        if (mFoldRightIconClickTime == 1) {
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
            if (ThemeManager.getTheme() == 2){
                accountLabel.setTextColor(maxVisibleCount);
            }else {
                accountLabel.setTextColor(candleSpacing);
            }
            balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            commoditiesView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
        }
        if (mFoldRightIconClickTime == 2) {
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
            if (ThemeManager.getTheme() == 2){
                amountText.setTextColor(maxVisibleCount);
            }else {
                amountText.setTextColor(candleSpacing);
            }
            balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            commoditiesView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
        }
        if (mFoldRightIconClickTime == 3) {
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
            if (ThemeManager.getTheme() == 2){
                changeText.setTextColor(maxVisibleCount);
            }else {
                changeText.setTextColor(candleSpacing);
            }
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            commoditiesView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
        }
        if (mFoldRightIconClickTime == 4) {
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
            if (ThemeManager.getTheme() == 2){
                fifthColumnView.setTextColor(maxVisibleCount);
            }else {
                fifthColumnView.setTextColor(candleSpacing);
            }
            commoditiesView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
        }
        if (mFoldRightIconClickTime == 5) {
            balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            commoditiesView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
            if (ThemeManager.getTheme() == 2){
                commoditiesView.setTextColor(maxVisibleCount);
            }else {
                commoditiesView.setTextColor(candleSpacing);
            }
        }
        if (mFoldRightIconClickTime == 6) {
            balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            commoditiesView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
            if (ThemeManager.getTheme() == 2){
                fourthColumnView.setTextColor(maxVisibleCount);
            }else {
                fourthColumnView.setTextColor(candleSpacing);
            }
        }
        // 筛选产品列表
        filterProductList(productList,refreshProduct,cryptoSelectionArrow, binaryOptionArrow, refreshProductTips);

    }

    // 获取默认的初始输入金额
    public final String getDefaultInitAmount(){

        // The amount the user last chose, stored under user_select_input_amount, takes priority
        // over the product default. The cast expects it to have been stored as a String.
        String lastInputAmount = SharePTools.getParam("", "user_select_input_amount");
        LogUtil.log("getDefaultInitAmount lastInputAmount。。。。。。" + lastInputAmount);

        // Without a product no bounds or balance checks apply. The stored amount, or else the
        // global default, is returned unchanged.
        if (this.secondaryProduct == null){
            String defaultInputAmount = "";
            if(TextUtils.isEmpty(lastInputAmount)){
                //默认金额
                defaultInputAmount = AmountDefaultUtils.getInstance().getDefaultRechargeAmount();
            }else {
                defaultInputAmount = lastInputAmount;
            }

            LogUtil.log("getDefaultInitAmount1:" + defaultInputAmount);
            return defaultInputAmount;
        }
        // The same isPaused flag selects the product amounts here and the balance below.
        String defaultAmount = secondaryProduct.getDefaultAmount(isPaused);
        String minAmount =  secondaryProduct.getMinAmount(isPaused);
        String maxAmount = secondaryProduct.getMaxAmount(isPaused);
        //默认金额
        if(TextUtils.isEmpty(defaultAmount)){
            defaultAmount = AmountDefaultUtils.getInstance().getDefaultRechargeAmount();
        }
        //最小金额
        if(TextUtils.isEmpty(minAmount)){
            minAmount = AmountDefaultUtils.getInstance().getDefaultTransferAmount();
        }
        //最大金额
        if(TextUtils.isEmpty(maxAmount)){
            maxAmount = AmountDefaultUtils.getInstance().getMaxWithdrawAmount();
        }

        String defaultInputAmount = "";

        if(TextUtils.isEmpty(lastInputAmount)){
            //默认金额
            LogUtil.log("getDefaultInitAmount2:"+defaultAmount);
            defaultInputAmount = defaultAmount;
        }else {
            defaultInputAmount = lastInputAmount;
        }
        LogUtil.log("getDefaultInitAmount3:"+defaultInputAmount);
        // All four values must be numeric strings. parseDouble throws NumberFormatException
        // otherwise, and nothing here catches it.
        double double_lastInputAmount = Double.parseDouble(defaultInputAmount);
        double double_defaultAmount = Double.parseDouble(defaultAmount);
        double double_minAmount = Double.parseDouble(minAmount);
        double double_maxAmount = Double.parseDouble(maxAmount);

        // Within 10 s of lastLoginChangeTime the balance check runs once. Resetting the time to 0
        // sends the next call straight to clamping. Example with min 10 and default 100: balance 0
        // gives "100.0", 50 gives "50.0", and 5 gives "100.0". A balance of 500 falls through to
        // clamping.
        if(System.currentTimeMillis() - lastLoginChangeTime < 10000) { //10秒
            lastLoginChangeTime = 0;
            BalanceBean balanceBean = TmpCache.getInstance().balance;
            String currentBalance = balanceBean != null ? balanceBean.getCurrentBalance(isPaused) : "";
            double double_currentBalance = Double.parseDouble(TextUtils.isEmpty(currentBalance)?"0":currentBalance);
            if(double_currentBalance == 0) {
                return double_defaultAmount+ "";
            } else if (double_currentBalance>=double_minAmount && double_currentBalance<=double_defaultAmount) {
                return double_currentBalance+ "";
            } else if (double_currentBalance<=double_minAmount && double_minAmount <=double_defaultAmount) {
                return double_defaultAmount+ "";
            }
        }

        LogUtil.log("getDefaultInitAmount defaultAmount="+double_defaultAmount+"__minAmount="+double_minAmount
                +"__maxAmount="+double_maxAmount);
        //不能低于最小金额
        if(double_lastInputAmount < double_minAmount){
            double_lastInputAmount = double_minAmount;
        }
        //不能超过最大金额
        if(double_lastInputAmount > double_maxAmount){
            double_lastInputAmount = double_maxAmount;
        }

        // The value is built by double concatenation, so "100" comes back as "100.0".
        return double_lastInputAmount+ "";
    }

    /**
     * 切换K线类型，并保存用户的选择
     * @param newLineType 新的K线类型
     */
    public final void selectLineType(int newLineType) {
        LogUtil.i("time lineType:" + this.timeLineMinutes + "-----lineType:" + newLineType);
        // Reselecting the current type returns here, so the chart is not reset and no kline data
        // is requested again.
        if (this.timeLineMinutes == newLineType) {
            return;
        }
        // The chart is switched and cleared while this.timeLineMinutes still holds the old type; the
        // field is assigned only after both.
        chartLayout.setCurrentType(newLineType);
        clearChart();
        this.timeLineMinutes = newLineType;
        SharePTools.putInt(newLineType, "user_select_line_type_new");
        updateTimeTypeText(newLineType);
        scheduleRefresh();
    }

    /**
     * 获取交易时长的显示文字（默认1分钟）
     */
    public final String getTradeTimeText() {
        String minText = getLocalizedResources().getString(R.string.tv_min);
        String secText = getLocalizedResources().getString(R.string.tv_sec);
        LimitTradeTimeBean timeBean = limitTradeTime;
        String text;
        // With no limit bean the text defaults to 1 minute.
        if (timeBean == null) {
            text = "1" + minText;
        } else {
            int timeUnit = timeBean.getTimeUnit();
            // Only the exact unit type "s" shows seconds, and any other value, null included,
            // shows minutes. For example, unit 30 with "s" gives "30" followed by the seconds
            // text.
            text = "s".equals(timeBean.getTimeUnitType()) ? timeUnit + secText : timeUnit + minText;
        }
        return text;
    }

    /**
     * 请求锁定金额
     */
    public final void refreshLockAmount() {
        if (UserInfoManager.getInstance().isLogin()) {
            // Per-user value, -1 when never stored. The request below runs for any value except 1.
            selectedIndex = SharePTools.getInt(UserInfoManager.getInstance().getUserInfo().getUserId() + "never_show_downTips_dialog", -1);
            // Cleared before each request, so it stays empty unless the request answers with the
            // pending amount (a String).
            TmpCache.getInstance().lockAmount = "";
            if (selectedIndex != 1) {
                if (topUpDataPresenter != null) {
                    topUpDataPresenter.requestLockAmount(new CommonSuccessCallback<String>() {
                        @Override
                        public void onSuccess(String amount) {
                            LogUtil.i("getLockAmount getData amount : " + amount);
                            // 保存lTypeModel
                            TmpCache.getInstance().lockAmount = amount;
                        }
                    });
                }
            }
        }
    }

    public final void updateAccountView(BalanceBean b) {
        LogUtil.i("initAccount");
        // A null balance only refreshes the account state background, and labels and amounts stay
        // as they were.
        if (b == null) {
            updateAccountStateBackground();
            return;
        }

        // Logged-out users always get the demo account with its simulation amount.
        if (!UserInfoManager.getInstance().isLogin()) {
            isPaused = false;
            var amount = b.getSimulation();
            LogUtil.i("initDemoAccountView");
            showDemoAccountLabel();
            applyTradeState(amount, true);
        }
        else {
            // A stored value of 1 selects the real account. isPaused is set true only in this
            // branch, and both the label below and getMaxAmount read it.
            if (SharePTools.getInt("switch_account_type", 0) == 1) {
                isPaused = true;
                var amount = b.getTotalAmount();
                LogUtil.i("initRealAccountView:" + amount);
                showRealAccountLabel();
                applyTradeState(amount, false);
            }
            else {
                sendUserChange();
                isPaused = false;
                var amount = b.getSimulation();
                LogUtil.i("initDemoAccountView");
                showDemoAccountLabel();
                applyTradeState(amount, true);
            }

            // 刷新 PKR Deposit
            if (depositPkrActiveManager != null) {
                // Only logged-in users reach this, and the PKR manager gets getBalance rather than
                // the amount shown above.
                depositPkrActiveManager.onBalanceChanged(b.getBalance());
            }
        }

        if (isPaused) {
            tradeBinding.textE.setText(getLocalizedResources().getString(R.string.tv_deposit_low));
            tradeBinding.textE.setBackgroundResource(R.drawable.state_bg_green);

            // Width is forced to WRAP_CONTENT only in portrait, and landscape keeps its layout
            // width.
            if (!isLandscape) {
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tradeBinding.textE.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tradeBinding.textE.setLayoutParams(layoutParams);
            }
        }
        else {
            tradeBinding.textE.setText(getLocalizedResources().getString(R.string.tv_deposit_real_money));
            tradeBinding.textE.setBackgroundResource(R.drawable.state_bg);
        }
    }

    /**
     * 获取实盘账户的最大投资金额
     * @return 游客或模拟账户返回null
     */
    public final String getMaxAmount() {
        boolean e = UserInfoManager.getInstance().isLogin();
        if (!e) return null;

        int param = SharePTools.getInt("switch_account_type", 0);
        // Guests and demo mode (0, also the default) return null.
        if (param == 0) return null;
        MembershipGradeBean gradeInfo = TmpCache.getInstance().membershipGrade;
        // Without grade info the limit comes from the product: getMax when isPaused, otherwise
        // getDemoMax.
        if (gradeInfo == null) {
            return this.secondaryProduct == null ? null :
                    (isPaused ? this.secondaryProduct.getMax() : this.secondaryProduct.getDemoMax());
        } else if (gradeInfo.getMembershipGradeList() != null && gradeInfo.getMembershipGradeList().size() > 0) {
            // Users below level 1 get the first grade's max investment amount, while level 1 and
            // above use the product limits.
            if (gradeInfo.getUserLevel() < 1 && gradeInfo.getMembershipGradeList().size() > 0) {
                // 使用第一个元素
                return gradeInfo.getMembershipGradeList().size() > 0 ?
                        gradeInfo.getMembershipGradeList().get(0).getMaxInvestmentAmount() : null;
            } else {
                if (this.secondaryProduct != null) {
                    return isPaused ? this.secondaryProduct.getMax() : this.secondaryProduct.getDemoMax();
                }
                return null;
            }
        }
        // Grade info with a null or empty grade list also yields null.
        return null;
    }

    /**
     * 商品休市提示的埋点
     */
    public final void trackCloseStep(String step) {
        EventMG.getInstance().logEvent(step, "main", "loadComplete", null, null);
    }

    /**
     * 商品分类标签：选中该标签并显示其列表（lastChartIndex 见 refreshListByMode）
     */
    public final void onProductAllTypeErrorClick(View tab, int index) {
        tab.setSelected(true);
        lastChartIndex = index;
        mFoldRightIconClickTime = index;
        refreshListByMode(this, constraintContainer, closeTimeText, false);
    }

    /**
     * The trade buttons: view_arrow_up buys up (call), view_arrow_down buys down (put).
     */
    public final void onArrowClick(boolean down) {
        confirmTrade(!down);
    }

    /**
     * 打开本国的入金页
     */
    public final void goToDeposit() {
        Class depositClass = DepositActivityControl.resolveTargetActivity();
        if (depositClass != null && getActivity() instanceof BaseControllerActivity) {
            ((BaseControllerActivity) getActivity()).startActivityForResult(depositClass, null, 0);
        }
    }

    /**
     * 行情请求的时间间隔（秒）
     */
    @Override
    public final int getInterval() {
        return getIntervalSeconds();
    }

    /**
     * 模拟账户充值：重置模拟余额，结果以提示显示
     */
    public final void refillDemoBalance() {
        homeDataPresenter.resetBalance(new TradeFragmentController$17(this, new TradeFragmentBase.RefillCall() {
            @Override
            public void onRefillSuccess() {
                showRefillResult(TradeFragment.this, WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(balanceBean.getSimulation()), "");
            }

            @Override
            public void onRefillError(Object data) {
                showRefillResult(TradeFragment.this, null, data instanceof String ? (String) data : getLocalString(R.string.tv_demo_account_failed_refill));
            }
        }));
    }

    /**
     * 交易页当前是否隐藏
     */
    public final boolean isHiddenState() {
        return hidden;
    }
}
