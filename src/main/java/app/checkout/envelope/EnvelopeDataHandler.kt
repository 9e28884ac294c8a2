/*
 * One Function1 serves two callers, chosen by kind. Kind 0 handles data messages from the checkout
 * envelope web page for its presenter, checking in order: completion with a card type, closing, a
 * nav-bar flag, and otherwise an unexpected-data event. Any other kind reacts to a map search bar
 * being clicked. The owner and page arguments change meaning with kind.
 */
package app.checkout.envelope

import analytics.events.EnvelopeCheckoutEvent
import analytics.events.PurchaseType
import app.checkout.CheckoutState
import app.network.status.requireNonNullWithMessage
import card.CardUseType
import checkout.handleCardTypeResult
import com.eldarix.checkout.analytics.EnvelopeUnexpectedDataErrorMetadata
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopeExperience
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePage
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePresenter
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import maps.MapHolder
import locationsearch.MapSearchAction

class EnvelopeDataHandler(
  private val kind: Int,
  private val owner: Any,
  private val page: Any) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val envelopeData = p1 as CheckoutEnvelopeExperience.EnvelopeData
        val userCheckoutComplete = envelopeData.userAction == CheckoutState.COMPLETE.value
        val presenter = owner as CheckoutEnvelopePresenter
        val envData = presenter.checkoutEnvelopeData
        val cardTypeName = envelopeData.cardType
        when {
          // Completion counts only when a card type is present; a completion without one falls
          // through to the nav and unexpected-data branches.
          userCheckoutComplete && cardTypeName != null -> {
            presenter.dismissed = true
            presenter.showNavBars()
            // The card type is matched by lower-case name. The error span is reported before the
            // require call, so the failure is recorded whatever that call does with the null.
            val cardType = CardUseType.entries.find { it.lowerCaseName() == cardTypeName }
            if (cardType == null) {
              envData.performanceSpanError("Card type must be one_time_use or debit_plus")
            }
            requireNonNullWithMessage(cardType, "Card type must be one_time_use or debit_plus")
            // The success result reaches pfResultHandler through ResultForwarder. The subscription
            // joins the presenter's disposables, so it is disposed along with them.
            presenter.checkoutPfCoordinator.handleCardTypeResult(CheckoutState.COMPLETE, cardType)
              .subscribeBy(onSuccess = ResultForwarder(presenter))
              .addTo(presenter.disposables)
          }

          envelopeData.userAction == CheckoutState.CLOSED.value -> {
            presenter.showNavBars()
            // The success span is closed and dismissed is set before observeCheckoutClosed runs.
            envData.performanceSpanSuccess()
            presenter.dismissed = true
            presenter.observeCheckoutClosed()
          }

          else -> {
            val envelopePage = page as CheckoutEnvelopePage
            when {
              // enableNav is checked first, so a message carrying both flags applies only
              // enableNav.
              envelopeData.enableNav != null -> {
                envelopePage.setNavBarEnabled(envelopeData.enableNav!!)
              }

              envelopeData.showNav != null -> {
                envelopePage.setNavBarVisible(envelopeData.showNav!!)
              }

              else -> {
                // Nav bars are restored and the whole message text is tracked as an
                // unexpected-data event for the pre-purchase flow.
                presenter.showNavBars()
                val standardName = EnvelopeCheckoutEvent.EnvelopeUnexpectedDataError.standardName
                val properties = EnvelopeUnexpectedDataErrorMetadata(
                  purchaseType = PurchaseType.PRE_PURCHASE,
                  data = envelopeData.toString()
                )
                presenter.trackingGateway.track(standardName, eventMetadata = properties)
              }
            }
          }
        }
      }
      else -> if (p1 as Boolean) {
        val mapBounds = (owner as MapHolder).cameraPosition().target
        val lat = mapBounds.latitude
        val lon = mapBounds.longitude
        val action = MapSearchAction.SearchBarClicked(lat, lon)

        (page as (MapSearchAction) -> Unit).invoke(action)
      }
    }
  }
}
