/*
 * Maps home-tab deeplink actions to a page list for the tabbed home and chooses which tab opens
 * first. The showHome flag is fixed when the builder is created through its assisted factory and
 * goes into every path it builds. Each result is wrapped in an already-completed Single, so no
 * work is deferred. An unrecognised action throws synchronously from fetchItems instead of being
 * emitted as a Single error.
 */
package tabs.deeplinks.home

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.tabs.deeplinks.AddMoneyPromptAction
import com.eldarix.tabs.deeplinks.HomeAction
import com.eldarix.tabs.deeplinks.HomePageAction
import com.eldarix.tabs.deeplinks.LoanAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

/** Builds a history of routes for home tab deeplinks. See [ItemsFetcher] for details. */
class HomeHistoryBuilderImpl @AssistedInject constructor(
  @Assisted private val showHome: Boolean,
  private val homePathProvider: HomePathProvider,
) : ItemsFetcher {

  /**
   * Dagger generates this factory. The caller supplies showHome, while homePathProvider comes from
   * the graph.
   */
  @AssistedFactory
  interface HomeHistoryBuilderImplFactory {
    fun create(showHome: Boolean): HomeHistoryBuilderImpl
  }

  /** The tabbed home opened on [initialTab]; [showHome] fills the path's show-virtual-card slot. */
  private fun HomePathProvider.create(initialTab: NavTab, showHome: Boolean): List<PageOptions> =
    createTabs(initialTab, null, null, null, null, showHome, false, false, false, false)

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    // Compares the action by equality with each constant. For example, LoanAction opens on the
    // PAYMENTS tab and AddMoneyPromptAction opens on DEBIT_PLUS.
    return when (action) {
      HomeAction -> {
        Single.just(homePathProvider.create(
            initialTab = NavTab.BUY,
            showHome = showHome,
        ))
      }
      LoanAction -> {
        Single.just(homePathProvider.create(
            initialTab = NavTab.PAYMENTS,
            showHome = showHome,
        ))
      }
      HomePageAction -> {
        Single.just(homePathProvider.create(
            initialTab = NavTab.HOME,
            showHome = showHome,
        ))
      }
      AddMoneyPromptAction -> {
        Single.just(homePathProvider.create(
            initialTab = NavTab.DEBIT_PLUS,
            showHome = showHome,
        ))
      }
      else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
    }
  }
}
