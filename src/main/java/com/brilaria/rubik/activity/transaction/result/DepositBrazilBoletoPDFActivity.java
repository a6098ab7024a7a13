/*
 * Shows a deposit boleto as an image fetched by order number, lets the user save that image or
 * download the linked PDF, and closes itself on request or when a matching order update arrives.
 * initData reads the intent extras and starts loadImage, whose callback stores the decoded bitmap
 * in imageBitmap or shows the error layout. Each save icon records its choice in pdfMode before
 * asking for storage write permission, and saveOrDownload reads that flag once permission is
 * granted. Both close buttons and the order update exit through onHandleOnBackPressed, which logs
 * the stored backReason before finishing.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.bean.DepositOrderBean;
import com.brilaria.rubik.databinding.ActivityDepositLayoutBoletoPdfBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogPermisson;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.permission.PermissionFail;
import com.brilaria.rubik.util.permission.PermissionHelper;
import com.brilaria.rubik.util.permission.PermissionSucceed;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositBrazilBoletoPDFActivity extends BaseDepositActivity {

    private ActivityDepositLayoutBoletoPdfBinding binding;
    private UIViewTopUpDataPresenter presenter;
    /**
     * Decoded boleto image kept for saving; it stays null until a load succeeds, and saving is
     * skipped while it is null.
     */
    private Bitmap imageBitmap;
    private String pdfUrl;
    private String orderNumber;
    /**
     * Set by whichever save icon was tapped and read later in saveOrDownload, after the permission
     * round trip: true downloads the PDF, false saves the image.
     */
    private boolean pdfMode;
    private final String pageTag = "deposit_boleto_pdf";
    /**
     * Logged as the reason for leaving; each exit path overwrites it before calling
     * onHandleOnBackPressed, and the initial value stays when no other path has set one.
     */
    private String backReason = "phone_back";
    /**
     * Makes the zoom event log only on the first scale change of this screen.
     */
    private boolean firstScaleChange = true;

    @Override
    public int layoutResID() {
        return R.layout.activity_deposit_layout_boleto_pdf;
    }

    @Override
    public void initData(Bundle bundle) {
        EventMG.getInstance().logEvent(pageTag, pageTag, "loadStart", null, null);
        EventBus.getDefault().register(this);
        // baseBinding is inflated from layoutResID, so the cast must match that layout.
        binding = (ActivityDepositLayoutBoletoPdfBinding) baseBinding;
        presenter = new UIViewTopUpDataPresenter();
        binding.backBarBinding.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_big));
        binding.backBarBinding.layoutBack.setOnClickListener(this);
        initViewTouch(binding.backBarBinding.layoutBack);
        binding.backBarBinding.viewRightText.setText(getAppSource().getString(R.string.tv_complete));
        binding.backBarBinding.viewRightText.setTextColor(getAppSource().getColor(R.color.color_147BCA));
        binding.backBarBinding.layoutRight.setOnClickListener(this);
        initViewTouch(binding.backBarBinding.layoutRight);
        binding.imgPdfDown.setOnClickListener(this);
        binding.img.setOnClickListener(this);
        binding.tvRetryNow.setOnClickListener(this);
        initViewTouch(binding.imgPdfDown, binding.img, binding.tvRetryNow);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pdfUrl = extras.getString("pdf_url");
            orderNumber = extras.getString("order_id");
            String imageUrl = extras.getString("img_url");
            // The image is requested by orderNumber, not by img_url, which is only checked for
            // emptiness. Returning here also skips registering the scale listener and the final
            // loadComplete event.
            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }
            loadImage(orderNumber);
        }
        binding.imgPdf.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> {
            if (firstScaleChange) {
                EventMG.getInstance().logEvent(pageTag, pageTag, "loadComplete", "change_scale_zoom", null);
                firstScaleChange = false;
            }
        });
        EventMG.getInstance().logEvent(pageTag, pageTag, "loadComplete","orderId:" + orderNumber, null);
    }

    /**
     * Shows a loading overlay, asks the presenter for the image as a Base64 string, and either
     * displays the decoded bitmap or reveals the error layout with its retry button. Every
     * callback path removes the overlay.
     */
    private void loadImage(String imageId) {
        showLoadingWithView(binding.layoutContainer);
        EventMG.getInstance().logEvent("get_image", pageTag, "request","orderId:" + imageId, null);
        presenter.getImageStream(imageId, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object o) {
                cancelLoadingWithView(binding.layoutContainer);
                if (o != null) {
                    EventMG.getInstance().logEvent("get_image", pageTag, "response","orderId:" + imageId, null);
                    // The success payload is expected to be a String; any other non-null type
                    // would fail this cast.
                    String base64 = (String) o;
                    Bitmap bitmap = null;
                    try {
                        // Base64.decode throws on malformed input and decodeByteArray returns null
                        // for bytes that are not an image, so both cases end with a null bitmap.
                        byte[] decodedBytes = Base64.decode(base64, Base64.DEFAULT);
                        bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                    } catch (Exception e) {
                        // an undecodable image is reported below as a null image
                    }
                    // Assigned even when null, so a failed retry clears any earlier image and
                    // saveOrDownload will skip saving.
                    imageBitmap = bitmap;
                    if (bitmap!=null){
                        binding.imgPdf.setImageBitmap(bitmap);
                    }else {
                        EventMG.getInstance().logEvent("get_image", pageTag, "response","error: image is null", null);
                        binding.layoutError.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.layoutError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDataResultFailure(Object o) {
                // Kept as an empty string when the failure object is null, so the log reads
                // "error:" with nothing after it.
                String error = "";
                if (o instanceof Throwable) {
                    error = ((Throwable) o).getLocalizedMessage();
                } else if (o != null) {
                    error = o.toString();
                }
                cancelLoadingWithView(binding.layoutContainer);
                binding.layoutError.setVisibility(View.VISIBLE);
                EventMG.getInstance().logEvent("get_image", pageTag, "response","error:" + error, null);
            }
        });
    }

    @Override
    public void onClick(@NonNull View v) {
        // Fast repeated taps are dropped before any state changes, so a double tap cannot start
        // two permission requests or two downloads.
        if (ButtonClickTools.isFastDoubleClick()) {
            return;
        }
        super.onClick(v);
        if (v.getId() == R.id.layout_back) {
            backReason = "app_back";
            onHandleOnBackPressed();
        } else if (v.getId() == R.id.layout_right) {
            backReason = "complete_back";
            onHandleOnBackPressed();
        } else if (v.getId() == R.id.img_pdf_down) {
            // The flag has to be set before the request, because the result may arrive later
            // through the annotated callback or the settings screen.
            pdfMode = true;
            EventMG.getInstance().logEvent("pdf_icon", pageTag, "click", null, null);
            // Request code 1002 ties this request to the @PermissionSucceed and @PermissionFail
            // methods below and to the switch in onRequestPermissionsResult.
            PermissionHelper.with(this).executeObj(this)
                    .requestCode(1002).requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
        } else if (v.getId() == R.id.img) {
            pdfMode = false;
            EventMG.getInstance().logEvent("image_icon", pageTag, "click", null, null);
            PermissionHelper.with(this).executeObj(this)
                    .requestCode(1002).requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
        } else if (v.getId() == R.id.tv_retry_now) {
            // Hides the error layout before reloading so the loading overlay is shown on a clean
            // container; a new failure shows it again.
            binding.layoutError.setVisibility(View.GONE);
            EventMG.getInstance().logEvent("retry_now", pageTag, "click", null, null);
            loadImage(orderNumber);
        }
    }

    @PermissionSucceed(requestCode = 1002)
    private void callStorageWrite() {
        // The overlay shown here is removed on every saveOrDownload path, including the early
        // return when no image is loaded.
        showLoadingWithView(binding.layoutContainer);
        saveOrDownload();
    }

    @PermissionFail(requestCode = 1002)
    private void callStorageWriteFail() {
    }

    private void saveOrDownload() {
        // In PDF mode the file name combines the order number and the current time, for example
        // order "A1" at millis 123 gives "boleto_A1_123.pdf", so repeated downloads do not
        // collide.
        if (pdfMode) {
            EventMG.getInstance().logEvent("down pdf", pageTag, "request","pdf url:" + pdfUrl, null);
            final String urlPDF = pdfUrl;
            downloadFileAsync(urlPDF, "boleto_" + orderNumber + "_"
                    + System.currentTimeMillis() + ".pdf", new DownListener() {
                @Override
                public void onSuccess(Object o) {
                    // The listener's UI work is posted to the main thread, so the listener may be
                    // invoked from a background thread.
                    runOnUiThread(() -> {
                        cancelLoadingWithView(binding.layoutContainer);
                        EventMG.getInstance().logEvent("down pdf", pageTag, "response","pdf url:" + urlPDF, null);
                        String showMsg = getAppSource().getString(R.string.tv_download_location);
                        // The saved location is appended to the message only when the listener
                        // passes a String.
                        if (o instanceof String) {
                            showMsg += ((String) o);
                        }
                        ToastUtils.getInstance().showSuccess(showMsg);
                    });
                }

                @Override
                public void onFailure() {
                    runOnUiThread(() -> {
                        EventMG.getInstance().logEvent("down pdf", pageTag, "response","down fail", null);
                        cancelLoadingWithView(binding.layoutContainer);
                        ToastUtils.getInstance().showAlertObject(getAppSource().getString(R.string.download_fail));
                    });
                }
            });
        } else {
            if (imageBitmap == null) {
                cancelLoadingWithView(binding.layoutContainer);
                return;
            }
            EventMG.getInstance().logEvent("save image", pageTag, "request", null, null);
            if (imageBitmap == null) {
                cancelLoadingWithView(binding.layoutContainer);
                return;
            }
            // Image names carry only a timestamp, unlike PDF names, which also include the order
            // number.
            saveBitmapAsync(imageBitmap, "boleto_" + System.currentTimeMillis() + ".png", new DownListener() {
                @Override
                public void onSuccess(Object o) {
                    runOnUiThread(() -> {
                        EventMG.getInstance().logEvent("save image", pageTag, "response", null, null);
                        cancelLoadingWithView(binding.layoutContainer);
                        String saveText = getAppSource().getString(R.string.tv_save_to_ablum);
                        ToastUtils.getInstance().showSuccess(saveText);
                    });
                }

                @Override
                public void onFailure() {
                    runOnUiThread(() -> {
                        EventMG.getInstance().logEvent("save image", pageTag, "response","save image fail", null);
                        cancelLoadingWithView(binding.layoutContainer);
                        ToastUtils.getInstance().showAlertObject("Falha a download a imagem, popr favor tente novamente.");
                    });
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int RC, @Nullable Intent data) {
        super.onActivityResult(requestCode, RC, data);
        // back from the "all files access" settings screen
        if (requestCode == 8888) {
            // Below API 30 nothing happens on return. From API 30, all-files access lets
            // saveOrDownload run with the pdfMode chosen earlier; otherwise a dialog offers the
            // app details settings screen.
            if (Build.VERSION.SDK_INT >= 30){
                if (Environment.isExternalStorageManager()) {
                    saveOrDownload();
                } else {
                    WidgetDialogPermisson permisson = new WidgetDialogPermisson(this);
                    permisson.setOkClick(v -> {
                        permisson.cancel();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    });
                    permisson.show();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference lets the bitmap be garbage collected once the activity is gone.
        if (imageBitmap != null) {
            imageBitmap = null;
        }
        // Matches the register call in initData; without it, events could reach this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onHandleOnBackPressed() {
        // The socket and time-limit reasons are automatic exits, so they are logged as
        // loadComplete; every other reason is logged as a click.
        if ("socket_call_back".equals(backReason) || "time_limit_back".equals(backReason)) {
            EventMG.getInstance().logEvent("back", pageTag, "loadComplete", backReason, null);
        }else {
            EventMG.getInstance().logEvent("back", pageTag, "click", backReason, null);
        }
        // Every exit returns result code 289 to the caller before finishing.
        setResult(289);
        finish();
    }

    // 收到 socket 推送的订单信息后调用
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage eventMessage) {
        // Only event code 300006 is handled. The payload is parsed as JSON with "status" and
        // "data" keys, and a missing key throws JSONException, which is caught below.
        if (eventMessage.getEventCode() == 300006) {
            try {
                String data = eventMessage.getData().toString();
                JSONObject object = new JSONObject(data);
                String orderStr = object.getString("data");
                String code = object.getString("status");
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                // Only status "0" with a non-empty data string is parsed into an order; any other
                // status is ignored.
                if ("0".equals(code)) {
                    if (!TextUtils.isEmpty(orderStr)) {
                        DepositOrderBean orderBean = GsonTools.fromJson(DepositOrderBean.class, orderStr);
                        //判断当前订单和socket推送的订单是同一笔
                        if (orderBean.getOrderNo().equals(orderNumber)) {
                            // Closing from here records socket_call_back, so onHandleOnBackPressed
                            // logs it as loadComplete rather than a click.
                            backReason = "socket_call_back";
                            onHandleOnBackPressed();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (int i = 0; i < grantResults.length; i++) {
            // -1 equals PackageManager.PERMISSION_DENIED. The first denied entry ends the method,
            // so the helper is told about the result only when every permission was granted.
            if (grantResults[i] == -1) {
                EventMG.getInstance().logEvent("permission", pageTag, "response","has DENIED" , null);
                // A false rationale check after a denial usually means the system will not show
                // the prompt again, so the custom dialog sends the user to the app details
                // settings instead.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    EventMG.getInstance().logEvent("permission", pageTag, "response","has Rationale, show self permission dialog", null);
                    WidgetDialogPermisson permisson = new WidgetDialogPermisson(this);
                    permisson.setOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventMG.getInstance().logEvent("permission", pageTag, "response","go to setting", null);
                            permisson.cancel();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                    permisson.show();
                }
                return;
            }
        }
        EventMG.getInstance().logEvent("permission", pageTag, "response","has Granted", null);
        // Only request code 1002 is forwarded to PermissionHelper, the same code declared by the
        // annotated callbacks above.
        switch (requestCode) {
            case 1002:
                PermissionHelper.requestPermissionsResult(this, requestCode, permissions);
                break;
        }
    }

}
