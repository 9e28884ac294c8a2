/*
 * Declares Retrofit GET calls for two template copy payloads, each returning a Single that emits
 * an ApiResult holding either the parsed body or an ErrorResponse.
 */
package com.eldarix.pelvofen.network.templatesv2

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface TemplatesV2ApiService {
    @GET("/amplify/v2/templates/lock_card_popup")
    @Headers("x-Method-Type: $GET_LOCK_CARD_POPUP_COPY")
    fun getLockCardPopupCopy(): Single<ApiResult<LockCardPopupCopy, ErrorResponse>>

    @GET("/amplify/v2/templates/what_can_i_split")
    @Headers("x-Method-Type: $GET_WHAT_CAN_I_SPLIT")
    fun getWhatCanISplit(): Single<ApiResult<WhatCanISplitResponse, ErrorResponse>>

    /**
     * These must stay compile-time constants, because the Headers annotations build the
     * x-Method-Type value from them.
     */
    companion object {
        const val GET_LOCK_CARD_POPUP_COPY = "get_lock_card_popup_copy"
        const val GET_WHAT_CAN_I_SPLIT = "get_what_can_i_split"
    }
}
