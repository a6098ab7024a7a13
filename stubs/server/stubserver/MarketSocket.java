package stubserver;

import com.brilaria.rubik.util.QtUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import stubserver.Store.Product;
import stubserver.Store.User;

import static stubserver.StubServer.obj;

/**
 * Part of the stand-in server: its two websockets (Java-WebSocket). The market socket
 * (/socket?userId=..&sign=..&accountNumber=.., any path but /tree) logs in with the RSA sign and then answers HEARTBEAT,
 * PRODUCT_CHOOSE, QUOTATION_HIS / QUOTATION_K_HIS (from the stored price path), USER_CHANGE and
 * BURY_POINT, and pushes QUOTATION ticks (encoded with the app's QtUtils), SETTLEMENT,
 * DEPOSIT_RESULT, WITHDRAWAL_RESULT, NEWS_PUSH and ANOTHER_LOGIN. The tree socket (/tree) answers
 * each frame with its {k}.
 */
final class MarketSocket extends WebSocketServer {
    /** A connection's state: its user and token once logged in, its chosen product. */
    static final class Conn {
        boolean tree;
        User user;
        String token;
        Product product;
    }

    private final StubServer server;
    private final Store store;
    private final CountDownLatch started = new CountDownLatch(1);

    MarketSocket(StubServer server, InetSocketAddress address) {
        super(address);
        this.server = server;
        this.store = server.store;
        setReuseAddr(true);
        setDaemon(true);
    }

    void startAndWait() {
        start();
        try {
            started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket ws, ClientHandshake handshake) {
        Conn conn = new Conn();
        ws.setAttachment(conn);
        String resource = handshake.getResourceDescriptor();
        if (resource.startsWith("/tree")) {
            conn.tree = true;
            return;
        }
        Map<String, String> q = new HashMap<>();
        int start = resource.indexOf('?');
        if (start >= 0) {
            for (String pair : resource.substring(start + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), StandardCharsets.UTF_8));
            }
        }
        synchronized (store) {
            User user = login(conn, q.get("userId"), q.get("accountNumber"), q.get("sign"));
            if (user == null) {
                ws.send(frame("LOGIN_FAIL", "1", null).toString());
                ws.close(1000, "login fail");
                return;
            }
            ws.send(frame("LOGIN_SUCCESS", "0", obj("userId", String.valueOf(user.id), "accountNumber", user.accountNumber)).toString());
        }
    }

    /** Checks a sign: it must decrypt to "token=T&accountNumber=A" with T a live token of this userId and A its account. */
    private User login(Conn conn, String userId, String accountNumber, String sign) {
        String text = sign == null ? null : server.openSign(sign);
        if (text == null) return null;
        Map<String, String> fields = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        User user = store.userByToken(fields.get("token"));
        if (user == null || !String.valueOf(user.id).equals(userId) || user.accountNumber == null
                || !user.accountNumber.equals(fields.get("accountNumber")) || !user.accountNumber.equals(accountNumber)) {
            return null;
        }
        conn.user = user;
        conn.token = user.token;
        return user;
    }

    @Override
    public void onMessage(WebSocket ws, String message) {
        Conn conn = ws.getAttachment();
        JsonObject in;
        try {
            in = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (conn.tree) {
            synchronized (store) {
                store.events.add(obj("source", "tree", "frame", in));
            }
            ws.send(obj("k", in.get("k")).toString());
            return;
        }
        String type = in.has("businessType") ? in.get("businessType").getAsString() : "";
        JsonObject data = in.has("data") && in.get("data").isJsonObject() ? in.getAsJsonObject("data") : new JsonObject();
        JsonElement mark = in.get("mark");
        synchronized (store) {
            // USER_CHANGE logs the connection in again, also one whose session ended (ANOTHER_LOGIN).
            if (!"USER_CHANGE".equals(type) && (conn.user == null || !conn.token.equals(conn.user.token))) {
                ws.send(frame("LOGIN_FAIL", "1", null).toString());
                return;
            }
            switch (type) {
                case "HEARTBEAT":
                    ws.send(frame(type, "0", null, "mark", mark).toString());
                    break;
                case "PRODUCT_CHOOSE":
                    conn.product = store.product(str(data, "productId"));
                    if (conn.product == null) conn.product = store.product(str(data, "symbol"));
                    ws.send(frame(type, conn.product == null ? "1" : "0", data, "mark", mark).toString());
                    if (conn.product != null) ws.send(quotation(conn.product, System.currentTimeMillis()));
                    break;
                case "QUOTATION_HIS":
                case "QUOTATION_K_HIS":
                    Product p = store.product(str(data, "productId"));
                    if (p == null) p = store.product(str(data, "symbol"));
                    if (p == null) {
                        ws.send(frame(type, "1", null, "mark", mark).toString());
                    } else {
                        int interval = data.has("interval") ? data.get("interval").getAsInt() : 1;
                        ws.send(history(type, p, interval, mark));
                    }
                    break;
                case "USER_CHANGE":
                    User user = login(conn, str(data, "userId"), str(data, "accountNumber"), str(data, "sign"));
                    ws.send(frame(type, user == null ? "1" : "0", null, "mark", mark).toString());
                    if (user == null) ws.send(frame("LOGIN_FAIL", "1", null).toString());
                    break;
                case "BURY_POINT":
                    store.events.add(obj("source", "socket", "userId", conn.user.id, "buriedInfo", data.get("buriedInfo")));
                    break;
                default:
                    break;
            }
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A server frame: {businessType, status, data, extra pairs...}; an object data is sent as its JSON text. */
    static JsonObject frame(String type, String status, JsonElement data, Object... extra) {
        JsonObject f = obj("businessType", type, "status", status);
        if (data != null) f.addProperty("data", data.isJsonPrimitive() ? data.getAsString() : data.toString());
        for (int i = 0; i < extra.length; i += 2) f.add((String) extra[i], StubServer.json(extra[i + 1]));
        return f;
    }

    private static JsonObject point(Product p, long ms) {
        return obj("productId", p.id, "symbol", p.symbol, "ct", ms, "cp", p.priceText(ms / 1000), "isFirst", "0", "it", 0);
    }

    private String quotation(Product p, long now) {
        return frame("QUOTATION", "0", new com.google.gson.JsonPrimitive(QtUtils.encodeText(point(p, now).toString()))).toString();
    }

    /**
     * The chart history from the stored path: one point a step over the last span seconds, as the
     * top-level {symbol, interval, datas, isLimited}, and as data the encoded CurrentTimeLineBean.
     */
    private String history(String type, Product p, int interval, JsonElement mark) {
        long now = System.currentTimeMillis() / 1000;
        long span = Math.max(600, Math.min(6 * 3600, interval * 60L));
        long step = Math.max(1, span / 1200);
        JsonArray points = new JsonArray();
        for (long s = now - span; s <= now; s += step) points.add(point(p, s * 1000));
        JsonObject bean = obj("symbol", p.symbol, "productId", p.id, "interval", interval, "quotationList", points);
        JsonObject f = frame(type, "0", new com.google.gson.JsonPrimitive(QtUtils.encodeText(bean.toString())), "mark", mark);
        f.addProperty("symbol", p.symbol);
        f.add("interval", StubServer.json("QUOTATION_HIS".equals(type) ? "timeline" : interval));
        f.add("datas", points);
        f.addProperty("isLimited", p.closed ? "02" : "00");
        return f.toString();
    }

    /** Sends every connection that chose an open product its tick. */
    void sendQuotations(long now) {
        synchronized (store) {
            for (WebSocket ws : getConnections()) {
                Conn conn = ws.getAttachment();
                if (conn != null && conn.product != null && !conn.product.closed && ws.isOpen()) ws.send(quotation(conn.product, now));
            }
        }
    }

    /** Sends a frame to every market connection of a user. */
    void push(User user, JsonObject frame) {
        for (WebSocket ws : getConnections()) {
            Conn conn = ws.getAttachment();
            if (conn != null && conn.user == user && ws.isOpen()) ws.send(frame.toString());
        }
    }

    /** Tells the connections logged in with a token that is no longer valid that the account logged in elsewhere. */
    void kick(String oldToken) {
        for (WebSocket ws : getConnections()) {
            Conn conn = ws.getAttachment();
            if (conn != null && oldToken != null && oldToken.equals(conn.token) && ws.isOpen()) {
                ws.send(frame("ANOTHER_LOGIN", "1", null).toString());
                conn.user = null;
            }
        }
    }

    @Override
    public void onClose(WebSocket ws, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket ws, Exception e) {
        if (ws == null) {
            started.countDown();
            e.printStackTrace();
        }
    }
}
