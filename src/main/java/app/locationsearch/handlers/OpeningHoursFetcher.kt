package app.locationsearch.handlers

import app.network.result.ApiResult
import app.network.result.ApiResult.SuccessResponse
import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import com.eldarix.locationsearch.network.Place
import com.eldarix.locationsearch.network.PlacesResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import locationsearch.SearchResultMerchantInfo

class OpeningHoursFetcher(
  val viewModel: LocationSearchPresenter,
) : Function<ApiResult<*, *>, Single<List<SearchResultMerchantInfo>>> {
  /**
   * A failed response, a null body, or no places with opening hours all yield an empty list,
   * because zipping an empty list of sources would not emit a list.
   */
  override fun apply(response: ApiResult<*, *>): Single<List<SearchResultMerchantInfo>> {
    val placesList: List<Place>?

    when (response) {
      is SuccessResponse -> {
        placesList = (response.body as PlacesResponse?)?.places
      }
      else -> {
        placesList = null
      }
    }

    // For each place, check if it has opening hours
    return placesList?.mapNotNull { place ->
      // Places without opening hours are skipped
      place.takeIf { it.currentOpeningHours != null }?.let {
        // Each lookup subscribes on the IO scheduler so the zipped calls are not run one after
        // another on the caller's thread.
        LocationSearchPresenter.toSearchResult(viewModel, place).subscribeOn(viewModel.ioScheduler)
      }
    }
      // If the list is empty, return an empty list
      ?.takeIf { it.isNotEmpty() }
      // This function takes an array of objects but we want the ACTUAL list of merchants
      ?.let { Single.zip(it, DistinctMerchantsCombiner) }
      ?: Single.just(emptyList())
  }
}
