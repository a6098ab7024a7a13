/* Stand-in for the ThinkingData analytics SDK, which no registry here serves: the fragment
 * lifecycle hooks. A resumed, visible fragment becomes a ta_app_view event while APP_VIEW_SCREEN
 * auto-tracking is on. */
package cn.thinkingdata.analytics.aop;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.TDAnalytics;

import org.json.JSONObject;

public class FragmentTrackHelper {

    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
        view(fragment);
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) {
            view(fragment);
        }
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            view(fragment);
        }
    }

    private static void view(Object fragment) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("#screen_name", fragment.getClass().getName());
            TDAnalytics.trackAuto(TDAnalytics.TDAutoTrackEventType.APP_VIEW_SCREEN, "ta_app_view", properties);
        } catch (Exception ignored) {
        }
    }
}
