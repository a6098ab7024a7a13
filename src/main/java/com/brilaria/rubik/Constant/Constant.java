package com.brilaria.rubik.Constant;

/**
 * Quick-pick amounts are whole values stored as long. Arrays are public, so final protects only
 * the reference; any caller can overwrite the elements.
 */
public class Constant {

    /**
     * 充值快捷按钮
     */
    public static final long rechargeAmounts[] = {20, 100, 300, 500, 1000, 2000};

    /**
     * 提现快捷按钮
     */
    public static final long withdrawAmounts[] = {300, 900, 3000, 6000, 10000};

    /**
     * 转账 交易大额账户 快捷按钮
     */
    public static final long largeAmounts[] = {2000, 6000, 20000, 40000, 60000};

    /**
     * 转账 交易小额账户 快捷按钮
     */
    public static final long smallAmounts[] = {100, 300, 1000, 2000, 5000};

    /**
     * 转账 交易账户 快捷按钮
     */
    public static final long transferAmounts[] = {100, 500, 1000, 2000, 3000};

    /**
     * 转账 交易账户 快捷按钮
     */
    public static final long fastAmounts[] = {400, 1200, 4000, 8000, 3000};
}
