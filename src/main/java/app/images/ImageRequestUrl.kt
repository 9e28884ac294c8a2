package app.images

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import coil.request.ImageRequest
import kotlin.math.roundToInt

/**
 * Loads [url]; with a [size], decodes it at that size on each side, converted to pixels with the
 * screen density.
 */
fun ImageRequest.Builder.dataWithSize(url: String?, size: Dp? = null): ImageRequest.Builder {
  data(url)
  if (size != null) size((size.value * Resources.getSystem().displayMetrics.density).roundToInt())
  return this
}
