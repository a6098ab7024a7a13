/*
 * Builds the FAQ home screen by choosing an XML resource of questions from the signed-in user's
 * country and language. It parses that resource into a list of FAQBean categories and shows each
 * category twice: as an FAQItemView in linearSearch and as a cell in a two-column grid. Tapping a
 * grid cell or the search control opens FAQSearchActivity with the whole list serialised to JSON
 * under "question_json". A grid tap also passes the chosen category title and that category's
 * questions. The search click serialises the faqBeans that initData fills.
 */
package com.brilaria.rubik.activity.user;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.common_bean.common_user.FAQBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.FaqAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityFaqLayoutBinding;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.FAQItemView;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class FAQActivity extends BaseTradeActivity {

	public ActivityFaqLayoutBinding binding;
	/**
	 * Categories in the order they close in the XML, each holding its own questions. The grid
	 * adapter, the item click handler and the search click all read this same list.
	 */
	public ArrayList<FAQBean>       faqBeans;
	public FaqAdapter               adapter;

	@Override
	public final int layoutResID() {
		return R.layout.activity_faq_layout;
	}

	@Override
	public final void initData(Bundle savedInstanceState) {
		binding = (ActivityFaqLayoutBinding) baseBinding;
		getIntent().getStringExtra("email");
		binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_faq));
		binding.viewBackBar.viewBack.setOnClickListener(this);
		binding.viewBackBar.viewBackText.setOnClickListener(this);
		binding.linearContain.setOnClickListener(this);
		binding.tvSendMessage.setOnClickListener(this);
		binding.tvSearch.setOnClickListener(this);
		initViewTouch(binding.tvSearch, binding.linearContain, binding.tvSendMessage);
		initViewTouchLink(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
		XmlResourceParser xrp = null;
		int xmRes = 0;
		Resources resources = getResources();
		CountryDefaultUtils.getInstance();
		UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
		// A null or unmatched country falls through every branch to faq_list, because equals on a
		// constant with a null argument is false.
		String country = userInfoBean.getCountry();
		if (CountryConstant.INDONESIA.getCountry().equals(country)) {
			xmRes = R.xml.faq_indonesia_list;
		} else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
			// Brazil, Egypt and Mexico also compare the user's language. For example, a Brazil
			// user whose language equals BRAZIL's language gets faq_brazil_list, and any other
			// language gets faq_brazil_list_en.
			CountryConstant countryInfo = CountryConstant.BRAZIL;
			if (countryInfo.getLanguage().equals(userInfoBean.getLanguage())) {
				xmRes = R.xml.faq_brazil_list;
			} else {
				xmRes = R.xml.faq_brazil_list_en;
			}
		} else if (CountryConstant.PHILIPPINES.getCountry().equals(country)) {
			xmRes = R.xml.faq_php_list;
		} else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
			xmRes = R.xml.faq_pakistan_list;
		} else if (CountryConstant.EGYPT.getCountry().equals(country)) {
			CountryConstant countryInfo = CountryConstant.EGYPT;
			if (countryInfo.getLanguage().equals(userInfoBean.getLanguage())) {
				xmRes = R.xml.faq_egypt_list_ar;
			} else {
				xmRes = R.xml.faq_egypt_list;
			}
		} else if (CountryConstant.THAILAND.getCountry().equals(country)) {
			xmRes = R.xml.faq_thailand_list;
		} else if (CountryConstant.MEXICO.getCountry().equals(country)) {
			CountryConstant countryInfo = CountryConstant.MEXICO;
			if (countryInfo.getLanguage().equals(userInfoBean.getLanguage())) {
				xmRes = R.xml.faq_mexico_list;
			} else {
				xmRes = R.xml.faq_mexico_list_en;
			}
		} else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
			xmRes = R.xml.faq_nigeria_list;
		} else {
			xmRes = R.xml.faq_list;
		}
		// The parser opened here is closed in the finally block below, whether parsing ends
		// normally or by exception.
		xrp = resources.getXml(xmRes);
		faqBeans = new ArrayList<FAQBean>();
		try {
			// State carried across parser events: the category being built, its question list, and
			// the question being built.
			FAQBean faqBean = null;
			List<FAQBean.FAQItemBean> faqBeanList = null;
			FAQBean.FAQItemBean itemBean = null;
			int event = xrp.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				// getName is null for text events, so every comparison below fails for them and
				// stray text outside q and a is ignored.
				String name=xrp.getName();
				switch (event) {
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						// Each of the four category tags starts a fresh FAQBean with a localized
						// title. A theme value of 2 selects the _light icon variant.
						if ("Trade".equals(name)) {
							faqBean = new FAQBean();
							faqBeanList = new ArrayList<FAQBean.FAQItemBean>();
							faqBean.type = getResources().getString(R.string.tv_trade);
							if(ThemeManager.getTheme()==2){
								faqBean.typeSource = R.drawable.icon_faq_trade_light;
							}else {
								faqBean.typeSource = R.drawable.icon_faq_trade;
							}
						} else if ("Deposit".equals(name)) {
							faqBean = new FAQBean();
							faqBeanList = new ArrayList<FAQBean.FAQItemBean>();
							faqBean.type = getResources().getString(R.string.tv_deposit_low);
							if(ThemeManager.getTheme()==2){
								faqBean.typeSource = R.drawable.icon_faq_deposit_light;
							}else {
								faqBean.typeSource = R.drawable.icon_faq_deposit;
							}
						} else if ("Withdraw".equals(name)) {
							faqBean = new FAQBean();
							faqBeanList = new ArrayList<FAQBean.FAQItemBean>();
							faqBean.type = getResources().getString(R.string.tv_withdrawal_low);
							if(ThemeManager.getTheme()==2){
								faqBean.typeSource = R.drawable.icon_faq_withdraw_light;
							}else {
								faqBean.typeSource = R.drawable.icon_faq_withdraw;
							}

						} else if ("Other".equals(name)) {
							faqBean = new FAQBean();
							faqBeanList = new ArrayList<FAQBean.FAQItemBean>();
							faqBean.type = getResources().getString(R.string.tv_other);
							if(ThemeManager.getTheme()==2){
								faqBean.typeSource = R.drawable.icon_faq_other_light;
							}else {
								faqBean.typeSource = R.drawable.icon_faq_other;
							}
						} else if ("item".equals(name)) {
							itemBean = new FAQBean.FAQItemBean();
							if (null != faqBean) {
								// The item copies its category title so it can be grouped or shown
								// by category after it leaves its FAQBean.
								itemBean.type = faqBean.type;
							}
						} else if ("q".equals(name)) {
							if (itemBean != null) {
								// nextText returns the element's text and leaves the parser on the
								// closing q tag, so the next() at the end of the loop moves past
								// it.
								itemBean.question = xrp.nextText();
							}
						} else if ("a".equals(name)) {
							if (itemBean != null) {
								itemBean.answer = xrp.nextText();
							}
						}
						break;
					case XmlPullParser.END_TAG:
						if ("Trade".equals(name)) {
							if (null != faqBean) {
								// A category joins faqBeans only when its closing tag is reached,
								// so a category that is never closed is not added.
								faqBean.faqList = faqBeanList;
								faqBeans.add(faqBean);
							}
						} else if ("Deposit".equals(name)) {
							if (null != faqBean) {
								faqBean.faqList = faqBeanList;
								faqBeans.add(faqBean);
							}
						} else if ("Withdraw".equals(name)) {
							if (null != faqBean) {
								faqBean.faqList = faqBeanList;
								faqBeans.add(faqBean);
							}
						} else if ("Other".equals(name)) {
							if (null != faqBean) {
								faqBean.faqList = faqBeanList;
								faqBeans.add(faqBean);
							}
						} else if ("item".equals(name)) {
							if (null != itemBean) {
								// Questions are attached on the closing item tag, after q and a
								// have filled them.
								faqBeanList.add(itemBean);
							}
						}
						break;
				}
				event = xrp.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			xrp.close();
		}
		if (null != faqBeans && faqBeans.size() != 0) {
			FAQItemView faqItemView;
			for (FAQBean faqBean : faqBeans) {
				faqItemView = new FAQItemView(this);
				faqItemView.setFaqBean(faqBean);
				binding.linearSearch.addView(faqItemView);
			}
		}
		adapter = new FaqAdapter(R.layout.faq_item_layout, faqBeans);
		// Two columns, so categories fill the grid in pairs.
		binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		binding.recyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// position indexes faqBeans directly because the adapter was built on that same
				// list.
				String faqType = faqBeans.get(position).type;
				ArrayList<FAQBean.FAQItemBean> list = new ArrayList<FAQBean.FAQItemBean> ();
				// Every category with the tapped title is gathered, so two blocks of the same tag
				// in the XML merge into one question list.
				for (FAQBean faqBean : faqBeans) {
					if (faqBean.type.equals(faqType)) {
						list.addAll(faqBean.faqList);
					}
				}
				Intent intent = new Intent(FAQActivity.this, FAQSearchActivity.class);
				intent.putExtra("type", faqType);
				// The per-category extra is left out when the gathered categories hold no
				// questions.
				if(list.size()>0){
					String temp = GsonUtil.toJson(list);
					intent.putExtra("question_json_type",temp);
				}
				// The full list is always sent, so the search screen can search across every
				// category.
				String temp = GsonUtil.toJson(faqBeans);
				intent.putExtra("question_json",temp);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.view_back:
			case R.id.view_back_text:
				finish();
				break;
			case R.id.tv_search:
			case R.id.linear_search:
				// Ignore the click when this screen was started for a result by another app
				try {
					ComponentName callingActivity = getCallingActivity();
					if (callingActivity != null && !callingActivity.getPackageName().equals(getPackageName())) {
						return;
					}
				} catch (Exception e) {
				}
				// The search opens with all categories and no "type" extra, unlike the grid tap.
				Intent intent = new Intent(FAQActivity.this, FAQSearchActivity.class);
				String temp = GsonUtil.toJson(faqBeans);
				intent.putExtra("question_json",temp);
				startActivity(intent);

				break;
			case R.id.tv_send_message:

				// The send-message control only closes this screen.
				finish();
				break;
		}
	}
}
