package module

/**
 * Sent with ShowTooltipSheet to say which account tooltip is shown.
 */
internal enum class AccountTooltipType {
  Balance,
  Interest,
}
