/*
 * Declares an empty class with no fields or methods.
 */
package com.brilaria.rubik.util;

public class PayChannelIconTool {
}
