/*
 * Binds each ProductBean to a product row that shows icon, name, current price and profit, with no
 * change-rate cell. An empty price is drawn as "-" in a theme colour rather than left untouched.
 * The public selectedProduct field links binding and clicks: rows whose id matches it get the
 * highlighted background, and tapping a tradable row stores the bean there and posts it on the
 * default EventBus. The row listener is cleared on every bind and reattached only for status "00",
 * while "01" and "02" hide price and profit behind a dimmed closed label.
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

public class ProductFlashAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    /**
     * The last tapped product. It stays null until a tradable row is tapped and is read only in
     * convert.
     */
    public ProductBean selectedProduct;

    /**
     * Hands BaseQuickAdapter layout id 0 and null data. The protected constructor limits creation
     * to this package or subclasses.
     */
    protected ProductFlashAdapter() {
        super(0, null);
    }

    /**
     * Each position is its own view type, so a recycled holder is only reused for the same
     * position.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void convert(BaseViewHolder helper, final ProductBean bean) {
        // Null beans are skipped entirely, keeping the holder's previous contents.
        if (null == bean) {
            return;
        }
        ConstraintLayout bgLay = (ConstraintLayout) helper.getView(R.id.cl_item_bg);

        //照片
        final ImageView view_icon = helper.getView(R.id.view_product_icon);
        //图片
        try{
            // loadProductIcon receives a null first argument and the symbol. Results come back
            // through the callback, which writes into the captured view_icon even if the holder
            // has been rebound by then. An OutOfMemoryError during the request is only recorded,
            // so binding continues.
            ProductManager.getInstance().loadProductIcon(null, bean.getSymbol(), new IProductIconOnCallback() {
                @Override
                public void onSuccess(Object icon) {
                    if (icon instanceof Bitmap) {
                        view_icon.setImageBitmap((Bitmap) icon);

                        // Bitmaps from onSuccess are cached: CommonTools encodes them to a string
                        // and DatabaseManage inserts it by symbol. A failed or empty encoding
                        // stores nothing.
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
                    // This callback shows the icon without caching it.
                    if (icon instanceof Bitmap) {
                        view_icon.setImageBitmap((Bitmap) icon);
                    } else if (icon instanceof Integer) {
                        view_icon.setImageResource((Integer) icon);
                    }
                }

                @Override
                public void onError() {
                    // On failure the launcher icon replaces any image left from a previous bind.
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
        String display = bean.getCurrentPrice();
        //主题 2 为浅色主题
        if (TextUtils.isEmpty(display)) {
            // An empty price is drawn as "-" so a reused row cannot show a stale price. The text
            // colour is set only in this branch, so a formatted price keeps whatever colour the
            // view already had.
            view_pruduct_amount.setText("-");
            if (ThemeManager.getTheme() == 2) {
                view_pruduct_amount.setTextColor(Color.parseColor("#FF000000"));
            } else {
                view_pruduct_amount.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
        } else {
            // Non-positive accuracy means two decimals. HALF_DOWN breaks exact ties toward zero:
            // "0.125" at accuracy 2 gives 0.12, while "0.1251" gives 0.13. A non-numeric price
            // throws NumberFormatException when parsed.
            int accuracy = bean.getAccuracy();
            if (accuracy <= 0) {
                accuracy = 2;
            }
            display = new BigDecimal(display).setScale(accuracy, RoundingMode.HALF_DOWN).toString();
            view_pruduct_amount.setText(display);
        }

        final View view_item_bg = helper.getView(R.id.view_item_bg);
        final TextView view_product_profi_rate = helper.getView(R.id.view_product_profi_rate);
        String selectProductID = null != selectedProduct ? selectedProduct.getProductId() : null;
        String thisProductID = bean.getProductId();
        // Here the bean id is the receiver of equals. Highlighting therefore assumes each bean has
        // a non-null product id whenever a non-empty selection exists.
        if(null != selectedProduct && !TextUtils.isEmpty(selectProductID) && thisProductID.equals(selectProductID)){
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
        //产品利润
        // 利润化为百分比（乘以100），并截取小数点后两位
        BigDecimal profit = new BigDecimal(bean.getProfit());
        // Converts profit to a percentage: "0.0575" times 100 is 5.75 and stays 5.75. "0.5" gives
        // 50.00, which is stripped to 5E+1 and printed plainly as "50". Zero is replaced by a
        // scale-0 zero so it prints "0".
        BigDecimal profitValue = profit.multiply(new BigDecimal(100))
                .setScale(2, RoundingMode.HALF_DOWN);
        BigDecimal b1=new BigDecimal(""+profitValue);
        BigDecimal n = b1.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : b1.stripTrailingZeros();
        String strProfit = n.toPlainString();
        view_product_profi_rate.setText(strProfit + "%");
        // The colour bands use this unrounded double: at least 80, from 50 up to 80, or below 50.
        // Only the lowest band's text colour depends on the theme.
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
                    // Records the selection and posts code 6666 with the bean. Rows are not
                    // refreshed here, so the new highlight appears on the next bind.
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
            // The label is the closed text plus the next opening time from getNextDay, which must
            // parse as a long.
            if(RubikHelpers.isCurrentCountry(CountryConstant.EGYPT.getCountry())){
                view_product_profi_closed.setText(mContext.getResources().getString(R.string.tv_closed) + "\n" + DataTimeFormat.formatTime(Long.parseLong(bean.getNextDay())));
            }else{
                view_product_profi_closed.setText(mContext.getResources().getString(R.string.tv_closed) + "\n" + DataTimeFormat.formatTime(Long.parseLong(bean.getNextDay())));
            }
            view_item_bg.setVisibility(View.VISIBLE);
            // The half-alpha overlay dims the closed row.
            view_item_bg.setAlpha(.5f);
        }else if(bean.getIsLimited().equals("02")){
            // For status "02" the row shows a plain closed label with no time. Any other status
            // runs no branch, leaving visibilities from the last bind.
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
