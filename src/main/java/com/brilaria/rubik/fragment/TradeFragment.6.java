package com.brilaria.rubik.fragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.a_2;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_view.MyView;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.adapter.ProductGroupAdapter;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradeReconnectStubBinding;
import com.brilaria.rubik.util.CustomDialog.AccountPop;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.NavigationBarUtil;
import com.brilaria.rubik.util.PopupWindowUtil;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.widget.tools.AnimalTool;
import com.brilaria.widget.tools.CommonTools;
import java.util.ArrayList;
import java.util.List;

public class TradeFragment extends TradeFragmentController {

    public boolean isCountingDown; //重连倒计时是否正在倒计时
    public TextView fourthColumnView;
    public TextView labelView;
    public HorizontalScrollView tabScrollView;
    public View contentView2;
    public ProductGroupAdapter productGroupAdapter;
    public ImageView iconView;
    public HomeActivity homeActivity;
    public boolean isLoading2;
    public KChartFrameLayout chartLayout;//kline
    public View contentView;
    public FragmentTradeBinding binding;
    public FragmentTradeReconnectStubBinding reconnectStubBinding;
    public boolean isFirstShow = true;
    public ArrayList<LimitTradeTimeBean> limitTimeList = new ArrayList<>();
    public boolean hidden = false;


    /**
     * Shows the reconnect overlay. Type 1 shows the loading animation and type 2 the retry panel.
     * Any other type only makes the overlay visible and enables the retry button. Without network,
     * only a status message is shown and the overlay is left as it was.
     */
    public final void showReconnectView(int type, String via) {
        LogUtil.log("showReconnectViewWhileSocketClose。。。。。。" + type);

        if (!TextUtils.isEmpty(netState) && "hasNet:0".equals(netState)) {
            showNetStatus("not net");
            return;
        }

        // The stub is inflated at most once. The binding is kept in reconnectStubBinding and
        // reused on every later call.
        if (reconnectStubBinding == null && binding != null && binding.stubOctonary != null && !binding.stubOctonary.isInflated()) {
            ViewStub stub = binding.stubOctonary.getViewStub();
            if (stub != null) {
                View inflated = stub.inflate();
                reconnectStubBinding = DataBindingUtil.bind(inflated);
                reconnectStubBinding.retryButton.setOnClickListener(this);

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
                reconnectStubBinding.loadingBackground.setAlpha(alpha);
                reconnectStubBinding.loadingLottie.setAlpha(alpha);
                reconnectStubBinding.loadingLottie.setAnimation(lottie);
                reconnectStubBinding.loadingLottie.setRepeatCount(-1);//设置动画重复次数-1为一直重复
                reconnectStubBinding.loadingLottie.setRepeatMode(1);//设置动画重复模
                enableViews(reconnectStubBinding.retryButton);
            }
        }

        if (reconnectStubBinding != null) {
            if (reconnectStubBinding.reconnectRoot.getVisibility() != View.VISIBLE) {
                reconnectStubBinding.reconnectRoot.setVisibility(View.VISIBLE);
            }
            // The retry button is enabled again on every call, whatever its state before.
            reconnectStubBinding.retryButton.setEnabled(true);
            if (reconnectStubBinding.loadingLottie != null && reconnectStubBinding.loadingLottie.e.e()) {
                reconnectStubBinding.loadingLottie.c();
            }
            switch (type) {
                case 1:
                    if (isBackground) {
                        a_2.C("showSocketLoading_back", "reconnect_dialog", "loadStart", via, null);
                    } else {
                        a_2.C("showSocketLoading", "reconnect_dialog", "loadStart", via, null);
                    }
                    // The loading state never counts down.
                    isCountingDown = false;
                    if (reconnectStubBinding.loadingLayout.getVisibility() != View.VISIBLE) {
                        reconnectStubBinding.loadingLayout.setVisibility(View.VISIBLE);
                        // Retry is made INVISIBLE rather than GONE, so it keeps its layout space
                        // while loading shows. In type 2 the loading layout is made GONE instead.
                        reconnectStubBinding.retryLayout.setVisibility(View.INVISIBLE);
                    }
                    if (reconnectStubBinding.loadingLayout.getVisibility() == View.VISIBLE && reconnectStubBinding.loadingLottie != null && !reconnectStubBinding.loadingLottie.e.e()) {
                        reconnectStubBinding.loadingLottie.h();
                    }

                    break;
                case 2:
                    if (isBackground) {
                        a_2.C("showSocketRetry_back", "reconnect_dialog", "loadStart", via, null);
                    } else {
                        a_2.C("showSocketRetry", "reconnect_dialog", "loadStart", via, null);
                    }
                    if (reconnectStubBinding.retryLayout.getVisibility() != View.VISIBLE) {
                        reconnectStubBinding.loadingLayout.setVisibility(View.GONE);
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
            binding.iconNine.setEnabled(true);
            binding.iconNine.setAlpha(1f);
            binding.iconTen.setEnabled(true);
            binding.iconTen.setAlpha(1f);
            if (limit <= firstLimit) {
                disableButtonO();
            }
            if (limit >= lastLimit) {
                disableButtonN();
            }
            if (limit > firstLimit && limit < lastLimit) {
                binding.iconNine.setEnabled(true);
                binding.iconNine.setAlpha(1f);
                binding.iconTen.setEnabled(true);
                binding.iconTen.setAlpha(1f);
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

        tradePresenter.getResultTimeLine(String.valueOf(tradesBean.getPositionId()));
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
        setArrowDrawable(binding.autofitText, 1);
        if (isLandscape) {
            MyView view = binding.dividerB;
            a_2.C("land_account_dialog","main", "loadStart", null, null);

            // 获取PopupWindow布局
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_account_pop, null);

            // 获取xml中的控件
            AccountPop accountPop = new AccountPop(getActivity());
            accountPop.setParam(maxAmount, isPaused, balanceBean,maxCandleCount);
            binding.textPrimary.setSelected(true);
            accountPop.setNotifyMainCall(new AccountPop.NotifyMainCall() {
                @Override
                public void toRecharge() {
                    if (getActivity() != null) {
                        trackEvent( "deposit", "click", "open dialog", "land_account");
                    }
                }

                @Override
                public void changeTradeState(boolean trade) {
                    if (trade) {
                        showDemoAccountLabel();
                    } else {
                        showRealAccountLabel();
                    }
                }
            });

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
                binding.textPrimary.setSelected(false);
                setArrowDrawable(binding.autofitText, 2);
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
            setArrowDrawable(binding.autofitText, 2);
            binding.textPrimary.setSelected(false);
        });

        // With a non-zero navigation bar shorter than 45, the interceptor reports every touch the
        // popup receives as handled.
        if (NavigationBarUtil.getNavigationBarHeight(getActivity()) != 0 && NavigationBarUtil.getNavigationBarHeight(getActivity()) < 45) {
            secondCommonPopupWindow.setTouchInterceptor((v, event) -> true);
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

        orderCreateLayout.setOnClickListener(view -> {
            binding.textPrimary.setSelected(true);
            showRealAccountLabel();
            if (secondCommonPopupWindow != null && secondCommonPopupWindow.isShowing()) {
                secondCommonPopupWindow.dismiss();
            }
        });
        enableViews(orderCreateLayout);

        ImageView demoSelectImage = orderTypeView.findViewById(R.id.view_select_demo_img);
        LinearLayout demoSelectLayout = orderTypeView.findViewById(R.id.view_select_demo_layout);
        demoSelectLayout.setOnClickListener(view -> {
            binding.textPrimary.setSelected(true);
            showDemoAccountLabel();
            if (secondCommonPopupWindow != null && secondCommonPopupWindow.isShowing()) {
                secondCommonPopupWindow.dismiss();
            }
        });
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
                TradeFragmentController.startPlaceholder(skeletonLoader, loading, alphaAnimation, R.drawable.white_bar);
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

        // Shows the loaded balances in the popup
        Runnable balanceUpdater = () -> {
            loadingLayout01.setVisibility(View.GONE);
            loadingLayout02.setVisibility(View.GONE);
            loadingLayout03.setVisibility(View.GONE);
            refeshLayout.setEnabled(true);
            selectDemoRefillTV.setEnabled(true);
            refeshImg.setSelected(false);
            BalanceBean bean = balanceBean;
            if (bean == null) {
                realErrorMsgView.setVisibility(View.VISIBLE);
                return;
            }
            realErrorMsgView.setVisibility(View.GONE);
            realBalLayout.setVisibility(View.VISIBLE);
            demoAccountBalValue.setText(bean.getSimulation());
            demoSelectBalance.setText(bean.getSimulation());
            String totalAmount = bean.getTotalAmount() == null ? "0" : bean.getTotalAmount();
            realBalValue.setText(totalAmount);
            totalAmountTv.setText(totalAmount);
        };
        enableViews(realViewLayout);
        // Tapping the real account only moves the selection marks and keeps the sheet open. The
        // demo and create rows close it.
        realViewLayout.setOnClickListener(view -> {
            demoAccountLayout.setSelected(false);
            realAccountLayout.setSelected(true);
            unDemoSelectPointView.setVisibility(View.GONE);
            unRealSelectPointView.setVisibility(View.VISIBLE);
            demoBalanceValue.setSelected(false);
        });
        enableViews(demoViewLayout);
        demoViewLayout.setOnClickListener(view -> {
            showDemoAccountLabel();
            if (secondCommonPopupWindow != null && secondCommonPopupWindow.isShowing()) {
                secondCommonPopupWindow.dismiss();
            }
        });
        enableViews(toDepositTv);
        toDepositTv.setOnClickListener(view -> {
            if (secondCommonPopupWindow != null && secondCommonPopupWindow.isShowing()) {
                secondCommonPopupWindow.dismiss();
            }
        });
        enableViews(selectRealRefillTv);
        selectRealRefillTv.setOnClickListener(view -> {
            selectRealRefillTv.setEnabled(false);
            if (secondCommonPopupWindow != null && secondCommonPopupWindow.isShowing()) {
                secondCommonPopupWindow.dismiss();
            }
        });
        enableViews(selectDemoRefillTV);
        // These buttons stay disabled until balanceUpdater re-enables them at the end of this
        // handler.
        selectDemoRefillTV.setOnClickListener(view -> {
            selectDemoRefillTV.setEnabled(false);
            refeshLayout.setEnabled(false);
            refeshImg.setSelected(true);
            lottieAnimationView.h();
            balanceUpdater.run();
        });
        enableViews(refeshLayout);
        refeshLayout.setOnClickListener(view -> {
            refeshLayout.setEnabled(false);
            refeshImg.setSelected(true);
            balanceUpdater.run();
        });

        // The balance request ends in balanceUpdater on both success and error, so the loaders
        // always stop. A null response keeps the previous balance. Nothing is shown if the
        // fragment has no activity by then.
        tradePresenter.accountUserInfoBalance(new com.brilaria.common.common_interfaces.JsonCallback<BalanceBean>() {
            @Override
            public void onDataResponse(BalanceBean balance) {
                if (balance != null) {
                    balanceBean = balance;
                }
                if (mActivity != null) {
                    // The updater changes views, so it is posted to the UI thread.
                    mActivity.runOnUiThread(balanceUpdater);
                }
            }

            @Override
            public void onSocketError(Throwable e) {
                if (mActivity != null) {
                    mActivity.runOnUiThread(balanceUpdater);
                }
            }
        });
    }

}
