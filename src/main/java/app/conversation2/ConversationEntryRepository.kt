/*
 * Saves, sends and retries conversation entries, and pulls the file assets out of message content.
 * saveEntry runs EntrySendLambda on the repository's dispatcher. saveAndSendEntry and retryEntry
 * then send through an EntrySendOperation run by ConversationEntryLoader.load, and turn any thrown
 * exception into Result.Error. createEntry converts a database row, attaches files already fetched
 * by asset id, and launches a FileAssetUploadLambda2 for each asset in the caller's scope.
 * sendEntries only saves.
 */
package app.conversation2

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher
import app.conversation3.ConversationRepository
import app.conversation3.EntryStore
import app.conversation.toCoreConversationEntry
import conversationinput.DatabaseConversationEntryWithRelated
import app.messaging.sync.AcknowledgementQueue
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import java.io.File
import java.util.HashMap
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope

internal class ConversationEntryRepository(
    remoteSource: AcknowledgementQueue,
    fileDownloader: FileDownloader,
    localSource: EntryCache<DatabaseConversationEntryWithRelated>,
    newLocalSource: ConversationRepository,
    database: EntryStore,
    dispatcher: IoDispatcher
) {
    val dispatcher = dispatcher
    val remoteSource = remoteSource
    /**
     * The localSource property holds the newLocalSource ConversationRepository; the constructor's
     * localSource parameter is kept as cache instead.
     */
    val localSource = newLocalSource
    val database = database
    val cache = localSource
    val fileDownloader = fileDownloader
    private val logger: Logger = Logger.getLogger(TAG)

    companion object {
        val TAG = ConversationEntryRepository::class.java.name

        // An AttachmentsFormat gives its attachments, a RichLinkFormat gives a one-element list of
        // its image, and a CarouselFormat gives its images. Any other format, or a payload that is
        // not a Message (cn stays null), gives an empty list.
        fun getFileAssets(entry: ConversationEntry): List<FileAsset> {
            val payload = entry.payload
            var cn: MessageFormat? = null
            if (payload is Message) {
                 cn = payload.content
            }
            when(cn) {
                is StaticContentFormat.AttachmentsFormat -> return cn.attachments
                is StaticContentFormat.RichLinkFormat -> return listOf(cn.image)
                is ChoicesFormat.CarouselFormat -> return cn.images
                else -> {}
            }
            return emptyList()
        }

        // A null callback becomes a no-op. The flags b and c pass through unchanged, and the
        // result is always Success wrapping the entry given in, not anything EntrySendLambda
        // produced.
        suspend fun saveEntry(eRepo: ConversationEntryRepository, entry: ConversationEntry, callback: Function1<Result<ConversationEntry>, Unit>?, b: Boolean, c: Boolean, ): Result<ConversationEntry> {
            val callback = callback ?: { _: Result<ConversationEntry> -> }
            // The callback gets the entry once it is stored; the stored entry is the result.
            return withContext(eRepo.dispatcher) {
                // EntrySendLambda gets this scope, so it runs on eRepo.dispatcher. An exception it
                // throws escapes saveEntry instead of becoming Result.Error.
                EntrySendLambda(eRepo, entry, b, { callback(Result.Success(entry)) }, c)(this)
                Result.Success(entry)
            }
        }
    }

    /**
     * Saving and sending share one try, so a failed save skips the send and yields Result.Error.
     * On success the send's result is returned, not the saved entry.
     */
    suspend fun saveAndSendEntry(entry: CoreConversationEntry): Result<ConversationEntry> {
        try {
            // Both flags are true here, while sendEntries passes false for both.
            saveEntry(this, entry, null, true, true)
            return ConversationEntryLoader.load(EntrySendOperation(entry, this, dispatcher))
        }
        catch (exception: Exception) {
            return Result.Error(exception)
        }
    }

    /**
     * For each asset, its id is looked up in files: a present result gives its data as the file,
     * and a missing id gives null. The file is set before that asset's coroutine is launched.
     */
    suspend fun createEntry(scope: CoroutineScope, input: DatabaseConversationEntryWithRelated, true1: Long?, true2: Long?, files: HashMap<String, Result<File>>): CoreConversationEntry {
        val coreConversationEntry = toCoreConversationEntry(input, true1, true2)
        val attachments = getFileAssets(coreConversationEntry)
        for (file in attachments) {
            val result: File?
            val downloadResult = files[file.id]
            if (downloadResult != null) {
                val fileResult = downloadResult
                result = fileResult.data
            }
            else {
                result = null
            }
            file.file = result
            // Nothing joins this job, so createEntry returns before these coroutines finish. They
            // run on the repository dispatcher, and the caller's scope governs their cancellation.
            scope.launch(dispatcher) { FileAssetUploadLambda2(this@ConversationEntryRepository, file)(this) }
        }
        return coreConversationEntry
    }

    suspend fun retryEntry(entry: ConversationEntry): Result<ConversationEntry> {
        try {
            // The status is set to Sending before the send starts. A DAO exception here is caught
            // and returned as Result.Error, the same as a send failure.
            database.database.conversationEntryDao().updateEntryStatus(entry.entryId, ConversationEntryStatus.Sending)
            return ConversationEntryLoader.load(EntrySendOperation(entry, this, dispatcher))
        }
        catch (exception: Exception) {
            return Result.Error(exception)
        }
    }

    suspend fun sendEntries(entries: List<ConversationEntry>) {
        // Entries are saved in order, each awaited before the next. The first exception stops the
        // loop and propagates, since nothing here catches it.
        for (entry in entries) {
            saveEntry(this, entry, null, false, false)
        }
    }
}
