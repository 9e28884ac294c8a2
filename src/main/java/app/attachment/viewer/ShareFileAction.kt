/*
 * Shares an attachment's file through MediaFiles.shareFile under the file's own name, or logs an
 * info message when the asset or its file is missing.
 */
package app.attachment.viewer

import android.content.Context
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import app.chat.MediaFiles
import java.util.logging.Level

class ShareFileAction(private val asset: FileAsset?, private val context: Context) : () -> Unit {

  override fun invoke() {
    when (val file = asset?.file) {
      null -> {
        AttachmentViewerRoute.logger.log(
          Level.INFO,
          "Cannot share file with entryId: ${asset?.id}"
        )
      }
      else -> {
        MediaFiles.shareFile(context, file.name, file)
      }
    }
  }
}
