/*
 * Builds a dialog with no window title: a vertical root holds a top bar of cancel, title and ok,
 * and subclasses add their wheel view below it through setBody. show() docks the window at the
 * bottom at full width. Each button click goes to onClick, which calls onOk only for ok and then
 * dismisses, so subclasses read the wheels in onOk while the dialog is still open.
 */
package com.brilaria.rubik.view.date.wheel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom dialog shared by DatePicker and TimePicker: a top bar (cancel, title, ok) above the
 * wheels. Ok hands the selection to onOk, then both buttons close the dialog.
 */
public abstract class WheelPickerDialog extends Dialog implements View.OnClickListener {
    public final LinearLayout topLayout;
    public final TextView cancelView;
    public final TextView titleView;
    public final TextView okView;
    public final LinearLayout rootLayout;

    public WheelPickerDialog(Activity activity) {
        super(activity);
        // Must come before setContentView, which runs later in setBody.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A padding of 12 dp is converted to pixels; at density 2.0 this gives 24 px.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        rootLayout = new LinearLayout(activity);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        topLayout = new LinearLayout(activity);
        topLayout.setGravity(Gravity.CENTER_VERTICAL);
        topLayout.setPadding(padding, padding, padding, padding);
        cancelView = new TextView(activity);
        cancelView.setText(android.R.string.cancel);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        okView = new TextView(activity);
        okView.setText(android.R.string.ok);
        topLayout.addView(cancelView);
        // A width of 0 with weight 1 lets the title take all free width, which pushes ok to the
        // right edge.
        topLayout.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topLayout.addView(okView);
        rootLayout.addView(topLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    /**
     * Adds the wheels under the top bar; called once by the subclass constructor.
     */
    public final void setBody(View body) {
        // setContentView is called here because the root is only complete once the body is in it.
        rootLayout.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(rootLayout);
    }

    public abstract void onOk();

    @Override
    public void setTitle(CharSequence title) {
        // The title goes into the top bar's text view, since the window title is turned off.
        titleView.setText(title);
    }

    public void setTopBackgroundColor(int color) {
        topLayout.setBackgroundColor(color);
    }

    @Override
    public void show() {
        // The window gravity and size are set after super.show(), so the dialog sits at the bottom
        // and spans the screen width.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == okView) {
            // onOk runs before dismiss, so the wheels still hold the selection when it is read.
            onOk();
        }
        dismiss();
    }
}
