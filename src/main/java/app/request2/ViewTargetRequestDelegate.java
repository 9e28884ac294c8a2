/*
 * Binds an image request's view target to a lifecycle, recording one current delegate per view in
 * the view's state holder. start registers this delegate and the target, then retires the view's
 * previous delegate before recording itself. When the view is detached, onViewAttached does the
 * same handover and then throws.
 */
package app.request2;

import kotlinx.coroutines.Job;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

import app.image.loader.ImageLoader2;
import app.sampling.SampleSizeCalculator;
import ui.image.ViewTarget;

public final class ViewTargetRequestDelegate implements RequestLifecycleObserver {
    @NotNull
    public final ImageLoader2 request;
    @NotNull
    public final ImageRequest requestData;
    @NotNull
    public final ViewTarget<?> target;
    @NotNull
    public final Lifecycle lifecycle;
    @NotNull
    public final Job job;

    public ViewTargetRequestDelegate(@NotNull ImageLoader2 request, @NotNull ImageRequest requestData, @NotNull ViewTarget<?> target, @NotNull Lifecycle lifecycle, @NotNull Job job) {
        this.request = request;
        this.requestData = requestData;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void onViewAttached() {
        // An attached view needs nothing, so the handover and exception below happen only for a
        // detached view.
        if (this.target.getView().isAttachedToWindow()) {
            return;
        }
        ApplicationStartupStateMachine holder = SampleSizeCalculator.getStateMachine(this.target.getView());
        ViewTargetRequestDelegate previous = holder.currentDelegate;
        if (previous != null) {
            // Cancel the previous request and detach it from its lifecycle
            previous.job.c(null);
            ViewTarget<?> previousTarget = previous.target;
            if (previousTarget instanceof LifecycleObserver) {
                previous.lifecycle.removeObserver((LifecycleObserver)previousTarget);
            }
            previous.lifecycle.removeObserver(previous);
        }
        holder.currentDelegate = this;
        // This is thrown after this delegate is recorded, so the view still points to it even
        // though the caller gets a CancellationException.
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void onDestroy(@NotNull LifecycleOwner owner) {
        // Destruction goes through the view's state holder rather than this delegate's own job.
        SampleSizeCalculator.getStateMachine(this.target.getView()).dispose();
    }

    @Override
    public final void start() {
        this.lifecycle.addObserver(this);
        ViewTarget<?> target = this.target;
        if (target instanceof LifecycleObserver) {
            LifecycleObserver observer = (LifecycleObserver)target;
            // The target is removed and added again so its registration follows this delegate's,
            // even if it was already observing.
            this.lifecycle.removeObserver(observer);
            this.lifecycle.addObserver(observer);
        }

        ApplicationStartupStateMachine holder = SampleSizeCalculator.getStateMachine(this.target.getView());
        ViewTargetRequestDelegate previous = holder.currentDelegate;
        if (previous != null) {
            // Cancel the previous request and detach it from its lifecycle
            previous.job.c(null);
            // The old delegate and its target are detached from their own lifecycle, which need
            // not be this one.
            ViewTarget<?> previousTarget = previous.target;
            if (previousTarget instanceof LifecycleObserver) {
                previous.lifecycle.removeObserver((LifecycleObserver)previousTarget);
            }
            previous.lifecycle.removeObserver(previous);
        }
        // Recording this delegate last means the next start, or a detached onViewAttached, for the
        // same view will retire it.
        holder.currentDelegate = this;
    }
}
