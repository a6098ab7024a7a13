package com.brilaria.rubik.activity.transaction.withdraw;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps the navigation-bar insets on the content view's tag and returns the insets unchanged, as
 * the withdraw account screens need. The code only tells which screen set it.
 */
public final class NavigationBarInsetsListener implements OnApplyWindowInsetsListener {
    public final int type;

    public NavigationBarInsetsListener(int type) {
        this.type = type;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
        view.setTag(insets);
        return windowInsets;
    }
}
