/*
 * Holds an empty generic inner class that needs an outer instance.
 */
package com.brilaria.common.lang;

public class LogOutUtil {

    public  class  MyLogArr<T> {

    }
}
