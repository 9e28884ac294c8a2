/*
 * Implementers supply one ExecutorCoroutineDispatcher; the defaults derive a CoroutineDispatcher
 * from it and run Runnables through its execute.
 */
package app.threading;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.CoroutineDispatchers;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public interface ExecutorProvider {
    ExecutorCoroutineDispatcher getExecutor();

    default CoroutineDispatcher asCoroutineDispatcher() {
        // Calls asDispatcher on every invocation; ExecutorDispatcher overrides this to return a
        // stored value.
        return CoroutineDispatchers.asDispatcher(this.getExecutor());
    }

    default void post(Runnable block) {
        this.getExecutor().execute(block);
    }
}
