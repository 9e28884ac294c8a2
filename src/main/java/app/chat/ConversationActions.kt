/*
 * Exposes conversation operations on a ConversationRepository as tasks built by
 * DelayedTask.factory.create, each typed by its input and output and each forwarding its input to
 * one repository call. File uploads start one coroutine per Uri and gather their results. Sending
 * an entry tries the remote configuration path first. Instances come from the companion Factory,
 * which passes EntryWrapperMapper to Cache as its creator.
 */
package app.chat

import android.content.Context
import android.net.Uri
import app.network.Cache
import app.network.DelayedTask
import app.session.ConversationRepository
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Every task below captures this repository, so all of them act on the same one.
 */
internal class ConversationActions(val repository: ConversationRepository) {

    val optionSelected = DelayedTask.factory.create<OptionItem, ConversationEntry> { option ->
        repository.selectOption(option)
    }

    val textSubmitted =
        DelayedTask.factory.create<String, ConversationEntry> { text ->
            repository.fetchToken(text)
        }

    val formSubmitted =
        DelayedTask.factory.create<Message.FormMessage, ConversationEntry> { form ->
            repository.submitForm(form)
        }

    val reloadEntries =
        DelayedTask.factory.create<Unit, Unit> {
            repository.process()
        }

    /**
     * Handles every file concurrently on the IO dispatcher and wraps all results in [Result.Success].
     */
    val uploadFiles =
        DelayedTask.factory.create<Pair<Context, List<Uri>>, List<Result<ConversationEntry>>> { (context, files) ->
            Result.Success(
                withContext(Dispatchers.Main) {
                    // One async is started per Uri before any is awaited. awaitAll returns the
                    // results in the order of the files list, so an empty list yields
                    // Result.Success wrapping an empty list.
                    files.map {
                        async {
                            withContext(Dispatchers.IO) {
                                FileUploader(context, it, repository).upload()
                            }
                        }
                    }.awaitAll()
                },
            )
        }

    /**
     * Uses the remote configuration when one is given and it yields a result; otherwise falls back
     * to [ConversationRepository.handleEntry].
     */
    val sendEntry =
        DelayedTask.factory.create<Pair<ConversationEntry, RemoteConfiguration?>, ConversationEntry> { (entry, config)  ->
            (config?.let { repository.updateEntry(entry, it) }) ?: repository.handleEntry(entry)
        }

    companion object {
        /**
         * Wiring the shared EntryWrapperMapper here means every instance built through this
         * factory is a plain constructor call on the given repository.
         */
        val factory = Factory(EntryWrapperMapper.instance)
    }

    /**
     * The creator is only handed to the Cache constructor, so the repository-to-instance mapping
     * is whatever the supplied function returns.
     */
    class Factory(creator: (ConversationRepository) -> ConversationActions) : Cache<ConversationActions, ConversationRepository>(creator)
}
