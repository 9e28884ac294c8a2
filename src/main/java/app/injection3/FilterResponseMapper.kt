/*
 * Reduces any network result to a filter response: the success body, or an empty filter list for
 * every non-success result.
 */
package app.injection3

import app.network.result.ApiResult
import com.eldarix.network.models.anywhere.ValviRoFilterResponse
import io.reactivex.rxjava3.functions.Function

internal object FilterResponseMapper : Function<ApiResult<*, *>, ValviRoFilterResponse> {
  override fun apply(networkResponse: ApiResult<*, *>): ValviRoFilterResponse {
    val success = if (networkResponse is ApiResult.SuccessResponse) networkResponse else null
    // A success whose body is null also falls through to the empty response.
    return success?.body as ValviRoFilterResponse? ?: ValviRoFilterResponse(emptyList())
  }
}
