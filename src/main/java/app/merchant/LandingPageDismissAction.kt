/*
 * An Rx Action that turns off the merchant page's loading state when run.
 */
package app.merchant

import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter
import io.reactivex.rxjava3.functions.Action

class LandingPageDismissAction(val startingPresenter: MerchantDetailsPresenter) : Action {
  override fun run() {
    startingPresenter.page.setLoadingState(false)
  }
}
