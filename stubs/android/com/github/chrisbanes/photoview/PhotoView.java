/* Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry here serves: a plain
 * image view, without the pinch zoom. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnScaleChangedListener {
        void onScaleChange(float scaleFactor, float focusX, float focusY);
    }

    /**
     * Without pinch zoom the scale never changes, so the listener is never called.
     */
    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
    }
}
