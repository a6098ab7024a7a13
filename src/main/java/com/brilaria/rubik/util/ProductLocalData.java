/*
 * Declares only a static volatile instance field and no other members.
 */
package com.brilaria.rubik.util;

public class ProductLocalData {
    public static volatile ProductLocalData instance;
}
