package app.request2;

import kotlinx.coroutines.Job;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

/**
 * Ties a job to a lifecycle: start adds this observer, unregister removes it, and destroy cancels
 * the job with no cause.
 */
public final class JobLifecycleObserver implements RequestLifecycleObserver {
    @NotNull
    public final Lifecycle lifecycle;
    @NotNull
    public final Job job;

    public JobLifecycleObserver(@NotNull Lifecycle lifecycle, @NotNull Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void unregister() {
        this.lifecycle.removeObserver(this);
    }

    @Override
    public final void onDestroy(@NotNull LifecycleOwner owner) {
        this.job.cancel((java.util.concurrent.CancellationException) null);
    }

    @Override
    public final void start() {
        this.lifecycle.addObserver(this);
    }
}
