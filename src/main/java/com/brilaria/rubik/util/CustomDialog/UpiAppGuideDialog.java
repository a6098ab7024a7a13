/*
 * Shows a cancelable guide dialog that pages through a caller-supplied array of image resources in
 * an ImageSwitcher. initView finds the views and wires the Next, close and background taps.
 * initImg must then supply the images and install the factory that builds the switcher's image
 * views, along with a touch listener for swipes. Next clicks and swipes both move the shared index
 * and call updateView, which relabels the button on the last page; Next past the last page closes
 * the dialog, while swipes wrap around.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class UpiAppGuideDialog extends WidgetDialogNormalBase {

    /**
     * Page resource ids; stays null until initImg gets a non-null array, and index is kept within
     * its length.
     */
    private int[] images;
    private RelativeLayout rltClose;
    private Button btnNext;
    private ImageSwitcher image_switch;
    /**
     * X position of the last press, in view pixels, compared with touchUpX on release to detect a
     * swipe.
     */
    private float touchDownX;
    private float touchUpX;
    private int index;

    private TextView currentPositionTv;

    public UpiAppGuideDialog(Context context) {
        super(context, R.style.style_dialog);
        this.setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_upi_app_guide_layout;
    }

    /**
     * image_switch is dereferenced here, so initView must have run first; a null array leaves the
     * switcher without a factory or touch listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initImg(final int[] images) {
        if (images == null) return;
        this.images = images;

        // Each child view the switcher requests starts on images[index], which is the first page
        // unless index has already moved.
        image_switch.setFactory(() -> buildImageView(images));
        image_switch.setOnTouchListener((v, event) -> handleImageTouch(images, v, event));
    }

    @Override
    public void initView() {
        currentPositionTv = findViewById(R.id.current_position_tv);
        btnNext = findViewById(R.id.btn_next);
        rltClose = findViewById(R.id.rlt_close);
        image_switch = findViewById(R.id.image_switch);

        btnNext.setOnClickListener(this::handleNextClick);

        rltClose.setOnClickListener(this::handleCloseClick);

        if (this.mView != null) {
            this.mView.setOnClickListener(this::handleCancelClick);
        }

        this.initTouchView(new View[]{rltClose, btnNext});
    }

    /**
     * Any exception here, such as btnNext still being null before initView, is swallowed and the
     * background is left unchanged.
     */
    public void setBtnBg(int resId) {
        try {
            btnNext.setBackgroundResource(resId);
        } catch (Exception e) {

        }
    }

    void handleNextClick(View view) {
        // Unlike swiping, Next does not wrap: with three images, a click at index 2 makes index 3,
        // which exceeds 2 and cancels the dialog.
        index++;
        if(index > images.length-1){
            cancel();
        }else{
            if(image_switch != null){
                image_switch.setImageResource(images[index]);
                updateView();
            }
        }
        AppHelper.logEvent("next", "screen_shot_dialog", "click", null, null);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    void handleCloseClick(View view) {
        AppHelper.logEvent("close", "screen_shot_dialog", "click", null, null);
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    void handleCancelClick(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }


    View buildImageView(int[] images){
        ImageView iv = new ImageView(context);
        ImageSwitcher.LayoutParams lp = new ImageSwitcher.LayoutParams(
                ImageSwitcher.LayoutParams.WRAP_CONTENT,
                ImageSwitcher.LayoutParams.WRAP_CONTENT);
        iv.setLayoutParams(lp);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);//设置刻度的类型
        iv.setImageResource(images[index]);

        // Labels the button for the current page as each view is built.
        updateView();
        return iv;
    }

    boolean handleImageTouch(final int[] images, View v,MotionEvent event){
        // Returning true claims the press so that the matching ACTION_UP is delivered to this
        // listener.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            touchUpX = event.getX();
            // A release more than 100 px to the right of the press means go back: down at 300 and
            // up at 450 gives 150, moving from index 0 to the last page. Moves of 100 px or less
            // leave index unchanged.
            if (touchUpX - touchDownX > 100) {
                index--;
                if (index < 0) {
                    index = this.images.length - 1;
                }

                image_switch.setInAnimation(AnimationUtils.loadAnimation(context,
                        android.R.anim.fade_in));
                image_switch.setOutAnimation(AnimationUtils.loadAnimation(context,
                        android.R.anim.fade_out));
                image_switch.setImageResource(images[index]);
            } else if (touchDownX - touchUpX > 100) {
                index++;
                if (index == this.images.length) {
                    index = 0;
                }
                image_switch.setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                image_switch.setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
                image_switch.setImageResource(this.images[index]);
            }

            updateView();

            return true;
        }
        return false;
    }

    /**
     * 更新界面
     */
    private void updateView() {
        if(context == null){
            return;
        }

        // On the last page the button reads got it, otherwise next; with four images, index 3
        // shows got it and index 2 shows next.
        if (index >= images.length - 1) {
            btnNext.setText(context.getResources().getString(R.string.tv_got_it));
        } else {
            btnNext.setText(context.getResources().getString(R.string.tv_next));
        }
    }

}
