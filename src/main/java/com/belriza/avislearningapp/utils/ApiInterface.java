package com.belriza.avislearningapp.utils;

import com.belriza.avislearningapp.model.AbroadAdmissionResponceModel;
import com.belriza.avislearningapp.model.CategoryResponceModel;
import com.belriza.avislearningapp.model.CheckSumResponseModel;
import com.belriza.avislearningapp.model.ClassResponceModel;
import com.belriza.avislearningapp.model.ContactResponceModel;
import com.belriza.avislearningapp.model.CourceCategoryResponceModel;
import com.belriza.avislearningapp.model.GeneralResponceModel;
import com.belriza.avislearningapp.model.LoginResponceModel;
import com.belriza.avislearningapp.model.MaterialCategoryResponceModel;
import com.belriza.avislearningapp.model.MyCourseResponceModel;
import com.belriza.avislearningapp.model.MyMaterialResponceModelClass;
import com.belriza.avislearningapp.model.NotificationResponceModel;
import com.belriza.avislearningapp.model.OrderResponseModel;
import com.belriza.avislearningapp.model.PurchasedWorkShopResponseModel;
import com.belriza.avislearningapp.model.QuizResponceModel;
import com.belriza.avislearningapp.model.SearchResponceModel;
import com.belriza.avislearningapp.model.UploadMaterialResponseModel;
import com.belriza.avislearningapp.model.UploadedWorkshopResponseModel;
import com.belriza.avislearningapp.model.WorkShopDetailResponceModel;
import com.belriza.avislearningapp.model.WorkShopResponceModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Every call of the app to its server, relative to ApiClient.BASE_URL.
 *
 * Server contract:
 * - Every reply is JSON {"status":{"type":"success"|"error","value":message},"response":...}; only
 *   "success" counts as success, value is the message shown to the user. "response" is an object
 *   or a list as the model type says; list calls always send a list ([] when empty), also with an
 *   error status.
 * - The "Authorization" header carries GlobalMethods.getAuthToken(), one constant key of the app
 *   (sent before login too); generateCheckSum sends no header.
 * - Paged calls take "page", starting at 1; the app asks for the next page while scrolling and
 *   stops when a page comes back as an empty list.
 * - Dates are sent as "yyyy-MM-dd HH:mm:ss" (workshop_date as the app posted it, "yyyy-MM-dd hh:mm
 *   a"); DateFormatCustom reads the leading "yyyy-MM-dd" of either.
 * - A non-2xx reply may carry {"message": text}, which login and upload show.
 * - Every JSON value the models read is a string, ids, amounts and flags included.
 */
public interface ApiInterface {

    /**
     * response: the user object (LoginUserModel); the app stores its fields and uses user_id in
     * later calls.
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponceModel> loginApiCall(@Header("Authorization") String token,
                                          @Field("email") String email,
                                          @Field("password") String password);

    @FormUrlEncoded
    @POST("register")
    Call<GeneralResponceModel> sendRegisterData(@Header("Authorization") String token,
                                                @Field("username") String username,
                                                @Field("email") String email,
                                                @Field("password") String password,
                                                @Field("mobile") String mobile);

    /**
     * Only the email is sent, with the app key as Authorization, since no user is logged in here.
     * The reply is status only, and its value is the text to show on success or failure.
     */
    @FormUrlEncoded
    @POST("forgot_password")
    Call<GeneralResponceModel> forgotPassApiCall(@Header("Authorization") String token,
                                                 @Field("email") String email);

    /**
     * user_id is the string from the login reply. The current, new and confirm passwords go as
     * three separate form fields; the reply is status only.
     */
    @FormUrlEncoded
    @POST("change_password")
    Call<GeneralResponceModel> changePassword(@Header("Authorization") String token,
                                              @Field("user_id") String userId,
                                              @Field("current_password") String currentPassword,
                                              @Field("new_password") String newPassword,
                                              @Field("confirm_password") String confirmPassword);

    /**
     * A plain GET: no fields, no paging, only the Authorization header, so every user gets the
     * same reply.
     */
    @GET("abroad_admission")
    Call<AbroadAdmissionResponceModel> getAbroadStudyMaterial(@Header("Authorization") String token);

    /**
     * A plain GET with only the header; no user id is sent, so the reply is the same for every
     * user.
     */
    @GET("contact")
    Call<ContactResponceModel> getcontact(@Header("Authorization") String token);

    /**
     * The enquiry is tied to the user_id from login; name and mobile are sent as typed in the
     * form. The reply is status only.
     */
    @FormUrlEncoded
    @POST("enquiry")
    Call<GeneralResponceModel> sendEnquiryDeatil(@Header("Authorization") String token,
                                                 @Field("user_id") String userId,
                                                 @Field("name") String name,
                                                 @Field("mobile") String mobile,
                                                 @Field("enquiry") String enquiry);

    /**
     * Paged: the courses the user bought; each row's "workshop" object is the course.
     */
    @FormUrlEncoded
    @POST("my_courses")
    Call<MyCourseResponceModel> getMyCourse(@Header("Authorization") String token,
                                            @Field("user_id") String userId,
                                            @Field("page") int page);

    /**
     * Paged: the materials the user uploaded, pending ones included (status "0").
     */
    @FormUrlEncoded
    @POST("my_materials")
    Call<MyMaterialResponceModelClass> getMyMaterial(@Header("Authorization") String token,
                                                     @Field("user_id") String userId,
                                                     @Field("page") int page);

    /**
     * Paged; the same notifications for every user.
     */
    @FormUrlEncoded
    @POST("notifications")
    Call<NotificationResponceModel> getnotification(@Header("Authorization") String token,
                                                    @Field("page") int page);

    /**
     * category_icon is "" or an image URL.
     */
    @GET("categories")
    Call<CategoryResponceModel> getCategory(@Header("Authorization") String token);

    /**
     * video_code is a YouTube video id.
     */
    @GET("live_classes")
    Call<ClassResponceModel> getLiveClass(@Header("Authorization") String token);

    /**
     * Not paged: there is no page field, so the whole list comes in one reply. Each entry is a
     * WorkShopModel, passed on as a Parcelable to the detail and checkout screens.
     */
    @GET("workshops")
    Call<WorkShopResponceModel> getWorkShop(@Header("Authorization") String token);

    /**
     * workshop_id is the string id from the workshops list. The response is one WorkShopModel, not
     * a list, and is null when the reply has no "response" key.
     */
    @FormUrlEncoded
    @POST("workshop_detail")
    Call<WorkShopDetailResponceModel> workShopDetail(@Header("Authorization") String token,
                                                     @Field("workshop_id") String workshopId);

    /**
     * Stores a new workshop of the user.
     */
    @FormUrlEncoded
    @POST("add_workshop")
    Call<GeneralResponceModel> addWorkShop(@Header("Authorization") String token,
                                           @Field("user_id") String userId,
                                           @Field("title") String title,
                                           @Field("short_description") String shortDescription,
                                           @Field("description") String description,
                                           @Field("venue") String venue,
                                           @Field("workshop_date") String workshopDate,
                                           @Field("amount") String amount);

    /**
     * Paged: the workshops the user bought; each row's "workshop" object is the workshop.
     */
    @FormUrlEncoded
    @POST("purchased_workshops")
    Call<PurchasedWorkShopResponseModel> getPurchasedWorkshopDeatil(@Header("Authorization") String token,
                                                                    @Field("user_id") String userId,
                                                                    @Field("page") int page);

    /**
     * Paged: the workshops the user added, pending ones included (status "0").
     */
    @FormUrlEncoded
    @POST("uploaded_workshops")
    Call<UploadedWorkshopResponseModel> getUploadedWorkshopDeatil(@Header("Authorization") String token,
                                                                  @Field("user_id") String userId,
                                                                  @Field("page") int page);

    /**
     * Paged: the courses of one category.
     */
    @FormUrlEncoded
    @POST("courses")
    Call<CourceCategoryResponceModel> getCourceCategoryDetail(@Header("Authorization") String token,
                                                              @Field("category_id") String categoryId,
                                                              @Field("page") int page);

    /**
     * Paged: the study materials of one category; filepath is an absolute URL of the file.
     */
    @FormUrlEncoded
    @POST("materials")
    Call<MaterialCategoryResponceModel> getCategoryMaterial(@Header("Authorization") String token,
                                                            @Field("category_id") String categoryId,
                                                            @Field("page") int page);

    /**
     * Paged: materials of the category whose title contains search_text; material_type "" means
     * every type, else "book", "ppt" or "video".
     */
    @FormUrlEncoded
    @POST("search")
    Call<SearchResponceModel> getSearchMaterial(@Header("Authorization") String token,
                                                @Field("category_id") String categoryId,
                                                @Field("search_text") String searchText,
                                                @Field("material_type") String materialType,
                                                @Field("page") int page);

    /**
     * answer is the letter of the right option, "A" to "D".
     */
    @GET("mcq")
    Call<QuizResponceModel> getMCQ(@Header("Authorization") String token);

    /**
     * Multipart, all text parts text/plain; material_type is "book", "ppt" or "video"; the file
     * part "filepath" may be missing. The material is stored as pending (status "0").
     */
    @Multipart
    @POST("upload_material")
    Call<UploadMaterialResponseModel> uploadMaterial(@Header("Authorization") String token,
                                                     @Part("user_id") RequestBody userId,
                                                     @Part("cat_id") RequestBody categoryId,
                                                     @Part("title") RequestBody title,
                                                     @Part("description") RequestBody description,
                                                     @Part("material_type") RequestBody materialType,
                                                     @Part MultipartBody.Part filepath);

    /**
     * The payment gateway's order fields; the reply has no envelope: {"ORDER_ID", "CHECKSUMHASH",
     * "payt_STATUS"}, a checksum computed from the fields.
     */
    @FormUrlEncoded
    @POST("generate_checksum")
    Call<CheckSumResponseModel> generateCheckSum(@Field("MID") String mid,
                                                 @Field("ORDER_ID") String orderId,
                                                 @Field("CUST_ID") String custId,
                                                 @Field("INDUSTRY_TYPE_ID") String industryTypeId,
                                                 @Field("CHANNEL_ID") String channelId,
                                                 @Field("TXN_AMOUNT") String txnAmount,
                                                 @Field("WEBSITE") String website,
                                                 @Field("CALLBACK_URL") String callbackUrl);

    /**
     * Stores a paid purchase: payment_type "course" or "workshop", item_id the course_id or
     * workshop_id; the upper-case fields are the payment gateway's answer. It then shows in
     * my_courses or purchased_workshops.
     */
    @FormUrlEncoded
    @POST("orders")
    Call<OrderResponseModel> sendPayTMRequest(@Header("Authorization") String token,
                                              @Field("user_id") String userId,
                                              @Field("payment_type") String paymentType,
                                              @Field("item_id") String itemId,
                                              @Field("amount") String amount,
                                              @Field("gst_rate") String gstRate,
                                              @Field("gst_amount") String gstAmount,
                                              @Field("payable_amount") String payableAmount,
                                              @Field("transaction_id") String transactionId,
                                              @Field("payment_method") String paymentMethod,
                                              @Field("payment_status") String paymentStatus,
                                              @Field("order_status") String orderStatus,
                                              @Field("ORDERID") String orderIdField,
                                              @Field("TXNID") String txnIdField,
                                              @Field("TXNAMOUNT") String txnAmount,
                                              @Field("PAYMENTMODE") String paymentMode,
                                              @Field("CHECKSUMHASH") String checksumHash,
                                              @Field("CURRENCY") String currency,
                                              @Field("TXNDATE") String txnDate,
                                              @Field("STATUS") String status,
                                              @Field("RESPCODE") String respCode,
                                              @Field("RESPMSG") String respMsg,
                                              @Field("GATEWAYNAME") String gatewayName,
                                              @Field("BANKNAME") String bankName,
                                              @Field("BANKTXNID") String bankTxnId);
}
