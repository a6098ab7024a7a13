/*
 * Declares no members; the class body is empty.
 */
package com.brilaria.rubik.util;

public class DataToolUtils {
}
