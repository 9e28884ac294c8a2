package app.tabs

/** The bottom navigation item id of each home tab; CANADA_HOME shares [home_tab] with HOME. */
object TabKey {
  const val home_tab = 1
  const val shop_tab = 2
  const val card_tab = 3
  const val manage_tab = 4
  const val savings_tab = 5
  const val profile = 6
}
