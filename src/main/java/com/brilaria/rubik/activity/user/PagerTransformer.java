/*
 * Keeps every page at full scale and shifts pages on either side of the current one by 2 pixels
 * toward it.
 */
package com.brilaria.rubik.activity.user;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PagerTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= 1) {
            float scaleFactor = 0f;
            // scaleFactor is 0, so scale is 1 for every position; for example, 0.5 gives 1 + 0 ×
            // 0.5 = 1.
            float scale = 1f + scaleFactor * (1 - Math.abs(position));

            page.setScaleX(scale);

            // At exactly 0 no translation is set.
            if (position > 0) {
                page.setTranslationX(-scale * 2);
            } else if (position < 0) {
                page.setTranslationX(2 * scale);
            }

            page.setScaleY(scale);
        } else {
            // Pages more than one page to the right only get their scale reset; their translation
            // is left as it was.
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
    }
}
