package app.capture

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import coil.request.ImageRequest

/**
 * Sets an optimized url as the request data, using [size] for both width and height.
 *
 * @param fromUrl url to image dir
 * @param size of a square drawable
 */
@Composable
fun ImageRequest.Builder.optimizedUrl(fromUrl: String?, size: Dp? = null) {
    // Passing size for both dimensions requests a square image.
    computeOptimizedUrl(fromUrl, size, size)
}

/**
 * Builds an optimized url from [fromUrl] and sets it as the request data.
 *
 * @receiver an image request builder
 * @param fromUrl url to image dir
 * @param width of a drawable, converted to pixels with the current density
 * @param height of a drawable, converted to pixels with the current density
 * @param crop aspect ratio (width:height) the drawable is cropped to
 */
@Composable
fun ImageRequest.Builder.computeOptimizedUrl(
    fromUrl: String?,
    width: Dp? = null,
    height: Dp? = null,
    crop: String? = null,
) {
    val density = LocalDensity.current

    val maxWidthPx = width?.let { with(density) { it.roundToPx() } } // max width in pixels
    val maxHeightPx = height?.let { with(density) { it.roundToPx() } } // max height in pixels

    // A null fromUrl sets the data to null. Because crop defaults to null here, no crop parameter is
    // added unless one is passed, unlike the "13:8" default of buildOptimizedUrl.
    data(fromUrl?.let { buildOptimizedUrl(fromUrl, crop, maxWidthPx, maxHeightPx) })
}
