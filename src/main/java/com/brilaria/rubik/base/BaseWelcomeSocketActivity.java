package com.brilaria.rubik.base;

import java.util.Locale;

import com.brilaria.common.callback.SocketServerCallback;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.widget.tools.SystemUtils;

/**
 * Base of the welcome screen: the trade activity base plus the market socket's callback. The
 * socket's first message after each open goes to onServerMessage, its close to
 * onConnectionClosed and its errors to onExceptionStr.
 */
public abstract class BaseWelcomeSocketActivity extends BaseTradeActivity implements SocketServerCallback {

    /**
     * The device id stamped on queued request records.
     */
    public String pendingUrl;

    private boolean awaitingFirstMessage = true;

    public abstract void onServerMessage(String message);

    public abstract void onConnectionClosed();

    public void initWelcomeBase() {
        initNetWorkReceiver();
    }

    /**
     * The socket is watched afresh from here.
     */
    public void startWelcomeBase() {
        awaitingFirstMessage = true;
    }

    /**
     * Before the user has a country, the device's region picks the API: Brazil and Mexico use
     * the br one.
     */
    public boolean useBrApiUrl() {
        Locale locale = SystemUtils.getLocale(this);
        String region = locale == null ? "" : locale.getCountry();
        return CountryConstant.BRAZIL.getCountryCode().equals(region) || CountryConstant.MEXICO.getCountryCode().equals(region);
    }

    @Override
    public void onOpen(String response, int code) {
        awaitingFirstMessage = true;
    }

    @Override
    public void onMessage(String message) {
        if (awaitingFirstMessage) {
            awaitingFirstMessage = false;
            onServerMessage(message);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        onConnectionClosed();
    }

    @Override
    public void onError(Exception e) {
        onExceptionStr(String.valueOf(e));
    }
}
