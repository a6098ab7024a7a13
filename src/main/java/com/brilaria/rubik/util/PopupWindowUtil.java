/*
 * Builds and runs the app's trade popups: a full-screen network overlay, a numeric keypad for
 * entering a trade amount, single or stacked result cards for finished trades, and the price chart
 * overlay drawn on a result card. Most helpers are static and work per call. The instance from
 * getInstance holds the stacked result window's shared state: resultWindow, the resultViews list
 * of cards inside it, and resultOffset. addTradeResultView either builds that window with a first
 * card or adds a card to the showing one, and removeResultView takes cards out until the window
 * closes. drawDetailChart passes the quote timeline through findSettlePoint and then trimTimeLine
 * before charting it, and layoutChartOverlay then places the labels from the chart's coordinates.
 */
package com.brilaria.rubik.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_order.CurrentTimeLineBean;
import com.brilaria.common.common_bean.common_order.TimeLineBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.MembershipGradeBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.AmountDefaultUtils;
import com.brilaria.rubik.IListener.KeyboardCall;
import com.brilaria.rubik.IListener.KeyboardResetViewCallback;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.UiCompatHelper;
import com.brilaria.rubik.view.ChartLoadingView;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.rubik.view.XAxisViewResult;
import com.brilaria.rubik.view.YAxisViewResult;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.rubik.view.widget_dialog.WidgetKeyboardPopupWindow;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.AnimalTool;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.SystemManageTools;
import com.brilaria.widget.tools.SystemUtils;
import com.brilaria.widget.view.WidgetDetailChart;
import com.brilaria.widget.view.WidgetNumericKeypadView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class PopupWindowUtil {

    /**
     * Single shared instance, created on first use by getInstance. Every instance method in this
     * class reads and writes the result-window fields below through it.
     */
    public static PopupWindowUtil instance;
    /**
     * The window that holds the stacked result cards. addTradeResultView replaces it with a
     * freshly built one whenever no cards are tracked.
     */
    public WidgetCommonPopupWindow resultWindow;
    /**
     * The cards currently inside resultWindow's container. New cards are appended here but
     * inserted at child index 0 of the container, so list order and child order run opposite. The
     * newest card is always the last entry, and updateDeleteIcons treats the first and last
     * entries specially.
     */
    public ArrayList<View> resultViews;
    /**
     * Base left margin for landscape card stacking. It is reset to 40 whenever the window is
     * emptied, rebuilt or fails during removal, so every new stack starts from the same margin.
     */
    public int resultOffset;
    /**
     * Diameter in pixels of the order-point marker (4dp converted once at creation).
     * layoutChartOverlay subtracts half of it from the chart point so the marker is centred on
     * that point.
     */
    public float circleSize;

    public interface UpdateDialogCallback {
    }

    /**
     * Lazily creates the shared instance with an empty card list, offset 40 and the 4dp circle
     * size. Every call, not only the first, refreshes the static currencySymbol from WidgetManage.
     * Static helpers that read currencySymbol therefore show the symbol from the most recent
     * getInstance call, or an empty string if it was never called.
     */
    public static PopupWindowUtil getInstance() {
        if (instance == null) {
            PopupWindowUtil util = new PopupWindowUtil();
            util.resultViews = new ArrayList<>();
            util.resultOffset = 40;
            util.circleSize = CommonTools.dip2px(RubikApp.instance.getApplicationContext(), 4.0f);
            instance = util;
        }
        currencySymbol = WidgetManage.getInstance().getCurrency();
        return instance;
    }

    /**
     * Shared currency prefix used when stripping and formatting amounts; written only by
     * getInstance.
     */
    public static String currencySymbol = "";
    /**
     * Static cache of the maximum-amount text. initMaxAmountText fills it only while it is empty,
     * and showKeyboardPopup overwrites it for logged-in users, so one value persists across keypad
     * openings until a later overwrite.
     */
    public static String maxAmountText;

    /**
     * Logs a click event on closing a result dialog. Logged-out users and users whose saved
     * account type is 0 get the demo event name; any other account type gets the real one. The
     * checked literal is never empty, so the label always carries the prefix. For example, message
     * "123" while logged out logs "close dialog_demo,123" under "down_order_result_demo".
     */
    public static void trackCloseDialog(PopupWindowUtil util, String message) {
        if (!UserInfoManager.getInstance().isLogin()) {
            AppHelper.logEvent("down_order_result_demo", "main", "click",
                    !TextUtils.isEmpty("close dialog") ? "close dialog_demo," + message : message, null);
        } else if (SharePTools.getInt("switch_account_type", 0) == 0) {
            AppHelper.logEvent("down_order_result_demo", "main", "click",
                    !TextUtils.isEmpty("close dialog") ? "close dialog_demo," + message : message, null);
        } else {
            AppHelper.logEvent("down_order_result_real", "main", "click",
                    !TextUtils.isEmpty("close dialog") ? "close dialog_real," + message : message, null);
        }
    }

    /**
     * Resolves the maximum trade amount for the product and account kind. For real accounts with a
     * non-empty cached membership grade list, the level rule below can replace the product value.
     * Any exception, including a null productBean, falls back to the default recharge amount, so
     * the result is never the raw exception path.
     */
    public static String getMaxAmount(ProductBean productBean, boolean isReal) {
        String maxAmountText = "";
        try {
            maxAmountText = productBean.getMaxAmount(isReal);
            if (isReal) {
                MembershipGradeBean membershipGradeBean = TmpCache.TmpCacheHolder.INSTANCE.membershipGrade;
                if (null != membershipGradeBean && null != membershipGradeBean.getMembershipGradeList() && membershipGradeBean.getMembershipGradeList().size() > 0) {
                    int userLevel = membershipGradeBean.getUserLevel();
                    // accounts below level 1 use the first grade's maximum investment amount
                    if (userLevel < 1 && membershipGradeBean.getMembershipGradeList().size() > 0) {
                        maxAmountText = membershipGradeBean.getMembershipGradeList().get(0).getMaxInvestmentAmount();
                        LogUtil.log("account level is 0, Max Amount。。。。" + maxAmountText);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            maxAmountText = AmountDefaultUtils.getInstance().getDefaultRechargeAmount();
        }
        return maxAmountText;
    }

    /**
     * Fills the static cache only while it is empty, so the first successful call wins. A
     * non-empty product maximum is used first. Otherwise the user's country picks the value:
     * Indonesia and Brazil scale defaultAmount by the country rate (a rate of 2 with defaultAmount
     * 100 gives 200), the Philippines and unlisted countries use defaultAmount as is, and the
     * other listed countries use fixed amounts that ignore defaultAmount.
     */
    public static void initMaxAmountText(ProductBean productBean, int defaultAmount, boolean isReal) {
        if (TextUtils.isEmpty(maxAmountText)) {
            if (productBean != null && !TextUtils.isEmpty(productBean.getMaxAmount(isReal))) {
                maxAmountText = productBean.getMaxAmount(isReal);
            } else {
                String currentCountry = UserInfoManager.getInstance().getUserInfo().getCountry();
                if (CountryConstant.INDONESIA.getCountry().equals(currentCountry)) {
                    maxAmountText = FormatStringTools.decimalFormat3NoTransLate(String.valueOf((CountryConstant.INDONESIA.getRate() * defaultAmount))).toString();
                } else if (CountryConstant.BRAZIL.getCountry().equals(currentCountry)) {
                    maxAmountText = FormatStringTools.decimalFormat3NoTransLate(String.valueOf((CountryConstant.BRAZIL.getRate() * defaultAmount))).toString();
                } else if (CountryConstant.PHILIPPINES.getCountry().equals(currentCountry)) {
                    maxAmountText = FormatStringTools.decimalFormat3NoTransLate(String.valueOf(defaultAmount)).toString();
                } else if (CountryConstant.PAKISTAN.getCountry().equals(currentCountry)) {
                    maxAmountText = FormatStringTools.decimalFormat3NoTransLate(String.valueOf(10000)).toString();
                } else if (CountryConstant.EGYPT.getCountry().equals(currentCountry)) {
                    maxAmountText = FormatStringTools.decimalFormat3NoTransLate(String.valueOf(5000)).toString();
                } else if (CountryConstant.NIGERIA.getCountry().equals(currentCountry)) {
                    maxAmountText = FormatStringTools.decimalFormat3NoTransLate(String.valueOf(60000)).toString();
                } else if (CountryConstant.THAILAND.getCountry().equals(currentCountry)) {
                    maxAmountText = FormatStringTools.decimalFormat3NoTransLate(String.valueOf(20000)).toString();
                } else if (CountryConstant.MEXICO.getCountry().equals(currentCountry)) {
                    maxAmountText = FormatStringTools.decimalFormat3NoTransLate(String.valueOf(1000)).toString();
                } else {
                    maxAmountText = FormatStringTools.decimalFormat3NoTransLate(String.valueOf(defaultAmount)).toString();
                }
            }
        }
    }


    /**
     * Reads a string resource in the user's chosen language. With a context, it reads from
     * Resources forced to that language code. With a null context, it reads from the app resources
     * in the device language. Any failure, such as missing user info or a bad id, yields an empty
     * string, so callers set blank text instead of crashing.
     */
    public static String getTranslateString(Context context, int stringId) {
        String str = "";
        try {
            if (context != null) {
                String langCode = UserInfoManager.getInstance().getUserInfo().getLanguage();
                android.content.res.Resources localContext = SystemUtils.forceChangeLanguageByContext(context, RubikApp.instance.getApplicationContext(), langCode);
                str = localContext.getString(stringId);
            } else {
                str = RubikApp.instance.getResources().getString(stringId);
            }
        } catch (Exception e) {
            str = "";
        }
        return str;
    }

    /**
     * Sets the status line of a result card. When showResult is false, it shows the show-up text
     * and hides both description views. When true, it shows the do-not-show-again text and the
     * description, and shows the extra line only in landscape. Callers pass the inverse of the
     * saved button state. A layout lacking these ids throws, and the exception is only printed.
     */
    public static void bindShowUpStatus(View view, boolean showResult, boolean isLandscapePopupView) {
        try {
            TextView ivStatus = view.findViewById(R.id.tv_pop_status);
            TextView ivStatusDes = view.findViewById(R.id.tv_pop_status_des);
            TextView ivStatusDesLine = view.findViewById(R.id.tv_pop_status_des_line);
            if (!showResult) {
                if (isLandscapePopupView) {
                    ivStatus.setText(PopupWindowUtil.getTranslateString(view.getContext(), R.string.tv_status_show_up_land));
                } else {
                    ivStatus.setText(getTranslateString(view.getContext().getApplicationContext(), R.string.tv_status_show_up));
                }
                ivStatusDes.setVisibility(View.GONE);
                ivStatusDesLine.setVisibility(View.GONE);
            } else {
                if (isLandscapePopupView) {
                    ivStatus.setText(PopupWindowUtil.getTranslateString(view.getContext(), R.string.tv_popup_status_do_not_show_again_land));
                    ivStatusDesLine.setVisibility(View.VISIBLE);
                } else {
                    ivStatus.setText(PopupWindowUtil.getTranslateString(view.getContext(), R.string.tv_popup_status_do_not_show_again));
                    ivStatusDesLine.setVisibility(View.GONE);
                }
                ivStatusDes.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A full-screen overlay that is not focusable. Views beneath it get nothing, and tapping
     * outside cannot close it; its retry button closes it once a network is available. Returns
     * null if building or showing fails.
     */
    public static WidgetCommonPopupWindow showNetworkPopup(Activity act) {
        try {
            final View view = LayoutInflater.from(act).inflate(R.layout.view_pop_network, null);

            WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(act);
            builder.setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            builder.setView(view);
            final WidgetCommonPopupWindow window = builder.build();
            // Not focusable, so key events such as Back keep going to the activity instead of
            // being taken by the overlay.
            window.setFocusable(false);
            window.setOutsideTouchable(false);
            window.setTouchInterceptor(new PopupWindowUtil$26());

            Drawable mDrawable = null;
            // A null background leaves the inflated layout as the only thing painting the overlay.
            window.setBackgroundDrawable(mDrawable);

            final TextView titleLabel = view.findViewById(R.id.title_network);
            final LottieAnimationView animal = view.findViewById(R.id.retry_animal);
            final TextView view_retry_now = view.findViewById(R.id.view_retry_now);

            // The Handler binds to the calling thread's looper and is handed to the retry listener
            // together with the window it may close.
            final Handler handler = new Handler();
            view_retry_now.setOnClickListener(new PopupWindowUtil$27(animal, view_retry_now, act, handler, window));

            ViewTouch.getInstance().bindFadeTouch(view_retry_now);


            // The overlay is centred on screen. Any failure here, as in building, falls into the
            // catch, so the caller must handle a null return.
            window.showAtLocation(titleLabel, Gravity.CENTER, 0, 0);
            return window;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds "<your balance> <amount><insufficient funds>" for the keypad. isTimerSet picks
     * getTotalAmount and the deposit label; otherwise it picks getSimulation and the refill label.
     * In portrait the label goes on the keypad's own button. In landscape it is appended to the
     * message as a clickable span. Both button paths (PopupWindowUtil$15 and $17) deposit and
     * dismiss the window when isTimerSet, and otherwise start the refill with resetViewCallback.
     */
    public static SpannableStringBuilder buildBalanceMessage(FragmentActivity activity, BalanceBean balanceBean,
                                                             boolean isTimerSet, boolean txtRedColor, boolean isLandscape,
                                                             WidgetNumericKeypadView keypadView, WidgetKeyboardPopupWindow window,
                                                             KeyboardCall call, KeyboardResetViewCallback resetViewCallback) {
        SpannableStringBuilder spStr = null;
        // Each call reads the currency from WidgetManage directly instead of using the static
        // field, so this message never depends on getInstance having run.
        String currencySymbol = WidgetManage.getInstance().getCurrency();
        String beginSpan = getTranslateString(activity, R.string.tv_your_balance);
        // Despite its name, isDemo holds the currency symbol plus the formatted balance: the total
        // amount when isTimerSet, otherwise the simulation balance.
        String isDemo = isTimerSet ? (currencySymbol + FormatStringTools.decimalFormat(balanceBean.getTotalAmount()).toString()) : (currencySymbol + FormatStringTools.decimalFormat(balanceBean.getSimulation()).toString());
        String endSpan = getTranslateString(activity, R.string.tv_dot_insufficient_funds);
        String buttonText = getTranslateString(activity, isTimerSet ? R.string.tv_deposit_low : R.string.tv_refill);
        spStr = new SpannableStringBuilder();
        spStr.append(beginSpan);
        spStr.append(" ");
        spStr.append(isDemo);
        spStr.append(endSpan);
        // Portrait only: the label is shown on the keypad's own button, with black text in theme 2
        // and white in any other theme. Landscape skips this and appends the label as a span
        // further down.
        if (!isLandscape) {
            if (ThemeManager.getTheme() == 2) {
                keypadView.getViewClick().setTextColor(RubikApp.instance.getResources().getColor(com.brilaria.widget.R.color.tv_black_color));
            } else {
                keypadView.getViewClick().setTextColor(RubikApp.instance.getResources().getColor(com.brilaria.widget.R.color.tv_white_color));
            }
            keypadView.getViewClick().setText(buttonText);
            keypadView.getViewClick().setVisibility(View.VISIBLE);
            ViewTouch.getInstance().bindFadeTouch(keypadView.getViewClick());
            keypadView.getViewClick().setOnClickListener(new PopupWindowUtil$15(isTimerSet, call, window, keypadView, resetViewCallback));
        }

        // The red span and its clickable handler cover from the space before the amount to the end
        // of the amount. With beginSpan "Balance" (7 chars) and isDemo "$10.00" (6 chars), the
        // range is [7, 14), which includes the separating space but not endSpan.
        if (txtRedColor) {
            android.text.style.ClickableSpan cs = new PopupWindowUtil$16(keypadView, isTimerSet, balanceBean);
            spStr.setSpan(cs,
                    beginSpan.length(), beginSpan.length() + isDemo.length() + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_error_tv)),
                    beginSpan.length(), beginSpan.length() + isDemo.length() + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The button label starts after begin, the space, the amount, endSpan and the second
        // space, which is begin+demo+2+end. For example, begin 7, demo 6 and end 20 give a span
        // from 35 to 35 plus the label length. Any change to the appended pieces must keep these
        // offsets in step.
        if (isLandscape) {
            android.text.style.ClickableSpan buttonSpan = new PopupWindowUtil$17(isTimerSet, call, window, keypadView, resetViewCallback);
            spStr.append(" ");
            spStr.append(buttonText);

            spStr.setSpan(buttonSpan,
                    beginSpan.length() + isDemo.length() + 2 + endSpan.length(),
                    beginSpan.length() + isDemo.length() + 2 + endSpan.length() + buttonText.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            int color = 0;
            if (ThemeManager.getTheme() == 2) {
                color = ContextCompat.getColor(activity, com.brilaria.widget.R.color.tv_black_color);
            } else {
                color = ContextCompat.getColor(activity, com.brilaria.widget.R.color.tv_white_color);
            }
            spStr.setSpan(new ForegroundColorSpan(color),
                    beginSpan.length() + isDemo.length() + 2 + endSpan.length(),
                    beginSpan.length() + isDemo.length() + 2 + endSpan.length() + buttonText.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spStr;
    }

    /**
     * Builds "<alert> <limit>" for an out-of-range amount. isTimerSet selects the maximum alert
     * with upperLimit; otherwise the minimum alert with lowerLimit. The limit is a double, so it
     * reaches decimalFormat3 as text such as "5000.0". The keypad's action button is hidden,
     * because only the inline amount is tappable here.
     */
    public static SpannableStringBuilder buildAmountAlertMessage(FragmentActivity activity, boolean isTimerSet, double lowerLimit, double upperLimit, WidgetNumericKeypadView keypadView) {
        SpannableStringBuilder spStr = null;
        String currencySymbol = WidgetManage.getInstance().getCurrency();
        String beginSpan = getTranslateString(activity, isTimerSet ? R.string.tv_max_amount_alert : R.string.tv_minimum_amount_alert);
        String demo = "";
        if (isTimerSet) {
            demo = currencySymbol + FormatStringTools.decimalFormat3("" + upperLimit).toString();
        } else {
            demo = currencySymbol + FormatStringTools.decimalFormat3("" + lowerLimit).toString();
        }
        spStr = new SpannableStringBuilder();
        spStr.append(beginSpan);
        spStr.append(" ");
        spStr.append(demo);
        keypadView.getViewClick().setVisibility(View.GONE);
        android.text.style.ClickableSpan cs = new PopupWindowUtil$14(keypadView, isTimerSet, upperLimit, lowerLimit);
        // Unlike the red span in buildBalanceMessage, this range starts after the space and covers
        // only the amount. For example, an alert 10 chars long followed by "$5,000" gives [11,
        // 17).
        spStr.setSpan(cs,
                beginSpan.length() + 1, beginSpan.length() + demo.length() + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int color = 0;
        if (ThemeManager.getTheme() == 2) {
            color = ContextCompat.getColor(activity, com.brilaria.widget.R.color.tv_black_color);
        } else {
            color = ContextCompat.getColor(activity, com.brilaria.widget.R.color.tv_white_color);
        }
        spStr.setSpan(new ForegroundColorSpan(color),
                beginSpan.length() + 1, beginSpan.length() + demo.length() + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spStr;
    }

    /**
     * Shows the selected icon while OrderResultPopManager reports results as shown. Otherwise it
     * shows the normal icon, with a separate image for theme 2.
     */
    public static void updateShowResultIcon(ImageView imageView) {
        if (OrderResultPopManager.getInstance().resultShown) {
            imageView.setImageResource(R.mipmap.icon_show_result_select);
        } else {
            if (ThemeManager.getTheme() == 2) {
                imageView.setImageResource(R.mipmap.icon_show_result_normal_light);
            } else {
                imageView.setImageResource(R.mipmap.icon_show_result_normal);
            }
        }
    }


    /**
     * Opens the amount keypad: it seeds the keypad with the current amount, resolves the minimum,
     * maximum and preset amounts, hooks dismissal, and then shows the window. In landscape it
     * drops beside dropAnchor; in portrait it sits at the screen bottom. The entered amount flows
     * back through the popCall object, which receives textAmount and call.
     */
    public static void showKeyboardPopup(FragmentActivity activity, TextView textAmount, View view,
                                         String direction, ProductBean productBean, boolean isReal, KeyboardCall call,
                                         boolean isLandscape, View dropAnchor, PopupWindow.OnDismissListener dismissListener) {
        // With no app instance or pending list, nothing is shown and no callback fires.
        if (RubikApp.instance == null || RubikApp.instance.pendingList == null) {
            return;
        }
        // This sits outside any try, so a default recharge amount that is not an integer string
        // (such as "100.5") throws NumberFormatException to the caller.
        int defaultAmount = Integer.parseInt(AmountDefaultUtils.getInstance().getDefaultRechargeAmount());
        String currentCountry = UserInfoManager.getInstance().getUserInfo().getCountry();
        // This fills the cache only if empty; the login branch below may still overwrite it.
        initMaxAmountText(productBean, defaultAmount, isReal);
        WidgetNumericKeypadView mWidgetNumericKeypadView = new WidgetNumericKeypadView(activity, true, ThemeManager.getTheme(), isLandscape);
        CommonTools.measureWidthAndHeight(mWidgetNumericKeypadView);
        // Strips the cached currency symbol so the keypad starts from the bare number; with "$"
        // cached, "$250" becomes "250". If getInstance has not run, the symbol is empty and
        // nothing is stripped.
        String lastAmountTxt = textAmount.getText().toString().trim().replace(currencySymbol, "");
        mWidgetNumericKeypadView.setInput(new StringBuilder(lastAmountTxt));

        WidgetKeyboardPopupWindow.Builder builder = new WidgetKeyboardPopupWindow.Builder(activity);
        builder.setKeypadView(mWidgetNumericKeypadView);
        if (isLandscape) {
            SystemManageTools.Width();
            builder.setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            builder.setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        WidgetKeyboardPopupWindow mWindow = builder.build();
        if (isLandscape) {
            // The dismiss listener is attached only in landscape; portrait callers get no
            // dismissal notification through this parameter.
            mWindow.setOnDismissListener(dismissListener);
        }
        if (mWindow instanceof WidgetKeyboardPopupWindow)
            mWindow.popCall = new PopupWindowUtil$6(mWidgetNumericKeypadView, mWindow, call, productBean, isReal, isLandscape, activity, currentCountry, defaultAmount, textAmount);

        // Tapping the keypad's background area closes the window when it is showing.
        View viewBg = mWidgetNumericKeypadView.getView_bg();
        if (viewBg != null) {
            viewBg.setOnClickListener(v13 -> {
                if (mWindow != null && mWindow.isShowing()) {
                    mWindow.dismiss();
                }
            });
        }

        mWidgetNumericKeypadView.settitleTextView(direction);
        // Limits by login state. Logged-out users keep the default transfer minimum and the cached
        // maximum. Account type 0 takes the product's demo limits and falls back to the default
        // recharge amount when the maximum is empty. Other types use getMaxAmount, which applies
        // the membership rule, and the product's real minimum. These assignments overwrite the
        // static cache, so later initMaxAmountText calls keep this value.
        String minAmount = AmountDefaultUtils.getInstance().getDefaultTransferAmount();
        boolean isRealAction = false;
        if (UserInfoManager.getInstance().isLogin()) {
            if (SharePTools.getInt("switch_account_type", 0) == 0) {
                isRealAction = false;
                if (null != productBean) {
                    maxAmountText = productBean.getMaxAmount(false);
                    minAmount = productBean.getMinAmount(false);
                }
                if (TextUtils.isEmpty(maxAmountText)) {
                    maxAmountText = AmountDefaultUtils.getInstance().getDefaultRechargeAmount();
                }
            } else {
                isRealAction = true;
                maxAmountText = getMaxAmount(productBean, true);
                if (null != productBean) {
                    minAmount = productBean.getMinAmount(true);
                }
            }
        }
        // Without server presets, five fixed amounts from 200 to 5000 are offered instead.
        List<String> pendingList = RubikApp.instance.pendingList;
        if (ListUtils.isEmpty(pendingList)) {
            pendingList = new ArrayList<>();
            pendingList.add(FormatStringTools.decimalFormat3NoTransLate(String.valueOf(200)).toString());
            pendingList.add(FormatStringTools.decimalFormat3NoTransLate(String.valueOf(500)).toString());
            pendingList.add(FormatStringTools.decimalFormat3NoTransLate(String.valueOf(1000)).toString());
            pendingList.add(FormatStringTools.decimalFormat3NoTransLate(String.valueOf(3000)).toString());
            pendingList.add(FormatStringTools.decimalFormat3NoTransLate(String.valueOf(5000)).toString());
        }
        // A preset exactly equal to the maximum text is dropped so it is not offered twice. When
        // the app list is used, this removal changes RubikApp.instance.pendingList itself, and the
        // removal lasts beyond this call.
        if (pendingList != null && pendingList.contains(maxAmountText)) {
            pendingList.remove(maxAmountText);
        }
        LogUtil.log("getMaxInvestmentAmount。。。" + maxAmountText);
        // The second argument is 1 for a real account and 0 otherwise.
        mWidgetNumericKeypadView.setAmount_max(maxAmountText, isRealAction ? 1 : 0, pendingList);

        // The minimum is truncated to a whole number, so "10.75" becomes "10". Unparsable text
        // falls back to the default transfer amount, and an empty minimum is passed through
        // unchanged.
        if (!TextUtils.isEmpty(minAmount)) {
            try {
                BigDecimal m = new BigDecimal(minAmount).setScale(0, RoundingMode.DOWN);
                minAmount = m.toString();
            } catch (Exception e) {
                minAmount = AmountDefaultUtils.getInstance().getDefaultTransferAmount();
            }

        }
        mWidgetNumericKeypadView.setAmountMin(minAmount);

        // Only a non-zero navigation bar height below 45 adds bottom space and an interceptor that
        // closes the window on a touch outside it while the activity is not finishing; that touch
        // is consumed. For 0 or 45 and above, neither is set.
        int navigationBarHeight = NavigationBarUtil.getNavigationBarHeight(activity);
        if (navigationBarHeight != 0 && navigationBarHeight < 45) {
            mWidgetNumericKeypadView.setBottomSpace(navigationBarHeight);
            mWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE && !activity.isFinishing()) {
                        if (mWindow.isShowing()) {
                            mWindow.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
        mWidgetNumericKeypadView.setListener(new PopupWindowUtil$9(mWidgetNumericKeypadView));
        mWidgetNumericKeypadView.setApplyButtonListener(new PopupWindowUtil$10());

        // Landscape places the window to the left of the anchor, shifted by the window width plus
        // 10dp, at the anchor's Y plus 4, and slides it in from the right. Portrait pins it to the
        // screen bottom and animates it upwards. Show failures are sent to Crashlytics instead of
        // thrown.
        try {
            AnimalTool animalWindow = new AnimalTool();
            if (isLandscape) {
                int xOffset = -(mWindow.getWidth() + CommonTools.dip2px(activity, 10.0f));
                int yOffset = (int) (dropAnchor.getY()) + 4;
                mWindow.showAsDropDown(dropAnchor, xOffset, yOffset);
                animalWindow.setRightToLeftAnimalView(mWidgetNumericKeypadView);
            } else {
                mWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                animalWindow.setUpYAnimalView(mWidgetNumericKeypadView);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows one standalone result popup, separate from the stacked window kept in the instance
     * fields, and returns it. The trade's open and close prices and result amount must be numeric
     * strings, because the BigDecimal conversions below run outside any try.
     */
    public static WidgetCommonPopupWindow showTradeResultPopup(Context context, View view, TradesBean tradesBean, boolean isLandSC) {
        // A positive accuracy rounds prices to that many places with HALF_DOWN; zero or less uses
        // formattingDouble.
        int accuracy = ProductManager.getInstance().getAccuracy(tradesBean.getSymbol());
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.view_trade_result_dialog, null);

        WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(context);
        builder.setView(dialogView);
        builder.setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WidgetCommonPopupWindow resultWindow = builder.build();
        TextView viewBg = dialogView.findViewById(R.id.view_bg);
        if (isLandSC && resultWindow != null) {
            // On API 35 and above, landscape disables clipping so the window may extend past the
            // screen bounds, and sets its layout type through the helper.
            if (Build.VERSION.SDK_INT >= 35) {
                resultWindow.setClippingEnabled(false);
                UiCompatHelper.setWindowLayoutType(resultWindow);
            }
        }
        viewBg.setOnClickListener(v13 -> {
            if (resultWindow != null && resultWindow.isShowing()) {
                resultWindow.dismiss();
            }
        });

        final ImageView imgIcon = dialogView.findViewById(R.id.view_img_product_icon);
        TextView productName = dialogView.findViewById(R.id.view_product_name);
        TextView productRateTextView = dialogView.findViewById(R.id.view_product_rate);
        TextView viewTradeId = dialogView.findViewById(R.id.view_trade_id);
        TextView timeType = dialogView.findViewById(R.id.tv_time_type);
        TextView tv_duration_time = dialogView.findViewById(R.id.tv_duration_time);
        TextView viewProductFlash = dialogView.findViewById(R.id.view_product_flash);

        // The loading animation runs until the dismiss listener below stops it.
        ChartLoadingView mChartLoadingView = dialogView.findViewById(R.id.result_loading_view);
        mChartLoadingView.setWidthScaleHeight(2f, 5f);
        mChartLoadingView.setVisibility(View.VISIBLE);
        mChartLoadingView.startAnimation();

        final String symbol = tradesBean.getSymbol();
        String productNameString = tradesBean.getName();
        String profitValue = tradesBean.getGrossProfit();
        String tradeId = String.valueOf(tradesBean.getPositionId());

        int tmp_minute = tradesBean.getTimeUnit();
        // A non-positive time unit is shown as 1. Type "s" picks the seconds label and any other
        // type the minutes label, so timeUnit 0 with type "m" shows "1" followed by the minutes
        // text.
        tmp_minute = (tmp_minute > 0 ? tmp_minute : 1);
        String minute;
        if ("s".equals(tradesBean.getTimeUnitType())) {
            minute = tmp_minute + "" + getTranslateString(context, R.string.tv_sec);
        } else {
            minute = tmp_minute + "" + getTranslateString(context, R.string.tv_min);
        }

        timeType.setText(minute);
        tv_duration_time.setText(minute);
        viewProductFlash.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(symbol)) {
            // The cast requires context to be an Activity; any other context throws
            // ClassCastException here.
            ProductManager.getInstance().loadProductIcon((Activity) context, symbol, new PopupWindowUtil$4(imgIcon, symbol));
        }

        if (!TextUtils.isEmpty(productNameString)) {
            productName.setText(productNameString);
        }

        if (!TextUtils.isEmpty(tradeId)) {
            viewTradeId.setText(tradeId);
        }


        TextView closePriceView;
        TextView closePriceViewEnd;
        String closePriceNum = tradesBean.getClosePrice();
        if (accuracy > 0) {
            // HALF_DOWN rounds an exact half towards zero: "1.2345" at accuracy 3 becomes "1.234",
            // while "1.23456" becomes "1.235".
            BigDecimal sell_closePriceNum = new BigDecimal(closePriceNum).setScale(accuracy, RoundingMode.HALF_DOWN);
            closePriceNum = sell_closePriceNum.toString();
        } else {
            closePriceNum = FormatStringTools.formattingDouble("" + closePriceNum);
        }
        String openPriceValue = tradesBean.getOpenPrice();
        if (accuracy > 0) {
            BigDecimal buy_openPriceValue = new BigDecimal(openPriceValue).setScale(accuracy, RoundingMode.HALF_DOWN);
            openPriceValue = buy_openPriceValue.toString();
        } else {
            openPriceValue = FormatStringTools.formattingDouble(openPriceValue);
        }

        TextView viewOpeningQuote = dialogView.findViewById(R.id.view_opening_quote);
        TextView viewOpeningQuoteEnd = dialogView.findViewById(R.id.view_opening_quote_end);
        // Each price is split into a leading part and a short tail placed in separate views; see
        // splitPriceDigits for the cut points.
        String[] openPrices = splitPriceDigits(openPriceValue);
        viewOpeningQuote.setText(openPrices[0]);
        viewOpeningQuoteEnd.setText(openPrices[1]);

        String[] closePrices = splitPriceDigits(closePriceNum);
        closePriceView = dialogView.findViewById(R.id.view_closing_quote);
        closePriceView.setText(closePrices[0]);
        closePriceViewEnd = dialogView.findViewById(R.id.view_closing_quote_end);
        closePriceViewEnd.setText(closePrices[1]);

        TextView closeStatus = dialogView.findViewById(R.id.view_closing_status);

        TextView openTime = dialogView.findViewById(R.id.view_opening_time);
        LinearLayout mLayoutPut = dialogView.findViewById(R.id.layout_put_view);
        ImageView imgViewOnClick = dialogView.findViewById(R.id.img_icon);
        TextView tvRightLine = dialogView.findViewById(R.id.tv_right_line);
        if (tradesBean.getBuySell() == 1) {
            imgViewOnClick.setImageResource(isLandSC ? R.mipmap.icon_state_call_land : R.drawable.icon_state_call);
        } else {
            imgViewOnClick.setImageResource(isLandSC ? R.mipmap.icon_state_pull_land : R.drawable.icon_state_pull);
        }

        final ImageView imgViewDelete = dialogView.findViewById(R.id.view_icon_delete);
        imgViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultWindow != null && resultWindow.isShowing()) {
                    resultWindow.dismiss();
                }
            }
        });
        ViewTouch.getInstance().bindFadeTouch(imgViewDelete);
        resultWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mChartLoadingView.stopAnimation();
            }
        });

        String currentCountry = WidgetManage.getInstance().getCurrentCountry();
        if (CountryConstant.EGYPT.getCountry().equals(currentCountry)) {
            openTime.setText(DataTimeFormat.formatNumericMillis(tradesBean.getOrderTimestamp(), Locale.US));
        } else {
            openTime.setText(DataTimeFormat.formatMonthNameMillis(tradesBean.getOrderTimestamp(), Locale.US));
        }
        TextView closeTime = dialogView.findViewById(R.id.view_closing_time);
        if (CountryConstant.EGYPT.getCountry().equals(currentCountry)) {
            closeTime.setText(DataTimeFormat.formatNumericMillis(tradesBean.getSettleTimestamp(), Locale.US));
        } else {
            closeTime.setText(DataTimeFormat.formatMonthNameMillis(tradesBean.getSettleTimestamp(), Locale.US));
        }
        TextView view_currency_unit = dialogView.findViewById(R.id.tv_put_unit);
        view_currency_unit.setText(currencySymbol);
        TextView io_1 = dialogView.findViewById(R.id.tvContent_put);
        double amount_d = tradesBean.getAmount();
        // new BigDecimal(double) takes the double's exact binary value before rounding, so an
        // amount stored just below a half rounds down at two places.
        BigDecimal amount = new BigDecimal(amount_d).setScale(2, RoundingMode.HALF_DOWN);

        io_1.setText(FormatStringTools.decimalFormat(amount.toString()));
        TextView mProfit = dialogView.findViewById(R.id.view_profit);
        String resultAmount = tradesBean.getResultAmount();

        BigDecimal bigResultAmount = new BigDecimal(resultAmount).setScale(2, RoundingMode.HALF_DOWN);

        // Profit is payout minus stake. Both already have scale 2, so setScale(2) needs no
        // rounding mode. A payout of 18.50 on 10.00 shows "+" and 8.50; a payout of 0 shows "-"
        // and 10.00.
        BigDecimal subtract = bigResultAmount.subtract(amount).setScale(2);
        TextView mIncome = dialogView.findViewById(R.id.view_income);
        mIncome.setText("+" + currencySymbol + FormatStringTools.decimalFormat(bigResultAmount.toString()));
        TextView mInvestment = dialogView.findViewById(R.id.tv_investment);
        mInvestment.setText(currencySymbol + FormatStringTools.decimalFormat(amount.toString()));
        if (!TextUtils.isEmpty(profitValue)) {
            // Gross profit is a fraction shown as a whole percentage: "0.85" becomes 85.00, then
            // "+85%". After two places times 100 the value is always whole, so setScale(0) cannot
            // throw.
            profitValue = new BigDecimal(profitValue).setScale(2, RoundingMode.HALF_DOWN).multiply(new BigDecimal(100)).setScale(0).toString() + "%";
            profitValue = "+" + profitValue;
        } else {
            profitValue = "+0%";
        }

        if (subtract.compareTo(BigDecimal.ZERO) < 0) {
            mProfit.setText("-" + currencySymbol + FormatStringTools.decimalFormat(subtract.abs().toString()));
        } else {
            mProfit.setText("+" + currencySymbol + FormatStringTools.decimalFormat(subtract.abs().toString()));
        }
        // Result 1 is shown as correct in green with the gross-profit rate. Result -1 with zero
        // payout is incorrect, red and "-100%". Result -1 with a non-zero payout takes the
        // tv_lever label and "+0%" in green. Any other result keeps the layout's default texts and
        // colours.
        if (tradesBean.getResult() == 1) {
            mProfit.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
            closeStatus.setText(getTranslateString(context, R.string.tv_correct));

            productRateTextView.setText(profitValue);

            mIncome.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
            mProfit.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
            productRateTextView.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
        } else if (tradesBean.getResult() == -1) {
            if (bigResultAmount.compareTo(BigDecimal.ZERO) == 0) {
                mProfit.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_E35728));
                closeStatus.setText(getTranslateString(context, R.string.tv_incorrect));
                productRateTextView.setText("-100%");

                mProfit.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_E35728));
                productRateTextView.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_E35728));
                if (ThemeManager.getTheme() == 2) {
                    mIncome.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_FF111111));
                } else {
                    mIncome.setTextColor(RubikApp.instance.getResources().getColor(R.color.white));
                }
            } else {
                mProfit.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
                closeStatus.setText(getTranslateString(context, R.string.tv_lever));

                productRateTextView.setText("+0%");

                mProfit.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
                productRateTextView.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
                if (ThemeManager.getTheme() == 2) {
                    mIncome.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_FF111111));
                } else {
                    mIncome.setTextColor(RubikApp.instance.getResources().getColor(R.color.white));
                }

            }
        }

        try {
            // Show failures are only recorded, and the window is returned either way.
            resultWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return resultWindow;
    }

    /**
     * Removes one card from the stacked window. It acts only while the window is showing and the
     * card is tracked; otherwise nothing changes. When the last card goes, the window closes and
     * the offset resets. Otherwise the new first card's show-result icon is refreshed. flag also
     * re-runs the landscape delete-icon layout. Any exception closes the window and resets the
     * offset.
     */
    public final void removeResultView(View resultView, final boolean flag) {
        if (resultViews == null) {
            return;
        }
        if (resultWindow != null && resultWindow.isShowing() && resultViews.contains(resultView)) {
            try {
                View contentView = resultWindow.getContentView();
                if (contentView == null) {
                    return;
                }
                RelativeLayout container = contentView.findViewById(R.id.view_container);
                if (container == null) {
                    return;
                }
                container.removeView(resultView);
                resultViews.remove(resultView);
                if (resultViews.size() == 0) {
                    resultWindow.dismiss();
                    resultOffset = 40;
                } else {
                    View firstResultView = resultViews.get(0);
                    ImageView imgFlashResultCheck = firstResultView.findViewById(R.id.img_flash_result_check);
                    if (imgFlashResultCheck != null) {
                        updateShowResultIcon(imgFlashResultCheck);
                    }
                }
                if (flag) {
                    updateDeleteIcons(flag);
                }
            } catch (Exception e) {
                if (resultWindow != null) {
                    try {
                        resultWindow.dismiss();
                        resultOffset = 40;
                    } catch (Exception ignored) {}
                }
            }
        }
    }

    /**
     * Landscape only. Every card's delete icon is hidden and its shadow shown, then the first
     * tracked card gets back its delete icon and the last loses its shadow. With three cards, only
     * card 0 can be deleted and cards 0 and 1 keep shadows.
     */
    public final void updateDeleteIcons(boolean isLandscapePopupView) {
        if (!isLandscapePopupView) {
            return;
        }
        if (resultViews == null || resultViews.size() == 0) return;
        int size = resultViews.size();

        for (int i = 0; i < size; i++) {
            View resultView = resultViews.get(i);
            resultView.findViewById(R.id.view_icon_delete).setVisibility(View.INVISIBLE);
            if (resultView.findViewById(R.id.vv_shadow) != null) {
                resultView.findViewById(R.id.vv_shadow).setVisibility(View.VISIBLE);
            }
        }

        resultViews.get(0).findViewById(R.id.view_icon_delete).setVisibility(View.VISIBLE);
        View lastResultView = resultViews.get(resultViews.size() - 1);
        if (lastResultView.findViewById(R.id.vv_shadow) != null) {
            lastResultView.findViewById(R.id.vv_shadow).setVisibility(View.GONE);
        }
    }


    /**
     * Adds a result card for a trade to the shared stacked window, building the window if needed,
     * then fills the newest card and shows the window if it is hidden. A trade whose position id
     * is already on a card is ignored. The context must be an Activity for the icon load below.
     */
    public final void addTradeResultView(Context context, View anchorView, TradesBean tradesBean, boolean isLandscapePopupView) {
        // When the display density has changed since it was last stored, the new density is saved
        // and HomeActivity is asked to apply it before any view is inflated here.
        if (context instanceof HomeActivity) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            if (RubikApp.instance.scale != displayMetrics.density) {
                RubikApp.instance.scale = displayMetrics.density;
                ((HomeActivity) context).checkAndChangeDensity();
            }
        }

        if (resultViews == null) {
            return;
        }
        // A window that exists but was closed elsewhere leaves stale cards, which are cleared so
        // the rebuild branch below runs.
        if (resultWindow != null && !resultWindow.isShowing()) {
            resultViews.clear();
        }
        // Duplicates are detected through the TradesBean tag set on each card further down,
        // compared by position id.
        if (resultViews.size() > 0) {
            for (View resultView : resultViews) {
                if (resultView != null && resultView.getTag() != null
                        && resultView.getTag() instanceof TradesBean && ((TradesBean) resultView.getTag()).getPositionId() == tradesBean.getPositionId()) {
                    // this trade is already shown
                    return;
                }
            }
        }

        // Because hidden windows were cleared above, reaching this branch means the window is
        // showing. The new card goes to container index 0 but to the end of the list. If the
        // container is missing, nothing is added.
        if (resultViews.size() > 0 && resultWindow != null) {
            if (resultWindow.isShowing()) {
                View addResultView = LayoutInflater.from(context).inflate(R.layout.view_trade_result_dialog_item, null);
                RelativeLayout relativeLayout = resultWindow.getContentView().findViewById(R.id.view_container);
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (relativeLayout != null) {
                    relativeLayout.addView(addResultView, 0, ll);
                    resultViews.add(addResultView);
                }
            }
        } else {
            // Rebuild path: it drops all tracked cards, resets the offset, closes any showing
            // window, and builds a new full-screen window whose container starts with one card.
            resultViews.clear();
            resultOffset = 40;
            if (resultWindow != null && resultWindow.isShowing()) {
                resultWindow.dismiss();
            }
            View addResultView = LayoutInflater.from(context).inflate(R.layout.view_common_dialog_2, null);

            WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(context);
            builder.setView(addResultView);
            builder.setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            resultWindow = builder.build();
            TextView viewBg = addResultView.findViewById(R.id.view_bg);
            // The same API 35 landscape adjustment as showTradeResultPopup, applied to the shared
            // window.
            if (isLandscapePopupView && resultWindow != null) {
                if (Build.VERSION.SDK_INT >= 35) {
                    resultWindow.setClippingEnabled(false);
                    UiCompatHelper.setWindowLayoutType(resultWindow);
                }
            }
            // A background tap closes the window and logs the event only in portrait; in landscape
            // it does nothing.
            viewBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLandscapePopupView) {
                        trackCloseDialog(PopupWindowUtil.this, String.valueOf(tradesBean.getPositionId()));
                        if (resultWindow != null && resultWindow.isShowing()) {
                            resultWindow.dismiss();
                        }
                    }
                }
            });
            // Every dismissal, from any path, stops each card's loading animation and empties
            // resultViews.
            resultWindow.setOnDismissListener(new PopupWindowUtil$2(this));
            View resultContentView = LayoutInflater.from(context).inflate(R.layout.view_trade_result_dialog_item, null);

            ViewGroup rootContainer = addResultView.findViewById(R.id.view_container);
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (rootContainer != null) {
                rootContainer.addView(resultContentView, ll);
                resultViews.add(resultContentView);
            }
        }

        int accuracy = ProductManager.getInstance().getAccuracy(tradesBean.getSymbol());

        // The card to fill is always the last tracked entry: either the one just appended or the
        // first card of a new window.
        final View dialogView = resultViews.get(resultViews.size() - 1);
        dialogView.setTag(tradesBean);
        final ImageView imgIcon = dialogView.findViewById(R.id.view_img_product_icon);
        TextView productName = dialogView.findViewById(R.id.view_product_name);
        TextView productRateTextView = dialogView.findViewById(R.id.view_product_rate);
        TextView viewTradeId = dialogView.findViewById(R.id.view_trade_id);
        TextView timeType = dialogView.findViewById(R.id.tv_time_type);
        TextView tv_duration_time = dialogView.findViewById(R.id.tv_duration_time);
        TextView viewProductFlash = dialogView.findViewById(R.id.view_product_flash);
        View view_show_button = dialogView.findViewById(R.id.layout_show_button);
        TextView ivStatus = dialogView.findViewById(R.id.tv_pop_status);
        TextView ivStatusDes = dialogView.findViewById(R.id.tv_pop_status_des);
        ImageView img_button = dialogView.findViewById(R.id.img_button);

        if (isLandscapePopupView) {
            if (ThemeManager.getTheme() == 2) {
                img_button.setImageResource(R.drawable.result_open_close_btn_selected_light);
            } else {
                img_button.setImageResource(R.drawable.result_open_close_btn_selected_land);
            }
        }

        // The show-up preference is stored per user id and defaults to true; the status text
        // receives its inverse.
        boolean buttonSelected = SharePTools.getValue(Boolean.TRUE,
                "result_dialog_show_tag" + UserInfoManager.getInstance().getUserInfo().getUserId());
        img_button.setSelected(buttonSelected);
        bindShowUpStatus(dialogView, !buttonSelected, isLandscapePopupView);
        // Toggling on one card writes the preference and copies the new state to the button and
        // status text of every tracked card.
        img_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean selected = !view.isSelected();
                view.setSelected(selected);
                SharePTools.putValue(selected, "result_dialog_show_tag" + UserInfoManager.getInstance().getUserInfo().getUserId());
                for (Object item : resultViews) {
                    View resultView = (View) item;
                    View button = resultView.findViewById(R.id.img_button);
                    if (button != null) {
                        button.setSelected(selected);
                    }
                    bindShowUpStatus(resultView, !selected, isLandscapePopupView);
                }
            }
        });

        ViewTouch.getInstance().bindFadeTouch(img_button);

        ChartLoadingView mChartLoadingView = dialogView.findViewById(R.id.result_loading_view);
        mChartLoadingView.setWidthScaleHeight(2f, 5f);
        mChartLoadingView.setVisibility(View.VISIBLE);
        mChartLoadingView.startAnimation();

        final String symbol = tradesBean.getSymbol();
        String productNameString = tradesBean.getName();
        String profitValue = tradesBean.getGrossProfit();
        String tradeId = String.valueOf(tradesBean.getPositionId());

        int tmp_minute = tradesBean.getTimeUnit();
        tmp_minute = (tmp_minute > 0 ? tmp_minute : 1);
        String minute;
        if ("s".equals(tradesBean.getTimeUnitType())) {
            minute = tmp_minute + "" + getTranslateString(context, R.string.tv_sec);
        } else {
            minute = tmp_minute + "" + getTranslateString(context, R.string.tv_min);
        }
        // Both the flash label and the show-button row are hidden on every card.
        viewProductFlash.setVisibility(View.GONE);
        view_show_button.setVisibility(View.GONE);

        timeType.setText(minute);
        tv_duration_time.setText(minute);
        if (!TextUtils.isEmpty(symbol)) {
            // As in showTradeResultPopup, the cast requires an Activity context.
            ProductManager.getInstance().loadProductIcon((Activity) context, symbol, new PopupWindowUtil$19(imgIcon, symbol));
        }

        if (!TextUtils.isEmpty(productNameString)) {
            productName.setText(productNameString);
        }

        if (!TextUtils.isEmpty(tradeId)) {
            viewTradeId.setText(tradeId);
        }

        TextView viewOpeningQuote = dialogView.findViewById(R.id.view_opening_quote);
        TextView viewOpeningQuoteEnd = dialogView.findViewById(R.id.view_opening_quote_end);

        // Price rounding and splitting match showTradeResultPopup: HALF_DOWN to a positive
        // accuracy, otherwise formattingDouble.
        String leftStr = tradesBean.getOpenPrice();
        if (accuracy > 0) {
            BigDecimal buy_leftStr = new BigDecimal(leftStr).setScale(accuracy, RoundingMode.HALF_DOWN);
            leftStr = buy_leftStr.toString();
        } else {
            leftStr = FormatStringTools.formattingDouble(leftStr);
        }

        String[] openPrices = splitPriceDigits(leftStr);
        viewOpeningQuote.setText(openPrices[0]);
        viewOpeningQuoteEnd.setText(openPrices[1]);

        TextView closePriceView;
        TextView closePriceViewEnd;
        String closePriceNum = tradesBean.getClosePrice();
        String rightStr = closePriceNum;
        if (accuracy > 0) {
            BigDecimal sell_rightStr = new BigDecimal(rightStr).setScale(accuracy, RoundingMode.HALF_DOWN);
            rightStr = sell_rightStr.toString();
        } else {
            rightStr = FormatStringTools.formattingDouble("" + rightStr);
        }
        String[] tmpClosePrices = splitPriceDigits(rightStr);
        closePriceView = dialogView.findViewById(R.id.view_closing_quote);
        closePriceView.setText(tmpClosePrices[0]);
        closePriceViewEnd = dialogView.findViewById(R.id.view_closing_quote_end);
        closePriceViewEnd.setText(tmpClosePrices[1]);

        TextView closeStatus = dialogView.findViewById(R.id.view_closing_status);

        TextView openTime = dialogView.findViewById(R.id.view_opening_time);
        LinearLayout mLayoutPut = dialogView.findViewById(R.id.layout_put_view);
        ImageView imgViewOnClick = dialogView.findViewById(R.id.img_icon);
        TextView tvRightLine = dialogView.findViewById(R.id.tv_right_line);
        if (tradesBean.getBuySell() == 1) {
            imgViewOnClick.setImageResource(isLandscapePopupView ? R.mipmap.icon_state_call_land : R.drawable.icon_state_call);
        } else {
            imgViewOnClick.setImageResource(isLandscapePopupView ? R.mipmap.icon_state_pull_land : R.drawable.icon_state_pull);
        }

        final ImageView imgViewDelete = dialogView.findViewById(R.id.view_icon_delete);
        // The delete icon's tag holds its own card, and its listener receives the instance, the
        // loading view, the icon, the landscape flag and the trade.
        imgViewDelete.setTag(dialogView);
        imgViewDelete.setOnClickListener(new PopupWindowUtil$5(this, mChartLoadingView, imgViewDelete, isLandscapePopupView, tradesBean));
        ViewTouch.getInstance().bindFadeTouch(imgViewDelete);
        String currentCountry = WidgetManage.getInstance().getCurrentCountry();
        if (CountryConstant.EGYPT.getCountry().equals(currentCountry)) {
            openTime.setText(DataTimeFormat.formatNumericMillis(tradesBean.getOrderTimestamp(), Locale.US));
        } else {
            openTime.setText(DataTimeFormat.formatMonthNameMillis(tradesBean.getOrderTimestamp(), Locale.US));
        }
        TextView closeTime = dialogView.findViewById(R.id.view_closing_time);
        if (CountryConstant.EGYPT.getCountry().equals(currentCountry)) {
            closeTime.setText(DataTimeFormat.formatNumericMillis(tradesBean.getSettleTimestamp(), Locale.US));
        } else {
            closeTime.setText(DataTimeFormat.formatMonthNameMillis(tradesBean.getSettleTimestamp(), Locale.US));
        }
        TextView view_currency_unit = dialogView.findViewById(R.id.tv_put_unit);
        view_currency_unit.setText(currencySymbol);
        TextView io_1 = dialogView.findViewById(R.id.tvContent_put);
        double amount_d = tradesBean.getAmount();
        // Amount, profit, percentage and colour rules here match showTradeResultPopup, except that
        // colours are set before the rate text.
        BigDecimal amount = new BigDecimal(amount_d).setScale(2, RoundingMode.HALF_DOWN);

        io_1.setText(FormatStringTools.decimalFormat(amount.toString()));


        TextView mFundsShareOfProfits = dialogView.findViewById(R.id.view_profit);
        String resultAmount = tradesBean.getResultAmount();

        BigDecimal bigResultAmount = new BigDecimal(resultAmount).setScale(2, RoundingMode.HALF_DOWN);

        BigDecimal subtract = bigResultAmount.subtract(amount).setScale(2);

        if (subtract.compareTo(BigDecimal.ZERO) < 0) {
            mFundsShareOfProfits.setText("-" + currencySymbol + FormatStringTools.decimalFormat(subtract.abs().toString()));
        } else {
            mFundsShareOfProfits.setText("+" + currencySymbol + FormatStringTools.decimalFormat(subtract.abs().toString()));
        }
        TextView mIncome = dialogView.findViewById(R.id.view_income);
        mIncome.setText("+" + currencySymbol + FormatStringTools.decimalFormat(bigResultAmount.toString()));
        TextView mInvestment = dialogView.findViewById(R.id.tv_investment);
        mInvestment.setText(currencySymbol + FormatStringTools.decimalFormat(amount.toString()));
        if (!TextUtils.isEmpty(profitValue)) {
            profitValue = new BigDecimal(profitValue).setScale(2, RoundingMode.HALF_DOWN).multiply(new BigDecimal(100)).setScale(0).toString() + "%";
            profitValue = "+" + profitValue;
        } else {
            profitValue = "+0%";
        }

        if (tradesBean.getResult() == 1) {
            mFundsShareOfProfits.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
            closeStatus.setText(getTranslateString(context, R.string.tv_correct));
            mIncome.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
            mFundsShareOfProfits.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
            productRateTextView.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
            productRateTextView.setText(profitValue);
        } else if (tradesBean.getResult() == -1) {
            if (bigResultAmount.compareTo(BigDecimal.ZERO) == 0) {
                mFundsShareOfProfits.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_E35728));
                closeStatus.setText(getTranslateString(context, R.string.tv_incorrect));
                mFundsShareOfProfits.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_E35728));
                productRateTextView.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_E35728));
                if (ThemeManager.getTheme() == 2) {
                    mIncome.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_FF111111));
                } else {
                    mIncome.setTextColor(RubikApp.instance.getResources().getColor(R.color.white));
                }
                productRateTextView.setText("-100%");
            } else {
                mFundsShareOfProfits.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
                closeStatus.setText(getTranslateString(context, R.string.tv_lever));
                mFundsShareOfProfits.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
                productRateTextView.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextGreen));
                if (ThemeManager.getTheme() == 2) {
                    mIncome.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_FF111111));
                } else {
                    mIncome.setTextColor(RubikApp.instance.getResources().getColor(R.color.white));
                }
                productRateTextView.setText("+0%");
            }
        }

        LinearLayout embedded_icons = dialogView.findViewById(R.id.layout_flash_result_hint);
        ImageView imgFlashResultCheck = dialogView.findViewById(R.id.img_flash_result_check);
        embedded_icons.setVisibility(View.VISIBLE);
        updateShowResultIcon(imgFlashResultCheck);
        // The show-result hint is always visible, and its click listener receives the instance and
        // this card's icon.
        embedded_icons.setOnClickListener(new OrderResultCheckListener(this, imgFlashResultCheck));

        // Margins grow with the card count. With resultOffset 40 and three cards, landscape gives
        // a left margin of 40 - 2*10 = 20, and portrait gives a top margin of -(2*20) = -40. The
        // margins are copied into new LinearLayout params with centre gravity, so layout_view's
        // parent must be a LinearLayout.
        int size = resultViews.size();
        if (size > 0) {
            LinearLayout layout_view = dialogView.findViewById(R.id.layout_view);
            updateDeleteIcons(isLandscapePopupView);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layout_view.getLayoutParams();
            int leftOffset;
            int topOffset;
            // stack the result cards: shifted left in landscape, upwards in portrait
            if (isLandscapePopupView) {
                leftOffset = resultOffset - (size - 1) * 10;
                topOffset = 0;
            } else {
                leftOffset = 0;
                topOffset = -((size - 1) * 20);
            }

            marginLayoutParams.setMargins(leftOffset, topOffset, 0, 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(marginLayoutParams);
            layoutParams.gravity = Gravity.CENTER;
            layout_view.setLayoutParams(layoutParams);

        }

        // The window is shown only when hidden, so adding to a showing stack leaves it in place.
        // Show failures are only printed.
        if (!resultWindow.isShowing()) {
            try {
                resultWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void drawDetailChart(View rootView, CurrentTimeLineBean currentTimeLineBean, TradesBean tradesBean, boolean isBuy) {
        //add or update timelines
        Collections.reverse(currentTimeLineBean.getQuotationList());
        // The caller's quotation list is reversed in place first, so a second call on the same
        // bean sees it flipped back before findSettlePoint runs.
        WidgetDetailChart mWidgetDetailChart = rootView.findViewById(R.id.view_detail_chart);
        if (isBuy) {
            mWidgetDetailChart.setPaintSize();
        }

        int period = tradesBean.getTimeUnit();
        String timeUnitType = tradesBean.getTimeUnitType();
        // findSettlePoint must run before trimTimeLine: it marks key points and replaces the
        // quotation list that trimTimeLine then reads.
        TimeLineBean settleTimelineBean = findSettlePoint(currentTimeLineBean, tradesBean);
        //set time range
        List<TimeLineBean> timelines = trimTimeLine(currentTimeLineBean, tradesBean, settleTimelineBean);
        // X values come only from marked points (order, close-position and settle times). With
        // fewer than three marked, every point's time is used instead; for example, two marked
        // points fall back to the full list.
        List<Long> times = new ArrayList<>();
        if (timelines != null) {
            for (TimeLineBean item : timelines) {
                if (item.getIsFirst()) {
                    times.add(item.getPriceTime());
                }
            }
            if (times.size() < 3) {
                times.clear();
                for (TimeLineBean item : timelines) {
                    times.add(item.getPriceTime());
                }
            }
        }

        //set points price list
        List<Float> data = new ArrayList<>();
        if (timelines != null) {
            for (TimeLineBean item : timelines) {
                String cp = item.getCp();
                if (!TextUtils.isEmpty(cp)) {
                    if (item.getIsFirst()) {
                        data.add(Float.parseFloat(cp));
                    }
                } else
                    continue;
            }
            if (data.size() < 3) {
                data.clear();
                for (TimeLineBean item : timelines) {
                    String cp = item.getCp();
                    if (!TextUtils.isEmpty(cp)) {
                        data.add(Float.parseFloat(cp));
                    } else
                        continue;
                }
            }
        }

        mWidgetDetailChart.setAccuracy(ProductManager.getInstance().getAccuracy(tradesBean.getSymbol()));

        // Seconds-based trades use 30000 ms. Minute trades use 60000 for periods of 3 or more and
        // 30000 below, so a 5-minute trade gets 60000.
        if ("s".equals(timeUnitType)) {
            mWidgetDetailChart.setTimeTitle(30000L);
        } else {
            if (period >= 3) {
                mWidgetDetailChart.setTimeTitle(60000L);
            } else {
                mWidgetDetailChart.setTimeTitle(30000L);
            }
        }

        mWidgetDetailChart.addData(times, data, false, ThemeManager.getTheme(),
                tradesBean.getOrderTimestamp(), tradesBean.getOpenPrice(), tradesBean.getClosePrice());
        // The overlay reads positions the chart computed in addData, so it must run after it.
        layoutChartOverlay(rootView, mWidgetDetailChart, tradesBean);

    }

    /**
     * Positions the overlay views on a result card from the chart's coordinates: the shaded trade
     * span, the order marker, the centre line, the open and close price tags, the axis labels and
     * the invested-amount label. Width reads such as tv_left.getWidth() return 0 until those views
     * have been laid out, and the sizes derived from them shrink to match.
     */
    public final void layoutChartOverlay(View rootView, WidgetDetailChart chart, TradesBean tradesBean) {
        int accuracy = ProductManager.getInstance().getAccuracy(tradesBean.getSymbol());
        RelativeLayout mShadeLayout = rootView.findViewById(R.id.layout_line);
        RelativeLayout.LayoutParams rsLayoutParams = (RelativeLayout.LayoutParams) mShadeLayout.getLayoutParams();

        long openTimeDiff = tradesBean.getOrderTimestamp();
        long closeTimeDiff = tradesBean.getSettleTimestamp();

        // The shade spans the chart's pixel width between order and settle timestamps, plus 1
        // pixel.
        int width = (int) chart.getOneMiniteWidth(openTimeDiff, closeTimeDiff) + 1;
        rsLayoutParams.width = width;
        mShadeLayout.setLayoutParams(rsLayoutParams);

        //Loading Progress
        ChartLoadingView mChartLoadingView = rootView.findViewById(R.id.result_loading_view);
        // The loading animation is hidden and stopped once the chart has data.
        if (mChartLoadingView != null) {
            mChartLoadingView.setVisibility(View.GONE);
            mChartLoadingView.stopAnimation();
        }

        float startItemX = chart.getStartItemX(tradesBean.getOrderTimestamp()); //start point's x position
        mShadeLayout.setX(startItemX);

        TextView tv_left = rootView.findViewById(R.id.tv_left);
        int tvLeftW = tv_left.getWidth();
        TextView tv_right = rootView.findViewById(R.id.tv_right);
        int tvRightW = tv_right.getWidth();
        TextView tv_center_line = rootView.findViewById(R.id.tv_center_line);
        RelativeLayout centerLineLayout = rootView.findViewById(R.id.layout_center_line);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) centerLineLayout.getLayoutParams();
        // The centre-line row is the shade width plus half of each end label. For example, a width
        // of 200 with labels 24 and 30 wide gives 227.
        layoutParams.width = width + tvLeftW / 2 + tvRightW / 2;
        // K line order point
        View viewKLineCircle = rootView.findViewById(R.id.view_kline_circle);
        // The marker is centred on the chart's order point by subtracting half of circleSize; with
        // no point it is hidden.
        float[] kLineOrder = chart.getKLineOrderPosition();
        if (kLineOrder != null) {
            viewKLineCircle.setVisibility(View.VISIBLE);

            viewKLineCircle.setX(kLineOrder[0] - circleSize / 2);
            viewKLineCircle.setY(kLineOrder[1] - circleSize / 2);
        } else {
            viewKLineCircle.setVisibility(View.GONE);
        }

        centerLineLayout.setVisibility(View.VISIBLE);
        RelativeLayout relativeLineRoot = rootView.findViewById(R.id.relative_line_root);
        int relativeLineRootWidth = relativeLineRoot.getWidth();

        // The root's width param is raised only when its laid-out width is known (non-zero) and
        // narrower than the centre-line row.
        if (relativeLineRootWidth != 0 && (relativeLineRootWidth < layoutParams.width)) {
            LinearLayout.LayoutParams llParam = (LinearLayout.LayoutParams) relativeLineRoot.getLayoutParams();
            llParam.width = layoutParams.width;
        }
        float startItemY = chart.getStartItemY(new BigDecimal(tradesBean.getOpenPrice()).floatValue());

        // Integer division: a left label 25 pixels wide shifts the row by 12, not 12.5. Its Y uses
        // the same half width.
        float centerLineX = startItemX - tvLeftW / 2;
        centerLineLayout.setX(centerLineX);
        centerLineLayout.setY(startItemY - tvLeftW / 2);

        // One 20dp height is shared by the close and open price tags, the left open tag and the
        // time tag.
        int closePriceHeight = CommonTools.dip2px(RubikApp.instance.getApplicationContext(), 20);
        String closePrice = tradesBean.getClosePrice();
        if (accuracy > 0) {
            BigDecimal closePriceNum = new BigDecimal(closePrice).setScale(accuracy, RoundingMode.HALF_DOWN);
            closePrice = closePriceNum.toString();
        } else {
            closePrice = FormatStringTools.formattingDouble("" + closePrice);
        }
        YAxisViewResult mYAxisView = rootView.findViewById(R.id.layout_y_axis);
        int textSize = CommonTools.dip2px(RubikApp.instance.getApplicationContext(), 8);
        mYAxisView.setTextSize(textSize);
        List<Float> yPositions = chart.getYLinePositions();
        List<String> yTextStrings = chart.getYLinePrices();

        float textWidth = chart.getMeasureTextWidth(textSize, closePrice);

        boolean shouldUpdate = false;

        // The Y axis is redrawn only when a cached list is empty, the sizes differ, or a position
        // or label differs. Pairs with a null position or an empty label are skipped in the
        // comparison.
        ArrayList<Float> tempYPositions = mYAxisView.yPositions;
        ArrayList<String> labels = mYAxisView.labels;
        if (tempYPositions.size() == 0 || mYAxisView.yPositionsCopy.size() == 0
                || labels.size() == 0 || mYAxisView.labelsCopy.size() == 0) {
            shouldUpdate = true;
        } else if (tempYPositions.size() != yPositions.size() || labels.size() != yTextStrings.size()) {
            shouldUpdate = true;
        } else {
            for (int i = 0; i < yPositions.size(); i++) {
                Float yPosition = yPositions.get(i);
                String label = "";
                if (i < yTextStrings.size()) {
                    label = yTextStrings.get(i);
                }
                if (yPosition != null && !TextUtils.isEmpty(label)) {
                    if (!yPosition.equals(tempYPositions.get(i)) || !label.equals(labels.get(i))) {
                        shouldUpdate = true;
                        break;
                    }
                }
            }
        }
        if (shouldUpdate) {
            tempYPositions.clear();
            labels.clear();
            tempYPositions.addAll(yPositions);
            labels.addAll(yTextStrings);

            mYAxisView.textWidth = textWidth;
            mYAxisView.invalidate();
        }

        XAxisViewResult mXAxisViewResult = rootView.findViewById(R.id.layout_x_axis);
        List<String> timeText = chart.getmTimeList();
        // The X axis is hidden, not cleared, when the chart has no time labels.
        if (timeText != null && timeText.size() != 0) {
            List<Float> timePositions = chart.getmTimeListPosition();
            mXAxisViewResult.labels = timeText;
            mXAxisViewResult.positions = timePositions;
            mXAxisViewResult.invalidate();
            mXAxisViewResult.setVisibility(View.VISIBLE);
        } else {
            mXAxisViewResult.setVisibility(View.INVISIBLE);
        }


        TextView tv_chart_close_price = rootView.findViewById(R.id.tv_chart_close_price);
        tv_chart_close_price.setText(closePrice);

        RelativeLayout closePriceViewLayout = rootView.findViewById(R.id.layout_close_price);
        RelativeLayout.LayoutParams closePriceParams = (RelativeLayout.LayoutParams) closePriceViewLayout.getLayoutParams();
        closePriceParams.height = closePriceHeight;

        float closePriceTextY = chart.getStartItemY(new BigDecimal(tradesBean.getClosePrice()).floatValue());

        // The close tag is vertically centred on the close price's Y by subtracting half of its
        // 20dp height.
        closePriceViewLayout.setY(closePriceTextY - closePriceHeight / 2.0f);

        View vv_close_price_dot = rootView.findViewById(R.id.vv_close_price_dot);
        View vvClosePriceLine = rootView.findViewById(R.id.vv_close_price_line);

        float closeItemX = chart.getStartItemX(tradesBean.getSettleTimestamp());
        // The close dot is centred on the settle X by subtracting half of 4dp.
        vv_close_price_dot.setX(closeItemX - CommonTools.dip2px(RubikApp.instance.getApplicationContext(), 4) / 2);
        vvClosePriceLine.setX(closeItemX);
        closePriceViewLayout.setVisibility(View.VISIBLE);

        TextView tv_chart_order_price = rootView.findViewById(R.id.tv_chart_open_price);
        String openPrice = tradesBean.getOpenPrice();
        if (accuracy > 0) {
            BigDecimal openPriceNum = new BigDecimal(openPrice).setScale(accuracy, RoundingMode.HALF_DOWN);
            openPrice = openPriceNum.toString();
        } else {
            openPrice = FormatStringTools.formattingDouble("" + openPrice);
        }
        tv_chart_order_price.setText(openPrice);

        RelativeLayout openPriceViewLayout = rootView.findViewById(R.id.layout_open_price);
        RelativeLayout.LayoutParams openPriceParams = (RelativeLayout.LayoutParams) openPriceViewLayout.getLayoutParams();
        openPriceParams.height = closePriceHeight;


        float openPriceTextY = chart.getStartItemY(new BigDecimal(tradesBean.getOpenPrice()).floatValue());

        // The open tag sits 1 pixel below centre on the open price's Y.
        openPriceViewLayout.setY(openPriceTextY - closePriceHeight / 2.0f + 1);

        View vv_open_price_line = rootView.findViewById(R.id.vv_open_price_line);
        // The open price line uses the settle timestamp's X, the same X as the close line.
        float openItemX = chart.getStartItemX(tradesBean.getSettleTimestamp());
        vv_open_price_line.setX(openItemX);
        openPriceViewLayout.setVisibility(View.VISIBLE);

        RelativeLayout layoutOpenPriceLeft = rootView.findViewById(R.id.layout_open_price_left);
        RelativeLayout.LayoutParams layoutOpenPriceLeftLayoutParams = (RelativeLayout.LayoutParams) layoutOpenPriceLeft.getLayoutParams();
        // The left open tag spans from the left edge to the start of the centre-line row,
        // truncated to whole pixels.
        layoutOpenPriceLeftLayoutParams.width = (int) centerLineX;
        layoutOpenPriceLeftLayoutParams.height = closePriceHeight;
        layoutOpenPriceLeft.setLayoutParams(layoutOpenPriceLeftLayoutParams);
        layoutOpenPriceLeft.setY(openPriceTextY - closePriceHeight / 2.0f + 1);
        layoutOpenPriceLeft.setVisibility(View.VISIBLE);

        View vv_left_split = rootView.findViewById(R.id.vv_left_split);
        View vvOpenTriangle = rootView.findViewById(R.id.vv_chart_open_triangle);
        // close time tag
        RelativeLayout time_tag_view = rootView.findViewById(R.id.layout_close_time_tag);
        RelativeLayout.LayoutParams time_tag_view_params = (RelativeLayout.LayoutParams) time_tag_view.getLayoutParams();
        int time_tag_view_params_W = 20;
        time_tag_view_params_W = CommonTools.dip2px(RubikApp.instance.getApplicationContext(), time_tag_view_params_W);
        time_tag_view_params.width = time_tag_view_params_W;
        time_tag_view_params.height = closePriceHeight;
        // The time tag is 20dp wide and centred on the settle X.
        time_tag_view.setX(openItemX - time_tag_view_params_W / 2.0f);
        time_tag_view.setVisibility(View.VISIBLE);

        RelativeLayout labelLayout = rootView.findViewById(R.id.layout_invested_amount_label);
        RelativeLayout.LayoutParams labelsLandLayoutParams = (RelativeLayout.LayoutParams) labelLayout.getLayoutParams();
        int labelH = 18;
        labelH = CommonTools.dip2px(RubikApp.instance.getApplicationContext(), labelH);
        labelsLandLayoutParams.height = labelH;
        labelLayout.setX(startItemX);

        TextView labelView = rootView.findViewById(R.id.tv_invested_amount_label);
        int buySell = tradesBean.getBuySell();
        float dy = 8;
        float labelTop = 0;
        chart.getmHeight();
        // The label gap is an eighth of the left label width. On an up chart, the label sits above
        // the start point by its height plus that gap plus 8. Otherwise it sits below by the gap
        // plus 2. With tvLeftW 24, startY 100 and labelH 54, that gives 100-54-3-8 = 35 above, or
        // 105 below.
        float chartHeightPer = tvLeftW / 8f;
        if (chart.isUp()) {
            labelTop = startItemY - labelH - chartHeightPer - dy;
        } else {
            labelTop = startItemY + chartHeightPer + 2;
        }

        if (buySell == 1) {
            labelView.setBackgroundResource(R.drawable.shape_1fb971_cornor_circle_bg);
        } else {
            labelView.setBackgroundResource(R.drawable.shape_e35728_cornor_circle_bg);
        }
        labelLayout.setY(labelTop);
        labelView.setText(currencySymbol + FormatStringTools.decimalFormat("" + tradesBean.getAmount()));
        labelView.setVisibility(View.VISIBLE);

        // buySell 1 disables the end labels and centre line and uses color_1FB971 with the up
        // shapes. Any other value enables them and uses color_E35728 with the down shapes.
        if (buySell == 1) {
            tv_left.setEnabled(false);
            tv_right.setEnabled(false);
            tv_center_line.setEnabled(false);

            tv_chart_order_price.setBackgroundResource(R.color.color_1FB971);
            vvOpenTriangle.setBackgroundResource(R.drawable.shape_triangle_up_left);
            vv_open_price_line.setBackgroundResource(R.drawable.shape_open_price_up_split);
            vv_left_split.setBackgroundResource(R.drawable.shape_open_price_up_split);
        } else {
            tv_left.setEnabled(true);
            tv_right.setEnabled(true);
            tv_center_line.setEnabled(true);

            tv_chart_order_price.setBackgroundResource(R.color.color_E35728);
            vvOpenTriangle.setBackgroundResource(R.drawable.shape_triangle_down_left);
            vv_open_price_line.setBackgroundResource(R.drawable.shape_open_price_down_split);
            vv_left_split.setBackgroundResource(R.drawable.shape_open_price_down_split);
        }
    }

    /**
     * Walking from the end of the list, it marks points at the order, close-position and settle
     * timestamps with isFirst "1", and calls cloneBean on each settle match with a fresh bean. It
     * then keeps one point per time, the one nearest the end. Times [1,2,2,3] become [1,2,3] with
     * the later 2 kept, and the bean's list is replaced. Points are marked even when dropped as
     * duplicates. A null or empty list returns null.
     */
    public static TimeLineBean findSettlePoint(CurrentTimeLineBean timeLineBean, TradesBean tradesBean) {
        List<TimeLineBean> timeLineBeans = timeLineBean.getQuotationList();
        if (timeLineBeans == null || timeLineBeans.isEmpty()) {
            return null;
        }
        TimeLineBean settleTimelineBean = new TimeLineBean();
        HashSet<Long> timeSet = new HashSet<>();
        ArrayList<TimeLineBean> uniqueBeans = new ArrayList<>();
        for (int i = timeLineBeans.size() - 1; i >= 0; i--) {
            TimeLineBean item = timeLineBeans.get(i);
            if (item == null) {
                continue;
            }
            long priceTime = item.getPriceTime();
            if (priceTime == tradesBean.getOrderTimestamp()) {
                item.setIsFirst("1");
            }
            if (priceTime == tradesBean.getClosePositionTimestamp()) {
                item.setIsFirst("1");
            }
            if (priceTime == tradesBean.getSettleTimestamp()) {
                item.setIsFirst("1");
                item.cloneBean(settleTimelineBean);
            }
            if (timeSet.add(priceTime)) {
                uniqueBeans.add(item);
            }
        }
        Collections.reverse(uniqueBeans);
        timeLineBean.setQuotationList(uniqueBeans);
        // If no quote matched the settle time, the fresh bean is built from the trade instead.
        if (settleTimelineBean.getPriceTime() <= 0) {
            settleTimelineBean.addNewCloseBeanByOrder(tradesBean);
        }
        return settleTimelineBean;
    }

    /**
     * Rounds each point's time up to a whole second and keeps times strictly increasing by
     * replacing the last kept point. It adds the settle bean when no point lands on the settle
     * time, and for short second-based trades keeps only points around the trade. A null list is
     * returned as is.
     */
    public static List trimTimeLine(CurrentTimeLineBean currentTimeLineBean, TradesBean tradesBean, TimeLineBean settleTimeLineBean) {
        List<TimeLineBean> data2Server = currentTimeLineBean.getQuotationList();
        if (data2Server == null)
            return data2Server;
        List<TimeLineBean> tmpData = new ArrayList<>();
        boolean containsSettleTime = false;
        for (int i = 0; i < data2Server.size(); i++) {
            TimeLineBean element = data2Server.get(i);
            long prePriceTime = 0L;
            if (!tmpData.isEmpty()) {
                TimeLineBean lastElement = tmpData.get(tmpData.size() - 1);
                prePriceTime = lastElement.getPriceTime();
                if (prePriceTime % 1000 != 0) {
                    lastElement.setPriceTime((prePriceTime / 1000 + 1) * 1000);
                }
            }
            long currentTime = element.getPriceTime();
            // The raw time is compared with the last kept, already-rounded time. If 2000 is kept,
            // raw 1800 rounds to 2000 and replaces it, while raw 2100 becomes 3000 and is
            // appended.
            if (prePriceTime == 0 || currentTime > prePriceTime) {
                if (currentTime % 1000 != 0) {
                    element.setPriceTime((currentTime / 1000 + 1) * 1000);
                } else {
                    element.setPriceTime(currentTime / 1000 * 1000);
                }
                tmpData.add(element);
            } else {
                if (currentTime % 1000 != 0) {
                    element.setPriceTime((currentTime / 1000 + 1) * 1000);
                } else {
                    element.setPriceTime(currentTime / 1000 * 1000);
                }
                tmpData.set(tmpData.size() - 1, element);
            }
            // The settle timestamp is compared after rounding, so one that is not on a whole
            // second never matches and the settle bean is always added.
            if (tradesBean.getSettleTimestamp() == element.getPriceTime()) {
                containsSettleTime = true;
            }
        }
        if (!containsSettleTime && settleTimeLineBean != null && !tmpData.isEmpty()) {
            tmpData.add(settleTimeLineBean);
            // The settle bean is inserted in ascending time order. The sort is stable, so equal
            // times keep their order.
            Collections.sort(tmpData, new Comparator<TimeLineBean>() {
                @Override
                public int compare(TimeLineBean o1, TimeLineBean o2) {
                    if (o1.getPriceTime() > o2.getPriceTime()) {
                        return 1;
                    } else if (o1.getPriceTime() < o2.getPriceTime()) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
        List<TimeLineBean> trimmed = tmpData;
        try {
            List<TimeLineBean> commonList = new ArrayList<>(tmpData);

            // number of extra points kept around the order for short second-based trades
            int period = -1;
            String timeUnitType = tradesBean.getTimeUnitType();
            if ("s".equals(timeUnitType)) {
                if (tradesBean.getTimeUnit() <= 5) {
                    period = 2;
                } else if (tradesBean.getTimeUnit() <= 15) {
                    period = 3;
                }
            }
            // fromIndex is the first point after opening, moved back by period+1. closeIndex is
            // the last point before closing, searched down to index 1. With 20 points, from 8,
            // close 12 and period 2, the result is [5, 16): diff = 20-1-12-2-1 = 4. When diff is 0
            // or less, toIndex stays at the size and the untrimmed list is returned.
            if (period != -1) {
                long openPositionTimestamp = tradesBean.getOpenPositionTimestamp();
                long closePositionTimestamp = tradesBean.getClosePositionTimestamp();
                //Start Point
                int fromIndex = 0;
                for (int i = 0; i < commonList.size(); i++) {
                    TimeLineBean timeLineBean = commonList.get(i);
                    if (timeLineBean.getPriceTime() > openPositionTimestamp) {
                        fromIndex = i;
                        break;
                    }
                }
                //End Point
                int closeIndex = 0;
                for (int i = commonList.size() - 1; i > 0; i--) {
                    TimeLineBean timeLineBean = commonList.get(i);
                    if (timeLineBean.getPriceTime() < closePositionTimestamp) {
                        closeIndex = i;
                        break;
                    }
                }

                fromIndex = fromIndex - period - 1;
                if (fromIndex < 0) {
                    fromIndex = 0;
                }

                int toIndex = commonList.size();
                int diff = commonList.size() - 1 - closeIndex - period - 1;
                if (diff > 0) {
                    toIndex = commonList.size() - diff;
                }
                if (fromIndex < toIndex && toIndex < commonList.size()) {
                    // subList is a view of the copied list, not of the caller's quotation list.
                    trimmed = commonList.subList(fromIndex, toIndex);
                }
                return trimmed;
            }
            trimmed = commonList;
        } catch (Exception e) {
            // On failure the merged, rounded list is returned untrimmed.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.getLocalizedMessage();
        }
        return trimmed;
    }

    /**
     * Splits a price into a leading part and a tail. More than 4 decimals leave the last 3 chars
     * in the tail ("1.23456" gives "1.23" and "456"). 2 to 4 decimals leave the last 2 ("1.2345"
     * gives "1.23" and "45"). 1 decimal leaves that digit ("12.5" gives "12." and "5"). No decimal
     * point, or nothing after it, leaves both entries null. A null input gives "" and null.
     */
    public static String[] splitPriceDigits(String str) {
        String[] result = new String[2];
        try {
            if (str.contains(".")) {
                String[] split = str.split("\\.");
                if (split != null && split.length > 1) {
                    String digits = split[1];
                    if (!TextUtils.isEmpty(digits) && digits.length() > 4) {
                        result[0] = str.substring(0, str.length() - 3);
                        result[1] = str.substring(str.length() - 3);
                    } else if (!TextUtils.isEmpty(digits) && digits.length() <= 4 && digits.length() > 1) {
                        result[0] = str.substring(0, str.length() - 2);
                        result[1] = str.substring(str.length() - 2);
                    } else if (!TextUtils.isEmpty(digits) && digits.length() == 1) {
                        result[0] = str.substring(0, str.length() - 1);
                        result[1] = digits;
                    }
                }
            }
        } catch (Exception ex) {
            result[0] = "";
            result[1] = str;
        }
        return result;
    }
}
