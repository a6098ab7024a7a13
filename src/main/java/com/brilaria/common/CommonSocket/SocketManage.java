package com.brilaria.common.CommonSocket;

import com.brilaria.common.callback.SocketServerCallback;

import java.net.URI;
import java.util.concurrent.ScheduledExecutorService;

import org.java_websocket.drafts.Draft_6455;
import org.json.JSONObject;

/**
 * Holds the one market/trade socket (MyWebSocketClient) and the callback its events go to. The
 * heartbeat executor is started by the trade screen and kept here so stopHeartbeat can end it.
 */
public class SocketManage {
    private static final SocketManage INSTANCE = new SocketManage();

    public MyWebSocketClient webSocketClient;
    public SocketServerCallback callback;
    public ScheduledExecutorService heartbeatExecutor;
    public long lastEventTime;

    public static SocketManage getInstance() {
        return INSTANCE;
    }

    /**
     * Opens a socket to url with its events going to callback. An open socket is kept (and the
     * callback told isNormalConnect) unless force is set; otherwise the old one is closed first.
     */
    public synchronized void connect(boolean force, String log, String token, String url, SocketServerCallback callback) {
        this.callback = callback;
        if (!force && isConnected()) {
            webSocketClient.callback = callback;
            if (callback != null) {
                callback.isNormalConnect();
            }
            return;
        }
        closeClient();
        try {
            MyWebSocketClient client = new MyWebSocketClient(new URI(url), new Draft_6455(), 15 * 1000);
            client.callback = callback;
            webSocketClient = client;
            if (callback != null) {
                callback.onStartConnect(url);
            }
            client.connect();
        } catch (Exception e) {
            webSocketClient = null;
            if (callback != null) {
                callback.onExceptionStr("connect:" + log + "," + e.getLocalizedMessage());
            }
        }
    }

    public boolean isConnected() {
        return webSocketClient != null && webSocketClient.isOpen();
    }

    public void setCallback(SocketServerCallback callback) {
        this.callback = callback;
        if (webSocketClient != null) {
            webSocketClient.callback = callback;
        }
    }

    public void onSocketEvent() {
        lastEventTime = System.currentTimeMillis();
    }

    public void send(JSONObject message) {
        sendMessage(message.toString());
    }

    public void sendMessage(String message) {
        MyWebSocketClient client = webSocketClient;
        if (client != null && client.isOpen()) {
            client.send(message);
        }
    }

    public void stopHeartbeat() {
        if (heartbeatExecutor != null) {
            heartbeatExecutor.shutdownNow();
            heartbeatExecutor = null;
        }
    }

    /**
     * Closes the socket from this side; the callback hears why through onForceCloseSocket.
     */
    public synchronized void closeSocket(String reason) {
        stopHeartbeat();
        if (callback != null) {
            callback.onForceCloseSocket(reason);
        }
        closeClient();
    }

    public void disconnect(String reason) {
        closeSocket(reason);
    }

    public void disconnect() {
        closeSocket("disconnect");
    }

    private void closeClient() {
        MyWebSocketClient client = webSocketClient;
        webSocketClient = null;
        if (client != null) {
            client.callback = null;
            client.close();
        }
    }
}
