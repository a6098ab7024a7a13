/*
 * Holds the process-wide queue of level-based dialogs and shows the one with the lowest level.
 * Dialogs add themselves in showDialog and remove themselves in cancel, and each path then calls
 * showNextDialog. Only getInstance synchronizes; the list itself is read and changed without
 * locking.
 */
package com.brilaria.rubik.view.widget_dialog;

import com.brilaria.widget.tools.DialogBuriedInfoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class WidgetMainDialogManger {

    public static WidgetMainDialogManger instance;
    public ArrayList<DialogBean> dialogs;

    // 懒修改管理弹窗的类 根据优先级进行管理.
    public static WidgetMainDialogManger getInstance() {
        if (instance == null) {
            synchronized (WidgetMainDialogManger.class) {
                if (instance == null) {
                    WidgetMainDialogManger manger = new WidgetMainDialogManger();
                    // The list is assigned before instance is published, so dialogs is non-null
                    // once getInstance returns.
                    manger.dialogs = new ArrayList<DialogBean>(); // A high-priority task queue
                    instance = manger;
                }
            }
        }
        return instance;
    }


    public final void showNextDialog() {
        if (dialogs == null || dialogs.size() <= 0) {
            return;
        }
        // 对弹窗列表按照弹窗优先级进行升序排序
        Collections.sort(dialogs, new Comparator<DialogBean>() {
            @Override
            public int compare(DialogBean first, DialogBean second) {
                return Integer.compare(first.level, second.level);
            }
        });
        DialogBean dialogWindowBean = dialogs.get(0); // 获取优先级最高的弹窗
        WidgetDialogLevelBase dialog = dialogWindowBean.dialog; // 显示优先级最高的弹窗
        // Does nothing while the head is already showing, so the others wait until the head is
        // cancelled and removed.
        if (dialog != null && !dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                DialogBuriedInfoUtils.getInstance().dialogEventException(e);
                DialogBuriedInfoUtils.getInstance().cancelDialogEvent("error:"+dialog.getClass().getSimpleName());
                // A head whose show throws is dropped and the next head is tried, recursing until
                // one shows or the list is empty.
                dialogs.remove(dialogWindowBean);
                showNextDialog();
            }
        }
    }

}
