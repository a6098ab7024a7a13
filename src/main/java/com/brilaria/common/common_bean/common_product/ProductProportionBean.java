/*
 * Holds two float proportions read through getters. The class has no setters, and nothing here
 * checks that the two add up to one.
 */
package com.brilaria.common.common_bean.common_product;

import com.brilaria.common.common_base.BaseBean;

public class ProductProportionBean extends BaseBean {

    private float callProportion; //涨人数占比
    private float putProportion;  //跌人数占比

    public float getCallProportion() { return callProportion; }
    public float getPutProportion() { return putProportion; }
}
