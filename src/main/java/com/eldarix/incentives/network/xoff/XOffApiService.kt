/*
 * Declares the Retrofit calls of the x-off rewards API: activate, fetch the card incentive copy,
 * and add a user to the activation segment. Each returns an RxJava Single of an ApiResult that
 * holds either the success body or an error body.
 */
package com.eldarix.incentives.network.xoff

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface XOffApiService {
  @Headers("x-Method-Type: activateUserXOff")
  @POST("api/rewards/v1/x-off/activate")
  fun activateUserXOff(@Body requestBody: ActivateXOffBody): Single<ApiResult<ActivateXOffSuccess, ActivateXOffError>>

  @Headers("x-Method-Type: getCallaBexCopy")
  @GET("api/rewards/v1/x-off/card-incentive-copy")
  fun getCallaBexCopy(): Single<ApiResult<CallaBexCopyResponseBody, ErrorResponse>>

  @Headers("x-Method-Type: addUserToSegment")
  @POST("api/rewards/v1/x-off/add-user-to-activation-segment")
  fun addUserToSegment(@Body requestBody: AddUserToActivationRequestBody): Single<ApiResult<AddUserToActivationResponseBody, ErrorResponse>>

  /**
   * These values repeat the x-Method-Type headers above, so changing only one side breaks the
   * match.
   */
  companion object {
    const val ACTIVATE_USER_X_OFF = "activateUserXOff"

    const val GET_CARD_INCENTIVE_COPY = "getCallaBexCopy"

    const val ADD_USER_TO_SEGMENT = "addUserToSegment"
  }
}
