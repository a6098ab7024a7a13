/*
 * Expandable question row: tapping it shows or hides the answer text and turns the arrow.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.rubik.R;

public class PkrQuestionItemView extends MyLinearLayout {
    public final TextView titleView;
    public final TextView contentView;
    public final ImageView arrowView;
    public final View lineView;

    public PkrQuestionItemView(Context context) {
        this(context, null);
    }

    public PkrQuestionItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_pkr_question_layout, this, true);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        arrowView = view.findViewById(R.id.iv_arrow);
        lineView = view.findViewById(R.id.view_line);
        // inflate with attach set to true returns this view, so the click handler covers the whole
        // row. Visible content collapses with the arrow at 0 degrees, and hidden content expands
        // with the arrow at 180; the divider is set invisible on both paths.
        view.setOnClickListener(v -> {
            if (contentView.getVisibility() == VISIBLE){
                arrowView.setRotation(0);
                contentView.setVisibility(GONE);
                lineView.setVisibility(INVISIBLE);
            } else {
                arrowView.setRotation(180);
                contentView.setVisibility(VISIBLE);
                lineView.setVisibility(INVISIBLE);
            }
            // Each toggle is reported to the analytics auto-track helper with an empty string.
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
    }

    /**
     * Title and content are set together, and only when both text views were found.
     */
    public void setContent(String title, String content){
        if (titleView != null && contentView != null){
            titleView.setText(title);
            contentView.setText(content);
        }
    }
}
