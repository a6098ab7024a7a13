/*
 * Starts three requests, each through a new ProductDataModelImpl: a product list, a list of
 * unliquidated trades and a list of simulation unliquidated trades. All three run on the io
 * scheduler and deliver on the Android main thread. Both trade requests report to the listener
 * given to the constructor and kept by BasePresenter. productList reports to the listener passed
 * with the call instead.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_model.common_product.impl.ProductDataModelImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ProductPresenter extends BasePresenter {

    public ProductPresenter(CommonDataResultCallback dataResultListener) {
        super(dataResultListener);
    }

    // Accessors used by the observer classes for the inherited listener and message.
    public static CommonDataResultCallback getSimulationFailureListener(ProductPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static void setSimulationResultMessage(ProductPresenter presenter, String resultMessage) {
        presenter.resultMessage = resultMessage;
    }

    public static CommonDataResultCallback getUnliquidatedSuccessListener(ProductPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getUnliquidatedFailureListener(ProductPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static void setUnliquidatedResultMessage(ProductPresenter presenter, String resultMessage) {
        presenter.resultMessage = resultMessage;
    }

    public static CommonDataResultCallback getSimulationSuccessListener(ProductPresenter presenter) {
        return presenter.dataResultListener;
    }

    public final void loadUnliquidatedTrades(HashMap parame) {
        Observable observeOn = new ProductDataModelImpl().apiService.getUnliquidatedTrades(parame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Building ObservableMap directly works like calling map with ProductPresenter$3. After
        // observeOn, each response is reduced to its list and its message stored, then
        // ProductPresenter$2 receives the list.
        new ObservableMap<>(observeOn, new ProductPresenter$3(this)).subscribe(new ProductPresenter$2(this));
    }

    public final void loadSimulationUnliquidatedTrades(HashMap parame) {
        Observable observeOn = new ProductDataModelImpl().apiService.getSimulationUnliquidatedTrades(parame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The simulation request uses the same chain, with ProductPresenter$5 as the mapper and
        // ProductPresenter$4 as the observer.
        new ObservableMap<>(observeOn, new ProductPresenter$5(this)).subscribe(new ProductPresenter$4(this));
    }

    /**
     * 产品列表
     * @param parame 参数
     * @param dataResultListener 监听
     */
    public final void productList(Map parame, CommonDataResultCallback dataResultListener) {
        // A null map ends the call with no request and no listener call, so the caller gets no
        // result at all.
        if (parame == null) {
            return;
        }
        new ProductDataModelImpl().apiService.getProductList(parame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProductPresenter$1(this, dataResultListener));
    }
}
