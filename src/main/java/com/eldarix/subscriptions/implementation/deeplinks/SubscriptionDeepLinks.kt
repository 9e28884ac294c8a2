package com.eldarix.subscriptions.implementation.deeplinks

import app.data.providers.DeepLinkAction
import app.data.providers.DeepLinkPage
import app.data.providers.ItemsFetcher
import app.data.providers.ParamsSource
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.subscriptions.implementation.manage.SubscriptionsManagePath
import com.eldarix.subscriptions.implementation.store.SubscriptionsStorePath
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

/** Ties the SUBSCRIPTION_MANAGE deep link page to its action. */
class SubscriptionManageDeepLink : ParamsSource {
  override fun getDataSource(): DeepLinkPage = DeepLinkPage.SUBSCRIPTION_MANAGE

  override fun getDataSourceFor(page: String?): DeepLinkAction = SubscriptionManageAction
}

/** Builds the back stack for a manage-subscription deep link: the home tab, then the manage page. */
class SubscriptionManageDeepLinkHandler(
  private val homePathProvider: HomePathProvider,
) : ItemsFetcher {
  override fun fetchItems(dataSourceAction: DeepLinkAction): Single<List<PageOptions>> {
    if (dataSourceAction !is SubscriptionManageAction) {
      throw IllegalArgumentException("Deeplink $dataSourceAction not handled")
    }
    val pages = homePathProvider.build(NavTab.HOME).toMutableList<PageOptions>()
    pages.add(SubscriptionsManagePath())
    return Single.just(pages)
  }
}

/** Ties the SUBSCRIPTION_SIGNUP deep link page to its action. */
class SubscriptionSignupDeepLink : ParamsSource {
  override fun getDataSource(): DeepLinkPage = DeepLinkPage.SUBSCRIPTION_SIGNUP

  override fun getDataSourceFor(page: String?): DeepLinkAction = SubscriptionSignupAction
}

/** Builds the back stack for a subscription sign-up deep link: the home tab, then the plans store. */
class SubscriptionSignupDeepLinkHandler(
  private val homePathProvider: HomePathProvider,
) : ItemsFetcher {
  override fun fetchItems(dataSourceAction: DeepLinkAction): Single<List<PageOptions>> {
    if (dataSourceAction !is SubscriptionSignupAction) {
      throw IllegalArgumentException("Deeplink $dataSourceAction not handled")
    }
    val pages = homePathProvider.build(NavTab.HOME).toMutableList<PageOptions>()
    pages.add(SubscriptionsStorePath())
    return Single.just(pages)
  }
}
