/*
 * Runs a feedback screen: a header form where the user picks one of four feedback types, writes a
 * description and attaches up to three compressed pictures, above a paged, pull-to-refresh list of
 * earlier feedback threads. Submitting either saves the form directly through FeedbackSaveTask or
 * first uploads the queued pictures one at a time through FeedbackImageUploadCallback, which then
 * saves with the collected image URLs. The activity's public fields are the state those two
 * classes share with it: imageBytes is drained from the front by uploads, proofUrls collects
 * upload results, and feedbackType and headBinding feed the save request. A successful save, or an
 * EventBus event, resets the form and reloads page 1. When scrolling stops, unread replies in
 * visible threads are marked read locally and on the server.
 */
package com.brilaria.rubik.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.FeedbackBean;
import com.brilaria.common.common_bean.common_other.FeedbackData;
import com.brilaria.common.common_bean.common_other.FeedbackTypeBean;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityFeedbackBinding;
import com.brilaria.rubik.databinding.LayoutFeedbackHeadViewBinding;
import com.brilaria.rubik.util.AppTypeFace;
import com.brilaria.rubik.util.CustomDialog.FeedbackCreateSuccessDialog;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.PictureCompressUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.GridSpacingItemDecoration;
import com.brilaria.rubik.view.SpaceItemBottomDecoration;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackActivity extends BaseTradeActivity {

    /**
     * Set from baseBinding in initData, which stops early when it is null;
     * FeedbackImageUploadCallback and FeedbackSaveTask reach relativeLayout and refreshLayout
     * through it.
     */
    public ActivityFeedbackBinding binding;

    /**
     * Type code of the selected tile ("01" to "04"), or empty when none is selected; submit stays
     * disabled while it is empty, and FeedbackSaveTask sends it as "type".
     */
    public String feedbackType = "";
    /**
     * The four type tiles built in initData; each bean's select flag drives how its tile is drawn.
     */
    public ArrayList<FeedbackTypeBean> typeList;
    public QuickAdapter typeAdapter;

    public QuickAdapter imageAdapter;
    /**
     * Bitmaps shown in the picture grid. A null entry is the add tile: it sits last while fewer
     * than three pictures are held and is replaced by the third. Example: [A, null] becomes [A, B,
     * null], then [A, B, C].
     */
    public ArrayList<Bitmap> imageList;
    public PictureCompressUtils pictureCompressor;

    /**
     * 1-based page of the history list: refresh resets it to 1, load more increments it, and a
     * failed request on a later page steps it back.
     */
    public int pageNum = 1;
    public OtherPresenter presenter;
    public FeedbackHistoryListAdapter historyAdapter;
    /**
     * Backs historyAdapter; record i here sits at adapter position i plus the header count,
     * because the form is added as a header view.
     */
    public ArrayList<FeedbackData> historyData;

    public LayoutFeedbackHeadViewBinding headBinding;

    /**
     * Compressed bytes of each picked picture, appended in the same order as the bitmaps, so index
     * i matches the i-th picture in imageList. Submit uploads them from index 0, and
     * FeedbackImageUploadCallback removes each one once uploaded.
     */
    public ArrayList<byte[]> imageBytes;
    /**
     * URLs returned by image uploads, sent as "proofUrl" by FeedbackSaveTask and cleared by
     * resetForm.
     */
    public ArrayList<String> proofUrls;

    /**
     * Drops the bytes at index, the grid position of a deleted picture, which matches because both
     * lists grow in step; a null or empty list, or an index past its end, leaves the list
     * unchanged.
     */
    public static void removeImageBytes(FeedbackActivity activity, int index) {
        ArrayList<byte[]> bytesList = activity.imageBytes;
        if (bytesList != null && !bytesList.isEmpty() && index < activity.imageBytes.size()) {
            activity.imageBytes.remove(index);
        }
    }

    @Override
    public final int layoutResID() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // The rest of setup needs the binding; without it the screen is left unconfigured and no
        // request is made.
        binding = (ActivityFeedbackBinding) baseBinding;
        if (binding == null) {
            return;
        }

        // 获取当前主题
        int currentTheme = ThemeManager.getTheme();
        // 背景的色值
        int backColorId = currentTheme == 1 ?
                R.color.color_111627 : R.color.white;
        // 状态栏的颜色
        BaseControllerActivity.setupBackgroundForPortrait(this, ContextCompat.getColor(this, backColorId), ContextCompat.getColor(this, backColorId));

        // 刷新控件的字体颜色
        int textColorId = currentTheme == 1 ?
                R.color.color_909CA5 : R.color.color_rb_normal_dark;
        // white holds the same per-theme background as backColorId; it is the primary color of the
        // refresh header and footer, with textColorId as their accent.
        int white = currentTheme == 1 ?
                R.color.color_111627 : R.color.white;

        ClassicsHeader header = new ClassicsHeader(this);
        header.setPrimaryColor(ContextCompat.getColor(this,white));
        header.setAccentColor(ContextCompat.getColor(this, textColorId));
        // hide the last update time; the header is re-measured after each change
        header.setEnableLastTime(false);
        header.setTextSizeTitle(16);
        header.setTextSizeTime(12);

        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setPrimaryColor(ContextCompat.getColor(this, white));
        footer.setAccentColor(ContextCompat.getColor(this, textColorId));

        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setPrimaryColorsId(white, textColorId);

        // Without change animations, rows updated by notifyItemRangeChanged or
        // notifyDataSetChanged are redrawn in place instead of cross-fading.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }

        historyData = new ArrayList<>();
        // The adapter is built over historyData itself; later contents are pushed to it through
        // setNewData(historyData).
        historyAdapter = new FeedbackHistoryListAdapter(R.layout.adapter_feedback_history_list_item, historyData);
        historyAdapter.collapseOffset = 36;
        historyAdapter.activity = this;
        historyAdapter.listener = new FeedbackActivity$5(this);
        // The form is inflated without a parent and added as the history adapter's header, so it
        // scrolls with the list and shifts every history position by getHeaderLayoutCount().
        View headView = getLayoutInflater().inflate(R.layout.layout_feedback_head_view, null);
        headBinding = DataBindingUtil.bind(headView);

        historyAdapter.addHeaderView(headView);

        // Lets the description box scroll its own text; the item touch listener below keeps the
        // list and pull-to-refresh from taking those drags while the box has focus.
        headBinding.etDescription.setMovementMethod(new ScrollingMovementMethod());
        // Submit starts disabled; updateSubmitState enables it once a type and a description
        // exist.
        headBinding.tvSubmit.setEnabled(false);
        headBinding.tvSubmit.setOnClickListener(this);

        headBinding.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 2000, e.g. 15 characters give "15/2000", and
                // rechecks submit on every edit, including the clear done by resetForm.
                int len = s.length();
                if (len >= 0) {
                    headBinding.tvCount.setText(len + "/2000");
                }
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        headBinding.etDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Swaps the box background between a focused and an unfocused shape.
                headBinding.layoutDescription.setBackgroundResource(hasFocus ? R.drawable.shape_corner_4_feedback_edit_focus_bg : R.drawable.shape_corner_4_solid_f2f4f8_bg);
            }
        });

        if (headBinding != null) {
            // Four fixed types, each with a localized name and the two-digit code that becomes
            // feedbackType when tapped.
            typeList = new ArrayList<>();
            FeedbackTypeBean depositBean = new FeedbackTypeBean();
            depositBean.setName(getAppSource().getString(R.string.tv_deposit_low));
            depositBean.setType("01");
            typeList.add(depositBean);

            FeedbackTypeBean withdrawBean = new FeedbackTypeBean();
            withdrawBean.setName(getAppSource().getString(R.string.tv_withdrawal_low));
            withdrawBean.setType("02");
            typeList.add(withdrawBean);

            FeedbackTypeBean tradeBean = new FeedbackTypeBean();
            tradeBean.setName(getAppSource().getString(R.string.tv_ru_trade));
            tradeBean.setType("03");
            typeList.add(tradeBean);

            FeedbackTypeBean otherBean = new FeedbackTypeBean();
            otherBean.setName(getAppSource().getString(R.string.tv_ru_others));
            otherBean.setType("04");
            typeList.add(otherBean);

            // Cast to List: QuickAdapter turns item taps on only for a List argument.
            typeAdapter = new QuickAdapter<FeedbackTypeBean>((List<FeedbackTypeBean>) typeList) {
                @Override
                public void convert(VH holder, FeedbackTypeBean data, int position) {
                    TextView textView = (TextView) holder.findView(R.id.tv_name);
                    textView.setText(data.getName());

                    ImageView iconV = (ImageView) holder.findView(R.id.iv_select);
                    LinearLayout layout = (LinearLayout) holder.findView(R.id.ll_type_item);

                    // Falls back to the platform bold and normal faces when AppTypeFace throws;
                    // the exception is only reported to Crashlytics.
                    Typeface bM = Typeface.DEFAULT_BOLD;
                    Typeface nM = Typeface.DEFAULT;
                    try {
                        bM = AppTypeFace.getTypeface(FeedbackActivity.this, Typeface.BOLD);
                        nM = AppTypeFace.getTypeface(FeedbackActivity.this, Typeface.NORMAL);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    // A selected tile gets the selected icon for the current theme, bold text and
                    // the selected background; the others get the unselected set.
                    if (data.isSelect()) {
                        int currentTheme = ThemeManager.getTheme();
                        if (currentTheme == 1) {
                            iconV.setImageResource(R.mipmap.icon_feedback_selected);
                        } else {
                            iconV.setImageResource(R.mipmap.icon_feedback_selected_light);
                        }
                        textView.setTypeface(bM);
                        layout.setBackgroundResource(R.drawable.shape_corner_4_feedback_type_item_selected_bg);
                    } else {
                        int currentTheme = ThemeManager.getTheme();
                        if (currentTheme == 1) {
                            iconV.setImageResource(R.mipmap.icon_feedback_unselect);
                        } else {
                            iconV.setImageResource(R.mipmap.icon_feedback_unselect_light);
                        }
                        textView.setTypeface(nM);
                        layout.setBackgroundResource(R.drawable.shape_corner_4_feedback_type_item_unselect_bg);
                    }
                }

                @Override
                public void itemClick(FeedbackTypeBean data, int position) {
                    // Single choice: every tile's flag is set by comparing its name with the
                    // tapped one, so at most one stays selected, and the whole grid is rebound.
                    for (FeedbackTypeBean feedbackTypeBean : typeList) {
                        feedbackTypeBean.setSelect(feedbackTypeBean.getName().equals(data.getName()));
                    }
                    typeAdapter.notifyDataSetChanged();

                    // Stores the tapped code and rechecks submit, which becomes enabled here if a
                    // description is already typed.
                    feedbackType = data.getType();
                    updateSubmitState();

                    EventMG.getInstance().trackEvent("type_select_list",
                            "feedback",
                            "click", feedbackType, null);
                }

                @Override
                public int getLayoutId(int position) {
                    return R.layout.adapter_feedback_type_list_item;
                }
            };

            // Two-column grid with 15dp spacing converted to pixels.
            headBinding.rvFeedbackType.setLayoutManager(new GridLayoutManager(headBinding.rvFeedbackType.getContext(), 2));
            headBinding.rvFeedbackType.setAdapter(typeAdapter);
            int spacingInPixels = CommonTools.dip2px(this, 15);
            headBinding.rvFeedbackType.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, false));
        }

        if (headBinding != null) {
            imageList = new ArrayList<>();
            // The grid starts with only the add tile.
            imageList.add(null);
            // Cast to List, as for the types: the add tile is tapped to pick a picture.
            imageAdapter = new QuickAdapter<Bitmap>((List<Bitmap>) imageList) {
                @Override
                public void convert(VH holder, Bitmap data, int position) {
                    View cd = holder.findView(R.id.cd_image);
                    View iv = holder.findView(R.id.iv_image);
                    View delete = holder.findView(R.id.iv_delete_image);
                    // A picture shows its image and delete button; the null add tile hides all
                    // three views, leaving the rest of the item layout visible.
                    if (data != null) {
                        if (iv instanceof ImageView) {
                            ImageView imageView = (ImageView) iv;
                            cd.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            imageView.setImageBitmap(data);

                            delete.setVisibility(View.VISIBLE);
                            delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // With three pictures and no add tile, deleting one must put
                                    // the add tile back at the end. Example: [A, B, C] minus
                                    // position 1 gives [A, C, null], and imageBytes drops index 1
                                    // too.
                                    int size = imageList.size();
                                    if (size == 3) {
                                        Bitmap theLastOne = imageList.get(imageList.size() - 1);
                                        if (theLastOne != null) {
                                            imageList.remove(position);
                                            imageList.add(null);
                                            imageAdapter.notifyDataSetChanged();
                                            removeImageBytes(FeedbackActivity.this, position);
                                        } else {
                                            // Here the add tile is already last, as in [A, B,
                                            // null], so only the picture is removed, when the
                                            // position is still in range.
                                            if (imageList.size() > position) {
                                                imageList.remove(position);
                                                imageAdapter.notifyDataSetChanged();
                                                removeImageBytes(FeedbackActivity.this, position);
                                            }
                                        }
                                    } else {
                                        if (imageList.size() > position) {
                                            imageList.remove(position);
                                            imageAdapter.notifyDataSetChanged();
                                            removeImageBytes(FeedbackActivity.this, position);
                                        }
                                    }
                                }
                            });
                        } else {
                            cd.setVisibility(View.GONE);
                            iv.setVisibility(View.GONE);
                            delete.setVisibility(View.GONE);
                        }
                    } else {
                        cd.setVisibility(View.GONE);
                        iv.setVisibility(View.GONE);
                        delete.setVisibility(View.GONE);
                    }
                }

                @Override
                public void itemClick(Bitmap data, int position) {
                    // Only the add tile opens the picker; taps on pictures do nothing. 2222 is the
                    // request code onActivityResult checks for.
                    if (data == null) {
                        try {
                            EventMG.getInstance().trackEvent("open_img_gallery",
                                    "feedback",
                                    "request", null, null);

                            // ACTION_PICK over external image content; when no app can handle it,
                            // startActivityForResult throws and the catch shows the
                            // can't-find-photo alert.
                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
                            photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(photoPickerIntent, 2222);
                        } catch (Exception e) {
                            EventMG.getInstance().trackEvent("choose_pic",
                                    "feedback",
                                    "click", e.getLocalizedMessage(), null);

                            ToastUtils.getInstance().showAlert(getAppSource().getString(R.string.tv_can_not_find_photo));
                        }
                    }
                }

                @Override
                public int getLayoutId(int position) {
                    return R.layout.adapter_feedback_shot_list_item;
                }
            };

            // Three columns with 8dp spacing, so the three-picture limit fills one row.
            headBinding.rvScreenshots.setLayoutManager(new GridLayoutManager(headBinding.rvScreenshots.getContext(), 3));
            headBinding.rvScreenshots.setAdapter(imageAdapter);
            int spacingInPixels = CommonTools.dip2px(this, 8);
            headBinding.rvScreenshots.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        }

        // Draws the initial disabled state at half opacity, since no type or text exists yet.
        updateSubmitState();

        // The history list gets a linear layout and a 14dp gap under each item.
        RubikHelpers.setupLinearLayout(binding.recyclerView);
        binding.recyclerView.setAdapter(historyAdapter);
        int bottomSpace = getAppSource().getDimensionPixelSize(com.brilaria.widget.R.dimen.dp_14);
        binding.recyclerView.addItemDecoration(new SpaceItemBottomDecoration(bottomSpace));

        // Registers for updateView; onDestroy unregisters.
        EventBus.getDefault().register(this);

        binding.linearLayout.setOnClickListener(this);
        initViewTouch(binding.linearLayout);

        // Pull-down reloads from page 1; requestFeedbackList clears the old rows only when that
        // response arrives.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestFeedbackList();
            }
        });

        // Load more asks for the next page, which is appended on success.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                requestFeedbackList();
            }
        });

        binding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Acts only when the touch lands on a child. The description box's screen
                // rectangle is compared with the raw screen coordinates, since getRawX/getRawY and
                // getLocationOnScreen share that frame.
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    float x = e.getRawX();
                    float y = e.getRawY();
                    boolean touch = false;
                    int[] location = new int[2];
                    if (binding != null) {
                        headBinding.layoutDescription.getLocationOnScreen(location);
                        int width = headBinding.layoutDescription.getMeasuredWidth();
                        int height = headBinding.layoutDescription.getMeasuredHeight();
                        if (x >= location[0]
                                && x <= location[0] + width
                                && y >= location[1]
                                && y <= location[1] + height) {
                            touch = true;
                        }
                    }

                    // A touch outside clears focus and turns off focusable-in-touch-mode, so the
                    // box cannot take focus while the list is dragged; a touch inside makes it
                    // focusable again.
                    if (!touch) {
                        if (binding != null && headBinding.etDescription.isFocused()) {
                            headBinding.etDescription.clearFocus();
                            headBinding.etDescription.setFocusableInTouchMode(false);
                        }
                    } else {
                        if (!headBinding.etDescription.isFocusableInTouchMode()) {
                            headBinding.etDescription.setFocusableInTouchMode(true);
                        }
                    }
                    // Only a touch inside the box while it has focus disables pull-to-refresh and
                    // stops the parent from intercepting, so the drag scrolls the text; any other
                    // touch re-enables refresh.
                    if (touch && binding != null && headBinding.etDescription.isFocused()) {
                        binding.refreshLayout.setEnableRefresh(false);
                    } else {
                        if (touch) {
                            touch = false;
                        }
                        if (binding != null) {
                            binding.refreshLayout.setEnableRefresh(true);
                        }
                    }
                    rv.requestDisallowInterceptTouchEvent(touch);
                }
                // The event is never consumed, so the list still handles its own taps and scrolls.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // newState 为 0 表示滚动已停止
                if (newState == 0) {
                    LinearLayoutManager layoutManager =
                            (LinearLayoutManager)recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        //获取可见的第一个view
                        int firstVisibleItem= layoutManager.findFirstVisibleItemPosition();
                        //获取可见的最后一个view
                        int lastVisibleItem= layoutManager.findLastVisibleItemPosition();

                        LogUtil.log("changeReadStatue......firstVisible=" + firstVisibleItem + "_lastVisible=" + lastVisibleItem);

                        // Adapter positions include the header, so they are shifted to historyData
                        // indices. Example: one header, first visible 0 and last visible 3 give
                        // firstIndex -1, clamped to 0, and lastIndex 2, so records 0 to 2 are
                        // checked.
                        if (lastVisibleItem > 0) {
                            int lastIndex = lastVisibleItem - historyAdapter.getHeaderLayoutCount();
                            int firstIndex = firstVisibleItem - historyAdapter.getHeaderLayoutCount();

                            if (firstIndex < 0) {
                                firstIndex = 0;
                            }

                            // Filled over this pass; each markFeedbackRead call in the loop sends
                            // every id gathered so far.
                            ArrayList<Long> ids = new ArrayList<>();

                            if (lastIndex > firstIndex) {
                                for (int i = firstIndex; i <= lastIndex; i++) {
                                    if (lastIndex < historyData.size()) {
                                        FeedbackData item = historyData.get(i);
                                        boolean has = false;
                                        List<FeedbackBean> histories = item.getFeedbackList();
                                        for (FeedbackBean history : histories) {
                                            // Replies with user type 2 and read status 0 are
                                            // flipped to 1 locally before the server call, so the
                                            // rebound rows no longer show them as unread.
                                            if (history.getUserType() == 2
                                                    && history.getRealStatus() == 0) {
                                                history.setRealStatus(1);
                                                has = true;
                                            }
                                        }
                                        if (has) {
                                            ids.add(item.getFeedbackId());
                                            // Rebinds rows from the first visible position onward
                                            // with the "load_content" payload, which lets the
                                            // adapter update them in place.
                                            historyAdapter.notifyItemRangeChanged(firstVisibleItem,
                                                    historyAdapter.getItemCount(),
                                                    "load_content");
                                            markFeedbackRead(ids);
                                        }
                                    }

                                }
                            } else {
                                // A single visible record, or none past the header, lands here;
                                // lastIndex is checked against historyData before use. Example:
                                // one header with first and last visible both 1 gives index 0.
                                if (lastIndex >= 0 && lastIndex < historyData.size()) {
                                    FeedbackData item = historyData.get(lastIndex);
                                    boolean has = false;
                                    List<FeedbackBean> histories = item.getFeedbackList();
                                    for (FeedbackBean history : histories) {
                                        if (history.getUserType() == 2
                                                && history.getRealStatus() == 0) {
                                            history.setRealStatus(1);
                                            has = true;
                                        }
                                    }
                                    if (has) {
                                        ids.add(item.getFeedbackId());
                                        historyAdapter.notifyItemRangeChanged(firstVisibleItem,
                                                historyAdapter.getItemCount(),
                                                "load_content");
                                        markFeedbackRead(ids);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });

        // The loader over relativeLayout is cancelled in either callback of this first request.
        showLoadingWithView(binding.relativeLayout);

        requestFeedbackList();
    }

    /**
     * Enables submit only when a type is selected and the description is non-empty, and shows it
     * at 0.5 alpha when disabled; it runs on each text change, type tap, reset and at setup.
     */
    public final void updateSubmitState() {
        if (headBinding == null) {
            return;
        }
        String desc = headBinding.etDescription.getText().toString();
        if (TextUtils.isEmpty(feedbackType)
                || TextUtils.isEmpty(desc)) {
            headBinding.tvSubmit.setEnabled(false);
            headBinding.tvSubmit.setAlpha(0.5f);
        } else {
            if (!headBinding.tvSubmit.isEnabled()) {
                headBinding.tvSubmit.setEnabled(true);
                headBinding.tvSubmit.setAlpha(1.0f);
            }
        }
    }

    /**
     * Clears the form after a successful save. feedbackType is emptied before the text, because
     * setText("") fires the text watcher, whose updateSubmitState must already see no type.
     */
    public final void resetForm() {
        if (binding == null) {
            return;
        }
        feedbackType = "";
        headBinding.etDescription.setText("");

        // Restores the single add tile.
        if (imageList != null) {
            imageList.clear();
            imageList.add(null);
            if (imageAdapter != null) {
                imageAdapter.notifyDataSetChanged();
            }
        }

        if (proofUrls != null && !proofUrls.isEmpty()) {
            proofUrls.clear();
        }

        if (imageBytes != null && !imageBytes.isEmpty()) {
            imageBytes.clear();
        }

        // Deselects every type tile and redraws the grid.
        if (typeAdapter != null) {
            for (FeedbackTypeBean feedbackTypeBean : typeList) {
                feedbackTypeBean.setSelect(false);
            }
            typeAdapter.notifyDataSetChanged();
        }

        updateSubmitState();
    }

    /**
     * Posts the device parameters plus pageNum and a fixed page size of 10; the callback fills
     * historyData and sets the empty and no-more-data states.
     */
    public final void requestFeedbackList() {
        if (presenter == null) {
            presenter = new OtherPresenter();
        }

        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("pageNum", pageNum);
        int pageSize = 10;
        params.put("pageSize", pageSize);

        EventMG.getInstance().trackEvent("requestFeedback", "feedback", "request", null, null);

        presenter.postFeedbackList(params, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object object) {
                // Returns before touching views when isActivityIsRecycling() is true.
                if (isActivityIsRecycling()) return;

                // Ends whichever of refresh, load more and the first-load loader is running.
                if (binding != null) {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    cancelLoadingWithView(binding.relativeLayout);
                }

                EventMG.getInstance().trackEvent("requestFeedback", "feedback", "response", "pageNum:" + pageNum, null);

                // Only a List payload is handled; any other payload leaves the current rows.
                if (object instanceof List) {
                    List<FeedbackData> data = (List<FeedbackData>) object;
                    if (historyData == null) {
                        historyData = new ArrayList<>();
                    }
                    // A null list resets to page 1 with no rows and no further paging.
                    if (data == null) {
                        pageNum = 1;
                        historyData.clear();
                        if (historyAdapter != null) {
                            historyAdapter.setNewData(historyData);
                        }
                        showEmptyView();
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        // An empty first page shows the empty view; an empty later page only ends
                        // paging and keeps the rows already loaded.
                        if (data.isEmpty()) {
                            if (pageNum == 1) {
                                showEmptyView();
                                binding.refreshLayout.setNoMoreData(true);
                                historyData.clear();
                                if (historyAdapter != null) {
                                    historyAdapter.setNewData(historyData);
                                }
                            } else {
                                binding.refreshLayout.setNoMoreData(true);
                            }
                        } else {
                            // A short page marks the end. Example: 7 records on page 2 are
                            // appended and load more stops.
                            if (data.size() < pageSize) {
                                binding.refreshLayout.setNoMoreData(true);
                            }
                            // Page 1 replaces the rows, which is how a refresh drops the old list.
                            if (pageNum == 1) {
                                historyData.clear();
                            }

                            // Each thread is rebuilt for display: the user's own submission (type
                            // 1, description, time, URLs) is put first, so getFeedbackList() must
                            // return a non-null list that accepts additions.
                            for (FeedbackData datum : data) {
                                String desc = datum.getDescription();
                                long applyTime = datum.getCreateTime();
                                List<String> urls = datum.getUrls();
                                FeedbackBean feedbackBean = new FeedbackBean();
                                feedbackBean.setUserType(1);
                                feedbackBean.setDescription(desc);
                                feedbackBean.setApplyTime(applyTime);
                                feedbackBean.setUrls(urls);
                                List<FeedbackBean> list = datum.getFeedbackList();
                                list.add(0, feedbackBean);

                                // When the thread does not end with a type 2 reply, a local
                                // auto-response with the received text and the current time is
                                // appended.
                                boolean hasAutoResp = false;
                                if (!datum.getFeedbackList().isEmpty()) {
                                    FeedbackBean lastBean = datum.getFeedbackList().get(datum.getFeedbackList().size() - 1);
                                    if (lastBean.getUserType() == 2) {
                                        hasAutoResp = true;
                                    }
                                }

                                if (!hasAutoResp) {
                                    FeedbackBean autoBean = new FeedbackBean();
                                    autoBean.setUserType(2);
                                    autoBean.setAutoResponse(true);
                                    autoBean.setDescription(getAppSource().getString(R.string.tv_ru_feedback_received));
                                    autoBean.setApplyTime(System.currentTimeMillis());
                                    datum.getFeedbackList().add(autoBean);
                                }
                            }
                            historyData.addAll(data);

                            // Non-empty data hides the empty view and turns load more back on.
                            if (binding != null) {
                                headBinding.layoutEmpty.setVisibility(View.GONE);
                                binding.refreshLayout.setEnableLoadMore(true);
                            }

                            if (historyAdapter != null) {
                                historyAdapter.setNewData(historyData);
                            }
                        }
                    }
                }
            }

            @Override
            public void onDataResultFailure(Object object) {
                if (isActivityIsRecycling()) return;

                if (binding != null) {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    cancelLoadingWithView(binding.relativeLayout);
                }

                // A failed load of a later page is retried on the next load more.
                if (pageNum > 1) {
                    pageNum--;
                }

                // The empty view appears only when nothing is loaded; rows from earlier pages stay
                // after a failure.
                if (historyData == null || historyData.isEmpty()) {
                    showEmptyView();
                }

                // The message is the server's String payload or the network-error text; it is only
                // tracked, not shown.
                String error = getResources().getString(R.string.tv_net_error);
                if (object instanceof String) {
                    error = (String) object;
                }
                EventMG.getInstance().trackEvent("requestFeedback", "feedback", "response", error, null);
            }
        });
    }

    /**
     * The empty layout lives in the header, so the form stays visible; load more is off until data
     * arrives.
     */
    public final void showEmptyView() {
        if (binding != null) {
            headBinding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Sends the ids to the server; nothing is sent for an empty list, and both outcomes are only
     * tracked, with no retry and no change to local state.
     */
    public final void markFeedbackRead(ArrayList<Long> feedbackIds) {
        if (feedbackIds.isEmpty()) {
            return;
        }
        HashMap<String, Object> param = RubikApp.instance.buildDeviceParams();
        param.put("feedbackIds", feedbackIds);

        if (presenter == null) {
            presenter = new OtherPresenter();
        }

        EventMG.getInstance().trackEvent("update_read_status", "feedback", "request", GsonTools.toJson(feedbackIds), null);

        presenter.updateFeedbackReadStatus(param, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object obj) {
                EventMG.getInstance().trackEvent("update_read_status", "feedback", "response", GsonTools.toJson(feedbackIds), null);
            }

            @Override
            public void onDataResultFailure(Object obj) {
                EventMG.getInstance().trackEvent("update_read_status", "feedback", "response", "failed:" + obj, null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first; then repeated taps on the same view id that ButtonClickTools
        // reports as fast double clicks are ignored.
        super.onClick(v);
        int id = v.getId();
        if (ButtonClickTools.isFastDoubleClick(id)) {
            return;
        }

        if (id == R.id.layout_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            // Submit is disabled without a description, but the empty case is checked again here
            // and only tracked.
            String desc = headBinding.etDescription.getText().toString();

            if(TextUtils.isEmpty(desc)){
                EventMG.getInstance().trackEvent("submit",
                        "feedback",
                        "click", "description is null", null);
                return;
            }

            EventMG.getInstance().trackEvent("submit",
                    "feedback",
                    "click",
                    "type:" + feedbackType
                            + ",description:"
                            + desc, null);
            // With queued pictures the loader is shown here and the first bytes are uploaded; each
            // FeedbackImageUploadCallback uploads the next, and the last one saves. Without
            // pictures the save task shows its own loader.
            if (imageBytes != null && !imageBytes.isEmpty()) {
                showLoadingWithView(binding.relativeLayout);
                byte[] bytes = imageBytes.get(0);

                EventMG.getInstance().trackEvent("up_load_img", "feedback", "request", null, null);
                if (presenter == null) {
                    presenter = new OtherPresenter();
                }
                presenter.uploadFeedbackImage(bytes, new FeedbackImageUploadCallback(this, bytes, desc));
            } else {
                runOnUiThread(new FeedbackSaveTask(this, true));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2222 is the request code used when the add tile opens the picker.
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();

                try {
                    showLoading();
                    if (uri != null) {
                        if (pictureCompressor == null) {
                            pictureCompressor = new PictureCompressUtils();
                        }
                        // Compression runs asynchronously; both callbacks skip everything once
                        // isActivityIsRecycling() is true and move to the UI thread before
                        // touching lists or views.
                        pictureCompressor.compressAsync(this, uri.toString(), new PictureCompressUtils.OnBitmapCallBack() {

                            @Override
                            public void onSuccess(Bitmap bitmap, byte[] finalSmallBytes, String filePath) {
                                if (isActivityIsRecycling()) return;

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        cancelLoading();

                                        // The bytes are appended first, at the same index the
                                        // bitmap takes below.
                                        if (imageBytes == null) {
                                            imageBytes = new ArrayList<byte[]>();
                                        }
                                        imageBytes.add(finalSmallBytes);

                                        if (imageList == null) {
                                            imageList = new ArrayList<>();
                                        }

                                        // With three entries, the trailing add tile is replaced by
                                        // the third picture; otherwise the picture is inserted
                                        // before the tile. Example: [A, null] has size 2, so B
                                        // goes to index 1, giving [A, B, null].
                                        int size = imageList.size();
                                        if (size >= 3) {
                                            Bitmap theLastOne = imageList.get(imageList.size() - 1);
                                            if (theLastOne == null) {
                                                imageList.remove(imageList.size() - 1);
                                                imageList.add(bitmap);
                                            }
                                        } else {
                                            imageList.add(imageList.size() - 1, bitmap);
                                        }

                                        if (imageAdapter != null) {
                                            imageAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String err) {
                                if (isActivityIsRecycling()) return;

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        cancelLoading();
                                        // Any compression failure shows the picture-too-large
                                        // alert.
                                        ToastUtils.getInstance().showAlert(getResources().getString(R.string.tv_upload_pic_too_large));

                                        EventMG.getInstance().trackEvent("choose_pic", "change_withdraw_account", "response", err, null);
                                    }
                                });
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Delivered on the main thread; events with other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage message) {
        // On the event with code 7000005, the same steps run as after a direct save in
        // FeedbackSaveTask: success dialog, form reset, then refreshLayout.autoRefresh().
        if (message.getEventCode() == 7000005) {
            new FeedbackCreateSuccessDialog(this).showDialog();
            resetForm();
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the finished activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
