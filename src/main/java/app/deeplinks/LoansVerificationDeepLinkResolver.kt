/*
 * Maps a loan verification deep link action to the payments tab's home pages, followed by the loan
 * verification page. The list is built eagerly and wrapped in an already-completed Single.
 */
package app.deeplinks

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import paths.PageOptions
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.loans.api.deeplinks.LoansVerificationAction
import io.reactivex.rxjava3.core.Single
import java.security.InvalidParameterException
import loans.paths.LoanPathFactory

class LoansVerificationDeepLinkResolver(
  val homePathProvider: HomePathProvider,
  val loansPathProvider: LoanPathFactory
) : ItemsFetcher {
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    when (action) {
      is LoansVerificationAction -> {
        return Single.just(homePathProvider.build(NavTab.PAYMENTS, false) +
            loansPathProvider.loanVerification()
        )
      }
      else -> {
        // Any other action throws from fetchItems itself rather than through the Single.
        throw InvalidParameterException("DeepLinkAction $action not handled")
      }
    }
  }
}
