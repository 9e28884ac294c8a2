/*
 * Declares the Retrofit endpoints for checkout, and each call returns an RxJava Single that does
 * nothing until it is subscribed. Initiation and virtual card creation use fixed relative paths.
 * Submitting a step and starting or polling underwriting take their full URL from the caller
 * through @Url. Every request carries an x-Method-Type header whose value comes from constants in
 * the same package. The product-flow and virtual card calls wrap their outcome in ApiResult, with
 * PfErrorResponse as the error type, while the email update returns the raw Retrofit response.
 */
package com.eldarix.checkout.api.network.service

import com.eldarix.auth.network.api.NoAuth
import com.eldarix.auth.network.api.models.User
import com.eldarix.checkout.api.network.request.CheckoutPfRequest
import com.eldarix.checkout.api.network.request.CreateVcnAppCheckoutRequest
import com.eldarix.checkout.api.network.request.UpdateUserEmailRequest
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.checkout.api.network.response.CreateVcnAppCheckoutResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.Response as ApiResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CheckoutPfApiService {

    /**
     * Pass in Checkout details to initiate the Checkout
     */
    @POST("api/pf/terms/v1/initiate_anywhere")
    @Headers("x-Method-Type: $CHECKOUT_PF_INITIATE")
    fun initiatedCheckout(
        @Body data: CheckoutPfRequest.InitiateCheckoutData
    ): Single<ApiResult<CheckoutPfResponse, PfErrorResponse>>

    /**
     * A caller with no payload can leave out data, and a new Any instance is then sent as the
     * body; how it is encoded depends on the configured converter.
     */
    @POST
    @Headers("x-Method-Type: $CHECKOUT_PF_SUBMIT_STEP")
    fun submit(
        @Url url: String,
        @Body data: Any = Any()
    ): Single<ApiResult<CheckoutPfResponse, PfErrorResponse>>

    /**
     * This API call is used to trigger underwriting
     */
    @POST
    @Headers("x-Method-Type: $CHECKOUT_PF_UNDERWRITING_PENDING")
    fun startUnderwriting(
        @Url url: String,
        @Body data: CheckoutPfRequest.StartUnderwritingData
    ): Single<ApiResult<CheckoutPfResponse, PfErrorResponse>>

    /**
     * This API is used to long poll for the latest underwriting state.
     */
    @POST
    @Headers("x-Method-Type: $CHECKOUT_PF_UNDERWRITING")
    fun pollUnderwriting(
        @Url url: String,
        @Query("block") isBlocking: Boolean,
        @Query("timeout") timeoutInSecond: Int,
        @Body data: CheckoutPfRequest.StartUnderwritingData,
    ): Single<ApiResult<CheckoutPfResponse, PfErrorResponse>>

    /**
     * This API is used to create a vcn using the app flow.
     */
    @POST("api/v3/virtual_cards/")
    @Headers("x-Method-Type: $CHECKOUT_ENVELOPE_INITIATE")
    fun createVcnAppCheckoutForEnvelope(
        @Body data: CreateVcnAppCheckoutRequest
    ): Single<ApiResult<CreateVcnAppCheckoutResponse, PfErrorResponse>>

    /**
     * This call carries the NoAuth annotation. It returns Response<User> rather than ApiResult, so
     * callers must check the status code and the body themselves. Retrofit URL-encodes the userId
     * before putting it into the path segment.
     */
    @NoAuth
    @PUT("api/v2/users/{user_id}/update_verification_email")
    @Headers("x-Method-Type: $CHECKOUT_PF_UPDATE_USER_EMAIL_HEADER")
    fun updateUserEmail(
        @Path("user_id") userId: String,
        @Body updateEmailRequest: UpdateUserEmailRequest
    ): Single<ApiResponse<User>>
}
