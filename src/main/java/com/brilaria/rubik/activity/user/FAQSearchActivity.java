/*
 * Shows a searchable FAQ screen whose question groups arrive as JSON in the launching Intent. With
 * a category label it opens on an expandable list of preset items; without one it opens the
 * keyboard for typing a query. Both adapters are built over the same searchResults list, and
 * refreshList dispatches each change to both. search() first looks for a group whose type contains
 * the query and falls back to matching question text only when that yields nothing. Tapping a
 * search result opens FAQDetailActivity with the item and its group serialized as JSON.
 */
package com.brilaria.rubik.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.common_bean.common_user.FAQBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityFaqSearchLayoutBinding;
import com.brilaria.rubik.util.FAQChildListDiffCallback;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.ViewTouch;

import java.util.ArrayList;
import java.util.List;

public class FAQSearchActivity extends BaseTradeActivity {

    public ActivityFaqSearchLayoutBinding binding;
    /**
     * Passed as data to both adapters; change it through refreshList, or follow a direct change
     * with notify calls, so both lists stay in step with it.
     */
    public ArrayList<FAQBean.FAQItemBean> searchResults;
    /**
     * Scratch list rebuilt by every search() call: all items of all groups for an empty query,
     * otherwise the items of the groups scanned before a category match stopped the loop.
     */
    public ArrayList<FAQBean.FAQItemBean> allItems;
    /**
     * Groups parsed from the question_json extra; stays null when that extra is empty, and
     * search() checks for null before using it.
     */
    public ArrayList<FAQBean> faqBeans;
    /**
     * Category label from the type extra; empty means search mode, otherwise category mode with
     * the expandable answer list.
     */
    public String type;
    public FAQSearchAdapter searchAdapter;
    public FAQSourceAdapter sourceAdapter;
    /**
     * A message with what == 1 is posted from initData with a 500 ms delay to focus the edit text
     * and show the soft keyboard; other what values are ignored, and returning false lets the
     * Handler's own handleMessage run as well.
     */
    public final Handler handler = new Handler(msg -> {
        if (msg.what == 1) {
            binding.clearEdittext.setFocusable(true);
            binding.clearEdittext.setFocusableInTouchMode(true);
            binding.clearEdittext.requestFocus();

            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(binding.clearEdittext, InputMethodManager.SHOW_IMPLICIT);
        }
        return false;
    });

    @Override
    public final int layoutResID() {
        return R.layout.activity_faq_search_layout;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        binding = (ActivityFaqSearchLayoutBinding) baseBinding;
        binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_faq));
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
        Intent intent = getIntent();
        String questionJson = intent.getStringExtra("question_json");
        type = intent.getStringExtra("type");
        if (!TextUtils.isEmpty(questionJson)) {
            faqBeans = GsonTools.fromJsonList(FAQBean.class, questionJson);
        }
        // No category: hide the label, both lists and the divider, and queue the delayed focus
        // message so the keyboard comes up once the screen is shown.
        if (TextUtils.isEmpty(type)) {
            binding.tvSource.setVisibility(View.GONE);
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessageDelayed(message, 500);
            binding.recyclerView.setVisibility(View.GONE);
            binding.vvSplit.setVisibility(View.GONE);
            binding.recyclerTypeQuestion.setVisibility(View.GONE);
        } else {
            binding.tvSource.setVisibility(View.VISIBLE);
            binding.tvSource.setText(type);
            binding.recyclerView.setVisibility(View.GONE);
            binding.recyclerTypeQuestion.setVisibility(View.VISIBLE);
        }
        searchResults = new ArrayList<>();
        allItems = new ArrayList<>();
        // question_json_type holds the items to preload; with no such extra, both lists start
        // empty.
        String jsonStr = intent.getStringExtra("question_json_type");
        if (!TextUtils.isEmpty(jsonStr)) {
            ArrayList<FAQBean.FAQItemBean> data = GsonTools.fromJsonList(FAQBean.FAQItemBean.class, jsonStr);
            if (data.size() > 0) {
                searchResults.addAll(data);
            }
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new FAQSearchAdapter(R.layout.adapter_faq_search_item_view, searchResults);
        binding.recyclerView.setAdapter(searchAdapter);
        binding.recyclerTypeQuestion.setLayoutManager(new LinearLayoutManager(this));
        sourceAdapter = new FAQSourceAdapter(R.layout.adapter_faq_type_item_view, searchResults);
        binding.recyclerTypeQuestion.setAdapter(sourceAdapter);
        binding.tvSearch.setOnClickListener(this);
        initViewTouch(binding.tvSearch);
        // Every text change reruns search() and leaves category mode, hiding the expandable list
        // and the label for good.
        binding.clearEdittext.setOnEditTextChange(text -> {
            search();
            binding.recyclerTypeQuestion.setVisibility(View.GONE);
            binding.tvSource.setVisibility(View.GONE);
        });
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps on positions beyond the current list, such as a row that is outdated
            // after a refresh.
            if (position >= searchResults.size()) {
                return;
            }
            FAQBean.FAQItemBean item = searchResults.get(position);
            Intent detailIntent = new Intent(FAQSearchActivity.this, FAQDetailActivity.class);
            detailIntent.putExtra("question", item.question);
            detailIntent.putExtra("answer", item.answer);
            String json = "";
            FAQBean currendFQABean = null;
            // Picks the group whose type equals the item's type; if several match, the last one
            // wins, and if none matches, question_json is sent as an empty string.
            for (FAQBean faqBean : faqBeans) {
                if (item.type.equals(faqBean.type)) {
                    currendFQABean = faqBean;
                }
            }
            if (currendFQABean != null) {
                json = GsonUtil.toJson(currendFQABean);
            }
            detailIntent.putExtra("question_json", json);
            startAppActivity(detailIntent);
        });
        // Accordion behaviour: tapping an expanded item collapses it; tapping any other item
        // collapses all and expands that one, so a tap that expands leaves exactly one answer
        // open. Any exception here is swallowed.
        sourceAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                if (searchResults.get(position).isExpand()) {
                    searchResults.get(position).setExpand(false);
                } else {
                    for (int i = 0; i < searchResults.size(); i++) {
                        searchResults.get(i).setExpand(false);
                    }
                    searchResults.get(position).setExpand(true);
                }
                sourceAdapter.notifyDataSetChanged();
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.view_back || id == R.id.view_back_text) {
            finish();
        } else if (id == R.id.tv_search) {
            // Hides the keyboard before running the search so the results are not covered.
            hideSoftInput(view.getWindowToken());
            search();
        }
    }

    /**
     * Example: groups "Account" and "Deposit" with query "dep": Account does not match and its
     * items go to allItems; Deposit matches, its items fill resutHolder and the loop stops, so
     * only Deposit's items are shown. With query "reset" no type matches, so every item is
     * collected and those whose question contains "reset" are kept.
     */
    public final void search() {
        String queryText = binding.clearEdittext.getText().toString();
        // Empty query lists every item of every group in the plain list and hides the empty-state
        // text.
        if (TextUtils.isEmpty(queryText)) {
            //展示全部问题
            allItems.clear();
            if (faqBeans != null && faqBeans.size() > 0) {
                for (int i = 0; i < faqBeans.size(); i++) {
                    FAQBean list = faqBeans.get(i);
                    List<FAQBean.FAQItemBean> faqList = list.faqList;
                    if (faqList != null) {
                        allItems.addAll(faqList);
                    }
                }
            }
            refreshList(searchResults, allItems);
            binding.vvSplit.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerTypeQuestion.setVisibility(View.GONE);
            searchAdapter.notifyDataSetChanged();
            sourceAdapter.notifyDataSetChanged();
            binding.tvEmpty.setVisibility(View.GONE);
            return;
        }
        allItems.clear();
        // When faqBeans is null or empty, the lists and view visibility are left as they were.
        if (faqBeans != null && faqBeans.size() > 0) {
            ArrayList<FAQBean.FAQItemBean> resutHolder = new ArrayList<>();
            for (int i = 0; i < faqBeans.size(); i++) {
                FAQBean item = faqBeans.get(i);
                String typeText = item.type;
                List<FAQBean.FAQItemBean> faqList = item.faqList;
                if (faqList != null) {
                    // Category matching ignores case on both sides.
                    if (typeText.toUpperCase().contains(queryText.toUpperCase())) {//优先展示该模块所有问题
                        resutHolder.addAll(faqList);
                        // Stops only at a matching group that has items; a matching group with an
                        // empty list adds nothing, and the scan goes on.
                        if (resutHolder.size() > 0) {
                            break;
                        }
                    }
                    allItems.addAll(faqList);
                }
            }
            refreshList(searchResults, resutHolder);
            if (searchResults.size() == 0) {//如果找不到该模块问题
                if (allItems.size() > 0) {
                    final ArrayList<FAQBean.FAQItemBean> questionMatches = new ArrayList<>();
                    for (FAQBean.FAQItemBean bean : allItems) {
                        // Reaching this point means no break happened, so allItems holds every
                        // group's items; question matching here is case-sensitive.
                        if (bean.question.contains(queryText)) {//搜索所有匹配问题
                            questionMatches.add(bean);
                        }
                    }
                    refreshList(searchResults, questionMatches);
                }
            }
            // Toggles the empty-state text against the list and the divider by result count.
            if (searchResults.size() == 0) {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.vvSplit.setVisibility(View.GONE);
            } else {
                binding.tvEmpty.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.vvSplit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The diff is calculated before self is changed, because the callback compares the old and new
     * contents; then self takes targetList's items and both adapters get the same updates.
     * targetList must be a different list from self, or clear() would empty both.
     */
    public final void refreshList(final ArrayList<FAQBean.FAQItemBean> self, final ArrayList<FAQBean.FAQItemBean> targetList) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new FAQChildListDiffCallback<>(self, targetList));
        self.clear();
        self.addAll(targetList);
        result.dispatchUpdatesTo(searchAdapter);
        result.dispatchUpdatesTo(sourceAdapter);
    }

    /**
     * Plain result row showing the question and its group type; taps are handled by the activity's
     * item listener.
     */
    public class FAQSearchAdapter extends BaseQuickAdapter<FAQBean.FAQItemBean, BaseViewHolder> {

        public FAQSearchAdapter(int layoutResId, List<FAQBean.FAQItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, FAQBean.FAQItemBean item) {
            TextView tvQuestion = helper.getView(R.id.tv_question);
            TextView tvType = helper.getView(R.id.tv_type);
            tvQuestion.setText(item.question);
            tvType.setText(item.type);
            ViewTouch.getInstance().removeTouchListener(helper.itemView);
            ViewTouch.getInstance().bindFadeTouch(helper.itemView);
        }
    }

    /**
     * Expandable row: an expanded item shows its answer with the arrow rotated 90 degrees, a
     * collapsed one hides it and resets the rotation to 0.
     */
    public class FAQSourceAdapter extends BaseQuickAdapter<FAQBean.FAQItemBean, BaseViewHolder> {

        public FAQSourceAdapter(int layoutResId, List<FAQBean.FAQItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, FAQBean.FAQItemBean item) {
            RelativeLayout rlRoot = helper.getView(R.id.rlt_question);
            TextView tvType = helper.getView(R.id.tv_question);
            TextView tvContent = helper.getView(R.id.tv_faq_answer);
            ImageView iconExpand = helper.getView(R.id.icon_expand);
            tvType.setText(item.question);
            tvContent.setText(item.answer);
            if (item.isExpand()) {
                tvContent.setVisibility(View.VISIBLE);
                iconExpand.setRotation(90);
                // A theme value of 2 selects the _light drawables, in both the expanded and the
                // collapsed state.
                if (ThemeManager.getTheme() == 2) {
                    rlRoot.setBackgroundResource(R.drawable.shape_526b96_bg_light);
                } else {
                    rlRoot.setBackgroundResource(R.drawable.shape_526b96_bg);
                }
            } else {
                if (ThemeManager.getTheme() == 2) {
                    rlRoot.setBackgroundResource(R.drawable.selector_faq_type_item_bg_light);
                } else {
                    rlRoot.setBackgroundResource(R.drawable.selector_faq_list_item);
                }
                tvContent.setVisibility(View.GONE);
                iconExpand.setRotation(0);
            }
            ViewTouch.getInstance().removeTouchListener(helper.itemView);
            ViewTouch.getInstance().bindFadeTouch(helper.itemView);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops the pending delayed focus message so it cannot reach the binding after the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
