/*
 * Each get call builds a new HomeHistoryBuilderImpl, with showHome false and a fresh
 * TabsPathFactory; nothing is cached between calls.
 */
package app.home.navigation

import app.telretix.TabsPathFactory
import tabs.deeplinks.home.HomeHistoryBuilderImpl

/** DeepLink Handler providers */
class HomePathDeepLinkProvider : dagger.internal.Factory<HomeHistoryBuilderImpl> {
  override fun get(): HomeHistoryBuilderImpl {
    return HomeHistoryBuilderImpl(
        showHome = false,
        homePathProvider = TabsPathFactory()
    )
  }
}
