/*
 * Empty marker interface with no members, implemented by DepositActiveModelImplObj.
 */
package com.brilaria.common.common_model.common_other;

public interface DepositActiveModel {
}
