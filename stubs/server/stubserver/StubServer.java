package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import stubserver.Store.User;

/**
 * Stand-in for the app's own backend, which can't be had here: a small working replacement that
 * keeps its state in memory (Store) and computes every answer from it.
 * <ul>
 * <li>HTTP on the given port: every call is a POST with a JSON body (uploads multipart), answered
 * with the app's envelope {status, message, data}: 0 ok, 2 token invalid, any other status an
 * error code as the app's RespMsgUtils knows them (OKHttpResult.getCode() is the status as text).
 * Paths ending in /auth need the token of the base params.
 * GET maintenance.json is the maintenance status, pay/&lt;orderNo&gt; a deposit's pay page,
 * icons/&lt;code&gt;.png a product icon, files/&lt;id&gt; an uploaded file; ovo/notify/&lt;orderNo&gt;
 * records OVO's push request for an order; td/... records ThinkingData events.</li>
 * <li>Websockets on the next port (MarketSocket): /tree is the tree socket, any other path (the app
 * uses /socket?) the market socket.</li>
 * </ul>
 * Start it with {@code main} (port as argument or system property stub.port, default 8090), or in
 * a test with {@link #start(int)} (0 = free ports) and point the app at {@link #baseUrl()} through
 * the system property app.server. The public methods below the start are the test-only calls.
 */
public final class StubServer {
    static final Gson GSON = new Gson();

    /** A refused call: the envelope's status and message. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object data;

        Fail(int status, String message) {
            this(status, message, null);
        }

        /** A status that still carries data: a deposit's status check answers the payment's status so. */
        Fail(int status, String message, Object data) {
            super(message);
            this.status = status;
            this.data = data;
        }
    }

    /** One request: its path, its fields (JSON body or multipart text parts), uploaded file names, and the user its token names. */
    static final class Call {
        final String path;
        final JsonObject body;
        final Map<String, String> files;
        User user;

        Call(String path, JsonObject body, Map<String, String> files) {
            this.path = path;
            this.body = body;
            this.files = files;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        boolean has(String key) {
            return !str(key).isEmpty();
        }

        BigDecimal dec(String key) {
            try {
                return new BigDecimal(str(key).trim());
            } catch (NumberFormatException e) {
                throw new Fail(10000, key + " is not a number");
            }
        }

        int num(String key, int otherwise) {
            try {
                return has(key) ? new BigDecimal(str(key).trim()).intValue() : otherwise;
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        User user() {
            if (user == null) throw new Fail(2, "token invalid");
            return user;
        }
    }

    interface Handler {
        Object handle(Call c);
    }

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    /** Paths refused for now (refuse): a load that fails. Read by the server's threads, set by a test's. */
    private final Set<String> refused = ConcurrentHashMap.newKeySet();
    private final PrivateKey privateKey;
    private HttpServer http;
    private MarketSocket socket;
    private ScheduledExecutorService timer;
    private int port;

    StubServer() {
        try {
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(ServerKey.PRIVATE)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        AccountApi.register(this);
        TradeApi.register(this);
        FundApi.register(this);
        ContentApi.register(this);
    }

    void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Decrypts a sign made by the app's RSAUtils; null when it isn't one. */
    String openSign(String sign) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getUrlDecoder().decode(sign.trim().replace('+', '-').replace('/', '_').replace("=", ""))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    MarketSocket socket() {
        return socket;
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], json(pairs[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof BigDecimal) return new JsonPrimitive(Store.money((BigDecimal) v));
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(json(o));
        return a;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            byte[] out;
            String type = "application/json; charset=utf-8";
            int code = 200;
            synchronized (store) {
                store.calls.add(path);
                Handler handler = routes.get(path);
                if ("maintenance.json".equals(path)) {
                    out = utf8(store.maintenance.toString());
                } else if (path.startsWith("files/") && store.uploads.containsKey(path.substring(6))) {
                    type = "application/octet-stream";
                    out = store.uploads.get(path.substring(6));
                } else if (path.startsWith("icons/") && store.product(path.substring(6).replace(".png", "")) != null) {
                    type = "image/png";
                    out = icon(store.product(path.substring(6).replace(".png", "")));
                } else if (path.startsWith("ovo/notify/") && store.orders.containsKey(path.substring(11))) {
                    // The OVO wallet's push request for an order (DepositOvoActivity): recorded on the order.
                    store.orders.get(path.substring(11)).addProperty("ovoNotified", true);
                    out = utf8("\"success\"");
                } else if ("app/mobile/urls.json".equals(path) || path.startsWith("chat/") || path.startsWith("news/")) {
                    // Content pages (ContentApi.page): the live chat's urls.json and chat page, a news item's page.
                    if (!path.endsWith(".json")) type = "text/html; charset=utf-8";
                    out = utf8(ContentApi.page(this, path));
                } else if (path.startsWith("td/")) {
                    // The ThinkingData receiver (RubikApp.guruTailUrl): events recorded as sent.
                    store.events.add(obj("source", "td", "path", path, "body", new String(raw, StandardCharsets.UTF_8)));
                    out = utf8(obj("code", 0).toString());
                } else if (path.startsWith("pay/")) {
                    JsonObject order = store.orders.get(path.substring(4));
                    type = "text/html; charset=utf-8";
                    out = utf8(order == null ? "<html><body>No such order</body></html>"
                            : "<html><body><h3>Order " + order.get("orderNo").getAsString() + "</h3><p>" + order.get("applyAmount").getAsString()
                            + "</p><p>" + ("01".equals(order.get("orderStatus").getAsString()) ? "Paid" : "Waiting for payment")
                            + "</p><button onclick=\"guruJSM.checkDepositResult()\">Check payment</button></body></html>");
                } else if (handler == null) {
                    code = 404;
                    out = utf8(obj("status", 404, "message", "no such path: " + path).toString());
                } else {
                    out = utf8(dispatch(path, handler, ex.getRequestHeaders().getFirst("Content-Type"), raw).toString());
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** A product's icon (GET icons/&lt;symbol&gt;.png): a disc in a colour of its own, ringed (drawn without fonts). */
    private static byte[] icon(Store.Product p) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((p.symbol.hashCode() & 0xff) / 255f, 0.6f, 0.8f));
        g.fillOval(0, 0, 64, 64);
        g.setColor(java.awt.Color.WHITE);
        g.setStroke(new java.awt.BasicStroke(4));
        g.drawOval(14, 14, 36, 36);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private JsonObject dispatch(String path, Handler handler, String contentType, byte[] raw) {
        JsonObject body = new JsonObject();
        Map<String, String> files = new HashMap<>();
        if (contentType != null && contentType.startsWith("multipart/")) {
            multipart(contentType, raw, body, files);
        } else if (raw.length > 0) {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) body = e.getAsJsonObject();
        }
        Call call = new Call(path, body, files);
        call.user = store.userByToken(call.str("token"));
        try {
            if (refused.contains(path)) throw new Fail(10000, "system busy");
            if (path.endsWith("/auth")) call.user();
            return obj("status", 0, "message", "success", "data", handler.handle(call));
        } catch (Fail f) {
            return obj("status", f.status, "message", f.getMessage(), "data", f.data);
        }
    }

    /** Reads a multipart body: text parts become fields; file parts are stored, and files maps their field to the stored id. */
    private void multipart(String contentType, byte[] raw, JsonObject body, Map<String, String> files) {
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String id = (store.uploads.size() + 1) + "-" + head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^A-Za-z0-9._-]", "_");
                store.uploads.put(id, value.getBytes(StandardCharsets.ISO_8859_1));
                files.put(name, id);
            } else {
                body.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- start, stop, timer ----

    /** Starts the server: HTTP on port, websockets on port + 1; port 0 picks two free ones. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        for (int attempt = 0; ; attempt++) {
            int p = port;
            if (p == 0) {
                try (ServerSocket probe = new ServerSocket(0)) {
                    p = probe.getLocalPort();
                }
            }
            try (ServerSocket probe = new ServerSocket(p + 1)) {
                probe.setReuseAddress(true);
            } catch (IOException busy) {
                if (port != 0 || attempt > 20) throw busy;
                continue;
            }
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", p), 0);
            s.port = p;
            break;
        }
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newFixedThreadPool(8, daemon()));
        s.http.start();
        s.socket = new MarketSocket(s, new InetSocketAddress("127.0.0.1", s.port + 1));
        s.socket.startAndWait();
        s.timer = Executors.newSingleThreadScheduledExecutor(daemon());
        s.timer.scheduleAtFixedRate(s::tick, 250, 250, TimeUnit.MILLISECONDS);
        return s;
    }

    private static java.util.concurrent.ThreadFactory daemon() {
        return r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        };
    }

    private long lastQuote;

    /** Settles the trades that are due and, every half second, sends the quotation ticks. */
    private void tick() {
        try {
            TradeApi.settleDue(this);
            long now = System.currentTimeMillis();
            if (now - lastQuote >= 500) {
                lastQuote = now;
                socket.sendQuotations(now);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        timer.shutdownNow();
        http.stop(0);
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the server until the process ends: port as the first argument or system property stub.port, 8090 otherwise. */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8090"));
        StubServer s = start(port);
        System.out.println("Stand-in server: " + s.baseUrl() + " (websockets " + s.socketUrl() + ")");
        Thread.currentThread().join();
    }

    public int port() {
        return port;
    }

    /** The value for the app's `server` setting (system property app.server). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The websocket base: market socket at socketUrl() + "socket?", tree socket at socketUrl() + "tree". */
    public String socketUrl() {
        return "ws://127.0.0.1:" + (port + 1) + "/";
    }

    // ---- test-only calls: read and alter the state ----

    /** The last code mailed to this address (recovery and registration OTPs). */
    public String emailCode(String email) {
        synchronized (store) {
            return store.otps.get(email.toLowerCase());
        }
    }

    /** Facebook's side of a sign-in: a token ou/user/fb/update accepts for this email (the app's Facebook stand-in never makes one). */
    public String fbToken(String email) {
        synchronized (store) {
            String token = store.token();
            store.fbTokens.put(token, email);
            return token;
        }
    }

    /** The id of the real user with this email, or null. */
    public Long userId(String email) {
        synchronized (store) {
            User u = store.userByEmail(email);
            return u == null ? null : u.id;
        }
    }

    /** A user's real or demo balance. */
    public BigDecimal balance(long userId, boolean demo) {
        synchronized (store) {
            User u = store.users.get(userId);
            return demo ? u.demo : u.real;
        }
    }

    public void setBalance(long userId, boolean demo, BigDecimal amount) {
        synchronized (store) {
            User u = store.users.get(userId);
            if (demo) u.demo = amount;
            else u.real = amount;
        }
    }

    /** Makes a user's token invalid, as a login elsewhere or an expiry would; open sockets get ANOTHER_LOGIN. */
    public void expireToken(long userId) {
        synchronized (store) {
            User u = store.users.get(userId);
            String old = u.token;
            u.token = store.token();
            socket.kick(old);
        }
    }

    /** Pays a deposit order: credits the real balance and pushes DEPOSIT_RESULT. */
    public void markDepositPaid(String orderNo) {
        FundApi.pay(this, orderNo, true);
    }

    /** Fails a deposit order and pushes DEPOSIT_RESULT. */
    public void markDepositFailed(String orderNo) {
        FundApi.pay(this, orderNo, false);
    }

    /** Reviews a user's personal data (CPF/CURP): from then on it can't be edited. */
    public void reviewPersonalData(long userId) {
        synchronized (store) {
            store.users.get(userId).cpf.addProperty("userStatus", "01");
        }
    }

    /** Reviews a withdrawal: approved pays it out, refused gives the amount back; pushes WITHDRAWAL_RESULT. */
    public void reviewWithdrawal(String orderNo, boolean approved) {
        FundApi.review(this, orderNo, approved);
    }

    /** The newest money order of a user of the given type ("01" deposit, "10" withdrawal), or null. */
    public String lastOrderNo(long userId, String orderType) {
        synchronized (store) {
            String last = null;
            for (JsonObject o : store.orders.values()) {
                if (o.get("userId").getAsLong() == userId && orderType.equals(o.get("orderType").getAsString())) last = o.get("orderNo").getAsString();
            }
            return last;
        }
    }

    /** The stored path's price of a product at an epoch second. */
    public String price(String productId, long epochSecond) {
        synchronized (store) {
            return store.product(productId).priceText(epochSecond);
        }
    }

    /** Overrides one point of a product's stored path (e.g. the expiry second of an order). */
    public void setPrice(String productId, long epochSecond, double price) {
        synchronized (store) {
            store.product(productId).setPrice(epochSecond, price);
        }
    }

    /**
     * Brings an open trade's expiry to the current second, with this close price on the stored
     * path when one is given; the timer settles it within a quarter second. Returns the expiry second.
     */
    public long expire(long positionId, Double closePrice) {
        synchronized (store) {
            Store.Trade t = store.trades.get(positionId);
            t.settleSec = Math.max(t.openSec, System.currentTimeMillis() / 1000);
            if (closePrice != null) t.product.setPrice(t.settleSec, closePrice);
            return t.settleSec;
        }
    }

    /** Opens or closes a product for trading. */
    public void setProductClosed(String productId, boolean closed) {
        synchronized (store) {
            store.product(productId).closed = closed;
        }
    }

    /** The open (unsettled) and settled trades of a user as the app sees them (TradesBean JSON). */
    public JsonArray trades(long userId) {
        synchronized (store) {
            JsonArray a = new JsonArray();
            for (Store.Trade t : store.trades.values()) if (t.user.id == userId) a.add(TradeApi.bean(t));
            return a;
        }
    }

    /** Sets the maintenance window (epoch seconds) the maintenance JSON reports; begin 0 clears it. */
    public void setMaintenance(long begin, long end, String title, String msg) {
        synchronized (store) {
            store.maintenance = begin == 0 ? new JsonObject()
                    : obj("begin", String.valueOf(begin), "end", String.valueOf(end), "title", title, "msg", msg, "refreshInterval", 30);
        }
    }

    /** Sets the version ou/version/check reports. */
    public void setVersion(String version, boolean force) {
        synchronized (store) {
            store.version.addProperty("version", version);
            store.version.addProperty("force", force ? "1" : "0");
        }
    }

    /** Blocks or allows this machine's IP region (ou/ipSecurity/check) and sets the country it reports. */
    public void setIpRegion(String country, boolean blocked) {
        synchronized (store) {
            // A region no country is served in reports none (the app then asks the user to choose).
            store.ipCountry = Store.findCountry(country) == null ? "" : Store.findCountry(country).name;
            store.ipBlocked = blocked;
        }
    }

    /** Refuses every call of a path with the server's general error (10000), or serves it again: a load that fails. */
    public void refuse(String path, boolean refused) {
        if (refused) this.refused.add(path);
        else this.refused.remove(path);
    }

    /** Blacklists a device ad id (ou/user/blackByGaid answers 4004). */
    public void blackGaid(String gaid) {
        synchronized (store) {
            store.blackGaids.add(gaid);
        }
    }

    public void setConfig(String key, String value) {
        synchronized (store) {
            store.sysConfig.put(key, value);
        }
    }

    /** Adds a news item and pushes NEWS_PUSH. */
    public void addNews(String title, String text) {
        ContentApi.addNews(this, title, text);
    }

    /** Adds a message to a user's notification inbox and pushes NEWS_PUSH. */
    public void addMessage(long userId, String title, String content) {
        ContentApi.addMessage(this, userId, title, content);
    }

    /** Answers the newest feedback of a user as the support side. */
    public void answerFeedback(long userId, String text) {
        ContentApi.answer(this, userId, text);
    }

    /** A money order as the server keeps it (status, amounts, fee, receiving account), or null. */
    public JsonObject order(String orderNo) {
        synchronized (store) {
            JsonObject o = store.orders.get(orderNo);
            return o == null ? null : o.deepCopy();
        }
    }

    /** A user's receiving accounts, oldest first. */
    public JsonArray accounts(long userId) {
        synchronized (store) {
            return store.list(store.users.get(userId).accounts);
        }
    }

    /** A user's tickets (deposit problems and receiving-account changes), oldest first. */
    public JsonArray tickets(long userId) {
        synchronized (store) {
            JsonArray a = new JsonArray();
            for (JsonObject t : store.tickets.values()) if (t.get("userId").getAsLong() == userId) a.add(t.deepCopy());
            return a;
        }
    }

    /** The paths called so far, in order. */
    public List<String> calls() {
        synchronized (store) {
            return new ArrayList<>(store.calls);
        }
    }

    /** The analytics events received so far (buried points, uploads, socket BURY_POINT), as JSON text. */
    public List<String> events() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JsonObject e : store.events) out.add(e.toString());
            return out;
        }
    }
}
