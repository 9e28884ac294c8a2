package app.ui.spacing

/**
 * The horizontal space, in pixels, that [ItemSpacingDecoration] puts on each side of every item
 * of a list laid out in [spanCount] columns.
 */
class SpacingDecoration(val left: Int, val right: Int, val spanCount: Int)
