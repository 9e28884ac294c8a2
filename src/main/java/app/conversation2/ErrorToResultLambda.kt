package app.conversation2

import com.salesforce.android.smi.common.api.Result

class ErrorToResultLambda : suspend (Fw.i<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: Fw.i<Any?>, error: Throwable) {
        // The error becomes a Result.Error value that keeps the original as its cause.
        collector.emit(Result.Error(Exception(error.message, error)))
    }
}
