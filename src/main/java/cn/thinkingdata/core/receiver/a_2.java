package cn.thinkingdata.core.receiver;

import javax.net.ssl.SSLParameters;

/**
 * API 24 SSL setting used by the websocket clients (an app class, not part of ThinkingData):
 * the server's host name is checked against its certificate.
 */
public final class a_2 {

    public static void z(SSLParameters sslParameters) {
        sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
    }
}
