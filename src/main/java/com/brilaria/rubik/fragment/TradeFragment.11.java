package com.brilaria.rubik.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.a_2;

import com.airbnb.lottie.LottieAnimationView;
import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.AmountDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.base.BaseTradeSocketFragment;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradePercentStubBinding;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogAccountMainDes;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositAlert;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

import me.samlss.broccoli.Broccoli;

public class TradeFragment extends TradeFragmentController {

    public ConstraintLayout constraintContainer;
    public LottieAnimationView lottieView;
    /**
     * 最小购买金额弹窗
     */
    public WidgetDialogAccountMainDes accountMainDialog;
    public ImageView iconView;
    public Animation fadeAnimation;
    public boolean statusFlag;
    public KChartFrameLayout chartLayout;
    public View contentView;
    public CountDownTimer countDownTimer;
    public FragmentTradeBinding binding1;
    /**
     * 上次记录的收益率
     */
    public String pendingSymbol;
    public String lastProductId;
    public FragmentTradePercentStubBinding percentStubBinding;
    public boolean initialized = false;
    public WidgetDialogDepositAlert depositAlertDialog = null;
    public boolean hidden = false;
    public int retryCount2 = 0;

    @Override
    public final void initData() {
        //埋点-main_start
        EventMG.getInstance().logEvent("main_start", "main", "loadStart", "land:" + (isLandscape ? "land" : "port") + ", theme:" + (ThemeManager.getTheme() == 2 ? "light" : "dark"), null);
        // binding is cast to the trade layout binding. Every view access below goes through
        // binding1.
        binding1 = (FragmentTradeBinding) binding;
        fragmentRef = this;

        KChartFrameLayout kChartFrameLayout = binding1.chartFrame;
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
                initViewByProduct(amount);
                productManager.loadLikes();
            }
        } catch (Exception orEx) {
            orEx.printStackTrace();
            ExceptionUtil.recordException2(orEx);
        }

        try {
            //获取默认值
            chartType = (Integer) SharePTools.get(1, "user_select_chart_type");
            timeLineMinutes = (Integer) SharePTools.get(1, "user_select_line_type_new");
            //LimitTradeTimeBean限时交易时间
            String s = (String) SharePTools.get("", "time_limit_type_bean");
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
            inputAmount = (String) SharePTools.get("", "user_select_input_amount");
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

        String timeUnitText = getTimeUnitText();
        binding1.textP.setText(timeUnitText);

        if (ThemeManager.getTheme() == 2) {
            binding1.iconFour.setImageResource(R.mipmap.icon_line_type_light);
        } else {
            binding1.iconFour.setImageResource(R.drawable.select_line_type_line);
        }
        binding1.textSecondary.setText(WidgetManage.getInstance().getCurrency());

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

        isRealAccount = (Boolean) SharePTools.get(false, "is_auto_buy");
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
        fragmentRef.defaultBalance = AmountDefaultUtils.getInstance().getDemoAmount(fragmentRef.defaultBalance);
        AmountDefaultUtils.getInstance();
        // Some countries scale maxLeverage by their rate, others replace it with a fixed value.
        // Any other country keeps maxLeverage unchanged.
        double leverage = fragmentRef.maxLeverage;
        //按国家换算金额
        String country = UserInfoManager.getInstance().getUserInfo().getCountry();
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
            binding1.textG.setTextSize(14f);
            binding1.textM.setTextSize(14f);
        }

        if (!isLandscape) {
            binding1.textD.setOnClickListener(this);
            binding1.autofitText.setOnClickListener(this);
            // The loading view uses a 1:10 scale in portrait and 2:20 in landscape.
            binding1.loadingView.setWidthScaleHeight(1.0f, 10.0f);
        } else {
            binding1.textPrimary.setOnClickListener(this);
            binding1.loadingView.setWidthScaleHeight(2.0f, 20.0f);
        }

        binding1.textE.setOnClickListener(this);
        binding1.viewC.setOnClickListener(this);
        binding1.viewB.setOnClickListener(this);
        binding1.viewD.setOnClickListener(this);
        binding1.viewA.setOnClickListener(this);
        binding1.viewG.setOnClickListener(this);
        enableViews(binding1.viewC, binding1.viewB);
        enableViews(binding1.viewG);

        binding1.containerSecond.setOnClickListener(this);
        binding1.textL.setOnClickListener(this);

        binding1.iconEleven.setOnClickListener(this);
        binding1.textK.setOnClickListener(this);
        binding1.iconTwelve.setOnClickListener(this);
        binding1.loadingView.setOnClickListener(this);
        binding1.viewK.setOnClickListener(this);
        binding1.viewL.setOnClickListener(this);
        ViewTouch.getInstance().bindGroupFadeTouch(new View[]{binding1.textL, binding1.iconEleven, binding1.textK, binding1.iconTwelve});
        enableViews(binding1.containerSecond);
        enableViews(binding1.viewK, binding1.iconNine);
        enableViews(binding1.viewL, binding1.iconTen);

        binding1.viewH.setOnClickListener(this);
        binding1.viewJ.setOnClickListener(this);
        binding1.viewO.setOnClickListener(this);
        binding1.viewI.setOnClickListener(this);
        binding1.viewN.setOnClickListener(this);
        binding1.iconThree.setOnClickListener(this);

        ViewTouch.getInstance().bindGroupFadeTouch(new View[]{binding1.viewH, binding1.iconFour});
        ViewTouch.getInstance().bindGroupFadeTouch(new View[]{binding1.viewJ, binding1.iconSix});
        ViewTouch.getInstance().bindGroupFadeTouch(new View[]{binding1.viewO, binding1.textC});
        ViewTouch.getInstance().bindGroupFadeTouch(new View[]{binding1.viewI, binding1.iconFive});
        enableViews(binding1.viewN);

        //金额输入变化
        binding1.textI.addTextChangedListener(new AmountTextWatcher(this));
        //加号长按与松开
        binding1.viewA.setOnLongClickListener(new PlusLongClickListener(this));
        binding1.viewA.setOnTouchListener(new PlusTouchListener(this));
        //减号长按与松开
        binding1.viewD.setOnLongClickListener(new MinusLongClickListener(this));
        binding1.viewD.setOnTouchListener(new MinusTouchListener(this));
        // Chart events go to TradeFragment through TradeChartListener.
        chartLayout.setChartListener(new TradeChartListener(this));

        if (isLandscape) {
            // The layout listener is only added in landscape.
            LandscapeLayoutListener layoutListener = new LandscapeLayoutListener(this);
            binding1.containerSecond.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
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
        initTradePanel();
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
            if (pendingTask == null) {
                pendingTask = new LandscapeRefreshTask(this);
            }
            timerHandler.postDelayed(pendingTask, 1000L);
        } else if (timerHandler != null) {
            if (pendingTask != null) {
                timerHandler.removeCallbacks(pendingTask);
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
            binding1.textI.setText(inputAmount);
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
        binding1.iconNine.setEnabled(false);
        binding1.iconNine.setAlpha(0.3f);
    }

    /**
     * 提示最小购买金额
     */
    public final void showMinAmountDialog() {
        String balance = String.valueOf(defaultBalance);
        BalanceBean bean = balanceBean;
        //当前余额
        String s1 = FormatStringTools.decimalFormat(bean != null ? bean.getSimulation() : balance).toString();
        TransactionRestrictionsBean restrictionsBean = TmpCache.getInstance().transactionRestrictions;
        String country = a_2.i();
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
        String s2 = FormatStringTools.decimalFormat2("" + (restrictionsBean != null ? restrictionsBean.getMinAmount() : amount)).toString();
        WidgetDialogAccountMainDes dialog = accountMainDialog;
        // Nothing is shown while the dialog has not been created.
        if (dialog != null) {
            dialog.showDialogInfo(s1, s2);
        }
    }

    /**
     * The minus icon is disabled and dimmed to 30% opacity.
     */
    public final void disableButtonO() {
        binding1.iconTen.setEnabled(false);
        binding1.iconTen.setAlpha(0.3f);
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
                binding1.textN.setText("");
                binding1.textF.setText("");
                binding1.textK.setText("--");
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
                String proStr = binding1.textN.getText().toString();
                String findStr = binding1.textF.getText().toString();
                String textK = binding1.textK.getText().toString();
                // Each rate label is written only when it is empty or shows a different rate, so
                // an unchanged rate leaves the view untouched.
                if (!TextUtils.isEmpty(proStr) && !proStr.equals(rate)) {
                    binding1.textN.setText(rate);
                } else if (TextUtils.isEmpty(proStr)) {
                    binding1.textN.setText(rate);
                }

                if (!TextUtils.isEmpty(findStr) && !findStr.equals(rate)) {
                    binding1.textF.setText(rate);
                } else if (TextUtils.isEmpty(findStr)) {
                    binding1.textF.setText(rate);
                }

                if (!TextUtils.isEmpty(textK) && !textK.equals(rate)) {
                    binding1.textK.setText(rate);
                } else if (TextUtils.isEmpty(textK)) {
                    binding1.textK.setText(rate);
                }
                //收益金额
                if (secondaryProduct != null) {
                    if (TextUtils.isEmpty(secondaryProduct.getProfit())) {
                        binding1.textB.setText("--");
                    } else {
                        //当前金额
                        String c = binding1.textI.getText().toString();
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
                        binding1.textB.setText("+" + WidgetManage.getInstance().getCurrency() + c + "(" + rate + ")");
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

}
