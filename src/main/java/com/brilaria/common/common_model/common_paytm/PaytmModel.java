/*
 * Empty marker interface with no members, implemented by PaytmModelImplObj.
 */
package com.brilaria.common.common_model.common_paytm;

public interface PaytmModel {
}
