/*
 * A card for one FAQ category. setFaqBean shows the category icon and name and lists the first
 * four questions, showing a shadow overlay when there are more. Tapping the more label lists every
 * question and hides the shadow. Each question row opens FAQDetailActivity unless the host
 * activity was started for a result by another package.
 */
package com.brilaria.rubik.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.common_bean.common_user.FAQBean;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.user.FAQDetailActivity;
import com.view.lib.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class FAQItemView extends MyRelativeLayout implements View.OnClickListener{
    public final TextView typeView;
    public final LinearLayout itemContainer;
    public final RelativeLayout shadowView;

    /**
     * Row cap until more is tapped: with 6 questions, 4 are listed and the shadow is shown; with 4
     * or fewer, all are listed.
     */
    public final int maxVisibleCount = 4 ;// 默认展示前4个

    /**
     * The current bean's full question list, kept so the more tap can list every item.
     */
    public List faqList;

    public FAQBean faqBean;
    public FAQItemView(Context context) {
        super(context);

        View view = LayoutInflater.from(context). inflate(R.layout.item_view_faq_layout ,this, true);
        typeView = view.findViewById(R.id.tv_type);

        itemContainer = view.findViewById(R.id.linear_contain);
        shadowView = view.findViewById(R.id.relative_shadow);
        TextView more = view.findViewById(R.id.tv_more);
        more.setOnClickListener(this);
        ViewTouch.getInstance().bindFadeTouch(more);
    }

    public void setFaqBean(FAQBean faqBean){
        this.faqBean = faqBean;
        if( faqBean != null ){
            // faqList must be non-null whenever faqBean is. The shadow is only ever made visible
            // here, so it stays until more is tapped.
            List list = new ArrayList();
            faqList = faqBean.faqList;
            if(faqList.size()> maxVisibleCount){
                list.addAll(faqList.subList(0, maxVisibleCount ));
                shadowView.setVisibility(VISIBLE);
            } else {
                list.addAll(faqList);
            }

            // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to
            // its minimum dimensions and placed above the text with a 10 dp gap.
            Drawable drawable = getContext().getResources().getDrawable(faqBean.typeSource);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            typeView.setCompoundDrawables(null, drawable, null, null);
            typeView.setCompoundDrawablePadding(ViewUtil.dp2px(getContext(),10));
            typeView.setText(faqBean.type);
            showItems(list);
        }
    }

    /**
     * 展示item
     */
    public final void showItems(List beans){
        // Null or empty input returns before clearing, so the existing rows stay.
        if(beans == null || beans.size()==0){
            return;
        }
        // Clearing first lets the more tap replace the first four rows with the full list instead
        // of appending to them.
        itemContainer.removeAllViews();
        for(int i = 0 ;i < beans.size() ; i ++){
            FAQBean.FAQItemBean bean = (FAQBean.FAQItemBean) beans.get(i);
            TextView textView = new TextView(getContext());
            textView.setText(bean.question);
            textView.setTextSize(12);
            textView.setTextColor(getResources().getColor(R.color.color_F2F2F2));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(ViewUtil.dp2px(getContext(),15),ViewUtil.dp2px(getContext(),10),ViewUtil.dp2px(getContext(),15),ViewUtil.dp2px(getContext(),10));
            ViewTouch.getInstance().bindFadeTouch(textView);
            textView.setOnClickListener(v -> {
                // getCallingActivity is set only when the host was started for a result. If the
                // caller's package differs from this app's, the row does not navigate; any error
                // during the check counts as the same app.
                boolean isCall = false;
                try {
                    if(getContext() instanceof Activity){
                        Activity activity = ((Activity) getContext());
                        if(activity.getCallingActivity() != null){
                            isCall = !activity.getCallingActivity().getPackageName().equals(activity.getPackageName());
                        }
                    }
                }catch ( Exception e){
                    isCall = false;
                }
                if(!isCall){
                    Intent intent = new Intent(getContext(), FAQDetailActivity.class);
                    intent.putExtra("question",bean.question);
                    intent.putExtra("answer",bean.answer);
                    // The whole category goes along as JSON, next to the tapped question and
                    // answer.
                    intent.putExtra("question_json",GsonUtil.toJson(faqBean));
                    getContext().startActivity(intent);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            });
            itemContainer.addView(textView);
            // Dividers go between rows only, so 4 rows get 3 dividers, each 1 dp high with a 10 dp
            // right margin.
            if ( i != beans.size() -1){
                TextView line = new TextView(getContext());
                line.setBackgroundColor(getContext().getResources().getColor(R.color.color_5A6782));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewUtil.dp2px(getContext(),1));
                lp.rightMargin =ViewUtil.dp2px(getContext(),10);
                itemContainer.addView(line, lp);
            }
        }
    }

    @Override
    public void onClick( View view ) {
        // Lists every question of the bean and removes the shadow.
        if( view.getId() == R.id.tv_more){
            showItems(faqList);
            shadowView.setVisibility(View.GONE);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
