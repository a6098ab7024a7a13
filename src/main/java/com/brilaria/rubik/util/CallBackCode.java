package com.brilaria.rubik.util;

/**
 * Codes the keypad popups send back to their caller.
 */
public class CallBackCode {
    // The keypad's deposit button was tapped.
    public static final int CODE_BUTTON_DEPOSIT = 1;
}
