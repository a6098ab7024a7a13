package com.brilaria.rubik;

import static org.junit.Assert.assertEquals;

import com.brilaria.common.lang.RSAUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The stand-in server's rules as the app meets them: requests in the app's shape (its base params
 * plus the call's fields, as JSON) to the app's URLs, the market socket opened with the app's URL
 * and its RSAUtils sign.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final StubServer server = StartApp.server();

    @BeforeClass
    public static void startServer() {
        StartApp.server();
    }

    @Test
    public void demoOrderSettlesOverSocketWinPaysProfitRateLossLosesAmount() throws Exception {
        HashMap<String, Object> user = demoUser();
        long userId = Long.parseLong((String) user.get("userId"));
        Market market = connect(user, sign((String) user.get("token"), (String) user.get("accountNumber")));
        assertEquals("LOGIN_SUCCESS", market.next().get("businessType").getAsString());
        BigDecimal start = server.balance(userId, true);
        BigDecimal amount = new BigDecimal("100.00");
        BigDecimal profit = new BigDecimal(ok("ou/product/detail/v3", user, "productId", "1").get("profit").getAsString());

        // A call (buySell 1, the app's up) that closes above its open: the amount times the profit rate is won.
        JsonObject call = order(user, 1, amount, profit);
        assertEquals(0, start.subtract(amount).compareTo(server.balance(userId, true)));
        JsonObject won = settle(market, call, +1);
        BigDecimal gain = amount.multiply(profit).setScale(2, RoundingMode.HALF_UP);
        assertEquals(1, won.get("result").getAsInt());
        assertEquals(0, gain.compareTo(won.get("resultAmount").getAsBigDecimal()));
        assertEquals(0, start.add(gain).compareTo(server.balance(userId, true)));

        // A put (-1, down) that closes above its open: the amount is lost.
        JsonObject lost = settle(market, order(user, -1, amount, profit), +1);
        assertEquals(-1, lost.get("result").getAsInt());
        assertEquals(0, start.add(gain).subtract(amount).compareTo(server.balance(userId, true)));
        market.close();
    }

    @Test
    public void socketRefusesWrongSignAndLogsInWithTheAppsSign() throws Exception {
        HashMap<String, Object> user = demoUser();
        String account = (String) user.get("accountNumber");
        for (String wrong : new String[]{sign("not-the-token", account), "bm90IGEgc2lnbg"}) {
            assertEquals("LOGIN_FAIL", connect(user, wrong).next().get("businessType").getAsString());
        }
        Market market = connect(user, sign((String) user.get("token"), account));
        assertEquals("LOGIN_SUCCESS", market.next().get("businessType").getAsString());
        market.close();
    }

    @Test
    public void callWithInvalidTokenAnswersStatus2() throws Exception {
        HashMap<String, Object> user = demoUser();
        assertEquals(0, post("ou/simulation/getBalance/auth", user).get("status").getAsInt());
        server.expireToken(Long.parseLong((String) user.get("userId")));
        JsonObject answer = post("ou/simulation/getBalance/auth", user);
        assertEquals(2, answer.get("status").getAsInt());
    }

    /** The demo user as the start makes it: the base params to queryUserCountry, then its answer's ids in them. */
    private static HashMap<String, Object> demoUser() throws Exception {
        @SuppressWarnings("unchecked")
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        JsonObject data = ok("ou/user/queryUserCountry", params);
        for (String key : new String[]{"userId", "token", "accountNumber"}) params.put(key, data.get(key).getAsString());
        return params;
    }

    /** A 30-second demo order on product 1 as TradeFragment.placeOrder sends it; the TradesBean answered. */
    private static JsonObject order(HashMap<String, Object> user, int buySell, BigDecimal amount, BigDecimal profit) throws Exception {
        return ok("ou/simulation/trade/submit2/auth", user, "amount", amount.doubleValue(), "buySell", buySell, "oneClick", 0,
                "productId", "1", "timeUnit", 30, "timeUnitType", "s", "profit", profit.toPlainString());
    }

    /** Expires the order with a close one step above (+1) or below (-1) its open; the SETTLEMENT pushed for it. */
    private JsonObject settle(Market market, JsonObject order, int move) throws Exception {
        BigDecimal open = order.get("openPrice").getAsBigDecimal();
        server.expire(order.get("positionId").getAsLong(), open.add(open.ulp().multiply(BigDecimal.valueOf(move))).doubleValue());
        JsonObject frame;
        do {
            frame = market.next();
        } while (!"SETTLEMENT".equals(frame.get("businessType").getAsString()));
        JsonObject trade = JsonParser.parseString(frame.get("data").getAsString()).getAsJsonObject();
        assertEquals(order.get("positionId").getAsLong(), trade.get("positionId").getAsLong());
        return trade;
    }

    private static String sign(String token, String accountNumber) throws Exception {
        return RSAUtils.encrypt("token=" + token + "&accountNumber=" + accountNumber, RSAUtils.getKey());
    }

    private static JsonObject ok(String path, HashMap<String, Object> base, Object... fields) throws Exception {
        HashMap<String, Object> body = new HashMap<>(base);
        for (int i = 0; i < fields.length; i += 2) body.put((String) fields[i], fields[i + 1]);
        JsonObject answer = post(path, body);
        assertEquals(answer.toString(), 0, answer.get("status").getAsInt());
        return answer.getAsJsonObject("data");
    }

    private static JsonObject post(String path, HashMap<String, Object> body) throws Exception {
        Request request = new Request.Builder().url(RubikApp.inApiUrl + path)
                .post(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json; charset=utf-8"))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The market socket at the URL the app builds (BaseTradeSocketFragment), with this sign. */
    private static Market connect(HashMap<String, Object> user, String sign) throws Exception {
        Market market = new Market(URI.create(RubikApp.SOCKET_URL_IN + "userId=" + user.get("userId") + "&sign=" + sign
                + "&accountNumber=" + user.get("accountNumber") + "&isActual=0&authVersion=2"));
        market.connectBlocking(5, TimeUnit.SECONDS);
        return market;
    }

    private static final class Market extends WebSocketClient {
        final BlockingQueue<JsonObject> frames = new LinkedBlockingQueue<>();

        Market(URI uri) {
            super(uri);
        }

        /** The next frame the server sent, within 5 seconds. */
        JsonObject next() throws InterruptedException {
            JsonObject frame = frames.poll(5, TimeUnit.SECONDS);
            if (frame == null) throw new AssertionError("no frame from the market socket");
            return frame;
        }

        @Override
        public void onMessage(String message) {
            frames.add(JsonParser.parseString(message).getAsJsonObject());
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception e) {
        }
    }
}
