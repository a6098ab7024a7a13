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
    public ArrayList educationList;

    @Override
    public final int layoutResID() {
        return R.layout.activity_education_list_layout;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        binding = (ActivityEducationListLayoutBinding) baseBinding;
        educationList = new ArrayList<>();

        EducationBean bean = new EducationBean();
        bean.setTitle(getResources().getString(R.string.tv_how_to_trade_for_begin));
        bean.setShowTitle(getResources().getString(R.string.tv_how_to_trade_for_begin));
        // In YouTube embeds, autoplay=1 starts playback, fs=0 removes the fullscreen button and
        // rel=0 limits related videos.
        bean.setUrl("https://www.youtube.com/embed/GCLDmqtmLvw?rel=0&iv_load_policy=3&autoplay=1&fs=0");
        // Display text only in mm:ss form, never derived from the video itself.
        bean.setTime("01:05");

        EducationBean bean1 = new EducationBean();
        bean1.setTitle(getResources().getString(R.string.tv_how_to_trade_step));
        bean1.setShowTitle(getResources().getString(R.string.tv_how_to_trade_step));
        bean1.setUrl("https://www.youtube.com/embed/39UN-sg-Jpc?rel=0&iv_load_policy=3&autoplay=1&fs=0");
        bean1.setTime("01:25");


        EducationBean bean2 = new EducationBean();
        bean2.setTitle(getResources().getString(R.string.tv_how_to_deposit));
        bean2.setShowTitle(getResources().getString(R.string.tv_how_to_deposit));
        bean2.setUrl("https://www.youtube.com/embed/Ta1UNQOcHbo?rel=0&iv_load_policy=3&autoplay=1&fs=0");
        bean2.setTime("01:20");

        EducationBean bean3 = new EducationBean();
        String url3="https://www.youtube.com/embed/GroLhAM9iSU?rel=0&iv_load_policy=3&autoplay=1&fs=0";
        bean3.setUrl(url3);
        bean3.setTime("01:11");
        bean3.setTitle(getResources().getString(R.string.tv_education_dana_title));
        // The list shows the title, while showTitle travels to the video page as its heading, so
        // the two may differ.
        bean3.setShowTitle(getResources().getString(R.string.tv_education_dana_show_title));

        EducationBean bean4 = new EducationBean();
        String url4="https://www.youtube.com/embed/JfyK_3Hpg78?rel=0&iv_load_policy=3&autoplay=1&fs=0";
        bean4.setUrl(url4);
        bean4.setTime("02:03");
        bean4.setTitle(getResources().getString(R.string.tv_education_ovo_title));
        bean4.setShowTitle(getResources().getString(R.string.tv_education_ovo_show_title));

        EducationBean bean5 = new EducationBean();
        String url5="https://www.youtube.com/embed/HYcx-fvoJuo?rel=0&iv_load_policy=3&autoplay=1&fs=0";
        bean5.setUrl(url5);
        bean5.setTime("02:25");
        bean5.setTitle(getResources().getString(R.string.tv_education_bni_title));
        bean5.setShowTitle(getResources().getString(R.string.tv_education_bni_show_title));


        // Insertion order sets the order rows appear in the list.
        educationList.add(bean);
        educationList.add(bean1);
        educationList.add(bean2);
        educationList.add(bean3);
        educationList.add(bean4);
        educationList.add(bean5);

        adapter = new EducationAdapter(educationList);
        binding.recyclerVideo.setLayoutManager(new LinearLayoutManager(binding.recyclerVideo.getContext()));
        binding.recyclerVideo.setAdapter(adapter);

        binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_education));
        // Both back views route to onClick below, which finishes the activity.
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        initViewTouchLink(binding.viewBackBar.viewBack, binding.viewBackBar.viewBackText);

        // Sent only after the list and back bar are fully set up.
        EventMG.getInstance().sendEvent("education", "education", "loadComplete", null, null);
    }

    /**
     * Binds EducationBean rows and opens the video page when a row is tapped.
     */
    public class EducationAdapter extends QuickAdapter<EducationBean> {

        public EducationAdapter(ArrayList arrayList) {
            // Cast to List: QuickAdapter turns item taps on only for a List argument.
            super((java.util.List<EducationBean>) arrayList);
        }

        @Override
        public final int getLayoutId(int defaultPosition) {
            // Every row uses the same layout, whatever its position.
            return R.layout.education_item_layout;
        }

        @Override
        public final void convert(QuickAdapter.VH holder, EducationBean data, int position) {
            TextView tvTitle = (TextView) holder.findView(R.id.tv_title);
            TextView tvTime = (TextView) holder.findView(R.id.tv_time);

            tvTitle.setText(data.getTitle());
            tvTime.setText(data.getTime());

            // Runs on every bind, so recycled rows get the fade touch again.
            ViewTouch.getInstance().bindFadeTouch(holder.rootView);
        }

        @Override
        public final void itemClick(EducationBean data, int position) {
                // ignore clicks when started for result by another app
                try {
                    // getCallingActivity is null for a normal start, so ordinary launches pass
                    // this check.
                    ComponentName info = getCallingActivity();
                    if (info != null && !info.getPackageName().equals(getPackageName())) {
                        return;
                    }
                } catch (Exception e) {
                }
                // An exception thrown by the check is swallowed, so the click still opens the
                // video.
                Intent intent = new Intent(EducationListActivity.this,WebVideoActivity.class);
                intent.putExtra("video_url",data.getUrl());
                intent.putExtra("title",data.getShowTitle());
                // isBack true marks that the video page was opened from this list.
                intent.putExtra("isBack",true);//添加字段区分跳转
                startActivity(intent);
            }
    }

    @Override
    public void onClick(android.view.View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.view_back || id == R.id.view_back_text) {
            finish();
        }
    }
}
