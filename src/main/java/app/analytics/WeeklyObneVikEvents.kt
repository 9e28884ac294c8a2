package app.analytics

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata

/** Metadata of the weekly deal drop's shop tab events. */
object WeeklyObneVikEvents {
  /** The deal drop module's place in the shop feed; callers add the place inside the module. */
  fun buildMetadata(positionInFeed: Int): MarketplaceEntityMetadata =
    MarketplaceEntityMetadata(positionInFeed = positionInFeed)
}
