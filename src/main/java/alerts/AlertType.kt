/*
 * Pairs each kind of alert with the lowercase snake_case string identifier held in its type
 * property.
 */
package alerts

enum class AlertType(val type: String) {
  UpdateBillingAddress("update_billing_address"),
  CardActivation("activate_card"),
  ResetPin("reset_pin"),
  PayNowDisabled("pay_now_disabled"),
  BankDisconnected("bank_disconnected"),
  DebitLimitOver("debit_limit_over"),
  PayNowVolumeVelocityLimitOverDaily("pay_now_volume_velocity_limit_over_daily"),
  Amazon("amazon")
}
