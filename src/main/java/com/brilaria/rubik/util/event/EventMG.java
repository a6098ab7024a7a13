/*
 * Every entry point in this class funnels into logEvent, which builds one property object and
 * hands the same five values to both sinks. All methods are static and share one upload presenter,
 * built on first use. The singleton instance carries only idList. The many wrappers differ only in
 * which arguments they fix. Five-string forms pass their values through, and four-string forms add
 * a null extra. Context forms take the page from the caller's class, and the first-deposit group
 * all log one fixed event.
 */
package com.brilaria.rubik.util.event;

import android.app.Activity;
import android.content.Context;

import cn.thinkingdata.analytics.TDAnalytics;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.EventBuriedBean;
import com.brilaria.rubik.presenter.UIViewBuriedPresenter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The analytics hub. An event is (event, page, type, remark, extra), type being request,
 * response, click, loadStart or loadComplete. Each goes to ThinkingData (event name, with page,
 * type, remark and extra as properties) and to the app's own upload (UIViewBuriedPresenter:
 * element, title, eventName, remark, subChannel), which queues it in the local database that
 * UploadTradeBuriedPointService sends. The many names are the ones the callers use.
 */
public class EventMG {

    /**
     * Built eagerly, so getInstance and instance always return this same object; it exists to hold
     * idList, since every other member is static.
     */
    private static final EventMG INSTANCE = new EventMG();

    /**
     * Shared by every event and created lazily by presenter(), not at class load.
     */
    private static UIViewBuriedPresenter buriedPresenter;

    /**
     * Deposit order ids waiting to be reported (UIViewHomeDataPresenter.updateDepositIds).
     */
    public ArrayList idList;

    public static EventMG getInstance() {
        return INSTANCE;
    }

    public static EventMG instance() {
        return INSTANCE;
    }

    /**
     * Synchronized so two threads logging their first events at the same moment cannot each build
     * a presenter; after that it only returns the cached one. The callback ignores both results,
     * so callers of logEvent get nothing back about the upload.
     */
    private static synchronized UIViewBuriedPresenter presenter() {
        if (buriedPresenter == null) {
            buriedPresenter = new UIViewBuriedPresenter(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object result) {
                }

                @Override
                public void onDataResultFailure(Object result) {
                }
            });
        }
        return buriedPresenter;
    }

    public static void logEvent(String event, String page, String type, String remark, String extra) {
        JSONObject properties = new JSONObject();
        // The names are constants and the values are strings, so put cannot fail here; the empty
        // catch only satisfies the checked exception.
        try {
            properties.put("page", page);
            properties.put("type", type);
            properties.put("remark", remark);
            properties.put("extra", extra);
        } catch (JSONException ignored) {
        }
        // JSONObject.put with a null value removes the key, so a null page, remark or extra is
        // absent from the ThinkingData properties, while the upload below receives the nulls
        // unchanged.
        TDAnalytics.track(event, properties);
        presenter().uploadBuried(event, page, type, remark, extra);
    }

    /**
     * Extra becomes null, so it is left out of the ThinkingData properties.
     */
    public static void logEvent(String event, String page, String type, String remark) {
        logEvent(event, page, type, remark, null);
    }

    /**
     * An app-level event (deposit_open, register_button_click, ...): the screen is its page.
     */
    public static void logEvent(Context context, String event) {
        // Example: from an activity class named MainActivity the page is "MainActivity"; a null
        // context gives "app". An anonymous class has an empty simple name and so gives an empty
        // page. Type is always app, and remark and extra are null.
        logEvent(event, context == null ? "app" : context.getClass().getSimpleName(), "app", null, null);
    }

    /**
     * From here on, each five-string method passes its arguments to logEvent unchanged, so all of
     * them produce identical events; a change to logEvent changes them all.
     */
    public static void trackEvent(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void trackEvent(String event, String page, String type, String remark) {
        logEvent(event, page, type, remark, null);
    }

    public static void trackEvent(Context context, String event) {
        logEvent(context, event);
    }

    public static void sendEvent(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void sendEvent(String event, String page, String type, String remark) {
        logEvent(event, page, type, remark, null);
    }

    public static void track(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void reportEvent(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void postEvent(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    /**
     * Overloaded with onEvent(Context, String) further down; the argument types alone decide which
     * one runs.
     */
    public static void onEvent(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void statisticGaEvent(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void event(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void eventOperation(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void report(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void record(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void observeEvent(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void buildTDAndTM(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void eventsComplete(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void logEventWithData(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void trackingEventA(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void sendInstallEvent(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void uploadBaseEvent(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void trackEventSimple(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void doAddMyPlan(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void eventI(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    public static void click(String event, String page, String type, String remark, String extra) {
        logEvent(event, page, type, remark, extra);
    }

    /**
     * These Context forms all defer to logEvent(Context, String): the page comes from the caller's
     * class and the type is app.
     */
    public static void logAppEvent(Context context, String event) {
        logEvent(context, event);
    }

    public static void logActivityEvent(Context context, String event) {
        logEvent(context, event);
    }

    public static void onEvent(Context context, String event) {
        logEvent(context, event);
    }

    public static void recordEvent(Context context, String event) {
        logEvent(context, event);
    }

    public static void logPageEvent(Context context, String event) {
        logEvent(context, event);
    }

    public static void trackFBStatus(Context context, String event) {
        logEvent(context, event);
    }

    public static void trackingWithdrawEvent(Context context, String event) {
        logEvent(context, event);
    }

    /**
     * The account's first deposit.
     */
    public static void reportFirstDeposit() {
        // Fixed values: event first_deposit_app, page deposit, type app, with no remark or extra.
        // Nothing here checks for an earlier report, so each call logs the event again.
        logEvent("first_deposit_app", "deposit", "app", null, null);
    }

    /**
     * Like the five methods after it, this only logs the same first-deposit event through
     * reportFirstDeposit.
     */
    public static void logFirstDeposit() {
        reportFirstDeposit();
    }

    public static void markFirstDeposit() {
        reportFirstDeposit();
    }

    public static void trackFirstDeposit() {
        reportFirstDeposit();
    }

    public static void trackKeyEvent() {
        reportFirstDeposit();
    }

    public static void flush() {
        reportFirstDeposit();
    }

    public static void clearSharedPreferences() {
        reportFirstDeposit();
    }

    public static void loginSuccess() {
        // Fixed event login_success on page main, type app.
        logEvent("login_success", "main", "app", null, null);
    }

    /**
     * An Activity is a Context, so the class-name page rule applies; a null activity gives page
     * app.
     */
    public static void onPlaceOrder(Activity activity) {
        logEvent(activity, "place_order");
    }

    /**
     * A deposit pushed over the socket (DEPOSIT_PUSH), its message as the remark.
     */
    public static void creates(Context context, String message) {
        // Uses the same page rule as logEvent(Context, String), but the type is response and the
        // pushed message goes in remark; a null message drops remark from the ThinkingData
        // properties.
        logEvent("deposit_push", context == null ? "app" : context.getClass().getSimpleName(), "response", message, null);
    }

    public static void balance(String balance) {
        // The balance text travels as the remark; null leaves it out of the ThinkingData
        // properties.
        logEvent("balance", "deposit", "app", balance, null);
    }

    /**
     * A request's network record (EventBuriedBean), queued for the app's own upload.
     */
    public static void report(EventBuriedBean bean) {
        // Skips ThinkingData: only the upload presenter receives the bean.
        presenter().uploadHttpBuriedInfo(bean);
    }
}
