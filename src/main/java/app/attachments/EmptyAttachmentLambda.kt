/*
 * No-op send callback that ignores both the text and the attachment list.
 */
package app.attachments

import android.net.Uri

internal object EmptyAttachmentLambda : (String, List<Uri>) -> Unit {
    override fun invoke(text: String, attachments: List<Uri>) {
        // intentionally blank
    }
}
