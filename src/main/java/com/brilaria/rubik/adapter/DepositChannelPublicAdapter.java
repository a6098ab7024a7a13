/*
 * Binds deposit channel rows for a recycler list with two item types: type 0 rows show only a
 * section title, and type 1 rows show one payment channel. For a channel row, convert fills in the
 * name and a description. For users whose country is India, and only when both limits are present,
 * that description carries currency-prefixed minimum and maximum amounts. It then applies
 * selection, then availability styling, then a channel icon chosen by the user's country and a
 * prefix of the channel code. The six public icon and color fields are read on every bind and
 * default to 0, so the owner must set them before rows are shown. Availability means a usingFlag
 * of 1 and a valid amount, and it decides both the greyed text and the icon variant.
 */
package com.brilaria.rubik.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.bean.DepositChannelBean;
import com.brilaria.rubik.util.StringResourceHelper;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.WidgetManage;

import java.util.List;

public class DepositChannelPublicAdapter extends BaseMultiItemQuickAdapter<DepositChannelBean, BaseViewHolder> {

    /**
     * Drawable id put on iv_select for selected rows; left at 0 the selection image is cleared
     * instead.
     */
    public int selectedIconId;
    /**
     * Drawable id for iv_select on unselected rows; like the selected icon, it is overwritten by
     * disabledIconId whenever the channel is unavailable.
     */
    public int unselectedIconId;
    /**
     * Replaces whichever selection icon was just set when the channel is not in use or its amount
     * is invalid.
     */
    public int disabledIconId;

    /**
     * Text color for tv_name on available channels; as a color int, a value left at 0 draws fully
     * transparent text.
     */
    public int nameColor;
    /**
     * Text color for tv_sub_des on available channels; disabledColor replaces both this and
     * nameColor on unavailable ones.
     */
    public int subDescColor;
    public int disabledColor;


    /**
     * Type 1 rows must offer tv_name, tv_sub_des, iv_select, vv_channel_bg and iv_channel, and
     * type 0 rows tv_title, since convert addresses them all by id.
     */
    public DepositChannelPublicAdapter(int layoutResId, List<DepositChannelBean> data) {
        super(layoutResId,data);
    }

    /**
     * Static so it needs no adapter instance; the amount-range format strings come from the
     * helper's Resources rather than from the adapter's context.
     */
    public static Resources getResources2() {
        return StringResourceHelper.getInstance().getResources();
    }

    @Override
    public final void convert(BaseViewHolder holder, DepositChannelBean item) {
        // item type 0: section title, 1: deposit channel
        if(item.getItemType() == 0){
            // Only tv_title is written for title rows; an item type other than 0 or 1 falls
            // through both branches and its views keep whatever they last showed.
            holder.setText(R.id.tv_title, item.getShowName());
        }else if(item.getItemType() == 1){

            // Only a flag of exactly 1 counts as in use; any other value greys the row and selects
            // the invalid icon variant below.
            boolean isUsing = item.getUsingFlag() == 1;
            String code = item.getChannelCode();
            String name = item.getShowName();

            holder.setText(R.id.tv_name,name);

            String minAmount = item.getMinAmount();
            String  maxAmount = item.getMaxAmount();
            // The range text needs both limits; if either one is empty, tv_sub_des gets the plain
            // description unchanged.
            if (!TextUtils.isEmpty(minAmount) && !TextUtils.isEmpty(maxAmount)) {
                // User info may be null, so the country falls back to an empty string instead of
                // dereferencing null.
                UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
                String country  = userInfoBean != null ? userInfoBean.getCountry() : "";
                // Countries are compared by exact string equality, so only a country string equal
                // to the India constant gets the amount range; every other user sees the plain
                // description even with both limits present.
                if (CountryConstant.INDIA.getCountry().equals(country)) {
                    //显示币种
                    String begin = WidgetManage.getInstance().getCurrency() + item.getMinAmount();
                    String end = WidgetManage.getInstance().getCurrency() + item.getMaxAmount();
                    String subDesc = item.getShowDesc();
                    // With a description, the format gets three arguments (description, min, max);
                    // without one, a second template takes only the two limits, so the two string
                    // resources must keep those argument counts.
                    if (!TextUtils.isEmpty(subDesc)) {
                        String showContent = String.format(getResources2().getString(R.string.txt_deposit_min_max),subDesc, begin, end);
                        holder.setText(R.id.tv_sub_des,showContent);
                    } else {
                        String showContent = String.format(getResources2().getString(R.string.txt_deposit_min_max_des),begin, end);
                        holder.setText(R.id.tv_sub_des,showContent);
                    }
                } else {
                    holder.setText(R.id.tv_sub_des, item.getShowDesc());
                }
            } else {
                holder.setText(R.id.tv_sub_des, item.getShowDesc());
            }

            // Selection drives both the iv_select icon and vv_channel_bg's selected state, which a
            // state-list background can read; both branches set them explicitly because row views
            // are reused across items.
            if (item.isSelect()) {
                holder.setImageResource(R.id.iv_select,selectedIconId);
                holder.getView(R.id.vv_channel_bg).setSelected(true);
            } else {
                holder.setImageResource(R.id.iv_select,unselectedIconId);
                holder.getView(R.id.vv_channel_bg).setSelected(false);
            }

            // Must stay after the selection block: for an unavailable channel, disabledIconId
            // overwrites the selected or unselected icon, so even a selected channel shows as
            // disabled.
            if (!isUsing || !item.isAmountValid()) {
                View view = holder.getView(R.id.tv_sub_des);
                View nameView = holder.getView(R.id.tv_name);
                // The instanceof guards skip the color change if the layout puts a non-TextView
                // under these ids.
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(disabledColor);
                }
                if (nameView instanceof TextView) {
                    ((TextView) nameView).setTextColor(disabledColor);
                }
                holder.setImageResource(R.id.iv_select,disabledIconId);
            } else {
                // Colors are reset here rather than left alone, because a reused row that last
                // showed an unavailable channel would otherwise keep disabledColor.
                View view = holder.getView(R.id.tv_sub_des);
                View nameView = holder.getView(R.id.tv_name);
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(subDescColor);
                }
                if (nameView instanceof TextView) {
                    ((TextView) nameView).setTextColor(nameColor);
                }
            }

            // -1 marks that no icon was found; it survives if the code is empty, the country is
            // not one of the four handled, or no prefix matches.
            int channelImgId = -1;
            item.getPayChannel();
            // Same condition as the greyed-text branch above, so the text and the icon agree on
            // availability.
            boolean isAvailable = isUsing && item.isAmountValid();
            // The icon lookup first splits on the user's country and then tests code prefixes in
            // order; the first match wins and later branches are not tried.
            if (!TextUtils.isEmpty(code)) {
                // The country is read again here because the range text above only read it when
                // both limits were present.
                String countryStr = "";
                UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
                if (userInfo != null) {
                    countryStr = userInfo.getCountry();
                }
                // Indonesian codes are matched case-sensitively against exact prefixes.
                if (CountryConstant.INDONESIA.getCountry().equals(countryStr)) {
                    // This first prefix is also the start of the last prefix checked in this
                    // chain, so that longer prefix is excluded here; without the exclusion, those
                    // codes would take this branch and never reach their own icon.
                    if (code.startsWith("R_DANA") && !code.startsWith("R_DANAMONVA")) {
                        //显示图id
                        if (isAvailable) {
                            // Each branch picks among four icons: theme 1 gets the base name, any
                            // other theme gets the "_l" variant, and an unavailable channel gets
                            // the "_involid" form of either, e.g. unavailable under theme 2 gives
                            // the "_n_l_involid" icon.
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_dana_n:R.mipmap.icon_deposit_dana_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_dana_n_involid:R.mipmap.icon_deposit_dana_n_l_involid;
                        }
                    } else if (code.startsWith("R_OVO")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_ovo_n:R.mipmap.icon_deposit_ovo_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_ovo_n_involid:R.mipmap.icon_deposit_ovo_n_l_involid;
                        }
                    } else if (code.startsWith("R_QRCODE")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_qris_n:R.mipmap.icon_deposit_qris_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_qris_n_involid:R.mipmap.icon_deposit_qris_n_l_involid;
                        }
                    } else if (code.startsWith("R_BNIVA")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_bni_n:R.mipmap.icon_deposit_bni_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_bni_n_involid:R.mipmap.icon_deposit_bni_n_l_involid;
                        }
                    } else if (code.startsWith("R_CIMBVA")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_cimb_n:R.mipmap.icon_deposit_cimb_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_cimb_n_involid:R.mipmap.icon_deposit_cimb_n_l_involid;
                        }
                    } else if (code.startsWith("R_PERMATAVA")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_permata_n:R.mipmap.icon_deposit_permata_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_permata_n_involid:R.mipmap.icon_deposit_permata_n_l_involid;
                        }
                    } else if (code.startsWith("R_BRIVA")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_bri_n:R.mipmap.icon_deposit_bri_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_bri_n_involid:R.mipmap.icon_deposit_bri_n_l_involid;
                        }
                    } else if (code.startsWith("R_MANDIRIVA")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_mandiri_n:R.mipmap.icon_deposit_mandiri_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_mandiri_n_involid:R.mipmap.icon_deposit_mandiri_n_l_involid;
                        }
                    } else if (code.startsWith("R_BCAVA")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_bca_n:R.mipmap.icon_deposit_bca_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_bca_n_involid:R.mipmap.icon_deposit_bca_n_l_involid;
                        }
                    } else if (code.startsWith("R_DANAMONVA")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_danamon_n:R.mipmap.icon_deposit_danamon_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_danamon_n_involid:R.mipmap.icon_deposit_danamon_n_l_involid;
                        }
                    }
                } else if (CountryConstant.INDIA.getCountry().equals(countryStr)) {
                    // The first four Indian prefixes are compared case-sensitively, while the two
                    // card prefixes further down lowercase the code first, so any capitalisation
                    // of those codes matches.
                    if (code.startsWith("Paytm")) {
                        // Both availability cases assign the same icon pair, so for this prefix an
                        // unavailable channel is marked only by its text colors and the disabled
                        // select icon.
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_ptm:R.mipmap.icon_ptm_light;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_ptm:R.mipmap.icon_ptm_light;
                        }
                    } else if (code.startsWith("UPI")) {
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.upi_icon_n:R.mipmap.upi_icon_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.upi_icon_n_involid:R.mipmap.upi_icon_n_l_involid;
                        }
                    } else if (code.startsWith("Netbanking")) {
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.net_icon_n:R.mipmap.net_icon_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.net_icon_n_involid:R.mipmap.net_icon_n_l_involid;
                        }
                    } else if (code.startsWith("payu")) {
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.payu_pro_n:R.mipmap.payu_pro_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.payu_pro_n_involid:R.mipmap.payu_pro_n_l_involid;
                        }
                    } else if (code.toLowerCase().startsWith("mastercard")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_mastercard_n:R.mipmap.icon_deposit_mastercard_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_mastercard_n_involid:R.mipmap.icon_deposit_mastercard_n_l_involid;
                        }
                    } else if (code.toLowerCase().startsWith("visa")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_visa_n:R.mipmap.icon_deposit_visa_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_visa_n_involid:R.mipmap.icon_deposit_visa_n_l_involid;
                        }
                    }
                } else if (CountryConstant.BRAZIL.getCountry().equals(countryStr)) {
                    // Brazil and Mexico compare every prefix against the lowercased code; the two
                    // card prefixes reuse India's icons, and their checking order does not matter
                    // because neither prefix starts the other.
                    if (code.toLowerCase().startsWith("boleto")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_boleto_n:R.mipmap.icon_deposit_boleto_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_boleto_n_involid:R.mipmap.icon_deposit_boleto_n_l_involid;
                        }
                    } else if (code.toLowerCase().startsWith("picpay")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_pic_n:R.mipmap.icon_deposit_pic_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_pic_n_involid:R.mipmap.icon_deposit_pic_n_l_involid;
                        }
                    } else if (code.toLowerCase().startsWith("visa")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_visa_n:R.mipmap.icon_deposit_visa_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_visa_n_involid:R.mipmap.icon_deposit_visa_n_l_involid;
                        }
                    } else if (code.toLowerCase().startsWith("mastercard")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_mastercard_n:R.mipmap.icon_deposit_mastercard_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_mastercard_n_involid:R.mipmap.icon_deposit_mastercard_n_l_involid;
                        }
                    } else if (code.toLowerCase().startsWith("pix")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_pix_n:R.mipmap.icon_deposit_pix_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_pix_n_involid:R.mipmap.icon_deposit_pix_n_l_involid;
                        }
                    }
                } else if (CountryConstant.MEXICO.getCountry().equals(countryStr)) {
                    // A Mexican code matching none of these five prefixes keeps -1 and ends with a
                    // cleared icon.
                    if (code.toLowerCase().startsWith("spei")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_spei_n:R.mipmap.icon_deposit_spei_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_spei_n_involid:R.mipmap.icon_deposit_spei_n_l_involid;
                        }
                    } else if (code.toLowerCase().startsWith("codi")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_codi_n:R.mipmap.icon_deposit_codi_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_codi_n_involid:R.mipmap.icon_deposit_codi_n_l_involid;
                        }
                    } else if (code.toLowerCase().startsWith("visa")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_visa_n:R.mipmap.icon_deposit_visa_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_visa_n_involid:R.mipmap.icon_deposit_visa_n_l_involid;
                        }
                    } else if (code.toLowerCase().startsWith("mastercard")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_mastercard_n:R.mipmap.icon_deposit_mastercard_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_mastercard_n_involid:R.mipmap.icon_deposit_mastercard_n_l_involid;
                        }
                    } else if (code.toLowerCase().startsWith("oxxo")) {
                        //显示图id
                        if (isAvailable) {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_oxxo_n:R.mipmap.icon_deposit_oxxo_n_l;
                        } else {
                            channelImgId = ThemeManager.getTheme() == 1?R.mipmap.icon_deposit_oxxo_n_involid:R.mipmap.icon_deposit_oxxo_n_l_involid;
                        }
                    }
                }
            }
            // Unmatched codes, unknown countries and empty codes keep -1, and then the channel
            // icon view is cleared.
            if(channelImgId>0){
                holder.setImageResource(R.id.iv_channel, channelImgId);
            } else {
                holder.setImageResource(R.id.iv_channel, 0);
            }
        }
    }
}
