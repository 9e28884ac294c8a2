package app.capture

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/**
 * Sets an optimized url as the request data, using [size] for both width and height.
 *
 * @param fromUrl url to image dir
 * @param size of a square drawable
 */
@Composable
fun X3.h_2.a_2.optimizedUrl(fromUrl: String?, size: H1.i? = null) {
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
fun X3.h_2.a_2.computeOptimizedUrl(
    fromUrl: String?,
    width: H1.i? = null,
    height: H1.i? = null,
    crop: String? = null,
) {
    val density = LocalDensity.current

    val maxWidthPx = width?.let { density.s0(it.d) } // max width in pixels
    val maxHeightPx = height?.let { density.s0(it.d) } // max height in pixels

    // A null fromUrl sets c to null. Because crop defaults to null here, no crop parameter is
    // added unless one is passed, unlike the "13:8" default of buildOptimizedUrl.
    c = fromUrl?.let { buildOptimizedUrl(fromUrl, crop, maxWidthPx, maxHeightPx) }
}
