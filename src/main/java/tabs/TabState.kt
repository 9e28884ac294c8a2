package tabs

/** The last pay-period amount impression of the home tab and of the card tab; null until shown. */
data class TabState(
  val ia_3_home_tab: TabInfoImpression?,
  val ia_3_card_tab: TabInfoImpression?,
)
