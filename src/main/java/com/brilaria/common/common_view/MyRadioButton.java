/*
 * Records the resource names of a radio button's background and its four compound drawables, each
 * as a "type/entry" string, so callers can ask later which named resources it shows. The
 * attribute-set constructors read these names once from XML through readResAttributes.
 * setBackgroundResource refreshes the background name whenever code changes the background. A
 * field whose attribute was left out keeps null, while an id that resolveResName cannot name
 * stores an empty string.
 */
package com.brilaria.common.common_view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.brilaria.common.R;

public class MyRadioButton extends AppCompatRadioButton {
    /**
     * Each field holds a value like "drawable/ic_star", or null while unset, and the getters below
     * return that value.
     */
    public String bgResName, resDrawableTopName, resDrawableBottomName, resDrawableRightName, resDrawableLeftName;


    public String getBgResName() {
        return bgResName;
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
     * Joins the type and entry name of resId with a slash, so a drawable named ic_star gives
     * "drawable/ic_star". The "not set" marker -1 gives "" at once, and any id the resources
     * cannot name throws inside and also gives "".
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
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioButton);

            int resIdOfbackground = typedArray.getResourceId(R.styleable.RadioButton_android_background, -1);
            int resIdOfdrawableTop = typedArray.getResourceId(R.styleable.RadioButton_android_drawableTop, -1);
            int resIdOfdrawableBottom = typedArray.getResourceId(R.styleable.RadioButton_android_drawableBottom, -1);
            int resIdOfdrawableRight = typedArray.getResourceId(R.styleable.RadioButton_android_drawableRight, -1);
            // Right and left accept their end and start forms as well, but those are read only
            // when the right or left attribute itself yields no resource.
            if(-1 == resIdOfdrawableRight)resIdOfdrawableRight = typedArray.getResourceId(R.styleable.RadioButton_android_drawableEnd, -1);
            int resIdOfdrawableLeft = typedArray.getResourceId(R.styleable.RadioButton_android_drawableLeft, -1);
            if(-1 == resIdOfdrawableLeft)resIdOfdrawableLeft = typedArray.getResourceId(R.styleable.RadioButton_android_drawableStart, -1);
            // The array is released once every id sits in a local variable, because resolving
            // names afterwards needs only getResources().
            typedArray.recycle();

            if(-1 != resIdOfbackground)bgResName = resolveResName(resIdOfbackground);
            if(-1 != resIdOfdrawableTop)resDrawableTopName = resolveResName(resIdOfdrawableTop);
            if(-1 != resIdOfdrawableBottom)resDrawableBottomName = resolveResName(resIdOfdrawableBottom);
            if(-1 != resIdOfdrawableRight)resDrawableRightName = resolveResName(resIdOfdrawableRight);
            if(-1 != resIdOfdrawableLeft)resDrawableLeftName = resolveResName(resIdOfdrawableLeft);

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


    public MyRadioButton(Context context) {
        // This constructor reads no attributes, so every name stays null here until
        // setBackgroundResource sets the background one.
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readResAttributes(context,attrs);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readResAttributes(context,attrs);
    }


}
