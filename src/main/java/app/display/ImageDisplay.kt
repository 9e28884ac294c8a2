/*
 * Wraps a single painter so an image can appear as a section item.
 */
package app.display

import androidx.compose.ui.graphics.painter.Painter

data class ImageDisplay(
    val image: Painter
) : SectionItem
