/*
 * Holds a public CommonRecoveryPwdApi field, left null until other code assigns it.
 */
package com.brilaria.common.common_model.common_user.user_impl;

import com.brilaria.common.common_api.CommonRecoveryPwdApi;
import com.brilaria.common.common_model.common_user.RecoveryPasswordModel;

public class RecoveryPasswordImpl implements RecoveryPasswordModel {

    public CommonRecoveryPwdApi recoveryPwdApi;
}
