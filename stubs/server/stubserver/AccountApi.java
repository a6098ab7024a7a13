package stubserver;

import com.brilaria.rubik.util.QtUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import stubserver.Store.User;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Part of the stand-in server: the start flow (IP check, the demo user, version, config, GAID,
 * group, channel), accounts (login, register, Facebook, password recovery by email code, country
 * choice), levels, KYC, personal data and account deletion.
 */
final class AccountApi {
    static void register(StubServer s) {
        Store st = s.store;
        s.on("ou/ipSecurity/check", c -> obj("flag", st.ipBlocked ? "1" : "2", "country", st.ipCountry, "isSecurity", st.ipBlocked));
        s.on("ou/user/queryUserCountry", c -> {
            // The demo user of this device: by its token, else by its device id, else a new one.
            User u = c.user != null && c.user.demoOnly ? c.user : null;
            String device = device(c);
            for (User d : st.users.values()) if (u == null && d.demoOnly && !device.isEmpty() && device.equals(d.deviceId)) u = d;
            if (u == null) u = st.newUser(true, c.has("country") ? c.str("country") : st.ipCountry);
            u.deviceId = device;
            if (c.has("country")) {
                // The country chosen (ChooseCountryDialog): the demo balance goes over into its money.
                Store.Country k = Store.country(c.str("country"));
                u.demo = u.demo.multiply(k.scale).divide(u.c().scale, 2, java.math.RoundingMode.HALF_UP);
                u.country = k.name;
            }
            if (c.has("language")) u.language = c.str("language");
            track(u, c);
            return info(u);
        });
        s.on("ou/version/check", c -> st.version.deepCopy());
        s.on("ou/version/host", c -> obj("url", s.baseUrl() + "icons/"));
        s.on("ou/common/sys/configList", c -> {
            JsonArray list = new JsonArray();
            JsonElement keys = c.body.get("configKeyList");
            for (String key : st.sysConfig.keySet()) {
                if (keys == null || !keys.isJsonArray() || keys.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(key))) {
                    list.add(obj("configKey", key, "configValue", st.sysConfig.get(key)));
                }
            }
            return obj("sysConfigList", list);
        });
        s.on("ou/user/checkGaid", c -> {
            User last = null;
            for (User u : st.users.values()) if (!u.demoOnly && c.has("gaid") && c.str("gaid").equals(u.gaid)) last = u;
            return last == null ? null : QtUtils.encodeText(obj("accountNumber", last.accountNumber, "gaid", last.gaid, "headIconUrl",
                    last.headIconUrl, "userName", last.name, "source", last.source).toString());
        });
        s.on("ou/user/queryGaid", c -> null);
        s.on("ou/user/blackByGaid", c -> {
            if (st.blackGaids.contains(c.str("gaid"))) throw new Fail(4004, "device blacklisted");
            return null;
        });
        // Amounts carry no decimals where the currency's unit is small (the country's scale above 100), two elsewhere.
        s.on("ou/user/queryUserPaySetting", c -> c.user().c().scale.compareTo(BigDecimal.valueOf(100)) > 0 ? 0 : 2);
        s.on("ou/market/categoryRecord", c -> null);
        s.on("ou/user/group/queryGroup", c -> obj("groupType", c.user == null ? "B" : c.user.group));
        s.on("ou/user/group/function/queryGroup", c -> new JsonArray());
        s.on("ou/user/channel/update/auth", c -> {
            track(c.user, c);
            return null;
        });
        for (String path : new String[]{"ou/user/userToken", "ou/user/googleToken/update/auth", "ou/user/updateEventId", "ou/user/android/update"}) {
            s.on(path, c -> {
                User u = c.user();
                track(u, c);
                if (c.has("googleToken")) u.googleToken = c.str("googleToken");
                return null;
            });
        }
        s.on("ou/user/updateFbPush", c -> obj("ids", c.body.has("ids") ? c.body.get("ids") : new JsonArray(), "update", "1"));

        // ---- accounts ----
        s.on("ou/user/getGoogleSecretNew", c -> QtUtils.encodeText(RECAPTCHA_SITE_KEY));
        s.on("ou/user/userRegist", c -> {
            String email = c.str("accountNumber").trim();
            if (email.isEmpty() || c.str("password").isEmpty()) throw new Fail(10200, "email and password are required");
            if (st.userByEmail(email) != null) throw new Fail(10203, "account already registered");
            User demo = c.has("demoUserId") ? st.users.get((long) c.num("demoUserId", -1)) : null;
            User u = st.newUser(false, demo != null ? demo.country : c.has("country") ? c.str("country") : st.ipCountry);
            if (demo != null) {
                u.language = demo.language;
                u.demo = demo.demo;
            }
            u.email = email;
            u.accountNumber = email;
            u.password = c.str("password");
            u.source = "email";
            u.deviceId = device(c);
            track(u, c);
            return info(u);
        });
        s.on("ou/user/userLogin", c -> {
            // The guest login of a demo account (source "simulation", the app's checkSimulationLogin): its
            // stored demo user by account number, no password; an email account never logs in this way.
            for (User d : st.users.values()) if (d.demoOnly && "simulation".equals(c.str("source")) && d.accountNumber.equals(c.str("accountNumber"))) return info(d);
            User u = st.userByEmail(c.str("accountNumber").trim());
            if (u == null) throw new Fail(10201, "account not found");
            // A reCAPTCHA token (googleSecretToken), when sent, must be valid; after three wrong
            // passwords in a row one is required. 10001 makes the app run reCAPTCHA and send again.
            String captcha = c.str("googleSecretToken");
            if (captcha.isEmpty() ? u.failedLogins >= 3 : !recaptchaValid(captcha)) throw new Fail(10001, "reCAPTCHA verification failed");
            if (u.password == null || !u.password.equals(c.str("password"))) {
                u.failedLogins++;
                throw new Fail(10202, "wrong password");
            }
            u.failedLogins = 0;
            return login(s, u, c);
        });
        s.on("ou/user/fb/update", c -> {
            // Facebook's side is the test's: only a token it issued through fbToken() names a user.
            String email = st.fbTokens.get(c.str("access_token"));
            if (email == null) throw new Fail(10205, "Facebook sign-in failed");
            User u = st.userByEmail(email);
            if (u == null) {
                u = st.newUser(false, c.has("country") ? c.str("country") : st.ipCountry);
                u.email = email;
                u.accountNumber = email;
                u.name = email.replaceFirst("@.*", "");
                u.source = "fb";
            }
            return login(s, u, c);
        });
        s.on("ou/user/emailOTP", c -> {
            User u = st.userByEmail(c.str("email"));
            if (u == null) throw new Fail(10201, "account not found");
            st.otps.put(u.email.toLowerCase(), String.valueOf(100000 + st.random.nextInt(900000)));
            return obj("country", u.country);
        });
        s.on("ou/user/emailOTPVerify", c -> {
            checkCode(st, c);
            return null;
        });
        s.on("ou/user/updatePassword", c -> {
            checkCode(st, c);
            if (c.str("passWord").length() < 6) throw new Fail(10204, "password too short");
            User u = st.userByEmail(c.str("email"));
            u.password = c.str("passWord");
            st.otps.remove(u.email.toLowerCase());
            return null;
        });
        s.on("ou/user/choiceCountry", c -> {
            User u = c.user();
            if (Store.findCountry(c.str("country")) == null) throw new Fail(10000, "unknown country");
            u.country = Store.country(c.str("country")).name;
            if (c.has("language")) u.language = c.str("language");
            return info(u);
        });

        // ---- levels, KYC, personal data, deletion ----
        s.on("ou/user/getRiskInfo/auth", c -> {
            User u = c.user;
            JsonArray rules = new JsonArray();
            for (int level = 1; level <= 5; level++) {
                BigDecimal min = level == 1 ? BigDecimal.ZERO : u.c().amount(1000 * (int) Math.pow(10, level - 2));
                BigDecimal max = level == 5 ? u.c().amount(100000000) : u.c().amount(1000 * (int) Math.pow(10, level - 1));
                rules.add(obj("riskLevel", level, "minInputAmount", Store.money(min), "maxInputAmount", Store.money(max),
                        "maxInvestmentAmount", Store.money(u.c().amount(1000 * level)), "maxOpenPositions", String.valueOf(5 * level),
                        "maxWithdrawAmount", Store.money(u.c().amount(5000 * level)), "maxWithdrawNumber", String.valueOf(level + 2)));
            }
            int level = Store.level(u);
            BigDecimal next = level == 5 ? BigDecimal.ZERO : u.c().amount(1000 * (int) Math.pow(10, level - 1)).subtract(u.deposited).max(BigDecimal.ZERO);
            return obj("userRuleList", rules, "userLevel", level, "totalDepositAmount", Store.money(u.deposited), "upgradeAmount", Store.money(next));
        });
        s.on("ou/kyc/newQueryKyc", c -> {
            JsonObject k = c.user().kyc;
            return obj("kycInfo", obj("name", str(k, "name"), "mobile", str(k, "mobile"), "aadHeadNumber", str(k, "aadHeadNumber"),
                    "userStatus", kycStatus(k), "updateTime", k.has("updateTime") ? k.get("updateTime") : null),
                    "kycPanInfo", obj("panNum", str(k, "panNum"), "panImg", str(k, "panImg"), "dataUrl", str(k, "panImg"), "userId", c.user.id),
                    "prompt", !"1".equals(kycStatus(k)), "payOrder", c.user.deposited.signum() > 0, "userStatus", kycStatus(k),
                    "enforcePanImg", false, "isRequestSuccess", true);
        });
        s.on("ou/kyc/query", c -> {
            JsonObject k = c.user().kyc;
            return obj("kycInfo", obj("name", str(k, "name"), "mobile", str(k, "mobile")), "kycPanInfo", obj("panNum", str(k, "panNum")),
                    "payOrder", c.user.deposited.signum() > 0, "prompt", !"1".equals(kycStatus(k)));
        });
        s.on("ou/kyc/saveOrUpdateKycInfo", c -> {
            JsonObject k = c.user().kyc;
            boolean any = false;
            for (String key : new String[]{"name", "mobile", "aadHeadNumber"}) {
                if (c.has(key)) {
                    k.addProperty(key, c.str(key).trim());
                    any = true;
                }
            }
            if (!any) throw new Fail(10000, "nothing to save");
            k.addProperty("updateTime", System.currentTimeMillis());
            return null;
        });
        s.on("ou/kyc/saveOrUpdateKycPan", c -> {
            if (!c.str("panNum").matches("[A-Za-z]{5}[0-9]{4}[A-Za-z]")) throw new Fail(10000, "PAN number is not valid");
            c.user().kyc.addProperty("panNum", c.str("panNum").toUpperCase());
            if (c.has("panImg")) c.user.kyc.addProperty("panImg", c.str("panImg"));
            c.user.kyc.addProperty("updateTime", System.currentTimeMillis());
            return null;
        });
        s.on("ou/kyc/updateKyc", c -> null);
        s.on("ou/kyc/updateKycPan", c -> null);
        for (boolean mexico : new boolean[]{false, true}) {
            String suffix = mexico ? "Mexico" : "";
            // No personal data yet: the bean without data, asking for it (PersonalDataBean.hasData/needCpf).
            s.on("ou/cpf/find" + suffix, c -> c.user().cpf == null ? obj("userId", String.valueOf(c.user.id), "cpfVerify", 1) : c.user.cpf.deepCopy());
            s.on("ou/cpf/create" + suffix, c -> saveCpf(c, mexico, false));
            s.on("ou/cpf/update" + suffix, c -> saveCpf(c, mexico, true));
        }
        s.on("ou/user/apply/accountQuery/auth", c -> c.user.deletion == null ? null : c.user.deletion.deepCopy());
        s.on("ou/user/apply/accountCancellation/auth", c -> {
            c.user.deletion = obj("accountStatus", "00", "applyTime", System.currentTimeMillis());
            // The request ends the account's session: its token names it no more.
            c.user.token = st.token();
            return null;
        });
        s.on("ou/user/apply/cancelRequest/auth", c -> {
            if (c.user.deletion == null) throw new Fail(10000, "no deletion request");
            c.user.deletion = null;
            return null;
        });
    }

    /**
     * A fixed site key, unlike reCAPTCHA Enterprise, which issues a key for each app.
     * recaptchaValid hashes this exact value, so a client given another key gets tokens that are
     * always rejected.
     */
    static final String RECAPTCHA_SITE_KEY = "stand-in-recaptcha-site-key";

    /** Whether an encoded token is the one the reCAPTCHA stand-in makes for this site key and the login action. */
    private static boolean recaptchaValid(String encoded) {
        try {
            StringBuilder hex = new StringBuilder("standin.login.");
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest((RECAPTCHA_SITE_KEY + ":login").getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equals(QtUtils.decodeText(encoded));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String device(Call c) {
        for (String key : new String[]{"deviceId", "gaid", "aid", "uniqueId"}) if (c.has(key)) return c.str(key);
        return "";
    }

    private static void track(User u, Call c) {
        if (u == null) return;
        if (c.has("gaid")) u.gaid = c.str("gaid");
        if (c.has("userSource")) u.userSource = c.str("userSource");
        if (c.has("userAdsChannel")) u.userAdsChannel = c.str("userAdsChannel");
    }

    /**
     * A login. From another device than the last login's it takes the session over: a new token,
     * and the old token's sockets get ANOTHER_LOGIN; from the same device the session goes on.
     */
    private static JsonObject login(StubServer s, User u, Call c) {
        String device = device(c);
        if (device.isEmpty() || !device.equals(u.deviceId)) {
            String old = u.token;
            u.token = s.store.token();
            s.socket().kick(old);
            u.deviceId = device;
        }
        track(u, c);
        return info(u);
    }

    private static void checkCode(Store st, Call c) {
        String code = st.otps.get(c.str("email").toLowerCase());
        if (code == null || !code.equals(c.str("code").trim())) throw new Fail(10210, "wrong email code");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    /** "1" when name, mobile and PAN are all given, "0" otherwise. */
    private static String kycStatus(JsonObject k) {
        return k.has("name") && k.has("mobile") && k.has("panNum") ? "1" : "0";
    }

    private static Object saveCpf(Call c, boolean mexico, boolean update) {
        User u = c.user();
        if (c.str("userName").trim().isEmpty() || c.str("userCpf").trim().isEmpty()) throw new Fail(10000, "name and document are required");
        if (!mexico && !c.str("userCpf").replaceAll("[.\\-]", "").matches("[0-9]{11}")) throw new Fail(10000, "CPF is not valid");
        if (update != (u.cpf != null)) throw new Fail(10000, update ? "no personal data yet" : "personal data already saved");
        u.cpf = obj("userCpf", c.str("userCpf").trim(), "userName", c.str("userName").trim(), "userId", String.valueOf(u.id),
                "documentType", mexico ? c.str("documentType") : "CPF", "userStatus", "00", "cpfVerify", 1);
        u.name = c.str("userName").trim();
        return u.cpf.deepCopy();
    }

    static JsonObject info(User u) {
        return obj("userId", u.id, "accountNumber", u.accountNumber, "name", u.name, "country", u.country, "language", u.language,
                "version", "3.8.4", "deviceId", u.deviceId, "registTimestamp", u.registered / 1000, "isSimulation", u.demoOnly,
                "simulationAmount", Store.money(u.demo), "token", u.token, "userLevel", String.valueOf(u.demoOnly ? 0 : Store.level(u)), "isVerifyed", "1",
                "email", u.email, "groupTypeList", new JsonArray(), "fbLoginType", "fb".equals(u.source) ? "1" : "0",
                "source", u.demoOnly ? "simulation" : u.source, "headIconUrl", u.headIconUrl);
    }
}
