/*
 * Outer RecyclerView adapter listing feedback threads; each row holds a nested RecyclerView whose
 * adapter, FeedbackHistoryListAdapter$1, renders the thread's messages. convert builds that nested
 * adapter only after activity is assigned, and only for threads that have messages. A
 * "load_content" payload recolours reply rows in place instead of rebinding them. The static
 * helpers insertZeroWidthSpaces and showBigImage are shared with the nested adapter and its click
 * listeners.
 */
package com.brilaria.rubik.activity.user;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.common.common_bean.common_other.FeedbackBean;
import com.brilaria.common.common_bean.common_other.FeedbackData;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.CustomDialog.FeedbackBigImageDialog;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.AutoIconTextView;

import java.util.List;
import java.util.Objects;

public class FeedbackHistoryListAdapter extends BaseQuickAdapter<FeedbackData, BaseViewHolder> {

    /**
     * Number of characters trimmed from the last visible line when the expand listener clips text;
     * the default of 0 trims nothing.
     */
    public int collapseOffset;//折叠时，多留几个字符

    /**
     * Must be set before rows bind: convert returns early while it is null, and it is the context
     * for Glide, the layout manager and the big-image dialog.
     */
    public FeedbackActivity activity;

    /**
     * Read by the continue-asking click, which casts it to FeedbackActivity$5; when it is null,
     * that click does not navigate.
     */
    public IFeedbackListener listener;

    public FeedbackHistoryListAdapter(int layoutResId, List<FeedbackData> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, FeedbackData item) {
        RecyclerView rv_list = (RecyclerView) helper.getView(R.id.rv_list);
        // Returns before any nested-list setup when activity is null.
        if(activity==null)return;
        List<FeedbackBean> feedbackBeans = item.getFeedbackList();
        if (feedbackBeans != null && feedbackBeans.size() > 0) {
            // list and feedbackBeans receive the same list, one for QuickAdapter and one for
            // getItemViewType. A fresh nested adapter and layout manager are created on every
            // bind.
            FeedbackHistoryListAdapter$1 feedbackAdapter = new FeedbackHistoryListAdapter$1(this, feedbackBeans, feedbackBeans, item);

            LinearLayoutManager lManager = new LinearLayoutManager(activity);
            rv_list.setLayoutManager(lManager);
            rv_list.setAdapter(feedbackAdapter);

            ((SimpleItemAnimator) Objects.requireNonNull(rv_list.getItemAnimator())).setSupportsChangeAnimations(false); //防止修改列表item数据时，整个列表会很亮一下
            // setHasFixedSize tells RecyclerView that item changes do not alter the nested list's
            // own size, and up to 10 offscreen item views are cached.
            rv_list.setHasFixedSize(true);
            rv_list.setItemViewCacheSize(10);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // With no payloads a full bind runs, which rebuilds the nested adapter through convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Subtracts the header rows to turn the adapter position into a data index.
        FeedbackData feedbackData = getItem(position - getHeaderLayoutCount());
        for (Object payload : payloads) {
            if (payload instanceof String) {
                if (((String) payload).equals("load_content")) {
                    try {
                        RecyclerView rv_list = (RecyclerView) holder.getView(R.id.rv_list);
                        RecyclerView.LayoutManager lm = rv_list.getLayoutManager();
                        // Only positions the nested layout manager knows about are touched.
                        // findViewByPosition returns null for rows that are not laid out, and
                        // those rows keep their colours until convert binds them.
                        int itemCount = lm.getItemCount();
                        if (feedbackData != null && !feedbackData.getFeedbackList().isEmpty()) {
                            for (int i = 0; i < feedbackData.getFeedbackList().size(); i++) {
                                if (itemCount > i) {
                                    View viewByPosition = lm.findViewByPosition(i);
                                    FeedbackBean feedbackBean = feedbackData.getFeedbackList().get(i);
                                    // Only user-type-2 replies are recoloured.
                                    if (feedbackBean.getUserType() != 2) {
                                        continue;
                                    }
                                    int realStatus = feedbackBean.getRealStatus();
                                    if (viewByPosition != null) {
                                        // Uses the same colour rules as the nested convert: a
                                        // white base under theme 1, otherwise color_111111. A
                                        // non-auto reply with realStatus 1 gets color_677A95 under
                                        // theme 1, otherwise color_999999.
                                        int wColor = RubikApp.instance.getResources().getColor(R.color.color_111111);
                                        if (ThemeManager.getTheme() == 1) {
                                            wColor = RubikApp.instance.getResources().getColor(R.color.white);
                                        }
                                        AutoIconTextView textView = (AutoIconTextView) viewByPosition.findViewById(R.id.tv_feedback_content);

                                        textView.setTextColor(wColor);
                                        if (feedbackBean.isAutoResponse()) {//自动回复
                                            textView.setTextColor(wColor);
                                        } else if (realStatus == 1) {//人工回复
                                            if (ThemeManager.getTheme() == 1) {
                                                textView.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_677A95));
                                            } else {
                                                textView.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_999999));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure is printed, and the loop goes on with any remaining payloads.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 每隔两个字符插入零宽空格，使长文本可以在任意位置换行
     */
    public static SpannableStringBuilder insertZeroWidthSpaces(FeedbackHistoryListAdapter adapter, String content) {
        // Null or empty content returns null, which callers treat as having no text.
        if(!TextUtils.isEmpty(content)) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            for (int i = 0; i < content.length(); i++) {
                    stringBuilder.append(content.charAt(i));
                // A zero-width space follows each character at an even index above 0. For example,
                // "abcde" becomes "abc", a zero-width space, "de", and another zero-width space,
                // so the length is 7.
                if (i > 0 && i % 2 == 0) {
                    stringBuilder.append('\u200B');
                }
            }
            return stringBuilder;
        }
        return null;
    }

    /**
     * 加载大图
     */
    public static void showBigImage(FeedbackHistoryListAdapter feedbackAdapter, String imgUrl) {
        // A new dialog is created on each call, using the adapter's activity, and then shows the
        // given URL.
        FeedbackBigImageDialog bigImageDialog = new FeedbackBigImageDialog(feedbackAdapter.activity);
        bigImageDialog.showImage(imgUrl, 0);
        bigImageDialog.showDialog();
    }

    /**
     * Empty interface; the continue-asking click requires the concrete FeedbackActivity$5
     * implementation.
     */
    public interface IFeedbackListener{

    }
}
