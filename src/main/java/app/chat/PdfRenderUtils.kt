/*
 * Holds the shared logger and bitmap settings for PDF rendering, and scales a page to Coil's
 * requested size while keeping the page's aspect ratio.
 */
package app.chat

import android.content.Context
import coil.size.Dimension
import coil.size.Size
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.pdf.PdfRenderer.Page
import java.util.logging.Logger
import kotlin.math.min
import kotlin.math.pow

object PdfRenderUtils {
  /**
   * Decimal megabytes: 1,000,000 bytes, not 1,048,576.
   */
  val BYTES_PER_MB = 10.0.pow(6.0)
  val LOGGER: Logger = Logger.getLogger("PdfRendererExt")
  val BITMAP_CONFIG = ARGB_8888

  fun calculateScaledSize(context: Context, requestedSize: Size, page: Page): Size {
    val height = requestedSize.height
    val width = requestedSize.width
    return if (height is Dimension.Pixels && width is Dimension.Pixels) {
      // With both bounds known, the smaller ratio fits the page inside them: a 300x400 page in
      // 600x2000 gets scale 2, giving 600x800.
      val scale = min(width.px.toFloat() / page.width, height.px.toFloat() / page.height)
      Size((page.width * scale).toInt(), (page.height * scale).toInt())
    } else if (height is Dimension.Pixels) {
      val scale = height.px.toFloat() / page.height
      Size((page.width * scale).toInt(), height.px)
    } else if (width is Dimension.Pixels) {
      val scale = width.px.toFloat() / page.width
      Size(width.px, (page.height * scale).toInt())
    } else {
      // With no pixel bound, the page is scaled to the screen height.
      val windowHeight = context.resources.displayMetrics.heightPixels
      val scale = windowHeight.toFloat() / page.height
      Size((page.width * scale).toInt(), windowHeight)
    }
  }
}
