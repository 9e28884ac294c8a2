/*
 * Ignores whatever response body it is given and returns the conversation entry supplied at
 * construction.
 */
package app.messaging.sync

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import okhttp3.ResponseBody

internal class EntryResponseLambda(private val entry: ConversationEntry) : (ResponseBody) -> ConversationEntry {
    override fun invoke(body: ResponseBody) = entry
}
