/*
 * Shows a ticket form dialog that collects an image, an email address, a mobile number and a
 * remark, checks them, and hands them to a DialogDropCall listener. initView binds the views and
 * wires every listener. The host sets the listener with setDialogDropCall and later returns the
 * chosen image through setImage, which also hides the overlay shown when the picker was opened. On
 * submit, isAllRight checks the image, then the email, then the mobile number; it marks the first
 * failing field, shows the shared error text and logs the failure through EventMG. Touch dispatch
 * hides the soft keyboard when a press lands outside the focused EditText.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.textfield.TextInputLayout;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.AppCompatMLengthEditText;
import com.brilaria.widget.tools.FormatStringTools;

public class TicketEditDialog extends DialogSourceBase {


    private LinearLayout layoutEmail;

    private LinearLayout layoutMobile;

    private ImageView imgUpload, img_close;
    private TextView tvSubmit, tvDateError, tvOpenImage, tvImageError, tvErrorMsg, tvUpiAppName;
    private AppCompatMLengthEditText editEmail, editMobile;
    private EditText editRemark;
    /**
     * Path of the picked image. Only its emptiness is checked, and a non-empty value is what lets
     * a submit pass the image check.
     */
    private String bitmapPath;
    /**
     * Last bitmap accepted by setImage and handed to callMaxImage when the preview is tapped. It
     * stays null until an image is set.
     */
    private Bitmap bitmap;
    /**
     * Receives every outgoing action. While it is null, taps on the preview, the picker text and
     * submit do nothing beyond click tracking.
     */
    private DialogDropCall dialogDropCall;
    /**
     * Pixels added to an input layout's top margin while its empty field has focus, and removed
     * again when focus leaves.
     */
    protected int mExtralSpace = 15;
    private TextInputLayout layoutEmailInput, layoutMobileInput;

    /**
     * Overlay shown while the image picker is open and hidden again by resetBg.
     */
    private View view_pop_bg;

    public TicketEditDialog(Context context) {
        super(context, R.style.style_dialog);
        // Being cancelable lets the back key dismiss the dialog without submitting.
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.view_pop_ticket_edit;
    }

    @Override
    public void initView() {
        layoutEmail = findViewById(R.id.layout_email);
        layoutMobile = findViewById(R.id.layout_mobile);
        layoutEmailInput = findViewById(R.id.layout_email_input);
        layoutMobileInput = findViewById(R.id.layout_mobile_input);
        imgUpload = findViewById(R.id.img_upload_pic);
        tvSubmit = findViewById(R.id.tv_submit);
        editEmail = findViewById(R.id.edit_email);
        editMobile = findViewById(R.id.edit_mobile);
        editRemark = findViewById(R.id.edit_commend);
        tvOpenImage = findViewById(R.id.tv_open);
        view_pop_bg = findViewById(R.id.view_pop_bg);
        tvImageError = findViewById(R.id.tv_img_error_msg);
        tvErrorMsg = findViewById(R.id.tv_error_msg);
        tvDateError = findViewById(R.id.tv_date_error);
        img_close = findViewById(R.id.img_close);
        tvUpiAppName = findViewById(R.id.tv_upi_app_name);
        // A tap on mView cancels the dialog, and the null check skips this wiring when mView is
        // absent.
        if (mView != null) {
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TicketEditDialog.this.cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                }
            });
        }
        initTouchView(img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close event is logged before cancel so the click is recorded even though the
                // dialog goes away.
                EventMG.logEvent("close", "edit_dialog", "click", null, null);
                TicketEditDialog.this.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        initTouchView(imgUpload);
        imgUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogDropCall != null) {
                    // Passes the current bitmap, which is still null before any image is set, for
                    // the listener to show larger.
                    dialogDropCall.callMaxImage(bitmap);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        initTouchView(tvOpenImage);
        tvOpenImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogDropCall != null) {
                    // The image error is cleared and the overlay shown only when a listener exists
                    // to open the picker. setImage later hides the overlay through resetBg.
                    dialogDropCall.callPhoto(mView);
                    tvImageError.setVisibility(View.GONE);
                    if (view_pop_bg != null) {
                        view_pop_bg.setVisibility(View.VISIBLE);
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        initTouchView(tvSubmit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogDropCall != null) {
                    // Email and mobile are trimmed before they are checked and sent, while the
                    // remark is sent exactly as typed.
                    String email = editEmail.getText().toString().trim();
                    String mobile = editMobile.getText().toString().trim();
                    String remark = editRemark.getText().toString();
                    // The checks stop at the first failure. With no image, no email or mobile
                    // error appears, and with both email and mobile empty only the email message
                    // shows, because tvErrorMsg is shared.
                    if (isAllRight(bitmapPath, email, mobile)) {

                        // The path argument goes out as null and the start time as 0. The dialog
                        // closes only after every check has passed.
                        dialogDropCall.submitCall(null, 0L
                                , email, mobile, remark);
                        TicketEditDialog.this.cancel();
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // tvErrorMsg is shared by both fields, so any edit here also hides a mobile error,
                // while only the email box gets its normal background back. Theme value 2 selects
                // the light drawable.
                if (tvErrorMsg.getVisibility() == View.VISIBLE) {
                    tvErrorMsg.setVisibility(View.GONE);
                    if (ThemeManager.getTheme() == 2) {
                        layoutEmail.setBackgroundResource(R.drawable.edt_normal_bg_light);
                    } else {
                        layoutEmail.setBackgroundResource(R.drawable.bg_edittext_new);
                    }
                }
            }
        });

        editEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The selected state follows focus before the early return, so the box highlight
                // updates even when the field has text.
                layoutEmail.setSelected(b);
                String email = editEmail.getText().toString();
                // The margin shift happens only while the field is empty, on gain and on loss
                // alike. Focusing an empty field adds 15 pixels, and leaving it still empty takes
                // them off.
                if (email != null && email.length() > 0) {
                    return;
                }
                if (b) {
                    if (tvErrorMsg.getVisibility() == View.VISIBLE) {
                        tvErrorMsg.setVisibility(View.GONE);
                        if (ThemeManager.getTheme() == 2) {
                            layoutEmail.setBackgroundResource(R.drawable.edt_normal_bg_light);
                        } else {
                            layoutEmail.setBackgroundResource(R.drawable.bg_edittext_new);
                        }
                    }
                    // The cast needs layoutEmailInput to sit inside a LinearLayout, and the margin
                    // values are in pixels.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutEmailInput.getLayoutParams();
                    layoutParams.topMargin += mExtralSpace;
                    layoutEmailInput.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutEmailInput.getLayoutParams();
                    layoutParams.topMargin -= mExtralSpace;
                    layoutEmailInput.setLayoutParams(layoutParams);

                }
            }
        });

        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same shared-message clearing as the email watcher, here restoring only the
                // mobile box's background.
                if (tvErrorMsg.getVisibility() == View.VISIBLE) {
                    tvErrorMsg.setVisibility(View.GONE);
                    layoutMobile.setBackgroundResource(R.drawable.bg_edittext_new);
                    if (ThemeManager.getTheme() == 2) {
                        layoutMobile.setBackgroundResource(R.drawable.edt_normal_bg_light);
                    } else {
                        layoutMobile.setBackgroundResource(R.drawable.bg_edittext_new);
                    }
                }
            }
        });

        editMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Mirrors the email focus handling for the mobile box and its input layout, with
                // the same empty-field rule for the margin shift.
                layoutMobile.setSelected(b);
                String mobile = editMobile.getText().toString();
                if (mobile != null && mobile.length() > 0) {
                    return;
                }
                if (b) {
                    if (tvErrorMsg.getVisibility() == View.VISIBLE) {
                        tvErrorMsg.setVisibility(View.GONE);
                        if (ThemeManager.getTheme() == 2) {
                            layoutMobile.setBackgroundResource(R.drawable.edt_normal_bg_light);
                        } else {
                            layoutMobile.setBackgroundResource(R.drawable.bg_edittext_new);
                        }
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutMobileInput.getLayoutParams();
                    layoutParams.topMargin += mExtralSpace;
                    layoutMobileInput.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutMobileInput.getLayoutParams();
                    layoutParams.topMargin -= mExtralSpace;
                    layoutMobileInput.setLayoutParams(layoutParams);

                }
            }
        });

    }


    @Override
    public boolean coverDispatchTouchEvent(MotionEvent event) {
        // Only the start of a press is checked, so moves and releases pass straight through. The
        // event always continues to the base dispatch afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.coverDispatchTouchEvent(event);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * bounds in the window. A null or non-EditText focus returns false, so the keyboard is left
     * alone.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons treat the border as outside. A 200x50 field placed at (40, 300)
            // keeps the keyboard only for 40 < x < 240 and 300 < y < 350.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput(IBinder token) {
        // Does nothing without a context or a window token. HIDE_NOT_ALWAYS leaves a keyboard that
        // was force-shown open.
        if (getContext() == null) return;
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Called from setImage once an image arrives, and callable by the host if the picker returns
     * nothing.
     */
    public void resetBg() {
        if (view_pop_bg != null) {
            view_pop_bg.setVisibility(View.GONE);
        }
    }

    public void setDialogDropCall(DialogDropCall dialogDropCall) {
        this.dialogDropCall = dialogDropCall;
    }

    public void setImage(Bitmap mBitmap, String mBitmapPath) {
        // A null bitmap is ignored, leaving the previous image, the path and the overlay as they
        // were.
        if (mBitmap == null) return;
        bitmapPath = mBitmapPath;
        bitmap = mBitmap;
        if (imgUpload != null)
            imgUpload.setImageBitmap(mBitmap);
        resetBg();
    }

    /**
     * The order is image, email, mobile. Each check sets its own error display before returning
     * false, so only the first failure is shown.
     */
    private boolean isAllRight(String img, String email, String mobile) {
        if (!isImageRight(img)) return false;
        if (!isEmailRight(email)) return false;
        if (!isMobileNumberRight(mobile)) return false;
        return true;
    }

    /**
     * 判断邮箱是否正确
     */
    private boolean isEmailRight(String email) {
        // An email that is empty after trimming lands here. On failure the email box turns red,
        // the shared message shows, and the event is logged.
        if (email == null || "".equals(email)) {
            EventMG.logEvent("submit", "edit_dialog", "click", "error:email is null", null);
            layoutEmail.setBackgroundResource(R.drawable.error_c52434_bg);
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(getAppSource().getString(R.string.tv_email_input));
            return false;

        } else if (!FormatStringTools.isEmail(email) || email.length() > 40) {
            EventMG.logEvent("submit", "edit_dialog", "click",
                    "error: email:" + email, null);
            layoutEmail.setBackgroundResource(R.drawable.error_c52434_bg);
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(getAppSource().getString(R.string.tv_email_invalid));
            return false;
        } else {
            return true;
        }

    }

    /**
     * 判断手机号是否异常
     */
    private boolean isMobileNumberRight(String mobile) {
        // A number passes when it has at least 10 characters and starts with 6, 7, 8 or 9. For
        // example, 9876543210 passes, 98765 fails the length check and 5123456789 fails the prefix
        // check. There is no upper length limit and no digit check here.
        if (TextUtils.isEmpty(mobile)) {
            layoutMobile.setBackgroundResource(R.drawable.error_c52434_bg);
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(getAppSource().getString(R.string.tv_mobile_empty));
            EventMG.logEvent("submit", "edit_dialog", "click", "error:mobile is empty", null);
            return false;

        } else if (mobile.length() < 10) {
            layoutMobile.setBackgroundResource(R.drawable.error_c52434_bg);
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(getAppSource().getString(R.string.tv_mobile_error));
            EventMG.logEvent("submit", "edit_dialog", "click",
                    "error: mobile length <10:" + mobile, null);
            return false;

        } else if (!mobile.startsWith("6") && !mobile.startsWith("7") && !mobile.startsWith("8") && !mobile.startsWith("9")) {
            layoutMobile.setBackgroundResource(R.drawable.error_c52434_bg);
            tvErrorMsg.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(getAppSource().getString(R.string.tv_mobile_error));
            EventMG.logEvent("submit", "edit_dialog", "click",
                    "error:mobile is not valid:" + mobile, null);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断图片是否正确
     */
    private boolean isImageRight(String bitmapPath) {
        // Only the path's emptiness is tested. On failure the image error text shows, but no
        // background changes.
        if (TextUtils.isEmpty(bitmapPath)) {
            EventMG.logEvent("submit", "edit_dialog", "click", "error: bitmap is null", null);
            tvImageError.setVisibility(View.VISIBLE);
            return false;
        } else {
            return true;
        }

    }

    public void setUpiAppName(String upiAppName) {
        // An empty or null name keeps the text the layout already has.
        if (!TextUtils.isEmpty(upiAppName)) {
            tvUpiAppName.setText(upiAppName);
        }
    }

    /**
     * Implemented by the host. submitCall gets the checked fields, callPhoto gets the dialog root
     * to open a picker from, and callMaxImage gets the current bitmap.
     */
    public interface DialogDropCall {


        void submitCall(String path, long startTimeMills, String email, String mobile, String remark);

        void callPhoto(View view);

        void callMaxImage(Bitmap bitmap);

        void callTime();

        void callDate();

    }

}
