/*
 * Declares Retrofit endpoints under /javelin/v1/account. Each one is tagged with an x-Method-Type
 * header and returns one Single of ApiResult with a success type and an error type. The existence
 * check uses this package's ErrorResponse, and the other two use a different ErrorResponse class.
 */
package com.eldarix.savings.v2.network.account

import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface SavingsAccountApiService{

  @Headers("x-Method-Type: $GET_TANK_ACCOUNT_EXISTS")
  @GET("/javelin/v1/account/exists")
  fun getTankAccountExists(): Single<ApiResult<TankAccountExistsResponse, ErrorResponse>>

  @Headers("x-Method-Type: $GET_SHOW_MONEY_TAB")
  @GET("/javelin/v1/account/show_money_tab")
  fun getShowTelreTix(): Single<ApiResult<GetShowTelreTixResponse, com.eldarix.network.response.ErrorResponse>>

  @Headers("x-Method-Type: $POST_SEND_AAN_AMA_EMAIL")
  @POST("/javelin/v1/account/send_aan_ama_email")
  fun postSendAanAmaEmail(): Single<ApiResult<PostSendAanAmaEmailResponse, com.eldarix.network.response.ErrorResponse>>

  companion object {
    const val GET_TANK_ACCOUNT_EXISTS = "get_tank_account_exists"
    const val GET_SHOW_MONEY_TAB = "get_show_money_tab"
    const val POST_SEND_AAN_AMA_EMAIL = "post_send_aan_ama_email"
  }
}
