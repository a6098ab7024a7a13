/*
 * Drives the app's start from the launcher under Robolectric against StubServer, and checks where
 * each start ends. The cases are a new user's demo account, guide and Home; a country chooser; a
 * known user's version dialog; the offline notice; a maintenance notice; and the exit dialogs for
 * a blacklisted device, a Chinese locale and a blocked region. Every test shares the one server
 * from StartApp.server(). Each records the size of server.calls() or server.events() before it
 * launches and reads only the entries added after that. Tests that change the server's region,
 * version, maintenance or refusals set them back in a finally block, so the next test meets the
 * same server settings.
 */
package com.brilaria.rubik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.activity.main.GuideInfoActivity;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.WelcomeActivity;
import com.brilaria.rubik.util.CustomDialog.AppVersionDialog;
import com.brilaria.rubik.util.CustomDialog.ChooseCountryDialog;
import com.brilaria.rubik.util.CustomDialog.ServiceUpgradeTipsDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetBlackGaidDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogAccountMainDes;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogNetError;
import com.brilaria.rubik.util.ServiceUpgradeUtils;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.view.widget_dialog.WidgetMainDialogManger;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import stubserver.StubServer;

/** The start from the launcher against the stand-in server, and the gates that stop it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The server that every test here drives and inspects; it is one shared object, so whatever a
     * test changes on it stays changed until the test sets it back.
     */
    private final StubServer server = StartApp.server();

    /**
     * Reaches the server once before any test runs, ahead of the first instance's field
     * initialiser.
     */
    @BeforeClass
    public static void startServer() {
        StartApp.server();
    }

    @Test
    public void newUserGetsDemoAccountThenGuideThenHome() {
        // The call list is shared by all tests, so only the calls after this count belong to this
        // start.
        int before = server.calls().size();
        Activity screen = StartApp.launch(StartApp::started, 20000);
        assertTrue(StartApp.describe(screen), screen instanceof GuideInfoActivity);

        List<String> calls = StartApp.callsSince(before);
        // indexOf gives -1 for a call that never happened, which the ip >= 0 check rejects; a
        // missing country query also gives -1, which is never greater than ip, so both calls must
        // exist and the IP check must come first.
        int ip = calls.indexOf("ou/ipSecurity/check");
        assertTrue(calls.toString(), ip >= 0 && calls.indexOf("ou/user/queryUserCountry") > ip);
        UserInfoBean demo = UserInfoManager.getInstance().getDemoUserInfo();
        assertNotNull(demo);
        // compareTo ignores scale, so a server balance of 10000 and a cached "10000.00" count as
        // equal, which equals() on BigDecimal would not.
        BigDecimal serverDemo = server.balance(demo.getUserId(), true);
        assertEquals(0, serverDemo.compareTo(new BigDecimal(TmpCache.getInstance().balance.getSimulation())));

        // The Guide's first page: its animation and the Next mark draw their shapes.
        LottieAnimationView page = screen.findViewById(R.id.lottie_guide_view);
        LottieAnimationView next = screen.findViewById(R.id.view_lottie_next);
        // Waits up to 5000 ms until both animations hold a composition, before their centre pixels
        // are read.
        StartApp.follow(screen, a -> page.getComposition() != null && next.getComposition() != null, 5000);
        LottieComposition first = page.getComposition();
        // An alpha of 255 at the centre pixel means an opaque shape is drawn there, not an empty
        // or transparent view.
        int firstColour = StartApp.centreColour(page);
        assertEquals(255, Color.alpha(firstColour));
        assertEquals(255, Color.alpha(StartApp.centreColour(next)));
        // Next: the second page's animation, with the down and up marks to choose from.
        StartApp.tap(screen.findViewById(R.id.tv_next));
        LottieAnimationView down = screen.findViewById(R.id.view_lottie_tab_down);
        LottieAnimationView up = screen.findViewById(R.id.view_lottie_tab_up);
        // The page counts as turned only when its composition is a different object from the first
        // page's; first is compared by reference, not by content.
        StartApp.follow(screen, a -> page.getComposition() != first && down.getComposition() != null && up.getComposition() != null, 5000);
        assertEquals(255, Color.alpha(StartApp.centreColour(page)));
        // A different centre colour from the first page shows that a different picture is drawn,
        // not just a fresh load of the same one.
        assertNotEquals(firstColour, StartApp.centreColour(page));
        assertEquals(255, Color.alpha(StartApp.centreColour(down)));
        assertEquals(255, Color.alpha(StartApp.centreColour(up)));

        StartApp.tap(screen.findViewById(R.id.tv_skip));
        // Skip leaves the guide; the wait allows Home up to 10000 ms to become the followed
        // screen.
        screen = StartApp.follow(screen, a -> a instanceof HomeActivity, 10000);
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity);
        // Trade, Deals, News, Help and More
        assertEquals(5, ((HomeActivity) screen).fragments.size());
    }

    @Test
    public void regionWithNoServedCountryAsksForOneAndTheDemoAmountIsInItsMoney() {
        // A region with no served country, unblocked; the finally puts back IN, unblocked, which
        // the other tests in both classes start from.
        server.setIpRegion("US", false);
        Activity screen;
        try {
            // The start is done once the country chooser is showing, whatever screen sits under
            // it.
            screen = StartApp.launch(a -> StartApp.showing(ChooseCountryDialog.class), 20000);
        } finally {
            server.setIpRegion("IN", false);
        }
        Dialog dialog = StartApp.shownDialog();
        assertTrue(StartApp.describe(screen), dialog instanceof ChooseCountryDialog);
        // Tapping the country row opens the list of countries inside the same dialog.
        StartApp.tap(dialog.findViewById(R.id.relative_country));
        RecyclerView countries = dialog.findViewById(R.id.rlv);
        // The list is measured and laid out by hand, 1080 px wide and at most 4000 px tall, so its
        // rows exist as children before getChildAt(1) reads the second one.
        countries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        countries.layout(0, 0, 1080, 4000);
        // Indonesia (the list's second row), where 10,000 of the demo money are 2,000,000 rupiah.
        StartApp.tap(countries.getChildAt(1));
        StartApp.tap(dialog.findViewById(R.id.tv_choice_ok));
        screen = StartApp.follow(screen, a -> a instanceof GuideInfoActivity, 20000);
        assertTrue(StartApp.describe(screen), screen instanceof GuideInfoActivity);
        UserInfoBean demo = UserInfoManager.getInstance().getDemoUserInfo();
        assertEquals("INDONESIA", demo.getCountry());
        // The server and the app's cache must both hold 2000000 by value, so the converted demo
        // amount reached both sides.
        assertEquals(0, new BigDecimal("2000000").compareTo(server.balance(demo.getUserId(), true)));
        assertEquals(0, new BigDecimal("2000000").compareTo(new BigDecimal(TmpCache.getInstance().balance.getSimulation())));
    }

    @Test
    public void knownUserChecksVersionAndBalanceAndIsOfferedTheNewerVersion() {
        // A first start makes a demo account and reaches Home, so the second launch below is a
        // known user's start.
        Activity guide = StartApp.launch(StartApp::started, 20000);
        StartApp.tap(guide.findViewById(R.id.tv_skip));
        StartApp.follow(guide, a -> a instanceof HomeActivity, 10000);
        // A newer version flagged true, which the dialog below treats as forced; the finally
        // restores the app's own version, unforced.
        server.setVersion("3.9.0", true);
        try {
            int before = server.calls().size();
            Activity screen = StartApp.launch(a -> a instanceof HomeActivity && StartApp.showing(AppVersionDialog.class), 20000);
            List<String> calls = StartApp.callsSince(before);
            // A known user's start skips the country query but still checks the version and
            // fetches the balance.
            assertFalse(calls.toString(), calls.contains("ou/user/queryUserCountry"));
            assertTrue(calls.toString(), calls.contains("ou/version/check") && calls.contains("ou/simulation/getBalance/auth"));
            assertTrue(StartApp.describe(screen), screen instanceof HomeActivity);
            assertTrue(StartApp.describe(screen), StartApp.showing(AppVersionDialog.class));

            // A forced update: no later, back leaves it up, Update now opens the store page.
            Dialog update = dialog(AppVersionDialog.class);
            // A forced update keeps the remind-later control invisible.
            assertEquals(View.INVISIBLE, update.findViewById(R.id.view_remind_later).getVisibility());
            // A full back press, down then up, reaches Home's back handling (its lastBackPressTime
            // becomes set), yet the dialog stays up, as the isShowing check at the end confirms.
            update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(((HomeActivity) screen).lastBackPressTime > 0);
            StartApp.tap(update.findViewById(R.id.view_update_now));
            // The next activity the app asked to start must be an ACTION_VIEW whose data ends with
            // the app's store id.
            Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(String.valueOf(store), store != null && Intent.ACTION_VIEW.equals(store.getAction())
                    && store.getDataString().endsWith("details?id=com.brilaria.rubik"));
            assertTrue(update.isShowing());
        } finally {
            server.setVersion(RubikApp.APP_VERSION, false);
        }
    }

    @Test
    public void offlineNoticeClosesOnRetryOnlyOnceOnline() {
        Activity screen = StartApp.launch(StartApp::started, 20000);
        // The current network info is kept to be restored later; clearing it and broadcasting a
        // connectivity change makes the app see itself offline.
        ConnectivityManager network = screen.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A condition that never holds, so the wait simply runs the app for its full 300 ms.
        StartApp.follow(screen, a -> false, 300);
        PopupWindow notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(notice.isShowing());
        View retry = notice.getContentView().findViewById(R.id.view_retry_now);
        // The first retry happens with no network, so the notice must stay open.
        touch(retry);
        // the retry button comes back after five seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue("closed with no network", notice.isShowing());
        // With the saved network info back, the next retry closes the notice at once.
        shadowOf(network).setActiveNetworkInfo(online);
        touch(retry);
        assertFalse("still open with a network", notice.isShowing());
        // back online, then offline again: the notice shows again
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(network).setActiveNetworkInfo(null);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        StartApp.follow(screen, a -> false, 300);
        assertTrue("no notice offline again", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** A finger's tap on the view, through the window it is in. */
    private static void touch(View view) {
        // Hit testing starts at the root view, so the event lands on whatever is drawn one pixel
        // inside the view's top-left corner in window coordinates. Down and up share one
        // timestamp, so the tap has no duration.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + 1, at[1] + 1, 0));
        }
        // Idling runs whatever the click posted to the main looper before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeAnnouncesAnEveningMaintenanceOnTheDayItBegins() {
        // 23:00 tomorrow when its day takes "st", "nd" or "rd", else the day after; until 01:00 the next day.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // For example, tomorrow the 21st gives "21st", so the day is tomorrow; tomorrow the 14th
        // gives "14th", so the day is the 15th.
        LocalDate day = ordinal(tomorrow.getDayOfMonth()).endsWith("th") ? tomorrow.plusDays(1) : tomorrow;
        // Both ends are local times turned into epoch seconds: 23:00 on the chosen day to 01:00
        // the next, two hours.
        ZonedDateTime begin = day.atTime(23, 0).atZone(ZoneId.systemDefault());
        ZonedDateTime end = day.plusDays(1).atTime(1, 0).atZone(ZoneId.systemDefault());
        server.setMaintenance(begin.toEpochSecond(), end.toEpochSecond(), "Maintenance", "Trading pauses for two hours.");
        // a new process: no notice nor dialog queue of a run before (they keep the Home they were shown on)
        ServiceUpgradeUtils.instance = null;
        WidgetMainDialogManger.instance = null;
        try {
            Activity guide = StartApp.launch(StartApp::started, 20000);
            StartApp.tap(guide.findViewById(R.id.tv_skip));
            // Waits for Home with any dialog shown, since two kinds can come first.
            Activity home = StartApp.follow(guide, a -> a instanceof HomeActivity && StartApp.shownDialog() != null, 10000);
            // the demo account's welcome comes first; the notice waits behind it
            if (StartApp.shownDialog() instanceof WidgetDialogAccountMainDes) {
                StartApp.tap(StartApp.shownDialog().findViewById(R.id.img_close));
            }
            // The maintenance notice must follow within 5000 ms once the welcome dialog, if any,
            // is closed.
            home = StartApp.follow(home, a -> StartApp.showing(ServiceUpgradeTipsDialog.class), 5000);
            assertTrue(StartApp.describe(home), StartApp.showing(ServiceUpgradeTipsDialog.class));
            TextView when = dialog(ServiceUpgradeTipsDialog.class).findViewById(R.id.tv_last_time);
            // Formatted in Locale.US as the weekday, a comma, the month name and a space, then the
            // ordinal day (such as "22nd"), a newline and "23:00-01:00".
            assertEquals(begin.format(DateTimeFormatter.ofPattern("EEEE, MMMM ", Locale.US)) + ordinal(day.getDayOfMonth()) + "\n23:00-01:00",
                    when.getText().toString());
            // closed; a day later the screen turns, and the Home made again shows the notice
            StartApp.tap(dialog(ServiceUpgradeTipsDialog.class).findViewById(R.id.tv_know));
            // Stores yesterday's day of the year under the key "service_upgrade_dialog", as though
            // the notice was last closed a day ago.
            SharePTools.saveInt(LocalDate.now().minusDays(1).getDayOfYear(), "service_upgrade_dialog");
            Activity first = home;
            // The rotate control turns the screen, which builds a new Home; first keeps the old
            // one to tell them apart.
            StartApp.tap(home.findViewById(R.id.view_roll));
            home = StartApp.follow(home, a -> a != first && StartApp.showing(ServiceUpgradeTipsDialog.class), 10000);
            // The notice must now belong to the new Home: its context field is that Home, not the
            // one it was first shown on.
            assertTrue(StartApp.describe(home), home != first && ((ServiceUpgradeTipsDialog) dialog(ServiceUpgradeTipsDialog.class)).context == home);
        } finally {
            // Zero times and null texts put the server back to no maintenance.
            server.setMaintenance(0, 0, null, null);
        }
    }

    /** 1st, 2nd, 3rd, 4th ... 11th, 12th, 13th ... 21st. */
    private static String ordinal(int day) {
        // Days 10 to 19 always take "th", since day / 10 == 1 comes first; otherwise the last
        // digit decides. For example, 11 gives "11th", 22 gives "22nd", 3 gives "3rd" and 30 gives
        // "30th".
        return day + (day / 10 == 1 ? "th" : day % 10 == 1 ? "st" : day % 10 == 2 ? "nd" : day % 10 == 3 ? "rd" : "th");
    }

    @Test
    public void blacklistedDeviceGetsOnlyTheDialogThatEndsTheApp() {
        // A first start and Home, so the blacklisted start below is a known user's start.
        Activity guide = StartApp.launch(StartApp::started, 20000);
        StartApp.tap(guide.findViewById(R.id.tv_skip));
        StartApp.follow(guide, a -> a instanceof HomeActivity, 10000);
        // Blacklists on the server the value that StringInfoTools.getGaid() gives for this device.
        server.blackGaid(StringInfoTools.getGaid());
        Activity home = StartApp.launch(a -> a instanceof HomeActivity && StartApp.showing(WidgetBlackGaidDialog.class), 20000);
        assertTrue(StartApp.describe(home), StartApp.showing(WidgetBlackGaidDialog.class));
        // The process must still be alive while the dialog is up; only the button below ends it.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        StartApp.tap(dialog(WidgetBlackGaidDialog.class).findViewById(R.id.view_body_button));
        assertTrue(home.isFinishing());
        // The button both finishes Home and kills the process, as Robolectric's ShadowProcess
        // records.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseLocaleGetsOnlyTheExitDialog() {
        // Under the zh-rCN qualifiers the start stops on the welcome screen with the exit dialog,
        // and no IP check call is made after before.
        int before = server.calls().size();
        Activity screen = StartApp.launch(StartApp::started, 20000);
        assertTrue(StartApp.describe(screen), screen instanceof WelcomeActivity);
        assertTrue(StartApp.describe(screen), StartApp.showing(WidgetDialogNetError.class));
        assertFalse(StartApp.callsSince(before).contains("ou/ipSecurity/check"));
    }

    @Test
    public void blockedIpRegionGetsOnlyTheExitDialog() {
        // The same IN region, but blocked; the finally unblocks it.
        server.setIpRegion("IN", true);
        try {
            int before = server.calls().size();
            Activity screen = StartApp.launch(StartApp::started, 20000);
            assertTrue(StartApp.describe(screen), screen instanceof WelcomeActivity);
            assertTrue(StartApp.describe(screen), StartApp.showing(WidgetDialogNetError.class));
            // A blocked region stops before the country query.
            assertFalse(StartApp.callsSince(before).contains("ou/user/queryUserCountry"));
        } finally {
            server.setIpRegion("IN", false);
        }
    }

    /** The IP check answers the server's error without data: the reconnect view, and the server's message is what is reported. */
    @Test
    public void refusedIpCheckOffersReconnectAndReportsTheServersMessage() {
        // The IP check is refused with the server's error and no data until the finally lifts the
        // refusal.
        server.refuse("ou/ipSecurity/check", true);
        try {
            // Events are shared across tests; only those after this count are read.
            int events = server.events().size();
            // Done once the reconnect view shows and one of the new events carries
            // "show_reconnect,login,"; skip(events) leaves out the earlier ones.
            Activity screen = StartApp.launch(a -> a instanceof WelcomeActivity && a.findViewById(R.id.tv_reconnect).isShown()
                    && server.events().stream().skip(events).anyMatch(e -> e.contains("show_reconnect,login,")), 20000);
            assertTrue(StartApp.describe(screen), screen.findViewById(R.id.tv_reconnect).isShown());
            List<String> all = server.events();
            // The events of this start only; the subList reads the shared list from the recorded
            // size onward.
            List<String> reported = all.subList(events, all.size());
            assertTrue(reported.toString(), reported.stream().anyMatch(e -> e.contains("show_reconnect,login,system busy")));
        } finally {
            server.refuse("ou/ipSecurity/check", false);
        }
    }

    /**
     * Returns the first dialog of that class that Robolectric recorded as shown and that is still
     * showing; a shown and then dismissed one is skipped, and when none is showing the test fails
     * with the class name.
     */
    private static Dialog dialog(Class<? extends Dialog> cls) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d) && d.isShowing()) return d;
        }
        throw new AssertionError(cls.getSimpleName() + " is not showing");
    }
}
