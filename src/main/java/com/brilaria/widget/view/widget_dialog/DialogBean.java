/*
 * Pairs a queued dialog with its numeric priority level, which the main dialog manager sorts on to
 * pick the next dialog to show.
 */
package com.brilaria.widget.view.widget_dialog;

/**
 * 主界面弹窗对象
 */
public class DialogBean {

    private WidgetDialogLevelBase dialog;
    private int level;

    public WidgetDialogLevelBase getDialog() {
        return dialog;
    }

    public int getLevel() {
        return level;
    }

    public void setDialog(WidgetDialogLevelBase dialog) {
        this.dialog = dialog;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
