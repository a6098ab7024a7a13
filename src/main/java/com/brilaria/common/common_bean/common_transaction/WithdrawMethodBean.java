/*
 * Describes one withdrawal method offered to the user: a name, a description, an account type
 * code, an icon and two flags. The SORT constants are the account type codes "01" to "05" that
 * accountType holds. The string flags defaultType and closeType are read as booleans through
 * isDefaultSelect and isLimit. isSelect is a separate plain boolean that only setSelect changes,
 * and it is not derived from either flag.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

public class WithdrawMethodBean extends BaseBean{

    public static final String SORT_BANK = "01";//银行卡
    public static final String SORT_WALLET = "02";
    public static final String SORT_PIX = "03";
    public static final String SORT_SPEI = "04";//墨西哥的提取方式
    public static final String SORT_IFSC = "05";//印度的类型

    private String methodName;
    private String methodDesc;
    private String accountType; //账户类型 01=银行 02=数字钱包 03=pix 04=spei 05=ifsc
    private String defaultType; //是否默认 1=默认
    private String closeType; //是否限制 1=限制
    private boolean isSelect;
    private int iconId;//图标

    public String getAccountType() {
        return accountType;
    }

    public String getCloseType() {
        return closeType;
    }

    public String getDefaultType() {
        return defaultType;
    }

    public int getIconId() {
        return iconId;
    }

    public String getMethodDesc() {
        return methodDesc;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * True only for the exact string "1"; null, "0" or any other value give false, so a missing
     * flag means the method is not the default.
     */
    public boolean isDefaultSelect() {
        return "1".equals(defaultType);
    }

    /**
     * Same rule as isDefaultSelect: only the exact string "1" marks the method as limited, and a
     * null closeType means not limited.
     */
    public boolean isLimit() {
        return "1".equals(closeType);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    public void setDefaultType(String defaultType) {
        this.defaultType = defaultType;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setMethodDesc(String methodDesc) {
        this.methodDesc = methodDesc;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
