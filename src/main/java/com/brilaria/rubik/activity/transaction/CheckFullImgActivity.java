/*
 * Shows a chosen picture full screen and lets the user delete it. The picture comes from the
 * "bitUrl" extra and is decoded asynchronously through PictureCompressUtils behind a loading
 * indicator. An empty or missing extra leaves the image view blank. Confirming deletion in the
 * dialog finishes with RESULT_OK, which ChangeWDInfoActivity treats as removing the picture, while
 * backing out finishes with no result set. Passing "cancelDelete" as true hides the delete
 * control.
 */
package com.brilaria.rubik.activity.transaction;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityCheckFullImgLayoutBinding;
import com.brilaria.rubik.util.CustomDialog.DeleteImgDialog;
import com.brilaria.rubik.util.PictureCompressUtils;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

public class CheckFullImgActivity extends BaseTradeActivity {

    public ActivityCheckFullImgLayoutBinding binding;
    public DeleteImgDialog deleteDialog;

    @Override
    public final int layoutResID(){
        return R.layout.activity_check_full_img_layout;
    }

    @Override
    public final void initData(Bundle savedInstanceState){
        binding = (ActivityCheckFullImgLayoutBinding) baseBinding;
        binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_change_withdraw_info));
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        // Defaults to false, so the delete control is shown unless the caller opts out.
        boolean isCancelDeleteLogo = false;
        Intent intent = getIntent();
        if (intent != null) {
            String bitUrl = intent.getStringExtra("bitUrl");
            isCancelDeleteLogo =intent.getBooleanExtra("cancelDelete", false);
            if (!TextUtils.isEmpty(bitUrl)) {
                showLoadingWithView(binding.relativeContain);
                PictureCompressUtils pictureCompressUtils = new PictureCompressUtils();
                pictureCompressUtils.compressAsync(this, bitUrl, new PictureCompressUtils.OnBitmapCallBack() {
                    @Override
                    public void onSuccess(Bitmap bitmap, byte[] bytes, String compressMethod) {
                        cancelLoadingWithView(binding.relativeContain);
                        // A null bitmap leaves the view empty with no message; only onFailure
                        // shows a toast and logs the error.
                        if (bitmap != null) {
                            binding.ivSrc.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onFailure(String failedLog) {
                        cancelLoadingWithView(binding.relativeContain);
                        ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_upload_pic_too_large));
                        EventMG.getInstance().logEvent("check_img", "check_img", "loadComplete", "error:" + failedLog, null);
                    }
                });
            }
        }
        // The right-hand slot of the title bar becomes the delete button; when it stays hidden it
        // gets no click listener, so the layout_right branch of onClick is never reached.
        if (!isCancelDeleteLogo) {
            binding.viewBackBar.layoutRight.setVisibility(View.VISIBLE);
            binding.viewBackBar.ivRight.setImageResource(R.mipmap.icon_delete_img);
            binding.viewBackBar.ivRight.setVisibility(View.VISIBLE);
            binding.viewBackBar.layoutRight.setOnClickListener(this);
            initViewTouch(binding.viewBackBar.layoutRight);
        }
        binding.ivSrc.setOnClickListener(this);
        initViewTouch(binding.ivSrc);
        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
    }



    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.view_back_text || i == R.id.view_back) {
            finish();
        } else if (i == R.id.layout_right) {
            // The dialog and its confirm listener are built on first use and reused for later
            // taps.
            if (deleteDialog == null) {
                deleteDialog = new DeleteImgDialog(this);
                deleteDialog.setOnDialogSureClick(new DeleteImgDialog.OnDialogSureClick() {
                    @Override
                    public void onSureClick() {
                        // RESULT_OK is the only result this screen sets, and only after deletion
                        // is confirmed.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
            }
            deleteDialog.showDialog();
        } else if (i == R.id.iv_src) {
            if (binding.llContent.getVisibility() == View.VISIBLE) {
                binding.llContent.setVisibility(View.GONE);
            } else {
                binding.llContent.setVisibility(View.VISIBLE);
            }
        }
    }
}
