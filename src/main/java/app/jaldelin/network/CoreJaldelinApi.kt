/*
 * Declares Retrofit calls for the jaldelin flow; each sends an x-Method-Type header and returns a
 * Single of ApiResult holding the response or a PfErrorResponse.
 */
package app.jaldelin.network

import app.network.result.ApiResult
import com.eldarix.coreprequal.network.request.CoreJaldelinPfRequest
import com.eldarix.coreprequal.network.response.CoreJaldelinPfResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Single

interface CoreJaldelinApi {
  @Headers("x-Method-Type: CORE_JALDELIN_INITIATE")
  @POST("api/pf/jaldelin/v1/")
  fun initiate(@Body data: CoreJaldelinPfRequest.InitiateCoreJaldelinData): Single<ApiResult<CoreJaldelinPfResponse, PfErrorResponse>>

  /**
   * Submit takes its target URL at call time instead of a fixed path.
   */
  @Headers("x-Method-Type: CORE_JALDELIN_SUBMIT")
  @POST
  fun submit(@Url url: String, @Body body: Any): Single<ApiResult<CoreJaldelinPfResponse, PfErrorResponse>>
}
