/*
 * Builds a flow of paged entries for one conversation. It first emits Loading, then reads pages
 * from the local DAO, with a remote mediator feeding it. Those pages are combined with two
 * timestamp flows and the current file-download map. On each combined emission, every page item is
 * mapped through the repository's createEntry using the latest times and a copy of the downloads,
 * and the result is wrapped in Result.Success. Upstream exceptions become an emitted Result.Error
 * instead of propagating. The invoke extension takes its scope from the collecting coroutine's
 * context.
 */
package app.conversation2

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import conversationinput.DatabaseConversationEntryWithRelated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import java.io.File
import java.util.HashMap
import java.util.UUID
import kotlin.coroutines.coroutineContext

internal class ConversationPagingLambda(private val conversationId: UUID, private val repository: ConversationEntryRepository) {
    internal class PagingResultLambda(private val repository: ConversationEntryRepository, private val scope: CoroutineScope) {
        /**
         * Holds the times and download map from one combined emission, so every item of that
         * emission is converted with the same values.
         */
        internal class PagingFetchLambda(private val repository: ConversationEntryRepository, private val scope: CoroutineScope, private val startTime: Long?, private val endTime: Long?, private val cache: HashMap<String, Result<File>>) {
            suspend operator fun invoke(conversationEntry: DatabaseConversationEntryWithRelated) =
                repository.createEntry(scope, conversationEntry, startTime, endTime, cache)
        }

        suspend operator fun invoke(pagingData: PagingData<DatabaseConversationEntryWithRelated>,
                           startTime: Long?,
                           endTime: Long?,
                           cache: HashMap<String, Result<File>>) =
            Result.Success(
                    pagingData.map {
                        // Runs lazily per item as the paging library loads it, not when the
                        // combine emits.
                        PagingFetchLambda(repository, scope, startTime, endTime, cache)(conversationEntry = it)
                    }
            )
    }

    internal class ErrorWrappingLambda {
        operator fun invoke(error: Throwable): Result.Error {
            // The throwable is kept as the cause and its message, which may be null, is copied.
            return Result.Error(Exception(error.message, error))
        }
    }

    internal class ConversationDaoLookup(private val repository: ConversationEntryRepository, private val conversationId: UUID) {
        /**
         * The Pager calls this factory for each new PagingSource generation, so it must return a
         * fresh source each time.
         */
        operator fun invoke(): PagingSource<Int, DatabaseConversationEntryWithRelated> {
            return repository.database.database
                .conversationEntryDao()
                .findConversationById(conversationId)
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    suspend operator fun FlowCollector<Result<*>>.invoke() {
        // Because the scope shares the collector's context, cached paging data lives only as long
        // as that collection.
        val scope = CoroutineScope(coroutineContext)
        this.emit(Result.Loading)
        // Pages hold 20 items, and loading ahead starts when 30 unread items remain near an edge.
        val pager = Pager(
                config = PagingConfig(
                        pageSize = 20,
                        prefetchDistance = 30,
                ),
                remoteMediator = ConversationRemoteMediator(conversationId, repository, repository.remoteSource)
        ) {
            ConversationDaoLookup(repository, conversationId)()
        }
        emitAll(
            combine(
                pager.flow.cachedIn(scope),
                repository.localSource.tsFlow(conversationId),
                repository.localSource.entryTimestampFlow(conversationId),
                repository.fileDownloader.downloads
            ) { pagingData, startTime, endTime, cache ->
                PagingResultLambda(repository, scope)(pagingData = pagingData,
                        startTime = startTime,
                        endTime = endTime,
                        cache = HashMap(cache))
            }
                .catch<Result<*>> { error -> emit(ErrorWrappingLambda()(error = error)) }
        )
    }
}
