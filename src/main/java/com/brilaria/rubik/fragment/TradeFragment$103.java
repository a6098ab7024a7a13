/*
 * Lookup table that maps each WidgetDialogDepositAlert.DialogState ordinal to a case number:
 * NORMAL 1, ERROR 2, CLOSE 3, REFRESHING 4. Code switching over the enum uses these numbers.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositAlert;

class TradeFragment$103 {
    /**
     * The array is sized by values().length and indexed by ordinal, so any state not assigned
     * below keeps 0.
     */
    public static final int[] $SwitchMap$com$trade$rubik$util$CustomDialog$WidgetDialogDepositAlert$DialogState = new int[WidgetDialogDepositAlert.DialogState.values().length];

    static {
        // Each entry has its own try, so a missing constant leaves only that slot at 0 and the
        // remaining entries are still filled.
        try {
            $SwitchMap$com$trade$rubik$util$CustomDialog$WidgetDialogDepositAlert$DialogState[WidgetDialogDepositAlert.DialogState.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$trade$rubik$util$CustomDialog$WidgetDialogDepositAlert$DialogState[WidgetDialogDepositAlert.DialogState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$trade$rubik$util$CustomDialog$WidgetDialogDepositAlert$DialogState[WidgetDialogDepositAlert.DialogState.CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$trade$rubik$util$CustomDialog$WidgetDialogDepositAlert$DialogState[WidgetDialogDepositAlert.DialogState.REFRESHING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
