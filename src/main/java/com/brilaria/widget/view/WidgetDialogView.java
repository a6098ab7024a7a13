/*
 * A linear layout that inflates the top-toast layout into itself and keeps its message text and
 * icon views, so callers can change them. Each constructor runs init, so the child views exist
 * before any setter is called, and the setters only update text or image resources.
 */
package com.brilaria.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.widget.R;

public class WidgetDialogView extends MyLinearLayout {

    private TextView textView;
    private ImageView imageView;

    public WidgetDialogView(Context context) {
        super(context);
        init(context);
    }

    public WidgetDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WidgetDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the returned view is this layout, so the lookups search the
        // inflated children.
        View view = inflater.inflate(R.layout.toast_top_view, this, true);

        textView = view.findViewById(R.id.view_toast_text);
        imageView = view.findViewById(R.id.view_toast_icon);
    }

    public void setTosatContent(String message, int drawable) {
        textView.setText(message);
        imageView.setImageResource(drawable);
    }

    public void setTosatimgIcon(int imgid) {
        imageView.setImageResource(imgid);
    }

    public void setTosatMessage(String message) {
        textView.setText(message);
    }

    /**
     * failureIcon, successfulIcon, warning and warningIcon each set a fixed icon and leave the
     * message text as it is.
     */
    public void failureIcon() {
        imageView.setImageResource(R.mipmap.icon_error_img);
    }

    public void successfulIcon() {
        imageView.setImageResource(R.mipmap.icon_successful);
    }

    public void warning() {
        imageView.setImageResource(R.mipmap.warning);
    }

    public void warningIcon() {
        imageView.setImageResource(R.mipmap.icon_warning);
    }
}
