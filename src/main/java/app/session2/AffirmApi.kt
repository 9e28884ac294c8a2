package app.session2

import app.network.result.ApiResult
import com.eldarix.network.models.SessionResponse
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

/**
 * Endpoint for fetching the session.
 */
interface AffirmApi {

  /**
   * The header names a get, but the request is a POST. The foreground flag is sent as a query
   * parameter, and the result wraps either the session or an error body.
   */
  @Headers("x-Method-Type: Get-Session")
  @POST("api/v2/session/")
  fun getSession(
    @Query("app_is_foreground") foreground: Boolean
  ): Single<ApiResult<SessionResponse, ErrorResponse>>
}
