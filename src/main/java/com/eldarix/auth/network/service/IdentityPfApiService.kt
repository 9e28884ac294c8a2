package com.eldarix.auth.network.service

import app.network.result.ApiResult
import com.eldarix.auth.network.api.request.IdentityPfEmptyRequestBody
import com.eldarix.auth.network.api.request.IdentityPfInitRequestBody
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The identity product flow: one call starts it, and every later step posts to the url that the
 * previous step's response handed out.
 */
interface IdentityPfApiService {

    /** POST /api/pf/identity/v1/ */
    @POST("api/pf/identity/v1/")
    fun startFlow(@Body body: IdentityPfInitRequestBody): Single<ApiResult<IdentityPfResponse, PfErrorResponse>>

    @POST
    fun submit(
        @Url pfUrl: String,
        @Body body: Any = IdentityPfEmptyRequestBody(),
    ): Single<ApiResult<IdentityPfResponse, PfErrorResponse>>
}
