/*
 * Shows a fixed list of six tutorial videos and opens the tapped one in WebVideoActivity. initData
 * builds the entries with localized titles and hard-coded embed URLs and durations, then binds
 * them through the inner EducationAdapter to a vertical RecyclerView. It also wires the back bar
 * and reports a load event. The adapter's click handler passes the entry's URL and display title
 * to the player, and the back controls finish the activity through onClick.
 */
package com.brilaria.rubik.activity.main;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.webview.WebVideoActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.bean.EducationBean;
import com.brilaria.rubik.databinding.ActivityEducationListLayoutBinding;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ViewTouch;

import java.util.ArrayList;

public class EducationListActivity extends BaseTradeActivity {

    public ActivityEducationListLayoutBinding binding;

    public EducationAdapter adapter;
    /**
     * Raw list holding EducationBean entries. It is the same list the adapter receives, so its
     * order is the row order.
     */
    public ArrayList educationList;

    @Override
    public final int layoutResID() {
        return R.layout.activity_education_list_layout;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // The cast assumes baseBinding was inflated from this layout; any other binding type
        // throws ClassCastException here.
        binding = (ActivityEducationListLayoutBinding) baseBinding;
        educationList = new ArrayList<>();

        EducationBean beginnerVideo = new EducationBean();
        beginnerVideo.setTitle(getResources().getString(R.string.tv_how_to_trade_for_begin));
        beginnerVideo.setShowTitle(getResources().getString(R.string.tv_how_to_trade_for_begin));
        beginnerVideo.setUrl("https://www.youtube.com/embed/GCLDmqtmLvw?rel=0&iv_load_policy=3&autoplay=1&fs=0");
        // The duration is a fixed label shown verbatim in the row; nothing reads it from the
        // video.
        beginnerVideo.setTime("01:05");

        EducationBean tradeStepsVideo = new EducationBean();
        tradeStepsVideo.setTitle(getResources().getString(R.string.tv_how_to_trade_step));
        tradeStepsVideo.setShowTitle(getResources().getString(R.string.tv_how_to_trade_step));
        tradeStepsVideo.setUrl("https://www.youtube.com/embed/39UN-sg-Jpc?rel=0&iv_load_policy=3&autoplay=1&fs=0");
        tradeStepsVideo.setTime("01:25");


        EducationBean depositVideo = new EducationBean();
        depositVideo.setTitle(getResources().getString(R.string.tv_how_to_deposit));
        depositVideo.setShowTitle(getResources().getString(R.string.tv_how_to_deposit));
        depositVideo.setUrl("https://www.youtube.com/embed/Ta1UNQOcHbo?rel=0&iv_load_policy=3&autoplay=1&fs=0");
        depositVideo.setTime("01:20");

        // From here on the row title and the player title come from different strings, while the
        // first three entries use one string for both.
        EducationBean danaVideo = new EducationBean();
        danaVideo.setUrl("https://www.youtube.com/embed/GroLhAM9iSU?rel=0&iv_load_policy=3&autoplay=1&fs=0");
        danaVideo.setTime("01:11");
        danaVideo.setTitle(getResources().getString(R.string.tv_education_dana_title));
        danaVideo.setShowTitle(getResources().getString(R.string.tv_education_dana_show_title));

        EducationBean ovoVideo = new EducationBean();
        ovoVideo.setUrl("https://www.youtube.com/embed/JfyK_3Hpg78?rel=0&iv_load_policy=3&autoplay=1&fs=0");
        ovoVideo.setTime("02:03");
        ovoVideo.setTitle(getResources().getString(R.string.tv_education_ovo_title));
        ovoVideo.setShowTitle(getResources().getString(R.string.tv_education_ovo_show_title));

        EducationBean bniVideo = new EducationBean();
        bniVideo.setUrl("https://www.youtube.com/embed/HYcx-fvoJuo?rel=0&iv_load_policy=3&autoplay=1&fs=0");
        bniVideo.setTime("02:25");
        bniVideo.setTitle(getResources().getString(R.string.tv_education_bni_title));
        bniVideo.setShowTitle(getResources().getString(R.string.tv_education_bni_show_title));


        // The add order sets the row order: beginner, trade steps, deposit, then the remaining
        // three.
        educationList.add(beginnerVideo);
        educationList.add(tradeStepsVideo);
        educationList.add(depositVideo);
        educationList.add(danaVideo);
        educationList.add(ovoVideo);
        educationList.add(bniVideo);

        adapter = new EducationAdapter(educationList);
        // LinearLayoutManager defaults to a vertical list.
        binding.recyclerVideo.setLayoutManager(new LinearLayoutManager(binding.recyclerVideo.getContext()));
        binding.recyclerVideo.setAdapter(adapter);

        binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_education));
        // Both back controls report to this activity's onClick, which finishes for either id.
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        initViewTouchLink(binding.viewBackBar.viewBack, binding.viewBackBar.viewBackText);

        // Fires after the list and back bar are set up, once per initData call.
        EventMG.getInstance().sendEvent("education", "education", "loadComplete", null, null);
    }

    public class EducationAdapter extends QuickAdapter<EducationBean> {

        public EducationAdapter(ArrayList arrayList) {
            // Cast to List: QuickAdapter turns item taps on only for a List argument.
            super((java.util.List<EducationBean>) arrayList);
        }

        @Override
        public final int getLayoutId(int defaultPosition) {
            return R.layout.education_item_layout;
        }

        @Override
        public final void convert(QuickAdapter.VH holder, EducationBean data, int position) {
            TextView tvTitle = (TextView) holder.findView(R.id.tv_title);
            TextView tvTime = (TextView) holder.findView(R.id.tv_time);

            tvTitle.setText(data.getTitle());
            tvTime.setText(data.getTime());

            // Called on every bind, including for recycled row views.
            ViewTouch.getInstance().bindFadeTouch(holder.rootView);
        }

        @Override
        public final void itemClick(EducationBean data, int position) {
                // ignore clicks when started for result by another app
                try {
                    // getCallingActivity is null unless the activity was started for a result, so
                    // ordinary launches always reach the video. An exception here is swallowed and
                    // the click goes ahead.
                    ComponentName info = getCallingActivity();
                    if (info != null && !info.getPackageName().equals(getPackageName())) {
                        return;
                    }
                } catch (Exception e) {
                }
                // The player receives the raw embed URL, the display title (getShowTitle, not the
                // row title), and isBack set to true.
                Intent intent = new Intent(EducationListActivity.this,WebVideoActivity.class);
                intent.putExtra("video_url",data.getUrl());
                intent.putExtra("title",data.getShowTitle());
                intent.putExtra("isBack",true);//添加字段区分跳转
                startActivity(intent);
            }
    }

    @Override
    public void onClick(android.view.View view) {
        // super.onClick runs first for every view; only the two back ids then finish the activity.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.view_back || id == R.id.view_back_text) {
            finish();
        }
    }
}
