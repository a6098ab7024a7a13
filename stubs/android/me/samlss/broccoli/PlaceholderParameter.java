/* Stand-in for Broccoli (me.samlss:broccoli), which no registry here serves: what one placeholder
 * covers (view) and how it looks (drawable resource, animation). */
package me.samlss.broccoli;

import android.view.View;
import android.view.animation.Animation;

public class PlaceholderParameter {
    public View view;
    public Animation animation;
    public int drawableRes;

    private PlaceholderParameter() {
    }

    public static class Builder {
        private final PlaceholderParameter mPlaceholderParameter = new PlaceholderParameter();

        public PlaceholderParameter build() {
            return mPlaceholderParameter;
        }
    }
}
