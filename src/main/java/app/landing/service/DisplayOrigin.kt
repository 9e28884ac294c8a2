/*
 * Places a promotion can be shown from, used as PromotionContext.displayOrigin.
 */
package app.landing.service

enum class DisplayOrigin {
    in_app_browser,
    home_tab,
    card_tab,
    manage_tab,
    savings_home
}
