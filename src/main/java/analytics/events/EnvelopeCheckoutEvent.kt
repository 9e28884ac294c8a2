/*
 * Lists envelope checkout state events, one init and three error kinds, and each constant passes
 * its fixed standardName string to the StandardNamed interface.
 */
package analytics.events

import analytics.events5.StandardNamed

enum class EnvelopeCheckoutEvent(override val standardName: String) : StandardNamed {
  EnvelopeCheckoutInit("user_changes_state_envelope_checkout_init"),
  EnvelopeCheckoutError("user_changes_state_envelope_checkout_error"),
  EnvelopePostPurchaseError("user_changes_state_post_purchase_error"),
  EnvelopeUnexpectedDataError("user_changes_state_envelope_unexpected_data_error")
}
