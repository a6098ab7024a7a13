/*
 * Shows one remote image in a dialog at full container width, scrolling it vertically if it is
 * taller than the container. showImage ignores an empty URL and otherwise loads a bitmap through
 * GlideMG. When the bitmap arrives, it is sized to the width of vv_bg. ll_view is capped at
 * vv_bg's height, and nested scrolling is switched on only when the image overflows. If loading
 * fails, ll_view is stretched to vv_bg's full size. initView must have run before showImage so the
 * view fields are bound.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.lang.GlideMG;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class FeedbackBigImageDialog extends WidgetDialogNormalBase {

	private static final String TAG = "big_image_dialog";
	private ImageView img;
	private ImageView imgClose;
	private LinearLayout ll_view;
	private View vv_bg;
	private NestedScrollView scroll_view;

	public FeedbackBigImageDialog(Context context) {
		super(context, R.style.style_dialog);
		// The dialog can be closed by back press, by tapping outside, or through the close icon
		// wired in initView.
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}

	@Override
	public int getLayout() {
		return R.layout.dialog_show_big_image;
	}

	@Override
	public void initView() {
		img = (ImageView) findViewById(R.id.img);
		imgClose = (ImageView) findViewById(R.id.img_close);
		ll_view = (LinearLayout) findViewById(R.id.ll_view);
		vv_bg = findViewById(R.id.vv_bg);
		scroll_view = (NestedScrollView) findViewById(R.id.scroll_view);

		imgClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppHelper.logEvent("close", TAG, "click", null, null);
				// cancel() dismisses the dialog after the close click is logged.
				cancel();
				ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
			}
		});
	}


	//展示網圖
	public void showImage(String url, int emptyViewId) {
		// A null or empty URL returns without touching the layout, so the dialog keeps whatever
		// sizes it had.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		// The context passed to the constructor must be an Activity here, or this cast throws
		// ClassCastException.
		GlideMG.getInstance().loadBitmapWithCallback((Activity) context, url, new GlideMG.OnLoadImageCallBackWithResult() {

			@Override
			public void onBitMapSuccess(Object object) {
				LogUtil.log("onBitMapSuccess......");
				if (object instanceof Bitmap) {
					Bitmap bitmap = (Bitmap) object;
					// The resize is posted to vv_bg so that it runs on the UI thread and reads
					// vv_bg's measured size rather than sizing before layout.
					vv_bg.post(new Runnable() {
						@Override
						public void run() {
							img.setImageBitmap(bitmap);

							int w = bitmap.getWidth();
							int h = bitmap.getHeight();
							LogUtil.log("onBitMapSuccess......bit width=" + w + "_height=" + h);
							int maxWidth = vv_bg.getMeasuredWidth();
							int maxHeight = vv_bg.getMeasuredHeight();
							LogUtil.log("onBitMapSuccess......maxWidth=" + maxWidth + "_maxHeight=" + maxHeight);
							// Width-fit scale. For example, if vv_bg is 1080 wide and the bitmap
							// is 540x800, then scale is 2.0 and calHeight is 1600.
							float scale = 1f * maxWidth / w;
							LogUtil.log("onBitMapSuccess......scale=" + scale);
							int calHeight = Math.round(h * scale);

							//设置新的宽高
							LinearLayout.LayoutParams llpImg = (LinearLayout.LayoutParams) img.getLayoutParams();
							llpImg.width = maxWidth;
							llpImg.height = calHeight;
							img.setLayoutParams(llpImg);
							LogUtil.log("onBitMapSuccess......img width=" + maxWidth + "_height=" + calHeight);

							int width = maxWidth;
							int height = calHeight;
							// The image keeps its full calculated height, but its container is
							// capped. In the example, a 1600-pixel image in a 1200-pixel-tall
							// vv_bg gives ll_view a height of 1200, and the rest is reached by
							// scrolling.
							if (calHeight > maxHeight) {
								//可以滚动
								scroll_view.setNestedScrollingEnabled(true);
								height = maxHeight;
							} else {
								scroll_view.setNestedScrollingEnabled(false);
							}
							ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) ll_view.getLayoutParams();
							clp.width = width;
							clp.height = height;
							ll_view.setLayoutParams(clp);
							LogUtil.log("onBitMapSuccess......ll_view width=" + width + "_height=" + height);
						}
					});
				}

			}

			@Override
			public void onBitmapFail() {
				LogUtil.log("onBitmapFail......");
				// On failure, ll_view fills the whole vv_bg area.
				vv_bg.post(new Runnable() {
					@Override
					public void run() {
						int maxWidth = vv_bg.getMeasuredWidth();
						int maxHeight = vv_bg.getMeasuredHeight();
						int width = maxWidth;
						int height = maxHeight;
						ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) ll_view.getLayoutParams();
						clp.width = width;
						clp.height = height;
						ll_view.setLayoutParams(clp);
					}
				});
			}
		});
	}
}
