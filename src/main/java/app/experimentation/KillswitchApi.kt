/*
 * Retrofit call for killswitch status. It shares CalmeliaGateApi's method type header and response
 * map, but uses an absolute path and sends no API key.
 */
package app.experimentation

import app.network.result.ApiResult
import com.eldarix.experimentation.services.AffirmKillswitchRequest
import com.eldarix.experimentation.services.CheckGateResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface KillswitchApi {

  @POST("/api/superapp/killswitch/check_status")
  @Headers("x-Method-Type: Check-Gate-Header")
  fun checkKillswitch(
      @Body request: AffirmKillswitchRequest
  ): Single<ApiResult<Map<String, CheckGateResponse>, Unit>>
}
