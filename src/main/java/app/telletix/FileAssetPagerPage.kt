package app.telletix

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.attachment.viewer.AttachmentPreviews
import app.attachment.viewer.PdfPreview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/**
 * One page of the attachment pager: shows a PDF preview or a file preview
 * for the asset at the page index.
 */
class FileAssetPagerPage(
    private val assets: List<FileAsset>,
    private val onDismiss: () -> Unit,
    private val canRenderPreview: MutableState<Boolean>
) {

    @Composable
    fun invoke(pagerScope: PagerScope, index: Int) {
        // The page index must be within the asset list, or this throws.
        val asset = assets[index]
        // An asset without a file renders nothing for this page.
        val file = asset.file ?: return
        // Remembered once per page, so the same setter instance is reused across recompositions.
        // PDFs and other files share the readiness state: the decorations show at 1x only.
        val onReady = remember { BooleanStateSetter(canRenderPreview) }
        if (asset is FileAsset.PdfAsset) {
            PdfPreview.zoomablePreview(null, file, onReady, onDismiss, "${asset.mimeType} ${asset.id}")
        } else {
            AttachmentPreviews.filePreview(file, onReady, onDismiss, "${asset.mimeType} $index")
        }
    }
}
