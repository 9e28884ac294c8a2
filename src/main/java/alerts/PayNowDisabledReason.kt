/*
 * Pairs each pay-now-disabled reason, above or under minimum, with its string.
 */
package alerts

enum class PayNowDisabledReason(val type: String) {
  PayNowDisabledAboveMinimum("pay_now_disabled_above_minimum"),
  PayNowDisabledUnderMinimum("pay_now_disabled_under_minimum")
}
