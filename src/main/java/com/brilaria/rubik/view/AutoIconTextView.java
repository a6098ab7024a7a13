/*
 * Text view limited to three lines with an end ellipsis. After each layout it flags truncation and
 * reports the laid-out line count to an optional listener.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.activity.main.SwitchClickListener;

public class AutoIconTextView extends MyTextView {
    public IExpandListener expandListener;
    /**
     * Index maxLines - 1 is the last visible line, where the end ellipsis appears.
     */
    public final int maxLines = 3; // 设置最大行数
    public boolean expanded = false;
    /**
     * Set the first time the last visible line is ellipsized and never cleared here; while
     * expanded is true the truncation check is skipped entirely.
     */
    public boolean truncated = false;

    public AutoIconTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public AutoIconTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        setMaxLines(maxLines);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new SwitchClickListener(this,4));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        getId();

        if (!expanded) {
            Layout layout = getLayout();
            if (layout != null) {
                int lines = layout.getLineCount();
                // True when the layout has at least maxLines lines, for example 3 or more; only
                // then can line index 2 hold the end ellipsis.
                if (maxLines - 1 < lines) {
                    int ellipsisCount = layout.getEllipsisCount(maxLines - 1);
                    if (ellipsisCount > 0) {
                        // Fires only on the change from not truncated to truncated, with false as
                        // the argument.
                        if (!truncated && expandListener != null) {
                            expandListener.onTruncationChanged(false);
                        }
                        truncated = true;
                    } else {
                        // Re-applies the current text when the last visible line has no ellipsis.
                        setText(getText());
                    }
                } else {
                    setText(getText());
                }
            }
        }

        // Sent after every layout, whether expanded or not.
        if (expandListener != null) {
            Layout layout = getLayout();
            if (layout != null) {
                expandListener.onLineCountChanged(layout.getLineCount());
            }
        }
    }

    public void setExpandListener(IExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public interface IExpandListener {
        void onTruncationChanged(boolean truncated);

        void onLineCountChanged(int lineCount);
    }
}
