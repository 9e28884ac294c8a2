package id

import app.capture.buildOptimizedUrl

/** Builds image urls that ask the image CDN for a resized or cropped copy of the image. */
class Fastly {

  /** [url] resized to [width] and/or [height]; [crop] is an aspect ratio such as "13:8". */
  fun buildUrl(url: String, width: Int? = null, height: Int? = null, crop: String? = null): String =
    buildOptimizedUrl(url, crop, width, height)

  /** [url] resized to [width] and/or [height] and cropped to [aspectRatio] (width:height). */
  fun buildImageUrl(
    url: String,
    width: Int? = null,
    height: Int? = null,
    aspectRatio: String? = null,
  ): String = buildOptimizedUrl(url, aspectRatio, width, height)
}
