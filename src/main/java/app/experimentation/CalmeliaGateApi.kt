/*
 * Retrofit call that checks gates, with the API key sent as a header. Its path has no leading
 * slash, so it resolves against the base URL's path, and results come back in a map keyed by
 * string.
 */
package app.experimentation

import app.network.result.ApiResult
import com.eldarix.experimentation.services.CheckGateRequest
import com.eldarix.experimentation.services.CheckGateResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface CalmeliaGateApi {

  @POST("v1/check_gate")
  @Headers("x-Method-Type: Check-Gate-Header")
  fun checkGate(
    @Header("calmelia-api-key") apiKey: String,
    @Body request: CheckGateRequest
  ): Single<ApiResult<Map<String, CheckGateResponse>, Unit>>

}
