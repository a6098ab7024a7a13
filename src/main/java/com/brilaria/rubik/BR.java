package com.brilaria.rubik;

/**
 * Declares nothing itself; data binding ids are referenced through it.
 */
public class BR {
}
