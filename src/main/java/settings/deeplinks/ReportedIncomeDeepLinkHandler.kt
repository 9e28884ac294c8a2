/*
 * Resolves a reported income deep link into four pages: home, profile, personal information, and
 * reported income last. The list is built synchronously and wrapped in a Single.
 */
package settings.deeplinks

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.settings.deeplinks.ReportedIncomeAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import settings.ui.SettingsNavigationComponent

/**
 * This class is responsible for fetching [PageOptions] needed to navigate to the Reported Income page
 * in settings page.
 */

class ReportedIncomeDeepLinkHandler(
  private val homePathProvider: HomePathProvider,
  private val settingsPathProvider: SettingsNavigationComponent
) : ItemsFetcher {

  /**
   * Only ReportedIncomeAction is accepted; anything else throws IllegalArgumentException.
   */
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {

    // A fresh list per call.
    val items = mutableListOf<PageOptions>()
    return when (action) {
      is ReportedIncomeAction -> {
        // The first home tab option roots the stack; an empty build throws NoSuchElementException.
        val homeItem = homePathProvider.build(NavTab.HOME, false).first()
        items.add(homeItem)
        items.add(settingsPathProvider.appRefreshProfilePath())
        items.add(settingsPathProvider.personalInformationPath())
        items.add(settingsPathProvider.reportedIncomePath())
        // Four pages, in add order.
        Single.just(items)
      }
      else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
    }
  }
}
