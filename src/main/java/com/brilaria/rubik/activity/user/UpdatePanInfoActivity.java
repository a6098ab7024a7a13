/*
 * Collects a PAN number and an optional card photo, then sends them to the server as KYC data.
 * initData asks the server for the current KYC info, fills in the stored number and image, reads
 * the enforcePanImg flag, and sets up the input filters. The upload popup starts the camera
 * (request 3) or the gallery (request 2), and onActivityResult passes the result to
 * loadPickedImage, which compresses it and stores imagePath and imageBytes. The next button checks
 * the number and then submits: with the server's stored image, with no image, or after uploading
 * the new bytes. submitPanInfo stores the result in RubikApp.instance.kycInfo and then finishes or
 * opens the withdraw screen. exitWithResult always sets RESULT_OK.
 */
package com.brilaria.rubik.activity.user;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_order.UploadImageBean;
import com.brilaria.common.common_bean.common_user.UpdateKycSuccessBean;
import com.brilaria.common.common_bean.common_user.UserKycInfoBean;
import com.brilaria.common.common_presenter.UploadPanInfoPresenter;
import com.brilaria.common.lang.GlideMG;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityUpdatePanInfoLayoutBindingImpl;
import com.brilaria.rubik.presenter.KycInfoDataPresenter;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogPermisson;
import com.brilaria.rubik.util.PictureCompressUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.permission.PermissionPicUtils;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.widget.tools.FormatStringTools;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdatePanInfoActivity extends BaseTradeActivity {

    /**
     * Holds one "counter:text," entry per text change. The next button sends this trail with its
     * click event and then clears it, so each tap reports only the edits made since the last tap.
     */
    public StringBuilder logBuilder = new StringBuilder();
    public int logCounter = 0;


    public ActivityUpdatePanInfoLayoutBindingImpl binding;
    public KycInfoDataPresenter kycInfoPresenter;
    public UserKycInfoBean kycInfo;


    /**
     * Holds the number read from the input when next is tapped. submitPanInfo upper-cases it and
     * sends it, then writes it back into kycInfo.
     */
    public String panNum;
    public String panImgUrl;
    /**
     * Holds the URI string of the last picked or captured photo. When it is empty, the next button
     * skips the upload and chooses between the stored server image and sending no image.
     */
    public String imagePath;
    /**
     * Holds the compressed photo from loadPickedImage. The next button uploads these bytes as they
     * are and compresses again only if they are null.
     */
    public byte[] imageBytes;
    /**
     * Comes from the "source" intent extra. The value "withdraw" sends a successful submit to the
     * withdraw screen instead of returning a result.
     */
    public String source;

    public PermissionPicUtils permissionPicUtils;
    public WidgetDialogPermisson permissionDialog;

    /**
     * Filled in by initData according to the API level. The camera option and the denied callback
     * both read it, so initData must run before the popup can be used.
     */
    public String[] permissions;

    /**
     * Upper-cases typed or pasted text before the 10-character LengthFilter sees it. For example,
     * pasting "abc12" over an empty field returns "ABC12" as the replacement. Text with no
     * lowercase letters is left as it is.
     */
    public final InputFilter upperCaseFilter = (source, start, end, dest, dstart, dend) -> {
        // 高效检查是否需要处理
        boolean hasLowerCase = false;
        for (int i = start; i < end; i++) {
            if (Character.isLowerCase(source.charAt(i))) {
                hasLowerCase = true;
                break;
            }
        }

        // Returning null tells the framework to keep the source range unchanged, so upper-case and
        // digit input skips the copy below.
        if (!hasLowerCase) return null; // 无需处理，直接返回

        // 将输入的字符转换为大写
        char[] original = new char[end - start];
        TextUtils.getChars(source, start, end, original, 0);
        String upper = new String(original).toUpperCase();

        // 如果是Spanned类型，保留原有样式
        if (source instanceof Spanned) {
            SpannableString spannable = new SpannableString(upper);
            // Copies the spans from the source range onto the upper-cased copy, starting at offset
            // 0, so styling such as the IME composing span is kept.
            TextUtils.copySpansFrom(
                    (Spanned) source, start, end, null, spannable, 0
            );
            return spannable;
        }

        return upper;
    };

    /**
     * Stays false until the KYC info request succeeds. When true, a missing or failed image blocks
     * the submit and shows the image error; when false, the number is submitted without an image.
     */
    public boolean enforcePanImg = false;


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_back_text || id == R.id.view_back) {
            exitWithResult();
        } else if (id == R.id.tv_next) {
            // Takes a snapshot of the edit trail and clears it before validation, so even a
            // rejected tap logs and resets the trail.
            String logStr = "";
            if (logBuilder != null) {
                logStr = logBuilder.toString();
                logBuilder.setLength(0);
                logCounter = 0;
            }
            EventMG.getInstance().logEvent("tv_next", "kycPan", "click", logStr, null);
            // Validation runs in three steps (empty, length, format), and each failure shows
            // tvErrorMsg and sets input status 1. afterTextChanged clears both on the next edit.
            panNum = binding.edtPanNum.getText().toString();
            if (TextUtils.isEmpty(panNum)) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(getResources().getString(R.string.tv_pan_num_empty));
                binding.edtPanNum.setInputStatus(1);
                EventMG.getInstance().logEvent("send_request", "kycPan", "click", "panNum is empty", null);
                return;
            }
            // The LengthFilter caps input at 10 characters, so this check passes only at exactly
            // 10. For example, the 9-character "ABCDE1234" is rejected here before the format
            // check.
            if (panNum.length() < 10) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(getResources().getString(R.string.tv_pan_num_error));
                binding.edtPanNum.setInputStatus(1);
                EventMG.getInstance().logEvent("send_request", "kycPan", "click", "panNum is length<10:" + panNum, null);

                return;
            }
            boolean isPan = FormatStringTools.isPanCardFormat(panNum);
            if (!isPan) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_pan_num_error));
                binding.edtPanNum.setInputStatus(1);
                EventMG.getInstance().logEvent("send_request", "kycPan", "click", "panNum is not valid:" + panNum, null);
                return;
            }

            // No new photo was picked. If the server already holds a PAN image (checked through
            // getPanImg), the submit is tagged "cache" and sends the getDataUrl value. Otherwise
            // the enforce flag decides between showing the image error and submitting tagged
            // "no_pic".
            if (TextUtils.isEmpty(imagePath)) {
                if (kycInfo != null && !TextUtils.isEmpty(kycInfo.getKycPanInfo().getPanImg())) {
                    panImgUrl = kycInfo.getKycPanInfo().getDataUrl();
                    showLoading();
                    submitPanInfo("cache", panImgUrl);
                } else {
                    if (enforcePanImg) {
                        binding.tvErrorImg.setVisibility(View.VISIBLE);
                        binding.tvErrorImg.setText(getResources().getString(R.string.tv_img_empty));
                        binding.imgUpload.setBackgroundResource(R.mipmap.upload_kyc_img_error);
                        EventMG.getInstance().logEvent("send_request", "kycPan", "click", "image is not exist", null);
                    } else {
                        showLoading();
                        submitPanInfo("no_pic", "");
                    }
                }
                return;
            }
            // From here the upload path runs. The loading overlay stays until submitPanInfo or the
            // upload failure handler clears it.
            showLoading();
            //上传图片文件
            if (pictureCompressUtils == null) {
                pictureCompressUtils = new PictureCompressUtils();
            }
            // Compresses synchronously, and only if loadPickedImage did not already leave bytes. A
            // null or zero-length result is reset to null, so the next tap tries compressing
            // again.
            if (imageBytes == null) {
                imageBytes = pictureCompressUtils.compressImage(this, imagePath);
                if (imageBytes == null || imageBytes.length <= 0) {
                    imageBytes = null;
                    cancelLoading();
                    ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_upload_pic_too_large));
                    EventMG.getInstance().logEvent("up_load_img", "kycPan", "request", "pic is null", null);
                    return;
                }
            }
            byte[] pics = imageBytes;
            EventMG.getInstance().logEvent("up_load_img", "kycPan", "request", "size:" + pics.length, null);
            // On success, the returned data URL is passed to submitPanInfo tagged "img_success".
            // On failure with enforcePanImg set, submitPanInfo gets an empty URL tagged
            // "img_error", which makes it show the image error and stop. Without the flag, a toast
            // shows the message.
            UploadPanInfoPresenter uploadPresenter = new UploadPanInfoPresenter(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object data) {
                    if (isActivityGone()) {
                        return;
                    }
                    if (data instanceof UploadImageBean) {
                        panImgUrl = ((UploadImageBean) data).getData_url();
                        submitPanInfo("img_success", panImgUrl);
                    }
                    EventMG.getInstance().logEvent("up_load_img", "kycPan", "response", null, null);
                }

                @Override
                public void onDataResultFailure(final Object data) {
                    if (isActivityGone()) {
                        return;
                    }
                    // The failure handler switches to the UI thread before it touches views or
                    // calls submitPanInfo.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String message = getResources().getString(R.string.tv_net_error);
                            if (data instanceof String) {
                                message = (String) data;
                            }
                            if (enforcePanImg) {
                                submitPanInfo("img_error", "");
                            } else {
                                cancelLoading();
                                ToastUtils.getInstance().showAlertObject(message);
                            }
                            EventMG.getInstance().logEvent("up_load_img", "kycPan", "response", "error:" + message, null);

                        }
                    });

                }
            });
            if (UserInfoManager.getInstance().getUserInfo() != null) {
                uploadPresenter.uploadPanImageForKyc(pics);
            }
        } else if (id == R.id.img_upload) {
            // Returns early so a second tap does not stack another popup over one that is already
            // showing.
            if (popupWindow != null && popupWindow.isShowing()) {
                return;
            }
            // Inflated only to serve as the anchor view for showAtLocation below. The popup
            // inflates its own layout through setLayoutRes.
            View contentView = View.inflate(this, R.layout.popup_take_photo, null);
            WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(this);
            //设置PopupWindow布局
            builder.setLayoutRes(R.layout.popup_take_photo);
            //设置动画
            builder.setAnimationStyle(R.style.AnimInAndOut);
            builder.setAlpha(0.5f);
            builder.viewInterface = new WidgetCommonPopupWindow.ViewInterface() {
                @Override
                public void onViewInflated(View view) {
                    TextView takePhotograph = view.findViewById(R.id.tv_avatar_photograph);
                    TextView takePhoto = view.findViewById(R.id.tv_avatar_photo);
                    TextView takeCancel = view.findViewById(R.id.tv_avatar_cancel);
                    takePhotograph.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Created again on each camera tap and kept in a field, so that
                            // onRequestPermissionsResult can pass the system result to the current
                            // listener.
                            permissionPicUtils = new PermissionPicUtils(new PermissionPicUtils.OnPermissionListener() {
                                @Override
                                public void granted(String type) {
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                    }
                                    try {
                                        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        // 指定开启系统相机的Action
                                        Uri uri = createImageUri(UpdatePanInfoActivity.this);
                                        cameraUri = uri;
                                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        // Request code 3 marks the camera and 2 marks the gallery.
                                        // onActivityResult tells the two flows apart by these
                                        // numbers.
                                        startActivityForResult(captureIntent, 3);
                                        EventMG.getInstance().logEvent("open_camera", "kycPan", "click", null, null);
                                    } catch (Exception e) {
                                        EventMG.getInstance().logEvent("open_camera", "kycPan", "click", e.getLocalizedMessage(), null);
                                        ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_can_not_camera));
                                    }

                                }

                                @Override
                                public void denied(String type, boolean isDenied) {
                                    if (isDenied) {
                                        //勾选不再提示,弹出dialog进入设置
                                        boolean isOk = true;
                                        // Checks the rationale flag of each requested permission.
                                        // A false value for any of them means the system will no
                                        // longer show the prompt, so the settings dialog is
                                        // offered instead.
                                        for (int i = 0; i < permissions.length; i++) {
                                            boolean isTip = ActivityCompat.shouldShowRequestPermissionRationale(UpdatePanInfoActivity.this, permissions[i]);
                                            if (!isTip) {
                                                isOk = false;
                                                break;
                                            }
                                        }
                                        if (!isOk) {
                                            // The dialog is built once and reused. Its OK button
                                            // opens this app's detail page in system settings,
                                            // where the user can grant the permissions by hand.
                                            if (permissionDialog == null) {
                                                permissionDialog = new WidgetDialogPermisson(UpdatePanInfoActivity.this);
                                                permissionDialog.setOkClick(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        permissionDialog.cancel();
                                                        //启动到应用详情设置界面
                                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                                        intent.setData(uri);
                                                        startActivity(intent);
                                                        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                                                    }
                                                });
                                            }
                                            permissionDialog.showDialog();
                                        }
                                    }
                                }
                            });
                            permissionPicUtils.checkPermissions(UpdatePanInfoActivity.this, permissions);
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                        }
                    });
                    takePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                            try {
                                Intent intent = new Intent(Intent.ACTION_PICK, null);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, 2);
                                EventMG.getInstance().logEvent("choose_pic", "kycPan", "click", null, null);
                            } catch (Exception e) {
                                EventMG.getInstance().logEvent("choose_pic", "kycPan", "click", e.getLocalizedMessage(), null);
                                ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_can_not_find_photo));
                            }
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                        }
                    });
                    takeCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                        }
                    });
                    // Removes any touch listener from each option and then binds the shared
                    // fade-on-touch effect.
                    ViewTouch.getInstance();
                    takePhotograph.setOnTouchListener(null);
                    ViewTouch.getInstance();
                    takePhoto.setOnTouchListener(null);
                    ViewTouch.getInstance();
                    takeCancel.setOnTouchListener(null);
                    ViewTouch.getInstance().bindFadeTouch(takePhotograph);
                    ViewTouch.getInstance().bindFadeTouch(takePhoto);
                    ViewTouch.getInstance().bindFadeTouch(takeCancel);
                }
            };
            popupWindow = builder.build();
            // Shows the popup at the bottom of the window, raised 50 pixels.
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
        }
    }


    @Override
    public final void initData(Bundle savedInstanceState) {
        EventMG.getInstance().logEvent("kyc", "kycPan", "loadStart", null, null);
        // Casts the binding that the base class inflated from layoutResID, so every later binding
        // access depends on that inflation.
        binding = (ActivityUpdatePanInfoLayoutBindingImpl) baseBinding;
        Intent intent = getIntent();
        source = intent.getStringExtra("source");

        kycInfoPresenter = new KycInfoDataPresenter();
        EventMG.getInstance().logEvent("request_info", "kycPan", "request", null, null);
        showLoading();
        if (kycInfoPresenter == null) {
            kycInfoPresenter = new KycInfoDataPresenter();
        }
        // The request carries only the device parameters from RubikApp. Its callbacks fill the
        // form later, while the view setup below runs at once.
        HashMap params = RubikApp.instance.buildDeviceParams();
        kycInfoPresenter.requestKycInfo(params, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                cancelLoading();
                EventMG.getInstance().logEvent("request_info", "kycPan", "response", null, null);
                if (data instanceof UserKycInfoBean) {
                    kycInfo = (UserKycInfoBean) data;
                    // The flag is taken from the server response only. If the request fails,
                    // enforcePanImg stays false.
                    enforcePanImg = kycInfo.isEnforcePanImg();
                    binding.tvInputStepHint.setText(getResources().getString(R.string.tv_your_pan));
                    if (kycInfo != null) {

                        String panNum = kycInfo.getKycPanInfo().getPanNum();
                        if (!TextUtils.isEmpty(panNum)) {
                            binding.edtPanNum.setText(panNum);
                        }
                        // When a stored image exists, the loading overlay stays until the image
                        // load succeeds or fails.
                        String panImage = kycInfo.getKycPanInfo().getPanImg().trim();
                        if (!TextUtils.isEmpty(panImage)) {
                            GlideMG.getInstance().loadImageAsync(UpdatePanInfoActivity.this, panImage, binding.imgUpload, new GlideMG.OnLoadImageCallBack() {
                                @Override
                                public void onBitmapFail() {
                                    cancelLoading();
                                }

                                @Override
                                public void onLoadSuccess() {
                                    cancelLoading();
                                }
                            });
                        } else {
                            cancelLoading();
                        }
                    }
                }

            }

            @Override
            public void onDataResultFailure(Object data) {
                cancelLoading();
                String errorContent = getResources().getString(R.string.tv_net_error);
                cancelLoading();
                if (data instanceof BaseTypeBean) {
                    BaseTypeBean errorBean = (BaseTypeBean) data;
                    errorContent = errorBean.getMessage();
                }
                ToastUtils.getInstance().showAlertObject(errorContent);
                EventMG.getInstance().logEvent("kyc_info", "kycPan", "response", "error:" + errorContent, null);

            }
        });
        // Runs right after the request is sent, without waiting for the response, so listeners are
        // ready even if the KYC call fails.
        binding.edtPanNum.setVisibility(View.VISIBLE);
        binding.layoutUploadImg.setVisibility(View.VISIBLE);
        binding.viewMargin.setVisibility(View.GONE);
        binding.tvNext.setOnClickListener(UpdatePanInfoActivity.this);
        binding.backBar.viewTitleText.setText("Personal Detail");

        binding.backBar.viewBack.setOnClickListener(UpdatePanInfoActivity.this);
        binding.backBar.viewBackText.setOnClickListener(UpdatePanInfoActivity.this);

        binding.imgUpload.setOnClickListener(UpdatePanInfoActivity.this);
        initViewTouch(binding.tvNext, binding.imgUpload);
        initComboViewTouch(binding.backBar.viewBack, binding.backBar.viewBackText);
        // 应用输入过滤器
        binding.edtPanNum.getInputEdt().setFilters(new InputFilter[]{
                upperCaseFilter,  // 转换小写
                new InputFilter.LengthFilter(10) // 长度限制
        });
        // The visible-password variation together with NO_SUGGESTIONS keeps the keyboard from
        // autocorrecting or suggesting words for the number.
        binding.edtPanNum.getInputEdt().setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        );
        binding.edtPanNum.getInputEdt().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records every change, including empty text, in the trail that the next button
                // sends.
                logCounter++;
                if (logBuilder == null)
                    logBuilder = new StringBuilder();
                if (TextUtils.isEmpty(s)) {
                    logBuilder.append(logCounter + ":").append("empty,");
                } else {
                    logBuilder.append(logCounter + ":").append(s).append(",");
                }
                // Removes every character that is not a letter or digit. For example, "AB C-12"
                // becomes "ABC12" and the cursor moves to the end. setText fires this watcher
                // again, but that pass finds nothing to strip, so it stops.
                String yourInput = binding.edtPanNum.getText().toString();
                String filter = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(filter); // 创建正则表达式模式对象
                Matcher matcher = p.matcher(yourInput); // 创建匹配器对象
                String result = matcher.replaceAll("").trim(); // 替换所有非字母和数字字符为空
                if (!yourInput.equals(result)) {
                    binding.edtPanNum.setText(result);
                    binding.edtPanNum.setSelection(result.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the red input state and the number error set by the next button.
                binding.edtPanNum.setInputStatus(0);
                binding.tvErrorMsg.setVisibility(View.GONE);
            }
        });

        binding.tvNext.setText(getResources().getString(R.string.tv_complete_uppercase));
        // On API 33 and up only CAMERA is requested. Older versions also ask for external storage
        // read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        EventMG.getInstance().logEvent("kyc", "kycPan", "loadComplete", null, null);

    }


    @Override
    public final int layoutResID() {
        return R.layout.activity_update_pan_info_layout;
    }

    @Override
    public final void showLoading() {
        // Overlays the loading view on rootLayout, so it needs binding to be set first.
        showLoadingWithView(binding.rootLayout);
    }

    @Override
    public final void cancelLoading() {
        cancelLoadingWithView(binding.rootLayout);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick returns its image URI in the result intent, while the camera result (code
        // 3) reads the URI stored in cameraUri before launch. Canceled results are ignored.
        if (requestCode == 2) {

            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // 获取图片路径
                    Uri mImageUri = data.getData();
                    loadPickedImage(mImageUri);
                }
            }
        }
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                loadPickedImage(cameraUri);
            }
        }

    }

    public WidgetCommonPopupWindow popupWindow;
    public PictureCompressUtils pictureCompressUtils;
    public Uri cameraUri;//拍照保存路径
    /**
     * Computed once per instance. It is true on API 29 and up, where createImageUri uses
     * MediaStore instead of a file path.
     */
    public final boolean useScopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Shows loading, then compresses the URI off the calling path. A null URI only clears the
     * loading. On success, imagePath and imageBytes are set together, so the next tap uploads
     * these bytes without compressing again.
     */
    public final void loadPickedImage(Uri mImageUri) {
        try {
            showLoading();
            if (mImageUri == null) {
                cancelLoading();
                return;
            }
            if (pictureCompressUtils == null) {
                pictureCompressUtils = new PictureCompressUtils();
            }
            pictureCompressUtils.compressAsync(this, mImageUri.toString(), new PictureCompressUtils.OnBitmapCallBack() {
                @Override
                public void onSuccess(final Bitmap bitmap, final byte[] result, final String path) {
                    if (isActivityGone()) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cancelLoading();
                            // A non-empty imagePath is what makes the next button take the upload
                            // path instead of the cached or no-image path.
                            imagePath = mImageUri.toString();
                            imageBytes = result;
                            // Theme value 2 selects the light upload background. Any other value
                            // uses the default one. Either choice replaces the error background
                            // set on validation failure.
                            if (ThemeManager.getTheme() == 2) {
                                binding.imgUpload.setBackgroundResource(R.mipmap.upload_kyc_img_bg_light);
                            } else {
                                binding.imgUpload.setBackgroundResource(R.mipmap.upload_kyc_img_bg);
                            }
                            binding.tvErrorImg.setVisibility(View.GONE);
                            try {
                                binding.imgUpload.setImageBitmap(bitmap);
                                EventMG.getInstance().logEvent("choose_pic", "change_withdraw_account", "response", "success:" + path, null);
                            } catch (Exception e) {
                                cancelLoading();
                                ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_upload_pic_too_large));
                                EventMG.getInstance().logEvent("choose_pic", "change_withdraw_account", "response", "too large", null);

                            }
                        }
                    });
                }

                @Override
                public void onFailure(String error) {
                    if (isActivityGone()) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cancelLoading();
                            ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_upload_pic_too_large));
                            EventMG.getInstance().logEvent("choose_pic", "change_withdraw_account", "response", error, null);

                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On API 29 and up, inserts an empty MediaStore image row (external if storage is mounted,
     * otherwise internal) and returns its content URI. On older versions, it points at the fixed
     * file Pictures/image.jpg under the external storage root, so each capture overwrites the
     * last. On API 24 and up, that file is wrapped through the FileProvider authority packageName
     * + ".fileProvider".
     */
    public final Uri createImageUri(Context context) {
        File fileDir;
        Uri imageUri = null;
        if (useScopedStorage) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            } else {
                imageUri = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
            }
            cameraUri = imageUri;
        } else {
            File file = null;
            try {
                fileDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
                if (!fileDir.exists()) {
                    if (!fileDir.mkdirs()) {
                        return null;
                    }
                }
                // 在SDCard目录下创建一个文件
                file = new File(fileDir.getPath() + File.separator + "Pictures" + "/" + "image.jpg");
                String path = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                /*7.0以上要通过FileProvider将File转化为Uri*/
                imageUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", file);
            } else {
                /*7.0以下则直接使用Uri的fromFile方法将File转化为Uri*/
                imageUri = Uri.fromFile(file);
            }
        }
        return imageUri;
    }

    /**
     * Every async callback checks this first, so no views are touched after the activity is
     * finishing or destroyed.
     */
    public final boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }


    /**
     * panErrorType is only an event-log tag ("cache", "no_pic", "img_success", "img_error"). When
     * enforcePanImg is set and panImgUrl is empty, it shows the image error and sends nothing.
     * Otherwise it sends panNum, plus panImg only when the URL is non-empty.
     */
    public final void submitPanInfo(String panErrorType, String panImgUrl) {
        if (kycInfoPresenter == null) {
            kycInfoPresenter = new KycInfoDataPresenter();
        }
        HashMap param = RubikApp.instance.buildDeviceParams();
        if (enforcePanImg && TextUtils.isEmpty(panImgUrl)) {
            cancelLoading();
            binding.tvErrorImg.setVisibility(View.VISIBLE);
            binding.tvErrorImg.setText(getResources().getString(R.string.tv_img_empty));
            binding.imgUpload.setBackgroundResource(R.mipmap.upload_kyc_img_error);
            return;
        }
        // Upper-cases again before sending, even though the input filter already upper-cases typed
        // text.
        panNum = panNum.toUpperCase();
        param.put("panNum", panNum);
        if (!TextUtils.isEmpty(panImgUrl)) {
            param.put("panImg", panImgUrl);
        }
        EventMG.getInstance().logEvent("update_pan", "kycPan", "request", panErrorType + "," + panImgUrl, null);

        kycInfoPresenter.updatePanInfo(param, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                // Only an UpdateKycSuccessBean is handled. The new number is written into kycInfo,
                // and kycInfo is then shared through RubikApp.instance.kycInfo.
                if (data instanceof UpdateKycSuccessBean) {
                    EventMG.getInstance().logEvent("update_pan", "kycPan", "response", null, null);
                    if (kycInfo == null) {
                        kycInfo = new UserKycInfoBean();
                    }
                    if (kycInfo != null) {
                        // A number already stored before this submit means an update. The screen
                        // then finishes without the completion toast, opening withdraw or
                        // returning RESULT_OK according to source.
                        String existPanNum = kycInfo.getKycPanInfo().getPanNum();
                        kycInfo.getKycPanInfo().setPanNum(panNum);
                        if (!TextUtils.isEmpty(existPanNum)) {
                            RubikApp.instance.kycInfo = kycInfo;
                            if (!TextUtils.isEmpty(source) && source.equals("withdraw")) {
                                CountryDefaultUtils.getInstance().startWithdrawActivity(UpdatePanInfoActivity.this, null);
                            } else {
                                setResult(RESULT_OK, new Intent());
                            }
                            finish();
                            return;
                        }
                    }
                    kycInfo.getKycPanInfo().setPanNum(panNum);
                    RubikApp.instance.kycInfo = kycInfo;
                    if (!TextUtils.isEmpty(source) && source.equals("withdraw")) {
                        EventMG.getInstance().logEvent("intent_to_withdraw", "kycPan", "response", "source：" + source, null);
                        CountryDefaultUtils.getInstance().startWithdrawActivity(UpdatePanInfoActivity.this, null);
                        finish();
                    } else {
                        cancelLoading();
                        // The completion toast is posted 500 ms later on this thread's looper, so
                        // it appears after finish() instead of being tied to this screen.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.getInstance().showSuccess(getAppSource().getString(R.string.tv_pan_kyc_complete));
                            }
                        }, 500);
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                }
            }

            @Override
            public void onDataResultFailure(Object data) {
                String errorContent = getResources().getString(R.string.tv_net_error);
                cancelLoading();
                if (data instanceof BaseTypeBean) {
                    BaseTypeBean errorBean = (BaseTypeBean) data;
                    errorContent = errorBean.getMessage();
                }
                ToastUtils.getInstance().showAlertObject(errorContent);

                EventMG.getInstance().logEvent("update_pan", "kycPan", "response", "error:" + errorContent, null);


            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionPicUtils != null) {
            permissionPicUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent ev) {
        // 按下时若点击在输入框外则隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.coverDispatchTouchEvent(ev);
    }

    @Override
    public final void onHandleOnBackPressed() {
        exitWithResult();
        super.onHandleOnBackPressed();
    }

    /**
     * Shows the "not complete" alert 500 ms later when no KYC info loaded or no number is stored
     * yet. The two conditions cannot both be true, so at most one alert is shown. In every case it
     * returns RESULT_OK and finishes.
     */
    public final void exitWithResult() {
        EventMG.getInstance().logEvent("back", "kycPan", "click", null, null);
        try {
            Handler handler = new Handler();
            if (kycInfo == null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.getInstance().showAlertObject(getAppSource().getString(R.string.tv_pan_kyc_not_complete));
                    }
                }, 500);
            }
            if (kycInfo != null && TextUtils.isEmpty(kycInfo.getKycPanInfo().getPanNum())) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.getInstance().showAlertObject(getAppSource().getString(R.string.tv_pan_kyc_not_complete));
                    }
                }, 500);
            }
        } catch (Exception e) {
        }


        setResult(RESULT_OK, new Intent());
        finish();
    }

}
