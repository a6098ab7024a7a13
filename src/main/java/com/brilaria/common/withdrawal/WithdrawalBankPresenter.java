/*
 * Sends withdrawal-related requests, such as bank lists, fee trials, account lookups and
 * withdrawal checks, and reports each result to a listener. Every public method takes a parameter
 * map and calls an endpoint through impl.api, running the work on an RxJava IO thread and calling
 * back on the Android main thread. Results go either to the inherited dataResultListener or to a
 * callback passed in with the call, as onDataResultSuccess with the payload or a wrapping
 * BaseTypeBean, or as onDataResultFailure with a BaseTypeBean or a bare message String. In most
 * methods status 0 is success, status 2 goes to onExceptionInformation with no listener call, and
 * other statuses become failure beans. requestWithdrawalInfo is the only method that combines two
 * calls, zipping the balance and pay-config replies into one WithdrawalBankInfoBean.
 */
package com.brilaria.common.withdrawal;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.IFSCBankListBean;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.StateCityBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawBankAccountBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawBankListBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawChannelBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawConfigBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawConfigResponse;
import com.brilaria.common.common_bean.common_transaction.WithdrawWalletBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.okhttp3.OKHttpManage;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.util.AppHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-request state beyond impl. Each call builds and subscribes its own chain, so
 * several requests can be in flight at once, and their results reach the shared listener in
 * whatever order the replies arrive.
 */
public class WithdrawalBankPresenter extends BasePresenter {

    /**
     * Set once in the constructor. Every request method reaches its endpoints through impl.api, so
     * the api must be in place before any request method runs.
     */
    public final WithdrawalBankImpl impl;

    /**
     * The listener is handed to BasePresenter. Methods without their own callback parameter report
     * to the inherited dataResultListener instead.
     */
    public WithdrawalBankPresenter(CommonDataResultCallback listener) {
        super(listener);
        WithdrawalBankImpl withdrawalBankImpl = new WithdrawalBankImpl();
        // The api is filled in before the impl is assigned to the final field, so impl.api is
        // ready for the first request made on this presenter.
        withdrawalBankImpl.api = OKHttpManage.getInstance().create(WithdrawalBankApi.class);
        impl = withdrawalBankImpl;
    }

    /**
     * 查询印度得所有银行
     *
     * @param params
     */
    public void requestIfscBankList(HashMap params) {
        // The parameter map is sent as given, and subscribing below starts the chain.
        Observable<OKHttpResult<IFSCBankListBean>> observable = impl.api.getIndiaIfscBankList(params);

        // subscribeOn puts the network work on the IO scheduler, and observeOn delivers onNext and
        // onError on the Android main thread, so listener code runs on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<IFSCBankListBean>>() {
                    // Unlike the requests that pass d to setdisposable, this one keeps no
                    // reference to its Disposable.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OKHttpResult<IFSCBankListBean> okHttpResult) {
                        // When the listener field is null at reply time, the result is dropped and
                        // nothing is kept for later.
                        if (dataResultListener != null) {
                            // Status 0 hands the IFSCBankListBean to the listener unchanged.
                            if (okHttpResult.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(okHttpResult.getData());
                            } else {
                                // Status 2 is reported through onExceptionInformation under a tag,
                                // and the listener gets no callback at all for it.
                                if (2 == okHttpResult.getStatus()) {
                                    onExceptionInformation(null, 2, "requestIfscCodeBankList");
                                } else {
                                    // Any other status becomes a plain BaseTypeBean whose codeType
                                    // is the raw status. For example, status 3 gives codeType 3
                                    // together with the server message.
                                    BaseTypeBean baseTypeBean = new BaseTypeBean();
                                    baseTypeBean.setCodeType(okHttpResult.getStatus());
                                    baseTypeBean.setMessage(okHttpResult.getMessage());
                                    dataResultListener.onDataResultFailure(baseTypeBean);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The endpoint path is reported before the listener hears of the error.
                        // The listener then gets a bean flagged by setThrowException(true), which
                        // sets transport errors apart from status failures.
                        onExceptionInformation("ou/ifsc/india/list", e);
                        if (dataResultListener != null) {
                            BaseTypeBean bean = new BaseTypeBean();
                            bean.setMessage(e.getLocalizedMessage());
                            bean.setThrowException(true);
                            dataResultListener.onDataResultFailure(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询提现手续费，结果回调给默认监听
     */
    public void requestBrazilBankBranchDefault(HashMap params) {
        // Sends a withdrawal trial request and routes its outcome to the inherited listener, so
        // the result arrives exactly as in a direct requestWithdrawTrial call with that listener.
        requestWithdrawTrial(params, dataResultListener);
    }

    /**
     * 查询提现手续费
     *
     * @param params
     */
    public void requestWithdrawTrial(HashMap params, CommonDataResultCallback listener) {
        // The listener used below is the parameter captured when this method is called. The
        // methods that use dataResultListener instead read that field only when the reply arrives.
        Observable<OKHttpResult<WithdrawalBean>> observable = impl.api.trialWithdraw(params);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<WithdrawalBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to setdisposable as soon as it exists, before
                        // any reply.
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<WithdrawalBean> okHttpResult) {
                        if (listener != null) {
                            if (okHttpResult.getStatus() == 0) {
                                // Success passes the WithdrawalBean itself, not a wrapping
                                // BaseTypeBean.
                                listener.onDataResultSuccess(okHttpResult.getData());
                            } else {
                                if (2 == okHttpResult.getStatus()) {
                                    onExceptionInformation(null, 2, "withDrawBankPre:requestServiceFee");
                                } else {
                                    // Server failures here and transport errors below both use
                                    // codeTypeBean(19), so the listener tells them apart only by
                                    // the throw-exception flag.
                                    BaseTypeBean bean = AppHelper.codeTypeBean(19);
                                    bean.setMessage(okHttpResult.getMessage());
                                    listener.onDataResultFailure(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reported under the trial endpoint path before the caller's listener is
                        // told.
                        onExceptionInformation("ou/fundtrade/withdraw/trial", e);
                        if (listener != null) {
                            BaseTypeBean bean = AppHelper.codeTypeBean(19);
                            bean.setMessage(e.getLocalizedMessage());
                            bean.setThrowException(true);
                            listener.onDataResultFailure(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询巴西银行分支
     *
     * @param params
     */
    public void requestBrazilBankBranch(HashMap params) {
        // Branches come back as IFSCCodeBean items, which is the same element type that
        // requestIfscCode and requestBankList receive.
        Observable<OKHttpResult<List<IFSCCodeBean>>> observable = impl.api.getBrazilBankBranchList(params);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<List<IFSCCodeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<List<IFSCCodeBean>> okHttpResult) {
                        if (dataResultListener != null) {
                            if (okHttpResult.getStatus() == 0) {
                                // On success the list is placed in a codeTypeBean(22) as its data
                                // list along with the server message, so the listener receives a
                                // BaseTypeBean rather than the raw list.
                                BaseTypeBean bean = AppHelper.codeTypeBean(22);
                                bean.setDataList(okHttpResult.getData());
                                bean.setMessage(okHttpResult.getMessage());
                                dataResultListener.onDataResultSuccess(bean);
                            } else {
                                if (2 == okHttpResult.getStatus()) {
                                    onExceptionInformation(null, 2, "withDrawBankPre:requestBrazilBankBranch");
                                } else {
                                    // Failure uses the same codeTypeBean(22) as success, so both
                                    // outcomes of this request carry one tag and differ by which
                                    // listener method is called.
                                    BaseTypeBean bean = AppHelper.codeTypeBean(22);
                                    bean.setMessage(okHttpResult.getMessage());
                                    dataResultListener.onDataResultFailure(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No onExceptionInformation report is made here; only the listener learns
                        // of the transport error.
                        if (dataResultListener != null) {
                            BaseTypeBean bean = AppHelper.codeTypeBean(22);
                            bean.setMessage(e.getLocalizedMessage());
                            bean.setThrowException(true);
                            dataResultListener.onDataResultFailure(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 查询印度得银行IFSC
     *
     * @param params
     */
    public void requestIfscCode(Map params) {
        // Takes a plain Map rather than a HashMap and passes it to getIfscList unchanged.
        Observable<OKHttpResult<List<IFSCCodeBean>>> observable = impl.api.getIfscList(params);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<List<IFSCCodeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<List<IFSCCodeBean>> okHttpResult) {
                        if (dataResultListener != null) {
                            if (okHttpResult.getStatus() == 0) {
                                // Success and failure both carry codeTypeBean(20). Success also
                                // carries the IFSCCodeBean list and the server message.
                                BaseTypeBean bean = AppHelper.codeTypeBean(20);
                                bean.setDataList(okHttpResult.getData());
                                bean.setMessage(okHttpResult.getMessage());
                                dataResultListener.onDataResultSuccess(bean);
                            } else {
                                if (2 == okHttpResult.getStatus()) {
                                    // Status 2 stops here without any listener call, as in the
                                    // other IFSC and branch lookups.
                                    onExceptionInformation(null, 2, "withDrawBankPre:requestIfscCode");
                                } else {
                                    BaseTypeBean bean = AppHelper.codeTypeBean(20);
                                    bean.setMessage(okHttpResult.getMessage());
                                    dataResultListener.onDataResultFailure(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors reuse codeTypeBean(20) with the flag set, so listener
                        // code that switches on the tag sees one case for every outcome.
                        if (dataResultListener != null) {
                            BaseTypeBean bean = AppHelper.codeTypeBean(20);
                            bean.setMessage(e.getLocalizedMessage());
                            bean.setThrowException(true);
                            dataResultListener.onDataResultFailure(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 校验提现参数
     */
    public void checkWithdrawalInfo(Map params) {
        // The request goes to withdrawV3, which creates the withdrawal order. The parsed result is
        // a RechargeOrderDetailBean, which is passed unchanged to the listener on success.
        Observable<OKHttpResult<RechargeOrderDetailBean>> observable = impl.api.withdrawV3(params);

        // The scheduler setup matches the other requests, and the subscription is handed to
        // setdisposable below.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<RechargeOrderDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<RechargeOrderDetailBean> okHttpResult) {
                        if (dataResultListener != null) {
                            // Status 0 hands over the RechargeOrderDetailBean as is.
                            if (okHttpResult.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(okHttpResult.getData());
                            } else {
                                if (2 == okHttpResult.getStatus()) {
                                    // A status-2 reply is reported under this method's tag, and
                                    // the listener is not called.
                                    onExceptionInformation(null, 2, "withDrawBankPre:checkWithdrawalInfo");
                                } else if (1 == okHttpResult.getStatus()) {
                                    // Codes are compared as strings. The isEmpty check keeps a
                                    // null code from reaching equals. A status-1 result ends in
                                    // exactly one of the 4001, 10540 and 18 branches.
                                    if (!TextUtils.isEmpty(okHttpResult.getCode()) && okHttpResult.getCode().equals("4001")) {
                                        BaseTypeBean bean = AppHelper.codeTypeBean(4001);
                                        bean.setMessage(okHttpResult.getMessage());
                                        dataResultListener.onDataResultFailure(bean);
                                    } else if (!TextUtils.isEmpty(okHttpResult.getCode()) && okHttpResult.getCode().equals("10540")) {
                                        BaseTypeBean baseTypeBean = AppHelper.codeTypeBean(10540);
                                        baseTypeBean.setMessage(okHttpResult.getMessage());
                                        dataResultListener.onDataResultFailure(baseTypeBean);
                                    } else {
                                        BaseTypeBean bean = AppHelper.codeTypeBean(18);
                                        bean.setMessage(okHttpResult.getMessage());
                                        dataResultListener.onDataResultFailure(bean);
                                    }
                                } else {
                                    // For a status other than 0, 1 and 2, code "4001" is not
                                    // checked. Status 3 with code "4001" falls through to
                                    // codeTypeBean(18), while status 3 with code "10540" gives
                                    // codeTypeBean(10540).
                                    if (!TextUtils.isEmpty(okHttpResult.getCode()) && okHttpResult.getCode().equals("10540")) {
                                        BaseTypeBean bean = AppHelper.codeTypeBean(10540);
                                        bean.setMessage(okHttpResult.getMessage());
                                        dataResultListener.onDataResultFailure(bean);
                                    } else {
                                        BaseTypeBean bean = AppHelper.codeTypeBean(18);
                                        bean.setMessage(okHttpResult.getMessage());
                                        dataResultListener.onDataResultFailure(bean);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            // Transport errors always map to codeTypeBean(18), whatever code a
                            // reply might have carried, and they are not passed to
                            // onExceptionInformation.
                            BaseTypeBean bean = AppHelper.codeTypeBean(18);
                            bean.setMessage(e.getLocalizedMessage());
                            bean.setThrowException(true);
                            dataResultListener.onDataResultFailure(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 校验提现参数简化版
     */
    public void checkWithdrawalInfoSimple(Map params) {
        // Same request and result type as checkWithdrawalInfo, but the status handling below is
        // narrower.
        Observable<OKHttpResult<RechargeOrderDetailBean>> observable = impl.api.withdrawV3(params);
        // Subscribing starts the same withdrawV3 call as checkWithdrawalInfo, and its Disposable
        // is passed to setdisposable.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<RechargeOrderDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<RechargeOrderDetailBean> okHttpResult) {
                        if (dataResultListener != null) {
                            if (okHttpResult.getStatus() == 0) {
                                // Status 0 is handled exactly as in checkWithdrawalInfo.
                                dataResultListener.onDataResultSuccess(okHttpResult.getData());
                            } else {
                                if (2 == okHttpResult.getStatus()) {
                                    // Reuses the checkWithdrawalInfo tag, so status-2 reports from
                                    // the two methods share one label.
                                    onExceptionInformation(null, 2, "withDrawBankPre:checkWithdrawalInfo");
                                } else if (1 == okHttpResult.getStatus()) {
                                    // Only code "4001" gets its own bean here. Status 1 with code
                                    // "10540" ends in codeTypeBean(18), where checkWithdrawalInfo
                                    // would give codeTypeBean(10540).
                                    if (!TextUtils.isEmpty(okHttpResult.getCode()) && okHttpResult.getCode().equals("4001")) {
                                        BaseTypeBean bean = AppHelper.codeTypeBean(4001);
                                        bean.setMessage(okHttpResult.getMessage());
                                        dataResultListener.onDataResultFailure(bean);
                                    } else {
                                        BaseTypeBean bean = AppHelper.codeTypeBean(18);
                                        bean.setMessage(okHttpResult.getMessage());
                                        dataResultListener.onDataResultFailure(bean);
                                    }

                                } else {
                                    // Every status other than 0, 1 and 2 maps to codeTypeBean(18)
                                    // with no code check, so a status-3 reply with code "10540"
                                    // also yields 18.
                                    BaseTypeBean bean = AppHelper.codeTypeBean(18);
                                    bean.setMessage(okHttpResult.getMessage());
                                    dataResultListener.onDataResultFailure(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            // The error handling matches checkWithdrawalInfo: codeTypeBean(18),
                            // the flag set, and no onExceptionInformation report.
                            BaseTypeBean bean = AppHelper.codeTypeBean(18);
                            bean.setMessage(e.getLocalizedMessage());
                            bean.setThrowException(true);
                            dataResultListener.onDataResultFailure(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 查询提现配置
     */
    public void requestWithdrawConfig(HashMap params) {
        // Success delivers the WithdrawConfigResponse unchanged.
        Observable<OKHttpResult<WithdrawConfigResponse>> observable = impl.api.getCollectionAccountFieldLimit(params);

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<WithdrawConfigResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to setdisposable before any reply.
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<WithdrawConfigResponse> okHttpResult) {
                        if (dataResultListener != null) {
                            if (okHttpResult.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(okHttpResult.getData());
                            } else {
                                if (2 == okHttpResult.getStatus()) {
                                    onExceptionInformation(null, 2, "withDrawBankPre:requestWithdrawConfig");
                                } else {
                                    // Failure beans carry the raw status as codeType, so the
                                    // listener can branch on the server status directly.
                                    BaseTypeBean bean = new BaseTypeBean();
                                    bean.setCodeType(okHttpResult.getStatus());
                                    bean.setMessage(okHttpResult.getMessage());
                                    // Status 3 is the only failure that still puts the parsed data
                                    // on the bean, so the listener can read it alongside the
                                    // message. Other statuses send only codeType and message.
                                    if (3 == okHttpResult.getStatus()) {
                                        bean.setData(okHttpResult.getData());
                                    }
                                    dataResultListener.onDataResultFailure(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            BaseTypeBean bean = new BaseTypeBean();
                            bean.setMessage(e.getLocalizedMessage());
                            bean.setThrowException(true);
                            dataResultListener.onDataResultFailure(bean);
                        }
                        // Here the listener is told first and the path is reported afterwards, the
                        // reverse of the order in requestIfscBankList and requestWalletList.
                        onExceptionInformation("ou/user/collection/getCollectionAccountFieldLimit", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询用户可提现得币种
     */
    public void requestWalletList(HashMap params) {
        // The wallet list is handed over as the raw List of WithdrawWalletBean on success.
        Observable<OKHttpResult<List<WithdrawWalletBean>>> observable = impl.api.getWalletList(params);

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<List<WithdrawWalletBean>>>() {
                    // No Disposable is kept for this request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OKHttpResult<List<WithdrawWalletBean>> okHttpResult) {
                        if (dataResultListener != null) {
                            if (okHttpResult.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(okHttpResult.getData());
                            } else {
                                if (2 == okHttpResult.getStatus()) {
                                    onExceptionInformation(null, 2, "requestWithdrawWalletList");
                                } else {
                                    // A non-zero status other than 2 reaches the listener with the
                                    // status as codeType and no data attached, even for status 3.
                                    BaseTypeBean bean = new BaseTypeBean();
                                    bean.setCodeType(okHttpResult.getStatus());
                                    bean.setMessage(okHttpResult.getMessage());
                                    dataResultListener.onDataResultFailure(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reported under the wallet list path before the listener is notified.
                        onExceptionInformation("ou/fundtrade/walletList", e);
                        if (dataResultListener != null) {
                            BaseTypeBean bean = new BaseTypeBean();
                            bean.setMessage(e.getLocalizedMessage());
                            bean.setThrowException(true);
                            dataResultListener.onDataResultFailure(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 查询代收信息
     *
     * @param params
     */
    public void requestAccount(HashMap params) {
        // The reply is parsed as WithdrawalBankInfoBean, which is the same type that saveAccount
        // receives.
        Observable<OKHttpResult<WithdrawalBankInfoBean>> observable = impl.api.getCollectionAccountInfo(params);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<WithdrawalBankInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<WithdrawalBankInfoBean> infoBeanOKHttpResult) {
                        if (dataResultListener != null) {
                            if (infoBeanOKHttpResult.getStatus() == 0) {
                                // The data bean from the reply is handed on and is not copied.
                                WithdrawalBankInfoBean bean = infoBeanOKHttpResult.getData();
                                String errorCode = infoBeanOKHttpResult.getCode();
                                // A non-empty result code is copied onto the data bean even on
                                // success, so the listener can read a server code from a
                                // successful reply. A null or empty code leaves the bean's
                                // errorCode untouched.
                                if (!TextUtils.isEmpty(errorCode)) {
                                    bean.setErrorCode(errorCode);
                                }
                                dataResultListener.onDataResultSuccess(bean);
                            } else {
                                if (2 == infoBeanOKHttpResult.getStatus()) {
                                    onExceptionInformation(null, 2, "withDrawBankPre:requestWithDrawalType");
                                } else {
                                    BaseTypeBean bean = new BaseTypeBean();
                                    bean.setCodeType(infoBeanOKHttpResult.getStatus());
                                    bean.setMessage(infoBeanOKHttpResult.getMessage());
                                    // As in requestWithdrawConfig, only status 3 puts the parsed
                                    // data onto the failure bean.
                                    if (3 == infoBeanOKHttpResult.getStatus()) {
                                        bean.setData(infoBeanOKHttpResult.getData());
                                    }
                                    dataResultListener.onDataResultFailure(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            BaseTypeBean bean = new BaseTypeBean();
                            bean.setMessage(e.getLocalizedMessage());
                            bean.setThrowException(true);
                            dataResultListener.onDataResultFailure(bean);
                        }
                        // Reported after the listener is told, under the account path that
                        // requestAccountWithCallback also uses.
                        onExceptionInformation("ou/user/collection/getAccount", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询代收信息
     *
     * @param params
     */
    public void requestAccountWithCallback(HashMap params, CommonDataResultCallback listener) {
        // Differs from requestAccount in three ways: it calls getCollectionAccount, parses a
        // WithdrawBankAccountBean, and reports to the caller's own callback. It does not copy the
        // result code onto the data.
        Observable<OKHttpResult<WithdrawBankAccountBean>> observable = impl.api.getCollectionAccount(params);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<WithdrawBankAccountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<WithdrawBankAccountBean> infoBeanOKHttpResult) {
                        if (listener != null) {
                            if (infoBeanOKHttpResult.getStatus() == 0) {
                                // Success hands the WithdrawBankAccountBean to the caller's
                                // callback unchanged.
                                listener.onDataResultSuccess(infoBeanOKHttpResult.getData());
                            } else {
                                if (2 == infoBeanOKHttpResult.getStatus()) {
                                    // Shares its status-2 tag with requestAccount, so reports from
                                    // the two methods cannot be told apart by tag.
                                    onExceptionInformation(null, 2, "withDrawBankPre:requestWithDrawalType");
                                } else {
                                    BaseTypeBean bean = new BaseTypeBean();
                                    bean.setCodeType(infoBeanOKHttpResult.getStatus());
                                    bean.setMessage(infoBeanOKHttpResult.getMessage());
                                    // Status 3 keeps the parsed data on the failure bean, as in
                                    // requestAccount.
                                    if (3 == infoBeanOKHttpResult.getStatus()) {
                                        bean.setData(infoBeanOKHttpResult.getData());
                                    }
                                    listener.onDataResultFailure(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reported before the callback is told, under the same path as
                        // requestAccount.
                        onExceptionInformation("ou/user/collection/getAccount", e);
                        if (listener != null) {
                            BaseTypeBean bean = new BaseTypeBean();
                            bean.setMessage(e.getLocalizedMessage());
                            bean.setThrowException(true);
                            listener.onDataResultFailure(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 保存提现账户
     *
     * @param params
     */
    public void saveAccount(HashMap params) {
        // The saved account comes back as a WithdrawalBankInfoBean and is passed on unchanged.
        Observable<OKHttpResult<WithdrawalBankInfoBean>> observable = impl.api.saveAccount(params);

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<WithdrawalBankInfoBean>>() {
                    // No Disposable is kept for this request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OKHttpResult<WithdrawalBankInfoBean> okHttpResult) {
                        if (dataResultListener != null) {
                            if (okHttpResult.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(okHttpResult.getData());
                            } else {
                                if (2 == okHttpResult.getStatus()) {
                                    onExceptionInformation(null, 2, "saveWithdrawAccount");
                                } else {
                                    // Failures carry the raw status as codeType and the server
                                    // message, with no data even for status 3.
                                    BaseTypeBean bean = new BaseTypeBean();
                                    bean.setCodeType(okHttpResult.getStatus());
                                    bean.setMessage(okHttpResult.getMessage());
                                    dataResultListener.onDataResultFailure(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reported under the save path before the listener is notified.
                        onExceptionInformation("ou/fundtrade/saveAccount", e);
                        if (dataResultListener != null) {
                            BaseTypeBean bean = new BaseTypeBean();
                            bean.setMessage(e.getLocalizedMessage());
                            bean.setThrowException(true);
                            dataResultListener.onDataResultFailure(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 印度四要素分支Branch
     * @param params
     */
    public void requestIfscBranchList(HashMap params) {
        // The branch list arrives as a single String and goes to the listener without parsing.
        Observable<OKHttpResult<String>> observable = impl.api.getBranchList(params);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OKHttpResult<String> stringOKHttpResult) {
                if (dataResultListener != null) {
                    if (stringOKHttpResult.getStatus() == 0) {
                        // The String is passed as the success payload as is.
                        dataResultListener.onDataResultSuccess(stringOKHttpResult.getData());
                    } else {
                        if (2 == stringOKHttpResult.getStatus()) {
                            // Status 2 is reported under its own tag with no listener call.
                            onExceptionInformation(null, 2, "searchIfscCodeBranchList");
                        } else {
                            BaseTypeBean bean = new BaseTypeBean();
                            bean.setCodeType(stringOKHttpResult.getStatus());
                            bean.setMessage(stringOKHttpResult.getMessage());
                            dataResultListener.onDataResultFailure(bean);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reported under the branch list path before the listener hears of the error.
                onExceptionInformation("ou/ifsc/india/branchList", e);
                if (dataResultListener != null) {
                    BaseTypeBean bean = new BaseTypeBean();
                    bean.setMessage(e.getLocalizedMessage());
                    bean.setThrowException(true);
                    dataResultListener.onDataResultFailure(bean);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 查询所有渠道支持得银行
     */
    public void requestWithdrawBankListNew(HashMap params) {
        // Success hands over the WithdrawBankListBean as is.
        Observable<OKHttpResult<WithdrawBankListBean>> observable = impl.api.getBankListV2(params);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<WithdrawBankListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OKHttpResult<WithdrawBankListBean> bankListBeanOKHttpResult) {
                        if (dataResultListener != null) {
                            if (bankListBeanOKHttpResult.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(bankListBeanOKHttpResult.getData());
                            } else {
                                if (2 == bankListBeanOKHttpResult.getStatus()) {
                                    onExceptionInformation(null, 2, "requestWithdrawBankListNew");
                                } else {
                                    // Non-zero statuses other than 2 become a bean with the raw
                                    // status as codeType.
                                    BaseTypeBean bean = new BaseTypeBean();
                                    bean.setCodeType(bankListBeanOKHttpResult.getStatus());
                                    bean.setMessage(bankListBeanOKHttpResult.getMessage());
                                    dataResultListener.onDataResultFailure(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reported under the v2 bank list path before the listener is notified.
                        onExceptionInformation("ou/fundtrade/bankList/v2", e);
                        if (dataResultListener != null) {
                            BaseTypeBean bean = new BaseTypeBean();
                            bean.setMessage(e.getLocalizedMessage());
                            bean.setThrowException(true);
                            dataResultListener.onDataResultFailure(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询當前用户能提现得渠道列表
     */
    public void requestWithdrawChannels(HashMap params,CommonDataResultCallback listener) {
        // Results go to the listener passed in with the call, which is captured when the call is
        // made.
        Observable<OKHttpResult<List<WithdrawChannelBean>>> observable = impl.api.getWithdrawChannelList(params);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<List<WithdrawChannelBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OKHttpResult<List<WithdrawChannelBean>> bankListBeanOKHttpResult) {
                        if (listener != null) {
                            if (bankListBeanOKHttpResult.getStatus() == 0) {
                                listener.onDataResultSuccess(bankListBeanOKHttpResult.getData());
                            } else {
                                // Every non-zero status, including 2, reaches the callback as the
                                // bare message String. No BaseTypeBean is built and
                                // onExceptionInformation is not called.
                                listener.onDataResultFailure(bankListBeanOKHttpResult.getMessage());
                            }
                        }
                    }

                    // A transport error passes its message to the listener and makes no report.
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onDataResultFailure(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询提现配置
     */
    public void requestWithdrawConfigInfo(HashMap params) {
        // Works like requestWithdrawChannels but reports to the inherited listener. Success passes
        // the WithdrawConfigBean, and any failure passes only a message String.
        Observable<OKHttpResult<WithdrawConfigBean>> observable = impl.api.getWithdrawConfig(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<WithdrawConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OKHttpResult<WithdrawConfigBean> stringOKHttpResult) {
                        if (dataResultListener != null) {
                            if (stringOKHttpResult.getStatus() == 0) {
                                dataResultListener.onDataResultSuccess(stringOKHttpResult.getData());
                            } else {
                                // Status 2 is not split out here, so it arrives as a message like
                                // any other failure.
                                dataResultListener.onDataResultFailure(stringOKHttpResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            // Transport errors likewise pass only their localized message, with no
                            // flagged bean.
                            dataResultListener.onDataResultFailure(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 查询当前用户的到账信息
     */
    public void requestWithdrawalInfo(HashMap params) {
        // Copying into a new HashMap leaves the caller's map unchanged while source and payType
        // are added. A source or payType key already in params is overwritten; for example,
        // payType "5" becomes "10".
        HashMap<String, Object> emailParam = new HashMap<>(params);
        emailParam.put("source", "email");
        emailParam.put("payType", "10");
        // Both requests are sent with the same map object.
        Observable<OKHttpResult<BalanceBean>> userBalanceObservable = impl.api.getBalance(emailParam);
        Observable<OKHttpResult<TransactionRestrictionsBean>> payConfigObservable = impl.api.getPayConfig(emailParam);

        // 合并余额与支付配置两个请求的结果
        Observable<OKHttpResult<WithdrawalBankInfoBean>> observable = Observable.zip(userBalanceObservable, payConfigObservable, new BiFunction<OKHttpResult<BalanceBean>, OKHttpResult<TransactionRestrictionsBean>, OKHttpResult<WithdrawalBankInfoBean>>() {
            // zip pairs the first reply of each request, so apply runs only once both have
            // answered. If either request errors, the zipped chain errors and onError below
            // handles it.
            @Override
            public OKHttpResult<WithdrawalBankInfoBean> apply(OKHttpResult<BalanceBean> balanceBeanOKHttpResult, OKHttpResult<TransactionRestrictionsBean> transactionRestrictionsBeanOKHttpResult) throws Exception {
                // The combined result starts as status 1 with the pay-config message. Any failure
                // on either side therefore reaches the listener as status 1, whatever status the
                // failing reply carried.
                OKHttpResult<WithdrawalBankInfoBean> okHttpResult = new OKHttpResult<>();
                okHttpResult.setMessage(transactionRestrictionsBeanOKHttpResult.getMessage());
                okHttpResult.setStatus(1);
                WithdrawalBankInfoBean bean = new WithdrawalBankInfoBean();
                // With balance status 0 and pay-config status 0, the result is status 0 with both
                // beans set. With balance status 3 and pay-config status 0, the result is status 1
                // with an empty bean and the pay-config message, even though the balance reply was
                // the one that failed.
                if (balanceBeanOKHttpResult.getStatus() == 0 && transactionRestrictionsBeanOKHttpResult.getStatus() == 0) {
                    BalanceBean balanceBean = balanceBeanOKHttpResult.getData();
                    TransactionRestrictionsBean rechargeInfoBean = transactionRestrictionsBeanOKHttpResult.getData();
                    bean.setBalanceBean(balanceBean);
                    bean.setTransactionRestrictionsBean(rechargeInfoBean);
                    okHttpResult.setStatus(0);
                }
                // The bean is attached in both cases and is left empty on failure.
                okHttpResult.setData(bean);
                return okHttpResult;
            }
        });

        // Subscribing the zipped observable subscribes both inner requests, and subscribeOn places
        // that whole upstream work on the IO scheduler.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<WithdrawalBankInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only this combined chain is handed to setdisposable, not the two inner
                        // requests one by one.
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult<WithdrawalBankInfoBean> result) {
                        if (dataResultListener != null) {
                            if (result.getStatus() == 0) {
                                // The listener receives the combined WithdrawalBankInfoBean
                                // holding both the BalanceBean and the
                                // TransactionRestrictionsBean.
                                dataResultListener.onDataResultSuccess(result.getData());
                            } else {
                                if (2 == result.getStatus()) {
                                    onExceptionInformation(null, 2, "withDrawBankPre:requestUserWithdrawalInfo");
                                } else {
                                    // A non-zero combined status becomes codeTypeBean(17) with the
                                    // message taken from the pay-config reply.
                                    BaseTypeBean bean = AppHelper.codeTypeBean(17);
                                    bean.setMessage(result.getMessage());
                                    dataResultListener.onDataResultFailure(bean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            BaseTypeBean bean = AppHelper.codeTypeBean(17);
                            bean.setMessage(e.getLocalizedMessage());
                            bean.setThrowException(true);
                            dataResultListener.onDataResultFailure(bean);
                        }
                        // Reported under a method-name tag rather than an endpoint path, and only
                        // after the listener is told.
                        onExceptionInformation("requestUserWithdrawalInfo", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 查询银行列表
     */
    public void requestBankList(HashMap params) {
        // The bank list is parsed as IFSCCodeBean items, the same element type as the IFSC code
        // and branch lookups.
        Observable<OKHttpResult<List<IFSCCodeBean>>> observable = impl.api.getBankList(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<List<IFSCCodeBean>>>() {
                    // No Disposable is kept for this request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OKHttpResult<List<IFSCCodeBean>> stringOKHttpResult) {
                        if (dataResultListener != null) {
                            if (stringOKHttpResult.getStatus() == 0) {
                                // The list is placed in a codeTypeBean(21) with no message. The
                                // Brazil branch and IFSC code lookups also copy the server
                                // message.
                                BaseTypeBean bean = AppHelper.codeTypeBean(21);
                                bean.setDataList(stringOKHttpResult.getData());
                                dataResultListener.onDataResultSuccess(bean);
                            } else {
                                // Failures pass the bare message String, so this listener gets a
                                // BaseTypeBean on success but a String on failure.
                                dataResultListener.onDataResultFailure(stringOKHttpResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            // Transport errors also pass only the localized message, with no flag
                            // and no onExceptionInformation report.
                            dataResultListener.onDataResultFailure(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询州和城市列表
     */
    public void requestStateCityList(HashMap params) {
        // The state and city list is passed to the listener as the raw list. Failures and errors
        // pass only a message String.
        Observable<OKHttpResult<List<StateCityBean>>> observable = impl.api.getArea(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<List<StateCityBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OKHttpResult<List<StateCityBean>> stringOKHttpResult) {
                        if (dataResultListener != null) {
                            if (stringOKHttpResult.getStatus() == 0) {
                                // Status 0 passes the raw StateCityBean list. Status 2 is not
                                // split out and is handled like any other failure.
                                dataResultListener.onDataResultSuccess(stringOKHttpResult.getData());
                            } else {
                                dataResultListener.onDataResultFailure(stringOKHttpResult.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener != null) {
                            dataResultListener.onDataResultFailure(e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
