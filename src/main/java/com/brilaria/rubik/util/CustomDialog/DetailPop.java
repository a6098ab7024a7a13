/*
 * A PopupWindow that reports touches and dismissal to a VTouchAction tracker and can place itself
 * next to an anchor view. setContentView creates the tracker, starts its view-tree detection and
 * installs a touch interceptor that forwards every event; dismiss later tells the tracker the
 * popup closed. showOnAnchor measures the content against the visible display frame, then offsets
 * it from the anchor using the position constants. It shows the popup either as a drop-down
 * relative to the anchor or at an absolute window location.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.rubik.view.tree.VTouchAction;
import com.brilaria.widget.tools.AnimalTool;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DetailPop extends PopupWindow {
    /**
     * Set only when setContentView gets a non-null view; while it is null, dismiss skips the
     * tracker callback.
     */
    private VTouchAction vTouchAction;

    public DetailPop() {
    }

    public DetailPop(Context context) {
        super(context);
    }

    public DetailPop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailPop(View contentView) {
        super(contentView);
    }

    public DetailPop(int width, int height) {
        super(width, height);
    }

    public DetailPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(11)
    public DetailPop(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public DetailPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public DetailPop(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // The tracker gets the content view, its context and this class's simple name, the same
        // name passed when detection started.
        if (vTouchAction != null) {
            View contentView = getContentView();
            Context context = contentView.getContext();
            vTouchAction.onActivityChanged(context,contentView,this.getClass().getSimpleName());
        }
    }

    /**
     * Applies the fade touch binding to each given view in turn; an empty argument list does
     * nothing.
     */
    public void initViewTouch(View... views) {
        for (View drawableTextView : views) {
            ViewTouch.getInstance().bindFadeTouch(drawableTextView);
        }
    }

    public void initViewScaleTouch(View drawableTextView) {
        ViewTouch.getInstance().bindScaleTouch(drawableTextView);
    }

    public void initComboViewTouch(View drawableTextView, View clickView) {
        ViewTouch.getInstance().bindEnabledFadeTouch(drawableTextView, clickView);
    }

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
        // A null view clears the content but creates no tracker, so any earlier tracker stays in
        // place.
        if (contentView == null) {
            return;
        }
        // Each call replaces the previous tracker. isPopupWindow is set before startViewTreeDetection, so it already
        // sees this as a popup.
        VTouchAction action = new VTouchAction();
        vTouchAction = action;
        Context context = contentView.getContext();
        String simpleName = getClass().getSimpleName();
        action.isPopupWindow = true;
        action.startViewTreeDetection(context, contentView, simpleName, VTouchAction.getActivityName(context));
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reads the field, so after another setContentView the newest tracker gets the
                // events; returning false lets the popup handle the touch as usual.
                vTouchAction.handleTouch(event);
                return false;
            }
        });
    }

    /**
     *  下拉的动画
     */
    public void setDropYAnimalView(View views) {
        // Null views are ignored so callers can pass optional children.
        if (views == null) return;

        new AnimalTool().setUpYAnimalView(views, -80, 0);
    }

    /**
     * 水平推动的动画
     */
    public void setRightToLeftAnimalView(View richEditText) {
        if (richEditText == null) return;

        new AnimalTool().setRightToLeftAnimalView(richEditText);
    }

    /**
     * Marks which int constants vertPos accepts; with SOURCE retention it is not kept in class
     * files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VerticalPosition {
        /**
         * Align the anchor's center vertically.
         */
        int CENTER = 0;

        /**
         * Align the anchor's top edge below this view's bottom edge.
         */
        int ABOVE = 1;

        /**
         * Align the anchor's bottom edge above this view's top edge.
         */
        int BELOW = 2;

        /**
         * Align this view's top with the anchor's top edge.
         */
        int ALIGN_TOP = 3;

        /**
         * Align this view's bottom with the anchor's bottom edge.
         */
        int ALIGN_BOTTOM = 4;
    }

    /**
     * Horizontal position of the popup window relative to its anchor.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HorizontalPosition {
        /**
         * Align the anchor's center horizontally.
         */
        int CENTER = 0;

        /**
         * Align the anchor's left edge to the left of this view's right edge.
         */
        int LEFT = 1;

        /**
         * Align the anchor's right edge to the right of this view's left edge.
         */
        int RIGHT = 2;

        /**
         * Align this view's left with the anchor's left edge.
         */
        int ALIGN_LEFT = 3;

        /**
         * Align this view's right with the anchor's right edge.
         */
        int ALIGN_RIGHT = 4;
    }


    /**
     * Builds a measure spec from a layout dimension. MATCH_PARENT becomes EXACTLY with maxSize,
     * WRAP_CONTENT becomes UNSPECIFIED, and a fixed size such as 300 stays 300 with EXACTLY,
     * because getSize returns a small positive value unchanged.
     */
    private static int makeDropDownMeasureSpec(int measureSpec, int maxSize) {
        return View.MeasureSpec.makeMeasureSpec(
                getDropDownMeasureSpecSize(measureSpec, maxSize),
                getDropDownMeasureSpecMode(measureSpec));
    }

    private static int getDropDownMeasureSpecSize(int measureSpec, int maxSize) {
        if (measureSpec == ViewGroup.LayoutParams.MATCH_PARENT) {
            return maxSize;
        } else {
            return View.MeasureSpec.getSize(measureSpec);
        }
    }

    private static int getDropDownMeasureSpecMode(int measureSpec) {
        switch (measureSpec) {
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                // See maxSize assignment in makeDropDownMeasureSpec
                return View.MeasureSpec.UNSPECIFIED;
            case ViewGroup.LayoutParams.MATCH_PARENT:
                return View.MeasureSpec.EXACTLY;
            default:
                return View.MeasureSpec.EXACTLY;
        }
    }

    /**
     * Shorthand for zero offsets in drop-down mode.
     */
    public void showOnAnchor(@NonNull View anchor, @VerticalPosition int vertPos,
                             @HorizontalPosition int horizPos) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0);
    }

    public void showOnAnchor(@NonNull View anchor, @VerticalPosition int vertPos,
                             @HorizontalPosition int horizPos, boolean isDimBackground) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0, isDimBackground);
    }

    /**
     * Defaults to drop-down mode, where x and y are offsets from the anchor's bottom-left corner.
     */
    public void showOnAnchor(@NonNull View anchor, @VerticalPosition int vertPos,
                             @HorizontalPosition int horizPos, int x, int y) {

        showOnAnchor(anchor, vertPos, horizPos, x, y, true);
    }

    public void showOnAnchor(@NonNull View anchor, @VerticalPosition int vertPos,
                             @HorizontalPosition int horizPos, int x, int y, boolean isDimBackground) {

        // The isDimBackground flag both sets clipping and chooses between drop-down and absolute
        // placement; no dim amount is set here.
        setClippingEnabled(isDimBackground);

        final View contentView = getContentView();

        final Rect displayFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(displayFrame);

        final int windowWidth = displayFrame.width();
        final int windowHeight = displayFrame.height();

        // The content is measured before it is shown because its size is needed to compute the
        // offsets.
        contentView.measure(makeDropDownMeasureSpec(getWidth(),windowWidth),
                makeDropDownMeasureSpec(getHeight(),windowHeight));

        final int width = contentView.getMeasuredWidth();
        final int height = contentView.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        //使用getLocationInWindow获取到x，y坐标对应的是view在application里的坐标
        final int anchorTop = location[1];
        //距离view底部 的位置
        final int anchorBottom = anchorTop + anchor.getHeight();

        // without clipping the position is absolute in the window
        if (!isDimBackground) {
            // In absolute mode the offsets start at the anchor's bottom-left in window
            // coordinates, the same origin drop-down uses, so the switches below work the same way
            // in both modes.
            x += location[0];
            y += anchorBottom;
        }

        // Example in absolute mode: anchor at (100, 400), 80 wide and 50 high, popup 200 by 120,
        // zero offsets. The start is (100, 450). ABOVE subtracts 170 to give y 280, so the popup
        // ends at the anchor's top; CENTER adds 40 minus 100 to give x 40. Unlisted values leave y
        // unchanged, as BELOW does.
        switch (vertPos) {
            case VerticalPosition.CENTER:
                y -= (anchor.getHeight() / 2) + (height / 2);
                break;
            case VerticalPosition.ABOVE:
                y -= height + anchor.getHeight();
                break;
            case VerticalPosition.ALIGN_BOTTOM:
                y -= height;
                break;
            case VerticalPosition.ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            case VerticalPosition.BELOW:
                // Default position.
                break;
        }

        // Unlisted values leave x at the anchor's left edge, as ALIGN_LEFT does.
        switch (horizPos) {
            case HorizontalPosition.CENTER:
                x += (anchor.getWidth() / 2) - (width / 2);
                break;
            case HorizontalPosition.LEFT:
                x -= width;
                break;
            case HorizontalPosition.RIGHT:
                x += anchor.getWidth();
                break;
            case HorizontalPosition.ALIGN_LEFT:
                // Default position.
                break;
            case HorizontalPosition.ALIGN_RIGHT:
                x -= width - anchor.getWidth();
                break;
        }

        // In drop-down mode y is relative to the anchor's bottom, so anchorBottom + y is the
        // popup's top. The clamp stops that top from rising above zero and pulls the popup up when
        // it would pass the frame height. Example: anchorBottom 450, height 400, window height 800
        // and y 0 give 850, which is past 800, so y becomes -50.
        if (isDimBackground) {

            // Keep the popup inside the visible frame
            if (anchorBottom + y < 0) {
                y = -anchorBottom;
            } else if (anchorBottom + y + height > windowHeight) {
                // Move the window up in order to fully display it.
                y = windowHeight - anchorBottom - height;
            }
            showAsDropDown(anchor, x, y,Gravity.NO_GRAVITY);
        } else {
            // Absolute placement uses the anchor only to find its window; x and y are the values
            // computed above.
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }

}
