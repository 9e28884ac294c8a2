/*
 * Resolves a settings deep link into the shortest stack here, home then profile, wrapped in an
 * already-built Single. Every other handler in this package extends this two-page prefix.
 */
package settings.deeplinks

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.settings.deeplinks.SettingsAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import settings.ui.SettingsNavigationComponent

/**
 * This class is responsible for generating the [PageOptions] needed to navigate to the Settings page
 * for a [SettingsAction].
 */

class SettingsDeepLinkHandler(
  private val homePathProvider: HomePathProvider,
  private val settingsPathProvider: SettingsNavigationComponent
) : ItemsFetcher {

  /**
   * Any action other than SettingsAction throws IllegalArgumentException.
   */
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    return when (action) {
      is SettingsAction -> {
        // Created inside the matched branch, so a rejected action builds nothing.
        val items = mutableListOf<PageOptions>()
        // The first home tab option is the root; an empty build throws.
        val homeItem = homePathProvider.build(NavTab.HOME, false).first()
        items.add(homeItem)
        items.add(settingsPathProvider.appRefreshProfilePath())
        // Two pages, home first.
        Single.just(items)
      }
      else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
    }
  }

}
