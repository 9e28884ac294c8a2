/*
 * Suspend lambda that ignores its own input and runs the source's delayed task with a fixed
 * argument inside a new coroutineScope. The work runs as an async child whose Deferred is stored
 * on source.job.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class RunInScopeLambda(
    private val source: DelayedTask<Any?, Any?>,
    private val argument: Any?,
) : suspend (Any?) -> Any? {
    /**
     * coroutineScope returns only after the async child finishes, and any failure in that child is
     * rethrown here.
     */
    override suspend fun invoke(input: Any?): Any? {
        return coroutineScope(ScopeLambda(source, argument))
    }

    private class ScopeLambda(
        private val source: DelayedTask<Any?, Any?>,
        private val argument: Any?,
    ) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            val scopeJob: Deferred<Any?> = scope.async(block = InnerStateLambda(source, argument))
            // Keeps the running job on the source before waiting for its result.
            source.job = scopeJob
            return scopeJob.await()
        }

        private class InnerStateLambda(
            private val source: DelayedTask<Any?, Any?>,
            private val argument: Any?,
        ) : suspend (CoroutineScope) -> Any? {
            override suspend fun invoke(scope: CoroutineScope): Any? {
                // The value returned by runWithDelays becomes the Deferred's result and so the
                // return value of the outer invoke.
                return source.runWithDelays(argument)
            }
        }
    }
}
