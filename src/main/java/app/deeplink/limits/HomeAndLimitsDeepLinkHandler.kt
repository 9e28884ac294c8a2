/*
 * Turns the spend-limits deep link action into an ordered list of pages to open: the home pages
 * for the DEBIT_PLUS tab first, then the limits details page. Any other action throws instead of
 * returning a result.
 */
package app.deeplink.limits

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.pelvofen.limits2.LimitsDetailsNavigator
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.limitsdetails.SpendLimitsAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

/** Resolves [SpendLimitsAction] to the Debit+ home path followed by the limits details path. */
internal class HomeAndLimitsDeepLinkHandler(
    private val homePathProvider: HomePathProvider,
    private val limitsDetailsPathProvider: LimitsDetailsNavigator,
) : ItemsFetcher {
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    // Only an action equal to SpendLimitsAction passes; anything else throws rather than yielding
    // an empty list.
    return if (action == SpendLimitsAction) {
      Single.just(
          ArrayList<PageOptions>().also { list ->
            list.addAll(
                homePathProvider.build(NavTab.DEBIT_PLUS),
            )
            // Added after the home entries so the limits details page is always last.
            list.add(limitsDetailsPathProvider.createLimitsDetailsPath())
          },
      )
    } else {
      throw IllegalArgumentException(
          "DeepLinkAction $action not handled",
      )
    }
  }
}
