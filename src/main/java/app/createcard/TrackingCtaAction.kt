/*
 * Click handler for a decline-copy button: dispatches the CTA's tracking event, then its action,
 * through one dispatcher.
 */
package app.createcard

import app.events.EventDispatcher
import com.eldarix.card.implementation.createcard.CreateCardPresenter
import com.eldarix.superapp.api.models.DeclineCopyCta

class TrackingCtaAction(
  val eventDispatcher: EventDispatcher,
  val cta: DeclineCopyCta,
) : () -> Unit {
  override fun invoke() {
    eventDispatcher.dispatch(CreateCardPresenter.Event.TrackEvent(cta.trackingEvent))
    eventDispatcher.dispatch(CreateCardPresenter.Event.HandleAction(cta.action))
  }
}
