/*
 * Uploads the given files through the chat repository, then hands only the newest successful
 * entry, picked by timestamp, to handleEntryResult.
 */
package app.melmelia

import android.content.Context
import android.net.Uri
import app.chat.getChatRepository
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

suspend fun TelleTixViewModel.latestEntryJob(context: Context, uris: List<Uri>) {
    // Failed uploads are skipped; if none succeed, nothing is handled.
    client.getChatRepository().uploadFiles(Pair(context, uris)).data?.filterIsInstance<com.salesforce.android.smi.common.api.Result.Success<ConversationEntry>>()?.maxByOrNull {
        it.data.timestamp
    }?.let {
        handleEntryResult(it)
    }
}
