/*
 * Performs one blocking HTTP call when subscribed, emits the response body as a single string,
 * then completes. An empty body emits an empty string. A non-2xx response is closed without
 * emitting. An IOException from execute is thrown to ObservableCreate for its error path.
 */
package com.brilaria.common.common_presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

class ServiceUpgradePresenter$1 implements ObservableOnSubscribe<String> {
    public final OkHttpClient client;
    public final Request request;

    public ServiceUpgradePresenter$1(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) throws IOException {
        Response response = this.client.newCall(this.request).execute();
        if (response.isSuccessful()) {
            ResponseBody responseBody = response.body();
            // string() reads the whole body into memory and closes it.
            if (responseBody != null) emitter.onNext(responseBody.string());
            else emitter.onNext("");
            emitter.onComplete();
        } else {
            response.close();
        }
    }
}
