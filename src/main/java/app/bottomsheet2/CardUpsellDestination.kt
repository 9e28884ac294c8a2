/*
 * Card upsell targets; each constant carries a fixed string in value.
 */
package app.bottomsheet2

enum class CardUpsellDestination(val value: String) {
    LinkYourCard("affirm_account_upsell_details"),
    UpdatePrimaryAccount("relink_account"),
    GetStartedWithCard("card_tab")
}
