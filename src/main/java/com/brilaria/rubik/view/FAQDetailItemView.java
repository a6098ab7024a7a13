/*
 * A single FAQ question row that inflates its layout into itself; setQuestion replaces the text of
 * the question view.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.R;

public class FAQDetailItemView extends MyRelativeLayout {
    public final TextView questionView;
    public FAQDetailItemView(Context context) {
        super(context);
        // The layout is attached to this view, so the returned root is this layout and the lookup
        // finds the inflated child.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_faq_detail_layout, this , true);
        questionView = view.findViewById(R.id.tv_question);
    }
    public void setQuestion(String question){
        questionView.setText(question);
    }
}
