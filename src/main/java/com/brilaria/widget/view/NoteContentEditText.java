/*
 * An EditText that reports each selection change to one optional SelectionListener.
 */
package com.brilaria.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 记事本正文编辑框，选区变化时通知监听
 */
@SuppressLint("AppCompatCustomView")
public class NoteContentEditText extends EditText {

    private SelectionListener selectionListener;

    public NoteContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only delegates, so drawing is the same as a plain EditText.
        super.onDraw(canvas);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        // Super runs first, so the new selection is already applied when the listener is called.
        super.onSelectionChanged(selStart, selEnd);
        if (selectionListener != null){
            selectionListener.selectionChanged(selStart, selEnd);
        }
    }

    /**
     * Replaces any previous listener; passing null stops notifications.
     */
    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface SelectionListener {
        void selectionChanged(int selStart, int selEnd);
    }
}
