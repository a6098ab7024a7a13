/*
 * Sends transaction-related HTTP requests and routes each reply to an RxJava observer. Every
 * request goes through a freshly built model (TransactionModelImplObj, or the OVO or user model),
 * calls one endpoint with the caller's map, subscribes on the io scheduler and delivers on the
 * Android main thread, so observer callbacks may touch UI state. The observers are numbered
 * companion classes that receive this presenter and usually a CommonDataResultCallback. A few
 * methods add a mapping step or join two requests. The static accessors let other package classes
 * read the inherited listener and read or write resultMessage.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_api.CommonTransactionApi;
import com.brilaria.common.common_api.CommonTransactionOVOApi;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_model.common_transaction.transaction_impl.TransactionModelImplOVOObj;
import com.brilaria.common.common_model.common_transaction.transaction_impl.TransactionModelImplObj;
import com.brilaria.common.common_model.common_user.user_impl.UserModelImplObj;
import com.brilaria.common.okhttp3.OKHttpManage2;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import com.brilaria.common.okhttp3.OKHttpResult;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TransactionPresenter extends BasePresenter {

    /**
     * Leaves the listener to the base class default. Prefer the overloads that take a
     * CommonDataResultCallback, because the one-argument overloads read the inherited
     * dataResultListener.
     */
    public TransactionPresenter() {
        super();
    }

    /**
     * Hands the listener to BasePresenter; cancelWithdraw(map), getCashierTips(map) and
     * createOvoDeposit read it back as dataResultListener.
     */
    public TransactionPresenter(CommonDataResultCallback dataResultListener) {
        super(dataResultListener);
    }

    /**
     * Every access$ method that returns CommonDataResultCallback reads the same inherited field at
     * call time, so a reader gets the listener current then, not one captured when a request
     * began; only the names differ.
     */
    public static CommonDataResultCallback access$000(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$100(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$200(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$300(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$400(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$500(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$600(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$700(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$800(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$900(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$1000(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    /**
     * resultMessage is a single slot per presenter: access$1100 and access$1500 read it, and
     * access$1200 and access$1700 overwrite it, so when two requests use it the last writer wins.
     */
    public static String access$1100(TransactionPresenter presenter) {
        return presenter.resultMessage;
    }

    public static void access$1200(TransactionPresenter presenter, String resultMessage) {
        presenter.resultMessage = resultMessage;
    }

    public static CommonDataResultCallback access$1300(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$1400(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static String access$1500(TransactionPresenter presenter) {
        return presenter.resultMessage;
    }

    public static CommonDataResultCallback access$1600(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static void access$1700(TransactionPresenter presenter, String resultMessage) {
        presenter.resultMessage = resultMessage;
    }

    public static CommonDataResultCallback access$1800(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$1900(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$2000(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$2100(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$2200(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$2300(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback access$2400(TransactionPresenter presenter) {
        return presenter.dataResultListener;
    }

    /**
     * The map becomes the request parameters, and the listener goes to the observer instead of
     * into the field, so one presenter can serve several callers at once.
     */
    public final void getAllPayChannels(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getAllPayChannels(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$22(this, dataResultListener));
    }

    /**
     * Each country channel lookup (Brazil here; Philippines, Indonesia, Egypt, Pakistan and
     * Thailand further down) has its own endpoint and its own observer class, so adding a country
     * needs both.
     */
    public final void getBrazilChannels(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getBrazilChannels(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$23(this, dataResultListener));
    }

    public final void checkBrazilDeposit(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.checkBrazilDeposit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$33(this, dataResultListener));
    }

    // Uses the presenter's own listener
    public final void cancelWithdraw(HashMap map) {
        // Passes the field as it is read now, so this behaves like the two-argument form with the
        // listener given at construction.
        cancelWithdraw(map, dataResultListener);
    }

    public final void cancelWithdraw(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.cancelWithdraw(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$39(this, dataResultListener));
    }

    /**
     * Unlike the two-argument overload, the observer gets only the presenter, so results reach
     * callers only through whatever that observer reads from the presenter.
     */
    public final void checkFirstOrder(HashMap map) {
        new TransactionModelImplObj().transactionApi.checkFirstOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$40(this));
    }

    public final void checkFirstOrder(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.checkFirstOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$41(this, dataResultListener));
    }

    /**
     * Also builds its observer with the presenter alone; there is no per-call callback.
     */
    public final void trialWithdraw(HashMap map) {
        new TransactionModelImplObj().transactionApi.trialWithdraw(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$28(this));
    }

    /**
     * Takes a HashMap, while getIndonesiaDepositAccount further down accepts any Map.
     */
    public final void getAuthDepositAccount(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getAuthDepositAccount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$18(this, dataResultListener));
    }

    public final void getPayuHash(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getPayuHash(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$51(this, dataResultListener));
    }

    public final void getBrazilBoletoPic(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getBrazilBoletoPic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$19(this, dataResultListener));
    }

    public final void getBrazilInstallments(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getBrazilInstallments(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$20(this, dataResultListener));
    }

    /**
     * Calls the API's queryUploadAppNameImgList endpoint.
     */
    public final void queryAppNameImgList(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.queryUploadAppNameImgList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$57(this, dataResultListener));
    }

    /**
     * getChangeOrderList and queryChangeOrderList hit different endpoints and report through
     * different observers, $56 and $58.
     */
    public final void getChangeOrderList(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getChangeOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$56(this, dataResultListener));
    }

    public final void queryChangeOrderList(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.queryChangeOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$58(this, dataResultListener));
    }

    public final void getPhilippinesChannels(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getPhilippinesChannels(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$24(this, dataResultListener));
    }

    /**
     * Takes any Map rather than a HashMap, as do getLiveChatOrderList, getIndonesiaDepositAccount,
     * saveDepositOperation, submitOrder, queryTransactionDetail, checkUnusedDepositOrder and both
     * withdraw methods.
     */
    public final void reviewChangeOrder(Map map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.reviewChangeOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$65(this, dataResultListener));
    }

    public final void getIndonesiaChannels(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getIndonesiaChannels(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$21(this, dataResultListener));
    }

    /**
     * ObservableMap wraps the already scheduled source, so the mapper runs after observeOn, on the
     * main thread, and the observer sees only the mapper's output.
     */
    public final void getDepositAmountList(HashMap map, CommonDataResultCallback dataResultListener) {
        Observable source = new TransactionModelImplObj().transactionApi.getDepositAmountList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The mapper is built per call with a reference to this presenter, so it can read or set
        // presenter state while mapping.
        TransactionPresenter$27 mapper = new TransactionPresenter$27(this);
        new ObservableMap<>(source, mapper).subscribe(new TransactionPresenter$26(this, dataResultListener));
    }

    /**
     * The two checkOrderStatus overloads use separate mapper and observer pairs, $35 with $34 here
     * and $37 with $36 below, so a change to reply handling has to be made in both.
     */
    public final void checkOrderStatus(HashMap map) {
        Observable source = new TransactionModelImplObj().transactionApi.checkOrderStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Built without arguments, so this mapper works only on the reply passed to it.
        TransactionPresenter$35 mapper = new TransactionPresenter$35();
        new ObservableMap<>(source, mapper).subscribe(new TransactionPresenter$34(this));
    }

    public final void checkOrderStatus(HashMap map, CommonDataResultCallback dataResultListener) {
        Observable source = new TransactionModelImplObj().transactionApi.checkOrderStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        TransactionPresenter$37 mapper = new TransactionPresenter$37();
        new ObservableMap<>(source, mapper).subscribe(new TransactionPresenter$36(this, dataResultListener));
    }

    // Uses the presenter's own listener
    public final void getCashierTips(HashMap map) {
        getCashierTips(map, dataResultListener);
    }

    /**
     * Sends the map to the depositPaytm endpoint; the API's getCashierTips endpoint is the one
     * getGradeConfig calls.
     */
    public final void getCashierTips(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.depositPaytm(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$30(this, dataResultListener));
    }

    // Creates the OVO API on a fresh model and reports to the presenter's own listener
    public final void createOvoDeposit(HashMap map) {
        // The listener is read once here, so replacing the field later does not redirect this
        // request. The OVO API is then created through OKHttpManage2, stored on a new
        // TransactionModelImplOVOObj and used straight from the assignment.
        final CommonDataResultCallback dataResultListener = this.dataResultListener;
        (new TransactionModelImplOVOObj().transactionOVOApi = OKHttpManage2.getInstance().create(CommonTransactionOVOApi.class))
                .createOvoDeposit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$32(this, dataResultListener));
    }

    /**
     * The list of cancellable withdrawals and the batch cancel below use separate observers, $49
     * and $50, distinct from the single cancelWithdraw's $39.
     */
    public final void getCancellableWithdrawList(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getCancellableWithdrawList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$49(this, dataResultListener));
    }

    public final void cancelWithdrawBatch(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.cancelWithdrawBatch(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$50(this, dataResultListener));
    }

    // Runs both requests together and hands their results to a single observer
    public final void getPayConfigAndDepositAmountList(HashMap map) {
        // One API instance serves both calls, and both receive the same map.
        CommonTransactionApi api = new TransactionModelImplObj().transactionApi;
        // concatArrayEager with maxConcurrency 2 subscribes to both sources at once but emits in
        // argument order: the pay-config reply first, then the deposit list, held back if it
        // arrives first. The element type is widened to OKHttpResult<? extends Object>, so the
        // observer receives two differently typed results in that order.
        Observable.<OKHttpResult<? extends Object>>concatArrayEager(2, Flowable.bufferSize(), api.getPayConfig(map), api.getDepositAmountList(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$29(this));
    }

    /**
     * Reports through observer $64 with the caller's listener; like the other Map-typed methods,
     * it passes the map through without checking it.
     */
    public final void getLiveChatOrderList(Map map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getLiveChatOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$64(this, dataResultListener));
    }

    /**
     * Calls the getCashierTips endpoint, while getCashierTips in this class calls depositPaytm.
     */
    public final void getGradeConfig(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getCashierTips(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$31(this, dataResultListener));
    }

    public final void getEgyptChannels(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getEgyptChannels(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$45(this, dataResultListener));
    }

    /**
     * Accepts any Map and reports through observer $17, a different class from the one
     * getAuthDepositAccount uses.
     */
    public final void getIndonesiaDepositAccount(Map map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getIndonesiaDepositAccount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$17(this, dataResultListener));
    }

    /**
     * Calls the getPayChannels endpoint. getPayChannels in this class calls getPayChannel instead,
     * and queryTransactionInfo is the method that calls getDepositRuleList.
     */
    public final void getDepositRuleList(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getPayChannels(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$42(this, dataResultListener));
    }

    /**
     * Calls the getNigeriaChannels endpoint.
     */
    public final void getPayChannel(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getNigeriaChannels(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$44(this, dataResultListener));
    }

    /**
     * Calls the getCapitalList endpoint, with an observer that gets only the presenter.
     */
    public final void postTransactionUpdate(HashMap map) {
        new TransactionModelImplObj().transactionApi.getCapitalList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$38(this));
    }

    /**
     * Replies go to TransactionPresenter$16: status 0 passes the data to onDataResultSuccess, any
     * other status goes to onDataResultFailure, and a stream error is logged under
     * ou/order/update/orderTimeStatus.
     */
    public final void updateOrderTimeStatus(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.updateOrderTimeStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$16(this, dataResultListener));
    }

    /**
     * Calls the singular getPayChannel endpoint.
     */
    public final void getPayChannels(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getPayChannel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$48(this, dataResultListener));
    }

    public final void getPakistanChannels(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getPakistanChannels(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$43(this, dataResultListener));
    }

    /**
     * Calls the getDepositRuleList endpoint.
     */
    public final void queryTransactionInfo(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getDepositRuleList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$25(this, dataResultListener));
    }

    public final void getThailandChannels(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getThailandChannels(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$46(this, dataResultListener));
    }

    /**
     * Replies go to TransactionPresenter$15, which logs stream errors under ou/order/details and
     * tolerates a null callback.
     */
    public final void getOrderDetails(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getOrderDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$15(this, dataResultListener));
    }

    /**
     * Reports through observer $53; the caller's listener is passed on, not stored in the
     * presenter.
     */
    public final void getFrozenBalance(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getFrozenBalance(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$53(this, dataResultListener));
    }

    /**
     * The only request sent through UserModelImplObj: it calls apiService.getBalance but still
     * reports through one of this presenter's observers.
     */
    public final void getOwnAward(HashMap map, CommonDataResultCallback dataResultListener) {
        new UserModelImplObj().apiService.getBalance(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$52(this, dataResultListener));
    }

    /**
     * Takes any Map and reports through observer $62, so the caller's listener, not the field,
     * receives the outcome.
     */
    public final void saveDepositOperation(Map map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.saveDepositOperation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$62(this, dataResultListener));
    }

    /**
     * Sends the map to the submitOrder endpoint and reports through observer $54.
     */
    public final void submitOrder(Map map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.submitOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$54(this, dataResultListener));
    }

    /**
     * Calls the activateOrder endpoint.
     */
    public final void queryTransactionDetail(Map map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.activateOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$55(this, dataResultListener));
    }

    /**
     * Calls submitEgyptOrder; the getEgyptChannels endpoint is used by getEgyptChannels above.
     */
    public final void getEgyptChannel(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.submitEgyptOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$47(this, dataResultListener));
    }

    /**
     * Calls the changeOrder endpoint, while the changeOrder method below calls
     * updateChangeOrderDetails.
     */
    public final void submitChangeOrder(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.changeOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$59(this, dataResultListener));
    }

    /**
     * Calls the getChangeOrderDetails endpoint.
     */
    public final void getChangeOrderInfo(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.getChangeOrderDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$60(this, dataResultListener));
    }

    public final void changeOrder(HashMap map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.updateChangeOrderDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$61(this, dataResultListener));
    }

    /**
     * Same mapped shape as getDepositAmountList: mapper $7, which receives this presenter, runs on
     * the main thread after observeOn before observer $6 sees the item.
     */
    public final void getPayConfig(HashMap map, CommonDataResultCallback dataResultListener) {
        Observable source = new TransactionModelImplObj().transactionApi.getPayConfig(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        TransactionPresenter$7 mapper = new TransactionPresenter$7(this);
        new ObservableMap<>(source, mapper).subscribe(new TransactionPresenter$6(this, dataResultListener));
    }

    /**
     * Takes any Map and reports through observer $63 with the caller's listener.
     */
    public final void checkUnusedDepositOrder(Map map, CommonDataResultCallback dataResultListener) {
        new TransactionModelImplObj().transactionApi.checkUnusedDepositOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$63(this, dataResultListener));
    }

    /**
     * A null map returns at once: no request is sent and no observer is created, so nothing is
     * reported for this call.
     */
    public final void withdrawNew(Map map) {
        if (map == null) {
            return;
        }
        new TransactionModelImplObj().transactionApi.withdrawNew(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$2(this));
    }

    /**
     * Same null guard as withdrawNew; otherwise the request goes to the withdrawV3 endpoint, and
     * observer $3 gets only the presenter.
     */
    public final void withdrawV3(Map map) {
        if (map == null) {
            return;
        }
        new TransactionModelImplObj().transactionApi.withdrawV3(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionPresenter$3(this));
    }

}
