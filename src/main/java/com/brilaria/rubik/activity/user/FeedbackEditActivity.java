/*
 * Screen for adding a follow-up to an existing feedback entry. The user types a description, shown
 * as a count against 2000, and picks up to three gallery images. Each image is compressed, shown
 * in a three-column grid and kept as bytes. On submit the images upload one at a time in grid
 * order, and each success moves the returned URL into proofUrls and drops those bytes. After the
 * last upload, or at once when there are none, submitFeedback posts the description, feedbackId
 * and URLs. bitmaps, imageBytes and proofUrls share one order, which removeImagesAt depends on.
 */
package com.brilaria.rubik.activity.user;

import android.graphics.Bitmap;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_order.UploadImageBean;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityFeedbackEditBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.PictureCompressUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.GridSpacingItemDecoration;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class FeedbackEditActivity extends BaseTradeActivity {
    /**
     * View binding for this screen, taken from baseBinding in initData; other methods read it, and
     * updateSubmitButton returns early while it is null.
     */
    public ActivityFeedbackEditBinding binding;
    /**
     * Identifies the feedback entry being added to; read from the launching Intent, and
     * submitFeedback posts nothing while it is empty.
     */
    public String feedbackId;
    public QuickAdapter adapter;
    /**
     * Grid items in display order, where a null entry is the add-image slot and sits at the end
     * whenever fewer than three images are present.
     */
    public ArrayList<Bitmap> bitmaps;
    public final static int defaultIndex = 0;
    /**
     * Compressed bytes of picked images not yet uploaded, in pick order; the upload chain takes
     * entries from the front and removes each one after it succeeds.
     */
    public ArrayList<byte[]> imageBytes;
    /**
     * URLs returned by uploads, in upload order, so they match the first grid images; they are
     * kept after a failed upload, so a retry sends only the remaining bytes.
     */
    public ArrayList<String> proofUrls;

    @Override
    public int layoutResID() {
        return R.layout.activity_feedback_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a binding, none of the views can be reached, so all setup below is skipped.
        binding = (ActivityFeedbackEditBinding) baseBinding;
        if (binding == null) {
            return;
        }
        // 根据主题设置竖屏背景色
        int statusBarColor = ThemeManager.getTheme() == 1 ? 
            R.color.color_111627 : R.color.white;
        // ThemeManager theme 1 picks color_111627 and any other theme picks white; the same colour
        // is passed for both arguments.
        BaseControllerActivity.setupBackgroundForPortrait(this, 
            ContextCompat.getColor(this, statusBarColor), 
            ContextCompat.getColor(this, statusBarColor));
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, feedbackId stays null and submitFeedback later returns
            // without posting.
            feedbackId = intent.getStringExtra("feedbackId");
        }
        // 设置点击事件 - 使用ViewBinding直接访问
        binding.layoutBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        initViewTouch(binding.tvSubmit, binding.layoutBack);
        
        // 设置文本编辑相关功能 - 使用ViewBinding直接访问
        binding.etDescription.setMovementMethod(new ScrollingMovementMethod());
        binding.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int currentCount = s.length();
                if (currentCount >= 0) {
                    // For example, 15 typed characters show as "15/2000"; this only displays the
                    // count and does not stop further input.
                    binding.tvCount.setText(currentCount + "" + "/2000");
                }
                // Run on every edit, so the button turns on for the first character and off when
                // the text is cleared.
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The edit area's background follows the field's focus: the focus drawable while
                // editing, the f2f4f8 one otherwise.
                binding.layoutEdit.setBackgroundResource(hasFocus ? 
                    R.drawable.shape_corner_4_feedback_edit_focus_bg : 
                    R.drawable.shape_corner_4_solid_f2f4f8_bg);
            }
        });
        
        // 更新按钮状态
        updateSubmitButton();
        
        // Seeding with one null gives a grid that opens with only the add slot.
        bitmaps = new ArrayList<>();
        bitmaps.add(null);

        // Cast to List: QuickAdapter turns item taps on only for a List argument.
        adapter = new QuickAdapter<Bitmap>((java.util.List<Bitmap>) bitmaps) {
            // All view types share one layout, and convert shows or hides its parts per item.
            @Override
            public int getLayoutId(int type) {
                return R.layout.adapter_feedback_shot_list_item;
            }

            @Override
            public void convert(QuickAdapter.VH vh, Bitmap bitmap, final int i) {
                View cd_image = vh.findView(R.id.cd_image);
                View iv_image = vh.findView(R.id.iv_image);
                View iv_delete_image = vh.findView(R.id.iv_delete_image);
                if (bitmap != null) {
                    if (iv_image instanceof ImageView) {
                        ImageView imageView = (ImageView) iv_image;
                        cd_image.setVisibility(View.VISIBLE);
                        iv_image.setVisibility(View.VISIBLE);
                        imageView.setImageBitmap(bitmap);
                        iv_delete_image.setVisibility(View.VISIBLE);
                        // Position i is captured at bind time; the size checks below guard against
                        // it being past the list end once items have shifted.
                        iv_delete_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Exactly three items means either three images with no add slot,
                                // or two images plus the trailing null.
                                if (bitmaps.size() == 3) {
                                    Bitmap lastBitMap = bitmaps.get(bitmaps.size() - 1);
                                    if (lastBitMap != null) {
                                        //已有3张图片时，移除后补回添加位
                                        bitmaps.remove(i);
                                        // With three images there is no add slot, so one is put
                                        // back after the removal, e.g. [a,b,c] deleting 1 gives
                                        // [a,c,null].
                                        bitmaps.add(null);
                                        adapter.notifyDataSetChanged();
                                        // The grid, URL and byte lists share one order, so the
                                        // same index i points at the matching upload state.
                                        removeImagesAt(FeedbackEditActivity.this, i);
                                    } else {
                                        //列表末尾是添加位
                                        if (bitmaps.size() > i) {
                                            bitmaps.remove(i);
                                            adapter.notifyDataSetChanged();
                                            removeImagesAt(FeedbackEditActivity.this, i);
                                        }
                                    }
                                } else {
                                    // Fewer than three items, e.g. [a,null]; deleting 0 leaves
                                    // just the add slot [null].
                                    if (bitmaps.size() > i) {
                                        //最多上传的图片的小于3张时
                                        bitmaps.remove(i);
                                        adapter.notifyDataSetChanged();
                                        removeImagesAt(FeedbackEditActivity.this, i);
                                    }
                                }
                            }
                        });
                    } else {
                        cd_image.setVisibility(View.GONE);
                        iv_image.setVisibility(View.GONE);
                        iv_delete_image.setVisibility(View.GONE);
                    }
                } else {
                    cd_image.setVisibility(View.GONE);
                    iv_image.setVisibility(View.GONE);
                    iv_delete_image.setVisibility(View.GONE);
                }
            }

            @Override
            public void itemClick(Bitmap bitmap, int i) {
                // Only the add slot opens the picker; taps on existing images do nothing here.
                if (bitmap == null) {
                    //打开相册
                    try {
                        EventMG.getInstance().buildTDAndTM("open_img_gallery",
                                "feedback_edit",
                                "request", null, null);
                        // ACTION_PICK over external image content returns the chosen image's Uri;
                        // request code 3333 is matched in onActivityResult.
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, 3333);
                    } catch (Exception exception) {
                        EventMG.getInstance().buildTDAndTM("choose_pic",
                                "feedback_edit",
                                "click",
                                exception.getLocalizedMessage(), null);
                        ToastUtils toastUtils = ToastUtils.getInstance();
                        AppHelper.showAlert(getAppSource(), R.string.tv_can_not_find_photo, toastUtils);
                    }
                }
            }
        };
        
        // Three columns, so the three-image limit fills one row; the spacing decoration gets 8dp
        // converted to pixels.
        binding.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImages.setAdapter(adapter);
        binding.rvImages.addItemDecoration(new GridSpacingItemDecoration(3, CommonTools.dip2px(this, 8.0F), false));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a null result Intent are all ignored.
        if (requestCode == 3333 && resultCode == RESULT_OK && data != null) {
            Uri originalUri = data.getData();
            try {
                // Loading stays visible until a compress callback runs on the UI thread.
                showLoading();
                if (originalUri != null) {
                    if(pictureCompressUtils ==null){
                        // Created on first use and then reused for later picks through the field
                        // declared below.
                        pictureCompressUtils = new PictureCompressUtils();
                    }
                    pictureCompressUtils.compressAsync(this, originalUri.toString(), new PictureCompressUtils.OnBitmapCallBack() {
                        @Override
                        public void onSuccess(Bitmap bitmap, byte[] bytes, String newFilePath) {
                            // 判断页面是否回收了
                            if (isActivityIsRecycling()) {
                                return;
                            }
                            // The lists and adapter are updated through runOnUiThread, so the grid
                            // changes happen on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cancelLoading();
                                    if (imageBytes == null) {
                                        imageBytes = new ArrayList<>();
                                    }
                                    // Bytes are appended in the same order as bitmaps below,
                                    // keeping grid and byte indexes aligned past any uploaded
                                    // URLs.
                                    imageBytes.add(bytes);
                                    if(bitmaps==null){
                                        bitmaps=new ArrayList<>();
                                    }
                                    int size = bitmaps.size();
                                    // At three items with a trailing null, e.g. [a,b,null], the
                                    // slot is replaced to give [a,b,c], and the grid then has no
                                    // add slot.
                                    if (size >= 3) {
                                        Bitmap lastBitMap = bitmaps.get(bitmaps.size() - 1);
                                        if (lastBitMap == null) {
                                            //删除最后一个null
                                            bitmaps.remove(bitmaps.size() - 1);
                                            bitmaps.add(bitmap);
                                        }
                                    } else {
                                        // Inserts before the trailing add slot, e.g. [a,null]
                                        // becomes [a,b,null].
                                        bitmaps.add(bitmaps.size() - 1, bitmap);
                                    }
                                    if (adapter != null){
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailure(String errStr) {
                            // 判断页面是否回收了
                            if (isActivityIsRecycling()) {
                                return;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cancelLoading();
                                    // The same message is shown for any compression failure, while
                                    // errStr is only sent to the event log.
                                    ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_upload_pic_too_large));
                                    EventMG.getInstance().buildTDAndTM("choose_pic",
                                            "feedback_edit",
                                            "response",
                                            errStr, null);
                                }
                            });
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception while starting compression is only printed.
                e.printStackTrace();
            }
        }
    }


    public PictureCompressUtils pictureCompressUtils;

    /**
     * Indexes below the proofUrls count remove an uploaded URL; the rest map into imageBytes.
     * Does nothing when the list is null or empty, or when the index is out of range.
     */
    public static void removeImagesAt(FeedbackEditActivity activity,int index) {
        // A null URL list counts as zero uploaded images.
        int uploaded = activity.proofUrls == null ? 0 : activity.proofUrls.size();
        if (index < uploaded) {
            activity.proofUrls.remove(index);
            return;
        }
        // Example: one uploaded URL and two pending byte arrays; grid index 2 becomes 1 and
        // removes the second byte array.
        index -= uploaded;
        if (activity.imageBytes == null || activity.imageBytes.isEmpty()) {
            return;
        }
        if (index < activity.imageBytes.size()) {
            activity.imageBytes.remove(index);
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first; then a repeat tap on the same view id within the double-click
        // window is ignored.
        super.onClick(v);
        if (ButtonClickTools.isFastDoubleClick(v.getId())) {
            return;
        } else {
            int id = v.getId();
            if (id == R.id.layout_back) {
                finish();
            } else if (id == R.id.tv_submit) {
                String feedbackText = binding.etDescription.getText().toString();
                // Normally unreachable while the button is disabled for empty text, but this only
                // logs and returns without showing loading.
                if (TextUtils.isEmpty(feedbackText)) {
                    EventMG.getInstance().buildTDAndTM("submit", "feedback_edit",
                            "click", "description is null", null);
                    return;
                } else {
                    EventMG.getInstance().buildTDAndTM("submit", "feedback_edit",
                            "click", "description:" + feedbackText, null);
                    // The loading view covers layoutContainer until an upload fails or the
                    // feedback request finishes.
                    showLoadingWithView(binding.layoutContainer);
                    // Pending images are uploaded first, so proofUrls is complete before
                    // submitFeedback builds the request.
                    if (imageBytes != null && !imageBytes.isEmpty()) {
                        byte[] bytes = imageBytes.get(0);
                        EventMG.getInstance().buildTDAndTM("up_load_img",
                                "feedback_edit", "request", null, null);
                        // The same callback object handles every upload in the chain;
                        // uploadingBytes tracks which array is currently in flight.
                        new OtherPresenter().uploadFeedbackImage(bytes, new CommonDataResultCallback() {
                            // 当前正在上传的图片数据
                            private byte[] uploadingBytes = bytes;

                            @Override
                            public void onDataResultSuccess(Object result) {
                                // 判断页面是否回收了
                                if (isActivityIsRecycling()) {
                                    return;
                                }
                                // Only an UploadImageBean result moves the chain forward.
                                if (result instanceof UploadImageBean) {
                                    UploadImageBean uploadImageBean = (UploadImageBean) result;
                                    EventMG.getInstance().buildTDAndTM("up_load_img",
                                            "feedback_edit", "response", null, null);
                                    if (proofUrls == null) {
                                        proofUrls = new ArrayList<>();
                                    }
                                    // URLs are added in upload order, which matches grid order.
                                    proofUrls.add(uploadImageBean.getData_url());
                                    
                                    if (!imageBytes.isEmpty()){
                                        // byte[] does not override equals, so remove(Object)
                                        // matches by reference and drops exactly the array just
                                        // uploaded.
                                        imageBytes.remove(uploadingBytes);
                                    }
                                    if (!imageBytes.isEmpty()) {
                                        // Example with two images: the first success stores URL1
                                        // and uploads the second array, then the second success
                                        // stores URL2, empties the list and submits.
                                        byte[] needRemoveData = imageBytes.get(0);
                                        EventMG.getInstance().buildTDAndTM("up_load_img",
                                                "feedback_edit", "request", null, null);
                                        uploadingBytes = needRemoveData;
                                        // Passing this reuses the callback, so the chain continues
                                        // until imageBytes is empty or an upload fails.
                                        new OtherPresenter().uploadFeedbackImage(needRemoveData, this);
                                    } else {
                                        submitFeedback();
                                    }
                                }
                            }

                            @Override
                            public void onDataResultFailure(Object result) {
                                // On failure, earlier URLs stay in proofUrls and the unsent bytes
                                // stay in imageBytes, so the next submit only uploads what is
                                // left.
                                cancelLoadingWithView(binding.layoutContainer);
                                EventMG.getInstance().buildTDAndTM("up_load_img",
                                        "feedback_edit", "response",
                                        "failed:" + result, null);
                                // The default network-error text is replaced when the failure
                                // result is a String.
                                String showText = getResources().getString(R.string.tv_net_error);
                                if (result instanceof String) {
                                    showText = (String) result;
                                }
                                ToastUtils.getInstance().showAlertObject(showText);
                            }
                        });
                    } else {
                        submitFeedback();
                    }
                }
            }
        }
    }
    /**
     * Enables the submit button only for non-empty text, shown at full opacity; when disabled it
     * is half transparent. It only touches the button when its state actually changes.
     */
    public void updateSubmitButton() {
        if (binding == null) return;
        
        // 检查编辑框是否有输入文本
        boolean hasText = !TextUtils.isEmpty(binding.etDescription.getText().toString());
        
        // 如果编辑框有输入文本，则启用按钮
        if (hasText) {
            if (!binding.tvSubmit.isEnabled()) {
                binding.tvSubmit.setEnabled(true);
                binding.tvSubmit.setAlpha(1.0f); // 完全不透明
            }
        } else {
            if (binding.tvSubmit.isEnabled()) {
                binding.tvSubmit.setEnabled(false);
                binding.tvSubmit.setAlpha(0.5f); // 半透明，表示禁用状态
            }
        }
    }
    
    /**
     * 提交反馈
     */
    public void submitFeedback() {
        // 检查feedbackId是否为空
        if (TextUtils.isEmpty(feedbackId)) {
            return;
        }
        
        // 获取编辑框中的文本内容
        String description = binding.etDescription.getText().toString();
        if (TextUtils.isEmpty(description)) {
            return;
        }

        // 构建请求参数
        HashMap paramsMap = RubikApp.instance.buildDeviceParams();
        paramsMap.put("description", description);
        paramsMap.put("feedbackId", feedbackId);
        // proofUrl is sent only when at least one upload succeeded, and the list itself is put as
        // the value.
        if (proofUrls!=null && !proofUrls.isEmpty()){
            paramsMap.put("proofUrl", proofUrls);
        }
        EventMG.getInstance().buildTDAndTM("question_update", "feedback_edit",
                "request", null, null);
        // 调用接口
        new OtherPresenter().getFeedbackQuestion(paramsMap, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object result) {
                // 判断页面是否回收了
                if (isActivityIsRecycling()) {
                    return;
                }
                // Loading is cleared only once the page is known to still be alive.
                cancelLoadingWithView(binding.layoutContainer);
                EventMG.getInstance().buildTDAndTM("question_update", "feedback_edit",
                        "response", null, null);
                // 提交成功，关闭页面
                EventBus.getDefault().post(new EventControllerMessage(7000005));
                finish();
            }

            @Override
            public void onDataResultFailure(Object result) {
                // 判断页面是否回收了
                if (isActivityIsRecycling()) {
                    return;
                }
                cancelLoadingWithView(binding.layoutContainer);
                EventMG.getInstance().buildTDAndTM("question_update", "feedback_edit",
                        "response", null, null);
                
                // The default network-error text is shown unless the failure result is a String.
                String showText = getResources().getString(R.string.tv_net_error);
                if (result instanceof String) {
                    showText = (String) result;
                }
                ToastUtils.getInstance().showAlertObject(showText);
            }
        });
    }
}
