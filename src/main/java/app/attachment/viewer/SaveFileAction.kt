/*
 * Starts saving an attachment's file to media storage in a coroutine on the given scope, or logs
 * an info message when there is nothing to save.
 */
package app.attachment.viewer

import android.content.Context
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import java.util.logging.Level

class SaveFileAction(
  private val asset: FileAsset?,
  private val owner: CoroutineScopeHolder,
  private val context: Context,
  private val onSaved: (String) -> Unit,
  private val fileName: String,
) : () -> Unit {

  override fun invoke() {
    // A null asset and an asset without a file both take the null branch and only log.
    when (val file = asset?.file) {
      null -> {
        AttachmentViewerRoute.logger.log(
          Level.INFO,
          "Cannot save file with entryId: ${asset?.id} to media storage"
        )
      }
      else -> {
        // invoke returns at once, and cancelling the owner scope can stop the save before onSaved
        // runs.
        owner.launch { saveFileSuspend(context, file, onSaved, fileName) }
      }
    }
  }
}
