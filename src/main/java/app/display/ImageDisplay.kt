package app.display

import graphics.Painter

/**
 * Section item holding a single painter and nothing else to show.
 */
internal data class ImageDisplay(
    val image: Painter
) : SectionItem
