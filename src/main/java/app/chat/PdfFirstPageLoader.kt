package app.chat

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.graphics.pdf.PdfRenderer.Page
import app.chat.PdfRenderUtils.LOGGER
import app.pdf.PdfPageReference
import coil.size.Size
import java.util.logging.Level
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PdfFirstPageLoader {

  /**
   * Opens the referenced page of the PDF and renders it scaled to [requestedSize].
   * Returns null when the PDF or the page cannot be opened or rendered.
   */
  suspend fun load(
    context: Context,
    pdfSource: PdfPageReference,
    requestedSize: Size,
  ): Drawable? {
    // A descriptor that cannot be opened and a PdfRenderer constructor failure both end in null.
    val renderer: PdfRenderer = try {
      context.contentResolver.openFileDescriptor(pdfSource.uri, "r")?.let { pfd ->
        try {
          PdfRenderer(pfd)
        } catch (e: Exception) {
          pfd.close()
          throw e
        }
      }
    } catch (e: Exception) {
      null
    } ?: return null

    // Open page
    val pageIndex = pdfSource.pageNumber
    // openPage takes a zero-based index, so an out-of-range pageNumber falls into the catch and
    // returns null.
    val page: Page = try {
      LOGGER.log(Level.INFO, "Opened page: $pageIndex")
      renderer.openPage(pageIndex)
    } catch (e: Exception) {
      LOGGER.log(Level.WARNING, "Failed to open page: ${e.message}")
      renderer.close()
      null
    } ?: return null

    // Rendering runs on the IO dispatcher, and PdfPageRenderer closes the page once it has drawn
    // it.
    return withContext(Dispatchers.IO) {
      try {
        PdfPageRenderer.render(context, requestedSize, page)
      } finally {
        renderer.close()
      }
    }
  }
}
