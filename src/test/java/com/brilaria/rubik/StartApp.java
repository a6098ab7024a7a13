package com.brilaria.rubik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.CommonSocket.SocketTreeManage;
import com.brilaria.rubik.activity.main.IndexActivity;
import com.brilaria.rubik.activity.main.WelcomeActivity;
import com.brilaria.rubik.util.NotificationInfoUtils;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.widget.tools.ActivityManageTools;
import com.brilaria.widget.tools.ButtonClickTools;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.org.trade_buried_point.util.UploadTradeBuriedPointService;

import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Starts the app as a launcher would, against the stand-in server started in-process, and prints
 * the screen it reaches: {@code mvn -B -q test -Dtest=StartApp}. Its helpers drive the start for
 * the tests: open IndexActivity with the MAIN/LAUNCHER intent, then open each activity the app
 * itself starts while the main looper runs the answers of the background calls.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static StubServer server;
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private static final List<Throwable> crashes = new ArrayList<>();
    private static long lastTap;

    /** One server for the test JVM: the app's network singletons keep the address they were first given. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server", server.baseUrl());
        }
        return server;
    }

    /** The paths the server was called on since it had taken before calls (one copy: calls go on meanwhile). */
    public static List<String> callsSince(int before) {
        List<String> all = server().calls();
        return all.subList(before, all.size());
    }

    /** Before the application is created: it reads the server address once. */
    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void start() {
        System.out.println("Stand-in server: " + server().baseUrl());
        Activity screen = launch(StartApp::started, 20000);
        // let the screen load what it asks the server for
        screen = follow(screen, a -> false, 2000);
        System.out.println(describe(screen));
    }

    /**
     * Opens IndexActivity with the launcher intent as in a new process (no screen open, the
     * once-a-process version check not done) and follows the app until done holds or timeoutMs
     * pass. RubikApp installs CrashHandler, which ends the process on an uncaught exception: here a
     * background thread's exception is kept and fails the run instead.
     */
    public static Activity launch(Predicate<Activity> done, long timeoutMs) {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), IndexActivity.class.getName()), done, timeoutMs);
    }

    /** As launch, with a launcher intent of the caller's (a tapped push's extras). */
    public static Activity launch(Intent main, Predicate<Activity> done, long timeoutMs) {
        freshProcess();
        TmpCache.getInstance().balanceFlagA = false;
        TmpCache.getInstance().versionInfo = null;
        // What FirebaseInitProvider does at process start on a device; Robolectric runs no providers.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            synchronized (crashes) {
                crashes.add(e);
            }
        });
        return follow(open(IndexActivity.class, main), done, timeoutMs);
    }

    /**
     * What a new process starts with: Robolectric makes a new application for each test but keeps
     * the classes, so the app's process singletons and statics of the last test are reset here.
     */
    private static void freshProcess() {
        closeAll();
        NotificationInfoUtils.instance = null;
        SocketManage.getInstance().closeSocket("new process");
        SocketTreeManage.getInstance().closeSocket("new process");
        try {
            // The double-tap guard's last tap, taken on the last test's clock, which starts again.
            Field last = ButtonClickTools.class.getDeclaredField("lastClick");
            last.setAccessible(true);
            last.setLong(null, 0L);
            Field perView = ButtonClickTools.class.getDeclaredField("lastClicks");
            perView.setAccessible(true);
            ((SparseArray<?>) perView.get(null)).clear();
            // EventBus hands events of other threads to the main looper one message at a time; a
            // message the last test left, which Robolectric drops, would hold back every later one.
            Field field = EventBus.class.getDeclaredField("mainThreadPoster");
            field.setAccessible(true);
            Object poster = field.get(EventBus.getDefault());
            Field active = poster.getClass().getDeclaredField("handlerActive");
            active.setAccessible(true);
            synchronized (poster) {
                active.setBoolean(poster, false);
            }
            // The event upload's lock, freed by a main-looper callback the last test may have left.
            Field locked = UploadTradeBuriedPointService.class.getDeclaredField("isLocked");
            locked.setAccessible(true);
            locked.setBoolean(UploadTradeBuriedPointService.getInstance(), false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // What the Facebook SDK's content provider does at process start on a device.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
    }

    /** Closes every screen, as swiping the app away would, leaving the process and its storage. */
    public static void closeAll() {
        ActivityManageTools.finishAll();
        for (ActivityController<? extends Activity> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        opened.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity open(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Runs the main looper, opening each activity the app starts, until done holds (and no start is
     * pending) or timeoutMs pass; returns the newest activity.
     */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity current, Predicate<Activity> done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (crashes) {
                if (!crashes.isEmpty()) {
                    throw new AssertionError("uncaught exception in a background thread", crashes.remove(0));
                }
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                try {
                    current = open((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                continue;
            }
            Activity turned = turn(current);
            if (turned != null) {
                current = turned;
                continue;
            }
            if (done.test(current) || System.currentTimeMillis() > end) {
                return current;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return current;
            }
        }
    }

    /**
     * The system's part of an orientation the activity asks for (setRequestedOrientation, which
     * Robolectric only records): the screen turns, and the activity, unless its manifest entry
     * handles the change, is created again with the orientation it asked for. Null when the
     * screen already shows the orientation asked for.
     */
    private static Activity turn(Activity activity) {
        int asked = activity.getRequestedOrientation();
        boolean land = asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        if (!land && asked != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || land == (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            return null;
        }
        for (ActivityController<? extends Activity> c : opened) {
            if (c.get() == activity) {
                RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
                ActivityLifecycleCallback keep = (created, stage) -> {
                    if (stage == Stage.PRE_ON_CREATE) created.setRequestedOrientation(asked);
                };
                ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(keep);
                try {
                    c.configurationChange();
                } finally {
                    ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(keep);
                }
                // a new window is shown as a started one is (configurationChange leaves it unattached)
                return c.get() == activity ? activity : c.visible().get();
            }
        }
        return null;
    }

    /** A tap, at least half a second after the one before: the app drops faster repeats (ButtonClickTools). */
    public static void tap(View view) {
        Assert.assertNotNull(view);
        long wait = lastTap + 510 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTappable(view);
        lastTap = System.currentTimeMillis();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What a user needs to tap a view: scrolled into sight as a user scrolls, then shown, at least
     * 1 px wide and high, inside its window and, if it is a text view, showing a word or a drawable.
     */
    public static void assertTappable(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
        Rect seen = new Rect();
        String fault = !view.isShown() ? "is not shown"
                : view.getWidth() < 1 || view.getHeight() < 1 ? "is " + view.getWidth() + "x" + view.getHeight()
                : !view.getGlobalVisibleRect(seen) ? "is outside its window"
                : view instanceof TextView && wordless((TextView) view) ? "shows no word" : null;
        if (fault == null) return;
        String report = System.getProperty("tap.report");
        if (report == null) Assert.fail(name + " " + fault);
        try (FileWriter out = new FileWriter(report, true)) {
            String test = "";
            for (StackTraceElement e : Thread.currentThread().getStackTrace()) {
                if (e.getClassName().endsWith("Test")) test = e.getClassName() + "." + e.getMethodName();
            }
            out.write(test + "\t" + name + "\t" + fault + "\t" + view.getContext().getClass().getSimpleName() + "\t" + view.getRootView().getClass().getSimpleName() + "\n");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean wordless(TextView view) {
        for (Drawable d : view.getCompoundDrawables()) {
            if (d != null) return false;
        }
        return view.getText().toString().trim().isEmpty() && (view.getHint() == null || view.getHint().toString().trim().isEmpty());
    }

    /** The start is over: a screen past the launcher and WelcomeActivity, or a dialog that stops it. */
    public static boolean started(Activity current) {
        return !(current instanceof IndexActivity || current instanceof WelcomeActivity) || shownDialog() != null;
    }

    /** The newest dialog that is showing, or null. */
    public static Dialog shownDialog() {
        List<Dialog> shown = showingDialogs();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** Whether a dialog of this class is showing. */
    public static boolean showing(Class<? extends Dialog> cls) {
        for (Dialog d : showingDialogs()) {
            if (cls.isInstance(d)) return true;
        }
        return false;
    }

    private static List<Dialog> showingDialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) out.add(d);
        }
        return out;
    }

    /** The activity's name and its visible texts, then those of each showing dialog. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Screen: ").append(activity.getClass().getSimpleName());
        if (activity instanceof WelcomeActivity) {
            out.append(" (still starting)");
        }
        out.append('\n');
        texts(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : showingDialogs()) {
            if (dialog.getWindow() != null) {
                out.append("Dialog: ").append(dialog.getClass().getSimpleName()).append('\n');
                texts(dialog.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    /** The colour the view draws at its centre, as a user sees it: 0 where it draws nothing, as an animation with no shape. */
    public static int centreColour(View view) {
        Bitmap picture = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    public static List<String> visibleTexts(View root) {
        StringBuilder out = new StringBuilder();
        texts(root, out);
        List<String> list = new ArrayList<>();
        for (String line : out.toString().split("\n")) {
            if (!line.isEmpty()) list.add(line.trim());
        }
        return list;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append("  ").append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
