/*
 * Inflates a numeric keypad layout into this LinearLayout and turns taps on its digit,
 * decimal-separator and delete keys into edits of one shared StringBuilder. Most edits are passed
 * to NumericKeypadInputResltListener. WidgetManage decides whether the separator key enters "," or
 * "." and which text watcher formats the display EditText. When isclean is false, each key
 * rebuilds the builder from the EditText text before editing it. When isclean is true, which
 * selectIpunt sets, the first key instead works on the builder as it stands, a digit replaces the
 * content, and the flag is then cleared. Theme 2 swaps in light backgrounds and text colours.
 */
package com.brilaria.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.widget.R;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义数字键盘布局，通过NumericKeypadInputResltListener回调输入内容
 */
public class WidgetNumericKeypadView extends MyLinearLayout {
    /**
     * Digit keys; initView gives each one a click handler carrying its own digit string.
     */
    private TextView view_btone, view_bttwo, view_btthree, view_btfour, view_btfive, view_btsix, view_btseven, view_bteight, view_btnine, view_btzero;/// 10个数字键
    /**
     * Separator and delete keys are RelativeLayouts holding an icon rather than TextViews, so
     * their handlers are keyed by the strings ".", "," or "delete".
     */
    private RelativeLayout view_RLpoint, view_RLdelete;
    private View view_bottom_space, view_bg;
    private TextView textView, tv_click, view_numeric_keypad_msg;/// 标题
    /**
     * Currency prefix and fraction/point views around the input; setInput hides the three
     * fraction/point views each time it writes a value.
     */
    private TextView view_currency, view_currency_flaot, view_currency_point, view_currency_flaot2;
    /**
     * Read once from WidgetManage in initView. It is shown as the prefix and stripped from amount
     * strings in setAmount_max and selectAmount.
     */
    private String currencyUnit;
    private ImageView img_click;
    private LinearLayout amount_max_layuout, view_input_layout;
    private LinearLayout layout_msg;
    private EditText view_input_numeric_keypad;
    private String content;
    private NumericKeypadInputResltListener listener;// 监听输入内容
    public NumericKeypadApplyButtonSubmitListener applyButtonListener;
    private WidgetEditTextJudgeNumberWatcher widgetEditTextJudgeNumberWatcher;
    private WidgetEditTextBrazilNumberWatcher widgetEditTextBrazilNumberWatcher;
    /**
     * The one buffer that every key handler edits and hands to the listener. setInput swaps in the
     * caller's builder, so a reference taken earlier from getStringBuilder stops tracking edits
     * after that call.
     */
    private StringBuilder stringBuilder = new StringBuilder();// 当前输入内容
    private Animation freshAnimal;
    /**
     * When true, the next key press works on the builder as it stands instead of rereading the
     * EditText, and a digit replaces the whole content; any key press in that mode resets it to
     * false.
     */
    private boolean isclean = false;// 判断第一次输入默认清理总输入
    private int theme;
    /**
     * Value the delete key's long press writes into the input; an empty value is turned into "0"
     * there.
     */
    private String amountMin = "20";
    private boolean isLand; //是否是横屏

    /**
     * Returns the live buffer itself, so changes made through it affect later key presses.
     */
    public StringBuilder getStringBuilder() {
        return stringBuilder;
    }

    /**
     * 输入框监听 初始监听器
     *
     * @param numericKeypadInputListener
     */
    public void setListener(NumericKeypadInputResltListener numericKeypadInputListener) {
        // Must be set before any key is tapped, because the key handlers call it without a null
        // check; only selectIpunt checks for null.
        listener = numericKeypadInputListener;
    }

    public void setApplyButtonListener(NumericKeypadApplyButtonSubmitListener listener) {
        applyButtonListener = listener;
    }

    public View getView_bg() {
        return view_bg;
    }

    /**
     * 输入框监听接口
     */
    public interface NumericKeypadInputResltListener {
        /**
         * Receives the keypad's own StringBuilder, so a receiver that edits it also changes what
         * the next key press starts from.
         */
        void inputNumericKeypadListenerResult(StringBuilder builder);
    }

    public interface NumericKeypadApplyButtonSubmitListener {
        void applyButtonSubmitListener(StringBuilder builder);
    }

    /**
     * theme and isLand are assigned before initView because initView reads them to pick
     * backgrounds; isclean is also passed in so the first key can replace preset content.
     */
    public WidgetNumericKeypadView(Context context, boolean isclean, int theme, boolean isLand) {
        super(context);
        this.isclean = isclean;
        this.theme = theme;
        this.isLand = isLand;
        initView(context, isclean);
    }

    @SuppressLint("ResourceType")
    public WidgetNumericKeypadView(Context context, @Nullable AttributeSet attrs) {
        // Inflation from XML leaves theme at 0 and isLand false, so the light styling in initView
        // is skipped, and isclean starts false.
        super(context, attrs);
        initView(context, false);
    }

    @SuppressLint("ResourceType")
    public WidgetNumericKeypadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, false);
    }

    /**
     * 设置触摸监听，按下时降低透明度
     *
     * @param view
     */
    public void setViewTouchCall(View view) {
        if (view == null) {
            return;
        }
        // Dims the view to half opacity while the finger is down or moving and restores full
        // opacity on any other action such as UP or CANCEL; returning false lets the click and
        // long-click listeners still receive the gesture.
        view.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    view.setAlpha(0.5f); //修改透明度
                } else {
                    view.setAlpha(1.0f);
                }
                return false; //不消费事件，继续执行 View 的其他回调
            }
        });
    }

    /**
     * 初始化方法
     *
     * @param context 上下文
     */
    private void initView(Context context, boolean isclean) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's children are added to this view and the lookups
        // below find them here.
        View view = mInflater.inflate(R.layout.view_numeric_keypad, WidgetNumericKeypadView.this, true);
        LinearLayout layout_main = (LinearLayout) view.findViewById(R.id.layout_main);
        ImageView img_delete = (ImageView) view.findViewById(R.id.img_delete);
        view_bg = view.findViewById(R.id.view_bg);
        view_bottom_space = view.findViewById(R.id.view_bottom_space);
        currencyUnit = WidgetManage.getInstance().getCurrency();
        view_btone = (TextView) view.findViewById(R.id.view_one);
        onClick(view_btone, "1");
        view_bttwo = (TextView) view.findViewById(R.id.view_two);
        onClick(view_bttwo, "2");
        view_btthree = (TextView) view.findViewById(R.id.view_three);
        onClick(view_btthree, "3");
        view_btfour = (TextView) view.findViewById(R.id.view_four);
        onClick(view_btfour, "4");
        view_btfive = (TextView) view.findViewById(R.id.view_five);
        onClick(view_btfive, "5");
        view_btsix = (TextView) view.findViewById(R.id.view_six);
        onClick(view_btsix, "6");
        view_btseven = (TextView) view.findViewById(R.id.view_seven);
        onClick(view_btseven, "7");
        view_bteight = (TextView) view.findViewById(R.id.view_eight);
        onClick(view_bteight, "8");
        view_btnine = (TextView) view.findViewById(R.id.view_nine);
        onClick(view_btnine, "9");
        view_btzero = (TextView) view.findViewById(R.id.view_zero);
        onClick(view_btzero, "0");
        view_RLpoint = (RelativeLayout) view.findViewById(R.id.view_point);
        iv_point = (ImageView) view.findViewById(R.id.iv_point);
        // The same flag decides the separator here, the watcher below and the point icon in the
        // light theme, so all three stay in step. The type string given to onClick picks which
        // separator branch handles the key.
        if (WidgetManage.getInstance().isNeedTranslateAmount()) {
            iv_point.setImageResource(R.mipmap.icon_key_brazil_point);
            onClick(view_RLpoint, ",");
        } else {
            iv_point.setImageResource(R.mipmap.icon_key_point);
            onClick(view_RLpoint, ".");
        }

        view_RLdelete = (RelativeLayout) view.findViewById(R.id.view_delete);
        onClick(view_RLdelete, "delete");
        // Long press fills the input with amountMin through setInput, which writes it into the
        // EditText, and then hides the message state; returning true consumes the press so the
        // delete click does not also fire.
        view_RLdelete.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (TextUtils.isEmpty(amountMin)) {
                    amountMin = "0";
                }
                setInput(new StringBuilder().append(amountMin));
                applySubmit();
                return true;
            }
        });
        textView = (TextView) view.findViewById(R.id.view_Tnumeric_keypad);
        tv_click = (TextView) view.findViewById(R.id.tv_click);
        img_click = (ImageView) view.findViewById(R.id.img_click);
        layout_msg = (LinearLayout) view.findViewById(R.id.layout_msg);
        view_numeric_keypad_msg = (TextView) view.findViewById(R.id.view_numeric_keypad_msg);
        view_input_layout = (LinearLayout) view.findViewById(R.id.view_input_layout);
        view_currency_flaot = (TextView) view.findViewById(R.id.view_currency_flaot);
        view_currency_flaot2 = (TextView) view.findViewById(R.id.view_currency_flaot2);
        view_currency_point = (TextView) view.findViewById(R.id.view_currency_point);
        view_currency = (TextView) view.findViewById(R.id.view_currency);
        view_currency.setText(currencyUnit);
        view_input_numeric_keypad = (EditText) view.findViewById(R.id.view_input_numeric_keypad);
        // Attaches the comma-format watcher or the dot-format watcher to match the separator the
        // key enters; the non-number branch of onClick rereads this formatted text.
        if (WidgetManage.getInstance().isNeedTranslateAmount()) {
            widgetEditTextBrazilNumberWatcher = new WidgetEditTextBrazilNumberWatcher(view_input_numeric_keypad);
            view_input_numeric_keypad.addTextChangedListener(widgetEditTextBrazilNumberWatcher);
        } else {
            widgetEditTextJudgeNumberWatcher = new WidgetEditTextJudgeNumberWatcher(view_input_numeric_keypad);
            view_input_numeric_keypad.addTextChangedListener(widgetEditTextJudgeNumberWatcher);
        }
        // 输入框只由自定义键盘填写，不获取焦点
        view_input_numeric_keypad.setFocusable(false);
        view_input_numeric_keypad.setFocusableInTouchMode(false);
        view_input_numeric_keypad.setClickable(false);

        // Theme 2 is the light style: landscape and portrait get different bar backgrounds, the
        // corner keys get rounded light drawables and the middle keys get plain white.
        if (theme == 2) {
            if (isLand) {
                layout_main.setBackgroundResource(R.drawable.numeric_keypad_bar_land_light);
            } else {
                layout_main.setBackgroundResource(R.drawable.numeric_keypad_bar_light);
            }
            textView.setTextColor(getResources().getColor(R.color.tv_title));
            view_currency.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_input_numeric_keypad.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_currency_point.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_currency_flaot.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_currency_flaot2.setTextColor(getResources().getColor(R.color.tv_black_color));
            tv_click.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_btone.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_btone.setBackgroundResource(R.drawable.key_amout_left_top_light);
            view_bttwo.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_bttwo.setBackgroundColor(getResources().getColor(R.color.tv_white_color));
            view_btthree.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_btthree.setBackgroundResource(R.drawable.key_amout_right_top_light);
            view_btfour.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_btfour.setBackgroundColor(getResources().getColor(R.color.tv_white_color));
            view_btfive.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_btfive.setBackgroundColor(getResources().getColor(R.color.tv_white_color));
            view_btsix.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_btsix.setBackgroundColor(getResources().getColor(R.color.tv_white_color));
            view_btseven.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_btseven.setBackgroundColor(getResources().getColor(R.color.tv_white_color));
            view_bteight.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_bteight.setBackgroundColor(getResources().getColor(R.color.tv_white_color));
            view_btnine.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_btnine.setBackgroundColor(getResources().getColor(R.color.tv_white_color));
            view_btzero.setTextColor(getResources().getColor(R.color.tv_black_color));
            view_btzero.setBackgroundColor(getResources().getColor(R.color.tv_white_color));
            view_RLpoint.setBackgroundResource(R.drawable.key_amout_left_bottom_light);
            view_RLdelete.setBackgroundResource(R.drawable.key_amout_right_bottom_light);
            img_delete.setImageResource(R.mipmap.icon_key_delete_light);
            // Only the dot icon has a light variant; the comma icon set earlier is kept.
            if (!WidgetManage.getInstance().isNeedTranslateAmount()) {
                iv_point.setImageResource(R.mipmap.icon_key_point_light);
            }
        }
    }

    /**
     * 按键（数字、小数点、删除）单击事件
     *
     * @param view_delete 按键
     * @param type        按键类型
     */
    private void onClick(View view_delete, String type) {
        // Every key, including delete and the separator, gets the press-dimming touch feedback
        // before its click handler is set.
        initViewTouch(view_delete);
        /*
         * 根据按键类型处理输入：小数点/逗号、删除、数字；
         * 根据清理标记决定是否先清空已有输入
         */
        view_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each key press first hides any message and the action text, so an earlier
                // validation state disappears as soon as the user edits.
                applySubmit();
                // Clean mode trusts the builder as left by selectIpunt or setInput and does not
                // reread the EditText.
                if (isclean) {
                    // Appends a dot only when none exists; a length of 1 afterwards means the
                    // builder was empty. If a dot is already present, the loop puts the same
                    // character back in place, so the text stays the same and the listener is not
                    // called.
                    if (type.equals(".")) {
                        if (!stringBuilder.toString().contains(".")) {
                            stringBuilder.append(".");
                            if (stringBuilder.toString().length() == 1) {
                                closeApplySubmit();
                            }
                            listener.inputNumericKeypadListenerResult(stringBuilder);// 输出结果回调
                        } else {
                            char[] c = stringBuilder.toString().toCharArray();
                            for (int i = 0; i < c.length; i++) {
                                if (String.valueOf(c[i]).equals(".")) {
                                    stringBuilder.deleteCharAt(i);
                                    stringBuilder.insert(i, type);
                                }
                            }
                            if (stringBuilder.toString().equals(".")) {
                                closeApplySubmit();
                            }
                        }
                    } else if (type.equals(",")) {
                        if (!stringBuilder.toString().contains(",")) {
                            stringBuilder.append(",");
                            if (stringBuilder.toString().length() == 1) {
                                closeApplySubmit();
                            }
                            listener.inputNumericKeypadListenerResult(stringBuilder);// 输出结果回调
                        } else {
                            char[] c = stringBuilder.toString().toCharArray();
                            for (int i = 0; i < c.length; i++) {
                                if (String.valueOf(c[i]).equals(",")) {
                                    stringBuilder.deleteCharAt(i);
                                    stringBuilder.insert(i, type);
                                }
                            }
                            if (stringBuilder.toString().equals(",")) {
                                closeApplySubmit();
                            }
                        }
                    } else if (type.equals("delete")) {
                        // Removes the last character; an empty result is replaced by "0". Example:
                        // "5" becomes "" and then "0", and a lone "." also clears the input
                        // background.
                        int length = stringBuilder.length();
                        int lastIndex = length - 1;
                        if (lastIndex >= 0) {
                            stringBuilder = stringBuilder.deleteCharAt(lastIndex);
                        }
                        if (stringBuilder.toString().equals("") || stringBuilder.toString() == null) {
                            closeApplySubmit();
                            stringBuilder.append("0");
                        }
                        if (stringBuilder.toString().contains(".") && stringBuilder.toString().length() == 1) {
                            closeApplySubmit();
                        }
                        listener.inputNumericKeypadListenerResult(stringBuilder);// 输出结果回调
                    } else {
                        // In clean mode a digit replaces any preset content. Example: preset "100"
                        // followed by the 7 key gives "7".
                        if (stringBuilder.length() > 0) {
                            stringBuilder.setLength(0);
                            stringBuilder.append(type);
                        } else {
                            stringBuilder.append(type);
                        }
                        listener.inputNumericKeypadListenerResult(stringBuilder);// 输出结果回调
                    }
                    // Cleared after any key in clean mode, so the next press takes the normal
                    // branch and appends to the displayed value.
                    isclean = false;
                } else {
                    // Normal mode makes the displayed text the source of truth: the builder is
                    // refilled from the trimmed EditText text, as already formatted by its
                    // watcher, before the key is applied.
                    stringBuilder.setLength(0);
                    String inputValue = view_input_numeric_keypad.getText().toString().trim();
                    char[] c = inputValue.toCharArray();
                    for (int i = 0; i < c.length; i++) {
                        stringBuilder.append(c[i]);
                    }
                    // Same delete rule as in clean mode, applied to the reread text. Example:
                    // "12.5" becomes "12.", and "7" becomes "0".
                    if (type.equals("delete")) {
                        int length = stringBuilder.length();
                        int lastIndex = length - 1;
                        if (lastIndex >= 0) {
                            stringBuilder = stringBuilder.deleteCharAt(lastIndex);
                        }
                        if (stringBuilder.toString().equals("") || stringBuilder.toString() == null) {
                            stringBuilder.append("0");
                            closeApplySubmit();
                        }
                        if (stringBuilder.toString().contains(".") && stringBuilder.toString().length() == 1) {
                            closeApplySubmit();
                        }
                        listener.inputNumericKeypadListenerResult(stringBuilder);// 输出结果回调
                    } else if (type.equals(".")) {
                        if (!stringBuilder.toString().contains(".")) {
                            stringBuilder.append(".");
                            if (stringBuilder.toString().length() == 1) {
                                closeApplySubmit();
                            }
                            listener.inputNumericKeypadListenerResult(stringBuilder);// 输出结果回调
                        } else {
                            char[] chars = stringBuilder.toString().toCharArray();
                            for (int i = 0; i < chars.length; i++) {
                                if (String.valueOf(chars[i]).equals(".")) {
                                    stringBuilder.deleteCharAt(i);
                                    stringBuilder.insert(i, type);
                                }
                            }
                            if (stringBuilder.toString().equals(".")) {
                                closeApplySubmit();
                            }
                        }
                    } else if (type.equals(",")) {
                        if (!stringBuilder.toString().contains(",")) {
                            stringBuilder.append(",");
                            if (stringBuilder.toString().length() == 1) {
                                closeApplySubmit();
                            }
                            listener.inputNumericKeypadListenerResult(stringBuilder);// 输出结果回调
                        } else {
                            char[] chars = stringBuilder.toString().toCharArray();
                            for (int i = 0; i < chars.length; i++) {
                                if (String.valueOf(chars[i]).equals(",")) {
                                    stringBuilder.deleteCharAt(i);
                                    stringBuilder.insert(i, type);
                                }
                            }
                            if (stringBuilder.toString().equals(",")) {
                                closeApplySubmit();
                            }
                        }
                    } else {
                        if (isclean) {
                            stringBuilder.setLength(0);
                            isclean = false;
                        }
                        // A lone "0" is dropped so the new digit replaces it, for example "0" then
                        // 5 gives "5". "0." is not exactly "0", so it keeps its zero.
                        if (stringBuilder.toString().equals("0")) {
                            stringBuilder.deleteCharAt(0);
                        }
                        // 已有两位小数时不再追加数字
                        if (inputValue.length() > 3) {
                            // Looks only at the last three characters. If they contain the
                            // separator followed by two digits, the digit is refused. Example:
                            // "12.34" ends in ".34", split gives "" and "34", so the key is
                            // ignored. "12.5" ends in "2.5", so "12.55" is allowed.
                            String tempValue = inputValue.substring(inputValue.length() - 3);
                            if (tempValue.contains(".")) {
                                String[] tempArr = tempValue.split("\\.");
                                if (tempArr.length > 1 && tempArr[1].length() >= 2) {
                                    // The early return skips the tracking call at the end of the
                                    // handler, so the click is recorded here before leaving.
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                    return;
                                }
                            } else if (tempValue.contains(",")) {
                                String[] tempArr = tempValue.split(",");
                                if (tempArr.length > 1 && tempArr[1].length() >= 2) {
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                    return;
                                }
                            }
                        }
                        stringBuilder.append(type);
                        listener.inputNumericKeypadListenerResult(stringBuilder);// 输出结果回调
                    }
                }
                // Every completed key press is reported to the ThinkingData click tracker.
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    /// 数字小数点 iv_point
    private ImageView iv_point;

    /**
     * Applies the press-dimming touch listener to each view given; null views are skipped inside
     * setViewTouchCall.
     */
    private void initViewTouch(View... views) {
        for (View v : views) {
            setViewTouchCall(v);
        }
    }

    /**
     * 清理TouchListener事件
     *
     * @param views
     */
    private void clearViewTouch(View... views) {
        // Undoes setViewTouchCall by clearing the touch listener of each view given.
        for (View v : views) {
            removeTouch(v);
        }
    }

    /**
     * 刷新动画
     *
     * @param freshImg
     */
    private void freshAnimal(ImageView freshImg) {
        // The animation is loaded once and reused on later calls; the linear interpolator keeps
        // its speed constant.
        if (freshAnimal == null) {
            freshAnimal = AnimationUtils.loadAnimation(getContext(), R.anim.loading_anim);
            freshAnimal.setInterpolator(new LinearInterpolator());
        }
        freshImg.startAnimation(freshAnimal);
    }

    /**
     * 关闭刷新动画
     *
     * @param freshImg
     */
    private void freshAnimalStop(ImageView freshImg) {
        if (freshImg == null) {
            return;
        }
        freshImg.clearAnimation();
    }

    public TextView getViewClick() {
        return tv_click;
    }

    /**
     * 移除触摸事件
     *
     * @param mTouch
     */
    public void removeTouch(View mTouch) {
        if (mTouch == null) {
            return;
        }
        mTouch.setOnTouchListener(null);
    }

    /**
     * Returns early when the preset list is null or the currency string is empty or only the unit.
     * Otherwise it strips the unit, formats the amount and parses it into a numeric limit.
     */
    public void setAmount_max(String fullCurrency, int payAmountLimit, List<String> amountSelect) {
        if (amountSelect == null) {
            return;
        }
        if (TextUtils.isEmpty(fullCurrency)) {
            return;
        }
        String amount = fullCurrency.replace(currencyUnit, "");
        if (TextUtils.isEmpty(amount)) {
            return;
        }
        amount = FormatStringTools.decimalFormat3(amount).toString();
        ArrayList<String> list = new ArrayList<>();
        String amountValue = FormatStringTools.getParseNumberValue(amount);
        // Fallback limit used when the formatted amount cannot be parsed as a double.
        double value = 5000;
        try {
            value = Double.parseDouble(amountValue);
        } catch (NumberFormatException ignored) {
        }
        for (int i = 0; i < amountSelect.size(); i++) {
            // Keeps only presets strictly below the limit. Example: with a limit of 5000 and
            // presets "100" and "5000", only "100" is formatted and added.
            if (value > Double.parseDouble(amountSelect.get(i))) {
                list.add(FormatStringTools.decimalFormat3(amountSelect.get(i)).toString());
            }
        }
    }


    /**
     * 选择金额
     *
     * @param view
     */
    private void selectAmount(TextView view) {
        // Removes the currency unit from the label so that only the amount reaches selectIpunt.
        String amount = view.getText().toString().replace(currencyUnit, "");
        selectIpunt(amount);
    }

    /**
     * 输入框
     *
     * @param amount
     */
    public void selectIpunt(String amount) {
        // Sets clean mode first so the next key replaces this value instead of extending it. The
        // builder is refilled in place and the EditText is not written here; the listener is told
        // only if one is set.
        setIsclean(true);
        stringBuilder.setLength(0);
        char[] c = amount.toCharArray();
        for (int i = 0; i < c.length; i++) {
            stringBuilder.append(c[i]);
        }
        if (null != listener) {
            listener.inputNumericKeypadListenerResult(stringBuilder);// 输出结果回调
        }
    }


    /**
     * Adopts the caller's builder as the shared buffer rather than copying it. It then writes it
     * to the EditText, where the attached watcher formats it, and hides the fraction and point
     * views.
     */
    public void setInput(StringBuilder string) {
        stringBuilder = string;
        if (stringBuilder.toString() == null || "".equals(stringBuilder.toString())) {
            closeApplySubmit();
        }
        view_input_numeric_keypad.setText(string);
        view_currency_point.setVisibility(View.GONE);
        view_currency_flaot.setVisibility(GONE);
        view_currency_flaot2.setVisibility(GONE);
    }

    /**
     * Clears the input background and hides the message row, the message text and the action text;
     * closeApplySubmit only clears the background.
     */
    public void applySubmit() {
        view_input_layout.setBackground(null);
        layout_msg.setVisibility(View.INVISIBLE);
        view_numeric_keypad_msg.setVisibility(View.INVISIBLE);
        tv_click.setVisibility(GONE);

    }

    public void closeApplySubmit() {
        view_input_layout.setBackground(null);
    }

    public LinearLayout getView_input_layout() {
        return view_input_layout;
    }

    public LinearLayout getLayout_msg() {
        return layout_msg;
    }

    public TextView getViewNumericKeypadMsg() {
        return view_numeric_keypad_msg;
    }


    /**
     * 设置键盘界面按钮下方空白高度
     */
    public void setBottomSpace(int height) {
        // Only ever raises the bottom spacer. Example: current height 20, a request of 10 is
        // ignored and a request of 40 sets it to 40. The cast requires the spacer's parent to be a
        // LinearLayout.
        if (view_bottom_space != null) {
            LinearLayout.LayoutParams lp =
                    (LinearLayout.LayoutParams) view_bottom_space.getLayoutParams();
            if (lp.height < height) {
                lp.height = height;
                view_bottom_space.setLayoutParams(lp);
            }
        }
    }

    public void settitleTextView(String titleTextView) {
        textView.setText(titleTextView);
    }

    /**
     * 刷新
     */
    public void showRefillLoading() {
        // Shows the animated image in place of the action text; stopRefillLoading reverses both
        // changes, and each view is null-checked.
        if (img_click != null) {
            img_click.setVisibility(View.VISIBLE);
            freshAnimal(img_click);
        }
        if (tv_click != null) {
            tv_click.setVisibility(GONE);
        }
    }

    /**
     * 关闭刷新
     */
    public void stopRefillLoading() {
        if (img_click != null) {
            img_click.setVisibility(View.GONE);
            freshAnimalStop(img_click);
        }
        if (tv_click != null) {
            tv_click.setVisibility(View.VISIBLE);
        }
    }


    public boolean isIsclean() {
        return isclean;
    }

    /**
     * Setting true makes the next key press work on the current builder and lets a digit replace
     * the whole value.
     */
    public void setIsclean(boolean isclean) {
        this.isclean = isclean;
    }

    public void setAmountMin(String amountMin) {
        this.amountMin = amountMin;
    }

    public void setAmount_max(TextView maxAmount) {
    }


    /**
     * Holds one amount string with a getter and setter and is marked Serializable.
     */
    public class AmountBean implements Serializable {

        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

    }
}
