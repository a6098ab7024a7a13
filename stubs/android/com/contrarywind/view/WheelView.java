/* Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview), which no registry here
 * serves: a vertical wheel of numbered items. Dragging moves the selection one item per row height;
 * the selected item is drawn in the middle. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    /** Told when a drag changes the selected item. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DividerType dividerType = DividerType.FILL;
    private int first;
    private int count;
    private int currentItem;
    private int visibleCount = 5;
    private int dividerColor = 0xFFD5D5D5;
    private float dragRemainder;
    private float lastY;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    /** The items are the numbers first .. first + count - 1. */
    public void setRange(int first, int count) {
        this.first = first;
        this.count = Math.max(count, 1);
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int index) {
        // Dragging past either end stops at the first or last item, unlike the library wheel,
        // which loops by default.
        currentItem = Math.max(0, Math.min(index, count - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** The number shown by the selected item. */
    public int getCurrentValue() {
        return first + currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setStyle(int textColor, int dividerColor, float textSizePx, int visibleCount) {
        paint.setColor(textColor);
        if (textSizePx > 0) {
            paint.setTextSize(textSizePx);
        }
        this.visibleCount = Math.max(3, visibleCount | 1);
        this.dividerColor = dividerColor;
        invalidate();
    }

    private float rowHeight() {
        return paint.getTextSize() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight() * visibleCount), heightMeasureSpec);
        int width = resolveSize((int) (paint.getTextSize() * 4), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        int alpha = paint.getAlpha();
        for (int i = -visibleCount / 2; i <= visibleCount / 2; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            paint.setAlpha(i == 0 ? alpha : alpha / 3);
            canvas.drawText(String.valueOf(first + index), getWidth() / 2f, centerY + i * row + paint.getTextSize() / 3, paint);
        }
        paint.setAlpha(alpha);
        Paint divider = new Paint();
        divider.setColor(dividerColor);
        // CIRCLE gets the same short lines as WRAP here, while the library draws a circle around
        // the selected item.
        float left = dividerType == DividerType.FILL ? 0 : getWidth() / 4f;
        float right = dividerType == DividerType.FILL ? getWidth() : getWidth() * 3 / 4f;
        canvas.drawLine(left, centerY - row / 2, right, centerY - row / 2, divider);
        canvas.drawLine(left, centerY + row / 2, right, centerY + row / 2, divider);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragRemainder = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragRemainder += lastY - event.getY();
                lastY = event.getY();
                int steps = (int) (dragRemainder / rowHeight());
                if (steps != 0) {
                    dragRemainder -= steps * rowHeight();
                    int before = currentItem;
                    setCurrentItem(currentItem + steps);
                    // The listener hears every step of a drag, while the library tells it once the
                    // wheel has settled; lifting the finger starts no fling here.
                    if (before != currentItem && listener != null) {
                        listener.onItemSelected(currentItem);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
