/*
 * Lists the places the editorial details screen can be opened from, each with its own string in
 * origin.
 */
package app.editorial

enum class EditorialDetailsOrigin(val origin: String) {
  SHOP("shop"),
  HOME("home_page"),
  JALDELIN_PROMPT("jaldelin_prompt"),
  DEEP_LINK("deep_link"),
  X_OFF_LOAN("x_off_loan"),
  REWARDS_HUB("rewards_hub"),
  CURRENT_LOANS("current_loans"),
  PAST_LOANS("past_loans"),
  NO_LOANS("no_loans"),
  CARD("card_tab");
}
