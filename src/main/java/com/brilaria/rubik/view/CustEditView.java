/*
 * A compound input field that inflates a data-bound layout holding a heading, an EditText and a
 * clear button. Listeners attached in initView tie the clear button's visibility and the root
 * background to the input's focus and content, and forward focus and text events to the
 * IOnEditFocusChange and IOnEditTextChange callbacks set on the view. Tapping the clear button
 * empties the input, which in turn runs the text watcher and hides the button. Both constructors
 * call initView, so binding is available to every other method after construction.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.rubik.IListener.IOnEditFocusChange;
import com.brilaria.rubik.IListener.IOnEditTextChange;
import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.LayoutCustEditViewBinding;

public class CustEditView extends MyConstraintLayout {

    public LayoutCustEditViewBinding binding;
    public IOnEditTextChange editTextChangeListener;
    public IOnEditFocusChange editFocusChangeListener;

    public CustEditView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_cust_edit_view, this, true);
        binding.etInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On gaining focus the clear button shows only for non-empty raw text, and the
                    // focused background replaces any error background.
                    if (TextUtils.isEmpty(getEditTextStr())) {
                        binding.ivClear.setVisibility(GONE);
                    } else {
                        binding.ivClear.setVisibility(VISIBLE);
                    }
                    binding.layoutRoot.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_focus_bg);
                } else {
                    binding.layoutRoot.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_unfocus_bg);
                    binding.ivClear.setVisibility(GONE);
                }
                if (editFocusChangeListener != null) {
                    editFocusChangeListener.onFocusChange(hasFocus);
                }
            }
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (editTextChangeListener != null) {
                    editTextChangeListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editTextChangeListener != null) {
                    editTextChangeListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editText = s.toString().trim();//过滤前后空格
                // Whitespace-only input counts as empty here, so it hides the clear button, and
                // the callback receives the trimmed text.
                boolean isEmpty = TextUtils.isEmpty(editText);
                if (isEmpty) {
                    binding.ivClear.setVisibility(GONE);
                } else {
                    // Text set while unfocused keeps the button hidden.
                    if (binding.etInput.isFocused()) {
                        binding.ivClear.setVisibility(VISIBLE);
                    } else {
                        binding.ivClear.setVisibility(GONE);
                    }
                }
                if (editTextChangeListener != null) {
                    editTextChangeListener.afterTextChange(editText);
                }
            }
        });


        //清除
        binding.ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through setText so the text watcher hides the button and reports an empty
                // string to the listener.
                setEditText("");
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    /**
     * Restores the focus-based background, for example after setErrorBackground.
     */
    public final void updateFocusBackground() {
        if (binding.etInput.isFocused()) {
            binding.layoutRoot.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_focus_bg);
        } else {
            binding.layoutRoot.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_unfocus_bg);
        }
    }

    @Override
    public void clearFocus() {
        // Only the inner EditText loses focus; its focus listener then restores the unfocused
        // background and hides the clear button.
        binding.etInput.clearFocus();
    }

    public void setHeadText(String text, boolean showHead) {
        if (showHead) {
            binding.tvHead.setText(text);
            binding.tvHead.setVisibility(VISIBLE);
        } else {
            binding.tvHead.setVisibility(GONE);
        }
    }

    public CustEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public String getEditTextStr() {
        // Returns the raw text, including surrounding spaces, unlike the trimmed value given to
        // afterTextChange.
        return binding.etInput.getText().toString();
    }

    public EditText getEditView() {
        return binding.etInput;
    }

    public String getSpecialEditTextStr() {
        return binding.etInput.getText().toString();
    }

    public void setEditText(String content) {
        binding.etInput.setText(content);
    }

    public void setEditSelectionEnd() {
        // Uses the raw length, so the cursor lands after any trailing spaces.
        binding.etInput.setSelection(getEditTextStr().length());
    }

    public final void setErrorBackground() {
        // The error background stays until focus changes or updateFocusBackground runs.
        binding.layoutRoot.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_error_bg);
    }


    public void setDefaultValue(String hintStr, int inputType, int maxLength) {
        // A maxLength of zero or less leaves the current filters alone; otherwise the length
        // filter replaces every existing filter.
        if (maxLength > 0) {
            binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        binding.etInput.setHint(hintStr);
        binding.etInput.setInputType(inputType);
    }

    public void setOnEditTextChange(IOnEditTextChange textChange) {
        this.editTextChangeListener = textChange;
    }

    public void setOnEditFocusChange(IOnEditFocusChange focusChange) {
        this.editFocusChangeListener = focusChange;
    }
}
