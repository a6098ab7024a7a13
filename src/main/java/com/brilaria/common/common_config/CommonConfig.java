/*
 * Holds one process-wide set of network settings. `init` stores the base URLs, the hosts, the
 * shared-data file name and the socket host. It then picks the regional branch from the stored
 * country and installs a global RxJava error handler. `getHttpHost` and `getHttpServiceUrl` choose
 * between the Brazil and India values by the `isBrazilHttps` flag, which `setHttpsCountry` can
 * change at any time. Before `init` runs, every getter returns null.
 */
package com.brilaria.common.common_config;

import android.content.Context;
import android.text.TextUtils;

import com.brilaria.common.okhttp3.OKHttpManage;
import com.brilaria.rubik.util.AppHelper;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class CommonConfig {
    private Context context;
    private String httpNormalUrl;
    private String httpIndiaUrl;
    private String httpBrazilUrl;
    private String indiaHost;
    private String brazilHost;
    /**
     * Picks the regional values for the two switching getters. It starts false, so the India host
     * and URL apply until a matching country is set.
     */
    private boolean isBrazilHttps;
    private String shareDataFileName;
    private String treeSocketHost;

    public Context getContext() {
        return context;
    }

    public String getHttpHost() {
        return isBrazilHttps ? brazilHost : indiaHost;
    }

    public String getHttpNormalUrl() {
        return httpNormalUrl;
    }

    public String getHttpServiceUrl() {
        return isBrazilHttps ? httpBrazilUrl : httpIndiaUrl;
    }

    public String getShareDataFileName() {
        return shareDataFileName;
    }

    public String getTreeSocketHost() {
        return treeSocketHost;
    }

    public static class CommonRequestLibraryConfigHolder {
        /**
         * Built when the holder class is first loaded, which the JVM does once and thread-safely,
         * so every `getInstance` call returns this same object.
         */
        private static final CommonConfig COMMON_CONFIG = new CommonConfig();

        private CommonRequestLibraryConfigHolder() {

        }

        public static CommonConfig getCommonConfig() {
            return COMMON_CONFIG;
        }
    }

    public static CommonConfig getInstance() {
        return CommonRequestLibraryConfigHolder.getCommonConfig();
    }

    private CommonConfig() {

    }

    public void init(Context context, String normalUrl, String indiaUrl, String brazilUrl,
                     String indiaHost, String brazilHost, String shareDataFileName, String treeSocketHost) {
        this.httpNormalUrl = normalUrl;
        this.httpIndiaUrl = indiaUrl;
        this.httpBrazilUrl = brazilUrl;
        this.indiaHost = indiaHost;
        this.brazilHost = brazilHost;
        this.treeSocketHost = treeSocketHost;
        this.context = context;
        this.shareDataFileName = shareDataFileName;
        // When the country is empty, the flag keeps its current value (false on a first `init`)
        // and `checkCountryRetrofit` is not called.
        String country = AppHelper.getCountry();
        if (!TextUtils.isEmpty(country)) {
            setHttpsCountry(country);
        }
        setRxJavaErrorHandler();
    }

    private void setRxJavaErrorHandler() {
        // Installs a global hook for errors RxJava cannot deliver, and replaces any handler set
        // before. The consumer does nothing for any error type, so such errors no longer reach
        // RxJava's default handling.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable err) {
                if (err instanceof UndeliverableException) {
                    //这个异常是RxJava在处理过程中发生的异常
                    //用户可以按照自己的业务进行少量的处理，但不能终止运行
                }
            }
        });
    }

    public void setHttpsCountry(String country) {
        // Calling `equals` on the constant makes a null country give false rather than throw. For
        // example, the Brazil or Mexico code gives true, and any other value gives false.
        if (CountryConstant.BRAZIL.getCountry().equals(country) || CountryConstant.MEXICO.getCountry().equals(country)) {
            isBrazilHttps = true;
        } else {
            isBrazilHttps = false;
        }
        //检测Retrofit是否需要清理
        OKHttpManage.getInstance().checkCountryRetrofit();
    };
}
