package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stubserver.StubServer.obj;

/**
 * Stand-in server state (part of the stand-in for the app's backend, which no registry serves):
 * users, balances, products with their stored price paths, trades and their settlement, and the
 * money, ticket and content records. Everything the server answers is computed from here; every
 * access holds the Store's lock.
 */
public final class Store {
    /** One supported country: display name (the app's CountryConstant name), code, currency, language, amount scale. */
    static final class Country {
        final String name, code, currency, language;
        final BigDecimal scale;

        Country(String name, String code, String currency, String language, String scale) {
            this.name = name;
            this.code = code;
            this.currency = currency;
            this.language = language;
            this.scale = new BigDecimal(scale);
        }

        BigDecimal amount(int base) {
            return scale.multiply(BigDecimal.valueOf(base)).setScale(2, RoundingMode.HALF_UP);
        }
    }

    static final Map<String, Country> COUNTRIES = new LinkedHashMap<>();

    static {
        for (String[] c : new String[][]{{"INDIA", "IN", "rupee", "en", "1"}, {"INDONESIA", "ID", "rupiah", "in", "200"},
                {"BRAZIL", "BR", "brl", "pt", "0.5"}, {"PHILIPPINES", "PH", "php", "en", "1.5"}, {"PAKISTAN", "PK", "pkr", "en", "3"},
                {"NIGERIA", "NG", "ngn", "en", "6"}, {"EGYPT", "EG", "egp", "ar", "1"}, {"MEXICO", "MX", "peso", "es", "0.5"},
                {"THAILAND", "THA", "thb", "en", "1"}}) {
            COUNTRIES.put(c[0], new Country(c[0], c[1], c[2], c[3], c[4]));
        }
    }

    /** The country named by display name or code, or null. */
    static Country findCountry(String name) {
        for (Country c : COUNTRIES.values()) if (c.name.equalsIgnoreCase(name) || c.code.equalsIgnoreCase(name)) return c;
        return null;
    }

    /** The country named, India when none is. */
    static Country country(String name) {
        Country c = name == null ? null : findCountry(name);
        return c == null ? COUNTRIES.get("INDIA") : c;
    }

    static final class User {
        long id;
        String accountNumber, email, password, token, name = "", source, headIconUrl = "", gaid, deviceId;
        String country, language, userSource, userAdsChannel, googleToken, pushStatus, group = "B";
        boolean demoOnly;
        int failedLogins;
        long registered = System.currentTimeMillis();
        BigDecimal real = BigDecimal.ZERO, demo = BigDecimal.ZERO, bonus = BigDecimal.ZERO, deposited = BigDecimal.ZERO;
        JsonObject kyc = new JsonObject(), cpf, deletion;
        final List<JsonObject> accounts = new ArrayList<>();

        Country c() {
            return country(country);
        }
    }

    static final class Product {
        final String id, symbol, name, type;
        final int accuracy;
        BigDecimal profit;
        boolean closed;
        final double start, vol;
        // The stored path: one price a second from t0 on, grown as time passes, seeded per product.
        final List<Double> path = new ArrayList<>();
        long t0;
        final Random rnd;

        Product(String id, String symbol, String name, String type, int accuracy, String profit, double start, double vol) {
            this.id = id;
            this.symbol = symbol;
            this.name = name;
            this.type = type;
            this.accuracy = accuracy;
            this.profit = new BigDecimal(profit);
            this.start = start;
            this.vol = vol;
            this.rnd = new Random(symbol.hashCode());
        }

        /** The price of the stored path at an epoch second; the path grows with a seeded random walk up to it. */
        double price(long sec) {
            if (path.isEmpty()) {
                t0 = sec - 7200;
                path.add(start);
            }
            if (sec < t0) return path.get(0);
            while (t0 + path.size() - 1 < sec) {
                double last = path.get(path.size() - 1);
                double next = last * (1 + vol * rnd.nextGaussian());
                path.add(BigDecimal.valueOf(next).setScale(accuracy, RoundingMode.HALF_UP).doubleValue());
            }
            return path.get((int) (sec - t0));
        }

        void setPrice(long sec, double price) {
            price(sec);
            if (sec >= t0) path.set((int) (sec - t0), price);
        }

        String priceText(long sec) {
            return BigDecimal.valueOf(price(sec)).setScale(accuracy, RoundingMode.HALF_UP).toPlainString();
        }
    }

    static final class Trade {
        long positionId, orderTs, openSec, settleSec;
        User user;
        boolean demo;
        Product product;
        BigDecimal amount, profit, resultAmount = BigDecimal.ZERO;
        int buySell, timeUnit, oneClick, result;
        String timeUnitType, openPrice, closePrice;
    }

    final SecureRandom random = new SecureRandom();
    final Map<Long, User> users = new LinkedHashMap<>();
    final List<Product> products = new ArrayList<>();
    final Map<Long, Trade> trades = new LinkedHashMap<>();
    /** Money orders (deposits, withdrawals, bonuses) as RechargeOrderDetailBean-shaped objects with owner "userId". */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    final Map<String, String> otps = new HashMap<>(), fbTokens = new HashMap<>();
    /** Uploaded files by id, served back at GET files/<id>. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> sysConfig = new LinkedHashMap<>();
    final List<JsonObject> news = new ArrayList<>(), messages = new ArrayList<>(), feedback = new ArrayList<>(), tips = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final List<String> calls = new ArrayList<>();
    final List<String> blackGaids = new ArrayList<>();
    // downloadUrl: the package whose store page the update dialog opens (AppVersionDialog.toGPStore).
    JsonObject version = obj("version", "3.8.4", "force", "0", "downloadUrl", "com.brilaria.rubik",
            "versionTitle", "", "versionContent", "", "source", "google");
    JsonObject maintenance = new JsonObject();
    String ipCountry = "INDIA";
    boolean ipBlocked;
    long nextId = 10001, nextPosition = 1;

    Store() {
        sysConfig.put("TDAnalytics", "1");
        sysConfig.put("buriedUpload_2", "1");
        products.add(new Product("1", "EURUSD", "EUR/USD", "Currencies", 5, "0.85", 1.08, 0.00004));
        products.add(new Product("2", "GBPUSD", "GBP/USD", "Currencies", 5, "0.82", 1.27, 0.00004));
        products.add(new Product("3", "USDJPY", "USD/JPY", "Currencies", 3, "0.80", 151.2, 0.00004));
        products.add(new Product("4", "BTCUSDT", "Bitcoin", "Crypto", 2, "0.88", 64000, 0.0002));
        products.add(new Product("5", "ETHUSDT", "Ethereum", "Crypto", 2, "0.86", 3100, 0.0002));
        products.add(new Product("6", "XAUUSD", "Gold", "Commodities", 2, "0.83", 2330, 0.00006));
        tips.add(obj("type", "risk_deposit", "title", "Safe deposits", "subtitle", "", "content",
                "Deposit only through the app's own payment pages.", "buttonText", "OK", "interval", "24", "enable", true));
        addNews("Markets open the week steady", "Major currency pairs trade in narrow ranges.");
        // A news item about a served product: its strip (a call on Bitcoin at its price) leads to that product.
        JsonObject bitcoin = addNews("Bitcoin volatility rises", "Crypto markets see wider swings this session.");
        Product btc = product("4");
        bitcoin.addProperty("sentiment", "1");
        bitcoin.addProperty("productId", btc.id);
        bitcoin.addProperty("productName", btc.name);
        bitcoin.addProperty("price", btc.priceText(System.currentTimeMillis() / 1000));
        addMessage(0, "Welcome", "Trade on the demo account, then open a real one when you are ready.");
    }

    /** Adds a notification (userId 0: for everyone) in the shape of NotificationBean. */
    JsonObject addMessage(long userId, String title, String content) {
        long now = System.currentTimeMillis();
        JsonObject m = obj("id", String.valueOf(messages.size() + 1), "userId", userId, "title", title, "content", content,
                "isFold", false, "sendStatus", 0, "createTime", now, "updateTime", now, "deleteflag", 0, "templateId", 1, "isNeedExpand", 0);
        messages.add(m);
        return m;
    }

    /** Adds a news item (newest first) in the shape of NewsBean. */
    JsonObject addNews(String title, String text) {
        String now = String.valueOf(System.currentTimeMillis());
        JsonObject n = obj("newsId", String.valueOf(news.size() + 1), "newsTitle", title, "newsTitleOrigin", title, "newsText", text,
                "newsTextOrigin", text, "likesCount", "0", "likesShowCount", "0", "readsCount", "0", "readsShowCount", "0",
                "newsDate", now, "showTime", now, "sourceName", "Stand-in news", "imageUrl", "", "newsUrl", "");
        news.add(0, n);
        return n;
    }

    String token() {
        return new java.math.BigInteger(130, random).toString(32);
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (!u.demoOnly && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    User newUser(boolean demoOnly, String country) {
        User u = new User();
        u.id = nextId++;
        u.demoOnly = demoOnly;
        u.token = token();
        // A demo user of a region no country is served in has none until the user chooses one.
        u.country = demoOnly && findCountry(country) == null ? null : country(country).name;
        u.language = country(country).language;
        u.demo = u.c().amount(10000);
        u.accountNumber = demoOnly ? "S" + u.id : null;
        users.put(u.id, u);
        return u;
    }

    Product product(String id) {
        for (Product p : products) if (p.id.equals(id) || p.symbol.equals(id)) return p;
        return null;
    }

    /** The level from the real deposits: 1 to 5, each step at 10x the previous threshold. */
    static int level(User u) {
        int level = 1;
        for (int i = 1; i < 5; i++) if (u.deposited.compareTo(u.c().amount(1000 * (int) Math.pow(10, i - 1))) >= 0) level = i + 1;
        return level;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    String orderNo(String prefix) {
        return prefix + System.currentTimeMillis() + (100 + random.nextInt(900));
    }

    JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o.deepCopy());
        return a;
    }
}
