/*
 * Renders every page of a PDF to a bitmap as wide as the display and lists the bitmaps in a lazy
 * column. FileViewer starts the work with produceState, which shows an empty list until
 * renderPages returns on the IO dispatcher. renderPages opens the file read-only, draws each page
 * onto a white bitmap, and returns all of them together, or an empty list once any exception is
 * logged.
 */
package app.attachment.viewer

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Shows the pages of the PDF [file] one below the other, each as wide as the screen. A file that
 * can't be read shows nothing (the failure is logged).
 */
@Composable
fun FileViewer(modifier: Modifier = Modifier, file: File, contentDescription: String?) {
    val width = LocalContext.current.resources.displayMetrics.widthPixels
    // Keyed on file and width, so a change to either, such as a rotation that alters the display
    // width, renders every page again.
    val pages by produceState(emptyList<Bitmap>(), file, width) {
        // Opening the file and rendering pages block, so the work runs on the IO dispatcher.
        value = withContext(Dispatchers.IO) { renderPages(file, width) }
    }
    LazyColumn(modifier = modifier) {
        items(pages) { page ->
            Image(
                bitmap = page.asImageBitmap(),
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

/**
 * Each page keeps its aspect ratio at the given width, with a floor of 1 pixel: a 612 by 792 page
 * at width 1080 gives height 792 × 1080 / 612 = 1397.6, truncated to 1397. Every page is rendered
 * before any of them is returned.
 */
private fun renderPages(file: File, width: Int): List<Bitmap> = try {
    // The nested use blocks close the page, the renderer and the descriptor, even when rendering
    // throws.
    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
        PdfRenderer(descriptor).use { renderer ->
            (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    val height = (page.height.toFloat() * width / page.width).toInt().coerceAtLeast(1)
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                        // A new bitmap starts transparent, so the white fill gives the page a
                        // paper background wherever the PDF draws nothing.
                        it.eraseColor(Color.WHITE)
                        // A null clip and a null transform make the page fill the whole bitmap.
                        page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
            }
        }
    }
} catch (e: Exception) {
    // Only the exception's message is logged, and the empty list leaves the column blank.
    Logger.getLogger("FileViewer").log(Level.WARNING, "Cannot show ${file.name}: ${e.message}")
    emptyList()
}
