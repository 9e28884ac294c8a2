/*
 * Keeps an optional file asset, a destination handler and a string callback, and on composition
 * passes all three unchanged to AttachmentViewerRoute.attachmentViewer.
 */
package app.attachment.viewer

import androidx.compose.runtime.Composable
import app.telletix.TelleTixDestinationHandler
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

class FileAssetContent(
  private val asset: FileAsset?,
  private val onOpen: TelleTixDestinationHandler,
  private val onResult: (String) -> Unit,
) {

  @Composable
  operator fun invoke() {
    AttachmentViewerRoute.attachmentViewer(
      asset,
      onOpen,
      onResult
    )
  }
}
