/*
 * Draws a fixed-length verification-code input as a row of boxes on top of an EditText whose own
 * background, cursor and long press are turned off. The constructor reads box size, box count,
 * spacing, drawables and text size from XML attributes. onMeasure widens the view to fit the row
 * and stores the left margin that centres it, and onDraw uses that margin to place each box and
 * each typed character. The error flag is shared by setIsError, onTextChanged, onTouchEvent and
 * onDraw: it can only be set on full input, is dropped when the text gets shorter, and a release
 * touch on full erroneous input clears both the flag and the text.
 */
package com.brilaria.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.brilaria.widget.R;

/**
 * 验证码输入控件，按验证码长度绘制各个输入框及已输入的字符
 * <p>
 * 设置错误信息
 * codeEditText.setIsError(true);
 * 还原默认状态
 * codeEditText.setText("");
 */
public class CodeEditTextView extends com.brilaria.common.common_view.MyEditText {
    /**
     * Width of one box in pixels; it defaults to 20dp converted by dp2px.
     */
    private int dimensionCodeWidth;
    private int dimensionCodeHeight;
    /**
     * Number of boxes and the expected input length, defaulting to 6; the error logic compares the
     * text length against it.
     */
    private int codeLength;
    private int dimensionCodePadding;
    /**
     * Normal box background; when it is null, onDraw draws nothing at all, including the typed
     * text.
     */
    private Drawable drawableEdit;
    private Drawable drawableFocusEdit;
    private Drawable drawableErrorEdit;
    /**
     * Horizontal offset of the first box, recomputed in every onMeasure so the row is centred; it
     * is zero until the first measure.
     */
    private int dimensionMarginLeft;
    private TextPaint textPaint = new TextPaint();
    private int edtColor;
    private OnClearWarnInfoListener onClearWarnInfoListener;
    /**
     * Error flag; onDraw honours it only while the text length equals codeLength.
     */
    private boolean isError;


    private CodeEditTextView(Context context) {
        super(context);

    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, so the result is rounded:
     * 20dp at density 2.75 gives 55 + 0.5 = 55.5, which becomes 55.
     */
    public int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (drawableEdit == null)
            return;
        int index = 0;
        // 获取当前已经输入的字符长度
        int textLength = getEditableText().length();
        Rect rect = new Rect();
        rect.top = 0;
        rect.bottom = dimensionCodeHeight;

        // 绘制背景
        for (int i = 0; i < codeLength; i++) {
            // Box i starts at i * (width + padding) + margin. With width 40, padding 20 and margin
            // 10, box 2 spans 130 to 170.
            rect.left = i * (dimensionCodeWidth + dimensionCodePadding) + dimensionMarginLeft;
            rect.right = rect.left + dimensionCodeWidth;

            // 如果有错误，且当前输入长度为codeLength，则使用错误背景
            if (isError && textLength == codeLength && drawableErrorEdit != null) {
                drawableErrorEdit.setBounds(rect);
                drawableErrorEdit.draw(canvas);
            } else {
                drawableEdit.setBounds(rect);
                drawableEdit.draw(canvas);

                // 正在输入的，如果有焦点表示，则绘制焦点
                if (index == textLength && drawableFocusEdit != null) {
                    drawableFocusEdit.setBounds(rect);
                    drawableFocusEdit.draw(canvas);
                }
                index++;
            }
        }

        // 绘制字体
        for (int i = 0; i < textLength; i++) {
            int startX = i * (dimensionCodeWidth + dimensionCodePadding) + dimensionMarginLeft;
            String text = String.valueOf(getEditableText().toString().charAt(i));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // The baseline is height - (height - textHeight) / 2 - fm.bottom. For height 40,
            // textHeight 30 and bottom 8, that gives 40 - 5 - 8 = 27. Capping textHeight at the
            // box height keeps the gap term from going negative.
            float textHeight = fm.descent - fm.ascent;
            if (dimensionCodeHeight < textHeight) {
                textHeight = dimensionCodeHeight;
            }

            // 设置字体在EditText中垂直居中
            canvas.drawText(text, startX + dimensionCodeWidth / 2, dimensionCodeHeight - (dimensionCodeHeight - textHeight) / 2 - fm.bottom,
                    textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The EditText measures first, and the size is then overridden below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        if (height < dimensionCodeHeight) {
            height = dimensionCodeHeight;
        }
        // The row width is n boxes plus n - 1 gaps; six boxes of 40 with gaps of 20 give 240 + 100
        // = 340.
        int w = (dimensionCodeWidth * codeLength) + ((codeLength - 1) * dimensionCodePadding);
        if (width < w) {
            width = w;
        }
        MeasureSpec.makeMeasureSpec(width, widthModel);
        MeasureSpec.makeMeasureSpec(height, heightModel);
        // The leftover width is split evenly on both sides: a width of 400 with a row of 340 gives
        // a margin of 30.
        dimensionMarginLeft = (width - w) / 2;
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 触摸EditText，如果存在错误，则清除错误及已输入内容
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isError) {
                // Clearing happens only on full input. setText("") also runs onTextChanged, which
                // resets the flag as well.
                if (codeLength != 0 && codeLength == getEditableText().length()) {
                    isError = false;
                    // 清除所有记录
                    setText("");
                }
            }
            // 通知监听清除警告信息
            if (onClearWarnInfoListener != null) {
                // The listener is told on every release, whether or not an error was cleared.
                onClearWarnInfoListener.clearWarnInfo();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置是否有错误，true:有错误，false:无错误（仅在输入满codeLength时生效）
     */
    public void setIsError(boolean isError) {
        // Calls made while the input is short are ignored, so the error state can only be set on
        // full input; invalidate redraws the boxes with the new flag.
        int textLength = getEditableText().length();
        if (textLength == codeLength) {
            this.isError = isError;
            invalidate();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 输入未满codeLength时清除错误状态
        if (text.length() < codeLength) {
            isError = false;
        }
    }

    public void setOnClearWarnInfoListener(OnClearWarnInfoListener onClearWarnInfoListener) {
        this.onClearWarnInfoListener = onClearWarnInfoListener;
    }

    public void setTextPaintColor(int color) {
        if (textPaint != null)
            this.textPaint.setColor(color);
    }

    // 用户点击控件抬起时回调，用于清除警告信息
    public  interface OnClearWarnInfoListener {
        void clearWarnInfo();
    }

    /**
     * Constructor used for XML inflation; the one-argument constructor is private, so every
     * instance reads its attributes here.
     */
    public CodeEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获取自定义属性配置
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CodeEditTextAttrs);
        // getDimension returns pixels as a float, and the cast truncates them.
        dimensionCodeWidth = (int) typedArray.getDimension(R.styleable.CodeEditTextAttrs_codeEditTextWidth, dp2px(20));
        dimensionCodeHeight = (int) typedArray.getDimension(R.styleable.CodeEditTextAttrs_codeEditTextHeight, dp2px(20));
        codeLength = typedArray.getInteger(R.styleable.CodeEditTextAttrs_codeEditTextLength, 6);
        dimensionCodePadding = (int) typedArray.getDimension(R.styleable.CodeEditTextAttrs_codeEditTextPadding, dp2px(10));
        drawableEdit = typedArray.getDrawable(R.styleable.CodeEditTextAttrs_codeEditTextDrawable);
        drawableFocusEdit = typedArray.getDrawable(R.styleable.CodeEditTextAttrs_codeEditTextFocusDrawable);
        drawableErrorEdit = typedArray.getDrawable(R.styleable.CodeEditTextAttrs_codeEditTextErrorDrawable);
        float textSize = typedArray.getDimension(R.styleable.CodeEditTextAttrs_codeEditTextSize, dp2px(16));
        // Recycled only after every value has been read.
        typedArray.recycle();

        // 配置字体大小、抗锯齿及居中方式
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        // CENTER alignment makes the x passed to drawText the centre of the box.
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Removes the EditText's own background so only the drawn boxes show.
        setBackground(null);
        // 屏蔽EditText的长按功能
        setLongClickable(false);
        // With the cursor hidden, the focus drawable alone marks the next box to fill.
        setCursorVisible(false);
        // 输入类型设置为数字
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
