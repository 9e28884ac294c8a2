package app.conversation2

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A read that prefers the service over the store: [await] reads the stored data ([fetchData]),
 * then asks the service ([loadConversations]); what the service gives is stored
 * ([persistResult]) and returned, and when it gives nothing the stored data is returned instead.
 * [isCacheable] data is returned from the store without asking the service.
 */
abstract class BodyData(private val dispatcher: CoroutineDispatcher) {

    open fun isCacheable(): Boolean = false

    abstract fun isEmptyResult(data: Any?): Boolean

    abstract suspend fun fetchData(): Any

    abstract suspend fun toResult(data: Any): Any

    abstract suspend fun persistResult(data: Any): Any

    abstract suspend fun loadConversations(): Any?

    suspend fun await(): Result<Any> = withContext(dispatcher) {
        try {
            val stored = fetchData()
            if (isCacheable() && !isEmptyResult(stored)) return@withContext Result.Success(toResult(stored))
            val loaded = loadConversations()
            when {
                loaded != null && !isEmptyResult(loaded) -> Result.Success(persistResult(loaded))
                !isEmptyResult(stored) -> Result.Success(toResult(stored))
                else -> Result.Empty
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
