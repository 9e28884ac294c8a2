/*
 * Clears the merchant page's loading state when run, doing exactly what LandingPageDismissAction
 * does.
 */
package app.merchant

import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter
import io.reactivex.rxjava3.functions.Action

class LandingPageHideAction(val startingPresenter: MerchantDetailsPresenter) : Action {
  override fun run() {
    startingPresenter.page.setLoadingState(false)
  }
}
