/*
 * Names checkout analytics events; each constant supplies the fixed string that StandardNamed
 * exposes as standardName.
 */
package analytics.events

import analytics.events5.StandardNamed

enum class CheckoutPfEvent(override val standardName: String) : StandardNamed {
  CheckoutPfAction("user_interacts_checkout_pf_action"),
  CheckoutPfStep("user_changes_state_checkout_pf_step"),
  CheckoutPfInit("user_changes_state_checkout_pf_init")
}
