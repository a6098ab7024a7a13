/*
 * Wraps an IFSC input made of an EditText, a prefix label (tvHead), a clear icon and an underlined
 * search link, and keeps their visibility in step with focus and text. The focus listener and the
 * text watcher both change the clear icon, the prefix label and the hint, so the final state
 * depends on whichever ran last. Each callback is then forwarded to the optional focus, text or
 * search listener. Callers set prefix and hint through setHeadText and setDefaultValue, and read
 * the combined value from getIfsc.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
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
import com.brilaria.rubik.databinding.LayoutIfscEditViewBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.widget.tools.ButtonClickTools;

public class IfscEditView extends MyConstraintLayout {
    public LayoutIfscEditViewBinding binding;

    public IOnEditFocusChange editFocusChangeListener;
    public IOnEditTextChange editTextChangeListener;
    public ISearchIfscListener searchListener;

    /**
     * prefix is shown in tvHead and prepended by getIfsc; hint is the text the input falls back to
     * whenever it is empty and the label is hidden.
     */
    public String prefix;
    public String hint;

    public IfscEditView(Context context) {
        super(context);
        initView(context);
    }

    public IfscEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_ifsc_edit_view, this, true);


        binding.etInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On gaining focus the clear icon appears only if the trimmed text is non-empty,
                // so whitespace alone keeps it hidden.
                if (b) {
                    if (TextUtils.isEmpty(getEditTextStr())){
                        binding.ivClear.setVisibility(View.GONE);
                    }
                    else{
                        binding.ivClear.setVisibility(View.VISIBLE);
                    }


                    binding.rootView.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_focus_bg);

                    // With a prefix set, the label takes the place of the hint, and the hint is
                    // blanked while the field is focused.
                    if (!TextUtils.isEmpty(prefix)){
                        binding.tvHead.setText(prefix);
                        binding.tvHead.setVisibility(View.VISIBLE);
                        binding.etInput.setHint("");
                    }
                }
                else{
                    binding.rootView.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_unfocus_bg);
                    binding.ivClear.setVisibility(View.GONE);

                    // Losing focus keeps the label when text exists; only an empty field hides the
                    // prefix and gets its hint back.
                    if (TextUtils.isEmpty(getEditTextStr())){
                        binding.tvHead.setVisibility(View.GONE);
                        binding.etInput.setHint(hint);
                    }

                }

                // The listener is notified after the view state has been updated, for both gain
                // and loss.
                if (editFocusChangeListener != null){
                    editFocusChangeListener.onFocusChange(b);
                }
            }
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                if (editTextChangeListener != null){
                    editTextChangeListener.beforeTextChanged(charSequence, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (editTextChangeListener != null){
                    editTextChangeListener.onTextChanged(charSequence, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so input made only of spaces counts as empty, and the
                // listener's afterTextChange receives the trimmed string.
                String str = editable.toString().trim();
                if (TextUtils.isEmpty(str)){
                    binding.ivClear.setVisibility(View.GONE);
                    // The hint is restored only when the label is hidden; when focused with a
                    // prefix, deleting all text keeps the hint blank.
                    if (binding.tvHead.getVisibility() != View.VISIBLE) {
                        binding.etInput.setHint(hint);
                    }
                }
                else{
                    if (binding.etInput.isFocused()){
                        binding.ivClear.setVisibility(View.VISIBLE);
                    }
                    else{
                        binding.ivClear.setVisibility(View.GONE);
                    }
                    // Any non-empty text shows the label with the current prefix, even after
                    // setHeadText was called with showPrefix false.
                    binding.tvHead.setText(prefix);
                    binding.tvHead.setVisibility(View.VISIBLE);
                }

                if (editTextChangeListener != null){
                    editTextChangeListener.afterTextChange(str);
                }
            }
        });


        binding.ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fast repeat tap is still tracked but otherwise ignored.
                if (ButtonClickTools.isFastDoubleClick(view.getId())){
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                // Clearing goes through setText, so afterTextChanged runs, hides the icon and
                // forwards "" to the listener.
                setEditText("");
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        binding.tvIfscSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonClickTools.isFastDoubleClick(view.getId())){
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                // The event is logged before searchListener is called, and it is logged even when
                // no listener is set.
                AppHelper.logEvent("search_ifsc", "ifsc_edit_view", "click", null, null);

                if (searchListener != null){
                    searchListener.onSearch();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });


        // The whole trimmed label text of tvIfscSearch is underlined once, at inflation.
        SpannableString spannableString = new SpannableString(binding.tvIfscSearch.getText().toString().trim());
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvIfscSearch.setText(spannableString);


        ViewTouch.getInstance().bindFadeTouchAll(binding.tvIfscSearch, binding.ivClear);
    }


    public void setDefaultValue(String hint, int inputType, int maxLength){
        this.hint = hint;

        // A maxLength of zero or less leaves the existing filters; a positive value replaces them
        // all with a single length filter.
        if (maxLength > 0){
            InputFilter[] filter = {new InputFilter.LengthFilter(maxLength)} ;
            binding.etInput.setFilters(filter);
        }
        binding.etInput.setHint(hint);
        binding.etInput.setInputType(inputType);
    }

    /**
     * When the prefix is not shown, the stored hint is put back on the input, so setDefaultValue
     * should come first for the hint to be set.
     */
    public void setHeadText(String prefix, boolean showPrefix){
        this.prefix = prefix;

        if (showPrefix){
            binding.tvHead.setText(prefix);
            binding.tvHead.setVisibility(View.VISIBLE);
        }
        else {
            binding.tvHead.setVisibility(View.GONE);
            binding.etInput.setHint(hint);
        }
    }

    @Override
    public final void clearFocus(){
        binding.etInput.clearFocus();
    }

    public void setEditSelectionEnd(){
        // The cursor goes to the trimmed length, so for "ab " it lands at 2, before the trailing
        // space.
        binding.etInput.setSelection(getEditTextStr().length());
    }

    public void setEditText(String str){
        binding.etInput.setText(str);
    }

    public void setOnEditFocusChange(IOnEditFocusChange listener){
        editFocusChangeListener = listener;
    }

    public void setOnEditTextChange(IOnEditTextChange listener){
        editTextChangeListener = listener;
    }


    public String getEditTextStr(){
        return binding.etInput.getText().toString().trim();
    }

    public EditText getEditView(){
        return binding.etInput;
    }

    /**
     * With prefix "AB" and input " 12 " this returns "AB12", because the input is trimmed but the
     * prefix is used as stored.
     */
    public String getIfsc(){
        return prefix + getEditTextStr();
    }

    public void setSearchIfscListener(ISearchIfscListener listener){
        searchListener = listener;
    }

    public interface ISearchIfscListener{
        void onSearch();
    }
}
