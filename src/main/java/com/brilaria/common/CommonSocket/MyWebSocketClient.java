/*
 * Does the same lifecycle bridging for the SocketManage singleton, but keeps the listener as a
 * plain Object in callback and casts it to SocketServerCallback on each forwarded event. When
 * callback is null, open, error and close events become diagnostic strings for the
 * TestSocketServerCallBack held weakly in callbackRef. A message with no callback closes the
 * manager's webSocketClient if that client is open and also has no callback. Because the reference
 * is weak, this client does not keep the test listener from being garbage-collected.
 */
package com.brilaria.common.CommonSocket;

import android.os.Build;

import com.brilaria.common.callback.SocketServerCallback;
import com.brilaria.common.callback.TestSocketServerCallBack;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.Objects;

import javax.net.ssl.SSLParameters;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class MyWebSocketClient extends WebSocketClient {
    /**
     * Must implement SocketServerCallback; any other non-null value makes each forwarded event
     * throw ClassCastException inside the library's callback.
     */
    public Object callback;
    // 弱引用持有测试回调
    public WeakReference<?> callbackRef;

    @Override
    public final void onOpen(ServerHandshake handshake) {
        Objects.requireNonNull(SocketManage.getInstance());
        if (callback != null) {
            SocketManage.getInstance().onSocketEvent();
            ((SocketServerCallback) callback).onOpen(handshake.getHttpStatusMessage(), handshake.getHttpStatus());
        } else {
            // 上报到测试回调
            reportToTestCallback("open:" + this.toString());
        }

    }

    @Override
    public final void onMessage(String response) {
        Objects.requireNonNull(SocketManage.getInstance());
        if (callback != null) {
            SocketManage.getInstance().onSocketEvent();
            ((SocketServerCallback) callback).onMessage(response);
        } else {
            MyWebSocketClient current = SocketManage.getInstance().webSocketClient;
            // isOpen() is asked of the manager's current client, which may differ from this one.
            // Only an open client without a callback is closed, with reason call_back_is_null.
            if (current != null && current.isOpen() && current.callback == null) {
                SocketManage.getInstance().onSocketEvent();
                SocketManage.getInstance().closeSocket("call_back_is_null");
            }
        }
    }

    @Override
    public final void onError(Exception error) {
        String error_str = error.getLocalizedMessage();
        Objects.requireNonNull(SocketManage.getInstance());
        if (callback != null) {
            SocketManage.getInstance().onSocketEvent();
            ((SocketServerCallback) callback).onError(error);
        } else {
            // 上报到测试回调
            reportToTestCallback("onError:" + error.getLocalizedMessage() + this.toString());
        }
    }

    @Override
    public final void onClose(int i, String s, boolean close) {
        Objects.requireNonNull(SocketManage.getInstance());
        if (callback != null) {
            SocketManage.getInstance().onSocketEvent();
            ((SocketServerCallback) callback).onClose(i, s, close);
        } else {
            // 上报到测试回调
            reportToTestCallback("onClose:" + i + "," + "reason:" + s + "," + "remote:" + close + this.toString());
        }
    }

    @Override
    public final void connect() {
        super.connect();
        Objects.requireNonNull(SocketManage.getInstance());
        System.currentTimeMillis();
    }

    @Override
    public final void close() {
        super.close();
        Objects.requireNonNull(SocketManage.getInstance());
        System.currentTimeMillis();
    }

    public MyWebSocketClient(URI serverUri, Draft_6455 protocolDraft, int timeout) {
        super(serverUri, protocolDraft, null, timeout);
    }
    @Override
    public final void onSetSSLParameters(SSLParameters sslParameters) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    // 测试方法：上报消息到测试回调
    public final void reportToTestCallback(String message) {
        try {
            // Reporting is best effort: a cleared reference is skipped, and a wrong listener type
            // or any exception the listener throws is swallowed by the catch below.
            if(callbackRef!=null){
                TestSocketServerCallBack testCallback = (TestSocketServerCallBack) callbackRef.get();
                if (testCallback != null) {
                    testCallback.onTestMessage(message);
                }
            }
         } catch (Exception e) {
            // 忽略测试上报异常
        }
    }
}
