/*
 * Empty class that declares no fields, methods or constructors of its own.
 */
package com.brilaria.rubik.Constant;

public class ConstantData {
}
