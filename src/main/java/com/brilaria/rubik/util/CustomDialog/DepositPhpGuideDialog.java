/*
 * Runs a swipeable step-by-step guide over an array of image resources, with a step counter and a
 * Next button that reads OK on the last step. The shared index drives navigation: swipes move it
 * with wrap-around in both directions, and Next moves it forward, closing the dialog past the last
 * image. updateView refreshes the counter and the button label after each change. initImg must be
 * called after initView and before any tap or swipe, because it sets the images that every handler
 * reads.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class DepositPhpGuideDialog extends WidgetDialogNormalBase {

    private ImageSwitcher image_switch;
    private Button btnNext;
    private RelativeLayout rltClose;
    private TextView currentPositionTv;

    /**
     * Zero-based position in images; the counter shows it plus one.
     */
    private int index = 0;
    private float touchDownX, touchUpX;
    private int[] images;

    public DepositPhpGuideDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.deposit_php_guide_dialog_layout;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initImg(int[] img) {
        if (img == null) {
            return;
        }
        images = img;
        // The switcher calls this factory for the views it alternates between, and each view
        // starts at the current index.
        image_switch.setFactory(() -> makeImageView(img));
        image_switch.setOnTouchListener((view, motionEvent) -> onImageTouch(img, view, motionEvent));
    }

    @Override
    public void initView() {
        currentPositionTv = findViewById(R.id.current_position_tv);
        btnNext = findViewById(R.id.btn_next);
        rltClose = findViewById(R.id.rlt_close);
        image_switch = findViewById(R.id.image_switch);
        btnNext.setOnClickListener(this::onNextClick);
        rltClose.setOnClickListener(this::onCloseClick);
        initTouchView(btnNext, rltClose);
    }

    View makeImageView(int[] img) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(img[index]);
        updateView();
        return imageView;
    }

    boolean onImageTouch(int[] img, View view, MotionEvent motionEvent) {
        // Consuming ACTION_DOWN is what makes Android deliver the matching ACTION_UP to this
        // listener.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = motionEvent.getX();
            return true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            touchUpX = motionEvent.getX();
            // A drag of more than 100 pixels to the right goes back; with three images, index 0
            // wraps to 2.
            if (touchUpX - touchDownX > 100) {
                index = (index == 0 ? images.length : index) - 1;
                image_switch.setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                image_switch.setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
                image_switch.setImageResource(img[index]);
            } else if (touchDownX - touchUpX > 100) {
                // A drag of more than 100 pixels to the left goes forward; with three images,
                // index 2 wraps to 0. Shorter drags change nothing but still refresh the labels.
                index = (index != images.length - 1) ? ++index : 0;
                image_switch.setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                image_switch.setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
                image_switch.setImageResource(images[index]);
            }
            updateView();
            return true;
        }
        return false;
    }

    void onNextClick(View view) {
        // Unlike swiping, Next does not wrap: on the last image the index passes the end and the
        // dialog closes.
        index += 1;
        if (index > images.length - 1) {
            cancel();
        } else if (image_switch != null) {
            image_switch.setImageResource(images[index]);
            updateView();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    void onCloseClick(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateView() {
        // With three images and index 1, this shows 2/3.
        currentPositionTv.setText(String.format("%d/%d", index + 1, images.length));
        // The last step labels the button OK, since the next tap in onNextClick closes the dialog.
        if (index >= images.length - 1) {
            btnNext.setText(context.getResources().getString(R.string.tv_ok));
        } else {
            btnNext.setText(context.getResources().getString(R.string.tv_next));
        }
    }

    /**
     * 设置按钮背景
     */
    public void setBtnBg(int img) {
        try {
            // Any failure, such as btnNext not yet being bound, is ignored and the current
            // background stays.
            btnNext.setBackgroundResource(img);
        } catch (Exception ignored) {
        }
    }
}
