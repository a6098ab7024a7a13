/*
 * An EditText variant for search input that shows a clear icon on the right while focused with
 * text and empties itself when that icon is tapped. Like its sibling it listens to its own focus
 * and text changes, toggles an optional enableView against initText, and clamps selection, span
 * and cursor positions while recording failures to Crashlytics. Unlike it, every TextWatcher
 * callback is forwarded to an OnSearchTextChangeListener, the default icon depends on the current
 * theme, and there is no switch to suppress the icon.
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
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.R;

public class ClearSearchEditText extends MyEditText implements View.OnFocusChangeListener, TextWatcher {
    public Drawable clearIcon; // 删除按钮的引用

    /**
     * Set by onFocusChange; onTextChanged touches the icon only while it is true.
     */
    public boolean focused;
    public OnSearchTextChangeListener searchTextChangeListener;
    public String initText;
    public TextView enableView;
    public EditFocusChangeListener focusChangeListener;

    public ClearSearchEditText(Context context) {
        this(context, null);
    }

    public ClearSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            // Applies only when no right drawable came from XML; a theme value of 2 picks the
            // light icon, any other the delete icon.
            if (ThemeManager.getTheme() == 2) {
                clearIcon = getResources().getDrawable(R.mipmap.icon_edit_clear_light);
            } else {
                clearIcon = getResources().getDrawable(R.mipmap.icon_edittext_delete);
            }
        }
        // setCompoundDrawables draws with these bounds, so they must be set before the icon is
        // shown.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (searchTextChangeListener != null) {
            searchTextChangeListener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
        String txt = s.toString();
        // Disabled for empty text or text equal to a non-empty initText; with initText "cube",
        // "cube" disables and "cubes" enables.
        if ( (!TextUtils.isEmpty(initText) &&  initText.equals(txt)) || TextUtils.isEmpty(txt)) {
            if (enableView != null) {
                enableView.setEnabled(false);
            }
        } else {
            if (enableView != null) {
                enableView.setEnabled(true);
            }
        }

        // Forwarded after the icon and enableView are updated, so the listener sees them already
        // in their new state.
        if (searchTextChangeListener != null) {
            searchTextChangeListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (searchTextChangeListener != null) {
            searchTextChangeListener.afterTextChanged(s);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // x must fall inside the right drawable's column: past width minus total right
                // padding, which includes icon and drawable padding, but before the plain right
                // padding.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    // Clearing goes through setText, so onTextChanged hides the icon and disables
                    // enableView as for typed input.
                    this.setText("");
                }
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        if (focusChangeListener != null) {
            // Fired without the new state; by then it is already stored in focused.
            focusChangeListener.onFocusChanged();
        }
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // Drawable padding is 6dp rounded to pixels on every call: at density 3, 6*3+0.5 = 18.5
        // truncates to 18px.
        setCompoundDrawablePadding((int) (6f*getContext().getResources().getDisplayMetrics().density+0.5f));
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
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

    public void setOnSearchTextChangeListener (OnSearchTextChangeListener listener) {
        searchTextChangeListener = listener;
    }

    @Override
    public void setSelection(int index) {
        try {
            int max;
            if (getText() != null && getText().length() != 0) {
                max = getText().length();
            } else {
                max = 0;
            }
            // Indexes past the end snap to the text length; an exception falls back to the
            // platform call and is recorded.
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
            // Both ends are capped at the text length, so for text "ab" a range of 1 to 4 becomes
            // 1 to 2; failures are recorded, not thrown.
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

    public interface EditFocusChangeListener {
        void onFocusChanged();
    }

    public interface OnSearchTextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
        void onTextChanged(CharSequence s, int start, int before, int count);
        void afterTextChanged(Editable s);
    }
}
