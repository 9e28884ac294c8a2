/*
 * Uploads each file asset in its own async child of the caller's scope, so all uploads run at
 * once. awaitAll returns the results in input order and throws if any upload fails.
 */
package app.conversation2

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FileAssetUploadLambda(
    private val assets: List<FileAsset>,
    private val uploader: TelleTixContentKt
) {
    suspend fun upload(scope: CoroutineScope) =
        assets.map { 
            scope.async { uploader.uploadAsset(it) }
        }.awaitAll()
}
