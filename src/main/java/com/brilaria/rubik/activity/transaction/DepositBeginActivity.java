/*
 * Deposit entry screen where the user picks a preset or types an amount, sees it checked against
 * deposit limits and, when it is valid, moves on to the next deposit step or to login. initData
 * sets up the binding, input rules, preset grid and listeners, then requests limits and presets.
 * The numbered callback classes write their results back into the public fields restrictions,
 * amountList and adapter. Typing flows through the amount text watcher into checkAmountRange,
 * while submit and login taps pass validateInput first. A paid order arrives as an EventBus
 * message and is announced by a delayed toast.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.DepositAmountAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityDepositBeginLayoutBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AmountSeparatorTextWatcher;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.SpaceItemDecoration;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.BaseControllerActivity;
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

import helper.AnalyticsReporter;

public class DepositBeginActivity extends BaseTradeActivity {
    /**
     * Cast from baseBinding in initData. It stays null when initData closes the screen early for a
     * country other than Indonesia.
     */
    public ActivityDepositBeginLayoutBinding binding;

    /**
     * Limits from the server or TmpCache. When non-null, its min and max replace the country
     * defaults in checkAmountRange.
     */
    public TransactionRestrictionsBean restrictions;
    /**
     * Currency prefix used in the submit label and limit messages. The login path strips it from
     * the entered text before logging.
     */
    public String currency;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    public ArrayList<RechargeAmountBean.AmountBean> amountList;
    public DepositAmountAdapter adapter;
    public UIViewTopUpDataPresenter presenter;
    public final String inputEventName = "deposit_input_amount";
    /**
     * Records how the user left the screen. A header back tap sets it to "app_back" before it is
     * logged.
     */
    public String backSource = "phone_back";
    public final String trackPrefix = "";

    /**
     * orderPaid and paidAmount carry a paid order from updateView to the delayed toast, which
     * resets both.
     */
    public boolean orderPaid;
    public String paidAmount;

    public static final int defaultResult = 0;

    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_begin_layout;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Theme 1 picks color_111627 and every other theme picks white, for both colors passed to
        // setupBackgroundForPortrait.
        int primaryIndoBackgroundColor = ThemeManager.getTheme() == 1 ?
                R.color.color_111627
                : R.color.white;
        BaseControllerActivity.setupBackgroundForPortrait(DepositBeginActivity.this,
                ContextCompat.getColor(this, primaryIndoBackgroundColor),
                ContextCompat.getColor(this, primaryIndoBackgroundColor));
        // Lets updateView receive payment messages; onDestroy undoes it.
        EventBus.getDefault().register(this);

        EventMG.getInstance().getClass();
        EventMG.getInstance().getClass();
        EventMG.logEvent(this, "deposit_open");

        EventMG.getInstance().getClass();
        EventMG.trackEvent("deposit", "deposit", "loadStart", null, null);

        // For a known user whose current country is not Indonesia, the screen logs the reason and
        // closes before any view is set up. Without a user, the check is skipped.
        if (UserInfoManager.getInstance() != null && UserInfoManager.getInstance().getUserInfo() != null) {
            String duCountry = CountryConstant.INDONESIA.getCountry();
            String sysCountry = AnalyticsReporter.getCurrentCountry();
            if (!duCountry.equals(sysCountry)) {
                EventMG.getInstance().getClass();
                EventMG.trackEvent("deposit", "deposit", "loadComplete",
                        "current country is not indonesia, country:" + sysCountry, null);
                finish();
                return;
            }
        }

        binding = (ActivityDepositBeginLayoutBinding) baseBinding;

        currency = WidgetManage.getInstance().getCurrency();
        binding.viewDepositHeadBar.tvTitle.setText(getResources().getString(R.string.tv_deposit_low));
        binding.viewDepositHeadBar.tvBack.setOnClickListener(new ActivityClickListener(this, 1));

        // The filter counts every character in the field, so separators count toward the 13.
        binding.edtAmount.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});//设置long类型的最大位数，13

        // Input rules, the currency header and the field and keyboard listeners are installed only
        // when a user is known.
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (userInfoBean != null) {
            String country = userInfoBean.getCountry();
            String digits = "1234567890";
            // 多语言小数点逗号
            char decimalSeparator;
            // The separator comes from the locale of CountryConstant.BRAZIL's language when
            // amounts are translated, and from English otherwise. Only non-Indonesian users may
            // type it, so Indonesian input is digits only.
            if (WidgetManage.getInstance().isNeedTranslateAmount()) {
                String language = CountryConstant.BRAZIL.getLanguage();
                DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(new Locale(language));
                decimalSeparator = otherSymbols.getDecimalSeparator();
            } else {
                DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
                decimalSeparator = otherSymbols.getDecimalSeparator();
            }
            if (!CountryConstant.INDONESIA.getCountry().equals(country)) {
                digits += decimalSeparator;
            }
            String currency = WidgetManage.getInstance().getCurrency();
            // Typing is limited to the ten digits plus the separator when it was added.
            binding.edtAmount.getInputEdt().setKeyListener(DigitsKeyListener.getInstance(digits));

            AmountSeparatorTextWatcher amountSeparatorTextWatcher = new AmountSeparatorTextWatcher(binding.edtAmount.getInputEdt());
            binding.edtAmount.getInputEdt().addTextChangedListener(amountSeparatorTextWatcher);

            binding.edtAmount.headerText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(currency)) {
                binding.edtAmount.headerText.setText(currency);
            }
            int headTextColor = ThemeManager.getTheme() == 1 ?
                    R.color.color_677A95
                    : R.color.color_999999;
            binding.edtAmount.setHeardTextColor(getResources().getColor(headTextColor));
            binding.edtAmount.getInputEdt().addTextChangedListener(new DepositBeginActivity$1(this));
            // Shows or hides the bottom spacer as the keyboard appears or goes away.
            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new DepositBeginActivity$2(this));
        }

        // The list always exists, but the adapter and grid are built only for a known user, so
        // adapter can stay null.
        amountList = new ArrayList<>();
        int amountItemGap = getResources().getDimensionPixelSize(com.brilaria.widget.R.dimen.dp_16);
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        if (null != userInfo) {
            boolean notIndonesia = !CountryConstant.INDONESIA.getCountry().equals(userInfo.getCountry());
            adapter = new DepositAmountAdapter(amountList);
            // Non-Indonesian users get decimal formatting in the preset labels.
            adapter.useDecimalFormat = (notIndonesia);
            adapter.currencyPrefix = (WidgetManage.getInstance().getCurrency());
            adapter.normalTypeface = (ResourcesCompat.getFont(DepositBeginActivity.this, R.font.roboto_noraml));
            adapter.selectedTypeface = (ResourcesCompat.getFont(DepositBeginActivity.this, R.font.roboto_regular));
            // Presets sit three to a row, and the decoration is given the same column count with a
            // 16dp gap.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(binding.depositAmountListRlv.getContext(), 3);
            binding.depositAmountListRlv.setLayoutManager(gridLayoutManager);
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(amountItemGap, 3);
            binding.depositAmountListRlv.addItemDecoration(spaceItemDecoration);
            binding.depositAmountListRlv.setAdapter(adapter);
        }

        // The back, submit and login views each get a listener created with this activity and mode
        // 1.
        if (binding != null) {
            binding.viewDepositHeadBar.tvBack.setOnClickListener(new ActivityClickListener(this, 1));
            binding.viewSubmit.setOnClickListener(new ActivityClickListener(this, 1));
            binding.btDepositNotLogin.setOnClickListener(new ActivityClickListener(this, 1));
            initViewTouch(binding.viewDepositHeadBar.tvBack);
        }

        // Cached limits apply at once, and the fresh request may replace them later through
        // DepositBeginActivity$6. An exception while starting either request is printed, and the
        // screen stays open.
        try {
            TmpCache cache = TmpCache.getInstance();

            TransactionRestrictionsBean cacheRestrict = cache.transactionRestrictions;
            if (cacheRestrict != null) {
                restrictions = cacheRestrict;
            }
            UIViewTopUpDataPresenter depositMinPresenter = new UIViewTopUpDataPresenter();
            depositMinPresenter.getDepositMin(new DepositBeginActivity$6(this));

            loadAmountList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Chooses between the submit and login buttons from the current login state.
        updateLoginButton();
    }

    /**
     * Shows cached presets at once when the cache holds a non-empty list, then always requests
     * fresh ones. The response reaches applyAmountList through DepositBeginActivity$5 and replaces
     * what the cache showed.
     */
    public final void loadAmountList() {
        RechargeAmountBean cacheRechargeAmount = TmpCache.getInstance().rechargeAmount;
        if (cacheRechargeAmount != null && cacheRechargeAmount.getAmountModelBeanList() != null
                && cacheRechargeAmount.getAmountModelBeanList().size() > 0) {
            applyAmountList("cache", cacheRechargeAmount);
        }

        // Created on first use and reused on later calls.
        if (presenter == null) {
            presenter = new UIViewTopUpDataPresenter();
        }
        EventMG.getInstance().getClass();
        EventMG.trackEvent("amount_list", inputEventName, "request", null, null);
        presenter.rechargeAmountList(new DepositBeginActivity$5(this));
    }

    /**
     * Replaces the presets with the bean's items, selects one, and puts its formatted amount in
     * the input. A null or empty list is only logged and leaves the current presets and text as
     * they were. tag names the source ("cache" or "response") in the logs.
     */
    public final void applyAmountList(String tag, RechargeAmountBean bean) {
        List<RechargeAmountBean.AmountBean> rechargeAmountBeanList = bean.getAmountModelBeanList();
        if (rechargeAmountBeanList == null) {
            EventMG.getInstance().getClass();
            EventMG.trackEvent("amount_list", inputEventName, "loadComplete", tag + ",amount obj is null", null);
            return;
        }
        if (rechargeAmountBeanList.size() <= 0) {
            EventMG.getInstance().getClass();
            EventMG.trackEvent("amount_list", inputEventName, "loadComplete", tag + ",amount count: 0", null);
            return;
        }
        amountList.clear();
        amountList.addAll(rechargeAmountBeanList);

        for (RechargeAmountBean.AmountBean item : amountList) {
            if (item != null) {
                item.setSelect(false);
            }
        }
        // Every item with defaultChoose "1" is selected, and the last one's amount wins. For
        // example, defaults at positions 1 and 4 both highlight, and item 4's amount fills the
        // field.
        String selectedAmount = null;
        for (RechargeAmountBean.AmountBean item : amountList) {
            if (item != null && "1".equals(item.getDefaultChoose())) {
                item.setSelect(true);
                selectedAmount = item.getAmount();
            }
        }
        // Without a default, the first item is selected. The list is non-empty here, so index 0
        // exists.
        if (TextUtils.isEmpty(selectedAmount)) {
            amountList.get(0).setSelect(true);
            selectedAmount = rechargeAmountBeanList.get(0).getAmount();
        }
        // The dot becomes a comma before formatting, e.g. "100.00" becomes "100,00".
        if (!TextUtils.isEmpty(selectedAmount)) {
            selectedAmount = selectedAmount.replace(".", ",");
        }
        // formatAmount uses decimalFormat2 for Indonesian users and decimalFormat for others.
        String defaultChoicesAmount = formatAmount(selectedAmount);
        binding.edtAmount.setText(defaultChoicesAmount);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        EventMG.getInstance().getClass();
        EventMG.trackEvent("amount_list", inputEventName, "loadComplete", tag + ",amount count:" + amountList.size(), null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 294 is the login started from the login button. On success the buttons are
        // refreshed and submit is clicked for the user, so the deposit continues with the amount
        // already entered.
        if (requestCode == 294 && resultCode == RESULT_OK) {
            updateLoginButton();
            binding.viewSubmit.callOnClick();
        }
    }

    /**
     * A logged-in user sees the submit button. Otherwise the login button shows (this layout's
     * layout_bottom_button holds no text view to label).
     */
    public final void updateLoginButton() {
        if (UserInfoManager.getInstance().isLogin()) {
            binding.viewSubmit.setVisibility(View.VISIBLE);
            binding.btDepositNotLogin.setVisibility(View.GONE);
        } else {
            binding.viewSubmit.setVisibility(View.GONE);
            binding.btDepositNotLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // One double-click guard keyed on llt_deposit_not_login covers every view, so a fast
        // second tap on any button is dropped. Each exit still reports the click to ThinkingData.
        if (ButtonClickTools.isFastDoubleClick(R.id.llt_deposit_not_login)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int cx = v.getId();
        // Back hides the loading state on the container, records "app_back" as the exit source,
        // then goes back and logs it.
        if (cx == R.id.tv_back) {
            cancelLoadingWithView(binding.layoutContainer);
            backSource = "app_back";
            onBackPressed();
            EventMG.getInstance().getClass();
            EventMG.trackEvent("back", "page", "click", backSource, null);
        } else if (cx == R.id.view_submit) {
            // This is read before validateInput, which may pad decimals in the field, so the
            // Amount extra carries the text as it was at the tap.
            String amount = binding.edtAmount.getText().toString().trim();//获取存款金额

            String trackMessage = trackPrefix + "amount:" + amount;
            EventMG.getInstance().getClass();
            EventMG.trackEvent("deposit_button_click", inputEventName, "click", trackMessage, null);
            if (!validateInput()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Intent intent = new Intent(this, DepositInniNActivity.class);
            intent.putExtra("Amount", amount);
            intent.putExtras(new Bundle());
            startActivity(intent);
        } else if (cx == R.id.bt_deposit_not_login) {
            if (!validateInput()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // On this path the amount is only logged. Commas and the currency are removed, e.g.
            // "1,000" gives "1000".
            String amount = binding.edtAmount.getText().toString().trim();
            amount = amount.replace(",", "").replace(currency, "");
            EventMG.getInstance().getClass();
            EventMG.trackEvent("toLogin", inputEventName, "click", "inni deposit login, amount:" + amount, null);
            Bundle bundle = new Bundle();
            bundle.putString("depositAction", "depositAction");
            // onActivityResult matches 294 to resume the deposit after login.
            intentToLoginOrRegisterForResult(bundle, 294);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so no messages reach a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        int controllController = event.getEventCode();

        // Code 300007 carries a JSON string whose "data" field is itself JSON text with
        // orderStatus and amount. Only status "01" marks the order paid.
        if (controllController == 300007) {
            String eventMessage = event.getData().toString();
            if (isDestroyed() || isFinishing()) {
                return;
            }
            // Any JSON error, such as a missing key, is caught and nothing is shown.
            try {
                JSONObject object = new JSONObject(eventMessage);
                String data = object.getString("data");

                JSONObject dataObj = new JSONObject(data);
                String orderStatus = dataObj.getString("orderStatus");
                String amount = dataObj.getString("amount");
                if ("01".equals(orderStatus)) {
                    orderPaid = true;
                    // The amount is stored formatted, then shown by DepositBeginActivity$7 after
                    // 500 ms through a Handler on this thread, which is the main one for this
                    // subscriber.
                    paidAmount = FormatStringTools.decimalFormat(amount).toString();

                    if (orderPaid && !TextUtils.isEmpty(paidAmount)) {
                        Handler handler = new Handler();
                        handler.postDelayed(new DepositBeginActivity$7(this), 500);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    // Checks the amount against the country's deposit limits and shows the allowed range when it is outside them.
    public final boolean checkAmountRange(String inputValue, boolean check) {
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (userInfoBean == null) {
            return false;
        }
        String country = userInfoBean.getCountry();
        // Defaults are 100 to 100000, scaled by the country rate for Indonesia and Brazil.
        // Pakistan only raises the minimum to 500. Indonesia is matched ignoring case, and the
        // others exactly.
        double amountDepositMax = 100000.0;
        double amountDepositMin = 100.0;
        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)) {
            amountDepositMax = 100000.0 * CountryConstant.INDONESIA.getRate();
            amountDepositMin = 100.0 * CountryConstant.INDONESIA.getRate();
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            amountDepositMax = 100000.0 * CountryConstant.BRAZIL.getRate();
            amountDepositMin = 100.0 * CountryConstant.BRAZIL.getRate();
        } else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
            amountDepositMin = 500.0;
        }

        // Limits from the server or cache override both default bounds.
        if (restrictions != null) {
            amountDepositMax = restrictions.getMaxAmount();
            amountDepositMin = restrictions.getMinAmount();
        }
        double inputNumber;
        try {
            // Empty input counts as 0, which is below any positive minimum. Unparsable text is
            // reported to Crashlytics and treated as the minimum, so it passes.
            inputNumber = TextUtils.isEmpty(inputValue) ? 0d : Double.parseDouble(inputValue);
        } catch (NumberFormatException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            inputNumber = amountDepositMin;
        }
        String amountSmallS = currency + FormatStringTools.decimalFormat(amountDepositMin + "").toString();
        String amountGreaterS = currency + FormatStringTools.decimalFormat(amountDepositMax + "").toString();
        // Both out-of-range cases get the same red title, status 1 and "from min to max" tip. For
        // example, with limits 100 and 100000, an input of 50 shows both bounds. check is true
        // only from validateInput, so only submit attempts are logged.
        if (inputNumber > amountDepositMax) {
            binding.tvAmountTips.setVisibility(View.VISIBLE);
            binding.tvAmountTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EB3543));
            binding.tvAmountTips.setText(getString(R.string.tv_from_a_to_b,
                    amountSmallS,
                    amountGreaterS));
            binding.edtAmount.setInputStatus(1);
            if (check) {
                EventMG.getInstance().getClass();
                EventMG.trackEvent("submit_button", inputEventName, "click", "input:" + inputNumber, null);
            }
            return false;
        } else if (inputNumber < amountDepositMin) {
            binding.tvAmountTips.setVisibility(View.VISIBLE);
            binding.tvAmountTitle.setTextColor(ContextCompat.getColor(this, R.color.color_EB3543));
            binding.tvAmountTips.setText(getString(R.string.tv_from_a_to_b,
                    amountSmallS,
                    amountGreaterS));
            binding.edtAmount.setInputStatus(1);
            if (check) {
                EventMG.getInstance().getClass();
                EventMG.trackEvent("submit_button", inputEventName, "click", "input:" + inputNumber, null);
            }
            return false;
        } else {
            // A value within range restores the theme title color, status 0 and a hidden tip.
            int mixInputTextColor;
            if (ThemeManager.getTheme() == 1) {
                mixInputTextColor = R.color.white;
            } else {
                mixInputTextColor = R.color.color_111111;
            }
            binding.tvAmountTitle.setTextColor(ContextCompat.getColor(this,
                    mixInputTextColor));
            binding.edtAmount.setInputStatus(0);
            binding.tvAmountTips.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    /**
     * Runs on submit and login taps. It pads a comma decimal to two places, rejects empty input,
     * then applies checkAmountRange with logging. It returns true only when both checks pass.
     */
    public final boolean validateInput() {
        EventMG.getInstance().getClass();
        EventMG.logEvent(this, "deposit_button_click");

        EventMG.getInstance().getClass();
        // 预输入
        String inputText = binding.edtAmount.getText().trim();
        // A trailing comma gets two zeros before formatAmount, e.g. "100," becomes "100,00" first.
        if (inputText.endsWith(",")) {
            String completedText = formatAmount(inputText + "00");
            binding.edtAmount.setText(completedText);
        } else {
            String[] array = inputText.split(",");
            // Only the part after the first comma is checked. One decimal gets a zero, so "100,5"
            // becomes "100,50". Two or more decimals stay as typed but are still reformatted.
            if (array.length > 1) {
                String last = array[1];
                String completedText = inputText;
                if (last.length() == 0) {
                    completedText += "00";
                } else if (last.length() == 1) {
                    completedText += "0";
                }
                completedText = formatAmount(completedText);
                binding.edtAmount.setText(completedText);
            }
        }
        // Parsed from inputText as read before padding. Trailing zeros do not change the value, so
        // the number matches the padded field.
        String amount = FormatStringTools.getParseNumberValue(inputText) + "";
        if (TextUtils.isEmpty(amount)) {
            binding.edtAmount.setInputStatus(1);
            binding.tvAmountTips.setVisibility(View.VISIBLE);
            binding.tvAmountTips.setText(getResources().getString(R.string.tv_alert_enter_amount));
            EventMG.getInstance().getClass();
            EventMG.trackEvent("submit_button", inputEventName, "click", "amount is nill", null);
            return false;
        }
        // checkAmountRange also returns false with no known user, without marking the field, so
        // status 1 is set here as well.
        if (!checkAmountRange(amount, true)) {
            binding.edtAmount.setInputStatus(1);
            return false;
        }
        return true;
    }

    /**
     * Formats an amount for display by country: Indonesia uses decimalFormat2 and others use
     * decimalFormat. Without a user, the text is returned unchanged. Though static, it reads the
     * current user through UserInfoManager.
     */
    public static String formatAmount(String amount) {
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (userInfoBean == null) {
            return amount;
        }
        String country = userInfoBean.getCountry();
        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            return FormatStringTools.decimalFormat2(amount).toString();
        }
        return FormatStringTools.decimalFormat(amount).toString();
    }

    /**
     * On a touch down inside the submit view's screen bounds, the amount field loses focus, the
     * keyboard hides, and whichever of the login or submit button is visible gets clicked. The
     * event is then passed on to the base class in every case.
     */
    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int pointerCount = ev.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
                float x = ev.getX(i);
                float y = ev.getY(i);
                if (binding != null) {
                    View view = binding.viewSubmit;
                    if (view != null) {
                        // Bounds come from the measured size at the view's screen position. For
                        // example, a view at (0, 2000) sized 1080x150 accepts x from 0 to 1080 and
                        // y from 2000 to 2150.
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        int left = location[0];
                        int top = location[1];
                        int right = left + view.getMeasuredWidth();
                        int bottom = top + view.getMeasuredHeight();
                        if (y >= top && y <= bottom && x >= left && x <= right) {
                            binding.edtAmount.clearFocus();
                            hideSoftInput(binding.viewSubmit.getWindowToken());
                            if (binding.btDepositNotLogin.getVisibility() == View.VISIBLE) {
                                binding.btDepositNotLogin.performClick();
                            } else if (binding.viewSubmit.getVisibility() == View.VISIBLE) {
                                binding.viewSubmit.performClick();
                            }
                        }
                    }
                }
            }
        }
        return super.coverDispatchTouchEvent(ev);
    }
}
