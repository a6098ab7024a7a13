/*
 * Compound search box that inflates a layout holding an EditText and an icon, forwards the field's
 * focus and text events to optional listeners, and shows the icon only while the trimmed text is
 * non-empty. Tapping the icon empties the field, which in turn hides the icon again through the
 * text watcher.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.rubik.IListener.IOnEditFocusChange;
import com.brilaria.rubik.IListener.IOnEditTextChange;
import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.LayoutSearchEditViewBinding;
import com.brilaria.widget.tools.ButtonClickTools;

/**
 * 搜索 + 编辑控件
 */

public class SearchEditView extends MyConstraintLayout {

    /**
     * Created in initView, which both constructors call, so the binding exists before any public
     * method runs.
     */
    public LayoutSearchEditViewBinding binding;
    public IOnEditFocusChange focusChangeListener;
    public IOnEditTextChange textChangeListener;

    public SearchEditView(Context context) {
        super(context);
        initView(context);
    }

    public SearchEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    public final void clearFocus() {
        // Only the inner EditText loses focus; super.clearFocus is not called on the layout
        // itself.
        binding.etSearch.clearFocus();
    }

    public final void initView(Context context) {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_search_edit_view, this, true);
        //调整控件的 宽高
        ViewGroup.LayoutParams layoutParams = binding.layoutRoot.getLayoutParams();
        // Forcing the inflated root to match parent in both directions makes it fill whatever size
        // this view is given.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.layoutRoot.setLayoutParams(layoutParams);
        binding.etSearch.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Listeners are read at event time, so one set after construction still receives
                // events, while events before that are dropped.
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(b);
                }
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textChangeListener != null) {
                    textChangeListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input such as "   " count as empty: the icon
                // hides and the listener receives "".
                String editContent = s.toString().trim();
                boolean isEmpty = TextUtils.isEmpty(editContent);
                if (isEmpty) {
                    binding.ivSearch.setVisibility(View.GONE);
                } else {
                    binding.ivSearch.setVisibility(View.VISIBLE);
                }
                if (textChangeListener != null) {
                    textChangeListener.afterTextChange(editContent);
                }
            }
        });

        binding.ivSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rapid repeat tap is still tracked but does not clear the text.
                if (ButtonClickTools.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                // Setting empty text fires the watcher, so afterTextChanged hides the icon and
                // reports "" to the listener.
                binding.etSearch.setText("");
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    public void setHint(String hint) {
        binding.etSearch.setHint(hint);
    }

    public void setEditContent(String content) {
        // Like any text change this runs the watcher callbacks, so listeners see programmatic
        // content too.
        binding.etSearch.setText(content);
    }

    public void setOnEditFocusChange(IOnEditFocusChange listener) {
        focusChangeListener = listener;
    }

    public void setOnEditTextChange(IOnEditTextChange listener) {
        textChangeListener = listener;
    }
}
