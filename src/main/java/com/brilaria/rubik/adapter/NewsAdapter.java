/*
 * Shows a RecyclerView list of news cards built from NewsBean items, filling title, text, tags,
 * counts, time, images and an optional product row for each card. Holders look up their child
 * views once in onCreateViewHolder. onBindViewHolder then fills every view, while the payload
 * overload refreshes only the like state or the price. When showOrigin is set, each card offers a
 * toggle between translated and original text, and the bean decides which one is shown. Taps on
 * the card, like area, product row and translate labels go to the OnNewAdapterItemClick listener
 * when one is set, and each tap is also reported to ThinkingData tracking.
 */
package com.brilaria.rubik.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_other.NewsBean;
import com.brilaria.common.lang.GlideMG;
import com.brilaria.rubik.R;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.ViewTouch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsAdapterHolder> {

    /**
     * Kept by reference, not copied, and getItemCount and binding read it directly, so changes to
     * it must be followed by a notify call before the list redraws.
     */
    public final ArrayList<NewsBean> items;
    /**
     * May stay null; every click handler checks it before calling, so without a listener taps are
     * only tracked.
     */
    public OnNewAdapterItemClick itemClickListener;
    /**
     * Used for inflating, resources and Glide, and cast to Activity when the notification dialog
     * is shown, so it must be an Activity.
     */
    public final Context context;
    /**
     * When false, both translate labels are hidden and the translated fields are always used.
     */
    public final boolean showOrigin;

    public NewsAdapter(Context context, ArrayList<NewsBean> items, boolean showOrigin) {
        this.context = context;
        this.items = items;
        this.showOrigin = showOrigin;
    }

    @NonNull
    @Override
    public NewsAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each child view is found once here and stored on the holder, so binding never calls
        // findViewById.
        NewsAdapterHolder holder = new NewsAdapterHolder(LayoutInflater.from(context).inflate(R.layout.news_adapter_item_layout, parent, false));
        holder.titleView = holder.rootView.findViewById(R.id.tv_title);
        holder.contentView = holder.rootView.findViewById(R.id.tv_content);
        holder.tagOneView = holder.rootView.findViewById(R.id.tv_tag_one);
        holder.tagTwoView = holder.rootView.findViewById(R.id.tv_tag_two);
        holder.tagMoreView = holder.rootView.findViewById(R.id.tv_tag_more);
        holder.likeCountView = holder.rootView.findViewById(R.id.tv_like_count);
        holder.reviewCountView = holder.rootView.findViewById(R.id.tv_review_count);
        holder.timeView = holder.rootView.findViewById(R.id.tv_time);
        holder.productView = holder.rootView.findViewById(R.id.tv_product);
        holder.priceView = holder.rootView.findViewById(R.id.tv_price);
        holder.newsImage = holder.rootView.findViewById(R.id.iv_news);
        holder.newsBgImage = holder.rootView.findViewById(R.id.iv_news_bg);
        holder.likeImage = holder.rootView.findViewById(R.id.iv_like);
        holder.productTypeImage = holder.rootView.findViewById(R.id.iv_product_type);
        holder.sourceTitleView = holder.rootView.findViewById(R.id.tv_source_title);
        holder.transTitleView = holder.rootView.findViewById(R.id.tv_trans_title);
        holder.transLeftView = holder.rootView.findViewById(R.id.tv_trans_left);
        holder.productBgView = holder.rootView.findViewById(R.id.view_product_bg);
        holder.productModelView = holder.rootView.findViewById(R.id.tv_product_model);
        // The underline flag is ORed into the existing paint flags once per holder, because it
        // never changes between binds.
        holder.transTitleView.getPaint().setFlags(holder.transTitleView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.likeLayout = holder.rootView.findViewById(R.id.cl_like);
        return holder;
    }

    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull NewsAdapterHolder holder, int position) {
        // Runs every time position 10 is bound, including when that card scrolls back into view,
        // so both manager calls repeat each time.
        if (position == 10) {
            RubikNotificationManager.getInstance().setPendingShow(true);
            RubikNotificationManager.getInstance().showNotificationDialog((Activity) context);
        }
        NewsBean bean = items.get(position);

        int resourceId = bean.getResourceId();
        // Non-positive ids clear the icon so a reused holder does not keep the previous card's
        // image.
        if (resourceId > 0)
            holder.newsImage.setImageResource(resourceId);
        else
            holder.newsImage.setImageDrawable(null);
        // Falls back to "" so a reused row never shows an older card's source.
        if (!TextUtils.isEmpty(bean.getSourceName())) {
            holder.sourceTitleView.setText(bean.getSourceName());
        } else {
            holder.sourceTitleView.setText("");
        }
        String title = "";
        String content = "";
        String tagOne = "";
        String tagTwo = "";
        String tagMore = "";
        // Original text is used only when the adapter allows it and the bean says the original is
        // active; the label then offers a switch back to the translation. Empty titles and texts
        // become "" in both branches, and tag-more comes from the same getter either way.
        if (showOrigin && bean.isLngIsOrigin()) {
            holder.transLeftView.setVisibility(View.GONE);
            String contentText = context.getResources().getString(R.string.tv_back_to_translate);
            holder.transTitleView.setText(contentText);
            title = TextUtils.isEmpty(bean.getNewsTitleOrigin()) ? "" : bean.getNewsTitleOrigin();
            content = TextUtils.isEmpty(bean.getNewsTextOrigin()) ? "" : bean.getNewsTextOrigin();
            tagOne = bean.getTagOneOrigin();
            tagTwo = bean.getTagTwoOrigin();
            tagMore = bean.getTagMore();
        } else {
            if (showOrigin) {
                holder.transLeftView.setVisibility(View.VISIBLE);
                String contentText = context.getResources().getString(R.string.tv_show_origin);
                holder.transTitleView.setText(contentText);
            } else {
                holder.transLeftView.setVisibility(View.GONE);
                holder.transTitleView.setVisibility(View.GONE);
            }
            title = TextUtils.isEmpty(bean.getNewsTitle()) ? "" : bean.getNewsTitle();
            content = TextUtils.isEmpty(bean.getNewsText()) ? "" : bean.getNewsText();
            tagOne = bean.getTagOne();
            tagTwo = bean.getTagTwo();
            tagMore = bean.getTagMore();
        }
        holder.titleView.setText(title);
        holder.contentView.setText(content);
        // Tags show only when the first one exists; an empty first tag hides all three, even if
        // the second or more tag has text.
        if (TextUtils.isEmpty(tagOne)) {
            holder.tagOneView.setVisibility(View.GONE);
            holder.tagTwoView.setVisibility(View.GONE);
            holder.tagMoreView.setVisibility(View.GONE);
        } else {
            holder.tagOneView.setText(tagOne);
            holder.tagOneView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tagTwo)) {
                holder.tagTwoView.setVisibility(View.VISIBLE);
                holder.tagTwoView.setText(tagTwo);
            } else {
                holder.tagTwoView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(tagMore)) {
                holder.tagMoreView.setText(tagMore);
                holder.tagMoreView.setVisibility(View.VISIBLE);
            } else {
                holder.tagMoreView.setVisibility(View.GONE);
            }
        }
        holder.reviewCountView.setText(bean.getReadsShowCount());
        // Without an image URL the background view is hidden; otherwise Glide loads the URL and is
        // also given the default news background resource.
        if (TextUtils.isEmpty(bean.getImageUrl())) {
            holder.newsBgImage.setVisibility(View.GONE);
        } else {
            GlideMG.getInstance().loadImage(context, bean.getImageUrl(), holder.newsBgImage, R.mipmap.icon_news_default_bg);
            holder.newsBgImage.setVisibility(View.VISIBLE);
        }
        String sentiment = bean.getSentiment();
        String productId = bean.getProductId();
        // The product row appears only when sentiment is non-empty and not "2" and a product id
        // exists. Sentiment "1" sets the selected state and the call label. Any other value, such
        // as "0", gets the unselected state and the put label, so a product named X reads as the
        // put string, a space, then X.
        if (!"2".equals(sentiment) && !TextUtils.isEmpty(sentiment) && !TextUtils.isEmpty(productId)) {
            holder.productBgView.setVisibility(View.VISIBLE);
            holder.productView.setVisibility(View.VISIBLE);
            holder.priceView.setVisibility(View.VISIBLE);
            holder.productTypeImage.setVisibility(View.VISIBLE);
            holder.priceView.setText(bean.getPrice());
            if ("1".equals(sentiment)) {
                holder.productBgView.setSelected(true);
                holder.productView.setSelected(true);
                holder.priceView.setSelected(true);
                holder.productView.setText(context.getResources().getString(R.string.tv_call) + " " + bean.getProductName());
                holder.productTypeImage.setSelected(true);
            } else {
                holder.productBgView.setSelected(false);
                holder.productView.setSelected(false);
                holder.priceView.setSelected(false);
                holder.productView.setText(context.getResources().getString(R.string.tv_put) + " " + bean.getProductName());
                holder.productTypeImage.setSelected(false);
            }

            // The model label stays hidden in both branches.
            holder.productModelView.setVisibility(View.GONE);
        } else {
            holder.productBgView.setVisibility(View.GONE);
            holder.productView.setVisibility(View.GONE);
            holder.priceView.setVisibility(View.GONE);
            holder.productTypeImage.setVisibility(View.GONE);
            holder.productModelView.setVisibility(View.GONE);
        }


        holder.timeView.setText(bean.getShowTime());
        // Only a userLikes value of "1" counts as liked, and theme value 2 picks a different color
        // pair from every other theme. The payload path repeats this logic, so both copies must
        // change together.
        if ("1".equals(bean.getUserLikes())) {
            holder.likeImage.setSelected(true);
            if (ThemeManager.getTheme() == 2) {
                holder.likeCountView.setTextColor(context.getResources().getColor(R.color.color_text_level_2_dark));
            } else {
                holder.likeCountView.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.likeImage.setSelected(false);
            if (ThemeManager.getTheme() == 2) {
                holder.likeCountView.setTextColor(context.getResources().getColor(R.color.color_909CA5));
            } else {
                holder.likeCountView.setTextColor(context.getResources().getColor(R.color.color_859FC0));
            }
        }
        // For example, a likes count of 12 gives the tv_like_it text, a space, then 12.
        holder.likeCountView.setText(context.getResources().getString(R.string.tv_like_it) + " " + bean.getLikesShowCount());


        // onBindViewHolder runs again each time a holder is reused, so the earlier touch binding
        // is removed before a new fade binding is added. Click listeners are simply replaced.
        ViewTouch.getInstance().removeTouchListener(holder.rootView);
        ViewTouch.getInstance().bindFadeTouch(holder.rootView);
        // The listeners capture this bind's bean, which is why they are set on every bind rather
        // than once in onCreateViewHolder.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cards without a news URL never reach the listener, but the tap is still tracked.
                if (!TextUtils.isEmpty(bean.getNewsUrl())) {
                    if (null != itemClickListener) {
                        itemClickListener.onNewsClick(bean);
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        ViewTouch.getInstance().removeTouchListener(holder.likeLayout);
        ViewTouch.getInstance().bindFadeTouch(holder.likeLayout);
        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    // The flag sent is the opposite of the icon's current state, i.e. the state
                    // being asked for. The position is read at tap time, so it reflects moves
                    // since binding and is RecyclerView.NO_POSITION if the item is gone.
                    itemClickListener.onLikeClick(holder.getAdapterPosition(), bean, !holder.likeImage.isSelected());
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        ViewTouch.getInstance().removeTouchListener(holder.productBgView);
        ViewTouch.getInstance().bindFadeTouch(holder.productBgView);
        ViewTouch.getInstance().removeTouchListener(holder.transTitleView);
        ViewTouch.getInstance().bindFadeTouch(holder.transTitleView);
        ViewTouch.getInstance().removeTouchListener(holder.transLeftView);
        ViewTouch.getInstance().bindFadeTouch(holder.transLeftView);
        holder.productBgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getProductId())) {
                    if (null != itemClickListener) {
                        // The product label's full current text, including the call or put prefix,
                        // is passed as the product name.
                        itemClickListener.onProductClick(bean, holder.productView.getText().toString());
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        holder.transLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the tap to the translate label so both labels share one handler; that
                // handler tracks its own view and this one tracks the left view as well.
                holder.transTitleView.callOnClick();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        holder.transTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onTranslateClick(holder.getAdapterPosition(), bean);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items instead of failing.
        return null == items ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NewsAdapterHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload this is a full bind. Otherwise only String keys count: "like" redraws
        // the like icon, color and count, and "price" rewrites the price. Other keys and objects
        // are ignored, so a payload list of "like" and "price" updates both.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Iterator it = payloads.iterator();
            NewsBean bean = items.get(position);
            while (it.hasNext()) {
                Object obj = it.next();
                if (obj instanceof String) {
                    String key = (String) obj;
                    if ("like".equals(key)) {
                        if ("1".equals(bean.getUserLikes())) {
                            holder.likeImage.setSelected(true);
                            if (ThemeManager.getTheme() == 2) {
                                holder.likeCountView.setTextColor(context.getResources().getColor(R.color.color_text_level_2_dark));
                            } else {
                                holder.likeCountView.setTextColor(context.getResources().getColor(R.color.white));
                            }
                        } else {
                            holder.likeImage.setSelected(false);
                            if (ThemeManager.getTheme() == 2) {
                                holder.likeCountView.setTextColor(context.getResources().getColor(R.color.color_909CA5));
                            } else {
                                holder.likeCountView.setTextColor(context.getResources().getColor(R.color.color_859FC0));
                            }
                        }
                        holder.likeCountView.setText(context.getResources().getString(R.string.tv_like_it) + " " + bean.getLikesShowCount());
                    } else if ("price".equals(key)) {
                        // Price is written only while the product row is visible, so hidden rows
                        // are left untouched.
                        if (holder.priceView.getVisibility() == View.VISIBLE) {
                            holder.priceView.setText(bean.getPrice());
                        }
                    }
                }
            }
        }
    }

    /**
     * The fields are filled by onCreateViewHolder, not by this constructor, so a holder made
     * elsewhere has them all null except rootView.
     */
    public class NewsAdapterHolder extends RecyclerView.ViewHolder {
        public TextView titleView, contentView, tagOneView, tagTwoView, likeCountView,
                reviewCountView, timeView, productView, priceView, tagMoreView, transTitleView,transLeftView,productModelView;
        public ImageView newsImage, likeImage, productTypeImage, newsBgImage;
        public ConstraintLayout likeLayout;
        public TextView sourceTitleView;
        public View rootView,productBgView;

        public NewsAdapterHolder(@NonNull View view) {
            super(view);
            rootView = view;
        }
    }


    /**
     * isSelect in onLikeClick is the requested new liked state, and productName in onProductClick
     * is the whole product label text.
     */
    public interface OnNewAdapterItemClick {
        void onNewsClick(NewsBean news);

        void onTranslateClick(int position, NewsBean news);

        void onLikeClick(int position, NewsBean news, boolean isSelect);

        void onProductClick(NewsBean news, String productName);
    }
}
