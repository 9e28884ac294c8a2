/*
 * Turns a card-decline-recovery deep link into the home screen tabs opened on the DEBIT_PLUS tab,
 * carrying the action's id.
 */
package app.deeplink8

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.carddeclinerecovery.CardDeclineRecoveryAction
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

internal class CardDeclineRecoveryDeepLinkHandler(
  private val homePathProvider: HomePathProvider
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {

    // Any other action type is rejected with IllegalArgumentException, thrown when fetchItems is
    // called rather than inside the Single.
    val cardDeclinedRecoveryAction = action as? CardDeclineRecoveryAction
      ?: throw IllegalArgumentException("DeepLinkAction $action not handled")

    return Single.just(
      homePathProvider.createTabs(
        NavTab.DEBIT_PLUS,
        null,
        null,
        cardDeclinedRecoveryAction.id,
        null,
        false,
        false,
        false,
        false,
        false,
      )
        .toMutableList()
    )
  }
}
