package com.pay.sdk.callback.deposit;

/**
 * Declares no methods. Implementing it adds no obligations.
 */
public interface IDepositTrade {
}
