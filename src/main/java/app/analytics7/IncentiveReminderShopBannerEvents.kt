package app.analytics7

/** Constants for custom events for tracking incentive reminders */
object IncentiveReminderShopBannerEvents {
  /**
   * Zero, matching defaultIndex in the other event objects.
   */
  const val defaultIndex = 0
}
