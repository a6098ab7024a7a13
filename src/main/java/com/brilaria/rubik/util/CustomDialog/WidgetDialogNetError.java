/*
 * Shows a dialog with one button that back presses and outside touches cannot close. The caller
 * wires the button through one of the initValues overloads, which must run after initView has
 * bound it.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class WidgetDialogNetError extends WidgetDialogNormalBase {

    public WidgetDialogNetError(Context context) {
        super(context, R.style.style_dialog);
        // Together these leave the button as the only way to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_alert_net_limit;
    }

    private TextView tvBodyButton;

    @Override
    public void initView() {
        tvBodyButton = (TextView) findViewById(R.id.view_body_button);
        initTouchView(tvBodyButton);
    }

    /**
     * Replaces any listener set earlier. Calling it before initView fails because the button is
     * still null.
     */
    public void initValues(View.OnClickListener onClickListener) {
        tvBodyButton.setOnClickListener(onClickListener);
    }

    /**
     * The button closes the dialog, then tells the listener.
     */
    public void initValues(DismissDialogListener listener) {
        initValues(v -> {
            dismiss();
            listener.dismiss();
        });
    }

    /**
     * Callback run after the dialog has been dismissed by its button.
     */
    public interface DismissDialogListener {
        void dismiss();
    }
}
