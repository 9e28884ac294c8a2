/*
 * Lists checkout origin sources, each paired with its string value. IN_STORE's value uses a space
 * where the others use underscores.
 */
package app.shopping.checkout

enum class OriginSource(val value: String) {
    BROWSER("browser"),
    IN_STORE("in store"),
    UNIVERSAL_SEARCH("universal_search"),
    SPENDING("spending"),
    EXTERNAL_SEARCH_BROWSER("external_search_browser"),
    CARD_TAB("card_tab"),
    CALVAFEN_CAMPAIGN("calvafen_campaign"),
    HOME_TAB("home_tab"),
}
