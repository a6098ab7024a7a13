/* Stand-in for the ThinkingData analytics SDK, which no registry here serves: the auto-track hooks
 * the app calls from its click and list handlers. Each turns into a ta_app_click event while
 * APP_CLICK auto-tracking is on, and never throws. */
package cn.thinkingdata.analytics.aop;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.thinkingdata.analytics.TDAnalytics;

import org.json.JSONObject;

public class ThinkingDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        trackViewOnClick(view, null);
    }

    public static void trackViewOnClick(View view, String elementName) {
        click(view, elementName);
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
        click(view != null ? view : adapterView, "position:" + position);
    }

    public static void trackExpandableListViewOnGroupClick(ExpandableListView listView, View view, int groupPosition) {
        click(view != null ? view : listView, "group:" + groupPosition);
    }

    public static void trackExpandableListViewOnChildClick(ExpandableListView listView, View view, int groupPosition, int childPosition) {
        click(view != null ? view : listView, "group:" + groupPosition + ",child:" + childPosition);
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId, String elementName) {
        click(group == null ? null : group.findViewById(checkedId), elementName);
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
        click(null, String.valueOf(tab));
    }

    private static void click(View view, String elementName) {
        try {
            JSONObject properties = new JSONObject();
            if (view != null) {
                properties.put("#element_type", view.getClass().getSimpleName());
                try {
                    properties.put("#element_id", view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException noName) {
                    // a view without an id or with a generated one
                }
                if (view instanceof TextView) {
                    properties.put("#element_content", String.valueOf(((TextView) view).getText()));
                }
                properties.put("#screen_name", view.getContext().getClass().getName());
            }
            if (elementName != null && !elementName.isEmpty()) {
                properties.put("#element_name", elementName);
            }
            TDAnalytics.trackAuto(TDAnalytics.TDAutoTrackEventType.APP_CLICK, "ta_app_click", properties);
        } catch (Exception ignored) {
        }
    }
}
