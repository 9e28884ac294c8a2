package pages

import tracking.TrackingGateway

/** A page that reports its analytics events through [trackingGateway]. */
interface TrackedPage {
  val trackingGateway: TrackingGateway
}
