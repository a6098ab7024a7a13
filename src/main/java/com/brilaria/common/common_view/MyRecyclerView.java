/*
 * Keeps the resource name of a RecyclerView's background as a "type/entry" string. It is read from
 * the XML background attribute at inflation and refreshed on each setBackgroundResource call. The
 * field is null when no background was given and "" when the given id could not be named.
 */
package com.brilaria.common.common_view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.common.R;

public class MyRecyclerView extends RecyclerView {
    public String bgResName;
    public String getBgResName() {
        return bgResName;
    }

    /**
     * Both construction and setBackgroundResource use this method. With resId 0, as passed to
     * clear a background, getResourceTypeName throws and the catch yields "", so bgResName then
     * reads empty rather than null.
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
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerView);
            int resIdOfbackground = typedArray.getResourceId(R.styleable.RecyclerView_android_background, -1);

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


    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This call runs after super so that getResources() is available. attrs may be null here,
        // and readResAttributes treats that as nothing to read.
        readResAttributes(context,attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readResAttributes(context,attrs);
    }
}
