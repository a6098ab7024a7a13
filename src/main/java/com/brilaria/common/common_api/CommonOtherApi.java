/*
 * Retrofit declarations for news and notices, feedback with image upload, in-app messages, alerts,
 * amount lists, a KYC query and user settings. Each is a POST to a fixed path resolved against the
 * Retrofit base URL. Most take a caller-built Map as the body; queryMessageList takes any Object,
 * which the configured converter serializes, and uploadPanImage sends a single multipart part.
 * Calls typed with a raw OKHttpResult expose only the response wrapper, with no bean mapped from
 * its data. Every method returns a cold Observable, so nothing is sent until subscription and each
 * new subscription repeats the request.
 */
package com.brilaria.common.common_api;

import com.brilaria.common.common_bean.common_order.UploadImageBean;
import com.brilaria.common.common_bean.common_other.AlertBean;
import com.brilaria.common.common_bean.common_other.AlertBeanList;
import com.brilaria.common.common_bean.common_other.AmountBean;
import com.brilaria.common.common_bean.common_other.DAmountItemBean;
import com.brilaria.common.common_bean.common_other.FeedbackBean;
import com.brilaria.common.common_bean.common_other.FeedbackData;
import com.brilaria.common.common_bean.common_other.FeedbackStatusBean;
import com.brilaria.common.common_bean.common_other.NewsBean;
import com.brilaria.common.common_bean.common_other.NotificationBean;
import com.brilaria.common.common_bean.common_other.NotificationStatusBean;
import com.brilaria.common.common_bean.common_other.ProductPriceBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_transaction.KycInfoParentBean;
import com.brilaria.common.common_bean.common_user.DepositPushUploadBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CommonOtherApi {
/**
 *  获取公告消息列表
 * */

@POST("ou/push/news/list")
 Observable<OKHttpResult<List<NewsBean>>> getNewsList(@Body Map<String, Object> map);

    /**
     * 获取公告消息
     * @param map
     * @return
     */
    @POST("ou/push/news/original")
    Observable<OKHttpResult<NewsBean>> getNews(
            @Body Map<String, Object> map);

    /**
     * Posts the caller's map to the news product price path and maps the data to a List of
     * ProductPriceBean; the caller sets the keys the server reads.
     */
    @POST("ou/push/news/product/price")
    Observable<OKHttpResult<List<ProductPriceBean>>> getNewsProductPrices(
            @Body Map<String, Object> map);


    /**
     * 获取承接额度列表
     * @param map
     * @return
     */
    @POST("ou/trade/reveal/amountList")
    Observable<OKHttpResult<List<AmountBean>>> getRevealAmountList(@Body Map<String, Object> map);


    /**
     * 提交反馈意见
     * @param map
     * @return
     */
    @POST("ou/feedback/save")
    Observable<OKHttpResult> submitFeedback(
            @Body Map<String, Object> map
    );

    /**
     * 获取某个产品的最新信息
     * @param map
     * @return
     */
    @POST("ou/product/detail/v3")
    Observable<OKHttpResult<ProductBean>> getProductDetail(
            @Body Map<String, Object> map
    );


    /**
     * 上传反馈图片
     * @param file
     * @return
     */
    @Multipart
    @POST("ou/feedback/uploadPanImg")
    Observable<OKHttpResult<UploadImageBean>> uploadPanImage(
            @Part MultipartBody.Part file
    );


    /**
     * 获取承接额度列表
     * @param map
     * @return
     */
    @POST("ou/trade/dif/amountList")
    Observable<OKHttpResult<List<DAmountItemBean>>> getDifAmountList(@Body Map<String, Object> map);


    /**
     * 查询反馈列表
     * @param map
     * @return
     */
    @POST("ou/feedback/list")
    Observable<OKHttpResult<List<FeedbackData>>> getFeedbackList(
            @Body Map<String, Object> map
    );

    /**
     * 更新已读状态
     * @param map
     * @return
     */
    @POST("ou/feedback/updateReadStatus")
    Observable<OKHttpResult> updateFeedbackReadStatus(
            @Body Map<String, Object> map
    );

    /**
     * 查询反馈问题列表
     * @param map
     * @return
     */
    @POST("ou/feedback/question")
    Observable<OKHttpResult<FeedbackBean>> getFeedbackQuestion(
            @Body Map<String, Object> map
    );

    /**
     * 获取客户的实名信息
     * @param map
     * @return
     */
    @POST("ou/kyc/query")
    Observable<OKHttpResult<KycInfoParentBean>> queryKycInfo(
            @Body Map<String, Object> map
    );


    /**
     * 获取轮播公告
     * @param map
     * @return
     */
    @POST("ou/tips/get")
    Observable<OKHttpResult<AlertBean>> getAlerts(
            @Body Map<String, Object> map
    );

    /**
     * 获取轮播公告
     * @param map
     * @return
     */
    @POST("ou/tips/getNew")
    Observable<OKHttpResult<AlertBeanList>> getNewAlerts(
            @Body Map<String, Object> map
    );

    /**
     * 更新用户的loginToken值
     * @param map
     * @return
     */
    @POST("ou/user/userToken")
    Observable<OKHttpResult> uploadUserToken(@Body Map<String, Object> map);

    /**
     * 获取反馈问题的状态
     * @param map
     * @return
     */
    @POST("ou/feedback/getReadStatus")
    Observable<OKHttpResult<FeedbackStatusBean>> getFeedbackStatus(
            @Body Map<String, Object> map
    );

    /**
     * 公告点赞
     * @param map
     * @return
     */
    @POST("ou/push/news/likes")
    Observable<OKHttpResult> likeNews(@Body Map<String, Object> map);

    /**
     * 更新用户的eventId
     * @param map
     * @return
     */
    @POST("ou/user/updateEventId")
    Observable<OKHttpResult> updateEventId(@Body Map<String, Object> map);



    /**
     * 更新用户的推送信息
     * @param map
     * @return
     */
    @POST("ou/user/updateFbPush")
    Observable<OKHttpResult<DepositPushUploadBean>> updateFbPush(@Body Map<String, Object> map);


    /**
     * 获取消息列表
     * @param body
     * @return
     */
    @POST("ou/pushLog/queryMessageList")
    Observable<OKHttpResult<List<NotificationBean>>> queryMessageList(@Body Object body);

    /**
     * 更新公告消息
     * @param map
     * @return
     */
    @POST("ou/pushLog/updateMsgStatus")
    Observable<OKHttpResult> updateMessageStatus(@Body Map<String, Object> map);

    /**
     * 获取消息状态
     * @param map
     * @return
     */
    @POST("ou/pushLog/queryMsgStatus")
    Observable<OKHttpResult<NotificationStatusBean>> queryMessageStatus(@Body Map<String, Object> map);


    /**
     * 合并公告消息
     * @param map
     * @return
     */
    @POST("ou/pushLog/mergeUserMessageStatus")
    Observable<OKHttpResult> mergeMessageStatus(@Body Map<String, Object> map);

    /**
     * Records the market category the home screen opens on; the answer is not read.
     */
    @POST("ou/market/categoryRecord")
    Observable<OKHttpResult<Object>> marketCategoryRecord(@Body Map<String, Object> map);

    /**
     * The user's pay setting: how many decimals amounts carry.
     */
    @POST("ou/user/queryUserPaySetting")
    Observable<OKHttpResult<Integer>> queryUserPaySetting(@Body Map<String, Object> map);
}
