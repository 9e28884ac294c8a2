/*
 * Runs one of three callbacks chosen by kind, with target as the object that branch needs. The
 * callbacks are a merchant click sent to the AI search page, a redirect to the payments tab on
 * savings home, and a Compose test tag. Target and argument must match the kind, or the casts
 * throw.
 */
package aisearch

import aisearch2.SearchAction
import app.tabs.NavTab
import com.eldarix.savings.api.RedirectEnvelopeData
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2
import com.eldarix.search.implementation.aisearch.AiSearchPage
import navigation3.NavigationMode
import paths.PageOptions
import savings.home.SavingsHomePresenter
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class MultiLambdaHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
   override operator fun invoke(p1: Any?) {
      when (kind) {
         0 -> {
            val action = p1 as SearchAction.MerchantClicked
            (target as AiSearchPage).onEvent(action)
         }
         1 -> {
            // A null envelope, or a flag that is not true, leaves the screen unchanged.
            val envelopeData = p1 as RedirectEnvelopeData?
            if (envelopeData?.redirectToManageTab == true) {
               val presenter = target as SavingsHomePresenter
               // Only the first element built for NavTab.PAYMENTS is used, and the presenter's
               // loadingState must be a SavingsHomePageV2.
               val options = presenter.homePathProvider.build(NavTab.PAYMENTS).first() as PageOptions
               (presenter.loadingState as SavingsHomePageV2).showItem(options, NavigationMode.REPLACE_HISTORY)
            }
         }
         else -> {
            // Every kind other than 0 and 1 lands here, so the target must be the tag string.
            val scope = p1 as SemanticsPropertyReceiver
            scope.testTag = target as String
         }
      }
   }
}
