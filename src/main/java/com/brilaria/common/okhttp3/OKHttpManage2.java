/*
 * Holds one shared Retrofit instance, backed by an OkHttpClient, and callers get service proxies
 * from it through create. The holder class builds the object the first time getInstance is called.
 * The constructor fills the client builder first and then builds Retrofit from it, reading the
 * base URL from CommonConfig once. Each request made through those proxies passes the header
 * interceptor, which stamps a fresh transaction id, and then the logging interceptor, while
 * OkEventListener times the call.
 */
package com.brilaria.common.okhttp3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brilaria.common.CommonLibraryBridge;
import com.brilaria.common.common_config.CommonConfig;
import com.brilaria.rubik.activity.main.WelcomeActivity;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OKHttpManage2 {

    private OkHttpClient.Builder httpClientBuilder;

    Retrofit retrofit;

    protected final String TAG = getClass().getSimpleName();

    /**
     * Puts one transaction id, "yh=" plus the next id from CommonLibraryBridge, into both the
     * Cookie and X-Amzn-Trace-Id headers, so the value OkEventListener later reads from the trace
     * header matches the one saved here; an id of 42 gives "yh=42" in both.
     */
    private Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request oldRequest = chain.request();
            // 添加新的参数
            String transactionId = "yh="+CommonLibraryBridge.getInstance().nextTransactionId();

            // addHeader appends rather than replaces, so a Cookie already on the request stays
            // next to this one.
            Request newRequest = oldRequest.newBuilder()
                    .addHeader("Cookie", transactionId)
                    .addHeader("X-Amzn-Trace-Id", transactionId)
                    .method(oldRequest.method(), oldRequest.body())
                    .build();

            // The id and encoded path are saved only while a welcome activity is registered;
            // without one the request still proceeds with its new headers.
            WelcomeActivity welcomeActivity = CommonLibraryBridge.getInstance().welcomeActivity;
            if (welcomeActivity != null) {
                welcomeActivity.saveReferralParam(transactionId, newRequest.url().encodedPath());
            }
            return chain.proceed(newRequest);
        }
    };

    //gson
    private final Gson mGson = new GsonBuilder()
            .setLenient()
            .create();

    public static class TrustAllCerts implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllCerts()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return ssfFactory;
    }

    /**
     * Returns the platform's default X509 trust manager: a null KeyStore makes the factory load
     * the system trust store, and anything other than exactly one X509 manager throws
     * IllegalStateException, which the catch prints before returning null.
     */
    public static X509TrustManager getX509TrustManager() {
        X509TrustManager x509TrustManager = null;
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(
                            TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust manager:" + Arrays.toString(trustManagers));
            }

            x509TrustManager = (X509TrustManager) trustManagers[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return x509TrustManager;
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    /**
     * The constructor always sets retrofit, so this works on any object obtained from getInstance.
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * initOkHttpClient must run first because initRetrofit builds the client from
     * httpClientBuilder.
     */
    private OKHttpManage2() {
        // 初始化网络请求框架OkHttpClient
        if (httpClientBuilder == null) {
            httpClientBuilder = initOkHttpClient();
        }

        // 初始化网络请求框架Retrofit
        if (retrofit == null) {
            retrofit = initRetrofit();
        }
    }

    /**
     * JVM class initialisation builds the holder's instance on the first call only, even across
     * threads.
     */
    public static OKHttpManage2 getInstance() {
        return OKHttpManage2.HttpNetworkManageHolder.instance;
    }


    public static class HttpNetworkManageHolder{
        public final static OKHttpManage2 instance = new OKHttpManage2();
    }



    /**
     * OkHttp does not retry a failed connection, so the error reaches the caller. Connect, read
     * and write each allow 20 seconds, and the whole call is capped at 25. The header interceptor
     * comes before the logger, so logged requests already carry the new headers.
     */
    private OkHttpClient.Builder initOkHttpClient() {
        //初始化时创建 OKhttp 客户端对象
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        String tag = TAG;
                    }
                });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder
                .retryOnConnectionFailure(false)
                .connectTimeout(20 * 1000, TimeUnit.MILLISECONDS)  //链接超时
                .callTimeout(25 * 1000, TimeUnit.MILLISECONDS)     //调用超时
                .readTimeout(20 * 1000, TimeUnit.MILLISECONDS)     //接收超时
                .writeTimeout(20 * 1000, TimeUnit.MILLISECONDS)    //写超时
                .eventListenerFactory(OkEventListener.FACTORY)      //okhttp 监听器  记录 请求每个环节的  响应时间


                .addInterceptor(headerInterceptor)
                .addInterceptor(httpLoggingInterceptor)
        ;

        return httpClientBuilder;
    }

    /**
     * Every service proxy shares the one client built here. Retrofit rejects a base URL whose path
     * does not end in a slash, so getHttpServiceUrl must supply one. The RxJava2 adapter lets
     * service methods return RxJava 2 types.
     */
    private Retrofit initRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();

        OkHttpClient okHttpClient = httpClientBuilder.build();
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.client(okHttpClient);

        String baseUrl = CommonConfig.getInstance().getHttpServiceUrl();
        builder.baseUrl(baseUrl);

        builder.addConverterFactory(GsonConverterFactory.create(this.mGson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        retrofit = builder.build();
        return retrofit;
    }


}
