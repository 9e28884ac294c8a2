package theme

/**
 * How a badge is drawn (read by AffirmBadge from badgeVisualType as an ordinal): MAIN fills it
 * with the badge colour, WHITE outlines it and colours the text and icon.
 */
enum class VisualType {
  MAIN,
  WHITE,
}
