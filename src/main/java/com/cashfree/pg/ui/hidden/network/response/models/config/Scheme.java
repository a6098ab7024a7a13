/*
 * Declares no fields or methods; EmiOption adds one instance for each object entry in a schemes
 * array.
 */
package com.cashfree.pg.ui.hidden.network.response.models.config;

import com.cashfree.pg.ui.hidden.network.response.ISerializable;

public class Scheme implements ISerializable {
}
