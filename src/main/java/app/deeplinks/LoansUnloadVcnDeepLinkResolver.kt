/*
 * Maps an unload-VCN deep link action to the payments tab's home pages, followed by the unload-VCN
 * page, wrapped in an already-completed Single.
 */
package app.deeplinks

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import paths.PageOptions
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.loans.api.deeplinks.LoansUnloadVcnAction
import io.reactivex.rxjava3.core.Single
import java.security.InvalidParameterException
import loans.paths.LoanPathFactory

class LoansUnloadVcnDeepLinkResolver(
  val homePathProvider: HomePathProvider,
  val loansPathProvider: LoanPathFactory
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> = when (action) {
    is LoansUnloadVcnAction -> {
      Single.just(
          homePathProvider.build(NavTab.PAYMENTS, false) +
              loansPathProvider.unloadVcn()
      )
    }
    else -> {
      // Other action types throw at call time, not as an error from the Single.
      throw InvalidParameterException("DeepLinkAction $action not handled")
    }
  }
}
