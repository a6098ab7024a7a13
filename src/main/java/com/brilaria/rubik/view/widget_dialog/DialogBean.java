/*
 * Pairs a level-based dialog with the priority level used to order it in the queue.
 */
package com.brilaria.rubik.view.widget_dialog;

public class DialogBean {
    public int level;
    public WidgetDialogLevelBase dialog;
}
