/*
 * Reacts to truncation and line-count callbacks from one message's AutoIconTextView, with the
 * row's arrow, text view and bean captured when FeedbackHistoryListAdapter$1.convert binds the
 * row. On a truncation change it shows and rotates the arrow. It then either sets the full
 * zero-width-spaced description, or builds a clipped string that fits maxLines and ends in an
 * ellipsis suffix; the clipped string is cached in the view's tag so later calls reuse it. On a
 * line-count change it realigns and re-anchors rows whose user type is 2.
 */
package com.brilaria.rubik.activity.user;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilaria.common.common_bean.common_other.FeedbackBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.AutoIconTextView;

class FeedbackHistoryListAdapter$1$1 implements AutoIconTextView.IExpandListener {
   /**
    * itemAdapter gives access to the outer adapter, whose collapseOffset controls how much of the
    * last line is trimmed when clipping.
    */
   public final FeedbackHistoryListAdapter$1 itemAdapter;
   public final ImageView ivArrow;
   public final AutoIconTextView tvContent;
   public final FeedbackBean item;

   public FeedbackHistoryListAdapter$1$1(FeedbackHistoryListAdapter$1 itemAdapter, ImageView ivArrow, AutoIconTextView tvContent, FeedbackBean item) {
      this.itemAdapter = itemAdapter;
      this.ivArrow = ivArrow;
      this.tvContent = tvContent;
      this.item = item;
   }

   @Override
   public final void onTruncationChanged(boolean isTruncated) {
          // convert leaves the arrow INVISIBLE, and it becomes visible only here; it is rotated
          // 180 when isTruncated is true and 0 otherwise.
          this.ivArrow.setVisibility(View.VISIBLE);
          this.ivArrow.setRotation(isTruncated?180:0);
          FeedbackHistoryListAdapter adapter = this.itemAdapter.adapter;
          if (isTruncated) {
              //折叠
              SpannableStringBuilder spannableStringBuilder = FeedbackHistoryListAdapter.insertZeroWidthSpaces(adapter, item.getDescription());
              // insertZeroWidthSpaces returns null for an empty description, and in that case the
              // current text is left as it is.
              if(spannableStringBuilder!=null){
                  // Appends the same four backspace characters that convert adds to multi-line
                  // descriptions, so both paths produce identical text.
                  tvContent.setText(spannableStringBuilder.append('\b').append('\b').append('\b').append('\b'));
              }
          } else {
              // A String tag is the clipped text from an earlier call on this view; when one is
              // present, all the layout work below is skipped.
              Object tag = tvContent.getTag();
              if(tag instanceof String){
                  tvContent.setText((String)tag);
                  return;
              }
              SpannableStringBuilder spannableStringBuilder = FeedbackHistoryListAdapter.insertZeroWidthSpaces(adapter, item.getDescription());
              // Sets the spaced text first so getText below returns it, zero-width spaces
              // included, which lets the layout break lines anywhere; a null builder leaves the
              // text empty.
              tvContent.setText(spannableStringBuilder);

              String suffix = "...  ";
              int maxLines = tvContent.getMaxLines();
              String result = "";
              CharSequence content = tvContent.getText();

              // Empty content caches and shows the empty string.
              if (TextUtils.isEmpty(content)) {
                  tvContent.setTag(result);
                  tvContent.setText(result);
                  return;
              }

              TextPaint paint = tvContent.getPaint();
              // Wrap width for the StaticLayout: the view width minus its horizontal padding.
              int maxWidth = tvContent.getWidth() - tvContent.getPaddingLeft() - tvContent.getPaddingRight();

              // A maxLines of zero or less means no clipping, so the full text is cached and
              // shown.
              if (maxLines <= 0) {
                  result = content.toString();
                  tvContent.setTag(result);
                  tvContent.setText(result);
                  return;
              }

              // Lays the text out off-screen with the view's paint and width, a line spacing
              // multiplier of 1 and no extra spacing, to find where each line starts and ends.
              StaticLayout layout = new StaticLayout(content, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false);

              // 如果行数不超过最大行数，不需要截断
              if (layout.getLineCount() <= maxLines) {
                  result = content.toString();
                  tvContent.setTag(result);
                  tvContent.setText(result);
                  return;
              }
              // 计算最后一行应该显示的字符范围
              int start = layout.getLineStart(maxLines - 1);
              // start and end bound the last allowed line; getLineVisibleEnd leaves out trailing
              // whitespace on that line.
              int end = layout.getLineVisibleEnd(maxLines - 1);

              StringBuilder sb = new StringBuilder();
              // 添加前面完整的行
              for (int i = 0; i < maxLines - 1; i++) {
                  // Lines before the last are copied whole; getLineEnd keeps their trailing spaces
                  // and line breaks.
                  sb.append(content.subSequence(layout.getLineStart(i), layout.getLineEnd(i)));
              }

              // Trims collapseOffset characters from the last line to make room for the suffix,
              // but only when end is larger than the offset. For example, with collapseOffset 4
              // and end 120 the line stops at 116, while an end of 3 stays 3.
              end = end > adapter.collapseOffset ? end - adapter.collapseOffset : end;
              //添加最后一行，考虑省略号的宽度
              if(start<end) {
                  // If trimming reaches or passes start, the last line is dropped and only the
                  // earlier lines remain.
                  sb.append(content.subSequence(start, end));
              }
              //如果截取的内容包含省略号，则删除掉
              if (sb.toString().endsWith("...")) {
                  // Removes an existing trailing three-dot run so the suffix does not double it;
                  // for example "abc..." becomes "abc" before "...  " is added.
                  sb.delete(sb.length() - 3, sb.length());
              }
              sb.append(suffix);

              // Converting to a plain String drops any spans; the tag lets the next non-truncated
              // call skip the layout work.
              result = sb.toString();
              tvContent.setTag(result);
              tvContent.setText(result);
          }
   }

   @Override
   public final void onLineCountChanged(int lineCount) {
      // Only beans with user type 2 are adjusted; other rows keep their gravity and constraints.
      if (item.getUserType() == 2) {
         int s = tvContent.getGravity();
         if (lineCount <= 1) {
            // 5 is Gravity.RIGHT and 3 is Gravity.LEFT, so a one-line row is right-aligned and a
            // longer one left-aligned. The mask checks skip setGravity when those bits are already
            // set.
            if ((s & 5) != 5) {
               tvContent.setGravity(5);
            }
         } else if ((s & 3) != 3) {
            tvContent.setGravity(3);
         }
         // Fewer than three lines anchors both topToTop and bottomToBottom to the service avatar.
         // Otherwise topToTop is anchored and bottomToBottom is cleared.
         if (lineCount < 3) {
            // The cast requires the text view's parent to be a ConstraintLayout; setLayoutParams
            // applies the changed anchors with a new layout pass.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)tvContent.getLayoutParams();
            lp.bottomToBottom=lp.topToTop=R.id.iv_service_avatar;
             tvContent.setLayoutParams(lp);
         } else {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)tvContent.getLayoutParams();
            lp.topToTop = R.id.iv_service_avatar;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
             tvContent.setLayoutParams(lp);
         }
      }
   }
}
