/*
 * Receives the outcome of a permission request through PermissionPicUtils, with one callback for a
 * granted permission and one for a denied one, each first obtaining the EventMG singleton.
 */
package com.brilaria.rubik.activity.transaction.item;

import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.permission.PermissionPicUtils;

class TransBaseActivity$1 implements PermissionPicUtils.OnPermissionListener {

    @Override
    public final void granted(String permission) {
        EventMG.instance();
        throw null;
    }

    @Override
    public final void denied(String permission, boolean isAlwaysDenied) {
        EventMG.instance();
        throw null;
    }

    TransBaseActivity$1() {
    }
}
