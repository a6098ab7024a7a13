/*
 * Extends the shared channel bean with a list item type and a local icon lookup, so deposit
 * channels can be shown in a multi-type list.
 */
package com.brilaria.rubik.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.rubik.R;

public class DepositChannelBean extends QFChannelBean implements MultiItemEntity {

    private int itemType;
    /**
     * Compares getChannelCode() exactly and case-sensitively against six codes. For example,
     * "GCash" gives R.mipmap.icon_gcash, while "gcash" or null falls through to 0, so callers must
     * treat 0 as no icon.
     */
    public int getImageId() {
        if ("GCash".equals(getChannelCode())){
            return R.mipmap.icon_gcash;
        }else if ("PayMaya".equals(getChannelCode())){
            return R.mipmap.icon_paymaya;
        }else if ("ShopeePay".equals(getChannelCode())){
            return R.mipmap.icon_shopee_pay;
        }else if ("7-11-BarCode".equals(getChannelCode())){
            return R.mipmap.icon_7_11;
        }else if ("CliqqKiosk".equals(getChannelCode())){
            return R.mipmap.icon_cliqq_kiosk;
        }else if ("CliqqApp".equals(getChannelCode())){
            return R.mipmap.icon_cliqq_app;
        }
        return 0;
    }

    /**
     * The multi-item adapter reads this to choose the row layout. It stays 0 until setItemType is
     * called.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
