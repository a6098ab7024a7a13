/*
 * Sorts CFUPIApp entries by the index of each app id in the owning activity's loadedOrders,
 * highest index first. For example, compare(app at 0, app at 2) returns Integer.compare(2, 0) = 1,
 * so the second app goes first, and ids missing from the list (index -1) sort last.
 */
package com.brilaria.rubik.activity.transaction;

import com.cashfree.pg.core.api.utils.CFUPIApp;

import java.util.Comparator;

public final class AppSortComparator implements Comparator {
    public final DepositPKRActivity$26 owner;

    public AppSortComparator(DepositPKRActivity$26 owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(Object left, Object right) {
        CFUPIApp leftApp = (CFUPIApp) left;
        CFUPIApp rightApp = (CFUPIApp) right;
        return Integer.compare(this.owner.activity.loadedOrders.indexOf(rightApp.getAppId()), this.owner.activity.loadedOrders.indexOf(leftApp.getAppId()));
    }
}
