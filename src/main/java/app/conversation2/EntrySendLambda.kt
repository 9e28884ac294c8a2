/*
 * Saves an entry through EntrySaveLambda and then, only if retry is set, retries it through the
 * repository. It returns the save's string result.
 */
package app.conversation2

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import app.conversation3.EntrySaveLambda
import kotlinx.coroutines.CoroutineScope

internal class EntrySendLambda(private val repository: ConversationEntryRepository, private val entry: ConversationEntry, private val flag: Boolean, private val block: suspend () -> Unit, private val retry: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope): String {
        return EntrySaveLambda(repository.database, entry, flag, block)().let {
            // The retry runs after the save finishes and does not alter the returned value.
            if (retry) {
                repository.retryEntry(entry)
            }
            return@let it
        }
    }
}
