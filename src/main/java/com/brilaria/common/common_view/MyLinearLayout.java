/*
 * Pairs a plain LinearLayout with the resource name of its background. Inflation reads
 * android:background once through readResAttributes, and each later setBackgroundResource call
 * replaces the name. Both turn the id into "type/entry" text through resolveResName. Without
 * attributes, as with the one-argument constructor, the name stays null.
 */
package com.brilaria.common.common_view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brilaria.common.R;

/**
 * A LinearLayout that records its background as a "type/name" string.
 */
public class MyLinearLayout extends LinearLayout {
    public String bgResName;

    public String getBgResName() {
        return bgResName;
    }

    /**
     * Gives "type/entry" for an id, e.g. "drawable/card_bg". -1, an id Resources rejects, or any
     * thrown exception gives "".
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
     * Reads only android:background. Null attrs or an absent attribute leave bgResName unchanged.
     */
    public final void readResAttributes(Context context, AttributeSet attrs) {
        if (null == attrs) return;
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinearLayout);
            // -1 stands for "no id", either because the attribute is missing or because it holds a
            // literal color.
            int resIdOfbackground = typedArray.getResourceId(R.styleable.LinearLayout_android_background, -1);
            typedArray.recycle();
            // Resolving happens after recycle because only the int id is needed. An id that
            // Resources cannot name still overwrites the name with "".
            if (-1 != resIdOfbackground) bgResName = resolveResName(resIdOfbackground);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // Every call replaces the name, even for id 0, which clears the background and leaves
        // bgResName as "".
        bgResName = resolveResName(resid);
    }

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readResAttributes(context, attrs);
    }

    public MyLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readResAttributes(context, attrs);
    }
}
