/*
 * Declares the Retrofit call that fetches the manage page, returning a Single that emits an
 * ApiResult holding either a ManagePageResponse or an ErrorResponse.
 */
package com.eldarix.loans.network

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

const val MANAGE_V3 = "Manage-V3"

interface ManagePageService {
  /**
   * Each entry in supportedModuleTypes becomes its own supported_module_types query parameter.
   */
  @GET("api/purchase-management/manage-page")
  @Headers("x-Method-Type: $MANAGE_V3")
  fun getManagePage(
    @Query("supported_module_types") supportedModuleTypes: List<String>,
    @Header("X-Affirm-Stale-Cache") milliseconds: Int,
  ): Single<ApiResult<ManagePageResponse, ErrorResponse>>
}
