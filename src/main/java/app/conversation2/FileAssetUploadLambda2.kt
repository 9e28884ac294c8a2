/*
 * Wraps the upload of one file asset through the repository's file downloader as a suspend call.
 */
package app.conversation2

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.CoroutineScope

internal class FileAssetUploadLambda2(private val repository: ConversationEntryRepository, private val asset: FileAsset) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.fileDownloader.upload(asset)
    }
}
