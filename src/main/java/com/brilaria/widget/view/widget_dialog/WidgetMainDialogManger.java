/*
 * A process-wide list of queued dialogs is kept, and the one with the smallest level number is
 * shown. showDialog assigns a level from the dialog's name and appends it; removeDialog deletes an
 * entry by identity; both then call showNextDialog. That method re-sorts the list and shows the
 * head if it is not already visible. A dialog whose show() throws is dropped and the next entry is
 * tried.
 */
package com.brilaria.widget.view.widget_dialog;

import android.app.Dialog;
import android.text.TextUtils;

import com.brilaria.widget.tools.DialogBuriedInfoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 主界面弹窗管理
 */
public class WidgetMainDialogManger {

    // 弹窗等级，数字越小，弹出优先级越高
    private static final int LEVEL1 = 1;
    private static final int LEVEL2 = 2;
    private static final int LEVEL3 = 3;
    private static final int LEVEL4 = 4;
    private static final int LEVEL5 = 5;
    private static final int LEVEL6 = 6;
    private static final int LEVEL7 = 7;
    private static final int LEVEL8 = 8;
    private static final int LEVEL9 = 9;
    private static final int LEVEL10 = 10;
    private static final int LEVEL11 = 11;
    private static final int LEVEL12 = 12;
    private static final int LEVEL15 = 15;
    private static final int LEVEL999 = 999;

    /**
     * Also assigned by the public constructor, so any directly created manager replaces the one
     * getInstance returns.
     */
    private static WidgetMainDialogManger instance;
    /**
     * Holds queued dialogs whether or not they are visible; entries leave only through
     * removeDialog, clearDialog or a failed show.
     */
    ArrayList<DialogBean> list = new ArrayList<>();

    public WidgetMainDialogManger() {
        instance = this;
    }

    /**
     * 获取弹窗的等级
     */
    private int getDialogIndex(WidgetDialogLevelBase dialog) {
        if (dialog == null) {
            return LEVEL999;
        }
        String currentDialogName = dialog.getCurrentDialogName();
        if (TextUtils.isEmpty(currentDialogName)) {
            return LEVEL999;
        }
        //版本更新
        if (DialogLevelClassName.APP_VERSION_DIALOG.equals(currentDialogName)) {
            return LEVEL3;
        }
        if (DialogLevelClassName.WIDGET_IP_HOME_DIALOG.equals(currentDialogName)) {
            return LEVEL4;
        }
        if (DialogLevelClassName.DIALOG_ACCOUNT_DELETE_PROCESS.equals(currentDialogName)) {
            return LEVEL5;
        }
        //黑名单弹窗
        if (DialogLevelClassName.WIDGET_BLACK_GAID_DIALOG.equals(currentDialogName)) {
            return LEVEL6;
        }
        //好账户
        if (DialogLevelClassName.WIDGET_DIALOG_MAIN_ACCOUNT.equals(currentDialogName)) {
            return LEVEL7;
        }
        //服务升级弹窗
        if (DialogLevelClassName.SERVICE_UPGRADE_TIPS_DIALOG.equals(currentDialogName)) {
            return LEVEL8;
        }
        //安心存-充值通道 不安全
        if (DialogLevelClassName.WIDGET_DIALOG_SAFE_DEPOSIT_ALERT.equals(currentDialogName)) {
            return LEVEL9;
        }
        //安心赚
        if (DialogLevelClassName.WIDGET_DIALOG_SAFE_ALERT.equals(currentDialogName)) {
            return LEVEL10;
        }
        //充值奖励 特权会员
        if (DialogLevelClassName.DEPOSIT_BONUS_DIALOG.equals(currentDialogName)) {
            return LEVEL11;
        }
        //入金组二 会员权益
        if (DialogLevelClassName.DEPOSIT_ACTIVE_TWO_DIALOG.equals(currentDialogName)) {
            return LEVEL12;
        }

        //国家选择
        if (DialogLevelClassName.CHOICE_COUNTRY_DIALOG.equals(currentDialogName)) {
            return LEVEL15;
        }


        return LEVEL999;
    }

    /**
     * 获取实例
     */
    public static WidgetMainDialogManger getInstance() {
        if (null == instance) {
            synchronized (WidgetMainDialogManger.class) {
                if (null == instance) {
                    instance = new WidgetMainDialogManger();
                }
            }
        }
        return instance;
    }

    /**
     * Empties the queue without dismissing any dialog that is already on screen.
     */
    public void clearDialog() {
        if (list == null || list.size() <= 0) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
    }

    /**
     * 移除弹窗
     */
    public void removeDialog(Dialog dialog) {
        try {
            // Scans from the end and removes one entry holding the same object; a dialog that is
            // not in the list changes nothing but still triggers showNextDialog.
            for (int i = list.size() - 1; i >= 0; i--) {
                DialogBean dialogBean = list.get(i);
                if (dialogBean.getDialog() == dialog) {
                    list.remove(i);
                    break;
                }
            }
        } catch (Exception e) {
            DialogBuriedInfoUtils.getInstance().dialogEventException(e);
        }
        showNextDialog();
    }

    /**
     * 添加弹窗
     */
    public void showDialog(WidgetDialogLevelBase dialog) {
        DialogBean dialogBean = new DialogBean();
        dialogBean.setDialog(dialog);
        dialogBean.setLevel(getDialogIndex(dialog));
        list.add(dialogBean);
        showNextDialog();
    }

    /**
     * 展示下一个弹窗
     */
    public void showNextDialog() {
        if (list == null || list.size() <= 0) {
            return;
        }
        // Collections.sort is stable, so dialogs with equal levels, such as two unmatched ones at
        // 999, keep their insertion order.
        Collections.sort(list, new Comparator<DialogBean>() {
            @Override
            public int compare(DialogBean o1, DialogBean o2) {
                return Integer.compare(o1.getLevel(), o2.getLevel());
            }
        });

        // Only the head is checked: if it is already showing nothing happens, but a newly added
        // dialog with a smaller level becomes the head and is shown alongside one already visible.
        DialogBean dialogBean = list.get(0);
        Dialog dialog = dialogBean.getDialog();
        // A null head dialog ends the pass, and dialogs behind it are not shown.
        if (dialog == null) {
            return;
        }
        if (!dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                // The failing entry is logged with an "error:" prefix and removed, then the method
                // recurses so the next entry in level order is tried.
                DialogBuriedInfoUtils.getInstance().dialogEventException(e);
                DialogBuriedInfoUtils.getInstance().cancelDialogEvent("error:" + dialog.getClass().getSimpleName());
                list.remove(dialogBean);
                showNextDialog();
            }
        }

    }
}
