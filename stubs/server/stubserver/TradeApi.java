package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store.Product;
import stubserver.Store.Trade;
import stubserver.Store.User;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;

/**
 * Part of the stand-in server: products, quotations, balances and trading (demo and real).
 * An order keeps its amount, direction, product and expiry; at expiry it settles from the stored
 * price path: a call wins when the close is above the open, a put when it is below; a win pays the
 * stake back with the amount times the product's profit rate, anything else loses the amount, which
 * was taken at the order. An order's resultAmount is that payout (0 on a loss), its grossProfit the
 * profit rate.
 */
final class TradeApi {
    /** Trade durations offered on every product: {seconds, timeUnit, timeUnitType}. */
    private static final Object[][] DURATIONS = {{30, 30, "s"}, {60, 60, "s"}, {180, 3, "m"}, {300, 5, "m"}, {900, 15, "m"}};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("ou/product/list/v3", c -> {
            // the app lists "Popular" first (every product), then one group a type
            Map<String, JsonArray> byType = new LinkedHashMap<>();
            JsonArray all = new JsonArray();
            byType.put("Popular", all);
            for (Product p : st.products) {
                JsonObject bean = product(st, c.user, p);
                all.add(bean);
                byType.computeIfAbsent(p.type, k -> new JsonArray()).add(bean);
            }
            JsonArray groups = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byType.entrySet()) {
                JsonArray ids = new JsonArray();
                for (int i = 0; i < e.getValue().size(); i++) ids.add(e.getValue().get(i).getAsJsonObject().get("productId"));
                groups.add(obj("productType", e.getKey(), "productIds", ids, "productList", e.getValue()));
            }
            return obj("productData", groups, "productInfoAll", all);
        });
        s.on("ou/product/detail/v3", c -> {
            Product p = c.has("productId") ? st.product(c.str("productId")) : null;
            if (p == null) {
                for (Product q : st.products) if (!q.closed && p == null) p = q;
            }
            if (p == null) throw new Fail(10305, "no product open");
            return product(st, c.user, p);
        });
        s.on("ou/push/news/product/price", c -> {
            JsonArray a = new JsonArray();
            long now = System.currentTimeMillis() / 1000;
            for (Product p : st.products) a.add(obj("productId", p.id, "symbol", p.symbol, "price", p.priceText(now)));
            return a;
        });
        s.on("ou/user/getBalance/auth", c -> balance(c.user));
        s.on("ou/simulation/getBalance/auth", c -> balance(c.user));
        s.on("ou/simulation/resetBalance/auth", c -> {
            for (Trade t : st.trades.values()) {
                if (t.user == c.user && t.demo && t.result == 0) throw new Fail(10316, "demo orders still open");
            }
            c.user.demo = c.user.c().amount(10000);
            JsonObject b = balance(c.user);
            b.addProperty("resetSuccess", 1);
            return b;
        });
        for (boolean demo : new boolean[]{false, true}) {
            String pre = demo ? "ou/simulation/trade/" : "ou/trade/";
            s.on(pre + "submit2/auth", c -> submit(s, c, demo));
            s.on(pre + "unliquidated/list/auth", c -> list(st, c.user, demo, true, 1, Integer.MAX_VALUE));
            // the Deals list: the open orders and the settled ones, newest first
            s.on(pre + "list/auth", c -> list(st, c.user, demo, null, c.num("pageNum", 1), c.num("pageSize", 20)));
            s.on(pre + "detail/auth", c -> bean(trade(st, c, demo)));
            s.on(demo ? "ou/simulation/trade/quotation/new" : "ou/trade/quotation/auth/new", c -> {
                Trade t = trade(st, c, demo);
                long end = t.result == 0 ? System.currentTimeMillis() / 1000 : t.settleSec;
                JsonArray points = new JsonArray();
                for (long sec = t.openSec - 30; sec <= end; sec++) {
                    points.add(obj("productId", t.product.id, "symbol", t.product.symbol, "ct", sec * 1000, "cp", t.product.priceText(sec),
                            "isFirst", sec == t.openSec || sec == t.settleSec ? "1" : "0"));
                }
                return obj("positionId", t.positionId, "reset", "0", "quotationList", points, "symbol", t.product.symbol,
                        "productId", t.product.id, "isResult", t.result != 0, "interval", t.timeUnit);
            });
        }
        s.on("ou/quotation/getNewlist", c -> {
            Product p = st.product(c.str("symbol"));
            if (p == null) throw new Fail(10305, "no such product");
            int interval = c.num("interval", 1);
            long end = c.has("queryDate") ? Long.parseLong(c.str("queryDate")) / 1000 : System.currentTimeMillis() / 1000;
            long span = Math.max(600, Math.min(6 * 3600, interval * 60L)), step = Math.max(1, span / 1200);
            JsonArray points = new JsonArray();
            for (long sec = end - span; sec <= end; sec += step) points.add(obj("productId", p.id, "symbol", p.symbol, "ct", sec * 1000, "cp", p.priceText(sec)));
            return com.brilaria.rubik.util.QtUtils.encodeText(obj("symbol", p.symbol, "productId", p.id, "interval", interval, "quotationList", points).toString());
        });
        s.on("ou/trade/order/proportion", c -> {
            BigDecimal call = BigDecimal.ZERO, put = BigDecimal.ZERO;
            for (Trade t : st.trades.values()) {
                if (t.result == 0 && t.product.id.equals(c.str("productId"))) {
                    if (t.buySell != 1) put = put.add(t.amount);
                    else call = call.add(t.amount);
                }
            }
            BigDecimal total = call.add(put);
            float callShare = total.signum() == 0 ? 50f : call.multiply(BigDecimal.valueOf(100)).divide(total, 0, RoundingMode.HALF_UP).floatValue();
            return obj("callProportion", callShare, "putProportion", 100f - callShare);
        });
        s.on("ou/trade/dif/amountList", c -> {
            Store.Country k = (c.user == null ? Store.country(st.ipCountry) : c.user.c());
            // Steps in the country's money: the product's step up to 1000, ten of them above.
            return arr(obj("beginAmount", k.amount(0).doubleValue(), "differential", k.amount(10).doubleValue(), "endAmount", k.amount(1000).doubleValue()),
                    obj("beginAmount", k.amount(1000).doubleValue(), "differential", k.amount(100).doubleValue(), "endAmount", k.amount(10000).doubleValue()));
        });
        s.on("ou/trade/reveal/amountList", c -> {
            Store.Country k = (c.user == null ? Store.country(st.ipCountry) : c.user.c());
            JsonArray a = new JsonArray();
            for (int v : new int[]{10, 50, 100, 500, 1000}) a.add(obj("amount", Store.money(k.amount(v))));
            return a;
        });
    }

    static JsonObject balance(User u) {
        return obj("balance", Store.money(u.real), "simulation", Store.money(u.demo), "userId", String.valueOf(u.id),
                "bonus", Store.money(u.bonus), "resetSuccess", 0, "totalAmount", Store.money(u.real.add(u.bonus)));
    }

    static JsonObject product(Store st, User u, Product p) {
        Store.Country k = u == null ? Store.country(st.ipCountry) : u.c();
        long now = System.currentTimeMillis() / 1000;
        double before = p.price(now - 3600), current = p.price(now);
        JsonArray times = new JsonArray();
        for (Object[] d : DURATIONS) times.add(obj("limitType", d[0], "timeUnit", d[1], "timeUnitType", d[2]));
        return obj("productId", p.id, "symbol", p.symbol, "code", p.symbol, "name", p.name, "showName", p.name, "showSymbol", p.symbol,
                "productType", p.type, "profit", p.profit.toPlainString(), "min", Store.money(k.amount(10)), "max", Store.money(k.amount(10000)),
                "demoMin", Store.money(k.amount(10)), "demoMax", Store.money(k.amount(10000)), "amount", Store.money(k.amount(100)),
                "demoAmount", Store.money(k.amount(100)), "differential", Store.money(k.amount(10)), "maxNumber", "20", "exchangeName", "", "platformName", "",
                "settleType", "1", "isLimited", p.closed ? "02" : "00", "nextDay", "0", "closed", p.closed ? "1" : "0", "oneClick", "1",
                "accuracy", p.accuracy, "changeRate", BigDecimal.valueOf((current - before) / before).setScale(6, RoundingMode.HALF_UP).toPlainString(),
                "currentPrice", p.priceText(now), "productModel", "1", "rank", Integer.parseInt(p.id), "tradeTimeRespList", times);
    }

    private static Object submit(StubServer s, Call c, boolean demo) {
        Store st = s.store;
        User u = c.user;
        Product p = st.product(c.str("productId"));
        if (p == null || p.closed) throw new Fail(10305, "product closed");
        BigDecimal amount = c.dec("amount").setScale(2, RoundingMode.HALF_UP);
        if (amount.compareTo(u.c().amount(10)) < 0 || amount.compareTo(u.c().amount(10000)) > 0) throw new Fail(10303, "amount out of limits");
        if (c.has("profit") && c.dec("profit").compareTo(p.profit) != 0) throw new Fail(10315, "profit rate changed");
        int seconds = 0;
        for (Object[] d : DURATIONS) if (d[1].equals(c.num("timeUnit", -1)) && d[2].equals(c.str("timeUnitType"))) seconds = (Integer) d[0];
        if (seconds == 0) throw new Fail(10306, "no such duration");
        BigDecimal balance = demo ? u.demo : u.real;
        if (balance.compareTo(amount) < 0) throw new Fail(10304, "balance not enough");
        if (demo) u.demo = u.demo.subtract(amount);
        else u.real = u.real.subtract(amount);
        long now = System.currentTimeMillis();
        Trade t = new Trade();
        t.positionId = st.nextPosition++;
        t.user = u;
        t.demo = demo;
        t.product = p;
        t.amount = amount;
        t.profit = p.profit;
        t.buySell = c.num("buySell", 0);
        t.oneClick = c.num("oneClick", 0);
        t.timeUnit = c.num("timeUnit", 0);
        t.timeUnitType = c.str("timeUnitType");
        t.orderTs = now;
        // The open price is the path's price at the point the client saw, when it is recent.
        long seen = c.has("quotationTime") ? Long.parseLong(c.str("quotationTime")) / 1000 : 0;
        t.openSec = seen > 0 && now / 1000 - seen <= 5 && seen <= now / 1000 ? seen : now / 1000;
        t.openPrice = p.priceText(t.openSec);
        t.settleSec = now / 1000 + seconds;
        st.trades.put(t.positionId, t);
        return bean(t);
    }

    private static Trade trade(Store st, Call c, boolean demo) {
        Trade t = st.trades.get((long) c.num("positionId", -1));
        if (t == null || t.user != c.user || t.demo != demo) throw new Fail(10307, "no such order");
        return t;
    }

    /** A user's trades of one account, newest first: the open ones, the settled ones, or all (open null). */
    private static JsonArray list(Store st, User u, boolean demo, Boolean open, int page, int size) {
        List<Trade> found = new ArrayList<>();
        for (Trade t : st.trades.values()) if (t.user == u && t.demo == demo && (open == null || (t.result == 0) == open)) found.add(0, t);
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < found.size() && a.size() < size; i++) a.add(bean(found.get(i)));
        return a;
    }

    /** A trade in the shape of the app's TradesBean; isActual is the account as RubikApp.getAccountType() gives it (1 real, 0 demo). */
    static JsonObject bean(Trade t) {
        long now = System.currentTimeMillis();
        long left = Math.max(0, t.settleSec - now / 1000);
        return obj("positionId", t.positionId, "productId", t.product.id, "symbol", t.product.symbol, "name", t.product.name,
                "amount", Store.money(t.amount), "buySell", t.buySell, "openPrice", t.openPrice, "closePrice", t.closePrice,
                "profit", t.profit.toPlainString(), "grossProfit", t.profit.toPlainString(),
                "result", t.result, "resultAmount", Store.money(t.resultAmount), "timeUnit", t.timeUnit, "timeUnitType", t.timeUnitType,
                "orderTimestamp", t.orderTs, "openPositionTimestamp", t.openSec * 1000, "closePositionTimestamp", t.settleSec * 1000,
                "settleTimestamp", t.settleSec * 1000, "endTime", t.settleSec * 1000, "closeTime", t.settleSec, "interval", left,
                "countDownTime", left, "isActual", t.demo ? 0 : 1, "accountType", t.demo ? -1 : 1, "oneClick", t.oneClick,
                "currencyType", t.user.c().currency);
    }

    /** Settles every open trade whose expiry second has passed and pushes SETTLEMENT to its owner. */
    static void settleDue(StubServer s) {
        Store st = s.store;
        synchronized (st) {
            long nowSec = System.currentTimeMillis() / 1000;
            for (Trade t : st.trades.values()) {
                if (t.result != 0 || t.settleSec > nowSec) continue;
                BigDecimal open = new BigDecimal(t.openPrice);
                BigDecimal close = new BigDecimal(t.product.priceText(t.settleSec));
                t.closePrice = close.toPlainString();
                boolean win = t.buySell == 1 ? close.compareTo(open) > 0 : close.compareTo(open) < 0;
                t.result = win ? 1 : -1;
                t.resultAmount = win ? t.amount.add(t.amount.multiply(t.profit)).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
                if (t.demo) t.user.demo = t.user.demo.add(t.resultAmount);
                else t.user.real = t.user.real.add(t.resultAmount);
                s.socket().push(t.user, MarketSocket.frame("SETTLEMENT", "0", bean(t)));
            }
        }
    }
}
