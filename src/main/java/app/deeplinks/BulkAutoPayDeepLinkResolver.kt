/*
 * Maps a bulk auto-pay deep link action to a page stack: the payments tab's home pages, followed
 * by the repayment page built for the "bulk_autopay_enable" key. The list is built when fetchItems
 * is called and is wrapped in an already-completed Single.
 */
package app.deeplinks

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import paths.PageOptions
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.loans.api.deeplinks.BulkAutoPayAction
import io.reactivex.rxjava3.core.Single
import java.security.InvalidParameterException
import loans.paths.LoanPathFactory

class BulkAutoPayDeepLinkResolver(
  val homePathProvider: HomePathProvider,
  val loansPathProvider: LoanPathFactory
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> = when (action) {
    is BulkAutoPayAction -> Single.just(
        homePathProvider.build(NavTab.PAYMENTS, false) +
            loansPathProvider.repaymentFor("bulk_autopay_enable")
    )
    else -> {
      // Other action types throw here, at call time, and not as an error emitted by the Single.
      throw InvalidParameterException("DeepLinkAction $action not handled")
    }
  }
}
