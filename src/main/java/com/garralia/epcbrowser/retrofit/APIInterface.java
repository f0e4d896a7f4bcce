/*
 * Declares the backend's HTTP endpoints as Retrofit service methods, each returning a Call that
 * sends nothing until the caller executes or enqueues it. Most account calls identify the user by
 * a header named token. Login, registration and password-reset calls carry their data in form
 * fields or a request body object instead. Several response types, such as LoginModal,
 * EarningHistoryModel and RefrelUser, are reused across unrelated endpoints, so callers must know
 * which fields each endpoint fills.
 */
package com.garralia.epcbrowser.retrofit;

import com.garralia.epcbrowser.models.AdsIds;
import com.garralia.epcbrowser.models.AdsReq;
import com.garralia.epcbrowser.models.BookMark;
import com.garralia.epcbrowser.models.ChangePassReq;
import com.garralia.epcbrowser.models.ConvertPointReq;
import com.garralia.epcbrowser.models.EarningHistoryModel;
import com.garralia.epcbrowser.models.LoginModal;
import com.garralia.epcbrowser.models.NotificationModel;
import com.garralia.epcbrowser.models.RefrelUser;
import com.garralia.epcbrowser.models.RegisterModal;
import com.garralia.epcbrowser.models.RegisterReq;
import com.garralia.epcbrowser.models.ResetPassReq;
import com.garralia.epcbrowser.models.RestPassReq;
import com.garralia.epcbrowser.models.TimerModel;
import com.garralia.epcbrowser.models.WithdrawReq;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIInterface {


    @POST("users/get_reset_token")
    Call<LoginModal> getForgotToken(@Body ResetPassReq resetPassReq);

    @POST("users/get_notification")
    Call<NotificationModel> getNotificationData(@Header("token") String token);

    /**
     * Takes neither a token nor a body, so the bookmark list is requested without identifying the
     * user.
     */
    @POST("settings/get_bookmarks")
    Call<BookMark> getBookmarks();

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * in the base URL. The key is sent in the query string.
     */
    @GET("/api/clientpackage")
    Call<ProductKRoot> getProducts(@Query("key") String key);

    @POST("users/logout")
    Call<LoginModal> getLogout(@Header("token") String token);

    @POST("settings/get_settings")
    Call<AdsIds> getAdsId(@Body AdsReq adsReq);


    /**
     * FormUrlEncoded is required for Field parameters, which are sent as form-encoded pairs in the
     * request body rather than as an object.
     */
    @FormUrlEncoded
    @POST("users/login")
    Call<LoginModal> getLoginData(@Field("username") String username, @Field("password") String password, @Field("device_id") String deviceId);


    /**
     * Takes the same RegisterReq type that the check_user_details call below also sends.
     */
    @POST("users/register")
    Call<RegisterModal> getRegiterData(@Body RegisterReq registerReq);

    @POST("users/get_point_hisotry")
    Call<EarningHistoryModel> getHistoryData(@Header("token") String token);

    @POST("users/get_conversion_history")
    Call<EarningHistoryModel> getConversionHistoryData(@Header("token") String token);

    @POST("users/check_user_details")
    Call<RegisterModal> getCheackRegiterData(@Body RegisterReq registerReq);

    @POST("users/update_password")
    Call<LoginModal> getUpdateToken(@Header("token") String token, @Body ChangePassReq changePassReq);

    @POST("users/referesh_profile_data")
    Call<LoginModal> getRefreshData(@Header("token") String token);

    @POST("users/get_referal_users")
    Call<RefrelUser> getRefrelUser(@Header("token") String token);

    @POST("users/password_reset")
    Call<LoginModal> getResetToken(@Body RestPassReq restPassReq);

    @POST("users/convert_points")
    Call<RefrelUser> getConvertPoint(@Header("token") String token, @Body ConvertPointReq convertPointReq);

    /**
     * Returns EarningHistoryModel, the same type as the point and conversion history calls.
     */
    @POST("users/withdrawal_history")
    Call<EarningHistoryModel> sendRequestWithHistory(@Header("token") String token);

    @POST("users/update_last_active")
    Call<LoginModal> setLastSeen(@Header("token") String token);

    @POST("users/withdrawal_request")
    Call<RefrelUser> sendRequestWith(@Header("token") String token, @Body WithdrawReq withdrawReq);

    @POST("users/resend_email_verification")
    Call<LoginModal> reSendEmailVerification(@Header("token") String token);

    @POST("users/get_timer")
    Call<TimerModel> getTimer(@Header("token") String token);

    @POST("users/seen_notifications")
    Call<RefrelUser> setUserSeenNotification(@Header("token") String token);

    /**
     * Although this is a POST, the timer id goes into the URL query string rather than the body.
     */
    @POST("users/start_timer")
    Call<EarningHistoryModel> startTimer(@Header("token") String token, @Query("t_id") String id);

    /**
     * The timer id and the points value both travel as query parameters and are passed as strings,
     * with the token in the header.
     */
    @POST("users/claim_timer")
    Call<EarningHistoryModel> claimTimer(@Header("token") String token, @Query("t_id") String id, @Query("points") String points);


}
