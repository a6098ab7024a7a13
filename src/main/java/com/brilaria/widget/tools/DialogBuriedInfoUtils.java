package com.brilaria.widget.tools;

/**
 * Process-wide singleton that forwards dialog show, cancel and exception events to a single
 * registered callback. Events are dropped while no callback is registered. Registering replaces
 * any earlier callback, and releasing clears the reference so the owner is not kept alive after it
 * is destroyed.
 */
public class DialogBuriedInfoUtils {

    private DialogBuriedEventCallBack dialogBuriedEventCallBack;
    /**
     * Created lazily by getInstance, which takes the class lock only while this field is still
     * null.
     */
    private static DialogBuriedInfoUtils dialogBuriedInfoUtils;

    public static DialogBuriedInfoUtils getInstance() {
        if (dialogBuriedInfoUtils == null) {
            synchronized (DialogBuriedInfoUtils.class) {
                if (dialogBuriedInfoUtils == null) {
                    dialogBuriedInfoUtils = new DialogBuriedInfoUtils();
                }
            }
        }
        return dialogBuriedInfoUtils;
    }

    /**
     * when you init Dialog please use this method to register your event stream
     *
     * @param dialogBuriedEventCallBack -DialogBuriedEventCallBack interface
     */
    public void setBuriedInfoCallBack(DialogBuriedEventCallBack dialogBuriedEventCallBack) {
        this.dialogBuriedEventCallBack = dialogBuriedEventCallBack;
    }

    /**
     * after Dialog or Activity onDestroy put this in your code to release the registered callback
     */
    public void releaseBuriedInfoCallBack() {
        this.dialogBuriedEventCallBack = null;
    }

    public void cancelDialogEvent(String dialogName) {
        // The field is read once into a local, so a release that runs between the null check and
        // the call cannot leave a null to be invoked; the other dispatch methods do the same.
        DialogBuriedEventCallBack callBack = this.dialogBuriedEventCallBack;
        if (callBack != null) {
            callBack.onDialogCancelCallBack(dialogName);
        }
    }

    public void showDialogEvent(String dialogName) {
        DialogBuriedEventCallBack callBack = this.dialogBuriedEventCallBack;
        if (callBack != null) {
            callBack.onDialogShowCallBack(dialogName);
        }
    }

    public void dialogEventException(Exception e) {
        DialogBuriedEventCallBack callBack = this.dialogBuriedEventCallBack;
        // A null exception is ignored, just like a missing callback.
        if (callBack != null && e != null) {
            callBack.onDialogEventException(e);
        }
    }
}
