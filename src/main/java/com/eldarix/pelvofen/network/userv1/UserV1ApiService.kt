/*
 * Declares the Retrofit endpoints under /amplify/v1/user, which Retrofit turns into a working
 * implementation at runtime from the annotations. Each method returns an RxJava Single of
 * ApiResult, typed with the success body type and the error body type for that endpoint. Every
 * method also sends an x-Method-Type header whose value comes from the matching companion
 * constant. All paths start with a slash, so Retrofit resolves them from the host root and drops
 * any path segment in the base URL.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.pelvofen.network.userv2.GetUserResponse
import app.network.result.ApiResult
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keeps Kotlin from adding wildcards to generic types in the JVM signatures, so Retrofit sees
 * exact types such as ApiResult<A, B> when it picks converters and call adapters.
 */
@JvmSuppressWildcards
interface UserV1ApiService {
    /**
     * Header values for x-Method-Type, one per endpoint. They must be compile-time constants
     * because the annotations build their strings from them with templates.
     */
    companion object {
        const val ACTIVATE_CARD = "activate_card"
        const val CARD_PIN_REQUIRED = "card_pin_required"
        const val CLOSE_ACCOUNT = "close_account"
        const val CLOSE_AND_REORDER_CARDS = "close_and_reorder_cards"
        const val DISMISS_CARD_PROMPT = "dismiss_card_prompt"
        const val DISMISS_INAPP_NOTIFICATION = "dismiss_inapp_notification"
        const val GET_BANK_INFO = "get_bank_info"
        const val GET_CARD_HOLDER_AGREEMENT_URL = "get_card_holder_agreement_url"
        const val GET_CARD_PROMPT = "get_card_prompt"
        const val GET_MOST_RECENT_CARD_DETAILS = "get_most_recent_card_details"
        const val GET_PAYMENT_AUTHORIZATION_DISCLOSURE_URL = "get_payment_authorization_disclosure_url"
        const val GET_RECENT_AMA_NSF_DECLINE_INFO = "get_recent_ama_nsf_decline_info"
        const val GET_RECENT_PAY_NOW_DISABLED_DECLINATION = "get_recent_pay_now_disabled_declination"
        const val GET_USER_INFO = "get_user_info"
        const val LIST_INAPP_NOTIFICATIONS = "list_inapp_notifications"
        const val OUTSTANDING_BALANCE = "outstanding_balance"
        const val REORDER_PHYSICAL_CARD = "reorder_physical_card"
        const val SCHEDULE_PAYMENT = "schedule_payment"
        const val SEND_FRAUD_SMS_STEPUP = "send_fraud_sms_stepup"
        const val SET_USER_CARD_PIN = "set_user_card_pin"
        const val TAA_WELCOME = "taa_welcome"
        const val VALIDATE_CARD_PIN = "validate_card_pin"
        const val VALIDATE_SHIPPING_ADDRESS = "validate_shipping_address"
    }

    /**
     * The error type ActivateCardErrorResponse is shared with validateShippingAddress.
     */
    @Headers("x-Method-Type: $ACTIVATE_CARD")
    @POST("/amplify/v1/user/activate_physical_card")
    fun activateCard(@Body requestBody: ActivateCardRequest): Single<ApiResult<ActivateCardResponse, ActivateCardErrorResponse>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so cardPinRequired(null, true)
     * sends only check_for_pin_only=true.
     */
    @Headers("x-Method-Type: $CARD_PIN_REQUIRED")
    @GET("/amplify/v1/user/card_pin_required")
    fun cardPinRequired(
        @Query("card_in_wallet") cardInWallet: Boolean?,
        @Query("check_for_pin_only") checkForPinOnly: Boolean?
    ): Single<ApiResult<CardPinRequiredResponse, ErrorResponse>>

    @Headers("x-Method-Type: $CLOSE_ACCOUNT")
    @POST("/amplify/v1/user/close_account")
    fun closeAccount(@Body requestBody: CloseAccountRequest): Single<ApiResult<CloseAccountSuccessResponse, ErrorResponse>>

    @Headers("x-Method-Type: $CLOSE_AND_REORDER_CARDS")
    @POST("/amplify/v1/user/close_and_reorder_cards")
    fun closeAndReorderCards(@Body requestBody: CloseReorderCardRequest): Single<ApiResult<CloseReorderPhysicalCardSuccessResponse, CloseReorderPhysicalCardErrorResponse>>

    /**
     * Posts to dismiss_card_prompt, the dismiss counterpart of the card_prompt endpoint that
     * getSelmeMex reads.
     */
    @Headers("x-Method-Type: $DISMISS_CARD_PROMPT")
    @POST("/amplify/v1/user/dismiss_card_prompt")
    fun dismissSelmeMex(@Body requestBody: DismissSelmeMexBody): Single<ApiResult<SuccessResponse, ErrorResponse>>

    /**
     * The uuid is put into the path and URL-encoded by Retrofit. With Void as the success type, no
     * success body is read.
     */
    @Headers("x-Method-Type: $DISMISS_INAPP_NOTIFICATION")
    @DELETE("/amplify/v1/user/notifications/inapp/{uuid}")
    fun dismissInappNotification(@Path("uuid") uuid: String): Single<ApiResult<Void, com.eldarix.network.response.ErrorResponse>>

    /**
     * The fully qualified ErrorResponse used here is a different type from the unqualified
     * ErrorResponse in other methods. With no import, the unqualified name resolves to the
     * ErrorResponse in this package, so the two groups of endpoints may decode error bodies
     * differently.
     */
    @Headers("x-Method-Type: $GET_BANK_INFO")
    @GET("/amplify/v1/user/bank_info")
    fun getBankInfo(): Single<ApiResult<BankInfoResponse, com.eldarix.network.response.ErrorResponse>>

    @Headers("x-Method-Type: $GET_CARD_HOLDER_AGREEMENT_URL")
    @GET("/amplify/v1/user/card_holder_agreement_url")
    fun getCardHolderAgreementUrl(): Single<ApiResult<CardHolderAgreementURLResponse, com.eldarix.network.response.ErrorResponse>>

    @Headers("x-Method-Type: $GET_CARD_PROMPT")
    @GET("/amplify/v1/user/card_prompt")
    fun getSelmeMex(
        @Query("prompt_type") promptType: String?,
        @Query("deeplink") deeplink: Boolean?
    ): Single<ApiResult<SelmeMexResponse, com.eldarix.network.response.ErrorResponse>>

    @Headers("x-Method-Type: $GET_MOST_RECENT_CARD_DETAILS")
    @GET("/amplify/v1/user/get_most_recent_card_details")
    fun getMostRecentCardDetails(): Single<ApiResult<CardDetailsResponse, com.eldarix.network.response.ErrorResponse>>

    @Headers("x-Method-Type: $GET_PAYMENT_AUTHORIZATION_DISCLOSURE_URL")
    @GET("/amplify/v1/user/payment_authorization_disclosure")
    fun getPaymentAuthorizationDisclosureUrl(@Query("for_backup_coverage") forBackupCoverage: Boolean?): Single<ApiResult<PaymentAuthorizationDisclosureURLResponse, com.eldarix.network.response.ErrorResponse>>

    @Headers("x-Method-Type: $GET_RECENT_AMA_NSF_DECLINE_INFO")
    @GET("/amplify/v1/user/recent_ama_nsf_decline_info")
    fun getRecentAmaNsfDeclineInfo(): Single<ApiResult<GetRecentAmaNsfDeclineInfoResponse, com.eldarix.network.response.ErrorResponse>>

    @Headers("x-Method-Type: $GET_RECENT_PAY_NOW_DISABLED_DECLINATION")
    @GET("/amplify/v1/user/recent_pay_now_disabled_info")
    fun getRecentPayNowDisabledDeclination(@Query("identifier") identifier: String?): Single<ApiResult<GetRecentPayNowDisabledDeclinationResponse, com.eldarix.network.response.ErrorResponse>>

    /**
     * The path ends with a trailing slash, and the request is sent to exactly that URL.
     */
    @Headers("x-Method-Type: $GET_USER_INFO")
    @GET("/amplify/v1/user/")
    fun getUserInfo(): Single<ApiResult<GetUserResponse, com.eldarix.network.response.ErrorResponse>>

    @Headers("x-Method-Type: $LIST_INAPP_NOTIFICATIONS")
    @GET("/amplify/v1/user/notifications/inapp")
    fun listInappNotifications(@Query("card_mode") cardMode: String?): Single<ApiResult<ListInAppNotificationsResponse, ListInAppNotificationsErrorResponse>>

    /**
     * Reads with GET from the same schedule_payment path that schedulePayment posts to. The two
     * calls differ only by HTTP verb and header value.
     */
    @Headers("x-Method-Type: $OUTSTANDING_BALANCE")
    @GET("/amplify/v1/user/schedule_payment")
    fun outstandingBalance(): Single<ApiResult<SchedulePaymentDetailsResponse, com.eldarix.network.response.ErrorResponse>>

    @Headers("x-Method-Type: $REORDER_PHYSICAL_CARD")
    @POST("/amplify/v1/user/reorder_physical_card")
    fun reorderPhysicalCard(@Body requestBody: ReorderPhysicalCardRequest): Single<ApiResult<ReorderPhysicalCardSuccessResponse, ReorderPhysicalCardErrorResponse>>

    /**
     * Sends a POST with no request body.
     */
    @Headers("x-Method-Type: $SCHEDULE_PAYMENT")
    @POST("/amplify/v1/user/schedule_payment")
    fun schedulePayment(): Single<ApiResult<SchedulePaymentSuccessResponse, ErrorResponse>>

    @Headers("x-Method-Type: $SEND_FRAUD_SMS_STEPUP")
    @POST("/amplify/v1/user/trigger_sms_stepup")
    fun sendFraudSmsStepup(): Single<ApiResult<SuccessResponse, com.eldarix.network.response.ErrorResponse>>

    @Headers("x-Method-Type: $SET_USER_CARD_PIN")
    @POST("/amplify/v1/user/card_pin")
    fun setUserCardPin(@Body requestBody: CardPinRequest): Single<ApiResult<CardPinSuccessResponse, CardPinErrorResponse>>

    @Headers("x-Method-Type: $TAA_WELCOME")
    @GET("/amplify/v1/user/taa_welcome")
    fun taaWelcome(): Single<ApiResult<TAAWelcomeResponse, ErrorResponse>>

    /**
     * The pin goes in the query string. Unless a registered converter supplies a string form,
     * Retrofit writes the Reason value with toString, which for an enum gives its constant name.
     */
    @Headers("x-Method-Type: $VALIDATE_CARD_PIN")
    @GET("/amplify/v1/user/validate_card_pin")
    fun validateCardPin(
        @Query("pin") pin: String,
        @Query("reason") reason: Reason
    ): Single<ApiResult<ValidatePinSuccessResponse, ValidatePinErrorResponse>>

    /**
     * Failures are decoded with ActivateCardErrorResponse, not a type specific to shipping
     * addresses.
     */
    @Headers("x-Method-Type: $VALIDATE_SHIPPING_ADDRESS")
    @POST("/amplify/v1/user/validate_shipping_address")
    fun validateShippingAddress(@Body requestBody: ValidateShippingAddressRequestBody): Single<ApiResult<ValidateShippingAddressResponse, ActivateCardErrorResponse>>
}
