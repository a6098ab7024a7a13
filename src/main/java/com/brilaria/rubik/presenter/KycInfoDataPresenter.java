/*
 * Thin facade over the shared KYC presenter. Each method builds a new one with the given callback
 * and forwards the map, either to query KYC info, to save basic info or to save PAN info.
 */
package com.brilaria.rubik.presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_presenter.KycUpdatePresenter;

import java.util.Map;

/**
 * 获取KYC信息MVP处理
 */
public class KycInfoDataPresenter {

    public void requestKycInfo(Map<String, Object> stringObjectMap, CommonDataResultCallback callback) {
        // The raw Map cast only bridges the generic types expected by the shared presenter.
        new KycUpdatePresenter(callback).queryKycInfo((Map) stringObjectMap, callback);
    }

    public void updateKycBasicInfo(Map<String, Object> stringObjectMap, CommonDataResultCallback callback) {
        new KycUpdatePresenter(callback).saveOrUpdateKycInfo((Map) stringObjectMap, callback);
    }

    public void updatePanInfo(Map<String, Object> stringObjectMap, CommonDataResultCallback callback) {
        new KycUpdatePresenter(callback).saveOrUpdateKycPan((Map) stringObjectMap, callback);
    }
}
