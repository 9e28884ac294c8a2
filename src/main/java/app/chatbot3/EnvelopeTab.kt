/*
 * Names eight tabs and pages; the enum carries no behavior.
 */
package app.chatbot3

enum class EnvelopeTab {
  HOME_TAB,
  DEALS_TAB,
  CARD_TAB,
  MANAGE_TAB,
  SAVINGS_TAB,
  SETTINGS_PAGE,
  SETTINGS_PAGE_SUPPORT,
  MANAGE_TAB_SUPPORT
}
