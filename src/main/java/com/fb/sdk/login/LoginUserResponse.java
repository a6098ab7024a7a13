/*
 * Carries the controller and the login token's user id from FBController's login success to
 * GraphUserCallback, which reads both.
 */
package com.fb.sdk.login;

/**
 * FBController登入成功後、保存userId以便取得使用者資料後回傳
 */
class LoginUserResponse implements GetUserCallback.IGetUserResponse {

    public final FBController controller;
    public final String userId;

    public LoginUserResponse(FBController controller, String userId) {
        this.controller = controller;
        this.userId = userId;
    }
}
