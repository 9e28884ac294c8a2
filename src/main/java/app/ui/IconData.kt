package app.ui

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import coil.request.ImageRequest

/** Loads the icon at [iconUrl] at [size] square (in this screen's pixels). */
fun ImageRequest.Builder.iconData(iconUrl: String, size: Dp): ImageRequest.Builder {
  val px = (size.value * Resources.getSystem().displayMetrics.density).toInt()
  return data(iconUrl).size(px, px)
}
