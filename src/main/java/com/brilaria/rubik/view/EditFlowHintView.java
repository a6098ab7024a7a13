/*
 * Builds a text field with a floating label, a leading icon and a delete icon. The focus listener
 * and the text watcher set up in the constructor keep placeholder, label and delete icon
 * visibility in step, using shared fields (hintText, headText, clearHintOnFocus, needNotDelete)
 * that setDefaultValue, setHeadText and the setters fill in. The theme read at construction picks
 * the focus and unfocus backgrounds. dispatchTouchEvent turns taps on the delete icon into a click
 * that empties the field, and that change feeds back into the watcher. Extra setters cover the
 * leading icon, cursor drawable, enabled state and delete icon image, and callers observe through
 * three callback interfaces.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.ThemeManager;

import java.lang.reflect.Field;

public class EditFlowHintView extends MyRelativeLayout implements View.OnClickListener {

    /**
     * clearHintOnFocus decides whether gaining focus blanks the placeholder even on an empty
     * field; changeBackgroundOnFocus enables the focus and unfocus background swap on rootLayout.
     */
    public boolean clearHintOnFocus = true;
    public boolean changeBackgroundOnFocus = false;
    public final ImageView deleteIcon;
    public final ImageView iconView;
    public final EditText editContent;
    public final TextView headView;
    public final TextView hintTopView;
    public final TextView editHintView;
    public final RelativeLayout rootLayout;

    /**
     * These initial values are overwritten in the constructor by the theme check, so they only
     * matter until that runs.
     */
    public int focusBackground = R.drawable.edittext_bd;
    public int unfocusBackground = R.drawable.edittext_bd_defu;
    /**
     * headText holds the last non-empty head from setHeadText and is kept when the head is
     * cleared, for showHead; hintText is the placeholder restored on an empty, unfocused field
     * with a blank headView, and stays null until setDefaultValue.
     */
    public String headText;
    public String hintText;
    /**
     * When true, the delete icon stays GONE on every path that would otherwise show it.
     */
    public boolean needNotDelete;
    /**
     * True from a DOWN inside the visible delete icon until the matching UP or CANCEL.
     */
    public boolean touchingDelete = false;

    /**
     * Optional callbacks, each null-checked before use and replaced by its setter.
     */
    public ClearEditErrorInfo clearErrorListener;
    public OnEditTextChange textChangeListener;
    public OnEditFocusChange focusChangeListener;

    public EditFlowHintView(Context context, AttributeSet attributeset) {
        super(context, attributeset);

        View rootView = LayoutInflater.from(context).inflate(R.layout.edit_flow_hint_layout, this, true);

        // Theme value 2 selects the light pair of drawables; any other value uses the default
        // pair.
        if (ThemeManager.getTheme() == 2) {
            focusBackground = R.drawable.edt_select_light;
            unfocusBackground = R.drawable.edt_normal_light;
        } else {
            focusBackground = R.drawable.edittext_bd;
            unfocusBackground = R.drawable.edittext_bd_defu;
        }

        hintTopView = rootView.findViewById(R.id.tv_hint_top);
        editHintView = rootView.findViewById(R.id.tv_edit_hint);
        headView = rootView.findViewById(R.id.tv_head);
        editContent = rootView.findViewById(R.id.edit_content);
        deleteIcon = rootView.findViewById(R.id.iv_delete);
        rootLayout = rootView.findViewById(R.id.relative_root);

        deleteIcon.setOnClickListener(this);

        // 删除按钮 增加渐变触摸绑定
        ViewTouch.getInstance();
        ViewTouch.bindFadeTouch(deleteIcon);
        iconView = rootView.findViewById(R.id.img_icon);
        // On focus gain the label shows, the delete icon appears only for non-empty text when
        // deletion is allowed, and the placeholder blanks according to clearHintOnFocus; on loss
        // the icon hides and label and placeholder follow the text and headView. The caller's
        // callback always runs after these updates.
        editContent.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (!TextUtils.isEmpty(editContent.getText())) {
                    if (needNotDelete)
                        deleteIcon.setVisibility(View.GONE);
                    else
                        deleteIcon.setVisibility(View.VISIBLE);
                }
                hintTopView.setVisibility(View.VISIBLE);
                if (changeBackgroundOnFocus)
                    rootLayout.setBackgroundResource(focusBackground);
                if (clearHintOnFocus) {
                    editContent.setHint("");
                } else {
                    //只有有值的情况下，默认提示内容清空
                    if (!TextUtils.isEmpty(editContent.getText())) {
                        editContent.setHint("");
                    }
                }
            } else {
                deleteIcon.setVisibility(View.GONE);

                // Example: losing focus with an empty field while headView shows text keeps the
                // label up and the placeholder unchanged.
                if (TextUtils.isEmpty(editContent.getText().toString())) {
                    //编辑框没有输入内容，并且headview内为空，才会显示默认提示，否则，topview提示保持
                    if (RubikHelpers.isViewTextEmpty(headView)) {
                        hintTopView.setVisibility(View.GONE);
                        editContent.setHint(hintText);
                    }
                } else {
                    hintTopView.setVisibility(View.VISIBLE);
                    editContent.setHint("");
                }

                if (changeBackgroundOnFocus) {
                    rootLayout.setBackgroundResource(unfocusBackground);
                }
            }
            if (focusChangeListener != null) {
                focusChangeListener.onFocusChange(hasFocus);
            }
        });


        // Forwards every TextWatcher call to textChangeListener after its own updates, so
        // callbacks see the view already adjusted.
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if (textChangeListener != null) {
                    textChangeListener.beforeTextChanged(s, start, count, after);
                }

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only hides editHintView; it is shown again only by setEditHint.
                if (!TextUtils.isEmpty(s)) {
                    editHintView.setVisibility(GONE);
                }

                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(s, start, before, count);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                String currentText = s.toString();
                // Text present: the label shows and the placeholder is blanked regardless of
                // focus, and the delete icon shows only while focused. Empty: the icon hides and
                // the placeholder depends on focus, clearHintOnFocus and headView. hasFocus() is
                // true while the inner EditText holds focus.
                if (!TextUtils.isEmpty(currentText)) {
                    //如果编辑框有内容，此时获得焦点，应该显示删除
                    if (hasFocus()) {
                        if (needNotDelete)
                            deleteIcon.setVisibility(View.GONE);
                        else
                            deleteIcon.setVisibility(View.VISIBLE);
                    }
                    hintTopView.setVisibility(View.VISIBLE);
                    editContent.setHint("");
                } else {
                    deleteIcon.setVisibility(View.GONE);
                    if (hasFocus()) {
                        hintTopView.setVisibility(View.VISIBLE);
                        if (clearHintOnFocus) {
                            editContent.setHint("");
                        } else {
                            editContent.setHint(hintText);
                        }
                    } else {
                        if (RubikHelpers.isViewTextEmpty(headView)) {
                            hintTopView.setVisibility(View.GONE);
                            editContent.setHint(hintText);
                        }
                    }
                }
                if (textChangeListener != null) {
                    textChangeListener.afterTextChange(currentText);
                }
            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Taps on the delete icon are caught here, before the EditText or the icon itself sees
        // them. A DOWN inside its bounds while it is visible starts a private gesture, MOVE is swallowed, UP fires
        // performClick and CANCEL ends it without a click. Everything else goes to super
        // unchanged.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < event.getPointerCount(); i++) {
                float pointerX = event.getX(i);
                float pointerY = event.getY(i);
                // 检查按下的点是否在目标 View 的区域内
                if (deleteIcon != null && deleteIcon.getVisibility() == View.VISIBLE) {
                    // 获取目标 View 的左、上、右、下坐标
                    int deleteIconLeft = deleteIcon.getLeft();
                    int deleteIconTop = deleteIcon.getTop();
                    // Edges are inclusive: an icon at top 20 with height 40 accepts y from 20 to
                    // 60.
                    int deleteIconRight = deleteIconLeft + deleteIcon.getWidth();
                    int deleteIconBottom = deleteIconTop + deleteIcon.getHeight();
                    // 检查按下的点是否在目标 View 的区域内
                    if (pointerX >= deleteIconLeft && pointerX <= deleteIconRight &&
                            pointerY >= deleteIconTop && pointerY <= deleteIconBottom) {
                        // 手指落在了目标 View 的区域内
                        touchingDelete = true;
                        // The DOWN is claimed without calling super, so the EditText never sees
                        // the gesture and neither takes focus nor moves its cursor.
                        return true;
                    }
                    
                }
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (touchingDelete) {
                return true;
            }
        }
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (touchingDelete) {
                if (action == MotionEvent.ACTION_UP) {
                    deleteIcon.performClick();
                }
                touchingDelete = false;
                return true;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void clearFocus() {
        // super.clearFocus alone does not reach the focused EditText, so it is cleared directly,
        // which runs the focus listener's loss branch.
        super.clearFocus();
        if (editContent != null) {
            editContent.clearFocus();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Backgrounds set on this view are applied to the inner rootLayout instead.
        rootLayout.setBackgroundResource(resId);
    }

    /**
     * The right padding grows by rightSize on each call: 12 plus 16 gives 28, and calling again
     * gives 44.
     */
    public void setEditPadding(int rightSize) {
        editContent.setPadding(editContent.getPaddingLeft(), editContent.getPaddingTop(), editContent.getPaddingRight() + rightSize, editContent.getPaddingBottom());
    }

    public EditText getEditContent() {
        return editContent;
    }

    /**
     * nMax above zero swaps all existing input filters for a single LengthFilter, e.g. 8 limits
     * typed or pasted text to 8 characters; zero or less keeps the current filters. defaultHint
     * becomes both the visible hint and hintText.
     */
    public void setDefaultValue(String defaultHint, String headHintValue, int inputType, int nMax, boolean changeBackground) {
        EditText editTextView = editContent;
        hintText = defaultHint;
        if (nMax > 0){
            InputFilter.LengthFilter loading = new InputFilter.LengthFilter(nMax);
            InputFilter[] inputs = {loading};
            editTextView.setFilters(inputs);
        }

        editTextView.setHint(defaultHint);
        hintTopView.setText(headHintValue);
        editTextView.setInputType(inputType);
        changeBackgroundOnFocus = changeBackground;
        // The unfocused background is applied only if the swap is enabled; otherwise rootLayout
        // keeps whatever background it had.
        if (changeBackgroundOnFocus) {
            rootLayout.setBackgroundResource(unfocusBackground);
        }
    }

    public void setHeadText(String s) {
        setHeadText(s, true);
    }

    /**
     * clearHintOnFocus only changes for non-empty text; empty or null text hides the label and
     * restores hintText while leaving headText in place for showHead.
     */
    public void setHeadText(String c, boolean clearHintFocus) {
        if (!TextUtils.isEmpty(c)) {
            headText = c;
            headView.setText(c);
            hintTopView.setVisibility(VISIBLE);
            clearHintOnFocus = clearHintFocus;
            if (clearHintFocus) {
                editContent.setHint("");
            }
        } else {
            headView.setText("");
            hintTopView.setVisibility(View.GONE);
            editContent.setHint(hintText);
        }
    }

    /**
     * Restores the remembered head only when headView is blank and headText is non-empty, and sets
     * the placeholder to hintText.
     */
    public void showHead() {
        if (hintTopView == null) return;
        if (RubikHelpers.isViewTextEmpty(headView) && !TextUtils.isEmpty(headText)) {
            headView.setText(headText);
            hintTopView.setVisibility(View.VISIBLE);
            editContent.setHint(hintText);
        }
    }

    /**
     * The placeholder is taken from the label's text, which setDefaultValue set and this method
     * leaves unchanged.
     */
    public void clearHead() {
        headView.setText("");
        hintTopView.setVisibility(View.GONE);
        editContent.setHint(hintTopView.getText().toString());
    }

    public void setEditText(String c) {
        editContent.setText(c);
    }

    public String getEditTextStr() {
        return editContent.getText().toString();
    }

    public void setClearErrorListener(ClearEditErrorInfo listener) {
        clearErrorListener = listener;
    }

    public void setOnEditTextChange(OnEditTextChange listener) {
        this.textChangeListener = listener;
    }

    public void setOnEditFocusChange(OnEditFocusChange listener) {
        this.focusChangeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Reached on ACTION_UP only for gestures passed through super.dispatchTouchEvent, not for
        // delete-icon taps. With an error listener set it applies focusBackground when the swap is
        // enabled and calls clearErrorInfo; interception itself is left to the superclass.
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP) {
            if (clearErrorListener != null) {
                if (changeBackgroundOnFocus)
                    rootLayout.setBackgroundResource(focusBackground);
                clearErrorListener.clearErrorInfo();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onClick(View view) {
        // Setting empty text runs the watcher's empty branch, hiding the icon and resetting the
        // hints, before the analytics helper records the click.
        editContent.setText("");
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * resId is passed to setTextColor, which takes a color value rather than a resource id.
     */
    public void setInputColor(int resId) {
        if (editContent != null) {
            editContent.setTextColor(resId);
        }
    }

    /**
     * Applies one color value to the label, the second hint text and the EditText's placeholder.
     */
    public void setHintColor(int resId) {
        if (hintTopView != null) {
            hintTopView.setTextColor(resId);
        }
        if (editHintView != null) {
            editHintView.setTextColor(resId);
        }
        if (editContent != null) {
            editContent.setHintTextColor(resId);
        }
    }

    public void setImageIcon(int resId) {
        // Any id above zero shows the icon with that image; zero or a negative value hides it.
        if(resId > 0){
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(resId);
        }else{
            iconView.setVisibility(GONE);
        }
    }

    public void setEditSelectionEnd() {
        // Moves the cursor to just after the last character.
        editContent.setSelection(editContent.getText().length());
    }

    /**
     * Stored only; the new drawable appears at the next focus change or touch-up while
     * changeBackgroundOnFocus is true.
     */
    public void setEditUnfocusBg(int resId) {
        unfocusBackground = resId;
    }

    public void setEditFocusBg(int resId) {
        focusBackground = resId;
    }

    /**
     * Paints rootLayout immediately, regardless of changeBackgroundOnFocus; a later focus change
     * may replace it.
     */
    public void setEditBackGroundBd(int resId) {
        rootLayout.setBackgroundResource(resId);
    }

    public void setCursorDrawable(int drawableId) {
        if(editContent == null) return;
        // Zero stands for the default cursor drawable.
        if(drawableId == 0) {
            drawableId = R.drawable.custom_cursor;
        }
        try {
            // From Android 10 the public setTextCursorDrawable is used; older versions write the
            // resource id into TextView's private field through reflection and then invalidate.
            // Any exception is printed and swallowed, so the cursor keeps its previous look.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 及以上版本
                Drawable cursorDrawable = ContextCompat.getDrawable(getContext(), drawableId);
                editContent.setTextCursorDrawable(cursorDrawable);
            } else {
                // Android 10 以下版本
                Field cursorDrawableField = TextView.class.getDeclaredField("mCursorDrawableRes");
                cursorDrawableField.setAccessible(true);
                cursorDrawableField.set(editContent, drawableId);
                editContent.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setEditEnabled(boolean enabled) {
        editContent.setEnabled(enabled);
        deleteIcon.setClickable(enabled);
        // Disabling also hides the delete icon; enabling does not show it again, which waits for
        // the next focus or text change.
        if(!enabled){
            deleteIcon.setVisibility(View.GONE);
        }
        rootLayout.setEnabled(enabled);
    }

    public void setNeedNotDelete(boolean needNotDelete) {
        this.needNotDelete = needNotDelete;
    }

    public interface ClearEditErrorInfo {
        void clearErrorInfo();
    }

    /**
     * The image changes without affecting the icon's visibility.
     */
    public void setDeteleIcon(int iconId) {
        if(deleteIcon == null) return;
        deleteIcon.setImageResource(iconId);
    }
    public interface OnEditFocusChange {
        void onFocusChange(boolean hasFocus);
    }

    /**
     * Same three steps as TextWatcher, with afterTextChange given the text already turned into a
     * String.
     */
    public interface OnEditTextChange {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChange(String text);
    }

    public void setEditHint(String text, boolean isshow) {
        if (isshow) {
            if (editHintView != null) {
                editHintView.setVisibility(View.VISIBLE);
                editHintView.setText(text);
            }
        } else {
            if (editHintView != null) {
                editHintView.setVisibility(View.GONE);
                editHintView.setText("");
            }
        }
        // The EditText's own hint is set to text in both branches; isshow only decides whether
        // editHintView shows the same text or is hidden and blanked.
        editContent.setHint(text);
    }
}
