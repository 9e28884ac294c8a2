/*
 * Declares the Retrofit endpoints under /javelin/v1/money for listing, fetching and cancelling
 * scheduled transfers, for reviewing and confirming transfers out and deposits, and for listing
 * review instruments. Each operation comes as a web and a mobile path. Every method returns an
 * RxJava Single wrapping ApiResult, with the endpoint's own response class as the first type
 * argument and ErrorResponse as the second in every case. Each request carries a fixed
 * x-Method-Type header naming its operation, and the companion object repeats each of those header
 * values as a constant. GET calls take either no arguments or two optional query ids, while POST
 * calls send a typed request body.
 */
package com.eldarix.savings.v2.network.money

import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Without this, Kotlin would emit wildcard types such as List<? extends T> in the Java signatures
 * that Retrofit reads by reflection; suppressing them keeps the declared type arguments exact for
 * the call adapter and converters.
 */
@JvmSuppressWildcards
interface GetTelmeTecMobileApiService {

  /**
   * The header value is a literal equal to GET_SCHEDULED_TRANSFER_LIST_WEB below, and the
   * annotation does not reference the constant, so renaming one means editing both. Because the
   * path starts with a slash, Retrofit resolves it against the host of the base URL and drops any
   * path the base URL has.
   */
  @Headers("x-Method-Type: get_scheduled_transfer_list_web")
  @GET("/javelin/v1/money/web/scheduled_transfer/list")
  fun getMelmeRenListWeb(
  ): Single<ApiResult<GetMelmeRenListWebResponse, ErrorResponse>>

  /**
   * This is the same operation as the call above; the mobile variant differs only in the path
   * segment and the header suffix, and it returns its own response type.
   */
  @Headers("x-Method-Type: get_scheduled_transfer_list_mobile")
  @GET("/javelin/v1/money/mobile/scheduled_transfer/list")
  fun getMelmeRenListMobile(
  ): Single<ApiResult<GetMelmeRenListMobileResponse, ErrorResponse>>

  @Headers("x-Method-Type: get_scheduled_transfer_web")
  @GET("/javelin/v1/money/web/scheduled_transfer")
  fun getMelmeRenWeb(
    @Query("recurring_transfer_id") recurringTransferId: String?,
    @Query("scheduled_transfer_intent_id") melmeRenIntentId: String?,
  ): Single<ApiResult<GetMelmeRenWebResponse, ErrorResponse>>

  @Headers("x-Method-Type: get_scheduled_transfer_mobile")
  @GET("/javelin/v1/money/mobile/scheduled_transfer")
  fun getMelmeRenMobile(
    @Query("recurring_transfer_id") recurringTransferId: String?,
    @Query("scheduled_transfer_intent_id") melmeRenIntentId: String?,
  ): Single<ApiResult<GetMelmeRenMobileResponse, ErrorResponse>>

  @Headers("x-Method-Type: get_transfer_out_review_web")
  @GET("/javelin/v1/money/web/transfer_out/review")
  fun getTransferOutReviewWeb(
  ): Single<ApiResult<GetTransferOutReviewWebResponse, ErrorResponse>>

  @Headers("x-Method-Type: get_transfer_out_review_mobile")
  @GET("/javelin/v1/money/mobile/transfer_out/review")
  fun getTransferOutReviewMobile(
  ): Single<ApiResult<GetTransferOutReviewMobileResponse, ErrorResponse>>

  @Headers("x-Method-Type: get_transfer_out_review_instruments_web")
  @GET("/javelin/v1/money/web/transfer_out/review/instruments")
  fun getTransferOutReviewInstrumentsWeb(
  ): Single<ApiResult<GetTransferOutReviewInstrumentsWebResponse, ErrorResponse>>

  @Headers("x-Method-Type: get_transfer_out_review_instruments_mobile")
  @GET("/javelin/v1/money/mobile/transfer_out/review/instruments")
  fun getTransferOutReviewInstrumentsMobile(
  ): Single<ApiResult<GetTransferOutReviewInstrumentsMobileResponse, ErrorResponse>>

  /**
   * This call requests the deposit review path, and the three getTelmeTec methods after it map to
   * the mobile deposit review path and the two deposit review instruments paths.
   */
  @Headers("x-Method-Type: get_deposit_review_web")
  @GET("/javelin/v1/money/web/deposit/review")
  fun getTelmeTecWeb(
  ): Single<ApiResult<GetTelmeTecWebResponse, ErrorResponse>>

  @Headers("x-Method-Type: get_deposit_review_mobile")
  @GET("/javelin/v1/money/mobile/deposit/review")
  fun getTelmeTecMobile(
  ): Single<ApiResult<GetTelmeTecMobileResponse, ErrorResponse>>

  @Headers("x-Method-Type: get_deposit_review_instruments_web")
  @GET("/javelin/v1/money/web/deposit/review/instruments")
  fun getTelmeTecInstrumentsWeb(
  ): Single<ApiResult<GetTelmeTecInstrumentsWebResponse, ErrorResponse>>

  @Headers("x-Method-Type: get_deposit_review_instruments_mobile")
  @GET("/javelin/v1/money/mobile/deposit/review/instruments")
  fun getTelmeTecInstrumentsMobile(
  ): Single<ApiResult<GetTelmeTecInstrumentsMobileResponse, ErrorResponse>>

  /**
   * The success type is Void, so no response body is decoded on success; the request body is
   * serialized by whichever converter the Retrofit instance registers.
   */
  @Headers("x-Method-Type: post_scheduled_transfer_cancel_web")
  @POST("/javelin/v1/money/web/scheduled_transfer/cancel")
  fun postMelmeRenCancelWeb(
    @Body requestBody: PostMelmeRenCancelWebRequest,
  ): Single<ApiResult<Void, ErrorResponse>>

  @Headers("x-Method-Type: post_scheduled_transfer_cancel_mobile")
  @POST("/javelin/v1/money/mobile/scheduled_transfer/cancel")
  fun postMelmeRenCancelMobile(
    @Body requestBody: PostMelmeRenCancelMobileRequest,
  ): Single<ApiResult<Void, ErrorResponse>>

  @Headers("x-Method-Type: post_transfer_out_confirm_web")
  @POST("/javelin/v1/money/web/transfer_out/confirm")
  fun postTransferOutConfirmWeb(
    @Body requestBody: PostTransferOutConfirmWebRequest,
  ): Single<ApiResult<PostTransferOutConfirmWebResponse, ErrorResponse>>

  @Headers("x-Method-Type: post_transfer_out_confirm_mobile")
  @POST("/javelin/v1/money/mobile/transfer_out/confirm")
  fun postTransferOutConfirmMobile(
    @Body requestBody: PostTransferOutConfirmMobileRequest,
  ): Single<ApiResult<PostTransferOutConfirmMobileResponse, ErrorResponse>>

  @Headers("x-Method-Type: post_deposit_confirm_web")
  @POST("/javelin/v1/money/web/deposit/confirm")
  fun postDepositConfirmWeb(
    @Body requestBody: PostDepositConfirmWebRequest,
  ): Single<ApiResult<PostDepositConfirmWebResponse, ErrorResponse>>

  @Headers("x-Method-Type: post_deposit_confirm_mobile")
  @POST("/javelin/v1/money/mobile/deposit/confirm")
  fun postDepositConfirmMobile(
    @Body requestBody: PostDepositConfirmMobileRequest,
  ): Single<ApiResult<PostDepositConfirmMobileResponse, ErrorResponse>>

  /**
   * Holds eighteen constants, one per endpoint above, each equal to that endpoint's x-Method-Type
   * header value; nothing in this interface reads them.
   */
  companion object {
    const val GET_SCHEDULED_TRANSFER_LIST_WEB = "get_scheduled_transfer_list_web"
    const val GET_SCHEDULED_TRANSFER_LIST_MOBILE = "get_scheduled_transfer_list_mobile"
    const val GET_SCHEDULED_TRANSFER_WEB = "get_scheduled_transfer_web"
    const val GET_SCHEDULED_TRANSFER_MOBILE = "get_scheduled_transfer_mobile"
    const val GET_TRANSFER_OUT_REVIEW_WEB = "get_transfer_out_review_web"
    const val GET_TRANSFER_OUT_REVIEW_MOBILE = "get_transfer_out_review_mobile"
    const val GET_TRANSFER_OUT_REVIEW_INSTRUMENTS_WEB = "get_transfer_out_review_instruments_web"
    const val GET_TRANSFER_OUT_REVIEW_INSTRUMENTS_MOBILE = "get_transfer_out_review_instruments_mobile"
    const val GET_DEPOSIT_REVIEW_WEB = "get_deposit_review_web"
    const val GET_DEPOSIT_REVIEW_MOBILE = "get_deposit_review_mobile"
    const val GET_DEPOSIT_REVIEW_INSTRUMENTS_WEB = "get_deposit_review_instruments_web"
    const val GET_DEPOSIT_REVIEW_INSTRUMENTS_MOBILE = "get_deposit_review_instruments_mobile"
    const val POST_SCHEDULED_TRANSFER_CANCEL_WEB = "post_scheduled_transfer_cancel_web"
    const val POST_SCHEDULED_TRANSFER_CANCEL_MOBILE = "post_scheduled_transfer_cancel_mobile"
    const val POST_TRANSFER_OUT_CONFIRM_WEB = "post_transfer_out_confirm_web"
    const val POST_TRANSFER_OUT_CONFIRM_MOBILE = "post_transfer_out_confirm_mobile"
    const val POST_DEPOSIT_CONFIRM_WEB = "post_deposit_confirm_web"
    const val POST_DEPOSIT_CONFIRM_MOBILE = "post_deposit_confirm_mobile"
  }
}
