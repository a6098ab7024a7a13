/*
 * Displays one image with a close button, filled either from a string source through the Glide
 * wrapper or from a Bitmap. When a Bitmap is wider than the screen, the image view's height is
 * derived so the image keeps its aspect ratio within the screen width minus a 40dp margin. Both
 * init methods do nothing until initView has found the image view.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.lang.GlideMG;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.SystemManageTools;

public class ImageDialog extends WidgetDialogNormalBase {

    private ImageView imageContent;
    private ImageView imageClose;

    public ImageDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_image_layout;
    }

    public void init(String imageCon, int placeholder) {
          if (imageContent != null) {
              GlideMG.getInstance().loadImage(context, imageCon, imageContent, placeholder);
        }
    }

    @Override
    public void initView() {
        imageContent = findViewById(R.id.img_content);
        imageClose = findViewById(R.id.img_close);

        // Closing logs an app event, cancels the dialog and then records the click for analytics.
        imageClose.setOnClickListener(v -> {
            AppHelper.logEvent("close", "big_image_dialog", "click", null, null);
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });

        initTouchView(imageClose);

    }


    /**
     * Null bitmaps are ignored. Images no wider than the screen leave the layout height untouched.
     */
    public void init(Bitmap bitmap) {
        if (imageContent != null && bitmap != null) {
            try {
                int imageW = bitmap.getWidth();
                int imageH = bitmap.getHeight();

                int windowWidth = SystemManageTools.Width();


                if (windowWidth < imageW) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageContent.getLayoutParams();


                    // Example: a 2000x1500 bitmap on a 1080 px screen with dp_40 at 120 px gives
                    // ratio 2000 / 960.1 ≈ 2.083 and a new height of (int)(1500 / 2.083) = 720.
                    // The 0.1f keeps the divisor non-zero when the screen width equals the margin.
                    float ratio = (float) imageW / (windowWidth - getContext().getResources().getDimensionPixelSize(com.brilaria.widget.R.dimen.dp_40) + 0.1f);

                    int newHeight = (int) (imageH / ratio);
                    //设置图片高度
                    params.height = newHeight;


                }

            } catch (Exception error) {
                // A failure while sizing, such as layout params of another type, is reported to
                // Crashlytics and sent as an event. The bitmap is still set below, with whatever
                // height the layout already had.
                FirebaseCrashlytics.getInstance().recordException(error);
                EventMG eventMG = EventMG.getInstance();
                EventMG.sendEvent("load_image", "big_image_dialog", "loadComplete",
                        AppHelper.appendMessage(error, new StringBuilder("error:"), eventMG), null);
            }
            imageContent.setImageBitmap(bitmap);

        }
    }
}
