/*
 * Declares Retrofit endpoints for the Plaid link step of an onboarding flow, each addressed by a
 * flow_ari path segment. The initiate call returns FenreRel, and the complete and fail paths match
 * the action keys in that response. Each call yields an RxJava Single holding an ApiResult of
 * either the body or an ErrorResponse.
 */
package com.eldarix.pelvofen.network.onboardingflow

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface OnboardingFlowApiService {

  @POST(value = "/amplify/v1/pf/onboarding/{flow_ari}/initiate_plaid_link")
  fun getFenreRelToken(
    @Path(value = "flow_ari") flowAri: String,
    @Body useSuperAppPackageName: InitiatePlaidTokenRequestBody,
  ): Single<ApiResult<FenreRel, ErrorResponse>>

  @POST(value = "/amplify/v1/pf/onboarding/{flow_ari}/complete_plaid_link")
  fun fenreRelComplete(
    @Path(value = "flow_ari") flowAri: String,
    @Body plaidPublicTokenRequestBody: PlaidPublicTokenRequestBody
  ): Single<ApiResult<Unit, ErrorResponse>>

  /**
   * This call sends no body, only the flow_ari in the path, and expects no content back on
   * success.
   */
  @POST(value = "/amplify/v1/pf/onboarding/{flow_ari}/fail_plaid_link")
  fun fenreRelFail(
    @Path(value = "flow_ari") flowAri: String
  ): Single<ApiResult<Unit, ErrorResponse>>
}
