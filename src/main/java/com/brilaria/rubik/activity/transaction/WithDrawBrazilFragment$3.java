/*
 * Reserves space and scrolls when the window's visible frame shrinks, as it does when a soft
 * keyboard opens. It measures the strip of the root view below the visible frame and sizes the
 * fragment's viewBottom filler to that strip minus 40dp. It then scrolls so the focused view
 * clears the scroll view's bottom by 40dp. When the strip is small, the filler is hidden again.
 */
package com.brilaria.rubik.activity.transaction;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.brilaria.widget.tools.CommonTools;

class WithDrawBrazilFragment$3 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final WithDrawBrazilFragment fragment;

    public WithDrawBrazilFragment$3(WithDrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        View decorView = this.fragment.getActivity().getWindow().getDecorView();
        Rect visibleFrame = new Rect();
        decorView.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = decorView.getRootView().getHeight();
        // For a 2000px root whose visible frame ends at 1200px, this strip is 800px.
        int keyboardHeight = rootHeight - visibleFrame.bottom;
        // A quarter of the root height is the threshold: 800px exceeds 500px, while a strip of
        // 500px or less hides the filler.
        if (keyboardHeight > rootHeight / 4) {
            ViewGroup.LayoutParams layoutParams = this.fragment.binding.viewBottom.getLayoutParams();
            layoutParams.width = -1;
            // At a density of 2, 40dp is 80px, so the 800px example gives a 720px filler; width -1
            // is MATCH_PARENT.
            layoutParams.height = keyboardHeight - CommonTools.dip2px(this.fragment.getActivity(), 40.0F);
            this.fragment.binding.viewBottom.setLayoutParams(layoutParams);
            this.fragment.binding.viewBottom.setVisibility(View.VISIBLE);
            View currentFocus = this.fragment.getActivity().getCurrentFocus();
            // scroll the focused view above the keyboard
            if (currentFocus != null) {
                int[] location = new int[2];
                currentFocus.getLocationOnScreen(location);
                int focusTop = location[1];
                int focusBottom = currentFocus.getHeight() + focusTop;
                Rect scrollRect = new Rect();
                this.fragment.binding.scrollView.getGlobalVisibleRect(scrollRect);
                int bottom = scrollRect.bottom;
                if (focusBottom > bottom - CommonTools.dip2px(this.fragment.getActivity(), 40.0F)) {
                    // It then scrolls past the overlap plus 40dp. For example, a focus bottom 50px
                    // below the edge scrolls by 50px plus 40dp.
                    int offset = CommonTools.dip2px(this.fragment.getActivity(), 40.0F) + (focusBottom - bottom);
                    // The offset is added to the current scroll position because smoothScrollTo
                    // takes an absolute target.
                    int scrollY = this.fragment.binding.scrollView.getScrollY() + offset;
                    this.fragment.binding.scrollView.smoothScrollTo(0, scrollY);
                }
            }
        } else {
            this.fragment.binding.viewBottom.setVisibility(View.GONE);
        }

    }
}
