/*
 * Lists success-rate events for loads, and each one exposes its logged string through
 * StandardNamed's standardName.
 */
package tracking2

import analytics.events5.StandardNamed

enum class SuccessRateEvent(override val standardName: String) : StandardNamed {
  // Success rate events
  PaymentForwardLoadFailed("payment_forward_failed"),
  PaymentForwardLoadSucceeded("payment_forward_succeeded"),
  HomeTabSuccessRate("success_rate_home_tab_load"),
}
