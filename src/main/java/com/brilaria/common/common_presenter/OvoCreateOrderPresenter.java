/*
 * Sends three deposit requests, each through a new OvoDepositImplObj: an order via postQuery, a
 * query via getUrl and a JSON order via postJson. Each request runs on the IO scheduler, delivers
 * on the Android main thread, hands its Disposable to setdisposable and calls ondisposable on
 * completion. createDepositOrder parses the response and passes only outChannelNo to its callback
 * argument, while its failures go to the listener given at construction. The other two methods
 * pass the raw response text, and their failures, to the callback argument.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_model.common_paytm.paytm_impl.OvoDepositImplObj;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OvoCreateOrderPresenter extends BasePresenter {

    public OvoCreateOrderPresenter(CommonDataResultCallback dataResultCallback) {
        super(dataResultCallback);
    }

    /**
     * ovo充值下单
     */
    public final void createDepositOrder(final String action, Map params, final CommonDataResultCallback callback) {

        OvoDepositImplObj ovoDepositImplObj = new OvoDepositImplObj();
        // action is passed to postQuery unchanged and also tags errors reported through
        // onExceptionInformation.
        Observable<Object> response = ovoDepositImplObj.depositApi.postQuery(action, params);

        response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(Object t) {

                        try {
                            // The response's toString must be JSON text; e.g. flag "1" with data
                            // whose returnCode is "0" and outChannelNo "A1" sends "A1" to
                            // callback, while flag "0" sends the data text to dataResultListener.
                            JSONObject jsonObject = new JSONObject(t.toString());
                            String flag = jsonObject.getString("flag");
                            String data = jsonObject.getString("data");
                            if (flag.equals("1")) {
                                JSONObject json = new JSONObject(data);
                                String returnCode = json.getString("returnCode");
                                if (returnCode.equals("0")) {
                                    String outChannelNo = json.getString("outChannelNo");
                                    callback.onDataResultSuccess(outChannelNo);
                                } else {
                                    // A nonzero returnCode, like a flag other than "1", hands the
                                    // raw data string to the construction-time listener rather
                                    // than to callback.
                                    dataResultListener.onDataResultFailure(data);
                                }


                            } else {
                                dataResultListener.onDataResultFailure(data);
                            }
                        } catch (JSONException e) {
                            // Malformed JSON or a missing key ends here: the trace is printed and
                            // the failure goes to dataResultListener.
                            e.printStackTrace();
                            dataResultListener.onDataResultFailure(e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Transport errors also go to the construction-time listener, not to the
                        // callback argument.
                        dataResultListener.onDataResultFailure(e);

                        onExceptionInformation(action, e);
                    }

                    @Override
                    public void onComplete() {
                        // The Disposable is released only on completion; onError does not call
                        // ondisposable.
                        ondisposable();
                    }
                });
    }

    /**
     * ovo充值查询
     */
    public final void queryDepositOrder(final String action, final CommonDataResultCallback callback) {

        OvoDepositImplObj ovoDepositImplObj = new OvoDepositImplObj();
        // Only the action is sent; this query takes no parameters.
        Observable<Object> response = ovoDepositImplObj.depositApi.getUrl(action);

        response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(Object t) {

                        // The raw response text is passed on unparsed, so the caller must
                        // interpret it.
                        callback.onDataResultSuccess(t.toString());

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Here failures go to the callback argument, unlike in createDepositOrder.
                        callback.onDataResultFailure(e);

                        onExceptionInformation(action, e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });

    }


    public final void createJsonDepositOrder(final String action, Map params, final CommonDataResultCallback callback) {

        OvoDepositImplObj ovoDepositImplObj = new OvoDepositImplObj();
        // Each map entry becomes a JSON member, e.g. {amount=100} yields {"amount":100}; OkHttp
        // encodes the string as UTF-8 and adds that charset to the content type because none is
        // given.
        JSONObject json=new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());

        Observable<Object> response = ovoDepositImplObj.depositApi.postJson(action, requestBody);

        response.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(Object t) {

                        // As in the query, the unparsed response text goes to callback.
                        callback.onDataResultSuccess(t.toString());

                    }

                    @Override
                    public void onError(Throwable e) {

                        callback.onDataResultFailure(e);

                        onExceptionInformation(action, e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }
}
