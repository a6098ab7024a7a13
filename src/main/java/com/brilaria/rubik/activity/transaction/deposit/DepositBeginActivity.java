/*
 * Deposit amount entry screen: the user types an amount or picks one from a three-column grid of
 * preset amounts, the amount is checked against minimum and maximum limits, and submit opens the
 * deposit channel screen for the user's country. initData builds the views, input rules and text
 * watchers, then calls loadRestrictions, which loads the limits and then calls loadAmountList;
 * that method shows cached presets first and then server presets through applyAmountList. On each
 * edit, the text watcher selects the preset matching the typed value and re-runs validateAmount.
 * The screen registers with EventBus in initData and unregisters in onDestroy, and updateView
 * handles payment results and limit reloads in between.
 */
package com.brilaria.rubik.activity.transaction.deposit;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.DepositEgyptActivity;
import com.brilaria.rubik.activity.transaction.DepositNGNActivity;
import com.brilaria.rubik.activity.transaction.DepositPKRActivity;
import com.brilaria.rubik.activity.transaction.DepositPhilippineActivity;
import com.brilaria.rubik.activity.transaction.DepositTHAActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.DepositBrazilNActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.DepositInNActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.DepositInniNActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.DepositMexicoNActivity;
import com.brilaria.rubik.adapter.DepositAmountAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityDepositBeginLayoutBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AmountSeparatorTextWatcher;
import com.brilaria.rubik.util.AppTypeFace;
import com.brilaria.rubik.util.ServiceUpgradeUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.MixInputView;
import com.brilaria.rubik.view.SpaceItemDecoration;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DepositBeginActivity extends BaseTradeActivity {
    /**
     * Tag passed to most EventMG.logEvent calls on this screen, so input, list and submit logs can
     * be grouped together.
     */
    public final String amountInputTag = "deposit_input_amount";
    /**
     * Prepended to the submit log text; because it is empty, that text starts directly with
     * "amount:".
     */
    public final String logPrefix = "";
    /**
     * Cast from baseBinding in initData and null until then, which is why coverDispatchTouchEvent
     * checks it before use.
     */
    public ActivityDepositBeginLayoutBinding binding;
    public static final int DEFAULT_CODE = 0;
    /**
     * Read once in initData and used as the prefix in the submit button label and in the min/max
     * range labels shown by validateAmount.
     */
    public String currency;
    /**
     * Created lazily in loadAmountList and reused by later reloads; loadRestrictions creates a
     * separate presenter on every call instead.
     */
    public UIViewTopUpDataPresenter presenter;
    /**
     * Server or cached deposit limits; when non-null, both values replace the country defaults in
     * validateAmount.
     */
    public TransactionRestrictionsBean restrictions;

    /**
     * Stays null when no user info exists during initData, so every use outside the text watcher
     * checks it first.
     */
    public DepositAmountAdapter amountAdapter;
    /**
     * The adapter is built on this exact list instance, so applyAmountList changes it in place
     * with clear and addAll; assigning a new list would leave the grid showing the old one.
     */
    public ArrayList<RechargeAmountBean.AmountBean> amountList;
    /**
     * Logged by onHandleOnBackPressed; it keeps "phone_back" unless the toolbar back arrow sets
     * "app_back" just before calling that method.
     */
    public String backSource = "phone_back";

    /**
     * Formatted amount of the last successful payment; set in updateView and cleared once the
     * success toast has been shown.
     */
    public String successAmount;
    /**
     * Set when a payment-success event arrives and reset after the delayed toast, so each success
     * produces one toast.
     */
    public boolean paymentSucceeded = false;

    @Override
    public int layoutResID() {
        return R.layout.activity_deposit_begin_layout;
    }

    /**
     * Seeds restrictions from TmpCache first, so validation uses the last known limits while the
     * request is still running. On success the fresh limits replace them and are written back to
     * the cache; on failure the cached value is applied again. Any exception raised while starting
     * either request is printed and otherwise ignored.
     */
    public void loadRestrictions() {
        try {
            TransactionRestrictionsBean localRestrictions = TmpCache.getInstance().transactionRestrictions;
            if (localRestrictions != null) {
                restrictions = localRestrictions;
            }
            new UIViewTopUpDataPresenter().getDepositMin(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object data) {
                    // Results that arrive after the screen is closing are dropped, so no field is
                    // written on a finished activity.
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }

                    // Data of any other type is ignored, which keeps whatever limits were already
                    // set.
                    if (data instanceof TransactionRestrictionsBean) {
                        restrictions = (TransactionRestrictionsBean) data;
                        TmpCache.getInstance().transactionRestrictions = restrictions;
                    }
                }

                @Override
                public void onDataResultFailure(Object error) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    // On failure the cache is read again because a successful response may have
                    // filled it since this method started.
                    TransactionRestrictionsBean localRestrictions = TmpCache.getInstance().transactionRestrictions;
                    if (localRestrictions != null) {
                        restrictions = localRestrictions;
                    }
                }
            });

            // Starts the amount list request right away without waiting for the limits, so a
            // reload triggered by event 5000 refreshes the presets as well.
            loadAmountList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On ACTION_DOWN, each pointer is hit-tested against screen positions. A touch on the clear
     * icon clicks it and consumes the event, so super never sees it. A touch on the submit view
     * clears focus, hides the keyboard and clicks submit if it is visible, then still passes the
     * event on to super.
     */
    @Override
    public boolean coverDispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < ev.getPointerCount(); i++) {
                float eX = ev.getX(i);
                float eY = ev.getY(i);
                if (binding != null) {
                    if (binding.edtAmount.getClearIcon() != null && isPointInView(binding.edtAmount.getClearIcon(), eX, eY)) {
                        binding.edtAmount.getClearIcon().performClick();
                        return true;
                    } else if (isPointInView(binding.viewSubmit, eX, eY)) {
                        binding.edtAmount.clearFocus();
                        hideSoftInput(binding.viewSubmit.getWindowToken());
                        if (binding.viewSubmit.getVisibility() == View.VISIBLE) {
                            binding.viewSubmit.performClick();
                        }
                    }
                }

            }
        }
        return super.coverDispatchTouchEvent(ev);
    }

    /**
     * Determine whether the point is in the view
     */
    public static boolean isPointInView(View view, float x, float y) {
        // A null view never contains the point.
        if (view == null) {
            return false;
        }

        // getLocationOnScreen gives the top-left corner, and the measured size gives the other
        // edges. All edges are inclusive: a 50x40 view at (100, 200) matches x from 100 to 150 and
        // y from 200 to 240.
        int[] l = new int[2];
        view.getLocationOnScreen(l);
        int left = l[0],
                top = l[1],
                right = left + view.getMeasuredWidth(),
                bottom = top + view.getMeasuredHeight();

        return y >= top && y <= bottom && x >= left && x <= right;
    }

    /**
     * Theme 1 gets the 111627 status bar color and the other themes get white; the same theme == 1
     * test is passed as the flag argument.
     */
    @Override
    public void initStatusBarColor() {
        setStatusBarColor(DepositBeginActivity.this,
                ThemeManager.getTheme() == 1 ? getAppSource().getColor(R.color.color_111627) : getAppSource().getColor(R.color.white),
                ThemeManager.getTheme() == 1);
    }

    /**
     * Runs the setup in a fixed order: register for events, bind views, build the grid, set input
     * rules and watchers, then load limits and amounts last, because applyAmountList writes into
     * the views built here.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Must stay paired with the unregister call in onDestroy; updateView receives the events.
        EventBus.getDefault().register(this);
        EventMG.getInstance().getClass();
        EventMG.getInstance().getClass();
        EventMG.trackEvent(this, "deposit_open");
        EventMG.getInstance().getClass();
        EventMG.logEvent("deposit", "deposit", "loadStart", null, null);
        // Every later view access goes through this cast binding, so it has to happen before
        // anything below touches binding.
        binding = (ActivityDepositBeginLayoutBinding) baseBinding;
        currency = WidgetManage.getInstance().getCurrency();

        binding.viewDepositHeadBar.tvTitle.setText(getResources().getString(R.string.tv_deposit_low));
        binding.viewDepositHeadBar.tvBack.setOnClickListener(this);
        // Created before the adapter because amountAdapterf hands this same instance to the
        // adapter.
        amountList = new ArrayList<>();

        // 计算item的间距
        int margin = getResources().getDimensionPixelSize(com.brilaria.widget.R.dimen.dp_16);
        // The grid is only built when user info exists. Indonesian users get an adapter with
        // useDecimalFormat false; every other country, including an unknown one, gets true.
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (userInfoBean != null) {
            String country = userInfoBean.getCountry();
            boolean notIndonesia = !CountryConstant.INDONESIA.getCountry().equals(country);
            amountAdapter = amountAdapterf(notIndonesia);
            // Both the layout manager and SpaceItemDecoration use 3, so spacing is computed for
            // the same column count the grid lays out.
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            binding.depositAmountListRlv.setLayoutManager(manager);
            binding.depositAmountListRlv.addItemDecoration(new SpaceItemDecoration(margin, 3));
            binding.depositAmountListRlv.setAdapter(amountAdapter);
            amountAdapter.clickListener = new DepositBeginAmountClickListener(this);
        }

        // Caps the raw field at 13 characters, including any separators inserted by the separator
        // watcher.
        binding.edtAmount.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});

        // The keyboard rules, both text watchers and the keyboard-height listener are only set up
        // when user info exists; without it, the field has only the length filter.
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null) {
            String country = userInfo.getCountry();
            char decimalSeparator = '.';

            // The initial '.' is always overwritten: the separator comes from the locale for
            // CountryConstant.BRAZIL's language when amounts need translating, and from English
            // otherwise.
            if (WidgetManage.getInstance().isNeedTranslateAmount()) {
                DecimalFormatSymbols customSymbols = DecimalFormatSymbols.getInstance(new Locale(CountryConstant.BRAZIL.getLanguage()));
                decimalSeparator = customSymbols.getDecimalSeparator();
            } else {
                DecimalFormatSymbols customSymbols = DecimalFormatSymbols.getInstance(new Locale("en"));
                decimalSeparator = customSymbols.getDecimalSeparator();
            }

            // Indonesian users may type digits only, so amounts there are whole numbers. Everyone
            // else may also type the chosen separator; with '.', the allowed set is "1234567890.".
            String digits = "1234567890";
            if (!CountryConstant.INDONESIA.getCountry().equals(country)) {
                digits += decimalSeparator;
            }

            // This local shadows the field of the same name; both hold the currency read from
            // WidgetManage.
            String currency = WidgetManage.getInstance().getCurrency();

            binding.edtAmount.getInputEdt().setKeyListener(DigitsKeyListener.getInstance(digits));
            // Registered before the validation watcher below, so the separator formatting is
            // attached to the field first.
            binding.edtAmount.getInputEdt().addTextChangedListener(new AmountSeparatorTextWatcher(binding.edtAmount.getInputEdt()));

            MixInputView inputView = binding.edtAmount;
            inputView.headerText.setVisibility(View.VISIBLE);
            // The header is always shown, but its text is only set when a currency exists.
            if (!TextUtils.isEmpty(currency)) {
                inputView.headerText.setText(currency);
            }
            // Theme 1 uses 677A95 for the header text and other themes use 999999.
            int textColor = ThemeManager.getTheme() == 1 ? R.color.color_677A95 : R.color.color_999999;
            binding.edtAmount.setHeardTextColor(getResources().getColor(textColor));

            binding.edtAmount.getInputEdt().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit first clears a visible error, and validateAmount at the end of this
                    // pass shows it again if the new value is still out of range.
                    if (binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
                        binding.edtAmount.setInputStatus(0);
                        binding.tvErrorMsg.setVisibility(View.INVISIBLE);
                    }

                    // Once the field holds text, the hint becomes "0" and stays that way.
                    if (s.toString().length() > 0) {
                        binding.edtAmount.setHint("0");
                    }

                    String amount = s.toString();
                    String result = "";

                    if (!TextUtils.isEmpty(amount)) {
                        // A leading separator gets a "0" in front, e.g. ".5" becomes "0.5", with the
                        // caret placed after the separator.
                        if (amount.startsWith(".")) {
                            // The caret goes to position 2, right after the "0" and the separator.
                            // The steps below read the text back from the view instead of using s,
                            // so they see the prefixed value.
                            binding.edtAmount.setText("0" + amount);
                            binding.edtAmount.setSelection(2);
                        } else if (amount.startsWith(",")) {
                            binding.edtAmount.setText("0" + amount);
                            binding.edtAmount.setSelection(2);
                        }
                    }

                    // The view text is parsed into a plain number string, for example a text of
                    // "1,000" becomes a string that Double.parseDouble accepts.
                    result += FormatStringTools.getParseNumberValue(binding.edtAmount.getText().toString());

                    // All presets are cleared before the typed value is matched against them, so a
                    // value that matches no preset leaves nothing selected in the grid.
                    for (RechargeAmountBean.AmountBean item : amountList) {
                        if (item != null) {
                            item.setSelect(false);
                        }
                    }

                    if (amountAdapter != null) {
                        amountAdapter.notifyDataSetChanged();
                    }

                    // The first preset whose numeric value equals the typed value exactly is
                    // selected. With presets 50, 100 and 200, typing "100" or "100.0" selects 100,
                    // while "99" selects none.
                    if (!TextUtils.isEmpty(result)) {
                        for (int i = 0; i < amountList.size(); i++) {
                            RechargeAmountBean.AmountBean item = amountList.get(i);
                            double editViewValue = Double.parseDouble(result);
                            double amountBeanValue = Double.parseDouble(item.getAmount());
                            if (amountBeanValue == editViewValue) {
                                if (!item.isSelect()) {
                                    item.setSelect(true);
                                    amountAdapter.notifyDataSetChanged();
                                }
                                break;
                            }
                        }
                    }

                    // The button label is the deposit text, a space, the currency, then the field
                    // text unchanged. With currency "X" and text "1,000", the label becomes
                    // "<deposit> X1,000"; an empty field shows the deposit text alone.
                    String amountStr = binding.edtAmount.getText();
                    if (TextUtils.isEmpty(amountStr)) {
                        binding.viewSubmit.setText(getResources().getString(R.string.tv_deposit_low));
                    } else {
                        binding.viewSubmit.setText(getResources().getString(R.string.tv_deposit_low) + " " + DepositBeginActivity.this.currency + amountStr);
                    }

                    // Validates with isSubmit false: the error state is shown or hidden on every
                    // keystroke, but nothing is logged.
                    String amountLimit = "" + FormatStringTools.getParseNumberValue(binding.edtAmount.getText().trim());

                    validateAmount(amountLimit, false);
                }
            });

            // Keyboard detection runs on every global layout pass. The gap below the visible frame
            // is compared with a quarter of the root height, and while the keyboard is up, vBottom
            // is sized to fill the space the keyboard leaves.
            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //获取当前根视图在屏幕上显示的大小
                    Rect r = new Rect();
                    View view = getWindow().getDecorView();
                    view.getWindowVisibleDisplayFrame(r);
                    int viewHeight = view.getRootView().getHeight();
                    // Example: with a root height of 2000 and a visible frame ending at 1200, the
                    // gap is 800. Since 800 is more than 500, the keyboard counts as shown.
                    int visibleHeights = viewHeight - r.bottom;
                    if (visibleHeights > viewHeight / 4) {
                        //足以判断虚拟软键盘处于显示状态
                        ViewGroup.LayoutParams layoutParams = binding.vBottom.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The spacer height is the keyboard gap minus the bottom bar and the
                        // header bar. With a gap of 800, a bottom bar of 150 and a header of 120,
                        // it becomes 530.
                        layoutParams.height = visibleHeights - binding.layoutBottom.getHeight() - binding.viewDepositHeadBar.getRoot().getHeight();
                        binding.vBottom.setLayoutParams(layoutParams);
                        binding.vBottom.setVisibility(View.VISIBLE);
                    } else {
                        //键盘收起
                        binding.vBottom.setVisibility(View.GONE);
                        // Hiding the spacer and showing the bottom bar restores the normal layout
                        // once the keyboard goes away.
                        binding.layoutBottom.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // These listeners are set whether or not user info exists, so back and submit always
        // respond.
        if (binding != null) {
            binding.viewDepositHeadBar.tvBack.setOnClickListener(this);
            binding.viewSubmit.setOnClickListener(this);
            initViewTouch(binding.viewDepositHeadBar.tvBack);
        }

        // Called last, after the adapter and input field exist, because the amount list it loads
        // is written straight into both.
        loadRestrictions();
    }

    /**
     * Two passes: a non-empty cached list is applied at once, then the server response is applied
     * and cached. The cache gives an immediate display and the server list then replaces it.
     */
    public void loadAmountList() {
        RechargeAmountBean localAmount = TmpCache.getInstance().rechargeAmount;
        if (localAmount != null && localAmount.getAmountModelBeanList() != null && localAmount.getAmountModelBeanList().size() > 0) {
            applyAmountList("cache", localAmount);
        }

        // Created once and reused on every reload of this screen.
        if (presenter == null) {
            presenter = new UIViewTopUpDataPresenter();
        }
        EventMG.getInstance().getClass();
        EventMG.logEvent("amount_list", amountInputTag, "request", null, null);
        presenter.rechargeAmountList(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                if (data instanceof RechargeAmountBean) {
                    if (data instanceof RechargeAmountBean) {
                        RechargeAmountBean tmpAmount = (RechargeAmountBean) data;
                        // The response is cached before it is applied, even when its list is
                        // empty. applyAmountList then leaves the screen unchanged, and the next
                        // load skips that cache because of its non-empty check.
                        TmpCache.getInstance().rechargeAmount = tmpAmount;
                        applyAmountList("response", tmpAmount);

                        EventMG.getInstance().getClass();
                        // Logs a count of 0 when the list is null.
                        EventMG.logEvent("amount_list", amountInputTag, "response", "amount count:" + (tmpAmount.getAmountModelBeanList() == null ? 0 : tmpAmount.getAmountModelBeanList().size()), null);

                        EventMG.getInstance().getClass();
                        EventMG.logEvent("amount_list", amountInputTag, "response", "amount list:" + tmpAmount.toString(), null);
                    } else {
                        EventMG.getInstance().getClass();
                        EventMG.logEvent(amountInputTag, amountInputTag, "loadComplete", "data is not list", null);
                    }
                }
            }

            @Override
            public void onDataResultFailure(Object error) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // On failure, the cached list applied earlier stays on screen. The error message
                // comes from a Throwable or a String and is empty for any other type, and a
                // service upgrade check runs before the failure is logged.
                cancelLoading();
                String msg = "";
                if (error instanceof Throwable) {
                    Throwable t = (Throwable) error;
                    msg = t.getLocalizedMessage();
                } else if (error instanceof String) {
                    msg = (String) error;
                }
                ServiceUpgradeUtils.getInstance(DepositBeginActivity.this).checkServiceUpgrade();

                EventMG.getInstance().getClass();
                EventMG.logEvent("amount_list", "deposit", "response", "error:" + msg,
                        null);
            }
        });
    }

    /**
     * Copies the list into amountList, selects a default preset and writes its formatted amount
     * into the input field. source only labels the log lines.
     */
    public void applyAmountList(String source,
                                RechargeAmountBean tmpAmount) {
        List<RechargeAmountBean.AmountBean> rechargeAmountList = tmpAmount.getAmountModelBeanList();
        // A null or empty list only logs the reason and leaves the current presets and field text
        // untouched.
        if (rechargeAmountList == null) {
            EventMG.getInstance().getClass();
            EventMG.logEvent("amount_list", amountInputTag, "loadComplete", source + ",amount obj is null", null);
            return;
        }
        if (rechargeAmountList.size() <= 0) {
            EventMG.getInstance().getClass();
            EventMG.logEvent("amount_list", amountInputTag, "loadComplete", source + ",amount count: 0", null);
            return;
        }
        // Changed in place because the adapter holds this same list instance.
        amountList.clear();
        amountList.addAll(rechargeAmountList);
        for (RechargeAmountBean.AmountBean item : amountList) {
            if (item != null) {
                item.setSelect(false);
            }
        }
        // Every item flagged with defaultChoose "1" is selected, but if several are flagged, only
        // the last one's amount goes into the field.
        String defaultCheckValue = null;
        for (RechargeAmountBean.AmountBean item : amountList) {
            if (item != null && "1".equals(item.getDefaultChoose())) {
                item.setSelect(true);
                defaultCheckValue = item.getAmount();
            }
        }
        // If no item is flagged, or the flagged item has an empty amount, the first item is
        // selected as well and its amount is used.
        if (TextUtils.isEmpty(defaultCheckValue)) {
            RechargeAmountBean.AmountBean item = amountList.get(0);
            item.setSelect(true);
            defaultCheckValue = rechargeAmountList.get(0).getAmount();
        }

        // Dots become commas before formatting: "100.50" becomes "100,50", which formatAmount then
        // formats by country.
        String amountStr = defaultCheckValue;
        if (!TextUtils.isEmpty(amountStr)) {
            amountStr = amountStr.replace(".", ",");
        }

        binding.edtAmount.setText(formatAmount(amountStr));

        if (amountAdapter != null) {
            amountAdapter.notifyDataSetChanged();
        }

        EventMG.getInstance().getClass();
        EventMG.logEvent("amount_list", amountInputTag, "loadComplete", (source + ",amount count:" + amountList.size()), null);
    }

    /**
     * Returns true only when the amount lies within the limits, inclusive at both ends. Defaults:
     * max 100000 and min 100. Indonesia scales both by its rate; Brazil scales the max and sets
     * the min to 20; Pakistan sets the min to 500. Non-null restrictions replace both values.
     * Example for Pakistan without restrictions: "450" fails and "500" passes.
     */
    public boolean validateAmount(String amount, boolean isSubmit) {
        String tag = amountInputTag;
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        // Without user info, false is returned and the UI is left untouched.
        if (userInfoBean == null) {
            return false;
        }
        String country = userInfoBean.getCountry();
        // Indonesia is matched ignoring case, while Brazil and Pakistan are matched exactly.
        boolean isIndonesia = CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country);
        double MAX_AMOUNT = 100000;
        double MIN_AMOUNT = 100;

        if (isIndonesia) {
            MAX_AMOUNT = MAX_AMOUNT * CountryConstant.INDONESIA.getRate();
            MIN_AMOUNT = MIN_AMOUNT * CountryConstant.INDONESIA.getRate();
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            MAX_AMOUNT = MAX_AMOUNT * CountryConstant.BRAZIL.getRate();
            MIN_AMOUNT = 20;
        } else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
            MIN_AMOUNT = 500;
        }

        if (restrictions != null) {
            MAX_AMOUNT = restrictions.getMaxAmount();
            MIN_AMOUNT = restrictions.getMinAmount();
        }

        // An empty amount becomes 0 and so fails any positive minimum. Unparsable text falls back
        // to the minimum, so the range checks accept it, and the exception is recorded in
        // Crashlytics.
        double amountValue = 0;
        try {
            amountValue = !TextUtils.isEmpty(amount) ? Double.parseDouble(amount) : 0;
        } catch (NumberFormatException e) {
            amountValue = MIN_AMOUNT;
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // 添加千位分隔符;
        String amountMinLabel = currency + FormatStringTools.decimalFormat("" + MIN_AMOUNT).toString();
        String amountMaxLabel = currency + FormatStringTools.decimalFormat("" + MAX_AMOUNT).toString();

        // Both out-of-range cases show the same min-to-max message, turn the title red and set
        // input status 1. The attempt is only logged when called from submit.
        if (amountValue > MAX_AMOUNT) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvAmountTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EB3543));
            binding.tvErrorMsg.setText(getString(R.string.tv_from_a_to_b, amountMinLabel, amountMaxLabel));
            binding.edtAmount.setInputStatus(1);
            if (isSubmit) {
                EventMG.getInstance().getClass();
                EventMG.logEvent("submit_button", tag, "click", "input:" + amountValue, null);
            }

            return false;
        } else if (amountValue < MIN_AMOUNT) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvAmountTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EB3543));
            binding.tvErrorMsg.setText(getString(R.string.tv_from_a_to_b, amountMinLabel, amountMaxLabel));
            binding.edtAmount.setInputStatus(1);
            if (isSubmit) {
                EventMG.getInstance().getClass();
                EventMG.logEvent("submit_button", tag, "click", "input:" + amountValue, null);
            }

            return false;
        } else {
            // A valid amount restores the theme title color and input status 0. The error is made
            // INVISIBLE, not GONE, so it keeps its space and the layout does not shift.
            int textColor = ThemeManager.getTheme() == 1 ? R.color.white : R.color.color_111111;
            binding.tvAmountTitle.setTextColor(ContextCompat.getColor(this, textColor));
            binding.edtAmount.setInputStatus(0);
            binding.tvErrorMsg.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    /**
     * Handles the toolbar back arrow and the submit button. Every path, including each early
     * return, reports the click to ThinkingDataAutoTrackHelper once.
     */
    @Override
    public void onClick(View v) {
        // The fast-click guard is keyed on one fixed id for every view, so back and submit share
        // the same window.
        if (ButtonClickTools.isFastDoubleClick(R.id.llt_deposit_not_login)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        int tv_back = R.id.tv_back;
        int view_submit = R.id.view_submit;
        // backSource is set before onHandleOnBackPressed runs because that method logs it.
        if (id == tv_back) {
            cancelLoadingWithView(binding.layoutContainer);
            backSource = "app_back";
            onHandleOnBackPressed();
            EventMG.getInstance().getClass();
            EventMG.logEvent("back", "page", "click", backSource, null);
        } else if (id == view_submit) {
            // The field text is captured before padding, and this unpadded value is what goes into
            // the intent's "Amount" extra.
            String content = binding.edtAmount.getText().toString().trim();

            String logContent = logPrefix + "amount:" + content;
            EventMG.getInstance().getClass();
            EventMG.logEvent("deposit_button_click", amountInputTag, "click", logContent, null);
            EventMG.getInstance().getClass();
            EventMG.trackEvent(this, "deposit_button_click");
            // 加后部分的0,逗号后
            EventMG.getInstance().getClass();
            String amountString = binding.edtAmount.getText().trim();
            if (amountString.endsWith(",")) {
                String resultAmount = formatAmount(amountString + "00");
                binding.edtAmount.setText(resultAmount);
            } else {
                // A single decimal digit after the comma gets one zero, so "100,5" becomes
                // "100,50", and an empty part after a comma gets "00". Text without a comma is
                // left as typed.
                String[] parts = amountString.split(",");
                if (parts.length > 1) {
                    String lastStr = parts[1];
                    String paddedAmount = amountString;
                    if (lastStr.length() == 0) {
                        paddedAmount += "00";
                    } else if (lastStr.length() == 1) {
                        paddedAmount += "0";
                    }

                    String resultAmount = formatAmount(paddedAmount);
                    binding.edtAmount.setText(resultAmount);
                }
            }

            // Parsed from the unpadded text; the padding only adds trailing zeros, so the numeric
            // value is the same.
            String amountLimit = "" + FormatStringTools.getParseNumberValue(amountString);

            // An empty parse result shows the enter-amount message instead of the range message.
            if (TextUtils.isEmpty(amountLimit)) {
                binding.edtAmount.setInputStatus(1);
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(getResources().getString(R.string.tv_alert_enter_amount));

                EventMG.getInstance().getClass();
                EventMG.logEvent("submit_button", amountInputTag, "click", "amount is nill", null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // validateAmount has already shown the range error, so this branch only keeps the
            // error status and stops.
            if (!validateAmount(amountLimit, true)) {
                binding.edtAmount.setInputStatus(1);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // pick the deposit channel page for the user's country
            Class depositClass = null;
            DepositActivityControl.getInstance().getClass();
            // Each listed country maps to its own channel screen. Any other country, or missing
            // user info, leaves depositClass null, so submit validates but opens nothing.
            if (UserInfoManager.getInstance() != null && UserInfoManager.getInstance().getUserInfo() != null) {
                String country = UserInfoManager.getInstance().getUserInfo().getCountry();
                if (CountryConstant.INDONESIA.getCountry().equals(country)) {
                    depositClass = DepositInniNActivity.class;
                } else if (CountryConstant.INDIA.getCountry().equals(country)) {
                    depositClass = DepositInNActivity.class;
                } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
                    depositClass = DepositBrazilNActivity.class;
                } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
                    depositClass = DepositNGNActivity.class;
                } else if (CountryConstant.EGYPT.getCountry().equals(country)) {
                    depositClass = DepositEgyptActivity.class;
                } else if (CountryConstant.PHILIPPINES.getCountry().equals(country)) {
                    depositClass = DepositPhilippineActivity.class;
                } else if (CountryConstant.THAILAND.getCountry().equals(country)) {
                    depositClass = DepositTHAActivity.class;
                } else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
                    depositClass = DepositPKRActivity.class;
                } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
                    depositClass = DepositMexicoNActivity.class;
                }
            }
            if (depositClass != null) {

                Intent intent = new Intent(DepositBeginActivity.this, depositClass);
                intent.putExtra("Amount", content);
                // putExtras with a new empty Bundle adds no extras, so "Amount" is the only one
                // the intent carries.
                intent.putExtras(new Bundle());
                startActivity(intent);
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static and usable before any view exists. Without user info the amount comes back unchanged;
     * Indonesia uses decimalFormat2 and every other country uses decimalFormat.
     */
    public static String formatAmount(String amount) {
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (userInfoBean == null) {
            return amount;
        }

        String country = userInfoBean.getCountry();

        String result = amount;
        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            result = (FormatStringTools.decimalFormat2(amount)).toString();
        } else {
            result = (FormatStringTools.decimalFormat(amount)).toString();
        }

        return result;
    }

    /**
     * Builds the grid adapter over amountList and sets its decimal format flag and currency
     * prefix.
     */
    private DepositAmountAdapter amountAdapterf(boolean notIndonesia) {
        DepositAmountAdapter adapter = new DepositAmountAdapter(amountList);
        adapter.activity = DepositBeginActivity.this;
        adapter.useDecimalFormat = notIndonesia;
        adapter.currencyPrefix = WidgetManage.getInstance().getCurrency();

        // If loading the app typeface throws, the adapter falls back to the platform bold (or
        // normal) typeface and the exception is recorded, so a missing font does not stop the
        // screen from opening.
        Typeface selectedTypeface = Typeface.DEFAULT_BOLD;
        try {
            selectedTypeface = AppTypeFace.getTypeface(this, Typeface.BOLD);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        adapter.selectedTypeface = selectedTypeface;

        Typeface normalTypeface = Typeface.DEFAULT;
        try {
            normalTypeface = AppTypeFace.getTypeface(this, Typeface.NORMAL);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        adapter.normalTypeface = normalTypeface;
        return adapter;
    }


    /**
     * Unregistering here pairs with the register call in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Logs backSource before the base class handles back: "phone_back" for a system back, or
     * "app_back" when the toolbar arrow set it.
     */
    @Override
    public void onHandleOnBackPressed() {
        EventMG.getInstance().getClass();
        EventMG.logEvent("back", amountInputTag, "click", backSource, null);
        super.onHandleOnBackPressed();
    }

    /**
     * Delivered on the main thread, so the Handler below is tied to the main looper. Code 300007
     * carries a payment result and code 5000 reloads the limits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage controllerMessage) {
        if (controllerMessage.getEventCode() == 300007) {
            String listBeanString = controllerMessage.getData().toString();

            if (isDestroyed() || isFinishing()) {
                return;
            }

            try {
                // The payload is parsed twice: the "data" field is itself a JSON string containing
                // orderStatus and amount. Any parse error, missing key or other exception is
                // swallowed without feedback.
                JSONObject dataObj = new JSONObject(listBeanString);
                String resultstr = dataObj.getString("data");
                JSONObject jsonObject = new JSONObject(resultstr);
                String orderStatus = jsonObject.getString("orderStatus");
                String amount = jsonObject.getString("amount");
                // Only status "01" counts as success; any other status is ignored.
                if ("01".equals(orderStatus)) {
                    paymentSucceeded = true;
                    successAmount = FormatStringTools.decimalFormat(amount).toString();

                    if (paymentSucceeded && !TextUtils.isEmpty(successAmount)) {
                        // The toast is shown 500 ms later and skipped if the screen has closed in
                        // the meantime. Both success fields are reset afterwards so the next event
                        // starts clean.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isDestroyed() || isFinishing()) {
                                    return;
                                }

                                String amountLabel = WidgetManage.getInstance().getCurrency() + successAmount;
                                String msg = getAppSource().getString(R.string.deposit_success_hint)
                                        + "\n"
                                        + getAppSource().getString(R.string.deposit_success_amount_hint)
                                        + amountLabel;
                                RubikApp.instance
                                        .showToast(null, R.drawable.icon_toast_success, msg);

                                paymentSucceeded = false;
                                successAmount = "";
                            }
                        }, 500);
                    }
                }
            } catch (Exception e) {
            }
        } else if (controllerMessage.getEventCode() == 5000) {
            // Also reloads the amount list, because loadRestrictions calls loadAmountList.
            loadRestrictions();
        }
    }
}
