/*
 * Forwards personal data find, create and update requests to PersonalDataPresenter, each in a
 * Mexico form and a non-Mexico form. Each call builds a new presenter with the callback and also
 * hands the callback to the request, so no state carries over between calls and the map passes
 * through untouched.
 */
package com.brilaria.rubik.presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_presenter.PersonalDataPresenter;

import java.util.Map;

/**
 * 个人资料修改
 */

public class UIViewPersonalDataPresenter {

    private PersonalDataPresenter presenter;

    /**
     * 同步资料（非墨西哥）
     *
     * @param map
     * @param callback
     */
    public void syncPersonalData(Map<String, Object> map, CommonDataResultCallback callback) {
        // The map is passed as given, with no null check here.
        new PersonalDataPresenter(callback).findPersonalData(map, callback);
    }

    /**
     * 创建个人资料（非墨西哥）
     *
     * @param map
     * @param callback
     */
    public void createPersonalData(Map<String, Object> map, CommonDataResultCallback callback) {
        //创建
        new PersonalDataPresenter(callback).createPersonalData(map, callback);
    }

    /**
     * 更新个人资料（非墨西哥）
     *
     * @param map
     * @param callback
     */
    public void changePersonalData(Map<String, Object> map, CommonDataResultCallback callback) {
        //更新
        new PersonalDataPresenter(callback).updatePersonalData(map, callback);
    }

    /**
     * 同步资料（墨西哥）
     *
     * @param map
     * @param callback
     */
    public void syncMexicoPersonalData(Map<String, Object> map, CommonDataResultCallback callback) {
        // Same flow as the non-Mexico sync, but calls findPersonalDataMexico.
        new PersonalDataPresenter(callback).findPersonalDataMexico(map, callback);
    }

    /**
     * 创建个人资料（墨西哥）
     *
     * @param map
     * @param callback
     */
    public void createMexicoPersonalData(Map<String, Object> map, CommonDataResultCallback callback) {
        new PersonalDataPresenter(callback).createPersonalDataMexico(map, callback);
    }

    /**
     * 更新个人资料（墨西哥）
     *
     * @param map
     * @param callback
     */
    public void changeMexicoPersonalData(Map<String, Object> map, CommonDataResultCallback callback) {
        new PersonalDataPresenter(callback).updatePersonalDataMexico(map, callback);
    }
}
