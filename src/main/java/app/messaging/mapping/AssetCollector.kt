package app.messaging.mapping

import app.database.entity.DatabaseAttachment
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/**
 * Returns a mapper that stores each file asset as an attachment whose parentEntryId is entryId, so
 * all assets of one entry share that parent.
 */
internal fun AssetCollector(entryId: String) = { asset: FileAsset ->
  DatabaseAttachment(
      id = asset.id,
      name = asset.name,
      mimeType = asset.mimeType,
      url = asset.url,
      parentEntryId = entryId
  )
}

/** Returns a callback that adds every list it receives to this list. */
internal fun <T> MutableList<T>.addAllCallback(): (List<T>) -> Unit = { addAll(it) }
