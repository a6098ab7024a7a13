/*
 * Binds each ProductBean to one product row. It requests the icon from ProductManager, formats the
 * current price, change rate and profit with BigDecimal, and styles the row by theme, selection
 * and trading status. The public selectedProduct field is the state shared between binding and
 * clicks: convert compares each row's product id with it to pick the highlighted background, and
 * the click listener on a tradable row replaces it and posts an EventBus message carrying the
 * bean. The row listener is cleared before the status branch, so after a rebind only rows with
 * status "00" are clickable.
 */
package com.brilaria.rubik.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.trade_buried_point.util.DatabaseManage;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.rubik.IListener.IProductIconOnCallback;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.CommonTools;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class ProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    /**
     * The product the user last tapped, or null before any tap. It is only read during binding, so
     * assigning it does not redraw any row until that row is bound again.
     */
    public ProductBean selectedProduct;

    /**
     * Passes layout id 0 and no initial data to BaseQuickAdapter. Because the constructor is
     * protected, it can only be called from this package or a subclass.
     */
    protected ProductAdapter() {
        super(0, null);
    }

    /**
     * The position itself is the view type, so no two positions share a type. RecyclerView's
     * per-type pooling therefore never hands one position's holder to another.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void convert(BaseViewHolder helper, final ProductBean bean) {
        // A null bean returns before any view is touched, so the holder keeps whatever the
        // previous bind set.
        if (null == bean) {
            return;
        }
        ConstraintLayout bgLay = (ConstraintLayout) helper.getView(R.id.cl_item_bg);

        //照片
        final ImageView view_icon = helper.getView(R.id.view_product_icon);
        //图片
        try{
            // The icon may arrive through either callback. view_icon is captured, so a late
            // callback writes into whatever row that view shows by then. An OutOfMemoryError
            // thrown while requesting the icon is recorded to Crashlytics, and the rest of the row
            // is still bound.
            ProductManager.getInstance().loadProductIcon(null, bean.getSymbol(), new IProductIconOnCallback() {
                @Override
                public void onSuccess(Object icon) {
                    if (icon instanceof Bitmap) {
                        view_icon.setImageBitmap((Bitmap) icon);

                        // Only a Bitmap delivered to onSuccess is also persisted:
                        // CommonTools.bitMapToByte encodes it and DatabaseManage stores it under
                        // the symbol. If encoding throws, the error is recorded and imageData
                        // stays empty, so nothing is stored.
                        String imageData = "";
                        try {
                            imageData = CommonTools.bitMapToByte((Bitmap) icon);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        if(!TextUtils.isEmpty(imageData)){
                            DatabaseManage.getInstance().insertProductSymbol(bean.getSymbol(), imageData);
                        }
                    } else if (icon instanceof Integer) {
                        view_icon.setImageResource((Integer) icon);
                    }
                }

                @Override
                public void onIconLoaded(Object icon) {
                    // Unlike onSuccess, this path only shows the icon and writes nothing to the
                    // database.
                    if (icon instanceof Bitmap) {
                        view_icon.setImageBitmap((Bitmap) icon);
                    } else if (icon instanceof Integer) {
                        view_icon.setImageResource((Integer) icon);
                    }
                }

                @Override
                public void onError() {
                    // On any load failure the view shows the launcher image instead of an icon
                    // left from a previous row.
                    view_icon.setImageResource(R.mipmap.ic_launcher);
                }
            });
        }catch (OutOfMemoryError e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        //产品名称
        TextView view_product_name = helper.getView(R.id.view_product_name);
        view_product_name.setText(bean.getShowName());

        //最晚一次成交金额
        final TextView view_pruduct_amount = helper.getView(R.id.view_pruduct_amount);
        final TextView view_product_profi_closed = helper.getView(R.id.view_product_profi_closed);
        // An empty price skips formatting and leaves the text from the previous bind. Otherwise
        // BigDecimal parses the string, so non-numeric input throws NumberFormatException.
        String display = bean.getCurrentPrice();
        if (!TextUtils.isEmpty(display)) {
            // An accuracy of zero or below falls back to two decimals. HALF_DOWN rounds only exact
            // ties downward: "1.2345" at accuracy 3 gives 1.234, while "1.23456" gives 1.235.
            int accuracy = bean.getAccuracy();
            if (accuracy <= 0) {
                accuracy = 2;
            }
            display = new BigDecimal(display).setScale(accuracy, RoundingMode.HALF_DOWN).toString();
            view_pruduct_amount.setText(display);
        }

        //涨跌幅
        TextView view_hour = helper.getView(R.id.view_hour);
        final View view_item_bg = helper.getView(R.id.view_item_bg);
        final TextView view_product_profi_rate = helper.getView(R.id.view_product_profi_rate);
        // The row is highlighted only when a selection exists with a non-empty id equal to this
        // bean's id. Calling equals on selectProductID keeps a null bean id from throwing.
        String selectProductID = null != selectedProduct ? selectedProduct.getProductId() : null;
        String thisProductID = bean.getProductId();
        //主题 2 为浅色主题
        if(null != selectedProduct && !TextUtils.isEmpty(selectProductID) && selectProductID.equals(thisProductID)){
            if (ThemeManager.getTheme() == 2) {
                bgLay.setBackgroundResource(R.color.color_main_deep_light);
            } else {
                bgLay.setBackgroundResource(R.drawable.view_item_color_1c223c);
            }
        }else{
            if (ThemeManager.getTheme() == 2) {
                bgLay.setBackgroundResource(R.drawable.selector_list_item_product_light);
            } else {
                bgLay.setBackgroundResource(R.drawable.selector_list_item_product);
            }
        }
        if(!TextUtils.isEmpty(bean.getChangeRate())){
            // 涨跌幅化为百分比（乘以100），并截取小数点后两位
            BigDecimal changRate = new BigDecimal(bean.getChangeRate());
            // Worked example: "0.012345" times 100 is 1.2345, which rounds to 1.23; "0.015"
            // becomes 1.50.
            BigDecimal rate = changRate.multiply(new BigDecimal(100))
                    .setScale(2, RoundingMode.HALF_DOWN);
            BigDecimal b=new BigDecimal(""+rate);
            // A zero result is replaced by a scale-0 zero so it prints "0". Other values are
            // stripped, e.g. 1.50 to 1.5, and toPlainString turns a stripped 100 (1E+2) back into
            // "100".
            rate = b.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : b.stripTrailingZeros();
            String rateValue = rate.toPlainString();
            // The sign test reads the raw string, not the rounded value. Negatives already carry
            // their minus sign from toPlainString, while zero and positives get a leading "+", so
            // a zero rate shows "+0%".
            if (Double.parseDouble(bean.getChangeRate()) < 0) {
                view_hour.setTextColor(Color.parseColor("#E35728"));
                view_hour.setText(rateValue + "%");
            } else {
                view_hour.setTextColor(Color.parseColor("#00C79C"));
                view_hour.setText("+" + rateValue + "%");
            }
        }else{
            // Without a change rate the cell shows "-" in a text colour chosen by theme.
            view_hour.setText("-");
            if (ThemeManager.getTheme() == 2) {
                view_hour.setTextColor(Color.parseColor("#FF000000"));
            } else {
                view_hour.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
        }

        //产品利润
        // 利润化为百分比（乘以100），并截取小数点后两位
        BigDecimal profit = new BigDecimal(bean.getProfit());
        // Same pipeline as the change rate but with no emptiness check, so getProfit must parse as
        // a number. For example, "0.85" becomes 85.00, then 85, shown as "85%"; "0.8" becomes
        // 80.00, stripped to 8E+1, shown as "80%".
        BigDecimal profitValue = profit.multiply(new BigDecimal(100))
                .setScale(2, RoundingMode.HALF_DOWN);
        BigDecimal b1=new BigDecimal(""+profitValue);
        BigDecimal n = b1.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : b1.stripTrailingZeros();
        String strProfit = n.toPlainString();
        view_product_profi_rate.setText(strProfit + "%");
        // The colour bands use this unrounded double: 80 and above, 50 up to but not including 80,
        // and below 50. For "0.799999" the label reads "80%", but buy_earn is 79.9999, which falls
        // in the middle band.
        double buy_earn = Double.parseDouble(bean.getProfit()) * 100;
        //交易状态：00 可交易，01 休市（有下次开市时间），02 休市
        bgLay.setOnClickListener(null);
        if(bean.getIsLimited().equals("00")){
            view_pruduct_amount.setVisibility(View.VISIBLE);
            view_product_profi_rate.setVisibility(View.VISIBLE);
            view_product_profi_closed.setVisibility(View.GONE);
            view_item_bg.setVisibility(View.GONE);
            if(buy_earn >= 80){
                view_product_profi_rate.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextWhite));
                view_product_profi_rate.setBackgroundResource(R.drawable.view_blue_rect_fill);
            }else if(buy_earn < 80 && buy_earn >= 50){
                view_product_profi_rate.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextWhite));
                view_product_profi_rate.setBackgroundResource(R.drawable.btn_shape_gray_1a434f);
            }else {
                if (ThemeManager.getTheme() == 2) {
                    view_product_profi_rate.setTextColor(RubikApp.instance.getResources().getColor(R.color.color_555A77));
                }else {
                    view_product_profi_rate.setTextColor(RubikApp.instance.getResources().getColor(R.color.colorTextWhite));
                }
                view_product_profi_rate.setBackgroundResource(R.drawable.btn_shape_707ea6);
            }
            bgLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap only records the selection and posts code 6666 with the bean. No
                    // notify call is made here, so the highlight moves when rows are next bound.
                    selectedProduct = bean;
                    EventBus.getDefault().post(new EventControllerMessage<>(6666,bean));
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }else if(bean.getIsLimited().equals("01")){
            //市场休眠中
            view_pruduct_amount.setVisibility(View.GONE);
            view_product_profi_rate.setVisibility(View.GONE);
            view_product_profi_closed.setVisibility(View.VISIBLE);
            // The label is the closed text, a newline, then the next opening time. That time is
            // parsed from getNextDay as a long and formatted by DataTimeFormat, so a non-numeric
            // value throws NumberFormatException.
            if(RubikHelpers.isCurrentCountry(CountryConstant.EGYPT.getCountry())){
                view_product_profi_closed.setText(mContext.getResources().getString(R.string.tv_closed) + "\n" + DataTimeFormat.formatTime(Long.parseLong(bean.getNextDay())));
            }else{
                view_product_profi_closed.setText(mContext.getResources().getString(R.string.tv_closed) + "\n" + DataTimeFormat.formatTime(Long.parseLong(bean.getNextDay())));
            }
            // The half-alpha overlay dims the whole row while the market is closed.
            view_item_bg.setVisibility(View.VISIBLE);
            view_item_bg.setAlpha(.5f);
        }else if(bean.getIsLimited().equals("02")){
            // For status "02" the row shows only the plain closed label, with no reopening time. A
            // status outside the three codes matches no branch, so visibilities stay as the
            // previous bind left them.
            view_pruduct_amount.setVisibility(View.GONE);
            view_product_profi_rate.setVisibility(View.GONE);
            view_product_profi_rate.setVisibility(View.GONE);
            view_product_profi_closed.setVisibility(View.VISIBLE);
            view_product_profi_closed.setText(mContext.getResources().getString(R.string.tv_closed) + "");
            view_item_bg.setVisibility(View.VISIBLE);
            view_item_bg.setAlpha(.5f);
        }
    }
}
