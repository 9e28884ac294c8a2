/*
 * Turns a card-dispute evidence deep link into a page stack: the home path for the debit-plus tab,
 * followed by the evidence envelope page when the link carries a dispute token.
 */
package app.deeplink.dispute

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.deeplink.dispute.CardDisputeEvidenceDeeplinkAction
import com.eldarix.pelvofen.implementation.dispute.path.CardDisputeEvidenceEnvelopePath
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

internal class CardDisputeDeeplinkHandler(
  private val homePathProvider: HomePathProvider
) : ItemsFetcher {

  override fun fetchItems(deepLinkAction: DeepLinkAction): Single<List<PageOptions>> {
    // Any other action type fails here with IllegalArgumentException, before any Single is built.
    require(deepLinkAction is CardDisputeEvidenceDeeplinkAction) {
      "DeepLinkAction $deepLinkAction not handled"
    }

    val path = homePathProvider.build(NavTab.DEBIT_PLUS).toMutableList()
    // With a null token the result is only the home path; with a token the envelope page is
    // appended last.
    deepLinkAction.disputeToken?.let { disputeToken ->
      path.add(CardDisputeEvidenceEnvelopePath(disputeToken))
    }

    return Single.just(path)
  }
}
