/*
 * Shows a sheet that lists recommended apps in a three-column grid and reports the tapped app to
 * an item listener. setAppInstallList copies the given apps into a list owned by the dialog and
 * picks one of two RecyclerViews by count. More than three apps go to the first one, which hides
 * the hint image once the user starts dragging; three or fewer go to the second. With more than
 * six apps the hint image is shown and animated. The bar and the translucent background close the
 * dialog, and cancel stops any hint animation first.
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

public class InstallAppDialog extends WidgetDialogNormalBase {
    private RecyclerView rlvApp1;
    private RecyclerView rlvApp2;
    private View viewBar;
    private ImageView imgHint;
    AppInstallAdapter appInstallAdapter;//推荐app
    private List<UPIPriorityAppBean> appInstallList;//推荐数据
    public OnAppItemClickListener onAppItemClickListener;
    /**
     * Created lazily by setTranslateAnimation and reused on later calls; it stays null if no
     * animation was ever started.
     */
    ValueAnimator animator;//图片动画

    public InstallAppDialog(@NonNull Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public void cancel() {
        // The animator is stopped only if it exists, so closing a sheet of six or fewer apps goes
        // straight to the normal cancel.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            imgHint.clearAnimation();
        }
        super.cancel();
    }

    @Override
    public int getLayout() {
        return R.layout.others_install_dialog_layout;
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
        findViewById(R.id.layout_content).setOnClickListener(v -> {
            cancel();//点击半透明背景关闭
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        // The content container gets a listener that only records the click and never calls
        // cancel.
        rlContent.setOnClickListener(v -> ThinkingDataAutoTrackHelper.trackViewOnClick(v, ""));


        initTouchView(viewBar);

    }


    //动画图片
    private void setTranslateAnimation(final ImageView customView) {
        if (animator == null) {
            // Values run 0 to -25 to 0, so each cycle lifts the view 25 px and drops it back.
            animator = ValueAnimator.ofInt(0, -25, 0);
        }

        // Each call adds an update listener; cancel removes every one of them.
        animator.addUpdateListener(valueAnimator -> {

            try {
                int animatedValue = (int) valueAnimator.getAnimatedValue();
                // The animated value is applied as a pixel offset on the Y axis. Errors during a
                // frame are swallowed so the animation keeps running.
                customView.setTranslationY(animatedValue);
                customView.requestLayout();
            } catch (Exception ignored) {
            }
        });

        animator.setRepeatMode(ValueAnimator.RESTART);

        //重复次数
        animator.setRepeatCount(ValueAnimator.INFINITE);

        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        // With the accelerate-decelerate interpolator over 2000 ms, the lift and return form one
        // smooth two-second cycle that restarts until cancel.
        animator.setDuration(2000);
        animator.start();
    }


    /**
     * Used for more than three apps. It shows rlvApp1, hides rlvApp2 and binds a fresh adapter
     * over the dialog's list, so each call replaces the previous adapter and its click listener.
     */
    public void initAdapter1() {
        rlvApp1.setVisibility(View.VISIBLE);
        rlvApp2.setVisibility(View.GONE);
        GridLayoutManager layoutManager = new GridLayoutManager(rlvApp1.getContext(), 3);
        rlvApp1.setLayoutManager(layoutManager);
        appInstallAdapter = new AppInstallAdapter(R.layout.view_install_app_item, appInstallList);
        rlvApp1.setAdapter(appInstallAdapter);
        appInstallAdapter.itemClickListener = (position, bean) -> {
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
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the hint hides as soon as the user
                // drags the list, and nothing in this listener shows it again.
                if (newState == 1) {
                    imgHint.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    /**
     * Used for three or fewer apps. The binding matches initAdapter1, but on rlvApp2 and with no
     * drag listener.
     */
    public void initAdapter2() {
        rlvApp1.setVisibility(View.GONE);
        rlvApp2.setVisibility(View.VISIBLE);
        GridLayoutManager layoutManager = new GridLayoutManager(rlvApp2.getContext(), 3);
        rlvApp2.setLayoutManager(layoutManager);
        appInstallAdapter = new AppInstallAdapter(R.layout.view_install_app_item, appInstallList);
        rlvApp2.setAdapter(appInstallAdapter);
        appInstallAdapter.itemClickListener = (position, bean) -> {
            if (onAppItemClickListener != null) {
                onAppItemClickListener.onItemClick(bean);
            }
        };
        if (appInstallAdapter != null) {
            appInstallAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Null leaves everything unchanged. For example, 7 apps show and animate the hint and use
     * rlvApp1; 5 apps hide the hint but still use rlvApp1; 3 apps hide the hint and use rlvApp2.
     */
    public void setAppInstallList(List<UPIPriorityAppBean> list) {
        if (list != null) {
            appInstallList.clear();
            appInstallList.addAll(list);
            if (appInstallList.size() > 6) {
                imgHint.setVisibility(View.VISIBLE);
                setTranslateAnimation(imgHint);
            } else {
                imgHint.setVisibility(View.INVISIBLE);
            }
            if (appInstallList.size() > 3) {
                initAdapter1();
            } else {
                initAdapter2();
            }
        }
    }

    public void setOnAppItemClickListener(OnAppItemClickListener onAppItemClickListener) {
        this.onAppItemClickListener = onAppItemClickListener;
    }

    /**
     * Replaces the list contents and refreshes the current adapter, but keeps the grid and hint
     * state chosen by setAppInstallList. Before any adapter exists, only the list changes.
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
