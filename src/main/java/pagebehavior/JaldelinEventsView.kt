package pagebehavior

import dialogs.DialogManager
import navigation3.NavigationHost
import tracking.TrackingGateway

/**
 * A page that takes part in the prequalification (jaldelin) events: it shows their dialogs through
 * [dialogManager], moves through [flowNavigation] and reports through [trackingGateway].
 */
interface JaldelinEventsView {
  val dialogManager: DialogManager
  val flowNavigation: NavigationHost
  val trackingGateway: TrackingGateway
}
