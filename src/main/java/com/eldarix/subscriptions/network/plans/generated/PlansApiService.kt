/*
 * Declares the Retrofit endpoints for subscription plans, memberships, UI features, the signup and
 * manage pages and the subscription payment instrument. Each method returns a Single wrapping an
 * ApiResult whose error type is ErrorResponse. Each request carries an x-Method-Type header whose
 * value comes from the matching constant in the companion object. The paths have no leading slash,
 * so Retrofit resolves them against the path of the base URL.
 */
package com.eldarix.subscriptions.network.plans.generated

import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

/**
 * Keeps the generic types of the List parameters free of wildcards, so Retrofit's reflection sees
 * List of MerchantUIFeature and List of UIFeature as declared.
 */
@JvmSuppressWildcards
interface PlansApiService {

    /**
     * The header value is fixed into the annotation at compile time, which is why the companion
     * values must be const.
     */
    @GET(value = "api/subscriptions/v1/plans")
    @Headers(value = ["x-Method-Type: $V1GET_ELIGIBLE_PLANS"])
    fun v1GetEligiblePlans(): Single<ApiResult<EligiblePlansResponse, ErrorResponse>>

    @GET(value = "api/subscriptions/v1/memberships")
    @Headers(value = ["x-Method-Type: $V1GET_MEMBERSHIPS"])
    fun v1GetMemberships(): Single<ApiResult<MembershipsResponse, ErrorResponse>>

    /**
     * merchantAri replaces {merchant_ari} in the path, and Retrofit adds one ui_features query
     * parameter per list element, so an empty list sends none.
     */
    @GET(value = "api/subscriptions/v1/merchants/{merchant_ari}/uifeatures")
    @Headers(value = ["x-Method-Type: $V1MERCHANT_UI_FEATURES"])
    fun v1MerchantUiFeatures(@Path(value = "merchant_ari") merchantAri: String, @Query(value = "ui_features") uiFeatures: List<MerchantUIFeature>): Single<ApiResult<MerchantUIFeaturesResponse, ErrorResponse>>

    /**
     * Resubscribe and subscribe post the same SubscriptionRequest body to different paths, and
     * both declare Void as their success type.
     */
    @POST(value = "api/subscriptions/v1/subscriptions/resubscribe")
    @Headers(value = ["x-Method-Type: $V1RESUBSCRIBE_TO_PLAN"])
    fun v1ResubscribeToPlan(@Body requestBody: SubscriptionRequest): Single<ApiResult<Void, ErrorResponse>>

    @POST(value = "api/subscriptions/v1/subscriptions")
    @Headers(value = ["x-Method-Type: $V1SUBSCRIBE_TO_PLAN"])
    fun v1SubscribeToPlan(@Body requestBody: SubscriptionRequest): Single<ApiResult<Void, ErrorResponse>>

    /**
     * cacheMilliSeconds is sent as the stale-cache request header, as the text of the Int.
     */
    @GET(value = "api/subscriptions/v1/activeinstrument")
    @Headers(value = ["x-Method-Type: $V1SUBSCRIPTION_ACTIVE_INSTRUMENT"])
    fun v1SubscriptionActiveInstrument(@Header(value = "X-Affirm-Stale-Cache") cacheMilliSeconds: Int): Single<ApiResult<ActiveInstrumentResponse, ErrorResponse>>

    @GET(value = "api/subscriptions/v1/manage")
    @Headers(value = ["x-Method-Type: $V1SUBSCRIPTION_MANAGE"])
    fun v1SubscriptionManage(): Single<ApiResult<ManagePageResponse, ErrorResponse>>

    @GET(value = "api/subscriptions/v1/signup")
    @Headers(value = ["x-Method-Type: $V1SUBSCRIPTION_SIGNUP"])
    fun v1SubscriptionSignup(): Single<ApiResult<SignupPageResponse, ErrorResponse>>

    @GET(value = "api/subscriptions/v1/signup/confirmation")
    @Headers(value = ["x-Method-Type: $V1SUBSCRIPTION_SIGNUP_CONFIRMATION"])
    fun v1SubscriptionSignupConfirmation(@Query(value = "navigation_action_version") navigationActionVersion: String): Single<ApiResult<SignupConfirmationPageResponse, ErrorResponse>>

    /**
     * Like the merchant variant this repeats ui_features once per element, and it also sends the
     * stale-cache header.
     */
    @GET(value = "api/subscriptions/v1/uifeatures")
    @Headers(value = ["x-Method-Type: $V1UI_FEATURES"])
    fun v1UiFeatures(@Query(value = "ui_features") uiFeatures: List<UIFeature>, @Header(value = "X-Affirm-Stale-Cache") cacheMilliSeconds: Int): Single<ApiResult<UIFeaturesResponse, ErrorResponse>>

    @POST(value = "api/subscriptions/v1/subscriptions/{subscription_ari}/unsubscribe")
    @Headers(value = ["x-Method-Type: $V1UNSUBSCRIBE_FROM_PLAN"])
    fun v1UnsubscribeFromPlan(@Path(value = "subscription_ari") subscriptionAri: String): Single<ApiResult<Void, ErrorResponse>>

    /**
     * paymentOptionId fills the path segment before /instrument, while the UpdateInstrumentRequest
     * goes in the body.
     */
    @POST(value = "api/subscriptions/v1/subscriptions/{payment_option_id}/instrument")
    @Headers(value = ["x-Method-Type: $V1UPDATE_SUBSCRIPTION_INSTRUMENT"])
    fun v1UpdateSubscriptionInstrument(@Path(value = "payment_option_id") paymentOptionId: String, @Body requestBody: UpdateInstrumentRequest): Single<ApiResult<Void, ErrorResponse>>

    /**
     * Each constant names one endpoint, so changing a value changes the header the server receives
     * for that call.
     */
    companion object {
        const val V1GET_ELIGIBLE_PLANS: String = "v1_get_eligible_plans"
        const val V1GET_MEMBERSHIPS: String = "v1_get_memberships"
        const val V1MERCHANT_UI_FEATURES: String = "v1_merchant_ui_features"
        const val V1RESUBSCRIBE_TO_PLAN: String = "v1_resubscribe_to_plan"
        const val V1SUBSCRIBE_TO_PLAN: String = "v1_subscribe_to_plan"
        const val V1SUBSCRIPTION_ACTIVE_INSTRUMENT: String = "v1_subscription_active_instrument"
        const val V1SUBSCRIPTION_MANAGE: String = "v1_subscription_manage"
        const val V1SUBSCRIPTION_SIGNUP: String = "v1_subscription_signup"
        const val V1SUBSCRIPTION_SIGNUP_CONFIRMATION: String = "v1_subscription_signup_confirmation"
        const val V1UI_FEATURES: String = "v1_ui_features"
        const val V1UNSUBSCRIBE_FROM_PLAN: String = "v1_unsubscribe_from_plan"
        const val V1UPDATE_SUBSCRIPTION_INSTRUMENT: String = "v1_update_subscription_instrument"
    }
}
