/*
 * Applies a given Typeface object, rather than a family name, both when text is drawn and when it
 * is measured. The overrides don't call super, so the "" passed to TypefaceSpan plays no part in
 * them.
 */
package com.brilaria.rubik.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }

    public static void applyTypeface(TextPaint textPaint, Typeface typeface) {
        Typeface oldTypeface = textPaint.getTypeface();
        // Emulate styles the old typeface had but the new one lacks
        int style = (oldTypeface == null ? 0 : oldTypeface.getStyle()) & (~typeface.getStyle());
        if ((style & 1) != 0) {
            textPaint.setFakeBoldText(true);
        }
        if ((style & 2) != 0) {
            // A negative skew slants the glyphs to imitate italics.
            textPaint.setTextSkewX(-0.25f);
        }
        textPaint.setTypeface(typeface);
    }
}
