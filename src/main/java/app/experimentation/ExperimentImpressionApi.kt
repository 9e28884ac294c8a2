/*
 * Retrofit endpoints that post batches of experiment impressions. Neither returns a body, so
 * success carries Void.
 */
package app.experimentation

import app.network.result.ApiResult
import com.eldarix.experimentation.models.AXPAssignmentBatchRequest
import com.eldarix.experimentation.models.AXPErrorResponse
import com.eldarix.experimentation.models.v2.AXPV2AssignmentBatchRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ExperimentImpressionApi {
  @Headers("x-Method-Type: AXP-Experiments-Impression")
  @POST("/api/axp/v1/assignments/impressions")
  fun postImpressions(
    @Body request: AXPAssignmentBatchRequest
  ): Single<ApiResult<Void, AXPErrorResponse>>

  /**
   * The V2 request goes to the v4 path and adds a keepalive header alongside its own method type
   * header. Both paths start with a slash, so they replace the base URL's path.
   */
  @Headers(
    "x-Method-Type: AXP-V2-Experiments-Impression",
    "keepalive: true"
  )
  @POST("/api/axp/v4/assignments/impressions")
  fun postImpressionsV2(
    @Body request: AXPV2AssignmentBatchRequest
  ): Single<ApiResult<Void, AXPErrorResponse>>
}
