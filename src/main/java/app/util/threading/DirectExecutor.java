package app.util.threading;

import java.util.concurrent.Executor;

/** Runs each task immediately on the calling thread. */
public final class DirectExecutor implements Executor {

    @Override
    public final void execute(Runnable command) {
        // Exceptions thrown by the task reach the caller of execute.
        command.run();
    }
}
