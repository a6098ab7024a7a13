/*
 * A QuickAdapter over FeedbackBean items, built with no list, where getLayoutId maps view types 1,
 * 2 and 3 to their own row layouts. convert returns early for a null bean, hides the arrow and
 * sets the apply time, then throws a NullPointerException. getItemViewType also throws.
 */
package com.brilaria.rubik.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilaria.common.common_bean.common_other.FeedbackBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.view.AutoIconTextView;

import java.util.List;

class FeedbackHistoryItemAdapter extends QuickAdapter<FeedbackBean> {
    protected FeedbackHistoryItemAdapter() {
        // The cast picks the List overload of the QuickAdapter constructor while passing no data.
        super((List<FeedbackBean>) null);
    }

    @Override
    public void convert(QuickAdapter.VH vh, FeedbackBean feedbackBean, int i) {
        if (feedbackBean == null) {
            return;
        }
        ImageView arrowView = (ImageView) vh.findView(R.id.iv_arrow);
        // INVISIBLE hides the arrow but keeps its space in the row, unlike GONE.
        arrowView.setVisibility(View.INVISIBLE);
        String applyTime = feedbackBean.getApplyTime();
        TextView textView = (TextView) vh.findView(R.id.tv_time);
        // A null or empty apply time leaves the TextView's current text untouched.
        if (!TextUtils.isEmpty(applyTime)) {
            textView.setText(feedbackBean.getApplyTime());
        }
        AutoIconTextView autoIconTextView = (AutoIconTextView) vh.findView(R.id.tv_feedback_content);
        feedbackBean.getDescription();
        throw null;
    }

    @Override
    public void itemClick(FeedbackBean feedbackBean, int i) {
    }

    @Override
    public int getLayoutId(int i) {
        // Type 1 gives the text layout, 3 the text-and-image layout and 2 the support text layout;
        // any other type falls back to the text layout.
        if (i == 1) {
            return R.layout.adapter_feedback_text_layout_item;
        }
        if (i == 3) {
            return R.layout.adapter_feedback_text_image_layout_item;
        }
        if (i == 2) {
            return R.layout.adapter_feedback_support_text_layout_item;
        }
        return R.layout.adapter_feedback_text_layout_item;
    }

    @Override
    public int getItemViewType(int i) {
        throw null;
    }
}
