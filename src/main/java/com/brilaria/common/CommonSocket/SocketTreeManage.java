/*
 * Keeps one tree socket client at a time and routes its events to a TreeSocketPresenter. connect
 * keeps an open client and only swaps its presenter; otherwise it replaces any old client with a
 * new one. closeSocket detaches the presenter before closing.
 */
package com.brilaria.common.CommonSocket;

import com.brilaria.rubik.presenter.TreeSocketPresenter;

import java.net.URI;

import org.java_websocket.drafts.Draft_6455;

/**
 * Holds the one "tree" socket (MyTreeWebSocketClient), whose events go to a TreeSocketPresenter.
 */
public class SocketTreeManage {
    private static final SocketTreeManage INSTANCE = new SocketTreeManage();

    public MyTreeWebSocketClient socketClient;
    public long lastEventTime;

    public static SocketTreeManage getInstance() {
        return INSTANCE;
    }

    /**
     * Opens a socket to url for presenter, closing the one before; an open socket is kept.
     */
    public synchronized void connect(String url, TreeSocketPresenter presenter) {
        // The url is not compared: an open client stays even if a different url is passed.
        if (isConnected()) {
            socketClient.presenter = presenter;
            return;
        }
        closeSocket("reconnect");
        try {
            MyTreeWebSocketClient client = new MyTreeWebSocketClient(new URI(url), new Draft_6455(), 15 * 1000);
            client.presenter = presenter;
            // Stored before connect() so that closeSocket can reach a client that is still
            // opening.
            socketClient = client;
            presenter.onStartConnect(url);
            client.connect();
        } catch (Exception e) {
            socketClient = null;
            presenter.onExceptionStr(e.getLocalizedMessage());
        }
    }

    /**
     * A client that is still connecting is not open, so connect would replace it.
     */
    public boolean isConnected() {
        return socketClient != null && socketClient.isOpen();
    }

    public void onSocketEvent() {
        lastEventTime = System.currentTimeMillis();
    }

    public synchronized void closeSocket(String reason) {
        MyTreeWebSocketClient client = socketClient;
        socketClient = null;
        if (client != null) {
            client.presenter = null;
            client.close();
        }
    }
}
