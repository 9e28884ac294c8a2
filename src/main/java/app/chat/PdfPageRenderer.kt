/*
 * Renders an opened PDF page into a bitmap that fits the requested size and wraps it in a
 * BitmapDrawable. The page is closed in every case, and any failure, including an oversized
 * bitmap, is logged and yields null.
 */
package app.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.size.Dimension
import coil.size.Size
import android.graphics.pdf.PdfRenderer.Page
import android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
import app.chat.PdfRenderUtils.BYTES_PER_MB
import app.chat.PdfRenderUtils.LOGGER
import java.util.logging.Level.INFO
import java.util.logging.Level.WARNING
import kotlinx.coroutines.runBlocking

internal object PdfPageRenderer {

  suspend fun render(
    context: Context,
    requestedSize: Size,
    page: Page,
  ) = try {
    val scaledSize = PdfRenderUtils.calculateScaledSize(context, requestedSize, page)
    // A dimension not in the Dimension.Pixels form becomes 0, which makes createBitmap throw and the
    // call return null.
    val bitmap = try {
      // ARGB_8888 uses four bytes per pixel, so a 1000x2000 bitmap takes 8,000,000 bytes.
      Bitmap.createBitmap(
        scaledSize.width.let { if (it is Dimension.Pixels) it.px else 0 },
        scaledSize.height.let { if (it is Dimension.Pixels) it.px else 0 },
        PdfRenderUtils.BITMAP_CONFIG,
      ).also { runBlocking { page.render(it, null, null, RENDER_MODE_FOR_DISPLAY) } }
    } finally {
      // Close page
      LOGGER.log(INFO, "Closed page: ${page.index}")
      // A failure to close is only logged, so the rendered bitmap is still used.
      try {
        page.close()
      } catch (e: Exception) {
        LOGGER.log(WARNING, "Failed to close Page: ${e.message}")
      }
    }

    // Int bytes divided by the Double constant gives decimal megabytes, so 8,000,000 bytes becomes
    // 8.0.
    val fileSize = bitmap.allocationByteCount / BYTES_PER_MB
    LOGGER.log(INFO, "Bitmap fileSize: $fileSize MB")
    LOGGER.log(INFO, "Bitmap resolution: " + bitmap.width + "x" + bitmap.height)
    // Bitmaps over 30 MB, about 7.5 million ARGB pixels, are rejected through the catch below.
    if (fileSize > 30) {
      throw Exception("Generated bitmap too large: $fileSize MB")
    }
    BitmapDrawable(context.resources, bitmap)
  } catch (e: Exception) {
    LOGGER.log(WARNING, e.message)
    null
  }
}
