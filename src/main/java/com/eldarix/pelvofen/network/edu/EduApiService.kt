/*
 * Retrofit interface for the help-center endpoint, returning an RxJava Single whose ApiResult
 * holds either a HelpCenterResponse or an ErrorResponse. The x-Method-Type header value comes from
 * the companion constant at compile time.
 */
package com.eldarix.pelvofen.network.edu

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface EduApiService {
    @Headers("x-Method-Type: $GET_HELP_CENTER")
    @GET("/amplify/v1/edu/help")
    fun getHelpCenter(): Single<ApiResult<HelpCenterResponse, ErrorResponse>>

    companion object {
        const val GET_HELP_CENTER = "get_help_center"
    }
}
