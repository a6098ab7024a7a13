/*
 * Follows two resources of an image view, the background and the image, as readable names.
 * Inflation fills both from android:background and android:src through readResAttributes. The
 * overridden setBackgroundResource and setImageResource refresh each name after the superclass has
 * applied the id. Other setters, such as setImageDrawable or setImageBitmap, do not touch the
 * names.
 */
package com.brilaria.common.common_view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.brilaria.common.R;

/**
 * Records the background and the image as "type/name" strings. Each stays null until its
 * attribute or setter gives it a value.
 */
public class MyImageView extends AppCompatImageView {
    public String bgResName;
    public String imaResName;

    public String getBgResName() {
        return bgResName;
    }

    public String getImaResName() {
        return imaResName;
    }

    /**
     * Returns "type/entry" for an id, e.g. "mipmap/icon_close". -1, an unresolvable id, or any
     * exception gives "".
     */
    public final String resolveResName(int resId) {
        if (resId == -1) {
            return "";
        }
        try {
            Resources res = getResources();
            if (null == res) return "";
            return res.getResourceTypeName(resId) + "/"
                    + res.getResourceEntryName(resId);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Only the two attributes given directly or through the XML style and theme are read.
     * defStyleAttr is not passed, so values that come only from it are missed. Null attrs or a
     * failure while reading leave both names unchanged.
     */
    public final void readResAttributes(Context context, AttributeSet attrs) {
        if (null == attrs) return;
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageView);
            int resIdOfbackground = typedArray.getResourceId(R.styleable.ImageView_android_background, -1);
            // A src given as a color literal has no resource id and reads as -1, so imaResName
            // keeps its earlier value.
            int resIdOfsrc = typedArray.getResourceId(R.styleable.ImageView_android_src, -1);
            typedArray.recycle();
            if (-1 != resIdOfbackground) bgResName = resolveResName(resIdOfbackground);
            if (-1 != resIdOfsrc) imaResName = resolveResName(resIdOfsrc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        bgResName = resolveResName(resid);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // setImageResource(0) leaves no named resource, so imaResName becomes "", not null.
        imaResName = resolveResName(resId);
    }

    public MyImageView(Context context) {
        // No attributes here, so both names stay null until a setter runs.
        super(context);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readResAttributes(context, attrs);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readResAttributes(context, attrs);
    }
}
