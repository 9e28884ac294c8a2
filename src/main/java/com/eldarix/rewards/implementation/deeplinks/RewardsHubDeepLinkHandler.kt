package com.eldarix.rewards.implementation.deeplinks

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.rewards.implementation.RewardsHubPath
import com.eldarix.rewards.implementation.detail.RewardsHubDetailPath
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

/**
 * Builds the back stack for a rewards hub deep link: the home tab, the rewards hub and, when the
 * link names a promo, that promo's detail page last.
 */
internal class RewardsHubDeepLinkHandler(
  private val homePathProvider: HomePathProvider,
) : ItemsFetcher {
  override fun fetchItems(dataSourceAction: DeepLinkAction): Single<List<PageOptions>> {
    val action = dataSourceAction as? RewardsHubDeeplinkAction
      ?: throw IllegalArgumentException("Deeplink $dataSourceAction not handled")
    val pages = homePathProvider.build(NavTab.HOME).toMutableList<PageOptions>()
    pages.add(RewardsHubPath())
    action.id?.let { pages.add(RewardsHubDetailPath(it)) }
    return Single.just(pages)
  }
}
