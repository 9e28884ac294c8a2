/*
 * Declares Retrofit GET calls for two copy templates. Each call carries an x-Method-Type header
 * and gives a Single that holds an ApiResult with either the body or an ErrorResponse.
 */
package com.eldarix.pelvofen.network.templates

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers

interface TemplatesApiService {

  @GET("/amplify/v2/templates/what_can_i_split")
  @Headers("x-Method-Type: $GET_WHAT_CAN_I_SPLIT")
  fun getWhatCanISplit(): Single<ApiResult<WhatCanISplitResponse, ErrorResponse>>

  @GET("/amplify/v2/templates/lock_card_popup")
  @Headers("x-Method-Type: $GET_LOCK_CARD_POPUP_COPY")
  fun getLockCardPopupCopy(): Single<ApiResult<LockCardPopupCopy, ErrorResponse>>

  companion object {
    const val GET_WHAT_CAN_I_SPLIT = "get_what_can_i_split"
    const val GET_LOCK_CARD_POPUP_COPY = "get_lock_card_popup_copy"
  }
}
