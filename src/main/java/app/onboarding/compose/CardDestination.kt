/*
 * Pairs each card destination with the fixed string held in value.
 */
package app.onboarding.compose

enum class CardDestination(
    val value: String,
) {
    EXPLORE_MY_AFFIRM_CARD("card_tab"),
    PLAN_A_PURCHASE("request_new_unassociated_loan"),
    CARD_INCENTIVE_DETAILS("card_incentive_details"),
}
