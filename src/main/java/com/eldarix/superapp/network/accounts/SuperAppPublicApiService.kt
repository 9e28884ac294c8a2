/*
 * Retrofit interface that fetches one account widget by type and returns it once through an RxJava
 * Single, wrapping either the widget or an ErrorResponse.
 */
package com.eldarix.superapp.network.accounts

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SuperAppPublicApiService {

  companion object {
    const val GET_SUPERAPP_ACCOUNTS = "getSuperAppAccounts"
  }

  /**
   * Retrofit drops the query parameter when navigationActionVersion is null.
   */
  @GET("/api/superapp/accounts/{accountWidgetType}")
  fun accounts(
    @Path("accountWidgetType") accountWidgetType: String,
    @Query("navigationActionVersion") navigationActionVersion: String?
  ): Single<ApiResult<AccountWidgetResponse, ErrorResponse>>
}
