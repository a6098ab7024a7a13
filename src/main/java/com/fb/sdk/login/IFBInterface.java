/*
 * Listener that FBController and GraphUserCallback notify of login start, success, error and
 * cancel.
 */
package com.fb.sdk.login;

public interface IFBInterface {
    void onLoginStart();

    void onLoginSuccess(String user_code, String member_no, String member_name, String email, String avatar);

    void onLoginError(String error);

    void onCancel();
}
