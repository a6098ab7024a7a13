/*
 * Nested list adapter for one feedback thread, built by FeedbackHistoryListAdapter.convert for
 * each thread row. getItemViewType maps each bean to a view type (1 text, 2 reply, 3 text with
 * images), and getLayoutId maps that type to a layout. convert then fills the row with the time,
 * the zero-width-spaced description and an expand listener. It adds up to three clickable image
 * previews for user type 1, and colours plus the continue-asking button for user type 2. The outer
 * adapter is kept for its activity, collapseOffset and listener, and the thread's FeedbackData for
 * the continue-asking click.
 */
package com.brilaria.rubik.activity.user;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brilaria.common.common_bean.common_other.FeedbackBean;
import com.brilaria.common.common_bean.common_other.FeedbackData;
import com.brilaria.common.lang.GlideMG;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.AutoIconTextView;

import java.util.List;

class FeedbackHistoryListAdapter$1 extends QuickAdapter<FeedbackBean> {
   public final FeedbackHistoryListAdapter adapter;
   /**
    * The same list that is passed to super; getItemViewType reads beans from it by position.
    */
   public final List feedbackBeans;
   public final FeedbackData feedbackData;

   public FeedbackHistoryListAdapter$1(FeedbackHistoryListAdapter adapter, List list, List feedbackBeans, FeedbackData feedbackData) {
      super(list);
      this.adapter = adapter;
      this.feedbackBeans = feedbackBeans;
      this.feedbackData=feedbackData;
   }

   @Override
   public final int getLayoutId(int type) {
      // Any unknown type falls back to the plain text layout.
      if (type == 1) {
         return R.layout.adapter_feedback_text_layout_item;
      } else if (type == 3) {
         return R.layout.adapter_feedback_text_image_layout_item;
      } else if (type == 2) {
         return R.layout.adapter_feedback_support_text_layout_item;
      }
      return R.layout.adapter_feedback_text_layout_item;
   }

   @Override
   public final void convert(VH helper, final FeedbackBean item,int position) {
      // A null item binds nothing, so the recycled view keeps its previous content.
      if (item != null) {
         ImageView ivArrow = (ImageView) helper.findView(R.id.iv_arrow);
         // Hidden while still keeping its space, until the expand listener reports a truncation
         // change.
         ivArrow.setVisibility(View.INVISIBLE);

         String applyTime = item.getApplyTime();
         TextView tv_time = (TextView) helper.findView(R.id.tv_time);
         // An empty apply time clears the time view's text.
         if(!TextUtils.isEmpty(applyTime)) {
            tv_time.setText(item.getApplyTime());
         } else {
            tv_time.setText("");
         }

         final int userType = item.getUserType();
         AutoIconTextView tv_content = (AutoIconTextView) helper.findView(R.id.tv_feedback_content);

         // The text is set before getLayout is read. The four backspace characters are added only
         // when a layout already exists and spans more than one line.
         SpannableStringBuilder description = FeedbackHistoryListAdapter.insertZeroWidthSpaces(this.adapter, item.getDescription());
         if(description!=null){
            tv_content.setText(description);
            Layout layout = tv_content.getLayout();
            if (layout != null && layout.getLineCount() > 1) {
               // append mutates description in place, so the same builder now ends with four
               // backspace characters.
               tv_content.setText(description.append('\b').append('\b').append('\b').append('\b'));
            }
         } else {
            tv_content.setText("");
         }
         // A new listener is set on every bind, so its callbacks always see the bean currently
         // bound to this view.
         tv_content.setExpandListener(new FeedbackHistoryListAdapter$1$1(this, ivArrow, tv_content, item));

         if (userType == 1) {
            List<String> list = item.getUrls();
            ImageView iv_img1 = (ImageView) helper.findView(R.id.iv_img1);
            ImageView iv_img2 = (ImageView) helper.findView(R.id.iv_img2);
            ImageView iv_img3 = (ImageView) helper.findView(R.id.iv_img3);

            // With no URLs the image block is not touched.
            if (list != null && list.size() > 0) {
               ConstraintLayout cl_image_list = (ConstraintLayout) helper.findView(R.id.cl_image_list);
               cl_image_list.setVisibility(View.VISIBLE);

               final CardView card_img1 = (CardView) helper.findView(R.id.card_img1);
               final CardView card_img2 = (CardView) helper.findView(R.id.card_img2);
               final CardView card_img3 = (CardView) helper.findView(R.id.card_img3);
               // All three cards start INVISIBLE, and only those with a URL become VISIBLE; for
               // example, two URLs show cards 1 and 2 and keep card 3's space.
               card_img1.setVisibility(View.INVISIBLE);
               card_img2.setVisibility(View.INVISIBLE);
               card_img3.setVisibility(View.INVISIBLE);

               if (list.size() >= 1) {
                  String url = list.get(0);
                  GlideMG.getInstance();
                  // The first image loads through Glide directly, caching all variants on disk,
                  // keeping the memory cache on, and applying no transform or animation. Images 2
                  // and 3 go through GlideMG.loadImage instead.
                  Glide.with(this.adapter.activity).load(url)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                              .dontTransform().dontAnimate())
                        .into(iv_img1);
                  iv_img1.setOnClickListener(new FeedbackHistoryListAdapter$1$2(this, url));
                  card_img1.setVisibility(View.VISIBLE);
               }

               if (list.size() >= 2) {
                  String url = list.get(1);
                  GlideMG.getInstance().loadImage(this.adapter.activity, url, iv_img2, 0);
                  iv_img2.setOnClickListener(new FeedbackHistoryListAdapter$1$3(this, url));
                  card_img2.setVisibility(View.VISIBLE);
               }

               if (list.size() >= 3) {
                  String url = list.get(2);
                  GlideMG.getInstance().loadImage(this.adapter.activity, url, iv_img3, 0);
                  iv_img3.setOnClickListener(new FeedbackHistoryListAdapter$1$4(this, url));
                  card_img3.setVisibility(View.VISIBLE);
               }
            }
         } else if (userType == 2) {
            //自动回复或者人工回复
            int realStatus = item.getRealStatus();
               // The time is shown here, then hidden again below for auto responses.
               tv_time.setVisibility(View.VISIBLE);
               // The base colour depends on the theme: white for theme 1, otherwise color_111111.
               // A non-auto reply with realStatus 1 then gets a muted colour, following the same
               // rules as the payload path in FeedbackHistoryListAdapter.
               int wColor = RubikApp.instance.getResources().getColor(R.color.color_111111);
               if (ThemeManager.getTheme() == 1) {
                  wColor = RubikApp.instance.getResources().getColor(R.color.white);
               }
               tv_content.setTextColor(wColor);
               if (item.isAutoResponse()) {//自动回复
                  tv_content.setTextColor(wColor);
                  tv_time.setVisibility(View.GONE);
               } else if (realStatus == 1) {//人工回复
                  if (ThemeManager.getTheme() == 1) {
                     tv_content.setTextColor(
                         RubikApp.instance.getResources().getColor(R.color.color_677A95));
                  } else {
                     tv_content.setTextColor(
                         RubikApp.instance.getResources().getColor(R.color.color_999999));
                  }
               }
               //继续提问按钮
               View tv_asking = helper.findView(R.id.tv_asking);
               // Only the thread's last row shows the continue-asking button, although the click
               // listener is set on every reply row.
               if (position == getItemCount() - 1) {
                  tv_asking.setVisibility(View.VISIBLE);
               }else{
                  tv_asking.setVisibility(View.GONE);
               }
               tv_asking.setOnClickListener(new FeedbackHistoryListAdapter$1$5(this));
         }
      }
   }

   @Override
   public final void itemClick(FeedbackBean item, int position) {
   }

   @Override
   public final int getItemViewType(int position) {

      // Returns 3 for a user-type-1 bean with at least one URL, 1 for user type 1 without URLs or
      // for any other user type, and 2 for user type 2. Positions past the list fall back to the
      // QuickAdapter default.
      if (this.feedbackBeans != null && this.feedbackBeans.size() > position) {
         FeedbackBean feedbackBean = (FeedbackBean)this.feedbackBeans.get(position);
         int userType = feedbackBean.getUserType();
         if (userType == 1) {
            List<String> imageList = feedbackBean.getUrls();
            if (imageList != null && imageList.size() > 0) {
               return 3;
            } else {
               return 1;
            }
         } else if (userType == 2) {
            return 2;
         } else {
            return 1;
         }
      }
      return super.getItemViewType(position);
   }
}
