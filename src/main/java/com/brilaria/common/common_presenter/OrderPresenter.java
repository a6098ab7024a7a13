/*
 * Presenter that starts order and quotation requests through a fresh OrderModelImplObj per call.
 * Each request runs on the RxJava io scheduler and delivers to the Android main thread, handing
 * results to the numbered observer and map classes in this package. Those helpers reach the
 * inherited resultMessage and dataResultListener only through the static accessors at the bottom.
 * Those accessors all lead to one message field and one listener, so every request without its own
 * callback reports to the same listener.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_model.common_order.order_impl.OrderModelImplObj;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenter extends BasePresenter {
    public OrderPresenter() {
    }

    public OrderPresenter(CommonDataResultCallback callback) {
        super(callback);
    }

    /**
     * 获取实时行情数据
     */
    public final void fetchCurrentTimeLine(HashMap map){
        // Subscribes OrderPresenter$13, which reports to dataResultListener rather than to a
        // per-call callback.
        new OrderModelImplObj().api.getTradeQuotation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderPresenter$13(this));
    }
    /**
     * 获取实时行情数据
     */
    public final void fetchQuotationList(Map map,CommonDataResultCallback commonDataResultCallback){
        // The map reaches OrderPresenter$11 cast to HashMap, so a Map of another class throws
        // ClassCastException here. A null map fails later, in onNext, once a String payload
        // arrives.
        new OrderModelImplObj().api.getNewQuotationList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderPresenter$11(this, (HashMap) map, commonDataResultCallback));
    }
    /**
     * 获取模拟行情数据
     */
    public final void fetchCurrentSimulationTimeLine(HashMap map){
        // Same pattern as fetchCurrentTimeLine, aimed at the simulation quotation endpoint, with
        // OrderPresenter$14 reporting to dataResultListener.
        new OrderModelImplObj().api.getSimulationQuotation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderPresenter$14(this));
    }
    /**
     * 查询交易记录
     */
    public final void fetchTradeList(HashMap map,CommonDataResultCallback commonDataResultCallback){
        // map is placed after observeOn, so OrderPresenter$22 stores the message on the main
        // thread just before OrderPresenter$21 reads it for the same item.
        new OrderModelImplObj().api.getTradeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new OrderPresenter$22(this))
                .subscribe(new OrderPresenter$21(this, commonDataResultCallback));
    }
    /**
     * 查询交易记录--模拟
     */
    public final void fetchSimulationTradeList(HashMap map,CommonDataResultCallback commonDataResultCallback){
        // Simulation twin of fetchTradeList: OrderPresenter$20 records the message and
        // OrderPresenter$19 delivers the list, both on the main thread.
        new OrderModelImplObj().api.getSimulationTradeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new OrderPresenter$20(this))
                .subscribe(new OrderPresenter$19(this, commonDataResultCallback));
    }
    /**
     * 查询订单占比
     */
    public final void fetchOrderProportion(Map map,CommonDataResultCallback commonDataResultCallback){
        // There is no map step here, because OrderPresenter$23 checks the payload type itself and
        // reports any payload that is not a ProductProportionBean as a failure.
        new OrderModelImplObj().api.getOrderProportion(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderPresenter$23(this, commonDataResultCallback));
    }
    /**
     * 获取平仓结果信息
     */
    public final void settlementTrades(HashMap map){
        // OrderPresenter$16 saves the server message and flags status 2. OrderPresenter$15 then
        // attaches that message to the TradesBean or fails with it, reporting through
        // dataResultListener.
        new OrderModelImplObj().api.getTradeDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new OrderPresenter$16(this))
                .subscribe(new OrderPresenter$15(this));
    }
    /**
     * 获取平仓结果信息--模拟
     */
    public final void simulationSettlementTrades(HashMap map){
        // Chains OrderPresenter$18 and OrderPresenter$17 in the same order as settlementTrades.
        new OrderModelImplObj().api.getSimulationTradeDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new OrderPresenter$18(this))
                .subscribe(new OrderPresenter$17(this));
    }
    /**
     * 获取下单结果信息
     */
    public final void submitOrder(Map map){
        // A null map returns at once with no request and no listener call, so the caller gets no
        // result for it; submitSimulationOrder does the same.
        if (map==null){
            return;
        }
        // OrderPresenter$6 sorts the reply by status and server code and sets account type 1 on a
        // successful TradesBean.
        new OrderModelImplObj().api.submitTrade(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderPresenter$6(this));
    }

    /**
     * 获取下单结果信息--模拟
     */
    public final void submitSimulationOrder(Map map){
        if (map==null){
            return;
        }
        // OrderPresenter$5 ignores status 2 and sets account type -1 on success.
        new OrderModelImplObj().api.submitSimulationTrade(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderPresenter$5(this));
    }

    /**
     * Every message accessor here reads or writes the one resultMessage field, so its name says
     * which request uses it, not which value it holds; the latest write from any request wins.
     */
    public static String getTradeListMessage(OrderPresenter presenter) {
        return presenter.resultMessage;
    }

    /**
     * Called by OrderPresenter$20; getSimulationTradeListMessage reads the same field back.
     */
    public static void setSimulationOrderHistoryMessage(OrderPresenter presenter, String message) {
        presenter.resultMessage=message;
    }
    public static String getSimulationTradeListMessage(OrderPresenter presenter) {
        return presenter.resultMessage;
    }
    /**
     * Called by OrderPresenter$22; getTradeListMessage reads the value back for a null list.
     */
    public static void setOrderHistoryMessage(OrderPresenter presenter, String message) {
        presenter.resultMessage=message;
    }

    /**
     * Both this method and getTradeDetailResultMessage return the same field: OrderPresenter$15
     * uses the first for a null bean and the second to tag a non-null one.
     */
    public static String getTradeDetailMessage(OrderPresenter presenter) {
        return presenter.resultMessage;
    }
    public static String getTradeDetailResultMessage(OrderPresenter presenter) {
        return presenter.resultMessage;
    }
    public static String getSimulationDetailMessage(OrderPresenter presenter) {
        return presenter.resultMessage;
    }
    public static String getSimulationDetailResultMessage(OrderPresenter presenter) {
        return presenter.resultMessage;
    }

    /**
     * Written by OrderPresenter$16 and OrderPresenter$18 before their observers read the message
     * back.
     */
    public static void setTradeSettlementMessage(OrderPresenter presenter, String message) {
        presenter.resultMessage=message;
    }
    public static void setSimulationSettlementMessage(OrderPresenter presenter, String message) {
        presenter.resultMessage=message;
    }




    /**
     * Every listener accessor returns the same dataResultListener, so the success, change, limit,
     * failure, other-error and error routes of a submit all reach one callback.
     */
    public static CommonDataResultCallback getSubmitSuccessListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getSubmitChangeListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }
    public static CommonDataResultCallback getSubmitLimitListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }
    public static CommonDataResultCallback getSubmitFailureListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }
    public static CommonDataResultCallback getSubmitOtherErrorListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }
    public static CommonDataResultCallback getSubmitErrorListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }




    /**
     * Used by OrderPresenter$15 for settlement results.
     */
    public static CommonDataResultCallback getTradeDetailSuccessListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getTradeDetailErrorListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }
    public static CommonDataResultCallback getTradeDetailNullListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }

    /**
     * Used by OrderPresenter$17 for simulation settlement results.
     */
    public static CommonDataResultCallback getSimulationDetailSuccessListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getSimulationDetailErrorListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }
    public static CommonDataResultCallback getSimulationDetailNullListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }




    /**
     * Simulation submit accessors, used by OrderPresenter$5.
     */
    public static CommonDataResultCallback getSimulationSubmitSuccessListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getSimulationSubmitChangeListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }
    public static CommonDataResultCallback getSimulationSubmitLimitListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }
    public static CommonDataResultCallback getSimulationSubmitFailureListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }
    public static CommonDataResultCallback getSimulationSubmitOtherErrorListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }
    public static CommonDataResultCallback getSimulationSubmitErrorListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }
    /**
     * Used by OrderPresenter$13 for the live quotation request.
     */
    public static CommonDataResultCallback getQuotationErrorListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }
    public static CommonDataResultCallback getQuotationSuccessListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }


    /**
     * Used by OrderPresenter$14 for the simulation quotation request.
     */
    public static CommonDataResultCallback getSimulationQuotationSuccessListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getSimulationQuotationErrorListener(OrderPresenter presenter) {
        return presenter.dataResultListener;
    }

}
