/*
 * Starts six personal data requests: a find, a create and an update, each in a default and a
 * Mexico form. Each one sends the caller's parameter map through a new PersonalDataImplObj. Every
 * request runs on the RxJava io scheduler and delivers its result on the Android main thread.
 * There it reaches one of the numbered observers, which reports to the listener passed with that
 * call. The listener given to the constructor is handed to BasePresenter and is not used by these
 * six methods.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_model.common_user.user_impl.PersonalDataImplObj;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PersonalDataPresenter extends BasePresenter {

    public PersonalDataPresenter(CommonDataResultCallback dataResultListener) {
        super(dataResultListener);
    }

    public final void findPersonalData(Map parame, CommonDataResultCallback dataResultListener) {
        // subscribeOn moves the request off the calling thread, and observeOn makes the observer,
        // and so the listener, run on the Android main thread.
        new PersonalDataImplObj().personalDataApi.findPersonalData(parame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalDataPresenter$1(this, dataResultListener));
    }

    /**
     * The observers are not numbered in method order: the default find, create and update use $1,
     * $2 and $3, while the Mexico ones use $4, $5 and $6.
     */
    public final void findPersonalDataMexico(Map parame, CommonDataResultCallback dataResultListener) {
        new PersonalDataImplObj().personalDataApi.findMexicoData(parame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalDataPresenter$4(this, dataResultListener));
    }

    public final void createPersonalData(Map parame, CommonDataResultCallback dataResultListener) {
        new PersonalDataImplObj().personalDataApi.createPersonalData(parame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalDataPresenter$2(this, dataResultListener));
    }

    public final void createPersonalDataMexico(Map parame, CommonDataResultCallback dataResultListener) {
        new PersonalDataImplObj().personalDataApi.createMexicoData(parame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalDataPresenter$5(this, dataResultListener));
    }

    public final void updatePersonalData(Map parame, CommonDataResultCallback dataResultListener) {
        new PersonalDataImplObj().personalDataApi.updatePersonalData(parame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalDataPresenter$3(this, dataResultListener));
    }

    public final void updatePersonalDataMexico(Map parame, CommonDataResultCallback dataResultListener) {
        new PersonalDataImplObj().personalDataApi.updateMexicoData(parame)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PersonalDataPresenter$6(this, dataResultListener));
    }
}
