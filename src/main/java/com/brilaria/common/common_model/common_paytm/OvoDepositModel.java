/*
 * Empty marker interface with no members, implemented by OvoDepositImplObj.
 */
package com.brilaria.common.common_model.common_paytm;

public interface OvoDepositModel {
}
