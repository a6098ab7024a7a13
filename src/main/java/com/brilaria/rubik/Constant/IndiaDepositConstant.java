package com.brilaria.rubik.Constant;

import com.brilaria.rubik.R;

/**
 * The default UPI apps of the India deposit, by index: name, icon and package.
 */
public class IndiaDepositConstant {

    public static final String[] UPI_APP_NAMES = {"PhonePe", "Google Pay", "Paytm"};

    public static final int[] UPI_APP_ICONS = {R.mipmap.upi_phonepe, R.mipmap.upi_gp, R.mipmap.upi_ptm};

    public static final String[] UPI_APP_PACKAGES = {"com.phonepe.app", "com.google.android.apps.nbu.paisa.user", "net.one97.paytm"};
}
