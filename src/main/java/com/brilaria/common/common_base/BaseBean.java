/*
 * Empty Serializable parent class; subclasses inherit Serializable and gain no extra state.
 */
package com.brilaria.common.common_base;

import java.io.Serializable;

public class BaseBean implements Serializable {


}
