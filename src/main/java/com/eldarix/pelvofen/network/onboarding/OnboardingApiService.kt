/*
 * Declares the Retrofit endpoints for card activation, virtual and physical cards, setup intent,
 * user freeze state, digital wallets and notifications. Each one returns an RxJava Single of
 * ApiResult, with ErrorResponse as the error type. Every endpoint adds an x-Method-Type header
 * whose value is one of the companion constants, so each request carries its own distinct label.
 * Some endpoints share a path and differ only by HTTP verb: cards/virtual is read with GET,
 * created with POST and cancelled with DELETE, and user/freeze works the same way with GET, POST
 * and DELETE.
 */
package com.eldarix.pelvofen.network.onboarding

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Stops Kotlin from emitting wildcard types in the Java signatures, so Retrofit sees the exact
 * generic return types such as ApiResult<VirtualCard, ErrorResponse>.
 */
@JvmSuppressWildcards
interface OnboardingApiService {

  /**
   * These must be const vals because annotation strings only accept compile-time constants. Each
   * one is used by exactly one endpoint below.
   */
  companion object {
    const val SAVE_NOTIFICATION_TOKEN: String = "save_notification_token"
    const val GENERATE_MARQETA_ACTIVATION_TOKEN: String = "generate_marqeta_activation_token"
    const val GET_MARQETA_VIRTUAL_CARD = "get_marqeta_virtual_card"
    const val CREATE_MARQETA_VIRTUAL_CARD = "create_marqeta_virtual_card"
    const val CREATE_MARQETA_PHYSICAL_CARD = "create_marqeta_physical_card"
    const val CANCEL_VIRTUAL_CARDS = "cancel_virtual_cards"
    const val INITIALIZE_SETUP_INTENT = "initialize_setup_intent"
    const val HTTP_GET_USER_FREEZE_STATE = "http_get_user_freeze_state"
    const val HTTP_FREEZE_USER = "http_freeze_user"
    const val HTTP_UNFREEZE_USER = "http_unfreeze_user"
    const val DIGITAL_WALLET_PUSH_NOTIFICATION = "digital_wallet_push_notification"
    const val CREATE_APPLE_PAY = "create_apple_pay"
    const val CREATE_GOOGLE_PAY = "create_google_pay"
    const val TRIGGER_NOTIFICATION = "trigger_notification"
  }

  @Headers("x-Method-Type: $GENERATE_MARQETA_ACTIVATION_TOKEN")
  @POST("/amplify/v1/card_activation_token")
  fun generateMarqetaActivationToken(): Single<ApiResult<MarqetaActivationToken, ErrorResponse>>

  @Headers("x-Method-Type: $CREATE_MARQETA_PHYSICAL_CARD")
  @POST("/amplify/v1/cards/physical")
  fun createMarqetaPhysicalCard(
    @Body
    requestBody: PhysicalCardRequestBody
  ): Single<ApiResult<CreatePhysicalCardResponse, ErrorResponse>>

  /**
   * The Void? success type means no response body is decoded into a model for this call.
   */
  @Headers("x-Method-Type: $SAVE_NOTIFICATION_TOKEN")
  @POST("/amplify/v1/user/notification_token")
  fun saveNotificationToken(
    @Body requestBody: NotificationToken
  ): Single<ApiResult<Void?, ErrorResponse>>

  @Headers("x-Method-Type: $GET_MARQETA_VIRTUAL_CARD")
  @GET("/amplify/v1/cards/virtual") // No Body
  fun getMarqetaVirtualCard(): Single<ApiResult<VirtualCard, ErrorResponse>>

  /**
   * Sends a POST with no body to the same path that getMarqetaVirtualCard reads, and both decode a
   * VirtualCard.
   */
  @Headers("x-Method-Type: $CREATE_MARQETA_VIRTUAL_CARD")
  @POST("/amplify/v1/cards/virtual") // No Body
  fun createMarqetaVirtualCard(): Single<ApiResult<VirtualCard, ErrorResponse>>

  @Headers("x-Method-Type: $CANCEL_VIRTUAL_CARDS")
  @DELETE("/amplify/v1/cards/virtual") // No Body
  fun cancelVirtualCards(): Single<ApiResult<Void?, ErrorResponse>>

  @Headers("x-Method-Type: $INITIALIZE_SETUP_INTENT")
  @POST("/amplify/v1/setup_intent")
  fun initializeSetupIntent(): Single<ApiResult<SetupIntentResponse, ErrorResponse>>

  @Headers("x-Method-Type: $HTTP_GET_USER_FREEZE_STATE")
  @GET("/amplify/v1/user/freeze")
  fun httpGetUserFreezeState(): Single<ApiResult<UserFreezeState, ErrorResponse>>

  /**
   * Freeze and unfreeze both decode a UserFreezeState from the response, the same type the GET
   * above returns.
   */
  @Headers("x-Method-Type: $HTTP_FREEZE_USER")
  @POST("/amplify/v1/user/freeze")
  fun httpFreezeUser(): Single<ApiResult<UserFreezeState, ErrorResponse>>

  @Headers("x-Method-Type: $HTTP_UNFREEZE_USER")
  @DELETE("/amplify/v1/user/freeze")
  fun httpUnfreezeUser(): Single<ApiResult<UserFreezeState, ErrorResponse>>

  @Headers("x-Method-Type: $DIGITAL_WALLET_PUSH_NOTIFICATION")
  @POST("/amplify/v1/digital_wallet/added_to_digital_wallet")
  fun digitalWalletPushNotification(): Single<ApiResult<Void?, ErrorResponse>>

  @Headers("x-Method-Type: $CREATE_APPLE_PAY")
  @POST("/amplify/v1/cards/virtual/apple")
  fun createApplePay(
    @Body
    requestBody: ApplePayRequestBody
  ): Single<ApiResult<ApplePayResponseBody, ErrorResponse>>

  @Headers("x-Method-Type: $CREATE_GOOGLE_PAY")
  @POST("/amplify/v1/cards/virtual/google")
  fun createGooglePay(
    @Body
    requestBody: GooglePayRequestBody
  ): Single<ApiResult<GooglePayResponseBody, ErrorResponse>>

  @Headers("x-Method-Type: $TRIGGER_NOTIFICATION")
  @POST("/amplify/v1/user/notification_trigger")
  fun triggerNotification(
    @Body requestBody: NotificationTest
  ): Single<ApiResult<Void?, ErrorResponse>>
}
