/*
 * Static helpers that convert bitmaps to and from Base64-encoded PNG, convert between dp and
 * pixels, measure a view at its natural size, and filter lists by matching a regular expression
 * against a key drawn from each element. dip2px also writes a description of the display metrics
 * into a shared static field.
 */
package com.brilaria.widget.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonTools {

    /**
     * Text of the display metrics and density dpi from the most recent dip2px call; null until
     * dip2px has run.
     */
    public static String screenInfo;

    public static Bitmap base642Bitmap(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Malformed Base64 throws IllegalArgumentException, and bytes that are not a decodable
        // image give a null bitmap.
        byte[] bytes = Base64.decode(value, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String bitMapToByte(Bitmap bitmap) {
        return bitmap2Base64(bitmap);
    }

    public static String bitmap2Base64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bao = null;
        String result = null;
        try {
            bao = new ByteArrayOutputStream();
            // PNG is lossless, so the quality of 100 has no effect. Base64.DEFAULT wraps the
            // output with line breaks, which the DEFAULT decoder in base642Bitmap accepts.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao);
            bao.flush();
            bao.close();
            result = Base64.encodeToString(bao.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bao != null) {
                try {
                    bao.flush();
                    bao.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static int dip2px(Context context, float f) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenInfo = metrics.toString() + ",dpi:" + metrics.densityDpi;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, for example 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) ((f * metrics.density) + 0.5f);
    }

    public static <T> List<T> listFilter(String pattern, List<T> source, Function<T, ?> function) {
        LinkedList<T> result = new LinkedList<>();
        // Spaces are removed from the pattern first. A pattern that is then empty yields an empty
        // list, not every element.
        pattern = pattern.replace(" ", "");
        if (TextUtils.isEmpty(pattern)) {
            return result;
        }

        Pattern p = Pattern.compile(pattern);
        for (T data : source) {
            // Each key is converted to a string, lowercased and stripped of spaces, and it must
            // match the whole pattern. For example, pattern "ab" keeps key "A b" but not "abc".
            Matcher m = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? p.matcher(function.apply(data).toString().toLowerCase().replace(" ", "")) : null;
            if ((m != null && m.matches())) {
                result.add(data);
            }
        }
        return result;
    }

    public static <T> List<T> listFilter(boolean isLollipopVersionAnNext, String pattern, List<T> source, Function<T, ?> function) {
        try {
            List<T> result = null;
            // With the flag false the filter is skipped, and on API 24 and above a null result
            // falls back to the whole source list. Any exception, such as an invalid pattern,
            // returns null.
            if (isLollipopVersionAnNext) {
                result = listFilter(pattern, source, function);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Optional.ofNullable(result).orElse(source);
            }
            return result;
        } catch (Exception error) {

        }
        return null;
    }


    public static void measureWidthAndHeight(View view) {
        // Unspecified specs let the view report its preferred size, which getMeasuredWidth and
        // getMeasuredHeight then return.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding as dip2px in reverse: 28 px at density 2.75 is about 10.18, and
        // adding 0.5 then truncating gives 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static Bitmap stringToBitmap(String value) {
        return base642Bitmap(value);
    }
}
