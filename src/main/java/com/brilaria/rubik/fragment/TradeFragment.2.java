package com.brilaria.rubik.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.BaseBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_product.ProductProportionBean;
import com.brilaria.common.common_net.Observer;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.AmountDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradePercentStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeProductCloseStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeReconnectStubBinding;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogAccountMainDes;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ProductDiffCallback;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ChartLoadingView;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.EdgeToEdgeUtils;
import com.brilaria.widget.tools.FormatStringTools;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 交易
 */
public class TradeFragment extends TradeFragmentController {
    public RecyclerView productRecyclerView;
    public LinearLayout contentLayout;
    public WidgetDialogAccountMainDes accountMainDialog;
    public ImageView headerIcon;
    public ValueAnimator priceAnimator;
    public TextView titleText;
    public TextView subTitleText;
    public TextView valueText;
    public TextView labelText;
    public TextView tipText;
    public TextView hintText;
    public ImageView statusIcon;
    public View bottomDividerView;
    public HomeActivity homeActivity;
    public KChartFrameLayout kChartFrameLayout;
    public FragmentTradeBinding binding16;
    public FragmentTradePercentStubBinding percentStubBinding;
    public boolean hidden = false;
    public boolean isLoading2;
    public int cachedScreenHeight = 0;
    public boolean isSocketDelayed = false;
    public final Handler mainHandler2 = new Handler();
    public final NumberRunnalbe numberRunnable = new NumberRunnalbe();

    public class NumberRunnalbe implements Runnable {
        public String amount;

        @Override
        public final void run() {
            // An empty amount is shown as 0.00.
            if (TextUtils.isEmpty(amount)) {
                amount = "0.00";
            }
            binding16.autofitText.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(amount));
        }
    }

    @Override
    public final void applyTradeState(String result, boolean isParent) {
        Object tag = binding16.autofitText.getTag(R.id.tag_key_one);
        Object tag2 = binding16.autofitText.getTag(R.id.tag_key_two);
        // Switching level cancels the running animation and the pending numberRunnable, so a late
        // frame from the old level cannot overwrite the value set here.
        if (tag2 instanceof Boolean && ((Boolean) tag2) != isParent) {
            if (priceAnimator != null && priceAnimator.isRunning()) {
                priceAnimator.cancel();
            }
            if (mainHandler2 != null && numberRunnable != null) {
                mainHandler2.removeCallbacks(numberRunnable);
            }
            //切换一级状态时直接赋值
            binding16.autofitText.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(result));
            binding16.autofitText.setTag(R.id.tag_key_one, result);
            binding16.autofitText.setTag(R.id.tag_key_two, isParent);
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
                    binding16.autofitText.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(result));
                }
                binding16.autofitText.setTag(R.id.tag_key_one, result);
                binding16.autofitText.setTag(R.id.tag_key_two, isParent);
            }
        } else {//第一次赋值，直接赋值
            binding16.autofitText.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(result));
            binding16.autofitText.setTag(R.id.tag_key_one, result);
            binding16.autofitText.setTag(R.id.tag_key_two, isParent);
        }
    }

    public FragmentTradeProductCloseStubBinding productCloseStubBinding;
    public TextView closeTimeText;
    public CountDownTimer countDownTimer2;

    public final void showScreenOldLoading() {
        try {
            if (binding16 != null) {
                if (this.productCloseStubBinding == null) {
                    inflateProductCloseStub();
                }
                // The loading view starts only while the product-closed layout is not visible, so
                // it does not cover that notice.
                if (productCloseStubBinding != null && productCloseStubBinding.productCloseLayout.getVisibility() != View.VISIBLE) {
                    if (binding16.loadingView.getVisibility() != View.VISIBLE) {
                        binding16.loadingView.setVisibility(View.VISIBLE);
                    }
                    binding16.loadingView.startAnimation();
                }
                binding16.iconTwo.setVisibility(View.VISIBLE);
                if (reconnectStubBinding != null) {
                    hideReconnectDialog("showScreenOldLoading");//隐藏弹框
                }
                if (binding16.iconTwo.getVisibility() != View.VISIBLE) {
                    binding16.iconTwo.setVisibility(View.VISIBLE);
                }
                // Copies the loading view's measured size into its layout params once per refresh.
                // This runs only after the view has been laid out, meaning its height is above 0,
                // and isRefreshing stops it from repeating.
                if (!isRefreshing && binding16.loadingView.getHeight() > 0) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding16.loadingView.getLayoutParams();
                    lp.width = binding16.loadingView.getWidth();
                    lp.height = binding16.loadingView.getHeight();
                    isRefreshing = true;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        binding16.viewC.setClickable(false);
        binding16.viewB.setClickable(false);

        //加载动画
        TradeFragmentController.startPlaceholder(skeletonLoader, binding16.viewF, alphaAnimation, R.drawable.view_gray_bar);
        TradeFragmentController.startPlaceholder(skeletonLoader, binding16.textJ, alphaAnimation, R.drawable.view_gray_bar);
        TradeFragmentController.startPlaceholder(skeletonLoader, binding16.textO, alphaAnimation, R.drawable.view_gray_bar_bt);
        TradeFragmentController.startPlaceholder(skeletonLoader, binding16.textH, alphaAnimation, R.drawable.view_gray_bar_bt);
        skeletonLoader.start();

        if (binding16.textN.getVisibility() != View.GONE) {
            binding16.textN.setVisibility(View.GONE);
        }
        if (binding16.textM.getVisibility() != View.GONE) {
            binding16.textM.setVisibility(View.GONE);
        }
        if (binding16.textF.getVisibility() != View.GONE) {
            binding16.textF.setVisibility(View.GONE);
        }
        if (binding16.textG.getVisibility() != View.GONE) {
            binding16.textG.setVisibility(View.GONE);
        }
        if (binding16.textB.getVisibility() != View.GONE) {
            binding16.textB.setVisibility(View.GONE);
            // textA is made invisible rather than gone, so it keeps its space, and only when textB
            // was showing.
            binding16.textA.setVisibility(View.INVISIBLE);
        }

        binding16.iconEight.setVisibility(View.GONE);
        binding16.textI.setVisibility(View.GONE);
        binding16.viewA.setOnClickListener(null);
        binding16.viewD.setOnClickListener(null);
        binding16.viewG.setOnClickListener(null);

        binding16.textSecondary.setVisibility(View.GONE);
        binding16.linearFirst.setVisibility(View.GONE);
        binding16.iconSeven.setVisibility(View.GONE);

        binding16.iconNine.setVisibility(View.GONE);
        binding16.iconTen.setVisibility(View.GONE);
        binding16.viewK.setOnClickListener(null);
        binding16.viewL.setOnClickListener(null);
        binding16.viewN.setOnClickListener(null);
        binding16.linearSecond.setVisibility(View.GONE);

        //加载动画
        if (binding16.viewF.getVisibility() != View.VISIBLE) {
            binding16.viewF.setVisibility(View.VISIBLE);
        }
        if (binding16.textJ.getVisibility() != View.VISIBLE) {
            binding16.textJ.setVisibility(View.VISIBLE);
        }
        if (binding16.textO.getVisibility() != View.VISIBLE) {
            binding16.textO.setVisibility(View.VISIBLE);
        }
        if (binding16.textH.getVisibility() != View.VISIBLE) {
            binding16.textH.setVisibility(View.VISIBLE);
        }
        if (binding16.iconTwo.getVisibility() != View.VISIBLE) {
            binding16.iconTwo.setVisibility(View.VISIBLE);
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
            for (int i1 = 0; i1 < mAdapter.getDatas().size(); i1++) {
                mAdapter.notifyItemChanged(i1);
            }
            isSocketDelayed = false;
        }, 300);
    }

    @Override
    public final void callOnPause() {
        // The hidden flag makes onFragmentHide run once per pause, even when callOnPause is called
        // repeatedly. callOnResume resets it.
        if (!hidden) {//未隐藏的时候，才触发隐藏处理
            onFragmentHide();
        }
        hidden = true;
    }

    @Override
    public final void setAmountText(String amount) {
        String result = FormatStringTools.decimalFormat3(amount).toString();
        LogUtil.log("setAmountInput。。。" + result);
        binding16.textI.setText(result);
        EventMG.getInstance().logEvent("input_amount", "main", "loadComplete", result, null);
    }

    public final void onFragmentHide() {
        LogUtil.log("onFragmentHide。。。");
        isLoading2 = false;
        //暂停定时任务
        pauseTimeLine();
        //暂停产品刷新任务
        if (delayHandler != null) {
            delayHandler.removeCallbacks(productRefreshTask);
        }
        //暂停动画
        if (binding16.loadingView.getVisibility() == View.VISIBLE) {
            ChartLoadingView view = binding16.loadingView;
            ValueAnimator animator = view.loadingAnimator;
            // The loading animator is paused rather than cancelled, so onFragmentShow can resume
            // it from where it stopped.
            if (animator != null && animator.isRunning()) {
                view.loadingAnimator.pause();
            }
        }
    }

    /*------------------------------------二级和交易公用方法 start ----------------------------------*/

    @Override
    public final void callOnResume() {
        LogUtil.log("callOnResume。。。。。。");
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
        if (delayHandler != null && isTimeLineEnabled()) {
            // Existing timeline callbacks are removed before restarting, so repeated shows do not
            // queue duplicate tasks. The product refresh is handled the same way below.
            pauseTimeLine();
            restartTimeLine(1000L);
        }

        //继续产品刷新
        delayHandler.removeCallbacks(productRefreshTask);
        delayHandler.postDelayed(productRefreshTask, 1000L);

        //恢复动画
        if (binding16.loadingView.getVisibility() == View.VISIBLE) {
            ChartLoadingView view = binding16.loadingView;
            Animator animator = view.loadingAnimator;
            if (animator != null && animator.isPaused()) {
                view.loadingAnimator.resume();
            }
        }

        //如果模式有切换
        if (homeActivity != null) {
            // Uses the mode view's Boolean tag when one is set, otherwise the stored real-account
            // state. The trade list is reloaded only when this differs from isPaused.
            Object tag = homeActivity.binding.accountModeView.getTag();
            boolean isStatus;
            if (tag instanceof Boolean) {
                isStatus = (Boolean) tag;
            } else {
                isStatus = UserInfoManager.getInstance().isReal();
            }
            if (isStatus != isPaused) {
                requestTradeList();
            }
        }
    }

    @Override
    public final void lazyLoad() {
        // isLoading is set only at the end of this method, so the body runs once per fragment
        // instance.
        if (isLoading) {
            return;
        }
        if (!isSecondLevel) {
            enableViews(binding16.textD, binding16.autofitText);
        } else {
            ViewTouch.getInstance().bindEnabledFadeTouch(binding16.textPrimary, binding16.iconOne);
        }
        enableViews(binding16.textE);

        ViewTouch.getInstance().bindEnabledFadeTouch(binding16.viewL, binding16.iconTen);
        ViewTouch.getInstance().bindEnabledFadeTouch(binding16.viewK, binding16.iconNine);

        requestDepositLevel(false);

        HashMap<String, String> map = RubikApp.instance.buildDeviceParams();
        map.put("interfaceVersion", "3.0");
        apiService.productList(map, new Observer<BaseBean<List<ProductBean>>>(map) {
            @Override
            public void onHandleSuccess(BaseBean<List<ProductBean>> t) {
                // A null or empty response, or an error, leaves both product lists as they were. A
                // non-empty one replaces both lists.
                if (t.data != null && !t.data.isEmpty()) {
                    List<ProductBean> products = t.data;
                    productList2.clear();
                    productList2.addAll(products);
                    productList.clear();
                    productList.addAll(products);
                }
            }

            @Override
            public void onHandleError(BaseBean<List<ProductBean>> t) {

            }
        });

        requestTradeList();

        TradeFragmentController controller = this.fragmentRef;
        if (controller != null) {
            System.currentTimeMillis();
            if (controller.getActivity() != null) {
                GPManager.getInstance().listener = controller::onPushTokenTaskDone;
                GPManager.getInstance().init();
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
                String accountDialog = (String) SharePTools.get("", "account_dialog_tag");
                if (TextUtils.isEmpty(accountDialog)) {
                    if (accountMainDialog == null) {
                        accountMainDialog = new WidgetDialogAccountMainDes(getActivity());
                    }
                    if (!accountMainDialog.isShowing()) {
                        SharePTools.put("account_dialog_tag", "account_dialog_tag");
                        accountMainDialog.showDialog();
                    }
                    accountMainDialog.setRealButtonClick(new WidgetDialogAccountMainDes.RealButtonClick() {
                        @Override
                        public void realButtonClick() {
                            EventMG.getInstance().logEvent("open_live_account", "CustomDialogAccountRealMainTwo", "loadComplete", null, null);
                        }
                    });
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
        // Sets the one-click icon from the account type: tradeState 1 for real, 0 otherwise. The
        // image is changed only when the state actually changes.
        if (isViewInvalid()) {
            return;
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

    public FragmentTradeReconnectStubBinding reconnectStubBinding;

    public final void hideReconnectDialog(String from) {
        // Logs and hides only when the reconnect layout is not already gone. from identifies the
        // caller in the logged event.
        try {
            if (reconnectStubBinding != null && reconnectStubBinding.reconnectLayout.getVisibility() != View.GONE) {
                LogUtil.log("hide reconnect dialog。。。");
                reconnectStubBinding.reconnectLayout.setVisibility(View.GONE);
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
            String decimalFormat = binding16.textI.getText().toString().trim();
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
                        binding16.textI.setText(FormatStringTools.decimalFormat3(max));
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
                        binding16.textI.setText(FormatStringTools.decimalFormat3("" + m));
                    }
                }
                // The limit check runs only when a secondary product is set. A parse failure skips
                // it and is recorded instead.
                checkAmountLimits(binding16.textI.getText().toString());
            }
        } catch (Exception e) {
            ExceptionUtil.recordException2(e);
        }
    }
}
