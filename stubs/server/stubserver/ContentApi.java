package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store.User;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Part of the stand-in server: content and analytics. News (with likes), the notification inbox,
 * feedback with its answers and read status, alerts (tips), the live-chat grade and chat page, and the analytics
 * sinks: the buried-info upload (ou/buried/upload, RubikApp.buriedInfoUrl) and the batch upload of
 * the trade buried points (ou/buried/batchUpload, answering the row ids it stored).
 */
final class ContentApi {
    static void register(StubServer s) {
        Store st = s.store;
        s.on("ou/push/news/list", c -> withUrls(s, page(st.news, c), c.user));
        s.on("ou/push/news/original", c -> news(st, c).deepCopy());
        s.on("ou/push/news/likes", c -> {
            JsonObject n = news(st, c);
            JsonArray likers = n.has("likers") ? n.getAsJsonArray("likers") : new JsonArray();
            JsonElement me = StubServer.json(c.user().id);
            if ("1".equals(c.str("likes")) && !likers.contains(me)) likers.add(me);
            if (!"1".equals(c.str("likes"))) likers.remove(me);
            n.add("likers", likers);
            n.addProperty("likesCount", String.valueOf(likers.size()));
            n.addProperty("likesShowCount", String.valueOf(likers.size()));
            return null;
        });
        s.on("ou/tips/getNew", c -> obj("Tips", st.list(st.tips)));
        s.on("ou/tips/get", c -> st.tips.isEmpty() ? null : st.tips.get(0).deepCopy());

        s.on("ou/pushLog/queryMessageList", c -> page(inbox(st, c.user()), c));
        s.on("ou/pushLog/mergeUserMessageStatus", c -> {
            for (JsonObject m : inbox(st, c.user())) m.addProperty("sendStatus", 1);
            return null;
        });
        s.on("ou/pushLog/queryMsgStatus", c -> obj("status", c.user == null || c.user.pushStatus == null ? "1" : c.user.pushStatus));
        s.on("ou/pushLog/updateMsgStatus", c -> {
            c.user().pushStatus = c.has("status") ? c.str("status") : "1";
            if (c.has("googleToken")) c.user.googleToken = c.str("googleToken");
            return null;
        });

        s.on("ou/feedback/save", c -> {
            User u = c.user();
            if (c.str("description").trim().isEmpty()) throw new Fail(10000, "description is required");
            long now = System.currentTimeMillis();
            JsonObject f = obj("feedbackId", now, "userId", u.id, "type", c.str("type"), "description", c.str("description").trim(),
                    "createTime", now, "urls", urls(c), "detailModels", new JsonArray(), "readStatus", "1");
            st.feedback.add(f);
            return null;
        });
        s.on("ou/feedback/list", c -> page(mine(st.feedback, c.user()), c));
        s.on("ou/feedback/question", c -> {
            JsonObject f = null;
            for (JsonObject o : mine(st.feedback, c.user())) if (o.get("feedbackId").getAsString().equals(c.str("feedbackId"))) f = o;
            if (f == null) throw new Fail(10000, "no such feedback");
            if (c.str("description").trim().isEmpty()) throw new Fail(10000, "description is required");
            JsonObject e = entry(f, 1, c.str("description").trim(), urls(c));
            f.getAsJsonArray("detailModels").add(e);
            return e.deepCopy();
        });
        s.on("ou/feedback/updateReadStatus", c -> {
            JsonElement ids = c.body.get("feedbackIds");
            for (JsonObject f : mine(st.feedback, c.user())) {
                if (ids == null || !ids.isJsonArray() || !ids.getAsJsonArray().contains(f.get("feedbackId"))) continue;
                f.addProperty("readStatus", "1");
                for (JsonElement e : f.getAsJsonArray("detailModels")) e.getAsJsonObject().addProperty("realStatus", 1);
            }
            return null;
        });
        s.on("ou/feedback/getReadStatus", c -> {
            String status = "1";
            for (JsonObject f : mine(st.feedback, c.user())) if ("0".equals(f.get("readStatus").getAsString())) status = "0";
            return obj("readStatus", status);
        });
        s.on("ou/user/vip/live/chat", c -> {
            int level = Store.level(c.user());
            return obj("grade", String.valueOf(level), "group", level >= 3 ? "vip" : "normal", "value", String.valueOf(level >= 3 ? 2 : 1));
        });

        s.on("ou/buried/upload", c -> {
            JsonObject e = obj("source", "buriedInfo", "userId", c.user == null ? null : c.user.id, "buriedInfo", c.body.get("buriedInfo"));
            st.events.add(e);
            return null;
        });
        s.on("ou/buried/batchUpload", c -> {
            JsonArray ids = new JsonArray();
            JsonElement infos = c.body.get("buriedInfos");
            if (infos != null && infos.isJsonArray()) {
                for (JsonElement row : infos.getAsJsonArray()) {
                    JsonElement parsed = row.isJsonPrimitive() ? JsonParser.parseString(row.getAsString()) : row;
                    st.events.add(obj("source", "upload", "row", parsed));
                    if (parsed.isJsonObject() && parsed.getAsJsonObject().has("rowid")) ids.add(parsed.getAsJsonObject().get("rowid").getAsString());
                }
            }
            return ids;
        });
    }

    /**
     * The pages the app opens (GET): app/mobile/urls.json, the chat window's address template, which it
     * fills with its licence and group; chat/&lt;licence&gt; that chat page; news/&lt;newsId&gt; a news item.
     */
    static String page(StubServer s, String path) {
        if ("app/mobile/urls.json".equals(path)) return obj("chat_url", s.baseUrl() + "chat/{%license%}?group={%group%}").toString();
        if (path.startsWith("chat/")) return "<html><body><h3>Live chat</h3><p>Support will answer here.</p></body></html>";
        for (JsonObject n : s.store.news) {
            if (path.equals("news/" + n.get("newsId").getAsString())) {
                return "<html><body><h3>" + n.get("newsTitle").getAsString() + "</h3><p>" + n.get("newsText").getAsString() + "</p></body></html>";
            }
        }
        return "<html><body>No such page</body></html>";
    }

    /** The news items as the app gets them, each with the address of its page and whether the caller likes it ("1"). */
    private static JsonArray withUrls(StubServer s, JsonArray news, User me) {
        for (JsonElement e : news) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("newsUrl", s.baseUrl() + "news/" + n.get("newsId").getAsString());
            JsonElement likers = n.remove("likers");
            n.addProperty("userLikes", me != null && likers != null && likers.getAsJsonArray().contains(StubServer.json(me.id)) ? "1" : "0");
        }
        return news;
    }

    private static JsonArray urls(Call c) {
        JsonArray a = new JsonArray();
        for (String u : c.str("proofUrl").split(",")) if (!u.trim().isEmpty()) a.add(u.trim());
        return a;
    }

    /** One feedback message; userType 1 is the user, 2 the support side, whose answer is unread (realStatus 0) until the app reports it read. */
    private static JsonObject entry(JsonObject feedback, int userType, String text, JsonArray urls) {
        return obj("feedbackSubId", feedback.get("feedbackId").getAsString() + "-" + (feedback.getAsJsonArray("detailModels").size() + 1),
                "userType", userType, "realStatus", userType == 2 ? 0 : 1, "isAutoResponse", false, "description", text, "urls", urls,
                "operatorTime", System.currentTimeMillis());
    }

    private static JsonObject news(Store st, Call c) {
        for (JsonObject n : st.news) if (n.get("newsId").getAsString().equals(c.str("newsId"))) return n;
        throw new Fail(10000, "no such news");
    }

    private static List<JsonObject> mine(List<JsonObject> items, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) if (o.get("userId").getAsLong() == u.id) out.add(0, o);
        return out;
    }

    /** The user's notifications and the ones for everyone, newest first. */
    private static List<JsonObject> inbox(Store st, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.messages) if (m.get("userId").getAsLong() == u.id || m.get("userId").getAsLong() == 0) out.add(0, m);
        return out;
    }

    /** One page (pageNum from 1, pageSize) of a newest-first list. */
    private static JsonArray page(List<JsonObject> items, Call c) {
        int size = c.num("pageSize", 20), page = c.num("pageNum", 1);
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < items.size() && a.size() < size; i++) a.add(items.get(i).deepCopy());
        return a;
    }

    static void addNews(StubServer s, String title, String text) {
        synchronized (s.store) {
            JsonObject n = s.store.addNews(title, text);
            for (User u : s.store.users.values()) s.socket().push(u, MarketSocket.frame("NEWS_PUSH", "0", n));
        }
    }

    static void addMessage(StubServer s, long userId, String title, String content) {
        synchronized (s.store) {
            JsonObject m = s.store.addMessage(userId, title, content);
            for (User u : s.store.users.values()) if (userId == 0 || u.id == userId) s.socket().push(u, MarketSocket.frame("NEWS_PUSH", "0", m));
        }
    }

    static void answer(StubServer s, long userId, String text) {
        Store st = s.store;
        synchronized (st) {
            List<JsonObject> mine = mine(st.feedback, st.users.get(userId));
            if (mine.isEmpty()) throw new IllegalArgumentException("no feedback from " + userId);
            JsonObject f = mine.get(0);
            f.getAsJsonArray("detailModels").add(entry(f, 2, text, new JsonArray()));
            f.addProperty("readStatus", "0");
        }
    }
}
