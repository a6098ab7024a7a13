/*
 * Manages a quote polling socket. connectToServer opens the shared socket connection with
 * throttling. sendTreeData sends a keyed request and remembers the list of combination ids under
 * that key. When a reply echoes a known key, onMessage hands the stored list to the callback. A
 * successful open or any message resets the attempt counter.
 */
package com.brilaria.rubik.presenter;

import com.brilaria.common.CommonSocket.SocketTreeManage;
import com.brilaria.common.callback.SocketServerCallback;
import com.brilaria.common.callback.TreeSocketServerCallBack;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.view.tree.VChangedTools;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 行情轮询接口
 */
public class TreeSocketPresenter implements SocketServerCallback {
    //上次请求服务器的时间
    private long lastConnectTime = 0;
    //服务器请求次数
    private int connectCount = 0;

    //产生一个唯一标识id
    public int sendIntUniqueId = 0;
    //按请求id保存对应的行情集合
    private HashMap<Integer, List> rowsIdMap = new HashMap<>();
    //行情数据回调
    private TreeSocketServerCallBack callBack;

    /**
     * The callback may be null; onMessage then returns early and no data is delivered.
     */
    public TreeSocketPresenter(TreeSocketServerCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 链接轮询服务
     */
    public void connectToServer() {
        // Attempts are capped and spaced. After 51 attempts with no open or message in between, no
        // further connect is tried. A call made within 15 ms of the previous attempt is dropped,
        // but the very first call always goes through.
        if (isConnect()) {
            return;
        }
        //限制一下请求服务器的次数
        if (connectCount > 50) {
            return;
        }
        if (lastConnectTime == 0) {
            lastConnectTime = System.currentTimeMillis();
        } else {
            if ((System.currentTimeMillis() - lastConnectTime) < 15) {
                return;
            }
        }
        connectCount++;
        lastConnectTime = System.currentTimeMillis();
        // The presenter registers itself as the socket callback, so open and message events come
        // back to this object.
        SocketTreeManage.getInstance().connect(RubikApp.hcSocketUrl, this);
    }

    public boolean isConnect() {
        return SocketTreeManage.getInstance().isConnected();
    }

    @Override
    public void onStartConnect(String url) {

    }

    @Override
    public void onOpen(String url, int code) {
        // A successful open clears the attempt count, which allows future reconnects again.
        connectCount = 0;
    }

    @Override
    public void onMessage(String message) {
        // Any message also proves the link works, so the attempt cap resets here too.
        connectCount = 0;
        if (callBack == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(message);
            // "k" echoes the key sent by sendTreeData, and optInt reads a missing key as 0.
            // Replies whose key was never stored are ignored.
            int k = jsonObject.optInt("k");
            if (rowsIdMap.containsKey(k)) {
                List listRows = rowsIdMap.get(k);
                callBack.onTreeData(listRows);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void isNormalConnect() {

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

    }

    @Override
    public void onError(Exception ex) {

    }

    @Override
    public void onExceptionStr(String message) {

    }

    @Override
    public void onForceCloseSocket(String message) {

    }

    /**
     * 向服务器发送行情数据
     *
     * @param assetCode     产品ID
     * @param time          时间戳和类型组合key
     * @param combinationId 时间组合id
     */
    public void sendTreeData(String assetCode, String time, List<Long> combinationId) {
        if (!SocketTreeManage.getInstance().isConnected()) {
            return;
        }
        try {
            // Keys run from 0 to 9999. Example: after key 9999 the next increment gives 10000,
            // which is reset to 0, so the map never holds more than 10000 entries.
            ++sendIntUniqueId;
            //如果值超过限制就重置
            if (sendIntUniqueId >= 10000) {
                sendIntUniqueId = 0;
            }
            //行情自增值
            VChangedTools.getInstance().versionCode += 1;
            // The shared version counter is bumped on every send and wraps from 9999 back to 0.
            // Its new value goes into the "n" field through buildKeyWithVersion.
            if (VChangedTools.getInstance().versionCode > 9999) {
                VChangedTools.getInstance().versionCode = 0;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("b", assetCode);
            //标记此组行情集合
            jsonObject.put("k", sendIntUniqueId);
            //包含内部值版本和assetCode
            jsonObject.put("n", VChangedTools.getInstance().buildKeyWithVersion());
            //时间和类型组合字符串
            jsonObject.put("a", time);
            // The id list is stored before sending, so a reply carrying this key can find it. An
            // entry is only replaced when the same key comes round again.
            rowsIdMap.put(sendIntUniqueId, combinationId);
            SocketTreeManage manage = SocketTreeManage.getInstance();
            // Any exception from building or sending is swallowed, so a failed send leaves no
            // trace except the stored map entry.
            if (jsonObject.length() != 0 && manage.socketClient != null) {
                manage.socketClient.send(jsonObject.toString());
            }
        } catch (Exception e) {

        }
    }
}
