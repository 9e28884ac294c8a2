package app.telletix

import app.attachment.viewer.AttachmentPreviews
import app.attachment.viewer.PdfPreview
import app.identity.ui.ComposeRemember
import app.onboarding.compose.DispatchLambda
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import app.checkout.compose.Q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * One page of the attachment pager: shows a PDF preview or a file preview
 * for the asset at the page index.
 */
class FileAssetPagerPage(
    private val assets: List<FileAsset>,
    private val onDismiss: () -> Unit,
    private val canRenderPreview: MutableState<Boolean>
) : (Q_2, Int, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(pagerScope: Q_2, index: Int, composer: Composer, changed: Int) {
        // The page index must be within the asset list, or this throws.
        val asset = assets[index]
        // An asset without a file renders nothing for this page.
        val file = asset.file ?: return
        val empty = Composer.Companion.Empty
        if (asset is FileAsset.PdfAsset) {
            // Remembered once per page, so the same setter instance is reused across
            // recompositions.
            var onReady = ComposeRemember.remember(197401611, 197401690, composer)
            if (onReady === empty) {
                onReady = BooleanStateSetter(canRenderPreview)
                composer.updateRememberedValue(onReady)
            }
            composer.endReplaceGroup()
            PdfPreview.zoomablePreview(
                null,
                file,
                onReady as (Float) -> Unit,
                onDismiss,
                "${asset.mimeType} ${asset.id}",
                composer,
                448,
                1
            )
            composer.endReplaceGroup()
        } else {
            var setReady = ComposeRemember.remember(197401891, 197401980, composer)
            if (setReady === empty) {
                setReady = DispatchLambda(canRenderPreview, 2)
                composer.updateRememberedValue(setReady)
            }
            composer.endReplaceGroup()
            // Non-PDF assets share the same readiness state as PDFs, through a different setter.
            AttachmentPreviews.filePreview(
                file,
                setReady as (Float) -> Unit,
                onDismiss,
                "${asset.mimeType} $index",
                composer,
                448
            )
            composer.endReplaceGroup()
        }
    }
}
