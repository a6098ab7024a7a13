/*
 * Keeps the resource name of a radio group's background as a "type/entry" string. It is read from
 * the XML background attribute at inflation and refreshed by setBackgroundResource. A background
 * that was never set leaves bgResName null, and one that cannot be named leaves it empty.
 */
package com.brilaria.common.common_view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.brilaria.common.R;

public class MyRadioGroup extends RadioGroup{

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
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioGroup);
            int resIdOfbackground = typedArray.getResourceId(R.styleable.RadioGroup_android_background, -1);

            typedArray.recycle();

            // getResourceId returns the -1 default both when background is absent and when it
            // holds a non-reference value such as a literal color, so either case leaves bgResName
            // untouched.
            if(-1 != resIdOfbackground)bgResName = resolveResName(resIdOfbackground);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override()
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        int resId = resid;
        // This runs after the superclass has applied the resource, so the stored name follows the
        // id set last, including ids that resolve to "".
        bgResName = resolveResName(resId);
    }


    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs){
        super(context, attrs);
        readResAttributes(context,attrs);
    }

    // RadioGroup has no three-argument constructor, so the style argument is ignored
    public MyRadioGroup(Context context, AttributeSet attrs, int mode){
        super(context, attrs);
        readResAttributes(context,attrs);
    }

}
