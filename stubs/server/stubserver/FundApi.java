package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.Store.User;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;

/**
 * Part of the stand-in server: money. Deposit channels and amounts per country, deposit orders
 * (unpaid until a test's own call pays them: payment SDKs and pages never pay by themselves),
 * withdrawals (taken from the real balance at once, given back on cancel or refusal), receiving
 * accounts, the money history and order details, and the deposit tickets.
 * Order type: "01" deposit, "10" withdrawal. Order status: "00" pending, "01" done, "02" failed or
 * refused, "03" cancelled; a deposit's code is 0 paid, 1 pending, 2 failed (as the deposit screens
 * read it).
 */
final class FundApi {
    /** Deposit channels per country: channelCode, payChannel, showName, openType, payModel, channelType (a wallet's asks for the payer's mobile: isSupplementary "0"). */
    private static final String[][] CHANNELS = {
            {"INDIA", "UPI", "cashfree_sdk", "UPI", "OPEN_SDK", "cashfree_sdk", "WALLET"},
            {"INDIA", "Paytm", "paytm", "Paytm", "OPEN_SDK", "paytm", "WALLET"},
            {"INDIA", "Netbanking", "netbanking", "Netbanking", "OPEN_URL", "", "BANK"},
            {"INDONESIA", "R_OVO", "ovo", "OVO", "OPEN_URL", "02", "WALLET"},
            {"INDONESIA", "R_DANA", "dana", "DANA", "OPEN_URL", "", "WALLET"},
            {"INDONESIA", "R_QRCODE", "qris", "QRIS", "OPEN_SELF_PAGE", "", "VIRTUALCODE"},
            {"BRAZIL", "pix", "pix", "PIX", "OPEN_SELF_PAGE", "", "WALLET"},
            {"BRAZIL", "boleto", "boleto", "Boleto", "OPEN_SELF_PAGE", "", "VIRTUALCODE"},
            {"BRAZIL", "ame", "ame", "AME", "OPEN_URL", "", "WALLET"},
            {"BRAZIL", "creditCard", "card", "Card", "OPEN_URL", "", "BANK"},
            {"MEXICO", "spei", "spei", "SPEI", "OPEN_SELF_PAGE", "", "BANK"},
            {"PAKISTAN", "E-wallet", "jazzcash", "JazzCash", "OPEN_SELF_PAGE", "", "WALLET"},
            {"PAKISTAN", "bank-transfer", "ztpay", "Bank transfer", "OPEN_SELF_PAGE", "", "BANK"},
            {"PAKISTAN", "paykassma", "paykassma", "Easypaisa", "OPEN_SELF_PAGE", "", "WALLET"},
            {"NIGERIA", "bank-Transfer", "ngn_bank", "Bank transfer", "OPEN_URL", "", "BANK"},
            {"EGYPT", "vodafone", "vodafone", "Vodafone Cash", "OPEN_SELF_PAGE", "", "WALLET"},
            {"EGYPT", "instapay", "instapay", "InstaPay", "OPEN_SELF_PAGE", "", "BANK"},
            {"PHILIPPINES", "GCash", "gcash", "GCash", "OPEN_URL", "", "WALLET"},
            {"PHILIPPINES", "PayMaya", "paymaya", "PayMaya", "OPEN_URL", "", "WALLET"},
            {"THAILAND", "promptpay", "promptpay", "PromptPay", "OPEN_URL", "", "VIRTUALCODE"},
    };
    private static final int DEPOSIT_MIN = 100, DEPOSIT_MAX = 50000, WITHDRAW_MIN = 200, WITHDRAW_MAX = 50000, FEE_PERCENT = 2;

    static void register(StubServer s) {
        Store st = s.store;
        for (String path : new String[]{"py/paytm/getAllPayChannelList", "py/paytm/getPayChannelList", "ou/philippines/getChannelList",
                "py/paytm/getIndonesiaChannelList", "py/paytm/getThailandChannelList",
                "py/paytm/getBrazilChannelList", "py/paytm/getPakistanChannelList", "py/paytm/getNigeriaChannelList"}) {
            s.on(path, c -> {
                JsonArray a = new JsonArray();
                for (String[] ch : CHANNELS) if (ch[0].equals(c.user().country)) a.add(channel(c.user, ch, a.size()));
                return a;
            });
        }
        // Egypt's channels come in two groups (DepositChannelListBean): all of them in EALPayList here.
        s.on("py/paytm/getEgyptChannelList", c -> {
            JsonArray a = new JsonArray();
            for (String[] ch : CHANNELS) if (ch[0].equals(c.user().country)) a.add(channel(c.user, ch, a.size()));
            return obj("EALPayList", a, "JPay", new JsonArray(), "demoUrl", "");
        });
        s.on("py/paytm/getPayChannel", c -> {
            String[] ch = channel(c.user(), c.str("channelCode"));
            // openFlag "1": the channel opens a step of its own first (a wallet asks for the payer's mobile).
            return obj("openFlag", ch != null && "WALLET".equals(ch[6]) ? "1" : "0", "payChannel", ch == null ? "" : ch[2]);
        });
        s.on("ou/fundtrade/deposit/amountList", c -> {
            User u = c.user();
            boolean first = u.deposited.signum() == 0;
            JsonArray amounts = new JsonArray();
            for (int v : new int[]{100, 300, 500, 1000, 3000, 5000}) {
                BigDecimal amount = u.c().amount(v), bonus = bonus(u, amount);
                // Preset amounts are whole units: the deposit screens read "." in them as the decimal mark of a translated amount.
                amounts.add(obj("amount", String.valueOf(amount.intValue()), "amountInt", amount.intValue(), "bonusRatio", first ? "0.2" : "0",
                        "bonusFixed", "0", "bonus", Store.money(bonus), "bonusAmount", Store.money(bonus), "isActiveAmount", bonus.signum() > 0,
                        "selectFlag", v == 500 ? "1" : "0", "defaultChoose", v == 500 ? "1" : "0", "isSelect", v == 500));
            }
            JsonArray activities = new JsonArray();
            if (first) activities.add(obj("activityType", "first_deposit", "activity", 1, "min", Store.money(u.c().amount(300)),
                    "max", Store.money(u.c().amount(DEPOSIT_MAX)), "bonusRatio", 0.2, "bonusFixed", 0));
            return obj("amountList", amounts, "activityList", activities, "activity", first ? 1 : 0, "country", u.country);
        });
        s.on("ou/payInfo/getPayConf", c -> {
            User u = c.user();
            boolean withdraw = !"01".equals(c.str("payType"));
            return obj("minAmount", u.c().amount(withdraw ? WITHDRAW_MIN : DEPOSIT_MIN).doubleValue(),
                    "maxAmount", u.c().amount(withdraw ? WITHDRAW_MAX : DEPOSIT_MAX).doubleValue(), "servicePercent", withdraw ? FEE_PERCENT : 0,
                    "withdrawNumber", withdrawalsToday(st, u), "maxWithdrawNumber", Store.level(u) + 2, "country", u.country,
                    "effectTime", "", "userId", u.id, "accountNumber", u.accountNumber, "token", u.token, "deviceId", u.deviceId);
        });
        s.on("ou/tips/cashier", c -> obj("startHour", 0, "endHour", 24, "timesPerDay", 10));
        s.on("ou/activity/getDepositRuleList", c -> {
            return obj("ruleList", arr(obj("min", c.user().c().amount(300).doubleValue(), "max", c.user.c().amount(DEPOSIT_MAX).doubleValue(),
                    "bonusRatio", c.user.deposited.signum() == 0 ? 0.2 : 0)));
        });
        s.on("ou/activity/getPakistanActivity", c -> {
            boolean first = c.user().deposited.signum() == 0;
            return obj("active2openFlag", first ? "1" : "0", "active2min", Store.money(c.user.c().amount(300)), "pkrActiveMin",
                    Store.money(c.user.c().amount(300)), "active2bonusFixed", "0", "active2bonusTotal", "0", "active2title", "First deposit bonus",
                    "active2content", "20% bonus on the first deposit", "active2countDown", "0", "active2orderNo", "", "checkActiveType", first ? 1 : 0);
        });
        s.on("py/paytm/deposit", c -> deposit(s, c));
        s.on("py/paytm/checkOrderStatus", c -> {
            // The envelope's status is the payment's (the app takes it as the order's code): 0 paid, 1 pending, 2 failed.
            JsonObject o = order(st, c.user(), c.has("orderid") ? c.str("orderid") : c.str("orderNo"));
            if (o.get("code").getAsInt() != 0) throw new Fail(o.get("code").getAsInt(), o.get("statusContent").getAsString(), arr(o));
            return arr(o);
        });
        s.on("py/paytm/isfirst", c -> {
            JsonObject first = null;
            for (JsonObject o : st.orders.values()) {
                if (first == null && owner(o) == c.user().id && "01".equals(o.get("orderType").getAsString())
                        && "01".equals(o.get("orderStatus").getAsString())) first = o;
            }
            return obj("isFirst", first != null && first.get("orderNo").getAsString().equals(c.str("orderNo")) ? "1" : "0");
        });
        s.on("py/paytm/deposit/orderUnused/auth", c -> null);
        s.on("py/paytm/deposit/saveOperation/auth", c -> {
            if (c.has("orderNo") || c.has("orderid")) order(st, c.user, c.has("orderNo") ? c.str("orderNo") : c.str("orderid")).add("operation", c.body);
            return "ok";
        });
        s.on("py/paytm/submitOrder", c -> {
            JsonObject o = order(st, c.user(), c.str("orderNo"));
            o.addProperty("supplement", c.str("utr"));
            return o.get("orderNo").getAsString();
        });
        s.on("py/paytm/activateOrder", c -> "ok");
        s.on("py/paytm/getPayuHash", c -> {
            try {
                byte[] d = MessageDigest.getInstance("SHA-512").digest((c.str("hashString") + "stand-in-salt").getBytes("UTF-8"));
                StringBuilder hex = new StringBuilder();
                for (byte b : d) hex.append(String.format("%02x", b));
                return hex.toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        s.on("ou/user/deposit/getAccount/auth", c -> obj("userId", String.valueOf(c.user.id), "userMobile", kyc(c.user, "mobile"),
                "userName", kyc(c.user, "name"), "upiId", kyc(c.user, "upiId")));
        s.on("py/paytm/indonesia/getDepositAccount", c -> obj("userMobile", kyc(c.user(), "mobile")));
        s.on("py/paytm/brazilDeposit/getInstallments", c -> {
            BigDecimal amount = c.dec("amount");
            JsonArray list = new JsonArray();
            for (int n : new int[]{1, 2, 3, 6}) {
                BigDecimal total = amount.multiply(BigDecimal.valueOf(100 + (n - 1) * 2)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                list.add(obj("installments", n, "installmentAmount", Store.money(total.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP)),
                        "totalAmount", Store.money(total), "isRecommend", n == 1));
            }
            return obj("installmentList", list);
        });
        s.on("py/paytm/brazilDeposit/check", c -> {
            User u = c.user();
            return obj("token", u.token, "usderId", String.valueOf(u.id), "userName", u.cpf == null ? u.name : u.cpf.get("userName").getAsString(),
                    "userEmail", u.email, "userMobile", kyc(u, "mobile"), "cpfNo", u.cpf == null ? "" : u.cpf.get("userCpf").getAsString(),
                    "channelCode", c.str("channelCode"), "isShow", u.cpf == null ? "1" : "0", "integrityStatus", u.cpf == null ? "0" : "1");
        });
        s.on("py/paytm/brazilDeposit/getBoletoPic", c -> {
            JsonObject o = order(st, c.user(), c.str("orderNo"));
            return o.has("barcode") ? o.get("barcode").getAsString() : null;
        });
        s.on("py/paytm/egypt/submitOrder", c -> {
            JsonObject o = order(st, c.user(), c.str("orderNo"));
            o.addProperty("mobile", c.str("userMobile"));
            return details(st, o);
        });

        // ---- withdrawals and receiving accounts ----
        s.on("ou/user/collection/getAccount", c -> accounts(st, c.user()));
        s.on("ou/fundtrade/saveAccount", c -> saveAccount(c));
        s.on("ou/user/collection/getCollectionAccountFieldLimit", c -> obj("bankAccount", obj("min", "9", "max", "18"),
                "holderName", obj("min", "2", "max", "60")));
        s.on("ou/fundtrade/withdraw/config", c -> obj("pixTypes", arr("CPF", "EMAIL", "PHONE", "EVP")));
        s.on("ou/fundtrade/withdraw/trial", c -> {
            User u = c.user();
            BigDecimal amount = c.dec("amount"), fee = fee(amount);
            BigDecimal lock = BigDecimal.ZERO;
            for (Store.Trade t : st.trades.values()) if (t.user == u && !t.demo && t.result == 0) lock = lock.add(t.amount);
            // Over the level's withdrawal limit (ou/user/getRiskInfo/auth) the trial warns "2" with what may be withdrawn.
            BigDecimal limit = u.c().amount(5000 * Store.level(u));
            // applyAmount is the amount the withdrawal will ask for: the app sends it back as the withdrawal's amount.
            return obj("applyAmount", Store.money(amount), "serviceFee", Store.money(fee), "bonusAmount", Store.money(u.bonus),
                    "warnFlag", amount.compareTo(limit) > 0 ? "2" : u.bonus.signum() > 0 ? "1" : "0", "lockAmount", Store.money(lock),
                    "maxWithdrawAmount", Store.money(u.real.min(limit)));
        });
        s.on("ou/fundtrade/v3/withdraw", c -> withdraw(st, c));
        s.on("ou/fundtrade/withdrawNew", c -> withdraw(st, c));
        s.on("ou/fundtrade/cancelWithdraw", c -> cancel(st, c.user(), c.str("orderNo")));
        s.on("ou/fundtrade/cancelWithdrawBatch", c -> {
            BigDecimal back = BigDecimal.ZERO;
            JsonElement nos = c.body.get("orderNos");
            if (nos == null || !nos.isJsonArray()) throw new Fail(10000, "orderNos is required");
            for (JsonElement no : nos.getAsJsonArray()) back = back.add(cancel(st, c.user(), no.getAsString()).get("applyAmount").getAsBigDecimal());
            return obj("balance", Store.money(c.user.real), "bonusAmount", Store.money(c.user.bonus), "fundAmount", Store.money(back),
                    "totalAmount", Store.money(c.user.real.add(c.user.bonus)));
        });
        s.on("ou/fundtrade/getCancellableWithdrawList", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : mine(st, c.user(), "10")) {
                if ("00".equals(o.get("orderStatus").getAsString())) {
                    a.add(obj("orderNo", o.get("orderNo"), "amount", o.get("applyAmount"), "serviceFee", o.get("serviceFee"), "isSelect", false));
                }
            }
            return a;
        });
        s.on("ou/fundtrade/getFrozenBalance", c -> {
            BigDecimal frozen = BigDecimal.ZERO;
            for (JsonObject o : mine(st, c.user(), "10")) if ("00".equals(o.get("orderStatus").getAsString())) frozen = frozen.add(o.get("applyAmount").getAsBigDecimal());
            return Store.money(frozen);
        });
        s.on("ou/fundtrade/capital/v1/list", c -> {
            // startTime and endTime are the local midnights of the first and the last day asked for: the last day counts whole.
            long from = c.has("startTime") ? Long.parseLong(c.str("startTime")) : 0, to = c.has("endTime") ? Long.parseLong(c.str("endTime")) + 86400000L : Long.MAX_VALUE;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : mine(st, c.user(), c.has("orderType") ? c.str("orderType") : null)) {
                long created = o.get("createTime").getAsLong();
                if (created >= from && created < to) found.add(0, o);
            }
            int size = c.num("pageSize", 20), page = c.num("pageNum", 1);
            JsonArray a = new JsonArray();
            for (int i = Math.max(0, (page - 1) * size); i < found.size() && a.size() < size; i++) {
                JsonObject row = found.get(i).deepCopy();
                // The history reads applyTime in milliseconds (the deposit screens' checks in seconds).
                row.add("applyTime", row.get("createTime"));
                if ("01".equals(row.get("orderType").getAsString())) {
                    // A deposit not credited may get a ticket ("1"); one that has a ticket names it.
                    String applyNo = "";
                    for (JsonObject t : tickets(st, c.user)) if (applyNo.isEmpty() && row.get("orderNo").equals(t.get("orderNo"))) applyNo = t.get("applyNo").getAsString();
                    row.addProperty("applyNo", applyNo);
                    row.addProperty("applyNoType", !applyNo.isEmpty() || !"01".equals(row.get("orderStatus").getAsString()) ? "1" : "0");
                }
                a.add(row);
            }
            return a;
        });
        s.on("ou/livechat/orderList", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : mine(st, c.user(), null)) a.add(o.deepCopy());
            return a;
        });
        s.on("ou/order/details", c -> details(st, order(st, c.user(), c.has("orderNo") ? c.str("orderNo") : c.str("noNumber"))));
        s.on("ou/order/update/orderTimeStatus", c -> {
            // The payment window: 15 minutes from the order; totalTime is what is left of it, in seconds.
            JsonObject o = order(st, c.user(), c.has("noNumber") ? c.str("noNumber") : c.str("orderNo"));
            o.addProperty("timeStatus", "1");
            long left = Math.max(0, 900 - (System.currentTimeMillis() - o.get("createTime").getAsLong()) / 1000);
            return obj("timeStatus", "1", "totalTime", left);
        });
        s.on("ou/fundtrade/user/paytmInfo", c -> {
            for (JsonObject a : c.user().accounts) {
                if ("02".equals(a.get("collectionAccountType").getAsString())) {
                    return obj("id", a.get("collectionAccountId"), "paytmName", a.get("holderName"), "paytmNo", a.get("mobile"));
                }
            }
            return null;
        });

        // ---- reference lists (banks, wallets, areas) ----
        s.on("ou/fundtrade/bankList", c -> banks(country(st, c)));
        s.on("ou/fundtrade/brazilBankBranchList", c -> banks(country(st, c)));
        s.on("ou/ifsc/list", c -> banks("INDIA"));
        s.on("ou/fundtrade/bankList/v2", c -> obj("bankList", banks(country(st, c)), "recommendedBankList", arr(banks(country(st, c)).get(0))));
        s.on("ou/ifsc/india/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement b : banks("INDIA")) {
                JsonObject o = b.getAsJsonObject();
                list.add(obj("bankName", o.get("bankName"), "ifsc", o.get("ifsc"), "ifscPrefix", o.get("ifsc").getAsString().substring(0, 4),
                        "branch", o.get("branch"), "address", o.get("city")));
            }
            return obj("recommendedBankList", arr(list.get(0)), "bankList", list);
        });
        s.on("ou/ifsc/india/branchList", c -> {
            // The branches of a bank, as the app reads them: a JSON list, gzipped, in Base64.
            JsonArray list = new JsonArray();
            for (JsonElement b : banks("INDIA")) {
                JsonObject o = b.getAsJsonObject();
                if (o.get("ifsc").getAsString().startsWith(c.str("ifscPrefix").toUpperCase())) {
                    list.add(obj("bankName", o.get("bankName"), "ifsc", o.get("ifsc"), "ifscPrefix", o.get("ifsc").getAsString().substring(0, 4),
                            "branch", o.get("branch"), "address", o.get("branch").getAsString() + ", " + o.get("city").getAsString() + ", " + o.get("state").getAsString()));
                }
            }
            java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream gz = new java.util.zip.GZIPOutputStream(zipped)) {
                gz.write(list.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return java.util.Base64.getEncoder().encodeToString(zipped.toByteArray());
        });
        s.on("ou/fundtrade/walletList", c -> {
            JsonArray a = new JsonArray();
            for (String[] w : WALLETS) if (w[0].equals(country(st, c))) a.add(obj("bankCode", w[1], "bankName", w[2], "isSelect", false));
            return a;
        });
        s.on("ou/philippines/getArea", c -> {
            // Without a province code the provinces, with one that province's cities (a row shows its province name when it has one).
            JsonArray a = new JsonArray();
            for (String[] r : new String[][]{{"NCR", "Metro Manila", "MNL", "Manila"}, {"CEB", "Cebu", "CEB", "Cebu City"}}) {
                if (!c.has("provinceCode")) a.add(obj("provinceCode", r[0], "provinceName", r[1]));
                else if (r[0].equals(c.str("provinceCode"))) a.add(obj("provinceCode", r[0], "cityCode", r[2], "cityName", r[3]));
            }
            return a;
        });
        s.on("ou/philippines/getWithdrawChannelList", c -> arr(obj("withdrawChannel", "GCASH", "withdrawChannelName", "GCash"),
                obj("withdrawChannel", "BANK", "withdrawChannelName", "Bank")));

        // ---- tickets: deposit problems and account changes ----
        s.on("ou/user/apply/changeOrder", c -> {
            User u = c.user();
            JsonObject order = order(st, u, c.str("orderNo"));
            JsonObject t = c.has("applyNo") ? ticket(st, u, c.str("applyNo")) : null;
            if (t == null) {
                t = obj("applyNo", st.orderNo("T"), "userId", u.id, "orderNo", order.get("orderNo"), "amount", order.get("applyAmount"),
                        "orderStatus", order.get("orderStatus"), "orderTime", order.get("createTime"), "createTime", System.currentTimeMillis(),
                        "status", "0", "urgent", "0", "workflowInfos", new JsonArray());
                st.tickets.put(t.get("applyNo").getAsString(), t);
            }
            for (String k : new String[]{"contactEmail", "contactMobile", "remark", "payPic", "payAppName"}) t.addProperty(k, c.str(k));
            t.addProperty("paymentTime", c.has("paymentTime") ? Long.parseLong(c.str("paymentTime")) : 0L);
            step(t, "Submitted", "The ticket was submitted");
            return t.deepCopy();
        });
        s.on("ou/user/apply/queryChangeOrderList", c -> !tickets(st, c.user()).isEmpty());
        s.on("ou/user/apply/getChangeOrderList", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : tickets(st, c.user())) a.add(t.deepCopy());
            return a;
        });
        s.on("ou/user/apply/getChangeOrderDetails", c -> ticketOrFail(st, c).deepCopy());
        s.on("ou/user/apply/updateChangeOrderDetails", c -> {
            JsonObject t = ticketOrFail(st, c);
            if (c.has("status")) t.addProperty("status", c.str("status"));
            if (c.has("urgent")) t.addProperty("urgent", c.str("urgent"));
            step(t, "Updated", "status " + t.get("status").getAsString());
            return t.deepCopy();
        });
        s.on("ou/user/apply/review/changeOrder", c -> obj("groupId", "support", "entryId", String.valueOf(tickets(st, c.user()).size()),
                "chatId", "chat-" + c.user.id, "userId", c.user.id, "isSendSuccess", true));
        s.on("ou/user/apply/queryAppNameImgList", c -> {
            JsonArray a = new JsonArray();
            for (String[] ch : CHANNELS) {
                if (ch[0].equals(c.user().country)) a.add(obj("payAppName", ch[3], "successSmallList", new JsonArray(), "successBigList", new JsonArray(),
                        "errorSmallList", new JsonArray(), "errorBigList", new JsonArray()));
            }
            return a;
        });
        s.on("ou/user/apply/changeCollectionAccount", c -> {
            User u = c.user();
            if (!c.has("contactEmail")) throw new Fail(10000, "contact email is required");
            JsonObject t = obj("applyNo", st.orderNo("C"), "userId", u.id, "orderNo", "", "amount", "0", "contactEmail", c.str("contactEmail"),
                    "payPic", c.files.isEmpty() ? "" : s.baseUrl() + "files/" + c.files.values().iterator().next(), "remark", "receiving account change",
                    "createTime", System.currentTimeMillis(), "status", "00", "urgent", "0", "workflowInfos", new JsonArray());
            step(t, "Submitted", "Receiving account change asked for");
            st.tickets.put(t.get("applyNo").getAsString(), t);
            return null;
        });
        for (String path : new String[]{"ou/user/apply/uploadPanImg", "ou/feedback/uploadPanImg", "ou/kyc/uploadPanImg"}) {
            s.on(path, c -> {
                if (c.files.isEmpty()) throw new Fail(10000, "no file");
                String url = s.baseUrl() + "files/" + c.files.values().iterator().next();
                return obj("url", url, "data_url", url);
            });
        }
        s.on("py/paytm/submitOrder/uploadImg", c -> {
            if (c.files.isEmpty()) throw new Fail(10000, "no file");
            String id = c.files.values().iterator().next();
            order(st, c.user(), c.str("orderNo")).addProperty("payPic", s.baseUrl() + "files/" + id);
            return obj("fileName", id, "fileUrl", s.baseUrl() + "files/" + id);
        });
    }

    private static JsonObject channel(User u, String[] ch, int index) {
        return obj("id", String.valueOf(index + 1), "channelCode", ch[1], "payChannel", ch[2], "showName", ch[3], "payName", ch[3],
                "channelType", ch[6], "businessCode", ch[1], "minAmount", Store.money(u.c().amount(DEPOSIT_MIN)),
                "maxAmount", Store.money(u.c().amount(DEPOSIT_MAX)), "recommendFlag", index == 0 ? "1" : "0", "selectFlag", index == 0 ? "1" : "0",
                "usingFlag", 1, "isSupplementary", "WALLET".equals(ch[6]) ? "0" : "1", "autoResultPageFlag", "1", "payChannelFlag", "1", "tryFlag", "0", "sort", String.valueOf(index),
                "noticeTitle", "", "noticeContent", "", "depositTitle", "", "depositNotice", "", "showDesc", "",
                "rangeDes", Store.money(u.c().amount(DEPOSIT_MIN)) + " - " + Store.money(u.c().amount(DEPOSIT_MAX)));
    }

    private static String[] channel(User u, String code) {
        for (String[] ch : CHANNELS) if (ch[0].equals(u.country) && (ch[1].equals(code) || ch[2].equals(code))) return ch;
        return null;
    }

    /** The first-deposit bonus: 20% from 300 (scaled) up. */
    private static BigDecimal bonus(User u, BigDecimal amount) {
        return u.deposited.signum() == 0 && amount.compareTo(u.c().amount(300)) >= 0
                ? amount.multiply(new BigDecimal("0.2")).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
    }

    private static BigDecimal fee(BigDecimal amount) {
        return amount.multiply(BigDecimal.valueOf(FEE_PERCENT)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    private static String kyc(User u, String key) {
        return u.kyc.has(key) ? u.kyc.get(key).getAsString() : "";
    }

    static long owner(JsonObject o) {
        return o.get("userId").getAsLong();
    }

    private static JsonObject newOrder(Store st, User u, String type, BigDecimal amount) {
        long now = System.currentTimeMillis();
        JsonObject o = obj("orderNo", st.orderNo("01".equals(type) ? "D" : "W"), "userId", u.id, "orderType", type,
                "title", "01".equals(type) ? "Deposit" : "Withdrawal", "orderStatus", "00", "code", 1, "statusContent", "Pending",
                "applyAmount", Store.money(amount), "realAmount", Store.money(amount), "serviceFee", "0.00", "bonusAmount", "0.00",
                "depositAmount", Store.money(amount), "currencyType", u.c().currency, "applyTime", now / 1000, "confirmTime", 0L, "createTime", now,
                "date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now)),
                "time", new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(now)), "reviewDesc", "", "statusEnable", true);
        st.orders.put(o.get("orderNo").getAsString(), o);
        return o;
    }

    private static Object deposit(StubServer s, Call c) {
        Store st = s.store;
        User u = c.user();
        String[] ch = channel(u, c.str("channelCode"));
        if (ch == null) ch = channel(u, c.str("payChannel"));
        if (ch == null) throw new Fail(10502, "no such pay channel");
        BigDecimal amount = c.dec("amount");
        if (amount.compareTo(u.c().amount(DEPOSIT_MIN)) < 0) throw new Fail(10501, "amount under the minimum");
        if (amount.compareTo(u.c().amount(DEPOSIT_MAX)) > 0) throw new Fail(10503, "amount over the maximum");
        JsonObject o = newOrder(st, u, "01", amount);
        String no = o.get("orderNo").getAsString();
        o.addProperty("bonusAmount", Store.money(bonus(u, amount)));
        o.addProperty("payType", c.str("payType"));
        o.addProperty("payChannel", ch[2]);
        o.addProperty("channelCode", ch[1]);
        o.addProperty("mobile", c.has("userMobile") ? c.str("userMobile") : c.str("upiId"));
        if (c.has("userMobile")) u.kyc.addProperty("mobile", c.str("userMobile"));
        if (c.has("upiId")) u.kyc.addProperty("upiId", c.str("upiId"));
        String payUrl = s.baseUrl() + "pay/" + no;
        JsonObject bean = obj("orderid", no, "amount", Store.money(amount), "channel", ch[2], "payModel", ch[5], "openType", ch[4],
                "openUrlType", "1", "apiurl", payUrl, "webUrl", payUrl, "payurl", payUrl, "businessCode", ch[1], "checkOutVersion", c.str("checkOutVersion"),
                "userName", c.str("userName"), "mobile", o.get("mobile"), "minAmount", Store.money(u.c().amount(DEPOSIT_MIN)),
                "maxAmount", Store.money(u.c().amount(DEPOSIT_MAX)), "webFlag", "0", "merchantName", "Stand-in pay",
                "callbackurl", payUrl + "/return", "param", obj("amount", Store.money(amount)), "defaultMin", 30);
        // The Philippine wallets are paid to an account number, which the order names in apiurl.
        if ("PHILIPPINES".equals(u.c().name)) bean.addProperty("apiurl", "0917" + no.substring(no.length() - 7));
        if ("OPEN_SELF_PAGE".equals(ch[4])) {
            String code = ch[1].toUpperCase(Locale.US) + "-" + no;
            o.addProperty("qrCode", code);
            o.addProperty("bankNum", "000" + no.substring(no.length() - 9));
            bean.addProperty("qrCode", code);
            bean.addProperty("qrType", "qrCode");
            bean.addProperty("barcode", code);
            bean.addProperty("bankNum", o.get("bankNum").getAsString());
            bean.addProperty("clabe", "646180" + no.substring(no.length() - 12));
            bean.addProperty("bankName", "Stand-in Bank");
            bean.addProperty("beneficiaryName", "Stand-in Payments");
            o.addProperty("barcode", code);
        }
        if ("OPEN_SDK".equals(ch[4])) bean.addProperty("txnToken", Long.toHexString(st.random.nextLong()));
        if ("INDIA".equals(u.c().name)) bean.addProperty("upiIntent", "upi://pay?pa=standin@upi&pn=Stand-in&tr=" + no + "&am=" + Store.money(amount) + "&cu=INR");
        if ("R_OVO".equals(ch[1])) bean.add("ovoParam", obj("method", "GET", "waitFlag", "1", "ovoUrl", s.baseUrl() + "ovo/notify/" + no));
        return bean;
    }

    /** Pays or fails a pending deposit (a test's call): the paid amount and bonus are credited and DEPOSIT_RESULT pushed. */
    static void pay(StubServer s, String orderNo, boolean paid) {
        Store st = s.store;
        synchronized (st) {
            JsonObject o = st.orders.get(orderNo);
            if (o == null || !"01".equals(o.get("orderType").getAsString()) || !"00".equals(o.get("orderStatus").getAsString())) {
                throw new IllegalArgumentException("no pending deposit " + orderNo);
            }
            User u = st.users.get(owner(o));
            settle(o, paid ? "01" : "02", paid ? 0 : 2, paid ? "Success" : "Failed");
            if (paid) {
                BigDecimal amount = o.get("applyAmount").getAsBigDecimal(), bonus = o.get("bonusAmount").getAsBigDecimal();
                u.real = u.real.add(amount);
                u.bonus = u.bonus.add(bonus);
                u.deposited = u.deposited.add(amount);
            }
            JsonObject data = o.deepCopy();
            data.addProperty("amount", o.get("applyAmount").getAsString());
            s.socket().push(u, MarketSocket.frame("DEPOSIT_RESULT", paid ? "0" : "1", data));
        }
    }

    /** Reviews a pending withdrawal (a test's call): approved pays it out, refused gives the amount back; WITHDRAWAL_RESULT is pushed. */
    static void review(StubServer s, String orderNo, boolean approved) {
        Store st = s.store;
        synchronized (st) {
            JsonObject o = st.orders.get(orderNo);
            if (o == null || !"10".equals(o.get("orderType").getAsString()) || !"00".equals(o.get("orderStatus").getAsString())) {
                throw new IllegalArgumentException("no pending withdrawal " + orderNo);
            }
            User u = st.users.get(owner(o));
            settle(o, approved ? "01" : "02", approved ? 0 : 2, approved ? "Paid" : "Refused");
            if (!approved) u.real = u.real.add(o.get("applyAmount").getAsBigDecimal());
            s.socket().push(u, MarketSocket.frame("WITHDRAWAL_RESULT", "0", o.deepCopy()));
        }
    }

    private static void settle(JsonObject o, String status, int code, String text) {
        o.addProperty("orderStatus", status);
        o.addProperty("code", code);
        o.addProperty("statusContent", text);
        o.addProperty("confirmTime", System.currentTimeMillis() / 1000);
    }

    private static JsonObject order(Store st, User u, String orderNo) {
        JsonObject o = st.orders.get(orderNo);
        if (o == null || owner(o) != u.id) throw new Fail(10508, "no such order");
        return o;
    }

    private static List<JsonObject> mine(Store st, User u, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.orders.values()) if (owner(o) == u.id && (type == null || type.equals(o.get("orderType").getAsString()))) out.add(o);
        return out;
    }

    private static int withdrawalsToday(Store st, User u) {
        int n = 0;
        long dayStart = System.currentTimeMillis() / 86400000L * 86400000L;
        for (JsonObject o : mine(st, u, "10")) if (o.get("createTime").getAsLong() >= dayStart && !"03".equals(o.get("orderStatus").getAsString())) n++;
        return n;
    }

    /** The order in the shape of OrderDetailBean, with its steps. */
    private static JsonObject details(Store st, JsonObject o) {
        JsonObject d = o.deepCopy();
        String status = o.get("orderStatus").getAsString();
        d.addProperty("orderCode", o.get("code").getAsInt());
        d.addProperty("describe", o.get("statusContent").getAsString());
        d.addProperty("transactionId", o.get("orderNo").getAsString());
        d.addProperty("transactionAmount", o.get("applyAmount").getAsString());
        d.addProperty("abnormal", "02".equals(status) ? "1" : "0");
        // A withdrawal's detail names its way of payout (the receiving account's type) as its orderType.
        if (o.has("collectionAccountType")) d.add("orderType", o.get("collectionAccountType"));
        // A withdrawal's steps, as its detail tells them: "0" asked for (while pending also the order's
        // status, which lets it be cancelled), "00" the payout still to come, then how it ended.
        boolean withdrawal = "10".equals(o.get("orderType").getAsString());
        if (withdrawal && "00".equals(status)) d.addProperty("orderStatus", "0");
        JsonArray steps = new JsonArray();
        steps.add(obj("status", withdrawal ? "0" : "00", "time", o.get("createTime").getAsLong(), "type", 1, "tag", 0, "timeType", 0, "canCancel",
                withdrawal && "00".equals(status), "isLastItem", !withdrawal && "00".equals(status)));
        if (withdrawal && "00".equals(status)) {
            steps.add(obj("status", "00", "time", o.get("createTime").getAsLong(), "type", -1, "tag", 1, "timeType", 0, "canCancel", false, "isLastItem", true));
        } else if (!"00".equals(status)) {
            steps.add(obj("status", status, "time", o.get("confirmTime").getAsLong() * 1000, "type", "01".equals(status) ? 1 : -1, "tag", 1,
                    "timeType", 0, "canCancel", false, "isLastItem", true));
        }
        d.add("processStatus", steps);
        return d;
    }

    private static Object withdraw(Store st, Call c) {
        User u = c.user();
        BigDecimal amount = c.dec("amount");
        if (amount.compareTo(u.c().amount(WITHDRAW_MIN)) < 0) throw new Fail(10502, "amount under the minimum");
        if (amount.compareTo(u.c().amount(WITHDRAW_MAX)) > 0) throw new Fail(10503, "amount over the maximum");
        if (amount.compareTo(u.real) > 0) throw new Fail(10504, "amount over the balance");
        if (withdrawalsToday(st, u) >= Store.level(u) + 2) throw new Fail(10505, "too many withdrawals today");
        JsonObject account = null;
        for (JsonObject a : u.accounts) {
            if (!c.has("collectionAccountId") || a.get("collectionAccountId").getAsString().equals(c.str("collectionAccountId"))) account = a;
        }
        // A withdrawal that brings its receiving account (a holder and a number) and names no saved one saves it.
        if (account == null && c.has("holderName")) account = (JsonObject) saveAccount(c);
        if (account == null) throw new Fail(10506, "no receiving account");
        u.real = u.real.subtract(amount);
        JsonObject o = newOrder(st, u, "10", amount);
        BigDecimal fee = fee(amount);
        o.addProperty("serviceFee", Store.money(fee));
        o.addProperty("realAmount", Store.money(amount.subtract(fee)));
        for (String k : new String[]{"collectionAccountType", "bankName", "bankCode", "holderName", "mobile", "email", "ifscCode", "documentId", "pixKey", "pixType"}) {
            if (account.has(k)) o.add(k, account.get(k));
        }
        o.addProperty("bankNum", account.has("bankAccountNumber") ? account.get("bankAccountNumber").getAsString() : "");
        // The detail screens read the account under these names too: IFSC, holder and number (a wallet's is its mobile).
        if (account.has("ifscCode")) o.add("ifsc", account.get("ifscCode"));
        if (account.has("holderName")) o.add("paytmName", account.get("holderName"));
        o.add("paytmNo", account.has("collectionAccountType") && "02".equals(account.get("collectionAccountType").getAsString()) ? account.get("mobile") : o.get("bankNum"));
        return o.deepCopy();
    }

    private static JsonObject cancel(Store st, User u, String orderNo) {
        JsonObject o = order(st, u, orderNo);
        if (!"10".equals(o.get("orderType").getAsString()) || !"00".equals(o.get("orderStatus").getAsString())) throw new Fail(10507, "order can't be cancelled");
        settle(o, "03", 3, "Cancelled");
        u.real = u.real.add(o.get("applyAmount").getAsBigDecimal());
        return o.deepCopy();
    }

    private static Object saveAccount(Call c) {
        User u = c.user();
        // Without a type: a bank account when a bank number is given, else a wallet (its number is the mobile).
        String type = c.has("collectionAccountType") ? c.str("collectionAccountType") : c.has("bankAccountNumber") || c.has("clabe") ? "01" : "02";
        // A Pix account ("03") is its key, type and mobile: the form has no holder name.
        if (!"03".equals(type) && c.str("holderName").trim().isEmpty()) throw new Fail(10000, "holder name is required");
        String number = "03".equals(type) ? c.str("pixKey") : "02".equals(type) ? c.str("mobile") : c.has("clabe") ? c.str("clabe") : c.str("bankAccountNumber");
        if (number.trim().isEmpty()) throw new Fail(10000, "account number is required");
        if ("05".equals(type) && !c.str("ifscCode").matches("[A-Za-z]{4}0[A-Za-z0-9]{6}")) throw new Fail(10000, "IFSC code is not valid");
        JsonObject a = null;
        for (JsonObject old : u.accounts) if (old.get("collectionAccountId").getAsString().equals(c.str("collectionAccountId"))) a = old;
        if (a == null) {
            a = obj("collectionAccountId", (long) (u.accounts.size() + 1) + u.id * 100, "userId", String.valueOf(u.id));
            u.accounts.add(a);
        }
        for (String k : new String[]{"holderName", "mobile", "bankAccountNumber", "ifscCode", "documentId", "documentType", "pixType", "pixKey",
                "bankCode", "bankName", "email", "clabe", "withdrawChannel", "provinceCode", "provinceName", "cityCode", "cityName"}) {
            if (c.has(k)) a.addProperty(k, c.str(k).trim());
        }
        if ("04".equals(type) && c.has("clabe")) a.addProperty("bankAccountNumber", c.str("clabe").trim());
        a.addProperty("collectionAccountType", type);
        a.addProperty("currencyType", u.c().currency);
        a.addProperty("isActivate", true);
        a.addProperty("isValid", "1");
        return a.deepCopy();
    }

    /** The receiving accounts, shaped for both beans the app reads from this path (WithdrawBankAccountBean, WithdrawalBankInfoBean). */
    private static JsonObject accounts(Store st, User u) {
        JsonObject bank = null, wallet = null, latest = null;
        JsonArray all = new JsonArray();
        for (JsonObject a : u.accounts) {
            if ("02".equals(a.get("collectionAccountType").getAsString())) wallet = a;
            else bank = a;
            latest = a;
            all.add(a.deepCopy());
        }
        JsonObject out = latest == null ? new JsonObject() : latest.deepCopy();
        out.addProperty("isShowBank", true);
        out.addProperty("isSelection", latest == null ? "0" : "1");
        // Real money on the account (a balance given by a test's call) counts as deposited.
        out.addProperty("isNoDeposit", u.deposited.signum() == 0 && u.real.signum() == 0);
        out.addProperty("accountTypeSort", "01,02");
        // The same methods as WithdrawMethodBean rows, the latest account's type the default; an account a method at most.
        JsonArray methods = new JsonArray();
        for (String type : out.get("accountTypeSort").getAsString().split(",")) {
            methods.add(obj("accountType", type, "defaultType", latest != null && type.equals(latest.get("collectionAccountType").getAsString()) ? "1" : "0", "closeType", "0"));
        }
        out.add("sortList", methods);
        out.addProperty("withdrawAccountCounts", methods.size());
        // A withdrawal in progress: its detail, which the withdraw screen shows as its progress.
        for (JsonObject o : mine(st, u, "10")) if ("00".equals(o.get("orderStatus").getAsString())) out.add("orderDetails", details(st, o));
        out.add("bankAccount", bank == null ? null : bank.deepCopy());
        out.add("walletAccount", wallet == null ? null : wallet.deepCopy());
        out.add("accountResList", all);
        out.add("balanceBean", TradeApi.balance(u));
        out.addProperty("bonusAmount", Store.money(u.bonus));
        out.addProperty("serviceFee", String.valueOf(FEE_PERCENT));
        return out;
    }

    /** Banks per country: country, code, name, branch, branch number, city, state, IFSC (India's), account number length min and max. */
    private static final String[][] BANKS = {
            {"INDIA", "SBIN", "State Bank of India", "Mumbai Main", "0001", "Mumbai", "Maharashtra", "SBIN0000001", "9", "18"},
            {"INDIA", "HDFC", "HDFC Bank", "Delhi Central", "0002", "New Delhi", "Delhi", "HDFC0000002", "9", "18"},
            {"INDONESIA", "BCA", "Bank Central Asia", "Jakarta Pusat", "0014", "Jakarta", "DKI Jakarta", "", "10", "16"},
            {"INDONESIA", "BRI", "Bank Rakyat Indonesia", "Surabaya", "0002", "Surabaya", "Jawa Timur", "", "10", "16"},
            {"BRAZIL", "001", "Banco do Brasil", "Sao Paulo", "1234", "Sao Paulo", "SP", "", "6", "12"},
            {"BRAZIL", "341", "Itau Unibanco", "Rio de Janeiro", "0350", "Rio de Janeiro", "RJ", "", "6", "12"},
            {"PHILIPPINES", "BDO", "BDO Unibank", "Makati", "0001", "Makati", "Metro Manila", "", "10", "12"},
            {"PHILIPPINES", "BPI", "Bank of the Philippine Islands", "Cebu", "0002", "Cebu City", "Cebu", "", "10", "12"},
            {"PAKISTAN", "HBL", "Habib Bank Limited", "Karachi Main", "0001", "Karachi", "Sindh", "", "14", "24"},
            {"PAKISTAN", "MCB", "MCB Bank", "Lahore Mall Road", "0002", "Lahore", "Punjab", "", "14", "24"},
            {"NIGERIA", "058", "Guaranty Trust Bank", "Victoria Island", "0001", "Lagos", "Lagos", "", "10", "10"},
            {"NIGERIA", "044", "Access Bank", "Abuja Central", "0002", "Abuja", "FCT", "", "10", "10"},
            {"EGYPT", "NBE", "National Bank of Egypt", "Cairo Downtown", "0001", "Cairo", "Cairo", "", "13", "29"},
            {"EGYPT", "CIB", "Commercial International Bank", "Alexandria", "0002", "Alexandria", "Alexandria", "", "13", "29"},
            {"MEXICO", "002", "Banamex", "Ciudad de Mexico", "0001", "Ciudad de Mexico", "CDMX", "", "10", "18"},
            {"MEXICO", "012", "BBVA Mexico", "Guadalajara", "0002", "Guadalajara", "Jalisco", "", "10", "18"},
            {"THAILAND", "BBL", "Bangkok Bank", "Silom", "0001", "Bangkok", "Bangkok", "", "10", "12"},
            {"THAILAND", "KBANK", "Kasikornbank", "Chiang Mai", "0002", "Chiang Mai", "Chiang Mai", "", "10", "12"},
    };
    /** Wallets per country: country, code, name. */
    private static final String[][] WALLETS = {
            {"INDIA", "PAYTM", "Paytm"}, {"INDONESIA", "OVO", "OVO"}, {"INDONESIA", "DANA", "DANA"}, {"INDONESIA", "GOPAY", "GoPay"},
            {"BRAZIL", "PICPAY", "PicPay"}, {"PHILIPPINES", "GCASH", "GCash"}, {"PHILIPPINES", "PAYMAYA", "PayMaya"},
            {"PAKISTAN", "EASYPAISA", "Easypaisa"}, {"PAKISTAN", "JAZZCASH", "JazzCash"}, {"NIGERIA", "OPAY", "OPay"},
            {"EGYPT", "VODAFONE", "Vodafone Cash"}, {"MEXICO", "MERCADOPAGO", "Mercado Pago"}, {"THAILAND", "TRUEMONEY", "TrueMoney"},
    };

    /** The caller's country: the user's, or the IP region's without a token. */
    private static String country(Store st, Call c) {
        return Store.country(c.user == null ? st.ipCountry : c.user.country).name;
    }

    private static JsonArray banks(String country) {
        JsonArray a = new JsonArray();
        for (String[] b : BANKS) {
            if (b[0].equals(country)) a.add(obj("bank", b[1], "bankCode", b[1], "bankName", b[2], "branch", b[3], "branchNumber", b[4],
                    "city", b[5], "state", b[6], "ifsc", b[7], "minLength", Integer.parseInt(b[8]), "maxLength", Integer.parseInt(b[9])));
        }
        return a;
    }

    private static void step(JsonObject ticket, String title, String content) {
        ticket.getAsJsonArray("workflowInfos").add(obj("title", title, "subTitle", content, "subContent", content, "remark", "",
                "status", ticket.get("status"), "sort", ticket.getAsJsonArray("workflowInfos").size() + 1, "createTime", System.currentTimeMillis()));
        ticket.addProperty("updateTime", System.currentTimeMillis());
    }

    /** A user's deposit tickets (those about an order), newest first. */
    private static List<JsonObject> tickets(Store st, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.tickets.values()) if (owner(t) == u.id && !t.get("orderNo").getAsString().isEmpty()) out.add(0, t);
        return out;
    }

    private static JsonObject ticket(Store st, User u, String applyNo) {
        JsonObject t = st.tickets.get(applyNo);
        return t != null && owner(t) == u.id ? t : null;
    }

    private static JsonObject ticketOrFail(Store st, Call c) {
        JsonObject t = ticket(st, c.user(), c.str("applyNo"));
        if (t == null) throw new Fail(10509, "no such ticket");
        return t;
    }
}
