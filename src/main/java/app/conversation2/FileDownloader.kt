package app.conversation2

import android.content.Context
import app.messaging.sync.AcknowledgementQueue
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import file.FileFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.File

/**
 * The files of attachments: fetched from the service ([download]) or kept from the device
 * ([upload]) into the SDK's file store, and [downloads] lists what the store holds, by asset id.
 */
class FileDownloader(
    val context: Context,
    private val restService: AcknowledgementQueue,
    private val fileFactory: FileFactory,
    private val dispatcher: CoroutineDispatcher,
) {
    private val files = MutableStateFlow<Map<String, Result<File>>>(emptyMap())
    val downloads: StateFlow<Map<String, Result<File>>> = files.asStateFlow()

    private fun record(asset: FileAsset, result: Result<File>): Result<File> {
        files.update { it + (asset.id to result) }
        if (result is Result.Success) asset.file = result.data
        return result
    }

    /** The asset's file: the stored one, or fetched from its address. */
    suspend fun download(asset: FileAsset): Result<File> = withContext(dispatcher) {
        val target = fileFactory.fileFor(asset)
        if (target.exists()) return@withContext record(asset, Result.Success(target))
        val url = asset.url ?: return@withContext record(asset, Result.Error(IllegalStateException("No address for ${asset.name}")))
        try {
            val response = restService.conversationSyncApi.downloadFile(url)
            if (!response.isSuccessful) throw HttpException(response)
            response.body()?.use { body -> target.outputStream().use { body.byteStream().copyTo(it) } }
                ?: throw IllegalStateException("Empty file ${asset.name}")
            record(asset, Result.Success(target))
        } catch (e: Exception) {
            target.delete()
            record(asset, Result.Error(e))
        }
    }

    /** Keeps the asset's file from the device in the store, or fetches it when it has none. */
    suspend fun upload(asset: FileAsset): Result<File> = withContext(dispatcher) {
        val source = asset.file
        if (source == null || !source.exists()) return@withContext download(asset)
        val target = fileFactory.fileFor(asset)
        try {
            if (source.absolutePath != target.absolutePath) source.copyTo(target, overwrite = true)
            record(asset, Result.Success(target))
        } catch (e: Exception) {
            record(asset, Result.Error(e))
        }
    }
}
