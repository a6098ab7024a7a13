/*
 * Last-chance handler for uncaught exceptions. It shuts down the trade tracking component and logs
 * the exception's class name and full stack trace as an "exception" event. Then it finishes all
 * activities, waits one second, passes the throwable to defaultHandler if one is set, and kills
 * the process. getInstance returns one shared instance created lazily by the holder class.
 */
package com.brilaria.rubik.util;

import com.org.trade_buried_point.TradeBuriedPointMain;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.ActivityManageTools;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * When null, the crash goes straight from the wait to killProcess.
     */
    public static Thread.UncaughtExceptionHandler defaultHandler;

    public static class CrashHandlerHolder {
        public static final CrashHandler INSTANCE = new CrashHandler();
    }

    public static CrashHandler getInstance() {
        return CrashHandlerHolder.INSTANCE;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            TradeBuriedPointMain.getInstance().onDestroy();
            String canonicalName = th.getClass().getCanonicalName();
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter, true);
            th.printStackTrace(printWriter);
            printWriter.flush();
            stringWriter.flush();
            EventMG.getInstance().logEvent(canonicalName, "exception", "request", stringWriter.toString(), null);
            // A failure while finishing activities or sleeping is only printed, so forwarding and
            // the process kill still happen.
            try {
                ActivityManageTools.finishAll();
                Thread.sleep(1000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = defaultHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
