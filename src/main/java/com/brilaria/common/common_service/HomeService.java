/*
 * Runs the app's account, device-id, balance, product, trade-list, KYC, group, config and order
 * network calls. Methods that call the API themselves build an RxJava request from a model object,
 * run it on the IO scheduler and handle the OKHttpResult on the Android main thread; status 0
 * usually takes the success path, and other statuses, data types or errors become failures or are
 * dropped. Results go to the inherited dataResultListener given to the constructor, or to a
 * callback passed into the call. Combined calls use concat to run requests one after another or
 * merge to run them together, and sort each emission by the runtime type of its data. Order and
 * some balance and trade work goes to fresh presenters that get the same
 * exceptionInformationInterface, and login flows write the returned userId back into the caller's
 * params map.
 */
package com.brilaria.common.common_service;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_product.ProductHostBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.common_bean.common_transaction.KycInfoBean;
import com.brilaria.common.common_bean.common_transaction.KycInfoParentBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.DepositPushUploadBean;
import com.brilaria.common.common_bean.common_user.FunctionGroupBean;
import com.brilaria.common.common_bean.common_user.UserGroup;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_model.common_other.other_impl.OtherModelImplObj;
import com.brilaria.common.common_model.common_product.impl.ProductDataModelImpl;
import com.brilaria.common.common_model.common_user.user_impl.UserModelImplObj;
import com.brilaria.common.common_presenter.OrderPresenter;
import com.brilaria.common.common_presenter.PaytmPresenter;
import com.brilaria.common.common_presenter.ProductPresenter;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every public method is final and returns void, so callers get results only through callbacks, on
 * the main thread, after the request finishes. A caller cannot cancel a request from here except
 * through what setdisposable keeps, and only some requests hand their Disposable to it.
 */
public class HomeService extends BasePresenter {

    /**
     * Built once in the constructor and reused by login, balance and simulation-switch requests.
     * getUserGroup, queryGaid and the other group and config queries build their own
     * UserModelImplObj, so changing this field does not affect them.
     */
    public final UserModelImplObj userModel;//请求数据
    /**
     * Shared by the product detail, host and trade-list requests, including the combined concat
     * and merge calls. The combined calls read its apiService while the method is running, before
     * subscribing.
     */
    public final ProductDataModelImpl productModel;//请求数据

    /**
     * The callback goes to BasePresenter. Methods without their own callback argument report to
     * the inherited dataResultListener, so a service built with null here drops those results
     * wherever the code checks for null.
     */
    public HomeService(CommonDataResultCallback dataResultCallback) {
        super(dataResultCallback);
        userModel = new UserModelImplObj();
        productModel = new ProductDataModelImpl();
    }

    /**
     * Sends params to the event-id endpoint. Only the outgoing params are used afterwards: the
     * response body is not read and the listener is not called, whatever status comes back.
     */
    public final void updateEventId(HashMap<String, Object> params) {
        OtherModelImplObj otherModel = new OtherModelImplObj();

        // A new OtherModelImplObj is made for each call. The Disposable is not kept, so this
        // request cannot be cancelled through setdisposable.
        otherModel.api.updateEventId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OKHttpResult value) {
                        // The ids are stored only when a listener exists, even though this method
                        // never calls it. With a null listener the request still runs but nothing
                        // is written to SharePTools.
                        if (dataResultListener != null) {
                            // The value under each key is cast to String, so a non-String value in
                            // params makes the cast throw inside onNext.
                            if (params.containsKey("appsflyerId")) {
                                String appsflyerId = (String) params.get("appsflyerId");
                                // Null or empty ids are skipped, so an id stored earlier stays
                                // unchanged when the caller sends a blank value. Example:
                                // {"appsflyerId": ""} stores nothing, while {"appsflyerId": "x1"}
                                // passes "x1" and "AppFlyerId" to putString.
                                if(!TextUtils.isEmpty(appsflyerId)){
                                    SharePTools.putString(appsflyerId, "AppFlyerId");
                                }
                            }
                            if (params.containsKey("appInstanceId")) {
                                String appInstanceId = (String) params.get("appInstanceId");
                                if(!TextUtils.isEmpty(appInstanceId)){
                                    SharePTools.putString(appInstanceId, "AppGPInstanceId");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only reported through onExceptionInformation under this
                        // path. The caller's listener hears nothing, so a screen waiting on this
                        // call gets no callback on error.
                        onExceptionInformation("ou/user/updateEventId", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uploads push data and, when the server reports an update, passes the returned id list to the
     * listener. Every other outcome, including non-zero status, calls nothing.
     */
    public final void updateFbPush(HashMap<String, Object> params) {
        OtherModelImplObj otherModel = new OtherModelImplObj();

        otherModel.api.updateFbPush(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<DepositPushUploadBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OKHttpResult<DepositPushUploadBean> value) {
                        if (dataResultListener != null) {
                            // Any status other than 0 is dropped without a failure callback. The
                            // data is read without a null check, so a status-0 reply must carry a
                            // DepositPushUploadBean.
                            if (value.getStatus() == 0) {
                                DepositPushUploadBean depositPushIds = value.getData();
                                String isUploaded = depositPushIds.getUpdate();
                                // The comparison is written so a null getUpdate() simply fails the
                                // test. Example: update "1" with ids ["a","b"] gives
                                // onDataResultSuccess(["a","b"]); update "0" or null gives no
                                // callback at all.
                                if("1".equals(isUploaded)){
                                    List<String> ids = depositPushIds.getIds();
                                    dataResultListener.onDataResultSuccess(ids);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onExceptionInformation("ou/user/updateFbPush", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Despite the name, this uploads a token through uploadUserToken. On success the listener
     * receives the whole OKHttpResult, not its data, so receivers must unwrap it themselves.
     */
    public final void getUserToken(HashMap<String, Object> params) {
        OtherModelImplObj otherModel = new OtherModelImplObj();

        otherModel.api.uploadUserToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OKHttpResult value) {
                        if (dataResultListener != null) {
                            // Status 0 is success; any other status sends the server message as a
                            // plain-string failure.
                            if(value != null && value.getStatus() == 0)
                                dataResultListener.onDataResultSuccess(value);
                            else
                                dataResultListener.onDataResultFailure(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onExceptionInformation("ou/user/userToken", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Results go only to playCallback, and the service listener is not used. Status 0 passes the
     * ProductHostBean, which may be null; other statuses pass the server message.
     */
    public final void getProductHost(HashMap<String, Object> params, CommonDataResultCallback playCallback) {
        productModel.apiService.getHost(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<ProductHostBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to BasePresenter through setdisposable, and
                        // ondisposable runs when the stream completes.
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<ProductHostBean> value) {
                        if (value.getStatus() == 0) {
                            if (playCallback != null) {
                                ProductHostBean bean = value.getData();
                                playCallback.onDataResultSuccess(bean);
                            }
                        } else {
                            if (playCallback != null) {
                                playCallback.onDataResultFailure(value.getMessage());
                            }
                        }
                    }

                    // Unlike most methods here, errors are not passed to onExceptionInformation;
                    // only playCallback hears about them, using the localized message.
                    @Override
                    public void onError(Throwable e) {
                        if (playCallback != null) {
                            playCallback.onDataResultFailure(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Only completion calls ondisposable here; the error path does not.
                        ondisposable();
                    }
                });
    }

    /**
     * Each call makes a fresh OrderPresenter tied to the service listener and gives it the same
     * exceptionInformationInterface, so order results and failures follow OrderPresenter's
     * handling.
     */
    public final void submitOrder(Map<String, Object> params) {
        OrderPresenter orderPresenter = new OrderPresenter(dataResultListener);
        orderPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderPresenter.submitOrder(params);
    }

    /**
     * 购买结果回调
     *
     * @param params
     * @param resultCallback
     */
    public final void submitOrderWithCallback(Map<String, Object> params, CommonDataResultCallback resultCallback) {
        // Same as submitOrder, but the result goes to resultCallback instead of the service
        // listener, so one screen can watch a single purchase without replacing the shared
        // listener.
        OrderPresenter orderPresenter = new OrderPresenter(resultCallback);
        orderPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderPresenter.submitOrder(params);
    }

    /**
     * Sends a simulation order through a fresh OrderPresenter that reports to the service
     * listener; setBaseExceptionInterface is not called on it.
     */
    public final void submitSimulationOrder(Map<String, Object> params) {
        OrderPresenter orderPresenter = new OrderPresenter(dataResultListener);
        orderPresenter.submitSimulationOrder(params);
    }

    /**
     * Loads the real account's open trades and reports them to the service listener. The
     * Disposable is not kept.
     */
    public final void getUnliquidatedList(HashMap<String, Object> params) {
        productModel.apiService.getUnliquidatedTrades(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<List<TradesBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OKHttpResult<List<TradesBean>> value) {
                        if (value.getStatus() == 0) {
                            List<TradesBean> list = value.getData();
                            // When the list has trades, only the first one is tagged with account
                            // type 1, and receivers read the account type from that first element.
                            if(list != null && list.size() > 0){
                                TradesBean bean = list.get(0);
                                if(bean != null){
                                    bean.setAccountType(1);
                                }
                            }else{
                                // An empty or null list first sends a failure carrying codeType 1.
                                // The success call below still runs, so the listener gets two
                                // callbacks. Example: an empty list gives onDataResultFailure(bean
                                // with codeType 1) then onDataResultSuccess([]); three trades give
                                // a single onDataResultSuccess with the first trade tagged 1.
                                BaseTypeBean baseTypeBean = new BaseTypeBean();
                                baseTypeBean.setCodeType(1);
                                if (dataResultListener != null) {
                                    dataResultListener.onDataResultFailure(baseTypeBean);//未完成交易
                                }
                            }
                            if (dataResultListener != null) {
                                dataResultListener.onDataResultSuccess(list);
                            }
                        } else {
                            if (dataResultListener != null) {
                                // A non-zero status becomes a string failure that starts with
                                // "transaction list fail:" followed by the server message.
                                dataResultListener.onDataResultFailure("transaction list fail:" + value.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            dataResultListener.onDataResultFailure("transaction list fail:" + e.getMessage());
                        }
                        // Errors go to both the listener and onExceptionInformation, with the
                        // listener called first.
                        onExceptionInformation("ou/trade/unliquidated/list/auth", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Queries the user's group with a fresh UserModelImplObj and passes the UserGroup data, or the
     * server message, to the service listener.
     */
    public final void getUserGroup(Map<String, Object> params) {

        new UserModelImplObj().apiService.queryGroup(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<UserGroup>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OKHttpResult<UserGroup> value) {
                        if (dataResultListener != null) {
                            if (value.getStatus() == 0) {
                                UserGroup data = value.getData();
                                dataResultListener.onDataResultSuccess(data);
                            } else {
                                dataResultListener.onDataResultFailure(value.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener gets the localized error message before the error is
                        // reported under the group query path.
                        dataResultListener.onDataResultFailure(e.getLocalizedMessage());
                        onExceptionInformation("ou/user/group/queryGroup", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Queries by gaid and reports to the service listener. Failures are wrapped in BaseTypeBean so
     * receivers can tell the two kinds apart by codeType.
     */
    public final void queryGaid(Map<String, Object> params) {

        new UserModelImplObj().apiService.queryGaid(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OKHttpResult value) {
                        if (dataResultListener != null) {
                            // Status 0 forwards only the response data, which is untyped here, so
                            // the receiver must know its shape.
                            if (value.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(value.getData());
                            } else {
                                // A server-side failure uses codeType 4004 and carries the server
                                // message.
                                BaseTypeBean baseTypeBean = new BaseTypeBean();
                                baseTypeBean.setCodeType(4004);
                                baseTypeBean.setMessage(value.getMessage());
                                dataResultListener.onDataResultFailure(baseTypeBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing error uses codeType 14002 instead, with the
                        // localized exception message, and is then reported under the gaid path.
                        BaseTypeBean baseTypeBean = new BaseTypeBean();
                        baseTypeBean.setCodeType(14002);
                        baseTypeBean.setMessage(e.getLocalizedMessage());
                        dataResultListener.onDataResultFailure(baseTypeBean);
                        onExceptionInformation("ou/user/queryGaid", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 游客 平台账号是否为黑名单用户  ,用新装用户才能判断
     */
    public final void checkGaidCallBack(Map<String, Object> params, CommonDataResultCallback resultCallback) {

        // Same response handling and codes as queryGaid, reporting to resultCallback. Errors are
        // reported under the path "ou/user/blackByGaid".
        new UserModelImplObj().apiService.blackUserByGaid(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OKHttpResult value) {
                        // A null resultCallback means the server reply is discarded, though errors
                        // are still reported to onExceptionInformation.
                        if (resultCallback != null) {
                            if (value.getStatus() == 0) {
                                resultCallback.onDataResultSuccess(value.getData());
                            } else {
                                BaseTypeBean baseTypeBean = new BaseTypeBean();
                                baseTypeBean.setCodeType(4004);
                                baseTypeBean.setMessage(value.getMessage());
                                resultCallback.onDataResultFailure(baseTypeBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseTypeBean baseTypeBean = new BaseTypeBean();
                        baseTypeBean.setCodeType(14002);
                        baseTypeBean.setMessage(e.getLocalizedMessage());
                        if (resultCallback != null) {
                            resultCallback.onDataResultFailure(baseTypeBean);
                        }
                        onExceptionInformation("ou/user/blackByGaid", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches function groups for the user with a fresh UserModelImplObj; the list passed on
     * success is the response data as returned and may be null.
     */
    public final void checkUserGroup(Map<String, Object> params, CommonDataResultCallback playCallback) {

        // Results go to playCallback. A non-zero status sends only the server message.
        new UserModelImplObj().apiService.queryFunctionGroups(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<List<FunctionGroupBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OKHttpResult<List<FunctionGroupBean>> value) {
                        if (playCallback != null) {
                            if (value.getStatus() == 0) {
                                List<FunctionGroupBean> data = value.getData();
                                playCallback.onDataResultSuccess(data);
                            } else {
                                playCallback.onDataResultFailure(value.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (playCallback != null) {
                            playCallback.onDataResultFailure(e.getLocalizedMessage());
                        }
                        // Errors reach playCallback first, then are reported under the
                        // function-group path.
                        onExceptionInformation("ou/user/group/function/queryGroup", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends params to updateAndroidVersion with a fresh UserModelImplObj, then reports the reply
     * or the error to playCallback.
     */
    public final void updateAboutId(Map<String, Object> params, CommonDataResultCallback playCallback) {

        // Results go to playCallback. On success only the response data is passed on.
        new UserModelImplObj().apiService.updateAndroidVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OKHttpResult value) {
                        if (playCallback != null) {
                            if (value.getStatus() == 0) {
                                playCallback.onDataResultSuccess(value.getData());
                            } else {
                                playCallback.onDataResultFailure(value.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (playCallback != null) {
                            playCallback.onDataResultFailure(e.getLocalizedMessage());
                        }
                        // Errors are reported under the Android update path after playCallback is
                        // told.
                        onExceptionInformation("ou/user/android/update", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取事件配置列表
     *
     * @param params
     * @param dataResultCallback
     */
    public final void getEventConfigList(Map<String, Object> params, CommonDataResultCallback dataResultCallback) {

        // Results go to dataResultCallback. On success only the response data is passed on.
        new UserModelImplObj().apiService.getSysConfigList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OKHttpResult value) {
                        if (dataResultCallback != null) {
                            if (value.getStatus() == 0) {
                                dataResultCallback.onDataResultSuccess(value.getData());
                            } else {
                                dataResultCallback.onDataResultFailure(value.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultCallback != null) {
                            dataResultCallback.onDataResultFailure(e.getLocalizedMessage());
                        }
                        // Errors are reported under the system config list path after the callback
                        // gets the localized message.
                        onExceptionInformation("ou/common/sys/configList", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads KYC details and turns the nested reply into one flat KycInfoBean for the service
     * listener.
     */
    public final void queryKycInfo(HashMap<String, Object> params) {
        OtherModelImplObj otherModelImplObj = new OtherModelImplObj();

        otherModelImplObj.api.queryKycInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<KycInfoParentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OKHttpResult<KycInfoParentBean> value) {
                        if (dataResultListener != null) {
                            if (value.getStatus() == 0) {
                                KycInfoParentBean kycInfoParentBean = value.getData();
                                // A new KycInfoBean is built for every status-0 reply, so the
                                // listener always gets an object on success, even when the payload
                                // is missing.
                                KycInfoBean kycBean = new KycInfoBean();
                                // Only a present payload fills the bean: name and mobile from
                                // getKycInfo, the PAN number from getKycPanInfo, and the payOrder
                                // and prompt flags from the parent. Both nested objects are read
                                // without null checks.
                                if (kycInfoParentBean != null) {
                                    String name = kycInfoParentBean.getKycInfo().getName();
                                    String phone = kycInfoParentBean.getKycInfo().getMobile();
                                    kycBean.setFullName(name);
                                    kycBean.setMobilePhone(phone);
                                    kycBean.setPayOrder(kycInfoParentBean.isPayOrder());
                                    kycBean.setPrompt(kycInfoParentBean.isPrompt());
                                    String panNum = kycInfoParentBean.getKycPanInfo().getPanNum();
                                    kycBean.setPanCard(panNum);
                                    // setRequestSuccess(true) is only called when the payload
                                    // exists, so with a null payload the listener receives a bean
                                    // that was left unfilled.
                                    kycBean.setRequestSuccess(true);
                                }
                                dataResultListener.onDataResultSuccess(kycBean);
                            } else {
                                // Non-zero status sends the server message as a plain-string
                                // failure.
                                dataResultListener.onDataResultFailure(value.getMessage());
                            }
                        }
                    }

                    // Errors reach onExceptionInformation, and the listener gets a failure message.
                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            dataResultListener.onDataResultFailure(e.getLocalizedMessage());
                        }
                        onExceptionInformation("ou/kyc/query", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads product detail and then the real account's open trades through one concat stream,
     * reporting every piece to the service listener.
     */
    public final void queryProductAndTrades(final HashMap<String, Object> params) {
        Observable<OKHttpResult<ProductBean>> obsDetail = productModel.apiService.getProductDetail(params);
        Observable<OKHttpResult<List<TradesBean>>> obsUnfinishedList = productModel.apiService.getUnliquidatedTrades(params);

        // concat subscribes to the trades request only after the detail request completes. If the
        // detail request errors, the trades source is never subscribed and onError runs once.
        Observable.<OKHttpResult<?>>concat(obsDetail, obsUnfinishedList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable covers both requests, so disposing it stops whichever one
                        // is in progress.
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<?> value) {
                        // Status 2 is reported with code 2 and the listener gets nothing for that
                        // emission. Because concat continues, a status-2 detail reply still lets
                        // the trades request run.
                        if (value.getStatus() == 2) {
                            onExceptionInformation(null, 2, "HomeService:execute");//异常信息上传
                        }else{
                            // The type checks below are independent ifs, not else-ifs, so each
                            // emission is tested against all three types. A null data value
                            // matches none of them and produces no callback.
                            if (value.getData() instanceof ProductBean) {
                                ProductBean productBean = (ProductBean) value.getData();
                                dataResultListener.onDataResultSuccess(productBean);
                            }
                            if (value.getData() instanceof BalanceBean) {
                                BalanceBean bean = (BalanceBean) value.getData();
                                dataResultListener.onDataResultSuccess(bean);
                            }
                            // A trade list produces up to three callbacks in order. Example: three
                            // trades give onDataResultSuccess(Integer 3) and then
                            // onDataResultSuccess(list), with the first trade tagged 1. An empty
                            // list gives a failure with codeType 1 and then success with the empty
                            // list.
                            if (value.getData() instanceof List) {
                                List<TradesBean> unFinishedListBean = (List<TradesBean>) value.getData();
                                if (unFinishedListBean != null && unFinishedListBean.size() > 0) {
                                    unFinishedListBean.get(0).setAccountType(1);
                                    dataResultListener.onDataResultSuccess((Integer) unFinishedListBean.size());//未完成交易
                                }else{
                                    BaseTypeBean baseTypeBean = new BaseTypeBean();
                                    baseTypeBean.setCodeType(1);
                                    dataResultListener.onDataResultFailure(baseTypeBean);//未完成交易
                                }
                                dataResultListener.onDataResultSuccess(unFinishedListBean);//未完成交易列表
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        // The raw Throwable is passed to the listener, not a message string, so
                        // receivers must handle that type too.
                        dataResultListener.onDataResultFailure(e);
                        onExceptionInformation("HomeService:execute()", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * Fetches the simulation account's data and simulation open trades in parallel and reports
     * balance and trades to the service listener, saving any returned user info.
     */
    public final void switchSimulationExecute(final HashMap<String, Object> params) {
        Observable<? extends OKHttpResult<?>> obsSimulationUser = userModel.apiService.getSimulationBalance(params);//游客token、balance

        Observable<OKHttpResult<List<TradesBean>>> obsUnfinishedList = productModel.apiService.getSimulationUnliquidatedTrades(params);//交易列表

        // mergeArray subscribes to both sources at once, so balance or user data and the trade
        // list can arrive in either order. The first error ends the stream and disposes the other
        // request.
        Observable.<OKHttpResult<?>>mergeArray(obsSimulationUser ,obsUnfinishedList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }
                    @Override
                    public void onNext(OKHttpResult<?> value) {
                        if (value.getStatus() == 2) {
                            // Status 2 is reported with code 2 and that emission is ignored. The
                            // other merged request keeps going.
                            onExceptionInformation(null, 2, "HomeService:switchSimulationExecute");//异常信息上传
                        }else{
                            // A UserInfoBean reply rewrites "userId" in the caller's params map.
                            // Later calls that reuse the same map send the new id, but the
                            // listener is not told about the user here.
                            if (value.getData() instanceof UserInfoBean) {
                                UserInfoBean infoBean = (UserInfoBean) value.getData();
                                params.remove("userId");
                                params.put("userId", infoBean.getUserId());

                                // When the stored "switch_account_type" flag is true, the bean is
                                // neither marked as simulation nor saved.
                                if(!SharePTools.getBoolean("switch_account_type")){//当前是真实账号
                                    infoBean.setSimulation(true);//增加是模拟账号的标识
                                    UserInfoManager.getInstance().saveUserInfo(infoBean);
                                }
                            }
                            if (value.getData() instanceof BalanceBean) {
                                BalanceBean bean = (BalanceBean) value.getData();
                                dataResultListener.onDataResultSuccess(bean);
                            }
                            // Simulation lists tag their first trade with -1 and use codeType -1
                            // for the empty case, where real-account lists use 1. Example: two
                            // trades give onDataResultSuccess(Integer 2) then
                            // onDataResultSuccess(list).
                            if (value.getData() instanceof List) {
                                List<TradesBean> unFinishedListBean = (List<TradesBean>) value.getData();
                                if (unFinishedListBean != null && unFinishedListBean.size() > 0) {
                                    unFinishedListBean.get(0).setAccountType(-1);
                                    dataResultListener.onDataResultSuccess((Integer) unFinishedListBean.size());//未完成交易
                                }else{
                                    BaseTypeBean baseTypeBean = new BaseTypeBean();
                                    baseTypeBean.setCodeType(-1);
                                    dataResultListener.onDataResultFailure(baseTypeBean);//未完成交易
                                }
                                dataResultListener.onDataResultSuccess(unFinishedListBean);//未完成交易列表
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        dataResultListener.onDataResultFailure(e);
                        onExceptionInformation("HomeService:switchsimulationExecute()", e);
                    }
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });

    }

    /**
     * accountType 0 does a simulation login and reports through userLoginWithCallback. Any other
     * value loads product detail and then simulation open trades through concat.
     */
    public final void simulationExecute(final HashMap<String, Object> params, final int accountType) {

        if(accountType == 0){
            // The service listener is passed as the callback, so login results reach the same
            // receiver as the rest of this method.
            userLoginWithCallback(params, dataResultListener);
        }else{
            Observable<OKHttpResult<?>> observable;
            // accountType 0 is already handled above, so this branch is never taken
            if(accountType == 0){
                Observable<OKHttpResult<UserInfoBean>> obsUserLogin = userModel.apiService.userLogin(params);//游客登陆
                Observable<OKHttpResult<ProductBean>> obsDetail = productModel.apiService.getProductDetail(params);
                Observable<OKHttpResult<List<TradesBean>>> obsUnfinishedList = productModel.apiService.getSimulationUnliquidatedTrades(params);//游客交易列表
                observable = Observable.<OKHttpResult<?>>concat(obsUserLogin, obsDetail, obsUnfinishedList);
            }else{
                // Detail first, then the simulation trade list; the trade request only starts
                // after the detail request completes.
                Observable<OKHttpResult<ProductBean>> obsDetail = productModel.apiService.getProductDetail(params);
                Observable<OKHttpResult<List<TradesBean>>> obsUnfinishedList = productModel.apiService.getSimulationUnliquidatedTrades(params);//游客交易列表
                observable = Observable.<OKHttpResult<?>>concat(obsDetail, obsUnfinishedList);
            }
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<OKHttpResult<?>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            setdisposable(d);
                        }

                        @Override
                        public void onNext(OKHttpResult<?> result) {
                            // Status 2 is reported and the listener also gets the string
                            // "token_invalid". This is checked before any type test, so a status-2
                            // reply is never forwarded as data.
                            if (result.getStatus() == 2) {
                                onExceptionInformation(null, 2, "HomeService:simulationExecute2");//异常信息上传
                                dataResultListener.onDataResultFailure("token_invalid");
                            } else if (result.getData() instanceof UserInfoBean) {
                                UserInfoBean infoBean = (UserInfoBean) result.getData();
                                // A returned user rewrites "userId" and also copies country and
                                // language into the caller's params, so later requests built from
                                // this map carry them.
                                params.remove("userId");
                                params.put("userId", infoBean.getUserId());
                                params.put("country", infoBean.getCountry());
                                params.put("language", infoBean.getLanguage());

                                // The user is saved and reported only when the stored
                                // "switch_account_type" flag is false. When it is true, the
                                // listener gets no callback for the login result.
                                if (!SharePTools.getBoolean("switch_account_type")) {//当前是真实账号
                                    infoBean.setSimulation(true);//增加是模拟账号的标识
                                    UserInfoManager.getInstance().saveUserInfo(infoBean);
                                    dataResultListener.onDataResultSuccess(infoBean);
                                }
                            } else if (result.getData() instanceof BalanceBean) {
                                BalanceBean bean = (BalanceBean) result.getData();
                                dataResultListener.onDataResultSuccess(bean);
                            } else if (result.getData() instanceof ProductBean) {
                                ProductBean bean = (ProductBean) result.getData();
                                dataResultListener.onDataResultSuccess(bean);
                            } else if (result.getData() instanceof List) {
                                // Same list handling as the other simulation flows: first trade
                                // tagged -1, Integer count then list on success, and a codeType -1
                                // failure followed by the empty list otherwise.
                                List<TradesBean> unFinishedListBean = (List<TradesBean>) result.getData();
                                if (unFinishedListBean != null && unFinishedListBean.size() > 0) {
                                    unFinishedListBean.get(0).setAccountType(-1);
                                    dataResultListener.onDataResultSuccess((Integer) unFinishedListBean.size());//未完成交易
                                } else {
                                    BaseTypeBean baseTypeBean = new BaseTypeBean();
                                    baseTypeBean.setCodeType(-1);
                                    dataResultListener.onDataResultFailure(baseTypeBean);//未完成交易
                                }
                                dataResultListener.onDataResultSuccess(unFinishedListBean);//未完成交易列表
                            }

                            if(accountType == 0 && SharePTools.getBoolean("simulation_user_info_data")){
                                dataResultListener.onDataResultFailure("login fail: url:ou/user/userLogin," + result.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ondisposable();
                            // The Throwable itself goes to the listener, then the error is
                            // reported under the tag "HomeService:simulationExecute2()".
                            dataResultListener.onDataResultFailure(e);
                            onExceptionInformation("HomeService:simulationExecute2()", e);
                        }

                        @Override
                        public void onComplete() {
                            ondisposable();
                        }
                    });
        }
    }

    /**
     * The dataResultListener parameter shadows the inherited field, so inside this method every
     * callback goes to the argument. A null argument silences the result while the user is still
     * saved.
     */
    public final void userLoginWithCallback(final HashMap<String, Object> params, CommonDataResultCallback dataResultListener) {
        userModel.apiService.userLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<?> value) {
                        // Status 0 only acts on UserInfoBean data; any other data type with status
                        // 0 produces no callback.
                        if (value.getStatus() == 0) {
                            if (value.getData() instanceof UserInfoBean) {
                                UserInfoBean infoBean = (UserInfoBean) value.getData();
                                params.remove("userId");
                                // The caller's params map gets the new userId, replacing any old
                                // one, before the user is saved.
                                params.put("userId", infoBean.getUserId());
                                // Marking and saving happen only when the stored
                                // "switch_account_type" flag is false. When it is true, the login
                                // succeeds silently, with no success callback.
                                if(!SharePTools.getBoolean("switch_account_type")){//当前是真实账号
                                    infoBean.setSimulation(true);//增加是模拟账号的标识
                                    UserInfoManager.getInstance().saveUserInfo(infoBean);
                                    if (dataResultListener != null) {
                                        dataResultListener.onDataResultSuccess(infoBean);
                                    }
                                }
                            }
                        } else {
                            if (dataResultListener != null) {
                                // Non-zero status becomes a string failure that starts with "login
                                // fail: url:ou/user/userLogin," followed by the server message.
                                dataResultListener.onDataResultFailure("login fail: url:ou/user/userLogin," + value.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ondisposable runs first, then the callback gets the error message with
                        // the same login prefix, then the error is reported under the login path.
                        ondisposable();
                        if (dataResultListener != null) {
                            dataResultListener.onDataResultFailure("login fail: url:ou/user/userLogin," + e.getMessage());
                        }
                        onExceptionInformation("ou/user/userLogin", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * Delegates to a new UserPresenter built without a listener, passing resultCallback to the
     * call itself, so the service listener is not involved.
     */
    public final void getSimulationBalanceWithCallback(final HashMap<String, Object> params, CommonDataResultCallback resultCallback) {
        //获取游客balance
        UserPresenter userPresenter = new UserPresenter();
        userPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        userPresenter.getSimulationBalanceWithCallback(params, resultCallback);
    }

    /**
     * Delegates the simulation balance request to a new UserPresenter tied to the service
     * listener, sharing this service's exceptionInformationInterface.
     */
    public final void getSimulationBalance(final HashMap<String, Object> params) {
        //获取游客balance
        UserPresenter userPresenter = new UserPresenter(dataResultListener);
        userPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        userPresenter.getSimulationBalance(params);
    }

    /**
     * Delegates the real balance request to a new UserPresenter tied to the service listener.
     */
    public final void getBalanceFromPresenter(final HashMap<String, Object> params) {
        //获取真实balance
        UserPresenter userPresenter = new UserPresenter(dataResultListener);
        userPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        userPresenter.getBalance(params);
    }

    /**
     * Same delegation as getBalanceFromPresenter, but the presenter reports to resultCallback.
     */
    public final void getBalanceFromPresenterWithCallback(final HashMap<String, Object> params, CommonDataResultCallback resultCallback) {
        //获取真实balance
        UserPresenter userPresenter = new UserPresenter(resultCallback);
        userPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        userPresenter.getBalance(params);
    }

    /**
     * Requests the real balance directly and reports to the service listener. Every failure, apart
     * from status 2, arrives as a BaseTypeBean with codeType 18.
     */
    public final void getBalance(final HashMap<String, Object> params) {
        //获取真实balance
        userModel.apiService.getBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<?> value) {
                        // Status 2 is checked first and reported as the Integer 2 itself, without
                        // a message.
                        if (value.getStatus() == 2) {
                            if (dataResultListener != null) {
                                dataResultListener.onDataResultFailure(2);
                            }
                        } else if (value.getStatus() == 0) {
                            if (value.getData() instanceof BalanceBean) {
                                BalanceBean bean = (BalanceBean) value.getData();
                                if (dataResultListener != null) {
                                    dataResultListener.onDataResultSuccess(bean);
                                }
                            }else{
                                // A status-0 reply whose data is not a BalanceBean, including null
                                // data, is treated as a failure. Example: status 0 with a message
                                // of "x" gives codeType 18 with the message "balance fail:
                                // url:ou/user/getBalance/auth,x".
                                if (dataResultListener != null) {
                                    BaseTypeBean baseTypeBean = new BaseTypeBean();
                                    baseTypeBean.setCodeType(18);
                                    baseTypeBean.setMessage("balance fail: url:ou/user/getBalance/auth," + value.getMessage());
                                    dataResultListener.onDataResultFailure(baseTypeBean);
                                }
                            }
                        } else {
                            // Any other non-zero status uses the same codeType 18 bean with the
                            // server message appended.
                            if (dataResultListener != null) {
                                BaseTypeBean baseTypeBean = new BaseTypeBean();
                                baseTypeBean.setCodeType(18);
                                baseTypeBean.setMessage("balance fail: url:ou/user/getBalance/auth," + value.getMessage());
                                dataResultListener.onDataResultFailure(baseTypeBean);
                            }
                        }
                    }

                    // Errors use the same codeType 18 bean with the exception message, then are
                    // reported under the balance path.
                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        if (dataResultListener != null) {
                            BaseTypeBean baseTypeBean = new BaseTypeBean();
                            baseTypeBean.setCodeType(18);
                            baseTypeBean.setMessage("balance fail: url:ou/user/getBalance/auth," + e.getMessage());
                            dataResultListener.onDataResultFailure(baseTypeBean);
                        }
                        onExceptionInformation("ou/user/getBalance/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * Same status handling as getBalance, but failures other than status 2 reach resultCallback as
     * plain strings, not BaseTypeBean, so receivers must expect a String.
     */
    public final void getBalanceWithCallback(final HashMap<String, Object> params, CommonDataResultCallback resultCallback) {
        //获取真实balance
        userModel.apiService.getBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<?> value) {
                        if (value.getStatus() == 2) {
                            if (resultCallback != null) {
                                resultCallback.onDataResultFailure(2);
                            }
                        } else if (value.getStatus() == 0) {
                            if (value.getData() instanceof BalanceBean) {
                                BalanceBean bean = (BalanceBean) value.getData();
                                if (resultCallback != null) {
                                    resultCallback.onDataResultSuccess(bean);
                                }
                            }else{
                                if (resultCallback != null) {
                                    resultCallback.onDataResultFailure("balance fail: url:ou/user/getBalance/auth," + value.getMessage());
                                }
                            }
                        } else {
                            if (resultCallback != null) {
                                resultCallback.onDataResultFailure("balance fail: url:ou/user/getBalance/auth," + value.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        if (resultCallback != null) {
                            resultCallback.onDataResultFailure("balance fail: url:ou/user/getBalance/auth," + e.getMessage());
                        }
                        onExceptionInformation("ou/user/getBalance/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 结算中的交易列表
     * @param params
     * @param resultCallback
     */
    public final void fetchTradeList(HashMap<String, Object> params, CommonDataResultCallback resultCallback) {
        // The presenter gets both the service listener, through its constructor, and
        // resultCallback, through the call. Which one receives which result depends on
        // OrderPresenter.
        OrderPresenter orderPresenter = new OrderPresenter(dataResultListener);
        orderPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderPresenter.fetchTradeList(params, resultCallback);
    }

    /**
     * Simulation counterpart of fetchTradeList, with the same pairing of the service listener and
     * resultCallback.
     */
    public final void fetchSimulationTradeList(HashMap<String, Object> params, CommonDataResultCallback resultCallback) {
        OrderPresenter orderPresenter = new OrderPresenter(dataResultListener);
        orderPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderPresenter.fetchSimulationTradeList(params, resultCallback);
    }


    /**
     * Loads settlement trades through a fresh OrderPresenter that reports to the service listener.
     */
    public final void fetchTradeDetail(HashMap<String, Object> params) {
        OrderPresenter orderPresenter = new OrderPresenter(dataResultListener);
        orderPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderPresenter.settlementTrades(params);
    }

    /**
     * Simulation settlement trades; the presenter reports to the service listener and
     * setBaseExceptionInterface is not called on it.
     */
    public final void fetchSimulationDetail(HashMap<String, Object> params) {
        OrderPresenter orderPresenter = new OrderPresenter(dataResultListener);
        orderPresenter.simulationSettlementTrades(params);
    }

    /**
     * The price timeline of a settled order (positionId): real or simulation account.
     */
    public final void requestRealTimeLine(HashMap<String, Object> params) {
        // Loads the real account's timeline through a fresh OrderPresenter reporting to the
        // service listener.
        OrderPresenter orderPresenter = new OrderPresenter(dataResultListener);
        orderPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderPresenter.fetchCurrentTimeLine(params);
    }

    /**
     * Simulation counterpart of requestRealTimeLine, using the same listener and exception
     * interface.
     */
    public final void requestSimulationTimeLine(HashMap<String, Object> params) {
        OrderPresenter orderPresenter = new OrderPresenter(dataResultListener);
        orderPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        orderPresenter.fetchCurrentSimulationTimeLine(params);
    }

    /**
     * Calls the simulation balance endpoint directly and reports to resultCallback, using
     * plain-string failures that carry the simulation balance path.
     */
    public final void getSimulationBalanceWithCallbackAuth(HashMap<String, Object> params, CommonDataResultCallback resultCallback) {
        //获取游客balance
        userModel.apiService.getSimulationBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<?> value) {
                        // Status 0 is checked before status 2 here, which gives the same result as
                        // the reverse order because the two values differ.
                        if (value.getStatus() == 0) {
                            Objects.toString(value.getData());
                            if (value.getData() instanceof BalanceBean) {
                                BalanceBean bean = (BalanceBean) value.getData();
                                if (resultCallback != null) {
                                    resultCallback.onDataResultSuccess(bean);
                                }
                            }else{
                                if (resultCallback != null) {
                                    resultCallback.onDataResultFailure("balance fail: url:ou/simulation/getBalance/auth," + value.getMessage());
                                }
                            }
                        } else if (value.getStatus() == 2) {
                            // Status 2 arrives as the Integer 2, matching getBalanceWithCallback,
                            // so a receiver can treat both sources the same way.
                            if (resultCallback != null) {
                                resultCallback.onDataResultFailure(2);
                            }
                        } else {
                            if (resultCallback != null) {
                                resultCallback.onDataResultFailure("balance fail: url:ou/simulation/getBalance/auth," + value.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        if (resultCallback != null) {
                            resultCallback.onDataResultFailure("balance fail: url:ou/simulation/getBalance/auth," + e.getMessage());
                        }
                        onExceptionInformation("ou/simulation/getBalance/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * Delegates to a new presenter that shares this service's exceptionInformationInterface and
     * reports to resultCallback.
     */
    public final void loadPaytmAccount(HashMap<String, Object> params, CommonDataResultCallback resultCallback) {
        PaytmPresenter paytmPresenter = new PaytmPresenter();
        paytmPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        paytmPresenter.loadPaytmAccount(params, resultCallback);
    }

    public final void getUnfinishedListAndTodayInCome(HashMap<String, Object> params) {
        // Open trades are loaded through a ProductPresenter tied to the service listener; that
        // presenter decides what is reported.
        new ProductPresenter(dataResultListener).loadUnliquidatedTrades(params);
    }

    public final void getTransactionList(HashMap<String, Object> params) {
        OrderPresenter orderPresenter = new OrderPresenter(dataResultListener);
        // The service listener is both the presenter's listener and the call's callback, so both
        // roles report to the same receiver.
        orderPresenter.fetchTradeList(params, dataResultListener);
    }

    public final void getSimulationTransactionList(HashMap<String, Object> params) {
        // The listener is read once when the method is called, so the response goes to whichever
        // listener was set at that moment.
        CommonDataResultCallback dataResultCallback = dataResultListener;
        productModel.apiService.getSimulationUnliquidatedTrades(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<?> value) {
                        if (value.getStatus() == 0) {
                            // Only List data is handled on status 0. Any other data type with
                            // status 0 produces no callback at all.
                            if (value.getData() instanceof List) {
                                List<TradesBean> list = (List<TradesBean>) value.getData();
                                // The first trade is tagged -1. Example: an empty list gives a
                                // codeType -1 failure followed by onDataResultSuccess([]).
                                if(list != null && list.size() > 0){
                                    TradesBean bean = list.get(0);
                                    if(bean != null){
                                        bean.setAccountType(-1);
                                    }
                                }else{
                                    BaseTypeBean baseTypeBean = new BaseTypeBean();
                                    baseTypeBean.setCodeType(-1);
                                    if (dataResultCallback != null) {
                                        dataResultCallback.onDataResultFailure(baseTypeBean);//未完成交易
                                    }
                                }
                                if (dataResultCallback != null) {
                                    dataResultCallback.onDataResultSuccess(list);
                                }
                            }
                        } else {
                            if (dataResultCallback != null) {
                                dataResultCallback.onDataResultFailure("transaction list fail:" + value.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        if (dataResultCallback != null) {
                            dataResultCallback.onDataResultFailure("transaction list fail:" + e.getMessage());
                        }
                        onExceptionInformation("ou/simulation/trade/unliquidated/list/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 获取商品详情
     *
     * @param params
     */
    public final void getProductDetailDefault(HashMap<String, Object> params) {
        // Uses the service listener as the callback, so results follow
        // getProductDetailWithCallback's string-failure format.
        getProductDetailWithCallback(params, dataResultListener);
    }

    /**
     * 获取商品详情
     *
     * @param params
     * @param resultCallback
     */
    public final void getProductDetailWithCallback(HashMap<String, Object> params, CommonDataResultCallback resultCallback) {
        productModel.apiService.getProductDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<ProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<ProductBean> value) {
                        // Success needs status 0 and ProductBean data. A null data value fails the
                        // instanceof check and becomes a failure.
                        if (value.getStatus() == 0 && (value.getData() instanceof ProductBean)) {
                            ProductBean bean = value.getData();
                            if (resultCallback != null) {
                                resultCallback.onDataResultSuccess(bean);
                                // The return skips the failure call below. With a null
                                // resultCallback the code falls through, and the null check there
                                // stops it again.
                                return;
                            }
                        }
                        if (resultCallback != null) {
                            // Failures are strings that start with "product detail fail:
                            // url:ou/product/detail," followed by the server message.
                            resultCallback.onDataResultFailure("product detail fail: url:ou/product/detail," + value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        if (resultCallback != null) {
                            resultCallback.onDataResultFailure("product detail fail: url:ou/product/detail," + e.getMessage());
                        }
                        onExceptionInformation("ou/product/detail", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * Unlike getProductDetailDefault, failures here reach the service listener as a BaseTypeBean
     * with codeType 17 and no message.
     */
    public final void getProductDetail(HashMap<String, Object> params) {
        productModel.apiService.getProductDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<ProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<ProductBean> value) {
                        if (dataResultListener != null) {
                            // Both a non-zero status and a missing ProductBean take the codeType
                            // 17 path.
                            if (value.getStatus() == 0 && value.getData() != null) {
                                ProductBean bean = value.getData();
                                dataResultListener.onDataResultSuccess(bean);
                            } else {
                                BaseTypeBean baseTypeBean = new BaseTypeBean();
                                baseTypeBean.setCodeType(17);
                                dataResultListener.onDataResultFailure(baseTypeBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        // Errors send the same message-less codeType 17 bean, then are reported
                        // under the product detail path.
                        BaseTypeBean baseTypeBean = new BaseTypeBean();
                        baseTypeBean.setCodeType(17);
                        dataResultListener.onDataResultFailure(baseTypeBean);
                        onExceptionInformation("ou/product/detail", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * Reports the simulation balance to the listener that was set at call time.
     */
    public final void getSimulationBalanceResult(HashMap<String, Object> params) {
        CommonDataResultCallback resultCallback = dataResultListener;

        userModel.apiService.getSimulationBalance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<?> value) {
                        // Status 2 is only reported with code 2 and the listener gets no callback,
                        // unlike getSimulationBalanceWithCallbackAuth, which sends the Integer 2.
                        if (value.getStatus() == 2) {
                            onExceptionInformation(null, 2, "HomeService:simulationExecuteBalance");//异常信息上传
                        }else if (value.getStatus() == 0) {
                            Objects.toString(value.getData());
                            // Status 0 with data that is not a BalanceBean produces no callback.
                            if (value.getData() instanceof BalanceBean) {
                                BalanceBean bean = (BalanceBean) value.getData();
                                if (resultCallback != null) {
                                    resultCallback.onDataResultSuccess(bean);
                                }
                            }
                        } else {
                            // Other non-zero statuses send a string carrying the simulation
                            // balance path and the server message.
                            if (resultCallback != null) {
                                resultCallback.onDataResultFailure("balance fail: url:ou/simulation/getBalance/auth," + value.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        if (resultCallback != null) {
                            resultCallback.onDataResultFailure("balance fail: url:ou/simulation/getBalance/auth," + e.getMessage());
                        }
                        onExceptionInformation("ou/simulation/getBalance/auth", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * Refreshes the real balance and real open trades together and reports both to the service
     * listener.
     */
    public final void updateBalanceAndUnfinished(final HashMap<String, Object> params) {
        // merge subscribes to both requests at once, so the balance and the trade list can arrive
        // in either order. The first error ends the stream.
        Observable.<OKHttpResult<?>>merge(userModel.apiService.getBalance(params), productModel.apiService.getUnliquidatedTrades(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<?> value) {
                        // Status 2 is reported under "HomeService:switchExecute" and that emission
                        // is dropped, while the other request goes on.
                        if (value.getStatus() == 2) {
                            onExceptionInformation(null, 2, "HomeService:switchExecute");//异常信息上传
                        }else{
                            if (value.getData() instanceof BalanceBean) {
                                BalanceBean bean = (BalanceBean) value.getData();
                                dataResultListener.onDataResultSuccess(bean);
                            }
                            // Real-account lists tag their first trade with 1. Example: four
                            // trades give Integer 4 then the list; an empty list gives a codeType
                            // 1 failure then the empty list.
                            if (value.getData() instanceof List) {
                                List<TradesBean> unFinishedListBean = (List<TradesBean>) value.getData();
                                if (unFinishedListBean != null && unFinishedListBean.size() > 0) {
                                    unFinishedListBean.get(0).setAccountType(1);
                                    dataResultListener.onDataResultSuccess((Integer) unFinishedListBean.size());//未完成交易
                                }else{
                                    BaseTypeBean baseTypeBean = new BaseTypeBean();
                                    baseTypeBean.setCodeType(1);
                                    dataResultListener.onDataResultFailure(baseTypeBean);//未完成交易
                                }
                                dataResultListener.onDataResultSuccess(unFinishedListBean);//未完成交易列表
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        dataResultListener.onDataResultFailure(e);
                        onExceptionInformation("switchExecute", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 判断并获取余额和未完成交易
     * @param params
     */
    public final void updateBalanceOrUnfinishedOrder(final HashMap<String, Object> params, final int account_type) {

        Observable<? extends OKHttpResult<?>> obsBalance;
        Observable<OKHttpResult<List<TradesBean>>> obsTransaction;

        // Only -1 selects the simulation endpoints; any other value, including 0 and 1, loads the
        // real balance and real trades.
        if (account_type == -1) {
            obsBalance = userModel.apiService.getSimulationBalance(params);//获取游客balance

            obsTransaction = productModel.apiService.getSimulationUnliquidatedTrades(params);//获取游客交易

        }else{
                obsBalance = userModel.apiService.getBalance(params);//获取真实balance
                obsTransaction = productModel.apiService.getUnliquidatedTrades(params);//获取真实交易
        }

        // Both requests run together; the balance and the list can arrive in either order, and one
        // error ends both.
        Observable.<OKHttpResult<?>>merge(obsBalance, obsTransaction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<?>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<?> value) {
                        if (value.getStatus() == 2) {
                            // Status 2 is reported under "HomeService:updateBalance" and that
                            // emission is skipped.
                            onExceptionInformation(null, 2, "HomeService:updateBalance");//异常信息上传
                        }else{
                            if (value.getData() instanceof BalanceBean) {
                                BalanceBean bean = (BalanceBean) value.getData();
                                dataResultListener.onDataResultSuccess(bean);
                            }
                            if (value.getData() instanceof List) {
                                List<TradesBean> unFinishedListBean = (List<TradesBean>) value.getData();
                                if (unFinishedListBean != null && unFinishedListBean.size() > 0) {
                                    // The first trade is tagged with the caller's account_type,
                                    // not a fixed value. Example: account_type -1 with three
                                    // trades tags -1 and sends Integer 3 then the list.
                                    unFinishedListBean.get(0).setAccountType(account_type);
                                    dataResultListener.onDataResultSuccess((Integer) unFinishedListBean.size());//未完成交易
                                }else{
                                    BaseTypeBean baseTypeBean = new BaseTypeBean();
                                    // The empty case uses account_type as the codeType, so -1
                                    // gives codeType -1, 1 gives 1, and 0 gives 0, even though 0
                                    // loaded the real endpoints.
                                    baseTypeBean.setCodeType(account_type);
                                    dataResultListener.onDataResultFailure(baseTypeBean);//未完成交易
                                }
                                dataResultListener.onDataResultSuccess(unFinishedListBean);//未完成交易列表
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ondisposable();
                        dataResultListener.onDataResultFailure(e);
                        onExceptionInformation("HomeService:updataBalanceOrUnfinishedOrder()", e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });

    }
}
