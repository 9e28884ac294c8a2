/*
 * Collects the string constants for incentive-reminder banner and weekly deal drop tracking; ZERO
 * is an Int beside them.
 */
package tracking2

object WeeklyObneVikEvents {
  const val ZERO = 0
  const val INCENTIVE_REMINDER_HOME_BANNER_IMPRESSION = "incentive_reminder_home_banner_impression"
  const val INCENTIVE_REMINDER_HOME_BANNER_DISMISSED = "incentive_reminder_home_banner_dismissed"
  const val INCENTIVE_REMINDER_HOME_BANNER_TAPPED = "incentive_reminder_home_banner_tapped"

  /**
   * Unlike its neighbors, this is a PascalCase module identifier, not a snake_case event name.
   */
  const val WEEKLY_DEAL_DROP_V2_MODULE = "WeeklyDealDropV2Module"

  // Weekly deal drop CTA events
  const val WEEKLY_DEAL_DROP_CTA_IMPRESSED = "weekly_deal_drop_cta_impressed"
  /**
   * The CTA events come in v1 and v2 pairs with distinct strings, so each version is counted
   * separately.
   */
  const val WEEKLY_DEAL_DROP_V2_CTA_IMPRESSED = "weekly_deal_drop_v2_cta_impressed"
  const val WEEKLY_DEAL_DROP_CTA_TAPPED = "weekly_deal_drop_cta_tapped"
  const val WEEKLY_DEAL_DROP_V2_CTA_TAPPED = "weekly_deal_drop_v2_cta_tapped"
}
