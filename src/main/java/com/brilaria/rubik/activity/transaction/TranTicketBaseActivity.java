/*
 * Holds shared resource tables for transaction ticket screens: photo rejection texts, small and
 * large error icons, and UPI withdraw guide icons. Each table has four entries in matching order.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.item.TransBaseActivity;

public abstract class TranTicketBaseActivity extends TransBaseActivity {
    /**
     * The static text and error icon tables are shared by the whole class, and their indexes line
     * up in the order 1 to 4.
     */
    public static final int[] PHOTO_ERROR_TEXTS = {
            R.string.tv_bad_quality_by_photos,
            R.string.tv_being_mosaic,
            R.string.tv_shot_lack,
            R.string.tv_unrecognizable_img};
    public static final int[] SMALL_ERROR_ICONS = {
            R.mipmap.icon_other_s_error_1,
            R.mipmap.icon_other_s_error_2,
            R.mipmap.icon_other_s_error_3,
            R.mipmap.icon_other_s_error_4};
    public static final int[] ERROR_ICONS = {
            R.mipmap.icon_other_error_1,
            R.mipmap.icon_other_error_2,
            R.mipmap.icon_other_error_3,
            R.mipmap.icon_other_error_4};


    //UPI withdraw guide
    public final int[] UPI_GUIDE_ICONS = {R.mipmap.icon_upi_guide_1,
            R.mipmap.icon_upi_guide_2,
            R.mipmap.icon_upi_guide_3,
            R.mipmap.icon_upi_guide_4};
    /**
     * Pairs with UPI_GUIDE_ICONS by index. Both guide tables are instance fields, so each activity
     * builds its own arrays.
     */
    public final int[] UPI_GUIDE_LIGHT_ICONS = {R.mipmap.icon_upi_guide_1_light,
            R.mipmap.icon_upi_guide_2_light,
            R.mipmap.icon_upi_guide_3_light,
            R.mipmap.icon_upi_guide_4_light};

}
