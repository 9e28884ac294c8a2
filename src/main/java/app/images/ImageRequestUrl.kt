package app.images

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import coil.request.ImageRequest
import kotlin.math.roundToInt

/**
 * Loads [url] and decodes it at [size] on each side, converted to pixels with the screen density.
 */
fun ImageRequest.Builder.withUrl(url: String?, size: Dp): ImageRequest.Builder =
  data(url).size((size.value * Resources.getSystem().displayMetrics.density).roundToInt())
