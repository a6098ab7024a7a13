/*
 * End-to-end Robolectric tests that launch the app against a local stub server and walk its
 * screens by tapping: news lists, pushes and likes, the bundled FAQ and its search, education
 * videos, live chat, feedback, the notification inbox, push routing, and web pages with their JS
 * bridge. home and register drive a fresh start to Home, and register also signs up. tab, click,
 * tap and await then move between screens while the main looper's clock runs. The static lastTap
 * spaces taps, and count with nanoTime keeps emails distinct. Tests read the server's call and
 * event logs from an index taken before a step, so they see only what that step sent.
 */
package com.brilaria.rubik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.common_bean.common_other.NewsBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.activity.main.EducationListActivity;
import com.brilaria.rubik.activity.main.GuideInfoActivity;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.IndexActivity;
import com.brilaria.rubik.activity.other.NotificationManageActivity;
import com.brilaria.rubik.activity.user.FAQActivity;
import com.brilaria.rubik.activity.user.FAQDetailActivity;
import com.brilaria.rubik.activity.user.FAQSearchActivity;
import com.brilaria.rubik.activity.user.FeedbackActivity;
import com.brilaria.rubik.activity.user.OnLineServiceActivity;
import com.brilaria.rubik.activity.user.RegisterActivity;
import com.brilaria.rubik.activity.webview.BaseWVActivity;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.activity.webview.WebVideoActivity;
import com.brilaria.rubik.firebase.MyFirebaseMessagingService;
import com.brilaria.rubik.fragment.NewsFragment;
import com.brilaria.rubik.fragment.TradeFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.org.trade_buried_point.util.DatabaseManage;
import com.org.trade_buried_point.util.TreeDBQueryListener;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** News, FAQ, education, live chat, feedback, the notification inbox, push routing and web pages, from the start. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    /**
     * The stub server the tests add data to and whose logs of calls and events they read.
     */
    private final StubServer server = StartApp.server();
    /**
     * Counter added to each email, so two emails made in the same nanoTime window still differ.
     */
    private static int count;
    /**
     * Wall-clock time of the last tap; pause waits on it before the next one.
     */
    private static long lastTap;

    /** The server's address is set before the first test's application reads it. */
    @BeforeClass
    public static void startServer() {
        // Called only for its side effect: the server is up and its address set before any
        // application instance starts.
        StartApp.server();
    }

    /** Each test starts as a fresh process would: no screens, no push info. */
    @Test
    public void newsTabListsTheServersNewsTakesPushedNewsAndOpensOne() throws Exception {
        // The item is added before Home starts, so it arrives with the first list load rather than
        // by push.
        server.addNews("Gold climbs on safe-haven demand", "Gold rose for a third session.");
        HomeActivity home = home();
        // tab returns the fragment at index 2 of Home's fragment list once that tab shows.
        NewsFragment news = (NewsFragment) tab(home, R.id.rb_news, 2);
        // Listed, the refresh over, and the market socket logged in for pushes: its BURY_POINT,
        // sent on LOGIN_SUCCESS, has reached the server.
        String loggedIn = "\"source\":\"socket\",\"userId\":" + UserInfoManager.getInstance().getUserInfo().getUserId() + ",";
        // The JSON fragment in loggedIn matches an event from the socket with this user's id; its
        // trailing comma keeps an id like 12 from matching 123. Each wait round advances the main
        // looper 100 ms.
        await(home, a -> titles(news).contains("Gold climbs on safe-haven demand") && SocketManage.getInstance().isConnected()
                && server.events().stream().anyMatch(e -> e.contains(loggedIn))
                && news.binding.refreshLayout.getState() == RefreshState.None, 8000);
        // rows reads the texts the adapter binds, so the title must reach the row's views, not
        // only newsList.
        assertTrue(StartApp.describe(home), rows(news.binding.recyclerView).contains("Gold climbs on safe-haven demand"));
        // No error over the loaded list.
        assertFalse(StartApp.describe(home), news.binding.layoutNetError.getRoot().isShown());

        // A news item the server adds while the tab shows comes by the socket's NEWS_PUSH.
        server.addNews("Oil slips as stocks build", "Crude fell after the inventory report.");
        // The pushed item's index in newsList is the adapter position clicked below.
        await(home, a -> titles(news).contains("Oil slips as stocks build"), 8000);
        int pushed = titles(news).indexOf("Oil slips as stocks build");
        assertTrue(titles(news).toString(), pushed >= 0);

        // row builds and binds a holder if none is laid out, so the click works even when the list
        // has no height.
        click(row(news.binding.recyclerView, pushed));
        // The tap starts an ACTION_VIEW intent instead of an in-app screen; Robolectric records it
        // as the next started activity.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        String url = open.getDataString();
        // The link points at the stub server's news pages, so the test fetches it over HTTP and
        // looks for the pushed title.
        assertTrue(url, url.startsWith(server.baseUrl() + "news/"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Oil slips as stocks build"));
        }
    }

    @Test
    public void signedInUserLikesANewsItemAndUnlikesIt() {
        // The email in the title makes the item unique per run, so like counts from an earlier run
        // cannot match.
        String title = "Copper rallies " + email();
        server.addNews(title, "Copper rose on supply worries.");
        HomeActivity home = register(email());
        NewsFragment news = (NewsFragment) tab(home, R.id.rb_news, 2);
        await(home, a -> titles(news).contains(title) && news.binding.refreshLayout.getState() == RefreshState.None, 8000);

        // Like: the row counts 1 and marks it; the server's list, loaded again on coming back to
        // the tab, counts the user too.
        click(newsRow(news, title).findViewById(R.id.cl_like));
        // likes returns the count and the selected state, e.g. "1 true" after this user's single
        // like.
        await(home, a -> likes(newsRow(news, title)).equals("1 true"), 5000);
        assertEquals("1 true", likes(newsRow(news, title)));
        // reload fetches the list from the server again, so the check that follows reflects the
        // server's count rather than the row's local update.
        reload(home, news);
        assertEquals("1 true", likes(newsRow(news, title)));

        // Unlike: back to 0 and unmarked, on the row and on the server.
        click(newsRow(news, title).findViewById(R.id.cl_like));
        await(home, a -> likes(newsRow(news, title)).equals("0 false"), 5000);
        assertEquals("0 false", likes(newsRow(news, title)));
        reload(home, news);
        assertEquals("0 false", likes(newsRow(news, title)));
    }

    /** A news item's row as the list lays it out, scrolled into view. */
    private static View newsRow(NewsFragment news, String title) {
        // indexOf gives -1 for a missing title; the scroll clamps to 0, and assertNotNull then
        // fails with the titles and position in its message.
        int position = titles(news).indexOf(title);
        news.binding.recyclerView.scrollToPosition(Math.max(position, 0));
        // Runs the layout the scroll posted, so the holder at the position exists.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = news.binding.recyclerView.findViewHolderForAdapterPosition(position);
        assertNotNull(titles(news) + " " + position, holder);
        return holder.itemView;
    }

    /** The count a news row shows after its like label, and whether its like mark is selected. */
    private static String likes(View row) {
        // Only the last space-separated word is kept, e.g. "Like 3" gives "3".
        String count = ((TextView) row.findViewById(R.id.tv_like_count)).getText().toString();
        return count.substring(count.lastIndexOf(' ') + 1) + " " + row.findViewById(R.id.iv_like).isSelected();
    }

    /** Away to the Help tab and back: the News tab loads its list from the server again. */
    private static void reload(HomeActivity home, NewsFragment news) {
        // Leaving for Help first means the return to News is what triggers the reload.
        tab(home, R.id.rb_help, 3);
        // The index is taken after leaving, so only requests made on the way back count.
        int before = StartApp.server().calls().size();
        tab(home, R.id.rb_news, 2);
        // Waits for both the list request and the end of the refresh, whose header animation runs
        // on delayed posts.
        await(home, a -> since(before).stream().anyMatch(c -> c.contains("ou/push/news/list"))
                && news.binding.refreshLayout.getState() == RefreshState.None, 8000);
        assertTrue(since(before).toString(), since(before).stream().anyMatch(c -> c.contains("ou/push/news/list")));
    }

    @Test
    public void faqListsTheBundledQuestionsAndOpensAnAnswer() {
        HomeActivity home = home();
        tab(home, R.id.rb_help, 3);
        click(home.findViewById(R.id.layout_faq));
        Activity screen = await(home, a -> a instanceof FAQActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof FAQActivity);
        // The four questions are read from linearSearch; the test adds nothing to the server for
        // them.
        List<String> texts = StartApp.visibleTexts(((FAQActivity) screen).binding.linearSearch);
        for (String q : new String[] {"Trade question", "Deposit question", "Withdraw question", "Other question"}) {
            assertTrue(texts.toString(), texts.contains(q));
        }
        // find needs the trimmed text to match exactly, so only the deposit entry is tapped.
        click(find(((FAQActivity) screen).binding.linearSearch, "Deposit question"));
        screen = await(screen, a -> a instanceof FAQDetailActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof FAQDetailActivity);
        // The decor view covers the whole window, so both the title and the answer are read.
        texts = StartApp.visibleTexts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Deposit question") && texts.contains("Deposit answer"));
    }

    @Test
    public void faqCategoriesBindAndItsSearchFindsAnAnswer() {
        HomeActivity home = home();
        tab(home, R.id.rb_help, 3);
        click(home.findViewById(R.id.layout_faq));
        Activity screen = await(home, a -> a instanceof FAQActivity, 5000);
        FAQActivity faq = (FAQActivity) screen;
        List<String> categories = rows(faq.binding.recyclerView);
        // The expected category labels come from the app's string resources, not from literals.
        assertTrue(categories.toString(), categories.contains(faq.getString(R.string.tv_withdrawal_low)) && categories.contains(faq.getString(R.string.tv_other)));

        // A tap on the search box opens the separate search screen.
        click(faq.binding.linearContain);
        screen = await(faq, a -> a instanceof FAQSearchActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof FAQSearchActivity);
        FAQSearchActivity search = (FAQSearchActivity) screen;
        // The text is set directly; the tap on tvSearch then runs the search.
        search.binding.clearEdittext.setText("Withdraw question");
        click(search.binding.tvSearch);
        // layout gives the list 1080 px of width and up to 4000 of height, so matching rows become
        // its children and getChildCount counts them.
        layout(search.binding.recyclerView);
        // Exactly one row is expected: the query matches only the withdraw question.
        assertTrue(StartApp.describe(search), search.binding.recyclerView.getChildCount() == 1);
        click(search.binding.recyclerView.getChildAt(0));
        screen = await(search, a -> a instanceof FAQDetailActivity, 5000);
        List<String> texts = StartApp.visibleTexts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Withdraw answer"));
    }

    @Test
    public void educationVideoPageOpensTheVideo() {
        HomeActivity home = home();
        tab(home, R.id.rb_help, 3);
        click(home.findViewById(R.id.layout_education));
        Activity screen = await(home, a -> a instanceof EducationListActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof EducationListActivity);
        // Opens the first video row.
        click(row(((EducationListActivity) screen).binding.recyclerVideo, 0));
        screen = await(screen, a -> a instanceof WebVideoActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof WebVideoActivity);
        WebVideoActivity video = (WebVideoActivity) screen;
        // The WebView shadow records the last URL the page was told to load; the video screen
        // loads an embed URL.
        assertTrue(shadowOf(video.videoBinding.webVideoView).getLastLoadedUrl().startsWith("https://www.youtube.com/embed/"));
        // The title comes from the included back bar of the video layout.
        assertEquals(screen.getString(R.string.tv_how_to_trade_for_begin), video.videoBinding.backBar.viewTitleText.getText().toString());
    }

    @Test
    public void chatWindowOpensWithTheChatPageTheServerNames() {
        String email = email();
        HomeActivity home = register(email);
        tab(home, R.id.rb_help, 3);
        click(home.findViewById(R.id.open_kefu));
        Activity screen = await(home, a -> a instanceof OnLineServiceActivity, 8000);
        assertTrue(StartApp.describe(screen), screen instanceof OnLineServiceActivity);
        OnLineServiceActivity chat = (OnLineServiceActivity) screen;
        WebView page = chat.binding.chatWindowView.webView;
        // The page URL is set some time after the screen opens, so the test waits until the shadow
        // records one.
        await(chat, a -> shadowOf(page).getLastLoadedUrl() != null, 8000);
        String url = shadowOf(page).getLastLoadedUrl();
        assertNotNull(url);
        // The URL is the server's chat path, the encoded channel string from resources, then a
        // group parameter.
        assertTrue(url, url.startsWith(server.baseUrl() + "chat/" + Uri.encode(chat.getString(R.string.live_chat_channel)) + "?group="));
        // The user id sits inside an encoded parameter value, so its "=" appears as %3D.
        assertTrue(url, url.contains("userId%3D" + server.userId(email)));
        assertEquals(View.VISIBLE, chat.binding.chatWindowView.getVisibility());
        // The back bar's text closes the chat as its arrow does.
        click(chat.binding.viewBackBar.viewBackText);
        assertTrue(chat.isFinishing());
        // Opened again, the chat loads its page with no more network threads running than before.
        long threads = Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof com.android.volley.NetworkDispatcher).count();
        click(home.findViewById(R.id.open_kefu));
        Activity again = await(home, a -> a instanceof OnLineServiceActivity && shadowOf(((OnLineServiceActivity) a).binding.chatWindowView.webView).getLastLoadedUrl() != null, 8000);
        // again differs from chat: a new instance, since the first one finished.
        assertTrue(StartApp.describe(again), again instanceof OnLineServiceActivity && again != chat);
        assertEquals(threads, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof com.android.volley.NetworkDispatcher).count());
    }

    @Test
    public void feedbackIsSentItsAnswerShowsAndEmptyOnesAreRefused() {
        String email = email();
        HomeActivity home = register(email);
        tab(home, R.id.rb_more, 4);
        // Index into the events log, so the checks below see only events sent after the feedback
        // screen opens.
        int events = server.events().size();
        click(home.findViewById(R.id.view_feedback));
        Activity screen = await(home, a -> a instanceof FeedbackActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof FeedbackActivity);
        FeedbackActivity feedback = (FeedbackActivity) screen;
        // Waits for the history list request before any submit.
        await(feedback, a -> server.calls().contains("ou/feedback/list"), 5000);

        // No type and no text: the submit stays off and nothing is sent.
        RecyclerView types = feedback.headBinding.rvFeedbackType;
        click(row(types, 2));
        // With no description the submit button is disabled.
        assertFalse(feedback.headBinding.tvSubmit.isEnabled());
        int before = server.calls().size();
        click(feedback.headBinding.tvSubmit);
        // A predicate that never holds makes await run the looper for the full 500 ms, giving a
        // request time to show up in the log.
        await(feedback, a -> false, 500);
        assertFalse(since(before).contains("ou/feedback/save"));
        // Only blanks: sent, and the server's refusal is shown.
        feedback.headBinding.etDescription.setText("   ");
        // Three spaces are enough to enable submit; the refusal comes from the server and is shown
        // as a toast.
        assertTrue(feedback.headBinding.tvSubmit.isEnabled());
        // Cleared so that an earlier toast cannot satisfy the wait.
        ShadowToast.reset();
        click(feedback.headBinding.tvSubmit);
        await(feedback, a -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("description is required", ShadowToast.getTextOfLatestToast());

        feedback.headBinding.etDescription.setText("My trade closed late");
        click(feedback.headBinding.tvSubmit);
        // A successful save adds the entry to historyData and clears the description field.
        await(feedback, a -> feedback.historyData.size() == 1, 8000);
        assertEquals(1, feedback.historyData.size());
        assertEquals("My trade closed late", feedback.historyData.get(0).getDescription());
        assertEquals("", feedback.headBinding.etDescription.getText().toString());

        // The answer is stored only on the server, so a newly opened screen must load it.
        server.answerFeedback(server.userId(email), "It settled at the expiry second");
        // The old screen finishes first, so the await below can tell the new instance apart.
        feedback.finish();
        click(home.findViewById(R.id.view_feedback));
        Activity again = await(home, a -> a instanceof FeedbackActivity && a != feedback, 5000);
        assertTrue(StartApp.describe(again), again instanceof FeedbackActivity && again != feedback);
        await(again, a -> !((FeedbackActivity) a).historyData.isEmpty(), 8000);
        // rows also reads nested lists, which is how the answer text is found next to the
        // question.
        List<String> texts = rows(((FeedbackActivity) again).binding.recyclerView);
        assertTrue(texts.toString(), texts.contains("My trade closed late") && texts.contains("It settled at the expiry second"));

        // The screen's analytics (EventMG) are stored and sent by the trade_buried_point upload service.
        Predicate<Activity> uploaded = a -> server.events().stream().skip(events)
                .anyMatch(e -> e.contains("\"source\":\"upload\"") && e.contains("\"element\":\"requestFeedback\""));
        // Events from before this screen opened are skipped; the upload source carries the stored
        // analytics.
        await(again, uploaded, 8000);
        assertTrue("requestFeedback not uploaded", uploaded.test(again));

        // The view trees of the screens opened go over the tree socket; the rows sent leave the local store.
        Predicate<Activity> tree = a -> treeRecords(events).stream().anyMatch(r -> "R".equals(r.get("t").getAsString())
                && r.has("n") && "FeedbackActivity".equals(r.get("n").getAsString()));
        // A record of type "R" whose "n" names the screen marks its view tree; 15 s allows for the
        // tree socket's sending.
        await(again, tree, 15000);
        assertTrue("no view tree of the feedback screen on the tree socket", tree.test(again));
        StartApp.closeAll();
        // After closeAll the sent rows must leave the local store; 10 s is allowed.
        await(again, a -> storedTreeRows() == 0, 10000);
        assertEquals(0, storedTreeRows());
    }

    /** The records the tree socket received in its frames after the first `since` events. */
    private List<JsonObject> treeRecords(int since) {
        // Each tree event carries a frame whose "a" field is a JSON array encoded as a string, so
        // it is parsed a second time.
        List<JsonObject> out = new ArrayList<>();
        List<String> all = server.events();
        for (String e : all.subList(since, all.size())) {
            JsonObject event = JsonParser.parseString(e).getAsJsonObject();
            // Events from other sources, such as socket or upload, are skipped.
            if (!"tree".equals(event.get("source").getAsString())) continue;
            for (JsonElement r : JsonParser.parseString(event.getAsJsonObject("frame").get("a").getAsString()).getAsJsonArray()) {
                out.add(r.getAsJsonObject());
            }
        }
        return out;
    }

    /** How many view-tree rows the local store holds (of its first session), 0 when none. */
    private static int storedTreeRows() {
        // A one-element array lets the anonymous listener write the count.
        int[] count = {0};
        // The count is returned as soon as queryTreeInfoData returns, so only a callback made
        // before that is counted.
        DatabaseManage.getInstance().queryTreeInfoData(new TreeDBQueryListener() {
            @Override
            public void queryDBCallBack(List<String> rows, List<Long> ids, String sessionId, String td) {
                // ids has one entry per stored row.
                count[0] = ids.size();
            }

            @Override
            public void queryDBFail() {
            }
        });
        return count[0];
    }

    @Test
    public void notificationInboxListsTheServersMessages() {
        String email = email();
        HomeActivity home = register(email);
        // The message is added after sign-up and before the inbox opens, so the first load
        // includes it.
        server.addMessage(server.userId(email), "Deposit credited", "Your deposit of 50 is on your real account.");
        tab(home, R.id.rb_more, 4);
        click(home.findViewById(R.id.view_notification));
        Activity screen = await(home, a -> a instanceof NotificationManageActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof NotificationManageActivity);
        NotificationManageActivity inbox = (NotificationManageActivity) screen;
        // At least two entries: the added message and the "Welcome" one asserted below.
        await(inbox, a -> inbox.notifications.size() >= 2, 8000);
        List<String> texts = rows(inbox.binding.recyclerView);
        assertTrue(texts.toString(), texts.contains("Deposit credited") && texts.contains("Welcome"));
        // After the list loads, the inbox sends the message-status request.
        await(inbox, a -> server.calls().contains("ou/pushLog/mergeUserMessageStatus"), 5000);
        assertTrue(server.calls().contains("ou/pushLog/mergeUserMessageStatus"));
    }

    @Test
    public void signedOutUserIsSentToSignInForChatAndIsNotOfferedTheInbox() {
        HomeActivity home = home();
        // home alone leaves the user signed out.
        assertFalse(UserInfoManager.getInstance().isLogin());
        tab(home, R.id.rb_more, 4);
        // the inbox row is not offered to a signed-out user (MoreFragment.updateNotificationViews)
        assertFalse(home.findViewById(R.id.view_notification).isShown());
        tab(home, R.id.rb_help, 3);
        int before = server.calls().size();
        click(home.findViewById(R.id.open_kefu));
        // Any screen other than Home counts; it must be registration.
        Activity screen = await(home, a -> a != home, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof RegisterActivity);
        // No chat request was sent for the signed-out user.
        assertFalse(since(before).contains("ou/user/vip/live/chat"));
    }

    /**
     * A tapped push reaches the app as the launcher intent with the message's extras. Cold, the
     * start ends on Home with the tab the direction names; HomeActivity.processNotificationIntent
     * sends toNewsList and toMsgList to the News tab (2) and toFeedbackList to the Help tab (3),
     * where NotificationReceiver would open NotificationManageActivity and FeedbackActivity.
     */
    @Test
    public void pushExtrasOnTheLauncherOpenTheTabTheirDirectionNames() {
        // launch starts from the given intent and stops at the guide or Home; a cold start is
        // allowed 20 s.
        Activity screen = StartApp.launch(push("toNewsList", "1"), ContentTest::pastStart, 20000);
        // A new user sees the guide first; skipping it leads to Home.
        if (screen instanceof GuideInfoActivity) {
            click(screen.findViewById(R.id.tv_skip));
        }
        // Waits for Home on index 2, which Home's push routing sets on a delayed post.
        screen = await(screen, a -> a instanceof HomeActivity && ((HomeActivity) a).currentIndex == 2, 15000);
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity);
        HomeActivity home = (HomeActivity) screen;
        assertEquals(2, home.currentIndex);
        NewsFragment news = (NewsFragment) home.fragments.get(2);
        await(home, a -> !titles(news).isEmpty(), 8000);
        assertFalse(titles(news).isEmpty());

        // The app already open: the launcher intent only notifies Home.
        click(home.findViewById(R.id.rb_trade));
        // The launcher intent arrives while Home is still open, so IndexActivity starts again with
        // the new extras.
        Activity relaunch = StartApp.open(IndexActivity.class, push("toFeedbackList", null));
        // The relaunched IndexActivity finishes itself rather than leading on.
        assertTrue(relaunch.isFinishing());
        await(home, a -> home.currentIndex == 3, 5000);
        assertEquals(3, home.currentIndex);
        // Nothing is left in the started-activity queue, so routing to Help started no new screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Two pushes in a row: a tap on the older notification still carries its own message.
        MyFirebaseMessagingService fcm = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Mutable copies of the data maps are passed to showNotification.
        fcm.showNotification("News", "Oil slips", new HashMap<>(Map.of("direction", "toNewsList", "msgId", "7")));
        fcm.showNotification("Feedback", "Answered", new HashMap<>(Map.of("direction", "toFeedbackList")));
        // The older notification is picked out by its title.
        Notification older = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()
                .stream().filter(n -> "News".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        // Its PendingIntent's saved intent holds the first data map under "extras", not the second
        // one.
        assertEquals(Map.of("direction", "toNewsList", "msgId", "7"), shadowOf(older.contentIntent).getSavedIntent().getSerializableExtra("extras"));
    }

    /**
     * News opened from a push asks a first page of 40 (NewsFragment.loadPage); loading more then
     * goes on after those 40 instead of asking items 21-40 again.
     */
    @Test
    public void newsOpenedFromAPushLoadsMoreWithoutRepeats() {
        // Forty briefs fill the first page of 40 that news opened from a push asks for.
        for (int i = 0; i < 40; i++) server.addNews("Market brief " + i, "Brief " + i);
        try {
            Activity screen = StartApp.launch(push("toNewsList", "1"), ContentTest::pastStart, 20000);
            if (screen instanceof GuideInfoActivity) click(screen.findViewById(R.id.tv_skip));
            HomeActivity home = (HomeActivity) await(screen, a -> a instanceof HomeActivity && ((HomeActivity) a).currentIndex == 2, 15000);
            NewsFragment news = (NewsFragment) home.fragments.get(2);
            // Exactly 40 items and the refresh over: the first page has arrived and nothing more
            // is loading.
            await(home, a -> news.newsList.size() == 40 && news.binding.refreshLayout.getState() == RefreshState.None, 8000);
            // autoLoadMore returns true when it starts loading the next page.
            assertTrue(news.binding.refreshLayout.autoLoadMore());
            await(home, a -> news.newsList.size() > 40 && news.binding.refreshLayout.getState() == RefreshState.None, 8000);
            List<String> ids = new ArrayList<>();
            for (NewsBean n : news.newsList) ids.add(n.getNewsId());
            // More than 40 ids and none twice: the next page started after item 40.
            assertTrue(ids.toString(), ids.size() > 40 && ids.size() == new HashSet<>(ids).size());
        } finally {
            // the briefs go again, so the other news cases (a rerun too) find their items on a first page
            try {
                // Store's news list is private, so reflection reaches it.
                Field field = Store.class.getDeclaredField("news");
                field.setAccessible(true);
                // The removal runs while holding the store's lock.
                synchronized (server.store) {
                    ((List<?>) field.get(server.store)).removeIf(n -> ((JsonObject) n).get("newsTitle").getAsString().startsWith("Market brief "));
                }
            } catch (ReflectiveOperationException e) {
                // A reflection failure fails the test.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void webPageOpensAndItsJsBridgeAnswers() {
        HomeActivity home = home();
        tab(home, R.id.rb_more, 4);
        click(home.findViewById(R.id.view_sign));
        Activity screen = await(home, a -> a instanceof RegisterActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof RegisterActivity);
        // A tap on the privacy policy link of the agreement text opens it in WVComActivity.
        TextView agree = ((RegisterActivity) screen).binding.tvAgreeContent;
        String link = screen.getString(R.string.tv_privacy_policy);
        // lastIndexOf finds the last occurrence of the link text in the agreement text.
        int start = agree.getText().toString().lastIndexOf(link);
        Layout layout = agree.getLayout();
        Rect line = new Rect();
        // Bounds of the line holding the link's first character; its vertical centre is where the
        // tap lands.
        layout.getLineBounds(layout.getLineForOffset(start), line);
        // the middle of the link's first letter (the link may go on on the next line)
        tap(agree, (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(start + 1)) / 2, line.exactCenterY());
        // The tap goes through the text's touch handling, which opens the link's screen.
        Activity page = await(screen, a -> a instanceof WVComActivity, 5000);
        assertTrue(StartApp.describe(page), page instanceof WVComActivity);
        WVComActivity web = (WVComActivity) page;
        assertEquals(page.getString(R.string.tv_privacy_policy), web.titleText.getText().toString());
        // The page loaded is the privacy policy HTML file.
        assertTrue(shadowOf(web.webViewBridge).getLastLoadedUrl().contains("PrivacyPolicy.html"));

        // The bridge object registered under the name guruJSM is fetched and called as a page
        // script would call it.
        Object bridge = shadowOf(web.webViewBridge).getJavascriptInterface("guruJSM");
        assertNotNull(bridge);
        ((BaseWVActivity.JSBean) bridge).openRegister();
        // Calling openRegister leaves the web screen for registration and finishes it.
        Activity next = await(web, a -> a != web, 5000);
        assertTrue(StartApp.describe(next), next instanceof RegisterActivity);
        assertTrue(web.isFinishing());
    }

    /** A news row about a product shows its strip, which opens the Trade tab on that product. */
    @Test
    public void newsProductStripOpensTheTradeTabOnItsProduct() {
        HomeActivity home = home();
        NewsFragment news = (NewsFragment) tab(home, R.id.rb_news, 2);
        // listed, and the refresh over (its header pushes the list down while it shows)
        await(home, a -> titles(news).contains("Bitcoin volatility rises") && news.binding.refreshLayout.getState() == RefreshState.None, 8000);
        // The product strip is part of the row for that item.
        View strip = newsRow(news, "Bitcoin volatility rises").findViewById(R.id.view_product_bg);
        List<String> texts = StartApp.visibleTexts(strip);
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.tv_call) + " Bitcoin"));
        // The strip shows a number made of digits, dots and commas, e.g. "43,210.5".
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("[0-9.,]+")));

        click(strip);
        TradeFragment trade = (TradeFragment) home.fragments.get(0);
        // Index 0 is the Trade tab; the strip must set its product to the BTCUSDT symbol.
        await(home, a -> home.currentIndex == 0 && trade.secondaryProduct != null && "BTCUSDT".equals(trade.secondaryProduct.getSymbol()), 8000);
        assertEquals(0, home.currentIndex);
        assertEquals("BTCUSDT", trade.secondaryProduct.getSymbol());
        assertTrue(StartApp.describe(home), trade.tradeBinding.textL.isShown() && "Bitcoin".equals(trade.tradeBinding.textL.getText().toString()));
    }

    /**
     * A tab added hidden before it is resumed (as a host that caps its pages at started does) and
     * shown once resumed registers its view-touch tracking when shown.
     */
    @Test
    public void tabAddedHiddenThenShownRegistersItsViewTracking() {
        HomeActivity home = home();
        NewsFragment news = (NewsFragment) home.fragments.get(2);
        // The tab is added under Home's tag, hidden and capped at STARTED.
        home.getSupportFragmentManager().beginTransaction().add(R.id.frame_container, news, (String) home.tags.get(2))
                .hide(news).setMaxLifecycle(news, Lifecycle.State.STARTED).commitNow();
        // Raised to RESUMED while still hidden.
        home.getSupportFragmentManager().beginTransaction().setMaxLifecycle(news, Lifecycle.State.RESUMED).commitNow();
        // Shown only after it is resumed.
        home.getSupportFragmentManager().beginTransaction().show(news).commitNow();
        // viewTouchAction is set once the shown tab registers its tracking.
        assertNotNull(news.viewTouchAction);
    }

    // ---- the steps, through the app's own screens ----

    private static String email() {
        return "content" + System.nanoTime() % 100000000 + "x" + (++count) + "@example.com";
    }

    /** From the launcher to Home as a new user. */
    private static HomeActivity home() {
        // Index into the call log, so a failure message lists the requests this start made.
        int before = StartApp.server().calls().size();
        // 20 s for the app to start and reach the guide or Home.
        Activity screen = StartApp.launch(ContentTest::pastStart, 20000);
        if (screen instanceof GuideInfoActivity) {
            click(screen.findViewById(R.id.tv_skip));
            screen = await(screen, a -> a instanceof HomeActivity, 10000);
        }
        assertTrue(StartApp.describe(screen) + since(before), screen instanceof HomeActivity);
        return (HomeActivity) screen;
    }

    /** The start has led a new user to the guide, or a known one to Home. */
    private static boolean pastStart(Activity screen) {
        return screen instanceof GuideInfoActivity || screen instanceof HomeActivity;
    }

    /** Home, then the More tab's sign-in entry to registration. */
    private static HomeActivity register(String email) {
        HomeActivity home = home();
        tab(home, R.id.rb_more, 4);
        click(home.findViewById(R.id.view_sign));
        Activity screen = await(home, a -> a instanceof RegisterActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof RegisterActivity);
        RegisterActivity register = (RegisterActivity) screen;
        register.binding.viewEmailInput.setText(email);
        register.binding.viewPwdInput.setText("secret123");
        click(register.binding.viewCheckImg);
        int before = StartApp.server().calls().size();
        click(register.binding.viewSubmit);
        // Waits for both Home and the logged-in state, since Home alone could show before sign-in
        // completes.
        screen = await(register, a -> a instanceof HomeActivity && UserInfoManager.getInstance().isLogin(), 10000);
        assertTrue(StartApp.describe(screen) + since(before), screen instanceof HomeActivity && UserInfoManager.getInstance().isLogin());
        // A never-true predicate runs the looper for 1 s more, so Home's work after sign-in is
        // done before the caller goes on.
        return (HomeActivity) await(screen, a -> false, 1000);
    }

    /** Taps a tab of Home and returns its fragment once shown. */
    private static Object tab(HomeActivity home, int button, int index) {
        click(home.findViewById(button));
        // currentIndex changes once the tab switch has run.
        await(home, a -> home.currentIndex == index, 5000);
        assertEquals(index, home.currentIndex);
        return home.fragments.get(index);
    }

    private static Intent push(String direction, String msgId) {
        // The same launcher intent the home screen icon sends, plus the push extras.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), IndexActivity.class.getName());
        intent.putExtra("direction", direction);
        intent.putExtra("msgId", msgId);
        intent.putExtra("batchId", "b1");
        return intent;
    }

    private static List<String> titles(NewsFragment news) {
        List<String> out = new ArrayList<>();
        for (NewsBean n : news.newsList) out.add(n.getNewsTitle());
        return out;
    }

    /**
     * StartApp.follow with the main looper's clock moving on, so that delayed posts (the refresh
     * layouts' animations, Home's delayed push routing) run as they would on a device.
     */
    private static Activity await(Activity screen, Predicate<Activity> done, long timeoutMs) {
        // The deadline is in wall-clock time, so background threads count toward it.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // follow is given a predicate that is true at once and no timeout, so each round only
            // updates screen to what follow reports now, including a screen the last step opened.
            screen = StartApp.follow(screen, a -> true, 0);
            // The condition is checked before the clock moves, so one that already holds returns
            // at once. On timeout the screen is returned without failing, and the callers assert
            // afterwards.
            if (done.test(screen) || System.currentTimeMillis() > end) {
                return screen;
            }
            // Each round runs 100 ms of delayed posts, and the 20 ms sleep gives background
            // threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return screen;
            }
        }
    }

    /** A tap, more than half a second after the one before: the app drops faster repeats (ButtonClickTools). */
    private static void click(View view) {
        assertNotNull(view);
        pause();
        // Fails if the view cannot be tapped as a user would.
        StartApp.assertTappable(view);
        view.performClick();
        // Runs what the click posted before control returns.
        shadowOf(Looper.getMainLooper()).idle();
        lastTap = System.currentTimeMillis();
    }

    private static void pause() {
        // E.g. a last tap at 1000 ms and now at 1200 ms gives a wait of 350 ms; 550 keeps a margin
        // over half a second.
        long wait = lastTap + 550 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The row a list shows at a position, as its adapter makes and binds it: the minimal layouts
     * leave most lists no height to lay rows out in.
     */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // A laid-out holder is used when one exists.
        RecyclerView.ViewHolder laid = list.findViewHolderForAdapterPosition(position);
        if (laid != null) return laid.itemView;
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Otherwise the adapter creates and binds a detached holder; its view is never attached to
        // the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void layout(RecyclerView list) {
        // Exactly 1080 px wide and at most 4000 px high.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // At least 1 px high, so the layout runs even for an empty list.
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
    }

    /** The texts of a list's rows (a header the adapter puts first left out), nested lists included. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // BaseQuickAdapter counts its headers among the positions, so reading starts past them.
        int first = adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount() : 0;
        for (int i = first; i < adapter.getItemCount(); i++) {
            View row = row(list, i);
            // Without the zero-width spaces some rows put between letters to wrap them.
            for (String text : StartApp.visibleTexts(row)) out.add(text.replace("\u200B", ""));
            // Nested lists are read only when they have an adapter, through the same rows.
            for (RecyclerView nested : nested(row)) if (nested.getAdapter() != null) out.addAll(rows(nested));
        }
        return out;
    }

    /**
     * Descent stops at a RecyclerView, whose rows are read through its adapter by rows.
     */
    private static List<RecyclerView> nested(View view) {
        List<RecyclerView> out = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child instanceof RecyclerView) out.add((RecyclerView) child);
                else out.addAll(nested(child));
            }
        }
        return out;
    }

    /** A finger's tap at a point of a view, spaced as click's. */
    private static void tap(View view, float x, float y) {
        pause();
        StartApp.assertTappable(view);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a tap that the text's link handling
        // sees.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        lastTap = System.currentTimeMillis();
    }

    private static List<String> since(int before) {
        // The calls from index before on.
        List<String> calls = StartApp.server().calls();
        return calls.subList(before, calls.size());
    }

    private static View find(View root, String text) {
        // Depth-first: returns the first TextView whose trimmed text equals exactly, or null if
        // none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
