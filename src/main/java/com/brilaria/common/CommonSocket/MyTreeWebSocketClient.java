/*
 * Forwards each WebSocket lifecycle event from the Java-WebSocket client to the
 * TreeSocketPresenter in presenter, first telling the SocketTreeManage singleton through
 * onSocketEvent. Every callback fetches that singleton and throws NullPointerException if it is
 * null, so the manager must exist before a connection is opened. When presenter is null, open,
 * error and close events are dropped. In that case a message makes the manager close its own
 * current socket, provided that socket is connected and also has no presenter. presenter must be
 * set before the handshake completes, or onOpen is dropped.
 */
package com.brilaria.common.CommonSocket;

import android.os.Build;

import com.brilaria.rubik.presenter.TreeSocketPresenter;

import java.net.URI;
import java.util.Objects;

import javax.net.ssl.SSLParameters;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class MyTreeWebSocketClient extends WebSocketClient {
    // 持有Presenter实例
    public TreeSocketPresenter presenter;

    @Override
    public final void onOpen(ServerHandshake handshake) {
        Objects.requireNonNull(SocketTreeManage.getInstance());
        if (presenter != null) {
            SocketTreeManage.getInstance().onSocketEvent();
            presenter.onOpen(handshake.getHttpStatusMessage(), handshake.getHttpStatus());
        } else {
            this.toString();
        }

    }

    @Override
    public final void onMessage(String response) {
        Objects.requireNonNull(SocketTreeManage.getInstance());
        if (presenter != null) {
            SocketTreeManage.getInstance().onSocketEvent();
            presenter.onMessage(response);
        } else {
            // 当前连接没有回调时关闭通道
            SocketTreeManage manage = SocketTreeManage.getInstance();
            // The check looks at the manager's socketClient, which need not be this instance. A
            // message on a stale client closes the current one only when that one has no presenter
            // either.
            if (manage.isConnected()) {
                MyTreeWebSocketClient client = manage.socketClient;
                if (client != null && client.presenter == null) {
                    SocketTreeManage.getInstance().onSocketEvent();
                    SocketTreeManage.getInstance().closeSocket("call_back_is_null");
                }
            }
        }
    }

    @Override
    public final void onError(Exception error) {
        String error_str = error.getLocalizedMessage();
        Objects.requireNonNull(SocketTreeManage.getInstance());
        if (presenter != null) {
            SocketTreeManage.getInstance().onSocketEvent();
            presenter.onError(error);
        } else {
            this.toString();
        }
    }

    @Override
    public final void onClose(int i, String s, boolean close) {
        Objects.requireNonNull(SocketTreeManage.getInstance());
        if (presenter != null) {
            SocketTreeManage.getInstance().onSocketEvent();
            presenter.onClose(i, s, close);
        } else {
            this.toString();
        }
    }

    @Override
    public final void connect() {
        super.connect();
        Objects.requireNonNull(SocketTreeManage.getInstance());
        System.currentTimeMillis();
    }

    @Override
    public final void close() {
        super.close();
        Objects.requireNonNull(SocketTreeManage.getInstance());
        System.currentTimeMillis();
    }



    public MyTreeWebSocketClient(URI serverUri, Draft_6455 protocolDraft, int timeout) {
        // No extra handshake headers are passed, and timeout becomes the library's connect
        // timeout.
        super(serverUri, protocolDraft, null, timeout);
    }
    @Override
    public final void onSetSSLParameters(SSLParameters sslParameters) {
        try {
            // Endpoint identification makes the TLS handshake check the server certificate against
            // the host name; it is turned on only from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
