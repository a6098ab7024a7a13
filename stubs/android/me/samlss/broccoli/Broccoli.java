/* Stand-in for Broccoli (me.samlss:broccoli), which no registry here serves: shows a placeholder
 * (background and animation, text hidden) on each view it is given and puts the view back as it was
 * when the placeholder is removed. */
package me.samlss.broccoli;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

public class Broccoli {
    private final Map<View, PlaceholderParameter> placeholders = new LinkedHashMap<>();
    /** The background and text colour each view had before its placeholder was shown. */
    private final Map<View, Object[]> saved = new LinkedHashMap<>();

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.view != null) {
            placeholders.put(parameter.view, parameter);
        }
        return this;
    }

    /** Shows every placeholder added so far. */
    public void show() {
        for (PlaceholderParameter parameter : placeholders.values()) {
            View view = parameter.view;
            if (!saved.containsKey(view)) {
                saved.put(view, new Object[]{view.getBackground(),
                        view instanceof TextView ? ((TextView) view).getTextColors() : null});
            }
            Drawable placeholder = parameter.drawableRes != 0
                    ? view.getContext().getResources().getDrawable(parameter.drawableRes, view.getContext().getTheme())
                    : new ColorDrawable(0xFFDDDDDD);
            view.setBackground(placeholder);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(0);
            }
            if (parameter.animation != null) {
                view.startAnimation(parameter.animation);
            }
        }
    }

    /** Removes the placeholder of this view and restores the view. */
    public void removePlaceholder(View view) {
        placeholders.remove(view);
        restore(view);
    }

    /** Removes all placeholders and restores their views. */
    public void clearAllPlaceholders() {
        placeholders.clear();
        for (View view : saved.keySet().toArray(new View[0])) {
            restore(view);
        }
    }

    private void restore(View view) {
        Object[] state = saved.remove(view);
        if (view == null || state == null) {
            return;
        }
        view.clearAnimation();
        view.setBackground((Drawable) state[0]);
        if (view instanceof TextView && state[1] != null) {
            ((TextView) view).setTextColor((android.content.res.ColorStateList) state[1]);
        }
    }
}
