/*
 * Marker interface with no members, implemented by CommonNormalImplObj.
 */
package com.brilaria.common.common_model.common_user;

public interface CommonNormalModel {

}
