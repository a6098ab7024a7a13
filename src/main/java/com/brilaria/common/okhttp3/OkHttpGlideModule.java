/*
 * Replaces Glide's default URL loading so images are fetched through an OkHttp client. Glide's
 * annotation processor picks up the @GlideModule class, and Glide calls registerComponents while
 * it initialises. That method builds the client from a builder that has a socket factory over the
 * platform's default trust manager and shorter timeouts than the API client.
 */
package com.brilaria.common.okhttp3;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

@GlideModule
public class OkHttpGlideModule extends AppGlideModule {

    private OkHttpClient.Builder httpClientBuilder;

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

    /**
     * Builds a TLS context around the default trust manager, so the socket factory and the trust
     * manager passed next to it in sslSocketFactory agree; if any exception is thrown, the result
     * stays null.
     */
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sc.init(null, new TrustManager[]{getX509TrustManager()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return ssfFactory;
    }

    /**
     * A null KeyStore makes the factory load the system trust store; unless exactly one X509
     * manager comes back, the exception is printed and null is returned.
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
     * OkHttp does not retry a failed connection here. Connect, read and write each allow 10
     * seconds, and the whole call gets 15.
     */
    private OkHttpClient.Builder initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder
                .sslSocketFactory(createSSLSocketFactory(), getX509TrustManager())
                .retryOnConnectionFailure(false)
                .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .callTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(10 * 1000, TimeUnit.MILLISECONDS)
        ;
        return builder;
    }

    /**
     * The builder is kept in a field, and replace removes every loader Glide had registered for
     * GlideUrl to InputStream, so remote image URLs all go through this OkHttp client.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // 初始化网络请求框架OkHttpClient
        if (httpClientBuilder == null) {
            httpClientBuilder = initOkHttpClient();
        }
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(httpClientBuilder.build());
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }
}
