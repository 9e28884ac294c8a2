/*
 * Declares the Retrofit endpoint for the manage page, whose Single emits an ApiResult holding
 * either a ManageV3Response or an ErrorResponse.
 */
package com.eldarix.loans.network

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface ManageV3Service {

    @GET("api/purchase-management/manage-page")
    @Headers("x-Method-Type: Manage-V3")
    fun getManagePage(
        @Query("supported_module_types")
        supportedModuleTypes: List<String>,
        @Header("X-Affirm-Stale-Cache")
        milliseconds: Int,
    ): Single<ApiResult<ManageV3Response, ErrorResponse>>

}
