/*
 * Holds six fixed string values as read-only properties of a singleton object, three in PascalCase
 * and three in snake_case.
 */
package app.analytics4

object AnalyticsEventNames {
    val mibeRaInfo = "MibeRaInfo"
    val viewAllDeals = "ViewAllDeals"
    val dealsShopOnline = "DealsShopOnline"
    val incentiveReminderMdpCardImpression = "incentive_reminder_mdp_card_impression"
    val incentiveReminderMdpCardTapped = "incentive_reminder_mdp_card_tapped"
    val incentiveReminderViewAllTappedMdp = "incentive_reminder_view_all_tapped_mdp"
}
