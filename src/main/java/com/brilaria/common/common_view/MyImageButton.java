/*
 * Records which resources an image button was inflated with, or later given, as "type/name"
 * strings such as "drawable/ic_close". The constructors that take attributes call
 * readResAttributes, which reads the background, android:src and compound drawable ids from the
 * layout and names each through resolveResName. setBackgroundResource keeps bgResName current for
 * later code changes. This class sets imaResName only from the layout's android:src. Fields stay
 * null when their attribute is absent or the one-argument constructor was used, and hold "" when
 * an id could not be named.
 */
package com.brilaria.common.common_view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.brilaria.common.R;

/**
 * An ImageButton that records its background, image and drawables as "type/name" strings, like
 * MyTextView.
 */
public class MyImageButton extends AppCompatImageButton {
    public String bgResName;
    public String imaResName;
    private String resDrawableTopName, resDrawableBottomName, resDrawableRightName, resDrawableLeftName;


    public String getBgResName() {
        return bgResName;
    }
    public String getImaResName() {
        return imaResName;
    }
    public String getResDrawableBottomName() {
        return resDrawableBottomName;
    }
    public String getResDrawableLeftName() {
        return resDrawableLeftName;
    }
    public String getResDrawableRightName() {
        return resDrawableRightName;
    }
    public String getResDrawableTopName() {
        return resDrawableTopName;
    }



    /**
     * -1 is the marker readResAttributes uses for an unset attribute. An id with no resource
     * entry, such as 0, makes the Resources lookup throw, and that exception is swallowed so the
     * method returns "".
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
            int resIdOfbackground = -1,resIdOfdrawableTop = -1,resIdOfdrawableBottom = -1,resIdOfdrawableLeft = -1,resIdOfdrawableRight = -1;

            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageButton);

            resIdOfbackground = typedArray.getResourceId(R.styleable.ImageButton_android_background, -1);
            resIdOfdrawableTop = typedArray.getResourceId(R.styleable.ImageButton_android_drawableTop, -1);
            resIdOfdrawableBottom = typedArray.getResourceId(R.styleable.ImageButton_android_drawableBottom, -1);

            resIdOfdrawableLeft = typedArray.getResourceId(R.styleable.ImageButton_android_drawableLeft, -1);
            // Left falls back to drawableStart and right to drawableEnd, so a layout using either
            // naming style fills the same field.
            if(-1 == resIdOfdrawableLeft)resIdOfdrawableLeft = typedArray.getResourceId(R.styleable.ImageButton_android_drawableStart, -1);
            resIdOfdrawableRight = typedArray.getResourceId(R.styleable.ImageButton_android_drawableRight, -1);
            if(-1 == resIdOfdrawableRight)resIdOfdrawableRight = typedArray.getResourceId(R.styleable.ImageButton_android_drawableEnd, -1);
            // The image id is read before recycling, together with the others, because typedArray
            // must not be read once recycle has run.
            int resIdOfsrc = typedArray.getResourceId(R.styleable.ImageButton_android_src, -1);
            typedArray.recycle();

            // Each field is written only when an id was found, so absent attributes leave the
            // field null rather than "".
            if(-1 != resIdOfsrc)imaResName = resolveResName(resIdOfsrc);
            if(-1 != resIdOfbackground)bgResName = resolveResName(resIdOfbackground);
            if(-1 != resIdOfdrawableTop)resDrawableTopName = resolveResName(resIdOfdrawableTop);
            if(-1 != resIdOfdrawableBottom)resDrawableBottomName = resolveResName(resIdOfdrawableBottom);
            if(-1 != resIdOfdrawableLeft)resDrawableLeftName = resolveResName(resIdOfdrawableLeft);
            if(-1 != resIdOfdrawableRight)resDrawableRightName = resolveResName(resIdOfdrawableRight);

        }catch (Exception e){
            // A failure here leaves every field not yet assigned at null.
            e.printStackTrace();
        }
    }

    @Override()
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // Passing 0 to clear the background records "" here, because resolveResName cannot name id
        // 0.
        int resId = resid;
        bgResName = resolveResName(resId);
    }


    public MyImageButton(@NonNull Context context) {
        super(context);
    }

    public MyImageButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readResAttributes(context,attrs);
    }

    public MyImageButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readResAttributes(context,attrs);
    }

}
