/*
 * An edit text that clamps selection, span and cursor indices to the current text length before
 * applying them, and forces left-to-right direction while a PwdTransactionMethod transformation is
 * set. When no input type has been configured it falls back to the visible-password variation.
 */
package com.brilaria.widget.tools;

import android.content.Context;
import android.text.Selection;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.common.common_view.MyEditText;

public class AppCompatMLengthEditText extends MyEditText {

    public AppCompatMLengthEditText(@NonNull Context context) {
        this(context, null);
    }

    public AppCompatMLengthEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // An input type of 0 (TYPE_NULL) means none was configured, and only then is the
        // visible-password variation applied.
        if (getInputType() == 0) {
            setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    @Override
    @NonNull
    public TextDirectionHeuristic getTextDirectionHeuristic() {
        if (getTransformationMethod() instanceof PwdTransactionMethod) {
            return TextDirectionHeuristics.LTR;
        }
        return super.getTextDirectionHeuristic();
    }

    @Override
    public void setSelection(int position) {
        try {
            int max;
            if (getText() != null) {
                max = getText().length();
            } else {
                max = 0;
            }
            // Only the upper bound is clamped, so a position of 10 on the text "abc" becomes 3. If
            // setting the selection still throws, the clamped position is handed to the superclass
            // instead.
            if (position > max) {
                position = max;
            }
            Selection.setSelection(getText(), position);
        } catch (Exception e) {
            super.setSelection(position);
        }
    }

    @Override
    public void setSpan_internal(Object what, int st, int en, int sp) {
        try {
            int max;
            if (getText() != null) {
                max = getText().length();
            } else {
                max = 0;
            }
            // Both ends are clamped to the text length, for example 2..9 on "abcd" becomes 2..4.
            // Any exception from setSpan is swallowed, so the span is then not applied.
            if (st > max) {
                st = max;
            }
            if (en > max) {
                en = max;
            }
            getEditableText().setSpan(what, st, en, sp);
        } catch (Exception e) {

        }
    }

    @Override
    public void setCursorPosition_internal(int start, int end) {
        try {
            int max;
            if (getText() != null) {
                max = getText().length();
            } else {
                max = 0;
            }
            // Uses the same clamping as spans, and any exception while moving the cursor is
            // swallowed.
            if (start > max) {
                start = max;
            }
            if (end > max) {
                end = max;
            }
            Selection.setSelection(getEditableText(), start, end);
        } catch (Exception e) {

        }
    }
}
