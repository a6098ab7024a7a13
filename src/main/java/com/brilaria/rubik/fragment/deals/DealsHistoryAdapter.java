/*
 * Drives a RecyclerView of trade rows. Each TradesBean's item type picks one of four layouts:
 * section title, empty message, open trade with a countdown ring, or closed trade in the history.
 * updateItems installs a new list and notifies the view. A partial bind with a "time" payload
 * redraws only an open trade's countdown, while a full bind fills the texts, loads the product
 * icon asynchronously through ProductManager and routes row clicks to the fragment. Strings and
 * colors come from getLocalizedResources, which applies the user's stored language on each call.
 */
package com.brilaria.rubik.fragment.deals;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.trade_buried_point.util.DatabaseManage;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.IListener.IProductIconOnCallback;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.SystemUtils;
import com.brilaria.widget.view.WidgetCircleBarView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a mix of row objects in items, but only TradesBean entries are drawn. Each bind casts the
 * holder according to the bean's item type, so the type a bean reports must stay the same between
 * creating and binding its view.
 */
public class DealsHistoryAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0x01;
    /**
     * Item type 0, the closed-trade history row, has no named constant.
     */
    public static final int TYPE_EMPTY = 0x02;
    public static final int TYPE_TRADING = 0x03;
    /**
     * updateItems may keep the caller's list itself instead of a copy, so the caller and this
     * adapter can end up sharing one list. It may also be null, which getItemCount treats as zero
     * rows.
     */
    public ArrayList items;
    /**
     * Both icon loads cast this to Activity, so it must be one whenever trade rows are bound. When
     * it is null, getLocalizedResources falls back to the application's resources.
     */
    public Context context;
    /**
     * Gets onItemClick with the bound bean when a settled row is tapped. If it is null, the tap is
     * only passed to the click tracker.
     */
    public DealsActiveFragment itemClickListener;
    /**
     * Selects the mipmap *_land state icons instead of the drawable ones.
     */
    public boolean landscape;

    // Only refreshes the countdown of an active trade for a "time" payload
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind, so the work is handed to the two-argument
        // bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Object object = items.get(position);
            if (object instanceof TradesBean) {
                TradesBean bean = (TradesBean) object;
                // Only open-trade rows are given a ViewActiveHolder, and the cast below depends on
                // this check.
                if (bean.getItemType() != TYPE_TRADING) {
                    return;
                }
                ViewActiveHolder vh = (ViewActiveHolder) holder;
                for (Object payload : payloads) {
                    // Ignores any payload other than the string "time". A bean with a non-zero
                    // result is treated as settled, so its countdown is not redrawn.
                    if (!(payload instanceof String) || !"time".equals(payload) || bean.getResult() != 0) {
                        continue;
                    }
                    int interval = bean.getInterval();
                    int timeVal = bean.getTimeUnit();
                    String timeType = bean.getTimeUnitType();
                    // A time unit of zero or less counts as 1, so the divisions below never divide
                    // by zero.
                    timeVal = timeVal > 0 ? timeVal : 1;
                    int mPull;
                    if ("s".equals(timeType)) {
                        // Gives the percent of the period already elapsed. With a 60 s unit and 15
                        // s left, (60 - 15) * 100 / 60 = 75.
                        mPull = (timeVal - interval) * 100 / timeVal;
                    } else {
                        int timeStamp = timeVal * 60;
                        // A minute unit is converted to seconds first. A 2 min unit with 30 s left
                        // gives 120, and (120 - 30) * 100 / 120 = 75.
                        mPull = (timeStamp - interval) * 100 / timeStamp;
                    }
                    vh.progressView.setProgressNum(mPull, 0);
                    vh.flashText.setVisibility(View.GONE);
                    // Below ten seconds the clock text is built directly, so 7 gives "00:07".
                    if (interval < 10) {
                        vh.timeText.setText("00:0" + interval);
                    } else {
                        // Otherwise the value is split into minutes and seconds, padding each to
                        // two digits when under ten. So 75 gives "01:15", 45 gives "00:45" and 605
                        // gives "10:05".
                        int min = interval / 60;
                        int sec = interval % 60;
                        String val = "" + sec;
                        if (sec < 10) {
                            val = "0" + val;
                        }
                        if (min <= 0) {
                            vh.timeText.setText("00:" + val);
                        } else if (min < 10) {
                            vh.timeText.setText("0" + min + ":" + val);
                        } else {
                            vh.timeText.setText(min + ":" + val);
                        }
                    }
                    // A full bind of a settled trade sets these to GONE, so a recycled holder must
                    // show them again here.
                    vh.timeText.setVisibility(View.VISIBLE);
                    vh.progressView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Objects that are not TradesBean report type 0 and get the history layout, but the full
        // bind leaves them empty.
        Object object = items.get(position);
        if (object instanceof TradesBean) {
            return ((TradesBean) object).getItemType();
        }
        return 0;
    }

    @Override
    public final int getItemCount() {
        // A null list and an empty list both report zero rows.
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Inflates the layout for the view type and stores its child views in the new holder. Any
        // type other than 1, 2 or 3, including 0, gets the history layout.
        if (viewType == TYPE_TITLE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_title, parent, false);
            ViewTitleHolder vh = new ViewTitleHolder(view);
            vh.titleText = view.findViewById(R.id.tv_title);
            holder = vh;
        } else if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_empty, parent, false);
            ViewEmptyHolder vh = new ViewEmptyHolder(view);
            vh.emptyText = view.findViewById(R.id.tv_empty);
            holder = vh;
        } else if (viewType == TYPE_TRADING) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_active, parent, false);
            ViewActiveHolder vh = new ViewActiveHolder(view);
            vh.titleText = view.findViewById(R.id.tv_title);
            vh.rateText = view.findViewById(R.id.tv_rate);
            vh.flashText = view.findViewById(R.id.tv_flash);
            vh.amountText = view.findViewById(R.id.tv_amount);
            vh.timeText = view.findViewById(R.id.tv_time);
            view.findViewById(R.id.view_line);
            vh.stateImage = view.findViewById(R.id.img_state);
            vh.progressView = view.findViewById(R.id.circle_progress);
            vh.iconImage = view.findViewById(R.id.img_icon);
            vh.rootView = view.findViewById(R.id.root_view);
            holder = vh;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_history, parent, false);
            ViewCommonHolder vh = new ViewCommonHolder(view);
            vh.layoutContent = view.findViewById(R.id.layout_content);
            vh.titleText = view.findViewById(R.id.tv_title);
            vh.rateText = view.findViewById(R.id.tv_rate);
            vh.flashText = view.findViewById(R.id.tv_flash);
            vh.amountText = view.findViewById(R.id.tv_amount);
            vh.earningText = view.findViewById(R.id.tv_earning);
            vh.dateTimeText = view.findViewById(R.id.tv_date_time);
            view.findViewById(R.id.view_line);
            vh.stateImage = view.findViewById(R.id.img_state);
            vh.iconImage = view.findViewById(R.id.img_icon);
            vh.timeTypeText = view.findViewById(R.id.tv_time_type);
            vh.rootView = view.findViewById(R.id.root_view);
            holder = vh;
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Looks the row up by the holder's current adapter position, then branches on the bean's
        // item type to fill the matching holder. Rows that are not TradesBean are not bound.
        int pos = holder.getAdapterPosition();
        Object object = items.get(pos);
        if (object instanceof TradesBean) {
            TradesBean bean = (TradesBean) object;
            if (bean.getItemType() == 0) {
                ViewCommonHolder commonHolder = (ViewCommonHolder) holder;
                // History rows are drawn at 70% opacity.
                commonHolder.layoutContent.setAlpha(0.7f);
                commonHolder.dateTimeText.setAlpha(0.7f);
                // Removes any fade-touch binding left from an earlier use of this recycled view.
                // It is bound again below only for settled trades.
                ViewTouch.getInstance().removeTouchListener(commonHolder.rootView);
                String title = bean.getName();
                int buySell = bean.getBuySell();
                String amount = FormatStringTools.decimalFormat(String.valueOf(bean.getAmount())).toString();
                BigDecimal a = new BigDecimal(bean.getGrossProfit());
                // Turns gross profit into a whole percent, rounding half down, so 0.85 gives
                // "85%".
                String rate = a.multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_DOWN) + "%";
                // A result of 0 means the trade is not settled yet. The row then gets no click
                // handler and hides both the date header and the earnings.
                if (bean.getResult() == 0) {
                    int interval = bean.getInterval();
                    commonHolder.rootView.setOnClickListener(null);
                    commonHolder.dateTimeText.setVisibility(View.INVISIBLE);
                    commonHolder.earningText.setVisibility(View.INVISIBLE);
                } else {
                    ViewTouch.getInstance().bindFadeTouch(commonHolder.rootView);
                    String closeDateTime;
                    // Close time is multiplied by 1000L to get milliseconds. Egypt's currency gets
                    // the ISO date format, and all others get day-month-year.
                    if (CountryConstant.EGYPT.getCurrency().equals(WidgetManage.getInstance().getCurrency())) {
                        closeDateTime = DataTimeFormat.formatIsoDate(bean.getCloseTime() * 1000L);
                    } else {
                        closeDateTime = DataTimeFormat.formatDayMonthYear(bean.getCloseTime() * 1000L);
                    }
                    // Today's date in day-month-year form, compared as a string below to decide
                    // whether the header reads "today".
                    String current = DataTimeFormat.formatDayMonthYear(System.currentTimeMillis());
                    // Default earnings color, which stays when the result is neither 1 nor -1.
                    commonHolder.earningText.setTextColor(getLocalizedResources().getColor(R.color.color_1FB971));
                    commonHolder.earningText.setVisibility(View.VISIBLE);
                    // Only a bean flagged as first item shows the date header. The others use GONE
                    // so the header takes no space.
                    if (bean.isFirstItem()) {
                        commonHolder.dateTimeText.setVisibility(View.VISIBLE);
                        if (current.equals(closeDateTime)) {
                            commonHolder.dateTimeText.setText(getLocalizedResources().getString(R.string.tv_today));
                        } else {
                            commonHolder.dateTimeText.setText(closeDateTime);
                        }
                    } else {
                        commonHolder.dateTimeText.setVisibility(View.GONE);
                    }
                    int timeVal = bean.getTimeUnit();
                    String timeType = bean.getTimeUnitType();
                    timeVal = timeVal>0?timeVal:1;
                    // Builds the duration label. A unit of 30 with type "s" gives 30 followed by
                    // the localized seconds string, and any other type uses the minutes string.
                    String timeTypeStr = "s".equals(timeType) ? timeVal + "" + getLocalizedResources().getString(R.string.tv_sec) : timeVal + "" + getLocalizedResources().getString(R.string.tv_min);
                    commonHolder.timeTypeText.setText(timeTypeStr);

                    // A new listener is set on each bind so that a tap delivers the bean shown
                    // now, not one from an earlier use of the view.
                    commonHolder.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(bean);
                            }
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        }
                    });

                    String resultAmount = bean.getResultAmount();
                    double betAmount = bean.getAmount();
                    BigDecimal amountDecimal = new BigDecimal(betAmount).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    BigDecimal resultAmountDecimal = new BigDecimal(resultAmount).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    // Profit is the result amount minus the stake, both rounded half down to two
                    // places. A stake of 10 and a result of "18.5" give 8.50, shown as "+", then
                    // the currency, then the formatted 8.50. A result of "0" gives -10.00, which
                    // gets "-" and the formatted absolute value.
                    BigDecimal resultDecimal = resultAmountDecimal.subtract(amountDecimal).setScale(2);
                    if (resultDecimal.compareTo(BigDecimal.ZERO) < 0) {
                        commonHolder.earningText.setText("-" + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(resultDecimal.abs().toString()));
                    } else {
                        commonHolder.earningText.setText("+" + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(resultDecimal.abs().toString()));
                    }
                    // Result 1 is shown in colorTextGreen. Result -1 uses color_E35728 only when
                    // the result amount is zero, and colorTextGreen otherwise.
                    if (bean.getResult() == 1) {
                        commonHolder.earningText.setTextColor(getLocalizedResources().getColor(R.color.colorTextGreen));
                    } else if (bean.getResult() == -1) {
                        if (resultAmountDecimal.compareTo(BigDecimal.ZERO) == 0) {
                            commonHolder.earningText.setTextColor(getLocalizedResources().getColor(R.color.color_E35728));
                        } else {
                            commonHolder.earningText.setTextColor(getLocalizedResources().getColor(R.color.colorTextGreen));
                        }
                    }
                }
                // Loads the icon asynchronously by symbol, and the callbacks write into this
                // holder's icon view.
                ProductManager.getInstance().loadProductIcon((Activity) context, bean.getSymbol(), new IProductIconOnCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o instanceof Bitmap) {
                            Bitmap bitmap = (Bitmap) o;
                            commonHolder.iconImage.setImageBitmap(bitmap);
                            // A newly loaded bitmap is encoded and stored under its symbol in the
                            // local database. If encoding fails, the exception goes to Crashlytics
                            // and bytes stays empty, so the insert is skipped.
                            String bytes = "";
                            try {
                                bytes = CommonTools.bitMapToByte(bitmap);
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            if (!TextUtils.isEmpty(bytes)) {
                                DatabaseManage.getInstance().insertProductSymbol(bean.getSymbol(), bytes);
                            }
                        } else if (o instanceof Integer) {
                            int resId = (int) o;
                            commonHolder.iconImage.setImageResource(resId);
                        }
                    }

                    @Override
                    public void onIconLoaded(Object o) {
                        if (o instanceof Bitmap) {
                            Bitmap bitmap = (Bitmap) o;
                            commonHolder.iconImage.setImageBitmap(bitmap);
                        } else if (o instanceof Integer) {
                            int resId = (int) o;
                            commonHolder.iconImage.setImageResource(resId);
                        }
                    }

                    @Override
                    public void onError() {
                        // A failed load falls back to the launcher icon.
                        commonHolder.iconImage.setImageResource(R.mipmap.ic_launcher);
                    }
                });
                // 先隐藏
                commonHolder.flashText.setVisibility(View.GONE);
                commonHolder.rateText.setText(rate);
                commonHolder.titleText.setText(title);
                amount = WidgetManage.getInstance().getCurrency() + amount;
                commonHolder.amountText.setText(amount);
                // Uses the call icon by default and the pull icon when buySell is -1. In landscape
                // the mipmap variants are used.
                int resId = landscape ? R.mipmap.icon_state_call_land:R.drawable.icon_state_call;
                if (buySell == -1) {
                    resId = landscape ? R.mipmap.icon_state_pull_land : R.drawable.icon_state_pull;
                }
                commonHolder.stateImage.setImageResource(resId);
            } else if (bean.getItemType() == TYPE_TITLE) {
                ViewTitleHolder vh = (ViewTitleHolder) holder;
                String title = bean.getSymbol();

                // Title and empty rows take their text from the symbol field. An empty symbol
                // leaves whatever text the layout or the recycled view already had.
                if (!TextUtils.isEmpty(title)) {
                    vh.titleText.setText(title);
                }
            } else if (bean.getItemType() == TYPE_EMPTY) {
                ViewEmptyHolder vh = (ViewEmptyHolder) holder;
                String title = bean.getSymbol();

                if (!TextUtils.isEmpty(title)) {
                    vh.emptyText.setText(title);
                }
            } else if (bean.getItemType() == TYPE_TRADING) {
                ViewActiveHolder vh = (ViewActiveHolder) holder;
                String title = bean.getName();
                int buySell = bean.getBuySell();
                String amount = FormatStringTools.decimalFormat(String.valueOf(bean.getAmount())).toString();
                BigDecimal a = new BigDecimal(bean.getGrossProfit());
                String rate = a.multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_DOWN) + "%";
                // Like the "time" payload path, any unit other than "s" counts as minutes.
                if (bean.getResult() == 0) {
                    // Open trades get no touch effect and no click, so anything a previous bind of
                    // this view set is cleared.
                    ViewTouch.getInstance().removeTouchListener(vh.rootView);
                    vh.rootView.setOnClickListener(null);
                    int interval = bean.getInterval();
                    int timeVal = bean.getTimeUnit();
                    // Total period in seconds. A unit of 5 with type "s" gives 5, and with 2 s
                    // left the ring is at (5 - 2) * 100 / 5 = 60.
                    int timeStamp = (timeVal>0?timeVal:1) * ("s".equals(bean.getTimeUnitType()) ? 1 : 60);
                    int mPull = (timeStamp - interval) * 100 / timeStamp;
                    vh.progressView.setProgressNum(mPull, 0);
                    String val;
                    // Uses the same mm:ss format as the "time" payload path.
                    if (interval < 10) {
                        vh.timeText.setText("00:0" + interval);
                    } else {
                        int min = interval / 60;
                        int sec = interval % 60;
                        val = "";
                        val = val + sec;
                        if (sec < 10) {
                            val = "0" + val;
                        }
                        if (min <= 0) {
                            vh.timeText.setText("00:" + val);
                        } else if (min < 10) {
                            vh.timeText.setText("0" + min + ":" + val);
                        } else {
                            vh.timeText.setText(min + ":" + val);
                        }
                    }
                    vh.timeText.setVisibility(View.VISIBLE);
                    vh.progressView.setVisibility(View.VISIBLE);
                } else {
                    // A settled trade loses its countdown and becomes clickable with the fade
                    // touch effect.
                    ViewTouch.getInstance().bindFadeTouch(vh.rootView);
                    vh.timeText.setVisibility(View.GONE);
                    vh.progressView.setVisibility(View.GONE);
                    vh.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(bean);
                            }
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        }
                    });
                }
                ProductManager.getInstance().loadProductIcon((Activity) context, bean.getSymbol(), new IProductIconOnCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o instanceof Bitmap) {
                            Bitmap bitmap = (Bitmap) o;
                            vh.iconImage.setImageBitmap(bitmap);
                            String bytes = "";
                            try {
                                bytes = CommonTools.bitMapToByte(bitmap);
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            if (!TextUtils.isEmpty(bytes)) {
                                DatabaseManage.getInstance().insertProductSymbol(bean.getSymbol(), bytes);
                            }
                        } else if (o instanceof Integer) {
                            int resId = (int) o;
                            vh.iconImage.setImageResource(resId);
                        }
                    }

                    @Override
                    public void onIconLoaded(Object o) {
                        if (o instanceof Bitmap) {
                            Bitmap bitmap = (Bitmap) o;
                            vh.iconImage.setImageBitmap(bitmap);
                        } else if (o instanceof Integer) {
                            int resId = (int) o;
                            vh.iconImage.setImageResource(resId);
                        }
                    }

                    @Override
                    public void onError() {
                        vh.iconImage.setImageResource(R.mipmap.ic_launcher);
                    }
                });
                vh.rateText.setText(rate);
                vh.titleText.setText(title);
                amount = WidgetManage.getInstance().getCurrency() + amount;
                vh.amountText.setText(amount);
                int resId = landscape ? R.mipmap.icon_state_call_land:R.drawable.icon_state_call;
                if (buySell == -1) {
                    resId = landscape ? R.mipmap.icon_state_pull_land:R.drawable.icon_state_pull;
                }
                vh.stateImage.setImageResource(resId);
            }
        }
    }

    /**
     * Holds a section title. titleText is set by onCreateViewHolder after construction, as are the
     * fields of the other holders.
     */
    public class ViewTitleHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public ViewTitleHolder(View view) {
            super(view);
        }
    }

    public class ViewEmptyHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        public ViewEmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Views of a history row, including the earnings, date header and duration label.
     */
    public class ViewCommonHolder extends RecyclerView.ViewHolder {
        public View layoutContent;
        public TextView titleText;
        public TextView rateText;
        public TextView flashText;
        public TextView amountText;
        public TextView earningText;
        public TextView dateTimeText;
        public ImageView stateImage;
        public TextView timeTypeText;
        public ImageView iconImage;
        public View rootView;

        public ViewCommonHolder(View view) {
            super(view);
        }
    }

    /**
     * Views of an open trade, including the countdown text and the progress ring.
     */
    public class ViewActiveHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView rateText;
        public TextView flashText;
        public TextView amountText;
        public TextView timeText;
        public ImageView stateImage;
        public ImageView iconImage;
        public WidgetCircleBarView progressView;
        public View rootView;

        public ViewActiveHolder(View view) {
            super(view);
        }
    }

    /**
     * Called once updateItems is done, on every path that returns normally, including when the
     * activity is gone and no notify is sent.
     */
    public interface LoadListener {
        void onLoadFinished();
    }

    public final void updateItems(final ArrayList items, FragmentActivity activity, int cId, LoadListener loadListener) {
        try {
            // When cId is at most 1 and the current list exists but is empty, the new rows are
            // copied into that same list. Otherwise the passed list itself replaces it.
            if ((cId <= 1) && (this.items != null && this.items.size() == 0)) {
                if (items != null) {
                    this.items.clear();
                    this.items.addAll(items);
                } else {
                    // A null argument leaves items null, and getItemCount then reports zero.
                    this.items = null;
                }
                notifyDataSetChanged();
                if (loadListener != null) {
                    loadListener.onLoadFinished();
                }
                return;
            }
            if (items != null) {
                this.items = items;
            } else {
                this.items = null;
            }
            // With no live activity the list is still replaced, but no notify is sent. The
            // listener runs either way.
            if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
                if (loadListener != null) {
                    loadListener.onLoadFinished();
                }
                return;
            } else {
                notifyDataSetChanged();
            }
            if (loadListener != null) {
                loadListener.onLoadFinished();
            }
        } catch (Exception e) {
            // On failure the error goes to Crashlytics. The passed rows are copied before clear
            // because this.items may be the same list as items, and clearing it first would empty
            // both.
            FirebaseCrashlytics.getInstance().recordException(e);
            if (items != null) {
                ArrayList copy = new ArrayList(items);
                this.items.clear();
                this.items.addAll(copy);
            } else {
                this.items = null;
            }
            notifyDataSetChanged();
            if (loadListener != null) {
                loadListener.onLoadFinished();
            }
        }
    }

    public final Resources getLocalizedResources() {
        if (context != null) {
            // Builds resources in the user's stored language on every call. Without a context it
            // returns the application's default resources.
            String lang = UserInfoManager.getInstance().getUserInfo().getLanguage();
            return SystemUtils.forceChangeLanguageByContext(context, RubikApp.instance.getApplicationContext(), lang);
        }
        return RubikApp.instance.getResources();
    }
}
