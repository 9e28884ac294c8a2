package app.attachment.viewer

import android.graphics.BitmapFactory
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.ui.ZoomImageComponents
import java.io.File

/** An image attachment, zoomable; a tap calls [onDismiss], each zoom change goes to [onScale]. */
object AttachmentPreviews {
    @Composable
    fun filePreview(file: File, onScale: (Float) -> Unit, onDismiss: () -> Unit, contentDescription: String) {
        // The image's pixel size, packed as TransformableImage reads it (width high, height low).
        val size = remember(file) {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            (bounds.outWidth.coerceAtLeast(0).toLong() shl 32) or bounds.outHeight.coerceAtLeast(0).toLong()
        }
        ZoomImageComponents.TransformableImage(
            url = file,
            contentDescription = contentDescription,
            size = size,
            onTransform = { scale, _, _ -> onScale(scale) },
            onClick = onDismiss,
        )
    }
}

/** A PDF attachment, its pages one below the other; a tap calls [onDismiss]. */
object PdfPreview {
    @Composable
    fun zoomablePreview(modifier: Modifier?, file: File, onScale: (Float) -> Unit, onDismiss: () -> Unit, contentDescription: String) {
        // The pages are shown at their own scale.
        LaunchedEffect(file) { onScale(1f) }
        Box((modifier ?: Modifier).fillMaxSize().clickable(onClick = onDismiss)) {
            FileViewer(Modifier.fillMaxSize(), file, contentDescription)
        }
    }
}
