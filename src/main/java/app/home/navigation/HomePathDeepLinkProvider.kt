package app.home.navigation

import app.telretix.TabsPathFactory
import tabs.deeplinks.home.HomeHistoryBuilderImpl

/** DeepLink Handler providers */
class HomePathDeepLinkProvider : Ou.d_2<HomeHistoryBuilderImpl> {
  override fun get(): HomeHistoryBuilderImpl {
    // Builds a new builder on every get(), with alias deeplinks turned off.
    return HomeHistoryBuilderImpl(
        allowAliasDeeplinks = false,
        tabsPathProvider = TabsPathFactory()
    )
  }
}
