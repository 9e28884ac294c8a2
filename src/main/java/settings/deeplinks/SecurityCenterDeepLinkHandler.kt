/*
 * Resolves a security center deep link into three pages: home, profile, security center. Unlike
 * the personal-information handlers, it goes straight from profile to the target.
 */
package settings.deeplinks

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.settings.deeplinks.SecurityCenterAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import settings.ui.SettingsNavigationComponent

/**
 * This class is responsible for fetching [PageOptions] needed to navigate to the Security
 * Center page.
 */

class SecurityCenterDeepLinkHandler(
  private val homePathProvider: HomePathProvider,
  private val settingsPathProvider: SettingsNavigationComponent
) : ItemsFetcher {

  /**
   * Throws IllegalArgumentException for anything but SecurityCenterAction.
   */
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {

    // New list per call.
    val items = mutableListOf<PageOptions>()
    return when (action) {
      is SecurityCenterAction -> {
        // Only the first home tab option is kept; an empty build throws NoSuchElementException.
        val homeItem = homePathProvider.build(NavTab.HOME, false).first()
        items.add(homeItem)
        items.add(settingsPathProvider.appRefreshProfilePath())
        items.add(settingsPathProvider.securityCenterPath())
        // Security center is the last page.
        Single.just(items)
      }
      else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
    }
  }
}
