/*
 * Presenter that starts server requests for alerts, news, products, message and feedback status,
 * amount lists and feedback images, and routes each response to a CommonDataResultCallback. Each
 * request method asks a model's api for an Observable, runs it on an RxJava io thread, switches to
 * the Android main thread and subscribes an observer that makes one success or failure call.
 * Errors are also passed to onExceptionInformation with a request path tag.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_model.common_other.other_impl.OtherModelImplObj;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OtherPresenter extends BasePresenter {

    /**
     * Created on first use by the news, product, notification status and difference amount
     * methods, then reused. The other request methods build a fresh OtherModelImplObj for each
     * call instead.
     */
    public OtherModelImplObj model;

    // Lets the observer classes read the message of the last mapped result.
    public static String getResultMessage(OtherPresenter presenter) {
        return presenter.resultMessage;
    }

    // Lets the mapping function store the message of the result it mapped.
    public static void setResultMessage(OtherPresenter presenter, String resultMessage) {
        presenter.resultMessage = resultMessage;
    }

    /**
     * The map step sits after observeOn, so OtherPresenter$2 runs on the main thread and stores
     * the message there before OtherPresenter$1 reads it on the same thread.
     */
    public final void getAlertList(HashMap params, CommonDataResultCallback callback) {
        new OtherModelImplObj().api.getAlerts(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new OtherPresenter$2(this))
                .subscribe(new OtherPresenter$1(this, callback));
    }

    /**
     * Unlike getAlertList there is no mapping step: OtherPresenter$3 receives the whole response
     * and decides success by its status.
     */
    public final void getNewAlert(HashMap params, CommonDataResultCallback callback) {
        new OtherModelImplObj().api.getNewAlerts(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$3(this, callback));
    }

    /**
     * Reuses the shared model, creating it only while the field is null. OtherPresenter$13 reports
     * success or failure without data.
     */
    public final void likeNewsList(HashMap params, CommonDataResultCallback callback) {
        if (model == null) {
            model = new OtherModelImplObj();
        }

        model.api.likeNews(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$13(this, callback));
    }

    /**
     * Same lazy model setup; the list reaches the callback through OtherPresenter$12 when the
     * response status is 0.
     */
    public final void getNewsList(HashMap params, CommonDataResultCallback callback) {
        if (model == null) {
            model = new OtherModelImplObj();
        }

        model.api.getNewsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$12(this, callback));
    }

    /**
     * Fetches one news item; OtherPresenter$14 passes its bean on status 0.
     */
    public final void getNewsOriginal(HashMap params, CommonDataResultCallback callback) {
        if (model == null) {
            model = new OtherModelImplObj();
        }

        model.api.getNews(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$14(this, callback));
    }

    /**
     * Product detail goes through the shared model and OtherPresenter$15, which fails with an
     * empty message on a non-zero status.
     */
    public final void getProductDetail(HashMap params, CommonDataResultCallback callback) {
        if (model == null) {
            model = new OtherModelImplObj();
        }

        model.api.getProductDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$15(this, callback));
    }

    /**
     * Calls the api's news product price endpoint; OtherPresenter$16 delivers the price list.
     */
    public final void getProductPriceList(HashMap params, CommonDataResultCallback callback) {
        if (model == null) {
            model = new OtherModelImplObj();
        }

        model.api.getNewsProductPrices(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$16(this, callback));
    }

    /**
     * Calls queryMessageStatus; OtherPresenter$18 delivers the NotificationStatusBean.
     */
    public final void getNotificationStatus(HashMap params, CommonDataResultCallback callback) {
        if (model == null) {
            model = new OtherModelImplObj();
        }

        model.api.queryMessageStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$18(this, callback));
    }

    /**
     * Counterpart of getNotificationStatus, calling updateMessageStatus; OtherPresenter$17 returns
     * the untyped data on status 0.
     */
    public final void updateNotificationStatus(HashMap params, CommonDataResultCallback callback) {
        if (model == null) {
            model = new OtherModelImplObj();
        }

        model.api.updateMessageStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$17(this, callback));
    }

    /**
     * OtherPresenter$19 passes the item beans as they are, unlike getRevealAmountList, which
     * reduces them to amounts.
     */
    public final void getDifAmountList(HashMap params, CommonDataResultCallback callback) {
        if (model == null) {
            model = new OtherModelImplObj();
        }

        model.api.getDifAmountList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$19(this, callback));
    }

    // Always reports a list of amounts; the list is empty when the request fails.
    public final void getRevealAmountList(HashMap params, CommonDataResultCallback callback) {
        // Uses a fresh model. With beans whose amounts are 10 and 20, OtherPresenter$6 hands the
        // callback the list 10, 20.
        new OtherModelImplObj().api.getRevealAmountList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$6(this, callback));
    }

    /**
     * Calls the api's getFeedbackList; OtherPresenter$20 forwards the FeedbackData list or the
     * server's message.
     */
    public final void postFeedbackList(HashMap params, CommonDataResultCallback callback) {
        new OtherModelImplObj().api.getFeedbackList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$20(this, callback));
    }

    /**
     * Sends the bytes as a multipart part named payFile with file name feedback.jpeg, declared as
     * image/jpeg whatever the bytes hold.
     */
    public final void uploadFeedbackImage(byte[] image , CommonDataResultCallback callback){
        MultipartBody.Part body = MultipartBody.Part.createFormData("payFile", "feedback.jpeg", RequestBody.create(image, MediaType.parse("image/jpeg")));

        // OtherPresenter$21 does not register this subscription with the presenter.
        new OtherModelImplObj().api.uploadPanImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$21(this, callback));
    }

    /**
     * Submits the feedback form through a fresh model; OtherPresenter$22 forwards the untyped data
     * on status 0.
     */
    public final void saveFeedback(HashMap params , CommonDataResultCallback callback){
        new OtherModelImplObj().api.submitFeedback(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$22(this, callback));
    }

    /**
     * OtherPresenter$23 delivers the FeedbackBean or the server's message.
     */
    public final void getFeedbackQuestion(HashMap params , CommonDataResultCallback callback){
        new OtherModelImplObj().api.getFeedbackQuestion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$23(this, callback));
    }

    /**
     * Marks feedback read on the server; OtherPresenter$24 forwards whatever data comes back.
     */
    public final void updateFeedbackReadStatus(HashMap params , CommonDataResultCallback callback){
        new OtherModelImplObj().api.updateFeedbackReadStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$24(this, callback));
    }

    /**
     * Calls getFeedbackStatus; OtherPresenter$25 delivers a FeedbackStatusBean on status 0.
     */
    public final void getFeedbackReadStatus(HashMap params , CommonDataResultCallback callback){
        new OtherModelImplObj().api.getFeedbackStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$25(this, callback));
    }

    /********************** 推送消息记录 *************************/
    public final void getMessageList(HashMap params, CommonDataResultCallback callback) {
        // Fetches pushed message records; OtherPresenter$9 forwards the NotificationBean list or
        // the server's message.
        new OtherModelImplObj().api.queryMessageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$9(this, callback));
    }

    public final void mergeMessageStatus(HashMap params, CommonDataResultCallback callback) {
        // OtherPresenter$10 treats a merge like the other status-coded responses, failing with the
        // server's message.
        new OtherModelImplObj().api.mergeMessageStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtherPresenter$10(this, callback));
    }

    public final void marketCategoryRecord(HashMap params, CommonDataResultCallback callback) {
        // Uses the generic forward observer, whose T is inferred from the Observable's element
        // type. Errors are tagged with the category record path.
        new OtherModelImplObj().api.marketCategoryRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(forward(callback, "ou/market/categoryRecord"));
    }

    public final void queryUserPaySetting(HashMap params, CommonDataResultCallback callback) {
        // Same generic path as marketCategoryRecord, tagging errors with the pay setting query
        // path.
        new OtherModelImplObj().api.queryUserPaySetting(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(forward(callback, "ou/user/queryUserPaySetting"));
    }

    // Status 0 forwards the data, any other status the server's message; an error its text.
    private <T> Observer<OKHttpResult<T>> forward(CommonDataResultCallback callback, String path) {
        // The anonymous observer calls this presenter's own setdisposable, ondisposable and
        // onExceptionInformation, so it keeps a reference to the presenter while the request runs.
        return new Observer<OKHttpResult<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(OKHttpResult<T> result) {
                if (result.getStatus() == 0) {
                    callback.onDataResultSuccess(result.getData());
                } else {
                    callback.onDataResultFailure(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The localized text may be null. The throwable itself goes on to
                // onExceptionInformation with the path given to forward.
                callback.onDataResultFailure(e.getLocalizedMessage());
                onExceptionInformation(path, e);
            }

            // Completion and error are exclusive in RxJava, so for any one request only one of
            // ondisposable and onExceptionInformation is called here.
            @Override
            public void onComplete() {
                ondisposable();
            }
        };
    }
}
