package app.home.deeplink

import app.data.providers.DeepLinkAction
import app.data.providers.DeepLinkPage
import app.data.providers.ParamsSource
import com.eldarix.navigation.deeplinks.UnknownAction
import com.eldarix.superapp.implementation.deeplink.EndOfLoanCongratulationsAction

/**
 * The loan_completed link: its id is the paid-off loan's, which the end-of-loan page shows. A link
 * without an id is unknown.
 */
class EndOfLoanCongratulationsDeepLinkParser : ParamsSource {
  override fun getDataSource() = DeepLinkPage.END_OF_LOAN_CONGRATULATIONS

  override fun getDataSourceFor(path: String?): DeepLinkAction =
    path?.let { EndOfLoanCongratulationsAction(it) } ?: UnknownAction
}
