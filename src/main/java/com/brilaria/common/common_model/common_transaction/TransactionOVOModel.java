/*
 * Declares no members, so it serves only as a type for other classes to implement.
 */
package com.brilaria.common.common_model.common_transaction;

public interface TransactionOVOModel {
}
