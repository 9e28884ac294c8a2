/*
 * Turns a flow failure into a Result.Error emitted downstream, wrapping the throwable in an
 * Exception that keeps its message and cause.
 */
package app.conversation2

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.flow.FlowCollector

class ErrorToResultLambda : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        collector.emit(Result.Error(Exception(error.message, error)))
    }
}
