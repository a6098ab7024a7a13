/*
 * Shows a processing dialog with a title and an image spun by a repeating RotateYAnimation.
 * startAnim builds the animation on first use and starts it on the image. cancel clears and
 * cancels that animation before closing, so startAnim must have run before cancel is called.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.RotateYAnimation;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class CreateOrderProcessingDialog extends WidgetDialogNormalBase {
    ImageView imgAnim;
    RotateYAnimation rotateAnim;
    TextView tv_title;

    public CreateOrderProcessingDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.create_order_dialog_layout;
    }

    @Override
    public void initView() {
        imgAnim = (ImageView) findViewById(R.id.img_anim);
        tv_title = (TextView) findViewById(R.id.tv_title);
    }

    public void initAnim() {
        rotateAnim = new RotateYAnimation();
        // The rotation repeats without end until cancel clears it from the image.
        rotateAnim.setRepeatCount(Animation.INFINITE);
    }

    public void startAnim() {
        if (null == rotateAnim) {
            initAnim();
        }
        imgAnim.startAnimation(rotateAnim);
    }

    @Override
    public void cancel() {
        imgAnim.clearAnimation();
        rotateAnim.cancel();
        super.cancel();
    }

    /**
     * An empty title, or a call before initView has bound tv_title, keeps the existing text.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            if (null != tv_title) {
                tv_title.setText(title);
            }
        }
    }
}
