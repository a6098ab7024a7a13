/*
 * Provides a composite text-input field that inflates edt_input_layout into itself and styles its
 * parts from XML attributes: a background box, an optional left icon, an EditText, a label above
 * it, a header, an error line and a clear button. A focus listener and a text watcher keep these
 * parts in step. While the field is focused they move the EditText hint into the label and show
 * the clear button for non-empty input. Any edit resets the error display. Error state is a
 * background swap remembered in the box's tag and set through the setInputStatus overloads.
 * Callers observe edits and focus through two callback interfaces.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;

public class EdtInputView extends MyRelativeLayout {

    public LinearLayout layoutView;
    /**
     * Hint shown inside the EditText while it is unfocused; kept in a field so losing focus can
     * restore it after label mode blanked it.
     */
    public String hint;
    public TextView tvInputHint;
    public TextView tvError;
    public TextView tvHead;
    public EditText editText;
    public OnEditTextChange editTextChange;
    public OnFocusChangeEvent focusChangeEvent;
    /**
     * Drawable ids for the box background in normal and error status, read from attributes with
     * default shapes as fallback.
     */
    public int normalBgRes;
    public int errorBgRes;
    /**
     * When true the label above the input acts as a floating hint: it replaces the EditText hint
     * on focus and stays visible while there is text. Defaults to false.
     */
    public boolean hintViewVisible;
    /**
     * Permits the clear button; defaults to true, and even then the button appears only for
     * focused, non-empty input.
     */
    public boolean clearIconVisible;
    public ImageView clearIcon;
    public LinearLayout layoutInput;


    public EdtInputView(Context context) {
        super(context);
        init(context, null);
    }

    public EdtInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EdtInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.edt_input_layout, this, true);
        // Without attributes only the layout is inflated: child views are not looked up and no
        // listeners are attached, which leaves editText null, the case getText guards against.
        if (null == attrs) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.brilaria.widget.R.styleable.EdtInputView);
        normalBgRes = typedArray.getResourceId(com.brilaria.widget.R.styleable.EdtInputView_normal_bg_res, com.brilaria.widget.R.drawable.kyc_shape_edt_bg);
        errorBgRes = typedArray.getResourceId(com.brilaria.widget.R.styleable.EdtInputView_error_bg_res, com.brilaria.widget.R.drawable.kyc_shape_edt_error);
        // -1 marks a missing height attribute, in which case the box keeps the height from its
        // layout.
        float viewHeight = typedArray.getDimension(com.brilaria.widget.R.styleable.EdtInputView_view_height, -1);
        int leftIconRes = typedArray.getResourceId(com.brilaria.widget.R.styleable.EdtInputView_left_icon, -1);
        // Defaults go through dpToPx so they scale with density, while attribute values arrive
        // already resolved to pixels.
        float leftIconMarginLeft = typedArray.getDimension(com.brilaria.widget.R.styleable.EdtInputView_left_icon_left_margin, dpToPx(context, 12));
        float inputViewMarginLeft = typedArray.getDimension(com.brilaria.widget.R.styleable.EdtInputView_input_view_margin_left, dpToPx(context, 13));
        float hintViewBottomMargin = typedArray.getDimension(com.brilaria.widget.R.styleable.EdtInputView_hint_view_bottom_margin, 0);
        float hintViewSize = typedArray.getDimension(com.brilaria.widget.R.styleable.EdtInputView_hint_view_size, dpToPx(context, 12));
        // The light theme changes only the fallback color; an explicit hint_view_color attribute
        // wins in every theme.
        int hintViewColor = typedArray.getColor(com.brilaria.widget.R.styleable.EdtInputView_hint_view_color, getResources().getColor(com.brilaria.widget.R.color.color6F7EA6));
        // theme 2: light theme
        if (ThemeManager.getTheme() == 2) {
            hintViewColor = typedArray.getColor(com.brilaria.widget.R.styleable.EdtInputView_hint_view_color, getResources().getColor(R.color.color_kyc_input_hint_light));
        } else {
            hintViewColor = typedArray.getColor(com.brilaria.widget.R.styleable.EdtInputView_hint_view_color, getResources().getColor(com.brilaria.widget.R.color.color6F7EA6));
        }

        String hintViewContent = typedArray.getString(com.brilaria.widget.R.styleable.EdtInputView_hint_content);

        float inputViewSize = typedArray.getDimension(com.brilaria.widget.R.styleable.EdtInputView_input_view_size, dpToPx(context, 14));
        int inputViewColor = typedArray.getColor(com.brilaria.widget.R.styleable.EdtInputView_input_view_color, getResources().getColor(com.brilaria.widget.R.color.tv_white_color));
        int hintColor = typedArray.getColor(com.brilaria.widget.R.styleable.EdtInputView_input_view_hint_color, getResources().getColor(com.brilaria.widget.R.color.color6F7EA6));
        // Same rule for the EditText hint color: the light palette is only a fallback.
        if (ThemeManager.getTheme() == 2) {
            hintColor = typedArray.getColor(com.brilaria.widget.R.styleable.EdtInputView_input_view_hint_color, getResources().getColor(R.color.color_kyc_input_hint_light));
        }
        // Only value 1 selects bold; any other value, including the -1 default, gives the regular
        // typeface.
        int typeFaceType = typedArray.getInt(com.brilaria.widget.R.styleable.EdtInputView_input_view_font_name, -1);
        hint = typedArray.getString(com.brilaria.widget.R.styleable.EdtInputView_input_view_hint);
        int clearIconRes = typedArray.getResourceId(com.brilaria.widget.R.styleable.EdtInputView_clear_icon, -1);
        hintViewVisible = typedArray.getBoolean(com.brilaria.widget.R.styleable.EdtInputView_tv_hint_view_visible, false);
        clearIconVisible = typedArray.getBoolean(com.brilaria.widget.R.styleable.EdtInputView_clear_icon_visible, true);
        layoutView = findViewById(R.id.layout_view);
        ImageView leftIcon = findViewById(R.id.left_icon);
        clearIcon = findViewById(R.id.icon_clear);
        tvInputHint = findViewById(R.id.tv_input_hint);
        tvError = findViewById(R.id.tv_error);
        editText = findViewById(R.id.edt_input);
        tvHead = findViewById(R.id.tv_head);
        LinearLayout layoutEditInput = findViewById(R.id.layout_edit_input);
        layoutInput = findViewById(R.id.layout_input);

        // The tag is not set here, so the first setInputStatus call never takes the early return
        // and always reapplies a background.
        layoutView.setBackgroundResource(normalBgRes);
        // 设置edt高度
        if (viewHeight != -1) {
            // The cast requires layout_view to have LinearLayout parameters in the inflated
            // layout, otherwise it throws ClassCastException.
            LinearLayout.LayoutParams editInputLayoutParams = (LinearLayout.LayoutParams) layoutView.getLayoutParams();
            editInputLayoutParams.height = (int) viewHeight;
            layoutView.setLayoutParams(editInputLayoutParams);
        }
        if (typeFaceType == 1) {
            editText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            editText.setTypeface(Typeface.DEFAULT);
        }

        //设置是否展示左侧icon
        if (leftIconRes == -1) {
            leftIcon.setVisibility(GONE);
        } else {
            leftIcon.setVisibility(VISIBLE);
            leftIcon.setImageResource(leftIconRes);
        }
        // The left margin is applied even when the icon is gone.
        LinearLayout.LayoutParams leftIconParams = (LinearLayout.LayoutParams) leftIcon.getLayoutParams();
        leftIconParams.leftMargin = (int) leftIconMarginLeft;
        leftIcon.setLayoutParams(leftIconParams);

        // Sizes are given in pixels because getDimension already converted the attribute or dpToPx
        // default.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputViewSize);
        editText.setTextColor(inputViewColor);
        editText.setHintTextColor(hintColor);
        editText.setHint(hint);

        LinearLayout.LayoutParams llInputParams = (LinearLayout.LayoutParams) layoutInput.getLayoutParams();
        llInputParams.leftMargin = (int) inputViewMarginLeft;
        layoutInput.setLayoutParams(llInputParams);

        tvInputHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintViewSize);
        tvInputHint.setTextColor(hintViewColor);
        tvInputHint.setText(hintViewContent);

        tvHead.setTextColor(hintViewColor);

        LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) tvInputHint.getLayoutParams();
        tvParams.bottomMargin = (int) hintViewBottomMargin;
        tvInputHint.setLayoutParams(tvParams);

        if (clearIconRes != -1) {
            clearIcon.setImageResource(clearIconRes);
        }
        // The clear button starts hidden whatever the attributes say; only the listeners below
        // reveal it.
        clearIcon.setVisibility(GONE);
        // All attribute values are read before this point; the TypedArray must not be touched
        // after recycling.
        typedArray.recycle();

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Text is read before branching because both branches decide label and
                // clear-button visibility on whether it is empty.
                String text = editText.getText().toString();
                if (hasFocus) {
                    // 0: normal status
                    setInputStatus(0);
                    layoutView.setSelected(true);
                    if (hintViewVisible) {
                        editText.setHint("");
                        tvInputHint.setVisibility(VISIBLE);
                    }
                    // Gaining focus on an empty field keeps the button hidden; with text it
                    // follows clearIconVisible.
                    if (text.length() <= 0) {
                        clearIcon.setVisibility(GONE);
                    } else {
                        if (clearIconVisible) {
                            clearIcon.setVisibility(VISIBLE);
                        } else {
                            clearIcon.setVisibility(GONE);
                        }
                    }
                    tvError.setVisibility(GONE);
                } else {
                    // Restoring the hint undoes the blank set on focus in label mode.
                    editText.setHint(hint);
                    layoutView.setSelected(false);
                    clearIcon.setVisibility(GONE);
                    if (hintViewVisible) {
                        if (text.length() <= 0) {
                            tvInputHint.setVisibility(GONE);
                        } else {
                            tvInputHint.setVisibility(VISIBLE);
                        }
                    }
                }
                // The callback runs after the view has updated its own parts, so listeners see the
                // final visibility.
                if (focusChangeEvent != null) {
                    focusChangeEvent.onFocusChanged(hasFocus);
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for user typing and for programmatic setText alike, including the clear
                // button's reset.
                int valueLen = s.length();
                if (valueLen <= 0) {
                    clearIcon.setVisibility(GONE);
                    // hasFocus on this layout is true while the EditText inside it holds focus. In
                    // label mode, deleting the last character while focused keeps the label shown;
                    // emptying the field while unfocused hides it.
                    if (EdtInputView.this.hasFocus()) {
                        if (hintViewVisible) {
                            editText.setHint("");
                            tvInputHint.setVisibility(VISIBLE);
                        }
                    } else {
                        if (hintViewVisible) {
                            tvInputHint.setVisibility(GONE);
                        }
                    }
                } else {
                    if (editText.hasFocus()) {
                        if (clearIconVisible) {
                            clearIcon.setVisibility(VISIBLE);
                        } else {
                            clearIcon.setVisibility(GONE);
                        }
                    } else {
                        clearIcon.setVisibility(GONE);
                    }
                }
                // Every edit hides the error line and returns to normal status, so an error set
                // through setInputStatus must come after any setText or it is wiped at once.
                tvError.setVisibility(GONE);
                setInputStatus(0);
                if (editTextChange != null) {
                    editTextChange.onEditTextChanged();
                }
            }
        });
        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through the text watcher, which hides this button again because
                // the length becomes 0.
                editText.setText("");
                // Each click is reported to EventMG and then to the analytics helper with an empty
                // label.
                EventMG.getInstance().track("clear", "edit_input_view", "click", null, null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        ViewTouch.getInstance().bindFadeTouch(clearIcon);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 12 dp gives 33 + 0.5 = 33.5, cast to 33; 13 dp
     * gives 35.75 + 0.5 = 36.25, cast to 36.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public EditText getInputEdt() {
        return editText;
    }

    /**
     * Returns an empty string instead of failing when init stopped early and editText was never
     * found.
     */
    public String getText() {
        if (editText == null) {
            return "";
        }
        return editText.getText().toString();
    }

    /**
     * Null is ignored. The label visibility set here can be overridden right away by the text
     * watcher: in label mode, setting empty text on an unfocused field hides the label again.
     */
    public void setText(String text) {
        if (text == null) {
            return;
        }
        if (hintViewVisible) {
            tvInputHint.setVisibility(VISIBLE);
        } else {
            tvInputHint.setVisibility(GONE);
        }
        editText.setText(text);
    }

    public TextView getTvHint() {
        return tvInputHint;
    }

    /**
     * setFilters replaces the whole filter list, so filters passed here drop any set earlier,
     * including a length limit from XML maxLength.
     */
    public void setCondition(int inputType, InputFilter[] inputFilters) {
        editText.setInputType(inputType);
        editText.setFilters(inputFilters);
    }

    /**
     * Stored as well as applied, so the focus listener restores this hint rather than the
     * attribute value.
     */
    public void setHint(String hint) {
        this.hint = hint;
        editText.setHint(hint);
    }

    /**
     * 1: error status, 0 or other: normal status
     */
    public void setInputStatus(int inputStatus) {
        // The tag caches the last applied status so repeated calls skip redundant background
        // changes; calling with 1 twice sets the error background once.
        Object oStatus = layoutView.getTag();
        if (oStatus != null && oStatus instanceof Integer) {
            // inputStatus is autoboxed, so equals compares Integer values, not references.
            if (oStatus.equals(inputStatus)) {
                return;
            }
        }
        // Values other than 0 and 1 draw the normal background but are still stored as the tag, so
        // a later 0 is not skipped.
        if (inputStatus == 1) {
            layoutView.setBackgroundResource(errorBgRes);
        } else if (inputStatus == 0) {
            layoutView.setBackgroundResource(normalBgRes);
        } else {
            layoutView.setBackgroundResource(normalBgRes);
        }
        layoutView.setTag(inputStatus);
    }

    /**
     * 设置头部是否显示
     */
    public final void setHeadVisible(boolean visible) {
        if (visible) {
            tvHead.setVisibility(VISIBLE);
        } else {
            tvHead.setVisibility(GONE);
        }
    }

    /**
     * Sets or clears the error message, then applies the same status logic as the single-argument
     * overload.
     */
    public void setInputStatus(int inputStatus, String hintValue) {
        // An empty or null message hides the error line.
        if (!TextUtils.isEmpty(hintValue)) {
            tvError.setVisibility(VISIBLE);
            tvError.setText(hintValue);
        } else {
            tvError.setVisibility(GONE);
        }
        // The message is updated before the early return, so repeating an unchanged status still
        // changes or hides the text.
        Object oStatus = layoutView.getTag();
        if (oStatus != null && oStatus instanceof Integer) {
            if (oStatus.equals(inputStatus)) {
                return;
            }
        }
        if (inputStatus == 1) {
            layoutView.setBackgroundResource(errorBgRes);
        } else if (inputStatus == 0) {
            layoutView.setBackgroundResource(normalBgRes);
        } else {
            layoutView.setBackgroundResource(normalBgRes);
        }
        layoutView.setTag(inputStatus);
    }

    /**
     * The index must lie within the current text length, or EditText throws
     * IndexOutOfBoundsException.
     */
    public void setSelection(int length) {
        editText.setSelection(length);
    }

    public void setOnEditTextChange(OnEditTextChange editTextChange) {
        this.editTextChange = editTextChange;
    }

    public void setOnFocusChangeEvent(OnFocusChangeEvent event) {
        focusChangeEvent = event;
    }

    /**
     * Called after every text change, once the view has updated the clear button, error line and
     * status.
     */
    public interface OnEditTextChange {
        void onEditTextChanged();
    }

    /**
     * Receives the new focus state after the view has updated its hint, label and clear button.
     */
    public interface OnFocusChangeEvent {
        void onFocusChanged(boolean focused);
    }
}
