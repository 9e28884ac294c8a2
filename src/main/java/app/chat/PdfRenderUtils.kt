package app.chat

import android.content.Context
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.pdf.PdfRenderer.Page
import java.util.logging.Logger
import kotlin.math.min
import kotlin.math.pow

object PdfRenderUtils {
  /**
   * Decimal megabytes, so reported sizes are larger than the same count in MiB.
   */
  val BYTES_PER_MB = 10.0.pow(6.0)
  val LOGGER: Logger = Logger.getLogger("PdfRendererExt")
  val BITMAP_CONFIG = ARGB_8888

  fun calculateScaledSize(context: Context, requestedSize: Y3.h_2, page: Page): Y3.h_2 {
    val height = requestedSize.b
    val width = requestedSize.a
    return if (height is Y3.b_2.a_2 && width is Y3.b_2.a_2) {
      // Fits both bounds and keeps the aspect ratio: a 600x800 page in 300x300 scales by 0.375 to
      // 225x300.
      val scale = min(width.a.toFloat() / page.width, height.a.toFloat() / page.height)
      Y3.a_2.a((page.width * scale).toInt(), (page.height * scale).toInt())
    } else if (height is Y3.b_2.a_2) {
      val scale = height.a.toFloat() / page.height
      Y3.a_2.a((page.width * scale).toInt(), height.a)
    } else if (width is Y3.b_2.a_2) {
      val scale = width.a.toFloat() / page.width
      Y3.a_2.a(width.a, (page.height * scale).toInt())
    } else {
      // When neither bound is given, the page is scaled to the screen height.
      val windowHeight = context.resources.displayMetrics.heightPixels
      val scale = windowHeight.toFloat() / page.height
      Y3.a_2.a((page.width * scale).toInt(), windowHeight)
    }
  }
}
