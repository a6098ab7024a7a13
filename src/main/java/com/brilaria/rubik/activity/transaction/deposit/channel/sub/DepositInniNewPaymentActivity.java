/*
 * Payment page for a deposit order that shows the order's amount and QR code and counts down to
 * the order's expiry. The QR comes from base64 image data, from text turned into a QR bitmap, or
 * from a URL downloaded on a worker thread, and all three fill qrBitmap. The save button captures
 * the QR card into a bitmap and stores it along a path chosen by Android version, with overlays
 * for progress and result. Order-status events from EventBus and the "already paid" button both
 * lead to checkPaymentStatus.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.databinding.ActivityDepositInniNewWithPaymentBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CountdownViewModel;
import com.brilaria.rubik.util.CountdownViewModel$startCountdown$1;
import com.brilaria.rubik.util.CustomDialog.ChangeMethodDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogPermisson;
import com.brilaria.rubik.util.FileTool;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import helper.AnalyticsReporter;

public class DepositInniNewPaymentActivity extends BaseDepositActivity {

    /**
     * Set from the base class's binding in initData; later code assumes it is non-null.
     */
    public ActivityDepositInniNewWithPaymentBinding binding;
    /**
     * Filled only from a PTMTradeInfoModel in the "obj" extra; null disables the QR setup, the
     * countdown, saving and order checks.
     */
    public PTMTradeInfoModel paymentInfo;
    /**
     * Written by the image decode, the QR generator and the download worker, and read by
     * showQrBitmap and the save path; null means no usable QR.
     */
    public Bitmap qrBitmap;
    /**
     * Replaced on every URL load so that each download runs on a fresh single worker.
     */
    public ExecutorService executor;
    public static final int DEFAULT_CODE = 0;
    public CountdownViewModel countdownViewModel;
    /**
     * Written by the save listeners and read by the delayed runnable that picks the success or
     * failure hint.
     */
    public boolean downloadSucceeded = false;

    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_inni_new_with_payment;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // If the base class has no binding, setup stops before any listener, EventBus registration
        // or countdown is set up.
        binding = (ActivityDepositInniNewWithPaymentBinding) baseBinding;
        if (binding == null) return;

        // 获取传入数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Only a PTMTradeInfoModel is accepted; any other extra leaves paymentInfo null and
            // the QR setup and the expiry countdown below are skipped.
            Object orderObj = bundle.getSerializable("obj");
            if (orderObj instanceof PTMTradeInfoModel) {
                paymentInfo = (PTMTradeInfoModel) orderObj;
            }
        }
        if (binding != null && paymentInfo != null) {
            //初始化数据
            binding.llSaveQrCode.setOnClickListener(this);
            //调整金额显示的排版
            initBasicData();

            // 设置二维码内容
            String text = paymentInfo.qrCode;
            // The FPAY channel treats qrCode as an image URL whatever qrType says.
            if (paymentInfo.channel.equals("FPAY")) {
                binding.ivQrCode.setVisibility(View.GONE);
                loadQrCodeFromUrl(binding.ivQrCode, text);
            } else {
                binding.ivQrCode.setVisibility(View.VISIBLE);
                //生成二维码逻辑
                String qrcodeType = paymentInfo.qrType;
                // For "imageCode", qrCode holds base64 image bytes, with or without a data-URI
                // prefix.
                if (!TextUtils.isEmpty(qrcodeType) && qrcodeType.equals("imageCode")) {
                    Bitmap bitmap;
                    try {
                        byte[] decode;
                        // 处理data:image/png;base64,xxxxx格式
                        if (text.contains(",")) {
                            // Index 1 takes the text after the first comma; for "x," split returns
                            // one element, so this throws and the catch leaves bitmap null.
                            decode = Base64.decode(text.split(",")[1], Base64.DEFAULT);
                        } else {
                            decode = Base64.decode(text, Base64.DEFAULT);
                        }
                        // Bytes that are not an image make decodeByteArray return null, and
                        // showQrBitmap then hides the view.
                        bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    } catch (Exception e) {
                        e.printStackTrace();
                        bitmap = null; // 解码异常时包底
                    }
                    qrBitmap = bitmap;
                    showQrBitmap();
                } else if (!TextUtils.isEmpty(qrcodeType) && qrcodeType.equals("qrCode")) {
                    if (binding != null) {
                        // For "qrCode", generation waits until the view is measured; the posted
                        // task keeps retrying every 100 ms.
                        binding.ivQrCode.postDelayed(new DepositInniNewPaymentActivity$3(this), 100);
                    }
                } else {
                    // An empty or unrecognised qrType is treated as a URL.
                    binding.ivQrCode.setVisibility(View.GONE);
                    loadQrCodeFromUrl(binding.ivQrCode, text);
                }
            }
        }

        // These listeners are set even without payment info, so back still works.
        binding.ivBack.setOnClickListener(this);
        binding.llSaveQrCode.setOnClickListener(this);
        binding.tvAlreadyPaid.setOnClickListener(this);
        binding.tvChangePayment.setOnClickListener(this);

        // EventBus
        EventBus.getDefault().register(this);

        // 过期倒计时
        countdownViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()).get(CountdownViewModel.class);
        // Both observers are tied to this page's lifecycle, so they stop with the page.
        countdownViewModel.remainingMillisLiveData.observe(this, new DepositInniNewPaymentActivity$1(this));
        countdownViewModel.finishedLiveData.observe(this, new DepositInniNewPaymentActivity$2());
        // 设置过期时间并启动倒计时
        if (paymentInfo != null) {
            // defaultMin is in minutes; 15 gives 900,000 ms.
            long expireMillis = paymentInfo.defaultMin * 60000L;
            CountdownViewModel viewModel = countdownViewModel;
            viewModel.totalMillis = expireMillis;
            // finished is reset and any earlier timer cancelled before a new one starts, so only
            // one timer ticks.
            viewModel.finished.setValue(Boolean.FALSE);
            CountDownTimer timer = viewModel.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            viewModel.countDownTimer = new CountdownViewModel$startCountdown$1(expireMillis, viewModel).start();
        }

        // 播放动画
        binding.lottieView.playAnimation();

    }

    /**
     * Builds the currency-prefixed, formatted amount and sets it on both amount views; an empty
     * amount leaves both untouched.
     */
    private void initBasicData(){
        String amount = paymentInfo.amount;
        if (!TextUtils.isEmpty(amount)) {
            amount = WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat2(amount);
            binding.tvAmount.setText(amount);
            binding.tvAmountCapture.setText(amount);
        }
    }
    /**
     * 普通 ImageView 保存图片为本地文件
     * @param bitmap 要保存的图片
     */
    public final void saveBitmapToGallery(Bitmap bitmap) {
        // A null capture reports failure, and 3000 ms later the overlay is closed with the hint
        // chosen from downloadSucceeded's current value.
        if(bitmap == null){
            AnalyticsReporter.reportEvent("saveBitmap", "new_qf_deposit", "click", getAppSource().getString(R.string.download_fail), null);
            binding.savingProgressView.postDelayed(new DepositInniNewPaymentActivity$11(this), 3000);
            return;
        }
        // Millisecond timestamps keep file names distinct for saves made in different
        // milliseconds.
        String fileName = "qris_" + System.currentTimeMillis() + ".png";

        // The listener moves its callbacks to the UI thread before touching the success flag.
        FileTool.saveBitmapInBackground(bitmap, new DepositInniNewPaymentActivity$12(this), this, fileName);
    }

    /**
     * Draws any view into a new ARGB_8888 bitmap of the view's size.
     */
    public static Bitmap captureViewBitmap(View view) {
        // 1. Ensure the view has a valid layout before drawing
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int match = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(match, match);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // 2. Create a mutable bitmap with the view's dimensions
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        // 3. Create canvas and draw view content
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    public final void loadQrCodeFromUrl(ImageView mockQrCodeView, String imageUrl) {
        AnalyticsReporter.reportEvent("down QR", "new_qf_deposit", "request", null, null);
        // 使用后台线程加载图片（避免 NetworkOnMainThread 异常）
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new DepositInniNewPaymentActivity$4(this, imageUrl, mockQrCodeView));
    }
    /**
     * Both the visible QR and the capture copy get the bitmap; null leaves the view INVISIBLE,
     * which keeps its space.
     */
    public final void showQrBitmap() {
        if (qrBitmap != null) {
            binding.ivQrCode.setImageBitmap(qrBitmap);
            binding.ivQrCodeCapture.setImageBitmap(qrBitmap);
        } else {
            binding.ivQrCode.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 9999 is handled only on API 30 and above: with all-files access it captures
        // and saves the card, and without it it shows the permission dialog.
        if (requestCode == 9999 && Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                // Without a QR there is nothing worth saving, so the result is dropped.
                if (qrBitmap == null)
                    return;
                Bitmap bitmap = captureViewBitmap(binding.qrCardLayout);
                saveBitmapToGallery(bitmap);
            } else {
                // 用户未同意全文件访问权限，弹窗提示
                WidgetDialogPermisson dialog = new WidgetDialogPermisson(this);
                dialog.setOkClick(new DepositInniNewPaymentActivity$13(this, dialog));
                dialog.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click before the page handles it.
        super.onClick(v);  // 保留基类逻辑

        int id = v.getId();
        if (id == R.id.ll_save_qr_code) {
            // A visible retry area means the QR download failed, so the click is only tracked and
            // nothing is saved.
            if(binding.retryLayout.getVisibility() == View.VISIBLE){
                AnalyticsReporter.reportEvent("save_qr_code_error", "new_qf_deposit", "click", null, null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            AnalyticsReporter.reportEvent("save_qr_code", "new_qf_deposit", "click", null, null);
            // Without both a QR and payment info, the click is tracked and nothing else happens.
            if (qrBitmap != null && paymentInfo != null) {
                Bitmap bitmap = captureViewBitmap(binding.qrCardLayout);
                // Save route by version: API 30 and above saves a file if all-files access is
                // granted and otherwise uses MediaStore; API 29 uses MediaStore; API 23 to 28
                // needs the write permission; older versions save directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 30
                    showSavingProgress();
                    if (Environment.isExternalStorageManager()) {
                        saveBitmapToGallery(bitmap);
                    } else {
                        FileTool.saveBitmapToMediaStore(this, bitmap, new DepositInniNewPaymentActivity$5(this));
                    }
                } else {// 29
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        showSavingProgress();
                        FileTool.saveBitmapToMediaStore(this, bitmap, new DepositInniNewPaymentActivity$6(this));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  // 23
                        boolean hasPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                        if (hasPermission) {
                            showSavingProgress();
                            saveBitmapToGallery(bitmap); // 已有权限，直接保存
                        } else {// 请求权限
                            // No progress overlay is shown until the permission is granted.
                            UiCompatHelper.requestInniPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        }
                    } else {//22
                        showSavingProgress();
                        saveBitmapToGallery(bitmap);
                    }
                }
            }
        } else if (id == R.id.tv_already_paid) {
            AnalyticsReporter.reportEvent("already_paid", "new_qf_deposit", "click", null, null);
            checkPaymentStatus();

        } else if (id == R.id.tv_change_payment) {
            AnalyticsReporter.reportEvent("change_payment", "new_qf_deposit", "click", null, null);
            showChangeMethod();

        }else if (id == R.id.iv_back) {
            AnalyticsReporter.reportEvent("back", "new_qf_deposit", "click", null, null);
            finish();

        }
        // Runs for every click that reaches this point, including ids not handled above.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }



    /**
     * Delivered on the main thread, so the view updates in the handlers are on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        // Only event code 300007 carries order data; other codes are ignored.
        if (event.getEventCode() == 300007) {
            String dataStr = event.getData().toString();
            // 订单报文处理
            processOrderStatus(dataStr);
        }
    }
    /**
     * 订单报文处理
     *
     * @param orderDataStr 订单报文
     */
    private void processOrderStatus(String orderDataStr) {
        if (isDestroyed() || isFinishing())
            return;
        PTMTradeInfoModel info = paymentInfo;
        try {
            //解析数据
            JSONObject jsonObject = new JSONObject(orderDataStr);
            String data = jsonObject.getString("data");
            JSONObject dataJsonObject = new JSONObject(data);
            String orderStatus = dataJsonObject.getString("orderStatus");

            if ("01".equals(orderStatus)) {
                String orderNo = dataJsonObject.getString("orderNo");
                // Without payment info the comparison target is "", and a non-empty orderNo never
                // matches it.
                String infoOrderNo = info != null ? info.orderId : "";
                if (!TextUtils.isEmpty(orderNo) && orderNo.equals(infoOrderNo)) {
                    checkPaymentStatus();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Shows the loading view over the container and asks the presenter for the order's status; the
     * page must be alive and hold payment info.
     */
    public final void checkPaymentStatus() {
        if (isDestroyed() || isFinishing())
            return;
        PTMTradeInfoModel info = paymentInfo;

        if (info == null) {
            return;
        }
        AnalyticsReporter.reportEvent("back_check_order", "new_qf_deposit", "request", null, null);
        showLoadingWithView(binding.layoutContainer);
        String orderNo = info.orderId;
        new UIViewTopUpDataPresenter(new DepositInniNewPaymentActivity$15(this)).CheckOrderStatus(orderNo);
    }

    /**
     * Hides the other overlays and the Lottie view, starts the progress animation, and posts a
     * follow-up to run 4000 ms later.
     */
    public final void showSavingProgress(){
        if(binding == null)
            return;
        binding.savingLayout.setVisibility(View.VISIBLE);
        binding.checkingLayout.setVisibility(View.GONE);
        binding.saveSuccessLayout.setVisibility(View.GONE);
        binding.saveFailedLayout.setVisibility(View.GONE);
        binding.lottieView.setVisibility(View.GONE);
        binding.lottieView.clearAnimation();
        binding.savingProgressView.startAnimation();
        binding.savingProgressView.postDelayed(new DepositInniNewPaymentActivity$7(this), 4000);

    }

    /**
     * Shows only the success hint among the overlays, and a post hides it after 3000 ms.
     */
    public static void showSaveSuccessHint(DepositInniNewPaymentActivity activity){
        activity.binding.saveSuccessLayout.setVisibility(View.VISIBLE);
        activity.binding.savingLayout.setVisibility(View.GONE);
        activity.binding.checkingLayout.setVisibility(View.GONE);
        activity.binding.saveFailedLayout.setVisibility(View.GONE);
        activity.binding.saveSuccessLayout.postDelayed(new DepositInniNewPaymentActivity$8(activity), 3000);
    }
    /**
     * Shows only the failure hint among the overlays, and a post hides it after 3000 ms.
     */
    public static void showSaveFailedHint(DepositInniNewPaymentActivity activity){
        activity.binding.saveFailedLayout.setVisibility(View.VISIBLE);
        activity.binding.savingLayout.setVisibility(View.GONE);
        activity.binding.checkingLayout.setVisibility(View.GONE);
        activity.binding.saveSuccessLayout.setVisibility(View.GONE);
        activity.binding.saveFailedLayout.postDelayed(new DepositInniNewPaymentActivity$9(activity), 3000);
    }
    /**
     * Opens the change-method dialog, whose confirm closes this page; nothing happens once the
     * page is closing.
     */
    private void showChangeMethod() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        String state = "new_qf_deposit";
        String show_change_payment = "show_change_payment";
        EventMG.getInstance().track(show_change_payment, state, "loadStart", null, null);
        ChangeMethodDialog changeMethodDialog = new ChangeMethodDialog(this);
        changeMethodDialog.setDialogCallback(new DepositInniNewPaymentActivity$14(this));
        changeMethodDialog.showDialog();
        EventMG.getInstance().track(show_change_payment, state, "loadStart", null, null);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is cancelled, takes the denied branch and
        // shows the permission dialog.
        if (requestCode == 1002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showSavingProgress();
                Bitmap bitmap = captureViewBitmap(binding.qrCardLayout);
                saveBitmapToGallery(bitmap);
            } else {
                // 权限被拒绝，引导去设置
                WidgetDialogPermisson dialog = new WidgetDialogPermisson(this);
                dialog.setOkClick(new DepositInniNewPaymentActivity$13(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * Cancels the countdown so it stops ticking after the page is gone and resets the model's
     * remaining and finished values. It also stops the progress animator and unregisters from
     * EventBus.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        //倒计时
        CountdownViewModel viewModel = countdownViewModel;
        if (viewModel != null) {
            CountDownTimer timer = viewModel.countDownTimer;
            if (timer != null) {
                timer.cancel(); // 手动停止
            }
            // Resetting to totalMillis leaves a retained model at a full, unfinished count until
            // initData starts it again.
            viewModel.remainingMillis.setValue(viewModel.totalMillis); // 重置为总时长
            viewModel.finished.setValue(Boolean.FALSE); // 重置完成状态
            countdownViewModel = null;
        }
        if (binding != null) {
            ValueAnimator animator = binding.savingProgressView.animator;
            if (animator != null) animator.cancel();
        }
        EventBus.getDefault().unregister(this);
    }
}
