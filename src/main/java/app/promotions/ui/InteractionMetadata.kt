package app.promotions.ui

/**
 * What a promotional module reports when one of its items is tapped; the page's handler tells the
 * kinds apart and acts on each.
 */
interface InteractionMetadata
