/*
 * Shows a single-button dialog that neither back press nor an outside touch can dismiss, so the
 * listener that initValues attaches to the button decides what happens next. initValues must run
 * after initView, which looks the button up.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class WidgetDialogCountryError extends WidgetDialogNormalBase {

    private TextView tvBodyButton;

    public WidgetDialogCountryError(Context context) {
        super(context, R.style.style_dialog);
        // 是否能取消
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_alert_country_limit;
    }


    /**
     * No listener in this class dismisses the dialog, so doSubmit has to close it if that is
     * wanted.
     */
    public void initValues(View.OnClickListener doSubmit) {
        tvBodyButton.setOnClickListener(doSubmit);
    }

    @Override
    public void initView() {
        tvBodyButton = findViewById(R.id.view_body_button);
        initTouchView(tvBodyButton);
    }
}
