package com.brilaria.common.common_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that tells its ActionTreeEditListener each time the user switches between typing
 * and deleting.
 */
public class MyEditText extends AppCompatEditText {
    private ActionTreeEditListener actionTreeListener;
    /**
     * null before the first edit, then whether the last edit removed text.
     */
    private Boolean deleteMode;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void registerActionTreeListener(ActionTreeEditListener listener) {
        this.actionTreeListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (lengthBefore == lengthAfter) {
            return;
        }
        boolean isDelete = lengthAfter < lengthBefore;
        // Only a change of mode is reported, not every key.
        if (deleteMode == null || deleteMode != isDelete) {
            deleteMode = isDelete;
            if (actionTreeListener != null) {
                actionTreeListener.onInputModeChanged(isDelete);
            }
        }
    }
}
