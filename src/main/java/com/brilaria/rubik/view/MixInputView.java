/*
 * Builds a labelled text-input widget from an inflated layout: an edit field inside a background
 * box, with an optional left icon, a clear button, a top hint label and an error line below.
 * initView reads the MixInputView XML attributes, looks up the child views and attaches one focus
 * listener and one text watcher. Those two callbacks, together with setText and the status
 * setters, use the shared flags needTopHint, tvHintVisible and clearIconVisible to decide which
 * hint and icon are shown. The box background switches between the normal and error resources
 * through setInputStatus, which caches the last applied status in the box view's tag.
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

import androidx.core.content.res.ResourcesCompat;

import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.R;
import com.brilaria.widget.tools.CommonTools;

public class MixInputView extends MyRelativeLayout {
    /*输入框背景的layout*/
    public LinearLayout layoutView;
    /*底部错误信息*/
    public TextView errorText;
    /*输入框头部的文字*/
    public TextView headerText;
    /*输入框顶部提示*/
    public TextView tvHint;
    /*清除按钮*/
    public ImageView clearIcon;
    /*输入框文本控件*/
    public EditText inputEdt;
    /*输入框头部 图标*/
    public ImageView headImage;
    /*正常状态背景*/
    public int normalBgRes;
    /*错误状态背景*/
    public int errorBgRes;
    /*输入框提示文本*/
    public String hint;
    /*是否显示右侧清除按钮图标： true: 显示 false:不显示*/
    public boolean clearIconVisible;
    /*顶部提示是否支持可显示*/
    public boolean tvHintVisible;
    /*是否需要使用顶部提示*/
    public boolean needTopHint = true;
    /*编辑框背景？*/
    public LinearLayout inputLayout;
    /*输入框焦点监听器*/
    public OnFocusChangeEvent focusChangeEvent;
    /**
     * Font attribute value, -1 when none is given; when it is 2, setEditInputTextBoldStyle keeps
     * an existing typeface as it is.
     */
    public int fontStyle = -1;

    /**
     * Called each time the edit field gains focus, after any matching error text in it has been
     * wiped.
     */
    public interface OnFocusChangeEvent{
        void onChange();
    }

    /**
     * Optional. Each TextWatcher callback forwards to it with no arguments, so a listener reads
     * the current text itself through getText.
     */
    public OnEditTextChange editTextChangeListener;
    public interface OnEditTextChange{
        /**
         * 输入输入框内容之前调用
        * */
        void beforeTextChange();
        /**
        * 实时监听输入框内容变化
        * */
        void onTextChange();
        /**
        * 输入框内容结束之后调用
        * */
        void afterTextChange();
    }
    public void setOnEditTextChange(OnEditTextChange onEditTextChange){
        this.editTextChangeListener = onEditTextChange;
    }

    /**
     * Treats style as a font resource id, wraps that font with normal style and applies it to the
     * edit field, so inputEdt must already be looked up.
     */
    private void setFontStyle(int style) {
        Typeface typeface = Typeface.create(ResourcesCompat.getFont(getContext(), style), Typeface.NORMAL);
        inputEdt.setTypeface(typeface);
    }

    public MixInputView(Context context) {
        super(context);
        initView(context, null);
    }

    public MixInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MixInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The layout is inflated in every case. Looking up the children, applying attributes and
     * attaching listeners happen only when attrs is non-null; the one-argument constructor passes
     * null, so there the view fields stay null.
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.edt_input_mix_layout, this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MixInputView);
            // Without these attributes, the backgrounds fall back to the shared normal and error
            // edit shapes.
            normalBgRes = typedArray.getResourceId(R.styleable.MixInputView_normal_bg_res, com.brilaria.widget.R.drawable.kyc_shape_edt_bg);
            errorBgRes = typedArray.getResourceId(R.styleable.MixInputView_error_bg_res, com.brilaria.widget.R.drawable.kyc_shape_edt_error);
            /**布局的高度*/
            float layoutViewHeight = typedArray.getDimension(R.styleable.MixInputView_view_height, -1);

            // -1 marks a missing icon and hides the left image further down.
            int leftImageRes = typedArray.getResourceId(R.styleable.MixInputView_left_icon, -1);
            /** 左侧图标*/
            float leftIconLeftV = typedArray.getDimension(R.styleable.MixInputView_left_icon_left_margin, CommonTools.dip2px(context, 12));
            /**输入框视图左侧留出的空间*/
            float inputLeftV = typedArray.getDimension(R.styleable.MixInputView_input_view_margin_left, CommonTools.dip2px(context, 13));
            /**输入框视图右侧留出的空间*/
            float inputRightV = typedArray.getDimension(R.styleable.MixInputView_input_view_margin_right, CommonTools.dip2px(context, 13));
            /**顶部文本下方要留出的空间*/
            float hintViewBottomMargin = typedArray.getDimension(R.styleable.MixInputView_hint_view_bottom_margin, 0);

            /**顶部提示控件文本的字体大小*/
            float tipsV = typedArray.getDimension(R.styleable.MixInputView_hint_view_size, CommonTools.dip2px(context, 12));
            /**顶部提示的颜色*/
            int tipColor = typedArray.getColor(R.styleable.MixInputView_hint_view_color, getResources().getColor(R.color.color_6E88A8));
            /**顶部提示类容*/
            String tipsContent = typedArray.getString(R.styleable.MixInputView_hint_content);
            /**输入框 - 控件文本的字体大小*/
            float inputViewSize = typedArray.getDimension(R.styleable.MixInputView_input_view_size, CommonTools.dip2px(context, 14));
            /**输入框 - 控件文本的字体颜色*/
            int inputViewColor = typedArray.getColor(R.styleable.MixInputView_input_view_color, getResources().getColor(R.color.white));
            /**输入框 - 控件提示的字体颜色*/
            int inputViewHintColor = typedArray.getColor(R.styleable.MixInputView_input_view_hint_color, getResources().getColor(R.color.color_6E88A8));
            /**输入框 - 子字体样式内容*/
            fontStyle = typedArray.getInt(R.styleable.MixInputView_input_view_font_name, -1);

            /**输入框 - 控件提示文本类容*/
            hint = typedArray.getString(R.styleable.MixInputView_input_view_hint);
            int clearIconRes = typedArray.getResourceId(R.styleable.MixInputView_clear_icon, R.mipmap.icon_edit_clear_2);
            /**顶部提示是否在初始化状态下 是否可以显示*/
            tvHintVisible = typedArray.getBoolean(R.styleable.MixInputView_tv_hint_view_visible, false);
            /**输入框右侧的清 按钮的现实 隐藏*/
            clearIconVisible = typedArray.getBoolean(R.styleable.MixInputView_clear_icon_visible, true);

            /*输入框layout便捷*/
            layoutView = findViewById(R.id.layout_view);
            ImageView leftImage = findViewById(R.id.left_icon);
            clearIcon = findViewById(R.id.icon_clear);
            tvHint = findViewById(R.id.tv_input_hint);
            errorText = findViewById(R.id.tv_error);
            inputEdt = findViewById(R.id.edt_input);

            headerText = findViewById(R.id.tv_heard);
            headImage = findViewById(R.id.img_head);
            LinearLayout editInputLayout = findViewById(R.id.layout_edit_input);
            /**输入框的背景控件 可以设置背景状态之类之类的*/
            inputLayout = findViewById(R.id.layout_input);

            // The box starts on the normal background, but its tag is still unset, so the first
            // setInputStatus call always applies its background and records the status.
            layoutView.setBackgroundResource(normalBgRes);
            // -1 keeps the height from the layout file; otherwise the dimension, already in
            // pixels, replaces it. The cast expects the box to sit inside a LinearLayout.
            if (layoutViewHeight != -1){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutView.getLayoutParams();
                layoutParams.height = (int) layoutViewHeight;
                layoutView.setLayoutParams(layoutParams);
            }
            //设置左侧图标
            if (leftImageRes == -1){
                leftImage.setVisibility(GONE);
            }else {
                leftImage.setVisibility(VISIBLE);
                leftImage.setImageResource(leftImageRes);
            }
            // The left margin is applied even when the icon is hidden.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leftImage.getLayoutParams();
            params.leftMargin = (int) leftIconLeftV;
            leftImage.setLayoutParams(params);

            //输入框控件文本的字体大小 ，文本颜色 提示颜色
            inputEdt.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputViewSize);
            // The header text takes the same pixel size as the input text.
            headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputViewSize);
            inputEdt.setTextColor(inputViewColor);
            inputEdt.setHintTextColor(inputViewHintColor);
            inputEdt.setHint(hint);

            LinearLayout.LayoutParams inputLayoutParams= (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
            inputLayoutParams.leftMargin = (int) inputLeftV;
            inputLayoutParams.rightMargin = (int) inputRightV;
            inputLayout.setLayoutParams(inputLayoutParams);

            // getDimension returns pixels, which is why every size here is set with
            // COMPLEX_UNIT_PX rather than sp.
            tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipsV);
            tvHint.setTextColor(tipColor);
            tvHint.setText(tipsContent);
            LinearLayout.LayoutParams tipLayoutParams= (LinearLayout.LayoutParams) tvHint.getLayoutParams();
            tipLayoutParams.bottomMargin = (int) hintViewBottomMargin;
            tvHint.setLayoutParams(tipLayoutParams);

            clearIcon.setImageResource(clearIconRes);
            // The clear icon always starts hidden, whatever clearIconVisible says; only the text
            // watcher shows it later.
            clearIcon.setVisibility(GONE);

            // Recycled only after the last attribute read, because the array must not be read once
            // it is recycled.
            typedArray.recycle();

            inputEdt.setOnFocusChangeListener(new MobileFocusChangeListener());
            inputEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if(editTextChangeListener!=null){
                        editTextChangeListener.beforeTextChange();
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (editTextChangeListener != null) {
                        editTextChangeListener.onTextChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The clear icon shows only when all three hold: the text is non-empty, the
                    // edit field has focus, and clearIconVisible is true.
                    if (s.length()>0){
                        if(inputEdt.hasFocus()){
                            /**输入框获取到了焦点*/
                            if(clearIconVisible){
                                /**可以显示清除按钮*/
                                clearIcon.setVisibility(VISIBLE);
                            }else {
                                clearIcon.setVisibility(GONE);
                            }
                        }else {
                            /**输入框没有获取焦点*/
                            clearIcon.setVisibility(GONE);
                        }
                    }else {
                        /**没有输入内容*/
                        clearIcon.setVisibility(GONE);

                        /**输入框获取到了焦点*/
                        if (hasFocus()){
                            // hasFocus here belongs to this layout and is true when it or any
                            // child holds focus. With empty text and focus, the inline hint is
                            // cleared and the top hint shown only when tvHintVisible and
                            // needTopHint are both set. Without focus, the top hint is hidden
                            // whenever tvHintVisible is set.
                            if (tvHintVisible){
                                /**需要顶部提示*/
                                if (needTopHint){
                                    /**顶部显示的文本提示*/
                                    inputEdt.setHint("");
                                    tvHint.setVisibility(VISIBLE);
                                }
                            }
                        }else {
                            if (tvHintVisible){
                                tvHint.setVisibility(GONE);
                            }
                        }
                    }
                    // Any change, including setText from code and the clear button, hides the
                    // error line and resets the box to normal. An error set with setInputStatus(1,
                    // msg) therefore lasts only until the next edit.
                    errorText.setVisibility(GONE);
                    setInputStatus(0);
                    if(editTextChangeListener!=null){
                        editTextChangeListener.afterTextChange();
                    }
                }
            });
            // 清空输入框内容
            clearIcon.setOnClickListener(v -> inputEdt.setText(""));
        }

    }


    public void setNeedTopHint(boolean needTopHint) {
        this.needTopHint = needTopHint;
    }

    /**
     * null is ignored. The top hint is shown when tvHintVisible and needTopHint are both set,
     * hidden when tvHintVisible is false, and otherwise left alone. The text is set last, so the
     * watcher then updates the clear icon and resets the error state.
     */
    public void setText(String text){
        if (text == null){
            return;
        }
        if (tvHintVisible){
            if (needTopHint){
                //添加提示
                tvHint.setVisibility(VISIBLE);
            }
        }else {
            //隐藏提示
            tvHint.setVisibility(GONE);
        }
        inputEdt.setText(text);
    }

    public String getText(){
        // Returns an empty string while the edit field has not been looked up.
        if(inputEdt==null) return "";
        return inputEdt.getText().toString();
    }

    /**
     * size is taken in pixels.
     */
    public void setInputTextSize(float size){
        if (inputEdt != null) {
            inputEdt.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }


    public void setSelection(int selection){
        inputEdt.setSelection(selection);
    }

    /**
     * Hides the clear icon once; a later text change while the field is focused can show it again.
     */
    public void setEdit(boolean setEdit) {
        inputEdt.setEnabled(setEdit);
        clearIcon.setVisibility(GONE);
    }

    /**
     * A null typeface becomes bold. Otherwise, with fontStyle 2 the typeface is kept; any other
     * value switches to the default bold face only when the current face is not bold, which also
     * drops any custom font family.
     */
    public void setEditInputTextBoldStyle(){
        if (inputEdt !=null){
            if (inputEdt.getTypeface() == null){
                inputEdt.setTypeface(Typeface.DEFAULT_BOLD);
            }else {
                // 字体样式 2 保持不变
                if(fontStyle==2){
                    return;
                }
                if(!inputEdt.getTypeface().isBold()){
                    inputEdt.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
        }
    }

    public void setHeardTextColor(int color){
        headerText.setTextColor(color);
    }

    public void setHeadClick(OnClickListener clickListener){
        /**输入框头部文本*/
        if (headerText != null){
            headerText.setOnClickListener(clickListener);
        }
        if (headImage != null){
            headImage.setOnClickListener(clickListener);
        }
    }

    /**
     * @status 输入框的状态  0：正常状态 1：错误状态
     * */
    public void setInputStatus(int status){
        // The box's tag holds the last applied status, and a repeat of it returns early. Any
        // status other than 1 gets the normal background, but the raw value is stored: for
        // example, setInputStatus(2) followed by setInputStatus(0) applies the normal background
        // twice.
        Object objectTag = layoutView.getTag();
        if (objectTag instanceof Integer){
            int currentTag = (int) objectTag;
            if (currentTag == status){
                return;
            }
        }
        if (status == 1){
            /**输入框错误状态*/
            layoutView.setBackgroundResource(errorBgRes);
        }else if (status == 0){
            /**正常状态*/
            layoutView.setBackgroundResource(normalBgRes);
        }else{
             layoutView.setBackgroundResource(normalBgRes);
        }
         layoutView.setTag(status);
    }

    /**
     * @status 输入框的状态 0：正常状态 1：错误状态
     * @msg 输入框提示的文本
     *  设置输入框的状态
    * */
    public void setInputStatus(int status, String msg) {
        // The message is handled before the tag check, so the error line updates even when the
        // status is unchanged; an empty or null msg hides it.
        if (!TextUtils.isEmpty(msg)){
            errorText.setVisibility(VISIBLE);
            errorText.setText(msg);
        }else {
            errorText.setVisibility(GONE);
        }
        Object objectTag = layoutView.getTag();
        if (objectTag instanceof Integer){
            int currentTag = (int) objectTag;
            if (currentTag == status){
                return;
            }
        }
        if (status == 1){
            /**输入框错误状态*/
            layoutView.setBackgroundResource(errorBgRes);
        }else if (status == 0){
            /**正常状态*/
            layoutView.setBackgroundResource(normalBgRes);
        }else{
             layoutView.setBackgroundResource(normalBgRes);
        }
        layoutView.setTag(status);
    }

    /**
     * The given filters replace the field's current filters as a whole.
     */
    public void setCondition(int inputType, InputFilter[] filters){
        inputEdt.setInputType(inputType);
        inputEdt.setFilters(filters);
    }

    /**
     * Applies the new background at once, even in the error state, and leaves the tag unchanged. A
     * later setInputStatus(0) while the tag is already 0 returns early without reapplying it.
     */
    public void setNormalBg(int res){
        normalBgRes = res;
        layoutView.setBackgroundResource(res);
    }

    /**
     * The stored hint is what the focus listener puts back when the field loses focus while empty.
     */
    public void setHint(String hint) {
        this.hint = hint;
        inputEdt.setHint(hint);
    }

    public void setOnFocusChangeEvent(OnFocusChangeEvent event) {
        this.focusChangeEvent = event;
    }

    /**
     * 设置顶部提示的文字内容
     */
    public void setTopHintContent(String hintContent){
        tvHint.setText(hintContent);
    }

    /**
     * 获取顶部提示控件
    * */
    public TextView getTvHint(){
        return tvHint;
    }

   /**
    * 获取输入框的内容控件
   * */
    public EditText getInputEdt(){
        return inputEdt;
    }
    /**
    * 获取 输入框的" X " icon
    * */
    public ImageView getClearIcon(){
        return clearIcon;
    }

    /**
     * 输入框文本焦点监听事件
     * */
    public class MobileFocusChangeListener implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // This listener is only attached to inputEdt, so v is always that edit field.
            EditText editText = ((EditText) v);
            if (hasFocus){
                // The text is read before any clearing, so the checks further down see the
                // original content.
                String editTextContent = editText.getText().toString();
                // 获得焦点时,清空错误提示内容
                if(editText.isEnabled()){
                    // When the field is enabled, text equal to any of the five listed error string
                    // resources is wiped on focus gain. setText fires the text watcher, which also
                    // resets the error state.
                    if(editTextContent.equals(getContext().getString(R.string.error_number))){
                        editText.setText("");
                    } else if(editTextContent.equals(getContext().getString(R.string.error_country1))) {
                        editText.setText("");
                    } else if(editTextContent.equals(getContext().getString(R.string.error_country2))) {
                        editText.setText("");
                    }else if(editTextContent.equals(getContext().getString(R.string.error_country3))) {
                        editText.setText("");
                    } else if(editTextContent.equals(getContext().getString(R.string.error_country4))) {
                        editText.setText("");
                    }
                }

                // Fires on every focus gain, whether the field is enabled or not.
                if (focusChangeEvent != null){
                    focusChangeEvent.onChange();
                }
                // Whether the text is empty or not, gaining focus with needTopHint and
                // tvHintVisible both set clears the inline hint and shows the top hint.
                if (needTopHint){
                    if (tvHintVisible){
                        if (TextUtils.isEmpty(editTextContent)){
                            inputEdt.setHint("");
                            tvHint.setVisibility(VISIBLE);
                        }else {
                            inputEdt.setHint("");
                            tvHint.setVisibility(VISIBLE);
                        }
                    }
                }
            }else {
                //失去焦点是否需要进行的处理 has ： true 进行处理 ，false：不处理
                if(tvHintVisible){
                    // On focus loss this acts only when tvHintVisible is true. Empty text brings
                    // back the inline hint and, when needTopHint is set, hides the top hint.
                    // Non-empty text keeps the top hint above the field as a label when needTopHint
                    // is set.
                    String editTextContent = editText.getText().toString();
                    if (TextUtils.isEmpty(editTextContent)){
                        if (needTopHint){
                            inputEdt.setHint(hint);
                            tvHint.setVisibility(GONE);
                        }else{//如果要求不出现顶部提示 输入框的提示可以直接用输入框自带的提示 就可以了
                            inputEdt.setHint(hint);
                        }
                    }else if (needTopHint) {
                        inputEdt.setHint("");
                        tvHint.setVisibility(VISIBLE);
                    }
                }
            }
        }
    }

}
