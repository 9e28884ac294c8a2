package app.deeplink.home

import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.user2.User2
import com.eldarix.guarantee.implementation.deeplink.GuaranteeJaldelinAction
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import featureflags.RouteDeeplinkCardTabFlag
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

/// Handles the guarantee jaldelin deep link: sets the stored user's prompt flag (the home then opens the guarantee prompt) and returns the paths for the debit-plus tab when [RouteDeeplinkCardTabFlag] is on, else for the home tab
class HomeDeepLinkHandler(private val homePathProvider: HomePathProvider, private val storedUser: User2, private val experimentation: ExperimentRegistry): ItemsFetcher {
  /**
   * Only GuaranteeJaldelinAction is handled; any other action throws IllegalArgumentException right
   * here, not as an error inside the returned Single.
   */
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    val pages = when (action) {
      GuaranteeJaldelinAction -> {
        // The flag is set before the tab is chosen, so both tab outcomes run with it already set.
        storedUser.setShouldShowJaldelinPrompt(true)
        val navTab = if (experimentation.isFeatureOn(RouteDeeplinkCardTabFlag.INSTANCE)) NavTab.DEBIT_PLUS else NavTab.HOME

        homePathProvider.build(navTab)
      }
      else -> throw IllegalArgumentException("DeepLinkAction $action not handled")
    }
    // The paths are built eagerly, before anyone subscribes.
    return Single.just(pages)
  }
}
