/*
 * Drives one conversation entry through the ConversationEntryLoader steps for sending.
 * prepareAttachments requires a MessagePayload. It downloads missing local files for attachment
 * assets, then sends the entry through the repository's remoteSource and returns the reply or
 * throws. onFailure records network error details and marks the entry Error in the DAO. toCoreSent
 * copies the entry into a CoreConversationEntry with status Sent.
 */
package app.conversation2

import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import java.io.File

internal class EntrySendOperation(
    val args: ConversationEntry,
    val owner: ConversationEntryRepository,
    dispatcher: IoDispatcher
) : ConversationEntryLoader<ConversationEntry, ConversationEntry>(dispatcher)
{
    override suspend fun prepareAttachments(): ConversationEntry {
        val payload = args.payload
        if (payload is EntryPayload.MessagePayload) {
            val abstractMessageContent = payload.abstractMessage.content
            // Downloads happen only for AttachmentsFormat, but every message payload is sent, so
            // RichLink or Carousel assets go out as they are.
            if (abstractMessageContent is StaticContentFormat.AttachmentsFormat) {
                val attachments = ConversationEntryRepository.getFileAssets(args)
                for (file in attachments) {
                    var localFile = file.file
                    // An asset that already has a file, such as one set by createEntry, is not
                    // downloaded again.
                    if (localFile == null) {
                        val downloadResult = owner.fileDownloader.download(file)
                        localFile = (downloadResult as Result<*>).data as File?
                    }
                    file.file = localFile
                }
            }
            val result = owner.remoteSource.sendEntry(args)
            // A Success returns its data cast to ConversationEntry, and an Error rethrows its
            // exception. Any other Result becomes a generic exception.
            when (result) {
                is Result.Success<*> -> return result.data as ConversationEntry
                is Result.Error  -> throw result.exception
                else-> throw Exception("Unknown error")
            }
        }
        else {
            throw Exception("Expected a entryPayload of type: ${EntryPayload.MessagePayload::class.java}")
        }
    }

    override suspend fun onFailure(exception: Exception) {
        // The superclass handler runs first. Error details are stored only for a NetworkError, but
        // the status becomes Error for every exception.
        super.onFailure(exception)
        val entryId = args.entryId
        if (exception is NetworkError) {
            owner.database.database.conversationEntryDao().updateError(entryId, exception.message, exception.code)
        }
        owner.database.database.conversationEntryDao().updateEntryStatus(entryId, ConversationEntryStatus.Error)
    }

    override fun toEntry(entry: ConversationEntry?): ConversationEntry? {
        return entry
    }

    /**
     * The cast fails on null, so this needs a non-null entry despite the nullable parameter.
     */
    override fun toCoreSent(conversationEntry: ConversationEntry?): CoreConversationEntry {
        return CoreConversationEntry(conversationEntry as ConversationEntry).copy(
            status = ConversationEntryStatus.Sent)
    }
}
