/*
 * Extends IOnCallback with onIconLoaded, which delivers an untyped drawable object.
 */
package com.brilaria.rubik.IListener;

public interface IProductIconOnCallback extends IOnCallback {

    void onIconLoaded(Object drawable);
}
