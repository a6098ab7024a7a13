/*
 * Maps a style code to one of the bundled Roboto fonts: 1 gives roboto_noraml, 2 gives roboto_bold
 * and any other value gives roboto_regular. API 26 and above load it through Resources.getFont,
 * and older versions use ResourcesCompat.getFont with the same resources.
 */
package com.brilaria.rubik.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import androidx.core.content.res.ResourcesCompat;

import com.brilaria.rubik.R;

public class AppTypeFace {
    public static Typeface getTypeface(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 26) {
            if (i == 1) {
                return context.getResources().getFont(R.font.roboto_noraml);
            }
            if (i == 2) {
                return context.getResources().getFont(R.font.roboto_bold);
            }
            return context.getResources().getFont(R.font.roboto_regular);
        } else if (i == 1) {
            return ResourcesCompat.getFont(context, R.font.roboto_noraml);
        } else {
            if (i == 2) {
                return ResourcesCompat.getFont(context, R.font.roboto_bold);
            }
            return ResourcesCompat.getFont(context, R.font.roboto_regular);
        }
    }
}
