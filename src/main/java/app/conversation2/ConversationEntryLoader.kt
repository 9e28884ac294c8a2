package app.conversation2

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Sending one entry: [prepareAttachments] readies and sends it, [toEntry] and [toCoreSent] give the
 * entry as sent, and [onFailure] hears of a failed send. [load] runs the steps.
 */
abstract class ConversationEntryLoader<I, O>(val dispatcher: CoroutineDispatcher) {

    abstract suspend fun prepareAttachments(): O

    abstract fun toEntry(entry: I?): O?

    abstract fun toCoreSent(conversationEntry: O?): CoreConversationEntry

    open suspend fun onFailure(exception: Exception) {
        logger.log(Level.WARNING, "Sending failed: ${exception.message}")
    }

    companion object {
        private val logger: Logger = Logger.getLogger(ConversationEntryLoader::class.java.name)

        /** The sent entry, or Result.Error after [onFailure] heard of the failure. */
        suspend fun <I, O> load(operation: ConversationEntryLoader<I, O>): Result<CoreConversationEntry> =
            withContext(operation.dispatcher) {
                try {
                    Result.Success(operation.toCoreSent(operation.prepareAttachments()))
                } catch (e: Exception) {
                    operation.onFailure(e)
                    Result.Error(e)
                }
            }
    }
}
