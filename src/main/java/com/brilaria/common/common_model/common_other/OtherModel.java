/*
 * Empty marker interface with no members, implemented by OtherModelImplObj.
 */
package com.brilaria.common.common_model.common_other;

public interface OtherModel {
}
