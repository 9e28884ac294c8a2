package app.promotions.ui

/**
 * What a promotional module reports when one of its items is seen; the page's handler tells the
 * kinds apart and tracks each.
 */
interface ImpressionMetadata
