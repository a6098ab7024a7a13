package com.brilaria.rubik.activity.other;

import android.animation.Animator;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_other.NotificationBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.widget.WidgetManage;

import java.util.List;

public class NotifyListAdapter extends BaseQuickAdapter<NotificationBean, BaseViewHolder> {

    public NotifyListAdapter(int layoutResId, List<NotificationBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, NotificationBean notification) {
        LottieAnimationView animationView = holder.getView(R.id.anim_notification);
        if (notification.getSendStatus() == 0) {
            holder.getView(R.id.img_email_open).setVisibility(View.GONE);
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
            Animation flickAnimation = new AlphaAnimation(1, 0);
            flickAnimation.setDuration(2000);
            flickAnimation.setFillAfter(true);
            holder.getView(R.id.vv_notification_dot).startAnimation(flickAnimation);
            animationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animationView.setVisibility(View.GONE);
                    holder.getView(R.id.vv_notification_dot).setVisibility(View.GONE);
                    holder.getView(R.id.img_email_open).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            notification.setSendStatus(1);
        } else {
            animationView.setVisibility(View.GONE);
            holder.getView(R.id.vv_notification_dot).setVisibility(View.GONE);
            holder.getView(R.id.img_email_open).setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(notification.getTitle())) {
            holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_title, notification.getTitle());
        } else {
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_time, notification.getCreateTime(WidgetManage.getInstance().getCurrentCountry()));
        holder.setText(R.id.tv_content, notification.getContent());
        TextView tv_content = holder.getView(R.id.tv_content);
        if (notification.isFold()) {
            tv_content.setMaxLines(2);
            tv_content.setEllipsize(TextUtils.TruncateAt.END);
            holder.getView(R.id.img_expand).setRotation(90);
        } else {
            tv_content.setMaxLines(Integer.MAX_VALUE);
            holder.getView(R.id.img_expand).setRotation(-90);
        }
        if (notification.isNeedExpand() == -1) {
            try {
                // 布局完成后根据内容是否被省略决定是否可展开
                tv_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (notification.isNeedExpand() == -1) {
                            Layout textLayout = tv_content.getLayout();
                            if (textLayout != null) {
                                int ellipsisCount = textLayout.getEllipsisCount(tv_content.getLineCount() - 1);
                                if (ellipsisCount <= 0) {
                                    notification.setNeedExpand(0);
                                    if (ThemeManager.getTheme() == 2) {
                                        holder.getView(R.id.view_click).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_main_light));
                                    } else {
                                        holder.getView(R.id.view_click).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_313E60));
                                    }
                                    holder.getView(R.id.img_expand).setVisibility(View.GONE);
                                } else {
                                    notification.setNeedExpand(1);
                                    if (ThemeManager.getTheme() == 2) {
                                        holder.getView(R.id.view_click).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_main_light));
                                    } else {
                                        holder.getView(R.id.view_click).setBackgroundResource(R.drawable.selector_notify_item_white_bg);
                                    }
                                    holder.getView(R.id.img_expand).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
                notification.setNeedExpand(0);
            }
        } else if (notification.isNeedExpand() == 0) {
            if (ThemeManager.getTheme() == 2) {
                holder.getView(R.id.view_click).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_main_light));
            } else {
                holder.getView(R.id.view_click).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_313E60));
            }
            holder.getView(R.id.img_expand).setVisibility(View.GONE);
        } else if (notification.isNeedExpand() == 1) {
            if (ThemeManager.getTheme() == 2) {
                //适配亮色模式
                holder.getView(R.id.view_click).setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_main_light));
            }else {
                holder.getView(R.id.view_click).setBackgroundResource(R.drawable.selector_notify_item_white_bg);
            }
            holder.getView(R.id.img_expand).setVisibility(View.VISIBLE);
        }
        ViewTouch.getInstance().removeTouchListener(holder.itemView);
        ViewTouch.getInstance().bindFadeTouch(holder.itemView);
    }
}
