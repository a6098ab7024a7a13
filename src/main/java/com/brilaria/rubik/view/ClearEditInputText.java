/*
 * An EditText that shows a clear icon as its right compound drawable while it has focus and holds
 * text, and empties itself when that icon area is tapped. The constructor installs the view as its
 * own focus listener and text watcher, so onFocusChange and onTextChanged both route through
 * setClearIconVisible, which is gated by clearIconVisibility. Text changes also toggle an optional
 * enableView and feed an afterTextChange callback, and focus changes feed two separate focus
 * callbacks. The selection, span and cursor overrides clamp positions to the current text length
 * and report failures to Crashlytics instead of throwing.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.widget.R;

public class ClearEditInputText extends MyEditText implements View.OnFocusChangeListener, TextWatcher {

    public Drawable clearIcon; // 删除按钮的引用
    /**
     * When false, setClearIconVisible never shows the icon; the constructor and setClearIcon reset
     * it to true.
     */
    public boolean clearIconVisibility;

    /**
     * Mirrors the last focus state; onTextChanged only updates the icon while this is true, so
     * text set on an unfocused field leaves the icon hidden.
     */
    public boolean focused;
    public OnEditTextChange onEditTextChange;
    public String initText;
    public TextView enableView;
    public EditFocusChangeListener focusChangeListener;
    public ClearEditErrorInfo clearErrorListener;
    public OnEditFocusChange onEditFocusChange;

    public ClearEditInputText(Context context) {
        this(context, null);
    }

    public ClearEditInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 is the right drawable; one supplied in XML takes precedence over the default
        // icon.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.icon_edit_clear_light);
        }
        clearIconVisibility = true;
        // Bounds are required because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws with the drawable's own bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
        String txt = s.toString();
        // The target view is disabled when the text is empty or equals a non-empty initText: with
        // initText "abc", typing "abc" disables it and "abcd" enables it.
        if ((!TextUtils.isEmpty(initText) &&  initText.equals(txt)) || TextUtils.isEmpty(txt)) {
            if (enableView != null) {
                enableView.setEnabled(false);
            }
        } else {
            if (enableView != null) {
                enableView.setEnabled(true);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (onEditTextChange != null) {
            onEditTextChange.afterTextChange(s.toString());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit zone lies between the inner edge of the right drawable area and the
                // right padding, since getTotalPaddingRight includes the drawable width and
                // drawable padding. With width 300, padding 10, icon 24 and drawable padding 6,
                // total right padding is 40, so x between 260 and 290 clears.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }

            // Runs on every ACTION_UP anywhere in the view, not only on a clear-icon tap.
            if (clearErrorListener != null) {
                clearErrorListener.clearErrorInfo();
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChanged(hasFocus);
        }
        if (hasFocus) {
            CharSequence text = getText();
            if (text != null) {
                setClearIconVisible(text.length() > 0);
            } else {
                setClearIconVisible(false);
            }
        } else {
            setClearIconVisible(false);
        }

        if (onEditFocusChange != null) {
            onEditFocusChange.onFocusChange(hasFocus);
        }
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // clearIconVisibility overrides visible; the other three compound drawables are passed
        // through unchanged.
        right = clearIconVisibility ? right : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setClearIconVisibility(boolean visibility) {
        // Only stores the flag; the displayed icon changes on the next setClearIconVisible call.
        clearIconVisibility = visibility;
    }

    public void setClearIcon(int drawableId) {
        // A right drawable already set, such as the clear icon while visible, is kept, and
        // drawableId is then unused.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(drawableId);
        }
        clearIconVisibility = true;
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    }

    public void setInitText (String initTxt) {
        initText = initTxt;
    }

    public void setEnableView(TextView textView) {
        enableView = textView;
    }

    public void setEditFocusChangeListener (EditFocusChangeListener listener) {
        focusChangeListener = listener;
    }

    public void setOnEditTextChange(OnEditTextChange textChange) {
        this.onEditTextChange = textChange;
    }

    public void setClearErrorListener(ClearEditErrorInfo listener) {
        this.clearErrorListener = listener;
    }

    public void setOnEditFocusChange(OnEditFocusChange listener) {
        this.onEditFocusChange = listener;
    }

    public OnEditFocusChange getOnEditFocusChange() {
        return this.onEditFocusChange;
    }

    @Override
    public void setSelection(int index) {
        try {
            int max;
            // Only the upper bound is clamped: with text "hello" an index of 9 becomes 5.
            if (getText() != null && getText().length() != 0) {
                max = getText().length();
            } else {
                max = 0;
            }
            if (index > max) {
                index = max;
            }
            Selection.setSelection(getText(), index);
        } catch (Exception e) {
            super.setSelection(index);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void setSpan_internal (Object what, int start, int end, int flags) {
        try {
            int max;
            if (getText() != null && getText().length() != 0) {
                max = getText().length();
            } else {
                max = 0;
            }
            // start and end are clamped independently to the text length, so with text "hi" a span
            // of 1 to 5 becomes 1 to 2; an exception leaves the span unset.
            if (start > max) {
                start = max;
            }
            if (end > max) {
                end = max;
            }
            getEditableText().setSpan(what, start, end, flags);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void setCursorPosition_internal (int start, int end) {
        try {
            int max;
            if (getText() != null && getText().length() != 0) {
                max = getText().length();
            } else {
                max = 0;
            }
            if (start > max) {
                start = max;
            }
            if (end > max) {
                end = max;
            }
            Selection.setSelection(getEditableText(), start, end);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public String getEditText() {
        Editable editable = getText();
        if (editable != null) {
            // Returns trimmed text, and an empty string when there is no Editable.
            return editable.toString().trim();
        } else {
            return "";
        }
    }

    public interface EditFocusChangeListener {
        void onFocusChanged(boolean hasFocus);
    }

    public interface OnEditTextChange {
        void afterTextChange (String text);
    }

    public interface ClearEditErrorInfo {
        void clearErrorInfo ();
    }

    public interface OnEditFocusChange {
        void onFocusChange(boolean hasFocus);
    }
}
