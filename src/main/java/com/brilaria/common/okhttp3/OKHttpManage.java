package com.brilaria.common.okhttp3;

import com.brilaria.common.common_config.CommonConfig;

import retrofit2.Retrofit;

/**
 * The Retrofit holder the models build their APIs from. It shares OKHttpManage2's client,
 * converters and call adapter, and takes its base URL from CommonConfig: the service URL of the
 * current region for create, the normal URL for createNormal (whose APIs are all @Url methods).
 */
public class OKHttpManage {

    private static final OKHttpManage INSTANCE = new OKHttpManage();

    private Retrofit retrofit;
    private Retrofit normalRetrofit;

    public static OKHttpManage getInstance() {
        return INSTANCE;
    }

    private OKHttpManage() {
    }

    private static Retrofit build(String baseUrl) {
        return OKHttpManage2.getInstance().retrofit.newBuilder().baseUrl(baseUrl).build();
    }

    public synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            retrofit = build(CommonConfig.getInstance().getHttpServiceUrl());
        }
        return retrofit.create(service);
    }

    public synchronized <T> T createNormal(Class<T> service) {
        if (normalRetrofit == null) {
            normalRetrofit = build(CommonConfig.getInstance().getHttpNormalUrl());
        }
        return normalRetrofit.create(service);
    }

    /**
     * Drops the Retrofit when the region's service URL changed, so the next create builds one on
     * the new URL.
     */
    public synchronized void checkCountryRetrofit() {
        if (retrofit != null && !retrofit.baseUrl().toString().equals(CommonConfig.getInstance().getHttpServiceUrl())) {
            retrofit = null;
        }
    }
}
