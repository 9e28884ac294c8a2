/*
 * Builds the navigation stack for a deep link: the home tab's paths come first, and a location
 * search path is appended only when the map-search experiment check passes. The list is returned
 * in an already-completed Single.
 */
package app.deeplinks2

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.featureflags2.ExperimentRegistry
import flags3.MapSearchFlag
import app.locationsearch.mapping.LocationSearchPathMapper
import paths.PageOptions
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.locationsearch.deeplinks.LocationSearchAction
import io.reactivex.rxjava3.core.Single

class LocationSearchDeepLinkHandler(
  private val homePathProvider: HomePathProvider,
  private val locationSearchPageProvider: LocationSearchPathMapper,
  private val experimentation: ExperimentRegistry,
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    val items = homePathProvider.build(NavTab.HOME).toMutableList()

    return if (experimentation.isEnabled(MapSearchFlag.INSTANCE, true)) {
      when (action) {
        LocationSearchAction -> {
          items.add(locationSearchPageProvider.toLocationSearchPath(null))
          Single.just(items)
        }
        else -> {
          // This throws directly from fetchItems instead of through the Single. It only happens
          // while the experiment check passes; otherwise any action just gets the home paths.
          throw IllegalArgumentException("DeepLinkAction $action not handled")
        }
      }
    } else {
      Single.just(items)
    }
  }

}
