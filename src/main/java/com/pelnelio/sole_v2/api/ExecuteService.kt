/*
 * Declares the app's backend web API as a Retrofit interface: each method maps one POST endpoint
 * to a response data class. The path is relative to the base URL of the Retrofit instance that
 * implements the interface. Most methods send a request data class as the JSON body, a few send no
 * body, and one also adds URL query parameters. Calling a method only builds a Call; the request
 * goes out when the caller runs execute() or enqueue(). Each Call runs once, so a retry needs
 * clone(). Nothing is stored here, so methods can be called in any order.
 */
package com.pelnelio.sole_v2.api

import com.pelnelio.sole_v2.data.classes.CancelUserSubscriptionPlanApiData
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData
import com.pelnelio.sole_v2.data.classes.ClickClassEventApiData
import com.pelnelio.sole_v2.data.classes.DeleteCollectionDoneMarkApiData
import com.pelnelio.sole_v2.data.classes.DeleteFavoriteApiData
import com.pelnelio.sole_v2.data.classes.DeletePaymentMathodApiData
import com.pelnelio.sole_v2.data.classes.GetClassDetailApiData
import com.pelnelio.sole_v2.data.classes.GetClassInstructorsApiData
import com.pelnelio.sole_v2.data.classes.GetClassListApiData
import com.pelnelio.sole_v2.data.classes.GetClassTypeListApiData
import com.pelnelio.sole_v2.data.classes.GetCollectionByIdApiData
import com.pelnelio.sole_v2.data.classes.GetCollectionsApiData
import com.pelnelio.sole_v2.data.classes.GetFavoritesApiData
import com.pelnelio.sole_v2.data.classes.GetLatestUploadsListApiData
import com.pelnelio.sole_v2.data.classes.GetPaymentLinkApiData
import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData
import com.pelnelio.sole_v2.data.classes.GetTopPicksForYouListApiData
import com.pelnelio.sole_v2.data.classes.GetUpdatePaymentLinkApiData
import com.pelnelio.sole_v2.data.classes.GetUserSubscriptionPlanApiData
import com.pelnelio.sole_v2.data.classes.GetUserSubscriptionStatusApiData
import com.pelnelio.sole_v2.data.classes.GetVideoFeedFmTokenApiData
import com.pelnelio.sole_v2.data.classes.PostBleSubscriptionApiData
import com.pelnelio.sole_v2.data.classes.PostFavoriteApiData
import com.pelnelio.sole_v2.data.classes.PostSNSubscriptionApiData
import com.pelnelio.sole_v2.data.classes.ReDoUserSubscriptionPlanApiData
import com.pelnelio.sole_v2.data.program.AddCustProgramApiData
import com.pelnelio.sole_v2.data.program.DeleteCustProgramApiData
import com.pelnelio.sole_v2.data.program.GetBannersApiData
import com.pelnelio.sole_v2.data.program.GetProgramsApiData
import com.pelnelio.sole_v2.data.program.GetProgramsDetailApiData
import com.pelnelio.sole_v2.data.program.UpdateCustProgramApiData
import com.pelnelio.sole_v2.data.program.UpdatePresetProgramApiData
import com.pelnelio.sole_v2.data.retrofit.GarminStartUserAuthApiData
import com.pelnelio.sole_v2.data.retrofit.GetConfigsSRTrainingApiData
import com.pelnelio.sole_v2.data.retrofit.GetConnectedExternalServiceApiData
import com.pelnelio.sole_v2.data.retrofit.SetClickSRTrainingApiData
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesApiData
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesDetailApiData
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetSRDetailDataApiData
import com.pelnelio.sole_v2.data.retrofit.SrTrainingUploadExercisesApiData
import com.pelnelio.sole_v2.data.retrofit.UpdateMeasurementUnitApiData
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData
import com.pelnelio.sole_v2.data.videoClass.CompletedClassEventApiData
import com.pelnelio.sole_v2.data.videoClass.GetVideoClassDetailApiData
import com.pelnelio.sole_v2.data.videoClass.GetVideoClassSummaryApiData
import com.pelnelio.sole_v2.data.videoClass.GetVideoDetailApiData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit.create builds the implementation from these annotations, so the annotations are each
 * method's whole wire contract. Renaming a Kotlin method changes nothing the server sees, while
 * editing a path string changes which endpoint is hit.
 */
interface ExecuteService {

    /**
     * This one sits under api/TrainingData rather than api/SRTraining. The Content-Type header,
     * repeated on every method, sets the media type Retrofit gives the body converted from
     * RequestBodyData.
     */
    @POST("api/TrainingData/getSRDetailData")
    @Headers("Content-Type: application/json")
    fun getSRDetailData(
        @Body body: SrTrainingGetSRDetailDataApiData.RequestBodyData
    ): Call<SrTrainingGetSRDetailDataApiData.ResponseData>


    /**
     * Request and response types come in pairs from one ApiData holder, so this endpoint's wire
     * format is changed in SrTrainingGetExercisesApiData, not here.
     */
    @POST("api/SRTraining/GetExercises")
    @Headers("Content-Type: application/json")
    fun getExercises(
        @Body body: SrTrainingGetExercisesApiData.RequestBodyData
    ): Call<SrTrainingGetExercisesApiData.ResponseData>


    /**
     * Shares both its request and response types with srTrainingUploadWorkout below, so a field
     * added to SrTrainingUploadExercisesApiData changes what both endpoints send and read back.
     */
    @POST("api/SRTraining/UploadExercises")
    @Headers("Content-Type: application/json")
    fun srTrainingUploadExercises(
        @Body body: SrTrainingUploadExercisesApiData.RequestBodyData
    ): Call<SrTrainingUploadExercisesApiData.ResponseData>


    /**
     * Uses its own request and response pair rather than the list types of getExercises, so the
     * two can change independently.
     */
    @POST("api/SRTraining/GetExercisesDetail")
    @Headers("Content-Type: application/json")
    fun getExercisesDetail(
        @Body body: SrTrainingGetExercisesDetailApiData.RequestBodyData
    ): Call<SrTrainingGetExercisesDetailApiData.ResponseData>


    @POST("api/SRTraining/UploadWorkoutFile")
    @Headers("Content-Type: application/json", "Content-Encoding: gzip")
    fun srTrainingUploadWorkout(
        @Query("brand") brand: String,
        @Query("home_user_id") homeUserId: String,
        @Body body: SrTrainingUploadExercisesApiData.RequestBodyData
    ): Call<SrTrainingUploadExercisesApiData.ResponseData>


    /**
     * Served under the SRTraining path, although its data classes come from the videoClass
     * package.
     */
    @POST("api/SRTraining/GetVideoClassSummary")
    @Headers("Content-Type: application/json")
    fun getVideoClassSummary(
        @Body bodyData: GetVideoClassSummaryApiData.RequestBodyData
    ): Call<GetVideoClassSummaryApiData.ResponseData>

    @POST("api/SRTraining/GetConfigs")
    @Headers("Content-Type: application/json")
    fun getConfigsSRTraining(): Call<GetConfigsSRTrainingApiData.ResponseData>


    /**
     * Request and response both come from SetClickSRTrainingApiData; the result must still be
     * read, because a failed call only shows up in the response or callback.
     */
    @POST("api/SRTraining/SetClick")
    @Headers("Content-Type: application/json")
    fun setClickSRTraining(
        @Body bodyData: SetClickSRTrainingApiData.RequestBodyData
    ): Call<SetClickSRTrainingApiData.ResponseData>



    /**
     * Another bodiless POST; its path has no section prefix, unlike most endpoints in this
     * interface.
     */
    @POST("api/GetConnectedExternalService")
    @Headers("Content-Type: application/json")
    fun getConnectedExternalService(): Call<GetConnectedExternalServiceApiData.ResponseData>

    /**
     * Like garminRevokeUserAuth it sends no body. Unlike it, this call returns a dedicated
     * ResponseData instead of the plain base type.
     */
    @POST("api/GarminStartUserAuth")
    @Headers("Content-Type: application/json")
    fun garminStartUserAuth(): Call<GarminStartUserAuthApiData.ResponseData>


    /**
     * Returns the plain WebApiBaseData, as logout does, so callers get no endpoint-specific
     * payload, only what WebApiBaseData holds.
     */
    @POST("api/GarminRevokeUserAuth")
    @Headers("Content-Type: application/json")
    fun garminRevokeUserAuth(): Call<WebApiBaseData>

    /**
     * Filter data for classes is fetched under the VideoClass path with its own request body. What
     * the body must contain is defined in ClassesFilterApiData.
     */
    @POST("api/VideoClass/GetClassFilterData")
    @Headers("Content-Type: application/json")
    fun getClassFilterData(
        @Body bodyData: ClassesFilterApiData.RequestBodyData
    ): Call<ClassesFilterApiData.ResponseData>

    /**
     * The path is under SRTraining, while the data classes come from the program package.
     */
    @POST("api/SRTraining/GetBanners")
    @Headers("Content-Type: application/json")
    fun getBanners(
        @Body bodyData: GetBannersApiData.RequestBodyData
    ): Call<GetBannersApiData.ResponseData>


    /**
     * This method and getTopPicksForYouList below have the same shape and differ only in path and
     * data classes; a change to one list does not touch the other.
     */
    @POST("api/VideoClass/GetLatestUploadsList")
    @Headers("Content-Type: application/json")
    fun getLatestUploadsList(
        @Body bodyData: GetLatestUploadsListApiData.RequestBodyData
    ): Call<GetLatestUploadsListApiData.ResponseData>

    @POST("api/VideoClass/GetTopPicksForYouList")
    @Headers("Content-Type: application/json")
    fun getTopPicksForYouList(
        @Body bodyData: GetTopPicksForYouListApiData.RequestBodyData
    ): Call<GetTopPicksForYouListApiData.ResponseData>

    /**
     * Returns the list of classes, while getClassTypeList below returns the types; each has its
     * own request body.
     */
    @POST("api/VideoClass/GetClassList")
    @Headers("Content-Type: application/json")
    fun getClassList(
        @Body bodyData: GetClassListApiData.RequestBodyData
    ): Call<GetClassListApiData.ResponseData>

    @POST("api/VideoClass/GetClassTypeList")
    @Headers("Content-Type: application/json")
    fun getClassTypeList(
        @Body bodyData: GetClassTypeListApiData.RequestBodyData
    ): Call<GetClassTypeListApiData.ResponseData>

    @POST("api/VideoClass/PostFavorite")
    @Headers("Content-Type: application/json")
    fun postFavorite(
        @Body bodyData: PostFavoriteApiData.RequestBodyData
    ): Call<PostFavoriteApiData.ResponseData>

    /**
     * Removal is a POST to a DeleteFavorite path, not an HTTP DELETE, so anything that inspects
     * the request method sees POST here as well.
     */
    @POST("api/VideoClass/DeleteFavorite")
    @Headers("Content-Type: application/json")
    fun deleteFavorite(
        @Body bodyData: DeleteFavoriteApiData.RequestBodyData
    ): Call<DeleteFavoriteApiData.ResponseData>

    /**
     * Pairs with postFavorite and deleteFavorite; after either of those, this call is how the
     * current list is read back.
     */
    @POST("api/VideoClass/GetFavorites")
    @Headers("Content-Type: application/json")
    fun getFavorites(
        @Body bodyData: GetFavoritesApiData.RequestBodyData
    ): Call<GetFavoritesApiData.ResponseData>

    /**
     * A Member20 endpoint with no body, answered with the plain WebApiBaseData type.
     */
    @POST("api/Member20/Logout")
    @Headers("Content-Type: application/json")
    fun logout(): Call<WebApiBaseData>

    @POST("api/VideoClass/GetSubscriptionPlans")
    @Headers("Content-Type: application/json")
    fun getSubscriptionPlans(
        @Body bodyData: GetSubscriptionPlansApiData.RequestBodyData
    ): Call<GetSubscriptionPlansApiData.ResponseData>


    /**
     * This method and postSNSubscription below are separate endpoints with separate request types;
     * data for one cannot be sent to the other.
     */
    @POST("api/VideoClass/PostBleSubscription")
    @Headers("Content-Type: application/json")
    fun postBleSubscription(
        @Body bodyData: PostBleSubscriptionApiData.RequestBodyData
    ): Call<PostBleSubscriptionApiData.ResponseData>

    @POST("api/VideoClass/PostSNSubscription")
    @Headers("Content-Type: application/json")
    fun postSNSubscription(
        @Body bodyData: PostSNSubscriptionApiData.RequestBodyData
    ): Call<PostSNSubscriptionApiData.ResponseData>

    /**
     * Not to be confused with getVideoClassDetail, which is under the SRTraining path and uses
     * other data classes.
     */
    @POST("api/VideoClass/GetVideoDetail")
    @Headers("Content-Type: application/json")
    fun getVideoDetail(
        @Body bodyData: GetVideoDetailApiData.RequestBodyData
    ): Call<GetVideoDetailApiData.ResponseData>

    /**
     * The request body type comes from the classes package, the same holder as the response type.
     */
    @POST("api/VideoClass/GetVideoFeedFmToken")
    @Headers("Content-Type: application/json")
    fun getVideoFeedFmToken(
        @Body bodyData: GetVideoFeedFmTokenApiData.RequestBodyData
    ): Call<GetVideoFeedFmTokenApiData.ResponseData>

    @POST("api/VideoClass/GetClassDetail")
    @Headers("Content-Type: application/json")
    fun getClassDetail(
        @Body bodyData: GetClassDetailApiData.RequestBodyData
    ): Call<GetClassDetailApiData.ResponseData>


    /**
     * This method and clickClassEvent below each post one event body and get their own response
     * type back.
     */
    @POST("api/VideoClass/CompletedClassEvent")
    @Headers("Content-Type: application/json")
    fun completedClassEvent(
        @Body bodyData: CompletedClassEventApiData.RequestBodyData
    ): Call<CompletedClassEventApiData.ResponseData>

    @POST("api/VideoClass/ClickClassEvent")
    @Headers("Content-Type: application/json")
    fun clickClassEvent(
        @Body bodyData: ClickClassEventApiData.RequestBodyData
    ): Call<ClickClassEventApiData.ResponseData>

    @POST("api/VideoClass/GetClassInstructors")
    @Headers("Content-Type: application/json")
    fun getClassInstructors(
        @Body bodyData: GetClassInstructorsApiData.RequestBodyData
    ): Call<GetClassInstructorsApiData.ResponseData>

    /**
     * This method and getUpdatePaymentLink below are distinct endpoints with distinct body types,
     * so their requests are not interchangeable.
     */
    @POST("api/VideoClass/GetPaymentLink")
    @Headers("Content-Type: application/json")
    fun getPaymentLink(
        @Body bodyData: GetPaymentLinkApiData.RequestBodyData
    ): Call<GetPaymentLinkApiData.ResponseData>

    @POST("api/VideoClass/GetUserSubscriptionPlan")
    @Headers("Content-Type: application/json")
    fun getUserSubscriptionPlan(
        @Body bodyData: GetUserSubscriptionPlanApiData.RequestBodyData
    ): Call<GetUserSubscriptionPlanApiData.ResponseData>

    /**
     * Shares the VideoClass path section with getUserSubscriptionPlan and
     * cancelUserSubscriptionPlan, but each has its own request and response pair.
     */
    @POST("api/VideoClass/ReDoUserSubscriptionPlan")
    @Headers("Content-Type: application/json")
    fun reDoUserSubscriptionPlan(
        @Body bodyData: ReDoUserSubscriptionPlanApiData.RequestBodyData
    ): Call<ReDoUserSubscriptionPlanApiData.ResponseData>

    @POST("api/VideoClass/GetUpdatePaymentLink")
    @Headers("Content-Type: application/json")
    fun getUpdatePaymentLink(
        @Body bodyData: GetUpdatePaymentLinkApiData.RequestBodyData
    ): Call<GetUpdatePaymentLinkApiData.ResponseData>

    /**
     * A Member20 endpoint, like logout, but it takes a body and returns a specific response type.
     */
    @POST("api/Member20/UpdateMeasurementUnit")
    @Headers("Content-Type: application/json")
    fun updateMeasurementUnit(
        @Body bodyData: UpdateMeasurementUnitApiData.RequestBodyData
    ): Call<UpdateMeasurementUnitApiData.ResponseData>


    /**
     * The Kotlin name getProgramData differs from the GetPrograms path. Callers use the Kotlin
     * name; the server sees only the path.
     */
    @POST("api/SRTraining/GetPrograms")
    @Headers("Content-Type: application/json")
    fun getProgramData(
        @Body bodyData: GetProgramsApiData.RequestBodyData
    ): Call<GetProgramsApiData.ResponseData>

    /**
     * Detail counterpart of getProgramData with its own request and response pair.
     */
    @POST("api/SRTraining/GetProgramsDetail")
    @Headers("Content-Type: application/json")
    fun getProgramsDetail(
        @Body bodyData: GetProgramsDetailApiData.RequestBodyData
    ): Call<GetProgramsDetailApiData.ResponseData>

    /**
     * This method, deleteCustProgram and updateCustProgram below each take their own body type
     * from the program package. Callers must build the matching RequestBodyData for each.
     */
    @POST("api/SRTraining/AddCustProgram")
    @Headers("Content-Type: application/json")
    fun addCustProgramApiData(
        @Body bodyData: AddCustProgramApiData.RequestBodyData
    ): Call<AddCustProgramApiData.ResponseData>

    @POST("api/SRTraining/DeleteCustProgram")
    @Headers("Content-Type: application/json")
    fun deleteCustProgram(
        @Body bodyData: DeleteCustProgramApiData.RequestBodyData
    ): Call<DeleteCustProgramApiData.ResponseData>

    @POST("api/SRTraining/UpdateCustProgram")
    @Headers("Content-Type: application/json")
    fun updateCustProgram(
        @Body bodyData: UpdateCustProgramApiData.RequestBodyData
    ): Call<UpdateCustProgramApiData.ResponseData>

    /**
     * The path is under SRTraining, although the data classes come from the videoClass package.
     */
    @POST("api/SRTraining/GetVideoClassDetail")
    @Headers("Content-Type: application/json")
    fun getVideoClassDetail(
        @Body bodyData: GetVideoClassDetailApiData.RequestBodyData
    ): Call<GetVideoClassDetailApiData.ResponseData>

    /**
     * Uses its own UpdatePresetProgramApiData body, separate from the body updateCustProgram
     * takes.
     */
    @POST("api/SRTraining/UpdatePresetProgram")
    @Headers("Content-Type: application/json")
    fun updatePresetProgram(
        @Body bodyData: UpdatePresetProgramApiData.RequestBodyData
    ): Call<UpdatePresetProgramApiData.ResponseData>


    /**
     * Has a request body of its own, unlike the bodiless calls above.
     */
    @POST("api/VideoClass/GetUserSubscriptionStatus")
    @Headers("Content-Type: application/json")
    fun getUserSubscriptionStatus(
        @Body bodyData: GetUserSubscriptionStatusApiData.RequestBodyData
    ): Call<GetUserSubscriptionStatusApiData.ResponseData>


    /**
     * This method, getCollectionById and deleteCollectionDoneMark below all use the VideoClass
     * path section. Each has its own data class pair.
     */
    @POST("api/VideoClass/GetCollections")
    @Headers("Content-Type: application/json")
    fun getCollections(
        @Body bodyData: GetCollectionsApiData.RequestBodyData
    ): Call<GetCollectionsApiData.ResponseData>

    @POST("api/VideoClass/GetCollectionById")
    @Headers("Content-Type: application/json")
    fun getCollectionById(
        @Body bodyData: GetCollectionByIdApiData.RequestBodyData
    ): Call<GetCollectionByIdApiData.ResponseData>

    @POST("api/VideoClass/DeleteCollectionDoneMark")
    @Headers("Content-Type: application/json")
    fun deleteCollectionDoneMark(
        @Body bodyData: DeleteCollectionDoneMarkApiData.RequestBodyData
    ): Call<DeleteCollectionDoneMarkApiData.ResponseData>


    /**
     * The endpoint path and the Kotlin name use the same spelling, so both must change together if
     * either is edited.
     */
    @POST("api/VideoClass/DeletePaymentMathod")
    @Headers("Content-Type: application/json")
    fun deletePaymentMathod(
        @Body bodyData: DeletePaymentMathodApiData.RequestBodyData
    ): Call<DeletePaymentMathodApiData.ResponseData>

    /**
     * Like every method here, this only returns an unsent Call; nothing reaches the server until
     * the caller executes or enqueues it.
     */
    @POST("api/VideoClass/CancelUserSubscriptionPlan")
    @Headers("Content-Type: application/json")
    fun cancelUserSubscriptionPlan(
        @Body bodyData: CancelUserSubscriptionPlanApiData.RequestBodyData
    ): Call<CancelUserSubscriptionPlanApiData.ResponseData>
}
