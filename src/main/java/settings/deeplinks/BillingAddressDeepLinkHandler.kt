/*
 * Resolves a billing address deep link into a stack of pages: home, profile, personal information,
 * then billing address. The stack is emitted as an already-built Single, and each call starts a
 * fresh list.
 */
package settings.deeplinks

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.settings.deeplinks.BillingAddressAction
import cashflow.UnitAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import settings.ui.SettingsNavigationComponent

/**
 * This class is responsible for fetching [PageOptions] needed to navigate to the Billing Address page
 * in settings page.
 */

class BillingAddressDeepLinkHandler(
  private val homePathProvider: HomePathProvider,
  private val settingsPathProvider: SettingsNavigationComponent
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {

    // Built before the type check, so each call returns its own list.
    val items = mutableListOf<PageOptions>()
    // Unmatched actions throw synchronously from this call instead of returning an error Single.
    return when (action) {
      is BillingAddressAction -> {
        // Only the first option of the home tab build becomes the stack root; an empty build
        // throws NoSuchElementException.
        val homeItem = homePathProvider.build(NavTab.HOME, false).first()
        items.add(homeItem)
        items.add(settingsPathProvider.appRefreshProfilePath())
        items.add(settingsPathProvider.personalInformationPath())
        items.add(settingsPathProvider.billingAddressPath(null, UnitAction(1)))
        // Add order is page order, home first and billing address last.
        Single.just(items)
      }
      else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
    }
  }
}
