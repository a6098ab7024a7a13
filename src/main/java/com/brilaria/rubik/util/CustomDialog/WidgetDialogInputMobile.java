/*
 * Shows a dialog that collects a ten-digit mobile number typed after a fixed "+91 " prefix.
 * initView binds the views, caps the field at the prefix plus ten characters and calls
 * initListener. From then on a text watcher and a selection listener keep the prefix at the start
 * with the cursor after it. On submit the prefix is stripped, and the remaining digits go to the
 * OnSubmitClickListener or an error is shown. setMobile uses views bound in initView, so it must
 * be called after that has run.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.view.NoteContentEditText;

public class WidgetDialogInputMobile extends WidgetDialogNormalBase {

    private LinearLayout layoutMobileNumber;
    private RelativeLayout rltClear;
    private TextView tvSubmit;
    private TextView tvError;
    private LinearLayout lltDialogMain;
    private LinearLayout layoutContainer;
    private TextView tvTopLine;
    private NoteContentEditText viewMobileNumberInput;
    private TextInputLayout layoutMobileNumberInput;
    /**
     * Prefix that the watcher, the selection listener, submit and showDialog all compare against
     * or restore.
     */
    String mobileFront = "+91 ";
    /**
     * Exact number of characters that must remain after the prefix is stripped for submit to
     * succeed.
     */
    private int mobileLength = 10;

    @Override
    public int getLayout() {
        return R.layout.dialog_input_mobile;
    }

    @Override
    public void initView() {
        viewMobileNumberInput = findViewById(R.id.view_mobile_number_input);
        layoutMobileNumberInput = findViewById(R.id.layout_mobile_number_input);
        tvSubmit = findViewById(R.id.tv_submit);
        tvError = findViewById(R.id.tv_error);
        lltDialogMain = findViewById(R.id.llt_dialog_main);
        layoutContainer = findViewById(R.id.layout_container);
        layoutMobileNumber = findViewById(R.id.layout_mobile_number);
        tvTopLine = findViewById(R.id.tv_top_line);
        rltClear = findViewById(R.id.rlt_clear);

        InputFilter.LengthFilter lengthFilter;

        mobileFront = "+91 ";
        // 4 prefix characters plus 10 digits gives a limit of 14 characters for the whole field.
        int max = "+91 ".length() + 10;
        lengthFilter = new InputFilter.LengthFilter(max);
        viewMobileNumberInput.setFilters(new InputFilter[]{lengthFilter});

        // The hint stays off until the field gains focus or setMobile fills it.
        layoutMobileNumberInput.setHintEnabled(false);
        tvError.setVisibility(View.GONE);

        initListener();

    }

    public void initListener() {

        lltDialogMain.setOnClickListener(view -> onCancel(view));
        // A click listener on the inner container consumes touches inside the content, so they
        // never reach the outer layout that cancels.
        layoutContainer.setOnClickListener(view -> trackOnly(view));
        tvTopLine.setOnClickListener(view -> onClose(view));
        viewMobileNumberInput.setOnFocusChangeListener((view, hasFocus) -> applyFocus(view, hasFocus));
        viewMobileNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    rltClear.setVisibility(View.GONE);
                } else {
                    rltClear.setVisibility(View.VISIBLE);
                }
                tvError.setVisibility(View.GONE);

                // The border follows focus, and this also clears the red error border that
                // submitNumber sets.
                if (viewMobileNumberInput.isFocused()) {
                    layoutMobileNumber.setBackgroundResource(R.drawable.edittext_bd);
                } else {
                    layoutMobileNumber.setBackgroundResource(R.drawable.bg_edittext);
                }

                String toString = s.toString();
                // When the text is long enough but the prefix is broken, it is rebuilt as prefix
                // plus the text from the cursor on. For example, deleting the space in "+91 98765"
                // leaves "+9198765" with the cursor at 3, and substring(3) gives "98765", so the
                // field becomes "+91 98765". That setText fires this watcher again, but the new
                // text contains the prefix, so nothing more changes.
                if (!TextUtils.isEmpty(toString) && toString.length() >= mobileFront.length()) {
                    if (!toString.contains(mobileFront)) {
                        int selectionStart = viewMobileNumberInput.getSelectionStart();
                        StringBuilder strbuild = new StringBuilder();
                        strbuild.append(mobileFront);
                        strbuild.append(toString.substring(selectionStart));
                        viewMobileNumberInput.setText(strbuild.toString());
                    }
                } else {
                    // Text shorter than the prefix, including the empty text set by clearNumber,
                    // is reset to the bare prefix.
                    viewMobileNumberInput.setText(mobileFront);
                    // With "+91 " this is 3, which the range check accepts for any prefix of two
                    // or more characters.
                    int index = mobileFront.length() - 1;
                    if (index > 0 && index < mobileFront.length()) {
                        try {
                            viewMobileNumberInput.setSelection(index);
                        } catch (Exception e) {
                            mobileFront = "+91 ";
                            InputFilter.LengthFilter lengthFilter;
                            lengthFilter = new InputFilter.LengthFilter(14);
                            viewMobileNumberInput.setFilters(new InputFilter[]{lengthFilter});
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }

            }
        });

        viewMobileNumberInput.setSelectionListener((selStart, selEnd) -> applySelection(selStart, selEnd));
        rltClear.setOnClickListener(view -> clearNumber(view));
        tvSubmit.setOnClickListener(view -> submitNumber(view));
        initTouchView(rltClear, tvSubmit);
    }

    void onCancel(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    void onClose(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * "+91 9876543210" becomes "9876543210", whose 10 characters are submitted. "+91 98765" leaves
     * 5, so the field gets a red border and the error shows.
     */
    void submitNumber(View view) {
        String toString = viewMobileNumberInput.getText().toString();
        if (toString.contains(mobileFront)) {

            toString = toString.replace(mobileFront, "");
        }
        // Equivalent to requiring exactly mobileLength characters.
        if (!TextUtils.isEmpty(toString) && !(toString.length() != mobileLength)) {
            tvError.setVisibility(View.GONE);
            // With no listener set, a valid number is only tracked.
            if (onSubmitClickListener != null) {
                onSubmitClickListener.onSubmit(toString);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        layoutMobileNumber.setBackgroundResource(R.drawable.red_input_bd);
        tvError.setVisibility(View.VISIBLE);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    void clearNumber(View view) {
        viewMobileNumberInput.setText("");
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    static void trackOnly(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void applySelection(int selStart, int selEnd) {
        // A cursor placed inside the prefix is moved to just after it, or to the end of shorter
        // text. Empty text is left alone.
        if (selStart < mobileFront.length()) {
            String str = viewMobileNumberInput.getText().toString();
            if (str.length() <= 0) {
                return;
            }
            try {
                viewMobileNumberInput.setSelection(Math.min(str.length(), mobileFront.length()));//开头的选择便宜设置在前面
            } catch (Exception e) {
                mobileFront = "+91 ";
                int max = "+91 ".length() + 10;
                InputFilter.LengthFilter lengthFilter;
                lengthFilter = new InputFilter.LengthFilter(max);
                viewMobileNumberInput.setFilters(new InputFilter[]{lengthFilter});

                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

    }

    private void applyFocus(View view, boolean hasFocus) {
        // Only gaining focus changes anything. Losing focus leaves the hint and text as they are,
        // and the watcher picks the unfocused border on the next edit.
        if (hasFocus) {
            layoutMobileNumberInput.setHintEnabled(true);
            layoutMobileNumber.setBackgroundResource(R.drawable.edittext_bd);
            if (TextUtils.isEmpty(viewMobileNumberInput.getText().toString())) {
                viewMobileNumberInput.setText(mobileFront);
            }
        }
    }

    public void setMobile(String mobile) {
        // Empty or null input is ignored. The number gets the literal "+91 " prefix, so the
        // watcher finds it and keeps the text.
        if (!TextUtils.isEmpty(mobile)) {
            layoutMobileNumberInput.setHintEnabled(true);
            String builder = "+91 " +
                    mobile;
            viewMobileNumberInput.setText(builder);
        }
    }

    public void setOnSubmitClickListener(WidgetDialogInputMobile.OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    /**
     * Public and may stay null, which submitNumber tolerates.
     */
    public OnSubmitClickListener onSubmitClickListener;

    public interface OnSubmitClickListener {
        void onSubmit(String mobile);
    }

    public WidgetDialogInputMobile(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // The view is null until initView has bound it. Otherwise an empty field is seeded with
        // the prefix each time the dialog is shown.
        if (viewMobileNumberInput != null) {
            if (TextUtils.isEmpty(viewMobileNumberInput.getText().toString())) {
                viewMobileNumberInput.setText(mobileFront);
            }
        }
    }
}
