/*
 * Adapts the assisted factory to HistoryBuilderFactory, passing the showHome flag straight through
 * as the builder's assisted argument.
 */
package tabs.deeplinks.home

import app.tabs.HistoryBuilderFactory
import javax.inject.Inject

class HomeHistoryBuilderFactoryImpl @Inject constructor(
  private val homeHistoryBuilderImplFactory: HomeHistoryBuilderImpl.HomeHistoryBuilderImplFactory,
) : HistoryBuilderFactory {
  override fun create(showHome: Boolean): HomeHistoryBuilderImpl {
    return homeHistoryBuilderImplFactory.create(showHome)
  }
}
