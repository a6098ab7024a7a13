/*
 * Creates a CommonProductApi client from OKHttpManage.getInstance() in its constructor and exposes
 * it as the public final field apiService.
 */
package com.brilaria.common.common_model.common_product.impl;

import com.brilaria.common.common_api.CommonProductApi;
import com.brilaria.common.common_model.common_product.ProductDataModel;
import com.brilaria.common.okhttp3.OKHttpManage;

public class ProductDataModelImpl implements ProductDataModel{
    public final CommonProductApi apiService;

    public ProductDataModelImpl() {
        apiService = OKHttpManage.getInstance().create(CommonProductApi.class);
    }
}
