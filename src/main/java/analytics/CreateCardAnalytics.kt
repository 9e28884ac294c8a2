package analytics

/** Names the create-card page tracks its states under. */
object CreateCardAnalytics {
  /** The page's state when the card tab shows the decline copy. */
  const val DECLINED_PAGE_NAME = "create_card_declined"
}
