package app.chat

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeoutException

/** Runs a service call with a time limit; a call that runs over gives an error result. */
object TimeoutHelper {
    suspend operator fun <T> invoke(timeoutMillis: Long, call: suspend () -> Result<T>): Result<T> =
        withTimeoutOrNull(timeoutMillis) { call() }
            ?: Result.Error(TimeoutException("No answer within $timeoutMillis ms"))
}
