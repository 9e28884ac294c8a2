/*
 * Lists the navigation tabs that IAHomeTabType refers to.
 */
package app.tabs

enum class NavTab {
    HOME,
    BUY,
    CARD,
    DEBIT_PLUS,
    PAYMENTS,
    SAVINGS,
    PROFILE,
    CANADA_HOME
}
