/*
 * Provides an email field with an error line and a drop-down list of address suggestions. Each
 * text change hides the error and builds, through multiThread, a list of the typed text joined
 * with fixed domain suffixes. That list is then shown in, or removed from, the RecyclerView given
 * by setRecyclerView. validate and setErrorText show a message and a red background and set
 * hasError. The next text change restores the theme background and clears that flag.
 * setRecyclerView has to run before the first text change delivers results, because it creates
 * suggestions and adapter.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.multithread.AsyncCallback;
import com.brilaria.rubik.util.multithread.MultiThread;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

/**
 * 邮箱输入框
 */
public class InputEmailView extends LinearLayout{
    public TextView errorView; // 警告语
    public ClearEditInputText emailInput; // 输入框
    public RecyclerView recyclerView;
    public QuickAdapter adapter;

    /**
     * Set by validate or setErrorText, and cleared only by the next text change; gaining focus
     * restores the background but leaves it set.
     */
    public boolean hasError;
    public MultiThread multiThread;
    /**
     * Backing list shared with adapter; it is filled in place so the adapter sees each change
     * after notifyDataSetChanged.
     */
    public ArrayList suggestions;

    public OnEditTextChange textChangeListener;


    public interface OnEditTextChange{
        void onTextChange(String text);
    }

    /**
     * Only the two-argument constructor inflates the layout and wires the listeners; this one
     * leaves every view field unset.
     */
    public InputEmailView(Context context) {
        super(context);
    }

    public InputEmailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_input_email_layout, this, true);

        errorView = (TextView) view.findViewById(R.id.view_error_msg);
        emailInput = (ClearEditInputText) view.findViewById(R.id.view_email_input);
        multiThread = MultiThread.Builder.newBuilder().build();
        emailInput.setEditFocusChangeListener(new ClearEditInputText.EditFocusChangeListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
                // Focus gain hides any error and swaps the red background back to the normal
                // selector.
                if (hasFocus){
                    if (errorView.getVisibility() != View.GONE){
                        errorView.setVisibility(View.GONE);
                    }

                    // Theme value 2 gets the _light selector and any other value gets the _dark
                    // one; the same choice is repeated after text changes.
                    if (ThemeManager.getTheme() == 2) {
                        emailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
                    } else {
                        emailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
                    }
                }
            }
        });
        emailInput.setOnEditTextChange(new ClearEditInputText.OnEditTextChange() {
            @Override
            public void afterTextChange(final String s) {
                if (errorView.getVisibility() != View.GONE){
                    errorView.setVisibility(View.GONE);
                }
                // Suggestions are computed in the Callable and passed as an ArrayList to the
                // AsyncCallback below.
                multiThread.execute(new Callable() {
                    @Override
                    public Object call() {
                        ArrayList items = new ArrayList();
                        if (!TextUtils.isEmpty(s)) {
                            // A string containing "@" but not ending in it filters the domains by
                            // what follows the last "@"; anything else is joined with every
                            // domain.
                            if (s.contains("@") && !s.endsWith("@")) {
                                String[] split = s.split("@");
                                if (split.length > 0) {
                                    // For "abc@g" split gives ["abc","g"], so lastStr is "@g".
                                    String lastStr = "@" + split[(split.length - 1)]; // 获取@后邮箱最后输入
                                    ArrayList temp = new ArrayList(); // 符合的集合
                                    // Pattern.quote makes "." and other characters match
                                    // literally; find matches lastStr anywhere in a domain,
                                    // ignoring case.
                                    Pattern pattern = Pattern.compile(Pattern.quote(lastStr), Pattern.CASE_INSENSITIVE);
                                    for (int i = 0; i < domains.length; i++) {
                                        if (pattern.matcher(domains[i]).find()) {
                                            temp.add(domains[i]);
                                        }
                                    }
                                    // No matching domain yields an empty list, which hides the
                                    // suggestions.
                                    if (temp.size() <= 0) {
                                        items.clear();
                                    } else {
                                        Iterator iterator = temp.iterator();
                                        while (iterator.hasNext()) {///遍历
                                            String s = (String) iterator.next();
                                            // The prefix is split[0], the text before the first
                                            // "@", while the filter uses the text after the last
                                            // one.
                                            items.add(split[0] + s);
                                        }
                                    }
                                }

                            } else {
                                // Input ending in "@" has every "@" removed, so "abc@" becomes
                                // "abc" and gets all seven suffixes.
                                String str = s.endsWith("@") ? s.replace("@", "") : s;
                                items.clear();
                                for (int i = 0; i < domains.length; i++) {
                                    items.add(str + domains[i]);
                                }
                            }
                            // Typing "abc" plus a complete suffix leaves one match equal to the
                            // input, so the list is cleared rather than offering the same address.
                            if (items.size() == 1 && s.endsWith((String) items.get(0))) {
                                items.clear();
                            }
                        }
                        return items;
                    }
                }, new AsyncCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSuccess(Object data) {
                        List<String> emailList = (List<String>) data;
                        // Non-empty text with a non-empty list refreshes and shows the
                        // suggestions; a null list leaves them unchanged, and an empty list or
                        // empty text clears and hides them.
                        if (!TextUtils.isEmpty(s) && (emailList == null || emailList.size() > 0)) {
                            if (emailList != null && emailList.size() > 0) {
                                suggestions.clear();
                                suggestions.addAll(emailList);
                                adapter.notifyDataSetChanged();
                                if (recyclerView.getVisibility() != View.VISIBLE){
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            suggestions.clear();
                            adapter.notifyDataSetChanged();
                            recyclerView.setVisibility(View.GONE);
                        }

                    }
                });

                // The outside listener is called right away, without waiting for the background
                // result.
                if (textChangeListener != null){
                    textChangeListener.onTextChange(s);
                }

                // The red error background is replaced once, and the flag is reset so later
                // keystrokes skip this step.
                if (hasError){
                    if (ThemeManager.getTheme() == 2) {
                        emailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_light);
                    } else {
                        emailInput.setBackgroundResource(R.drawable.bg_edt_common_selector_dark);
                    }
                    hasError = false;
                }

            }
        });

        // xiaomi
        try {
            // Only on Android release "10", a brand that matches one of three names after
            // uppercasing gets the visible-password input type; any exception here is ignored.
            if ("10".equals(Build.VERSION.RELEASE)) {
                String brand = Build.BRAND;
                if (!TextUtils.isEmpty(brand)) {
                    brand = brand.toUpperCase();
                }
                if ("XIAOMI".equals(brand) || "REDMI".equals(brand) || "POCO".equals(brand)) {
                    emailInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        } catch (Exception e) {

        }

    }

    public String getEditTextStr() {
        Editable text = emailInput.getText();
        // Returns "" rather than null when the EditText has no Editable.
        return text != null ? text.toString().trim() : "";
    }


    public void setEmailText(String str) {
        // Null or empty text is ignored. Requesting focus first runs the focus listener, which
        // hides the error, before setText triggers the suggestion logic.
        if (!TextUtils.isEmpty(str)) {
            emailInput.requestFocus();
            emailInput.setText(str);
            emailInput.setSelection(str.length());
        }
    }

    /**
     * 是验证
     */
    public boolean validate() {
        String errorStr = "";
        Editable text = emailInput.getText();
        // Every space is removed, not only the ends, so "a b@c" is checked as "ab@c".
        String emailStr = text != null ? text.toString().trim().replace(" ", "") : null;;
        emailStr = emailStr.replace(" ", "");
        if (emailStr != null && !"".equals(emailStr)) {
            // Checks run in a fixed order and the first failing one picks the message: special
            // characters, the register2 check, missing "@", register3, register4, length, then the
            // full register check.
            if (FormatStringTools.isCharSpecial(emailStr)) {//存在非法字符
                errorStr = this.getContext().getString(R.string.tv_email_format_invalid_2);
            } else if (emailStr.length() <= 0 || FormatStringTools.isEmailByRegister2(emailStr)) {
                if (!emailStr.contains("@")) {
                    errorStr = this.getContext().getString(R.string.tv_email_format_no_tag);
                } else if (!FormatStringTools.isEmailByRegister3(emailStr)) {
                    errorStr = this.getContext().getString(R.string.tv_email_format_invalid_3);
                } else if (!FormatStringTools.isEmailByRegister4(emailStr)) {
                    errorStr = this.getContext().getString(R.string.tv_email_format_invalid);
                } else if (emailStr.length() >= 5 && emailStr.length() <= 60) {
                    if (!FormatStringTools.isEmailByRegister(emailStr)) {
                        errorStr = this.getContext().getString(R.string.tv_email_format_invalid_3);
                    }
                } else {
                    errorStr = this.getContext().getString(R.string.tv_email_length_error);
                }
            } else {
                // Reached when the register2 check fails on a non-empty string.
                errorStr = this.getContext().getString(R.string.tv_email_first_chart_invalid);
            }
        } else {
            errorStr = this.getContext().getString(R.string.tv_email_input);
        }
        // Any message shows the error line, marks the field red and sets hasError, so the next
        // edit restores the background.
        if (!TextUtils.isEmpty(errorStr)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(errorStr);
            emailInput.setBackgroundResource(R.drawable.red_input_bd);
            hasError = true;
            return false;
        }
        return true;
    }


    /**
     * 设置邮箱错误提示语
     */
    public void setErrorText(String error) {
        // Unlike validate, this shows any caller-supplied message without checking the text.
        if (errorView.getVisibility() != View.VISIBLE){
            errorView.setVisibility(View.VISIBLE);
        }
        errorView.setText(error);
        emailInput.setBackgroundResource(R.drawable.red_input_bd);
        hasError = true;
    }

    public void setHintText(String hintText) {
        emailInput.setHint(hintText);
    }


    /**
     * Seven fixed suffixes, each starting with "@"; their order is the order suggestions appear
     * in.
     */
    public final String[] domains = new String[]{"@gmail.com", "@hotmail.com", "@yahoo.com", "@outlook.com", "@live.com", "@rediffmail.com", "@rocketmail.com"};

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        // A new list and adapter replace any earlier ones each time this is called.
        suggestions = new ArrayList();
        adapter = new QuickAdapter<String>(suggestions) {
            @Override
            public int getLayoutId(int type) {
                return R.layout.view_email_list_item;
            }

            @Override
            public void convert(VH holder, String data, int position) {
                if (!TextUtils.isEmpty(data)) {
                    holder.setText(R.id.tv_title, data);
                }
            }

            @Override
            public void itemClick(String data, int position) {
                // Setting the chosen address runs afterTextChange again; a full address reduces to
                // a single matching suggestion and hides the list, and the cursor moves to the
                // end.
                if (!TextUtils.isEmpty(data)) {
                    emailInput.setText(data);
                    String text = emailInput.getText().toString();
                    if (text != null && text.length() > 0) {
                        emailInput.setSelection(text.length());
                    }
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置文本变化监听
     */
    public void setOnEditTextChange(OnEditTextChange listener){
        textChangeListener = listener;
    }
}
