/*
 * Parses the maintenance-window JSON from the upgrade check and tells the presenter's callback
 * whether maintenance is soon, in progress or finished. Begin and end arrive as second timestamps
 * and are compared with the current time. A window starting within three days gets a display
 * string, built from its start date and both clock times, before onUpgradeSoon. Empty input, "{}",
 * input that GsonTools turns into null, or a missing begin or end ends without any callback, and
 * so does a start more than three days away. Errors and completion are ignored.
 */
package com.brilaria.common.common_presenter;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_user.ServiceUpgradeModel;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.rubik.util.AppHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Date;

class ServiceUpgradePresenter$2 implements Observer<String> {
    public final ServiceUpgradePresenter presenter;

    public ServiceUpgradePresenter$2(ServiceUpgradePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {

    }

    @Override
    public final void onNext(String value) {
        // An empty body from the request, or an empty JSON object, is treated as nothing to
        // report.
        if (TextUtils.isEmpty(value) || "{}".equals(value)) return;
        ServiceUpgradeModel model = GsonTools.fromJson(ServiceUpgradeModel.class, value);
        if (model == null) return;
        String begin = model.getBegin();
        String end = model.getEnd();
        if (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end)) return;
        //维护开始时间
        long maintainBeginTime = Long.parseLong(begin) * 1000;
        //维护结束时间
        long maintainEndTime = Long.parseLong(end) * 1000;
        // Begin and end are multiplied by 1000 above because they are parsed as seconds while
        // Date.getTime is in milliseconds; for example, begin 1700000000 becomes 1700000000000 ms.
        long todayTime = new Date().getTime();
        // Example: a begin 2.5 days ahead gives day = 216000000 / 86400000 = 2.5, which passes the
        // three-day check, while 3.5 days ahead reports nothing.
        if (maintainBeginTime > todayTime) {
            //距离维护开始时间
            float day = (float) (maintainBeginTime - todayTime) / (1000 * 60 * 60 * 24);
            //不足3天
            if (day <= (float) 3) {
                // Each switch below assigns these, falling back to an empty string outside the
                // expected range.
                String weekStr;
                String monthStr;
                Calendar calendar = Calendar.getInstance();
                // The weekday, month and day of month below are taken from maintainBeginTime.
                Date maintainBegin = new Date(maintainBeginTime);
                calendar.setTime(maintainBegin);
                // Calendar.DAY_OF_WEEK counts from 1 for Sunday to 7 for Saturday.
                switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                    case 1:
                        weekStr = "Sunday";
                        break;
                    case 2:
                        weekStr = "Monday";
                        break;
                    case 3:
                        weekStr = "Tuesday";
                        break;
                    case 4:
                        weekStr = "Wednesday";
                        break;
                    case 5:
                        weekStr = "Thursday";
                        break;
                    case 6:
                        weekStr = "Friday";
                        break;
                    case 7:
                        weekStr = "Saturday";
                        break;
                    default:
                        weekStr = "";
                        break;
                }
                // Calendar.MONTH is zero-based, so 1 is added; a January date returns 0 and
                // becomes 1.
                switch (calendar.get(Calendar.MONTH) + 1) {
                    case 1:
                        monthStr = "January";
                        break;
                    case 2:
                        monthStr = "February";
                        break;
                    case 3:
                        monthStr = "March";
                        break;
                    case 4:
                        monthStr = "April";
                        break;
                    case 5:
                        monthStr = "May";
                        break;
                    case 6:
                        monthStr = "June";
                        break;
                    case 7:
                        monthStr = "July";
                        break;
                    case 8:
                        monthStr = "August";
                        break;
                    case 9:
                        monthStr = "September";
                        break;
                    case 10:
                        monthStr = "October";
                        break;
                    case 11:
                        monthStr = "November";
                        break;
                    case 12:
                        monthStr = "December";
                        break;
                    default:
                        monthStr = "";
                        break;
                }
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                // The 11, 12 and 13 checks keep the teen days on th: 1 gives st, 11 gives th, 21
                // gives st, 22 gives nd and 13 gives th.
                String suffix = (dayOfMonth % 10 == 1 && dayOfMonth != 11) ? "st"
                        : (dayOfMonth % 10 == 2 && dayOfMonth != 12) ? "nd"
                        : (dayOfMonth % 10 == 3 && dayOfMonth != 13) ? "rd" : "th";
                // Both times use the presenter's HH:mm format, so only clock times appear, and the
                // date comes from the begin time alone.
                String maintainBeginStr = AppHelper.formatTime(maintainBeginTime, presenter.timeFormat);
                String maintainEndStr = AppHelper.formatTime(maintainEndTime, presenter.timeFormat);
                StringBuilder builder = new StringBuilder();
                // Produces text like "Monday, March 4th\n09:00-11:00". The suffix follows the day.
                String showTime = builder.append(weekStr).append(", ")
                        .append(monthStr).append(" ")
                        .append(dayOfMonth).append(suffix).append("\n")
                        .append(maintainBeginStr)
                        .append("-")
                        .append(maintainEndStr).toString();
                // The text is stored on the parsed model, which is then handed to onUpgradeSoon.
                model.setShowTime(showTime);
                if (presenter.callBack != null) presenter.callBack.onUpgradeSoon(model);
            }
        } else {
            // Reached when the start is now or already past: an end still ahead means maintenance
            // is in progress, and otherwise the window is over.
            if (maintainEndTime > todayTime) {
                if (presenter.callBack != null) presenter.callBack.onUpgradeInProgress(model);
            } else {
                if (presenter.callBack != null) presenter.callBack.onUpgradeFinished();
            }
        }
    }

    @Override
    public final void onError(Throwable t) {

    }

    @Override
    public final void onComplete() {

    }
}
