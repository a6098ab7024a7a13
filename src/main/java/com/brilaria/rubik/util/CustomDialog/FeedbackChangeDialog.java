/*
 * Collects a feedback description and up to three screenshot bitmaps, then hands them to a host
 * callback. shotList backs a three-column grid, and while fewer than three images are present its
 * last entry is a null placeholder that acts as the "add" tile. Tapping that tile calls
 * callback.addImage. The host is expected to call updateImage with the chosen bitmap and to add
 * matching upload data through getUploadPicList/getUploadPicUrlList. The upload lists are kept
 * index-aligned with shotList when an image is deleted. Submit passes the upload bytes, the text
 * and the FeedbackData given to setFeedbackDialogCall to submitFeedback. showLoading and
 * cancelLoading put a Lottie overlay into loadingView and take it out again.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_bean.common_other.FeedbackData;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.view.GridSpacingItemDecoration;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.CommonTools;

import java.util.ArrayList;
import java.util.List;

public class FeedbackChangeDialog extends WidgetDialogNormalBase {

	private static final String TAG = "feedback_change_dialog";
	private ConstraintLayout rootView;
	private EditText etDescription;
	private TextView tvCount;
	private TextView tvSubmit;
	private RecyclerView rvShotList;
	private NestedScrollView layoutScroll;

	private RelativeLayout loadingView;  //整个loadding界面
	private View animalView; //加载进度条
	private LottieAnimationView loadingAnimal;

	/**
	 * Grid adapter over shotList, which includes the null placeholder item.
	 */
	private QuickAdapter<Bitmap> shotAdapter;
	/**
	 * Bitmaps in display order. Its size stays between 1 and 3, with a trailing null whenever
	 * fewer than three images are present.
	 */
	private List<Bitmap> shotList;
	/**
	 * Upload bytes supplied by the host. Index i is meant to match the i-th bitmap in shotList,
	 * and removePosition keeps the two aligned on delete.
	 */
	protected List<byte[]> uploadPicList;
	protected List<String> uploadPicUrlList;

	/**
	 * Ensures the grid spacing decoration is added only on the first showDialog.
	 */
	private boolean isInit = false;

	/**
	 * Passed back unchanged to submitFeedback.
	 */
	private FeedbackData historyBean;

	private IFeedbackDialogCall callback;

	private Context mContext;

	public interface IFeedbackDialogCall {
		void addImage();

		void submitFeedback(List<byte[]> uploadPicList, String description, FeedbackData historyBean);
	}

	public FeedbackChangeDialog(Context context) {
		super(context, R.style.style_dialog);
		this.mContext = context;
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}

	@Override
	public int getLayout() {
		return R.layout.dialog_feedback_change_layout;
	}

	@Override
	public void initView() {
		etDescription = (EditText) findViewById(R.id.et_description);
		tvCount = (TextView) findViewById(R.id.tv_count);
		tvSubmit = (TextView) findViewById(R.id.tv_submit);
		rvShotList = (RecyclerView) findViewById(R.id.rv_shot_list);
		loadingView = (RelativeLayout) findViewById(R.id.cl_loading);
		layoutScroll = (NestedScrollView) findViewById(R.id.layout_scroll);

		rootView = (ConstraintLayout) findViewById(R.id.root_view);
		// A tap anywhere on the root view that reaches this listener closes the dialog.
		rootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppHelper.logEvent("root_view", TAG, "click", null, null);
				cancel();
				ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
			}
		});
		tvSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str = etDescription.getText().toString();
				// An empty description is only logged. No callback fires, even though the button
				// is normally disabled in that state.
				if (TextUtils.isEmpty(str)) {
					AppHelper.logEvent("submit", TAG, "click", "description is null", null);
					ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
					return;
				}
				if (callback != null) {
					// uploadPicList may still be null here if the host never called
					// getUploadPicList.
					callback.submitFeedback(uploadPicList, str, historyBean);
				}
				ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
			}
		});
		etDescription.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				int length = s.length();
				if (length >= 0) {
					// The counter reads, for example, "12/2000" for 12 characters. Every text
					// change also re-evaluates whether submit is enabled.
					tvCount.setText(AppHelper.join(length, "") + "/2000");
				}
				checkButtonEnable();

			}

			@Override
			public void afterTextChanged(Editable s) {
				//文本变化后让滚动布局向下滚动
				if (layoutScroll != null) {
					// Posted so that the scroll happens after the edited text has been laid out,
					// keeping the bottom of the form in view.
					layoutScroll.post(new Runnable() {
						@Override
						public void run() {
							layoutScroll.fullScroll(View.FOCUS_DOWN);
						}
					});
				}

			}
		});

		//默认状态提交按钮是禁用的
		changeSubmitBtnClickStatus(false);

		//初始化 添加图片列表
		initShotList();
	}

	//检查是否可以提交
	private void checkButtonEnable() {
		String text = etDescription.getText().toString();
		if (!TextUtils.isEmpty(text)) {
			changeSubmitBtnClickStatus(true);
		} else {
			changeSubmitBtnClickStatus(false);
		}
	}

	//调用选择图片回调
	private void choosePhoto() {
		if (callback != null) {
			callback.addImage();
		}
	}

	//改变提交按钮的点击状态
	private void changeSubmitBtnClickStatus(boolean enable) {
		if (enable) {
			tvSubmit.setAlpha(1.0f);
		} else {
			tvSubmit.setAlpha(0.5f);
		}
		tvSubmit.setEnabled(enable);
	}

	//初始化 添加图片列表
	private void initShotList() {
		shotList = new ArrayList<>();
		// The list starts with only the placeholder, so the grid shows a single add tile.
		shotList.add(null);
		shotAdapter = new QuickAdapter<Bitmap>(shotList) {
			@Override
			public int getLayoutId(int viewType) {
				return R.layout.adapter_feedback_shot_list_item;
			}

			@Override
			public void convert(VH holder, final Bitmap o, final int position) {

				View cdImage = holder.findView(R.id.cd_image);
				View ivImage = holder.findView(R.id.iv_image);
				View ivDelete = holder.findView(R.id.iv_delete_image);

				// For the placeholder, the image, frame and delete icon are hidden, leaving the
				// layout's add appearance.
				if (o == null) {
					cdImage.setVisibility(View.GONE);
					ivImage.setVisibility(View.GONE);
					ivDelete.setVisibility(View.GONE);
				} else {
					if (ivImage instanceof ImageView) {
						ImageView iv = (ImageView) ivImage;
						cdImage.setVisibility(View.VISIBLE);
						ivImage.setVisibility(View.VISIBLE);
						iv.setImageBitmap(o);
						ivDelete.setVisibility(View.VISIBLE);
						//删除图片
						ivDelete.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								//三张
								if (shotList.size() == 3) {
									if (shotList.get(shotList.size() - 1) != null) {
										removePosition(position);
										shotList.remove(position);
										shotList.add(null);
										shotAdapter.notifyDataSetChanged();
									} else {
										if (shotList.size() > position) {
											removePosition(position);
											shotList.remove(position);
											shotAdapter.notifyDataSetChanged();
										}
									}
								} else {
									if (shotList.size() > position) {
										removePosition(position);
										shotList.remove(position);
										shotAdapter.notifyDataSetChanged();
									}
								}
								ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
							}
						});
					} else {
						cdImage.setVisibility(View.GONE);
						ivImage.setVisibility(View.GONE);
						ivDelete.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void itemClick(Bitmap Tdata, int position) {
				// Only the placeholder reacts to a tap. Tapping a real image does nothing, and
				// deleting is done through its icon.
				if (Tdata == null) {
					choosePhoto();
				}
			}
		};
		// Three columns match the three-image limit, so a full list fills one row.
		GridLayoutManager glmShot = new GridLayoutManager(rvShotList.getContext(), 3);
		rvShotList.setLayoutManager(glmShot);
		rvShotList.setAdapter(shotAdapter);
	}

	//移除图片
	private void removePosition(int position) {
		// Each upload list is trimmed only if it is long enough to have that index, so shorter or
		// null lists are left as they are.
		if (uploadPicList != null && uploadPicList.size() > position) {
			uploadPicList.remove(position);
		}
		if (uploadPicUrlList != null && uploadPicUrlList.size() > position) {
			uploadPicUrlList.remove(position);
		}
	}

	//设置回调引用
	public void setFeedbackDialogCall(FeedbackData feedbackData, IFeedbackDialogCall call) {
		this.callback = call;
		this.historyBean = feedbackData;
	}

	//更新 添加图片列表
	public void updateImage(Bitmap bitmap) {
		if (shotList == null) {
			shotList = new ArrayList<>();
		}
		// At the limit, a trailing placeholder is replaced: [A,B,null] plus C gives [A,B,C]. If
		// all three slots already hold images, the new bitmap is dropped. Below the limit, the
		// bitmap is inserted just before the placeholder: [A,null] plus B gives [A,B,null].
		if (shotList.size() >= 3) {
			//倒数第一个是空数据时，把空数据移除
			Bitmap last = (Bitmap) AppHelper.fromEnd(1, shotList);
			if (last == null) {
				shotList.remove(shotList.size() - 1);
				shotList.add(bitmap);
			}
		} else {
			shotList.add(shotList.size() - 1, bitmap);
		}
		if (shotAdapter != null) {
			shotAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void showDialog() {
		super.showDialog();
		// Item decorations stack their offsets, so adding this one on every show would widen the
		// gaps each time.
		if (isInit) {
			return;
		}
		int spacing = CommonTools.dip2px(mContext, 20);
		rvShotList.addItemDecoration(new GridSpacingItemDecoration(3, spacing, true));
		isInit = true;
	}

	//转圈
	public void showLoading() {
		try {
			if (animalView == null) {
				// The overlay is inflated once and then reused across calls.
				animalView = LayoutInflater.from(mContext).inflate(R.layout.view_loading_layout, null);
				loadingAnimal = (LottieAnimationView) animalView.findViewById(R.id.view_lottie_loading);
			}
			//消费loading下方的点击事件
			animalView.setClickable(true);
			//加入控件进度界面中
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			// The view is removed before it is added again, because addView throws if the view
			// already has a parent, which would happen when showLoading is called twice.
			loadingView.removeView(animalView);
			loadingView.addView(animalView, layoutParams);
			if (loadingAnimal != null) {
				loadingAnimal.playAnimation();
			}
		} catch (Exception e) {
			e.printStackTrace();
			ExceptionUtil.recordException2(e);
		}
	}

	//取消转圈
	public void cancelLoading() {
		try {
			// Does nothing if showLoading never created the overlay.
			if (animalView == null) {
				return;
			}
			if (loadingAnimal != null) {
				loadingAnimal.pauseAnimation();
			}
			loadingView.removeView(animalView);
		} catch (Exception e) {
			e.printStackTrace();
			ExceptionUtil.recordException2(e);
		}
	}


	/**
	 * Created lazily, so the host can add upload bytes through the returned live list.
	 */
	public List<byte[]> getUploadPicList() {
		if (uploadPicList == null) {
			uploadPicList = new ArrayList<>();
		}
		return uploadPicList;
	}

	public List<String> getUploadPicUrlList() {
		if (uploadPicUrlList == null) {
			uploadPicUrlList = new ArrayList<>();
		}
		return uploadPicUrlList;
	}

}
