/*
 * Turns each page action into work on the presenter. StartAuth builds a login flow through the
 * presenter's factory, and the resulting subscription is kept in presenter.disposables. Back and
 * ShowLenders act on presenter.page. That field is lateinit, so it must be assigned before either
 * of those actions arrives.
 */
package com.eldarix.feed.guestMerchantDetails

import app.verify.EntryPoint
import com.eldarix.auth.network.api.models.Scope
import com.eldarix.auth.network.api.request.AuthPfStartFlowContext
import com.eldarix.auth.network.api.response.PfFlowState
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationMode

class GuestMerchantDetailsEventConsumer(
  private val presenter: GuestMerchantDetailsPresenter
) : Consumer<GuestMerchantDetailsPage.Action> {

  override fun accept(event: GuestMerchantDetailsPage.Action) {
    when (event) {
      GuestMerchantDetailsPage.Action.StartAuth -> {
        val context = AuthPfStartFlowContext(Scope.userPortal, id = "None")
        // The flow starts on ioScheduler and hands its result to pfResultHandler on uiScheduler.
        // Only onSuccess is handled. Adding the subscription to the composite means clearing or
        // disposing disposables cancels a flow that is still running.
        presenter.disposables +=
          presenter.authPfCoordinatorFactory.createLoginFlow(
              presenter.authPfComplete,
              context,
              EntryPoint.GUEST_MERCHANT_DETAILS_PAGE
            )
            .start(PfFlowState.StartingFlow)
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribeBy(onSuccess = presenter.pfResultHandler::handle)
      }

      // Back shows the jaldelin disclosure rather than leaving the page.
      GuestMerchantDetailsPage.Action.Back -> presenter.page.showJaldelinDisclosure()

      // APPEND adds the lenders path to the current navigation and does not replace it.
      GuestMerchantDetailsPage.Action.ShowLenders -> presenter.page.navigateWithUpdate(
        pageOptions = presenter.webPathProvider.getPath(presenter.lendersUrl),
        updateType = NavigationMode.APPEND
      )
    }
  }
}
