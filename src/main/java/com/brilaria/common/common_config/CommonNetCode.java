/*
 * Deposit error markers, each built as the ERROR_CODE prefix plus a number, alongside two boxed
 * Integer failure states.
 */
package com.brilaria.common.common_config;

public interface CommonNetCode {
    String DEPOSIT_CHECK_FAIL = "errorCode:9002";
    String DEPOSIT_CHECK_ORDER_FAIL = "errorCode:9000"; // 检查订单错误
    String DEPOSIT_CREATE_ORDER_FAIL = "errorCode:9001"; // 创建订单错误
    String DEPOSIT_PKR_FIR_DEPOSIT_ACTIVE = "errorCode:10406";
    String ERROR_CODE = "errorCode:";
    Integer LOAD_FAILURE_RESULT_STATE = 102401;
    Integer ONCLICK_FAILURE_RESULT_STATE = 511110; // 点击失败
}
