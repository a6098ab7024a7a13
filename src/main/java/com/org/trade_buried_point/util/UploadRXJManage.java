/*
 * Posts a JSON payload through VolleyManage on an RxJava io thread and parses the reply with Gson
 * into Result<List<String>>. When the status is 0, it deletes each returned _id from the main
 * record table. It then reports success or failure to the DataResultListener on the Android main
 * thread. A null response or a caught exception becomes a result with status 1.
 */
package com.org.trade_buried_point.util;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class UploadRXJManage {

    /**
     * Builds a cold Observable: nothing is sent until it is subscribed. Each subscription emits
     * exactly one result and then completes.
     */
    private Observable<Result<List<String>>> upload(final JSONObject jsonObject){
        //实际操作的对象
        ObservableOnSubscribe<Result<List<String>>> onSubscribe = new ObservableOnSubscribe<Result<List<String>>>() {
            @Override
            public void subscribe(ObservableEmitter<Result<List<String>>> emitter) throws Exception {
                //发送结果
                try{
                    JSONObject json = VolleyManage.getInstance().executeUpload(jsonObject,Request.Method.POST);
                    if(json!=null) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<Result<List<String>>>(){}.getType();//调用TypeToken的构造器，这里实际上用了匿名内部类，是其类的实例，后面getType是由这个类的实例来完成的
                        Result<List<String>> expirationTimeResponse = gson.fromJson(String.valueOf(json), type);
                        emitter.onNext(expirationTimeResponse);
                        emitter.onComplete();
                    }else{
                        Result<List<String>> result = new Result<>();
                        result.setStatus(1);
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                }catch (Exception e){
                    EventMsgCallBack eventMsgCallBack = EventMsgUtils.getInstance().getEventMsgCallBack();
                    if(eventMsgCallBack !=null){
                        eventMsgCallBack.onCatchException(e);
                    }
                    Result<List<String>> result = new Result<>();
                    result.setStatus(1);
                    emitter.onNext(result);
                    emitter.onComplete();
                }
            }
        };
        Observable<Result<List<String>>> observable = Observable.create(onSubscribe);
        return observable;
    }

    public void executeUpload(JSONObject jsonObject, final DataResultListener dataResultListener){
        // The map step runs on the io thread (subscribeOn), so the database deletions happen off
        // the main thread. Status 0 maps to true; any other status maps to false. For data
        // ["3","5"], rows 3 and 5 are deleted.
        upload(jsonObject).map(new Function<Result<List<String>>, Boolean>() {
            @Override
            public Boolean apply(@NonNull Result<List<String>> loginBeanResult) throws Exception {
                //对结果执行判断，并返回判断的结果T or F
                boolean operationAction = false;
                if(loginBeanResult.getStatus()==0){//执行成功之后，删除本地数据库的上传成功记录
                    operationAction = true;
                    List<String>  rowIds = loginBeanResult.getData();
                    if(rowIds!=null&&rowIds.size()>0){
                        for(int i = 0 ; i< rowIds.size() ;i++){
                            String dbRowId = rowIds.get(i);
                            // The delete result is ignored, so true is returned even if a listed
                            // row was already gone.
                            DatabaseManage.getInstance().delete(dbRowId);
                        }
                    }
                }
                return operationAction;
            }
        }).subscribeOn(Schedulers.io()//被观察者的线程操作，被观察者在自己的线程中去操作这个事件
        ).observeOn(AndroidSchedulers.mainThread()//观察者的线程操作，代表，此观察者在主线程中执行
        ).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                // Both outcomes pass an empty string to the listener.
                if(dataResultListener!=null){
                    if(aBoolean){
                        dataResultListener.onDataResultSuccess("");}else{
                        dataResultListener.onDataResultFailure("");}
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if(dataResultListener!=null){
                    dataResultListener.onDataResultFailure("");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
