/*
 * Declares a class whose only member is a public static instance slot.
 */
package com.brilaria.af.event;

public class AFEventManager {

    public static AFEventManager instance;

}
