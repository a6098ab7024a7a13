/*
 * Records analytics events. The main uploadBuried builds a map from several sources: session
 * parameters, user language, country and login state, the trimmed event fields, a timestamp and
 * device details. It serializes the map to JSON and passes it to TradeBuriedPointMain.save on an
 * IO thread. If save reports failure, the event is sent online through uploadBuriedInfoOnline,
 * which builds a similar map and posts it through the service's presenter on the main thread. The
 * shorter overloads only fill in defaults. uploadHttpBuriedInfo saves a bean nested under "bus"
 * and has no online fallback.
 */
package com.brilaria.rubik.presenter;

import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.trade_buried_point.TradeBuriedPointMain;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.EventBuriedBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_presenter.CommonNormalPresenter;
import com.brilaria.common.common_service.Buriedervice;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.RubikApp;
import com.brilaria.widget.tools.CommonTools;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 页面埋点
 */
@SuppressWarnings("rawtypes")
public class UIViewBuriedPresenter {

    /**
     * Set once in the constructor; its presenter carries the constructor's callback, so that
     * callback sees the responses to online uploads.
     */
    private Buriedervice buriedervice;

    /**
     * 构造方法，初始化UIViewBuriedPresenter实例
     *
     * @param callback 数据结果回调接口，用于处理数据请求成功或失败的回调
     */
    public UIViewBuriedPresenter(CommonDataResultCallback callback) {
        //初始化Buriedservice对象
        buriedervice = new Buriedervice();
        //将buriedervice的presenter设置为新的CommonNormalPresenter实例，并传入回调
        buriedervice.presenter = new CommonNormalPresenter(callback);
    }

    /**
     * 上传埋点信息，通过线上所有参数
     *
     * @param element   元素信息，通常指页面上被点击或操作的元素
     * @param title     标题信息，通常指页面标题或元素标题
     * @param eventName 事件名称，标识当前上传的事件类型
     */
    public void uploadBuried(String element, String title, String eventName) {
        // Delegates with an empty remark. The four-argument overload then adds an empty sub
        // channel, and the five-argument one adds defaults for the rest.
        uploadBuried(element, title, eventName, "");
    }

    /**
     * 上传埋点信息，通过线上所有参数以及用户真实选择的国家
     *
     * @param element   元素信息，通常指页面上被点击或操作的元素
     * @param title     标题信息，通常指页面标题或元素标题
     * @param eventName 事件名称，标识当前上传的事件类型
     * @param remark    埋点上传时必要的表述
     */
    public void uploadBuriedCountry(String element, String title, String eventName, String remark, String selectCountry) {
        // The selected country is used only when there is no user info, or when the user's own
        // country is empty. The time 0 makes the event use the time of the call.
        uploadBuried(element, title, eventName, remark, "", selectCountry, 0, "");
    }

    /**
     * 上传线上埋点信息
     */
    public void uploadBuriedInfoOnline(long url, String element, String title, String eventName, String remark) {
        // url carries a millisecond timestamp; the six-argument version replaces a negative value
        // with the current time.
        uploadBuriedInfoOnline(url, element, title, eventName, remark, "");
    }

    /**
     * 上传其他埋点数据Map
     *
     * @param eventBuriedBean 埋点信息
     */
    public void uploadHttpBuriedInfo(EventBuriedBean eventBuriedBean) {
        // The bean is serialized with Gson and then reparsed, so it nests under "bus" as a JSON
        // object rather than as an escaped string.
        ObservableOnSubscribe observableOnSubscribe = new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    String eventJson = GsonTools.toJson(eventBuriedBean);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("bus", new JSONObject(eventJson));
                    boolean success = TradeBuriedPointMain.getInstance().save(jsonObject.toString());
                    //发送数据
                    emitter.onNext(success);
                    emitter.onComplete();
                } catch (Exception e) {
                    // On an exception the emitter gets no further signal, and the error is only
                    // recorded to Crashlytics.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        };
        // The save result is ignored here, unlike uploadBuried, which falls back to the online
        // upload when save fails.
        Observable.create(observableOnSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Boolean success) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传埋点信息
     *
     * @param element   元素信息，通常指页面上被点击或操作的元素
     * @param title     标题信息，通常指页面标题或元素标题
     * @param eventName 事件名称，标识当前上传的事件类型
     * @param remark    埋点上传时必要的表述
     */
    public void uploadBuried(String element, String title, String eventName, String remark) {
        // Adds an empty sub channel and continues down the overload chain to the eight-argument
        // uploadBuried.
        uploadBuried(element, title, eventName, remark, "");
    }

    /**
     * 上传线上埋点信息
     */
    public void uploadBuriedInfoOnline(long url, String element, String title, String eventName, String remark, String subChannel) {
        ObservableOnSubscribe observableOnSubscribe = new ObservableOnSubscribe<Map<String, Object>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Map<String, Object>> emitter) throws Exception {
                try {
                    // Without the application instance there are no session parameters, so nothing
                    // is emitted and no request is made.
                    if (RubikApp.instance == null) {
                        return;
                    }
                    HashMap paramMap = RubikApp.instance.buildSessionParams();
                    if (!TextUtils.isEmpty(element)) {
                        // Field caps in this path: element 50, title 20, event name 30 and remark
                        // 1000 characters. The title cap in uploadBuried is 30 instead.
                        paramMap.put("element", buriedSubString(element, 50));
                    }
                    if (!TextUtils.isEmpty(title)) {
                        paramMap.put("title", buriedSubString(title, 20));
                    }
                    if (!TextUtils.isEmpty(eventName)) {
                        paramMap.put("eventName", buriedSubString(eventName, 30));
                    }
                    if (!TextUtils.isEmpty(remark)) {
                        paramMap.put("remark", buriedSubString(remark, 1000));
                    }
                    long urlTime = url;
                    // Example: a url of -1 becomes the current time, while 0 is kept and sent as
                    // "0".
                    if (urlTime < 0) {
                        urlTime = System.currentTimeMillis();
                    }
                    paramMap.put("url", urlTime + "");
                    String systemVersion = android.os.Build.VERSION.RELEASE;
                    String brand = android.os.Build.BRAND;
                    if (!TextUtils.isEmpty(brand)) {
                        paramMap.put("sh", StringInfoTools.cutString(brand, 50));
                    }
                    //手机分辨率
                    String sw = StringInfoTools.getScreenInfo();
                    if (!TextUtils.isEmpty(sw)) {
                        paramMap.put("sw", sw);
                    }
                    paramMap.put("systemVersion", systemVersion);
                    String deviceModel = StringInfoTools.getDeviceModel();
                    // ip is always sent as an empty string.
                    paramMap.put("ip", "");
                    // Login state here comes from UserInfoManager.isLogin, whereas uploadBuried
                    // derives it from the user's isSimulation flag.
                    paramMap.put("loginStatue", UserInfoManager.getInstance().isLogin());
                    // Example: the device model, cut to at most 600 characters, is joined by a
                    // comma to the screen info string.
                    paramMap.put("deviceModel", buriedSubString(deviceModel, 600) + ',' + CommonTools.screenInfo);
                    String paramJson = GsonTools.toJsonFromMap(paramMap);
                    // The event map is serialized to JSON and nested as the single "buriedInfo"
                    // string inside a second set of session parameters. That second map is the
                    // body that is actually posted.
                    HashMap params = RubikApp.instance.buildSessionParams();
                    params.put("buriedInfo", paramJson);
                    emitter.onNext(params);
                    emitter.onComplete();
                } catch (Exception e) {
                    // If anything throws, nothing is emitted, so no online request is made for
                    // this event.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        };
        Observable.create(observableOnSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Map<String, Object> params) {
                        if (buriedervice != null) {
                            // Runs on the main thread because of observeOn, and posts to the app's
                            // buried-info URL through the presenter built in the constructor.
                            buriedervice.presenter.requestWithMap(RubikApp.instance.buriedInfoUrl, params);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传埋点信息，通过线上所有参数
     *
     * @param element    元素信息，通常指页面上被点击或操作的元素
     * @param title      标题信息，通常指页面标题或元素标题
     * @param eventName  事件名称，标识当前上传的事件类型
     * @param remark     埋点上传时必要的表述
     * @param subChannel 上传渠道
     */
    public void uploadBuried(String element, String title, String eventName, String remark, String subChannel) {
        // Defaults: no selected country, time 0 so the call time is used, and an empty extra
        // value.
        uploadBuried(element, title, eventName, remark, subChannel, null, 0, "");
    }

    /**
     * 上传埋点信息，并指定埋点时间
     *
     * @param element    元素信息，通常指页面上被点击或操作的元素
     * @param title      标题信息，通常指页面标题或元素标题
     * @param eventName  事件名称，标识当前上传的事件类型
     * @param remark     埋点上传时必要的表述
     * @param nowTime    埋点时间，不大于0时使用当前时间
     * @param subChannel 上传渠道
     */
    public void uploadBuried(String element, String title, String eventName, String remark, long nowTime, String subChannel) {
        uploadBuried(element, title, eventName, remark, "", null, nowTime, subChannel);
    }

    /**
     * 上传埋点信息
     *
     * @param element    元素信息，通常指页面上被点击或操作的元素
     * @param title      标题信息，通常指页面标题或元素标题
     * @param eventName  事件名称，标识当前上传的事件类型
     * @param remark     埋点上传时必要的表述
     * @param subChannel 传过来的渠道
     * @param selectCountry 选择国家
     */
    public void uploadBuried(String element, String title, String eventName, String remark, String subChannel, String selectCountry, long longTime, String subExtra) {
        // Example: passing 0 or a negative time stamps the event with the moment of the call, not
        // the later moment when the background task runs.
        if (longTime <= 0) {
            longTime = System.currentTimeMillis();
        }
        long finalLongTime = longTime;
        ObservableOnSubscribe observableOnSubscribe = new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    final long currentTime = System.currentTimeMillis();
                    if (RubikApp.instance == null) {
                        return;
                    }
                    HashMap paramMap = RubikApp.instance.buildSessionParams();
                    UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
                    // With user info present, language and country come from the user, and the
                    // selected country fills in only when the user's country is empty. loginStatue
                    // is true unless isSimulation is true.
                    if (RubikApp.instance != null && userInfoBean != null) {
                        String language = userInfoBean.getLanguage();
                        String userCountry = userInfoBean.getCountry();
                        if (!TextUtils.isEmpty(language)) {
                            paramMap.put("language", language);
                        }
                        if (!TextUtils.isEmpty(userCountry)) {
                            paramMap.put("country", userCountry);
                        } else if (!TextUtils.isEmpty(selectCountry)) {
                            paramMap.put("country", selectCountry);
                        }
                        paramMap.put("loginStatue", !userInfoBean.isSimulation());
                    } else {
                        // With no user info, the event is marked as logged out, and only the
                        // selected country, if any, is added.
                        if (!TextUtils.isEmpty(selectCountry)) {
                            paramMap.put("country", selectCountry);
                        }
                        paramMap.put("loginStatue", false);
                    }
                    if (!TextUtils.isEmpty(element)) {
                        paramMap.put("element", buriedSubString(element, 50));
                    }
                    if (!TextUtils.isEmpty(title)) {
                        // Caps in this path: title 30 and sub channel 100 characters; the other
                        // caps match the online path.
                        paramMap.put("title", buriedSubString(title, 30));
                    }
                    if (!TextUtils.isEmpty(eventName)) {
                        paramMap.put("eventName", buriedSubString(eventName, 30));
                    }
                    if (!TextUtils.isEmpty(remark)) {
                        paramMap.put("remark", buriedSubString(remark, 1000));
                    }
                    paramMap.put("url", finalLongTime + "");
                    if (!TextUtils.isEmpty(subChannel)) {
                        paramMap.put("subChannel", buriedSubString(subChannel, 100));
                    }
                    String systemVersion = android.os.Build.VERSION.RELEASE;
                    String brand = android.os.Build.BRAND;
                    if (!TextUtils.isEmpty(brand)) {
                        paramMap.put("sh", StringInfoTools.cutString(brand, 50));
                    }
                    //手机分辨率
                    String sw = StringInfoTools.getScreenInfo();
                    if (!TextUtils.isEmpty(sw)) {
                        paramMap.put("sw", sw);
                    }
                    paramMap.put("systemVersion", systemVersion);
                    String deviceModel = StringInfoTools.getDeviceModel();
                    paramMap.put("ip", "");
                    paramMap.put("deviceModel", buriedSubString(deviceModel, 600) + ',' + CommonTools.screenInfo);
                    String paramJson = GsonTools.toJsonFromMap(paramMap);
                    //发送数据
                    boolean success = TradeBuriedPointMain.getInstance().save(paramJson);
                    // The save result decides in onNext below whether the online fallback runs.
                    emitter.onNext(success);
                    emitter.onComplete();
                } catch (Exception e) {
                    // If building or saving throws, nothing is emitted, so the online fallback is
                    // not attempted either.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        };
        // There is no observeOn here, so onNext, and with it the fallback call, runs on the IO
        // thread. The fallback then schedules its own work.
        Observable.create(observableOnSubscribe)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Boolean success) {
                        if (!success) {
                            // The fallback resends only element, title, event name and remark,
                            // stamped with the current time. Language, country, sub channel and
                            // the original event time are not carried over.
                            uploadBuriedInfoOnline(System.currentTimeMillis(), element, title, eventName, remark);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cuts the text to at most length characters when length is positive, and returns null or
     * empty input as an empty string. Example: ("abcdef", 3) gives "abc", while a length of 0
     * leaves the text whole.
     */
    private String buriedSubString(String buriedString, int length) {
        try {
            if (!TextUtils.isEmpty(buriedString) && (buriedString.length() > length) && length > 0) {
                buriedString = buriedString.substring(0, length);
            }
            if (TextUtils.isEmpty(buriedString)) {
                buriedString = "";
            }
            return buriedString;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return buriedString;
    }
}
