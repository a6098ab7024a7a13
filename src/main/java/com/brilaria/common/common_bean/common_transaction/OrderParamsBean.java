package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

/**
 * An order's parameters.
 */
public class OrderParamsBean extends BaseBean {
}
