/*
 * Resolves four loan deep link actions, each of which carries a loan id, into a page stack under
 * the payments tab. The id is read from whichever action type matched and cut at the first '?'.
 * That one id is then used for the loan detail page and, for auto-pay and single-pay actions, for
 * the repayment page as well.
 */
package app.deeplinks

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import paths.PageOptions
import app.tabs.HomePathProvider
import app.tabs.NavTab
import com.eldarix.loans.api.deeplinks.LoanAutoPayAction
import com.eldarix.loans.api.deeplinks.LoanDetailsAction
import com.eldarix.loans.api.deeplinks.LoanSinglePayAction
import com.eldarix.loans.api.deeplinks.LoansUnloadVcnDetailsAction
import io.reactivex.rxjava3.core.Single
import java.security.InvalidParameterException
import loans.paths.LoanPathFactory

class LoanDetailsDeepLinkResolver(
  val homePathProvider: HomePathProvider,
  val loansPathProvider: LoanPathFactory
) : ItemsFetcher {
  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> = when (action) {
    is LoanDetailsAction,
    is LoansUnloadVcnDetailsAction,
    is LoanAutoPayAction,
    is LoanSinglePayAction -> {
      // The inner when repeats the outer type checks because action is still typed as
      // DeepLinkAction here. Its else branch only makes the expression exhaustive. Example: an id
      // of "L42?src=mail" becomes "L42", while an id with no '?' stays whole.
      val id = when (action) {
        is LoanDetailsAction -> action.id
        is LoansUnloadVcnDetailsAction -> action.id
        is LoanAutoPayAction -> action.id
        is LoanSinglePayAction -> action.id
        else -> throw IllegalStateException("Wrong action type")
      }.substringBefore("?")

      // The stack is the payments tab, then the loan detail on its first tab, then a repayment page
      // for auto-pay or single pay. Other actions stop at the detail.
      Single.just(homePathProvider.build(NavTab.PAYMENTS, false) +
          loansPathProvider.loanDetail(0, id) +
          when (action) {
            is LoanAutoPayAction -> listOf(loansPathProvider.repaymentRoute(id, null))
            is LoanSinglePayAction -> listOf(loansPathProvider.repayment(id, null))
            else -> listOf()
          })
    }
    else -> {
      // Any other action throws synchronously from fetchItems, not through the Single.
      throw InvalidParameterException("DeepLinkAction $action not handled")
    }
  }
}
