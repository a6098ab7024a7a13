/*
 * Sends user-account requests through a fresh UserModelImplObj's apiService: balances, simulation
 * balance and reset, login, registration, risk info, country, channel, Google token, GAID,
 * profile, VIP chat and secret. Each request runs on the io scheduler, and its observer runs on
 * the Android main thread. Most observers give their Disposable to the base presenter through
 * setdisposable and release it with ondisposable. Results go either to the presenter-wide
 * dataResultListener or to a callback passed per call. Status 0 means success, and several methods
 * send status 2 to onExceptionInformation instead of a failure callback. Transport errors reach
 * the failure callback and onExceptionInformation with a per-request label.
 */
package com.brilaria.common.common_presenter;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.ChatInfoBean;
import com.brilaria.common.common_bean.common_user.MembershipGradeBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CommonNetCode;
import com.brilaria.common.common_model.common_user.user_impl.UserModelImplObj;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.util.AppHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户信息网络请求
 */
public class UserPresenter extends BasePresenter {

    public UserPresenter() {
    }

    /**
     * The callback goes to BasePresenter. Methods without a callback parameter report to
     * dataResultListener, and several of them do not null-check it.
     */
    public UserPresenter(CommonDataResultCallback callback) {
        super(callback);
    }

    /**
     * 获取余额
     */
    public final void getBalance(HashMap params) {
        // The observer runs on the main thread, so listener code may update views directly.
        new UserModelImplObj().apiService.getBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<BalanceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The base presenter takes the subscription, and ondisposable releases it
                        // later.
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<BalanceBean> value) {
                        // Three outcomes. Status 0 sends the BalanceBean to the listener. Status 2
                        // goes only to onExceptionInformation with the tag, so the listener hears
                        // nothing. Any other status, for example 1, passes the server message as a
                        // failure.
                        if (value.getStatus() == 0) {
                            BalanceBean balanceBean = value.getData();
                            dataResultListener.onDataResultSuccess(balanceBean);
                        } else if (2 == value.getStatus()) {
                            onExceptionInformation(null, 2, "UserPresenter:getBalance");
                        } else {
                            dataResultListener.onDataResultFailure(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataResultListener.onDataResultFailure(e);
                        // The listener learns of the failure first, then the exception is reported
                        // with this request's path string, so reports from different requests can
                        // be told apart.
                        onExceptionInformation("ou/user/getBalance/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls either onError or onComplete, never both, so in this method
                        // the release runs only after a successful stream.
                        ondisposable();
                    }
                });
    }

    /**
     * 获取余额
     */
    public final void getBalanceWithCallback(HashMap params, CommonDataResultCallback callback) {
        // Same flow as getBalance, but results go to the given callback, which must be non-null.
        // Status 2 still goes to onExceptionInformation with the getBalance tag.
        new UserModelImplObj().apiService.getBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<BalanceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<BalanceBean> value) {
                        if (value.getStatus() == 0) {
                            BalanceBean balanceBean = value.getData();
                            callback.onDataResultSuccess(balanceBean);
                        } else if (2 == value.getStatus()) {
                            onExceptionInformation(null, 2, "UserPresenter:getBalance");
                        } else {
                            callback.onDataResultFailure(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onDataResultFailure(e);
                        onExceptionInformation("ou/user/getBalance/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * Whether the user's deposit is the first (py/paytm/isfirst); the answer goes to this
     * presenter's listener.
     */
    public final void checkFirstDeposit(HashMap params) {
        // A fresh TransactionPresenter gets this presenter's listener and exception handler, so
        // the first-order answer and its errors arrive as if this presenter had made the request.
        TransactionPresenter transactionPresenter = new TransactionPresenter(dataResultListener);
        transactionPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        transactionPresenter.checkFirstOrder(params, dataResultListener);
    }

    /**
     * 获取模拟账户余额
     */
    public final void getSimulationBalance(HashMap params) {
        new UserModelImplObj().apiService.getSimulationBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<BalanceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<BalanceBean> value) {
                        if (value.getStatus() == 0) {
                            dataResultListener.onDataResultSuccess(value.getData());
                        } else if (value.getStatus() == 2) {
                            // The tag differs from getBalance's, so a status-2 report shows which
                            // balance request produced it.
                            onExceptionInformation(null, 2, "UserPresenter:getsimulationBalance");
                        } else {
                            dataResultListener.onDataResultFailure(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike getBalance, this releases the subscription on error too, before
                        // the listener hears of the failure.
                        ondisposable();
                        dataResultListener.onDataResultFailure(e);
                        onExceptionInformation("ou/simulation/getBalance/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 获取模拟账户余额
     */
    public final void getSimulationBalanceWithCallback(Map params, CommonDataResultCallback callback) {
        new UserModelImplObj().apiService.getSimulationBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<BalanceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<BalanceBean> value) {
                        // Status 2 gets no special branch here. Any nonzero status, 2 included,
                        // reaches the callback as a failure carrying the server message.
                        if (value.getStatus() == 0) {
                            callback.onDataResultSuccess(value.getData());
                        } else {
                            callback.onDataResultFailure(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        callback.onDataResultFailure(e);
                        onExceptionInformation("ou/simulation/getBalance/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 重置模拟账户余额
     */
    public final void resetBalance(Map params, CommonDataResultCallback callback) {
        // The reply carries a BalanceBean, which goes to the callback on status 0. Errors release
        // the subscription before the callback is told.
        new UserModelImplObj().apiService.resetSimulationBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<BalanceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<BalanceBean> value) {
                        if (value.getStatus() == 0) {
                            callback.onDataResultSuccess(value.getData());
                        } else {
                            callback.onDataResultFailure(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        callback.onDataResultFailure(e);
                        onExceptionInformation("ou/simulation/resetBalance/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 用户登录接口
     */
    public final void userLogin(HashMap params) {
        // flatMap comes after observeOn, so the mapping below runs on the main thread, not on the
        // io thread.
        new UserModelImplObj().apiService.userLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<OKHttpResult<UserInfoBean>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(OKHttpResult<UserInfoBean> userInfoBeanOKHttpResult) throws Exception {
                        ObservableSource<?> observable = null;
                        // Login success depends only on non-null data, not on status.
                        if (userInfoBeanOKHttpResult.getData() != null) {
                            UserInfoBean userInfoBean = userInfoBeanOKHttpResult.getData();
                            observable = Observable.just(userInfoBean);
                        } else {
                            BaseTypeBean typeBean = new BaseTypeBean();
                            // Each listed server code becomes the same numeric codeType: "4002"
                            // gives 4002. An unlisted code such as "500", or a null code, falls
                            // through to codeType 1.
                            if ("10202".equals(userInfoBeanOKHttpResult.getCode())) {
                                typeBean.setCodeType(10202);
                            } else if ("10201".equals(userInfoBeanOKHttpResult.getCode())) {
                                typeBean.setCodeType(10201);
                            } else if ("10205".equals(userInfoBeanOKHttpResult.getCode())) {
                                typeBean.setCodeType(10205);
                            } else if ("4002".equals(userInfoBeanOKHttpResult.getCode())) {
                                typeBean.setCodeType(4002);
                            } else if ("10001".equals(userInfoBeanOKHttpResult.getCode())) {
                                // Code 10001 splits on the request's googleSecretToken param. If
                                // it is non-empty, codeType is 10001. If it is missing or empty,
                                // codeType is 10002. A non-String value there throws
                                // ClassCastException inside the mapping and ends in onError.
                                if (!TextUtils.isEmpty((String) params.get("googleSecretToken"))) {
                                    typeBean.setCodeType(10001);
                                } else {
                                    typeBean.setCodeType(10002);
                                }
                            } else {
                                typeBean.setCodeType(1);
                            }
                            // The server message is attached whatever codeType was chosen, so the
                            // listener gets both.
                            typeBean.setMessage(userInfoBeanOKHttpResult.getMessage());
                            observable = Observable.just(typeBean);
                        }
                        return observable;
                    }
                })
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        // A BaseTypeBean here can only come from the mapping above and means the
                        // server refused. Any other item is the UserInfoBean.
                        if (value instanceof BaseTypeBean) {
                            BaseTypeBean typeBean = (BaseTypeBean) value;
                            dataResultListener.onDataResultFailure(typeBean);
                        } else {
                            UserInfoBean userInfoBean = (UserInfoBean) value;
                            dataResultListener.onDataResultSuccess(userInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataResultListener.onDataResultFailure(e);
                        // Transport errors reach the listener as the raw Throwable, not as a
                        // BaseTypeBean. The listener must handle both failure types.
                        onExceptionInformation("ou/user/userLogin", e);

                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 用户注册
     */
    public final void userRegist(HashMap params) {
        // Passes the current dataResultListener as the callback, so both entry points share one
        // implementation.
        userRegistWithCallback(params, dataResultListener);
    }

    public final void userRegistWithCallback(HashMap params, CommonDataResultCallback callback) {
        new UserModelImplObj().apiService.userRegister(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<OKHttpResult<UserInfoBean>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(OKHttpResult<UserInfoBean> userInfoBeanOKHttpResult) throws Exception {
                        ObservableSource<?> observable = null;
                        if (userInfoBeanOKHttpResult.getData() != null) {
                            UserInfoBean userInfoBean = userInfoBeanOKHttpResult.getData();
                            observable = Observable.just(userInfoBean);
                        } else {
                            // Registration has no per-code mapping like userLogin's. Every reply
                            // without data becomes the codeTypeBean(1) bean with the server
                            // message attached.
                            BaseTypeBean typeBean = AppHelper.codeTypeBean(1);
                            typeBean.setMessage(userInfoBeanOKHttpResult.getMessage());
                            observable = Observable.just(typeBean);
                        }
                        return observable;
                    }
                })
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        if (value instanceof BaseTypeBean) {
                            BaseTypeBean typeBean = (BaseTypeBean) value;
                            callback.onDataResultFailure(typeBean);
                        } else {
                            UserInfoBean userInfoBean = (UserInfoBean) value;
                            callback.onDataResultSuccess(userInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onDataResultFailure(e);
                        onExceptionInformation("ou/user/userRegist", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 风险信息查看
     */
    public final void getRiskInfo(HashMap params) {
        // Unlike the balance requests, this one null-checks dataResultListener, so a presenter
        // built with no callback can call it.
        new UserModelImplObj().apiService.getRiskInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<MembershipGradeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<MembershipGradeBean> value) {
                        // Status 2 returns before the listener checks, so only
                        // onExceptionInformation sees it.
                        if (value.getStatus() == 2) {
                            onExceptionInformation(null, 2, "UserPresenter:membershipGrade");
                            return;
                        }

                        if (value.getStatus() == 0) {
                            if (dataResultListener != null) {
                                dataResultListener.onDataResultSuccess(value.getData());
                            }
                        } else {
                            if (dataResultListener != null) {
                                // The server message is dropped here. The listener gets the fixed
                                // constant LOAD_FAILURE_RESULT_STATE instead.
                                dataResultListener.onDataResultFailure(CommonNetCode.LOAD_FAILURE_RESULT_STATE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This calls the observer's own onComplete, which only runs ondisposable,
                        // so the subscription is released before the failure is reported.
                        onComplete();
                        if (dataResultListener != null) {
                            dataResultListener.onDataResultFailure(e);
                        }
                        onExceptionInformation("ou/user/getRiskInfo/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 选择国籍
     */
    public final void choiceCountry(HashMap params) {
        // On status 0 the listener receives the updated UserInfoBean from the reply. This method
        // does not save it locally.
        new UserModelImplObj().apiService.chooseCountry(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<UserInfoBean> userInfoBeanOKHttpResult) {
                        if (dataResultListener != null) {
                            if (userInfoBeanOKHttpResult.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(userInfoBeanOKHttpResult.getData());
                            } else {
                                // Server rejections arrive as the codeTypeBean(1) bean carrying
                                // the server message, not as a plain String.
                                BaseTypeBean typeBean = AppHelper.codeTypeBean(1);
                                typeBean.setMessage(userInfoBeanOKHttpResult.getMessage());
                                dataResultListener.onDataResultFailure(typeBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            // Transport errors are also wrapped in a BaseTypeBean: codeType 1, the
                            // throw flag set, and the exception's message. The listener receives
                            // one type for both kinds of failure.
                            BaseTypeBean typeBean = new BaseTypeBean();
                            typeBean.setCodeType(1);
                            typeBean.setThrowException(true);
                            typeBean.setMessage(e.getMessage());
                            dataResultListener.onDataResultFailure(typeBean);
                        }
                        onExceptionInformation("ou/user/choiceCountry", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 渠道更新
     */
    public final void updateChannel(HashMap params) {
        // 本地没有保存任何用户信息时不请求
        if (!SharePTools.contains("user_info_data")
                && !SharePTools.contains("simulation_user_info_data")) {
            return;
        }
        // Either the real or the simulation user record is enough for the request to be sent.
        new UserModelImplObj().apiService.updateChannel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult okHttpResult) {
                        // Only status 0 reaches the listener. Other statuses, and a null reply,
                        // produce no callback, so the caller hears nothing of a server rejection.
                        if (okHttpResult != null && okHttpResult.getStatus() == 0) {
                            dataResultListener.onDataResultSuccess(okHttpResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataResultListener.onDataResultFailure(e);
                        onExceptionInformation("ou/user/channel/update/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * Unlike updateChannel, this has no check for stored user data; the request is always sent. As
     * there, only status 0 reaches the listener.
     */
    public final void updateGoogleToken(HashMap map) {
        new UserModelImplObj().apiService.updateGoogleToken(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult okHttpResult) {
                        if (okHttpResult != null && okHttpResult.getStatus() == 0) {
                            dataResultListener.onDataResultSuccess(okHttpResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataResultListener.onDataResultFailure(e);
                        onExceptionInformation("ou/user/googleToken/update/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }


    /**
     * 校验GAID
     */
    public final void checkGaid(HashMap params, CommonDataResultCallback callback) {
        // The callback may be null. Replies are then dropped, but transport errors are still
        // reported through onExceptionInformation.
        new UserModelImplObj().apiService.checkGaid(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult okHttpResult) {
                        if (callback != null) {
                            if (0 == okHttpResult.getStatus()) {
                                callback.onDataResultSuccess(okHttpResult.getData());
                            } else {
                                // The failure bean carries only the server message. Its codeType
                                // is left at BaseTypeBean's default.
                                BaseTypeBean baseTypeBean = new BaseTypeBean();
                                baseTypeBean.setMessage(okHttpResult.getMessage());
                                callback.onDataResultFailure(baseTypeBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            BaseTypeBean baseTypeBean = new BaseTypeBean();
                            // The throw flag marks this failure as coming from a transport error
                            // rather than a server reply.
                            baseTypeBean.setThrowException(true);
                            baseTypeBean.setMessage(e.getMessage());
                            callback.onDataResultFailure(baseTypeBean);
                        }
                        onExceptionInformation("ou/user/checkGaid", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 获取最新用户信息
     */
    public final void getUserInfo(String url, final HashMap params) {
        // A null params map skips the request with no callback at all.
        if (params == null) {
            return;
        }
        // The caller supplies the endpoint url, which is also used as the label if the request
        // fails.
        new UserModelImplObj().apiService.postUserInfoToUrl(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<OKHttpResult<UserInfoBean>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(OKHttpResult<UserInfoBean> userInfoBeanOKHttpResult) throws Exception {
                        ObservableSource<?> observable = null;
                        // Both non-null data and status 0 are needed here. userLogin, by contrast,
                        // looks at data alone.
                        if (userInfoBeanOKHttpResult.getData() != null && userInfoBeanOKHttpResult.getStatus() == 0) {
                            UserInfoBean userInfoBean = userInfoBeanOKHttpResult.getData();
                            // The bean is marked as the real account (simulation false) and saved
                            // before it is emitted. Because of the earlier observeOn, the save
                            // runs on the main thread.
                            userInfoBean.setSimulation(false);
                            UserInfoManager.getInstance().saveUserInfo(userInfoBean);
                            observable = Observable.just(userInfoBean);
                        } else {
                            // The message becomes the emitted item. RxJava 2 rejects a null item
                            // in just, so a null message ends the stream in onError.
                            observable = Observable.just(userInfoBeanOKHttpResult.getMessage());
                        }
                        return observable;
                    }
                })
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        // The item's type decides the outcome. A UserInfoBean is success, and a
                        // String is the failure message. Nothing else reaches the listener.
                        if (value instanceof UserInfoBean) {
                            UserInfoBean userInfoBean = (UserInfoBean) value;
                            dataResultListener.onDataResultSuccess(userInfoBean);
                        } else if (value instanceof String) {
                            String s = (String) value;
                            dataResultListener.onDataResultFailure(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        dataResultListener.onDataResultFailure(e);
                        onExceptionInformation(url, e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                        // The caller's params map is emptied only after a successful stream. It is
                        // left intact on error, so the same map must be refilled before reuse.
                        params.clear();
                    }
                });
    }

    /**
     * 获取VIP在线聊天信息
     */
    public final void getVipLiveChat(HashMap params, CommonDataResultCallback callback) {

        // Status 2 gives no callback at all. Transport errors go to callback when it is set.
        new UserModelImplObj().apiService.getVipLiveChat(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<ChatInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<ChatInfoBean> chatInfoBean) {
                        // With a null callback every reply is ignored, including status 2. The
                        // status-2 report runs only when a callback exists.
                        if (callback != null) {
                            if (chatInfoBean.getStatus() == 0) {
                                callback.onDataResultSuccess(chatInfoBean.getData());
                            } else if (2 == chatInfoBean.getStatus()) {
                                onExceptionInformation(null, 2, "UserPresenter:requestChatInfo");
                            } else {
                                callback.onDataResultFailure(chatInfoBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onDataResultFailure(e);
                        }
                        // The exception is reported whether or not a callback was given.
                        onExceptionInformation("ou/user/vip/live/chat", e);

                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });

    }

    /**
     * Requests a secret String. Status 0 passes the String data to the callback, and any other
     * status passes the server message as a failure.
     */
    public final void getGoogleSecretNew(HashMap params, CommonDataResultCallback callback) {
        new UserModelImplObj().apiService.getGoogleSecret(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<String> okHttpResult) {
                        if (callback != null) {
                            if (okHttpResult.getStatus() == 0) {
                                String secret = okHttpResult.getData();
                                callback.onDataResultSuccess(secret);
                            } else {
                                callback.onDataResultFailure(okHttpResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onDataResultFailure(e);
                        }
                        // The exception is reported even when the callback is null, so errors are
                        // never fully lost.
                        onExceptionInformation("ou/user/getGoogleSecretNew", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }
}
