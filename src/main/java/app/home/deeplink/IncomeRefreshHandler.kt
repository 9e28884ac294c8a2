/*
 * Answers an income-refresh deep link at once with a two-page stack: the home tab's first page
 * followed by the income refresh path.
 */
package app.home.deeplink

import com.eldarix.superapp.implementation.deeplink.IncomeRefreshAction
import app.income.refresh3.IncomeRefreshNavigator
import io.reactivex.rxjava3.core.Single
import paths.PageOptions
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab

class IncomeRefreshHandler(
  private val homePathProvider: HomePathProvider,
  private val incomeRefreshPathProvider: IncomeRefreshNavigator,
) : ItemsFetcher {
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    check(action is IncomeRefreshAction) {
      "DeepLinkAction $action not handled"
    }
    // Only the first page built for the home tab is kept, and any pages after it are dropped.
    return Single.just(
      listOf(
        homePathProvider.build(NavTab.HOME, false).first(),
        incomeRefreshPathProvider.refreshPath(),
      ),
    )
  }
}
