/*
 * Holds a public ActiveCommonApi field that the empty constructor leaves null, so a caller must
 * assign it before use.
 */
package com.brilaria.common.common_model.common_other.other_impl;

import com.brilaria.common.common_api.ActiveCommonApi;
import com.brilaria.common.common_model.common_other.DepositActiveModel;

public class DepositActiveModelImplObj implements DepositActiveModel {
    public ActiveCommonApi activeCommonApi;

    public DepositActiveModelImplObj() {
    }
}
