package icons

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Where a row icon comes from: a remote image, a vector, or a painter such as a drawable's. */
sealed interface IconSource {
  /** An image loaded from [value], a URL. */
  data class Url(val value: String) : IconSource

  /** A vector image. */
  data class Vector(val value: ImageVector) : IconSource

  /** An image drawn by [value]. */
  data class Image(val value: Painter) : IconSource
}
