/*
 * No-argument callback that sends the handler a TelleTix destination with the asset's parent entry
 * id, which is null when no asset was given.
 */
package app.attachment.viewer

import app.telletix.TelleTixDestinationHandler
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination

class OpenTelleTix(private val onOpen: TelleTixDestinationHandler, private val asset: FileAsset?) :
  () -> Unit {

  override fun invoke() {
    onOpen.invoke(
      TelleTixDestination.TelleTix(asset?.parentEntryId)
    )
  }
}
