/*
 * Builds the child views for a ViewSwitcher, which calls makeView for each view it creates, by
 * delegating to the image-view builder of one of two guide dialogs.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;
import android.widget.ViewSwitcher;

import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public final class GuideViewFactory implements ViewSwitcher.ViewFactory {
    public final int type;
    public final WidgetDialogNormalBase base;
    public final int[] values;

    public GuideViewFactory(WidgetDialogNormalBase widgetDialogNormalBase, int[] iArr, int i) {
        this.type = i;
        this.base = widgetDialogNormalBase;
        this.values = iArr;
    }

    @Override
    public final View makeView() {
        // Type 0 casts the base to DepositPhpGuideDialog and any other type casts it to
        // UpiAppGuideDialog, so a mismatched base throws ClassCastException. The values array is
        // passed on as given.
        switch (type){
            case 0:
                return ((DepositPhpGuideDialog) base).makeImageView(values);
            default:
                return ((UpiAppGuideDialog) base).buildImageView(values);
        }
    }
}
