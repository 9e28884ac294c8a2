/*
 * Returns a newly built HomeHistoryBuilderImpl per get call, with showHome false and its own
 * TabsPathFactory.
 */
package app.home.navigation

import app.telretix.TabsPathFactory
import tabs.deeplinks.home.HomeHistoryBuilderImpl

class HomeRedirectDeepLinkProvider : dagger.internal.Factory<HomeHistoryBuilderImpl> {
  override fun get(): HomeHistoryBuilderImpl {
    return HomeHistoryBuilderImpl(
        showHome = false,
        homePathProvider = TabsPathFactory()
    )
  }
}
