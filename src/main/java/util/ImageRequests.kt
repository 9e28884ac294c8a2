package util

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import coil.request.ImageRequest
import kotlin.math.roundToInt

/** Points [request] at [url] and, when a [size] is given, decodes the image at that size. */
fun configureImageRequest(request: ImageRequest.Builder, url: String, size: Dp?) {
  request.data(url)
  if (size != null) {
    request.size((size.value * Resources.getSystem().displayMetrics.density).roundToInt())
  }
}
