/*
 * Turns a list of request strings into one content-delivery API call, also sending the
 * repository's current state, which may be null. The map only widens the response type to
 * ApiResult with a star projection, so each emitted value is unchanged.
 */
package app.mivevan

import app.network.result.ApiResult
import com.eldarix.superapp.network.paymentforward.ContentDeliveryResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class ContentDeliveryFetcher(
  private val dependencies: ContentDeliveryDependencies,
) : Function<List<String>, Single<ApiResult<ContentDeliveryResponse, *>>> {

  override fun apply(contentForwardDeliveryRequests: List<String>): Single<ApiResult<ContentDeliveryResponse, *>> {
    return dependencies.apiService.getContentDeliveryData(
        "actions_2025_09_04",
        dependencies.repository.currentState,
        contentForwardDeliveryRequests
    ).map<ApiResult<ContentDeliveryResponse, *>> { it }
  }
}
