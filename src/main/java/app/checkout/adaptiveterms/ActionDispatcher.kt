/*
 * Routes a single untyped value to one of three actions, chosen by the variant given at
 * construction. Variants 0 and 1 wrap the value in a checkout or info-link event and publish it
 * through the target publisher. Any other variant subscribes a savings event handler to the
 * presenter's event bus.
 */
package app.checkout.adaptiveterms

import com.eldarix.checkout.implementation.compose.pages.DownpaymentSection
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenEvent
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.network.result.ApiResult
import savings.injection.SavingsManagementPresenter
import app.ui.components.UiEventPublisher

class ActionDispatcher(private val target: Any, private val variant: Int) : (Any) -> Unit {

  override fun invoke(n: Any) {
    when (variant) {
      0 -> {
        val toolTipData = n as DownpaymentSection.Tooltip.Data
        val event = ReviewAndPaymentEvent.DownpaymentTooltipClicked(toolTipData)
        (target as UiEventPublisher).publish(event)
      }
      1 -> {
        val link = n as String
        val event = SyroRenEvent.InfoBulletLinkClicked(link)
        (target as UiEventPublisher).publish(event)
      }
      else -> {
        // This only checks the type: a value that is not an ApiResult fails here with
        // ClassCastException, before anything is subscribed.
        n as ApiResult<*, *>
        val presenter = target as SavingsManagementPresenter
        presenter.eventBus.events
          .subscribeOn(presenter.subscribeOnScheduler)
          .observeOn(presenter.observeOnScheduler)
          .subscribeBy(onNext = SavingsManagementEventHandler(presenter, 1))
          .addTo(presenter.disposables)
      }
    }
  }
}
