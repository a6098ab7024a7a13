package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

/**
 * A customer-service entry.
 */
public class CustomerBean extends BaseBean {
}
