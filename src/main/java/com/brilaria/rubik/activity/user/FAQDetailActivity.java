/*
 * Shows one FAQ question and its answer taken from intent extras, plus tappable related questions
 * drawn from the FAQBean passed as JSON in "question_json". Tapping a related question moves it
 * into the top views and rebuilds the related list around it.
 */
package com.brilaria.rubik.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.common_bean.common_user.FAQBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityFaqDetailLayoutBinding;
import com.brilaria.rubik.view.FAQDetailItemView;

import java.util.List;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public class FAQDetailActivity extends BaseTradeActivity {
	
	public ActivityFaqDetailLayoutBinding binding;
	public FAQBean                        faqBean;
	
	@Override
	public final int layoutResID () {
		return R.layout.activity_faq_detail_layout;
	}
	
	@Override
	public final void initData (Bundle savedInstanceState) {
		binding = (ActivityFaqDetailLayoutBinding) baseBinding;
		binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_faq));
		binding.viewBackBar.viewBack.setOnClickListener(this);
		binding.viewBackBar.viewBackText.setOnClickListener(this);
		Intent intent = getIntent();
		String faqJson = intent.getStringExtra("question_json");
		String questionStr = intent.getStringExtra("question");
		String answerStr = intent.getStringExtra("answer");
		// Without the JSON extra, faqBean stays null and addRelatedQuestions adds nothing.
		if(!TextUtils.isEmpty(faqJson)){
			faqBean = (FAQBean) GsonUtil.fromJson(faqJson, FAQBean.class);
		}
		// tvAnswer receives the question text and tvQuestion the answer text. addRelatedQuestions
		// reads the current question back from tvAnswer.
		binding.tvAnswer.setText(questionStr);
		binding.tvQuestion.setText(answerStr);
		initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
		addRelatedQuestions ();
	}

	// Shows up to the first six other questions of the same category
	public final void addRelatedQuestions () {

		if(null==faqBean){
			return;
		}

		List<FAQBean.FAQItemBean> questionList =faqBean.faqList;
		// Cleared first so that each rebuild replaces the old list instead of appending to it.
		binding.linearRelative.removeAllViews();
		String questionStr =binding.tvAnswer.getText().toString();
		for (int i=0;i<questionList.size();i++){

			// Only indices 0 to 5 are considered. If the current question is at index 2, five are
			// shown; if it is beyond index 5, six are shown.
			if(i>5){
				return;
			}
			FAQBean.FAQItemBean items = questionList.get(i);
			String question = items.question;
			if(question.equals(questionStr)){
				continue;
			}
			FAQDetailItemView faqDetailItemView =new FAQDetailItemView(this);
			faqDetailItemView.setQuestion(question);


			faqDetailItemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each listener captures its own question and item, then rebuilds the list so
					// the newly shown question is excluded.
					binding.tvAnswer.setText(question);
					binding.tvQuestion.setText(items.answer);
					addRelatedQuestions ();
					ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
				}
			});
			initViewTouch(faqDetailItemView);
			binding.linearRelative.addView(faqDetailItemView);
		}
	}

	@Override
	public void onClick (View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.view_back:
			case R.id.view_back_text:
				finish();
				break;
		}
	}
}
