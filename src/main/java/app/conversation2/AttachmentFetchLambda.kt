/*
 * Collects one entry's file assets and runs FileAssetUploadLambda on them with the owning
 * repository's file downloader through ContextSwitcher, returning the resulting files.
 */
package app.conversation2

import app.coroutines.ContextSwitcher
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import java.io.File

internal class AttachmentFetchLambda(
    val owner: ConversationEntryRepository,
    val conversationEntry: ConversationEntry
) {
    suspend fun invoke(): List<File> {
        val newFileDownloader = owner.fileDownloader
        val itAttachments = ConversationEntryRepository.getFileAssets(conversationEntry)
        val withContext = ContextSwitcher.execute(FileAssetUploadLambda(itAttachments, newFileDownloader, null))
        return withContext
    }
}
