package app.telletix

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.flow.Flow

/** What the attachment viewer needs from the chat: the attachments of the loaded entries. */
interface TelleTixDependencies {
    fun getAttachmentsFlow(): Flow<List<FileAsset>>
}
