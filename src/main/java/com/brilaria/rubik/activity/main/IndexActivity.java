/*
 * Entry activity that decides how a launch proceeds and then always finishes itself. First it
 * records any push-notification extras in the shared notification-info singleton. If the app
 * already has activities and this is a launcher tap, it treats the launch as a return to the
 * running app: it logs the event, notifies the registered notification callbacks when a
 * HomeActivity is alive, and closes. Otherwise it marks the app status as 1 and starts
 * WelcomeActivity, unless a different package called it. The status-bar colour follows the current
 * theme before any of this.
 */
package com.brilaria.rubik.activity.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.IListener.NotificationCallBack;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppStatusManager;
import com.brilaria.rubik.util.NotificationFactory;
import com.brilaria.rubik.util.NotificationInfoUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.ActivityManageTools;
import com.brilaria.widget.tools.EdgeToEdgeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IndexActivity
        extends AppCompatActivity {
    public IndexActivity() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Passes the launch intent to the push tracker before the activity is set up.
        TAPushTrackHelper.onCreateIntent(this);
        super.onCreate(bundle);
        // Theme 2 uses the light background and passes false for the last flag; every other theme
        // uses the dark background and passes true.
        if (ThemeManager.getTheme() == 2) {
            EdgeToEdgeUtils.setStatusBarColorCompat(this, this.getResources().getColor(R.color.color_common_bg_light), false);
        } else {
            EdgeToEdgeUtils.setStatusBarColorCompat(this, this.getResources().getColor(R.color.color_common_bg_dark), true);
        }
        Intent intent = this.getIntent();
        if (intent != null) {
            try {
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    // Read with a cast, so a non-String direction throws and lands in the catch
                    // below instead of stopping the launch.
                    String direction = (String)extras.get("direction");
                    String msgId = extras.getString("msgId");
                    String batchId = extras.getString("batchId");
                    NotificationInfoUtils infoUtils = NotificationInfoUtils.getInstance();
                    // Clears earlier cached data so that stale notification details are not mixed
                    // with this launch's ids.
                    infoUtils.cachedJson = "";
                    infoUtils.msgId = msgId;
                    infoUtils.direction = direction;
                    infoUtils.batchId = batchId;
                }
            } catch (Exception exception) {
                // Problems with the extras are only recorded; the launch carries on.
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
        List<Activity> activitys = ActivityManageTools.activitys;
        // Existing activities mean the app process is already running, so a launcher tap should
        // resume it rather than start over.
        if (activitys != null && activitys.size() > 0 && intent != null) {
            String action = intent.getAction();
            // Only the standard launcher intent takes this path; other intents fall through to the
            // normal start below.
            if (intent.hasCategory("android.intent.category.LAUNCHER") && action != null && action.equals("android.intent.action.MAIN")) {
                EventMG.getInstance().getClass();
                EventMG.sendEvent("startBefore", "other", "response", null, null);
                boolean homeExists = false;
                try {
                    Iterator<Activity> iterator = activitys.iterator();
                    do {
                        if (!iterator.hasNext()) break;
                        // Stops at the first HomeActivity found; any other activity is skipped.
                        if (!((iterator.next() instanceof HomeActivity))) continue;
                        homeExists = true;
                        break;
                    } while (true);
                } catch (Exception exception) {
                    // treated as no HomeActivity running
                }
                if (homeExists) {
                    NotificationFactory factory = NotificationFactory.getInstance();
                    ArrayList<NotificationCallBack> notifications = factory.notifications;
                    // Callbacks fire only when a HomeActivity is alive and the list is non-empty;
                    // null entries are skipped.
                    if (notifications != null && notifications.size() != 0) {
                        for (NotificationCallBack callBack : (ArrayList<NotificationCallBack>) factory.notifications) {
                            if (callBack == null) continue;
                            callBack.onNotify();
                        }
                    }
                }
                // Closes without starting WelcomeActivity, so the existing task stays on screen.
                this.finish();
                return;
            }
        }
        // Reached only on a fresh start or a non-launcher intent.
        AppStatusManager.getInstance().status = 1;
        this.setContentView(R.layout.activity_index_layout);
        ComponentName callingActivity = this.getCallingActivity();
        // A null caller means startActivity rather than startActivityForResult. A caller from
        // another package gets no welcome screen and this activity simply finishes.
        if (callingActivity == null || callingActivity.getPackageName().equals(this.getPackageName())) {
            Intent welcomeIntent = new Intent();
            welcomeIntent.setClass(this, WelcomeActivity.class);
            this.startActivity(welcomeIntent);
        }
        this.finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeat deliveries to this activity are forwarded to the push tracker as well.
        TAPushTrackHelper.onNewIntent(this, intent);
    }
}
