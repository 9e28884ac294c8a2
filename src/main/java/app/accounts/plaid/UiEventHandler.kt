/*
 * Handles link-your-account UI events. A CTA click runs the user use case on the I/O scheduler and
 * delivers results on the UI scheduler. It shows loading on subscribe, closes or reports an error
 * on the result, and adds the subscription to the presenter's disposables. A close click closes
 * the page.
 */
package app.accounts.plaid

import app.savings9.SavingsEvents
import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPresenter
import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPresenter.UiEvent
import io.reactivex.rxjava3.kotlin.addTo

class UiEventHandler(private val presenter: LinkYourAccountPresenter) : (UiEvent) -> Unit {

  override fun invoke(uiEvent: UiEvent) {
    when (uiEvent) {
      UiEvent.CtaClick -> {
        (presenter.pelvoFenUserUseCase.execute())
          .doOnSubscribe(
            LoadingStateConsumer(presenter)
          )
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .subscribe(
            LinkResultConsumer(presenter),
            LinkErrorConsumer(presenter)
          )
          .addTo(presenter.disposables)
        // Tracking runs as soon as the subscription starts, whatever the linking later returns.
        presenter.trackingGateway.trackPage(
          SavingsEvents.affirmMoneyCardUnlinkedUpsellLinkAmaTap,
          SavingsEvents.affirmMoneyCardUnlinkedUpsellPage
        )
      }
      UiEvent.CloseClick -> {
        presenter.page.close()
      }
    }
  }
}
