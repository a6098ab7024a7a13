package com.brilaria.common.common_view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The amount input: reports focus changes and each new text to its InputAmountCallback.
 */
public class KeyboardAmountView extends MyEditText {
    private InputAmountCallback callback;

    public interface InputAmountCallback {
        /**
         * Called when the field gains or loses focus.
         */
        void onTitleClear(boolean isFocus);

        void onGetInputValue(String inputValue);
    }

    public KeyboardAmountView(Context context) {
        super(context);
        init();
    }

    public KeyboardAmountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyboardAmountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnFocusChangeListener((v, hasFocus) -> {
            if (callback != null) {
                callback.onTitleClear(hasFocus);
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (callback != null) {
                    callback.onGetInputValue(s.toString());
                }
            }
        });
    }

    public void setOnEditFocusChange(InputAmountCallback callback) {
        this.callback = callback;
    }
}
