/*
 * Empty marker interface with no members, implemented by ProductDataModelImpl.
 */
package com.brilaria.common.common_model.common_product;

public interface ProductDataModel {
}
