/*
 * Declares create, update and find endpoints for personal data records, with a parallel set of
 * Mexico paths; all six return PersonalDataBean.
 */
package com.brilaria.common.common_api;

import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The generic and Mexico variants differ only in path, so a caller must use the matching trio; for
 * example, createMexicoData and findPersonalData target different server routes.
 */
public interface PersonalDataApi {

    /**创建*/
    @POST("ou/cpf/create")
    Observable<OKHttpResult<PersonalDataBean>> createPersonalData(@Body Map<String, Object> httpMap);
    /**更新*/
    @POST("ou/cpf/update")
    Observable<OKHttpResult<PersonalDataBean>> updatePersonalData(@Body Map<String, Object> httpMap);
    /**获取*/
    @POST("ou/cpf/find")
    Observable<OKHttpResult<PersonalDataBean>> findPersonalData(@Body Map<String, Object> httpMap);

    /**创建墨西哥*/
    @POST("ou/cpf/createMexico")
    Observable<OKHttpResult<PersonalDataBean>> createMexicoData(@Body Map<String, Object> httpMap);
    /**更新墨西哥*/
    @POST("ou/cpf/updateMexico")
    Observable<OKHttpResult<PersonalDataBean>> updateMexicoData(@Body Map<String, Object> httpMap);
    /**获取墨西哥*/
    @POST("ou/cpf/findMexico")
    Observable<OKHttpResult<PersonalDataBean>> findMexicoData(@Body Map<String, Object> httpMap);

}
