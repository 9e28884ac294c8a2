/*
 * Resolves an other settings deep link into three pages: home, profile and other settings. It is
 * the same stack NotificationsDeepLinkHandler builds, minus the final notifications page.
 */
package settings.deeplinks

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.settings.deeplinks.OtherSettingsAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import settings.ui.SettingsNavigationComponent

/**
 * This class is responsible for generating the [PageOptions] needed to navigate to the other settings
 * page for an [OtherSettingsAction].
 */

class OtherSettingsDeepLinkHandler(
  private val homePathProvider: HomePathProvider,
  private val settingsPathProvider: SettingsNavigationComponent
) : ItemsFetcher {

  /**
   * Any action other than OtherSettingsAction throws IllegalArgumentException.
   */
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {

    // A new list per call.
    val items = mutableListOf<PageOptions>()
    return when (action) {
      is OtherSettingsAction -> {
        // First home tab option is the root; an empty build throws.
        val homeItem = homePathProvider.build(NavTab.HOME, false).first()
        items.add(homeItem)
        items.add(settingsPathProvider.appRefreshProfilePath())
        items.add(settingsPathProvider.appRefreshOtherSettingsPath())
        // Other settings is the last page opened.
        Single.just(items)
      }
      else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
    }
  }

}
