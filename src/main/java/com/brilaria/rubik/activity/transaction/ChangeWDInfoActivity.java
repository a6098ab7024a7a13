/*
 * Lets the user pick a picture from the gallery and send it, with the account details from its
 * intent, to InputContactEmailActivity to request a change of withdrawal info. initData wires the
 * views and a touch listener that makes the coloured tail of the upload description act as a link
 * to a web instructions page. A gallery pick (request 2) is compressed asynchronously and shown as
 * a preview. On success its URI goes into picturePath and the send button is marked selected,
 * which onClick treats as the ready flag. Tapping the preview opens CheckFullImgActivity (request
 * 17), whose OK result clears the picture and brings back the picker.
 */
package com.brilaria.rubik.activity.transaction;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityChangeWidhdrawInfoLayoutBinding;
import com.brilaria.rubik.util.PictureCompressUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.ButtonClickTools;

public class ChangeWDInfoActivity extends BaseTradeActivity {

    public ActivityChangeWidhdrawInfoLayoutBinding binding;

    /**
     * URI string of the picked image, set only after compression succeeds and forwarded as
     * "bitmapPath"; empty or null means no picture has been chosen.
     */
    public String picturePath;

    /**
     * accountType, collectionAccountId and title come from the launching intent and are passed
     * unchanged to InputContactEmailActivity; title falls back to a string resource when it is
     * missing or empty.
     */
    public String accountType;
    public String title = "";
    public String collectionAccountId = "";

    /**
     * Plain lead text and linked tail of the upload description; the touch listener takes
     * descPrefix.length() as the character offset where the link begins in the rendered text.
     */
    public String descPrefix;
    public String descSuffix;

    /**
     * Created on the first gallery result and reused for later picks.
     */
    public PictureCompressUtils pictureCompressor;

    /**
     * Link geometry in the description view, measured on the first touch, when the text layout
     * already exists, and measured again while both x values are still zero. firstSpanX and
     * secondSpanX are the link's start and end edges, with their roles swapped for Egypt-language
     * users. lineTop and lineBottom bound the line where the link starts, and secondLineBottom is
     * the bottom of the line where it ends.
     */
    public float firstSpanX = 0;
    public float lineTop = 0;
    public float lineBottom = 0;
    public float secondSpanX = 0;
    public float secondLineBottom = 0;

    /**
     * Set in initData when the user's language equals CountryConstant.EGYPT's language; it swaps
     * which layout edge is stored in firstSpanX and which in secondSpanX.
     */
    public boolean isEgyptUser = false;

    /**
     * Renders the description with the link part in its normal colour, undoing the pressed colour
     * set by showHighlightDesc; Html.fromHtml failures are reported to Crashlytics instead of
     * thrown.
     */
    public final void refreshDescription() {
        try {
            String view = descPrefix + "<font color='#00B0FF'>" + descSuffix + "</font>";
            binding.tvUploadDes.setText(Html.fromHtml(view));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final int layoutResID(){
        return R.layout.activity_change_widhdraw_info_layout;
    }

    @Override
    public final void initData(Bundle savedInstanceState){
        binding = (ActivityChangeWidhdrawInfoLayoutBinding) baseBinding;
        EventMG.getInstance().logEvent("change_withdraw_account", "change_withdraw_account", "loadStart", null, null);
        Intent intent = getIntent();
        if (intent != null) {
            accountType = intent.getStringExtra("accountType");
            collectionAccountId = intent.getStringExtra("collectionAccountId");
            title = intent.getStringExtra("title");
        }
        // Covers both a missing extra and an empty one.
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.tv_change_withdraw_info);
        }

        // Colour for the send button while unselected: white text for theme 2, otherwise the grey
        // resource; the same choice is repeated wherever the button is deselected.
        int themeColor;
        if (ThemeManager.getTheme() == 2) {
            themeColor = getResources().getColor(R.color.colorTextWhite);
        } else {
            themeColor = getResources().getColor(R.color.color_A1B6C0);
        }
        binding.tvSend.setTextColor(themeColor);

        binding.viewBackBar.viewTitleText.setText(title);
        binding.tvSend.setOnClickListener(this);
        initViewTouch(binding.tvSend);
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);

        binding.tvUploadDes.setOnClickListener(this);
        binding.relativePicture.setOnClickListener(this);
        binding.relativeRealPicture.setOnClickListener(this);
        initViewTouch(binding.tvUploadDes, binding.relativePicture, binding.relativeRealPicture);
        descPrefix = getResources().getString(R.string.tv_upload_pic_des_one);
        descSuffix = getResources().getString(R.string.tv_upload_pic_des_sub);

        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (CountryConstant.EGYPT.getLanguage().equals(userInfoBean.getLanguage())) {
            isEgyptUser = true;
        }
        refreshDescription();

        binding.tvUploadDes.setOnTouchListener((v, event) -> {
            // Measure the bounds of the highlighted link text on the first touch, once the layout exists
            if (firstSpanX == 0 && secondSpanX == 0) {
                TextView textView = binding.tvUploadDes;
                // The link starts right after the plain prefix, so a 40-character prefix puts it
                // at offset 40.
                int linkStart = descPrefix.length();
                Layout layout = textView.getLayout();
                Rect bounds = new Rect();
                layout.getLineBounds(layout.getLineForOffset(linkStart), bounds);
                if (isEgyptUser) {
                    secondSpanX = layout.getPrimaryHorizontal(linkStart);
                } else {
                    firstSpanX = layout.getPrimaryHorizontal(linkStart);
                }
                lineBottom = bounds.bottom;
                lineTop = bounds.top;

                textView = binding.tvUploadDes;
                linkStart = descPrefix.length();
                int linkEnd = linkStart + descSuffix.length();
                layout = textView.getLayout();
                bounds = new Rect();
                // The line holding the link's last offset gives secondLineBottom, which equals
                // lineBottom when the link fits on one line.
                layout.getLineBounds(layout.getLineForOffset(linkEnd), bounds);
                if (isEgyptUser) {
                    firstSpanX = layout.getPrimaryHorizontal(linkEnd);
                } else {
                    secondSpanX = layout.getSecondaryHorizontal(linkEnd);
                }
                secondLineBottom = bounds.bottom;
            }

            // Down and move events show the pressed colour while the finger is over the link,
            // using the same hit test as release.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                try {
                    float x = event.getX();
                    float y = event.getY();

                    // firstSpanX greater than secondSpanX means the link wraps, so a hit is right
                    // of firstSpanX on its first line or left of secondSpanX on the line below.
                    // With firstSpanX 300 and secondSpanX 120, touches at x 350 on the first line
                    // or x 80 on the second both count. With firstSpanX 100 and secondSpanX 250,
                    // only x between them on the first line counts.
                    if (firstSpanX > secondSpanX) {
                        if (x > firstSpanX && y > lineTop && y < lineBottom) {
                            showHighlightDesc(this);
                        } else if (x < secondSpanX && y > lineBottom && y < secondLineBottom) {
                            showHighlightDesc(this);
                        }
                    } else {
                        if (x > firstSpanX && x < secondSpanX && y > lineTop && y < lineBottom) {
                            showHighlightDesc(this);
                        }
                    }
                } catch (Exception ignored) {

                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                try {
                    float x = event.getX();
                    float y = event.getY();

                    if (firstSpanX > secondSpanX) {
                        if (x > firstSpanX && y > lineTop && y < lineBottom) {
                            openInstructions();
                        } else if (x < secondSpanX && y > lineBottom && y < secondLineBottom) {
                            openInstructions();
                        }
                    } else {
                        if (x > firstSpanX && x < secondSpanX && y > lineTop && y < lineBottom) {
                            openInstructions();
                        }
                    }

                    // Release restores the normal link colour whether or not the link was hit.
                    refreshDescription();
                } catch (Exception ignored) {
                    refreshDescription();
                }
            } else {
                // Any other action, such as cancel, also clears the pressed colour.
                refreshDescription();
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling and
            // click listener still run.
            return false;
        });

        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
        EventMG.getInstance().logEvent("change_withdraw_account", "change_withdraw_account", "loadComplete", null, null);
    }

    /**
     * Takes the activity explicitly and renders the link part in the pressed colour shown during
     * down and move events; errors go to Crashlytics.
     */
    public static void showHighlightDesc(ChangeWDInfoActivity activity) {
        try {
            String view = activity.descPrefix + "<font color='#215a85'>" + activity.descSuffix + "</font>";
            activity.binding.tvUploadDes.setText(Html.fromHtml(view));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Opens the instructions web page in WVComActivity with its title bar hidden. The query
     * carries the user's language and country, both empty when no user info is loaded, and the
     * theme: "white" for theme 2, otherwise "default".
     */
    public final void openInstructions() {
        Intent intent = new Intent(this, WVComActivity.class);
        Bundle bundle = new Bundle();

        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        String country = "";
        String language = "";
        if (userInfoBean != null) {
            country = userInfoBean.getCountry();
            language = userInfoBean.getLanguage();
        }
        String themeType = "default";
        if (ThemeManager.getTheme() == 2) {
            themeType = "white";
        }

        bundle.putString("url", RubikApp.instance.tradeWebUrl +
                "changeLoginEmail/index.html#/instructionExample?isApp=1&lng="
                + language + "&cty=" + country + "&theme=" + themeType);
        bundle.putBoolean("hideTitle", true);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.view_back_text || i == R.id.view_back) {
            onHandleOnBackPressed();
        } else if (i == R.id.tv_send) {
            // The send button's selected state is the picture-ready flag: it is set only after a
            // pick compresses successfully and cleared after deletion.
            if (!binding.tvSend.isSelected()) {
                ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_upload_pic_toast));
                return;
            }

            // Selected with an empty path is handled by resetting the button to its unselected
            // look and showing the same prompt.
            if (!TextUtils.isEmpty(picturePath)) {
                // Ignores a rapid second tap so the next screen is not opened twice.
                if (ButtonClickTools.isFastDoubleClick(R.id.tv_send))
                    return;
                Intent intent = new Intent(this, InputContactEmailActivity.class);
                intent.putExtra("bitmapPath", picturePath);
                intent.putExtra("accountType", accountType);
                intent.putExtra("collectionAccountId", collectionAccountId);
                intent.putExtra("title", title);
                startActivity(intent);
            } else {
                binding.tvSend.setSelected(false);
                if (ThemeManager.getTheme() == 2) {
                    binding.tvSend.setTextColor(getResources().getColor(R.color.colorTextWhite));
                } else {
                    binding.tvSend.setTextColor(getResources().getColor(R.color.color_A1B6C0));
                }
                ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_upload_pic_toast));
            }


        } else if (i == R.id.relative_picture) {
            try {
                // Request code 2 marks a gallery pick in onActivityResult; if starting the pick
                // throws, the error is logged and a toast is shown.
                Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(pickIntent, 2);
            } catch (Exception e) {
                EventMG.getInstance().logEvent("choose_pic", "change_withdraw_account", "response", e.getLocalizedMessage(), null);
                ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_can_not_find_photo));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else if (i == R.id.relative_real_picture) {
            // Request code 17 opens the full preview, whose OK result means the user confirmed
            // deletion.
            Intent intent = new Intent(this, CheckFullImgActivity.class);
            intent.putExtra("bitUrl", picturePath);
            startActivityForResult(intent, 17);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null data intent leaves the current picture untouched.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                try {
                    if (pictureCompressor == null) {
                        pictureCompressor = new PictureCompressUtils();
                    }
                    // The loading indicator stays up until either callback or the catch block
                    // cancels it.
                    showLoadingWithView(binding.relativeContain);
                    pictureCompressor.compressAsync(this, uri.toString(), new PictureCompressUtils.OnBitmapCallBack() {
                        @Override
                        public void onSuccess(Bitmap bitmap, byte[] bytes, String compressMethod) {
                            cancelLoadingWithView(binding.relativeContain);
                            // picturePath changes only on a decoded bitmap, so a failed pick keeps
                            // the previous picture and button state.
                            if (bitmap != null) {
                                try {
                                    // The stored value is the content URI string, not a file path;
                                    // CheckFullImgActivity and the next screen receive it as is.
                                    picturePath = uri.toString();
                                    if (binding.relativeRealPicture.getVisibility() != View.VISIBLE) {
                                        binding.relativeRealPicture.setVisibility(View.VISIBLE);
                                    }
                                    if (binding.relativePicture.getVisibility() != View.GONE) {
                                        binding.relativePicture.setVisibility(View.GONE);
                                    }
                                    binding.ivPicture.setImageBitmap(bitmap);
                                    binding.tvSend.setSelected(true);
                                    binding.tvSend.setTextColor(getResources().getColor(R.color.white));
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                                EventMG.getInstance().logEvent("choose_pic", "change_withdraw_account", "response", compressMethod, null);
                            } else {
                                ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_net_error));
                            }
                        }

                        @Override
                        public void onFailure(String failedLog) {
                            cancelLoadingWithView(binding.relativeContain);
                            ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_upload_pic_too_large));
                            EventMG.getInstance().logEvent("choose_pic", "change_withdraw_account", "response", "error:" + failedLog, null);
                        }
                    });
                } catch (Exception e) {
                    cancelLoadingWithView(binding.relativeContain);
                    picturePath = "";
                    ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_upload_pic_too_large));
                    EventMG.getInstance().logEvent("choose_pic", "change_withdraw_account", "response", "error:" + e, null);
                }
            }
        } else if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            // Deletion was confirmed in the preview, so the path is cleared and the empty picker
            // returns with the send button unselected.
            picturePath = "";
            binding.relativeRealPicture.setVisibility(View.GONE);
            binding.relativePicture.setVisibility(View.VISIBLE);
            binding.tvSend.setSelected(false);
            binding.tvSend.setTextColor(getResources().getColor(ThemeManager.getTheme() == 2 ? R.color.colorTextWhite : R.color.color_A1B6C0));
        }
    }

}
