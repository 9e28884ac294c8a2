/*
 * Decides whether a content-delivery result is passed on or suppressed, emitting an empty Optional
 * to drop it. Only successful responses are checked: a missing bottom-sheet state, a state already
 * pending in memory, or a stored row still live right now each suppress it. The database lookup
 * runs synchronously inside apply, on whatever thread calls it.
 */
package app.mivevan

import app.network.result.ApiResult
import com.eldarix.superapp.network.paymentforward.ContentDeliveryResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Date
import java.util.Optional

internal class BottomSheetStateFilter(
  private val dependencies: ContentDeliveryDependencies,
) : Function<ApiResult<ContentDeliveryResponse, *>, Single<Optional<ApiResult<ContentDeliveryResponse, *>>>> {
  override fun apply(
    apiResult: ApiResult<ContentDeliveryResponse, *>,
  ): Single<Optional<ApiResult<ContentDeliveryResponse, *>>> {
    // Any result that is not a success passes through unchanged.
    if (apiResult is ApiResult.SuccessResponse<ContentDeliveryResponse>) {
      val repository = dependencies.repository
      val state = apiResult.body?.bottomSheet?.state
      if (state == null) {
        // No state available: filter out
        return Single.just(Optional.empty())
      }

      if (repository.pendingStates.contains(state)) {
        return Single.just(Optional.empty())
      }

      // With a row saved at 1000 with time_to_live 500, a check at 1200 finds it and drops the
      // result, while a check at 1600 lets it through.
      if (repository.dao.findMiveVan(state, Date()).isNotEmpty()) {
        return Single.just(Optional.empty())
      }
    }

    return Single.just(Optional.of(apiResult))
  }
}
