/*
 * Wraps an ExecutorService as a coroutine dispatcher, building the executor wrapper and the
 * derived CoroutineDispatcher once per instance. It also holds a Handler bound to the main looper
 * and a DispatchCallback created with this instance.
 */
package app.threading;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.CoroutineDispatchers;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class ExecutorDispatcher implements ExecutorProvider {
    public final ExecutorCoroutineDispatcher executor;
    public final CoroutineDispatcher coroutineDispatcher;
    /**
     * Bound to the main looper regardless of which thread constructs this object.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Field initializers run before the constructor body, so when DispatchCallback receives this,
     * executor and coroutineDispatcher are still null.
     */
    public final DispatchCallback dispatchCallback = new DispatchCallback(this);

    public ExecutorDispatcher(ExecutorService executorService) {
        this.executor = ExecutorsKt.from(executorService);
        this.coroutineDispatcher = CoroutineDispatchers.asDispatcher(this.executor);
    }

    @Override
    public final ExecutorCoroutineDispatcher getExecutor() {
        return this.executor;
    }

    @Override
    public final CoroutineDispatcher asCoroutineDispatcher() {
        return this.coroutineDispatcher;
    }
}
