/*
 * Variant of the recommended-app sheet in which tapping an app also marks it as the single
 * selected entry. setAppInstallList always binds the second RecyclerView with the newer item
 * layout and hides the hint image. The count-based grid and the drag-hidden hint therefore apply
 * only if a caller uses initAdapter1 directly. Each tap clears every selection flag, sets the
 * tapped one, refreshes the grid and then notifies the item listener. initView must run before the
 * list methods, because it creates the list and finds the views.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.AppInstallAdapter;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

import java.util.ArrayList;
import java.util.List;

public class InstallAppNDialog extends WidgetDialogNormalBase {
    private RecyclerView rlvApp1;
    private RecyclerView rlvApp2;
    private View viewBar;
    private ImageView imgHint;
    AppInstallAdapter appInstallAdapter;//推荐app
    private List<UPIPriorityAppBean> appInstallList;//推荐数据
    public OnAppItemClickListener onAppItemClickListener;
    ValueAnimator animator;//图片动画

    public InstallAppNDialog(@NonNull Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    //清空选择状态
    private void clearSelect() {
        // Resets the select flag of every item; does nothing before initView has created the list.
        if (appInstallList != null) {
            for (UPIPriorityAppBean item : appInstallList) {
                item.setSelect(false);
            }
        }

    }

    @Override
    public void cancel() {
        // Removes the animator's update listeners and clears any view animation on imgHint. The
        // animator exists only if setTranslateAnimation has run.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            imgHint.clearAnimation();
        }
        super.cancel();
    }

    @Override
    public int getLayout() {
        return R.layout.others_install_dialog_n_layout;
    }

    @Override
    public void initView() {
        appInstallList = new ArrayList<>();
        rlvApp1 = findViewById(R.id.rlv_app1);
        rlvApp2 = findViewById(R.id.rlv_app2);
        viewBar = findViewById(R.id.view_bar);
        imgHint = findViewById(R.id.img_hint);
        LinearLayout rlContent = findViewById(R.id.lin_content);

        GridLayoutManager layoutManager = new GridLayoutManager(rlvApp2.getContext(), 3);
        rlvApp2.setLayoutManager(layoutManager);
        viewBar.setOnClickListener(v -> {
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        // Taps on the translucent background close the sheet.
        findViewById(R.id.layout_content).setOnClickListener(v -> {
            cancel();//点击半透明背景关闭
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        // The content container only records the click and never calls cancel.
        rlContent.setOnClickListener(v -> ThinkingDataAutoTrackHelper.trackViewOnClick(v, ""));


        initTouchView(viewBar);

    }


    //动画图片
    private void setTranslateAnimation(final ImageView customView) {
        if (animator == null) {
            // Values run 0 to -25 to 0, so each 2000 ms cycle lifts the view 25 px and returns it,
            // restarting without end.
            animator = ValueAnimator.ofInt(0, -25, 0);
        }

        animator.addUpdateListener(valueAnimator -> {

            try {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                customView.setTranslationY(animatedValue);
                customView.requestLayout();
            } catch (Exception ignored) {
            }
        });

        animator.setRepeatMode(ValueAnimator.RESTART);

        //重复次数
        animator.setRepeatCount(ValueAnimator.INFINITE);

        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.setDuration(2000);
        animator.start();
    }


    /**
     * Binds rlvApp1 with the original item layout; setAppInstallList does not call this. The drag
     * listener below hides the hint once scrolling starts.
     */
    public void initAdapter1() {
        rlvApp1.setVisibility(View.VISIBLE);
        rlvApp2.setVisibility(View.GONE);
        GridLayoutManager layoutManager = new GridLayoutManager(rlvApp1.getContext(), 3);
        rlvApp1.setLayoutManager(layoutManager);
        appInstallAdapter = new AppInstallAdapter(R.layout.view_install_app_item, appInstallList);
        rlvApp1.setAdapter(appInstallAdapter);
        appInstallAdapter.itemClickListener = (position, bean) -> {
            // Clearing before marking keeps at most one item selected. The full refresh redraws
            // both the old and the new selection before the listener hears about the tap.
            clearSelect();
            bean.setSelect(true);
            if (appInstallAdapter != null) {
                appInstallAdapter.notifyDataSetChanged();
            }
            if (onAppItemClickListener != null) {
                onAppItemClickListener.onItemClick(bean);
            }

        };
        if (appInstallAdapter != null) {
            appInstallAdapter.notifyDataSetChanged();
        }
        rlvApp1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING.
                if (newState == 1) {
                    imgHint.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    public void initAdapter2() {
        rlvApp1.setVisibility(View.GONE);
        rlvApp2.setVisibility(View.VISIBLE);
        GridLayoutManager layoutManager = new GridLayoutManager(rlvApp2.getContext(), 3);
        rlvApp2.setLayoutManager(layoutManager);
        // Besides the target view and the missing drag listener, the item layout
        // view_install_app_item_new is the only binding difference from initAdapter1.
        appInstallAdapter = new AppInstallAdapter(R.layout.view_install_app_item_new, appInstallList);
        rlvApp2.setAdapter(appInstallAdapter);
        appInstallAdapter.itemClickListener = (position, bean) -> {
            clearSelect();
            bean.setSelect(true);
            if (appInstallAdapter != null) {
                appInstallAdapter.notifyDataSetChanged();
            }
            if (onAppItemClickListener != null) {
                onAppItemClickListener.onItemClick(bean);
            }
        };
        if (appInstallAdapter != null) {
            appInstallAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Null is ignored. A list of any size, even an empty one, goes to the second grid with the
     * hint hidden.
     */
    public void setAppInstallList(List<UPIPriorityAppBean> list) {
        if (list != null) {
            appInstallList.clear();
            appInstallList.addAll(list);

            imgHint.setVisibility(View.INVISIBLE);

            initAdapter2();//新样式UI
        }
    }

    public void setOnAppItemClickListener(OnAppItemClickListener onAppItemClickListener) {
        this.onAppItemClickListener = onAppItemClickListener;
    }

    /**
     * Swaps in new contents and refreshes the bound adapter. Selection flags come as they are on
     * the new beans, since clearSelect is not called here.
     */
    public void updateAppInstallList(List<UPIPriorityAppBean> list) {
        if (list != null) {
            appInstallList.clear();
            appInstallList.addAll(list);
            if (appInstallAdapter != null) {
                appInstallAdapter.notifyDataSetChanged();
            }
            list.toString();
        }
    }

    public interface OnAppItemClickListener {
        void onItemClick(UPIPriorityAppBean appBean);
    }

}
