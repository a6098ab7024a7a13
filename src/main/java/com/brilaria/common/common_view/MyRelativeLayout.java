/*
 * Keeps the resource name of a RelativeLayout's background as a "type/entry" string. It is read
 * from the XML background attribute when the layout is built with attributes and replaced on each
 * setBackgroundResource call. The field is null if no background was given and empty if the id
 * could not be named.
 */
package com.brilaria.common.common_view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.brilaria.common.R;

public class MyRelativeLayout extends RelativeLayout {
    /**
     * This constructor skips attribute reading, so bgResName stays null until
     * setBackgroundResource runs.
     */
    public MyRelativeLayout(Context context) {
        super(context);
    }
    public static final String TAG = "GOSRelativeLayout";
    public String bgResName;
    public String getBgResName() {
        return bgResName;
    }

    public final String resolveResName(int resId){
        if (resId == -1) {
            return "";
        }
        try {
            Resources res = getResources();
            if(null == res)return "";
            return res.getResourceTypeName(resId) + "/"
                    + res.getResourceEntryName(resId);
        } catch (Exception e) {
        }
        return "";
    }

    public final void readResAttributes(Context context, AttributeSet attrs){
        if(null == attrs)return;
        try{
            // 读取通用属性
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RelativeLayout);
            int resIdOfbackground = typedArray.getResourceId(R.styleable.RelativeLayout_android_background, -1);

            typedArray.recycle();

            if(-1 != resIdOfbackground)bgResName = resolveResName(resIdOfbackground);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override()
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        int resId = resid;
        // This overwrites any name read from XML, so the field reflects the most recent call.
        bgResName = resolveResName(resId);
    }


    public MyRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readResAttributes(context,attrs);
    }

    public MyRelativeLayout(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
        readResAttributes(context,attrs);
    }


}
