package directdeposit.callbacks

import analytics.CombinedAnalyticsTracker

/**
 * What a payment step exposes to the callbacks it hands on: the tracker its events go to and
 * the merchant they are about.
 */
interface DirectDepositCallback {
  val trackingGateway: CombinedAnalyticsTracker
  val merchantAri: String?
}
