/*
 * Declares a class whose only member is a public static instance slot.
 */
package com.brilaria.af.manager;

public class AFController {
    public static AFController instance;

}
