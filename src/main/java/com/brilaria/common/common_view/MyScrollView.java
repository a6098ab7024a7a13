/*
 * Keeps the resource name of a ScrollView's background as a "type/entry" string. It is read from
 * the XML background attribute when an attribute set is given and updated on every
 * setBackgroundResource call. The field is null when no background was found and "" when the id
 * could not be resolved to a name.
 */
package com.brilaria.common.common_view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.brilaria.common.R;

public class MyScrollView extends ScrollView {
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
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollView);
            int resIdOfbackground = typedArray.getResourceId(R.styleable.ScrollView_android_background, -1);

            typedArray.recycle();

            // A missing background leaves the field as it was, null after construction, instead of
            // storing "". This keeps "never set" apart from "set but unnamed".
            if(-1 != resIdOfbackground)bgResName = resolveResName(resIdOfbackground);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override()
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        int resId = resid;
        bgResName = resolveResName(resId);
    }


    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs){
        super(context, attrs);
        readResAttributes(context,attrs);
    }

    /**
     * The third argument reaches only ScrollView, because readResAttributes reads attrs without
     * it.
     */
    public MyScrollView(Context context, AttributeSet attrs, int mode){
        super(context, attrs, mode);
        readResAttributes(context,attrs);
    }

}
