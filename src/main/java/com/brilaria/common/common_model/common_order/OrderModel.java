/*
 * Empty marker interface with no members, implemented by OrderModelImplObj.
 */
package com.brilaria.common.common_model.common_order;

public interface OrderModel {
}
