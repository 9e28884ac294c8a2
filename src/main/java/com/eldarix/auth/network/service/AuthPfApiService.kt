package com.eldarix.auth.network.service

import app.network.result.ApiResult
import com.eldarix.auth.network.request.AuthPfStartFlowRequestBody
import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The sign-in product flow: one call starts it, and every later step posts its payload to the
 * url that the previous step's response handed out.
 */
interface AuthPfApiService {

    /** POST /api/pf/auth/v1/ */
    @POST("api/pf/auth/v1/")
    fun startFlow(@Body body: AuthPfStartFlowRequestBody): Single<ApiResult<AuthPfResponse, PfErrorResponse>>

    @POST
    fun submit(@Url pfUrl: String, @Body body: Any): Single<ApiResult<AuthPfResponse, PfErrorResponse>>
}
