/*
 * Declares the account endpoints as Retrofit calls, each returning an RxJava Single that carries
 * ApiResult typed with the success body and the error body. Each endpoint tags its request with an
 * x-Method-Type header whose value comes from a companion constant.
 */
package com.eldarix.pelvofen.network.account

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.userv2.GetUserResponse
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface AccountApiService {

  @GET("/amplify/v1/user/")
  @Headers("x-Method-Type: $GET_USER_INFO")
  fun getUserInfo(): Single<ApiResult<GetUserResponse, ErrorResponse>>

  @GET("/amplify/v1/user/user_level_credit")
  @Headers("x-Method-Type: $GET_USER_LEVEL_CREDIT")
  fun getUserLevelCredit(): Single<ApiResult<GetUserUlcResponse, ErrorResponse>>

  @GET("/amplify/v1/user/change_linked_account")
  @Headers("x-Method-Type: $CHANGE_LINKED_ACCOUNT_GET_TOKEN")
  fun changeLinkedAccountGetToken(): Single<ApiResult<TokenResponse, ErrorResponse>>

  /**
   * The PIN goes out as a JSON body built from CardPinRequest; a success has no payload, so its
   * type is Unit.
   */
  @Headers("x-Method-Type: $SET_USER_CARD_PIN")
  @POST("/amplify/v1/user/card_pin")
  fun setUserCardPin(@Body requestBody: CardPinRequest): Single<ApiResult<Unit, ErrorResponse>>

  /**
   * Unlike the other calls, failures here are typed as LinkedUpdateErrorResponse rather than
   * ErrorResponse.
   */
  @Headers("x-Method-Type: $UPDATE_ACCOUNT")
  @POST("/amplify/v1/user/update_linked_account")
  fun updateAccount(
    @Body requestBody: UpdateAccountRequest
  ): Single<ApiResult<UpdateAccountResponse, LinkedUpdateErrorResponse>>

  /**
   * These values must be const so the header annotations above can interpolate them at compile
   * time.
   */
  companion object {
    const val GET_USER_INFO = "get_user_info"
    const val GET_USER_LEVEL_CREDIT = "get_user_level_credit"
    const val CHANGE_LINKED_ACCOUNT_GET_TOKEN = "change_linked_account_get_token"
    const val SET_USER_CARD_PIN = "set_user_card_pin"
    const val UPDATE_ACCOUNT = "update_account"
  }
}
