/*
 * Composable wrapper that forwards its stored URIs and remove callback to AttachmentStrip.
 */
package app.attachments

import android.net.Uri
import androidx.compose.runtime.Composable

class AttachmentsPanelWrapper(val uris: List<Uri>, val onRemove: (Int) -> Unit) {

    @Composable
    operator fun invoke() {
        AttachmentStrip(uris = uris, onRemove = onRemove)
    }
}
