/*
 * Base activity for transaction screens. It maps status codes to colors, labels and amount signs,
 * and offers date and time pickers, a choose-photo popup and an image upload. Subclasses must
 * supply onPhotoPickStart and may override the dismissal and picked hooks. The upload path sends a
 * compressed image through UploadPanInfoPresenter, and the result reaches the caller's IOnCallback
 * via TransBaseActivity$3. The pickers and popup use small listener classes that call back into
 * this activity. showTimePicker casts this activity to TranTicketStatusActivity, so it must only
 * be called from that subclass.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.view.Gravity;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_presenter.UploadPanInfoPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.IListener.IOnCallback;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.detail.TranTicketStatusActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.util.PictureCompressUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.date.wheel.listener.OnDatePickedListener;
import com.brilaria.rubik.view.date.wheel.listener.OnTimePickedListener;
import com.brilaria.rubik.view.date.wheel.listener.UnitTimeFormatter;
import com.brilaria.rubik.view.date.wheel.model.DateEntity;
import com.brilaria.rubik.view.date.wheel.model.TimeEntity;
import com.brilaria.rubik.view.date.wheel.model.UnitDateFormatter;
import com.brilaria.rubik.view.date.wheel.widget.DatePicker;
import com.brilaria.rubik.view.date.wheel.widget.DateWheelLayout;
import com.brilaria.rubik.view.date.wheel.widget.TimePicker;
import com.brilaria.rubik.view.date.wheel.widget.TimeWheelLayout;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;

import java.util.Calendar;

public abstract class TransBaseActivity extends BaseTradeActivity implements
        OnDatePickedListener, OnTimePickedListener {

    public static final int initialCode = 0;

    /**
     * Computed per instance from the runtime class, so event logs carry the concrete subclass
     * name, such as TranTicketStatusActivity.
     */
    public final String simpleName = getClass().getSimpleName();
    public final int limit = 10;
    public int state = 1;
    public boolean flag = false;
    /**
     * Transaction type codes; getAmountSign compares against 01, 03 and 04.
     */
    public final String typeCode01 = "01";
    public final String typeCode02 = "02";
    public final String typeCode03 = "03";
    public final String typeCode04 = "04";

    /**
     * Maps a status code to a color. Code 01 gives color_00B154, and 02, 04, 07 and 09 give
     * color_FF4D4D. Code 03 depends on the theme. Every other code, including 00 and null, gives
     * color_F4C17D.
     */
    public final int getStatusColor(String typeCode) {
        int statusColor = 0;
        if ("01".equals(typeCode)) {
            statusColor = getAppSource().getColor(R.color.color_00B154);
        } else if ("02".equals(typeCode) || "04".equals(typeCode) || "07".equals(typeCode)
                || "09".equals(typeCode)) {
            statusColor = getAppSource().getColor(R.color.color_FF4D4D);
        } else if ("03".equals(typeCode)) {
            // Theme 2 uses color_text_level_1_light for code 03; any other theme value uses
            // color_839BC1.
            if (ThemeManager.getTheme() == 2) {
                statusColor = getAppSource().getColor(R.color.color_text_level_1_light);

            } else {
                statusColor = getAppSource().getColor(R.color.color_839BC1);
            }
        } else {
            statusColor = getAppSource().getColor(R.color.color_F4C17D);
        }
        return statusColor;
    }

//00:pending 01:success 02:failed 03:closed
    public final String getStatusText(String typeCode) {
       // Codes 0, 00 and 06 all map to tv_pending. Code 09, which getStatusColor still colors,
       // returns the empty string, as do null and any other unmatched code.
       String statusText = "";
        if ("0".equals(typeCode) || "00".equals(typeCode)) {
            statusText = getAppSource().getString(R.string.tv_pending);
        } else if ("01".equals(typeCode)) {
            statusText = getAppSource().getString(R.string.tv_success);
        } else if ("02".equals(typeCode) || "04".equals(typeCode) || "07".equals(typeCode)) {
            statusText = getAppSource().getString(R.string.tv_failed);
        } else if ("03".equals(typeCode)) {
            statusText = getAppSource().getString(R.string.tv_closed);
        } else if ("06".equals(typeCode)) {
            statusText = getAppSource().getString(R.string.tv_pending);
        }

        return statusText;
    }

    public final String getAmountSign(String status, String type) {
        // The sign defaults to minus. Status 01 gives plus. Status 02 gives plus only for type 01,
        // 03 or 04, so status 02 with type 02 gives minus. Every other status, including 10, -1
        // and null, stays minus.
        String amountTag = "-";
        if ("01".equals(status)) {
            amountTag = "+";
        } else if ("02".equals(status)) {
            if (typeCode01.equals(type) || typeCode03.equals(type) || typeCode04.equals(type)) {
                amountTag = "+";
            } else {
                amountTag = "-";
            }
        } else if ("10".equals(status) || "-1".equals(status)) {
            amountTag = "-";
        }
        return amountTag;
    }

    public final boolean isActivityGone() {
        // TransBaseActivity$3 checks this so that no upload result touches an activity that is
        // finishing or destroyed.
        return isFinishing() || this.isDestroyed();
    }


    public final void showTimePicker() {
        int indicatorColor = 0;
        int selectedTextColor = 0;
        int dialogTopBgColor = 0;
        int dialogTextColor = 0;
        int textColor = 0;
        // Theme 2 uses the color_main_light palette with wheel text 0xCC333333; any other theme
        // uses color_023139 with wheel text 0xCCFFFFFF. Both text colors carry alpha 0xCC.
        if(ThemeManager.getTheme() == 2){
            indicatorColor = getAppSource().getColor(R.color.color_main_light);
            selectedTextColor = getAppSource().getColor(R.color.color_main_light);
            dialogTopBgColor = getAppSource().getColor(R.color.color_common_text_light);
            dialogTextColor = getAppSource().getColor(R.color.color_common_text_light);
            textColor = 0xCC333333;
        }else {
            indicatorColor= getAppSource().getColor(R.color.color_023139);
            selectedTextColor= getAppSource().getColor(R.color.color_023139);
            dialogTopBgColor= getAppSource().getColor(R.color.white);
            dialogTextColor= getAppSource().getColor(R.color.white);
            textColor = 0xCCFFFFFF;
        }
        TimePicker picker = new TimePicker(this);
        TimeWheelLayout wheelLayout = picker.wheelLayout;
        wheelLayout.setTimeMode(1);
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());
        // The wheel starts at the current time.
        wheelLayout.setDefaultValue(TimeEntity.now());
        wheelLayout.setIndicatorEnabled(false);
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCyclicEnabled(true);
        wheelLayout.setCurtainColor(indicatorColor);
        // The indicator size is 1dp converted to pixels, for example 3.0 at density 3.0.
        wheelLayout.setIndicatorSize(1 * this.getAppSource().getDisplayMetrics().density);
        wheelLayout.setTextColor(textColor);
        // The text size is 14sp converted to pixels, for example 42.0 at scaledDensity 3.0.
        wheelLayout.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        // The selected text takes the value held in dialogTopBgColor (color_common_text_light or
        // white). The top background, set below, takes selectedTextColor.
        wheelLayout.setSelectedTextColor(dialogTopBgColor);
        wheelLayout.setResetWhenLinkage(false);
        picker.setTitle(getAppSource().getString(R.string.tv_select_time));
        picker.titleView.setTextColor(dialogTextColor);

        // The cast throws unless this activity is a TranTicketStatusActivity. On close, the
        // listener resets that activity's ticket edit dialog background.
        picker.setOnDismissListener(new TransBaseActivity$7((TranTicketStatusActivity) this));
        picker.setTopBackgroundColor(selectedTextColor);
        picker.hourLabelView.setText(getAppSource().getString(R.string.tv_hour));
        picker.minuteLabelView.setText(getAppSource().getString(R.string.tv_minute));
        picker.secondLabelView.setText(getAppSource().getString(R.string.tv_second));
        picker.show();
    }

    public final void showDatePicker() {
        int indicatorColor = 0;
        int selectedTextColor = 0;
        int dialogTopBgColor = 0;
        int dialogTextColor = 0;
        int textColor = 0;
        if(ThemeManager.getTheme() == 2){
            indicatorColor = getAppSource().getColor(R.color.color_main_light);
            selectedTextColor = getAppSource().getColor(R.color.color_main_light);
            dialogTopBgColor = getAppSource().getColor(R.color.color_common_text_light);
            dialogTextColor = getAppSource().getColor(R.color.color_common_text_light);
            textColor = 0xCC333333;
        }else {
            indicatorColor= getAppSource().getColor(R.color.color_023139);
            selectedTextColor= getAppSource().getColor(R.color.color_023139);
            dialogTopBgColor= getAppSource().getColor(R.color.white);
            dialogTextColor= getAppSource().getColor(R.color.white);
            textColor = 0xCCFFFFFF;
        }
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.wheelLayout;

        // This block picks the same theme palette as showTimePicker.
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new UnitDateFormatter());

        // The selectable range runs from month 1 day 1 of the start year to month 12 day 31 of the
        // end year.
        final DateEntity startValue = new DateEntity();
        startValue.year = 2000;
        startValue.month = 1;
        startValue.day = 1;

        final DateEntity endValue = new DateEntity();
        endValue.year = 2080;
        endValue.month = 12;
        endValue.day = 31;

        Calendar calendar = Calendar.getInstance();
        DateEntity defaultValue = new DateEntity();
        defaultValue.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0 while these entities use 1 to 12, so January's 0 becomes 1.
        defaultValue.month = calendar.get(Calendar.MONTH) + 1;
        defaultValue.day = calendar.get(Calendar.DAY_OF_MONTH);

        // The picker opens on today's date.
        wheelLayout.setRange(startValue, endValue, defaultValue);

        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(indicatorColor);

        wheelLayout.setIndicatorEnabled(false);
        wheelLayout.setCyclicEnabled(true);
        wheelLayout.setIndicatorSize(1 * this.getAppSource().getDisplayMetrics().density);
        wheelLayout.setTextColor(textColor);
        wheelLayout.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextColor(dialogTopBgColor);
        picker.setTopBackgroundColor(selectedTextColor);

        // Picked dates come back to onDatePicked, which does nothing unless a subclass overrides
        // it.
        picker.onDatePickedListener = this;
        picker.setTitle("Select Date");
        picker.titleView.setTextColor(dialogTextColor);
        picker.wheelLayout.setResetWhenLinkage(false);
        // Closing the dialog calls onDatePickerDismissed through TransBaseActivity$6.
        picker.setOnDismissListener(new TransBaseActivity$6(this));
        picker.show();
    }

    /**
     * Hook called when the date picker closes; empty by default.
     */
    public void onDatePickerDismissed() {
    }

    @Override
    public void onDatePicked(int year, int month, int day) {

    }

    @Override
    public void onTimePicked(int hour, int minute, int second) {
    }


    /**
     * Holds the last popup that was built. showPhotoPopup checks it so a second popup is not
     * stacked over one that is showing, and the cancel item dismisses it.
     */
    public WidgetCommonPopupWindow choosePhotoPopup;

    /**
     * Called by the photo item's click handler just before the image picker intent is launched.
     */
    public abstract void onPhotoPickStart();

    /**
     * Hook called through TransBaseActivity$5 whenever the photo popup closes; empty by default.
     */
    public void onPhotoPopupDismissed() {
    }

    public void showPhotoPopup(View v) {
        // A showing popup is left as it is. A built but dismissed one is replaced with a new
        // popup.
        if (this.choosePhotoPopup != null && this.choosePhotoPopup.isShowing()) {
            return;
        }

        View contentView = View.inflate(this, R.layout.popup_choose_photo, null);

        WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(this);
        builder.setLayoutRes(R.layout.popup_choose_photo);
        builder.setAnimationStyle(R.style.AnimInAndOut);
        builder.setAlpha(0.5f);
        // This interface wires the photo and cancel items once the popup layout is inflated.
        builder.viewInterface = new TransBaseActivity$4(this);
        this.choosePhotoPopup = builder.build();

        this.choosePhotoPopup.setOnDismissListener(new TransBaseActivity$5(this));

        // without an anchor the window's decor view is used
        if (v == null) {
            v = getWindow().getDecorView();
        }

        // The popup sits at the bottom of the anchor's window, offset 50 pixels on the y axis.
        this.choosePhotoPopup.showAtLocation(v, Gravity.BOTTOM, 0, 50);
    }

    /**
     * The request event is logged before any early return, so it is recorded even when nothing is
     * sent. Compression or presenter errors go to Crashlytics, then, as a failed upload does, call
     * the callback's onError and cancelLoading.
     */
    public final void uploadImage(String path, final IOnCallback callback) {
        String event = "up_load_img";
        EventMG eventMG =EventMG.instance();
        eventMG.doAddMyPlan(event,simpleName, "request", null, null);
        // Without stored user_info_data, nothing is compressed or sent, and neither the callback
        // nor cancelLoading runs.
        if (!SharePTools.contains("user_info_data")) {
            return;
        }
        try {
            byte[] compressedFile = PictureCompressUtils.compressImage(this, path);
            // The presenter reports back through TransBaseActivity$3, which passes data_url to
            // onSuccess or moves a failure to the UI thread.
            final UploadPanInfoPresenter presenter = new UploadPanInfoPresenter(new TransBaseActivity$3(this, callback));
            // When getUserInfo returns null, the presenter is built but no upload starts, so no
            // callback runs.
            if (UserInfoManager.getInstance().getUserInfo() != null) {
                presenter.uploadPanImageForApply(compressedFile);
            }
        } catch (Exception e) {
            // A failure here runs on the calling thread, unlike presenter failures, which are
            // posted to the UI thread.
            FirebaseCrashlytics.getInstance().recordException(e);
            callback.onError();
            cancelLoading();
        }
    }
}
