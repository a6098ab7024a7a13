/*
 * Binds one product row of the trade list: icon, name, rounded price, change rate, profit badge
 * and open or closed state, with a highlight for the product the owning TradeFragment holds in
 * secondaryProduct. convert reads the fragment's secondaryProduct and isSearchOpen on every bind,
 * so a rebind reflects their current values. Each row gets a TradeFragment$85 listener on its like
 * icon, built from the bean and position at bind time. itemClick posts an EventBus message
 * carrying the bean, but only for rows whose isLimited value is "00".
 */
package com.brilaria.rubik.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class TradeFragment$84 extends QuickAdapter<ProductBean> {
    public final TradeFragment fragment;

    public TradeFragment$84(TradeFragment fragment, ArrayList list) {
        // passed as a List: QuickAdapter's ArrayList constructor makes the rows not clickable
        super((List<ProductBean>) list);
        this.fragment = fragment;
    }

    @Override
    public final int getLayoutId(int i) {
        return R.layout.item_view_product;
    }

    @Override
    public final void convert(QuickAdapter.VH vh, ProductBean bean, int i) {
        // A null bean leaves the recycled row exactly as its previous bind left it.
        if (bean != null) {
            ConstraintLayout itemBackground = (ConstraintLayout) vh.findView(R.id.cl_item_bg);
            ImageView iconView = (ImageView) vh.findView(R.id.view_product_icon);

            try {
                // The icon loads through ProductManager with TradeFragment$84$1 as callback,
                // holding the ImageView and bean; an OutOfMemoryError while loading is reported to
                // Crashlytics and swallowed so the rest of the row still binds.
                ProductManager.getInstance().loadProductIcon(this.fragment.getActivity(), bean.getSymbol(), new TradeFragment$84$1(iconView, bean));
            } catch (OutOfMemoryError e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            TextView nameView = (TextView) vh.findView(R.id.view_product_name);
            nameView.setText(bean.getShowName());
            final TextView amountView = (TextView) vh.findView(R.id.view_pruduct_amount);
            TextView closedView = (TextView) vh.findView(R.id.view_product_profi_closed);
            String currentPrice = bean.getCurrentPrice();
            // An empty or null price leaves the amount text as the recycled view had it. The scale
            // is the bean's accuracy, or 2 when accuracy is zero or negative; rounding mode 5 is
            // BigDecimal.ROUND_HALF_DOWN, so with accuracy 3 the price "1.23456" shows "1.235" and
            // the tie "1.2345" shows "1.234".
            if (!TextUtils.isEmpty(currentPrice)) {
                int accuracy = bean.getAccuracy();
                int scale;
                if (accuracy <= 0) {
                    scale = 2;
                } else {
                    scale = accuracy;
                }

                amountView.setText((new BigDecimal(currentPrice)).setScale(scale, 5).toString());
            }

            final TextView changeView = (TextView) vh.findView(R.id.view_hour);
            final View closedMask = vh.findView(R.id.view_item_bg);
            final TextView profitView = (TextView) vh.findView(R.id.view_product_profi_rate);
            // The row whose product id equals secondaryProduct's id gets a fixed highlight
            // background, and other rows get a selector background; each choice is split by
            // whether theme 2 is active. An empty selected id highlights nothing.
            String selectedId = this.fragment.secondaryProduct != null ? this.fragment.secondaryProduct.getProductId() : null;
            String productId = bean.getProductId();
            if (this.fragment.secondaryProduct != null && !TextUtils.isEmpty(selectedId) && selectedId.equals(productId)) {
                if (ThemeManager.getTheme() == 2) {
                    itemBackground.setBackgroundResource(R.color.color_main_deep_light);
                } else {
                    itemBackground.setBackgroundResource(R.drawable.view_item_color_1c223c);
                }
            } else if (ThemeManager.getTheme() == 2) {
                itemBackground.setBackgroundResource(R.drawable.selector_list_item_product_light);
            } else {
                itemBackground.setBackgroundResource(R.drawable.selector_list_item_product);
            }

            if (!TextUtils.isEmpty(bean.getChangeRate())) {
                // The rate is a fraction turned into a percentage at two decimals with the same
                // half-down rounding, then stripped of trailing zeros: "0.01234" gives 1.23 and
                // "+1.23%", "-0.005" gives -0.50 and "-0.5%".
                BigDecimal changeRate = (new BigDecimal(bean.getChangeRate())).multiply(new BigDecimal(100)).setScale(2, 5);
                BigDecimal rounded = new BigDecimal("" + changeRate);
                // percentage without trailing zeros, zero shown as a plain 0
                String rateText = (rounded.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : rounded.stripTrailingZeros()).toPlainString();
                // The sign test uses the raw string, not the rounded value, so "-0.00001" rounds
                // to 0 but still takes the negative color and prints "0%" without a plus sign.
                if (Double.parseDouble(bean.getChangeRate()) < 0.0D) {
                    changeView.setTextColor(Color.parseColor("#E35728"));
                    changeView.setText(rateText + "%");
                } else {
                    changeView.setTextColor(Color.parseColor("#00C79C"));
                    changeView.setText("+" + rateText + "%");
                }
            } else {
                // A missing rate shows "-" in a text color picked by theme.
                changeView.setText("-");
                if (ThemeManager.getTheme() == 2) {
                    changeView.setTextColor(Color.parseColor("#FF000000"));
                } else {
                    changeView.setTextColor(Color.parseColor("#FFFFFFFF"));
                }
            }

            // Only the three isLimited values "00", "01" and "02" change visibility; any other
            // value leaves the views as the previous bind set them.
            if (bean.getIsLimited().equals("00")) {
                changeView.setVisibility(View.VISIBLE);
                amountView.setVisibility(View.VISIBLE);
                // Profit is formatted like the change rate: "0.856" gives 85.60, shown as "85.6%".
                BigDecimal profitPercent = (new BigDecimal(bean.getProfit())).multiply(new BigDecimal(100)).setScale(2, 5);
                BigDecimal roundedProfit = new BigDecimal("" + profitPercent);
                profitView.setText((roundedProfit.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                        : roundedProfit.stripTrailingZeros()).toPlainString() + "%");
                double profit = Double.parseDouble(bean.getProfit()) * 100;
                profitView.setVisibility(View.VISIBLE);
                closedView.setVisibility(View.GONE);
                closedMask.setVisibility(View.GONE);
                // The badge style comes from profit times 100: 80 and above is one band, 50 up to
                // 80 another, and below 50 a third whose text color also depends on theme 2; "0.5"
                // gives exactly 50 and lands in the middle band.
                if (profit >= 80.0D) {
                    profitView.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextWhite));
                    profitView.setBackgroundResource(R.drawable.view_blue_rect_fill);
                } else if (profit < 80.0D && profit >= 50.0D) {
                    profitView.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextWhite));
                    profitView.setBackgroundResource(R.drawable.btn_shape_gray_1a434f);
                } else {
                    if (ThemeManager.getTheme() == 2) {
                        profitView.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_555A77));
                    } else {
                        profitView.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextWhite));
                    }

                    profitView.setBackgroundResource(R.drawable.btn_shape_707ea6);
                }
            } else if (bean.getIsLimited().equals("01")) {
                // Closed rows hide price and profit, show the closed label and lay a
                // half-transparent mask over the row. Here the label gets a second line with
                // getNextDay parsed as a long and formatted by one of two DataTimeFormat methods,
                // chosen by whether the current country is the Egypt constant.
                changeView.setVisibility(View.INVISIBLE);
                amountView.setVisibility(View.GONE);
                profitView.setVisibility(View.GONE);
                closedView.setVisibility(View.VISIBLE);
                String nextDay;
                if (RubikHelpers.isCurrentCountry(CountryConstant.EGYPT.getCountry())) {
                    nextDay = DataTimeFormat.formatIsoDate(Long.parseLong(bean.getNextDay()));
                } else {
                    nextDay = DataTimeFormat.formatDayMonthYear(Long.parseLong(bean.getNextDay()));
                }

                closedView.setText(this.fragment.getActivity().getResources().getString(R.string.tv_closed) + "\n" + nextDay);
                closedMask.setVisibility(View.VISIBLE);
                closedMask.setAlpha(0.5F);
            } else if (bean.getIsLimited().equals("02")) {
                // This state shows the closed label alone, with no date.
                changeView.setVisibility(View.INVISIBLE);
                amountView.setVisibility(View.GONE);
                profitView.setVisibility(View.GONE);
                closedView.setVisibility(View.VISIBLE);
                closedView.setText("" + this.fragment.getActivity().getResources().getString(R.string.tv_closed));
                closedMask.setVisibility(View.VISIBLE);
                closedMask.setAlpha(0.5F);
            }

            View likeView = vh.findView(R.id.img_like);
            likeView.setSelected(bean.isLike());
            // Position and isSearchOpen are captured now, so the listener acts on values from this
            // bind until the row is bound again.
            final int adapterPosition = vh.getAdapterPosition();
            final boolean likeEnabled = this.fragment.isSearchOpen;
            likeView.setOnClickListener(new TradeFragment$85(this.fragment, likeEnabled, bean, this, adapterPosition));
        }
    }

    @Override
    public final void itemClick(ProductBean bean, int i) {
        // Only rows in the "00" state post message 6666 with the bean; taps on other rows do
        // nothing.
        if (bean.getIsLimited().equals("00")) {
            bean.getShowName();
            EventBus.getDefault().post(new EventControllerMessage<>(6666, bean));
        }

    }
}
