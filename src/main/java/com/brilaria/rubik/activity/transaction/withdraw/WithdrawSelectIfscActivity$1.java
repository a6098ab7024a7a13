/*
 * Watches every layout pass of the activity window to tell whether the soft keyboard is open, by
 * comparing the root view height with the bottom of the visible display frame. When the keyboard
 * is open, it sets a bottom placeholder view to the keyboard height on API 35 and above. It then
 * scrolls the focused field into view and hides the search button. When the keyboard is closed, it
 * hides the placeholder and shows the search button again.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.brilaria.widget.tools.CommonTools;

class WithdrawSelectIfscActivity$1 implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Host activity; every view touched here is reached through its binding.
     */
    public final WithdrawSelectIfscActivity activity;

    public WithdrawSelectIfscActivity$1(WithdrawSelectIfscActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onGlobalLayout() {
        //1、获取屏幕根布局视图
        View rootView = activity.getWindow().getDecorView();
        //2、获取屏幕可视区域
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        //计算根布局高度 和 可视区域底部 差值
        int heightDiff = rootView.getRootView().getHeight() - r.bottom;
        //判断差值是否超过屏幕高度的1/4
        if (heightDiff > rootView.getRootView().getHeight() / 4) {
            // Only on API 35 and above does the placeholder take the keyboard height, which gives
            // the scroll view room to move content above the keyboard.
            if (Build.VERSION.SDK_INT >= 35) {
                // 占位视图的高度设为键盘高度
                ViewGroup.LayoutParams layoutParams = activity.binding.vBottom.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = heightDiff;
                activity.binding.vBottom.setLayoutParams(layoutParams);
                activity.binding.vBottom.setVisibility(View.VISIBLE);
            }

            /* 获取焦点视图 */
            View focus = activity.getCurrentFocus();
            int defaultValue = WithdrawSelectIfscActivity.defaultValue;
            // With no focused view, nothing scrolls, but the search button is still hidden.
            if (focus != null) {
                //若有焦点编辑框，处理键盘弹出
                int[] location = new int[2];
                focus.getLocationOnScreen(location);
                //输入框上边
                int editTop = location[1];
                //输入框底部
                int editBottom = editTop + focus.getHeight();
                //可见区域
                Rect visibleRect = new Rect();
                //获取滚动布局的可见区域
                activity.binding.scrollView.getGlobalVisibleRect(visibleRect);
                //输入框底部 超出 可视范围
                if (editBottom > ((visibleRect.bottom) - CommonTools.dip2px(
                        activity, 40.0F))) {
                    //计算当输入框底部移动到可视区域底部时，需要移动的距离
                    int scrollHeight = (editBottom - visibleRect.bottom);
                    //额外移动一些，防止输入框贴在底部
                    scrollHeight += CommonTools.dip2px(activity, 60.0F);
                    //输入框所在ScrollView需要滑动到的位置
                    int currentScrollY = activity.binding.scrollView.getScrollY() + scrollHeight;
                    //滑动效果 x,y轴正为右、下，负为左、上
                    activity.binding.scrollView.smoothScrollTo(0, currentScrollY);
                }
            }
            // The search button stays hidden while the keyboard is up; the else branch restores
            // it.
            activity.binding.tvSearch.setVisibility(View.GONE);
        } else {
            // The placeholder is collapsed on every API level, although it is only grown on 35 and
            // above.
            activity.binding.vBottom.setVisibility(View.GONE);
            activity.binding.tvSearch.setVisibility(View.VISIBLE);
        }
    }
}
