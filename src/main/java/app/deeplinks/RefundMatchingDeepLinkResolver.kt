/*
 * Maps a refund matching deep link action to the payments tab's home pages, followed by the refund
 * matching page built with a null argument. The list is wrapped in an already-completed Single.
 */
package app.deeplinks

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import paths.PageOptions
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.loans.implementation.deeplinks.RefundMatchingAction
import io.reactivex.rxjava3.core.Single
import java.security.InvalidParameterException
import loans.paths.LoanPathFactory

class RefundMatchingDeepLinkResolver(
  val homePathProvider: HomePathProvider,
  val loansPathProvider: LoanPathFactory
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> = when (action) {
    is RefundMatchingAction -> {
      Single.just(
          homePathProvider.build(NavTab.PAYMENTS, false) +
              loansPathProvider.refundMatching(null)
      )
    }
    else -> {
      // Other actions throw at call time.
      throw InvalidParameterException("DeepLinkAction $action not handled.")
    }
  }
}
