/*
 * Keeps the resource name of a plain View's background as a "type/entry" string. It is read from
 * the XML background attribute at inflation and refreshed on each setBackgroundResource call. A
 * view built without attributes, or without a background, keeps null until a resource is set.
 */
package com.brilaria.common.common_view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brilaria.common.R;

public class MyView extends View {
    public String bgResName;
    public String getBgResName() {
        return bgResName;
    }

    /**
     * For example, an id for the drawable bg_card yields "drawable/bg_card". -1 yields "" without
     * touching Resources, and a failed lookup is swallowed and also yields "".
     */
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
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.View);
            int resIdOfbackground = typedArray.getResourceId(R.styleable.View_android_background, -1);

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
        bgResName = resolveResName(resId);
    }


    /**
     * Without attrs nothing is read here, so bgResName stays null until setBackgroundResource.
     */
    public MyView(Context context) {
        super(context);
    }

    public MyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readResAttributes(context,attrs);
    }

    public MyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readResAttributes(context,attrs);
    }




}
