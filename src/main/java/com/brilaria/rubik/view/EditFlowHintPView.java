/*
 * Builds a text field with a floating label: the inflated layout holds an EditText, a label above
 * it (hintTopView), a head text, a second hint text and a delete icon. The focus listener and the
 * text watcher set up in the constructor decide together which of placeholder, label and delete
 * icon are visible. They read state shared through fields: hintText, headText, clearHintOnFocus
 * and needNotDelete, set by setDefaultValue, setHeadText and the setters. dispatchTouchEvent takes
 * over taps on the delete icon and turns them into a click that empties the field, and that change
 * runs the watcher again. Callers observe through three callback interfaces.
 */
package com.brilaria.rubik.view;

import android.content.Context;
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

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;

//响应带浮动的编辑框双重提示的用户交互

public class EditFlowHintPView extends MyRelativeLayout implements View.OnClickListener {

    //获得焦点时，是否清空默认提示
    public boolean clearHintOnFocus = true;
    /**
     * When true, focus gain and loss swap rootLayout between focusBackground and
     * unfocusBackground, and a touch-up with an error listener applies focusBackground;
     * setDefaultValue is where it is normally turned on.
     */
    public boolean changeBackgroundOnFocus = false;
    public final ImageView deleteIcon;
    public final EditText editContent;
    public final TextView headView;
    public final TextView hintTopView;
    public final TextView editHintView;
    public final RelativeLayout rootLayout;

    /**
     * Drawable resource ids used only while changeBackgroundOnFocus is true; the setters change
     * them without repainting, so a new id shows at the next focus change or touch-up.
     */
    public int focusBackground = R.drawable.edittext_bd;
    public int unfocusBackground = R.drawable.edittext_bd_defu_stroke_fill;
    /**
     * headText keeps the last non-empty head passed to setHeadText and survives clearing, which is
     * what showHead restores; hintText is the placeholder put back when the field is empty,
     * unfocused and headView is blank, and it stays null until setDefaultValue runs.
     */
    public String headText;
    public String hintText;
    /**
     * When true, every branch that would show the delete icon keeps it GONE instead.
     */
    public boolean needNotDelete;
    /**
     * Set by a DOWN inside the visible delete icon and reset on UP or CANCEL; while set,
     * dispatchTouchEvent consumes the whole gesture.
     */
    public boolean touchingDelete = false;

    /**
     * Optional callbacks, null-checked before each use; one of each kind is held and a new setter
     * call replaces the previous one.
     */
    public ClearEditErrorInfo clearErrorListener;
    public OnEditTextChange textChangeListener;
    public OnEditFocusChange focusChangeListener;

    public EditFlowHintPView(Context context, AttributeSet attributeset) {
        super(context, attributeset);

        // With attachToRoot true the layout becomes children of this view and the call returns
        // this view, so the lookups below search this view's own subtree.
        View rootView = LayoutInflater.from(context).inflate(R.layout.edit_flow_hint_14_layout, this, true);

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

        // On gain the top label always shows and the delete icon appears only if there is text and
        // needNotDelete is false; on loss the icon always hides. The caller's focus callback runs
        // last, after the visuals are settled.
        editContent.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (!TextUtils.isEmpty(editContent.getText())) {
                    if (needNotDelete)
                        deleteIcon.setVisibility(View.GONE);
                    else
                        deleteIcon.setVisibility(View.VISIBLE);

                }
                hintTopView.setVisibility(View.VISIBLE);
                if (changeBackgroundOnFocus) {
                    rootLayout.setBackgroundResource(focusBackground);
                }

                // Example: with clearHintOnFocus false and an empty field, the placeholder stays
                // visible on focus until the first character is typed; with true it disappears at
                // once.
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

                // An empty field whose headView still has text keeps the label and no placeholder;
                // only when both are empty does it fall back to hintText.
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

        // Each TextWatcher call is forwarded to textChangeListener after this watcher's own view
        // updates.
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textChangeListener != null) {
                    textChangeListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // editHintView is only ever hidden here once any text exists; nothing in the
                // watcher shows it again, only setEditHint does.
                if (!TextUtils.isEmpty(s)) {
                    editHintView.setVisibility(View.GONE);
                }


                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentText = s.toString();
                // Non-empty text shows the label and blanks the placeholder whatever the focus; an
                // empty field hides the delete icon and picks the placeholder by focus and
                // clearHintOnFocus. hasFocus() is this layout's, true while the inner EditText
                // holds focus.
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
        // Taps on the delete icon are handled here, ahead of every child. A DOWN inside its bounds
        // while it is visible starts a private gesture, MOVE is swallowed while it lasts, UP fires performClick and
        // CANCEL ends it silently. All other events go to super.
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
                    int deleteIconRight = deleteIconLeft + deleteIcon.getWidth();
                    int deleteIconBottom = deleteIconTop + deleteIcon.getHeight();
                    // 检查按下的点是否在目标 View 的区域内
                    if (pointerX >= deleteIconLeft && pointerX <= deleteIconRight &&
                            pointerY >= deleteIconTop && pointerY <= deleteIconBottom) {
                        // 手指落在了目标 View 的区域内
                        touchingDelete = true;
                        // Returning true on DOWN without calling super means no child, the
                        // EditText included, receives this gesture, so a tap on the icon neither
                        // focuses the field nor moves its cursor.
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
        super.clearFocus();
        if (editContent != null) {
            editContent.clearFocus();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        rootLayout.setBackgroundResource(resId);
    }

    /**
     * setTextSize(float) takes scaled pixels; hintTopView keeps its own size.
     */
    public void setViewFont(float size){
        if (null != editContent){
            editContent.setTextSize(size);
        }
        if (null != editHintView){
            editHintView.setTextSize(size);
        }
        if (null != headView){
            headView.setTextSize(size);
        }
    }
    /**
     * Adds to the current right padding, so repeated calls accumulate: starting at 10 and calling
     * twice with 20 ends at 50.
     */
    public void setEditPadding(int rightSize) {
        editContent.setPadding(editContent.getPaddingLeft(), editContent.getPaddingTop(), editContent.getPaddingRight() + rightSize, editContent.getPaddingBottom());
    }

    public EditText getEditContent() {
        return editContent;
    }

    /**
     * nMax above zero replaces all input filters with one LengthFilter, so 11 cuts a pasted
     * 15-character string to 11; zero or less leaves existing filters. defaultHint also becomes
     * hintText, and headHintValue becomes the label text.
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
        // With the flag off, the layout keeps its own background and focus changes never touch it.
        if (changeBackgroundOnFocus) {
            rootLayout.setBackgroundResource(unfocusBackground);
        }
    }

    public TextView getHeadView() {
        return headView;
    }

    public void setHeadText(String s) {
        setHeadText(s, true);
    }

    /**
     * Empty or null text clears the head and restores hintText but leaves headText and
     * clearHintOnFocus unchanged, so showHead can bring back the earlier head.
     */
    public void setHeadText(String c, boolean clearHintFocus) {
        if (!TextUtils.isEmpty(c)) {
            headText = c;
            clearHintOnFocus = clearHintFocus;
            headView.setText(c);
            hintTopView.setVisibility(View.VISIBLE);
            if (clearHintOnFocus) {
                editContent.setHint("");
            }
        } else {
            headView.setText("");
            hintTopView.setVisibility(View.GONE);
            editContent.setHint(hintText);
        }
    }

    public void showHead() {
        // Acts only when headView is blank and a head was remembered; it also sets the placeholder
        // to hintText while the label is visible.
        if (hintTopView != null && RubikHelpers.isViewTextEmpty(headView) && !TextUtils.isEmpty(headText)) {
            headView.setText(headText);
            hintTopView.setVisibility(View.VISIBLE);
            editContent.setHint(hintText);
        }
    }

    /**
     * Unlike setHeadText with empty text, the placeholder becomes the label's text, which is still
     * set because only its visibility changed.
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

    /**
     * Runs on ACTION_UP only for gestures that go through super.dispatchTouchEvent, so a tap on
     * the delete icon never reaches it. The result is the superclass's, so this adds side effects
     * without changing interception.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                if (clearErrorListener != null) {
                    if (changeBackgroundOnFocus)
                        rootLayout.setBackgroundResource(focusBackground);
                    clearErrorListener.clearErrorInfo();
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onClick(View view) {
        // Emptying the text runs the watcher's empty branch, which hides the icon and resets
        // hints, before the analytics helper records the click.
        editContent.setText("");
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * The argument goes to setTextColor as a color value, not a resource id.
     */
    public void setInputColor(int resId) {
        if (editContent != null) {
            editContent.setTextColor(resId);
        }
    }

    /**
     * One color value is applied to the label, the second hint text and the EditText's
     * placeholder.
     */
    public void setHintColor(int resId) {
        if(hintTopView!= null){
            hintTopView.setTextColor(resId);
        }
        if(editHintView!= null){
            editHintView.setTextColor(resId);
        }
        if(editContent!= null){
            editContent.setHintTextColor(resId);
        }
    }

    public void setEditSelectionEnd() {
        // Places the cursor after the last character.
        if (editContent != null && editContent.getText() != null)
            editContent.setSelection(editContent.getText().length());
    }

    public void setEditUnfocusBg(int resId) {
        unfocusBackground = resId;
    }

    public void setEditFocusBg(int resId) {
        focusBackground = resId;
    }

    public void setEditBackGroundBd(int resId) {
        rootLayout.setBackgroundResource(resId);
    }

    public void setNeedNotDelete(boolean needNotDelete) {
        this.needNotDelete = needNotDelete;
    }

    /**
     * The EditText's own hint is set to text in both branches; isshow only decides whether
     * editHintView shows the same text or is hidden and blanked.
     */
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
        editContent.setHint(text);
    }

    /**
     * Called on each touch-up that reaches onInterceptTouchEvent, with no arguments.
     */
    public interface ClearEditErrorInfo {
        void clearErrorInfo();
    }

    public interface OnEditFocusChange {
        void onFocusChange(boolean hasFocus);
    }

    /**
     * Mirrors TextWatcher, except that afterTextChange receives the text already turned into a
     * String.
     */
    public interface OnEditTextChange {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChange(String text);
    }

}
